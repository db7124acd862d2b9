package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_summary: its root, no variables. */
public class ItemOrderSummaryBinding extends LayoutRootBinding {
    public ItemOrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
