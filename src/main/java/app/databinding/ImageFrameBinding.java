/*
 * Holds a root FrameLayout and an image view, both found once at construction, for
 * ImageFrameBindingBase; the binding carries no data and pushes nothing into either view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * This layout has no variables. invalidateAll() sets bit 0x1 and executeBindings() only clears it, so no view gets a value
 * from here.
 */
public class ImageFrameBinding extends ImageFrameBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view sits at slot 1; the root FrameLayout at slot 0 is found through its tag.
        sViewsWithIds.put(R.id.s_views_with_ids_image_frame_binding, 1);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout frameLayout;
    public ImageFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    public ImageFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Local field count 0: no observable is ever registered, so onFieldChange() has nothing to
        // route.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the mapper used to locate the root.
        this.frameLayout.setTag(null);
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
        // Returns true for any id but stores nothing, so a set value has no effect on the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no field change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only drops the bit, which turns hasPendingBindings() false.
            mDirtyFlags = 0;
        }
    }
}
