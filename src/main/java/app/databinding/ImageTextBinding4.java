/*
 * Binds the item_pf_kd_si_generated layout to four typed view references: a root ConstraintLayout,
 * an icon, a picture and a label, with no data variables. Instances come from the static inflate
 * overloads, which inflate the layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelText;

  public final AppCompatImageView pictureView;

  public final ConstraintLayout rootLayout;

  /**
   * AppCompatImageView extends ImageView, so a picture view passed in the iconView position would
   * still compile. The caller must keep the order rootLayout, iconView, pictureView, labelText.
   */
  public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, AppCompatImageView pictureView,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.pictureView = pictureView;
    this.labelText = labelText;
  }

  public static ImageTextBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ImageTextBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ImageTextBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_pf_kd_si_generated, root, attachToRoot, component);
  }
}
