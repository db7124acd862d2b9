/*
 * Abstract binding for R.layout.item_select_district whose single variable is a DistrictItem. It
 * exposes no view fields, so the concrete subclass's setItem and bindings perform every view
 * update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import ui.district.DistrictItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding2 extends ViewDataBinding {

    // variables
    public DistrictItem item;

    public ItemBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  public static ItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static ItemBinding2 inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (ItemBinding2) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_select_district, root, attachToRoot, component);
    }

    public abstract void setItem(DistrictItem item);
}
