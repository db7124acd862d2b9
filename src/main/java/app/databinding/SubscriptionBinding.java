/*
 * Binding base for the subscription layout, holding seventeen final view references and eight
 * bindable values: five plan strings, a Subscription, a trial Boolean and a renew text. Every
 * value has an abstract setter, so how a value reaches the views is decided by the implementing
 * class. inflate creates the layout and its binding through the data binding runtime and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.data.model.api.updateprofile.Subscription;

public abstract class SubscriptionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card;

  /**
   * This is android.widget.Space, not the androidx.legacy Space used by the home section binding;
   * the two types are not interchangeable.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout layoutPrimary;

  @NonNull
  public final ConstraintLayout layoutSecondary;

  @NonNull
  public final ConstraintLayout layoutTertiary;

  /**
   * The loading and success animations share a type and sit next to each other in the constructor,
   * so their argument order must match the fields.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView detailsCard;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final AppCompatTextView renewLabel;

  /**
   * Plan values are held as plain strings, with no parsing or checking here; each starts null
   * until its setter stores a value.
   */
  public String planName;

  public String planPrice;

  public String planDuration;

  public String planStatus;

  public String planExpiry;

  public Subscription subscription;

  /**
   * isTrial is a boxed Boolean with three states, true, false and null; unboxing it without a null
   * check throws NullPointerException.
   */
  public Boolean isTrial;

  public String renewText;

  /**
   * Seventeen positional views, several sharing a type: two MaterialCardView, three
   * ConstraintLayout, two LottieAnimationView and six AppCompatTextView. A misordered pair of the
   * same type compiles but wires the wrong view.
   */
  public SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, Space spacer, AppCompatImageView icon, ConstraintLayout layoutPrimary,
      ConstraintLayout layoutSecondary, ConstraintLayout layoutTertiary,
      LottieAnimationView loadingAnimation, LottieAnimationView successAnimation,
      ProgressBar progressBar, MaterialCardView detailsCard, ShimmerFrameLayout shimmerLayout,
      AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView durationText,
      AppCompatTextView statusText, AppCompatTextView expiryText, AppCompatTextView renewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.spacer = spacer;
    this.icon = icon;
    this.layoutPrimary = layoutPrimary;
    this.layoutSecondary = layoutSecondary;
    this.layoutTertiary = layoutTertiary;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.progressBar = progressBar;
    this.detailsCard = detailsCard;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.durationText = durationText;
    this.statusText = statusText;
    this.expiryText = expiryText;
    this.renewLabel = renewLabel;
  }

  public abstract void setPlanName(@Nullable String planName);

  public abstract void setPlanPrice(@Nullable String planPrice);

  public abstract void setPlanDuration(@Nullable String planDuration);

  public abstract void setPlanStatus(@Nullable String planStatus);

  public abstract void setPlanExpiry(@Nullable String planExpiry);

  public abstract void setSubscription(@Nullable Subscription subscription);

  /**
   * Accepts null as well as true and false, because the parameter is the boxed type.
   */
  public abstract void setIsTrial(@Nullable Boolean isTrial);

  public abstract void setRenewText(@Nullable String renewText);

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but inflation goes on without one
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so binding adapters receive no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with a null
    // root the flag has no effect.
    return (SubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.subscription, root, attachToRoot, component);
  }
}
