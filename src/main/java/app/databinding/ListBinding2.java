/*
 * Wraps one RecyclerView, passed to the RecyclerListBinding7 constructor, in a binding with no
 * variables and no observed fields. Its dirty mask only records whether the first bind after
 * invalidateAll() has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables. The only dirty bit is 0x1 from invalidateAll(), and executeBindings() just clears it.
 */
public class ListBinding2 extends RecyclerListBinding7 
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ListBinding2(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings returns a one-element array whose index 0 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange(), which has nothing to dispatch.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]
            );
        // list is an inherited field; its tag is cleared once the view has been found.
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and the value is dropped, so callers get true even for ids
        // this layout lacks.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings() return false after the first bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
