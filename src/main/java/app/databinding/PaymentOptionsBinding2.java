/*
 * Exposes the views of the fragment_payments_bottom_sheet layout: text views for the heading,
 * amounts and twenty-one option labels, pay, cancel and retry buttons, loading and success Lottie
 * animations, three RecyclerViews, four shimmer placeholders, and the constraint, frame and scroll
 * containers that hold them. Its only bound value is a PaymentOptionsViewModel, passed in through
 * the abstract setViewModel. The static inflate methods create the binding, and the constructor
 * fixes every view reference for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel;

public abstract class PaymentOptionsBinding2 extends ViewDataBinding {
  /**
   * Field order here differs from the constructor's parameter order: these four dividers are
   * declared first but passed last.
   */
  public final View footerDivider1;

  public final View footerDivider2;

  public final View footerDivider3;

  public final View footerDivider4;

  public final Guideline endGuideline;

  public final NestedScrollView scrollView;

  public final AppCompatTextView headingText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView taxText;

  public final AppCompatTextView payableText;

  /**
   * optionLabel1 through optionLabel21 are plain text views addressed by number; this class ties
   * no number to a particular payment option, so the layout decides what each one shows.
   */
  public final AppCompatTextView optionLabel1;

  public final AppCompatTextView optionLabel2;

  public final AppCompatTextView optionLabel3;

  public final AppCompatTextView optionLabel4;

  public final AppCompatTextView optionLabel5;

  public final AppCompatTextView optionLabel6;

  public final AppCompatTextView optionLabel7;

  public final AppCompatTextView optionLabel8;

  public final AppCompatTextView optionLabel9;

  public final AppCompatTextView optionLabel10;

  public final AppCompatTextView optionLabel11;

  public final AppCompatTextView optionLabel12;

  public final AppCompatTextView optionLabel13;

  public final AppCompatTextView optionLabel14;

  public final AppCompatTextView optionLabel15;

  public final AppCompatTextView optionLabel16;

  public final AppCompatTextView optionLabel17;

  public final AppCompatTextView optionLabel18;

  public final AppCompatTextView optionLabel19;

  public final AppCompatTextView optionLabel20;

  public final AppCompatTextView optionLabel21;

  /**
   * The fields from here down to shimmerSummary follow, in the same order, the first thirty-one
   * constructor parameters.
   */
  public final LottieAnimationView loadingAnimation;

  public final LottieAnimationView successAnimation;

  public final AppCompatButton payButton;

  public final AppCompatButton cancelButton;

  public final AppCompatButton retryButton;

  public final AppCompatTextView titleText;

  public final MaterialCardView cardView;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout summaryLayout;

  public final FrameLayout frameContainer;

  public final View separatorTop;

  public final View separatorMiddle;

  public final View separatorBottom;

  public final Guideline startGuideline;

  public final AppCompatImageView backImage;

  public final AppCompatImageView logoImage;

  public final AppCompatImageView closeImage;

  public final ConstraintLayout walletLayout;

  public final ConstraintLayout upiLayout;

  public final ConstraintLayout netBankingLayout;

  public final LinearLayoutCompat optionsContainer;

  public final ConstraintLayout bottomLayout;

  public final RecyclerView optionsRecycler;

  public final RecyclerView savedCardsRecycler;

  public final RecyclerView walletsRecycler;

  /**
   * Four shimmer containers sit next to the three RecyclerViews and the summary layout they are
   * named after; this class never switches between them, so showing or hiding placeholders is up
   * to the caller.
   */
  public final ShimmerFrameLayout shimmerOptions;

  public final ShimmerFrameLayout shimmerSavedCards;

  public final ShimmerFrameLayout shimmerWallets;

  public final ShimmerFrameLayout shimmerSummary;

  /**
   * This field has no getter, and its setter is called setViewModel rather than being named after
   * the field; it is public, so callers read it directly, and it stays null until something stores
   * a model.
   */
  public PaymentOptionsViewModel mPaymentOptionsViewModel;

  /**
   * Parameters arrive in a different order from the fields: the thirty-one container and control
   * views first, then endGuideline, scrollView, the seven summary texts, the twenty-one option
   * labels and finally the four footer dividers. Those 28 AppCompatTextView parameters come in one
   * run, so a misplaced argument compiles and silently binds the wrong text view.
   */
  public PaymentOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, LottieAnimationView successAnimation,
      AppCompatButton payButton, AppCompatButton cancelButton, AppCompatButton retryButton,
      AppCompatTextView titleText, MaterialCardView cardView, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout summaryLayout,
      FrameLayout frameContainer, View separatorTop, View separatorMiddle, View separatorBottom,
      Guideline startGuideline, AppCompatImageView backImage, AppCompatImageView logoImage,
      AppCompatImageView closeImage, ConstraintLayout walletLayout, ConstraintLayout upiLayout,
      ConstraintLayout netBankingLayout, LinearLayoutCompat optionsContainer,
      ConstraintLayout bottomLayout, RecyclerView optionsRecycler, RecyclerView savedCardsRecycler,
      RecyclerView walletsRecycler, ShimmerFrameLayout shimmerOptions,
      ShimmerFrameLayout shimmerSavedCards, ShimmerFrameLayout shimmerWallets,
      ShimmerFrameLayout shimmerSummary, Guideline endGuideline, NestedScrollView scrollView,
      AppCompatTextView headingText, AppCompatTextView subtitleText, AppCompatTextView amountText,
      AppCompatTextView totalText, AppCompatTextView discountText, AppCompatTextView taxText,
      AppCompatTextView payableText, AppCompatTextView optionLabel1, AppCompatTextView optionLabel2,
      AppCompatTextView optionLabel3, AppCompatTextView optionLabel4, AppCompatTextView optionLabel5,
      AppCompatTextView optionLabel6, AppCompatTextView optionLabel7, AppCompatTextView optionLabel8,
      AppCompatTextView optionLabel9, AppCompatTextView optionLabel10, AppCompatTextView optionLabel11,
      AppCompatTextView optionLabel12, AppCompatTextView optionLabel13, AppCompatTextView optionLabel14,
      AppCompatTextView optionLabel15, AppCompatTextView optionLabel16, AppCompatTextView optionLabel17,
      AppCompatTextView optionLabel18, AppCompatTextView optionLabel19, AppCompatTextView optionLabel20,
      AppCompatTextView optionLabel21, View footerDivider1, View footerDivider2, View footerDivider3,
      View footerDivider4) {
    // Every view field is assigned from the parameter of the same name, so the differing order
    // causes no mix-up inside this constructor; only callers must keep to the parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerDivider1 = footerDivider1;
    this.footerDivider2 = footerDivider2;
    this.footerDivider3 = footerDivider3;
    this.footerDivider4 = footerDivider4;
    this.endGuideline = endGuideline;
    this.scrollView = scrollView;
    this.headingText = headingText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.payableText = payableText;
    this.optionLabel1 = optionLabel1;
    this.optionLabel2 = optionLabel2;
    this.optionLabel3 = optionLabel3;
    this.optionLabel4 = optionLabel4;
    this.optionLabel5 = optionLabel5;
    this.optionLabel6 = optionLabel6;
    this.optionLabel7 = optionLabel7;
    this.optionLabel8 = optionLabel8;
    this.optionLabel9 = optionLabel9;
    this.optionLabel10 = optionLabel10;
    this.optionLabel11 = optionLabel11;
    this.optionLabel12 = optionLabel12;
    this.optionLabel13 = optionLabel13;
    this.optionLabel14 = optionLabel14;
    this.optionLabel15 = optionLabel15;
    this.optionLabel16 = optionLabel16;
    this.optionLabel17 = optionLabel17;
    this.optionLabel18 = optionLabel18;
    this.optionLabel19 = optionLabel19;
    this.optionLabel20 = optionLabel20;
    this.optionLabel21 = optionLabel21;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.summaryLayout = summaryLayout;
    this.frameContainer = frameContainer;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.startGuideline = startGuideline;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.closeImage = closeImage;
    this.walletLayout = walletLayout;
    this.upiLayout = upiLayout;
    this.netBankingLayout = netBankingLayout;
    this.optionsContainer = optionsContainer;
    this.bottomLayout = bottomLayout;
    this.optionsRecycler = optionsRecycler;
    this.savedCardsRecycler = savedCardsRecycler;
    this.walletsRecycler = walletsRecycler;
    this.shimmerOptions = shimmerOptions;
    this.shimmerSavedCards = shimmerSavedCards;
    this.shimmerWallets = shimmerWallets;
    this.shimmerSummary = shimmerSummary;
  }

  /**
   * Abstract; how the model is stored and when the views refresh is left to the concrete subclass.
   */
  public abstract void setViewModel(PaymentOptionsViewModel paymentOptionsViewModel);

  public static PaymentOptionsBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Return value unused; the delegate receives a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static PaymentOptionsBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the bottom sheet layout and returns it as this type; with attachToRoot false and a
    // non-null root, the view only takes root's layout params and the caller must add it.
    return ViewDataBinding.<PaymentOptionsBinding2>inflateInternal(inflater, R.layout.fragment_payments_bottom_sheet, root, attachToRoot, component);
  }
}
