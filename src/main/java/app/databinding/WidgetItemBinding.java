package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.profile.FarmEditItemViewModel;
import h0.g_2;
import h0.r_2;

/**
 * Keeps no view fields. mContent is its only state and stays null until setContent is called.
 */
public abstract class WidgetItemBinding extends r_2 {
   public FarmEditItemViewModel mContent;

   public WidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   public abstract void setContent(FarmEditItemViewModel content);

   /**
    * Calls g_2.d() before delegating with a null component. The four-argument overload does not.
    */
   public static WidgetItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      g_2.d();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static WidgetItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      return (WidgetItemBinding)r_2.B(inflater, 2131558779, root, attachToRoot, component);
   }
}
