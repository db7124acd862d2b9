package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_view_more_crops: its root, no variables. */
public class ItemViewMoreCropsBinding extends LayoutRootBinding {
    public ItemViewMoreCropsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
