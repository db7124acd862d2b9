/*
 * Binds item_webinar_trending_carousel to one WebinarItem, keeping its ConstraintLayout and a
 * single text view. The three-argument inflate passes a null component to the four-argument one,
 * which casts the result to this type. The item then arrives through setWebinarItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebinarItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final AppCompatTextView textView;

  /**
   * Starts null. A direct write skips setWebinarItem and requests no rebind.
   */
  public WebinarItem webinarItem;

  public WebinarItemBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, AppCompatTextView textView) {
    // The super call must run before the two view references are stored.
    super(bindingComponent, root, localFieldCount);
    this.layout = layout;
    this.textView = textView;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent() and delegates with a null binding component.
   */
  public static WebinarItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * The cast throws ClassCastException if androidx.databinding.ViewDataBinding.inflateInternal returns another class.
   */
  public static WebinarItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_webinar_trending_carousel, parent, attachToParent, bindingComponent);
    // A null result from inflateInternal passes the cast as null.
    return (WebinarItemBinding2)binding;
  }

  /**
   * Implemented by a concrete subclass, which decides how the item reaches the text view.
   */
  public abstract void setWebinarItem(WebinarItem webinarItem);
}
