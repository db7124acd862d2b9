/*
 * Data-binding holder for the item_pf_kd_generating_advisory layout that keeps a ConstraintLayout,
 * an ImageView and a TextView and declares no bindable values. The constructor fixes the three
 * references, and the inflate overloads create instances, the three-argument one delegating to the
 * four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class SimpleItemBinding extends ViewDataBinding {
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
    * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null component.
    */
   public static SimpleItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   public static SimpleItemBinding inflate(LayoutInflater inflater,
         ViewGroup root, boolean attachToRoot, Object component) {
      // Returns the binding inflateInternal creates for this layout; the cast throws
      // ClassCastException if that binding is not a SimpleItemBinding.
      return (SimpleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pf_kd_generating_advisory, root, attachToRoot, component);
   }
}
