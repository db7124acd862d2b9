package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_upi_app_option: its root, no variables. */
public class ItemUpiAppOptionBinding extends LayoutRootBinding {
    public ItemUpiAppOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
