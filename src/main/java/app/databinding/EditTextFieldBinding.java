/*
 * Binds one InputDialogViewModel to a label, an edit field and two buttons, and keeps the views in
 * step with six observables on the model. Setting the model, a full invalidation or an observable
 * change each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings() then takes and
 * clears the bits under the lock, re-registers and reads only the matching observables, and writes
 * only the matching views. Edits in the field flow back through textChangedCallback into inputText
 * and through AfterTextListener to the model's onInputChanged, while the buttons call the model's
 * cancel and confirm handlers.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableBoolean;

import app.ui.inputdialog.InputDialogViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * ClickCallback is the type the two ClickHandler listeners are built with, passing this and the
 * source ids 1 and 2 that _internalCallbackOnClick switches on.
 */
public class EditTextFieldBinding extends HolderBinding implements ClickHandler.ClickCallback {
  /**
   * null tells mapBindings that this layout has no included layouts and no extra views looked up
   * by id.
   */
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds = null;

  // views
  public final RelativeLayout rootLayout;

  public final TextView labelView;

  public final EditText inputField;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  // listeners
  public final View.OnClickListener mCallback4;

  public final View.OnClickListener mCallback5;

  /**
   * Created lazily on the first bind that has a model, then reused and re-pointed at each new
   * model.
   */
  public AfterTextListener fragmentBinding;

