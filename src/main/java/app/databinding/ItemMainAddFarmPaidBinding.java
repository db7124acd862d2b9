/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_add_farm_paid: its root, no variables. */
public class ItemMainAddFarmPaidBinding extends LayoutRootBinding {
    public ItemMainAddFarmPaidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
