/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one image view. It has no
 * variables and no observed fields, so its binding pass only clears the dirty flag. The
 * constructor maps the tagged views into a two-slot array, hands the image view to the base class,
 * tags the root, and marks everything dirty through invalidateAll, which schedules
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOverlayBinding extends ImageViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the image view's id to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Guarded by synchronized(this). Any nonzero value means a rebind is pending, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        // Replaced by 1 when invalidateAll() runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
}