  // Inverse Binding Event Handlers
  public InverseBindingListener textChangedCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // push the edited text back into the view model
      String inputValue = TextViewBindingAdapter.getTextString(inputField);
      InputDialogViewModel viewModel = data;
      if (viewModel != null) {
        ObservableField inputText = viewModel.inputText;
        if (inputText != null) {
          inputText.set(inputValue);
        }
      }
    }
  };

  // dirty flags
  public long mDirtyFlags = -1L;

  public EditTextFieldBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns five views in slots 0 to 4, which the other constructor casts into the
    // view fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  public EditTextFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observed fields, matching cases 0 to 5 in onFieldChange().
    super(bindingComponent, root, 6);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Each tag was only needed so mapBindings could locate the view, so it is cleared once the
    // view is held.
    this.rootLayout.setTag(null);
    this.labelView = (TextView) bindings[1];
    this.labelView.setTag(null);
    this.inputField = (EditText) bindings[2];
    this.inputField.setTag(null);
    this.positiveButton = (AppCompatButton) bindings[3];
    this.positiveButton.setTag(null);
    this.negativeButton = (AppCompatButton) bindings[4];
    this.negativeButton.setTag(null);
    // setRootTag attaches this binding to the root view, so DataBindingUtil.getBinding(root) can
    // find it.
    setRootTag(root);
    // listeners
    mCallback4 = new ClickHandler(this, 1);
    mCallback5 = new ClickHandler(this, 2);
    // This runs last, after both listeners exist, because the 0x80 pass it schedules is what
    // attaches them to the buttons.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is still unprocessed; only executeBindings() clears them to 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is the full-rebind bit; every mask in executeBindings() includes it, so the next pass reads all
      // observables, and it is the only bit that attaches the click listeners.
      mDirtyFlags = 0x80L;
    }
    // Schedules executeBindings() rather than running it now, so several invalidations before the
    // pass merge into one.
    requestRebind();
  }

  /**
   * Local field 0 sets 0x1, the hint bit in executeBindings(); 1 sets 0x2 for inputText; 2 sets 0x4 for label; 3
   * sets 0x8 for inputValid; 4 sets 0x10 for okLabel; 5 sets 0x20 for cancelLabel. Unknown ids
   * return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((ObservableField) object, fieldId);
      case 1 :
        return onChangeSubtitle((ObservableField) object, fieldId);
      case 2 :
        return onChangeError((ObservableField) object, fieldId);
      case 3 :
        return onChangeEnabled((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeHint((ObservableField) object, fieldId);
      case 5 :
        return onChangeHelperText((ObservableField) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 118 is accepted, the same id setData() announces. Any other id returns
    // false and leaves the binding unchanged.
    if (118 == variableId) {
      setData((InputDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(InputDialogViewModel data) {
    // The reference is stored before the bit is raised, so the pass triggered by that bit reads
    // the new model.
    this.data = data;
    synchronized(this) {
      // 0x40 marks the view model itself as changed; every mask in executeBindings() includes it, so a new view
      // model refreshes every view.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads data once into a local. With no view model set, either click is ignored.
    InputDialogViewModel viewModel = data;
    // sourceId 1 is positiveButton, 2 is negativeButton
    switch(sourceId) {
      // Id 1 calls onCancelClicked, which matches the cancelLabel that executeBindings() puts on
      // positiveButton.
      case 1: {
        if (viewModel != null) {
          viewModel.onCancelClicked();
        }
        break;
      }
      case 2: {
        if (viewModel != null) {
          viewModel.onConfirmClicked();
        }
        break;
      }
    }
  }

  /**
   * Handles local field 5, cancelLabel. fieldId 0 is the whole-value notice an ObservableField
   * sends from set(). Any other id leaves the flags alone and returns false, so no rebind follows.
   */
  private boolean onChangeHelperText(ObservableField object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 0, registered on the model's secondValue, which feeds the edit field's hint.
   */
  private boolean onChangeTitle(ObservableField object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 1, registered on inputText.
   */
  private boolean onChangeSubtitle(ObservableField object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 3, the only ObservableBoolean, registered on inputValid.
   */
  private boolean onChangeEnabled(ObservableBoolean object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 4, registered on okLabel.
   */
  private boolean onChangeHint(ObservableField object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 2, registered on firstValue, which is shown in labelView.
   */
  private boolean onChangeError(ObservableField object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Takes and zeroes the flags in one locked step. A change that arrives mid-pass then sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The local copy keeps the whole pass on one model even if setData() runs meanwhile.
    InputDialogViewModel data = this.data;
    // These defaults apply when the model or an observable is null. The text views get null text,
    // and negativeButton is disabled by the false default.
    String dataHintGet = null;
    AfterTextListener dataAfterTextListener = null;
    String dataInputTextGet = null;
    String dataLabelGet = null;
    boolean dataInputValidGet = false;
    String dataOkLabelGet = null;
    String dataCancelLabelGet = null;
    // read only the observables whose dirty bits are set
    if ((dirtyFlags & 0xffL) != 0) {
      // Example: after inputText changes the flags are 0x2. Only the 0xc2 block matches (0x2 &
      // 0xc1 is 0), so only inputText is re-read and only the field's text is rewritten.
      if ((dirtyFlags & 0xc1L) != 0) {
        ObservableField dataHint = null;
        if (data != null) {
          dataHint = data.secondValue;
        }
        // updateRegistration moves slot 0 onto the current observable, or clears it for null, so
        // changes on that object arrive as onFieldChange(0).
        updateRegistration(0, dataHint);
        if (dataHint != null) {
          dataHintGet = (String) dataHint.get();
        }
      }
      // The listener exists only when the model is non-null.
      if ((dirtyFlags & 0xc0L) != 0 && data != null) {
        if (fragmentBinding == null) {
          fragmentBinding = new AfterTextListener();
        }
        dataAfterTextListener = fragmentBinding.bind(data);
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        ObservableField dataInputText = null;
        if (data != null) {
          dataInputText = data.inputText;
        }
        updateRegistration(1, dataInputText);
        if (dataInputText != null) {
          dataInputTextGet = (String) dataInputText.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        ObservableField dataLabel = null;
        if (data != null) {
          dataLabel = data.firstValue;
        }
        updateRegistration(2, dataLabel);
        if (dataLabel != null) {
          dataLabelGet = (String) dataLabel.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        ObservableBoolean dataInputValid = null;
        if (data != null) {
          dataInputValid = data.inputValid;
        }
        updateRegistration(3, dataInputValid);
        if (dataInputValid != null) {
          dataInputValidGet = dataInputValid.get();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        ObservableField dataOkLabel = null;
        if (data != null) {
          dataOkLabel = data.okLabel;
        }
        updateRegistration(4, dataOkLabel);
        if (dataOkLabel != null) {
          dataOkLabelGet = (String) dataOkLabel.get();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        ObservableField dataCancelLabel = null;
        if (data != null) {
          dataCancelLabel = data.cancelLabel;
        }
        updateRegistration(5, dataCancelLabel);
        if (dataCancelLabel != null) {
          dataCancelLabelGet = (String) dataCancelLabel.get();
        }
      }
    }
    // View writes use the same masks as the reads above, so a view is written only when its value
    // was just read.
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.labelView, dataLabelGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.inputField.setHint(dataHintGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.inputField, dataInputTextGet);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // The watcher is replaced only on a model change or a full rebind. With no model the
      // after-text callback is null, while textChangedCallback stays installed.
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, dataAfterTextListener, textChangedCallback);
    }
    // setData() alone (0x40) does not reattach these listeners. They read data at click time, so
    // they follow the new model anyway.
    if ((dirtyFlags & 0x80L) != 0) {
      this.positiveButton.setOnClickListener(mCallback4);
      this.negativeButton.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // positiveButton takes cancelLabel, and negativeButton below takes okLabel.
      TextViewBindingAdapter.setText(this.positiveButton, dataCancelLabelGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // The confirm button is enabled only while inputValid is true. With no model or no
      // observable it stays disabled.
      this.negativeButton.setEnabled(dataInputValidGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.negativeButton, dataOkLabelGet);
    }
  }

  /**
   * Reusable after-text hook: bind() points it at a model, and afterTextChanged forwards the
   * Editable to that model's onInputChanged.
   */
  public static class AfterTextListener implements TextViewBindingAdapter.AfterTextChanged {
    public InputDialogViewModel viewModel;

    public AfterTextListener bind(InputDialogViewModel viewModel) {
        this.viewModel = viewModel;
        // Returning null for a null model gives setTextWatcher no after-text callback, so this
        // binding does not reach afterTextChanged while no model is set.
        return (viewModel == null) ? null : this;
    }
    @Override
    public void afterTextChanged(Editable editable) {
        viewModel.onInputChanged(editable);
    }
  }
}
