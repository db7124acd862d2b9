package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_premium_buy_service: its root, no variables. */
public class ItemPremiumBuyServiceBinding extends LayoutRootBinding {
    public ItemPremiumBuyServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
