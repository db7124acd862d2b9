package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_select_state: its root, no variables. */
public class ItemSelectStateBinding extends LayoutRootBinding {
    public ItemSelectStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
