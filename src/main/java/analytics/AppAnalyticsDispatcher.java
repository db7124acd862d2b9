/*
 * Fans one analytics event out to several sinks. Each dispatch method builds an event name through
 * EventNameUtils, stamps the caller's bundle with unix_time and the basic user bundle, converts it
 * to Segment Properties, records the name in the repository's last-ten list, may trigger a wallet
 * popup fetch, and then calls some or all of the instance sinks for Segment, AnalyticsHelper,
 * Freshchat and Adjust, which filter by lists and a map read from the repository. Screen open and
 * close types also send a second, screen-level event. An exception thrown inside a dispatch method
 * is logged and ends that dispatch.
 */
package analytics;

import app.binding.AppLogger;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.freshchat.consumer.sdk.Freshchat;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.api.models.AdjustEventValue;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;


public final class AppAnalyticsDispatcher extends AnalyticsBase {
  /**
   * Created as the class loads, and the static block below then runs injection on it; the private
   * constructor sets nothing, yet userRepository and eventHelper are read from this object.
   */
  public static final AppAnalyticsDispatcher instance = new AppAnalyticsDispatcher();

  static {
    LeanNutriApplication.getInstance().getAppComponent().inject(instance);
  }

  private AppAnalyticsDispatcher() {

  }

  /**
   * Sends one event named from screen, element and type, then, for type OPN or CLS, a second one
   * named from the screen alone. The bundle is mutated in place and feeds the property map, so a
   * null bundle or a null repository throws inside the try and nothing reaches any sink.
   */
  public static final void dispatchEvent(DataManager dataManager,
                                         UserRepository userRepository,
                                         String screenName,
                                         String element,
                                         String analyticsEventTypes,
                                         Bundle bundle) {
    try {
      Context context = LeanNutriApplication.getInstance().getApplicationContext();
      LogUtil.logDebugMessage("AppAnalytics",
          "dispatchEvent() called with: "
              + "dataManager = " + dataManager
              + ", userRepository = " + userRepository
              + ", screenName = " + screenName
              + ", element = " + element
              + ", sgEventType = " + analyticsEventTypes
              + ", bundle = " + bundle);
      // Stays empty unless the type is OPN or CLS, and the second dispatch below is skipped while
      // it is blank.
      String optimizedEventName = "";
      if ("OPN".equals(analyticsEventTypes)) {
        optimizedEventName = EventNameUtils.instance.generateEventName(screenName, "", "");
        // Set before the bundle is converted, so the operation key reaches every sink for both the
        // element event and the screen event.
        bundle.putString("operation", "screenOpen");
      } else if ("CLS".equals(analyticsEventTypes)) {
        optimizedEventName = EventNameUtils.instance.generateEventName(screenName, "", "");
        bundle.putString("operation", "screenClose");
      }

      EventNameUtils eventNameUtil = EventNameUtils.instance;
      String eventName = eventNameUtil.generateEventName(screenName, element, analyticsEventTypes);
      Locale locale = Locale.ENGLISH;
      // A fixed English locale keeps the lower-casing independent of the device locale's case
      // rules; an event name APP_X_CLICK gives the content type ct_app_x_click.
      String lowerEventName = eventName.toLowerCase(locale);
      String contentType = "ct_" + lowerEventName;
      bundle.putLong("unix_time", System.currentTimeMillis());

      // Merged after unix_time, so a unix_time or operation key in the user bundle would replace
      // the value set above, since putAll overwrites existing keys.
      Bundle actionData = LeanNutriApplication.getInstance().buildBasicUserBundle();
      if (actionData != null) {
        bundle.putAll(actionData);
      }

      // Built once and shared by the Segment and Adjust sends; dispatchToSegment adds
      // selected_language and env to it, and because Segment runs first, those keys also become
      // Adjust callback parameters.
      Properties properties = eventNameUtil.getPropertiesFromBundle(bundle);

      // Recorded before any sink runs, so the last-ten list includes the event even when a later
      // sink throws.
      updateLastTenEvents(eventName, userRepository);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent eventName:" + eventName);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent optimizedEventName:" + optimizedEventName);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent contentType:" + contentType);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent propertiesMap:" + properties);

