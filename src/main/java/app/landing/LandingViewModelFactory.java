/*
 * A dependency-injection factory that builds an OnboardLandingViewModel from five Providers. The
 * providers are kept as given. Each get() takes one value from every provider and passes them to
 * the view model constructor in field order.
 */
package app.landing;

import javax.inject.Provider;

import api.LeanNutriApi;
import api.ProfileRemoteApi;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingViewModel;
import dagger.internal.Factory;

public final class LandingViewModelFactory implements Factory {
    public final Provider applicationProvider;

    public final Provider userRepositoryProvider;

    public final Provider dataManagerProvider;

    public final Provider preferencesProvider;

    public final Provider useCaseProvider;

    public LandingViewModelFactory(
            Provider applicationProvider,
            Provider userRepositoryProvider,
            Provider dataManagerProvider,
            Provider preferencesProvider,
            Provider useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Does the same as calling the constructor; the arguments must come in the same order.
     */
    public static LandingViewModelFactory create(
            Provider applicationProvider,
            Provider userRepositoryProvider,
            Provider dataManagerProvider,
            Provider preferencesProvider,
            Provider useCaseProvider) {
        return new LandingViewModelFactory(
                applicationProvider,
                userRepositoryProvider,
                dataManagerProvider,
                preferencesProvider,
                useCaseProvider);
    }

    /**
     * Creates a new view model on each call. The values are cast by position: the fourth provider
     * must yield a ProfileRemoteApi and the fifth a LeanNutriApi, whatever their field names say,
     * or a ClassCastException is thrown.
     */
    @Override
    public OnboardLandingViewModel get() {
        return new OnboardLandingViewModel(
                (Application) applicationProvider.get(),
                (UserRepository) userRepositoryProvider.get(),
                (DataManager) dataManagerProvider.get(),
                (ProfileRemoteApi) preferencesProvider.get(),
                (LeanNutriApi) useCaseProvider.get());
    }
}
