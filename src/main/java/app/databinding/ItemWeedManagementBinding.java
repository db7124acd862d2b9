package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_weed_management: its root, no variables. */
public class ItemWeedManagementBinding extends LayoutRootBinding {
    public ItemWeedManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
