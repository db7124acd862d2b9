/*
 * Lazily builds one shared instance that wraps the AnalyticsEvents object got from the context and
 * passes crop detail view and buy events to it. After the first call, getInstance returns that
 * same instance whatever DataManager or context it is given. The detail fragment calls
 * trackPopView when its view appears and again on detach, and calls trackPopBuy when a payment
 * link is opened.
 */
package app.advisory;

import android.content.Context;

import com.misano.leannutri.data.DataManager;

public class CropAnalytics {

    public static CropAnalytics instance = null;
    public final Q7.AnalyticsEvents analytics;
    public CropAnalytics(DataManager dataManager, Context context) {
        analytics = Q7.AnalyticsEvents.getInstance(context);
    }

    public static CropAnalytics getInstance(DataManager dataManager, Context context) {
        if (instance == null) {
            instance = new CropAnalytics(dataManager, context);
        }
        return instance;
    }

    public void trackPopBuy(Long duration, String cropName, String image,
        String videoUrl, String cropId, Integer index, Integer viewType, String fromFragment, boolean isBottom) {
        analytics.trackBuyServiceClick(
            duration, cropName, image, videoUrl, cropId,index, viewType, fromFragment,isBottom);
    }

    public void trackPopView(Long duration, String cropName, String image,
        String videoUrl, String cropId, Integer index, Integer viewType, String fromFragment) {
        // A null duration marks the event sent when the detail view appears, so only the crop
        // fields and source screen go out. The exit event sent from onDetach passes elapsed
        // seconds, which selects the detailed event with index and view type.
        if (duration == null) {
            analytics.trackPopDetailsOpen(cropName, image, videoUrl, cropId, fromFragment);
        } else {
            analytics.trackPopDetails(duration, cropName, image, videoUrl, cropId,index, viewType,
                    fromFragment);
        }
    }
}
