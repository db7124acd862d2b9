package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_details_refund: its root, no variables. */
public class ItemOrderDetailsRefundBinding extends LayoutRootBinding {
    public ItemOrderDetailsRefundBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
