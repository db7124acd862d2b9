package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_select_village: its root, no variables. */
public class ItemSelectVillageBinding extends LayoutRootBinding {
    public ItemSelectVillageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
