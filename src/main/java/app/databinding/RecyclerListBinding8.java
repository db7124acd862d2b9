/*
 * Wraps a layout holding a single RecyclerView. It carries a CropCardViewModel variable named
 * adapter, set through an abstract setter, and is created by inflating
 * R.layout.item_pop_details_title_table_list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.CropCardViewModel;
import com.misano.leannutri.R;

public abstract class RecyclerListBinding8 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled through setAdapter. Nothing in this class connects it to recyclerView; that is left to
   * the subclass.
   */
  @Nullable
  public CropCardViewModel adapter;

  public RecyclerListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable CropCardViewModel adapter);

  /**
   * Convenience overload that forwards to the four-argument inflate with a null component.
   */
  @NonNull
  public static RecyclerListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the layout, attaching it to root only when attachToRoot is true, and casts the result
   * to this binding type.
   */
  @NonNull
  public static RecyclerListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((RecyclerListBinding8) ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_details_title_table_list, root, attachToRoot, component));
  }
}
