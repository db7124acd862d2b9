package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs one event to Firebase Analytics, its content type put in the bundle under content_type.
 */
public class AnalyticsHelper {

    private final Context context;

    public AnalyticsHelper(Context context) {
        this.context = context;
    }

    public void logEvent(String eventName, String contentType, Bundle bundle) {
        Bundle params = bundle != null ? bundle : new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }

    /**
     * The same event as logEvent.
     */
    public void trackEvent(String eventName, String contentType, Bundle bundle) {
        logEvent(eventName, contentType, bundle);
    }

    /** The same event, its values given as a string map. */
    public void track(String eventName, String contentType, java.util.Map<String, String> values) {
        Bundle bundle = new Bundle();
        for (java.util.Map.Entry<String, String> e : values.entrySet()) bundle.putString(e.getKey(), e.getValue());
        logEvent(eventName, contentType, bundle);
    }
}
