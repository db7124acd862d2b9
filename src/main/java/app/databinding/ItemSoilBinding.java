/*
 * Forwards the binding component and root to LayoutRootBinding, and adds no fields or binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_soil: its root, no variables. */
public class ItemSoilBinding extends LayoutRootBinding {
    public ItemSoilBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
