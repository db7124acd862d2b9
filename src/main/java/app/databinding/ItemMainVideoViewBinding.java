package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_video_view: its root, no variables. */
public class ItemMainVideoViewBinding extends LayoutRootBinding {
    public ItemMainVideoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
