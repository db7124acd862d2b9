/*
 * Passes the binding component and inflated root straight to LayoutRootBinding, and adds no
 * fields, flags or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_details_delivery_updates: its root, no variables. */
public class ItemOrderDetailsDeliveryUpdatesBinding extends LayoutRootBinding {
    public ItemOrderDetailsDeliveryUpdatesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
