/*
 * Binds the layout_savings_till_now layout, a card with an image and two text views, and carries
 * three variables: a selected flag and primary and secondary strings. The getters return the
 * stored fields and the abstract setters are left to a subclass. inflate creates an instance from
 * the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ImageCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatTextView valueText;

  public final AppCompatImageView imageView;

  /**
   * A boxed Boolean that is null until assigned, so a caller that unboxes getSelected must handle
   * null.
   */
  public Boolean mSelected;

  public String mPrimaryText;

  public String mSecondaryText;

  /**
   * The image view comes first and labelText third, unlike the field order. The two text views
   * share a type, so swapping them compiles but binds the wrong fields.
   */
  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, MaterialCardView cardView, AppCompatTextView labelText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public final AppCompatTextView labelText;

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
      return mSelected;
  }

  public abstract void setPrimaryText(String primaryText);

  public String getPrimaryText() {
      return mPrimaryText;
  }

  public abstract void setSecondaryText(String secondaryText);

  public String getSecondaryText() {
      return mSecondaryText;
  }

  public static ImageCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ImageCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ImageCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_savings_till_now, root, attachToRoot, component);
  }
}
