/*
 * Binds layout recycler_item_layout, exposing its RecyclerView and a CropCardViewModel variable
 * that a subclass stores through setProductModel and getProductModel reads back. inflate creates
 * the concrete binding through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;

import app.crop.ui.CropCardViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding4 extends ViewDataBinding {

    public final RecyclerView rvItem;

    /**
     * Not assigned in this class, so getProductModel returns null until the setter has run.
     */
    public CropCardViewModel mProductModel;

    public RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvItem = rvItem;
    }

    public abstract void setProductModel(CropCardViewModel cropCardViewModel);

    public CropCardViewModel getProductModel() {
        return mProductModel;
    }

    public static RecyclerListBinding4 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // the result is not used; no binding component is passed on
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component, so no custom binding component is applied.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static RecyclerListBinding4 inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Throws ClassCastException if recycler_item_layout produces a binding of another type.
        return (RecyclerListBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_item_layout, parent, attachToParent, component);
    }
}
