/*
 * Turns app interactions into analytics events: apart from the pass-through logEvent, each method
 * packs its arguments into a new Android Bundle under fixed snake_case keys, adds a content_type
 * tag and hands it, with an event name, to the AnalyticsWrapper built once in the constructor.
 * Some methods also report the same action on a second channel, either an AnalyticsTracker created
 * per call from the static appContext or Segment's Analytics.with(appContext).track. getInstance
 * lazily creates one shared instance and overwrites appContext on every call, so appContext stays
 * null until getInstance has run at least once. Tracker branches check appContext for null first;
 * the Segment calls use it directly.
 */
package com.misano.leannutri.utils.newanalytics;

import android.content.Context;
import android.os.Bundle;

import com.misano.leannutri.data.DataManager;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import eventlogging.AnalyticsWrapper;

import tracking.AnalyticsTracker;

/**
 * Holds no per-event state beyond the wrapper and the static context, so calls for different
 * events do not share data.
 */
public class FirebaseAnalyticsEvents {
    /**
     * Shared instance, filled in by the first getInstance call and then reused. It is public and
     * static, so any code can read or replace it.
     */
    public static FirebaseAnalyticsEvents instance;
    /**
     * Primary sink for every event in this class. It is assigned once in the constructor and never
     * swapped, so all events from one instance go through the same wrapper.
     */
    public final AnalyticsWrapper analyticsWrapper;

    /**
     * The dataManager and context are only used to build the wrapper on the first call. On later
     * calls dataManager is ignored, but context still replaces appContext, so the most recent
     * caller's context is the one the secondary channels use.
     */
    public static FirebaseAnalyticsEvents getInstance(DataManager dataManager, Context context) {
        if (instance == null) {
            instance = new FirebaseAnalyticsEvents(dataManager, context);
        }
        // Runs on every call, not only the first. Without this step, objects made through the
        // public constructor would leave appContext null and the tracker branches would be
        // skipped.
        FirebaseAnalyticsEvents.appContext = context;
        return instance;
    }

    /**
     * Creates a wrapper from the given context and dataManager. It does not touch appContext, so
     * an instance built directly, without getInstance, only reaches the second channel if
     * getInstance has been called elsewhere.
     */
    public FirebaseAnalyticsEvents(DataManager dataManager, Context context) {
        analyticsWrapper = new AnalyticsWrapper(context, dataManager);
    }

    /**
     * Context shared by all instances for the AnalyticsTracker and Segment calls. Its starting
     * value of null is what the tracker guards test for.
     */
    public static Context appContext = null;

    /**
     * Sends one call event to two places: the wrapper under APP__CALL, and, when appContext is
     * set, the tracker as a "call" event. Both carry the caller's source string. Only the Bundle
     * also carries content_type.
     */
    public void logCallEvent(String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        params.putString("content_type", "call");
        analyticsWrapper.logEvent(params, "APP__CALL");
        // Skips the second channel entirely while no context has been provided through
        // getInstance; the wrapper event above has already been sent by then.
        if (appContext != null) {
            // A new tracker is built for each event with an empty label. The push-notification,
            // banner, advert and notification-item methods pass their own labels instead.
            AnalyticsTracker tracker = new AnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("source", source);
            tracker.trackEvent(properties, "call");
        }
    }

