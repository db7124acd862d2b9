/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and keeps no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_template_6: its root, no variables. */
public class ItemEcomTemplate6Binding extends LayoutRootBinding {
    public ItemEcomTemplate6Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
