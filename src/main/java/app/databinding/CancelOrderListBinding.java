/*
 * Abstract data-binding holder for a layout with one RecyclerView and three AppCompatTextViews,
 * plus a nullable CancelOrderViewModel variable. The constructor forwards the binding component,
 * root view and local field count to ViewDataBinding and keeps each child view in a final field,
 * and a subclass supplies setCancelOrder. The static inflate methods build the view tree from
 * R.layout.fragment_cancel_confirm_summary through ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CancelOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstTextView;

  @Nullable
  public CancelOrderViewModel cancelOrder;

  /**
   * Views are assigned by parameter name, and the parameter order (recyclerView, then first,
   * second and third text view) differs from the field order, so callers must pass them in this
   * positional order.
   */
  public CancelOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView firstTextView,
      androidx.appcompat.widget.AppCompatTextView secondTextView,
      androidx.appcompat.widget.AppCompatTextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.firstTextView = firstTextView;
  }

  public abstract void setCancelOrder(@Nullable CancelOrderViewModel cancelOrder);

  @NonNull
  public static CancelOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CancelOrderListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // If inflateInternal returns a binding of another type for this layout, this cast throws
    // ClassCastException.
    return (CancelOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_confirm_summary,
        root, attachToRoot, bindingComponent);
  }
}
