package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import stateselect.StateItemViewModel;

/**
 * Abstract binding with no view fields. viewModel is the only state and starts null.
 */
public abstract class SimpleListBinding extends h0.r_2 {
  public StateItemViewModel viewModel;

  public SimpleListBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * A result of another class from h0.r_2.B throws ClassCastException at this cast.
   */
  public static SimpleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    h0.r_2 binding = h0.r_2.B(inflater, 2131558847, parent, attachToParent, bindingComponent);
    return (SimpleListBinding)binding;
  }

  /**
   * Ignores the result of h0.g_2.d(), then delegates with a null binding component.
   */
  public static SimpleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    h0.g_2.d();
    return inflate(inflater, parent, attachToParent, null);
  }

  public abstract void setViewModel(StateItemViewModel viewModel);
}
