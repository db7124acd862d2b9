package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_full_screen_media: its root, no variables. */
public class ItemFullScreenMediaBinding extends LayoutRootBinding {
    public ItemFullScreenMediaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
