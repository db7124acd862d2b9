/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_unpaid_wbda_view_all: its root, no variables. */
public class ItemUnpaidWbdaViewAllBinding extends LayoutRootBinding {
    public ItemUnpaidWbdaViewAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
