package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_my_farm_card_paid: its root, no variables. */
public class ItemMainMyFarmCardPaidBinding extends LayoutRootBinding {
    public ItemMainMyFarmCardPaidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
