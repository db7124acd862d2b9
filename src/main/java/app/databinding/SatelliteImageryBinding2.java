/*
 * Exposes the views of the fragment_satellite_imagery_full_screen layout: a MapView, a Lottie
 * animation view, five image views used as controls, text views, dividers and a toolbar. It takes
 * one SatelliteImageryModel through setSatelliteImagery. The static inflate methods create it. The
 * concrete subclass finds the views, hands them to the constructor in order, and decides how the
 * model updates them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryModel;

public abstract class SatelliteImageryBinding2 extends ViewDataBinding {

    public SatelliteImageryModel satelliteImagery;
    /**
     * Lottie animation view. Nothing in this class starts or stops it.
     */
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout contentLayout;
    /**
     * Its visibility is applied to every view it references, so hiding one member on its own can
     * be overridden by this group.
     */
    public final Group imageryGroup;
    public final ImageView zoomInButton;
    public final ImageView zoomOutButton;
    public final ImageView layersButton;
    public final ImageView locateButton;
    public final ImageView shareButton;
    /**
     * A MapView draws nothing until its host forwards the lifecycle calls to it (onCreate,
     * onStart, onResume, onPause, onStop, onDestroy and onLowMemory). This class forwards none of
     * them, so the owner of the binding must.
     */
    public final MapView mapView;
    public final Toolbar toolbar;
    /**
     * dateText is a plain TextView and dateTextView is an AppCompatTextView; they are two separate
     * widgets.
     */
    public final TextView dateText;
    public final TextView areaText;
    public final AppCompatTextView dateTextView;
    public final View topDivider;
    public final View bottomDivider;

    public SatelliteImageryBinding2(Object bindingComponent, View root, int LocalFieldCount
            , LottieAnimationView loadingAnimation
            , ConstraintLayout contentLayout
            , Group imageryGroup
            , ImageView zoomInButton
            , ImageView zoomOutButton
            , ImageView layersButton
            , ImageView locateButton
            , ImageView shareButton
            , MapView mapView
            , Toolbar toolbar
            , TextView dateText
            , TextView areaText
            , AppCompatTextView dateTextView
            , View topDivider
            , View bottomDivider
        ) {
        super(bindingComponent, root, LocalFieldCount
            );
        this.loadingAnimation = loadingAnimation;
        this.contentLayout = contentLayout;
        this.imageryGroup = imageryGroup;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.layersButton = layersButton;
        this.locateButton = locateButton;
        this.shareButton = shareButton;
        this.mapView = mapView;
        this.toolbar = toolbar;
        this.dateText = dateText;
        this.areaText = areaText;
        this.dateTextView = dateTextView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setSatelliteImagery(SatelliteImageryModel SatelliteImagery);

    public static SatelliteImageryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SatelliteImageryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_satellite_imagery_full_screen and casts the result. A layout bound to
        // another class makes the cast throw ClassCastException.
        return (SatelliteImageryBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_satellite_imagery_full_screen, root, attachToRoot, component);
    }
}
