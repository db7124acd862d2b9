package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_popup_window: its root, no variables. */
public class ItemPopupWindowBinding extends LayoutRootBinding {
    public ItemPopupWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
