/*
 * Adds nothing to LayoutRootBinding; the constructor forwards both arguments, and mapping, tagging
 * and flag handling happen in the base.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_products_comparison: its root, no variables. */
public class LayoutProductsComparisonBinding extends LayoutRootBinding {
    public LayoutProductsComparisonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
