/*
 * Dagger factory for ItemModel, built from five providers: application, user repository, data
 * manager, component source and API. Unlike the satellite imagery factories, it takes no database
 * provider. Each get resolves all five providers and returns a new ItemModel, and create only
 * wraps the constructor.
 */
package app.satellite;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;

import provider.ComponentSource;

public final class VegetativeIndexViewModelFactory implements Factory<ItemModel> {
    public final Provider<Application> appProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<ComponentSource> serviceProvider;

    public final Provider<LeanNutriApi> apiProvider;

    public VegetativeIndexViewModelFactory(Provider<Application> appProvider, Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider, Provider<ComponentSource> serviceProvider, Provider<LeanNutriApi> apiProvider) {
        this.appProvider = appProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ItemModel get() {
        // The providers are read on every call instead of once, so each get builds a fresh
        // ItemModel from the values they return at that moment.
        return new ItemModel(appProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), serviceProvider.get(), apiProvider.get());
    }

    public static VegetativeIndexViewModelFactory create(Provider<Application> appProvider, Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider, Provider<ComponentSource> serviceProvider, Provider<LeanNutriApi> apiProvider) {
        return new VegetativeIndexViewModelFactory(appProvider, userRepositoryProvider, dataManagerProvider, serviceProvider, apiProvider);
    }
}
