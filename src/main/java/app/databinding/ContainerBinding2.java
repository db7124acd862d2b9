/*
 * Binds a layout whose only mapped view is a root RelativeLayout and which accepts one
 * CropItemViewModel variable. setVariable routes id 118 to setContent, which just stores the
 * model. executeBindings only clears the dirty flags, so a binding pass leaves the views as
 * inflated. The constructor's invalidateAll sets bit 0x2, so hasPendingBindings stays true until
 * that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import crop.advisory.CropItemViewModel;

public class ContainerBinding2 extends ContentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout rootLayout;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot is requested and no id table is passed, so slot 0 holds only the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (118 == variableId) {
            setContent((CropItemViewModel) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable belongs to another layout.
            variableSet = false;
        }
            return variableSet;
    }

    // the variable is not bound to any view, so no rebind is requested
    @Override
    public void setContent(CropItemViewModel content) {
        this.content = content;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
