package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_wallet_rewards_grid: its root, no variables. */
public class ItemWalletRewardsGridBinding extends LayoutRootBinding {
    public ItemWalletRewardsGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
