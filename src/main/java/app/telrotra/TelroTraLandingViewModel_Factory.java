/*
 * Supplies TelroTraLandingViewModel instances to the injection graph by pulling its five
 * constructor dependencies from stored providers.
 */
package app.telrotra;

import javax.inject.Provider;

import provider.ComponentSource;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;
import dagger.internal.Factory;

/**
 * Every get() creates a new TelroTraLandingViewModel, taking each dependency from its provider
 * at that moment.
 */
public final class TelroTraLandingViewModel_Factory implements Factory {
    /**
     * These are raw providers; get() casts each result to the type the view model constructor
     * expects, so a provider wired to the wrong type fails with ClassCastException at get().
     */
    public final Provider appProvider;
    public final Provider apiServiceProvider;
    public final Provider dataManagerProvider;
    public final Provider schedulerProviderProvider;
    public final Provider userRepositoryProvider;

    public TelroTraLandingViewModel_Factory(Provider appProvider, Provider userRepositoryProvider, Provider dataManagerProvider, Provider schedulerProviderProvider, Provider apiServiceProvider) {
        this.appProvider = appProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same argument order: application,
     * user repository, data manager, scheduler source, API.
     */
    public static TelroTraLandingViewModel_Factory create(Provider appProvider, Provider userRepositoryProvider, Provider dataManagerProvider, Provider schedulerProviderProvider, Provider apiServiceProvider) {
        return new TelroTraLandingViewModel_Factory(appProvider, userRepositoryProvider, dataManagerProvider, schedulerProviderProvider, apiServiceProvider);
    }

    @Override
    public TelroTraLandingViewModel get() {
        // Providers are read in constructor-argument order, and the view model's null checks
        // reject a null from any provider except the application one.
        return new TelroTraLandingViewModel((Application) this.appProvider.get(), (UserRepository) this.userRepositoryProvider.get(), (DataManager) this.dataManagerProvider.get(), (ComponentSource) this.schedulerProviderProvider.get(), (LeanNutriApi) this.apiServiceProvider.get());
    }
}
