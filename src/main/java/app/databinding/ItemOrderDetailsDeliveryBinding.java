package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_details_delivery: its root, no variables. */
public class ItemOrderDetailsDeliveryBinding extends LayoutRootBinding {
    public ItemOrderDetailsDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
