package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_other_payment_option: its root, no variables. */
public class ItemOtherPaymentOptionBinding extends LayoutRootBinding {
    public ItemOtherPaymentOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
