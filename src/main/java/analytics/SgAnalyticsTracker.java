/*
 * Tracks events for one screen, with names built by PrefKeys from the prefix given at
 * construction. Each track method pushes its name onto the shared last-ten list, stamps unix_time,
 * merges user properties and env into the caller's Properties or a new one, and sends it to
 * Segment; most also run the wallet popup and Freshchat checks. Open and close send a second,
 * prefix-level event carrying the operation. The repository and popup helper are not assigned by
 * the constructor.
 */
package analytics;

import app.binding.AppLogger;

import app.date.PopupBasedOnEventHelper;

import android.content.Context;

import com.freshchat.consumer.sdk.Freshchat;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.google.gson.Gson;

public class SgAnalyticsTracker {

  public final String eventPrefix;
  public final Context context;
  public UserRepository userRepository;
  /**
   * Last name built by trackClick, trackClickSegmentOnly, trackEvent, trackOpen or trackClose;
   * trackDpmEvent leaves it unchanged.
   */
  public String currentEventName = null;
  public PopupBasedOnEventHelper eventHelper;

  public SgAnalyticsTracker(String eventPrefix, Context context) {
    // Injection runs before context and prefix are assigned, and it is the only place here that
    // could fill userRepository and eventHelper.
    LeanNutriApplication.getInstance().getAppComponent().inject(this);
    this.context = context;
    this.eventPrefix = eventPrefix;
  }

  /**
   * Fetches popup data only for names in the repository's wallet event list; a null or empty list
   * does nothing, and a null repository throws with no catch.
   */
  public final void dispatchToWalletUx(String eventName) {
    if (StringUtils.isNotBlank(eventName) && userRepository.getWalletEventsUxEnhance() != null) {
      if (!userRepository.getWalletEventsUxEnhance().isEmpty()) {
        LogUtil.logDebugMessage("SGAnalytics", "SGAnalytics event: " + userRepository.getWalletEventsUxEnhance().size());
        if (userRepository.getWalletEventsUxEnhance().contains(eventName)) {
          eventHelper.fetchPopupDataForEvent(eventName);
        }
      }
    }
  }

  /**
   * Passes the Properties map directly to Freshchat, only for names in the repository's Freshchat
   * list.
   */
  public final void dispatchToFreshchat(String eventName, Properties properties) {
    AppLogger.logDebug("SGAnalytics", "checkEventNameDispatchToFreshchat: " + eventName);
    if (StringUtils.isNotBlank(eventName) && userRepository.getEventsListFreshchat() != null) {
      if (!userRepository.getEventsListFreshchat().isEmpty()) {
        LogUtil.logDebugSafely("SGAnalytics", "dispatchEvent dispatchToFreshchat: " + userRepository.getEventsListFreshchat().size());
        if (userRepository.getEventsListFreshchat().contains(eventName)) {
          Freshchat.trackEvent(this.context, eventName, properties);
        }
      }
    }
  }

  /**
   * Name is built by scopedAppKey from prefix, element and CLICK, then sent to Segment, the wallet
   * check and Freshchat. A non-null properties argument is modified in place and keeps the added
   * keys.
   */
  public void trackClick(Properties properties, String elementName) {
    currentEventName = PrefKeys.scopedAppKey(this.eventPrefix, elementName, "CLICK");
    AppAnalyticsDispatcher.updateLastTenEvents(currentEventName, userRepository);

    Properties propertiesLocal = properties != null ? properties : new Properties();
    propertiesLocal.put("unix_time", System.currentTimeMillis());
    // User properties are merged after unix_time, so a unix_time key among them replaces the
    // timestamp; env is put last and always wins.
    if (LeanNutriApplication.getInstance().buildUserProperties() != null) {
      propertiesLocal.putAll(LeanNutriApplication.getInstance().buildUserProperties());
    }

    propertiesLocal.put("env", "https://app.example");

    // Gson serialises the properties only for this debug log.
    AppLogger.logDebug(currentEventName + " properties: ", new Gson().toJson(propertiesLocal));

    dispatchToSegment(context, currentEventName, propertiesLocal);

    dispatchToWalletUx(currentEventName);
    dispatchToFreshchat(currentEventName, propertiesLocal);
  }

