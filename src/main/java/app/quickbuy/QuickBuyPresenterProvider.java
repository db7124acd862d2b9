/*
 * Dagger factory that builds a new QuickBuyViewModel on every get() from four providers:
 * Application, UserRepository, DataManager and LeanNutriApi. The providers are untyped, so get()
 * casts each result, and a provider bound to the wrong type fails with ClassCastException only
 * when get() runs. create() is a static shortcut to the constructor.
 */
package app.quickbuy;

import javax.inject.Provider;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyViewModel;

import api.LeanNutriApi;

import dagger.internal.Factory;

public final class QuickBuyPresenterProvider implements Factory {


    public final Provider applicationProvider;

    public final Provider userRepositoryProvider;

    public final Provider dataManagerProvider;

    public final Provider apiProvider;

    /**
     * Providers are stored without being called, so each dependency is fetched anew on every
     * get().
     */
    public QuickBuyPresenterProvider(Provider applicationProvider, Provider userRepositoryProvider, Provider dataManagerProvider, Provider apiProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.apiProvider = apiProvider;
    }

    public static QuickBuyPresenterProvider create(Provider applicationProvider, Provider userRepositoryProvider, Provider dataManagerProvider, Provider apiProvider) {
        return new QuickBuyPresenterProvider(applicationProvider, userRepositoryProvider, dataManagerProvider, apiProvider);
    }

    @Override
    public QuickBuyViewModel get() {
        // Argument order must match the QuickBuyViewModel constructor: application, repository,
        // data manager, then API.
        return new QuickBuyViewModel((Application) this.applicationProvider.get(),(UserRepository) this.userRepositoryProvider.get(), (DataManager) this.dataManagerProvider.get(), (LeanNutriApi) this.apiProvider.get());
    }
}
