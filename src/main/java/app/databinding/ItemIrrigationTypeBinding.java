package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_irrigation_type: its root, no variables. */
public class ItemIrrigationTypeBinding extends LayoutRootBinding {
    public ItemIrrigationTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
