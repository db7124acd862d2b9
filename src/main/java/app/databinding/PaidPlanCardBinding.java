/*
 * Gives callers typed access to a paid-plan card's views and lets a concrete subclass take a
 * MainViewModel plus metadata and advisory data objects for it. Each variable has an abstract
 * setter and a concrete getter that only returns the stored public field, so field and setter must
 * stay in step. Instances come from the inflate pair, which differ only in whether a binding
 * component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanMetaData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

/**
 * Binding for R.layout.item_main_my_farm_card_paid. It holds eleven views fixed at construction and three
 * nullable variables, whose setters each concrete subclass implements.
 */
public abstract class PaidPlanCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView planIcon;

  @NonNull
  public final AppCompatImageView advisoryIcon;

  @NonNull
  public final AppCompatImageView upgradeIcon;

  @NonNull
  public final ConstraintLayout cardLayoutPrimary;

  @NonNull
  public final ConstraintLayout cardLayoutSecondary;

  @NonNull
  public final ConstraintLayout cardLayoutTertiary;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Null until the subclass setter assigns it. getViewModel reads the field directly, so a write
   * to this public field changes what the getter returns without triggering a rebind.
   */
  public MainViewModel mViewModel;

  public PaidPlanMetaData mMetaData;

  public PaidPlanAdvisoryData mAdvisoryData;

  /**
   * Views are passed in field order. The three ConstraintLayout arguments share a type, as do the
   * four AppCompatTextView ones, so their order must match the subclass call exactly.
   */
  public PaidPlanCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView planIcon, AppCompatImageView advisoryIcon,
      AppCompatImageView upgradeIcon, ConstraintLayout cardLayoutPrimary,
      ConstraintLayout cardLayoutSecondary, ConstraintLayout cardLayoutTertiary,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.planIcon = planIcon;
    this.advisoryIcon = advisoryIcon;
    this.upgradeIcon = upgradeIcon;
    this.cardLayoutPrimary = cardLayoutPrimary;
    this.cardLayoutSecondary = cardLayoutSecondary;
    this.cardLayoutTertiary = cardLayoutTertiary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public MainViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Accepts null; the concrete implementation decides what the views show in that case.
   */
  public abstract void setMetaData(@Nullable PaidPlanMetaData metaData);

  public PaidPlanMetaData getMetaData() {
      return mMetaData;
  }

  /**
   * Like setMetaData, it stores nothing here; getAdvisoryData returns mAdvisoryData as the
   * subclass leaves it.
   */
  public abstract void setAdvisoryData(@Nullable PaidPlanAdvisoryData advisoryData);

  public PaidPlanAdvisoryData getAdvisoryData() {
      return mAdvisoryData;
  }

  @NonNull
  public static PaidPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is ignored, and null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PaidPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_my_farm_card_paid, attaching it to root only when attachToRoot is true,
    // and returns the library's binding for that layout cast to this type.
    return ViewDataBinding.<PaidPlanCardBinding>inflateInternal(inflater, R.layout.item_main_my_farm_card_paid, root, attachToRoot, component);
  }
}
