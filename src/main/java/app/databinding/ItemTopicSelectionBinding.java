package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_topic_selection: its root, no variables. */
public class ItemTopicSelectionBinding extends LayoutRootBinding {
    public ItemTopicSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
