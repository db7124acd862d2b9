package feedback;

import Id.a_2;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;

import kd.d_2;

/**
 * Builds a new FeedbackRatingViewModel on every get() call. It resolves the four dependencies each
 * time and passes them in constructor order: application, userRepository, apiService, dataManager.
 */
public final class NpsFeedbackViewModel_Factory implements d_2<FeedbackRatingViewModel> {
    public final a_2<Application> application;

    public final a_2<UserRepository> userRepository;

    public final a_2<LeanNutriApi> apiService;

    public final a_2<DataManager> dataManager;

    public NpsFeedbackViewModel_Factory(
            a_2<Application> application,
            a_2<UserRepository> userRepository,
            a_2<LeanNutriApi> apiService,
            a_2<DataManager> dataManager) {
        this.application = application;
        this.userRepository = userRepository;
        this.apiService = apiService;
        this.dataManager = dataManager;
    }

    @Override
    public FeedbackRatingViewModel get() {
        return new FeedbackRatingViewModel(
                application.get(), userRepository.get(), apiService.get(), dataManager.get());
    }

    public static NpsFeedbackViewModel_Factory create(
            a_2<Application> application,
            a_2<UserRepository> userRepository,
            a_2<LeanNutriApi> apiService,
            a_2<DataManager> dataManager) {
        return new NpsFeedbackViewModel_Factory(
                application, userRepository, apiService, dataManager);
    }
}
