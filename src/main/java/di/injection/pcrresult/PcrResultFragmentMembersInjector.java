/*
 * Sets the view-model factory on a PcrResultFragment by assigning its public field directly,
 * replacing any earlier value.
 */
package di.injection.pcrresult;

import com.misano.leannutri.v3_1.ui.native_trial.pcr_result.PcrResultFragment;

import di.viewmodel.ViewModelFactory;

public abstract class PcrResultFragmentMembersInjector {
    public static void injectViewModelFactory(PcrResultFragment pcrResultFragment, ViewModelFactory viewModelFactory) {
        pcrResultFragment.viewModelFactory = viewModelFactory;
    }
}
