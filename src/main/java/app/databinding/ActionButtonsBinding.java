package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import app.click.ClickHandler;
import app.viewmodel.ButtonViewModel;
import com.misano.leannutri.R;

/**
 * Binds a ButtonViewModel's four observable labels to two text views and two buttons. Each view
 * refreshes only when its own field bit, the view-model bit 16 or the full-rebind bit 32 is set.
 */
public class ActionButtonsBinding extends ImageBinding implements ClickHandler.ClickCallback {

  @Nullable public static final h0.r_2.i_2 includedLayouts;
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
    viewIdMap = new SparseIntArray();
    // Index 5 of the bindings array is dash_image, handed to the superclass as its ImageView;
    // indices 0 to 4 are the views kept below.
    viewIdMap.put(R.id.dash_image, 5);
  }

  public ActionButtonsBinding(@NonNull h0.f_2 bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        h0.r_2.G(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public ActionButtonsBinding(
      h0.f_2 bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        4,
        (ImageView) bindings[5]);
    // All bits start set; C() at the end narrows this to the full-rebind bit alone.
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

    this.S(root);
    // The ids 2 and 1 given here are the ones onClick switches on, so changing one side means
    // changing the other.
    this.firstClickListener = new ClickHandler(this, 2);
    this.secondClickListener = new ClickHandler(this, 1);
    // C() runs last so both listeners already exist when the full-rebind pass wires them.
    this.C();
  }

  @Override
  public boolean A() {
    // Any pending bit, including the initial full rebind, means a binding pass is still owed.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void C() {
    synchronized (this) {
      this.dirtyFlags = 32;
    }
    this.M();
  }

  @Override
  public final void onClick(int viewId, View view) {
    // A click before a view model is set, or after it is set to null, does nothing.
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
  public boolean T(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 118 is accepted; any other id returns false and marks nothing.
    if (118 == variableId) {
      setImageData((ButtonViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageData(@Nullable ButtonViewModel imageData) {
    // The field is assigned before bit 16 is raised, so the next pass reads the new model.
    this.imageData = imageData;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    }
    h(118);
    super.M();
  }

  @Override
  public boolean H(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 match the W(...) slots used in p(); an unknown id reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeIconUrl((h0.l_2) object, fieldId);
      case 1:
        return onChangeButtonLabel((h0.l_2) object, fieldId);
      case 2:
        return onChangeSecondLabel((h0.l_2) object, fieldId);
      case 3:
        return onChangeFirstLabel((h0.l_2) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeFirstLabel(h0.l_2 imageData, int fieldId) {
    // Only field id 0 counts as a change; any other id returns false without marking a bit.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSecondLabel(h0.l_2 imageData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeButtonLabel(h0.l_2 imageData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeIconUrl(h0.l_2 imageData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }

  @Override
  public void p() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for the next
      // pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String iconUrlImageData = null;
    String secondLabel = null;
    String buttonLabelImageData = null;
    ButtonViewModel imageData = this.imageData;
    String firstLabel = null;
    // 63 is all six bits. Each inner mask is one field bit plus 16 and 32, e.g. 49 = 1 + 16 + 32,
    // so a new model or a full rebind re-reads every field.
    if ((dirtyFlags & 63L) != 0) {
      if ((dirtyFlags & 49) != 0) {
        // With no model the slot is given null and the label passed on stays null.
        h0.l_2 subtitleField = imageData != null ? imageData.iconUrl : null;
        W(0, subtitleField);
        if (subtitleField != null) {
          iconUrlImageData = (String) subtitleField.i();
        }
      }
      if ((dirtyFlags & 50) != 0) {
        h0.l_2 mainTitle = imageData != null ? imageData.buttonLabel : null;
        W(1, mainTitle);
        if (mainTitle != null) {
          buttonLabelImageData = (String) mainTitle.i();
        }
      }
      if ((dirtyFlags & 52) != 0) {
        h0.l_2 serviceName = imageData != null ? imageData.secondLabel : null;
        W(2, serviceName);
        if (serviceName != null) {
          secondLabel = (String) serviceName.i();
        }
      }
      if ((dirtyFlags & 56) != 0) {
        h0.l_2 status = imageData != null ? imageData.firstLabel : null;
        W(3, status);
        if (status != null) {
          firstLabel = (String) status.i();
        }
      }
    }
    if ((dirtyFlags & 52L) != 0) {
      i0.f_2.b(this.titleText, secondLabel);
    }
    if ((dirtyFlags & 50) != 0) {
      i0.f_2.b(this.subtitleText, buttonLabelImageData);
    }
    // Listeners are set only on a full rebind because the listener objects never change.
    // firstButton gets id 1 (onSecondClick), secondButton id 2 (onFirstClick).
    if ((dirtyFlags & 32L) != 0) {
      firstButton.setOnClickListener(secondClickListener);
      secondButton.setOnClickListener(firstClickListener);
    }
    if ((dirtyFlags & 49L) != 0) {
      i0.f_2.b(this.firstButton, iconUrlImageData);
    }
    if ((dirtyFlags & 56) != 0) {
      i0.f_2.b(this.secondButton, firstLabel);
    }
  }
}
