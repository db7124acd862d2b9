package app.ui.inputdialog;

import android.text.Editable;

import androidx.databinding.ObservableBoolean;

import com.misano.leannutri.data.DataManager;

import h0.l_2;
import provider.ComponentSource;
import app.base.BaseViewModel;
import app.translation.TranslationStore;
import app.util.InputValidator;

public class InputDialogViewModel extends BaseViewModel {

  public final l_2 firstValue = new l_2("");
  public final l_2 secondValue = new l_2("");
  public final l_2 inputText = new l_2("");
  public final l_2 okLabel = new l_2(TranslationStore.getInstance(getDataManager()).translate("OK"));
  public final l_2 cancelLabel = new l_2(TranslationStore.getInstance(getDataManager()).translate("CANCEL"));

  /**
   * Starts false, so confirm does nothing until the text has been validated at least once.
   */
  public final ObservableBoolean inputValid = new ObservableBoolean(false);

  public InputDialogViewModel(DataManager dataManager,
      ComponentSource mViewModelFactoryProvider) {
    super(dataManager, mViewModelFactoryProvider);
  }

  /**
   * Confirm is enabled only when validatePlaceName returns null, meaning no error.
   */
  public void onInputChanged(Editable s) {
    String error = InputValidator.validatePlaceName(s.toString(), "", getDataManager());
    inputValid.set(error == null);
  }

  public void onCancelClicked() {
    ((InputDialogListener)getNavigator()).dismissDialog();
  }

  /**
   * Clicks are ignored while the input is invalid, and the dialog stays open.
   */
  public void onConfirmClicked() {
    if (inputValid.get()) {
      ((InputDialogListener)getNavigator()).onInputConfirmed((String) inputText.i());
    }
  }

  public void setValues(String first, String second) {
    firstValue.j(first);
    secondValue.j(second);
  }
}
