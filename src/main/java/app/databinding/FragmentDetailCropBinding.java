/*
 * Passes the component and root straight to LayoutRootBinding and adds no state, variables or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/fragment_detail_crop: its root, no variables. */
public class FragmentDetailCropBinding extends LayoutRootBinding {
    public FragmentDetailCropBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
