/*
 * Holds a text view and a divider from R.layout.item_pf_kd_control_measures_or and creates them by
 * inflation, with no layout variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class SimpleTextBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * Stores the two views as given; _localFieldCount goes straight to ViewDataBinding.
   */
  public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.divider = divider;
  }

  /**
   * Convenience overload that forwards to the four-argument inflate with a null component.
   */
  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the layout, attaching it to root only when attachToRoot is true, and casts the result
   * to this binding type.
   */
  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SimpleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pf_kd_control_measures_or, root, attachToRoot, component));
  }
}
