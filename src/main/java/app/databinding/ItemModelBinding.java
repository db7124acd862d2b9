/*
 * Binds a single TextPairViewModel to the item_pop_details_title_content_list_item layout and
 * exposes no view fields, so callers reach views only through the root or the bound model. Create
 * it with a static inflate method, then pass the model through setItemModel, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.crop.ui.TextPairViewModel;
import com.misano.leannutri.R;

public abstract class ItemModelBinding extends ViewDataBinding {
  /**
   * Stays null until the setter implementation or a direct write stores a model.
   */
  public TextPairViewModel mItemModel;

  public ItemModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(TextPairViewModel itemModel);

  public TextPairViewModel getItemModel() {
      return mItemModel;
  }

  public static ItemModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemModelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemModelBinding>inflateInternal(inflater, R.layout.item_pop_details_title_content_list_item, root, attachToRoot, component);
  }
}
