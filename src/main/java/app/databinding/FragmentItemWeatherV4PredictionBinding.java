/*
 * Wraps an inflated weather-prediction item: it maps its root and fifteen tagged views into
 * OrderDetailsBinding and keeps a prediction view model in detailsModel. The constructor maps the
 * views, clears the root's tag and calls invalidateAll to schedule a bind. setVariable stores the
 * model without requesting a rebind, and executeBindings only resets the dirty flags. As a result,
 * no view is written from the model here, and the views keep whatever the layout or other code
 * gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds layout/fragment_item_weather_v4_prediction: the root at slot 0 and the views of OrderDetailsBinding at slots 1 to 15 (binding_N tags). */
public class FragmentItemWeatherV4PredictionBinding extends OrderDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentItemWeatherV4PredictionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are sixteen slots: the root FrameLayout at 0, and the fifteen views passed to the
        // parent at 1 to 15, in the parent constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentItemWeatherV4PredictionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing in this binding is observed and onFieldChange
        // never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 118 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (118 == variableId) {
            this.detailsModel = (app.weather.prediction.WeatherPredictionViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: hasPendingBindings turns false, but no view
        // changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
