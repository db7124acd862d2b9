package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_ecom_search_suggestion: its root, no variables. */
public class ItemEcomSearchSuggestionBinding extends LayoutRootBinding {
    public ItemEcomSearchSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
