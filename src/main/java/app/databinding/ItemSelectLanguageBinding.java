package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_select_language: its root, no variables. */
public class ItemSelectLanguageBinding extends LayoutRootBinding {
    public ItemSelectLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
