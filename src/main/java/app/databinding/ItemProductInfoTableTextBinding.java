package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_product_info_table_text: its root, no variables. */
public class ItemProductInfoTableTextBinding extends LayoutRootBinding {
    public ItemProductInfoTableTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
