/*
 * Abstract binding for the fragment_service_activation layout. It keeps final references to an
 * included header binding, a card, a scroll container, two RecyclerViews, a shimmer placeholder, a
 * toolbar, guidelines, seven text views and several plain views, all set once by the constructor.
 * A ServiceActivationViewModel variable is declared with an abstract setter for subclasses.
 * inflate creates an instance from the layout with a parent chosen by the caller and no custom
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.activation.ServiceActivationViewModel;

public abstract class ServiceActivationBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout rather than a View, so the header's own views are
     * reached through it.
     */
    @NonNull
    public final BaseSectionBinding includedHeader;
    @NonNull
    public final MaterialCardView cardContainer;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final RecyclerView stepsList;
    @NonNull
    public final RecyclerView benefitsList;
    /**
     * Held like any other view; this class starts and stops no shimmer animation on it.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textFour;
    @NonNull
    public final AppCompatTextView textFive;
    @NonNull
    public final AppCompatTextView textSix;
    @NonNull
    public final AppCompatTextView textSeven;
    @NonNull
    public final View viewOne;
    @NonNull
    public final View viewTwo;
    @NonNull
    public final View viewThree;
    @NonNull
    public final View viewFour;
    @NonNull
    public final View viewFive;
    @NonNull
    public final View viewSix;
    /**
     * Starts null; only the abstract setViewModel is declared for assigning it.
     */
    public ServiceActivationViewModel viewModel;

    /**
     * Each argument is stored in declaration order. Because many View and AppCompatTextView
     * parameters share a type, a wrong order still compiles but mixes up views.
     */
    public ServiceActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseSectionBinding includedHeader, MaterialCardView cardContainer, View headerDivider, Guideline topGuideline, AppCompatImageView iconImage, NestedScrollView scrollContainer, RecyclerView stepsList, RecyclerView benefitsList, ShimmerFrameLayout shimmerLayout, Guideline bottomGuideline, Toolbar toolbar, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven, View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive, View viewSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = includedHeader;
        this.cardContainer = cardContainer;
        this.headerDivider = headerDivider;
        this.topGuideline = topGuideline;
        this.iconImage = iconImage;
        this.scrollContainer = scrollContainer;
        this.stepsList = stepsList;
        this.benefitsList = benefitsList;
        this.shimmerLayout = shimmerLayout;
        this.bottomGuideline = bottomGuideline;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.viewFour = viewFour;
        this.viewFive = viewFive;
        this.viewSix = viewSix;
    }

    @NonNull
    public static ServiceActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component lookup's result is not kept; null is passed on.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public abstract void setViewModel(@Nullable ServiceActivationViewModel viewModel);

    @NonNull
    public static ServiceActivationBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root is detached when root is null or attachToRoot is false. The cast throws
        // ClassCastException if the layout's binding is of another type.
        return (ServiceActivationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_activation, root, attachToRoot, bindingComponent);
    }

}
