/*
 * Declares the binding holder for the fragment_quick_buy_summary layout. It keeps one final
 * reference per id-bearing view, a nested binding for an included layout, and two mutable slots,
 * cartItem and quickBuyViewModel, that abstract setters supply. The static inflate methods send
 * the layout through ViewDataBinding.inflateInternal, which builds a concrete subclass. That
 * subclass calls the single constructor here with every view in parameter order. Nothing in this
 * class reads or changes a view, so text, visibility and list contents are all set from outside
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CartItem;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stays abstract because the two setters below have no body here. ViewDataBinding's own abstract
 * methods, such as executeBindings and setVariable, also have no body here, so only a concrete
 * subclass can be instantiated.
 */
public abstract class QuickBuySheetBinding extends ViewDataBinding {

    /**
     * Lottie animation views render nothing until an animation is set on them, either in the
     * layout or in code.
     */
    public final LottieAnimationView animationPrimary;

    public final LottieAnimationView animationSecondary;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * dividerA to dividerF are typed as plain View, like dividerTop, dividerMiddle and
     * dividerBottom. Only View methods apply to them without a cast.
     */
    public final View dividerA;

    public final View dividerB;

    public final View dividerC;

    public final View dividerD;

    public final View dividerE;

    public final View dividerF;

    /**
     * Non-final variable slot that stays null until assigned. setCartItem below is the abstract
     * entry point for supplying it.
     */
    public CartItem cartItem;

    /**
     * A RecyclerView shows no rows until an adapter and a layout manager are attached, and this
     * class attaches neither.
     */
    public final RecyclerView recyclerRelated;

    public final MaterialCardView thumbnailCard;

    public final AppCompatButton addButton;

    public final ConstraintLayout footerLayout;

    public final AppCompatImageView iconArrow;

    /**
     * Guideline views are ConstraintLayout anchors that draw nothing. Other views constrain to
     * them, so moving or removing one shifts every view attached to it.
     */
    public final Guideline guidelineStart;

    public final AppCompatImageView iconClose;

    /**
     * Plain ProgressBar. Nothing in this class changes its visibility or progress.
     */
    public final ProgressBar loadingBar;

    public final AppCompatImageView iconWishlist;

    public final AppCompatImageView iconPlus;

    public final AppCompatTextView textValue2;

    /**
     * A ConstraintLayout Group has no children of its own. Changing its visibility applies to
     * every view id it references in the layout.
     */
    public final Group groupPrice;

    public final AppCompatTextView textValue1;

    public final AppCompatImageView iconCart;

    public final AppCompatTextView textValue4;

    public final AppCompatTextView textValue5;

    public final AppCompatTextView textValue6;

    public final AppCompatTextView textValue7;

    /**
     * Second non-final variable slot, independent of cartItem in this class. setQuickBuyViewModel
     * below is its abstract setter.
     */
    public EcomQuickBuyBtViewModel quickBuyViewModel;

    /**
     * MaterialCardView adds stroke and checked-state support on top of CardView. productCard and
     * thumbnailCard use it, while cardSummary and cardReviews use the plain CardView.
     */
    public final MaterialCardView productCard;

    public final AppCompatTextView textValue8;

    public final AppCompatImageView iconInfo;

    public final Guideline guidelineCenter;

    public final AppCompatTextView textValue9;

    public final ConstraintLayout quantityLayout;

    public final AppCompatTextView textValue16;

    public final AppCompatTextView textValue10;

    public final AppCompatImageView iconBadge;

    public final AppCompatTextView textValue3;

    public final AppCompatTextView textValue13;

    public final AppCompatTextView textValue11;

    public final AppCompatImageView iconDelete;

    public final AppCompatTextView textValue14;

    public final Group groupActions;

    /**
     * Space views take up room in the layout but draw nothing.
     */
    public final Space spaceTop;

    public final Space spaceMiddle;

    public final AppCompatTextView textValue12;

    public final Guideline guidelineEnd;

    public final Space spaceEnd;

    public final Space spaceBottom;

    public final AppCompatTextView textValue15;

