package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_image_banner_common_2: its root, no variables. */
public class ItemImageBannerCommon2Binding extends LayoutRootBinding {
    public ItemImageBannerCommon2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
