/*
 * Dagger factory that creates a new PendingOrderDataHelper on every get(), using four providers
 * resolved in order: application, API service, data manager and user repository. No field
 * injection follows, so the helper's listener stays unset until the caller calls setListener.
 */
package app.date;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PendingOrderDataHelperFactory implements Factory {
    public final Provider applicationProvider;

    public final Provider apiServiceProvider;

    public final Provider dataManagerProvider;

    public final Provider userRepositoryProvider;

    public PendingOrderDataHelperFactory(Provider applicationProvider, Provider apiServiceProvider, Provider dataManagerProvider, Provider userRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static PendingOrderDataHelperFactory create(Provider applicationProvider, Provider apiServiceProvider, Provider dataManagerProvider, Provider userRepositoryProvider) {
        return new PendingOrderDataHelperFactory(applicationProvider, apiServiceProvider, dataManagerProvider, userRepositoryProvider);
    }

    @Override
    public PendingOrderDataHelper get() {
        // The casts are checked only at runtime. A provider of the wrong type fails here with
        // ClassCastException.
        return new PendingOrderDataHelper((Application)this.applicationProvider.get(), (LeanNutriApi)this.apiServiceProvider.get(), (DataManager)this.dataManagerProvider.get(), (UserRepository)this.userRepositoryProvider.get());
    }
}
