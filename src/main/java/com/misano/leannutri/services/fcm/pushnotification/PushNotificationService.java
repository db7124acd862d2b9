/*
 * Turns incoming push payloads into posted Android notifications from a short-lived foreground
 * service. onCreate and onStartCommand first put the service in the foreground with a placeholder
 * notification under id 16. onStartCommand then hands the intent's raw JSON, history record and
 * token to the view model, and the outcome arrives through the view callbacks this class
 * implements: the dynamic-notification callback, the campaign-payload callback or showNotFound.
 * Each payload that gets posted goes through showNotificationMessage, which resolves the icon and
 * picks a picture or text layout. It then builds custom RemoteViews, posts the notification,
 * records an acknowledgement and a display timestamp through the DataManager, and schedules
 * stopForegroundService five seconds later. The static listener and notificationManager fields are
 * shared across instances, and the nested receiver handles taps on notification buttons.
 */
package com.misano.leannutri.services.fcm.pushnotification;

import analytics.AppAnalyticsDispatcher;

import androidx.core.app.NotificationCompat;

import app.binding.DateUtils2;

import app.binding.adapters.AppBindings;

import app.push.PushView;

import app.push.PushViewModel;

import app.util.AppSpecificUtils;

import acknowledgement.NotificationAcknowledger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.postnotifacknowledgement.Hist;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.services.BaseService;
import com.misano.leannutri.v3_1.infra.api.models.moengage.MoEngageNotifications;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PushNotificationService extends BaseService<PushViewModel> implements PushView {

    /**
     * Static, so a listener registered from elsewhere receives every dynamic notification handled
     * by any instance of this service; this class only reads it and never clears it.
     */
    public static DynamicNotificationListener dynamicNotificationListener;
    /**
     * Assigned in onCreate and onStartCommand on Android O and later, and read by
     * stopForegroundService to cancel the placeholder; below O this class never assigns it.
     */
    public static NotificationManager notificationManager;
    /**
     * Dereferenced in createPlaceholderNotification during onCreate, before attachView is called,
     * so it must already be assigned by the time super.onCreate returns.
     */
    public PushViewModel viewModel;
    /**
     * Set to this service only at the end of onCreate; getScreenWidth, showNotificationMessage and
     * the posting methods read it, so they depend on onCreate having completed.
     */
    public Context context;

    /**
     * Static so the nested receiver can dismiss a notification by id without a service instance;
     * an id with nothing posted under it has no effect.
     */
    public static void cancelNotification(Context context, int notifyId) {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }

    @Override
    public void showMoEngageNotification(MoEngageNotifications notifications,DataManager dataManager) {
        try {
            // Stays -1 in the intent extras when the payload is null, has no id, or its id is not
            // a number.
            Integer notifId = -1;
            String isWbda = "";
            String webUrl = getWebUrl(notifications);

            if(notifications!=null){
                if(notifications.getWbda()!=null){
                    isWbda = notifications.getWbda();
                }
                if (notifications.getNotifId() != null && !notifications.getNotifId().isEmpty()) {
                    try {
                        // A non-numeric id throws here and is only logged, so the fetch is skipped
                        // and notifId remains -1; a valid id such as "42" leads to
                        // fetchNotification("42", null, null).
                        notifId = Integer.parseInt(notifications.getNotifId());
                        viewModel.fetchNotification(notifId + "", null,null);
                    } catch (NumberFormatException e) {
                        LogUtil.logException(e);
                    }
                }
            }

            Intent intent = new Intent(getApplicationContext(), OnboardV3Activity.class);
            String timestamp = System.currentTimeMillis() + "";
            // A unique action per notification keeps Intent.filterEquals from treating two intents
            // as equal, so FLAG_UPDATE_CURRENT later cannot overwrite the extras of an earlier
            // notification's PendingIntent even though every request code is 0.
            intent.setAction(timestamp);
            intent.putExtra("isFromWebEngage",true);
            // Only the text "true" in any letter case yields true; an empty value or any other
            // text gives false.
            intent.putExtra("isWbda", isWbda.equalsIgnoreCase("true"));
            intent.putExtra("notifId", notifId);
            intent.putExtra("redirection_deeplink",webUrl);

            // A non-empty image URL selects the picture path; in both branches the id passed down
            // for acknowledgement is the constant 12345, while the parsed id travels only in the
            // intent extras.
            if (notifications != null && notifications.getGcmImageUrl() != null && !notifications.getGcmImageUrl().isEmpty()) {
                showImageNotification(getApplicationContext(), notifications.getGcmTitle(), notifications.getGcmAlert(), System.currentTimeMillis() + "", intent, notifications.getGcmImageUrl(), null,dataManager, 12345);
            } else {
                showNotificationWithFlags(getApplicationContext(), notifications.getGcmTitle(), notifications.getGcmAlert(), System.currentTimeMillis() + "", intent, notifications.getGcmTitle(),dataManager, 12345);
            }
        } catch (Exception exception) {
            // Any failure while preparing the notification ends in showNotFound, so the foreground
            // service still stops after its delay.
            LogUtil.logException(exception);
            showNotFound();
        }

    }

    @Override
    public void showDynamicNotification(DynamicNotification notification, DataManager dataManager,Integer notifId) {
        try {
            DateUtils2.logInfo("PushNotificationService", "onNotifcationDataAvailable: " + notifId);
            Intent verifyDevice = new Intent(this.getApplicationContext(), OnboardV3Activity.class);
            verifyDevice.setAction("" + System.currentTimeMillis());
            // saveNotification is called here and again below, so the intent extra and the
            // DataManager redirection each receive its result.
            verifyDevice.putExtra("redirect_to", viewModel.saveNotification(notification));
            verifyDevice.putExtra("contentType", notification.getId() + "");
            verifyDevice.putExtra("notification_clicked", true);
            // The unread count rises before the plan-generated check, so it also counts
            // notifications that are never posted.
            viewModel.incrementUnreadCount();
            dataManager.setNotificationRedirection(viewModel.saveNotification(notification));
            dataManager.setNotificationContentType(notification.getId() + "");

            // Plan-generated notifications post nothing and only schedule the service stop; the
            // listener call and reward analytics below still run for them.
            if(Boolean.TRUE.equals(notification.getPlanGeneratedNotification())){
                showNotFound();
            } else if (TextUtils.isEmpty(notification.getImage())) {
                // No image for this notification, so show it with the icon only
                showNotificationWithFlags(this.getApplicationContext(), notification.getTitle(), notification.getSubTitle(), System.currentTimeMillis() + "", verifyDevice, notification.getIcon(),dataManager,notifId);
            } else {
                // The notification has an image url, so show it with the image
                showImageNotification(this.getApplicationContext(), notification.getTitle(), notification.getSubTitle(), System.currentTimeMillis() + "", verifyDevice, notification.getImage(), notification.getIcon(),dataManager,notifId);
            }

            // Let the registered listener react to the new notification
            if (dynamicNotificationListener != null) {
                dynamicNotificationListener.onNotificationReceived(notification);
            }

            // Reward analytics: a points string of "0" or "15" gives pointsAwarded, "-10" gives
            // pointsRedeemed, and null points leaves the event name empty but still dispatches the
            // event.
            if (notification.getRewardsPopup() != null && notification.getRewardsPopup()) {

                Bundle bundle = new Bundle();
                String eventName = "";
                if (notification.getPoints() != null) {
                    // A non-numeric points string throws here into the outer catch, which logs and
                    // schedules the stop; by then the notification has already been posted.
                    double points = Double.parseDouble(notification.getPoints());
                    bundle.putString("points", notification.getPoints());

                    if (points >= 0) {
                        eventName = "pointsAwarded";
                    } else {
                        eventName = "pointsRedeemed";
                    }

                }
                bundle.putString("bharatagri_balance", viewModel.userRepository.getBalance());
                bundle.putString("notification_title", notification.getTitle());
                AppAnalyticsDispatcher.dispatchEvent(viewModel.getDataManager(), viewModel.userRepository, "Push", eventName, "", bundle);
            }
        } catch (Exception e) {
            DateUtils2.logInfo("PushNotificationService", "Exception: " + e.getMessage());
            showNotFound();
        }
    }

    /**
     * Falls back to an empty string, so the redirection extra is never null.
     */
    public final String getWebUrl(MoEngageNotifications notifications) {
        if (notifications != null && notifications.getGcmWebUrl() != null) {
            return notifications.getGcmWebUrl();
        }
        return "";
    }

    @Override
    public void showNotFound() {
        // new Handler() binds to the calling thread's Looper; both posting methods end here, so
        // the service stops five seconds after a notification is posted or after any failure path.
        new Handler().postDelayed(() -> stopForegroundService(), 5000);
    }

    /**
     * Builds the collapsed custom notification view.
     */
    public final RemoteViews createCollapsedViews(String header, String subMessage, Bitmap largeIcon, Bitmap picturePlaceHolder) {

        RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.notification_collapsed_layout);
        collapsedView.setImageViewBitmap(R.id.notification_large_icon, largeIcon);
        // Raw newlines are turned into <br/> because HTML rendering collapses them; a header of
        // "Hi\nthere" renders on two lines.
        subMessage = subMessage.replace("\n", "<br/>");
        collapsedView.setTextViewText(R.id.tv_notification_header, toSpanned(header.replace("\n", "<br/>")));
        collapsedView.setTextViewText(R.id.tv_notification_body, toSpanned(subMessage));
        return collapsedView;
    }

    // Builds the expanded custom notification view.
    public final RemoteViews createExpandedViews(String header, String subMessage, Bitmap largeIcon, Bitmap picturePlaceHolder, int notifyId) {
        // The big layout is chosen only for a picture with non-zero width and height; a null or
        // zero-sized bitmap falls back to the small layout with no picture set.
        int layoutRes = picturePlaceHolder != null && picturePlaceHolder.getWidth() != 0 && picturePlaceHolder.getHeight() != 0 ? R.layout.notification_big_layout : R.layout.notification_small_layout;
        RemoteViews expandedView = new RemoteViews(getPackageName(), layoutRes);
        expandedView.setImageViewBitmap(R.id.notification_large_icon, largeIcon);
        if (picturePlaceHolder != null && picturePlaceHolder.getWidth() != 0 && picturePlaceHolder.getHeight() != 0) {
            expandedView.setImageViewBitmap(R.id.img_notification_picture, resizeBitmap(picturePlaceHolder));
        }
        subMessage = subMessage.replace("\n", "<br/>");
        // Uses the one-argument Html.fromHtml, while the collapsed view goes through toSpanned
        // with FROM_HTML_MODE_LEGACY.
        expandedView.setTextViewText(R.id.tv_notification_header, Html.fromHtml(header.replace("\n", "<br/>")));
        expandedView.setTextViewText(R.id.tv_notification_body, Html.fromHtml(subMessage));
        return expandedView;
    }


    /**
     * Builds the expanded view for text notifications; showSmallNotification passes a null
     * picture, so the picture branch is skipped on that path.
     */
    public final RemoteViews createSmallViews(String header, String subMessage, Bitmap largeIcon, Bitmap picturePlaceHolder) {

        RemoteViews smallView = new RemoteViews(getPackageName(), R.layout.notification_small_layout);
        smallView.setImageViewBitmap(R.id.notification_large_icon, largeIcon);
        if (picturePlaceHolder != null && picturePlaceHolder.getWidth() != 0 && picturePlaceHolder.getHeight() != 0) {
            smallView.setImageViewBitmap(R.id.img_notification_picture, resizeBitmap(picturePlaceHolder));
        }
        subMessage = subMessage.replace("\n", "<br/>");
        smallView.setTextViewText(R.id.tv_notification_header, Html.fromHtml(header.replace("\n", "<br/>")));
        smallView.setTextViewText(R.id.tv_notification_body, Html.fromHtml(subMessage));
        return smallView;
    }

    public Bitmap resizeBitmap(Bitmap bitmap) {

        float screenWidth = getScreenWidth();

        // Both limits start at half the screen width; the branches below replace scaleFactor with
        // a target width in pixels, not a ratio.
        float maxWidth = getScreenWidth() / 2;
        float maxHeight = maxWidth;

        float scaleFactor;

        float bitmapHeight;
        float bitmapWidth;

        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();

        // On a 1080-pixel-wide screen the limits are 540: a square 200x200 becomes 540x540, and a
        // portrait 200x400 becomes 270x540, keeping its aspect ratio with height capped at 540.
        if (bitmapWidth == bitmapHeight) {
            scaleFactor = (bitmap.getWidth() * maxWidth) / bitmap.getHeight();
        } else if (bitmapWidth < bitmapHeight) {
            scaleFactor = (bitmap.getWidth() * maxWidth) / bitmap.getHeight();
        } else {
            scaleFactor = screenWidth;
            // Landscape pictures take the full screen width, and the height follows the aspect
            // ratio: 400x200 becomes 1080x540.
            maxHeight = ((screenWidth * bitmap.getHeight()) / bitmap.getWidth());
        }

        // Determine the size of the resized image
        float newWidth = scaleFactor;
        float newHeight = maxHeight;

        // The int casts truncate, so a width of 270.6 becomes 270; the method returns the scaled
        // copy, not the bitmap it was given.
        bitmap = Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
        return bitmap;

    }

    public float getScreenWidth() {
        // Reads the context field, so it only works after onCreate; the default display's width in
        // pixels drives every size in resizeBitmap.
        Display display = ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone, or takes a plain millisecond count,
     * as the callers pass, as it is. Blank or unparseable strings return 0.
     */
    public long parseDateToMillis(String dateTimeStr) {
        // Digits-only input is taken as epoch milliseconds; the posting methods pass
        // System.currentTimeMillis() as a string, so they take this branch and the notification
        // time is the posting time.
        if (StringUtils.isNotBlank(dateTimeStr) && TextUtils.isDigitsOnly(dateTimeStr)) {
            return Long.parseLong(dateTimeStr);
        }
        // Only strings containing a dash try the date pattern; a value like "12:30", which is
        // neither digits-only nor dashed, returns 0.
        if (StringUtils.isNotBlank(dateTimeStr) && dateTimeStr.contains("-")) {
            final String OLD_FORMAT = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat formatter = new SimpleDateFormat(OLD_FORMAT, Locale.ENGLISH);

            try {
                Date date = formatter.parse(dateTimeStr);
                return date != null ? date.getTime() : 0;
            } catch (ParseException e) {
                LogUtil.logException(e);
            }
        }
        // Callers pass the result straight to setWhen, so blank or unparseable input yields a
        // timestamp of 0.
        return 0;
    }

    /**
     * Stops the foreground service and removes its placeholder notification.
     */
    public final void stopForegroundService() {
        try {
            // stopForeground(true) removes the placeholder along with the foreground state;
            // cancelling id 16 below also removes it by id on O and later.
            stopForeground(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager != null) {
                    notificationManager.cancel(16);
                }

            }
            // stopSelf() without a start id stops the service whatever start commands came before;
            // any exception in these steps is only logged.
            stopSelf();
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void onCreate() {
        LogUtil.logDebugSafely("PushNotificationService", "onCreate() called" + " start1" + " - " + System.currentTimeMillis());
        super.onCreate();
        LogUtil.logDebugSafely("PushNotificationService", "onCreate() called" + " start2" + " - " + System.currentTimeMillis());
        /*Build notification as per oreo notification system*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(AppSpecificUtils.createGeneralNotificationChannel());
            Notification notification = createPlaceholderNotification();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(16, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
            }else{
                startForeground(16, notification);
            }}

        LogUtil.logDebugSafely("PushNotificationService", "onCreate() called end");
        // Registers this service as the view that receives the view model's results; context is
        // assigned only after this, at the very end.
        viewModel.attachView(this);
        context = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logDebugSafely("PushNotificationService", "onStartCommand() called" + " start" + " - " + System.currentTimeMillis());
        /*Build notification as per oreo notification system*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Repeats the foreground promotion on every start command with the same id 16, so
                // the placeholder is replaced rather than duplicated; failures are logged and
                // handling continues.
                notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(AppSpecificUtils.createGeneralNotificationChannel());
                Notification notification = createPlaceholderNotification();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(16, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
                }else{
                    startForeground(16, notification);
                }
            } catch (Exception ex) {
                LogUtil.logException(ex);
            }
        }
        LogUtil.logDebugSafely("PushNotificationService", "onStartCommand() called" + " end" + " - " + System.currentTimeMillis());
        if (intent != null) {
            // getExtras() is dereferenced directly, so a non-null intent must carry extras: "hist"
            // as a Hist, "json" as the raw payload string and "androidId" as the token.
            Hist hist = (Hist) intent.getExtras().get("hist");
            String remoteMessage = (String) intent.getExtras().get("json");
            LogUtil.logDebugMessage("PushNotificationService", "remoteMessage "+remoteMessage);
            String firebaseToken = (String) intent.getExtras().get("androidId");
            // The flag only changes the last argument to handleRemoteMessage; when the extra is
            // missing it counts as false.
            boolean isWeCustomNotification = intent.getBooleanExtra("isWeCustomNotification", false);
            if (isWeCustomNotification) {
                DateUtils2.logInfo("PushNotificationService", "Custom Pushnotifications");
                viewModel.handleRemoteMessage(remoteMessage, hist, firebaseToken, true);
            } else {
                viewModel.handleRemoteMessage(remoteMessage, hist, firebaseToken, false);
            }
        } else {
            // A null intent carries no payload, so the service only schedules its own stop.
            showNotFound();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl, String icon, DataManager dataManager,Integer notifId) {
        DateUtils2.logInfo("PushNotificationService", "showNotificationMessage: " + notifId);
        // Default icon from app resources, used whenever the icon string is not a URL or its
        // download returns null.
        Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bharatagri_notification_20);

        // The length check and the WEB_URL pattern decide whether the icon is fetched;
        // loadBitmapSync runs on the calling thread until the image is loaded or fails.
        if (icon != null && icon.length() > 4 && Patterns.WEB_URL.matcher(icon).matches()) {
            Bitmap bitmap = AppBindings.loadBitmapSync(this.context, icon);
            if (bitmap != null) {
                proceedWithShowingNotification(title, message, timeStamp, intent, imageUrl, bitmap,dataManager,notifId);
            } else {
                proceedWithShowingNotification(title, message, timeStamp, intent, imageUrl, iconBitmap,dataManager,notifId);
            }
        } else {
            proceedWithShowingNotification(title, message, timeStamp, intent, imageUrl, iconBitmap,dataManager,notifId);
        }
    }

    public final void proceedWithShowingNotification(String title, String message, String timeStamp, Intent intent, String imageUrl, Bitmap iconBitmap,DataManager dataManager,Integer notifId) {
        DateUtils2.logInfo("PushNotificationService", "proceedWithShowingNotification: " + notifId);
        Bitmap bitmap;

        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is rebuilt on each post with vibration on and sound off; the pattern
            // alternates wait and vibrate durations in milliseconds, starting with a 100 ms wait.
            notificationChannel = AppSpecificUtils.createGeneralNotificationChannel();
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            notificationChannel.setSound(null, null);
            final AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build();
        }
        // A null or empty message posts nothing and only schedules the stop.
        if (TextUtils.isEmpty(message)) {
            showNotFound();
            return;
        }
        // setFlags replaces, rather than adds to, the NEW_TASK | CLEAR_TASK flags set by the two
        // entry methods, so the tapped notification opens the activity with NEW_TASK | SINGLE_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        final PendingIntent resultPendingIntent;
        // From Android S a PendingIntent must declare its mutability; FLAG_UPDATE_CURRENT
        // refreshes the extras of a matching PendingIntent instead of keeping the old ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "general-bharatagri-channel");
        // An empty URL goes straight to the text layout, and a URL of four characters or fewer
        // counts as no image; a longer one is downloaded, and a null download still falls back to
        // the text layout inside showNotification.
        if (!TextUtils.isEmpty(imageUrl)) {
            if (imageUrl.length() > 4) {
                bitmap = AppBindings.loadBitmapSync(this.context, imageUrl);
                showNotification(title, message, timeStamp, intent, bitmap, iconBitmap, builder, resultPendingIntent, notificationChannel,dataManager,notifId);
            } else {
                bitmap = null;
                showNotification(title, message, timeStamp, intent, bitmap, iconBitmap, builder, resultPendingIntent, notificationChannel,dataManager,notifId);
            }
        } else {
            showSmallNotification(builder, iconBitmap, title, message, timeStamp, resultPendingIntent, notificationChannel,dataManager,notifId);
        }

    }


    /*showing the notification with an image*/
    public final void showImageNotification(Context context, String title, String message, String timeStamp, Intent intent, String imageUrl, String icon, DataManager dataManager,Integer notifId) {
        // Passes the image URL on; a null icon selects the default resource icon in
        // showNotificationMessage.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        showNotificationMessage(title, message, timeStamp, intent, imageUrl, icon,dataManager,notifId);
    }

    /*showing the notification without an image*/
    public final void showNotificationWithFlags(Context context, String title, String message, String timeStamp, Intent intent, String icon, DataManager dataManager,Integer notifId) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A null imageUrl makes proceedWithShowingNotification take the text layout without trying
        // any download.
        showNotificationMessage(title, message, timeStamp, intent, null, icon,dataManager,notifId);
    }

    /**
     * Showing Notification Message with bitmap
     */
    public final void showNotification(String title, String message, String timeStamp, Intent intent, Bitmap bitmap, Bitmap iconBitmap, NotificationCompat.Builder builder, PendingIntent resultPendingIntent, NotificationChannel notificationChannel, DataManager dataManager,Integer notifId) {

        // Saved before the layout is chosen, so both branches are acknowledged with the title and
        // the current local time.
        saveNotificationAcknowledgement(dataManager,notifId,title);
        if (bitmap != null) {
            showBigNotification(bitmap, builder, iconBitmap, title, message, timeStamp, resultPendingIntent, notificationChannel,dataManager,notifId);
        } else {
            showSmallNotification(builder, iconBitmap, title, message, timeStamp, resultPendingIntent, notificationChannel,dataManager, notifId);
        }
    }

    /**
     * Showing Big Notification
     */

    public final void showBigNotification(Bitmap bitmap, NotificationCompat.Builder builder, Bitmap iconBitmap, String title, String message, String timeStamp, PendingIntent resultPendingIntent, NotificationChannel notificationChannel, DataManager dataManager,Integer notifId) {
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);

        // Id is the current epoch seconds modulo Integer.MAX_VALUE, plus 1234. Two picture
        // notifications posted in the same second share an id, so the later one replaces the
        // earlier; the text path adds 123 instead.
        int notificationImageID = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        Notification notification;
        notification = builder
                .setTicker(title)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(createCollapsedViews(title, message, iconBitmap, bitmap))
                .setCustomBigContentView(createExpandedViews(title, message, iconBitmap, bitmap, notificationImageID + 1234)).setWhen(parseDateToMillis(timeStamp)).setSmallIcon(R.drawable.logo2)
                .setColor(Color.parseColor("#059C58")).build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel is registered before notify so that, on O and later, the notification is
        // posted to a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        if (notificationManager != null)
            notificationManager.notify(notificationImageID + 1234, notification);

        DateUtils2.logInfo("PushNotificationService", "showBigNotification");
        // Runs after notify, so the stored display time is taken once the notification has been
        // posted.
        updateAppDisplayTimestamp(dataManager,notifId);

        showNotFound();
    }

    /**
     * Showing Small Notification
     */

    public final void showSmallNotification(NotificationCompat.Builder builder, Bitmap iconBitmap, String title, String message, String timeStamp, PendingIntent resultPendingIntent, NotificationChannel notificationChannel, DataManager dataManager,Integer notifId) {
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        // Acknowledgement is saved before the views are built.
        saveNotificationAcknowledgement(dataManager,notifId,title);
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(message);
        Notification notification;
        // Same second-based id as the picture path but offset by 123, so a text and a picture
        // notification posted in the same second get different ids.
        int notificationImageID = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        notification = builder
                .setTicker(title)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(createCollapsedViews(title, message, iconBitmap, null))
                .setCustomBigContentView(createSmallViews(title, message, iconBitmap, null))
                .setWhen(parseDateToMillis(timeStamp))
                .setSmallIcon(R.drawable.logo2)
                .setColor(Color.parseColor("#059C58"))
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationImageID + 123, notification);

        DateUtils2.logInfo("PushNotificationService", "showSmallNotification: " + notifId);
        // Stamps the display time of the matching Hist, if any, after posting; the stop is then
        // scheduled as on the picture path.
        updateAppDisplayTimestamp(dataManager,notifId);

        showNotFound();
    }
    public final Notification createPlaceholderNotification() {
        String message;
        // The text depends on the user's language code: "hi" and "mr" get localized text, while
        // any other code, or no user at all, gets the English default.
        AppUser user = viewModel.getDataManager().getUser();
        if (user != null) {
            String languageCode = user.getLanguageCode();
            if (languageCode.equalsIgnoreCase("hi")) {
                message = "नई सूचनाओं के लिए जाँच की जा रही है...";
            } else if (languageCode.equalsIgnoreCase("mr")) {
                message = "नवीन सूचनांसाठी तपासत आहे...";
            } else {
                message = "Checking for new notifications...";
            }
        } else {
            message = "Checking for new notifications...";
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "general-bharatagri-channel");
        return builder
                .setSmallIcon(R.drawable.logo2)
                .setContentTitle("FieldMate")
                .setContentText(message)
                .setColor(Color.parseColor("#059C58"))
                .setAutoCancel(true)
                .build();
    }

    public Spanned toSpanned(String string) {
        // FROM_HTML_MODE_LEGACY separates block elements with blank lines; the <br/> tags that
        // callers insert become single line breaks.
        return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Called once per dynamic notification after the post or skip decision, whether or not
     * anything was shown.
     */
    public interface DynamicNotificationListener {
        void onNotificationReceived(DynamicNotification notification);
    }
    public final void saveNotificationAcknowledgement(DataManager dataManager, Integer notifId, String title) {
        // The time is the local time in the device's default locale, to the minute, in "dd-MM-yyyy
        // HH:mm"; a null notifId becomes the string "null".
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        String transactionTime = sdf.format(new Date());
        NotificationAcknowledger acknowledger = NotificationAcknowledger.getInstance(dataManager, context);
        acknowledger.saveAcknowledgement(notifId+"",transactionTime,title);
    }
    public final void updateAppDisplayTimestamp(DataManager dataManager, Integer notifId) {
        List<Hist> acknowledgementList;
        int position = -1;
        Hist hist = null;
        // A missing list is treated as empty, so the loop finds nothing and nothing is stored.
        if (dataManager.getNotifAcknowledgementList() == null) {
            acknowledgementList = new ArrayList<>();
        } else {
            acknowledgementList = dataManager.getNotifAcknowledgementList();
        }
        for (int i = 0; i < acknowledgementList.size(); i++) {
            hist = acknowledgementList.get(i);
            // Stops at the first match, so later entries with the same id keep their old
            // timestamp.
            if (hist.getNotifId().equals(notifId)) {
                position = i;
                break;
            }
        }
        // Position guards the write: hist also holds the last entry examined when nothing matched,
        // so without a match no entry is changed or saved.
        if (hist!=null && position > -1) {
            hist.setAppDisplayTs(DateUtils2.formatTimestamp(System.currentTimeMillis()));
            acknowledgementList.set(position, hist);
            // The whole list is written back, replacing the one the DataManager held.
            dataManager.setNotifAcknowledgementList(acknowledgementList);
        }

    }

    /**
     * Handles broadcasts from notification buttons: it forwards the redirection to the static
     * listener and dismisses the notification by id.
     */
    public static class OnNotificationButtonClickedReciever extends BroadcastReceiver {

        /**
         * Static, so the latest setListener call applies to every receiver instance; while it is
         * null, redirections are logged and dropped.
         */
        public static RedirectionListener listener;

        public static void setListener(RedirectionListener redirectionListener) {
            listener = redirectionListener;
        }

        /*Forwards the redirection of a clicked notification button and dismisses the notification with the given id*/
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The two keys are handled independently, so a broadcast can redirect without
                // dismissing, dismiss without redirecting, or do both.
                if (bundle.containsKey("redirection")) {
                    String redirection = bundle.getString("redirection");
                    DateUtils2.logInfo("PushNotificationService", "Notif Button Redirection: " + redirection);
                    if (listener != null) {
                        listener.onRedirection(redirection);
                    }
                }
                if (bundle.containsKey("notif_id")) {
                    // getInt returns 0 when the stored value is not an int, in which case
                    // notification id 0 is cancelled.
                    int notifyId = bundle.getInt("notif_id");
                    cancelNotification(context, notifyId);
                }
            }
        }

        public interface RedirectionListener {
            void onRedirection(String redirection);
        }
    }

}
