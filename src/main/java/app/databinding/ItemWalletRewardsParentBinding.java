/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_wallet_rewards_parent: its root, no variables. */
public class ItemWalletRewardsParentBinding extends LayoutRootBinding {
    public ItemWalletRewardsParentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
