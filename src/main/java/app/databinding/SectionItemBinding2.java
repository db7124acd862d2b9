/*
 * Declares the views of a list item built from R.layout.item_wallet_faq: an icon, a title, a
 * subtitle and a divider view. It holds a section title string and a SectionUIItem as bound
 * values; a subclass implements their setters, and the getters return the stored references
 * without a rebind. Callers inflate through the static methods and then set the values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SectionItemBinding2 extends ViewDataBinding {
  public final ImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final View divider;

  public String mSectionTitle;

  public SectionUIItem mSectionItem;

  /**
   * Keeps the four views the subclass located; divider is typed as a plain View.
   */
  public SectionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null component.
   */
  public static SectionItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SectionItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires this layout id to map to a subclass of SectionItemBinding2.
    return (SectionItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_faq, root, attachToRoot, component);
  }

  public abstract void setSectionTitle(String sectionTitle);

  public String getSectionTitle() {
      return mSectionTitle;
  }

  public abstract void setSectionItem(SectionUIItem sectionItem);

  public SectionUIItem getSectionItem() {
      return mSectionItem;
  }
}
