/*
 * Binds the item_farm_footer layout to a single FarmCardViewModel variable and keeps no view
 * fields. getItem returns the stored mItem, setItem is abstract for a subclass to implement, and
 * the static inflate overloads create an instance from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.melvera.FarmCardViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class SingleFieldItemBinding extends ViewDataBinding {
  public FarmCardViewModel mItem;

  /**
   * Takes only the three superclass arguments, since no views are kept as fields.
   */
  public SingleFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(FarmCardViewModel item);

  public FarmCardViewModel getItem() {
      return mItem;
  }

  public static SingleFieldItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SingleFieldItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (SingleFieldItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_farm_footer, root, attachToRoot, component);
  }
}
