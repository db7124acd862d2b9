/*
 * Dagger factory that builds a FetchDUTemplatesInlineApiDataHelper from six providers. Five of
 * them feed the constructor, and the sixth is applied afterwards by field injection. The
 * constructor and create only store the providers, and nothing is resolved until get() runs. Each
 * get() resolves every provider again and calls new, so every call returns a separate helper
 * instance.
 */
package app.date;

import provider.ComponentSource;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The Provider fields are raw, so the type each one must yield is enforced only by the casts in
 * get(), at runtime.
 */
public final class HelperFactory implements Factory {
    public final Provider applicationProvider;

    public final Provider apiServiceProvider;

    public final Provider dataManagerProvider;

    public final Provider userRepositoryProvider;

    /**
     * Must yield a ComponentSource. Any other type fails with ClassCastException when get() runs.
     */
    public final Provider connectorProvider;

    public final Provider intentHelperProvider;

    public HelperFactory(Provider applicationProvider, Provider apiServiceProvider, Provider dataManagerProvider, Provider userRepositoryProvider, Provider connectorProvider, Provider intentHelperProvider) {
        this.applicationProvider = applicationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.connectorProvider = connectorProvider;
        this.intentHelperProvider = intentHelperProvider;
    }

    public static HelperFactory create(Provider applicationProvider, Provider apiServiceProvider, Provider dataManagerProvider, Provider userRepositoryProvider, Provider connectorProvider, Provider intentHelperProvider) {
        return new HelperFactory(applicationProvider, apiServiceProvider, dataManagerProvider, userRepositoryProvider, connectorProvider, intentHelperProvider);
    }

    /**
     * Builds the helper without its broadcast helper. A caller that uses this directly has to
     * inject that field itself, as get() does.
     */
    public static FetchDUTemplatesInlineApiDataHelper newInstance(Application application, LeanNutriApi apiService, DataManager dataManager, UserRepository userRepository, ComponentSource componentSource) {
        return new FetchDUTemplatesInlineApiDataHelper(application, apiService, dataManager, userRepository, componentSource);
    }

    @Override
    public FetchDUTemplatesInlineApiDataHelper get() {
        FetchDUTemplatesInlineApiDataHelper helper = newInstance((Application)this.applicationProvider.get(), (LeanNutriApi)this.apiServiceProvider.get(), (DataManager)this.dataManagerProvider.get(), (UserRepository)this.userRepositoryProvider.get(), (ComponentSource)this.connectorProvider.get());
        // Field injection happens after the constructor has returned, so the helper's constructor
        // cannot rely on intentBroadcastHelper being set.
        HelperInjector.injectIntentBroadcastHelper(helper, (IntentBroadcastHelper)this.intentHelperProvider.get());
        return helper;
    }
}
