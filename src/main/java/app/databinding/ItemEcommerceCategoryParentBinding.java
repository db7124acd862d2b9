package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecommerce_category_parent: its root, no variables. */
public class ItemEcommerceCategoryParentBinding extends LayoutRootBinding {
    public ItemEcommerceCategoryParentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
