/*
 * Creates a FetchCashBalanceHelper from its three constructor dependencies. The broadcast helper
 * is not set here and must be injected separately.
 */
package app.date;

import android.app.Application;

import dagger.internal.Factory;

import api.LeanNutriApi;

import com.misano.leannutri.v3_1.infra.repo.UserRepository;

public abstract class FetchCashBalanceHelperModule implements Factory {
    public static FetchCashBalanceHelper provideFetchCashBalanceHelper(Application application, LeanNutriApi apiService, UserRepository userRepository) {
        return new FetchCashBalanceHelper(application, apiService, userRepository);
    }
}
