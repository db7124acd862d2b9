/*
 * Abstract binding base that declares a public InputDialogViewModel field, data, and leaves
 * setData for subclasses. The constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.inputdialog.InputDialogViewModel;

public abstract class HolderBinding extends ViewDataBinding {
    public InputDialogViewModel data;

    public HolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable InputDialogViewModel dataHolder);

}
