/*
 * Declares the binding holder for the farm_mapping_via_map_fragment layout. Final fields keep each
 * view reference, and a mutable viewModel field is supplied through an abstract setter. Instances
 * come from the static inflate methods, which go through ViewDataBinding.inflateInternal. The data
 * binding runtime builds the concrete subclass there and passes the views into the constructor
 * below.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map.PlotViaMapViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlotMapBinding extends ViewDataBinding {

    public final ImageView closeImage;

    public final TextView cancelText;

    public final Group groupEmpty;

    public final ImageView layersImage;

    public final LottieAnimationView loadingAnimation;

    public final ImageView locateImage;

    public final ImageView markerImage;

    public final View bottomDivider;

    /**
     * The only non-final field, and it stays null until assigned. setViewModel below is the
     * abstract hook for supplying it.
     */
    public PlotViaMapViewModel viewModel;

    public final Group groupContent;

    public final TextView hintText;

    public final TextView helpText;

    public final TextView labelText;

    /**
     * A MapView needs its host to forward lifecycle calls such as onCreate, onResume and onPause.
     * This class holds the reference and forwards none of them.
     */
    public final MapView mapView;

    public final TextView actionText;

    public final TextView subtitleText;

    public final Toolbar toolbar;

    public final View sideDivider;

    public final ImageView searchImage;

    public final AppCompatTextView saveText;

    public final ProgressBar progressBar;

    public final ImageView zoomInImage;

    public final TextView statusText;

    public final TextView titleText;

    public final ImageView zoomOutImage;

    public final ConstraintLayout rootLayout;

    public final View topDivider;

    public final CardView instructionCard;

    public final TextView retryButton;

    /**
     * Arguments are positional, and their order differs from the field declarations above. Several
     * share a type such as TextView or ImageView, so a swapped argument still compiles and wires
     * the wrong view.
     */
    public PlotMapBinding(Object _bindingComponent, View _root,
                             int _localFieldCount, LottieAnimationView loadingAnimation, ConstraintLayout rootLayout,
                             Group groupEmpty, Group groupContent, ImageView markerImage, ImageView zoomInImage,
                             ImageView zoomOutImage, ImageView locateImage, ImageView layersImage, ImageView searchImage,
                             ImageView closeImage, MapView mapView, ProgressBar progressBar, Toolbar toolbar,
                             TextView titleText, TextView subtitleText, TextView labelText, TextView hintText,
                             TextView statusText, TextView actionText, AppCompatTextView saveText, TextView cancelText,
                             TextView helpText, View topDivider, View bottomDivider, View sideDivider,
                             CardView instructionCard, TextView retryButton) {
        // Forwarded unchanged to ViewDataBinding, which sizes its per-field listener slots from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);

        this.loadingAnimation = loadingAnimation;
        this.rootLayout = rootLayout;
        this.groupEmpty = groupEmpty;
        this.groupContent = groupContent;
        this.markerImage = markerImage;
        this.zoomInImage = zoomInImage;
        this.zoomOutImage = zoomOutImage;
        this.locateImage = locateImage;
        this.layersImage = layersImage;
        this.searchImage = searchImage;
        this.closeImage = closeImage;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.helpText = helpText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.sideDivider = sideDivider;
        this.instructionCard = instructionCard;
        this.retryButton = retryButton;
    }

    public static PlotMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is discarded, and the overload below receives null
        // instead. A custom DataBindingComponent needs the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PlotMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding built for that layout. The cast throws ClassCastException
        // if the layout resolves to a binding of another type.
        return ((PlotMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.farm_mapping_via_map_fragment, root, attachToRoot, component));
    }

    /**
     * Abstract here, so code holding a PlotMapBinding reference can supply a model without knowing
     * which concrete binding inflateInternal produced.
     */
    public abstract void setViewModel(PlotViaMapViewModel viewModel);
}
