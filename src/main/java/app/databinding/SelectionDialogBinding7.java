/*
 * Abstract binding for a dialog with two text inputs, a selection list and cancel and confirm
 * buttons. The constructor keeps the five views in final fields. The static inflate() methods
 * inflate R.layout.dialog_state_district_taluka through ViewDataBinding and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.R;
import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SelectionDialogBinding7 extends ViewDataBinding {

  public final AppCompatTextView cancelButton;

  public final AppCompatTextView confirmButton;

  public final TextInputEditText descriptionInput;

  public final SelectionDialogRecyclerView selectionList;

  public final TextInputEditText titleInput;

  public SelectionDialogBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText titleInput,
      TextInputEditText descriptionInput, SelectionDialogRecyclerView selectionList,
      AppCompatTextView cancelButton, AppCompatTextView confirmButton) {
    // Arguments are positional and two pairs share a type, so swapping titleInput with
    // descriptionInput, or cancelButton with confirmButton, compiles without error.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.selectionList = selectionList;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Runs androidx.databinding.DataBindingUtil.getDefaultComponent(), then binds with a null component.
   */
  public static SelectionDialogBinding7 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SelectionDialogBinding7 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal returns the binding created for that layout; if that binding is not a
    // SelectionDialogBinding7, the cast throws ClassCastException.
    return (SelectionDialogBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_state_district_taluka, root, attachToRoot, bindingComponent);
  }
}
