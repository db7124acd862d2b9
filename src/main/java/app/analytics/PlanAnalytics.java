/*
 * Records plan-related analytics events, all under the PLAN category. After getInstance fixes the
 * shared instance and user, each method packs item, crop and time-spent fields with its own
 * content_type into a Bundle. It then hands the Bundle to EventLogger.logEvent, which adds date,
 * time and app version.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import Q7.AnalyticsEvents;
import com.misano.leannutri.data.model.others.AppUser;

public class PlanAnalytics {

    public final AnalyticsEvents analytics;
    public static PlanAnalytics instance;
    public static AppUser currentUser;

    public PlanAnalytics(AnalyticsEvents analytics) {
        this.analytics = analytics;
    }

    /**
     * Set once: the first call's tracker and user are kept, and the arguments of any later call
     * are ignored.
     */
    public static PlanAnalytics getInstance(AnalyticsEvents analytics, AppUser curUser) {
        if (instance == null) {
            instance = new PlanAnalytics(analytics);
            currentUser = curUser;
        }
        return instance;
    }

    public void logPlanListItem(String itemId, String itemName, String cropName, Context context) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("item_name", itemName);
        params.putString("CROP_NAME", cropName);
        params.putString("content_type", "plan_list_item");
        EventLogger.logEvent(analytics, params, currentUser, context, "PLAN");
    }

    /**
     * Time spent arrives as a string the caller has already formatted; this event is tagged
     * plan_fertilizers_time.
     */
    public void logPlanFertilizersTime(String itemId,
                                       String itemName,
                                       String cropName,
                                       String timeSpentSeconds,
                                       Context context) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("item_name", itemName);
        params.putString("CROP_NAME", cropName);
        params.putString("TIME_SPENT_SECONDS", timeSpentSeconds);
        params.putString("content_type", "plan_fertilizers_time");
        EventLogger.logEvent(analytics, params, currentUser, context, "PLAN");
    }

    /**
     * Carries only the time spent and the plan_list_time tag, with no item or crop fields.
     */
    public void logPlanListTime(String timeSpentSeconds, Context context) {
        Bundle params = new Bundle();
        params.putString("TIME_SPENT_SECONDS", timeSpentSeconds);
        params.putString("content_type", "plan_list_time");
        EventLogger.logEvent(analytics, params, currentUser, context, "PLAN");
    }

    /**
     * Takes the same fields as logPlanFertilizersTime but tags them plan_soil_report_time, which
     * is the only thing that tells the two events apart in the tracker.
     */
    public void logPlanAlveTraTime(String itemId,
                                      String itemName,
                                      String cropName,
                                      String timeSpentSeconds,
                                      Context context) {
        Bundle params = new Bundle();
        params.putString("item_id", itemId);
        params.putString("item_name", itemName);
        params.putString("CROP_NAME", cropName);
        params.putString("TIME_SPENT_SECONDS", timeSpentSeconds);
        params.putString("content_type", "plan_soil_report_time");
        EventLogger.logEvent(analytics, params, currentUser, context, "PLAN");
    }
}
