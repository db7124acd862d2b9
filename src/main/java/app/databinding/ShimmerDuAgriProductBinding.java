package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_du_agri_product: its root, no variables. */
public class ShimmerDuAgriProductBinding extends LayoutRootBinding {
    public ShimmerDuAgriProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
