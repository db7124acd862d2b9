/*
 * Holds typed references to five views of the R.layout.dialog_farm_mapping_help layout and creates
 * them through the data binding library. The one-argument inflate calls
 * DataBindingUtil.getDefaultComponent() and delegates with a null component to inflate(inflater,
 * component). That overload calls ViewDataBinding.inflateInternal with no parent and
 * attachToParent false, then casts the result to this type. The constructor stores the views it
 * receives in final fields, so they stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class AnimatedMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView buttonText;

  public AnimatedMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView, AppCompatImageView closeIcon, LottieAnimationView animationView,
      AppCompatImageView iconView, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.closeIcon = closeIcon;
    this.animationView = animationView;
    this.iconView = iconView;
    this.buttonText = buttonText;
  }

  @NonNull
  public static AnimatedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Only this overload calls DataBindingUtil.getDefaultComponent().
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static AnimatedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the inflated root is not added to any
    // view group; the caller must attach getRoot() itself.
    return (AnimatedMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_farm_mapping_help, null, false, component);
  }
}
