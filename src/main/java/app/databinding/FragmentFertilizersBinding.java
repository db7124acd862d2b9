/*
 * Hands the binding component and inflated root straight to LayoutRootBinding, adding no fields,
 * flags or rebinding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/fragment_fertilizers: its root, no variables. */
public class FragmentFertilizersBinding extends LayoutRootBinding {
    public FragmentFertilizersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
