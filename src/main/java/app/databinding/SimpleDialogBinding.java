/*
 * Binds the item_select_language layout to a LanguageItem variable and declares no view fields of
 * its own. inflate inflates the layout and casts the returned binding to this class. A concrete
 * subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import language.LanguageItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleDialogBinding extends ViewDataBinding {

    /**
     * The constructor does not set this field, so it is null until assigned.
     */
    public LanguageItem viewModel;

    public SimpleDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount) {

        // Only passes its arguments to ViewDataBinding, so the dialog's views are reachable only through ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; how the LanguageItem reaches the views is left to the subclass.
     */
    public abstract void setViewModel(LanguageItem viewModel);

    public static SimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SimpleDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if item_select_language maps to another binding
        // class.
        return (SimpleDialogBinding) inflateInternal(inflater, R.layout.item_select_language, root, attachToRoot, component);
    }
}
