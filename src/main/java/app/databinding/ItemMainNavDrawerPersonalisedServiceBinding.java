package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_nav_drawer_personalised_service: its root, no variables. */
public class ItemMainNavDrawerPersonalisedServiceBinding extends LayoutRootBinding {
    public ItemMainNavDrawerPersonalisedServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
