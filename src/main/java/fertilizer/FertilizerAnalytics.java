/*
 * Sends fertilizer-screen analytics to a shared AnalyticsEvents instance through a singleton that
 * is created on first use. A null time records a screen open with the plan id and crop name. A
 * non-null time records a duration with the plan id and the extra argument.
 */
package fertilizer;

import android.content.Context;

import Q7.AnalyticsEvents;

import com.misano.leannutri.data.DataManager;

public class FertilizerAnalytics {
    public final AnalyticsEvents analytics;

    /**
     * Set by the first getInstance call; later calls return it and ignore their arguments.
     */
    public static FertilizerAnalytics instance = null;

    public FertilizerAnalytics(DataManager dataManager, Context context) {
        this.analytics = AnalyticsEvents.getInstance(context);
    }

    public static FertilizerAnalytics getInstance(DataManager dataManager, Context context) {
        if (instance == null) {
            instance = new FertilizerAnalytics(dataManager, context);
        }

        return instance;
    }

    /**
     * FertilizersFragment passes null from onViewCreated and elapsed seconds from onDetach, so one
     * method covers both events.
     */
    public void logFertilizerEvent(Long timeSpent, String planId, String cropName, String extraArg) {
        if (timeSpent == null) {
            analytics.trackBillOfMaterialsOpen(planId, cropName);
        } else {
            analytics.trackBillOfMaterials(timeSpent, planId, extraArg);
        }
    }
}
