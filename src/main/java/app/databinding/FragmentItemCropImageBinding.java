/*
 * Each rebind reloads the image from the presenter's imageUrl and re-attaches a click listener
 * that captures that presenter. setVariable with id 118 stores the presenter and forces a full
 * rebind. No observable is registered and onFieldChange returns false, so a later change to
 * imageUrl reaches the view only after another setVariable or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout/fragment_item_crop_image: the root at slot 0 and the views of ImageViewModelBinding at slots 1 to 1 (binding_N tags).
 * The image shows the presenter's banner image; a tap opens the banner.
 */
public class FragmentItemCropImageBinding extends ImageViewModelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentItemCropImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 holds the root FrameLayout and 1 holds the ImageView handed to
        // the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentItemCropImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them, so the initial all-ones value
            // ends up as 0x2. Any non-zero value makes hasPendingBindings return true.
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
            this.mViewModel = (bravetor.BraveTorPresenter) variable;
            invalidateAll();
            return true;
        }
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
        bravetor.BraveTorPresenter viewModel = mViewModel;
        // With no presenter set, the pass only clears the flags and leaves the image and listener
        // as they were.
        if (viewModel != null) {
            // the banner's image; a tap opens the banner (its link, else the gallery)
            app.binding.adapters.AppBindings.loadImage(this.imageView, (String) viewModel.imageUrl.get());
            this.imageView.setOnClickListener(v -> viewModel.openBannerView());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
