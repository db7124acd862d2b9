package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_krushi_book_video_type: its root, no variables. */
public class ItemMainKrushiBookVideoTypeBinding extends LayoutRootBinding {
    public ItemMainKrushiBookVideoTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
