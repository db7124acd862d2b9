package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fertilizer.PlanFertilizerItemViewModel;

/**
 * Binding holding one RecyclerView and one PlanFertilizerItemViewModel variable, which is set
 * through setAdapter.
 */
public abstract class RecyclerViewBinding extends h0.r_2 {
  public final RecyclerView recyclerView;

  public PlanFertilizerItemViewModel mAdapter;

  public RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Calls h0.g_2.d(), then delegates with a null component.
   */
  public static RecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    h0.g_2.d();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (RecyclerViewBinding) h0.r_2.B(inflater, 2131558813, root, attachToRoot, component);
  }

  public abstract void setAdapter(PlanFertilizerItemViewModel adapter);
}
