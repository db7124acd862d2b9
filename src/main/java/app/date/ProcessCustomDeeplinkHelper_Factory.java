/*
 * Builds a new ProcessCustomDeeplinkHelper from four raw providers, reading each provider's
 * current value on every get call. The helper's listener, source and busy flag keep their defaults
 * for the caller to set.
 */
package app.date;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;

import api.DeeplinkRemoteApi;
import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;

public final class ProcessCustomDeeplinkHelper_Factory implements Factory {
    public final Provider applicationProvider;

    public final Provider apiServiceProvider;

    public final Provider apiServiceScalarProvider;

    public final Provider dataManagerProvider;

    public ProcessCustomDeeplinkHelper_Factory(Provider applicationProvider, Provider apiServiceProvider, Provider apiServiceScalarProvider, Provider dataManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.apiServiceScalarProvider = apiServiceScalarProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ProcessCustomDeeplinkHelper get() {
        // Each raw provider value is cast to the constructor's parameter type, so a provider of
        // the wrong type fails here with ClassCastException.
        return new ProcessCustomDeeplinkHelper((Application) this.applicationProvider.get(), (LeanNutriApi) this.apiServiceProvider.get(), (DeeplinkRemoteApi) this.apiServiceScalarProvider.get(), (DataManager) this.dataManagerProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor and stores the same four providers.
     */
    public static ProcessCustomDeeplinkHelper_Factory create(Provider applicationProvider, Provider apiServiceProvider, Provider apiServiceScalarProvider, Provider dataManagerProvider) {
        return new ProcessCustomDeeplinkHelper_Factory(applicationProvider, apiServiceProvider, apiServiceScalarProvider, dataManagerProvider);
    }
}
