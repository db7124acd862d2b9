/*
 * Holds the views of item_order_summary_edd and three bound values: two strings and a Boolean
 * flag. Callers inflate through either static overload, and the three-argument one passes a null
 * component to the four-argument one. Values are then set through the abstract setters that
 * concrete subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class DynamicTextBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final View view;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  /**
   * Starts null. A direct write skips setPrimaryText and requests no rebind.
   */
  public String primaryText;

  /**
   * This is a boxed Boolean, so it has three states: null before any set, true and false.
   */
  public Boolean flag;

  public String secondaryText;

  /**
   * textView1 and textView2 share a type, so swapping them in the call still compiles but puts
   * text on the wrong view.
   */
  public DynamicTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, View view, AppCompatImageView imageView, AppCompatTextView textView1, AppCompatTextView textView2) {
    super(bindingComponent, root, localFieldCount);
    this.layout = layout;
    this.view = view;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent() and delegates with a null binding component.
   */
  public static DynamicTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * The cast throws ClassCastException if androidx.databinding.ViewDataBinding.inflateInternal returns another class.
   */
  public static DynamicTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // This layout id ties the class to its XML. A null result from inflateInternal passes the cast
    // as null.
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_order_summary_edd, parent, attachToParent, bindingComponent);
    return (DynamicTextBinding)binding;
  }

  public abstract void setFlag(Boolean flag);

  public abstract void setPrimaryText(String primaryText);

  public abstract void setSecondaryText(String secondaryText);
}
