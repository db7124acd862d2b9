package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecommerce_trust_badges: its root, no variables. */
public class ItemEcommerceTrustBadgesBinding extends LayoutRootBinding {
    public ItemEcommerceTrustBadgesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
