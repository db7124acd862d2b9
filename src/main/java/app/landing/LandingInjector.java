/*
 * Setters that place dependencies into public fields of an OnboardLandingFragment. Each sets one
 * field, and they can be called in any order.
 */
package app.landing;

import provider.ComponentSource;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingFragment;

import di.viewmodel.ViewModelFactory;

public abstract class LandingInjector {
    /**
     * Overwrites any value already in the field; a null is stored as given.
     */
    public static void injectDataManager(
            OnboardLandingFragment fragment,
            DataManager dataManager) {
        fragment.dataManager = dataManager;
    }

    public static void injectAppSettings(
            OnboardLandingFragment fragment,
            ComponentSource appSettings) {
        fragment.appSettings = appSettings;
    }

    public static void injectViewModelFactory(
            OnboardLandingFragment fragment,
            ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
