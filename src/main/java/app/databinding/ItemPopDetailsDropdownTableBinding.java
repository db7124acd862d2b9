package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_details_dropdown_table: its root, no variables. */
public class ItemPopDetailsDropdownTableBinding extends LayoutRootBinding {
    public ItemPopDetailsDropdownTableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
