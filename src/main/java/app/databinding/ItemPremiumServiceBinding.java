package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_premium_service: its root, no variables. */
public class ItemPremiumServiceBinding extends LayoutRootBinding {
    public ItemPremiumServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
