/*
 * Callbacks the input dialog view model uses to confirm or close.
 */
package app.ui.inputdialog;

public interface InputDialogListener {

  void onInputConfirmed(String inputValue);

  void dismissDialog();
}
