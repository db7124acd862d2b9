/*
 * A binding with no views or variables of its own; the constructor passes every argument straight
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class PlainBinding2 extends androidx.databinding.ViewDataBinding {

  public PlainBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
