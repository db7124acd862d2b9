package app.date;

import app.binding.AppLogger;

import android.app.Application;
import android.os.Bundle;

import be.s_2;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.model.api.getweather.Content;
import com.misano.leannutri.data.model.api.getweather.RewardsImagesPayload;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.v3_1.infra.api.models.wallet.RewardEventBasedData;
import com.misano.leannutri.v3_1.infra.api.models.wallet.RewardEventBasedDataResponse;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import api.LeanNutriApi;

import qd.j_2;

import td.b_2;

/**
 * Fetches reward data for an event and broadcasts it as a DynamicNotification under
 * "INTENT_EVENT_BASED_POPUP_DATA_FETCHED".
 */
public final class PopupBasedOnEventHelper {
    public IntentBroadcastHelper intentBroadcastHelper;
    public static final String TAG = "FetchPopupBasedOnEventHelper";
    public final Application application;
    public final LeanNutriApi apiService;
    public static final PopupBasedOnEventHelper.Companion Companion = new PopupBasedOnEventHelper.Companion((be.j_2) null);
    public final UserRepository userRepository;

    public PopupBasedOnEventHelper(Application application, LeanNutriApi apiService, UserRepository userRepository) {
        s_2.g(application, "application");
        s_2.g(apiService, "apiService");
        s_2.g(userRepository, "userRepository");
        this.application = application;
        this.apiService = apiService;
        this.userRepository = userRepository;
        // Runs after the fields are set. intentBroadcastHelper comes from the app component, not
        // from a constructor argument.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Offline, nothing is fetched. A failed request is only logged and nothing is broadcast.
     */
    public final void fetchPopupDataForEvent(String eventName) {
        s_2.g(eventName, "eventName");
        AppLogger.logDebug(TAG, "apiCallToFetchDataBasedOnEvent");
        boolean isInternetAvailable = NetworkUtils.isConnectingToInternet2(application);
        if (isInternetAvailable) {
            this.apiService.getRewardEventBasedData(eventName).e(Hd.a_2.a()).b(Hd.a_2.a()).a(new j_2() {
                @Override
                public void a(b_2 d) {
                    s_2.g(d, "d");
                }

                public void onResponse(RewardEventBasedDataResponse response) {
                    s_2.g(response, "response");
                    AppLogger.logDebug(TAG, "onPopupDataFetchSuccess");

                    try {
                        RewardEventBasedData data = response.getData();
                        // A response without data produces no popup.
                        if (data != null) {
                            DynamicNotification notification = new DynamicNotification();
                            // The current time serves as the notification id
                            long now = System.currentTimeMillis();
                            // The int cast keeps only the low 32 bits, so ids can be negative and
                            // repeat every 2^32 ms, about 49.7 days. Two popups in the same
                            // millisecond share an id.
                            notification.setId((int) now);
                            // The language code is read again before each localized field.
                            String languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            s_2.f(languageCode, "getLanguageCode(...)");
                            notification.setTitle(data.title(languageCode));
                            languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            s_2.f(languageCode, "getLanguageCode(...)");
                            notification.setSubTitle(data.subTitle(languageCode));
                            notification.setPoints(data.getCoins_rewarded());
                            Content content = new Content();
                            languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            s_2.f(languageCode, "getLanguageCode(...)");
                            content.setCtaTitle(data.ctaTitle(languageCode));
                            languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            s_2.f(languageCode, "getLanguageCode(...)");
                            content.setRedirection(data.ctaRedirection(languageCode));
                            notification.setContent(content);
                            RewardsImagesPayload payload = new RewardsImagesPayload();
                            languageCode = PopupBasedOnEventHelper.this.userRepository.getLanguageCode();
                            s_2.f(languageCode, "getLanguageCode(...)");
                            payload.setImage(data.image(languageCode));
                            payload.setCtaIcon(null);
                            // The same true value marks the CTA as visible and the payload as
                            // coming from an API call.
                            Boolean enabled = true;
                            payload.setCtaVisible(enabled);
                            payload.setFromApiCall(enabled);
                            notification.setRewardsImagesPayload(payload);
                            Bundle extras = new Bundle();
                            // Receivers read the notification from the "dynamicNotification"
                            // extra.
                            extras.putParcelable("dynamicNotification", notification);
                            PopupBasedOnEventHelper.this.getIntentBroadcastHelper().sendBroadcastActionWithExtras("INTENT_EVENT_BASED_POPUP_DATA_FETCHED", extras);
                        }
                    } catch (Exception e) {
                        AppLogger.logException(e);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    s_2.g(e, "e");
                    AppLogger.logThrowable(e);
                }

                @Override
                public void onSuccess(Object o) {
                    onResponse((RewardEventBasedDataResponse) o);
                }
            });
        }

    }

    public final IntentBroadcastHelper getIntentBroadcastHelper() {
        IntentBroadcastHelper helper = this.intentBroadcastHelper;
        if (helper == null) {
            // Throws: the helper was never injected
            s_2.u("intentBroadcastHelper");
            return null;
        } else {
            return helper;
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
