package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.v3_1.R;

/**
 * A layout with no variables or bound expressions. Only the root layout is wired up here.
 */
public class LabelPairBinding extends TwoLabelBinding  {

    public static final h0.r_2.i_2 includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.labelView, 1);
        viewIds.put(R.id.TITLE, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public LabelPairBinding(h0.f_2 bindingComponent, View root) {
        // The count 3 covers slots 0 to 2. Slots 1 and 2 come from viewIds.
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 3, includes, viewIds));
    }
    public LabelPairBinding(h0.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        S(root);
        C();
    }

    @Override
    public void C() {
        synchronized(this) {
                // A() reports pending work from construction until the first p() clears this bit.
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
        // With no variables declared, every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        // There is nothing to write to the views, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
