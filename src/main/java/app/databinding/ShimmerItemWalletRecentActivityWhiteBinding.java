package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_item_wallet_recent_activity_white: its root, no variables. */
public class ShimmerItemWalletRecentActivityWhiteBinding extends LayoutRootBinding {
    public ShimmerItemWalletRecentActivityWhiteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
