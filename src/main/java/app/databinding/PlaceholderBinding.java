/*
 * Inflates shimmer_ecommerce_listing_main and keeps nothing beyond what ViewDataBinding itself
 * holds: no view fields, no variables and no setters. The three-argument inflate passes a null
 * component to the four-argument one, which casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class PlaceholderBinding extends ViewDataBinding {
  public PlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
    // localFieldCount goes straight to ViewDataBinding even though this class declares no
    // variables.
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * A result of another class from androidx.databinding.ViewDataBinding.inflateInternal fails this cast.
   */
  public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_ecommerce_listing_main, parent, attachToParent, bindingComponent);
    // A null result from inflateInternal passes this cast as null.
    return (PlaceholderBinding)binding;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
   */
  public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }
}
