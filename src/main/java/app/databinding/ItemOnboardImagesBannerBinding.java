/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_onboard_images_banner: its root, no variables. */
public class ItemOnboardImagesBannerBinding extends LayoutRootBinding {
    public ItemOnboardImagesBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
