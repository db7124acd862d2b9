/*
 * Holds typed references to the views of the fragment_processing_farm_mapping layout (an icon, a
 * Lottie animation, a toolbar and three text views) plus one view-model variable. Callers create
 * it through inflate, which hands off to inflateInternal and the data binding library. The view
 * references are fixed at construction, while the view model is supplied afterwards through the
 * abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

import app.renlezo.RenleZoMappingViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class AnimatedHeaderBinding extends ViewDataBinding {

    /**
     * Not final because it is a bound variable rather than a view, so it can change after
     * construction and is null until a value is assigned.
     */
    public RenleZoMappingViewModel viewModel;

    public final ImageView icon;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final TextView subtitleText;

    public final LottieAnimationView animation;

    public final TextView descriptionText;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the order the
     * fields are declared in.
     */
    public AnimatedHeaderBinding(Object bindingComponent, View root, int variableCount, ImageView icon,
            LottieAnimationView animation, Toolbar toolbar, TextView titleText, TextView subtitleText,
            TextView descriptionText) {
        super(bindingComponent, root, variableCount);
        this.icon = icon;
        this.animation = animation;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(RenleZoMappingViewModel viewModel);

    public static AnimatedHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static AnimatedHeaderBinding inflateInternal(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the library returns a subclass of this type for this layout; any other
        // binding class would throw ClassCastException.
        return (AnimatedHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_processing_farm_mapping, parent, attachToParent, component);
    }
}
