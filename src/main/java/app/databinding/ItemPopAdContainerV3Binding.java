package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pop_ad_container_v3: its root, no variables. */
public class ItemPopAdContainerV3Binding extends LayoutRootBinding {
    public ItemPopAdContainerV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
