package app.date;

import Id.a_2;

import kd.d_2;

import android.app.Application;

import api.DeeplinkRemoteApi;
import api.ApiService;

import com.misano.leannutri.data.DataManager;

/**
 * Builds a new ProcessCustomDeeplinkHelper on every get(), reading each provider at that moment.
 * The casts expect each provider to supply exactly the type in its position, in constructor order.
 */
public final class ProcessCustomDeeplinkHelper_Factory implements d_2 {
    public final a_2 applicationProvider;

    public final a_2 apiServiceProvider;

    public final a_2 apiServiceScalarProvider;

    public final a_2 dataManagerProvider;

    public ProcessCustomDeeplinkHelper_Factory(a_2 applicationProvider, a_2 apiServiceProvider, a_2 apiServiceScalarProvider, a_2 dataManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.apiServiceScalarProvider = apiServiceScalarProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ProcessCustomDeeplinkHelper get() {
        return new ProcessCustomDeeplinkHelper((Application) this.applicationProvider.get(), (ApiService) this.apiServiceProvider.get(), (DeeplinkRemoteApi) this.apiServiceScalarProvider.get(), (DataManager) this.dataManagerProvider.get());
    }

    /**
     * Static creator that takes the same providers in the same order as the constructor.
     */
    public static ProcessCustomDeeplinkHelper_Factory create(a_2 applicationProvider, a_2 apiServiceProvider, a_2 apiServiceScalarProvider, a_2 dataManagerProvider) {
        return new ProcessCustomDeeplinkHelper_Factory(applicationProvider, apiServiceProvider, apiServiceScalarProvider, dataManagerProvider);
    }
}
