package app.quickbuy;

import Id.a_2;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyViewModel;

import api.LeanNutriApi;

import kd.d_2;

/**
 * All four providers share one type, so swapping constructor arguments compiles but fails with
 * ClassCastException in get.
 */
public final class QuickBuyPresenterProvider implements d_2 {


    public final a_2 applicationProvider;

    public final a_2 userRepositoryProvider;

    public final a_2 dataManagerProvider;

    public final a_2 apiProvider;

    public QuickBuyPresenterProvider(a_2 applicationProvider, a_2 userRepositoryProvider, a_2 dataManagerProvider, a_2 apiProvider) {
        this.applicationProvider = applicationProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.apiProvider = apiProvider;
    }

    public static QuickBuyPresenterProvider create(a_2 applicationProvider, a_2 userRepositoryProvider, a_2 dataManagerProvider, a_2 apiProvider) {
        return new QuickBuyPresenterProvider(applicationProvider, userRepositoryProvider, dataManagerProvider, apiProvider);
    }

    @Override
    public QuickBuyViewModel get() {
        return new QuickBuyViewModel((Application) this.applicationProvider.get(),(UserRepository) this.userRepositoryProvider.get(), (DataManager) this.dataManagerProvider.get(), (LeanNutriApi) this.apiProvider.get());
    }
}
