/*
 * Forwards the binding component and root to LayoutRootBinding, and adds no fields, flags or
 * binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_footer: its root, no variables. */
public class ItemPopFooterBinding extends LayoutRootBinding {
    public ItemPopFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
