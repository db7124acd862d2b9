package app.date;

import app.binding.AppLogger;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import be.s_2;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferrerData;
import com.misano.leannutri.v3_1.infra.api.models.referral.UserReferralData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import analytics.AppAnalyticsDispatcher;

import api.LeanNutriApi;

import qd.j_2;

import storage.KeyValueStore;

import td.b_2;

/**
 * Fetches referral data for a user id. It stores the referrer, the link and the code, then sends a
 * "referrer" analytics event.
 */
public final class ReferrerDataByIdHelper {
    public static final String TAG = "FetchReferrerDataByIDHelper";
    public final LeanNutriApi apiService;
    public final DataManager dataManager;
    public static final ReferrerDataByIdHelper.Companion Companion = new ReferrerDataByIdHelper.Companion((be.j_2) null);
    public final Application application;
    public final UserRepository userRepository;

    public ReferrerDataByIdHelper(Application application, LeanNutriApi apiService, UserRepository userRepository, DataManager dataManager) {
        s_2.g(application, "application");
        s_2.g(apiService, "apiService");
        s_2.g(userRepository, "userRepository");
        s_2.g(dataManager, "dataManager");
        this.application = application;
        this.apiService = apiService;
        this.userRepository = userRepository;
        this.dataManager = dataManager;
    }

    /**
     * Offline, nothing is fetched and stored referrer data is left as it was.
     */
    public final void fetchReferrerDataById(int userId) {
        AppLogger.logDebug(TAG, "apiCallToFetchReferrerID");
        boolean isInternetAvailable = NetworkUtils.isConnectingToInternet2(this.application);
        if (isInternetAvailable) {
            this.apiService.getReferralUser(userId).e(Hd.a_2.a()).b(Hd.a_2.a()).a(new j_2() {
                @Override
                public void a(b_2 d) {
                    s_2.g(d, "d");
                }

                public void onResponse(UserReferralData value) {
                    s_2.g(value, "value");
                    AppLogger.logDebug(ReferrerDataByIdHelper.TAG, "onReferrerFetchSuccess");

                    ReferrerData referrerData;
                    try {
                        Number user = value.getUser();
                        // Without a user id, referrer data is stored as null. The link and code
                        // are still written and the event still sent.
                        if (user != null) {
                            int referrerUserId = user.intValue();
                            referrerData = new ReferrerData(value.getReferral_code(), referrerUserId, value.getReferral_link());
                        } else {
                            referrerData = null;
                        }

                        ReferrerDataByIdHelper.this.userRepository.setReferrerData(referrerData);
                        // Both keys are written whether or not a user id came back.
                        KeyValueStore.INSTANCE.putString(ReferrerDataByIdHelper.this.application, "referrer_link", value.getReferral_link());
                        KeyValueStore.INSTANCE.putString(ReferrerDataByIdHelper.this.application, "referrer_code", value.getReferral_code());
                        Bundle extras = new Bundle();
                        extras.putString("sdk_version", "" + Build.VERSION.SDK_INT);
                        // A null user is concatenated as the string "null".
                        extras.putString("user", "" + value.getUser());
                        extras.putString("referrer_link", value.getReferral_link());
                        extras.putString("referrer_code", value.getReferral_code());
                        AppAnalyticsDispatcher.dispatchEvent2(ReferrerDataByIdHelper.this.dataManager, ReferrerDataByIdHelper.this.userRepository, "referrer", "deeplink", "", extras);
                    } catch (Exception e) {
                        AppLogger.logDebug(ReferrerDataByIdHelper.TAG, e.getLocalizedMessage());
                        ReferrerDataByIdHelper.this.userRepository.setReferrerData((ReferrerData) null);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    s_2.g(e, "e");
                    AppLogger.logThrowable(e);
                    // A failed request clears referrer data but leaves the stored link and code
                    // untouched.
                    ReferrerDataByIdHelper.this.userRepository.setReferrerData((ReferrerData) null);
                }

                @Override
                public void onSuccess(Object o) {
                    onResponse((UserReferralData) o);
                }
            });
        }

    }

    public static final class Companion {
        public Companion(be.j_2 marker) {
            this();
        }

        public Companion() {
        }
    }
}
