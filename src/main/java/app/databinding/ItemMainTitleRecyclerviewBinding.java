/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_title_recyclerview: its root, no variables. */
public class ItemMainTitleRecyclerviewBinding extends LayoutRootBinding {
    public ItemMainTitleRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
