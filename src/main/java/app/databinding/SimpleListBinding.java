/*
 * Binds item_select_state to a StateItemViewModel, with no view references held. The
 * three-argument inflate passes a null component to the four-argument one, which casts the
 * inflated binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import stateselect.StateItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleListBinding extends ViewDataBinding {
  /**
   * Starts null. A direct write skips setViewModel and requests no rebind.
   */
  public StateItemViewModel viewModel;

  public SimpleListBinding(Object bindingComponent, View root, int localFieldCount) {
    // Only records the root view and the local field count; no view fields exist to fill.
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * A result of another class from androidx.databinding.ViewDataBinding.inflateInternal throws ClassCastException at this cast.
   */
  public static SimpleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_select_state, parent, attachToParent, bindingComponent);
    // A null result from inflateInternal passes the cast as null.
    return (SimpleListBinding)binding;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
   */
  public static SimpleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public abstract void setViewModel(StateItemViewModel viewModel);
}
