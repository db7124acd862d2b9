package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_fragment_wallet_landing: its root, no variables. */
public class ShimmerFragmentWalletLandingBinding extends LayoutRootBinding {
    public ShimmerFragmentWalletLandingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
