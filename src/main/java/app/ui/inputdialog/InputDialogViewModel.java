/*
 * Backs the input dialog: holds bound text fields, translated button labels and a validity flag,
 * and reports confirm or cancel through its navigator, cast to InputDialogListener.
 */
package app.ui.inputdialog;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.data.DataManager;

import androidx.databinding.ObservableField;
import provider.ComponentSource;
import base.BaseViewModel;
import app.translation.TranslationStore;
import app.util.InputValidator;

public class InputDialogViewModel extends BaseViewModel {

  public final ObservableField firstValue = new ObservableField("");
  public final ObservableField secondValue = new ObservableField("");
  public final ObservableField inputText = new ObservableField("");
  /**
   * Field initializers run after the super constructor returns, so this translation lookup runs
   * after dataManager has been passed to BaseViewModel.
   */
  public final ObservableField okLabel = new ObservableField(TranslationStore.getInstance(getDataManager()).translate("OK"));
  public final ObservableField cancelLabel = new ObservableField(TranslationStore.getInstance(getDataManager()).translate("CANCEL"));

  public final ObservableBoolean inputValid = new ObservableBoolean(false);

  public InputDialogViewModel(DataManager dataManager,
      ComponentSource mViewModelFactoryProvider) {
    super(dataManager, mViewModelFactoryProvider);
  }

  /**
   * validatePlaceName returns an error message or null, and only null marks the input valid.
   */
  public void onInputChanged(Editable s) {
    String error = InputValidator.validatePlaceName(s.toString(), "", getDataManager());
    inputValid.set(error == null);
  }

  public void onCancelClicked() {
    ((InputDialogListener)getNavigator()).dismissDialog();
  }

  /**
   * Invalid input is ignored, so this method never forwards text that failed its last validation.
   */
  public void onConfirmClicked() {
    if (inputValid.get()) {
      ((InputDialogListener)getNavigator()).onInputConfirmed((String) inputText.get());
    }
  }

  public void setValues(String first, String second) {
    firstValue.set(first);
    secondValue.set(second);
  }
}
