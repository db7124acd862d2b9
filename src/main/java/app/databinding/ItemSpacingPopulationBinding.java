/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_spacing_population: its root, no variables. */
public class ItemSpacingPopulationBinding extends LayoutRootBinding {
    public ItemSpacingPopulationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
