/*
 * A Dagger Factory that builds an EcommerceLandingViewModel from four providers: application, user
 * repository, data manager and network API. The constructor and the static create only store the
 * providers; each get() call reads all four and returns a new view model, so no instance is cached
 * here.
 */
package app.ecommerce.inject;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet.EcommerceLandingViewModel;

import dagger.internal.Factory;

public final class VariantOptionsViewModelFactory implements Factory<EcommerceLandingViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<LeanNutriApi> networkProvider;

    /**
     * Providers are stored unchecked; a null one only fails when get() dereferences it.
     */
    public VariantOptionsViewModelFactory(Provider<Application> applicationProvider,
        Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
        Provider<LeanNutriApi> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public EcommerceLandingViewModel get() {
        // The argument order must match the EcommerceLandingViewModel constructor: application,
        // user repository, data manager, then network.
        return new EcommerceLandingViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), networkProvider.get());
    }

    public static VariantOptionsViewModelFactory create(Provider<Application> applicationProvider,
        Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
        Provider<LeanNutriApi> networkProvider) {
        return new VariantOptionsViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, networkProvider);
    }
}
