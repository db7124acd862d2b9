/*
 * Binds a SectionItem and a section title string to the item_content_slider_crop_calendar layout
 * without exposing any view fields. Static inflate methods create it; the abstract setters, which
 * a concrete subclass implements, supply the two values, and the getters return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem;

public abstract class SectionItemBinding5 extends ViewDataBinding {
  /**
   * Both fields stay null until a setter implementation or a direct assignment fills them; this
   * class never writes them.
   */
  public SectionItem mSectionItem;

  public String mSectionTitle;

  public SectionItemBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSectionItem(SectionItem sectionItem);

  public SectionItem getSectionItem() {
      return mSectionItem;
  }

  public abstract void setSectionTitle(String sectionTitle);

  public String getSectionTitle() {
      return mSectionTitle;
  }

  public static SectionItemBinding5 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SectionItemBinding5 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns it as this type, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SectionItemBinding5>inflateInternal(inflater, R.layout.item_content_slider_crop_calendar, root, attachToRoot, component);
  }
}
