package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_wallet_recent_activity: its root, no variables. */
public class ItemWalletRecentActivityBinding extends LayoutRootBinding {
    public ItemWalletRecentActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
