/*
 * Keeps one shared instance in a static field, created on the first getInstance call with that
 * call's context; later calls return it unchanged whatever they pass. trackEvent treats a null
 * duration as an open event and sends only scoreId and checklistType. Otherwise it sends a timed
 * event with the duration, scoreId, index and extra value.
 */
package app.alvetra;

import Q7.AnalyticsEvents;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

public class AlveTraTracker {

    public static AlveTraTracker instance;
    public final AnalyticsEvents analytics;

    public AlveTraTracker(DataManager dataManager, Context context) {
        this.analytics = AnalyticsEvents.getInstance(context);
    }

    public static AlveTraTracker getInstance(DataManager dataManager, Context context) {
        if (instance == null) {
            instance = new AlveTraTracker(dataManager, context);
        }
        return instance;
    }

    public void trackEvent(
            Long duration,
            String scoreId,
            Integer index,
            String checklistType,
            String extra) {

        if (duration == null) {
            analytics.trackAlveTraOpen(scoreId, checklistType);
        } else {
            analytics.trackAlveTra(duration, scoreId, index, extra);
        }
    }
}
