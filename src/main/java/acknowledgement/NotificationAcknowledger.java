package acknowledgement;

import android.content.Context;
import android.content.SharedPreferences;

import com.misano.leannutri.data.local.prefs.PreferencesHelper;
import com.misano.leannutri.data.model.others.AppUser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps, per user, the time each push notification was received or shown, keyed by its id as
 * text, in the notif_acknowledgement preferences.
 */
public class NotificationAcknowledger {

    private final String userId;
    private final SharedPreferences prefs;

    private NotificationAcknowledger(String userId, Context context) {
        this.userId = userId;
        this.prefs = context.getSharedPreferences("notif_acknowledgement", Context.MODE_PRIVATE);
    }

    public static NotificationAcknowledger getInstance(String userId, Context context) {
        return new NotificationAcknowledger(userId, context);
    }

    public static NotificationAcknowledger getInstance(PreferencesHelper preferences, Context context) {
        AppUser user = preferences.getUser();
        return new NotificationAcknowledger(user != null && user.getId() != null ? String.valueOf(user.getId()) : "", context);
    }

    public void save(String notifId, String time) {
        try {
            JSONObject entries = new JSONObject(prefs.getString(userId, "{}"));
            entries.put(notifId, time);
            prefs.edit().putString(userId, entries.toString()).apply();
        } catch (JSONException e) {
            prefs.edit().remove(userId).apply();
        }
    }

    /**
     * The entry is the same as save's; the title is not kept.
     */
    public void saveAcknowledgement(String notifId, String time, String title) {
        save(notifId, time);
    }
}