  /**
   * Sends to Segment only, with the name from scopedVcKey; no wallet or Freshchat check, though
   * the name still enters the last-ten list.
   */
  public void trackClickSegmentOnly(Properties properties, String elementName) {
    currentEventName = PrefKeys.scopedVcKey(this.eventPrefix, elementName, "CLICK");
    AppAnalyticsDispatcher.updateLastTenEvents(currentEventName, userRepository);
    LogUtil.logDebugMessage("SGAnalytics", "Event Name " + currentEventName);

    Properties propertiesLocal = properties != null ? properties : new Properties();
    propertiesLocal.put("unix_time", System.currentTimeMillis());
    if (LeanNutriApplication.getInstance().buildUserProperties() != null) {
      propertiesLocal.putAll(LeanNutriApplication.getInstance().buildUserProperties());
    }
    propertiesLocal.put("env", "https://app.example");
    dispatchToSegment(context, currentEventName, propertiesLocal);
  }

  /**
   * Failures, including null properties, are logged as a wrapped exception; a null context or
   * blank name skips the send.
   */
  public final void dispatchToSegment(Context context, String eventName, Properties properties) {
    try {
      AppLogger.logInfo("SGAnalytics", "dispatchToSegment(): " + eventName);
      AppLogger.logInfo("SGAnalytics", "dispatchToSegment(): properties " + properties.toString());
      if (context != null && StringUtils.isNotBlank(eventName)) {
        Analytics.with(context).track(eventName, properties);
      }
    } catch (Exception myException) {
      String msg = "Custom Exception: SGAnalytics dispatchToSegment() " + eventName + " " + myException.getLocalizedMessage();
      AppLogger.logException(new Exception(msg));
    }
  }

  /**
   * Tracks APP_DPM_EVENT with the screen name and the operation derived from sgEventType.
   */
  public void trackDpmEvent(Properties propertiesMap, String screenName, String sgEventType, String entityStringName) {
    // Always uses APP_DPM_EVENT, with the screen name carried as a property instead. A null
    // sgEventType throws on equals, and any type other than OPN or CLS puts entityStringName as
    // the operation.
    String dpmEventName = "APP_DPM_EVENT";
    AppAnalyticsDispatcher.updateLastTenEvents(dpmEventName, userRepository);
    LogUtil.logDebug("SGAnalytics", "DPM Event Name: " + dpmEventName);

    Properties properties = propertiesMap != null ? propertiesMap : new Properties();
    properties.put("screenName", screenName);

    if (sgEventType.equals("OPN")) {
      properties.put("operation", "screenOpen");
    } else {
      if (sgEventType.equals("CLS")) {
        properties.put("operation", "screenClose");
      } else {
        properties.put("operation", entityStringName);
      }
    }

    properties.put("unix_time", System.currentTimeMillis());

    if (LeanNutriApplication.getInstance().buildUserProperties() != null) {
      properties.putAll(LeanNutriApplication.getInstance().buildUserProperties());
    }

    properties.put("env", "https://app.example");

    AppLogger.logDebug(dpmEventName + " properties: ", String.valueOf(properties));

    // All three sends use the same fixed name, so the wallet and Freshchat lists must contain
    // APP_DPM_EVENT for those to fire.
    dispatchToSegment(context, dpmEventName, properties);

    dispatchToWalletUx(dpmEventName);
    dispatchToFreshchat(dpmEventName, properties);
  }

