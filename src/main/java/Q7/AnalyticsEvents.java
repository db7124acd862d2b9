/*
 * Records app screen and action events for analytics. Each track method builds a new Bundle
 * holding a content_type value and its own keys. It then passes the bundle, with a fixed event
 * name, to the shared EventLogger, which adds device and user fields and logs to Firebase. Some
 * methods also send a matching event elsewhere: either through dispatchToSegment, which calls
 * Analytics.with, or by building an SgAnalyticsTracker and calling trackEvent or trackClick. The
 * static instance and appContext are shared state: getInstance creates the instance once and
 * refreshes appContext on every call, and these extra sends are skipped while appContext is null.
 */
package Q7;

import analytics.SgAnalyticsTracker;

import app.binding.AppLogger;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

/**
 * Sends each screen or action event to Firebase through EventLogger. Some events also go to
 * Segment, either directly through dispatchToSegment or through SgAnalyticsTracker. Key and event
 * name strings are sent exactly as written, so changing one sends the data under a different name.
 */
public class AnalyticsEvents {
    /**
     * Created in the constructor from its context. Every track method logs through it, so every
     * Firebase event here also picks up EventLogger's device and user fields.
     */
    public final EventLogger eventLogger;

    /**
     * Filled by the first getInstance call and reused afterwards, so its EventLogger keeps
     * whichever context that first call passed.
     */
    public static AnalyticsEvents instance;
    /**
     * Context read by the Segment and SgAnalyticsTracker paths. It stays null until getInstance
     * runs, and each later getInstance call replaces it.
     */
    public static Context appContext;