    public final AppCompatImageView iconStar;

    public final CardView cardSummary;

    public final CardView cardReviews;

    public final AppCompatImageView iconMinus;

    public final AppCompatTextView textValue17;

    public final AppCompatTextView textValue18;

    /**
     * ShimmerFrameLayout draws an animated sheen over its child content. The shimmer is started
     * and stopped through the layout's own methods or attributes, and this class calls neither.
     */
    public final ShimmerFrameLayout shimmerSpecs;

    public final AppCompatTextView textValue19;

    public final Guideline guidelineTop;

    public final Guideline guidelineMiddle;

    public final AppCompatTextView textValue24;

    public final AppCompatImageView iconShare;

    public final AppCompatTextView textValue20;

    public final AppCompatTextView textValue25;

    public final AppCompatTextView textValue21;

    public final ConstraintLayout offerLayout;

    public final AppCompatTextView textValue22;

    public final ShimmerFrameLayout shimmerFooter;

    public final AppCompatTextView textValue23;

    public final AppCompatTextView textValue26;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final ConstraintLayout priceLayout;

    public final Group groupOffer;

    public final Group groupStock;

    /**
     * The only LinearLayout here. Its children stack in one direction in the order they were
     * added.
     */
    public final LinearLayout layoutExtras;

    /**
     * NestedScrollView scrolls a single direct child and takes part in nested scrolling with
     * enclosing or inner scrolling views.
     */
    public final NestedScrollView scrollContent;

    public final AppCompatTextView textHeading;

    public final AppCompatTextView textLabel1;

    public final AppCompatTextView textLabel2;

    public final AppCompatTextView textLabel3;

    public final AppCompatTextView textLabel4;

    public final AppCompatTextView textLabel5;

    public final AppCompatTextView textLabel6;

    public final AppCompatTextView textLabel7;

    public final AppCompatTextView textLabel8;

    public final AppCompatTextView textLabel9;

    public final AppCompatTextView textNote5;

    public final AppCompatTextView textNote6;

    public final AppCompatTextView textLabel14;

    public final AppCompatTextView textLabel13;

    public final AppCompatTextView textNote9;

    public final AppCompatTextView textLabel10;

    public final AppCompatTextView textLabel11;

    public final AppCompatTextView textLabel12;

    public final ShimmerFrameLayout shimmerDetails;

    public final ConstraintLayout layoutCoupon;

    public final AppCompatTextView textNote3;

    public final AppCompatTextView textLabel15;

    public final ShimmerFrameLayout shimmerReviews;

    public final AppCompatTextView textNote8;

    public final AppCompatTextView textNote12;

    public final ConstraintLayout layoutSpecs;

    public final AppCompatTextView textLabel21;

    public final AppCompatTextView textNote14;

    public final AppCompatTextView textLabel16;

    public final AppCompatTextView textLabel17;

    public final AppCompatTextView textNote18;

    public final AppCompatTextView textNote11;

    public final AppCompatTextView textLabel18;

    public final AppCompatTextView textNote4;

    public final AppCompatTextView textLabel20;

    public final AppCompatTextView textNote10;

    public final AppCompatTextView textNote2;

    public final AppCompatTextView textNote7;

    public final AppCompatTextView textNote13;

    public final AppCompatTextView textLabel19;

    public final AppCompatTextView textNote16;

    public final AppCompatTextView textNote15;

    /**
     * Not a view but the binding object of an included layout, held the same way as the views. Its
     * own views are reached through this object, not through fields of this class.
     */
    public final LottieEmptyStateBinding includedLayout;

    public final ConstraintLayout layoutSeller;

    public final AppCompatTextView textLabel22;

    public final ConstraintLayout layoutWarranty;

    public final AppCompatTextView textLabel26;

    public final ShimmerFrameLayout shimmerHeader;

    public final ShimmerFrameLayout shimmerGallery;

    public final ConstraintLayout layoutReturns;

    public final ConstraintLayout layoutGallery;

    public final AppCompatTextView textLabel25;

