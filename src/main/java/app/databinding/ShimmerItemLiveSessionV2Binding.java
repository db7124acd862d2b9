/*
 * Binds a root-only layout that has no variables, handing the component and root to the
 * LayoutRootBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_item_live_session_v2: its root, no variables. */
public class ShimmerItemLiveSessionV2Binding extends LayoutRootBinding {
    public ShimmerItemLiveSessionV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
