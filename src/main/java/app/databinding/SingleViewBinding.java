/*
 * Wraps a layout with a single bound view, inflated from R.layout.item_ecom_landing_divider, and
 * exposes it as containerView; it has no bound variables, so inflating is all a caller does.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class SingleViewBinding extends ViewDataBinding {
  public final View containerView;

  /**
   * Stores the one view located by the subclass.
   */
  public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null component.
   */
  public static SingleViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SingleViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires this layout id to resolve to a subclass of SingleViewBinding.
    return (SingleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_landing_divider, root, attachToRoot, component);
  }
}
