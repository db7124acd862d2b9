/*
 * Binds item_pop_details_intercultural_operations to a CropCardViewModel and keeps its one
 * RecyclerView. The three-argument inflate passes a null component to the four-argument one, which
 * casts the inflated binding to this type.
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

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  /**
   * This class sets neither an adapter nor a layout manager on the list.
   */
  public final RecyclerView recyclerView;

  /**
   * Starts null. A direct write skips setViewModel and requests no rebind.
   */
  public CropCardViewModel viewModel;

  public RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * A result of another class from androidx.databinding.ViewDataBinding.inflateInternal throws ClassCastException here.
   */
  public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_details_intercultural_operations, parent, attachToParent, bindingComponent);
    // A null result passes this cast as null.
    return (RecyclerListBinding3)binding;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
   */
  public static RecyclerListBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Implemented by a concrete subclass, which decides how the model reaches the list.
   */
  public abstract void setViewModel(CropCardViewModel viewModel);
}
