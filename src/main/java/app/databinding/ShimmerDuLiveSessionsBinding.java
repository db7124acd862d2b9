/*
 * Holds the binding for a root-only layout with no variables; construction is handed entirely to
 * the LayoutRootBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/shimmer_du_live_sessions: its root, no variables. */
public class ShimmerDuLiveSessionsBinding extends LayoutRootBinding {
    public ShimmerDuLiveSessionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
