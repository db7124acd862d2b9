package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_referral_dotted: its root, no variables. */
public class ItemReferralDottedBinding extends LayoutRootBinding {
    public ItemReferralDottedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
