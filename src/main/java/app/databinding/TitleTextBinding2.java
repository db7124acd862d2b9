/*
 * Holds the single TextView of the title_text layout and no variables; callers get it through
 * either inflate overload and then set the text on titleText directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

public abstract class TitleTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public TitleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static TitleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is not used; the call below passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TitleTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<TitleTextBinding2>inflateInternal(inflater, R.layout.title_text, root, attachToRoot, component);
  }
}
