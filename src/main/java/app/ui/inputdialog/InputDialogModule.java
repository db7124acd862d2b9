/*
 * Builds an InputDialogViewModel from a DataManager and a ComponentSource, passing both straight
 * to its constructor.
 */
package app.ui.inputdialog;

import com.misano.leannutri.data.DataManager;

import provider.ComponentSource;

public class InputDialogModule {

  public InputDialogViewModel createViewModel(DataManager dataManager, ComponentSource componentSource) {
    return new InputDialogViewModel(dataManager, componentSource);
  }
}
