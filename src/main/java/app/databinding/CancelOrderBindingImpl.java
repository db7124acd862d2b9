/*
 * Binds a CancelOrderViewModel to the cancel-order layout: it enables the cancel button from an
 * observable flag, routes its click to the view model's click handler, and sets the button and
 * title texts. Setters and the observable callback only OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings() takes the flags and zeroes them under that lock,
 * then updates views outside it. The enabled observable sits in local field slot 0 and is
 * re-registered whenever any of the three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 means the observed enabled flag changed, 0x2 means the view model was replaced,
 * and 0x4 means a full rebind was requested by invalidateAll(). executeBindings() applies only the parts whose bits are set.
 */
public class CancelOrderBindingImpl extends CancelOrderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final ConstraintLayout mboundView0;

  /**
   * Cached across passes so a view-model swap retargets one listener instead of creating another;
   * it stays null until a click handler is first present.
   */
  public CancelClickListener mViewModelValueOnCancelAndroidViewViewOnClickListener;

  static {
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.buttonBegin, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.spacer, 7);
  }

  public CancelOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that the setters and executeBindings() use when writing the flags.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so pending 0x1 and 0x2 bits are dropped. 0x4 alone still
        // drives every branch in executeBindings(), because both the 0x7 and 0x6 masks include it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the enabled observable passed to updateRegistration(0, ...) in executeBindings(). Any other id is
        // ignored.
        return onChangeCancelState((ObservableField) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 118 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (118 == variableId) {
      setViewModel((CancelOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CancelOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  public final boolean onChangeCancelState(ObservableField CancelState, int fieldId) {
    // Only a change reported with field id 0 marks bit 0x1; other ids return false and leave the
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying then clearing under the lock means a change arriving during the pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CancelOrderViewModel viewModel = mViewModel;
    // Any of bits 0x1, 0x2 and 0x4 requires re-reading the enabled flag.
    long dirtyAll = dirtyFlags & 0x7L;
    boolean cancelEnabled = false;
    CancelClickListener viewModelValueOnCancelAndroidViewViewOnClickListener = null;
    String viewModelCancelStateMessage;
    String viewModelCancelStateButtonText;

    if (dirtyAll != 0L) {
        // Bits 0x2 and 0x4 only, since the listener and texts depend on the view model, not on the
        // observable. Example: flags 0x1 give dirtyAll 1 and dirtyViewModel 0, so only the enabled
        // state is refreshed.
        long dirtyViewModel = dirtyFlags & 0x6L;
        if (dirtyViewModel != 0L) {
            CancelOrderViewModel.QuickBuyClickHandler viewModelCancelTarget;
            if (viewModel != null) {
                viewModelCancelTarget = viewModel.getQuickBuyClickHandler();
            } else {
                viewModelCancelTarget = null;
            }
            if (viewModelCancelTarget != null) {
                // reuse the cached click listener
                CancelClickListener listener = mViewModelValueOnCancelAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new CancelClickListener();
                    mViewModelValueOnCancelAndroidViewViewOnClickListener = listener;
                }
                viewModelValueOnCancelAndroidViewViewOnClickListener = listener.setTarget(viewModelCancelTarget);
            } else {
                viewModelValueOnCancelAndroidViewViewOnClickListener = null;
            }
        } else {
            viewModelValueOnCancelAndroidViewViewOnClickListener = null;
        }
        CancelOrderViewModel.BottomSheetState viewModelCancelState;
        if (viewModel != null) {
            viewModelCancelState = viewModel.getBottomSheetState();
        } else {
            viewModelCancelState = null;
        }
        ObservableField viewModelCancelStateEnabled;
        if (viewModelCancelState != null) {
            viewModelCancelStateEnabled = viewModelCancelState.isCancelEnabled();
        } else {
            viewModelCancelStateEnabled = null;
        }
        // Passing null when no state exists clears slot 0, so a flag from an earlier view model
        // stops triggering rebinds.
        updateRegistration(0, viewModelCancelStateEnabled);
        // safeUnbox turns a missing flag or a null value into false, so the button stays disabled
        // until the observable holds true.
        cancelEnabled = ViewDataBinding.safeUnbox(viewModelCancelStateEnabled != null ? (Boolean) viewModelCancelStateEnabled.get() : null);
        // Texts are read only when the view model or a full rebind is pending; with only 0x1 set
        // they stay null but are not applied below either.
        if (dirtyViewModel != 0L && viewModelCancelState != null) {
            viewModelCancelStateButtonText = viewModelCancelState.getSubmitCancelReason();
            viewModelCancelStateMessage = viewModelCancelState.getCancelDialogTitle();
        } else {
            viewModelCancelStateButtonText = null;
            viewModelCancelStateMessage = null;
        }
    } else {
        viewModelCancelStateButtonText = null;
        viewModelCancelStateMessage = null;
    }
    if (dirtyAll != 0L) {
        // Runs for every bit in 0x7, so a flag change alone updates just the enabled state.
        this.cancelButton.setEnabled(cancelEnabled);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
        // A null listener, when the view model or its click handler is missing, removes any
        // earlier click listener from the button.
        this.cancelButton.setOnClickListener(viewModelValueOnCancelAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.cancelButton, viewModelCancelStateButtonText);
        TextViewBindingAdapter.setText(this.titleText, viewModelCancelStateMessage);
    }
  }

  public CancelOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 matches the single observable slot registered in executeBindings().
    super(bindingComponent, root, 1
      , (AppCompatButton) bindings[2]
      , (Guideline) bindings[4]
      , (NestedScrollView) bindings[5]
      , (RecyclerView) bindings[6]
      , (Space) bindings[7]
      , (Guideline) bindings[3]
      , (AppCompatTextView) bindings[1]
      );
    this.cancelButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Requests the first full pass, which installs the listener, texts and enabled state.
    invalidateAll();
  }

    /**
     * Forwards a button click to the view model's click handler; one instance is reused and
     * retargeted by setTarget.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public CancelOrderViewModel.QuickBuyClickHandler value;

        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener and so remove the listener.
         */
        public CancelClickListener setTarget(CancelOrderViewModel.QuickBuyClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this instance is installed on the button, because
            // setTarget returns null otherwise.
            this.value.onCancelOrderDialogClick(arg0);
        }
    }

  /**
   * Starts with every bit set, but invalidateAll() in the constructor replaces it with 0x4 before any pass
   * runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
