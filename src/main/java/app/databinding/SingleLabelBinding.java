/*
 * Abstract binding for R.layout.item_bullet_point_text with one text view and a String label
 * variable. The subclass implements setLabel(), and getLabel() returns mLabel as stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class SingleLabelBinding extends ViewDataBinding {
  public final AppCompatTextView labelText;

  public String mLabel;

  public SingleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  /**
   * Abstract, so the generated subclass decides how the label reaches labelText.
   */
  public abstract void setLabel(String Label);

  public String getLabel() {
      return mLabel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. The cast inside inflate() throws
   * ClassCastException if the layout's binding is not a SingleLabelBinding.
   */
  public static SingleLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SingleLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object _bindingComponent) {
    return (SingleLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bullet_point_text, root, attachToRoot, _bindingComponent);
  }
}
