package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_header: its root, no variables. */
public class ItemPopHeaderBinding extends LayoutRootBinding {
    public ItemPopHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
