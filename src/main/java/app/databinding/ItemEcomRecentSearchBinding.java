package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_recent_search: its root, no variables. */
public class ItemEcomRecentSearchBinding extends LayoutRootBinding {
    public ItemEcomRecentSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
