/*
 * Binds layout layout_no_data to one WeedViewModel variable. It declares no view fields, so
 * callers reach its views only through the root view, and a subclass implements
 * setEmptyStateModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.advisory.WeedViewModel;

import com.misano.leannutri.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    /**
     * This class never assigns it, so getEmptyStateModel returns null until the subclass setter
     * has stored a model.
     */
    public WeedViewModel mEmptyStateModel;

    public EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEmptyStateModel(WeedViewModel weedViewModel);

    public WeedViewModel getEmptyStateModel() {
        return mEmptyStateModel;
    }

    public static EmptyStateBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static EmptyStateBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes layout_no_data produces an EmptyStateBinding2; any other binding type
        // throws ClassCastException here.
        return (EmptyStateBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_no_data, parent, attachToParent, component);
    }
}
