package tracking;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

/**
 * Time spent on a screen: the last value is kept until cleared (saveTimeSpent(null)) and each
 * screen visit is sent through EventTracker.
 */
public class TimeSpentTracker {
  private static TimeSpentTracker instance;
  private final EventTracker tracker;
  private Long timeSpent;

  private TimeSpentTracker(EventTracker tracker) {
    this.tracker = tracker;
  }

  public static TimeSpentTracker getInstance(DataManager dataManager, Context context) {
    if (instance == null) instance = new TimeSpentTracker(EventTracker.getInstance(dataManager, context));
    return instance;
  }

  public void saveTimeSpent(Long seconds) {
    timeSpent = seconds;
  }

  public Long getTimeSpent() {
    return timeSpent;
  }

  public void trackScreenTime(String screenName, String url, Long seconds) {
    saveTimeSpent(seconds);
    tracker.log("screen_time", "screen_name", screenName, "web_url", url, "time_spent", seconds);
  }
}
