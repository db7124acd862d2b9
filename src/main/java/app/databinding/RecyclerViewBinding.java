/*
 * Declares a binding whose only view is a RecyclerView, inflated from
 * R.layout.item_plan_fertilizer, with one bound value of type PlanFertilizerItemViewModel held in
 * mAdapter. A subclass implements setAdapter; getAdapter returns the stored value as is.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import fertilizer.PlanFertilizerItemViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setAdapter; null before that.
   */
  public PlanFertilizerItemViewModel mAdapter;

  /**
   * Keeps the list view located by the subclass.
   */
  public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null component.
   */
  public static RecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on this layout mapping to a subclass of this type.
    return (RecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_fertilizer, root, attachToRoot, component);
  }

  public abstract void setAdapter(PlanFertilizerItemViewModel adapter);

  public PlanFertilizerItemViewModel getAdapter() {
      return mAdapter;
  }
}
