/*
 * Dagger Factory that builds a PaymentOptionsViewModel from five providers. The providers are
 * stored either by the constructor or by the static create method, which does the same thing. Each
 * get call asks every provider for a value and passes the results in a fixed order: application,
 * user repository, data manager, LeanNutriApi, then PendingOrderDataHelper.
 */
package app.payments.di;

import app.date.PendingOrderDataHelper;

import android.app.Application;

import api.LeanNutriApi;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides dependency factory for PaymentOptionsViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentOptionsViewModelFactory implements Factory<PaymentOptionsViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<LeanNutriApi> paymentHelperProvider;

    // Supplies the PendingOrderDataHelper passed as the last constructor argument.
    public final Provider<PendingOrderDataHelper> paymentConfigProvider;

    public PaymentOptionsViewModelFactory(Provider<Application> applicationProvider,
        Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
        Provider<LeanNutriApi> paymentHelperProvider,
        Provider<PendingOrderDataHelper> paymentConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.paymentHelperProvider = paymentHelperProvider;
        this.paymentConfigProvider = paymentConfigProvider;
    }

    @Override
    public PaymentOptionsViewModel get() {
        // Builds a new view model on each call; whether the five arguments are fresh or shared
        // objects depends on how each provider is scoped. A provider that throws aborts the call
        // before the constructor runs.
        return new PaymentOptionsViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), paymentHelperProvider.get(), paymentConfigProvider.get());
    }

    public static PaymentOptionsViewModelFactory create(
        Provider<Application> applicationProvider,
        Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider,
        Provider<LeanNutriApi> paymentHelperProvider,
        Provider<PendingOrderDataHelper> paymentConfigProvider) {
        return new PaymentOptionsViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, paymentHelperProvider, paymentConfigProvider);
    }
}
