package helper;

import android.content.Context;

import com.misano.leannutri.data.local.prefs.AppPreferencesHelper;
import com.misano.leannutri.data.model.others.AppUser;

/**
 * The messaging service's view of the app preferences (bharatagri_pref_v3). It is injected empty
 * and opened by init, since the service has its context only once it is created.
 */
public class AppPrefsHelper {

    private AppPreferencesHelper prefs;

    public void init(Context context) {
        prefs = new AppPreferencesHelper(context, "bharatagri_pref_v3");
    }

    public void saveFcmToken(String token) {
        prefs.setFCMToken(token);
    }

    /**
     * The stored user's id as text, or "" before login.
     */
    public String getUserId() {
        AppUser user = prefs.getUser();
        return user != null && user.getId() != null ? String.valueOf(user.getId()) : "";
    }
}
