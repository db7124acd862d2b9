package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_details_title_content_list_item: its root, no variables. */
public class ItemPopDetailsTitleContentListItemBinding extends LayoutRootBinding {
    public ItemPopDetailsTitleContentListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
