package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_image_banner_overlay: its root, no variables. */
public class ItemImageBannerOverlayBinding extends LayoutRootBinding {
    public ItemImageBannerOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
