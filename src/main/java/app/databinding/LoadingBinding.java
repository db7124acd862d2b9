/*
 * Gives typed access to the ProgressBar of layout rv_loading. It declares no variables, so there
 * is nothing to set after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.misano.leannutri.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public static LoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the layout is bound with no custom binding component.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static LoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if rv_loading yields a binding of another type.
        return (LoadingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.rv_loading, parent, attachToParent, component);
    }
}
