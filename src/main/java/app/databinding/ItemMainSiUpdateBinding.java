package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_si_update: its root, no variables. */
public class ItemMainSiUpdateBinding extends LayoutRootBinding {
    public ItemMainSiUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
