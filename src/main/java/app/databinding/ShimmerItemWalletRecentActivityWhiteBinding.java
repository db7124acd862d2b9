/*
 * Binds a six-view layout: the FrameLayout root is kept as mboundView0 and five views are handed
 * to TextRowBinding2, with no variables and no observed fields. Binding work is limited to the
 * dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings reads it under the
 * lock, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds layout/shimmer_item_wallet_recent_activity_white: the root at slot 0 and the views of TextRowBinding2 at slots 1 to 5 (binding_N tags). */
public class ShimmerItemWalletRecentActivityWhiteBinding extends TextRowBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ShimmerItemWalletRecentActivityWhiteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShimmerItemWalletRecentActivityWhiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to TextRowBinding2 in slot order 1 to 5 with zero local fields; each cast
        // throws ClassCastException if the tagged view has another type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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

    /**
     * Declared last, but its initializer still runs before the constructor body, so the 0x1 set
     * there by invalidateAll is not overwritten.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
