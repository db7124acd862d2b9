package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pest_footer: its root, no variables. */
public class ItemPestFooterBinding extends LayoutRootBinding {
    public ItemPestFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
