package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_template_4: its root, no variables. */
public class ItemEcomTemplate4Binding extends LayoutRootBinding {
    public ItemEcomTemplate4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
