package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_details_title_table_list: its root, no variables. */
public class ItemPopDetailsTitleTableListBinding extends LayoutRootBinding {
    public ItemPopDetailsTitleTableListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
