/*
 * Holds the views of a UPI app option row and the UpiAppsData it shows, and inflates that layout.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with the item_upi_app_option
 * layout; the three-argument one fills in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.razorpay.UpiAppsData;

/**
 * Base binding of the UPI-app row (item_upi_app_option): the logo, the description, the error line
 * under it and the inner layout, plus the bound UpiAppsData. UpiAppBinding does the binding work.
 */
public abstract class UpiAppBindingBase extends ViewDataBinding {
    /**
     * The views carry no nullness annotations; they hold whatever the subclass passes, null
     * included.
     */
    public final AppCompatImageView appLogo;
    public final ConstraintLayout appLayout;
    public final AppCompatTextView errorText;
    public final AppCompatTextView appDescription;

    /**
     * Readable through getUpiApp; writing it is left to subclasses, as setUpiApp is abstract.
     */
    protected UpiAppsData upiApp;

    // Argument order is the order UpiAppBinding passes the views in.
    protected UpiAppBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView appLogo, ConstraintLayout appLayout,
            AppCompatTextView errorText, AppCompatTextView appDescription) {
        // The four views are stored as given; the view fields are final, so they stay fixed for
        // the binding's life.
        super(bindingComponent, root, localFieldCount);
        this.appLogo = appLogo;
        this.appLayout = appLayout;
        this.errorText = errorText;
        this.appDescription = appDescription;
    }

    public abstract void setUpiApp(@Nullable UpiAppsData upiApp);

    @Nullable
    public UpiAppsData getUpiApp() {
        return upiApp;
    }

    @NonNull
    public static UpiAppBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpiAppBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for this layout is not a
        // UpiAppBindingBase.
        return (UpiAppBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_upi_app_option, root, attachToRoot, component);
    }
}
