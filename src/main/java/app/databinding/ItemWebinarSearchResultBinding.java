package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_webinar_search_result: its root, no variables. */
public class ItemWebinarSearchResultBinding extends LayoutRootBinding {
    public ItemWebinarSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
