/*
 * A Dagger Factory for TorriVioActivityDetailsViewModel that holds five providers: application,
 * user repository, data manager, ComponentSource and network API. The constructor and create take
 * them in the same order and only store them, so building the factory does no work and triggers no
 * provider.
 */
package app.torrivio.inject;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel;

import dagger.internal.Factory;

import provider.ComponentSource;

/**
 * Builds a new TorriVioActivityDetailsViewModel on every get(), reading all five providers then
 * rather than at construction.
 */
public final class PfKrushiDetailsViewModelFactory implements Factory<TorriVioActivityDetailsViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<ComponentSource> dependencyProvider;

    public final Provider<LeanNutriApi> networkProvider;

    /**
     * None of the providers is null-checked; a missing one surfaces as an exception from get(),
     * not here.
     */
    public PfKrushiDetailsViewModelFactory(Provider<Application> applicationProvider,
        Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
        Provider<ComponentSource> dependencyProvider, Provider<LeanNutriApi> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dependencyProvider = dependencyProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public TorriVioActivityDetailsViewModel get() {
        // Arguments pass in constructor order, with the ComponentSource fourth, between the data
        // manager and the network API; any reordering must follow the view model's constructor.
        return new TorriVioActivityDetailsViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), dependencyProvider.get(), networkProvider.get());
    }

    /**
     * A static helper equivalent to calling the constructor with the same five providers in the
     * same order.
     */
    public static PfKrushiDetailsViewModelFactory create(Provider<Application> applicationProvider,
        Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
        Provider<ComponentSource> dependencyProvider, Provider<LeanNutriApi> networkProvider) {
        return new PfKrushiDetailsViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, dependencyProvider, networkProvider);
    }
}
