package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_image: its root, no variables. */
public class ItemImageBinding extends LayoutRootBinding {
    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
