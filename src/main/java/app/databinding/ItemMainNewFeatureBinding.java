package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_new_feature: its root, no variables. */
public class ItemMainNewFeatureBinding extends LayoutRootBinding {
    public ItemMainNewFeatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
