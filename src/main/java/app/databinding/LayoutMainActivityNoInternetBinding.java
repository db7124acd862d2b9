package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_main_activity_no_internet: its root, no variables. */
public class LayoutMainActivityNoInternetBinding extends LayoutRootBinding {
    public LayoutMainActivityNoInternetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
