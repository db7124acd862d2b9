/*
 * Binds a loading placeholder layout that holds a shimmer container and has no variables or
 * expressions. It only tracks the full-rebind bit and clears that bit when executed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;

public class ShimmerLayoutBinding extends ShimmerBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The shimmer container has no expression but gets slot 1 so the base class receives it.
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
    }

    /**
     * Bit 0x1 marks a pending full rebind, and -1 is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout root;

    /**
     * @param bindingComponent The bindingComponent passed into this one
     */
    public ShimmerLayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is read, and every id reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits makes hasPendingBindings return false, and no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public ShimmerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, and slot 1 is the shimmer container handed to the
        // base class.
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
