/*
 * Records crop-detail analytics events under the PACKAGE_OF_PRACTICES category. getInstance must
 * run first to create the shared instance and fix its user. Each log method then fills a Bundle
 * with its own fields plus a content_type tag and passes it to EventLogger.logEvent, which adds
 * date, time and app version before tracking.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import Q7.AnalyticsEvents;
import com.misano.leannutri.data.model.others.AppUser;

public class CropAnalytics {

    public final AnalyticsEvents analytics;
    public static CropAnalytics instance;
    public static AppUser currentUser;

    public CropAnalytics(AnalyticsEvents analytics) {
        this.analytics = analytics;
    }

    /**
     * First call wins: the instance and currentUser are set once, so a later call with a different
     * user keeps the original one.
     */
    public static CropAnalytics getInstance(AnalyticsEvents analytics, AppUser curUser) {
        if (instance == null) {
            instance = new CropAnalytics(analytics);
            currentUser = curUser;
        }
        return instance;
    }

    public void logCropItem(String itemId, String itemName, Context context) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("item_name", itemName);
        params.putString("content_type", "crop_item");
        EventLogger.logEvent(analytics, params, currentUser, context, "PACKAGE_OF_PRACTICES");
    }

    /**
     * timeSpentSeconds is carried as a string rather than a number, so the caller decides its
     * format; isBottomCta is the only boolean field and goes in through putBoolean.
     */
    public void logCropDetailsTime(String itemId,
                                   String itemName,
                                   String language,
                                   String timeSpentSeconds,
                                   Context context,
                                   boolean isBottomCta) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("item_name", itemName);
        params.putString("LANGUAGE", language);
        params.putString("TIME_SPENT_SECONDS", timeSpentSeconds);
        params.putBoolean("is_bottom_cta", isBottomCta);
        params.putString("content_type", "crop_details_time");
        EventLogger.logEvent(analytics, params, currentUser, context, "PACKAGE_OF_PRACTICES");
    }

    public void logToHome(String fromWhere, Context context) {
        Bundle params = new Bundle();
        params.putString("FROM_WHERE", fromWhere);
        params.putString("content_type", "to_home");
        EventLogger.logEvent(analytics, params, currentUser, context, "PACKAGE_OF_PRACTICES");
    }
}
