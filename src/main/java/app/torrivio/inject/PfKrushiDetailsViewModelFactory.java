package app.torrivio.inject;

import Id.a_2;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel;

import kd.d_2;

import provider.ComponentSource;

/**
 * Builds a new TorriVioActivityDetailsViewModel on every get(), reading all five providers then
 * rather than at construction.
 */
public final class PfKrushiDetailsViewModelFactory implements d_2<TorriVioActivityDetailsViewModel> {
    public final a_2<Application> applicationProvider;

    public final a_2<UserRepository> userRepositoryProvider;

    public final a_2<DataManager> dataManagerProvider;

    /**
     * Unlike the e-commerce factory, this one also supplies a ComponentSource to the view model.
     */
    public final a_2<ComponentSource> dependencyProvider;

    public final a_2<LeanNutriApi> networkProvider;

    public PfKrushiDetailsViewModelFactory(a_2<Application> applicationProvider,
        a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider,
        a_2<ComponentSource> dependencyProvider, a_2<LeanNutriApi> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dependencyProvider = dependencyProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public TorriVioActivityDetailsViewModel get() {
        // Order must match the view model constructor: application, user repository, data manager,
        // ComponentSource, network api.
        return new TorriVioActivityDetailsViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), dependencyProvider.get(), networkProvider.get());
    }

    public static PfKrushiDetailsViewModelFactory create(a_2<Application> applicationProvider,
        a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider,
        a_2<ComponentSource> dependencyProvider, a_2<LeanNutriApi> networkProvider) {
        return new PfKrushiDetailsViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, dependencyProvider, networkProvider);
    }
}
