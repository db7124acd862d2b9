package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_si_generated: its root, no variables. */
public class ItemPfKdSiGeneratedBinding extends LayoutRootBinding {
    public ItemPfKdSiGeneratedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
