package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract binding with no view fields, variables or setters. It only passes construction
 * arguments through.
 */
public abstract class PlaceholderBinding extends h0.r_2 {
  public PlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * A result of another class from h0.r_2.B fails this cast.
   */
  public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    h0.r_2 binding = h0.r_2.B(inflater, 2131559085, parent, attachToParent, bindingComponent);
    return (PlaceholderBinding)binding;
  }

  /**
   * Ignores the result of h0.g_2.d(), then delegates with a null binding component.
   */
  public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    h0.g_2.d();
    return inflate(inflater, parent, attachToParent, null);
  }
}
