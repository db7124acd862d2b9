package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds layout/dialog_select_language: its root, no variables. */
public class DialogSelectLanguageBinding extends LayoutRootBinding {
    public DialogSelectLanguageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
