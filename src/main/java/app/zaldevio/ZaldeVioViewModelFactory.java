/*
 * Supplies ZaldeVioViewModel instances for injection, using three untyped providers for the
 * application, user repository and data manager.
 */
package app.zaldevio;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new ZaldeVioViewModel on every get(); providers are resolved then, not when the
 * factory is built.
 */
public final class ZaldeVioViewModelFactory implements Factory<ZaldeVioViewModel> {

    /**
     * The providers are raw types, so get() casts each result; a provider that returns the wrong
     * type fails with ClassCastException only when get() runs.
     */
    public final Provider applicationProvider;

    public final Provider userRepositoryProvider;

    public final Provider dataManagerProvider;

    public ZaldeVioViewModelFactory(Provider applicationProvider, Provider userRepositoryProvider, Provider dataManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static ZaldeVioViewModelFactory create(Provider applicationProvider, Provider userRepositoryProvider, Provider dataManagerProvider) {
        // Does the same as calling the constructor, with no caching or checks.
        return new ZaldeVioViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider);
    }

    @Override
    public ZaldeVioViewModel get() {
        // The argument order follows the view model constructor, which rejects a null from any of
        // the providers.
        return new ZaldeVioViewModel(
                (Application) this.applicationProvider.get(),
                (UserRepository) this.userRepositoryProvider.get(),
                (DataManager) this.dataManagerProvider.get());
    }
}
