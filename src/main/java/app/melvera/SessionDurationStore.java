/*
 * Lazily created shared holder around the AnalyticsEvents instance for a context, used to record
 * when the profile view opens and closes.
 */
package app.melvera;

import android.content.Context;

import Q7.AnalyticsEvents;

import com.misano.leannutri.data.DataManager;

public class SessionDurationStore {
    public static SessionDurationStore instance;
    public final AnalyticsEvents store;

    public SessionDurationStore(DataManager dataManager, Context context) {
        store = AnalyticsEvents.getInstance(context);
    }

    public static SessionDurationStore getInstance(DataManager dataManager, Context context) {
        if (instance == null) {
            instance = new SessionDurationStore(dataManager, context);
        }
        return instance;
    }

    /**
     * A null duration logs the open event; any other value logs the close event with that
     * duration, which ViewProfileFragment passes in seconds.
     */
    public void setDuration(Long duration) {
        if (duration == null) {
            store.trackViewProfileOpen();
        } else {
            store.trackViewProfileClose(duration);
        }
    }
}
