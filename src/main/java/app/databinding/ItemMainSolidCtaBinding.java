/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_solid_cta: its root, no variables. */
public class ItemMainSolidCtaBinding extends LayoutRootBinding {
    public ItemMainSolidCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
