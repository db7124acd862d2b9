package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_happy_farmer_update: its root, no variables. */
public class ItemHappyFarmerUpdateBinding extends LayoutRootBinding {
    public ItemHappyFarmerUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
