package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_generating_advisory: its root, no variables. */
public class ItemPfKdGeneratingAdvisoryBinding extends LayoutRootBinding {
    public ItemPfKdGeneratingAdvisoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
