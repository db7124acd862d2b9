/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_details_tracking: its root, no variables. */
public class ItemOrderDetailsTrackingBinding extends LayoutRootBinding {
    public ItemOrderDetailsTrackingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
