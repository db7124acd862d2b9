package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_select_district: its root, no variables. */
public class ItemSelectDistrictBinding extends LayoutRootBinding {
    public ItemSelectDistrictBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
