/*
 * Binds a root-only layout with no variables, leaving all construction to the LayoutRootBinding
 * constructor it calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_error_add_farm: its root, no variables. */
public class ShimmerErrorAddFarmBinding extends LayoutRootBinding {
    public ShimmerErrorAddFarmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
