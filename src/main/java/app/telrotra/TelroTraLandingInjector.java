/*
 * Writes the given ViewModelFactory into the landing fragment's public field, and it must run
 * before anything reads that field.
 */
package app.telrotra;

import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.landing.TelroTraLandingFragment;

import di.viewmodel.ViewModelFactory;

public abstract class TelroTraLandingInjector {
    public static void injectFactory(TelroTraLandingFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
