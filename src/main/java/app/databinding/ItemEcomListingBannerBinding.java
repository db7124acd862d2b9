package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_listing_banner: its root, no variables. */
public class ItemEcomListingBannerBinding extends LayoutRootBinding {
    public ItemEcomListingBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
