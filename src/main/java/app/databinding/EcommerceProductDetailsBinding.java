/*
 * Keeps typed references to the views of the ecommerce_product_details_fragment layout, plus two
 * bindable inputs: an EcommerceProductDetailsViewModel and a ProdBundleDataEntity. A concrete
 * subclass passes all 135 view references through the constructor, which assigns each one once,
 * and it implements the two abstract setters. Callers get an instance from either inflate overload
 * and then call the setters. The getters return the current value of mViewModel and mBundleData,
 * which stay null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdBundleDataEntity;
import com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come only from a concrete subclass; inflateInternal creates the binding
 * for the layout id, and the inflate methods cast it back to this type.
 */
public abstract class EcommerceProductDetailsBinding extends ViewDataBinding {

    /**
     * First of 135 final view fields; each is assigned once in the constructor and cannot be
     * reassigned, so it points at the same view for the life of this binding.
     */
    public final LottieAnimationView loadingAnimation;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final ConstraintLayout priceContainer;

    /**
     * Held as a BaseSectionBinding object rather than as a view type, like bundleSection further
     * down; code that needs views inside that part goes through this object.
     */
    public final BaseSectionBinding infoSection;

    public final ConstraintLayout contentContainer;

    public final MaterialCardView productCard;

    /**
     * dividerTop through dividerExtra, like divider5 to divider20 later, are typed as plain View,
     * so only View methods such as setVisibility or setBackgroundColor apply without a cast.
     */
    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final View dividerExtra;

    /**
     * A ConstraintLayout Guideline draws nothing; views constrained to it move when its position
     * changes, for example through setGuidelinePercent.
     */
    public final Guideline contentGuideline;

    public final ExtendedFloatingActionButton addToCartButton;

    public final FrameLayout loadingContainer;

    /**
     * A ConstraintLayout Group holds no views itself, and its visibility is applied to every view
     * it references by id. Setting visibility on one of those views directly can be overridden by
     * the group at the next layout pass.
     */
    public final Group badgeGroup;

    /**
     * iconImage1 to iconImage10 and the four thumbnail views all share the AppCompatImageView
     * type, so only the order of the constructor arguments decides which view ends up in which
     * field.
     */
    public final AppCompatImageView iconImage1;

    public final AppCompatImageView iconImage2;

    public final AppCompatImageView iconImage3;

    public final AppCompatImageView iconImage4;

    public final AppCompatImageView iconImage5;

    public final AppCompatImageView iconImage6;

    public final AppCompatImageView iconImage7;

    public final AppCompatImageView iconImage8;

    public final AppCompatImageView iconImage9;

    public final AppCompatImageView iconImage10;

    public final AppCompatImageView thumbnailImage1;

    public final AppCompatImageView thumbnailImage2;

    public final AppCompatImageView thumbnailImage3;

    public final AppCompatImageView thumbnailImage4;

    /**
     * detailLayout1 to detailLayout10 are not consecutive in the constructor: ratingSection and
     * reviewSection sit between some of them, and detailLayout10 sits among the option items.
     */
    public final ConstraintLayout detailLayout1;

    public final ConstraintLayout detailLayout2;

    public final View ratingSection;

    public final ConstraintLayout detailLayout3;

    public final ConstraintLayout detailLayout4;

    public final ConstraintLayout detailLayout5;

    public final ConstraintLayout detailLayout6;

    public final ConstraintLayout detailLayout7;

    public final ConstraintLayout detailLayout8;

    public final View reviewSection;

    public final ConstraintLayout detailLayout9;

    /**
     * optionItem1 to optionItem5 are the root views of their included option layouts. detailLayout10 sits between
     * optionItem4 and optionItem5, so a position-based change here must skip over it.
     */
    public final View optionItem1;

    public final View optionItem2;

    public final View optionItem3;

    public final View optionItem4;

    public final ConstraintLayout detailLayout10;

    public final View optionItem5;

    public final View offerSection;

    /**
     * listLayout1 to listLayout6 are LinearLayouts; a view added to one at runtime goes after its
     * existing children unless addView is given an index.
     */
    public final LinearLayout listLayout1;

    public final LinearLayout listLayout2;

    public final LinearLayout listLayout3;

    public final LinearLayout listLayout4;

    public final LinearLayout listLayout5;

    public final LinearLayout listLayout6;

