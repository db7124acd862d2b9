package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_main_activity_drawer: its root, no variables. */
public class LayoutMainActivityDrawerBinding extends LayoutRootBinding {
    public LayoutMainActivityDrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
