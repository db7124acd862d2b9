package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_live_session_filter: its root, no variables. */
public class ItemMainLiveSessionFilterBinding extends LayoutRootBinding {
    public ItemMainLiveSessionFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