  /**
   * Name joins prefix and element by PrefKeys.appKeyPair with no operation suffix; the sends match
   * trackClick.
   */
  public void trackEvent(Properties properties, String elementName) {
    currentEventName = PrefKeys.appKeyPair(this.eventPrefix, elementName);
    AppAnalyticsDispatcher.updateLastTenEvents(currentEventName, userRepository);
    LogUtil.logDebugMessage("SGAnalytics", "Event Name " + currentEventName);

    Properties propertiesLocal = properties != null ? properties : new Properties();
    propertiesLocal.put("unix_time", System.currentTimeMillis());

    if (LeanNutriApplication.getInstance().buildUserProperties() != null) {
      propertiesLocal.putAll(LeanNutriApplication.getInstance().buildUserProperties());
    }

    propertiesLocal.put("env", "https://app.example");
    dispatchToSegment(context, currentEventName, propertiesLocal);
    dispatchToWalletUx(currentEventName);
    dispatchToFreshchat(currentEventName, propertiesLocal);
  }

  /**
   * Sends the CLOSE-suffixed name, then the bare prefix name from appPrefixKey, with operation
   * screenClose added before the second send. Both names enter the last-ten list and the wallet
   * check, but Freshchat gets only the CLOSE name, with properties now holding the operation.
   */
  public void trackClose(Properties properties) {
    currentEventName = PrefKeys.appKey(this.eventPrefix, "CLOSE");
    AppAnalyticsDispatcher.updateLastTenEvents(currentEventName, userRepository);
    LogUtil.logDebugMessage("SGAnalytics", "Event Name " + currentEventName);

    Properties propertiesLocal = properties != null ? properties : new Properties();
    propertiesLocal.put("unix_time", System.currentTimeMillis());

    if (LeanNutriApplication.getInstance().buildUserProperties() != null) {
      propertiesLocal.putAll(LeanNutriApplication.getInstance().buildUserProperties());
    }

    propertiesLocal.put("env", "https://app.example");

    dispatchToSegment(context, currentEventName, propertiesLocal);
    dispatchToWalletUx(currentEventName);
    String prefixEventName = PrefKeys.appPrefixKey(this.eventPrefix);
    AppAnalyticsDispatcher.updateLastTenEvents(prefixEventName, userRepository);
    propertiesLocal.put("env", "https://app.example");
    propertiesLocal.put("operation", "screenClose");
    dispatchToSegment(context, prefixEventName, propertiesLocal);
    dispatchToWalletUx(prefixEventName);
    dispatchToFreshchat(currentEventName, propertiesLocal);
  }

  /**
   * Mirrors trackClose with OPEN and screenOpen, so the caller's properties end up holding
   * operation screenOpen.
   */
  public void trackOpen(Properties properties) {
    currentEventName = PrefKeys.appKey(this.eventPrefix, "OPEN");
    AppAnalyticsDispatcher.updateLastTenEvents(currentEventName, userRepository);
    LogUtil.logDebugMessage("SGAnalytics", "Event Name " + currentEventName);

    Properties propertiesLocal = properties != null ? properties : new Properties();
    propertiesLocal.put("unix_time", System.currentTimeMillis());

    if (LeanNutriApplication.getInstance().buildUserProperties() != null) {
      propertiesLocal.putAll(LeanNutriApplication.getInstance().buildUserProperties());
    }

    propertiesLocal.put("env", "https://app.example");

    dispatchToSegment(context, currentEventName, propertiesLocal);
    dispatchToWalletUx(currentEventName);
    String prefixEventName = PrefKeys.appPrefixKey(this.eventPrefix);
    AppAnalyticsDispatcher.updateLastTenEvents(prefixEventName, userRepository);
    propertiesLocal.put("env", "https://app.example");
    propertiesLocal.put("operation", "screenOpen");
    dispatchToSegment(context, prefixEventName, propertiesLocal);
    dispatchToWalletUx(prefixEventName);
    dispatchToFreshchat(currentEventName, propertiesLocal);
  }
}
