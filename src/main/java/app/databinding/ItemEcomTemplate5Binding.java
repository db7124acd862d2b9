package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_template_5: its root, no variables. */
public class ItemEcomTemplate5Binding extends LayoutRootBinding {
    public ItemEcomTemplate5Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
