/*
 * A Dagger Factory for TorriVioWbdaDetailsViewModel holding five providers: application, user
 * repository, data manager, ComponentSource and network API. Both the constructor and create take
 * them in that order and just store them, so creating the factory asks no provider for anything.
 */
package app.torrivio.inject;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioWbdaDetailsViewModel;

import dagger.internal.Factory;

import provider.ComponentSource;

/**
 * Builds a new TorriVioWbdaDetailsViewModel on every get(), reading all five providers then rather
 * than at construction.
 */
public final class PfWbdaDetailsViewModelFactory implements Factory<TorriVioWbdaDetailsViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<ComponentSource> dependencyProvider;

    public final Provider<LeanNutriApi> networkProvider;

    /**
     * No provider is null-checked here; a null one only throws once get() calls it.
     */
    public PfWbdaDetailsViewModelFactory(Provider<Application> applicationProvider,
        Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
        Provider<ComponentSource> dependencyProvider, Provider<LeanNutriApi> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dependencyProvider = dependencyProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public TorriVioWbdaDetailsViewModel get() {
        // The five values go to the view model constructor in field order, ComponentSource fourth
        // and the network API last; this order has to track that constructor's signature.
        return new TorriVioWbdaDetailsViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), dependencyProvider.get(), networkProvider.get());
    }

    /**
     * A static helper that does nothing beyond calling the constructor with the same five
     * providers in the same order.
     */
    public static PfWbdaDetailsViewModelFactory create(Provider<Application> applicationProvider,
        Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
        Provider<ComponentSource> dependencyProvider, Provider<LeanNutriApi> networkProvider) {
        return new PfWbdaDetailsViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, dependencyProvider, networkProvider);
    }
}
