package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_details_intercultural_operations: its root, no variables. */
public class ItemPopDetailsInterculturalOperationsBinding extends LayoutRootBinding {
    public ItemPopDetailsInterculturalOperationsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
