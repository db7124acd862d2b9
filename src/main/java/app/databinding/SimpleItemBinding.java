package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h0.g_2;
import h0.r_2;

/**
 * Holds three views and no bound values. Apart from the root ConstraintLayout, the views are plain
 * platform types.
 */
public abstract class SimpleItemBinding extends r_2 {
   public final ConstraintLayout rootLayout;
   public final ImageView iconView;
   public final TextView labelText;

   public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ConstraintLayout rootLayout, ImageView iconView, TextView labelText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.iconView = iconView;
      this.labelText = labelText;
   }

   /**
    * Calls g_2.d(), then delegates with a null component.
    */
   public static SimpleItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      g_2.d();
      return inflate(inflater, root, attachToRoot, null);
   }

   /**
    * The cast throws ClassCastException if the result is some other binding type.
    */
   public static SimpleItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      return (SimpleItemBinding)r_2.B(inflater, 2131558805, root, attachToRoot, component);
   }
}
