package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_fertilizer: its root, no variables. */
public class ItemFertilizerBinding extends LayoutRootBinding {
    public ItemFertilizerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
