package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_image_card_child: its root, no variables. */
public class ItemMainImageCardChildBinding extends LayoutRootBinding {
    public ItemMainImageCardChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
