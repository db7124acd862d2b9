package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding with no variables over a ShimmerFrameLayout and three child views; p() only clears the
 * flag.
 */
public class ShimmerLoadingBinding4 extends ShimmerBinding4
 {

    @Nullable
    public static final h0.r_2.i_2 sIncludes = null;

    // view resource id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only indexes 1 to 3 are mapped; index 0 is the view cast to ShimmerFrameLayout.
        sViewsWithIds.put(2131361798, 1);
        sViewsWithIds.put(2131363990, 2);
        sViewsWithIds.put(2131363989, 3);
    }

    public long mDirtyFlags = -1L;

    public ShimmerLoadingBinding4(h0.f_2 bindingComponent, View root) {
        // 4 covers bindings indexes 0 to 3.
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShimmerLoadingBinding4(h0.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ShimmerFrameLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.shimmer.setTag(null);

        S(root);
        C();
    }

    @Override
    public boolean A() {
        synchronized(this) {
            if (mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void C() {
        synchronized(this) {
            // The single rebind-everything bit replaces -1 and stays set until p() clears it.
            mDirtyFlags = 1;
        }
        M();
    }

    @Override
    public boolean T(int variableId,  Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
