package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_recently_viewed: its root, no variables. */
public class ItemEcomRecentlyViewedBinding extends LayoutRootBinding {
    public ItemEcomRecentlyViewedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
