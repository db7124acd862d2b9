/*
 * Dagger factory that builds a new ReferralViewModel on every get(), pulling each dependency from
 * its Provider at that moment. The constructor parameters arrive in the order application, user
 * repository, data manager, API service, which is not the order the fields are declared in.
 */
package referral;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReferralViewModelFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider apiServiceProvider;
    public final Provider dataManagerProvider;
    public final Provider userRepositoryProvider;

    public ReferralViewModelFactory(
            Provider applicationProvider,
            Provider userRepositoryProvider,
            Provider dataManagerProvider,
            Provider apiServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ReferralViewModel get() {
        // The raw Providers are cast here, so a provider of the wrong type only fails with
        // ClassCastException when get() runs.
        return new ReferralViewModel(
                (Application) this.applicationProvider.get(),
                (UserRepository) this.userRepositoryProvider.get(),
                (DataManager) this.dataManagerProvider.get(),
                (LeanNutriApi) this.apiServiceProvider.get());
    }

    /**
     * A static entry point that is the same as calling the constructor with the same argument
     * order.
     */
    public static ReferralViewModelFactory create(
            Provider applicationProvider,
            Provider userRepositoryProvider,
            Provider dataManagerProvider,
            Provider apiServiceProvider) {
        return new ReferralViewModelFactory(
                applicationProvider, userRepositoryProvider, dataManagerProvider, apiServiceProvider);
    }
}
