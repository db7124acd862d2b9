/*
 * Forwards the binding component and root to LayoutRootBinding, and adds no fields, flags or
 * binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_present: its root, no variables. */
public class ItemPfKdPresentBinding extends LayoutRootBinding {
    public ItemPfKdPresentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