    /**
     * Creates the object only on the first call, but stores the context argument in appContext
     * every time. A later call with a different context therefore changes the context used by the
     * extra sends, but not the EventLogger's context.
     */
    public static AnalyticsEvents getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsEvents(context);
        }
        appContext = context;
        return instance;
    }

    /**
     * Building an instance directly leaves appContext untouched, so its extra sends still depend
     * on getInstance having run.
     */
    public AnalyticsEvents(final Context context) {
        eventLogger = new EventLogger(context);
    }

    public void trackWeatherScreenOpen(String fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putString("from_fragment", fromWhere);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "weather_screen_open");
        // Open events go through logEventWrapper, which only calls logEvent, so open and close
        // events get the same added fields.
        eventLogger.logEventWrapper(bundle, "APP_WEATHER_V4_FRAGMENT_OPEN");
    }

    public void trackWeatherScreenClose(
            Long timeSpent, String scrolledToDate, Integer weatherScrolled) {
        Bundle bundle = new Bundle();
        // timeSpent and weatherScrolled are unboxed by putLong and putInt, so a null in either
        // throws NullPointerException before anything is logged.
        bundle.putLong("time_spent", timeSpent);
        bundle.putInt("scroll_index", weatherScrolled);
        // scrolledToDate is stored under the from_fragment key.
        bundle.putString("from_fragment", scrolledToDate);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "weather_screen");
        eventLogger.logEvent(bundle, "APP_WEATHER_V4_FRAGMENT_CLOSE");
    }

    public void trackViewProfileOpen() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "view_profile_open");
        eventLogger.logEventWrapper(bundle, "APP_VIEW_PROFILE_FRAGMENT_OPEN");
        // Segment receives empty Properties, so only the event name reaches it.
        Properties properties = new Properties();
        dispatchToSegment(appContext, "APP_VIEW_PROFILE_FRAGMENT_OPEN", properties);
    }

    public void trackViewProfileClose(Long timeSpent) {
        Bundle bundle = new Bundle();
        // A null timeSpent throws here through unboxing, before either the Firebase or the Segment
        // send.
        bundle.putLong("time_spent", timeSpent);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "view_profile");
        eventLogger.logEvent(bundle, "APP_VIEW_PROFILE_FRAGMENT_CLOSE");
        Properties properties = new Properties();
        properties.putValue("time_spent", timeSpent);
        dispatchToSegment(appContext, "APP_VIEW_PROFILE_FRAGMENT_CLOSE", properties);
    }

    public void trackEditProfileOpen(String fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putString("from_fragment", fromWhere);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "edit_profile_open");
        eventLogger.logEventWrapper(bundle, "APP_EDIT_PROFILE_FRAGMENT_OPEN");
        Properties properties = new Properties();
        properties.putValue("from_fragment", fromWhere);
        dispatchToSegment(appContext, "APP_EDIT_PROFILE_FRAGMENT_OPEN", properties);
    }

    public void trackEditProfileClose(Long timeSpent, String prevScreenName, String changes) {
        Bundle bundle = new Bundle();
        bundle.putLong("time_spent", timeSpent);
        bundle.putString("from_fragment", prevScreenName);
        // changes is stored as FROM_WHERE in the Firebase bundle but as from_where in the Segment
        // properties, so the two sends carry it under different key spellings.
        bundle.putString("FROM_WHERE", changes);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "edit_profile");
        eventLogger.logEvent(bundle, "APP_EDIT_PROFILE_FRAGMENT_CLOSE");
        Properties properties = new Properties();
        properties.putValue("time_spent", timeSpent);
        properties.putValue("from_fragment", prevScreenName);
        properties.putValue("from_where", changes);
        dispatchToSegment(appContext, "APP_EDIT_PROFILE_FRAGMENT_CLOSE", properties);
    }

    public void trackChangeLanguageOpen() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "change_language_open");
        // Same pattern as the view profile open: a Firebase event, then a Segment event with empty
        // properties.
        eventLogger.logEventWrapper(bundle, "APP_CHANGE_LANGUAGE_FRAGMENT_OPEN");
        Properties properties = new Properties();
        dispatchToSegment(appContext, "APP_CHANGE_LANGUAGE_FRAGMENT_OPEN", properties);
    }

    public void trackChangeLanguageClose(Long timeSpent, String language, String screenName) {
        Bundle bundle = new Bundle();
        // timeSpent is unboxed here, so a null value stops both sends.
        bundle.putLong("time_spent", timeSpent);
        bundle.putString("language", language);
        bundle.putString("from_fragment", screenName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "change_language");
        eventLogger.logEvent(bundle, "APP_CHANGE_LANGUAGE_FRAGMENT_CLOSE");
        Properties properties = new Properties();
        properties.putValue("time_spent", timeSpent);
        properties.putValue("language", language);
        properties.putValue("from_fragment", screenName);
        dispatchToSegment(appContext, "APP_CHANGE_LANGUAGE_FRAGMENT_CLOSE", properties);
    }

    public void trackPopListOpen() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop_list_open");
        eventLogger.logEventWrapper(bundle, "APP_POP_FRAGMENT_OPEN");
    }

    public void trackPopListClose(Long timeSpent) {
        Bundle bundle = new Bundle();
        bundle.putLong("time_spent", timeSpent);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop_list");
        // Only the Firebase side is logged for this screen; no Segment event is sent.
        eventLogger.logEvent(bundle, "APP_POP_FRAGMENT_CLOSE");
    }

    /**
     * Logged as a single event with no matching open call; webUrl is stored unchanged under
     * web_url.
     */
    public void trackWebViewFragment(String prevScreenName, String webUrl, Long timeSpent) {
        Bundle bundle = new Bundle();
        bundle.putLong("time_spent", timeSpent);
        bundle.putString("from_fragment", prevScreenName);
        bundle.putString("web_url", webUrl);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "web_view_fragment");
        eventLogger.logEvent(bundle, "BA_WEB_VIEW_FRAGMENT");
    }

    /**
     * timestamp is a caller-supplied string passed through unchanged, not a time computed here.
     */
    public void trackToPaidConvert(String timestamp) {
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", timestamp);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "to_paid_convert");
        eventLogger.logEvent(bundle, "BA_TO_PAID_CONVERT");
    }

    public void trackFarmsScreenOpen() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "farms_screen_open");
        eventLogger.logEventWrapper(bundle, "FARMS_SCREEN_OPEN");
    }

    public void trackFarmsScreenClose(Long timeSpent, Integer totalFarms) {
        Bundle bundle = new Bundle();
        bundle.putLong("time_spent", timeSpent);
        // totalFarms is stored under the paid_farms key, and the close event is named
        // BA_FARMS_SCREEN.
        bundle.putInt("paid_farms", totalFarms);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "farms_screen");
        eventLogger.logEvent(bundle, "BA_FARMS_SCREEN");
    }

    public void trackLanguageSelectionOpen() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "language_selection_open");
        // The event name, including its _OLD suffix, is sent exactly as written.
        eventLogger.logEventWrapper(bundle, "WE_LANGUAGE_SELECTION_OPEN_OLD");
    }

    public void trackLanguageSelected(String language, String fromLanguage) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "language_selected");
        bundle.putString("language", language);
        // fromLanguage is stored under the from_fragment key.
        bundle.putString("from_fragment", fromLanguage);
        eventLogger.logEvent(bundle, "BA_LANGUAGE_SELECTED_OLD");
    }

    public void trackLocationPermission(
            Boolean isPermissionGranted, String timestamp, String screenName) {
        Bundle bundle = new Bundle();
        // isPermissionGranted is unboxed by putBoolean, so a null throws before logging.
        bundle.putBoolean("is_accepted", isPermissionGranted);
        bundle.putString("timestamp", timestamp);
        // The screen name goes under the key scree_name, spelled exactly so.
        bundle.putString("scree_name", screenName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "location_perm");
        eventLogger.logEvent(bundle, "BA_LOCATION_PERM");
    }

    public void trackAutoLocationDetect(
            Long surveyStartTutorialTimeSpentWeatherScreen,
            Long locationSuggested,
            Long timeSpentAutoLocationDetectFragment,
            Boolean isPermissionGranted,
            Boolean isSameLocation,
            Boolean isSuccess) {
        Bundle bundle = new Bundle();
        // The six arguments map in order to start_time, end_time, time_spent, google_api_status,
        // pin_available and location_api_status. Each is unboxed, so none may be null.
        bundle.putLong("start_time", surveyStartTutorialTimeSpentWeatherScreen);
        bundle.putLong("end_time", locationSuggested);
        bundle.putLong("time_spent", timeSpentAutoLocationDetectFragment);
        bundle.putBoolean("google_api_status", isPermissionGranted);
        bundle.putBoolean("pin_available", isSameLocation);
        bundle.putBoolean("location_api_status", isSuccess);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "auto_location_det");
        eventLogger.logEvent(bundle, "APP_AUTO_LOCATION_DETECT_FRAGMENT_CLOSE");
    }

    public void trackAppLaunch(Boolean status, String timeStamp) {
        Bundle bundle = new Bundle();
        // status is unboxed here, so a null status throws before either send.
        bundle.putBoolean("is_logged_in", status);
        bundle.putString("timestamp", timeStamp);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app_launch");
        // The Firebase event name has a double underscore; the SgAnalyticsTracker event below is
        // just open.
        eventLogger.logEvent(bundle, "APP__OPEN");
        if (appContext != null) {
            // The tracker is built from appContext with an empty first argument. Without
            // appContext, only the Firebase event is sent.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("", appContext);
            Properties properties = new Properties();
            // Properties.put keeps the Boolean object, while the bundle above stored a primitive.
            properties.put("is_logged_in", status);
            properties.put("timestamp", timeStamp);
            analyticsTracker.trackEvent(properties, "open");
        }
    }

    public void trackWeatherHeaderScroll(String fromWhere, Integer scrollCount) {
        Bundle bundle = new Bundle();
        bundle.putString("from_fragment", fromWhere);
        // scrollCount is unboxed by putInt, so a null throws.
        bundle.putInt("scroll_index", scrollCount);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "weather_header_scroll");
        eventLogger.logEvent(bundle, "BA_WEATHER_HEADER_SCROLL");
    }

    public void trackWeatherShared(String fromWhere) {
        Bundle bundle = new Bundle();
        // fromWhere is stored under the timestamp key.
        bundle.putString("timestamp", fromWhere);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "weather_shared");
        eventLogger.logEvent(bundle, "BA_WEATHER_SHARED");
    }

    public void trackAlveTraOpen(String planId, String service) {
        Bundle bundle = new Bundle();
        bundle.putString("plan_id", planId);
        // service is stored under the crop key.
        bundle.putString("crop", service);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "soil_report_open");
        eventLogger.logEventWrapper(bundle, "SOIL_REPORT_OPEN");
    }

    public void trackPopTab(String tabName, String weatherDate, String weatherScrolled) {
        Bundle bundle = new Bundle();
        // The arguments land under keys named differently: tabName under crop_id, weatherDate
        // under crop, and weatherScrolled under tab_name.
        bundle.putString("crop_id", tabName);
        bundle.putString("crop", weatherDate);
        bundle.putString("tab_name", weatherScrolled);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop_tab");
        eventLogger.logEvent(bundle, "BA_POP_TAB");
    }

    public void trackAlveTra(
            Long timeSpent, String planId, Integer totalTabs, String currentTabName) {
        Bundle bundle = new Bundle();
        bundle.putLong("time_spent", timeSpent);
        bundle.putString("plan_id", planId);
        // totalTabs goes under tabs_viewed and currentTabName under from_app. A null totalTabs or
        // timeSpent throws through unboxing.
        bundle.putInt("tabs_viewed", totalTabs);
        bundle.putString("from_app", currentTabName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "soil_report");
        eventLogger.logEvent(bundle, "BA_SOIL_REPORT");
    }

    public void trackBillOfMaterialsOpen(String planId, String crop) {
        Bundle bundle = new Bundle();
        bundle.putString("plan_id", planId);
        bundle.putString("crop", crop);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "bill_of_materials_open");
        eventLogger.logEventWrapper(bundle, "BILL_OF_MATERIALS_OPEN");
    }

    public void trackBillOfMaterials(Long timeSpent, String planId, String fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putLong("time_spent", timeSpent);
        bundle.putString("plan_id", planId);
        // fromWhere is stored under the from_app key.
        bundle.putString("from_app", fromWhere);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "bill_of_materials");
        eventLogger.logEvent(bundle, "BA_BILL_OF_MATERIALS");
    }

    public void trackPopShare(String popCropId, String popCropName) {
        Bundle bundle = new Bundle();
        bundle.putString("crop_id", popCropId);
        bundle.putString("crop", popCropName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop_share");
        eventLogger.logEvent(bundle, "BA_POP_SHARE");
    }

    public void trackPopDetailsOpen(
            String service,
            String serviceImage,
            String serviceDeeplink,
            String popCropId,
            String weatherDate) {
        Bundle bundle = new Bundle();
        bundle.putString("crop", service);
        bundle.putString("crop_image", serviceImage);
        bundle.putString("crop_deeplink", serviceDeeplink);
        bundle.putString("crop_id", popCropId);
        // weatherDate is stored under the from_fragment key.
        bundle.putString("from_fragment", weatherDate);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop_details_open");
        eventLogger.logEventWrapper(bundle, "POP_DETAILS_OPEN");
    }

    public void trackPopDetails(
            Long timeSpent,
            String service,
            String serviceImage,
            String serviceDeeplink,
            String popCropId,
            Integer totalTabs,
            Integer scrolledTabs,
            String fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putLong("time_spent", timeSpent);
        bundle.putString("crop", service);
        bundle.putString("crop_image", serviceImage);
        bundle.putString("crop_deeplink", serviceDeeplink);
        bundle.putString("crop_id", popCropId);
        // totalTabs and scrolledTabs become tabs_viewed and scroll_count; either being null throws
        // through unboxing.
        bundle.putInt("tabs_viewed", totalTabs);
        bundle.putInt("scroll_count", scrolledTabs);
        bundle.putString("from_fragment", fromWhere);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop_details");
        eventLogger.logEvent(bundle, "BA_POP_DETAILS");
    }

    public void trackBuyServiceClick(
            Long timeSpent,
            String service,
            String serviceImage,
            String serviceDeeplink,
            String popCropId,
            Integer totalTabs,
            Integer scrolledTabs,
            String fromWhere,
            boolean isFromBottomCTA) {
        Bundle bundle = new Bundle();
        bundle.putLong("time_spent", timeSpent);
        bundle.putString("crop", service);
        bundle.putString("crop_image", serviceImage);
        bundle.putString("crop_deeplink", serviceDeeplink);
        bundle.putString("crop_id", popCropId);
        bundle.putInt("tabs_viewed", totalTabs);
        bundle.putInt("scroll_count", scrolledTabs);
        bundle.putString("from_fragment", fromWhere);
        // The keys match trackPopDetails plus is_bottom_cta, and the content type is the same
        // pop_details. Only the event name tells the two buttons apart: true logs
        // BA_BUY_BA_SERVICE_BOTTOM_CLICK, false logs BA_BUY_BA_SERVICE_CLICK.
        bundle.putBoolean("is_bottom_cta", isFromBottomCTA);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "pop_details");
        if (isFromBottomCTA) eventLogger.logEvent(bundle, "BA_BUY_BA_SERVICE_BOTTOM_CLICK");
        else eventLogger.logEvent(bundle, "BA_BUY_BA_SERVICE_CLICK");
    }

    public void trackPopBannerClick(
            String timestamp,
            String bannerType,
            String crop,
            Integer cropId,
            String redirection,
            Integer position) {
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", timestamp);
        bundle.putString("banner_type", bannerType);
        bundle.putString("crop", crop);
        // cropId and position are unboxed by putInt, so a null in either throws before both sends.
        bundle.putInt("crop_id", cropId);
        bundle.putString("redirection", redirection);
        bundle.putInt("position_index", position);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ba_pop_banner_click");
        eventLogger.logEvent(bundle, "BA_POP_BANNER_CLICK");
        if (appContext != null) {
            // This path uses the Pdm tracker and trackClick with banner rather than trackEvent,
            // and the properties keep the Integer objects.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("Pdm", appContext);
            Properties properties = new Properties();
            properties.put("timestamp", timestamp);
            properties.put("banner_type", bannerType);
            properties.put("crop", crop);
            properties.put("crop_id", cropId);
            properties.put("redirection", redirection);
            properties.put("position_index", position);
            analyticsTracker.trackClick(properties, "banner");
        }
    }

    public void trackAppShare(String fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putString("source", fromWhere);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share_app");
        eventLogger.logEvent(bundle, "APP__SHARE");
        if (appContext != null) {
            // Same shape as trackAppLaunch: a Firebase event named APP__SHARE, then a tracker
            // event named share when appContext is set.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("source", fromWhere);
            analyticsTracker.trackEvent(properties, "share");
        }
    }

    public void trackCall(String fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putString("source", fromWhere);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "call");
        eventLogger.logEvent(bundle, "APP__CALL");
        if (appContext != null) {
            // The tracker event is call, with the same source value as the Firebase bundle.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("source", fromWhere);
            analyticsTracker.trackEvent(properties, "call");
        }
    }

    public void trackChat(String fromWhere) {
        Bundle bundle = new Bundle();
        bundle.putString("source", fromWhere);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "chat");
        eventLogger.logEvent(bundle, "APP__CHAT");
        if (appContext != null) {
            // The tracker event is chat, with the same source value as the Firebase bundle.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("source", fromWhere);
            analyticsTracker.trackEvent(properties, "chat");
        }
    }

    public void trackLogout(String timeStamp) {
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", timeStamp);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "logout");
        eventLogger.logEvent(bundle, "APP__LOGOUT");
        if (appContext != null) {
            // The tracker event is logout, carrying only the timestamp.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("", appContext);
            Properties properties = new Properties();
            properties.put("timestamp", timeStamp);
            analyticsTracker.trackEvent(properties, "logout");
        }
    }

    public void trackPushNotificationReceived(String notificationId, String timestamp) {
        Bundle bundle = new Bundle();
        bundle.putString("notification_id", notificationId);
        bundle.putString("timestamp", timestamp);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "push_notif_received");
        eventLogger.logEvent(bundle, "APP_PUSH_NOTIFICATION_RECEIVED_EVENT");
        if (appContext != null) {
            // Push notification events use a tracker built with PushNotification; this one sends
            // received.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("PushNotification", appContext);
            Properties properties = new Properties();
            properties.put("notification_id", notificationId);
            properties.put("timestamp", timestamp);
            analyticsTracker.trackEvent(properties, "received");
        }
    }

    public void trackPushNotificationDisplayed(
            String notificationId, String timestamp, String notificationTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("notification_id", notificationId);
        bundle.putString("timestamp", timestamp);
        bundle.putString("notification_title", notificationTitle);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "push_notif_displayed");
        eventLogger.logEvent(bundle, "APP_PUSH_NOTIFICATION_DISPLAYED_EVENT");
        if (appContext != null) {
            // notificationTitle goes only into the Firebase bundle. The tracker properties carry
            // just the id and timestamp.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("PushNotification", appContext);
            Properties properties = new Properties();
            properties.put("notification_id", notificationId);
            properties.put("timestamp", timestamp);
            analyticsTracker.trackEvent(properties, "displayed");
        }
    }

    public void trackPushNotificationClicked(
            String notificationId, String timestamp, String notificationTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("notification_id", notificationId);
        bundle.putString("timestamp", timestamp);
        bundle.putString("notification_title", notificationTitle);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "push_notif_clicked");
        eventLogger.logEvent(bundle, "APP_PUSH_NOTIFICATION_CLICKED_EVENT");
        if (appContext != null) {
            // As with displayed, the title stays out of the tracker properties, and the tracker
            // event name is clicked.
            SgAnalyticsTracker analyticsTracker = new SgAnalyticsTracker("PushNotification", appContext);
            Properties properties = new Properties();
            properties.put("notification_id", notificationId);
            properties.put("timestamp", timestamp);
            analyticsTracker.trackEvent(properties, "clicked");
        }
    }

    public void trackCustomAlveTraOpen(
            String timestamp,
            Integer farmId,
            Boolean paidStatus,
            Boolean reportUploaded,
            String reportUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", timestamp);
        // farmId goes under farm_or_plan_id and reportUrl under file_url. farmId, paidStatus and
        // reportUploaded are unboxed, so none may be null.
        bundle.putInt("farm_or_plan_id", farmId);
        bundle.putBoolean("is_paid", paidStatus);
        bundle.putBoolean("is_uploaded", reportUploaded);
        bundle.putString("file_url", reportUrl);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "custom_soil_report_open");
        eventLogger.logEvent(bundle, "BA_CUSTOM_SOIL_REPORT_OPEN");
    }

    public void trackCustomAlveTraSelect(
            String timestamp,
            Integer farmOrPlanId,
            Boolean paymentStatus,
            String fileTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("timestamp", timestamp);
        bundle.putInt("farm_or_plan_id", farmOrPlanId);
        bundle.putBoolean("is_paid", paymentStatus);
        // fileTitle is stored under file_name, and farmOrPlanId and paymentStatus are unboxed, so
        // neither may be null.
        bundle.putString("file_name", fileTitle);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "custom_soil_report_select");
        eventLogger.logEvent(bundle, "BA_CUSTOM_SOIL_REPORT_SELECT");
    }

    /**
     * Passes a caller-built bundle straight to EventLogger. That same bundle object gets the added
     * device and user fields, and a null eventName is logged as select_content.
     */
    public void trackEvent(String eventName, Bundle bundle) {
        eventLogger.logEvent(bundle, eventName);
    }

    /**
     * Logs the name and properties through AppLogger first. It tracks with Analytics.with only
     * when context is non-null and eventName passes StringUtils.isNotBlank; otherwise it returns
     * after logging.
     */
    public final void dispatchToSegment(Context context, String eventName, Properties properties) {
        try {
            AppLogger.logInfo("FirebaseAnalyticsEvents", "dispatchToSegment(): " + eventName);
            // A null properties argument makes toString throw here, and the catch below takes that
            // exception instead of the caller.
            AppLogger.logInfo("FirebaseAnalyticsEvents", "dispatchToSegment(): properties " + properties.toString());
            if (context != null && StringUtils.isNotBlank(eventName)) {
                Analytics.with(context).track(eventName, properties);
            }
        } catch (Exception exception) {
            // Any exception is wrapped in a new Exception whose message holds the event name and
            // the original localized message, then handed to AppLogger.logException instead of
            // propagating.
            AppLogger.logException(
                    new Exception(
                            "Custom Exception: FirebaseAnalyticsEvents dispatchToSegment() "
                                    + eventName
                                    + " "
                                    + exception.getLocalizedMessage()));
        }
    }
}
