package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_fallback_view: its root, no variables. */
public class ItemMainFallbackViewBinding extends LayoutRootBinding {
    public ItemMainFallbackViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
