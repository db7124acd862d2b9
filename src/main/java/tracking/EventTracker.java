/*
 * Turns each tracking call into one Bundle of string params plus the event name, counts the event
 * in EventCache, then hands the bundle to AnalyticsEvents' logger. The named helpers only pick an
 * event name and key/value pairs, and all of them funnel into log. The single instance keeps the
 * context from the first getInstance call.
 */
package tracking;

import android.content.Context;
import android.os.Bundle;

import Q7.AnalyticsEvents;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.misano.leannutri.data.DataManager;

/**
 * Small analytics facade over AnalyticsEvents' Firebase logger: one event per call, with the
 * values the caller passes, also kept in EventCache until logout.
 */
public class EventTracker {
  private static EventTracker instance;
  private final Context context;

  private EventTracker(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  /** The DataManager is not kept; AnalyticsEvents reads the user itself. */
  public static EventTracker getInstance(DataManager dataManager, Context context) {
    // Later calls return the first instance, and their context and dataManager are ignored.
    if (instance == null) instance = new EventTracker(context);
    return instance;
  }

  public static EventTracker create(DataManager dataManager, Context context) {
    return getInstance(dataManager, context);
  }

  public void log(String event, Object... keyValues) {
    Bundle bundle = new Bundle();
    // Reads keyValues as key, value pairs, and an odd trailing key is dropped: log("e", "a", 1,
    // "b") puts only a="1".
    for (int i = 0; i + 1 < keyValues.length; i += 2) {
      // Values go through String.valueOf, so a null value is stored as the text "null" and numbers
      // lose their type.
      bundle.putString((String) keyValues[i], String.valueOf(keyValues[i + 1]));
    }
    // Written after the pairs, so it replaces any caller pair that uses the same key.
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, event);
    // Counted before the logger is called, so the count rises even if logging then throws.
    EventCache.getInstance(context).add(event);
    AnalyticsEvents.getInstance(context).eventLogger.logEvent(bundle, event);
  }

  public void logEvent(String event) { log(event); }

  public void track(String screen) { log("screen_view", "screen_name", screen); }

  public void trackScreen(String screen) { track(screen); }

  public void trackEvent(String fromFragment) { log("chat_init", "from_fragment", fromFragment); }

  public void trackFreshChatOpen(String fromFragment) { trackEvent(fromFragment); }

  public void logSupportCall(String screen) { log("support_call", "from_fragment", screen); }

  public void trackSupportCall(String screen) { logSupportCall(screen); }

  public void setLastUpdated(String date) { log("profile_updated", "timestamp", date); }

  public void trackSession(Boolean loggedIn, String time) {
    log("app_session", "is_logged_in", loggedIn, "timestamp", time);
  }

  public void logLocationFetchEvent(Long start, Long end, Long seconds, Boolean geoLocation,
      Boolean pinCode, Boolean stateDistrict) {
    log("location_fetch", "start", start, "end", end, "time_taken", seconds, "geo_location", geoLocation,
        "pin_code", pinCode, "state_district", stateDistrict);
  }

  public void logTiming(Long start, Long end, Long seconds, Boolean verified, Boolean byPin,
      Boolean byLatLong) {
    log("location_timing", "start", start, "end", end, "time_taken", seconds, "verified", verified,
        "by_pin", byPin, "by_lat_long", byLatLong);
  }
}
