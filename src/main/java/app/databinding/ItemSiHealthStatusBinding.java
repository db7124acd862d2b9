/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_si_health_status: its root, no variables. */
public class ItemSiHealthStatusBinding extends LayoutRootBinding {
    public ItemSiHealthStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
