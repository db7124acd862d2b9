package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_nps: its root, no variables. */
public class ItemNpsBinding extends LayoutRootBinding {
    public ItemNpsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
