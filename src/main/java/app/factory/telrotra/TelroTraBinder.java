/*
 * Stores the given ViewModelFactory in the fragment's public viewModelFactory field, replacing any
 * previous value; a null factory is stored as is.
 */
package app.factory.telrotra;

import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.options.TelroTraOptionsFragment;

import di.viewmodel.ViewModelFactory;

public abstract class TelroTraBinder {

  // Injects the view-model factory into the fragment.
  public static void bindItem(
      TelroTraOptionsFragment telroTraOptionsFragment, ViewModelFactory factory) {
    telroTraOptionsFragment.viewModelFactory = factory;
  }
}
