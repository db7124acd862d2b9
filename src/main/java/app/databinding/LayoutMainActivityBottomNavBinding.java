package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_main_activity_bottom_nav: its root, no variables. */
public class LayoutMainActivityBottomNavBinding extends LayoutRootBinding {
    public LayoutMainActivityBottomNavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
