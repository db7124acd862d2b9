/*
 * Weather-page events built as key/value pairs and passed to the shared EventTracker's log, so
 * each is also counted in EventCache.
 */
package tracking;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

/** Weather page analytics: page changes, time spent and shares, sent through EventTracker. */
public class ShareAnalytics {
  private static ShareAnalytics instance;
  private final EventTracker tracker;

  private ShareAnalytics(EventTracker tracker) {
    this.tracker = tracker;
  }

  public static ShareAnalytics getInstance(DataManager dataManager, Context context) {
    // The first caller's context fixes the tracker, and later arguments are ignored.
    if (instance == null) instance = new ShareAnalytics(EventTracker.getInstance(dataManager, context));
    return instance;
  }

  public void trackPageChange(String sourceScreen, int page) {
    // page is an int, so log sends it as its decimal string, for example 2 becomes "2".
    tracker.log("weather_page_change", "from_fragment", sourceScreen, "page", page);
  }

  public void trackTimeSpent(Long timeSpent, String sourceScreen, int page) {
    tracker.log("weather_time_spent", "time_spent", timeSpent, "from_fragment", sourceScreen, "page", page);
  }

  public void trackShare(String date) {
    tracker.log("weather_share", "date", date);
  }
}
