/*
 * Holds typed fields for a layout with an app bar, a collapsing toolbar, a scrolling area, a list,
 * two included layouts and several image and text views. It takes three inputs, a WeatherDUData, a
 * city name string and a MainViewModel, each set through its own abstract setter. Unlike the other
 * abstract bindings in this package, it declares no inflate helpers, so an instance can only be a
 * concrete subclass that hands the views to the constructor and decides how the inputs reach them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.WeatherDUData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public abstract class WeatherHomeBinding extends ViewDataBinding {

    /**
     * The three inputs. They are public and non-final, so a direct write skips the matching setter
     * and any refresh the subclass ties to it. All three are null until assigned.
     */
    public WeatherDUData weatherData;
    public String cityName;
    public MainViewModel mainViewModel;
    /**
     * The collapse behaviour of appBarLayout, collapsingToolbar and toolbar comes from the views
     * and their layout attributes; this class adds none.
     */
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView headerImage;
    public final FrameLayout frameContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView weatherIcon;
    public final AppCompatImageView bannerImage;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView shareIcon;
    public final ConstraintLayout weatherCard;
    public final ConstraintLayout forecastContainer;
    public final ConstraintLayout alertContainer;
    public final ConstraintLayout sunContainer;
    /**
     * This field and alertsSection hold other binding objects rather than views. The included
     * layouts' widgets are reached through those objects, not directly from this class.
     */
    public final ShimmerFragmentMainBinding forecastHeader;
    public final ConstraintLayout detailsContainer;
    public final LayoutEarnRewardsWalletBadgeBinding alertsSection;
    public final ConstraintLayout bottomContainer;
    /**
     * Lottie animation view. Nothing in this class starts or stops it.
     */
    public final LottieAnimationView loadingAnimation;
    /**
     * Needs a LayoutManager and an adapter from calling code; neither is set in this class.
     */
    public final RecyclerView forecastList;
    public final NestedScrollView contentScroll;
    /**
     * A Space only takes room in the layout and draws nothing.
     */
    public final Space spacer;
    public final AppCompatTextView temperatureText;
    public final AppCompatTextView cityText;
    public final AppCompatTextView conditionText;
    public final AppCompatTextView humidityText;
    public final AppCompatTextView windText;
    public final AppCompatTextView pressureText;
    public final AppCompatTextView uvText;
    public final Toolbar toolbar;

    /**
     * Stores views the subclass has already found. The parameters include runs of one type, such
     * as four image views from weatherIcon to shareIcon and seven text views from temperatureText
     * to uvText, so swapping two arguments compiles but leaves fields on the wrong widgets.
     */
    public WeatherHomeBinding(Object bindingComponent, View root, int LocalFieldCount
            , AppBarLayout appBarLayout
            , CoordinatorLayout coordinatorLayout
            , AppCompatImageView headerImage
            , FrameLayout frameContainer
            , CollapsingToolbarLayout collapsingToolbar
            , AppCompatImageView weatherIcon
            , AppCompatImageView bannerImage
            , AppCompatImageView backgroundImage
            , AppCompatImageView shareIcon
            , ConstraintLayout weatherCard
            , ConstraintLayout forecastContainer
            , ConstraintLayout alertContainer
            , ConstraintLayout sunContainer
            , ShimmerFragmentMainBinding forecastHeader
            , ConstraintLayout detailsContainer
            , LayoutEarnRewardsWalletBadgeBinding alertsSection
            , ConstraintLayout bottomContainer
            , LottieAnimationView loadingAnimation
            , RecyclerView forecastList
            , NestedScrollView contentScroll
            , Space spacer
            , AppCompatTextView temperatureText
            , AppCompatTextView cityText
            , AppCompatTextView conditionText
            , AppCompatTextView humidityText
            , AppCompatTextView windText
            , AppCompatTextView pressureText
            , AppCompatTextView uvText
            , Toolbar toolbar
        ) {
        // LocalFieldCount sizes ViewDataBinding's table of watched observables, so it must cover
        // each local field id the subclass registers.
        super(bindingComponent, root, LocalFieldCount
            );
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headerImage = headerImage;
        this.frameContainer = frameContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.weatherIcon = weatherIcon;
        this.bannerImage = bannerImage;
        this.backgroundImage = backgroundImage;
        this.shareIcon = shareIcon;
        this.weatherCard = weatherCard;
        this.forecastContainer = forecastContainer;
        this.alertContainer = alertContainer;
        this.sunContainer = sunContainer;
        this.forecastHeader = forecastHeader;
        this.detailsContainer = detailsContainer;
        this.alertsSection = alertsSection;
        this.bottomContainer = bottomContainer;
        this.loadingAnimation = loadingAnimation;
        this.forecastList = forecastList;
        this.contentScroll = contentScroll;
        this.spacer = spacer;
        this.temperatureText = temperatureText;
        this.cityText = cityText;
        this.conditionText = conditionText;
        this.humidityText = humidityText;
        this.windText = windText;
        this.pressureText = pressureText;
        this.uvText = uvText;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, like the two setters below, so what a new or null value changes on screen is
     * defined by the subclass.
     */
    public abstract void setWeatherData(WeatherDUData WeatherData);

    public abstract void setCityName(String CityName);

    public abstract void setMainViewModel(MainViewModel MainViewModel);
}
