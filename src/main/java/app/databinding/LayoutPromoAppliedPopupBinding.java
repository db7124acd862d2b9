package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_promo_applied_popup: its root, no variables. */
public class LayoutPromoAppliedPopupBinding extends LayoutRootBinding {
    public LayoutPromoAppliedPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
