package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_ecommerce_listing_main: its root, no variables. */
public class ShimmerEcommerceListingMainBinding extends LayoutRootBinding {
    public ShimmerEcommerceListingMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
