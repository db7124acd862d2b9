package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_farm_footer: its root, no variables. */
public class ItemFarmFooterBinding extends LayoutRootBinding {
    public ItemFarmFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
