/*
 * Binds the item_compare_other_text layout to one ComparisonTableDataEntity. The inflate overload
 * without a component supplies null and passes to the four-argument one, which inflates the layout
 * and casts the result to this type. Callers then hand over data through setComparisonTableData,
 * which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ComparisonTableBinding3 extends ViewDataBinding {
  public final ConstraintLayout layout;

  /**
   * Starts null. Writing this field directly skips setComparisonTableData, so the write itself
   * requests no rebind.
   */
  public ComparisonTableDataEntity comparisonTableData;

  public ComparisonTableBinding3(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout) {
    super(bindingComponent, root, localFieldCount);
    // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
    // fields from it.
    this.layout = layout;
  }

  /**
   * A result of another class from androidx.databinding.ViewDataBinding.inflateInternal fails the cast with ClassCastException.
   */
  public static ComparisonTableBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_compare_other_text, parent, attachToParent, bindingComponent);
    // A null from inflateInternal passes this cast as null.
    return (ComparisonTableBinding3)binding;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
   */
  public static ComparisonTableBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public abstract void setComparisonTableData(ComparisonTableDataEntity comparisonTableData);
}
