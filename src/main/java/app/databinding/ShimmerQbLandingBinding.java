/*
 * Binds a layout consisting of a root view only, with no variables; the LayoutRootBinding
 * constructor does all setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_qb_landing: its root, no variables. */
public class ShimmerQbLandingBinding extends LayoutRootBinding {
    public ShimmerQbLandingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
