package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

/**
 * Injector that sets the view model field of AlveTraUploadDialogReplica.
 */
public abstract class AlveTraUploadDialogInjector {
  /**
   * Plain assignment; the dialog uses viewModel right after injection.
   */
  public static void injectViewModel(AlveTraUploadDialogReplica instance,
      AlveTraUploadViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
