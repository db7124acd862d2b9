/*
 * Records one analytics event for a profile edit. Each profile field's old and new values are
 * paired, so the state before and after the edit travels together in a single Bundle. getInstance
 * must be called first to create the shared instance and fix the user. logProfileUpdate then hands
 * the Bundle to EventLogger.logEvent under EDIT_PROFILE, which adds date, time and app version.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import Q7.AnalyticsEvents;
import com.misano.leannutri.data.model.others.AppUser;

public class ProfileUpdateAnalytics {

    public final AnalyticsEvents analytics;
    public static ProfileUpdateAnalytics instance;
    public static AppUser currentUser;

    public ProfileUpdateAnalytics(AnalyticsEvents analytics) {
        this.analytics = analytics;
    }

    /**
     * Only the first call builds the instance and records curUser; any later call returns that
     * instance unchanged.
     */
    public static ProfileUpdateAnalytics getInstance(AnalyticsEvents analytics, AppUser curUser) {
        if (instance == null) {
            instance = new ProfileUpdateAnalytics(analytics);
            currentUser = curUser;
        }
        return instance;
    }

    /**
     * All fifteen string arguments are written whether or not they changed, so an unchanged field
     * shows equal EXISTING_ and NEW_ values, and a null argument is stored as a null entry.
     */
    public void logProfileUpdate(String itemId,
                                 String existingName, String newName,
                                 String existingLanguage, String newLanguage,
                                 String existingState, String newState,
                                 String existingDistrict, String newDistrict,
                                 String existingTaluka, String newTaluka,
                                 String existingVillage, String newVillage,
                                 String fromFragment,
                                 String fromWhere,
                                 Context context) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("EXISTING_NAME", existingName);
        params.putString("NEW_NAME", newName);
        params.putString("EXISTING_LANGUAGE", existingLanguage);
        params.putString("NEW_LANGUAGE", newLanguage);
        params.putString("EXISTING_STATE", existingState);
        params.putString("EXISTING_DISTRICT", existingDistrict);
        params.putString("EXISTING_TALUKA", existingTaluka);
        params.putString("EXISTING_VILLAGE", existingVillage);
        params.putString("NEW_STATE", newState);
        params.putString("NEW_DISTRICT", newDistrict);
        params.putString("NEW_TALUKA", newTaluka);
        params.putString("NEW_VILLAGE", newVillage);
        params.putString("from_fragment", fromFragment);
        params.putString("FROM_WHERE", fromWhere);
        params.putString("content_type", "profile_update");
        EventLogger.logEvent(analytics, params, currentUser, context, "EDIT_PROFILE");
    }
}
