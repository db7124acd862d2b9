/*
 * Dagger factory for SatelliteImageryModel, with the same six dependencies as the
 * available-imagery factory: application, user repository, data manager, component source, API and
 * database. The constructor and create only keep the providers. Each get pulls one value from each
 * provider in declared order and builds a new model from them.
 */
package app.satellite;

import javax.inject.Provider;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.local.room.AppDatabase;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery.SatelliteImageryModel;

import dagger.internal.Factory;

import provider.ComponentSource;

public final class SatelliteImageryViewModelFactory implements Factory<SatelliteImageryModel> {
    public final Provider<Application> appProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<ComponentSource> serviceProvider;

    public final Provider<LeanNutriApi> apiProvider;

    public final Provider<AppDatabase> databaseProvider;

    public SatelliteImageryViewModelFactory(Provider<Application> appProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ComponentSource> serviceProvider, Provider<LeanNutriApi> apiProvider,
            Provider<AppDatabase> databaseProvider) {
        this.appProvider = appProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.serviceProvider = serviceProvider;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SatelliteImageryModel get() {
        // Builds a new model on every call. The arguments are positional and must match the
        // SatelliteImageryModel constructor, so keep the two in step if either changes.
        return new SatelliteImageryModel(appProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), serviceProvider.get(), apiProvider.get(), databaseProvider.get());
    }

    public static SatelliteImageryViewModelFactory create(Provider<Application> appProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<ComponentSource> serviceProvider, Provider<LeanNutriApi> apiProvider,
            Provider<AppDatabase> databaseProvider) {
        // Static entry point, equivalent to calling the constructor directly.
        return new SatelliteImageryViewModelFactory(appProvider, userRepositoryProvider, dataManagerProvider, serviceProvider, apiProvider, databaseProvider);
    }
}
