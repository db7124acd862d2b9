/*
 * Abstract data-binding holder for the item_select_crop_new layout. It keeps final references to
 * that layout's container, two dividers, three image views and a title view, and declares a
 * CropItem variable and a Boolean variable whose setters are abstract. The static inflate methods
 * build instances through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CropItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View firstDivider;

  public final View secondDivider;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final AppCompatImageView actionIcon;

  public final AppCompatTextView titleView;

  public CropItem cropItem;

  /**
   * A Boolean box, so null is a third state besides true and false.
   */
  public Boolean flag;

  /**
   * The caller has already found the views and passes them in. _localFieldCount goes to
   * ViewDataBinding, which sizes its observable slots from it.
   */
  public CropItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View firstDivider, View secondDivider,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      AppCompatImageView actionIcon, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.actionIcon = actionIcon;
    this.titleView = titleView;
  }

  public static CropItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The returned component is discarded, and null is what gets passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CropItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // 2131558844 is the layout resource id
    return ((CropItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_crop_new, root, attachToRoot, component));
  }

  public abstract void setFlag(Boolean flag);

  public abstract void setCropItem(CropItem cropItem);
}
