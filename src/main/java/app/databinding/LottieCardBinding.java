/*
 * Declares the view references and the single FeedbackRatingViewModel input for a card that holds
 * a Lottie animation view, icons, four text views and an included recommendations block.
 * setAnimationItem has no body here, so a subclass decides how that input reaches the views. No
 * inflate methods are declared, so code outside this class must create the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import feedback.FeedbackRatingViewModel;

/**
 * Abstract binding that holds views, a nested LayoutRecommendationsBinding and one bindable animationItem.
 */
public abstract class LottieCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The included layout arrives as its own binding object rather than as a view, so its inner
   * views are reached through contentBinding.
   */
  @NonNull
  public final LayoutRecommendationsBinding contentBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView actionText;

  @Bindable
  public FeedbackRatingViewModel animationItem;

  /**
   * The four AppCompatTextViews come last and share a type, so their argument order alone decides
   * which text field each one fills.
   */
  public LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconView, LottieAnimationView animationView,
      AppCompatImageView closeIcon, ConstraintLayout contentLayout,
      LayoutRecommendationsBinding contentBinding, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView timeText, AppCompatTextView actionText) {
    // _localFieldCount is passed on unchanged and sizes the observed-field table in
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.animationView = animationView;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.contentBinding = contentBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  /**
   * Accepts null; the subclass decides what the card shows without an item.
   */
  public abstract void setAnimationItem(@Nullable FeedbackRatingViewModel animationItem);
}
