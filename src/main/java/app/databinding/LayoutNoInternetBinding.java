package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_no_internet: its root, no variables. */
public class LayoutNoInternetBinding extends LayoutRootBinding {
    public LayoutNoInternetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