    /**
     * Second nested binding field, typed as CardTextBinding; in both the parameter list and the
     * constructor body it comes between listLayout6 and scrollContainer.
     */
    public final CardTextBinding bundleSection;

    /**
     * NestedScrollView accepts only one direct child and throws IllegalStateException on a second,
     * so views added at runtime go inside that child, not into scrollContainer itself.
     */
    public final NestedScrollView scrollContainer;

    public final ProgressBar progressBar;

    /**
     * RatingBar rounds a rating it is given to its step size, so the value read back with
     * getRating can differ from the value set.
     */
    public final AppCompatRatingBar ratingBar;

    /**
     * Eleven RecyclerViews; a RecyclerView shows no items until it has both a LayoutManager and an
     * adapter, whether these come from the layout resource or from code.
     */
    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final RecyclerView recyclerView3;

    public final RecyclerView recyclerView4;

    public final RecyclerView recyclerView5;

    public final RecyclerView recyclerView6;

    public final RecyclerView recyclerView7;

    public final RecyclerView recyclerView8;

    public final RecyclerView recyclerView9;

    public final RecyclerView recyclerView10;

    public final RecyclerView recyclerView11;

    /**
     * ShimmerFrameLayout animates a shine across its children between startShimmer and
     * stopShimmer; the four are separate instances, so stopping one leaves the others running.
     */
    public final ShimmerFrameLayout shimmerLayout1;

    public final ShimmerFrameLayout shimmerLayout2;

    public final ShimmerFrameLayout shimmerLayout3;

    public final ShimmerFrameLayout shimmerLayout4;

    public final Space spacer1;

    public final Space spacer2;

    public final Space spacer3;

    public final Space spacer4;

    public final Guideline toolbarGuideline;

    /**
     * A Toolbar does not act as the action bar until an AppCompatActivity passes it to
     * setSupportActionBar. toolbarTitle is a separate text view field, so Toolbar.setTitle does
     * not write into it.
     */
    public final Toolbar toolbar;

    public final AppCompatTextView toolbarTitle;

    public final ConstraintLayout headerContainer;

    /**
     * textView1 to textView36 share one type and follow numeric order in both the parameters and
     * the assignments. Because they are matched by position only, adding or removing one shifts
     * every later view into the wrong field unless the subclass's call changes with it.
     */
    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final AppCompatTextView textView7;

    public final AppCompatTextView textView8;

    public final AppCompatTextView textView9;

    public final AppCompatTextView textView10;

    public final AppCompatTextView textView11;

    public final AppCompatTextView textView12;

    public final AppCompatTextView textView13;

    public final AppCompatTextView textView14;

    public final AppCompatTextView textView15;

    public final AppCompatTextView textView16;

    public final AppCompatTextView textView17;

    public final AppCompatTextView textView18;

    public final AppCompatTextView textView19;

    public final AppCompatTextView textView20;

    public final AppCompatTextView textView21;

    public final AppCompatTextView textView22;

    public final AppCompatTextView textView23;

    public final AppCompatTextView textView24;

    public final AppCompatTextView textView25;

    public final AppCompatTextView textView26;

    public final AppCompatTextView textView27;

    public final AppCompatTextView textView28;

    public final AppCompatTextView textView29;

    public final AppCompatTextView textView30;

    public final AppCompatTextView textView31;

    public final AppCompatTextView textView32;

    public final AppCompatTextView textView33;

    public final AppCompatTextView textView34;

    public final AppCompatTextView textView35;

    public final AppCompatTextView textView36;

    /**
     * Numbering starts at 5: divider5 to divider20 make 16 fields, which together with the four
     * named dividers near the top give 20 plain divider views.
     */
    public final View divider5;

    public final View divider6;

    public final View divider7;

    public final View divider8;

    public final View divider9;

    public final View divider10;

    public final View divider11;

    public final View divider12;

    public final View divider13;

    public final View divider14;

    public final View divider15;

    public final View divider16;

    public final View divider17;

    public final View divider18;

    public final View divider19;

    public final View divider20;

    /**
     * This binding keeps the WebView reference for as long as the binding lives; the view loads
     * nothing until code calls loadUrl or loadData on it.
     */
    public final WebView webView;

    public final AppCompatTextView videoTitleText;

