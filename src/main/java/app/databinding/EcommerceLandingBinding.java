/*
 * Declares the view references and the two bound variables of the e-commerce landing layout, and
 * leaves the variable setters abstract for a concrete subclass. The static inflate methods inflate
 * R.layout.ecommerce_landing_fragment through ViewDataBinding.inflateInternal. That call returns
 * the binding the data-binding library creates for the layout, which passes each located view to
 * this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.EcomPayableVsItemsCountInCart;
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel;

/**
 * Each view field is final and assigned once in the constructor, so the set of views is fixed for
 * the life of the binding.
 */
public abstract class EcommerceLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkoutButton;

  /**
   * cartSummary, priceBlock and itemBlock are bindings of included layouts, not views; their own
   * views are reached through their fields.
   */
  @NonNull
  public final BaseSectionBinding cartSummary;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LayoutEarnRewardsWalletBadgeBinding priceBlock;

  @NonNull
  public final NoInternetTopBarBinding itemBlock;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on itemList.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ShimmerFrameLayout shimmerHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerList;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Both variables start null; the abstract setters below are the entry points for changing them.
   */
  @Nullable
  public EcommerceLandingViewModel landingHandler;

  @Nullable
  public EcomPayableVsItemsCountInCart payableSummary;

  public EcommerceLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton checkoutButton, BaseSectionBinding cartSummary,
      AppCompatImageView bannerIcon, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, LayoutEarnRewardsWalletBadgeBinding priceBlock, NoInternetTopBarBinding itemBlock,
      RecyclerView itemList, ShimmerFrameLayout shimmerHeader, ShimmerFrameLayout shimmerList,
      Space spacer, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView countText, AppCompatTextView statusText) {
    // _localFieldCount tells ViewDataBinding how many observer slots to reserve for field-change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.cartSummary = cartSummary;
    this.bannerIcon = bannerIcon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.priceBlock = priceBlock;
    this.itemBlock = itemBlock;
    this.itemList = itemList;
    this.shimmerHeader = shimmerHeader;
    this.shimmerList = shimmerList;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.statusText = statusText;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setLandingHandler(@Nullable EcommerceLandingViewModel landingHandler);

  public abstract void setPayableSummary(@Nullable EcomPayableVsItemsCountInCart payableSummary);

  @NonNull
  public static EcommerceLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EcommerceLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<EcommerceLandingBinding>inflateInternal(inflater, R.layout.ecommerce_landing_fragment, root, attachToRoot, component);
  }
}
