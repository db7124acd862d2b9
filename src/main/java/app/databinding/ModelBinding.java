/*
 * Binds one SeltaZaViewModel to the item_pest_footer layout, with no direct view fields. The
 * static inflate methods create the binding; setModel, implemented by a concrete subclass,
 * supplies the model and getModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.advisory.SeltaZaViewModel;
import com.misano.leannutri.R;

public abstract class ModelBinding extends ViewDataBinding {
  /**
   * Not assigned by this class, so getModel returns null until a model is stored.
   */
  public SeltaZaViewModel mModel;

  public ModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(SeltaZaViewModel model);

  public SeltaZaViewModel getModel() {
      return mModel;
  }

  public static ModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ModelBinding>inflateInternal(inflater, R.layout.item_pest_footer, root, attachToRoot, component);
  }
}
