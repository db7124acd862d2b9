/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_upi_app_option_new: its root, no variables. */
public class ItemUpiAppOptionNewBinding extends LayoutRootBinding {
    public ItemUpiAppOptionNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
