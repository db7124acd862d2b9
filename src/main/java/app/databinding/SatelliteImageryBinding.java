/*
 * Abstract binding for R.layout.fragment_satellite_imagery_available. It holds the screen's
 * constraint layouts, three Group views, toolbar icons, a CustomMapView, a scroll view, a
 * RecyclerView, three ShimmerFrameLayouts, text views and dividers. Static inflate methods create
 * the layout through ViewDataBinding.inflateInternal and cast the result. One
 * SatelliteImageryAvailableViewModel variable is declared, and a subclass implements its setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableViewModel;
import com.misano.leannutri.v3_1.utils.CustomMapView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SatelliteImageryBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    /**
     * The three Group fields can toggle several views at once, because a ConstraintLayout Group
     * applies its visibility to every view it references.
     */
    public final Group loadingGroup;
    public final Group emptyGroup;
    public final Group errorGroup;
    public final ImageView backIcon;
    public final ImageView shareIcon;
    public final ImageView zoomInIcon;
    public final ImageView zoomOutIcon;
    public final ImageView layersIcon;
    public final ImageView legendIcon;
    public final ImageView nextIcon;
    public final ImageView previousIcon;
    /**
     * CustomMapView is a type from the app's utils package, and this class only keeps the
     * reference.
     */
    public final CustomMapView mapView;
    public final NestedScrollView scrollView;
    public final RecyclerView doaList;
    public final ShimmerFrameLayout shimmerOne;
    public final ShimmerFrameLayout shimmerTwo;
    public final ShimmerFrameLayout shimmerThree;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView descriptionText;
    public final TextView doaLabel;
    public final AppCompatTextView doaTitle;
    public final TextView footerText;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    /**
     * Public and non-final, and null until assigned. This class never assigns it.
     */
    public SatelliteImageryAvailableViewModel viewModel;

    public SatelliteImageryBinding(Object obj, View view, int localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout contentLayout, Group loadingGroup,
            Group emptyGroup, Group errorGroup, ImageView backIcon, ImageView shareIcon,
            ImageView zoomInIcon, ImageView zoomOutIcon, ImageView layersIcon,
            ImageView legendIcon, ImageView nextIcon, ImageView previousIcon, CustomMapView mapView,
            NestedScrollView scrollView, RecyclerView doaList, ShimmerFrameLayout shimmerOne,
            ShimmerFrameLayout shimmerTwo, ShimmerFrameLayout shimmerThree, Toolbar toolbar,
            TextView titleText, TextView subtitleText, TextView dateText, TextView statusText,
            TextView descriptionText, TextView doaLabel, AppCompatTextView doaTitle,
            TextView footerText, View dividerOne, View dividerTwo, View dividerThree) {
        // Forwards localFieldCount to ViewDataBinding. Every view argument is stored unchanged in
        // its final field, so the argument order must match the field order when a subclass calls
        // this.
        super(obj, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.loadingGroup = loadingGroup;
        this.emptyGroup = emptyGroup;
        this.errorGroup = errorGroup;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.zoomInIcon = zoomInIcon;
        this.zoomOutIcon = zoomOutIcon;
        this.layersIcon = layersIcon;
        this.legendIcon = legendIcon;
        this.nextIcon = nextIcon;
        this.previousIcon = previousIcon;
        this.mapView = mapView;
        this.scrollView = scrollView;
        this.doaList = doaList;
        this.shimmerOne = shimmerOne;
        this.shimmerTwo = shimmerTwo;
        this.shimmerThree = shimmerThree;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.doaLabel = doaLabel;
        this.doaTitle = doaTitle;
        this.footerText = footerText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    public static SatelliteImageryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal, so a layout bound to another class throws a
        // ClassCastException. root and attachToRoot follow the usual LayoutInflater rules.
        return (SatelliteImageryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_satellite_imagery_available, root, attachToRoot, component);
    }

    public static SatelliteImageryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // getDefaultComponent() is called but its result is not used, and the overload below
        // receives null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Abstract, so the subclass decides how the view model reaches the views.
     */
    public abstract void setViewModel(@Nullable SatelliteImageryAvailableViewModel viewModel);
}
