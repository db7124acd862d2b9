package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.advisory.SeltaZaViewModel;

import com.misano.leannutri.R;

import h0.g_2;
import h0.r_2;

/**
 * Wraps one LinearLayout from R.layout.linear_container_layout.
 */
public abstract class LinearContainerBinding extends r_2 {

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

    public static LinearContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        g_2.d();
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static LinearContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws ClassCastException if this layout yields another binding class.
        return (LinearContainerBinding) r_2.B(layoutInflater, R.layout.linear_container_layout, parent, attachToParent, component);
    }
}
