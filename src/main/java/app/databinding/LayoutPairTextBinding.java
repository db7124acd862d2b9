/*
 * Holds references to two ConstraintLayouts and a text view of a bound layout, with no variables
 * and no inflate method, so because the class is abstract, instances exist only through a subclass
 * calling this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPairTextBinding extends ViewDataBinding {
  public final ConstraintLayout firstLayout;

  public final AppCompatTextView labelText;

  public final ConstraintLayout secondLayout;

  public LayoutPairTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.labelText = labelText;
  }
}
