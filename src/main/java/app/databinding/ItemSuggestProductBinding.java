package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_suggest_product: its root, no variables. */
public class ItemSuggestProductBinding extends LayoutRootBinding {
    public ItemSuggestProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
