package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_search_terms_based_tile: its root, no variables. */
public class ItemSearchTermsBasedTileBinding extends LayoutRootBinding {
    public ItemSearchTermsBasedTileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
