/*
 * Binding base with five final view references for one row: a ConstraintLayout, a divider, and
 * label, value and unit text views. It declares no variables and no inflate helper, so it carries
 * only views its caller has already located.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding2 extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final ConstraintLayout row;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  /**
   * Argument order is divider, label, row, value, unit; the three AppCompatTextView arguments can
   * be swapped without a compile error, so keep callers in this order.
   */
  public TextRowBinding2(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      AppCompatTextView labelText, ConstraintLayout row, AppCompatTextView valueText,
      AppCompatTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labelText = labelText;
    this.row = row;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
