/*
 * Binds a ButtonViewModel to a layout with two text views and two buttons, and routes the buttons'
 * clicks back to the view model. A new model or a change in any of its four ObservableFields only
 * sets bits in dirtyFlags and requests a rebind. executeBindings() later takes and clears those
 * bits under the lock and refreshes only the views whose mask matches. Clicks arrive through the
 * two ClickHandler listeners, which call _internalCallbackOnClick with their fixed ids 1 or 2.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.viewmodel.ButtonViewModel;
import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ActionButtonsBinding extends ImageBinding implements ClickHandler.ClickCallback {

  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable public static final SparseIntArray viewIdMap;
  public final View.OnClickListener firstClickListener;
  public final View.OnClickListener secondClickListener;
  @NonNull public final RelativeLayout rootLayout;
  @NonNull public final TextView titleText;
  @NonNull public final TextView subtitleText;
  @NonNull public final AppCompatButton firstButton;
  @NonNull public final AppCompatButton secondButton;
  // Bits 0-3: observable fields, bit 4: view model, bit 5: full rebind.
  public long dirtyFlags;

  static {
    includedLayouts = null;
    // Only dash_image is located by id, and it lands at index 5 of the bindings array, which the
    // constructor passes to the superclass as its ImageView; indices 0 to 4 come from tagged
    // views.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.dash_image, 5);
  }

  public ActionButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public ActionButtonsBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable slots are reserved, one for each ObservableField that executeBindings()
    // registers.
    super(
        bindingComponent,
        root,
        4,
        (ImageView) bindings[5]);
    // All bits start set; invalidateAll() at the end narrows this to the full-rebind bit alone.
    this.dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);
    this.firstButton = (AppCompatButton) bindings[3];
    this.firstButton.setTag(null);
    this.secondButton = (AppCompatButton) bindings[4];
    this.secondButton.setTag(null);

    this.setRootTag(root);
    // The ids matter: in _internalCallbackOnClick, id 2 reaches onFirstClick and id 1 reaches
    // onSecondClick.
    this.firstClickListener = new ClickHandler(this, 2);
    this.secondClickListener = new ClickHandler(this, 1);
    // invalidateAll() runs last so both listeners already exist when the full-rebind pass wires them.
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
      this.dirtyFlags = 32;
    }
    this.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int viewId, View view) {
    // A null view model makes a click do nothing, and any id other than 1 or 2 is ignored.
    switch (viewId) {
      case 2:
        ButtonViewModel buttonViewModel = this.imageData;
        if (buttonViewModel != null) {
          buttonViewModel.onFirstClick();
        }
        break;

      case 1:
        ButtonViewModel vehicleListViewModel = this.imageData;
        if (vehicleListViewModel != null) {
          vehicleListViewModel.onSecondClick();
        }
        break;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 118 is accepted; any other id returns false and leaves the binding
    // untouched.
    if (118 == variableId) {
      setImageData((ButtonViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageData(@Nullable ButtonViewModel imageData) {
    this.imageData = imageData;
    synchronized (this) {
      // Bit 0x10 makes every field block in executeBindings() re-read its ObservableField from the
      // new model and register it again.
      this.dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 match the updateRegistration(...) slots used in executeBindings(); an unknown id reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeIconUrl((ObservableField) object, fieldId);
      case 1:
        return onChangeButtonLabel((ObservableField) object, fieldId);
      case 2:
        return onChangeSecondLabel((ObservableField) object, fieldId);
      case 3:
        return onChangeFirstLabel((ObservableField) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets this method's bit (0x8, for slot 3, firstLabel) and reports a change, and
   * any other id returns false; the three siblings below follow the same rule with bits 0x4, 0x2
   * and 0x1.
   */
  public final boolean onChangeFirstLabel(ObservableField imageData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSecondLabel(ObservableField imageData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeButtonLabel(ObservableField imageData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeIconUrl(ObservableField imageData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing dirtyFlags under the lock means a setter that runs during this pass sets
    // fresh bits for the next rebind rather than being wiped out mid-pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String iconUrlImageData = null;
    String secondLabel = null;
    String buttonLabelImageData = null;
    ButtonViewModel imageData = this.imageData;
    String firstLabel = null;
    // Each mask is one field's bit plus 16 and 32, so a new model or a full rebind refreshes every
    // field, while a single field change refreshes only its own view; for example, if only
    // firstLabel changes, dirtyFlags is 8, only the 56 test passes, and only secondButton's text
    // is set.
    if ((dirtyFlags & 63L) != 0) {
      if ((dirtyFlags & 49) != 0) {
        ObservableField subtitleField = imageData != null ? imageData.iconUrl : null;
        // With a null model, null is registered in slot 0 and the text value stays null.
        updateRegistration(0, subtitleField);
        if (subtitleField != null) {
          iconUrlImageData = (String) subtitleField.get();
        }
      }
      if ((dirtyFlags & 50) != 0) {
        ObservableField mainTitle = imageData != null ? imageData.buttonLabel : null;
        updateRegistration(1, mainTitle);
        if (mainTitle != null) {
          buttonLabelImageData = (String) mainTitle.get();
        }
      }
      if ((dirtyFlags & 52) != 0) {
        ObservableField serviceName = imageData != null ? imageData.secondLabel : null;
        updateRegistration(2, serviceName);
        if (serviceName != null) {
          secondLabel = (String) serviceName.get();
        }
      }
      if ((dirtyFlags & 56) != 0) {
        ObservableField status = imageData != null ? imageData.firstLabel : null;
        updateRegistration(3, status);
        if (status != null) {
          firstLabel = (String) status.get();
        }
      }
    }
    // Views and values are paired across names: titleText shows secondLabel, subtitleText shows
    // buttonLabel, firstButton shows iconUrl and secondButton shows firstLabel.
    if ((dirtyFlags & 52L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, secondLabel);
    }
    if ((dirtyFlags & 50) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, buttonLabelImageData);
    }
    // Listeners are wired only on a full rebind (bit 32): firstButton gets the id-1 listener,
    // which calls onSecondClick, and secondButton gets the id-2 listener, which calls
    // onFirstClick.
    if ((dirtyFlags & 32L) != 0) {
      firstButton.setOnClickListener(secondClickListener);
      secondButton.setOnClickListener(firstClickListener);
    }
    if ((dirtyFlags & 49L) != 0) {
      TextViewBindingAdapter.setText(this.firstButton, iconUrlImageData);
    }
    if ((dirtyFlags & 56) != 0) {
      TextViewBindingAdapter.setText(this.secondButton, firstLabel);
    }
  }
}
