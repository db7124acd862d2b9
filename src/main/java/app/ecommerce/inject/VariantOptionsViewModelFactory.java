package app.ecommerce.inject;

import Id.a_2;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet.EcommerceLandingViewModel;

import kd.d_2;

/**
 * Holds providers rather than instances, so each get() reads every provider afresh and returns a
 * new view model.
 */
public final class VariantOptionsViewModelFactory implements d_2<EcommerceLandingViewModel> {
    public final a_2<Application> applicationProvider;

    public final a_2<UserRepository> userRepositoryProvider;

    public final a_2<DataManager> dataManagerProvider;

    public final a_2<LeanNutriApi> networkProvider;

    public VariantOptionsViewModelFactory(a_2<Application> applicationProvider,
        a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider,
        a_2<LeanNutriApi> networkProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public EcommerceLandingViewModel get() {
        // Argument order must match the view model constructor: application, user repository, data
        // manager, then the network api.
        return new EcommerceLandingViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), networkProvider.get());
    }

    /**
     * Static creator equivalent to calling the constructor with the same four providers.
     */
    public static VariantOptionsViewModelFactory create(a_2<Application> applicationProvider,
        a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider,
        a_2<LeanNutriApi> networkProvider) {
        return new VariantOptionsViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, networkProvider);
    }
}
