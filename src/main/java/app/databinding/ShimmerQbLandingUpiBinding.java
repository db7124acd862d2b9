/*
 * Binds a root-only layout without variables; the component and root go unchanged to the
 * LayoutRootBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_qb_landing_upi: its root, no variables. */
public class ShimmerQbLandingUpiBinding extends LayoutRootBinding {
    public ShimmerQbLandingUpiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
