package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_search_divider: its root, no variables. */
public class ItemEcomSearchDividerBinding extends LayoutRootBinding {
    public ItemEcomSearchDividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
