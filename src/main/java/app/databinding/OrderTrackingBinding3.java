/*
 * Gives typed access to the views of the order_tracking layout and carries seven nullable
 * variables for it: an OrderTrackingEntity and six strings for tracking number, ETA, carrier,
 * status, delivery date and order number. Every view field is final and set once by the
 * constructor, so it refers to the same view for the binding's whole life. Each variable pairs an
 * abstract setter, which a concrete subclass implements, with a getter that returns the matching
 * public field. For a getter to see a value, the setter must store it in that field. Callers
 * obtain an instance through inflate rather than the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity;

public abstract class OrderTrackingBinding3 extends ViewDataBinding {
  /**
   * Distinct from getRoot(): it holds whatever view the subclass passes as this argument, which is
   * a separate parameter from the _root given to super.
   */
  @NonNull
  public final View root;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  /**
   * Six icons sit beside the five step layout and container pairs below; nothing in this class
   * ties any icon to a particular step.
   */
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView sixthIcon;

  /**
   * Each step has a ConstraintLayout and a LinearLayout field, declared in first-to-fifth order,
   * and the constructor takes them in the same alternating order. Because same-typed arguments can
   * be swapped without a compile error, the subclass call must keep this order exactly.
   */
  @NonNull
  public final ConstraintLayout firstStepLayout;

  @NonNull
  public final LinearLayout firstStepContainer;

  @NonNull
  public final ConstraintLayout secondStepLayout;

  @NonNull
  public final LinearLayout secondStepContainer;

  @NonNull
  public final ConstraintLayout thirdStepLayout;

  @NonNull
  public final LinearLayout thirdStepContainer;

  @NonNull
  public final ConstraintLayout fourthStepLayout;

  @NonNull
  public final LinearLayout fourthStepContainer;

  @NonNull
  public final ConstraintLayout fifthStepLayout;

  @NonNull
  public final LinearLayout fifthStepContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView carrierText;

  @NonNull
  public final AppCompatTextView etaText;

  @NonNull
  public final AppCompatTextView trackingText;

  @NonNull
  public final AppCompatTextView orderText;

  @NonNull
  public final AppCompatTextView titleOne;

  @NonNull
  public final AppCompatTextView titleTwo;

  @NonNull
  public final AppCompatTextView titleThree;

  @NonNull
  public final AppCompatTextView titleFour;

  @NonNull
  public final AppCompatTextView titleFive;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Null until the subclass setOrderTracking assigns it; the six string fields below start null in
   * the same way.
   */
  public OrderTrackingEntity mOrderTracking;

  public String mTrackingNumber;

  public String mEta;

  public String mCarrier;

  public String mStatus;

  public String mDeliveryDate;

  public String mOrderNumber;

  /**
   * The super call receives only _root and _localFieldCount; the thirty-five view arguments fill
   * this class's final fields in the order they are declared.
   */
  public OrderTrackingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View root, MaterialCardView firstCard, MaterialCardView secondCard, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
      AppCompatImageView fifthIcon, AppCompatImageView sixthIcon,
      ConstraintLayout firstStepLayout, LinearLayout firstStepContainer,
      ConstraintLayout secondStepLayout, LinearLayout secondStepContainer,
      ConstraintLayout thirdStepLayout, LinearLayout thirdStepContainer,
      ConstraintLayout fourthStepLayout, LinearLayout fourthStepContainer,
      ConstraintLayout fifthStepLayout, LinearLayout fifthStepContainer, View divider,
      Space spaceTop, Space spaceBottom, AppCompatTextView dateText, AppCompatTextView statusText,
      AppCompatTextView carrierText, AppCompatTextView etaText, AppCompatTextView trackingText,
      AppCompatTextView orderText, AppCompatTextView titleOne, AppCompatTextView titleTwo,
      AppCompatTextView titleThree, AppCompatTextView titleFour, AppCompatTextView titleFive,
      AppCompatTextView labelText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.firstStepLayout = firstStepLayout;
    this.firstStepContainer = firstStepContainer;
    this.secondStepLayout = secondStepLayout;
    this.secondStepContainer = secondStepContainer;
    this.thirdStepLayout = thirdStepLayout;
    this.thirdStepContainer = thirdStepContainer;
    this.fourthStepLayout = fourthStepLayout;
    this.fourthStepContainer = fourthStepContainer;
    this.fifthStepLayout = fifthStepLayout;
    this.fifthStepContainer = fifthStepContainer;
    this.divider = divider;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.dateText = dateText;
    this.statusText = statusText;
    this.carrierText = carrierText;
    this.etaText = etaText;
    this.trackingText = trackingText;
    this.orderText = orderText;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * Abstract, so the concrete binding decides how the entity reaches the views; getOrderTracking
   * only sees the value if that implementation writes mOrderTracking.
   */
  public abstract void setOrderTracking(@Nullable OrderTrackingEntity orderTracking);

  public OrderTrackingEntity getOrderTracking() {
      return mOrderTracking;
  }

  /**
   * Same contract as setOrderTracking: null is allowed, and getTrackingNumber returns
   * mTrackingNumber exactly as the implementation left it.
   */
  public abstract void setTrackingNumber(@Nullable String trackingNumber);

  public String getTrackingNumber() {
      return mTrackingNumber;
  }

  public abstract void setEta(@Nullable String eta);

  public String getEta() {
      return mEta;
  }

  public abstract void setCarrier(@Nullable String carrier);

  public String getCarrier() {
      return mCarrier;
  }

  public abstract void setStatus(@Nullable String status);

  public String getStatus() {
      return mStatus;
  }

  public abstract void setDeliveryDate(@Nullable String deliveryDate);

  public String getDeliveryDate() {
      return mDeliveryDate;
  }

  public abstract void setOrderNumber(@Nullable String orderNumber);

  public String getOrderNumber() {
      return mOrderNumber;
  }

  @NonNull
  public static OrderTrackingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is not used; the four-argument overload then runs with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OrderTrackingBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_tracking under root, attaching it only when
    // attachToRoot is true, and returns the binding the library creates for that layout, typed as
    // this class.
    return ViewDataBinding.<OrderTrackingBinding3>inflateInternal(inflater, R.layout.order_tracking, root, attachToRoot, component);
  }
}
