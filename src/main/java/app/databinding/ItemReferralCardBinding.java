package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_referral_card: its root, no variables. */
public class ItemReferralCardBinding extends LayoutRootBinding {
    public ItemReferralCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
