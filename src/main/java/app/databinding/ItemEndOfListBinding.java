package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_end_of_list: its root, no variables. */
public class ItemEndOfListBinding extends LayoutRootBinding {
    public ItemEndOfListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