    public final ConstraintLayout layoutReviews;

    public final ConstraintLayout layoutRating;

    public final AppCompatTextView textNote17;

    public final ConstraintLayout layoutDetails;

    public final AppCompatTextView textLabel23;

    public final ConstraintLayout layoutShipping;

    public final AppCompatTextView textNote1;

    public final RecyclerView recyclerImages;

    public final Guideline guidelineBottom;

    public final AppCompatTextView textLabel24;

    public final ConstraintLayout layoutHeader;

    public final RecyclerView recyclerVariants;
    /**
     * The twenty fields from here to vipTitleText are written with fully qualified type names, but
     * their types match the imported ones. They are the last twenty constructor parameters and the
     * first twenty fields the constructor assigns.
     */
    public final com.google.android.material.card.MaterialCardView cvRemoveVip;
    public final com.airbnb.lottie.LottieAnimationView discountAnimation;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCodPayment;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFullPayment;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDiscount;
    public final androidx.constraintlayout.widget.ConstraintLayout paymentFailedLayout;
    public final com.airbnb.lottie.LottieAnimationView paymentFailedAnimation;
    public final RecyclerView rvBundleProducts;
    public final RecyclerView rvTrustBadges;
    /**
     * Third RecyclerView in the trailing group, after rvBundleProducts and rvTrustBadges. This
     * class sets no adapter on it either.
     */
    public final RecyclerView upiAppsFullPayList;
    public final androidx.appcompat.widget.AppCompatTextView tvQuantityValue;
    public final android.view.View viewBgSaveMoreVip;
    public final androidx.constraintlayout.widget.ConstraintLayout vipAddedCollapsed;
    public final androidx.constraintlayout.widget.ConstraintLayout vipAddedExpanded;
    public final androidx.constraintlayout.widget.ConstraintLayout vipOfferCollapsed;
    public final androidx.constraintlayout.widget.ConstraintLayout vipOfferExpanded;
    /**
     * Two more Groups among the trailing fields. Their member views are listed in the layout, not
     * here.
     */
    public final androidx.constraintlayout.widget.Group vipAddedPriceGroup;
    public final androidx.constraintlayout.widget.Group vipOfferPriceGroup;
    public final androidx.appcompat.widget.AppCompatTextView vipOfferText;
    public final androidx.appcompat.widget.AppCompatTextView vipTitleText;

