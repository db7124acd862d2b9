package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ProgressCardBinding extends BaseStatusBinding {
    /**
     * Starting at -1 sets every bit, so A() reports pending work even before C() runs.
     */
    public long dirtyFlags = -1L;

    public ProgressCardBinding(h0.f_2 bindingComponent, View root) {
        // The value 4 matches the four slots read from the bindings array below, indices 0 through
        // 3.
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }

    @Override
    public boolean A() {
        synchronized (this) {
            // Read under the same lock that C() and p() use to write dirtyFlags.
            if (dirtyFlags !=  0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void C() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // M() is called outside the synchronized block, after the flag is set.
        M();
    }


    public static final h0.r_2.i_2 includedLayouts = null;
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    // Maps view ids to their index in the bindings array
    static {
    viewIndexById.put(2131362941, 1);
    viewIndexById.put(2131362164, 2);
    viewIndexById.put(2131363559, 3);
    }

    public ProgressCardBinding(h0.f_2 bindingComponent, View root, Object[] bindings){
        // The casts must match the types at those indices. Changing the map above without changing
        // them fails with ClassCastException at runtime.
        super(bindingComponent, root, 0,(androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[1]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(android.widget.ProgressBar) bindings[3]
            );
        this.mContentLayout.setTag(null);
        S(root);
        // Called last, so the first pass is marked pending only after the tag is cleared and the
        // root is passed to S.
        C();
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean T(int variableId, Object variable)  {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void p() {
        synchronized(this) {
            // With no expressions to evaluate, the pending work is just cleared.
            this.dirtyFlags = 0;
        }
    }
}
