package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_control_measures_or: its root, no variables. */
public class ItemPfKdControlMeasuresOrBinding extends LayoutRootBinding {
    public ItemPfKdControlMeasuresOrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
