package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/no_internet_top_bar: its root, no variables. */
public class NoInternetTopBarBinding extends LayoutRootBinding {
    public NoInternetTopBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
