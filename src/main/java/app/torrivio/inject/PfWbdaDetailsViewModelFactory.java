package app.torrivio.inject;

import Id.a_2;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioWbdaDetailsViewModel;

import kd.d_2;

import provider.ComponentSource;

/**
 * Builds a new TorriVioWbdaDetailsViewModel on every get(), reading all five providers then rather
 * than at construction.
 */
public final class PfWbdaDetailsViewModelFactory implements d_2<TorriVioWbdaDetailsViewModel> {
    public final a_2<Application> applicationProvider;

    public final a_2<UserRepository> userRepositoryProvider;

    public final a_2<DataManager> dataManagerProvider;

    /**
     * Passed fourth to the view model, between the data manager and the network api.
     */
    public final a_2<ComponentSource> dependencyProvider;

    public final a_2<LeanNutriApi> networkProvider;

    public PfWbdaDetailsViewModelFactory(a_2<Application> applicationProvider,
        a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider,
        a_2<ComponentSource> dependencyProvider, a_2<LeanNutriApi> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dependencyProvider = dependencyProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public TorriVioWbdaDetailsViewModel get() {
        // Order must match the view model constructor; swapping two providers of the same type
        // would still compile.
        return new TorriVioWbdaDetailsViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), dependencyProvider.get(), networkProvider.get());
    }

    public static PfWbdaDetailsViewModelFactory create(a_2<Application> applicationProvider,
        a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider,
        a_2<ComponentSource> dependencyProvider, a_2<LeanNutriApi> networkProvider) {
        return new PfWbdaDetailsViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, dependencyProvider, networkProvider);
    }
}
