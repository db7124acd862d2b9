package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_my_farms_child_paid: its root, no variables. */
public class ItemMainMyFarmsChildPaidBinding extends LayoutRootBinding {
    public ItemMainMyFarmsChildPaidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
