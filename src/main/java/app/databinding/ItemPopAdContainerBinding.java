package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_ad_container: its root, no variables. */
public class ItemPopAdContainerBinding extends LayoutRootBinding {
    public ItemPopAdContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
