/*
 * Declares the views and the view-model slot of the cancel-order screen's data binding, and offers
 * static inflate methods that build it from R.layout.fragment_cancel_order_disposition. A concrete
 * subclass passes the located views to the constructor and implements setViewModel, which drives
 * the rebind pass that updates the cancel button and title. Callers inflate first and then set the
 * view model; until then mViewModel is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CancelOrderBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final Guideline topGuideline;

  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final Space spacer;

  public final Guideline bottomGuideline;

  public final AppCompatTextView titleText;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it and triggers no rebind.
   */
  public CancelOrderViewModel mViewModel;

  /**
   * Takes each view already located by the subclass; the base constructor receives the number of
   * observable slots the subclass will register.
   */
  public CancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, Guideline topGuideline, NestedScrollView scrollView,
      RecyclerView recyclerView, Space spacer, Guideline bottomGuideline, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.topGuideline = topGuideline;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.bottomGuideline = bottomGuideline;
    this.titleText = titleText;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then delegates with a null component.
   */
  public static CancelOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CancelOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding is cast to this type, so the layout id must be one whose binding
    // extends CancelOrderBinding.
    return (CancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_order_disposition, root, attachToRoot, component);
  }

  /**
   * The implementation stores the model, marks bit 0x2 dirty and then calls notifyPropertyChanged(118) and requestRebind().
   */
  public abstract void setViewModel(CancelOrderViewModel viewModel);

  public CancelOrderViewModel getViewModel() {
      return mViewModel;
  }
}
