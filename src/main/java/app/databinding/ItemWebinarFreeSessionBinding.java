package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_webinar_free_session: its root, no variables. */
public class ItemWebinarFreeSessionBinding extends LayoutRootBinding {
    public ItemWebinarFreeSessionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
