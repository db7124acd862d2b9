/*
 * Forwards the binding component and root to LayoutRootBinding, and adds no fields or binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_faq: its root, no variables. */
public class ItemFaqBinding extends LayoutRootBinding {
    public ItemFaqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
