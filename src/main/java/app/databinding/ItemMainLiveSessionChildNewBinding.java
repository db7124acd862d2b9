package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_live_session_child_new: its root, no variables. */
public class ItemMainLiveSessionChildNewBinding extends LayoutRootBinding {
    public ItemMainLiveSessionChildNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
