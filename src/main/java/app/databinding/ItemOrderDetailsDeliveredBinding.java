package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_details_delivered: its root, no variables. */
public class ItemOrderDetailsDeliveredBinding extends LayoutRootBinding {
    public ItemOrderDetailsDeliveredBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
