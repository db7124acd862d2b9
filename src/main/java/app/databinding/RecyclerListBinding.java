/*
 * Abstract data-binding holder for the item_pop_details_dropdown_table layout, whose only kept
 * view is a RecyclerView. The static inflate methods build it through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.CropCardViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  /**
   * This class gives the field no setter, so it stays null unless assigned directly from outside.
   */
  public CropCardViewModel viewModelHolder;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The four-argument form skips androidx.databinding.DataBindingUtil.getDefaultComponent().
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The cast throws ClassCastException if the inflated layout is bound to a type outside this
   * hierarchy.
   */
  public static RecyclerListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // 2131558818 is the layout resource id
    return ((RecyclerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_details_dropdown_table, root, attachToRoot, component));
  }
}
