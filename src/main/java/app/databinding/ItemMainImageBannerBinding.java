package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_image_banner: its root, no variables. */
public class ItemMainImageBannerBinding extends LayoutRootBinding {
    public ItemMainImageBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
