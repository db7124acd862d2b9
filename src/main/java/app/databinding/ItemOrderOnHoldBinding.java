package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_on_hold: its root, no variables. */
public class ItemOrderOnHoldBinding extends LayoutRootBinding {
    public ItemOrderOnHoldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
