/*
 * Reuses LayoutRootBinding as is: the constructor only forwards, so the base maps and tags the
 * root and each pass just clears flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_product_details_bundle: its root, no variables. */
public class LayoutProductDetailsBundleBinding extends LayoutRootBinding {
    public LayoutProductDetailsBundleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
