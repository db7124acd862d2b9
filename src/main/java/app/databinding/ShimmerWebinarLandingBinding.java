package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_webinar_landing: its root, no variables. */
public class ShimmerWebinarLandingBinding extends LayoutRootBinding {
    public ShimmerWebinarLandingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
