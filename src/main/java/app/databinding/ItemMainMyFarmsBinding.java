package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout-v23/item_main_my_farms: its root, no variables. */
public class ItemMainMyFarmsBinding extends LayoutRootBinding {
    public ItemMainMyFarmsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
