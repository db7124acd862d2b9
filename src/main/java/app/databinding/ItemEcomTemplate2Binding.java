package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_template_2: its root, no variables. */
public class ItemEcomTemplate2Binding extends LayoutRootBinding {
    public ItemEcomTemplate2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
