/*
 * Provides typed fields for the list_item_image layout (an image, a nested RecyclerView, a title
 * and a divider) plus one bound ItemModel variable. The concrete subclass implements setItem;
 * getItem just returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;

import app.satellite.ItemModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemImageBinding extends ViewDataBinding {
  public final ImageView image;

  public final RecyclerView list;

  public final TextView title;

  public final View divider;

  /**
   * Null until setItem's implementation assigns it.
   */
  public ItemModel mItem;

  public ListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RecyclerView list, TextView title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.list = list;
    this.title = title;
    this.divider = divider;
  }

  public abstract void setItem(ItemModel item);

  public ItemModel getItem() {
      return mItem;
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static ListItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static ListItemImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates list_item_image and casts the runtime's result, which for this layout is a subclass
    // of this type.
    return (ListItemImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_image, parent, attachToParent, component);
  }
}
