package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_header_circle: its root, no variables. */
public class ItemPfKdHeaderCircleBinding extends LayoutRootBinding {
    public ItemPfKdHeaderCircleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
