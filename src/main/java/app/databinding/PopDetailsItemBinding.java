/*
 * Holds the views of a detail card row: an action button, an image, and name, value, unit, date,
 * status, description and footer texts. It also holds three layout variables (item, popName,
 * popId) that a concrete subclass receives through abstract setters. Instances are created by
 * inflating R.layout.item_control_meassure_product.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.PopDetailsCustomListItem;

/**
 * Abstract, so the code that copies the item and the pop name and id into the text views belongs
 * to the concrete subclass.
 */
public abstract class PopDetailsItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Nullable layout variables that stay null until their setter runs. A binding that reads item
   * together with popName or popId may see some of them still unset.
   */
  @Nullable
  public PopDetailsCustomListItem item;

  @Nullable
  public String popName;

  @Nullable
  public String popId;

  /**
   * Fourteen views follow the base arguments, seven of them AppCompatTextView. Argument order
   * alone ties each text field to its view, so reordering would compile but display values in the
   * wrong places.
   */
  public PopDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, MaterialCardView cardView, Guideline guideline,
      View topDivider, View bottomDivider, ImageView imageView, ConstraintLayout rootLayout,
      AppCompatTextView nameText, AppCompatTextView valueText, AppCompatTextView unitText,
      AppCompatTextView dateText, AppCompatTextView statusText,
      AppCompatTextView descriptionText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.guideline = guideline;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so how item reaches the views is decided by the concrete subclass.
   */
  public abstract void setItem(@Nullable PopDetailsCustomListItem item);

  public abstract void setPopName(@Nullable String popName);

  public abstract void setPopId(@Nullable String popId);

  /**
   * Convenience overload that forwards to the four-argument inflate with a null component.
   */
  @NonNull
  public static PopDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates item_control_meassure_product, attaching it to root only when attachToRoot is true,
   * and casts the result to this binding type.
   */
  @NonNull
  public static PopDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((PopDetailsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_control_meassure_product, root, attachToRoot, component));
  }
}
