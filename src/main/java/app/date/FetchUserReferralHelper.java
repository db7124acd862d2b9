/*
 * Fetches the current user's referral data and stores it in UserRepository, then reports the
 * outcome to an optional Listener. The request is sent only when the device is online; offline
 * calls do nothing and notify no one.
 */
package app.date;

import app.binding.AppLogger;
import api.LeanNutriApi;

import android.app.Application;

import com.misano.leannutri.v3_1.infra.api.models.referral.UserReferralData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FetchUserReferralHelper {
    /**
     * May stay null; every callback checks it first, and setListener can replace it at any time.
     */
    public Listener listener;
    public final Application application;
    public final LeanNutriApi apiService;
    public final UserRepository userRepository;

    public FetchUserReferralHelper(Application application, LeanNutriApi apiService, UserRepository userRepository) {
        this.application = application;
        this.apiService = apiService;
        this.userRepository = userRepository;
    }

    public void apiCallToFetchUserReferral() {
        AppLogger.logDebug("FetchUserReferralHelper", "apiCallToFetchUserReferral");
        if (NetworkUtils.isConnectingToInternet(application)) {
            // Both subscription and observation use the io scheduler, so listener callbacks run on
            // a background thread, not the main thread.
            apiService.getCurrentReferralUser().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver<UserReferralData>() {
                @Override
                public void onSubscribe(Disposable disposable) {}

                @Override
                public void onSuccess(UserReferralData data) {
                    try {
                        // Success needs both the data and its user to be non-null, and the data is
                        // stored before the listener is told.
                        if (data != null && data.getUser() != null) {
                            userRepository.setUserReferralData(data);
                            if (listener != null) {
                                listener.onReferralFetched();
                            }
                        } else if (listener != null) {
                            listener.onReferralFailed();
                        }
                    } catch (Exception e) {
                        AppLogger.logDebug("FetchUserReferralHelper", e.getLocalizedMessage());
                        if (listener != null) {
                            listener.onReferralFailed();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    AppLogger.logException(e);
                    if (listener != null) {
                        listener.onReferralFailed();
                    }
                }
            });
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onReferralFetched();

        void onReferralFailed();
    }
}
