package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_layout_cart_v2: its root, no variables. */
public class ItemLayoutCartV2Binding extends LayoutRootBinding {
    public ItemLayoutCartV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
