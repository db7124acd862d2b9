/*
 * Looks up the referrer for a user id and stores what comes back. A ReferrerData holding code,
 * referrer id and link goes into the user repository. The link and code are saved as plain
 * preferences. A "referrer" analytics event carries them together with the SDK level. Offline
 * calls do nothing. An API error or an exception while handling the response clears the
 * repository's referrer data to null. All callbacks run on the RxJava io scheduler.
 */
package app.date;

import app.binding.AppLogger;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferrerData;
import com.misano.leannutri.v3_1.infra.api.models.referral.UserReferralData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import analytics.AppAnalyticsDispatcher;

import api.LeanNutriApi;

import io.reactivex.SingleObserver;

import prefs.PreferenceStore;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.schedulers.Schedulers;

public final class ReferrerDataByIdHelper {
    public static final String TAG = "FetchReferrerDataByIDHelper";
    public final LeanNutriApi apiService;
    public final DataManager dataManager;
    public static final ReferrerDataByIdHelper.Companion Companion = new ReferrerDataByIdHelper.Companion((DefaultConstructorMarker) null);
    public final Application application;
    public final UserRepository userRepository;

    public ReferrerDataByIdHelper(Application application, LeanNutriApi apiService, UserRepository userRepository, DataManager dataManager) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(dataManager, "dataManager");
        this.application = application;
        this.apiService = apiService;
        this.userRepository = userRepository;
        this.dataManager = dataManager;
    }

    public final void fetchReferrerDataById(int userId) {
        AppLogger.logDebug(TAG, "apiCallToFetchReferrerID");
        boolean isInternetAvailable = NetworkUtils.isConnectingToInternet(this.application);
        if (isInternetAvailable) {
            // The io scheduler is used for both subscribing and observing, so the repository,
            // preferences and analytics writes all happen off the main thread.
            this.apiService.getReferralUser(userId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }

                public void onResponse(UserReferralData value) {
                    Intrinsics.checkNotNullParameter(value, "value");
                    AppLogger.logDebug(ReferrerDataByIdHelper.TAG, "onReferrerFetchSuccess");

                    ReferrerData referrerData;
                    try {
                        Number user = value.getUser();
                        // A null user id gives null ReferrerData in the repository, but the link
                        // and code are still saved and the event is still sent.
                        if (user != null) {
                            int referrerUserId = user.intValue();
                            referrerData = new ReferrerData(value.getReferral_code(), referrerUserId, value.getReferral_link());
                        } else {
                            referrerData = null;
                        }

                        // The repository is written before the preferences. If a later step
                        // throws, the catch resets the repository to null even though some
                        // preferences may already have been written.
                        ReferrerDataByIdHelper.this.userRepository.setReferrerData(referrerData);
                        PreferenceStore.saveString(ReferrerDataByIdHelper.this.application, "referrer_link", value.getReferral_link());
                        PreferenceStore.saveString(ReferrerDataByIdHelper.this.application, "referrer_code", value.getReferral_code());
                        Bundle extras = new Bundle();
                        // String concatenation turns the SDK level into text such as "33". For
                        // "user" it produces the text "null" when the id is missing.
                        extras.putString("sdk_version", "" + Build.VERSION.SDK_INT);
                        extras.putString("user", "" + value.getUser());
                        extras.putString("referrer_link", value.getReferral_link());
                        extras.putString("referrer_code", value.getReferral_code());
                        // Sent with the fixed values "referrer" and "deeplink" and an empty screen
                        // name.
                        AppAnalyticsDispatcher.dispatchEvent(ReferrerDataByIdHelper.this.dataManager, ReferrerDataByIdHelper.this.userRepository, "referrer", "deeplink", "", extras);
                    } catch (Exception e) {
                        // Logs only the exception's message, at debug level, and not the stack
                        // trace.
                        AppLogger.logDebug(ReferrerDataByIdHelper.TAG, e.getLocalizedMessage());
                        ReferrerDataByIdHelper.this.userRepository.setReferrerData(null);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    AppLogger.logThrowable(e);
                    // An API failure clears any referrer data stored earlier but leaves the saved
                    // link and code preferences untouched.
                    ReferrerDataByIdHelper.this.userRepository.setReferrerData(null);
                }

                @Override
                public void onSuccess(Object o) {
                    // The raw SingleObserver receives Object. If the Single emits any other type,
                    // this cast throws ClassCastException.
                    onResponse((UserReferralData) o);
                }
            });
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
