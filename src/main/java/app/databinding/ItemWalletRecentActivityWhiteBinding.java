/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_wallet_recent_activity_white: its root, no variables. */
public class ItemWalletRecentActivityWhiteBinding extends LayoutRootBinding {
    public ItemWalletRecentActivityWhiteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
