package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_plan_fertilizer: its root, no variables. */
public class ItemPlanFertilizerBinding extends LayoutRootBinding {
    public ItemPlanFertilizerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
