/*
 * Dagger factory that builds SatelliteImageryAvailableViewModel from six providers: application,
 * user repository, data manager, component source, API and database. The constructor only stores
 * the providers. Each get call asks every provider for its value and passes the values in that
 * order to the view model constructor, so every call yields a new view model. create is a static
 * shortcut for the constructor, with the same argument order.
 */
package app.satellite;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.local.room.AppDatabase;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryAvailableViewModel;

import dagger.internal.Factory;

import provider.ComponentSource;

public final class SatelliteImageryAvailableFactory implements Factory<SatelliteImageryAvailableViewModel> {
    public final Provider<Application> appProvider;
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<ComponentSource> serviceProvider;
    public final Provider<LeanNutriApi> apiProvider;
    public final Provider<AppDatabase> databaseProvider;

    public SatelliteImageryAvailableFactory(Provider<Application> appProvider,
                                            Provider<UserRepository> userRepositoryProvider,
                                            Provider<DataManager> dataManagerProvider,
                                            Provider<ComponentSource> serviceProvider,
                                            Provider<LeanNutriApi> apiProvider,
                                            Provider<AppDatabase> databaseProvider) {
        this.appProvider = appProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
    }

    public static SatelliteImageryAvailableFactory create(Provider<Application> appProvider,
                                                          Provider<UserRepository> userRepositoryProvider,
                                                          Provider<DataManager> dataManagerProvider,
                                                          Provider<ComponentSource> serviceProvider,
                                                          Provider<LeanNutriApi> apiProvider,
                                                          Provider<AppDatabase> databaseProvider) {
        // No provider is checked here, so a null provider only fails, with a NullPointerException,
        // when get calls it.
        return new SatelliteImageryAvailableFactory(appProvider, userRepositoryProvider, dataManagerProvider, serviceProvider, apiProvider, databaseProvider);
    }

    @Override
    public SatelliteImageryAvailableViewModel get() {
        return new SatelliteImageryAvailableViewModel(
                appProvider.get(),
                userRepositoryProvider.get(),
                dataManagerProvider.get(),
                serviceProvider.get(),
                apiProvider.get(),
                databaseProvider.get()
        );
    }
}
