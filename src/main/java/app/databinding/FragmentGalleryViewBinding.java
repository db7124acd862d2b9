/*
 * Passes the binding component and root view to LayoutRootBinding unchanged, so all view handling
 * comes from that parent class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/fragment_gallery_view: its root, no variables. */
public class FragmentGalleryViewBinding extends LayoutRootBinding {
    public FragmentGalleryViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
