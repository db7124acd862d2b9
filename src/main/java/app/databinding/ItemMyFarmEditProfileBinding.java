package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_my_farm_edit_profile: its root, no variables. */
public class ItemMyFarmEditProfileBinding extends LayoutRootBinding {
    public ItemMyFarmEditProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
