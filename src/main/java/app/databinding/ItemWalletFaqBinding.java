package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_wallet_faq: its root, no variables. */
public class ItemWalletFaqBinding extends LayoutRootBinding {
    public ItemWalletFaqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
