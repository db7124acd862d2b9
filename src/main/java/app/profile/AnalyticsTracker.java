/*
 * Keeps one process-wide tracker that forwards edit-profile screen events to AnalyticsEvents. A
 * null time spent logs the screen opening, and any other value logs its closing with that
 * duration. The first getInstance call fixes the wrapped instance, and later calls ignore their
 * arguments.
 */
package app.profile;

import Q7.AnalyticsEvents;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

public class AnalyticsTracker {

  public final AnalyticsEvents trackEvent;
  public static AnalyticsTracker instance;


  public AnalyticsTracker(DataManager manager, Context context) {
    trackEvent = AnalyticsEvents.getInstance(context);
  }

  public static AnalyticsTracker getInstance(DataManager dataManager, Context context) {
    if (instance == null) {
      instance = new AnalyticsTracker(dataManager, context);
    }
    return instance;
  }


  public void trackEvent(Long timeSpent, String sourceScreen, String tgSc) {

    if (timeSpent == null) {
      trackEvent.trackEditProfileOpen(sourceScreen);

    } else {

      trackEvent.trackEditProfileClose(timeSpent, sourceScreen, tgSc);
    }
  }
}
