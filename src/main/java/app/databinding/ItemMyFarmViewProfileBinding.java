package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_my_farm_view_profile: its root, no variables. */
public class ItemMyFarmViewProfileBinding extends LayoutRootBinding {
    public ItemMyFarmViewProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
