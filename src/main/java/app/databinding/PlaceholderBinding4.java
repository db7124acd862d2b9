/*
 * Abstract binding base with no views or variables of its own; construction only passes its
 * arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding4 extends ViewDataBinding {
  public PlaceholderBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
