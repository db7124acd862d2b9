/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pest_disease_mgmt: its root, no variables. */
public class ItemPestDiseaseMgmtBinding extends LayoutRootBinding {
    public ItemPestDiseaseMgmtBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
