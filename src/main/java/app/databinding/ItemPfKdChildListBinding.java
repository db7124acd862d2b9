/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_child_list: its root, no variables. */
public class ItemPfKdChildListBinding extends LayoutRootBinding {
    public ItemPfKdChildListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
