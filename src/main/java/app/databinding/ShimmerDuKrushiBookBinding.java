/*
 * Binds a layout that has only a root view and no variables, passing the component and root
 * straight to LayoutRootBinding's constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_du_krushi_book: its root, no variables. */
public class ShimmerDuKrushiBookBinding extends LayoutRootBinding {
    public ShimmerDuKrushiBookBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
