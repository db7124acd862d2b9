package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_month_section: its root, no variables. */
public class ItemPfKdMonthSectionBinding extends LayoutRootBinding {
    public ItemPfKdMonthSectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
