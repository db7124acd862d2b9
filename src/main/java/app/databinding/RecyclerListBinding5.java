/*
 * Binds the recycler_list layout, exposing its RecyclerView and one TitledListViewModel variable
 * named adapter. setAdapter is abstract and left to the concrete subclass; getAdapter reads the
 * field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;

import app.crop.ui.TitledListViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
  public final RecyclerView list;

  /**
   * Null until setAdapter's implementation assigns it.
   */
  public TitledListViewModel mAdapter;

  public RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setAdapter(TitledListViewModel adapter);

  public TitledListViewModel getAdapter() {
      return mAdapter;
  }

  public static RecyclerListBinding5 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the overload below with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static RecyclerListBinding5 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates recycler_list and casts the runtime's result to this type.
    return (RecyclerListBinding5) ViewDataBinding.inflateInternal(inflater,
        R.layout.recycler_list, parent, attachToParent, component);
  }
}
