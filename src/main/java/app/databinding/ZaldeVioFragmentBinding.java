/*
 * Passes the data-binding component and the inflated root view straight to the shared root-binding
 * base class, and adds nothing of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/crop_detail_fragment: its root, no variables. */
public class ZaldeVioFragmentBinding extends LayoutRootBinding {
    public ZaldeVioFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
