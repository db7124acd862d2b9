package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_template_1: its root, no variables. */
public class ItemEcomTemplate1Binding extends LayoutRootBinding {
    public ItemEcomTemplate1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
