/*
 * Holds references to the many views of an order-details screen: cards, status and timeline icons,
 * a cancel button, layouts, spacers and twenty-three text views, along with two inputs, a status
 * code and an OrderDetailsViewModel. The inflate methods inflate the
 * fragment_order_tracking_bottom_sheet layout resource and return the resulting binding cast to
 * this type. The setters have no body here, so writing data into the views is left to a subclass
 * or to code holding the fields. Each field is final and set once in the constructor, so a
 * reference never changes while the binding is in use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel;

/**
 * Abstract because setStatusCode and setOrderDetails have no body; any instance is a subclass.
 */
public abstract class OrderDetailsBinding3 extends ViewDataBinding {
  /**
   * divider and spacerView are typed only as View, so anything beyond generic View calls needs a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Two MaterialCardViews share a type; summaryCard and itemCard differ only by constructor
   * position.
   */
  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Seven image views follow one another; their names are the only way to tell them apart, because
   * the constructor fills them purely by position.
   */
  @NonNull
  public final AppCompatImageView iconPrimary;

  @NonNull
  public final AppCompatImageView iconSecondary;

  @NonNull
  public final AppCompatImageView iconTertiary;

  @NonNull
  public final AppCompatImageView iconStatus;

  @NonNull
  public final AppCompatImageView iconDelivery;

  @NonNull
  public final AppCompatImageView iconPayment;

  @NonNull
  public final AppCompatImageView iconAddress;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout itemsLayout;

  /**
   * itemsList, totalLayout, footerLayout and headerList are LinearLayouts, while addressList and
   * discountList are ConstraintLayouts. Child views added at run time need layout parameters that
   * match the parent's type.
   */
  @NonNull
  public final LinearLayout itemsList;

  @NonNull
  public final ConstraintLayout timelineLayout;

  @NonNull
  public final ConstraintLayout addressList;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final ConstraintLayout discountList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final ConstraintLayout headerListLayout;

  @NonNull
  public final LinearLayout headerList;

  @NonNull
  public final View spacerView;

  /**
   * Exposed so code holding the binding can scroll the screen, for example back to the top after
   * new data arrives.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Space views take room in the layout but draw nothing, so changing their size or visibility
   * only shifts their neighbours.
   */
  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space bottomSpacer;

  /**
   * The text views run from order identity and money fields through seller and tracking texts to
   * the timeline stage titles and dates, in the same order as the constructor arguments.
   */
  @NonNull
  public final AppCompatTextView orderIdText;

  @NonNull
  public final AppCompatTextView orderDateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView paymentText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView deliveryText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView subtotalText;

  @NonNull
  public final AppCompatTextView shippingText;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatTextView sellerText;

  @NonNull
  public final AppCompatTextView trackingText;

  @NonNull
  public final AppCompatTextView tvPackingOrderTitle;

  @NonNull
  public final AppCompatTextView tvPackingOrderDate;

  @NonNull
  public final AppCompatTextView tvShippingOrderTitle;

  @NonNull
  public final AppCompatTextView tvShippingOrderDate;

  @NonNull
  public final AppCompatTextView tvOutForDeliveryTitle;

  @NonNull
  public final AppCompatTextView tvOutForDeliveryDate;

  @NonNull
  public final AppCompatTextView tvOrderDeliveredDate;

  @NonNull
  public final AppCompatTextView tvEarnCoins;

  /**
   * statusCode is a boxed Integer and may be null; ViewDataBinding.safeUnbox turns null into 0, so
   * an unboxing reader cannot tell null from a real code of 0.
   */
  @Bindable
  public Integer statusCode;

  /**
   * The view model is held by reference as a public field; assigning it directly bypasses
   * setOrderDetails.
   */
  @Bindable
  public OrderDetailsViewModel orderDetails;

