package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This binding has no variables. C() sets only bit 1, and p() just clears it.
 */
public class SimpleTextBinding2 extends SimpleTextBinding {

    public static final h0.r_2.i_2 includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(2131364723, 1);
        viewsWithIds.put(2131364231, 2);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public SimpleTextBinding2(h0.f_2 bindingComponent, View root) {
        // There are 3 slots. Slot 0 is rootLayout; slots 1 and 2 come from the viewsWithIds keys.
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public SimpleTextBinding2(h0.f_2 bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (View) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        S(root);
        C();
    }

    @Override
    public void C() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        M();
    }

    @Override
    public boolean A() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean T(int variableId, Object variable) {
        // Any id reports success and its value is dropped, because nothing here stores variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
