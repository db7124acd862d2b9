/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_confirm_vip_card: its root, no variables. */
public class ItemConfirmVipCardBinding extends LayoutRootBinding {
    public ItemConfirmVipCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
