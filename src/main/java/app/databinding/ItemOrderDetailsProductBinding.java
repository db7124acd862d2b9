/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_details_product: its root, no variables. */
public class ItemOrderDetailsProductBinding extends LayoutRootBinding {
    public ItemOrderDetailsProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
