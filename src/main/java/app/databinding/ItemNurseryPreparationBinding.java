package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_nursery_preparation: its root, no variables. */
public class ItemNurseryPreparationBinding extends LayoutRootBinding {
    public ItemNurseryPreparationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
