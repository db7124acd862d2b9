package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/fragment_quick_buy_address_v2: its root, no variables. */
public class FragmentQuickBuyAddressV2Binding extends LayoutRootBinding {
    public FragmentQuickBuyAddressV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
