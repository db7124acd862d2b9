package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_select_crop_new: its root, no variables. */
public class ItemSelectCropNewBinding extends LayoutRootBinding {
    public ItemSelectCropNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
