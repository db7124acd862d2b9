/*
 * Data-binding holder for the item_my_farm_edit_profile layout whose only state is one
 * FarmEditItemViewModel. It is assigned by an abstract setter that a subclass implements and
 * returned by getContent from the public field. No view references are kept, and the inflate
 * overloads create instances.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.profile.FarmEditItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class WidgetItemBinding extends ViewDataBinding {
   public FarmEditItemViewModel mContent;

   public WidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setContent(FarmEditItemViewModel content);

   public FarmEditItemViewModel getContent() {
       return mContent;
   }

   /**
    * Calls DataBindingUtil.getDefaultComponent() before delegating with a null component. The four-argument overload does not.
    */
   public static WidgetItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static WidgetItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      // Passes the caller's component to inflateInternal unchanged, whereas the three-argument
      // overload passes null.
      return (WidgetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_farm_edit_profile, root, attachToRoot, component);
   }
}
