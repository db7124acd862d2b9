/*
 * Exposes seven views of the info_card layout to callers, with no bindable variables. Unlike the
 * other bindings here, its inflate methods take no parent: the layout is always inflated detached,
 * with a null root and attachToRoot false, so the caller must add the returned root view to a
 * parent itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

public abstract class InfoCardBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  /**
   * A subclass supplies each view already cast; InfoCardBindingImpl takes them from its bindings
   * array by slot, so the header text comes from slot 5 and the card from slot 0.
   */
  public InfoCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, TextView subtitleText, CardView card, ImageView leftIcon,
      ImageView rightIcon, TextView valueText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.card = card;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  @NonNull
  public static InfoCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static InfoCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoCardBinding2>inflateInternal(inflater, R.layout.info_card, null, false, component);
  }
}
