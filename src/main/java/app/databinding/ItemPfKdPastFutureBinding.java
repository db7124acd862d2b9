package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_past_future: its root, no variables. */
public class ItemPfKdPastFutureBinding extends LayoutRootBinding {
    public ItemPfKdPastFutureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
