package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_quantity_popup: its root, no variables. */
public class ItemQuantityPopupBinding extends LayoutRootBinding {
    public ItemQuantityPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
