/*
 * Dagger factory that builds a fresh ImmediateUpdateViewModel on each get() from three providers.
 */
package app.update;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmediateUpdateViewModelFactory implements Factory<ImmediateUpdateViewModel> {

    /**
     * Raw Providers: values are cast in get(), so a provider of the wrong type fails with
     * ClassCastException only at creation time.
     */
    public final Provider app;

    public final Provider userRepositoryProvider;

    public final Provider dataManagerProvider;

    public ImmediateUpdateViewModelFactory(
        Provider app,
        Provider userRepositoryProvider,
        Provider dataManagerProvider
    ) {
        this.app = app;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Static creation entry, equivalent to calling the constructor with the same providers.
     */
    public static ImmediateUpdateViewModelFactory create(
        Provider app,
        Provider userRepositoryProvider,
        Provider dataManagerProvider
    ) {
        return new ImmediateUpdateViewModelFactory(app, userRepositoryProvider, dataManagerProvider);
    }

    @Override
    public ImmediateUpdateViewModel get() {
        // The providers are queried on every call, so no view model is cached here; the argument
        // order must match the view model constructor.
        return new ImmediateUpdateViewModel(
            (Application) app.get(),
            (UserRepository) userRepositoryProvider.get(),
            (DataManager) dataManagerProvider.get());
    }
}
