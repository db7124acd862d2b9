/*
 * Supplies the input dialog view model from an InputDialogModule and refuses a null result.
 */
package app.ui.inputdialog;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InputDialogViewModelProvider implements
        Factory {

  public static InputDialogViewModel provideViewModel(InputDialogModule module,
      DataManager dataManager, ComponentSource factory) {
      // Preconditions.checkNotNull throws NullPointerException with this message if the module
      // returns null.
      return (InputDialogViewModel) Preconditions.checkNotNull(module.createViewModel(dataManager, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
