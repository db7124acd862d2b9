/*
 * Passes the binding component and inflated root straight to LayoutRootBinding, and adds no
 * fields, flags or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_chatvideocall_child_card: its root, no variables. */
public class ItemMainChatvideocallChildCardBinding extends LayoutRootBinding {
    public ItemMainChatvideocallChildCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