    /**
     * Same two-channel shape as logCallEvent, differing only in content_type, the wrapper event
     * name APP__CHAT and the tracker event name "chat".
     */
    public void logChatEvent(String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        params.putString("content_type", "chat");
        analyticsWrapper.logEvent(params, "APP__CHAT");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("source", source);
            tracker.trackEvent(properties, "chat");
        }
    }

    /**
     * Records a logout with a caller-formatted timestamp string. The class does not parse or check
     * the timestamp; it is passed as given to both channels.
     */
    public void logLogoutEvent(String timestamp) {
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putString("content_type", "logout");
        analyticsWrapper.logEvent(params, "APP__LOGOUT");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("timestamp", timestamp);
            tracker.trackEvent(properties, "logout");
        }
    }

    /**
     * isLoggedIn is a boxed Boolean that Bundle.putBoolean unboxes, so a null argument throws
     * NullPointerException before any event is sent. The tracker event is named "open", while the
     * wrapper receives APP__OPEN.
     */
    public void logAppOpenEvent(Boolean isLoggedIn, String timestamp) {
        Bundle params = new Bundle();
        params.putBoolean("is_logged_in", isLoggedIn);
        params.putString("timestamp", timestamp);
        params.putString("content_type", "app_launch");
        analyticsWrapper.logEvent(params, "APP__OPEN");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("is_logged_in", isLoggedIn);
            properties.put("timestamp", timestamp);
            tracker.trackEvent(properties, "open");
        }
    }

    /**
     * Share follows the call/chat pattern: source is recorded on both channels, the wrapper gets
     * APP__SHARE and the tracker gets "share".
     */
    public void logShareAppEvent(String source) {
        Bundle params = new Bundle();
        params.putString("source", source);
        params.putString("content_type", "share_app");
        analyticsWrapper.logEvent(params, "APP__SHARE");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("source", source);
            tracker.trackEvent(properties, "share");
        }
    }

    /**
     * Has no caller data, only content_type. It goes through logOpenEvent rather than logEvent, as
     * do the other screen-open methods that use logOpenEvent.
     */
    public void logPopListOpenEvent() {
        Bundle params = new Bundle();
        params.putString("content_type", "pop_list_open");
        analyticsWrapper.logOpenEvent(params, "APP_POP_FRAGMENT_OPEN");
    }

    /**
     * Closing counterpart of logPopListOpenEvent, sent through logEvent with the time spent.
     * timeSpent is unboxed by putLong, so it must not be null.
     */
    public void logPopListCloseEvent(Long timeSpent) {
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("content_type", "pop_list");
        analyticsWrapper.logEvent(params, "APP_POP_FRAGMENT_CLOSE");
    }

    /**
     * Open event for the SOIL_REPORT_OPEN screen, keyed by plan and crop strings and sent through
     * logOpenEvent. Nothing is sent to the second channel here.
     */
    public void logAlveTraOpenEvent(String planId, String crop) {
        Bundle params = new Bundle();
        params.putString("plan_id", planId);
        params.putString("crop", crop);
        params.putString("content_type", "soil_report_open");
        analyticsWrapper.logOpenEvent(params, "SOIL_REPORT_OPEN");
    }

    /**
     * farmOrPlanId, isPaid and isUploaded are boxed values unboxed by putInt and putBoolean, so
     * all three must be non-null or the call throws before logging.
     */
    public void logCustomAlveTraOpenEvent(String timestamp, Integer farmOrPlanId, Boolean isPaid, Boolean isUploaded, String fileUrl) {
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putInt("farm_or_plan_id", farmOrPlanId);
        params.putBoolean("is_paid", isPaid);
        params.putBoolean("is_uploaded", isUploaded);
        params.putString("file_url", fileUrl);
        params.putString("content_type", "custom_soil_report_open");
        analyticsWrapper.logEvent(params, "BA_CUSTOM_SOIL_REPORT_OPEN");
    }

    /**
     * Selection counterpart of the custom open event: it records the chosen file name instead of a
     * URL and upload flag, under BA_CUSTOM_SOIL_REPORT_SELECT.
     */
    public void logCustomAlveTraSelectEvent(String timestamp, Integer farmOrPlanId, Boolean isPaid, String fileName) {
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putInt("farm_or_plan_id", farmOrPlanId);
        params.putBoolean("is_paid", isPaid);
        params.putString("file_name", fileName);
        params.putString("content_type", "custom_soil_report_select");
        analyticsWrapper.logEvent(params, "BA_CUSTOM_SOIL_REPORT_SELECT");
    }

    /**
     * Same plan_id and crop keys as the soil report open event, but with its own content_type and
     * event name.
     */
    public void logBillOfMaterialsOpenEvent(String planId, String crop) {
        Bundle params = new Bundle();
        params.putString("plan_id", planId);
        params.putString("crop", crop);
        params.putString("content_type", "bill_of_materials_open");
        analyticsWrapper.logOpenEvent(params, "BILL_OF_MATERIALS_OPEN");
    }

    /**
     * Sends the open to the wrapper and to Segment with an empty Properties, so Segment only gets
     * the event name. appContext is used without a null check here, so getInstance must have
     * supplied a context first.
     */
    public void logChangeLanguageOpenEvent() {
        Bundle params = new Bundle();
        params.putString("content_type", "change_language_open");
        analyticsWrapper.logOpenEvent(params, "APP_CHANGE_LANGUAGE_FRAGMENT_OPEN");
        Properties properties = new Properties();
        Analytics.with(appContext).track("APP_CHANGE_LANGUAGE_FRAGMENT_OPEN", properties);
    }

    /**
     * Puts the same three values into both the Bundle and the Segment Properties. The Bundle also
     * gets content_type, which Segment does not.
     */
    public void logChangeLanguageCloseEvent(Long timeSpent, String language, String fromFragment) {
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("language", language);
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "change_language");
        analyticsWrapper.logEvent(params, "APP_CHANGE_LANGUAGE_FRAGMENT_CLOSE");
        Properties properties = new Properties();
        properties.putValue("time_spent", timeSpent);
        properties.putValue("language", language);
        properties.putValue("from_fragment", fromFragment);
        Analytics.with(appContext).track("APP_CHANGE_LANGUAGE_FRAGMENT_CLOSE", properties);
    }

    /**
     * Records only fromFragment on both channels; both the wrapper open event and the Segment
     * track use the same event name string.
     */
    public void logEditProfileOpenEvent(String fromFragment, String fromWhere) {
        Bundle params = new Bundle();
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "edit_profile_open");
        analyticsWrapper.logOpenEvent(params, "APP_EDIT_PROFILE_FRAGMENT_OPEN");
        Properties properties = new Properties();
        properties.putValue("from_fragment", fromFragment);
        Analytics.with(appContext).track("APP_EDIT_PROFILE_FRAGMENT_OPEN", properties);
    }

    /**
     * The Bundle stores fromWhere under the upper-case key FROM_WHERE, while Segment gets it as
     * from_where. Reports that join the two channels must use each channel's own key.
     */
    public void logEditProfileCloseEvent(Long timeSpent, String fromFragment, String fromWhere) {
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("from_fragment", fromFragment);
        params.putString("FROM_WHERE", fromWhere);
        params.putString("content_type", "edit_profile");
        analyticsWrapper.logEvent(params, "APP_EDIT_PROFILE_FRAGMENT_CLOSE");
        Properties properties = new Properties();
        properties.putValue("time_spent", timeSpent);
        properties.putValue("from_fragment", fromFragment);
        properties.putValue("from_where", fromWhere);
        Analytics.with(appContext).track("APP_EDIT_PROFILE_FRAGMENT_CLOSE", properties);
    }

    /**
     * Like the language-screen open, this sends an empty Properties to Segment and relies on
     * appContext having been set beforehand.
     */
    public void logViewProfileOpenEvent() {
        Bundle params = new Bundle();
        params.putString("content_type", "view_profile_open");
        analyticsWrapper.logOpenEvent(params, "APP_VIEW_PROFILE_FRAGMENT_OPEN");
        Properties properties = new Properties();
        Analytics.with(appContext).track("APP_VIEW_PROFILE_FRAGMENT_OPEN", properties);
    }

    /**
     * Close event carrying only the time spent, mirrored to Segment under the same event name as
     * the wrapper.
     */
    public void logViewProfileCloseEvent(Long timeSpent) {
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("content_type", "view_profile");
        analyticsWrapper.logEvent(params, "APP_VIEW_PROFILE_FRAGMENT_CLOSE");
        Properties properties = new Properties();
        properties.putValue("time_spent", timeSpent);
        Analytics.with(appContext).track("APP_VIEW_PROFILE_FRAGMENT_CLOSE", properties);
    }

    /**
     * Open event for the weather screen, keyed only by the fragment it came from. Its close
     * counterpart is logWeatherScreenCloseEvent.
     */
    public void logWeatherScreenOpenEvent(String fromFragment) {
        Bundle params = new Bundle();
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "weather_screen_open");
        analyticsWrapper.logOpenEvent(params, "APP_WEATHER_V4_FRAGMENT_OPEN");
    }

    /**
     * All five values are strings, so this open event has no unboxing risk. It stores crop details
     * alongside the source fragment and goes through logOpenEvent.
     */
    public void logPopDetailsOpenEvent(String crop, String cropImage, String cropDeeplink, String cropId, String fromFragment) {
        Bundle params = new Bundle();
        params.putString("crop", crop);
        params.putString("crop_image", cropImage);
        params.putString("crop_deeplink", cropDeeplink);
        params.putString("crop_id", cropId);
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "pop_details_open");
        analyticsWrapper.logOpenEvent(params, "POP_DETAILS_OPEN");
    }

    /**
     * Open event with no caller data. Its close counterpart, logFarmsScreenEvent, adds time spent
     * and farm counts.
     */
    public void logFarmsScreenOpenEvent() {
        Bundle params = new Bundle();
        params.putString("content_type", "farms_screen_open");
        analyticsWrapper.logOpenEvent(params, "FARMS_SCREEN_OPEN");
    }

    /**
     * Pass-through for callers that build their own Bundle. It takes the name first and the Bundle
     * second, the reverse of the wrapper's order, and adds no content_type.
     */
    public void logEvent(String eventName, Bundle params) {
        analyticsWrapper.logEvent(params, eventName);
    }

    /**
     * Records whether location permission was granted. isAccepted is unboxed, so a null value
     * throws before the event is sent.
     */
    public void logLocationPermissionEvent(Boolean isAccepted, String timestamp, String screenName) {
        Bundle params = new Bundle();
        params.putBoolean("is_accepted", isAccepted);
        params.putString("timestamp", timestamp);
        params.putString("scree_name", screenName);
        params.putString("content_type", "location_perm");
        analyticsWrapper.logEvent(params, "BA_LOCATION_PERM");
    }

    /**
     * Six boxed arguments are unboxed into the Bundle, so every one must be non-null. timeSpent is
     * passed separately and is not derived here from startTime and endTime.
     */
    public void logAutoLocationDetectCloseEvent(Long startTime, Long endTime, Long timeSpent, Boolean googleApiStatus, Boolean pinAvailable, Boolean locationApiStatus) {
        Bundle params = new Bundle();
        params.putLong("start_time", startTime);
        params.putLong("end_time", endTime);
        params.putLong("time_spent", timeSpent);
        params.putBoolean("google_api_status", googleApiStatus);
        params.putBoolean("pin_available", pinAvailable);
        params.putBoolean("location_api_status", locationApiStatus);
        params.putString("content_type", "auto_location_det");
        analyticsWrapper.logEvent(params, "APP_AUTO_LOCATION_DETECT_FRAGMENT_CLOSE");
    }

    /**
     * cropId and positionIndex are Integers unboxed by putInt, so they must be non-null. The
     * tracker branch uses the label "Pdm" and trackElement rather than trackEvent, with the
     * element name "banner".
     */
    public void logPopBannerClickEvent(String timestamp, String bannerType, String crop, Integer cropId, String redirection, Integer positionIndex) {
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putString("banner_type", bannerType);
        params.putString("crop", crop);
        params.putInt("crop_id", cropId);
        params.putString("redirection", redirection);
        params.putInt("position_index", positionIndex);
        params.putString("content_type", "ba_pop_banner_click");
        analyticsWrapper.logEvent(params, "BA_POP_BANNER_CLICK");
        if (appContext != null) {
            // Properties.put takes objects, so this branch boxes the values as they are. Only the
            // Bundle above adds content_type.
            AnalyticsTracker tracker = new AnalyticsTracker("Pdm", appContext);
            Properties properties = new Properties();
            properties.put("timestamp", timestamp);
            properties.put("banner_type", bannerType);
            properties.put("crop", crop);
            properties.put("crop_id", cropId);
            properties.put("redirection", redirection);
            properties.put("position_index", positionIndex);
            tracker.trackElement(properties, "banner");
        }
    }

    // ba_bill_of_materials
    public void logBillOfMaterialsEvent(Long timeSpent, String planId, String fromApp) {
        // Records time spent on the bill of materials for a plan, along with a caller-supplied
        // fromApp string.
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("plan_id", planId);
        params.putString("from_app", fromApp);
        params.putString("content_type", "bill_of_materials");
        analyticsWrapper.logEvent(params, "BA_BILL_OF_MATERIALS");
    }

    //ba_payment_failed
    public void onPaymentFailureEventAnalytics(String crop,
                                        String cropImage,
                                        String cropDeeplink,
                                        Boolean isSuccess,
                                        Boolean retryClicked,
                                        String timeStamp,
                                        String amount,
                                        String paymentMode,
                                        String paymentModeMethod,
                                        Boolean isPromoCodeClicked,
                                        Boolean isPromoCodeApplied,
                                        String promoCode,
                                        Boolean isInsuranceEnabled) {
        // Bundle keys are inserted in a different order than the parameters, but key order does
        // not matter in a Bundle. isSuccess, retryClicked, isPromoCodeClicked, isPromoCodeApplied
        // and isInsuranceEnabled are unboxed and must be non-null. amount is logged as the
        // caller's string, not as a number.
        Bundle params = new Bundle();
        params.putBoolean("is_success", isSuccess);
        params.putBoolean("retry_clicked", retryClicked);
        params.putString("timestamp", timeStamp);
        params.putString("amount", amount);
        params.putString("crop", crop);
        params.putString("crop_image", cropImage);
        params.putString("crop_deeplink", cropDeeplink);
        params.putString("payment_mode", paymentMode);
        params.putString("payment_mode_method", paymentModeMethod);
        params.putBoolean("is_promo_code_clicked", isPromoCodeClicked);
        params.putBoolean("is_promo_code_applied", isPromoCodeApplied);
        params.putBoolean("is_insurance_enabled", isInsuranceEnabled);
        params.putString("promo_code", promoCode);
        params.putString("content_type", "payment_failed");
        analyticsWrapper.logEvent(params, "BA_PAYMENT_FAILED");
    }

    //ba_payment_completed
    public void onPaymentCompleteEventAnalytics(String crop,
                                         String cropImage,
                                         String cropDeeplink,
                                         Boolean isSuccess,
                                         Boolean retryClicked,
                                         String timeStamp,
                                         String amount,
                                         String paymentMode,
                                         String paymentModeMethod,
                                         Boolean isPromoCodeClicked,
                                         Boolean isPromoCodeApplied,
                                         String promoCode,
                                         Boolean isInsuranceEnabled) {
        // Takes the same parameters and writes the same keys as the failure method. Only
        // content_type and the event name differ, so a new payment field has to be added to both
        // methods to keep the two events comparable.
        Bundle params = new Bundle();
        params.putBoolean("is_success", isSuccess);
        params.putBoolean("retry_clicked", retryClicked);
        params.putString("timestamp", timeStamp);
        params.putString("crop", crop);
        params.putString("crop_image", cropImage);
        params.putString("crop_deeplink", cropDeeplink);
        params.putString("amount", amount);
        params.putString("payment_mode", paymentMode);
        params.putString("payment_mode_method", paymentModeMethod);
        params.putBoolean("is_promo_code_clicked", isPromoCodeClicked);
        params.putBoolean("is_promo_code_applied", isPromoCodeApplied);
        params.putBoolean("is_insurance_enabled", isInsuranceEnabled);
        params.putString("promo_code", promoCode);
        params.putString("content_type", "payment_completed");
        analyticsWrapper.logEvent(params, "BA_PAYMENT_COMPLETED");
    }

    public void logFarmsScreenEvent(Long timeSpent, Integer paidFarms, Integer unpaidFarms) {
        // paidFarms and unpaidFarms are stored as two separate ints. Their sum is not computed
        // here, so a report wanting a total must add them.
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putInt("paid_farms", paidFarms);
        params.putInt("unpaid_farms", unpaidFarms);
        params.putString("content_type", "farms_screen");
        analyticsWrapper.logEvent(params, "BA_FARMS_SCREEN");
    }

    //ba_soil_report
    public void logAlveTraEvent(Long timeSpent, String planId, Integer tabsViewed, String fromApp) {
        // tabsViewed is unboxed by putInt. The caller counts the tabs; this method only records
        // the count with the plan and source.
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("plan_id", planId);
        params.putInt("tabs_viewed", tabsViewed);
        params.putString("from_app", fromApp);
        params.putString("content_type", "soil_report");
        analyticsWrapper.logEvent(params, "BA_SOIL_REPORT");
    }

    //ba_cart_icon_clicked
    public void logCartIconClickEvent(Boolean isClicked, String timestamp, String screenName) {
        // Logs the cart icon click with the screen name and timestamp. The content_type string
        // here is the same one logLocationPermissionEvent writes, so content_type alone does not
        // tell these two events apart; the event name does.
        Bundle params = new Bundle();
        params.putBoolean("is_clicked", isClicked);
        params.putString("timestamp", timestamp);
        params.putString("scree_name", screenName);
        params.putString("content_type", "location_perm");
        analyticsWrapper.logEvent(params, "BA_CART_ICON_CLICKED");
    }

    // ba_pop_tab
    public void logPopTabEvent(String cropId, String crop, String tabName) {
        // crop_id is a String here, whereas logPopBannerClickEvent stores it as an int. Consumers
        // reading crop_id across events must handle both types.
        Bundle params = new Bundle();
        params.putString("crop_id", cropId);
        params.putString("crop", crop);
        params.putString("tab_name", tabName);
        params.putString("content_type", "pop_tab");
        analyticsWrapper.logEvent(params, "BA_POP_TAB");
    }

    // ba_pop_share
    public void logPopShareEvent(String cropId, String crop) {
        // Records a share from the POP details with only crop identifiers. No share channel or
        // timestamp is captured.
        Bundle params = new Bundle();
        params.putString("crop_id", cropId);
        params.putString("crop", crop);
        params.putString("content_type", "pop_share");
        analyticsWrapper.logEvent(params, "BA_POP_SHARE");
    }

    // ba_pop_details
    public void logPopDetailsEvent(Long timeSpent, String crop, String cropImage, String cropDeeplink, String cropId, Integer tabsViewed, Integer scrollCount, String fromFragment) {
        // tabsViewed and scrollCount are unboxed ints and timeSpent is an unboxed long, so all
        // three must be non-null.
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("crop", crop);
        params.putString("crop_image", cropImage);
        params.putString("crop_deeplink", cropDeeplink);
        params.putString("crop_id", cropId);
        params.putInt("tabs_viewed", tabsViewed);
        params.putInt("scroll_count", scrollCount);
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "pop_details");
        analyticsWrapper.logEvent(params, "BA_POP_DETAILS");
    }

    /**
     * Builds the same Bundle as logPopDetailsEvent plus is_bottom_cta, then picks the event name
     * from that flag. isBottomCta is a primitive boolean, so it cannot be null.
     */
    public void logPopDetailsBuyClickEvent(Long timeSpent, String crop, String cropImage, String cropDeeplink, String cropId, Integer tabsViewed, Integer scrollCount, String fromFragment, boolean isBottomCta) {
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("crop", crop);
        params.putString("crop_image", cropImage);
        params.putString("crop_deeplink", cropDeeplink);
        params.putString("crop_id", cropId);
        params.putInt("tabs_viewed", tabsViewed);
        params.putInt("scroll_count", scrollCount);
        params.putString("from_fragment", fromFragment);
        params.putBoolean("is_bottom_cta", isBottomCta);
        params.putString("content_type", "pop_details");
        // Example: isBottomCta true logs BA_BUY_BA_SERVICE_BOTTOM_CLICK; false logs
        // BA_BUY_BA_SERVICE_CLICK. The flag is also kept inside the Bundle, so both events carry
        // it.
        if (isBottomCta) {
            analyticsWrapper.logEvent(params, "BA_BUY_BA_SERVICE_BOTTOM_CLICK");
        } else {
            analyticsWrapper.logEvent(params, "BA_BUY_BA_SERVICE_CLICK");
        }
    }

    /**
     * Close event for the notifications screen, despite the method name lacking "Close". It pairs
     * with logNotificationsScreenOpenEvent, which goes through logOpenEvent.
     */
    public void logNotificationsScreenEvent(Long timeSpent, Integer scrollCount) {
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putInt("scroll_count", scrollCount);
        params.putString("content_type", "notifications_screen");
        analyticsWrapper.logEvent(params, "APP_NOTIFICATIONS_FRAGMENT_CLOSE");
    }

    /**
     * Open counterpart of logNotificationsScreenEvent, with no data besides content_type.
     */
    public void logNotificationsScreenOpenEvent() {
        Bundle params = new Bundle();
        params.putString("content_type", "notifications_screen_open");
        analyticsWrapper.logOpenEvent(params, "APP_NOTIFICATIONS_FRAGMENT_OPEN");
    }

    /**
     * Records the chosen language and source fragment under BA_LANGUAGE_SELECTED_OLD. This is a
     * separate event from the language-screen close event, which also carries a language.
     */
    public void logLanguageSelectedEvent(String language, String fromFragment) {
        Bundle params = new Bundle();
        params.putString("content_type", "language_selected");
        params.putString("language", language);
        params.putString("from_fragment", fromFragment);
        analyticsWrapper.logEvent(params, "BA_LANGUAGE_SELECTED_OLD");
    }

    /**
     * Open event under WE_LANGUAGE_SELECTION_OPEN_OLD through logOpenEvent, with no caller data.
     */
    public void logLanguageSelectionOpenEvent() {
        Bundle params = new Bundle();
        params.putString("content_type", "language_selection_open");
        analyticsWrapper.logOpenEvent(params, "WE_LANGUAGE_SELECTION_OPEN_OLD");
    }

    /**
     * Logs receipt to the wrapper and, when a context exists, to a tracker labelled
     * "PushNotification" under the event name "received".
     */
    public void logPushNotificationReceivedEvent(String notificationId, String timestamp) {
        Bundle params = new Bundle();
        params.putString("notification_id", notificationId);
        params.putString("timestamp", timestamp);
        params.putString("content_type", "push_notif_received");
        analyticsWrapper.logEvent(params, "APP_PUSH_NOTIFICATION_RECEIVED_EVENT");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("PushNotification", appContext);
            Properties properties = new Properties();
            properties.put("notification_id", notificationId);
            properties.put("timestamp", timestamp);
            tracker.trackEvent(properties, "received");
        }
    }

    /**
     * The Bundle includes notification_title, but the tracker branch sends only id and timestamp,
     * so the second channel cannot show titles for displayed notifications.
     */
    public void logPushNotificationDisplayedEvent(String notificationId, String timestamp, String notificationTitle) {
        Bundle params = new Bundle();
        params.putString("notification_id", notificationId);
        params.putString("timestamp", timestamp);
        params.putString("notification_title", notificationTitle);
        params.putString("content_type", "push_notif_displayed");
        analyticsWrapper.logEvent(params, "APP_PUSH_NOTIFICATION_DISPLAYED_EVENT");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("PushNotification", appContext);
            Properties properties = new Properties();
            properties.put("notification_id", notificationId);
            properties.put("timestamp", timestamp);
            tracker.trackEvent(properties, "displayed");
        }
    }

    /**
     * Mirrors the displayed event: the title is recorded only on the wrapper channel and the
     * tracker event is named "clicked".
     */
    public void logPushNotificationClickedEvent(String notificationId, String timestamp, String notificationTitle) {
        Bundle params = new Bundle();
        params.putString("notification_id", notificationId);
        params.putString("timestamp", timestamp);
        params.putString("notification_title", notificationTitle);
        params.putString("content_type", "push_notif_clicked");
        analyticsWrapper.logEvent(params, "APP_PUSH_NOTIFICATION_CLICKED_EVENT");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("PushNotification", appContext);
            Properties properties = new Properties();
            properties.put("notification_id", notificationId);
            properties.put("timestamp", timestamp);
            tracker.trackEvent(properties, "clicked");
        }
    }

    //ba_weather_header_scroll
    public void logWeatherHeaderScrollEvent(String fromFragment, Integer scrollIndex) {
        // scrollIndex is unboxed by putInt and must be non-null. It records which header position
        // was scrolled to, as supplied by the caller.
        Bundle params = new Bundle();
        params.putString("from_fragment", fromFragment);
        params.putInt("scroll_index", scrollIndex);
        params.putString("content_type", "weather_header_scroll");
        analyticsWrapper.logEvent(params, "BA_WEATHER_HEADER_SCROLL");
    }

    //ba_weather_shared
    public void logWeatherSharedEvent(String timestamp) {
        // Has only a timestamp. The share target and the weather content are not recorded.
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putString("content_type", "weather_shared");
        analyticsWrapper.logEvent(params, "BA_WEATHER_SHARED");
    }

    //app_weather_v4_fragment_close, from_fragment, time_spent, scroll_index
    public void logWeatherScreenCloseEvent(Long timeSpent, String fromFragment, Integer scrollIndex) {
        // scrollIndex and timeSpent are unboxed, so neither may be null. The keys match the open
        // and scroll events, so from_fragment and scroll_index can be joined across them.
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putInt("scroll_index", scrollIndex);
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "weather_screen");
        analyticsWrapper.logEvent(params, "APP_WEATHER_V4_FRAGMENT_CLOSE");
    }

    // app_weather_v4_fragment_bt_notifications_click, notification_id, notification_title, timestamp,
    public void logWeatherNotificationsClickEvent(String notificationId, String notificationTitle, String timestamp) {
        // Adds a fixed source value that does not depend on any argument, marking every event from
        // this method as coming from the weather view.
        Bundle params = new Bundle();
        params.putString("notification_id", notificationId);
        params.putString("notification_title", notificationTitle);
        params.putString("timestamp", timestamp);
        params.putString("source", "Weather View");
        params.putString("content_type", "dwba_item");
        analyticsWrapper.logEvent(params, "APP_WEATHER_V4_FRAGMENT_BT_NOTIFICATIONS_CLICK");
    }

    //app_notifications_fragment_bt_filter_click, notification_filter_id, notification_filter_title
    public void logNotificationFilterClickEvent(String filterId, String filterTitle) {
        // Records which filter was tapped by id and title, both as strings.
        Bundle params = new Bundle();
        params.putString("notification_filter_id", filterId);
        params.putString("notification_filter_title", filterTitle);
        params.putString("content_type", "notification_filter");
        analyticsWrapper.logEvent(params, "APP_NOTIFICATIONS_FRAGMENT_BT_FILTER_CLICK");
    }

    // app_notifications_fragment_bt_item_click, notification_id, notification_title, timestamp, action_button,
    // action_button_clicked, notification_type_id, notification_type_name, notification_selected_filter
    public void logNotificationItemClickEvent(String notificationId, String notificationTitle, String timestamp, Boolean actionButton, Boolean actionButtonClicked, String notificationTypeId, String notificationTypeName, String notificationSelectedFilter, String fromFragment, Integer positionIndex) {
        // Action-button flags are unboxed and must be non-null, while positionIndex is optional.
        // Many of the same values also go to a tracker labelled "NotificationsFragment" through
        // trackElement as "btItem".
        Bundle params = new Bundle();
        params.putString("notification_id", notificationId);
        params.putString("notification_title", notificationTitle);
        params.putString("timestamp", timestamp);
        params.putString("notification_type_id", notificationTypeId);
        params.putBoolean("action_button", actionButton);
        params.putBoolean("action_button_clicked", actionButtonClicked);
        params.putString("notification_type_name", notificationTypeName);
        params.putString("notification_selected_filter", notificationSelectedFilter);
        params.putString("from_fragment", fromFragment);
        // Checks for null before putInt so a missing position leaves the key out instead of
        // throwing on unboxing. Consumers must treat position_index as possibly absent.
        if (positionIndex != null) {
            params.putInt("position_index", positionIndex);
        }
        params.putString("content_type", "notification_item");
        analyticsWrapper.logEvent(params, "APP_NOTIFICATIONS_FRAGMENT_BT_ITEM_CLICK");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("NotificationsFragment", appContext);
            Properties properties = new Properties();
            properties.put("from_fragment", fromFragment);
            properties.put("notification_id", notificationId);
            properties.put("notification_title", notificationTitle);
            properties.put("timestamp", timestamp);
            properties.put("notification_type_id", notificationTypeId);
            properties.put("action_button", actionButton);
            properties.put("action_button_clicked", actionButtonClicked);
            properties.put("notification_type_name", notificationTypeName);
            properties.put("notification_selected_filter", notificationSelectedFilter);
            properties.put("from_fragment", fromFragment);
            // Same null rule as the Bundle branch, so position_index is absent on both channels
            // for the same calls.
            if (positionIndex != null) {
                properties.put("position_index", positionIndex);
            }
            tracker.trackElement(properties, "btItem");
        }
    }

    public void logFeedItemClick(String notificationTypeName, String fromFragment, String timestamp,
                          Boolean isExpanded, Boolean isVideo, String notificationTitle,
                          Integer notificationId) {
        // notificationId is an Integer here, put with putInt, while most notification events store
        // it as a string. It must be non-null, as must isExpanded and isVideo.
        Bundle params = new Bundle();
        params.putInt("notification_id", notificationId);
        params.putString("from_fragment", fromFragment);
        params.putString("timestamp", timestamp);
        params.putString("notification_title", notificationTitle);
        params.putString("notification_type_name", notificationTypeName);
        params.putBoolean("is_expanded", isExpanded);
        params.putBoolean("is_video", isVideo);
        params.putString("content_type", "notif_feed_item_click");

        analyticsWrapper.logEvent(params, "APP_FEED_ITEM_CLICK");
    }

    public void logFeedShareClick(String notificationId, String notificationTitle, String timestamp,
                           String fragmentName, String feedTypeName) {
        // Records a feed share under fragment_name and feed_type_name keys, which differ from the
        // from_fragment and notification_type_name keys used by the feed item click.
        Bundle params = new Bundle();
        params.putString("notification_id", notificationId);
        params.putString("timestamp", timestamp);
        params.putString("notification_title", notificationTitle);
        params.putString("fragment_name", fragmentName);
        params.putString("feed_type_name", feedTypeName);
        params.putString("content_type", "notification_feed_share");

        analyticsWrapper.logEvent(params, "APP_FEED_FRAGMENT_BT_SHARE_CLICK");
    }

    public void logFeedLikeClick(String notificationId, String notificationTitle, String timestamp,
                          String fragmentName, String feedTypeName, Integer likeCount,
                          Boolean isLiked) {
        // likeCount and isLiked are unboxed, so both must be non-null. The count is recorded as
        // supplied; this method does not change it.
        Bundle params = new Bundle();
        params.putString("notification_id", notificationId);
        params.putString("timestamp", timestamp);
        params.putString("notification_title", notificationTitle);
        params.putString("fragment_name", fragmentName);
        params.putString("feed_type_name", feedTypeName);
        params.putInt("like_count", likeCount);
        params.putBoolean("is_liked", isLiked);
        params.putString("content_type", "notification_feed_like");

        analyticsWrapper.logEvent(params, "APP_FEED_FRAGMENT_BT_LIKE_CLICK");
    }

    public void logFeedFilterClick(String timestamp, String fragmentName, String notificationTypeName) {
        // Records which feed filter type was chosen, with the fragment name and timestamp.
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putString("fragment_name", fragmentName);
        params.putString("notification_type_name", notificationTypeName);
        params.putString("content_type", "notification_feed_filter_click");

        analyticsWrapper.logEvent(params, "APP_FEED_FRAGMENT_BT_FILTER_CLICK");
    }

    public void logFeedFullPage(Long timeSpent, Integer notificationTypeId, String notificationTypeName, String fromFragment) {
        // Only timeSpent is unboxed here, so it is the one argument that must be non-null.
        // notificationTypeId is turned into a string by concatenation, so null becomes the text
        // "null" and 7 becomes "7".
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("notification_type_id", notificationTypeId + "");
        params.putString("notification_type_name", notificationTypeName);
        params.putString("content_type", "notification_feed_full_page");

        analyticsWrapper.logEvent(params, "BA_FEED_FULL_PAGE");
    }

    public void logNotificationShared(String notificationId, String notificationTitle, String timestamp, Boolean actionButtonVisible, Boolean actionButtonClicked, String notifType) {
        // actionButtonVisible and actionButtonClicked are unboxed and must be non-null. notif_type
        // is stored as the caller's string.
        Bundle params = new Bundle();
        params.putString("notification_id", notificationId);
        params.putString("notification_title", notificationTitle);
        params.putString("timestamp", timestamp);
        params.putBoolean("action_button_visible", actionButtonVisible);
        params.putBoolean("action_button_clicked", actionButtonClicked);
        params.putString("notif_type", notifType);
        params.putString("content_type", "notification_shared");
        analyticsWrapper.logEvent(params, "BA_NOTIFICATION_SHARED");
    }

    public void logNewBnChat(String fromFragment, String timestamp) {
        // Records a chat start with the source fragment and timestamp. It goes only to the
        // wrapper, unlike logChatEvent, which also uses the tracker.
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "new_bn_chat");
        analyticsWrapper.logEvent(params, "BA_NEW_BN_CHAT");
    }

    public void logNewBnCall(String fromFragment, String timestamp) {
        // Call counterpart of logNewBnChat, with the same keys and a different content_type and
        // event name.
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "new_bn_call");
        analyticsWrapper.logEvent(params, "BA_NEW_BN_CALL");
    }

    public void logToPaidConvert(String timestamp) {
        // Single-field event holding only the timestamp of the conversion.
        Bundle params = new Bundle();
        params.putString("timestamp", timestamp);
        params.putString("content_type", "to_paid_convert");
        analyticsWrapper.logEvent(params, "BA_TO_PAID_CONVERT");
    }

    public void logFeedVideoClick(String notificationTypeName, String fromFragment, String timestamp,
                           String notificationTitle, Integer notificationId, Integer videoPlaybackTime) {
        // notificationId and videoPlaybackTime are Integers unboxed by putInt, so both must be
        // non-null. The playback time is stored as given, with no unit conversion, unlike the
        // floating window player position.
        Bundle params = new Bundle();
        params.putInt("notification_id", notificationId);
        params.putString("from_fragment", fromFragment);
        params.putString("timestamp", timestamp);
        params.putString("notification_title", notificationTitle);
        params.putInt("video_playback_time", videoPlaybackTime);
        params.putString("notification_type_name", notificationTypeName);
        params.putString("content_type", "notif_feed_video_click");

        analyticsWrapper.logEvent(params, "BA_FEED_VIDEO");
    }

    public void logWebViewFragmentEvent(String fromFragment, String webUrl, Long timeSpent) {
        // Records the URL shown, the source fragment and the time spent. timeSpent is unboxed and
        // must be non-null.
        Bundle params = new Bundle();
        params.putLong("time_spent", timeSpent);
        params.putString("from_fragment", fromFragment);
        params.putString("web_url", webUrl);
        params.putString("content_type", "web_view_fragment");
        analyticsWrapper.logEvent(params, "BA_WEB_VIEW_FRAGMENT");
    }

    //floating window
    public void logFloatingWindowShowEvent(String url, String fromFragment) {
        // Records that the floating player appeared for a URL. It carries no player position; the
        // pause, play and close methods add one.
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("from_fragment", fromFragment);
        params.putString("content_type", "floating_window_player");
        analyticsWrapper.logEvent(params, "APP_FLOATING_WINDOW_SHOW");
    }

    public void logFloatingWindowPause(String url, String fromFragment, boolean isVideo, long playerPositionMillis, boolean isFullScreen, boolean isPrimaryScreen, boolean isSecondaryScreen, boolean isMute, boolean isClicked) {
        // Converts milliseconds to whole seconds by integer division, so partial seconds are
        // dropped. Example: 12345 ms gives 12 and 999 ms gives 0. Zero or negative input skips the
        // division and stays 0.
        long playerPosition = 0;
        if (playerPositionMillis > 0) {
            playerPosition = (playerPositionMillis / 1000);
        }
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("from_fragment", fromFragment);
        params.putBoolean("is_video", isVideo);
        // The Bundle receives seconds from the conversion above, even though the argument arrives
        // in milliseconds.
        params.putLong("player_position", playerPosition);
        params.putBoolean("is_full_screen", isFullScreen);
        params.putBoolean("is_mute", isMute);
        params.putBoolean("is_primary_screen", isPrimaryScreen);
        params.putBoolean("is_secondary_screen", isSecondaryScreen);
        params.putBoolean("is_clicked", isClicked);
        params.putString("content_type", "floating_window_player");
        analyticsWrapper.logEvent(params, "APP_FLOATING_WINDOW_PAUSE");
    }

    /**
     * Same conversion and keys as logFloatingWindowPause, differing only in the event name. All
     * flags are primitives, so nulls are not possible here.
     */
    public void logFloatingWindowPlay(String url, String fromFragment, boolean isVideo, long playerPositionMillis, boolean isFullScreen, boolean isPrimaryScreen, boolean isSecondaryScreen, boolean isMute, boolean isClicked) {
        long playerPosition = 0;
        if (playerPositionMillis > 0) {
            playerPosition = (playerPositionMillis / 1000);
        }
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("from_fragment", fromFragment);
        params.putBoolean("is_video", isVideo);
        params.putLong("player_position", playerPosition);
        params.putBoolean("is_full_screen", isFullScreen);
        params.putBoolean("is_mute", isMute);
        params.putBoolean("is_primary_screen", isPrimaryScreen);
        params.putBoolean("is_secondary_screen", isSecondaryScreen);
        params.putBoolean("is_clicked", isClicked);
        params.putString("content_type", "floating_window_player");
        analyticsWrapper.logEvent(params, "APP_FLOATING_WINDOW_PLAY");
    }

    /**
     * Same fields as pause and play except is_clicked, which this close event does not take.
     */
    public void logFloatingWindowClose(String url, String fromFragment, boolean isVideo, long playerPositionMillis, boolean isFullScreen, boolean isPrimaryScreen, boolean isSecondaryScreen, boolean isMute) {
        long playerPosition = 0;
        if (playerPositionMillis > 0) {
            playerPosition = (playerPositionMillis / 1000);
        }
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("from_fragment", fromFragment);
        params.putBoolean("is_video", isVideo);
        params.putLong("player_position", (playerPosition));
        params.putBoolean("is_full_screen", isFullScreen);
        params.putBoolean("is_mute", isMute);
        params.putBoolean("is_primary_screen", isPrimaryScreen);
        params.putBoolean("is_secondary_screen", isSecondaryScreen);
        params.putString("content_type", "floating_window_player");
        analyticsWrapper.logEvent(params, "APP_FLOATING_WINDOW_CLOSE");
    }

    /**
     * Same shape as logFloatingWindowClose. A separate event name distinguishes this close from
     * the plain close.
     */
    public void logFloatingWindowCloseFull(String url, String fromFragment, boolean isVideo, long playerPositionMillis, boolean isFullScreen, boolean isPrimaryScreen, boolean isSecondaryScreen, boolean isMute) {
        long playerPosition = 0;
        if (playerPositionMillis > 0) {
            playerPosition = (playerPositionMillis / 1000);
        }
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("from_fragment", fromFragment);
        params.putBoolean("is_video", isVideo);
        params.putLong("player_position", playerPosition);
        params.putBoolean("is_full_screen", isFullScreen);
        params.putBoolean("is_mute", isMute);
        params.putBoolean("is_primary_screen", isPrimaryScreen);
        params.putBoolean("is_secondary_screen", isSecondaryScreen);
        params.putString("content_type", "floating_window_player");
        analyticsWrapper.logEvent(params, "APP_FLOATING_WINDOW_CLOSE_FULL");
    }

    /**
     * Reuses the close-event field set with its own event name for a tap on the primary window.
     */
    public void logFloatingWindowPrimaryClick(String url, String fromFragment, boolean isVideo, long playerPositionMillis, boolean isFullScreen, boolean isPrimaryScreen, boolean isSecondaryScreen, boolean isMute) {
        long playerPosition = 0;
        if (playerPositionMillis > 0) {
            playerPosition = (playerPositionMillis / 1000);
        }
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("from_fragment", fromFragment);
        params.putBoolean("is_video", isVideo);
        params.putLong("player_position", playerPosition);
        params.putBoolean("is_full_screen", isFullScreen);
        params.putBoolean("is_mute", isMute);
        params.putBoolean("is_primary_screen", isPrimaryScreen);
        params.putBoolean("is_secondary_screen", isSecondaryScreen);
        params.putString("content_type", "floating_window_player");
        analyticsWrapper.logEvent(params, "APP_FLOATING_WINDOW_PRIMARY_CLICK");
    }

    /**
     * Records the player state when fullscreen is toggled. is_full_screen carries the state the
     * caller passes in.
     */
    public void logFloatingWindowFullscreen(String url, String fromFragment, boolean isVideo, long playerPositionMillis, boolean isFullScreen, boolean isPrimaryScreen, boolean isSecondaryScreen, boolean isMute) {
        long playerPosition = 0;
        if (playerPositionMillis > 0) {
            playerPosition = (playerPositionMillis / 1000);
        }
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("from_fragment", fromFragment);
        params.putBoolean("is_video", isVideo);
        params.putLong("player_position", playerPosition);
        params.putBoolean("is_full_screen", isFullScreen);
        params.putBoolean("is_mute", isMute);
        params.putBoolean("is_primary_screen", isPrimaryScreen);
        params.putBoolean("is_secondary_screen", isSecondaryScreen);
        params.putString("content_type", "floating_window_player");
        analyticsWrapper.logEvent(params, "APP_FLOATING_WINDOW_FULLSCREEN");
    }

    /**
     * Records a mute toggle with the same field set. is_mute holds whatever mute state the caller
     * passes.
     */
    public void logFloatingWindowMute(String url, String fromFragment, boolean isVideo, long playerPositionMillis, boolean isFullScreen, boolean isPrimaryScreen, boolean isSecondaryScreen, boolean isMute) {
        long playerPosition = 0;
        if (playerPositionMillis > 0) {
            playerPosition = (playerPositionMillis / 1000);
        }
        Bundle params = new Bundle();
        params.putString("url", url);
        params.putString("from_fragment", fromFragment);
        params.putBoolean("is_video", isVideo);
        params.putLong("player_position", playerPosition);
        params.putBoolean("is_full_screen", isFullScreen);
        params.putBoolean("is_mute", isMute);
        params.putBoolean("is_primary_screen", isPrimaryScreen);
        params.putBoolean("is_secondary_screen", isSecondaryScreen);
        params.putString("content_type", "floating_window_player");
        analyticsWrapper.logEvent(params, "APP_FLOATING_WINDOW_MUTE");
    }

    /**
     * positionIndex and timeSpent are primitives and cannot be null, but isVideo is boxed and is
     * unboxed by putBoolean. When a context is set, the same values except from_fragment go to a
     * tracker labelled "AdvertItemFragment".
     */
    public void logAdvertItemClick(String fromFragment, String advertId, Boolean isVideo, int positionIndex, long timeSpent) {
        Bundle params = new Bundle();
        params.putString("from_fragment", fromFragment);
        params.putString("advert_id", advertId);
        params.putBoolean("is_video", isVideo);
        params.putInt("position_index", positionIndex);
        params.putLong("time_spent", timeSpent);
        params.putString("content_type", "advert_item_click");
        analyticsWrapper.logEvent(params, "APP_ADVERT_ITEM_CLICK");
        if (appContext != null) {
            AnalyticsTracker tracker = new AnalyticsTracker("AdvertItemFragment", appContext);
            Properties properties = new Properties();
            properties.put("advert_id", advertId);
            properties.put("is_video", isVideo);
            properties.put("position_index", positionIndex);
            properties.put("time_spent", timeSpent);
            tracker.trackEvent(properties, "advertItemClick");
        }
    }
}
