package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_today: its root, no variables. */
public class ItemPfKdTodayBinding extends LayoutRootBinding {
    public ItemPfKdTodayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
