/*
 * Lazily created shared tracker that turns language-screen events into calls on AnalyticsEvents. A
 * null first argument marks a screen opening; a non-null one marks a closing or a choice. The
 * DataManager passed in is not kept, and only the Context from the first getInstance call is ever
 * used.
 */
package app.language;

import Q7.AnalyticsEvents;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

/**
 * Singleton class for AnalyticsTracker
 *
 */

public class AnalyticsTracker {

  public final AnalyticsEvents analytics;
  public static AnalyticsTracker instance = null;

  public AnalyticsTracker(DataManager dataManager, Context context) {
    analytics = AnalyticsEvents.getInstance(context);
  }

  public static AnalyticsTracker getInstance(DataManager dataManager, Context context) {
    if (instance == null) {
      instance = new AnalyticsTracker(dataManager, context);
    }
    return instance;
  }

  public void trackTime(Long elapsedTime, String languageSelected, String source) {
    if (elapsedTime == null) {
      analytics.trackChangeLanguageOpen();
    } else {
      analytics.trackChangeLanguageClose(elapsedTime, languageSelected, source);
    }
  }

  public void trackLanguage(String language, String dialog) {
    if (language == null) {
      analytics.trackLanguageSelectionOpen();
    } else {
      analytics.trackLanguageSelected(language, dialog);
    }
  }
}
