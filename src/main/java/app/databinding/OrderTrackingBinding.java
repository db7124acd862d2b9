/*
 * Abstract data-binding holder for an order tracking card: a MaterialCardView with two icons, a
 * content layout, a steps layout and four text views. Five nullable variables, an expanded flag,
 * an OrderTrackingEntity and three label strings, each have an abstract setter for a subclass to
 * implement. The constructor forwards its first three arguments to ViewDataBinding and stores the
 * views. The static inflate methods build R.layout.item_order_details_delivered via
 * ViewDataBinding.inflateInternal and cast the result.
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

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderTrackingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fourthText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView secondIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView firstIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @Nullable
  public Boolean expanded;

  @Nullable
  public OrderTrackingEntity trackingEntity;

  @Nullable
  public String statusLabel;

  @Nullable
  public String dateLabel;

  @Nullable
  public String timeLabel;

  /**
   * The positional order is card, first icon, second icon, content layout, steps layout, then the
   * first to fourth text. The four text views share a type, as do the two icons, so a swap
   * compiles but binds the wrong view.
   */
  public OrderTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardView,
      androidx.appcompat.widget.AppCompatImageView firstIcon,
      androidx.appcompat.widget.AppCompatImageView secondIcon, ConstraintLayout contentLayout,
      LinearLayout stepsLayout, androidx.appcompat.widget.AppCompatTextView firstText,
      androidx.appcompat.widget.AppCompatTextView secondText,
      androidx.appcompat.widget.AppCompatTextView thirdText,
      androidx.appcompat.widget.AppCompatTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.contentLayout = contentLayout;
    this.stepsLayout = stepsLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * expanded is a boxed Boolean, so null is a third state apart from true and false.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setTrackingEntity(@Nullable OrderTrackingEntity trackingEntity);

  /**
   * statusLabel, dateLabel and timeLabel are separate nullable strings, and each has its own
   * setter, so each one can be updated alone.
   */
  public abstract void setStatusLabel(@Nullable String statusLabel);

  public abstract void setDateLabel(@Nullable String dateLabel);

  public abstract void setTimeLabel(@Nullable String timeLabel);

  @NonNull
  public static OrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This delegates with a null binding component.
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OrderTrackingBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (OrderTrackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_delivered, root, attachToRoot,
        bindingComponent);
  }
}
