/*
 * Records a chat-start analytics event: a lazily created shared instance builds a Bundle of event
 * fields and hands it to EventLogger.logEvent, which adds date, time and app version and sends it
 * under the CHAT category.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import Q7.AnalyticsEvents;
import com.misano.leannutri.data.model.others.AppUser;

public class ChatAnalytics {

    public final AnalyticsEvents analytics;
    public static ChatAnalytics instance;
    public static AppUser currentUser;

    public ChatAnalytics(AnalyticsEvents analytics) {
        this.analytics = analytics;
    }

    /**
     * Only the first call creates the instance and stores curUser; later calls return that
     * instance and ignore both arguments.
     */
    public static ChatAnalytics getInstance(AnalyticsEvents analytics, AppUser curUser) {
        if (instance == null) {
            instance = new ChatAnalytics(analytics);
            currentUser = curUser;
        }
        return instance;
    }

    public void logChatInit(String fromWhere, Context context) {
        Bundle params = new Bundle();
        params.putString("FROM_WHERE", fromWhere);
        params.putString("content_type", "chat_init");
        EventLogger.logEvent(analytics, params, currentUser, context, "CHAT");
    }
}
