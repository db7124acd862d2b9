/*
 * Passes the binding component and inflated root to LayoutRootBinding, and adds no fields, flags
 * or binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/item_pf_kd_detail_activity_image: its root, no variables. */
public class ItemPfKdDetailActivityImageBinding extends LayoutRootBinding {
    public ItemPfKdDetailActivityImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