    /**
     * Every argument is positional, and the order follows neither the field declarations nor any
     * alphabetical scheme. Many neighbouring parameters share AppCompatTextView, View or
     * ConstraintLayout, so two swapped arguments still compile and bind the wrong views. Any
     * caller must keep this exact order whenever a parameter is added or removed.
     */
    public QuickBuySheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationPrimary, LottieAnimationView animationSecondary, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatButton addButton, MaterialCardView productCard, ConstraintLayout priceLayout, ConstraintLayout quantityLayout, ConstraintLayout offerLayout, ConstraintLayout footerLayout, MaterialCardView thumbnailCard, View dividerTop, View dividerMiddle, View dividerBottom, Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd, Group groupPrice, Group groupOffer, Group groupStock, Group groupActions, AppCompatImageView iconCart, AppCompatImageView iconWishlist, AppCompatImageView iconShare, AppCompatImageView iconClose, AppCompatImageView iconStar, AppCompatImageView iconInfo, AppCompatImageView iconArrow, AppCompatImageView iconPlus, AppCompatImageView iconMinus, AppCompatImageView iconBadge, AppCompatImageView iconDelete, ConstraintLayout layoutHeader, CardView cardSummary, ConstraintLayout layoutDetails, ConstraintLayout layoutSpecs, CardView cardReviews, ConstraintLayout layoutReviews, ConstraintLayout layoutRating, ConstraintLayout layoutGallery, ConstraintLayout layoutSeller, ConstraintLayout layoutShipping, ConstraintLayout layoutReturns, ConstraintLayout layoutWarranty, ConstraintLayout layoutCoupon, LottieEmptyStateBinding includedLayout, LinearLayout layoutExtras, ProgressBar loadingBar, RecyclerView recyclerImages, RecyclerView recyclerVariants, RecyclerView recyclerRelated, ShimmerFrameLayout shimmerHeader, ShimmerFrameLayout shimmerDetails, ShimmerFrameLayout shimmerSpecs, ShimmerFrameLayout shimmerReviews, ShimmerFrameLayout shimmerGallery, ShimmerFrameLayout shimmerFooter, Space spaceTop, Space spaceMiddle, Space spaceBottom, Space spaceEnd, Guideline guidelineTop, Guideline guidelineMiddle, Guideline guidelineBottom, NestedScrollView scrollContent, AppCompatTextView textHeading, AppCompatTextView textLabel1, AppCompatTextView textLabel2, AppCompatTextView textLabel3, AppCompatTextView textLabel4, AppCompatTextView textLabel5, AppCompatTextView textLabel6, AppCompatTextView textLabel7, AppCompatTextView textLabel8, AppCompatTextView textLabel9, AppCompatTextView textLabel10, AppCompatTextView textLabel11, AppCompatTextView textLabel12, AppCompatTextView textLabel13, AppCompatTextView textLabel14, AppCompatTextView textLabel15, AppCompatTextView textLabel16, AppCompatTextView textLabel17, AppCompatTextView textLabel18, AppCompatTextView textLabel19, AppCompatTextView textLabel20, AppCompatTextView textLabel21, AppCompatTextView textLabel22, AppCompatTextView textLabel23, AppCompatTextView textLabel24, AppCompatTextView textLabel25, AppCompatTextView textLabel26, AppCompatTextView textValue1, AppCompatTextView textValue2, AppCompatTextView textValue3, AppCompatTextView textValue4, AppCompatTextView textValue5, AppCompatTextView textValue6, AppCompatTextView textValue7, AppCompatTextView textValue8, AppCompatTextView textValue9, AppCompatTextView textValue10, AppCompatTextView textValue11, AppCompatTextView textValue12, AppCompatTextView textValue13, AppCompatTextView textValue14, AppCompatTextView textValue15, AppCompatTextView textValue16, AppCompatTextView textValue17, AppCompatTextView textValue18, AppCompatTextView textValue19, AppCompatTextView textValue20, AppCompatTextView textValue21, AppCompatTextView textValue22, AppCompatTextView textValue23, AppCompatTextView textValue24, AppCompatTextView textValue25, AppCompatTextView textValue26, AppCompatTextView textNote1, AppCompatTextView textNote2, AppCompatTextView textNote3, AppCompatTextView textNote4, AppCompatTextView textNote5, AppCompatTextView textNote6, AppCompatTextView textNote7, AppCompatTextView textNote8, AppCompatTextView textNote9, AppCompatTextView textNote10, AppCompatTextView textNote11, AppCompatTextView textNote12, AppCompatTextView textNote13, AppCompatTextView textNote14, AppCompatTextView textNote15, AppCompatTextView textNote16, AppCompatTextView textNote17, AppCompatTextView textNote18, View dividerA, View dividerB, View dividerC, View dividerD, View dividerE, View dividerF,
            com.google.android.material.card.MaterialCardView cvRemoveVip,
            com.airbnb.lottie.LottieAnimationView discountAnimation,
            androidx.constraintlayout.widget.ConstraintLayout layoutCodPayment,
            androidx.constraintlayout.widget.ConstraintLayout layoutFullPayment,
            androidx.constraintlayout.widget.ConstraintLayout layoutDiscount,
            androidx.constraintlayout.widget.ConstraintLayout paymentFailedLayout,
            com.airbnb.lottie.LottieAnimationView paymentFailedAnimation,
            RecyclerView rvBundleProducts,
            RecyclerView rvTrustBadges,
            RecyclerView upiAppsFullPayList,
            androidx.appcompat.widget.AppCompatTextView tvQuantityValue,
            android.view.View viewBgSaveMoreVip,
            androidx.constraintlayout.widget.ConstraintLayout vipAddedCollapsed,
            androidx.constraintlayout.widget.ConstraintLayout vipAddedExpanded,
            androidx.constraintlayout.widget.ConstraintLayout vipOfferCollapsed,
            androidx.constraintlayout.widget.ConstraintLayout vipOfferExpanded,
            androidx.constraintlayout.widget.Group vipAddedPriceGroup,
            androidx.constraintlayout.widget.Group vipOfferPriceGroup,
            androidx.appcompat.widget.AppCompatTextView vipOfferText,
            androidx.appcompat.widget.AppCompatTextView vipTitleText) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its table of
        // observed-field listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        // The twenty trailing parameters are stored first. Their order among these stores does not
        // matter, because each is a plain write to a distinct final field with no side effects.
        this.cvRemoveVip = cvRemoveVip;
        this.discountAnimation = discountAnimation;
        this.layoutCodPayment = layoutCodPayment;
        this.layoutFullPayment = layoutFullPayment;
        this.layoutDiscount = layoutDiscount;
        this.paymentFailedLayout = paymentFailedLayout;
        this.paymentFailedAnimation = paymentFailedAnimation;
        this.rvBundleProducts = rvBundleProducts;
        this.rvTrustBadges = rvTrustBadges;
        this.upiAppsFullPayList = upiAppsFullPayList;
        this.tvQuantityValue = tvQuantityValue;
        this.viewBgSaveMoreVip = viewBgSaveMoreVip;
        this.vipAddedCollapsed = vipAddedCollapsed;
        this.vipAddedExpanded = vipAddedExpanded;
        this.vipOfferCollapsed = vipOfferCollapsed;
        this.vipOfferExpanded = vipOfferExpanded;
        this.vipAddedPriceGroup = vipAddedPriceGroup;
        this.vipOfferPriceGroup = vipOfferPriceGroup;
        this.vipOfferText = vipOfferText;
        this.vipTitleText = vipTitleText;

        // From here, each remaining parameter goes into the field of the same name. Java requires
        // every final field to be assigned exactly once in this constructor, so adding a view
        // means adding both a field and a parameter.
        this.animationPrimary = animationPrimary;
        this.animationSecondary = animationSecondary;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addButton = addButton;
        this.productCard = productCard;
        this.priceLayout = priceLayout;
        this.quantityLayout = quantityLayout;
        this.offerLayout = offerLayout;
        this.footerLayout = footerLayout;
        this.thumbnailCard = thumbnailCard;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.groupPrice = groupPrice;
        this.groupOffer = groupOffer;
        this.groupStock = groupStock;
        this.groupActions = groupActions;
        this.iconCart = iconCart;
        this.iconWishlist = iconWishlist;
        this.iconShare = iconShare;
        this.iconClose = iconClose;
        this.iconStar = iconStar;
        this.iconInfo = iconInfo;
        this.iconArrow = iconArrow;
        this.iconPlus = iconPlus;
        this.iconMinus = iconMinus;
        this.iconBadge = iconBadge;
        this.iconDelete = iconDelete;
        this.layoutHeader = layoutHeader;
        this.cardSummary = cardSummary;
        this.layoutDetails = layoutDetails;
        this.layoutSpecs = layoutSpecs;
        this.cardReviews = cardReviews;
        this.layoutReviews = layoutReviews;
        this.layoutRating = layoutRating;
        this.layoutGallery = layoutGallery;
        this.layoutSeller = layoutSeller;
        this.layoutShipping = layoutShipping;
        this.layoutReturns = layoutReturns;
        this.layoutWarranty = layoutWarranty;
        this.layoutCoupon = layoutCoupon;
        // Stored like the views. This class sets up no rebind link or lifecycle call between
        // itself and the nested binding.
        this.includedLayout = includedLayout;
        this.layoutExtras = layoutExtras;
        this.loadingBar = loadingBar;
        this.recyclerImages = recyclerImages;
        this.recyclerVariants = recyclerVariants;
        this.recyclerRelated = recyclerRelated;
        this.shimmerHeader = shimmerHeader;
        this.shimmerDetails = shimmerDetails;
        this.shimmerSpecs = shimmerSpecs;
        this.shimmerReviews = shimmerReviews;
        this.shimmerGallery = shimmerGallery;
        this.shimmerFooter = shimmerFooter;
        this.spaceTop = spaceTop;
        this.spaceMiddle = spaceMiddle;
        this.spaceBottom = spaceBottom;
        this.spaceEnd = spaceEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.scrollContent = scrollContent;
        // Text views come in three numbered runs: textLabel1 to textLabel26, textValue1 to
        // textValue26 and textNote1 to textNote18. The code relies on the numbers only to match
        // each parameter to its field.
        this.textHeading = textHeading;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textLabel5 = textLabel5;
        this.textLabel6 = textLabel6;
        this.textLabel7 = textLabel7;
        this.textLabel8 = textLabel8;
        this.textLabel9 = textLabel9;
        this.textLabel10 = textLabel10;
        this.textLabel11 = textLabel11;
        this.textLabel12 = textLabel12;
        this.textLabel13 = textLabel13;
        this.textLabel14 = textLabel14;
        this.textLabel15 = textLabel15;
        this.textLabel16 = textLabel16;
        this.textLabel17 = textLabel17;
        this.textLabel18 = textLabel18;
        this.textLabel19 = textLabel19;
        this.textLabel20 = textLabel20;
        this.textLabel21 = textLabel21;
        this.textLabel22 = textLabel22;
        this.textLabel23 = textLabel23;
        this.textLabel24 = textLabel24;
        this.textLabel25 = textLabel25;
        this.textLabel26 = textLabel26;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
        this.textValue8 = textValue8;
        this.textValue9 = textValue9;
        this.textValue10 = textValue10;
        this.textValue11 = textValue11;
        this.textValue12 = textValue12;
        this.textValue13 = textValue13;
        this.textValue14 = textValue14;
        this.textValue15 = textValue15;
        this.textValue16 = textValue16;
        this.textValue17 = textValue17;
        this.textValue18 = textValue18;
        this.textValue19 = textValue19;
        this.textValue20 = textValue20;
        this.textValue21 = textValue21;
        this.textValue22 = textValue22;
        this.textValue23 = textValue23;
        this.textValue24 = textValue24;
        this.textValue25 = textValue25;
        this.textValue26 = textValue26;
        this.textNote1 = textNote1;
        this.textNote2 = textNote2;
        this.textNote3 = textNote3;
        this.textNote4 = textNote4;
        this.textNote5 = textNote5;
        this.textNote6 = textNote6;
        this.textNote7 = textNote7;
        this.textNote8 = textNote8;
        this.textNote9 = textNote9;
        this.textNote10 = textNote10;
        this.textNote11 = textNote11;
        this.textNote12 = textNote12;
        this.textNote13 = textNote13;
        this.textNote14 = textNote14;
        this.textNote15 = textNote15;
        this.textNote16 = textNote16;
        this.textNote17 = textNote17;
        this.textNote18 = textNote18;
        // The six dividers end the main parameter run, just before the twenty trailing views,
        // matching their position in the signature.
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.dividerE = dividerE;
        this.dividerF = dividerF;
    }

    /**
     * Fetches the default DataBindingComponent and drops it, then inflates with a null component.
     * A caller that needs a custom component uses the four-argument overload.
     */
    public static QuickBuySheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static QuickBuySheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_quick_buy_summary under root, attaching it only when
        // attachToRoot is true, and returns the binding built for that layout. The cast throws
        // ClassCastException if the layout resolves to a different binding type.
        return ((QuickBuySheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_buy_summary, root, attachToRoot, component));
    }

    /**
     * Abstract, so code holding a QuickBuySheetBinding reference can pass an item without knowing
     * which concrete binding inflate returned.
     */
    public abstract void setCartItem(CartItem cartItem);

    /**
     * Same pattern for the view model slot, independent of setCartItem in this class.
     */
    public abstract void setQuickBuyViewModel(EcomQuickBuyBtViewModel quickBuyViewModel);

}
