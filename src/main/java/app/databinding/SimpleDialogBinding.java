package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import language.LanguageItem;
import h0.g_2;
import h0.r_2;

/**
 * Binding with no view fields. Its only state is the viewModel slot, which stays null until set.
 */
public abstract class SimpleDialogBinding extends r_2 {

    public LanguageItem viewModel;

    public SimpleDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount) {

        // Only passes its arguments to r_2, so the dialog's views are reachable only through r_2.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(LanguageItem viewModel);

    public static SimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls g_2.d(), then delegates with a null component.
        g_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if B yields another binding class.
        return (SimpleDialogBinding) B(inflater, 2131558846, root, attachToRoot, component);
    }
}
