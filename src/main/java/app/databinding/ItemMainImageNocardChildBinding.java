/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_image_nocard_child: its root, no variables. */
public class ItemMainImageNocardChildBinding extends LayoutRootBinding {
    public ItemMainImageNocardChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
