/*
 * Gives typed access to the views of R.layout.fragment_order_summary and binds them to a
 * PaymentOptionsViewModel. The layout is a scrolling payment screen with loading and success
 * animations, a shimmer placeholder, wallet, UPI and coupon cards, an options RecyclerView and
 * list, a fragment container, a confirm button and a bank of price, tax, total and status text. A
 * caller inflates it through either inflate overload, and both end in
 * ViewDataBinding.inflateInternal. The caller then supplies the view model with
 * setPaymentOptionsViewModel, which a concrete subclass implements. Every view field is final and
 * assigned once in the constructor; the view model field is the single mutable variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentOptionsBinding extends ViewDataBinding {
    /**
     * Held as a LottieAnimationView, so the animation can be started, stopped or hidden directly
     * through the library's API.
     */
    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView successAnimation;

    public final AppCompatButton confirmButton;

    public final ConstraintLayout optionsContainer;

    public final ConstraintLayout walletContainer;

    public final ConstraintLayout summaryContainer;

    /**
     * The wallet, UPI and coupon cards are separate MaterialCardView fields, so showing or hiding
     * one leaves the others untouched.
     */
    public final MaterialCardView walletCard;

    public final MaterialCardView upiCard;

    public final View dividerTop;

    public final View dividerBottom;

    public final View dividerStart;

    public final View dividerEnd;

    /**
     * Guidelines are ConstraintLayout helpers with no visible content. They are kept as fields so
     * their positions can be read or changed in code.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final View separator;

    public final AppCompatImageView iconPrimary;

    public final AppCompatImageView iconSecondary;

    public final AppCompatImageView iconTertiary;

    public final AppCompatImageView iconQuaternary;

    public final ConstraintLayout headerContainer;

    public final ConstraintLayout footerContainer;

    /**
     * This is the only non-final field. It is null until setPaymentOptionsViewModel or a direct
     * assignment provides the view model.
     */
    public PaymentOptionsViewModel paymentOptionsViewModel;

    /**
     * A nested binding for an included layout, typed as LayoutRecommendationsBinding. Its own
     * views are reached through this object, not through fields of this class.
     */
    public final LayoutRecommendationsBinding paymentSummary;

    public final LinearLayout optionList;

    public final FrameLayout fragmentContainer;

    public final MaterialCardView couponCard;

    public final ConstraintLayout bannerContainer;

    public final AppCompatImageView closeIcon;

    public final ConstraintLayout bottomContainer;

    /**
     * The scroll container of the layout; its scroll position can be read or set through this
     * reference.
     */
    public final NestedScrollView scrollView;

    public final RecyclerView optionsRecycler;

    /**
     * A shimmer placeholder whose effect is controlled through the library's start and stop calls
     * on this reference.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Also an androidx.legacy.widget.Space, not an android.widget.Space.
     */
    public final Space spacer;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    /**
     * The text views from titleText through footerText are each referenced separately, so every
     * price, status or note line can be updated on its own.
     */
    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView balanceText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView discountText;

    public final AppCompatTextView taxText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView deliveryText;

    public final AppCompatTextView savingsText;

    public final AppCompatTextView codeText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView timerText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView footerText;

    public final View footerDivider;

    /**
     * Every argument after _localFieldCount maps to the field of the same name. The list must stay
     * in exactly the order the subclass passes its views: many parameters share a type, so a swap
     * would still compile but mix up the views.
     */
    public PaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView loadingAnimation, LottieAnimationView successAnimation,
            AppCompatButton confirmButton, ConstraintLayout optionsContainer,
            ConstraintLayout walletContainer, ConstraintLayout summaryContainer,
            MaterialCardView walletCard, MaterialCardView upiCard, View dividerTop,
            View dividerBottom, View dividerStart, View dividerEnd, Guideline startGuideline,
            Guideline endGuideline, View separator, AppCompatImageView iconPrimary,
            AppCompatImageView iconSecondary, AppCompatImageView iconTertiary,
            AppCompatImageView iconQuaternary, ConstraintLayout headerContainer,
            ConstraintLayout footerContainer, LayoutRecommendationsBinding paymentSummary, LinearLayout optionList,
            FrameLayout fragmentContainer, MaterialCardView couponCard,
            ConstraintLayout bannerContainer, AppCompatImageView closeIcon,
            ConstraintLayout bottomContainer, NestedScrollView scrollView, RecyclerView optionsRecycler,
            ShimmerFrameLayout shimmerLayout, Space spacer, Guideline topGuideline,
            Guideline bottomGuideline, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView descriptionText, AppCompatTextView amountText,
            AppCompatTextView balanceText, AppCompatTextView hintText, AppCompatTextView priceText,
            AppCompatTextView discountText, AppCompatTextView taxText, AppCompatTextView totalText,
            AppCompatTextView deliveryText, AppCompatTextView savingsText, AppCompatTextView codeText,
            AppCompatTextView statusText, AppCompatTextView timerText, AppCompatTextView noteText,
            AppCompatTextView footerText, View footerDivider) {
        // Base setup runs first. The assignments that follow have no order dependency among
        // themselves.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.confirmButton = confirmButton;
        this.optionsContainer = optionsContainer;
        this.walletContainer = walletContainer;
        this.summaryContainer = summaryContainer;
        this.walletCard = walletCard;
        this.upiCard = upiCard;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.separator = separator;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.iconQuaternary = iconQuaternary;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.paymentSummary = paymentSummary;
        this.optionList = optionList;
        this.fragmentContainer = fragmentContainer;
        this.couponCard = couponCard;
        this.bannerContainer = bannerContainer;
        this.closeIcon = closeIcon;
        this.bottomContainer = bottomContainer;
        this.scrollView = scrollView;
        this.optionsRecycler = optionsRecycler;
        this.shimmerLayout = shimmerLayout;
        this.spacer = spacer;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.deliveryText = deliveryText;
        this.savingsText = savingsText;
        this.codeText = codeText;
        this.statusText = statusText;
        this.timerText = timerText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
    }

    /**
     * This abstract hook is how the view model reaches the layout; the concrete subclass decides
     * how the value is stored and when bindings rerun.
     */
    public abstract void setPaymentOptionsViewModel(PaymentOptionsViewModel paymentOptionsViewModel);

    public static PaymentOptionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // This overload always calls androidx.databinding.DataBindingUtil.getDefaultComponent() first and then passes a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PaymentOptionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Both inflate overloads end here, inflating R.layout.fragment_order_summary and casting
        // the returned ViewDataBinding to this type.
        return (PaymentOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_summary, root, attachToRoot, component);
    }
}
