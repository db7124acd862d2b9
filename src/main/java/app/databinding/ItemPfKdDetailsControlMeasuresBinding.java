package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_details_control_measures: its root, no variables. */
public class ItemPfKdDetailsControlMeasuresBinding extends LayoutRootBinding {
    public ItemPfKdDetailsControlMeasuresBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