      // The popup helper is asked for data only when the event name appears in the repository's
      // wallet event list; a null or empty list skips it.
      if (StringUtils.isNotBlank(eventName) && userRepository.getWalletEventsUxEnhance() != null) {
        if (userRepository.getWalletEventsUxEnhance().size() > 0) {
          LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent walletUxEnhanceEventsList: " + userRepository.getWalletEventsUxEnhance().size());
          if (userRepository.getWalletEventsUxEnhance().contains(eventName)) {
            AppAnalyticsDispatcher.instance.getEventHelper().fetchPopupDataForEvent(eventName);
          }
        }
      }

      // The sinks run in this order inside one try, so an exception in one stops the ones after
      // it.
      AppAnalyticsDispatcher.instance.dispatchToSegment(context, userRepository, eventName, properties);
      AppAnalyticsDispatcher.instance.dispatchToFirebase(context, eventName, contentType, bundle);
      AppAnalyticsDispatcher.instance.dispatchToFreshchat(context, userRepository, eventName, bundle);
      AppAnalyticsDispatcher.instance.dispatchToAdjust(userRepository, eventName, properties);

      // Screen open/close events are also sent under the screen-level event name
      if (StringUtils.isNotBlank(optimizedEventName)) {
        // The screen-level event passes through the last-ten list, the popup check, Segment and
        // AnalyticsHelper but not Freshchat or Adjust, and reuses the same bundle and properties,
        // which already carry the operation key.
        updateLastTenEvents(optimizedEventName, userRepository);
        String lowerOptimizedEventName = optimizedEventName.toLowerCase(locale);
        String optimizedContentType = "ct_" + lowerOptimizedEventName;

        if (StringUtils.isNotBlank(optimizedEventName) && userRepository.getWalletEventsUxEnhance() != null) {
          if (userRepository.getWalletEventsUxEnhance().size() > 0) {
            if (userRepository.getWalletEventsUxEnhance().contains(optimizedEventName)) {
              AppAnalyticsDispatcher.instance.getEventHelper().fetchPopupDataForEvent(optimizedEventName);
            }
          }
        }

        AppAnalyticsDispatcher.instance.dispatchToSegment(context, userRepository, optimizedEventName, properties);
        AppAnalyticsDispatcher.instance.dispatchToFirebase(context, optimizedEventName, optimizedContentType, bundle);
      }
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  /**
   * For callers that hold only a context: dispatchEvent with the injected user repository. The
   * data manager is only logged there, so none is passed.
   */
  public static final void dispatchEventWithContext(Context context,
                                                    String screenName,
                                                    String element,
                                                    String analyticsEventTypes,
                                                    Bundle bundle) {
    // Uses the repository held by the singleton; if it was never set, dispatchEvent fails inside
    // its try and sends nothing.
    dispatchEvent(null, instance.userRepository, screenName, element, analyticsEventTypes, bundle);
  }

