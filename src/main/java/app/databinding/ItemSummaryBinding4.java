/*
 * Holds the views of one summary row: title, value, label and footer texts between two dividers.
 * It attaches to an already inflated view through bind rather than inflating one itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ItemSummaryBinding4 extends ViewDataBinding {

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Stores the seven views as given; _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemSummaryBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, AppCompatTextView titleText,
      ConstraintLayout contentLayout, AppCompatTextView valueText, AppCompatTextView labelText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
  }

  /**
   * Binds with no component: the default component is looked up, but null is what gets passed on.
   */
  @NonNull
  public static ItemSummaryBinding4 bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * ViewDataBinding.bind builds the binding for a view of R.layout.shimmer_item_user_cart. The
   * cast fails if the view came from a layout whose binding is of another type.
   */
  @NonNull
  public static ItemSummaryBinding4 bind(@NonNull View view, @Nullable Object component) {
    return ((ItemSummaryBinding4) ViewDataBinding.bind(component, view, R.layout.shimmer_item_user_cart));
  }
}
