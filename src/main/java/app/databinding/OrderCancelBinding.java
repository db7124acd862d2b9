/*
 * Binds a CancelOrderViewModel to a cancel-order screen: three text views and a click listener
 * built from the model's bottom-sheet state and click handler. Two ObservableFields of that state,
 * a Boolean for visibility and a String status label, are registered in slots 0 and 1. Their
 * changes, a new model or invalidateAll() only set bits in dirtyFlags. executeBindings() then
 * takes and clears those bits, refreshes only the views tied to them, and reuses one
 * CancelClickListener across passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class OrderCancelBinding extends CancelOrderListBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable public static final SparseIntArray viewIdMap;
  @NonNull public final ConstraintLayout container;
  /**
   * Created lazily in executeBindings() and rebound to each new click handler, so a later rebind
   * does not allocate a new listener.
   */
  @Nullable public CancelClickListener cancelListener;
  // Bits 0-1: observable fields, bit 2: view model, bit 3: full rebind.
  public long dirtyFlags;

  static {
    includedLayouts = null;
    // cancel_list is found by id and placed at index 4, which becomes the RecyclerView; indices 0
    // to 3 are tagged views.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cancel_list, 4);
  }

  public OrderCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public OrderCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 holds statusVisible, 1 holds statusText, matching onFieldChange() and the updateRegistration(...)
    // calls in executeBindings().
    super(
        bindingComponent,
        root,
        2,
        (RecyclerView) bindings[4],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1]);
    this.dirtyFlags = -1L;
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.firstTextView.setTag(null);
    this.secondTextView.setTag(null);
    this.thirdTextView.setTag(null);

    this.setRootTag(root);

    // invalidateAll() replaces the -1 above with the full-rebind bit 8 only.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x8L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (118 == variableId) {
      setCancelOrder((CancelOrderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCancelOrder(@Nullable CancelOrderViewModel cancelOrder) {
    this.cancelOrder = cancelOrder;
    synchronized (this) {
      // Bit 0x4 makes executeBindings() recompute every value, because every mask it tests
      // includes 4 except the one for the background, which only the full-rebind bit sets.
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeOrderTitle((ObservableField) object, fieldId);
      case 1:
        return onChangeOrderStatus((ObservableField) object, fieldId);
    }
    return false;
  }

  /**
   * Handles slot 0, which executeBindings() registers as the isCancelEnabled Boolean field; only
   * fieldId 0 sets bit 0x1 and reports a change.
   */
  public final boolean onChangeOrderTitle(ObservableField cancelOrderDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Handles slot 1, the order-status label field; only fieldId 0 sets bit 0x2.
   */
  public final boolean onChangeOrderStatus(ObservableField cancelOrderDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CancelOrderViewModel cancelOrder = this.cancelOrder;
    int cancelOrderDetailsErrorViewGONEViewVISIBLE = 0;
    String cancelOrderDetailsCancelOrderStatus = null;
    CancelClickListener clickListener = null;
    String cancelOrderCancelOrderDetailsTitle = null;
    String cancelOrderCancelOrderDetailsButtonText = null;

    if ((dirtyFlags & 15L) != 0) {

      // Bits 4 and 8 (mask 12) mean a new model or a full rebind; only then are the click listener
      // and the two titles recomputed, so a field change alone leaves them as they were.
      long clickValue = (dirtyFlags & 12L);
      if (clickValue != 0) {
        CancelOrderViewModel.QuickBuyClickHandler clickHandler = null;
        if (cancelOrder != null) {
          clickHandler = cancelOrder.getQuickBuyClickHandler();
        }
        // A null model or a null handler leaves clickListener null, which later clears
        // firstTextView's listener.
        if (clickHandler != null) {
          if (this.cancelListener == null) {
            this.cancelListener = new CancelClickListener();
          }
          clickListener = this.cancelListener.bind(clickHandler);
        }
      }
      CancelOrderViewModel.BottomSheetState cancelOrderDetails = null;
      if (cancelOrder != null) {
        // The bottom-sheet state is read on every dirty pass because both observable blocks below
        // need it, even when the model itself is unchanged.
        cancelOrderDetails = cancelOrder.getBottomSheetState();
      }
      if (clickValue != 0 && cancelOrderDetails != null) {
        cancelOrderCancelOrderDetailsTitle = cancelOrderDetails.getConfirmationTitle();
        cancelOrderCancelOrderDetailsButtonText = cancelOrderDetails.getCancelDialogTitle();
      }

      long errorValue = (dirtyFlags & 13);
      if (errorValue != 0) {
        ObservableField statusVisibleField = null;
        if (cancelOrderDetails != null) {
          statusVisibleField = cancelOrderDetails.isCancelEnabled();
        }
        // Registering the current field, or null, in slot 0 is what routes later changes of that
        // field to onFieldChange().
        updateRegistration(0, statusVisibleField);
        boolean cancelOrderDetailsError =
            ViewDataBinding.safeUnbox(statusVisibleField != null ? (Boolean) statusVisibleField.get() : null);
        if (errorValue != 0) {
          dirtyFlags |= cancelOrderDetailsError ? 32L : 16L;
        }
        if (!cancelOrderDetailsError) {
          cancelOrderDetailsErrorViewGONEViewVISIBLE = 8;
        }
      }
      if ((dirtyFlags & 14L) != 0) {
        ObservableField statusTextField = null;
        if (cancelOrderDetails != null) {
          statusTextField = cancelOrderDetails.getOrderStatusLabel();
        }
        updateRegistration(1, statusTextField);
        if (statusTextField != null) {
          cancelOrderDetailsCancelOrderStatus = (String) statusTextField.get();
        }
      }
    }
    if ((dirtyFlags & 12L) != 0) {
      this.firstTextView.setOnClickListener(clickListener);
      // firstTextView shows the cancel-dialog title and thirdTextView the confirmation title; both
      // are set only under mask 12, like the listener.
      TextViewBindingAdapter.setText(this.firstTextView, cancelOrderCancelOrderDetailsButtonText);
      TextViewBindingAdapter.setText(this.thirdTextView, cancelOrderCancelOrderDetailsTitle);
    }
    if ((dirtyFlags & 8L) != 0) {
      // The gradient takes only constant arguments, so it is applied once, on the full-rebind bit
      // alone.
      AppBindings.setGradientBackground(this.firstTextView, "#D42216", "#D42216", 12.0f);
    }
    if ((dirtyFlags & 14L) != 0) {
      TextViewBindingAdapter.setText(this.secondTextView, cancelOrderDetailsCancelOrderStatus);
    }
    if ((dirtyFlags & 13L) != 0) {
      this.secondTextView.setVisibility(cancelOrderDetailsErrorViewGONEViewVISIBLE);
    }
  }

  public static class CancelClickListener implements View.OnClickListener {
    public CancelOrderViewModel.QuickBuyClickHandler value;

    public CancelClickListener bind(CancelOrderViewModel.QuickBuyClickHandler value) {
      this.value = value;
      // Returning null for a null handler hands setOnClickListener a null and clears the click.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to the last bound handler; executeBindings() attaches this
      // listener only after binding a non-null handler.
      this.value.onCancelOrderDialogClick(arg0);
    }
  }
}
