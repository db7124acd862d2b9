/*
 * Passes the component and root straight to LayoutRootBinding and adds nothing of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/fragment_farm: its root, no variables. */
public class FragmentFarmBinding extends LayoutRootBinding {
    public FragmentFarmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
