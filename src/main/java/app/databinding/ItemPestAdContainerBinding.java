package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pest_ad_container: its root, no variables. */
public class ItemPestAdContainerBinding extends LayoutRootBinding {
    public ItemPestAdContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
