/*
 * Builds a QbPaymentResponseViewModel from four providers kept since construction. Each get call
 * asks every provider for a value and passes the values to the view model constructor in the order
 * application, user repository, data manager, network helper. Whether those values are new or
 * shared instances depends on the providers, not on this class.
 */
package app.quickbuy.injection;

import javax.inject.Provider;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseViewModel;

import dagger.internal.Factory;

import api.LeanNutriApi;

public final class QbPaymentResponseViewModelFactory implements Factory<QbPaymentResponseViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<DataManager> dataManagerProvider;

    public final Provider<LeanNutriApi> networkHelperProvider;

    public QbPaymentResponseViewModelFactory(Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider, Provider<LeanNutriApi> networkHelperProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    /**
     * Static shortcut that takes the providers in the same order as the constructor.
     */
    public static QbPaymentResponseViewModelFactory create(Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider, Provider<LeanNutriApi> networkHelperProvider) {
        return new QbPaymentResponseViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, networkHelperProvider);
    }

    /**
     * Builds a new view model on each call; nothing is cached here.
     */
    @Override
    public QbPaymentResponseViewModel get() {
        return new QbPaymentResponseViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), networkHelperProvider.get());
    }
}
