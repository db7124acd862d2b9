/*
 * Binds a layout of one view, a ShimmerFrameLayout root exposed as shimmerView, and keeps no
 * variables or observed fields. The constructor maps that single view, clears its tag, tags the
 * root and calls invalidateAll. The rebind that follows reaches executeBindings, which has nothing
 * to set and only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds layout/shimmer_fragment_main: its root is the shimmer that MainFragment starts while the
 * home feed loads and stops once it is shown. No variables.
 */
public class ShimmerFragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    /**
     * Starts as all ones so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ShimmerFragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShimmerFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shimmerView = (ShimmerFrameLayout) bindings[0];
        this.shimmerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, as there are no variables to set.
        return false;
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
}
