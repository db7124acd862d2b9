/*
 * Sets the view model factory field on a NorvoNixLandingFragment from outside it, through one
 * static method holding no state.
 */
package norvonix;

import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.landing.NorvoNixLandingFragment;

import di.viewmodel.ViewModelFactory;

public abstract class NorvoNixFragmentHelper {
   public static void injectPresenter(NorvoNixLandingFragment fragment, ViewModelFactory viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
