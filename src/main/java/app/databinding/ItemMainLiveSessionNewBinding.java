package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_live_session_new: its root, no variables. */
public class ItemMainLiveSessionNewBinding extends LayoutRootBinding {
    public ItemMainLiveSessionNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
