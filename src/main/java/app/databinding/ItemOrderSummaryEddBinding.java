package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_order_summary_edd: its root, no variables. */
public class ItemOrderSummaryEddBinding extends LayoutRootBinding {
    public ItemOrderSummaryEddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
