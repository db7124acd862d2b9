/*
 * Declares the views of one cancel-reason row, built from R.layout.item_cancel_order_disposition,
 * and holds two bound values, a reason string and a disposition entity. A subclass implements the
 * setters, which store into mReason and mDisposition; the getters return the stored value without
 * triggering a rebind. Callers inflate the binding and then set the values for the row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderDispositionEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CancelReasonBinding extends ViewDataBinding {
  public final TextInputEditText reasonInput;

  public final ConstraintLayout container;

  public final AppCompatTextView submitText;

  public String mReason;

  public CancelOrderDispositionEntity mDisposition;

  /**
   * Views arrive already located by the subclass; the local field count is passed through to the
   * base binding.
   */
  public CancelReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText reasonInput, ConstraintLayout container, AppCompatTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonInput = reasonInput;
    this.container = container;
    this.submitText = submitText;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() before delegating with a null component.
   */
  public static CancelReasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CancelReasonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast, so the layout id must map to a binding that extends this class.
    return (CancelReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cancel_order_disposition, root, attachToRoot, component);
  }

  public abstract void setReason(String reason);

  public String getReason() {
      return mReason;
  }

  public abstract void setDisposition(CancelOrderDispositionEntity disposition);

  public CancelOrderDispositionEntity getDisposition() {
      return mDisposition;
  }
}
