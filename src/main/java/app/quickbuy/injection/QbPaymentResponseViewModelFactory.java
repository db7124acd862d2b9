package app.quickbuy.injection;

import Id.a_2;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseViewModel;

import kd.d_2;

import network.NetworkHelper;

/**
 * Holds providers rather than instances, so nothing is resolved until get() is called.
 */
public final class QbPaymentResponseViewModelFactory implements d_2<QbPaymentResponseViewModel> {
    public final a_2<Application> applicationProvider;

    public final a_2<UserRepository> userRepositoryProvider;

    public final a_2<DataManager> dataManagerProvider;

    public final a_2<NetworkHelper> networkHelperProvider;

    public QbPaymentResponseViewModelFactory(a_2<Application> applicationProvider, a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider, a_2<NetworkHelper> networkHelperProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.networkHelperProvider = networkHelperProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same four providers in the same order.
     */
    public static QbPaymentResponseViewModelFactory create(a_2<Application> applicationProvider, a_2<UserRepository> userRepositoryProvider, a_2<DataManager> dataManagerProvider, a_2<NetworkHelper> networkHelperProvider) {
        return new QbPaymentResponseViewModelFactory(applicationProvider, userRepositoryProvider, dataManagerProvider, networkHelperProvider);
    }

    @Override
    public QbPaymentResponseViewModel get() {
        // Calls every provider on each get(), so each call builds a new view model. The arguments
        // must stay in the view model constructor's order: application, user repository, data
        // manager, network helper.
        return new QbPaymentResponseViewModel(applicationProvider.get(), userRepositoryProvider.get(), dataManagerProvider.get(), networkHelperProvider.get());
    }
}
