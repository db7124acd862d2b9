/*
 * Wraps an inflated dashboard toolbar. mapBindings collects three slots, and the private
 * constructor passes slots 1 and 2 plus the root Toolbar in slot 0 to ToolbarLayoutBinding. The
 * only variable, a DashboardViewModel under id 118, is stored by setViewModel with dirty bit 0x1.
 * invalidateAll sets bit 0x2, hasPendingBindings reports any set bit, and executeBindings clears
 * them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds layout/dashboard_toolbar: the Toolbar is the root (slot 0; the Replica sets AppBarLayout scroll flags on it), holding the image and container (slots 1, 2). */
public class DashboardToolbarBinding extends ToolbarLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public DashboardToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DashboardToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root comes last in the argument list although it sits in slot 0. The 0 is the
        // observable slot count, since this binding registers none.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]);
        // toolbar is the inherited field filled from slot 0, so this clears the root's binding tag
        // after mapping.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            // A value of any other type under id 118 fails this cast with ClassCastException.
            setViewModel((dashboard.DashboardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable dashboard.DashboardViewModel viewModel) {
        // mViewModel is inherited; only the dirty bit is written under the lock.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x2; any non-zero value keeps
     * hasPendingBindings true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
