package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds no variables. The only dirty bit is 0x1 from C(), and p() just clears it.
 */
public class ListBinding2 extends RecyclerListBinding7 
{
    public static final h0.r_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ListBinding2(h0.f_2 bindingComponent, View root)
    {
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListBinding2(h0.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]
            );
        this.list.setTag(null);
        S(root);
        C();
    }

    @Override
    public void C() {
        synchronized(this) {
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

    /**
     * Reports every variable id as accepted and stores nothing.
     */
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
        // Clearing the bits makes A() return false after the first bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
