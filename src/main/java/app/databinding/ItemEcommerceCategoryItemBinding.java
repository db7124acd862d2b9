/*
 * Passes the binding component and inflated root straight to LayoutRootBinding, and adds no
 * fields, flags or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecommerce_category_item: its root, no variables. */
public class ItemEcommerceCategoryItemBinding extends LayoutRootBinding {
    public ItemEcommerceCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
