package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_history_listing: its root, no variables. */
public class ItemOrderHistoryListingBinding extends LayoutRootBinding {
    public ItemOrderHistoryListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
