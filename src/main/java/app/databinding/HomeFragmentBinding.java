/*
 * Base binding for a scrolling screen layout. The layout combines text views, separators,
 * guidelines, a banner image, a shimmer placeholder, up to four RecyclerViews, a ViewPager2 and an
 * included BaseSectionBinding, all driven by one PopPestViewModel variable. Fields marked
 * @Nullable may be absent, so callers must null-check them before use. Instances come from the
 * inflate pair, which ends in ViewDataBinding.inflateInternal for the layout resource.
 * getViewModel returns mViewModel as stored, which is null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.misano.leannutri.R;
import ui.pestdetails.PopPestViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @Nullable
    public final BaseSectionBinding baseSection;
    @NonNull
    public final View separatorOne;
    @NonNull
    public final View separatorTwo;
    @NonNull
    public final View separatorThree;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final LinearLayout actionsLayout;
    /**
     * This field is nullable, as are the four RecyclerViews and viewPager, so a caller touching
     * any of them must check for null first.
     */
    @Nullable
    public final NestedScrollView scrollView;
    @Nullable
    public final RecyclerView recyclerOne;
    @Nullable
    public final RecyclerView recyclerTwo;
    @Nullable
    public final RecyclerView recyclerThree;
    @Nullable
    public final RecyclerView recyclerFour;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final ConstraintLayout contentLayout;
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
    public final View dividerView;

    @Nullable
    public final ViewPager2 viewPager;

    /**
     * Backing field for getViewModel. The abstract setViewModel decides whether and when it is
     * written.
     */
    public PopPestViewModel mViewModel;

    public abstract void setViewModel(@Nullable PopPestViewModel ViewModel);

    public PopPestViewModel getViewModel() {
        return mViewModel;
    }

    public  HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull AppCompatTextView titleText
        , BaseSectionBinding baseSection
        , @NonNull View separatorOne
        , @NonNull View separatorTwo
        , @NonNull View separatorThree
        , @NonNull Guideline guidelineStart
        , @NonNull ImageView bannerImage
        , @NonNull LinearLayout actionsLayout
        , NestedScrollView scrollView
        , RecyclerView recyclerOne
        , RecyclerView recyclerTwo
        , RecyclerView recyclerThree
        , RecyclerView recyclerFour
        , @NonNull ShimmerFrameLayout shimmerLayout
        , @NonNull Guideline guidelineEnd
        , @NonNull ConstraintLayout contentLayout
        , @NonNull AppCompatTextView textOne
        , @NonNull AppCompatTextView textTwo
        , @NonNull AppCompatTextView textThree
        , @NonNull AppCompatTextView textFour
        , @NonNull AppCompatTextView textFive
        , @NonNull AppCompatTextView textSix
        , @NonNull View dividerView
        , ViewPager2 viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.baseSection = baseSection;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.guidelineStart = guidelineStart;
        this.bannerImage = bannerImage;
        this.actionsLayout = actionsLayout;
        this.scrollView = scrollView;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.shimmerLayout = shimmerLayout;
        this.guidelineEnd = guidelineEnd;
        this.contentLayout = contentLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }

    /**
     * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then passes a null binding component to the overload below.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent){
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewgroup, attachToParent, null);
    }
    // 2131558547 is the layout resource id of this binding
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewgroup, boolean attachToParent,
        @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout resource maps to a binding class other
        // than a HomeFragmentBinding subclass.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pest_disease_measure, viewgroup, attachToParent, bindingComponent);
    }
}
