/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_weed_management_separator: its root, no variables. */
public class ItemWeedManagementSeparatorBinding extends LayoutRootBinding {
    public ItemWeedManagementSeparatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
