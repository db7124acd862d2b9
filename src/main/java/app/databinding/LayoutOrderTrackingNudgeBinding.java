package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_order_tracking_nudge: its root, no variables. */
public class LayoutOrderTrackingNudgeBinding extends LayoutRootBinding {
    public LayoutOrderTrackingNudgeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
