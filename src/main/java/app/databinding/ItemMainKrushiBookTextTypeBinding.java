package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_krushi_book_text_type: its root, no variables. */
public class ItemMainKrushiBookTextTypeBinding extends LayoutRootBinding {
    public ItemMainKrushiBookTextTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
