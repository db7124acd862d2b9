package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_live_session_child_new_1_1: its root, no variables. */
public class ItemMainLiveSessionChildNew11Binding extends LayoutRootBinding {
    public ItemMainLiveSessionChildNew11Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
