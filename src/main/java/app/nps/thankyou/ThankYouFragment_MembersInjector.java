/*
 * Writes a ViewModelFactory into a ThankYouFragment's viewModelFactory field, which onViewCreated
 * later passes to ViewModelProvider.
 */
package app.nps.thankyou;

import di.viewmodel.ViewModelFactory;

public abstract class ThankYouFragment_MembersInjector {
    public static void injectViewModelFactory(
            ThankYouFragment thankYouFragment, ViewModelFactory viewModelFactory) {
        thankYouFragment.viewModelFactory = viewModelFactory;
    }
}
