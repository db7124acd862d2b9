package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds a title TextView and a value TextView, and declares no binding variables or setters.
 */
public abstract class TwoLabelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText precedes valueText in the parameters. Both are TextView, so swapping them compiles
   * without complaint.
   */
  public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.titleText = titleText;
  }

  @NonNull
  public static TwoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TwoLabelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TwoLabelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558812, root, attachToRoot,
        bindingComponent);
  }
}
