// Stand-in for the BR ids of androidx.databinding.library.baseAdapters (databinding-adapters,
// which no registry serves): the one id this tree's bindings compare with.
package androidx.databinding.library.baseAdapters;

public class BR {
    /** A change of the whole object. */
    public static final int _all = 0;
}
