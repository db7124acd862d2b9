/*
 * Binds the section_item layout, a MaterialCardView with a title text view, and carries two
 * variables: a SectionUIItem and a title string. Both setters are abstract, and only the item has
 * a getter here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SectionItemBinding6 extends ViewDataBinding {
  public final MaterialCardView card;

  public final AppCompatTextView title;

  public SectionUIItem mItem;

  /**
   * There is no getter for this field in this class, so code outside a subclass reads it directly.
   */
  public String mItemTitle;

  public SectionItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
  }

  public abstract void setItem(SectionUIItem item);

  public SectionUIItem getItem() {
      return mItem;
  }

  public abstract void setTitle(String itemTitle);

  public static SectionItemBinding6 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static SectionItemBinding6 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates section_item and casts the result to this type.
    return (SectionItemBinding6) ViewDataBinding.inflateInternal(inflater,
        R.layout.section_item, parent, attachToParent, component);
  }
}
