package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_details_nursery_preparation: its root, no variables. */
public class ItemPopDetailsNurseryPreparationBinding extends LayoutRootBinding {
    public ItemPopDetailsNurseryPreparationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
