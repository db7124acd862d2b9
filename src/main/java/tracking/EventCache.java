package tracking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The names of the analytics events sent in this session, kept in their own preferences file so
 * logout can clear them.
 */
public class EventCache {
  private static EventCache instance;
  private final SharedPreferences prefs;

  private EventCache(Context context) {
    prefs = context.getSharedPreferences("event_cache", Context.MODE_PRIVATE);
  }

  public static EventCache getInstance(Context context) {
    if (instance == null) instance = new EventCache(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    return instance;
  }

  public void add(String event) {
    prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply();
  }

  public int count(String event) { return prefs.getInt(event, 0); }

  public void clearEvents() { prefs.edit().clear().apply(); }
}
