package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_select_taluka: its root, no variables. */
public class ItemSelectTalukaBinding extends LayoutRootBinding {
    public ItemSelectTalukaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
