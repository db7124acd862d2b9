package tracking;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The user's identity and attributes for analytics (Firebase user id and user properties). Only
 * the first caller's context is kept.
 */
public class AnalyticsTracker {
  private static AnalyticsTracker instance;
  private final FirebaseAnalytics analytics;

  private AnalyticsTracker(Context context) {
    analytics = FirebaseAnalytics.getInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context);
  }

  public static AnalyticsTracker getInstance(Context context) {
    if (instance == null) instance = new AnalyticsTracker(context);
    return instance;
  }

  public void setUserId(String id) { analytics.setUserId(id); }

  public void setIdentity(String id) { setUserId(id); }

  public void setAttribute(String name, Object value) {
    // Firebase user property names take at most 24 characters, values 36.
    String v = value == null ? null : String.valueOf(value);
    analytics.setUserProperty(name.length() > 24 ? name.substring(0, 24) : name,
        v != null && v.length() > 36 ? v.substring(0, 36) : v);
  }

  public void setProperty(String name, Object value) { setAttribute(name, value); }

  public void setUserProperty(String name, Object value) { setAttribute(name, value); }

  public void setFirstName(String value) { setAttribute("first_name", value); }

  public void setLastName(String value) { setAttribute("last_name", value); }

  public void setFullName(String value) { setAttribute("name", value); }

  public void setPhoneNumber(String value) { setAttribute("mobile", value); }

  /** Logout: forget the user and every attribute. */
  public void reset() { analytics.resetAnalyticsData(); }
}
