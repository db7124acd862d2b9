/*
 * Abstract data-binding holder for two TextViews, a title and a value, with no binding variables
 * or setters. The constructor forwards its first three arguments to ViewDataBinding and stores
 * both views. The static inflate methods build R.layout.item_pf_kd_today via
 * ViewDataBinding.inflateInternal and cast the result.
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

public abstract class TwoLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  /**
   * The title comes before the value here. Both are TextView, so swapping the arguments compiles
   * but exchanges the fields.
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
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TwoLabelBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TwoLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pf_kd_today, root, attachToRoot,
        bindingComponent);
  }
}
