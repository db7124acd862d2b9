package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_images_banner: its root, no variables. */
public class ItemImagesBannerBinding extends LayoutRootBinding {
    public ItemImagesBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
