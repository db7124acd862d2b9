package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_du_paid_farms: its root, no variables. */
public class ShimmerDuPaidFarmsBinding extends LayoutRootBinding {
    public ShimmerDuPaidFarmsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
