/*
 * Supplies FeedbackRatingViewModel instances to the injection framework and holds one provider for
 * each of the view model's four constructor dependencies. Each call to get asks every provider for
 * a value and builds a new view model, and nothing is cached here. create only wraps the
 * constructor.
 */
package feedback;

import javax.inject.Provider;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;

import dagger.internal.Factory;

public final class NpsFeedbackViewModel_Factory implements Factory<FeedbackRatingViewModel> {
    public final Provider<Application> application;

    public final Provider<UserRepository> userRepository;

    public final Provider<LeanNutriApi> apiService;

    public final Provider<DataManager> dataManager;

    public NpsFeedbackViewModel_Factory(
            Provider<Application> application,
            Provider<UserRepository> userRepository,
            Provider<LeanNutriApi> apiService,
            Provider<DataManager> dataManager) {
        this.application = application;
        this.userRepository = userRepository;
        this.apiService = apiService;
        this.dataManager = dataManager;
    }

    @Override
    public FeedbackRatingViewModel get() {
        // Providers are read in constructor order: application, user repository, API service, data
        // manager.
        return new FeedbackRatingViewModel(
                application.get(), userRepository.get(), apiService.get(), dataManager.get());
    }

    public static NpsFeedbackViewModel_Factory create(
            Provider<Application> application,
            Provider<UserRepository> userRepository,
            Provider<LeanNutriApi> apiService,
            Provider<DataManager> dataManager) {
        return new NpsFeedbackViewModel_Factory(
                application, userRepository, apiService, dataManager);
    }
}
