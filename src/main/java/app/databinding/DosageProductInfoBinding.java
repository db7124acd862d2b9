/*
 * Binds the item_dosage_table_text layout, two text views and three divider views, together with
 * two variables: an expanded flag and a dosage product info entity. The views are fixed at
 * construction. The variables are read back through getters and written through abstract setters
 * that a subclass implements, and inflate produces an instance from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DosageProductInfoBinding extends ViewDataBinding {
  public final AppCompatTextView detailText;

  public final View middleDivider;

  public final AppCompatTextView nameText;

  public final View topDivider;

  /**
   * A boxed Boolean, so it can be null as well as true or false until a value is assigned.
   */
  public Boolean mExpanded;

  public DosageProductInfoEntity mDosageProductInfo;

  /**
   * Takes detailText before nameText and middleDivider before topDivider. Same-typed views swapped
   * here would compile but would fill the wrong fields.
   */
  public DosageProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView detailText, AppCompatTextView nameText, View middleDivider,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.middleDivider = middleDivider;
    this.nameText = nameText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public final View bottomDivider;

  public abstract void setExpanded(Boolean expanded);

  public Boolean getExpanded() {
      return mExpanded;
  }

  public abstract void setDosageProductInfo(DosageProductInfoEntity dosageProductInfo);

  public DosageProductInfoEntity getDosageProductInfo() {
      return mDosageProductInfo;
  }

  public static DosageProductInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DosageProductInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DosageProductInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dosage_table_text, root, attachToRoot, component);
  }
}
