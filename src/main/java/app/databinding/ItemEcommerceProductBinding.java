package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecommerce_product: its root, no variables. */
public class ItemEcommerceProductBinding extends LayoutRootBinding {
    public ItemEcommerceProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
