package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/layout_dialog_onboard_help: its root, no variables. */
public class LayoutDialogOnboardHelpBinding extends LayoutRootBinding {
    public LayoutDialogOnboardHelpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
