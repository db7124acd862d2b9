/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_details_title_table_item: its root, no variables. */
public class ItemPopDetailsTitleTableItemBinding extends LayoutRootBinding {
    public ItemPopDetailsTitleTableItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
