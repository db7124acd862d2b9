/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_title_image_icon_3xngrid: its root, no variables. */
public class ItemMainTitleImageIcon3xngridBinding extends LayoutRootBinding {
    public ItemMainTitleImageIcon3xngridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
