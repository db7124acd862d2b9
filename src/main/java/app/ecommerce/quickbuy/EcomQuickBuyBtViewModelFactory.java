/*
 * Builds a new EcomQuickBuyBtViewModel every time get() is called, taking its four dependencies
 * from the providers held in the fields. The providers are stored when the factory is made and are
 * only resolved inside get(), so each view model receives whatever the providers return at that
 * moment. create is a static shortcut for the constructor and takes the arguments in the same
 * order.
 */
package app.ecommerce.quickbuy;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;

import javax.inject.Provider;

import api.LeanNutriApi;

import dagger.internal.Factory;

public final class EcomQuickBuyBtViewModelFactory implements Factory<EcomQuickBuyBtViewModel> {
    public final Provider<Application> application;

    public final Provider<UserRepository> userRepository;

    public final Provider<DataManager> dataManager;

    public final Provider<LeanNutriApi> helper;

    public EcomQuickBuyBtViewModelFactory(Provider<Application> application,
                                          Provider<UserRepository> userRepository,
                                          Provider<DataManager> dataManager,
                                          Provider<LeanNutriApi> helper) {

        this.application = application;
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        this.helper = helper;
    }

    public static EcomQuickBuyBtViewModelFactory create(Provider<Application> application,
                                                        Provider<UserRepository> userRepository,
                                                        Provider<DataManager> dataManager,
                                                        Provider<LeanNutriApi> helper) {
        return new EcomQuickBuyBtViewModelFactory(
                application, userRepository, dataManager, helper);
    }

    @Override
    public EcomQuickBuyBtViewModel get() {
        // The argument order must match the view model constructor: application, user repository,
        // data manager, then the api helper.
        return new EcomQuickBuyBtViewModel(
                application.get(), userRepository.get(), dataManager.get(), helper.get());
    }
}
