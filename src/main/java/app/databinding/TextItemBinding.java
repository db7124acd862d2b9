/*
 * Callers get instances through the static inflate overloads and supply the text through the
 * abstract setText, whose implementation decides how it reaches the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for item_control_meassure_only_text (impl HeadingTextBinding). It holds no view fields, only the text variable.
 */
public abstract class TextItemBinding extends ViewDataBinding {
  /**
   * Null until setText's implementation assigns it; getText returns it unchanged.
   */
  public String mText;

  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);

  public String getText() {
      return mText;
  }

  public static TextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static TextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates item_control_meassure_only_text and casts the result to this type.
    return (TextItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_control_meassure_only_text, parent, attachToParent, component);
  }
}
