/*
 * Passes the binding component and inflated root straight to LayoutRootBinding, and adds no
 * fields, flags or binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_details_growth_regulators: its root, no variables. */
public class ItemPopDetailsGrowthRegulatorsBinding extends LayoutRootBinding {
    public ItemPopDetailsGrowthRegulatorsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
