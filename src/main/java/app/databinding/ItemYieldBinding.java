/*
 * Forwards the binding component and root to LayoutRootBinding, and adds no fields, flags or
 * binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_yield: its root, no variables. */
public class ItemYieldBinding extends LayoutRootBinding {
    public ItemYieldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
