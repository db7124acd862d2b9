/*
 * Abstract binding for R.layout.item_pop_details_expectation whose single variable is a
 * CropCardViewModel. It exposes no view fields, so every view update happens in the concrete
 * subclass's setItem and bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.crop.ui.CropCardViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ItemBinding extends ViewDataBinding {

    // variables
    public CropCardViewModel item;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

  public static ItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static ItemBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (ItemBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_pop_details_expectation, root, attachToRoot, component);
    }

    public abstract void setItem(CropCardViewModel item);
}
