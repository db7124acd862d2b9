/*
 * Requests popup data for a named event. When the response contains data, it is turned into a
 * DynamicNotification and broadcast in a Bundle under "dynamicNotification", with action
 * "INTENT_EVENT_BASED_POPUP_DATA_FETCHED". Title, subtitle, CTA title, redirection and image are
 * each picked using the user's language code. Being offline, null data, API errors and exceptions
 * while building all end with no broadcast; they are only logged. The constructor asks the
 * application component to inject this instance, which is what fills intentBroadcastHelper before
 * a response is handled.
 */
package app.date;

import app.binding.AppLogger;

import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.model.api.getweather.Content;
import com.misano.leannutri.data.model.api.getweather.RewardsImagesPayload;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.v3_1.infra.api.models.wallet.RewardEventBasedData;
import com.misano.leannutri.v3_1.infra.api.models.wallet.RewardEventBasedDataResponse;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import api.LeanNutriApi;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.schedulers.Schedulers;

public final class PopupBasedOnEventHelper {
    /**
     * Filled by member injection, as PopupBasedOnEventHelperInjector does.
     * getIntentBroadcastHelper throws while it is still null.
     */
    public IntentBroadcastHelper intentBroadcastHelper;
    public static final String TAG = "FetchPopupBasedOnEventHelper";
    public final Application application;
    public final LeanNutriApi apiService;
    public static final PopupBasedOnEventHelper.Companion Companion = new PopupBasedOnEventHelper.Companion((DefaultConstructorMarker) null);
    public final UserRepository userRepository;

    public PopupBasedOnEventHelper(Application application, LeanNutriApi apiService, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.application = application;
        this.apiService = apiService;
        this.userRepository = userRepository;
        // Runs on every construction, including instances made through
        // PopupBasedOnEventHelperFactory.create. It needs the application singleton and its
        // component to exist already.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
    }

    public final void fetchPopupDataForEvent(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        AppLogger.logDebug(TAG, "apiCallToFetchDataBasedOnEvent");
        boolean isInternetAvailable = NetworkUtils.isConnectingToInternet(application);
        if (isInternetAvailable) {
            // Results are observed on the io scheduler, so the notification is built and the
            // broadcast is sent from a background thread.
            this.apiService.getRewardPopUp(eventName).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                    Intrinsics.checkNotNullParameter(d, "d");
                }

                public void onResponse(RewardEventBasedDataResponse response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    AppLogger.logDebug(TAG, "onPopupDataFetchSuccess");

                    try {
                        RewardEventBasedData data = response.getData();
                        // A response without data produces no notification and no broadcast.
                        if (data != null) {
                            DynamicNotification notification = new DynamicNotification();
                            // The current time serves as the notification id
                            long now = System.currentTimeMillis();
                            // The cast keeps only the low 32 bits of the millisecond clock, so the
                            // id can be negative.
                            notification.setId((int) now);
                            String languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            // Throws if the repository returns a null language code. The catch
                            // below turns that into a logged exception and no broadcast.
                            Intrinsics.checkNotNullExpressionValue(languageCode, "getLanguageCode(...)");
                            notification.setTitle(data.title(languageCode));
                            languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            Intrinsics.checkNotNullExpressionValue(languageCode, "getLanguageCode(...)");
                            notification.setSubTitle(data.subTitle(languageCode));
                            notification.setPoints(data.getCoins_rewarded());
                            Content content = new Content();
                            languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            Intrinsics.checkNotNullExpressionValue(languageCode, "getLanguageCode(...)");
                            content.setCtaTitle(data.ctaTitle(languageCode));
                            languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            Intrinsics.checkNotNullExpressionValue(languageCode, "getLanguageCode(...)");
                            content.setRedirection(data.ctaRedirection(languageCode));
                            notification.setContent(content);
                            RewardsImagesPayload payload = new RewardsImagesPayload();
                            languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            Intrinsics.checkNotNullExpressionValue(languageCode, "getLanguageCode(...)");
                            payload.setImage(data.image(languageCode));
                            // There is no CTA icon, and the single Boolean true marks the payload
                            // both as CTA-visible and as coming from an API call.
                            payload.setCtaIcon(null);
                            Boolean enabled = true;
                            payload.setCtaVisible(enabled);
                            payload.setFromApiCall(enabled);
                            notification.setRewardsImagesPayload(payload);
                            Bundle extras = new Bundle();
                            extras.putParcelable("dynamicNotification", notification);
                            // Throws if the broadcast helper was never injected. That exception is
                            // caught below, so the popup is dropped and the exception logged.
                            PopupBasedOnEventHelper.this.getIntentBroadcastHelper().sendBroadcastAction("INTENT_EVENT_BASED_POPUP_DATA_FETCHED", extras);
                        }
                    } catch (Exception e) {
                        // Any exception while building or sending is logged and swallowed, so
                        // callers never see it.
                        AppLogger.logException(e);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // API errors are only logged. Receivers get no broadcast, so from their side a
                    // failure looks the same as no popup.
                    AppLogger.logThrowable(e);
                }

                @Override
                public void onSuccess(Object o) {
                    onResponse((RewardEventBasedDataResponse) o);
                }
            });
        }

    }

    /**
     * Throws an uninitialized-property exception while the helper has not been injected. The
     * return after the throw is never reached.
     */
    public final IntentBroadcastHelper getIntentBroadcastHelper() {
        IntentBroadcastHelper helper = this.intentBroadcastHelper;
        if (helper == null) {
            // Throws: the helper was never injected
            Intrinsics.throwUninitializedPropertyAccessException("intentBroadcastHelper");
            return null;
        } else {
            return helper;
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
