/*
 * Abstract binding for R.layout.dialog_api_error holding a title, an icon, a subtitle and a value
 * view, with no variables. The inflate methods inflate the layout detached from any parent and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class SimpleTextImageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView valueText;

  public SimpleTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * This inflate takes no parent, so the layout is always inflated detached, and the caller must
   * add the root view to a container itself.
   */
  public static SimpleTextImageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return SimpleTextImageBinding.inflate(inflater, null);
  }

  public static SimpleTextImageBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // With a null parent, LayoutInflater has no parent to resolve the root's layout attributes
    // against, so the container the caller picks decides its layout params.
    return (SimpleTextImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_api_error,
        null, false, _bindingComponent);
  }
}
