package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_image_corner_plain_child: its root, no variables. */
public class ItemMainImageCornerPlainChildBinding extends LayoutRootBinding {
    public ItemMainImageCornerPlainChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