  /**
   * Many parameters share a type: seven image views, twenty-three text views and several layouts of
   * each kind. Argument order must match the caller exactly, because a swap of same-typed views
   * still compiles.
   */
  public OrderDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatButton cancelButton, MaterialCardView summaryCard,
      MaterialCardView itemCard, FrameLayout progressContainer, AppCompatImageView iconPrimary,
      AppCompatImageView iconSecondary, AppCompatImageView iconTertiary,
      AppCompatImageView iconStatus, AppCompatImageView iconDelivery,
      AppCompatImageView iconPayment, AppCompatImageView iconAddress,
      ConstraintLayout summaryLayout, ConstraintLayout itemsLayout, LinearLayout itemsList,
      ConstraintLayout timelineLayout, ConstraintLayout addressList, LinearLayout totalLayout,
      ConstraintLayout discountList, LinearLayout footerLayout, ConstraintLayout actionLayout,
      ConstraintLayout helpLayout, ConstraintLayout headerListLayout, LinearLayout headerList,
      View spacerView, NestedScrollView scrollView, Space topSpacer, Space bottomSpacer,
      AppCompatTextView orderIdText, AppCompatTextView orderDateText,
      AppCompatTextView statusText, AppCompatTextView totalText, AppCompatTextView paymentText,
      AppCompatTextView addressText, AppCompatTextView deliveryText,
      AppCompatTextView discountText, AppCompatTextView taxText, AppCompatTextView subtotalText,
      AppCompatTextView shippingText, AppCompatTextView helpText, AppCompatTextView sellerText,
      AppCompatTextView trackingText, AppCompatTextView tvPackingOrderTitle,
      AppCompatTextView tvPackingOrderDate, AppCompatTextView tvShippingOrderTitle,
      AppCompatTextView tvShippingOrderDate, AppCompatTextView tvOutForDeliveryTitle,
      AppCompatTextView tvOutForDeliveryDate, AppCompatTextView tvOrderDeliveredDate,
      AppCompatTextView tvEarnCoins) {
    // The local field count is forwarded unchanged; it sizes the array of observable-field
    // listeners, so a subclass can register at most that many observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given with no null check; the @NonNull annotations only document
    // the expectation.
    this.divider = divider;
    this.cancelButton = cancelButton;
    this.summaryCard = summaryCard;
    this.itemCard = itemCard;
    this.progressContainer = progressContainer;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.iconTertiary = iconTertiary;
    this.iconStatus = iconStatus;
    this.iconDelivery = iconDelivery;
    this.iconPayment = iconPayment;
    this.iconAddress = iconAddress;
    this.summaryLayout = summaryLayout;
    this.itemsLayout = itemsLayout;
    this.itemsList = itemsList;
    this.timelineLayout = timelineLayout;
    this.addressList = addressList;
    this.totalLayout = totalLayout;
    this.discountList = discountList;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.helpLayout = helpLayout;
    this.headerListLayout = headerListLayout;
    this.headerList = headerList;
    this.spacerView = spacerView;
    this.scrollView = scrollView;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    // From here on, twenty-three same-typed text views are stored in parameter order, so a caller
    // that passes them out of order puts text in the wrong place with no error.
    this.orderIdText = orderIdText;
    this.orderDateText = orderDateText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.paymentText = paymentText;
    this.addressText = addressText;
    this.deliveryText = deliveryText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.subtotalText = subtotalText;
    this.shippingText = shippingText;
    this.helpText = helpText;
    this.sellerText = sellerText;
    this.trackingText = trackingText;
    this.tvPackingOrderTitle = tvPackingOrderTitle;
    this.tvPackingOrderDate = tvPackingOrderDate;
    this.tvShippingOrderTitle = tvShippingOrderTitle;
    this.tvShippingOrderDate = tvShippingOrderDate;
    this.tvOutForDeliveryTitle = tvOutForDeliveryTitle;
    this.tvOutForDeliveryDate = tvOutForDeliveryDate;
    this.tvOrderDeliveredDate = tvOrderDeliveredDate;
    this.tvEarnCoins = tvEarnCoins;
  }

  public abstract void setStatusCode(@Nullable Integer statusCode);

  public abstract void setOrderDetails(@Nullable OrderDetailsViewModel orderDetails);

  @NonNull
  public static OrderDetailsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component given here becomes this binding's component and is used by binding adapters that
   * need one; the three-argument form supplies the default.
   */
  @NonNull
  @Deprecated
  public static OrderDetailsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. The result is the mapper's binding for
    // the tracking sheet's layout (FragmentOrderTrackingBottomSheetBinding).
    return ViewDataBinding.<OrderDetailsBinding3>inflateInternal(inflater, R.layout.fragment_order_tracking_bottom_sheet, root, attachToRoot, component);
  }
}
