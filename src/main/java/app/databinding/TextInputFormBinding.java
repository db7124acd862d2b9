/*
 * Abstract binding for R.layout.enter_pincode_bottom_sheet, holding a final field for each view
 * passed in and a listener variable of type EnterPinCodeViewModel. A generated subclass passes the
 * sixteen views to the constructor and implements setListener(), while getListener() returns the
 * stored field. The static inflate() methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;

import app.pincode.ui.EnterPinCodeViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class TextInputFormBinding extends ViewDataBinding {
  public final TextInputEditText inputField;

  public final Group contentGroup;

  public final AppCompatImageView leadingIcon;

  public final ProgressBar loadingBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final TextView ctaText;

  public final TextView badgeText;

  public final TextView helperText;

  public final TextView errorText;

  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  /**
   * getListener() returns this field as last assigned, or null before any assignment.
   */
  public EnterPinCodeViewModel mListener;

  /**
   * contentGroup is a ConstraintLayout Group, which applies its visibility to the views it
   * references. The constructor only stores it. Most parameters share the TextView type, so their
   * order must match the subclass's call.
   */
  public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, Group contentGroup, AppCompatImageView leadingIcon,
      ProgressBar loadingBar, TextView titleText, TextView subtitleText, TextView priceText,
      TextView oldPriceText, TextView discountText, TextView ctaText, TextView badgeText,
      TextView helperText, TextView errorText, View dividerTop, View dividerMiddle,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.contentGroup = contentGroup;
    this.leadingIcon = leadingIcon;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.ctaText = ctaText;
    this.badgeText = badgeText;
    this.helperText = helperText;
    this.errorText = errorText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Abstract, so the subclass decides how the listener is stored and wired to the views.
   */
  public abstract void setListener(EnterPinCodeViewModel Listener);

  public EnterPinCodeViewModel getListener() {
      return mListener;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. The same binding is returned
   * either way.
   */
  public static TextInputFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TextInputFormBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object _bindingComponent) {
    // The cast succeeds only if the binding created for this layout is a TextInputFormBinding
    // subclass. Otherwise it throws ClassCastException.
    return (TextInputFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.enter_pincode_bottom_sheet, root, attachToRoot, _bindingComponent);
  }
}
