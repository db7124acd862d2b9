package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecommerce_common_title_list: its root, no variables. */
public class ItemEcommerceCommonTitleListBinding extends LayoutRootBinding {
    public ItemEcommerceCommonTitleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
