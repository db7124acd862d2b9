/*
 * Holds references to the located views of the quick-buy bottom sheet layout plus three nullable
 * bound variables, and leaves the variable setters abstract for the concrete binding. inflate
 * loads R.layout.bottom_sheet_quick_buy through ViewDataBinding.inflateInternal. That call builds
 * the binding and passes the found views to this constructor in its fixed parameter order. Apart
 * from storing these references, this class reads no data and makes no change to any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData;
import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyViewModel;

/**
 * The view fields are final and set once in the constructor, so they reflect the layout as
 * inflated and are not updated if views are later added or removed.
 */
public abstract class QuickBuyLandingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout quantityLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout badgeLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerTop;

  @NonNull
  public final ShimmerFrameLayout shimmerBottom;

  /**
   * Nothing in this class changes the visibility of the banner, empty or error containers.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This class attaches no text watcher, so typing in searchInput triggers nothing here.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView wishlistIcon;

  /**
   * A second Lottie view, separate from loadingAnimation; playing one leaves the other untouched.
   */
  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Both lists are only referenced; no adapter or layout manager is attached here, and a
   * RecyclerView without them shows no items.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView oldPriceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView quantityText;

  /**
   * noteText, skuText and codeText are typed as plain TextView, so AppCompat-only methods need a
   * cast.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView deliveryText;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatTextView offerText;

  @NonNull
  public final AppCompatTextView brandText;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextView codeText;
    public final androidx.appcompat.widget.AppCompatTextView amountSavedText;

  /**
   * adapter holds a QuickBuyViewModel, not a RecyclerView adapter; setAdapter is its entry point.
   */
  @Nullable
  public QuickBuyViewModel adapter;

  @Nullable
  public QuickBuyData.QbItemDataMain selectedItemMain;

  /**
   * QbItemData and QbItemDataMain are nested types of QuickBuyData; all three variables start
   * null.
   */
  @Nullable
  public QuickBuyData.QbItemData selectedItem;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observer slots, and the view
   * arguments must arrive in exactly this order.
   */
  public QuickBuyLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, ConstraintLayout priceLayout,
      ConstraintLayout quantityLayout, ConstraintLayout actionLayout,
      ConstraintLayout badgeLayout, ConstraintLayout summaryLayout, ConstraintLayout imageLayout,
      ConstraintLayout detailLayout, ShimmerFrameLayout shimmerTop, ShimmerFrameLayout shimmerBottom,
      ConstraintLayout bannerLayout, ConstraintLayout emptyLayout, ConstraintLayout errorLayout,
      FrameLayout frameLayout, AppCompatEditText searchInput, AppCompatImageView backIcon,
      AppCompatImageView cartIcon, AppCompatImageView shareIcon, AppCompatImageView wishlistIcon,
      LottieAnimationView progressAnimation, AppCompatImageView closeIcon,
      AppCompatImageView deleteIcon, ConstraintLayout buttonLayout, LinearLayout tagsLayout,
      ConstraintLayout ratingLayout, CardView cardView, NestedScrollView scrollView,
      RecyclerView itemsList, RecyclerView relatedList, AppCompatTextView nameText,
      AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView oldPriceText,
      AppCompatTextView discountText, AppCompatTextView stockText, AppCompatTextView unitText,
      AppCompatTextView quantityText, TextView noteText, AppCompatTextView totalText,
      AppCompatTextView taxText, AppCompatTextView deliveryText, AppCompatTextView couponText,
      AppCompatTextView offerText, AppCompatTextView brandText, TextView skuText, TextView codeText,
            androidx.appcompat.widget.AppCompatTextView amountSavedText) {
    super(_bindingComponent, _root, _localFieldCount);
        // Assignment order has no effect here, but each final field must be assigned exactly once
        // before the constructor returns, or the class does not compile.
        this.amountSavedText = amountSavedText;
    this.loadingAnimation = loadingAnimation;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.priceLayout = priceLayout;
    this.quantityLayout = quantityLayout;
    this.actionLayout = actionLayout;
    this.badgeLayout = badgeLayout;
    this.summaryLayout = summaryLayout;
    this.imageLayout = imageLayout;
    this.detailLayout = detailLayout;
    this.shimmerTop = shimmerTop;
    this.shimmerBottom = shimmerBottom;
    this.bannerLayout = bannerLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.frameLayout = frameLayout;
    this.searchInput = searchInput;
    this.backIcon = backIcon;
    this.cartIcon = cartIcon;
    this.shareIcon = shareIcon;
    this.wishlistIcon = wishlistIcon;
    this.progressAnimation = progressAnimation;
    this.closeIcon = closeIcon;
    this.deleteIcon = deleteIcon;
    this.buttonLayout = buttonLayout;
    this.tagsLayout = tagsLayout;
    this.ratingLayout = ratingLayout;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.itemsList = itemsList;
    this.relatedList = relatedList;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.stockText = stockText;
    this.unitText = unitText;
    this.quantityText = quantityText;
    this.noteText = noteText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.deliveryText = deliveryText;
    this.couponText = couponText;
    this.offerText = offerText;
    this.brandText = brandText;
    this.skuText = skuText;
    this.codeText = codeText;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and when the views update.
   */
  public abstract void setAdapter(@Nullable QuickBuyViewModel adapter);

  public abstract void setQbItemMain(@Nullable QuickBuyData.QbItemDataMain qbItemMain);

  public abstract void setQbItem(@Nullable QuickBuyData.QbItemData qbItem);

  @NonNull
  public static QuickBuyLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QuickBuyLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the sheet's root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<QuickBuyLandingBinding>inflateInternal(inflater, R.layout.bottom_sheet_quick_buy, root, attachToRoot, component);
  }
}
