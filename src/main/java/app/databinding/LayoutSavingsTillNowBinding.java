package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_savings_till_now: its root, no variables. */
public class LayoutSavingsTillNowBinding extends LayoutRootBinding {
    public LayoutSavingsTillNowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
