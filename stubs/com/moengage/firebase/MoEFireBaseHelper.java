/*
 * Stand-in for MoEngage's Firebase bridge (no registry serves MoEngage), written from this tree's
 * callers: LeanNutriApplication and MyFirebaseMessagingService hand it the FCM token, and
 * MyFirebaseMessagingService the MoEngage pushes the app does not show itself. The last token is
 * kept in pushToken and every payload in payloads, where tests read them. Once the app has
 * initialised MoEngage, a payload that is not silent is shown as a notification (gcm_title,
 * gcm_alert) with the configured icon and colour; a tap opens the app's launcher screen with the
 * payload as extras.
 */
package com.moengage.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.moengage.core.MoEngage;
import com.moengage.core.config.NotificationConfig;
import com.moengage.pushbase.MoEPushHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MoEFireBaseHelper {

    private static final MoEFireBaseHelper instance = new MoEFireBaseHelper();

    public static volatile String pushToken;
    public static final List<Map<String, String>> payloads = new CopyOnWriteArrayList<>();

    private MoEFireBaseHelper() {}

    public static MoEFireBaseHelper getInstance() {
        return instance;
    }

    public void passPushToken(Context context, String token) {
        pushToken = token;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        payloads.add(new HashMap<>(payload));
        MoEngage moEngage = MoEngage.defaultInstance;
        if (moEngage == null || moEngage.notificationConfig == null
                || MoEPushHelper.getInstance().isSilentPush(payload)) {
            return;
        }
        NotificationConfig config = moEngage.notificationConfig;
        String channelId = payload.get("moe_channel_id") != null ? payload.get("moe_channel_id") : "moe_default_channel";
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "General", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Each push gets its own id when several may stay in the drawer; otherwise it replaces the last.
        int notificationId = config.isMultipleNotificationInDrawerEnabled ? payloads.size() : 1;
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            open = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        }
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(config.smallIcon)
                .setContentTitle(payload.get("gcm_title"))
                .setContentText(payload.get("gcm_alert"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notificationId, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (config.notificationColor != -1) {
            builder.setColor(config.notificationColor);
        }
        manager.notify(notificationId, builder.build());
    }
}
