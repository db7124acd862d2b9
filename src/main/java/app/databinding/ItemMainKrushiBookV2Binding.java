package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_krushi_book_v2: its root, no variables. */
public class ItemMainKrushiBookV2Binding extends LayoutRootBinding {
    public ItemMainKrushiBookV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
