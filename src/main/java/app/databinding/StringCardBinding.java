/*
 * Binds the item_view_more_crops layout, a card and one text view, plus two string variables,
 * title and subtitle. The getters return the stored fields, the abstract setters are for a
 * subclass, and inflate builds an instance from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class StringCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatTextView labelText;

  /**
   * Title and subtitle start null, and getTitle and getSubtitle return them unchanged.
   */
  public String mTitle;

  public String mSubtitle;

  /**
   * Takes the card first and then the text view, matching the field order.
   */
  public StringCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.labelText = labelText;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
      return mTitle;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
      return mSubtitle;
  }

  public static StringCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static StringCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (StringCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_more_crops, root, attachToRoot, component);
  }
}
