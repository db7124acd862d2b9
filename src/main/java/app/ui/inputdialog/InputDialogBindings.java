/*
 * Assigns the view model field of an InputDialogFragment directly from outside.
 */
package app.ui.inputdialog;

public abstract class InputDialogBindings {

  public static void injectViewModel(InputDialogFragment fragment, InputDialogViewModel viewModel) {
    fragment.viewModel = viewModel;
  }

}
