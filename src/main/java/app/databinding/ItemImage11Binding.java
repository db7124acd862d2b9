package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_image_1_1: its root, no variables. */
public class ItemImage11Binding extends LayoutRootBinding {
    public ItemImage11Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
