package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Placeholder binding with no variables. p() only clears the dirty flags.
 */
public class ShimmerPlaceholderBindingImpl extends ShimmerBinding {

    public static final h0.r_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values 1 to 13 are in this table. Slot 0 is the root shimmer layout, for 14 slots in
        // all.
        sViewsWithIds.put(2131364223, 1);
        sViewsWithIds.put(2131363200, 2);
        sViewsWithIds.put(2131362962, 3);
        sViewsWithIds.put(2131363734, 4);
        sViewsWithIds.put(2131363162, 5);
        sViewsWithIds.put(2131364329, 6);
        sViewsWithIds.put(2131364425, 7);
        sViewsWithIds.put(2131364428, 8);
        sViewsWithIds.put(2131364065, 9);
        sViewsWithIds.put(2131363078, 10);
        sViewsWithIds.put(2131364479, 11);
        sViewsWithIds.put(2131363083, 12);
        sViewsWithIds.put(2131363084, 13);
    }
    /**
     * All bits start set, so A() reports pending work until the first p().
     */
    public long mDirtyFlags = -1L;

    public ShimmerPlaceholderBindingImpl(h0.f_2 bindingComponent,
                                 View root) {
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ShimmerPlaceholderBindingImpl(h0.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[4]
            , (ShimmerFrameLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            );
        // Only the root shimmer tag is cleared. The other views keep whatever tag the layout gave
        // them.
        this.shimmer.setTag(null);
        S(root);
        C();
    }

    @Override
    public void C() {
        synchronized(this) {
                // p() reads no bit. This assignment only makes A() true until p() runs.
                mDirtyFlags = 0x1L;
        }
        M();
    }

    @Override
    public boolean A() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean T(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        // Clearing under the lock keeps it consistent with C() and A(), which take the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
