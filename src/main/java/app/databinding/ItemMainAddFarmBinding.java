package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_add_farm: its root, no variables. */
public class ItemMainAddFarmBinding extends LayoutRootBinding {
    public ItemMainAddFarmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
