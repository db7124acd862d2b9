/*
 * Records a single WEATHER-category analytics event naming a district for which weather is not
 * available. The event goes through EventLogger.logEvent after getInstance has set up the shared
 * instance and user.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import Q7.AnalyticsEvents;
import com.misano.leannutri.data.model.others.AppUser;

public class WeatherAnalytics {

    public final AnalyticsEvents analytics;
    public static WeatherAnalytics instance;
    public static AppUser currentUser;

    public WeatherAnalytics(AnalyticsEvents analytics) {
        this.analytics = analytics;
    }

    /**
     * Later calls ignore their arguments and return the first instance.
     */
    public static WeatherAnalytics getInstance(AnalyticsEvents analytics, AppUser curUser) {
        if (instance == null) {
            instance = new WeatherAnalytics(analytics);
            currentUser = curUser;
        }
        return instance;
    }

    public void logWeatherNotAvailable(String district, Context context) {
        Bundle params = new Bundle();
        params.putString("DISTRICT", district);
        params.putString("content_type", "weather_not_available");
        EventLogger.logEvent(analytics, params, currentUser, context, "WEATHER");
    }
}
