/*
 * Passes both arguments to LayoutRootBinding, which finds the root, tags it and runs passes that
 * bind nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_vip_added_popup: its root, no variables. */
public class LayoutVipAddedPopupBinding extends LayoutRootBinding {
    public LayoutVipAddedPopupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
