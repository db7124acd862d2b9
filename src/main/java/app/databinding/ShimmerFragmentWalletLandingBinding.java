/*
 * Binds a single-view layout whose root ShimmerFrameLayout is exposed as shimmerLayout, with no
 * variables and zero local fields. Construction maps one view, clears its binding tag and
 * invalidates. A requested rebind only empties the dirty flag in executeBindings, because no view
 * value depends on data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds layout/shimmer_fragment_wallet_landing: its root is the shimmer that the wallet landing
 * starts while its sections load and stops once they are shown. No variables.
 */
public class ShimmerFragmentWalletLandingBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Nonzero from the start, so the binding reports pending work before its first pass;
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ShimmerFragmentWalletLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ShimmerFragmentWalletLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
