/*
 * Declares three text views of a row inflated from R.layout.item_order_details_delivery, along
 * with three bound strings: title, subtitle and label. A subclass implements each setter, storing
 * into the matching field; each getter returns that field, null until it is set. Callers inflate
 * through the static methods and then set the strings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ThreeTextBinding2 extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView labelText;

  /**
   * Null until setTitle runs.
   */
  public String mTitle;

  public String mSubtitle;

  public String mLabel;

  /**
   * Keeps the three text views located by the subclass.
   */
  public ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating with a null component.
   */
  public static ThreeTextBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ThreeTextBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires this layout id to map to a subclass of ThreeTextBinding2.
    return (ThreeTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_delivery, root, attachToRoot, component);
  }

  public abstract void setTitle(String title);

  public String getTitle() {
      return mTitle;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
      return mSubtitle;
  }

  public abstract void setLabel(String label);

  public String getLabel() {
      return mLabel;
  }
}