    /**
     * YouTubePlayerView comes from the androidyoutubeplayer library; videoTitleText just above is
     * a separate text view, not part of the player.
     */
    public final YouTubePlayerView youTubePlayer;

    /**
     * Null until setViewModel or a direct write assigns it; getViewModel returns it without a null
     * check.
     */
    public EcommerceProductDetailsViewModel mViewModel;

    /**
     * Independent of mViewModel, so either can be set without the other; it is null until
     * setBundleData or a direct write stores a value.
     */
    public ProdBundleDataEntity mBundleData;

    /**
     * Takes 138 parameters: the three passed on to ViewDataBinding, then one per view field in
     * field order. Swapping arguments of the same type does not cause a compile error, so the
     * caller must keep this exact order.
     */
    public EcommerceProductDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView loadingAnimation,
        AppCompatTextView titleText, AppCompatTextView subtitleText,
        ConstraintLayout priceContainer, BaseSectionBinding infoSection,
        ConstraintLayout contentContainer, MaterialCardView productCard, View dividerTop,
        View dividerMiddle, View dividerBottom, View dividerExtra, Guideline contentGuideline,
        ExtendedFloatingActionButton addToCartButton, FrameLayout loadingContainer,
        Group badgeGroup, AppCompatImageView iconImage1, AppCompatImageView iconImage2,
        AppCompatImageView iconImage3, AppCompatImageView iconImage4,
        AppCompatImageView iconImage5, AppCompatImageView iconImage6,
        AppCompatImageView iconImage7, AppCompatImageView iconImage8,
        AppCompatImageView iconImage9, AppCompatImageView iconImage10,
        AppCompatImageView thumbnailImage1, AppCompatImageView thumbnailImage2,
        AppCompatImageView thumbnailImage3, AppCompatImageView thumbnailImage4,
        ConstraintLayout detailLayout1, ConstraintLayout detailLayout2,
        View ratingSection, ConstraintLayout detailLayout3,
        ConstraintLayout detailLayout4, ConstraintLayout detailLayout5,
        ConstraintLayout detailLayout6, ConstraintLayout detailLayout7,
        ConstraintLayout detailLayout8, View reviewSection,
        ConstraintLayout detailLayout9, View optionItem1, View optionItem2,
        View optionItem3, View optionItem4,
        ConstraintLayout detailLayout10, View optionItem5,
        View offerSection, LinearLayout listLayout1, LinearLayout listLayout2,
        LinearLayout listLayout3, LinearLayout listLayout4, LinearLayout listLayout5,
        LinearLayout listLayout6, CardTextBinding bundleSection,
        NestedScrollView scrollContainer, ProgressBar progressBar, AppCompatRatingBar ratingBar,
        RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
        RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6,
        RecyclerView recyclerView7, RecyclerView recyclerView8, RecyclerView recyclerView9,
        RecyclerView recyclerView10, RecyclerView recyclerView11,
        ShimmerFrameLayout shimmerLayout1, ShimmerFrameLayout shimmerLayout2,
        ShimmerFrameLayout shimmerLayout3, ShimmerFrameLayout shimmerLayout4, Space spacer1,
        Space spacer2, Space spacer3, Space spacer4, Guideline toolbarGuideline, Toolbar toolbar,
        AppCompatTextView toolbarTitle, ConstraintLayout headerContainer,
        AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
        AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
        AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9,
        AppCompatTextView textView10, AppCompatTextView textView11,
        AppCompatTextView textView12, AppCompatTextView textView13,
        AppCompatTextView textView14, AppCompatTextView textView15,
        AppCompatTextView textView16, AppCompatTextView textView17,
        AppCompatTextView textView18, AppCompatTextView textView19,
        AppCompatTextView textView20, AppCompatTextView textView21,
        AppCompatTextView textView22, AppCompatTextView textView23,
        AppCompatTextView textView24, AppCompatTextView textView25,
        AppCompatTextView textView26, AppCompatTextView textView27,
        AppCompatTextView textView28, AppCompatTextView textView29,
        AppCompatTextView textView30, AppCompatTextView textView31,
        AppCompatTextView textView32, AppCompatTextView textView33,
        AppCompatTextView textView34, AppCompatTextView textView35,
        AppCompatTextView textView36, View divider5, View divider6,
        View divider7, View divider8, View divider9, View divider10,
        View divider11, View divider12, View divider13, View divider14,
        View divider15, View divider16, View divider17, View divider18,
        View divider19, View divider20, WebView webView, AppCompatTextView videoTitleText,
        YouTubePlayerView youTubePlayer) {
        // ViewDataBinding sizes its array of observable-field listeners from _localFieldCount,
        // which this class receives from the subclass and does not set itself.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so Java requires each one to be assigned exactly once here;
        // dropping any of these lines would stop the class from compiling.
        this.loadingAnimation = loadingAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceContainer = priceContainer;
        this.infoSection = infoSection;
        this.contentContainer = contentContainer;
        this.productCard = productCard;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerExtra = dividerExtra;
        this.contentGuideline = contentGuideline;
        this.addToCartButton = addToCartButton;
        this.loadingContainer = loadingContainer;
        this.badgeGroup = badgeGroup;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.iconImage5 = iconImage5;
        this.iconImage6 = iconImage6;
        this.iconImage7 = iconImage7;
        this.iconImage8 = iconImage8;
        this.iconImage9 = iconImage9;
        this.iconImage10 = iconImage10;
        this.thumbnailImage1 = thumbnailImage1;
        this.thumbnailImage2 = thumbnailImage2;
        this.thumbnailImage3 = thumbnailImage3;
        this.thumbnailImage4 = thumbnailImage4;
        this.detailLayout1 = detailLayout1;
        this.detailLayout2 = detailLayout2;
        this.ratingSection = ratingSection;
        this.detailLayout3 = detailLayout3;
        this.detailLayout4 = detailLayout4;
        this.detailLayout5 = detailLayout5;
        this.detailLayout6 = detailLayout6;
        this.detailLayout7 = detailLayout7;
        this.detailLayout8 = detailLayout8;
        this.reviewSection = reviewSection;
        this.detailLayout9 = detailLayout9;
        this.optionItem1 = optionItem1;
        this.optionItem2 = optionItem2;
        this.optionItem3 = optionItem3;
        this.optionItem4 = optionItem4;
        this.detailLayout10 = detailLayout10;
        this.optionItem5 = optionItem5;
        this.offerSection = offerSection;
        this.listLayout1 = listLayout1;
        this.listLayout2 = listLayout2;
        this.listLayout3 = listLayout3;
        this.listLayout4 = listLayout4;
        this.listLayout5 = listLayout5;
        this.listLayout6 = listLayout6;
        this.bundleSection = bundleSection;
        this.scrollContainer = scrollContainer;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.recyclerView8 = recyclerView8;
        this.recyclerView9 = recyclerView9;
        this.recyclerView10 = recyclerView10;
        this.recyclerView11 = recyclerView11;
        this.shimmerLayout1 = shimmerLayout1;
        this.shimmerLayout2 = shimmerLayout2;
        this.shimmerLayout3 = shimmerLayout3;
        this.shimmerLayout4 = shimmerLayout4;
        this.spacer1 = spacer1;
        this.spacer2 = spacer2;
        this.spacer3 = spacer3;
        this.spacer4 = spacer4;
        this.toolbarGuideline = toolbarGuideline;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.headerContainer = headerContainer;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
        this.divider16 = divider16;
        this.divider17 = divider17;
        this.divider18 = divider18;
        this.divider19 = divider19;
        this.divider20 = divider20;
        this.webView = webView;
        this.videoTitleText = videoTitleText;
        this.youTubePlayer = youTubePlayer;
    }

    public abstract void setViewModel(EcommerceProductDetailsViewModel viewModel);

    /**
     * Returns the public field directly, so it reflects writes made by the subclass's setter or by
     * any code that assigns mViewModel.
     */
    public EcommerceProductDetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setBundleData(ProdBundleDataEntity bundleData);

    public ProdBundleDataEntity getBundleData() {
        return mBundleData;
    }

    /**
     * Forwards to the four-argument overload with a null component. With attachToRoot true, the
     * layout is added to root; with false, root (if not null) only supplies layout parameters.
     */
    public static EcommerceProductDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation goes on without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static EcommerceProductDetailsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.ecommerce_product_details_fragment and returns the
        // binding created for it. The cast works only if that binding is this type or a subclass;
        // otherwise it throws ClassCastException.
        return (EcommerceProductDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ecommerce_product_details_fragment, root, attachToRoot, component);
    }
}
