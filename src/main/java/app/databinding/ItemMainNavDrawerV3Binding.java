package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_nav_drawer_v3: its root, no variables. */
public class ItemMainNavDrawerV3Binding extends LayoutRootBinding {
    public ItemMainNavDrawerV3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
