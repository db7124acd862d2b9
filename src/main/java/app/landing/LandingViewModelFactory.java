package app.landing;

import Id.a_2;

import api.LeanNutriApi;
import api.ProfileRemoteApi;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingViewModel;

public final class LandingViewModelFactory implements kd.d_2 {
    public final a_2 applicationProvider;

    public final a_2 userRepositoryProvider;

    public final a_2 dataManagerProvider;

    public final a_2 preferencesProvider;

    public final a_2 useCaseProvider;

    public LandingViewModelFactory(
            a_2 applicationProvider,
            a_2 userRepositoryProvider,
            a_2 dataManagerProvider,
            a_2 preferencesProvider,
            a_2 useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Only forwards to the constructor; the providers are kept and not read until get().
     */
    public static LandingViewModelFactory create(
            a_2 applicationProvider,
            a_2 userRepositoryProvider,
            a_2 dataManagerProvider,
            a_2 preferencesProvider,
            a_2 useCaseProvider) {
        return new LandingViewModelFactory(
                applicationProvider,
                userRepositoryProvider,
                dataManagerProvider,
                preferencesProvider,
                useCaseProvider);
    }

    /**
     * Builds a new OnboardLandingViewModel on every call. The casts fix which provider feeds which
     * argument: preferencesProvider must yield a ProfileRemoteApi and useCaseProvider a
     * LeanNutriApi, or a ClassCastException is thrown here.
     */
    @Override
    public OnboardLandingViewModel get() {
        return new OnboardLandingViewModel(
                (Application) applicationProvider.get(),
                (UserRepository) userRepositoryProvider.get(),
                (DataManager) dataManagerProvider.get(),
                (ProfileRemoteApi) preferencesProvider.get(),
                (LeanNutriApi) useCaseProvider.get());
    }
}
