/*
 * Records profile-view analytics events under the VIEW_PROFILE category: edit, language change,
 * sign-out, and the path taken with time spent. getInstance creates the shared instance and fixes
 * its user on the first call. Each method builds a Bundle with its content_type tag and any extra
 * fields, and EventLogger.logEvent adds date, time and app version before tracking.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import Q7.AnalyticsEvents;
import com.misano.leannutri.data.model.others.AppUser;

public class ProfileViewAnalytics {

    public final AnalyticsEvents analytics;
    public static ProfileViewAnalytics instance;
    public static AppUser currentUser;

    public ProfileViewAnalytics(AnalyticsEvents analytics) {
        this.analytics = analytics;
    }

    public static ProfileViewAnalytics getInstance(AnalyticsEvents analytics, AppUser curUser) {
        if (instance == null) {
            instance = new ProfileViewAnalytics(analytics);
            currentUser = curUser;
        }
        return instance;
    }

    /**
     * Has no fields of its own beyond content_type; EventLogger still adds the common date, time
     * and version fields.
     */
    public void logViewToEditProfile(Context context) {
        Bundle params = new Bundle();
        params.putString("content_type", "view_to_edit_profile");
        EventLogger.logEvent(analytics, params, currentUser, context, "VIEW_PROFILE");
    }

    public void logChangeLanguage(String currentLanguage, Context context) {
        Bundle params = new Bundle();
        params.putString("CURRENT_LANGUAGE", currentLanguage);
        params.putString("content_type", "change_language");
        EventLogger.logEvent(analytics, params, currentUser, context, "VIEW_PROFILE");
    }

    public void logSignOut(Context context) {
        Bundle params = new Bundle();
        params.putString("content_type", "sign_out");
        EventLogger.logEvent(analytics, params, currentUser, context, "VIEW_PROFILE");
    }

    /**
     * PATH_TO and TIME_SPENT_SECONDS are both plain strings, so the caller decides their format.
     */
    public void logPathToViewProfile(String pathTo, String timeSpentSeconds, Context context) {
        Bundle params = new Bundle();
        params.putString("PATH_TO", pathTo);
        params.putString("TIME_SPENT_SECONDS", timeSpentSeconds);
        params.putString("content_type", "path_to_view_profile");
        EventLogger.logEvent(analytics, params, currentUser, context, "VIEW_PROFILE");
    }
}
