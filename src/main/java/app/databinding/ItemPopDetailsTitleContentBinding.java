package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_details_title_content: its root, no variables. */
public class ItemPopDetailsTitleContentBinding extends LayoutRootBinding {
    public ItemPopDetailsTitleContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
