/*
 * Binds layout linear_container_layout, exposing its LinearLayout and one SeltaZaViewModel
 * variable that a subclass stores through setItemModel. inflate creates the concrete binding
 * through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.advisory.SeltaZaViewModel;

import com.misano.leannutri.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout containerLinear;

    /**
     * Named an item model but typed as SeltaZaViewModel. The constructor does not set it, so
     * it starts null.
     */
    public SeltaZaViewModel mItemModel;

    public LinearContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerLinear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLinear = containerLinear;
    }

    public abstract void setItemModel(SeltaZaViewModel seltaZaViewModel);

    /**
     * Returns whatever the subclass setter last stored, or null before any call.
     */
    public SeltaZaViewModel getItemModel() {
        return mItemModel;
    }

    public static LinearContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no custom binding component is applied.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static LinearContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws ClassCastException if the layout's binding is not this type. With
        // attachToParent false, parent only provides layout parameters.
        return (LinearContainerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.linear_container_layout, parent, attachToParent, component);
    }
}
