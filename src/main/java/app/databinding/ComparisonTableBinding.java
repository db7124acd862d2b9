package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

/**
 * Base for one comparison table row with a buy-period layout and a divider.
 */
public abstract class ComparisonTableBinding extends ViewDataBinding {

    // variables
    public ComparisonTableDataEntity tableData;
    /**
     * Boxed, so null is possible alongside true and false.
     */
    public Boolean enabled;
    // views
    public final ConstraintLayout layoutBuyPeriod;
    public final View dividerView;

    public ComparisonTableBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutBuyPeriod, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBuyPeriod = layoutBuyPeriod;
        this.dividerView = dividerView;
    }

  /**
   * Inflates through the default component, and adds to root only when attachToRoot is true.
   */
  public static ComparisonTableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static ComparisonTableBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        return (ComparisonTableBinding) ViewDataBinding.inflateInternal(
            inflater, 2131558689, root, attachToRoot, component);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTableData(ComparisonTableDataEntity tableData);
}
