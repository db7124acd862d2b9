package app.databinding;

import android.view.View;

/**
 * Has no views or variables, only the base constructor arguments.
 */
public abstract class PlaceholderBinding3 extends androidx.databinding.ViewDataBinding {
  public PlaceholderBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
