package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_report: its root, no variables. */
public class ItemReportBinding extends LayoutRootBinding {
    public ItemReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
