package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecommerce_unit_selection: its root, no variables. */
public class ItemEcommerceUnitSelectionBinding extends LayoutRootBinding {
    public ItemEcommerceUnitSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