  /**
   * Same flow as dispatchEvent, but with names from generateVCEventName, no second screen-level
   * event, and only Segment and AnalyticsHelper as sinks.
   */
  public static final void dispatchEventForVoucherify(DataManager dataManager,
                                                      UserRepository userRepository,
                                                      String screenName,
                                                      String element,
                                                      String analyticsEventTypes,
                                                      Bundle bundle) {
    try {
      Context context = LeanNutriApplication.getInstance().getApplicationContext();
      LogUtil.logDebugMessage("AppAnalytics",
          "dispatchEventForVoucherify() called with: "
              + "dataManager = " + dataManager
              + ", userRepository = " + userRepository
              + ", screenName = " + screenName
              + ", element = " + element
              + ", sgEventType = " + analyticsEventTypes
              + ", bundle = " + bundle);
      EventNameUtils eventNameUtil = EventNameUtils.instance;
      // These names start with VC instead of APP, so they match different wallet-list entries than
      // names from dispatchEvent.
      String eventName = eventNameUtil.generateVCEventName(screenName, element, analyticsEventTypes);
      Locale locale = Locale.ENGLISH;
      String lowerEventName = eventName.toLowerCase(locale);
      String contentType = "ct_" + lowerEventName;

      bundle.putLong("unix_time", System.currentTimeMillis());

      Bundle actionData = LeanNutriApplication.getInstance().buildBasicUserBundle();
      if (actionData != null) {
        bundle.putAll(actionData);
      }

      Properties properties = eventNameUtil.getPropertiesFromBundle(bundle);

      updateLastTenEvents(eventName, userRepository);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEventForVoucherify eventName:" + eventName);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEventForVoucherify contentType:" + contentType);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEventForVoucherify propertiesMap:" + properties);

      if (StringUtils.isNotBlank(eventName) && userRepository.getWalletEventsUxEnhance() != null) {
        if (userRepository.getWalletEventsUxEnhance().size() > 0) {
          LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent walletUxEnhanceEventsList: " + userRepository.getWalletEventsUxEnhance().size());
          if (userRepository.getWalletEventsUxEnhance().contains(eventName)) {
            AppAnalyticsDispatcher.instance.getEventHelper().fetchPopupDataForEvent(eventName);
          }
        }
      }

      AppAnalyticsDispatcher.instance.dispatchToSegment(context, userRepository, eventName, properties);
      AppAnalyticsDispatcher.instance.dispatchToFirebase(context, eventName, contentType, bundle);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  /**
   * Like dispatchEvent, except the screen name is left out of every event name and only logged,
   * and Adjust is not called.
   */
  public static final void dispatchEventWithoutScreen(DataManager dataManager,
                                                      UserRepository userRepository,
                                                      String screenNameOnlyForLog,
                                                      String element,
                                                      String analyticsEventTypes,
                                                      Bundle bundle) {

    try {
      Context context = LeanNutriApplication.getInstance().getApplicationContext();
      LogUtil.logDebugMessage("AppAnalytics",
          "dispatchEvent() called with: "
              + "dataManager = " + dataManager
              + ", userRepository = " + userRepository
              + ", screenName = " + screenNameOnlyForLog
              + ", element = " + element
              + ", sgEventType = " + analyticsEventTypes
              + ", bundle = " + bundle);

      String optimizedEventName = "";
      if ("OPN".equals(analyticsEventTypes)) {
        // With all three parts empty, generateEventName returns just APP, which is not blank, so
        // for OPN or CLS the block below always sends a second event named APP.
        optimizedEventName = EventNameUtils.instance.generateEventName("", "", "");
        bundle.putString("operation", "screenOpen");
      } else if ("CLS".equals(analyticsEventTypes)) {
        optimizedEventName = EventNameUtils.instance.generateEventName("", "", "");
        bundle.putString("operation", "screenClose");
      }

      EventNameUtils eventNameUtil = EventNameUtils.instance;
      // With an empty screen and type CLICK, the name is APP_, then PrefKeys.toUpperSnake of the
      // element, then _CLICK.
      String eventName = eventNameUtil.generateEventName("", element, analyticsEventTypes);
      Locale locale = Locale.ENGLISH;
      String lowerEventName = eventName.toLowerCase(locale);
      String contentType = "ct_" + lowerEventName;

      bundle.putLong("unix_time", System.currentTimeMillis());

      Bundle actionData = LeanNutriApplication.getInstance().buildBasicUserBundle();

      if (actionData != null) {
        bundle.putAll(actionData);
      }

      Properties properties = eventNameUtil.getPropertiesFromBundle(bundle);

      updateLastTenEvents(eventName, userRepository);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent eventName:" + eventName);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent optimizedEventName:" + optimizedEventName);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent contentType:" + contentType);
      LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent propertiesMap:" + properties);

      if (StringUtils.isNotBlank(eventName) && userRepository.getWalletEventsUxEnhance() != null) {
        if (userRepository.getWalletEventsUxEnhance().size() > 0) {
          LogUtil.logDebugMessage("AppAnalytics", "dispatchEvent walletUxEnhanceEventsList: " + userRepository.getWalletEventsUxEnhance().size());
          if (userRepository.getWalletEventsUxEnhance().contains(eventName)) {
            AppAnalyticsDispatcher.instance.getEventHelper().fetchPopupDataForEvent(eventName);
          }
        }
      }

      AppAnalyticsDispatcher.instance.dispatchToSegment(context, userRepository, eventName, properties);
      AppAnalyticsDispatcher.instance.dispatchToFirebase(context, eventName, contentType, bundle);


      // Freshchat receives the element event only; the screen-level APP event below is not sent
      // there.
      AppAnalyticsDispatcher.instance.dispatchToFreshchat(context, userRepository, eventName, bundle);

      if (StringUtils.isNotBlank(optimizedEventName)) {
        updateLastTenEvents(optimizedEventName, userRepository);
        String lowerOptimizedEventName = optimizedEventName.toLowerCase(locale);
        String optimizedContentType = "ct_" + lowerOptimizedEventName;

        if (StringUtils.isNotBlank(optimizedEventName) && userRepository.getWalletEventsUxEnhance() != null) {
          if (userRepository.getWalletEventsUxEnhance().size() > 0) {
            if (userRepository.getWalletEventsUxEnhance().contains(optimizedEventName)) {
              AppAnalyticsDispatcher.instance.getEventHelper().fetchPopupDataForEvent(optimizedEventName);
            }
          }
        }

        AppAnalyticsDispatcher.instance.dispatchToSegment(context, userRepository, optimizedEventName, properties);
        AppAnalyticsDispatcher.instance.dispatchToFirebase(context, optimizedEventName, optimizedContentType, bundle);
      }
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  /**
   * Sends only to the Facebook app events logger, skipping the last-ten list, the popup check and
   * the other sinks, and does nothing when context is null. It has no try, so a null name part
   * throws to the caller.
   */
  public static final void logFacebookEvent(Context context,
                                            String screenName,
                                            String element,
                                            String analyticsEventTypes,
                                            Bundle bundle) {

    String eventName = EventNameUtils.instance.generateEventName(screenName, element, analyticsEventTypes);
    if (context != null) {
      AppEventsLogger fbLogger = AppEventsLogger.Companion.newLogger(context);
      fbLogger.logEvent(eventName, bundle);
    }
  }

  // Keeps at most the ten latest event names, newest first.
  public static final void updateLastTenEvents(String eventName, UserRepository userRepository) {
    // A null or empty stored list is replaced by a new one; otherwise the new name goes in at
    // index 0. Example: ten stored names plus one give eleven, and copying the first ten drops the
    // oldest. Duplicates are kept, so a repeated event fills several slots.
    try {
      ArrayList<String> eventList;
      LogUtil.logDebugSafely("AppAnalytics", "updateLastTenEventMaps() called with: eventName = " + eventName);
      eventList = userRepository.getLastTenEvents();
      if (eventList == null || eventList.isEmpty()) {
        eventList = new ArrayList<>();
      }

      eventList.add(0, eventName);
      ArrayList<String> newEventList;
      if (eventList.size() > 10) {
        // Copying the sublist keeps the saved list from being a view over the eleven-item list.
        newEventList = new ArrayList<>(eventList.subList(0, 10));
      } else {
        newEventList = eventList;
      }

      LogUtil.logDebugSafely("AppAnalytics", "updateLastTenEventMaps() afterUpdate:eventListSize=" + eventList.size());
      LogUtil.logDebugSafely("AppAnalytics", "updateLastTenEventMaps() afterUpdate:newEventListSize=" + newEventList.size());
      LogUtil.logDebugSafely("AppAnalytics", "updateLastTenEventMaps() afterUpdate:newEventList=" + newEventList);

      userRepository.setLastTenEvents(newEventList);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  /**
   * Tracks with Adjust only names that are keys of the repository's whitelist map; the mapped
   * value supplies the token and whether revenue is set. Every property becomes a string callback
   * parameter. A null properties map throws with no catch here, leaving it to the caller.
   */
  public final void dispatchToAdjust(UserRepository userRepository, String eventName, Properties propertiesMap) {
    HashMap<String, AdjustEventValue> adjustWhitelistEvents = userRepository.getAdjustWhitelistEventsMap();
    if (adjustWhitelistEvents != null && !adjustWhitelistEvents.isEmpty() && adjustWhitelistEvents.containsKey(eventName)) {
      AdjustEventValue adjustEventValue = adjustWhitelistEvents.get(eventName);
      AppLogger.logDebug("AppAnalytics", "dispatchToAdjust(): " + eventName + ", " + adjustEventValue);
      // A key mapped to null still yields an event, built with a null token and no revenue.
      AdjustEvent adjustEvent = new AdjustEvent(adjustEventValue != null ? adjustEventValue.getToken() : null);
      try {
        if (propertiesMap.containsKey("revenue") && adjustEventValue != null && adjustEventValue.getSetRevenue()) {
          // The revenue property is turned into text and parsed, so numbers and numeric strings
          // both work; a value like abc throws NumberFormatException, which is logged below while
          // the event is still tracked without revenue. The currency is fixed to INR.
          adjustEvent.setRevenue(Double.parseDouble(String.valueOf(propertiesMap.get("revenue"))), "INR");
        }
      } catch (Exception myException) {
        Object revenue = propertiesMap.get("revenue");
        String localizedMessage = myException.getLocalizedMessage();
        String msg = "Custom Exception: AdjustEvent revenue: " + revenue + " " + localizedMessage;
        AppLogger.logException(new Exception(msg));
      }

      if (!propertiesMap.isEmpty()) {
        for (String key : propertiesMap.keySet()) {
          // String.valueOf turns a null value, such as a missing language code, into the text null
          // instead of failing.
          String value = String.valueOf(propertiesMap.get(key));
          adjustEvent.addCallbackParameter(key, value);
        }
      }

      Adjust.trackEvent(adjustEvent);
    }
  }

  /**
   * Creates a new AnalyticsHelper for every event and passes it the name, content type and the
   * already mutated bundle.
   */
  public final void dispatchToFirebase(Context context, String eventName, String contentType, Bundle bundle) {
    LogUtil.logDebugMessage("AppAnalytics", "dispatchToFirebase");
    new AnalyticsHelper(context).logEvent(eventName, contentType, bundle);
  }

  /**
   * Sends only names in the repository's Freshchat event list, and only with a non-null context;
   * the bundle is converted by UtilsV3.bundleToMap.
   */
  public final void dispatchToFreshchat(Context context, UserRepository userRepository, String eventName, Bundle bundle) {
    if (StringUtils.isNotBlank(eventName) && userRepository.getEventsListFreshchat() != null) {
      if (userRepository.getEventsListFreshchat().size() > 0) {
        LogUtil.logDebugSafely("AppAnalytics", "dispatchEvent dispatchToFreshchat: " + userRepository.getEventsListFreshchat().size());
        if (userRepository.getEventsListFreshchat().contains(eventName)) {
          if (context != null) {
            Map<String, Object> freshchatProperties = UtilsV3.bundleToMap(bundle);
            Freshchat.trackEvent(context, eventName, freshchatProperties);
          }
        }
      }
    }
  }

  /**
   * Adds selected_language and env to the shared properties before the blank-name check, so they
   * are added even when nothing is tracked, and later Adjust or second Segment sends see them.
   */
  public final void dispatchToSegment(Context context, UserRepository userRepository, String eventName, Properties properties) {
    LogUtil.logDebugMessage("AppAnalytics", "dispatchToSegment");
    String languageCode = userRepository.getLanguageCode();
    properties.put("selected_language", languageCode);
    properties.put("env", "https://app.example");
    if (StringUtils.isNotBlank(eventName)) {
      Analytics.with(context).track(eventName, properties);
    }
  }
}
