package app.date;

import android.app.Application;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import api.LeanNutriApi;

import Id.a_2;

import kd.d_2;

/**
 * Each get() builds a new helper and reads all four sources again. No listener is attached, so
 * results are only stored or logged until setListener is called.
 */
public final class PendingOrderDataHelperFactory implements d_2 {
    public final a_2 applicationProvider;

    public final a_2 apiServiceProvider;

    public final a_2 dataManagerProvider;

    public final a_2 userRepositoryProvider;

    public PendingOrderDataHelperFactory(a_2 applicationProvider, a_2 apiServiceProvider, a_2 dataManagerProvider, a_2 userRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static PendingOrderDataHelperFactory create(a_2 applicationProvider, a_2 apiServiceProvider, a_2 dataManagerProvider, a_2 userRepositoryProvider) {
        return new PendingOrderDataHelperFactory(applicationProvider, apiServiceProvider, dataManagerProvider, userRepositoryProvider);
    }

    @Override
    public PendingOrderDataHelper get() {
        // Casts follow constructor order; swapping sources fails at the cast.
        return new PendingOrderDataHelper((Application)this.applicationProvider.get(), (LeanNutriApi)this.apiServiceProvider.get(), (DataManager)this.dataManagerProvider.get(), (UserRepository)this.userRepositoryProvider.get());
    }
}
