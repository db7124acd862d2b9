package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_fragment_main: its root, no variables. */
public class ShimmerFragmentMainBinding extends LayoutRootBinding {
    public ShimmerFragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
