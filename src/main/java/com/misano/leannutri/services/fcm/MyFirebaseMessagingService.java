/*
 * Receives Firebase Cloud Messaging pushes and the refreshed device token, and routes each push to
 * one handler. Freshchat pushes go to the Freshchat SDK. MoEngage or silent pushes go to the
 * template handler, to handleDataMessage for one channel id, or back to MoEngage. Other data
 * pushes start PushNotificationService through handleDataMessage: by a numeric notif_id, or with
 * custom JSON when the source is webengage. Pushes that carry only a notification part are
 * broadcast inside the app. The injected fields are assigned in onCreate, and every later callback
 * depends on them.
 */
package com.misano.leannutri.services.fcm;

import androidx.core.content.ContextCompat;

import app.binding.AppLogger;
import app.binding.DateUtils2;

import app.date.NotificationTemplateHandler;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.misano.leannutri.data.model.api.postnotifacknowledgement.Hist;
import com.misano.leannutri.services.fcm.pushnotification.PushNotificationService;
import com.misano.leannutri.v3_1.infra.api.models.moengage.MoEngageNotifications;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.moengage.firebase.MoEFireBaseHelper;

import helper.AppPrefsHelper;
import acknowledgement.NotificationAcknowledger;
import helper.NotificationHelper;

import injection.Injector;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.moengage.pushbase.MoEPushHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    /**
     * Assigned by Injector in onCreate and null until then.
     */
    public AppPrefsHelper preferences;

    public UserRepository userRepository;

    /**
     * Receives MoEngage payloads that carry a template_type key.
     */
    public NotificationTemplateHandler notificationTemplateHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before preferences.init because the injector is what assigns
        // preferences; reversing the two would call init on a null field.
        Injector.inject(this);
        preferences.init(this);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        DateUtils2.logMessage(TAG, "PUSH From: " + remoteMessage.getFrom());

        // handling push from Freshchat SDK
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            AppLogger.logDebug(TAG, "isFreshchatNotification>>>>>");
            Freshchat.handleFcmMessage(getApplicationContext(), remoteMessage);
            return; // do not proceed further
        }
        // pushes recognised by the push helper go through the MoEngage path
        if (remoteMessage.getData() != null && (MoEPushHelper.getInstance().isFromMoEngagePlatform(remoteMessage.getData())
                || MoEPushHelper.getInstance().isSilentPush(remoteMessage.getData()))
        ) {
            try {
                Gson jsonSerializer = new Gson();
                // The data map is serialised to JSON once and reused: it is parsed into the model
                // for template pushes, or passed whole as the custom message on the channel path.
                String array = jsonSerializer.toJson(remoteMessage.getData());
                // The key must exist and hold a non-null value; otherwise the push falls through
                // to the channel check.
                if (remoteMessage.getData().containsKey("template_type") && remoteMessage.getData().get("template_type") != null) {

                    MoEngageNotifications model = (MoEngageNotifications) jsonSerializer.fromJson(array, MoEngageNotifications.class);
                    AppLogger.logInfo(TAG, "onMessageReceived(): template_type: " + model.getTemplateType());
                    notificationTemplateHandler.handleRemoteMessageData(getApplicationContext(), model);
                } else {
                    // Only this one channel id, compared ignoring case, goes to handleDataMessage
                    // as a custom push, so the service gets the whole payload JSON rather than a
                    // numeric id; any other channel is handed back to MoEngage to display.
                    if (remoteMessage.getData().get("moe_channel_id") != null && remoteMessage.getData().get("moe_channel_id").equalsIgnoreCase("bharat_agri_channel")) {
                        handleDataMessage(array, Boolean.TRUE);
                    } else {
                        MoEFireBaseHelper.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getData());
                    }
                }

            } catch (Exception e) {
                // Any parse or dispatch failure is logged and the push is dropped with no
                // fallback.
                LogUtil.logException(e);
            }
        } else if (!remoteMessage.getData().isEmpty()) {
            AppLogger.logDebug(TAG, "PUSH Data Payload: " + remoteMessage.getData());
            try {
                Map<String, String> data = remoteMessage.getData();
                // check if the notification is not from webengage
                if (!data.containsKey("source") || !"webengage".equals(data.get("source"))) {

                    // Only notif_id is read here and all other keys are ignored; for example a
                    // payload with notif_id "42" passes "42" on, which becomes notification id 42.
                    JSONObject jsonObject = new JSONObject(remoteMessage.getData());
                    // A missing notif_id gives "", which fails parseInt in handleDataMessage;
                    // that is caught there and nothing is started.
                    String message = jsonObject.optString("notif_id", "");

                    handleDataMessage(message, Boolean.FALSE);
                    return;
                } else {
                    // check if it has to support with 'custom' key
                    if (hasCustomData(data)) {
                        // Only the message_data string is forwarded, not the whole map;
                        // hasCustomData has already checked that it parses as JSON.
                        JSONObject json = new JSONObject(remoteMessage.getData());
                        LogUtil.logDebug(TAG, "onMessageReceived() we remoteMessage.getData() json = [" + json + "]");

                        handleDataMessage(json.getString("message_data"), Boolean.TRUE);
                        return;
                    }
                }
            } catch (Exception e) {
                // A webengage push that fails hasCustomData leaves this block without showing
                // anything.
                LogUtil.logException(e);
            }

        } else if (remoteMessage.getNotification() != null) {
            // Reached only when the data map is empty and a notification part exists; only its
            // body text is passed on.
            DateUtils2.logMessage(TAG, "PUSH Notification Body: " + remoteMessage.getNotification().getBody());
            broadcastPushMessage(
                    remoteMessage.getNotification().getBody()
            );
            return;
        }
    }

    /**
     * Returns true only when message_data parses as JSON and its custom value is an array whose
     * length is not 1; every failure path returns false rather than throwing.
     */
    public final Boolean hasCustomData(Map<String, String> data) {
        if (data.containsKey("message_data") && data.get("message_data") != null) {
            try {
                final JSONObject json = new JSONObject(data.get("message_data"));
                String custom = json.getString("custom");
                AppLogger.logDebug(TAG, "Custom:" + custom);
                // A one-element array counts as no custom data, and a custom value that is not an
                // array throws here and yields false.
                if (json.getJSONArray("custom").length() == 1) {
                    return Boolean.FALSE;
                }
                // getString renders a JSON null as the text "null", so an explicit null gives
                // false; for example, custom [1,2] has length 2 and gives true.
                return !custom.equals("null");

            } catch (JSONException e) {
                LogUtil.logException(e);
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }

    /**
     * Called when a new FCM token is generated.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);


        // The same token is passed to Freshchat, preferences, MoEngage and Adjust in that order; a
        // failure in the first two stops the rest.
        Freshchat.getInstance(this).setPushRegistrationToken(token);

        DateUtils2.logMessage(TAG, "Refreshed token received");
        preferences.saveFcmToken(token);
        // hand the token to MoEngage
        try {
            // Only this call is guarded, so a MoEngage failure still lets Adjust receive the
            // token.
            MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), token);
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }

        Adjust.setPushToken(token, this.getApplicationContext());
    }

    /**
     * Broadcasting new message.
     *
     * @param message Broadcasted push notification message.
     */
    public final void broadcastPushMessage(String message) {
        DateUtils2.logMessage(TAG, "app is in foreground, broadcast the push message");

        // broadcast only when the app is not in the background
        if (!NotificationHelper.isAppIsInBackground(getApplicationContext())) {
            // Receivers must register for this exact action text. When the app is in the
            // background nothing is sent and no sound plays.
            Intent pushNotification = new Intent("Config.PUSH_NOTIFICATION");
            pushNotification.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
            // play notification sound
            NotificationHelper notificationUtils = new NotificationHelper(getApplicationContext());
            notificationUtils.playNotificationSound();
        }
    }

    /**
     * The message is either the payload JSON for custom pushes or a numeric id string otherwise.
     * Both branches record the device id and the formatted receipt time in a Hist, then start
     * PushNotificationService in the foreground with hist, json, androidId and the flag as extras.
     */
    public final void handleDataMessage(String message, Boolean isWeCustomNotification) {
        try {
            Hist hist;
            Intent intent;
            String androidId;
            if (isWeCustomNotification) {
                hist = new Hist();
                androidId = userRepository.getDeviceId();
                hist.setAndroidId(androidId);
                String appReceivedTimestamp = DateUtils2.formatTimestamp(System.currentTimeMillis());
                hist.setAppReceivedTs(appReceivedTimestamp);
                // Custom pushes have no numeric id, so each one is recorded with the fixed id 1.
                hist.setNotifId(1);

                intent = new Intent(this, PushNotificationService.class);
                intent.putExtra("hist", hist);
                intent.putExtra("json", message);
                intent.putExtra("androidId", androidId);
                intent.putExtra("isWeCustomNotification", true);

                AppLogger.logDebug(TAG, "Start we PushNotificationService: " + message);
                ContextCompat.startForegroundService(MyFirebaseMessagingService.this, intent);
            } else {
                hist = new Hist();
                androidId = userRepository.getDeviceId();
                hist.setAndroidId(androidId);
                String appReceivedTimestamp = DateUtils2.formatTimestamp(System.currentTimeMillis());
                hist.setAppReceivedTs(appReceivedTimestamp);
                // "42" becomes 42; text that is not a whole number throws, which skips saving the
                // timestamp and starting the service.
                hist.setNotifId(Integer.parseInt(message));
                // notification arrive timestamp
                String time = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(new Date());
                // store the time this notification arrived
                saveNotifTimestamp(hist.getNotifId(), time);

                // The arrival time, formatted as day-month-year hour:minute in the device locale,
                // is already saved by now, so it stays recorded even if starting the service
                // fails.
                intent = new Intent(this, PushNotificationService.class);
                intent.putExtra("hist", hist);
                intent.putExtra("json", message);
                intent.putExtra("androidId", androidId);
                intent.putExtra("isWeCustomNotification", false);

                AppLogger.logDebug(TAG, "Start PushNotificationService: " + message);
                ContextCompat.startForegroundService(MyFirebaseMessagingService.this, intent);
            }


        } catch (Exception ex) {
            // Failures from either branch, including the service start, are logged with the flag
            // and message and never reach the caller.
            AppLogger.logException(new Exception("Custom Exception: handleDataMessage() isWeCustomNotification " + isWeCustomNotification + " " + ex.getLocalizedMessage()));
        }
    }

    /**
     * The id becomes a string key, and the acknowledger is fetched for the current user id on each
     * call.
     */
    public final void saveNotifTimestamp(Integer notifId, String time) {
        // save notification id with its timestamp
        NotificationAcknowledger.getInstance(
                preferences.getUserId(),
                getApplicationContext()
        ).save(notifId + "", time);
    }

}
