/*
 * Exposes the icon, label and root container of the icon_label layout as typed fields, with no
 * bound variables. Instances are created through the inflate overloads, which hand the work to the
 * data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final ConstraintLayout root;

  public final AppCompatTextView label;

  /**
   * The parameter order puts root before icon and label, so a subclass must pass views in that
   * order.
   */
  public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  public static IconLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static IconLabelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates icon_label into parent, attaching only when attachToParent is true, and casts the
    // result to this type.
    return (IconLabelBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.icon_label, parent, attachToParent, component);
  }
}
