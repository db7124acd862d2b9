package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_template_8: its root, no variables. */
public class ItemEcomTemplate8Binding extends LayoutRootBinding {
    public ItemEcomTemplate8Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
