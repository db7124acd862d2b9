package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_chatvideocall_child: its root, no variables. */
public class ItemMainChatvideocallChildBinding extends LayoutRootBinding {
    public ItemMainChatvideocallChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
