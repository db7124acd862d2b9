/*
 * Forwards the binding component and inflated root to LayoutRootBinding, and adds no state or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_main_expert_chat: its root, no variables. */
public class ItemMainExpertChatBinding extends LayoutRootBinding {
    public ItemMainExpertChatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
