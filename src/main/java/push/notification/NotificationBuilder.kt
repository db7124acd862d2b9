/*
 * Builds the notification for one push payload with the AndroidX notification builder. The title,
 * text and subtext are built once when the object is created, and every method that shows text
 * reuses them. buildNotification fixes the channel, then sets the text, icons, accent colour,
 * big-text style and action buttons. addBigPicture, addIntents and addAutoDismiss each take that
 * same builder. ensureChannel may overwrite payload.channelId, so it has to run before the builder
 * reads the channel.
 */
package push.notification

import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.MoEPushWorker
import moengage.SdkInstance
import model.NotificationContent
import org.json.JSONArray
import org.json.JSONObject
import utils.DateTimeUtils
import utils.StringUtils
import payload.NotificationPayload
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

internal class NotificationBuilder(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val payload: NotificationPayload
) {
    private val tag = "PushBase_8.3.2_NotificationBuilder"

    /**
     * Set while the object is being built, from buildContent, so changes to the payload text after
     * construction are not picked up.
     */
    private val content = buildContent()

    fun addActionButtons(builder: NotificationCompat.Builder) {
        if (payload.actions.isEmpty()) {
            return
        }
        try {
            sdkInstance.logger.log {
                "$tag addActionButtonToNotification() : Adding action buttons"
            }
            // A single try wraps the whole loop, so an exception on one action, such as a missing
            // "name" key making getString throw, also drops every action after it. Actions whose
            // json is null are skipped.
            payload.actions.forEach { notifAction ->
                val action = notifAction.json ?: return@forEach
                val actionIntent = if ("remindLater" == action.getString("name")) {
                    PushUtils.remindLaterIntent(
                        context = context,
                        extras = payload.extras
                    )
                } else {
                    PushUtils.actionIntent(
                        context = context,
                        extras = payload.extras
                    )
                }
                actionIntent.apply {
                    putExtra("moe_action_id", notifAction.id)
                    // The action is sent wrapped as {"actions":[action]}, so the receiver reads
                    // the same list shape it reads elsewhere, even for one action.
                    putExtra("moe_action", wrapActions(action).toString())
                }
                val pendingIntent = StringUtils.pendingActivity(
                    context,
                    StringUtils.pendingFlags(),
                    actionIntent
                )
                builder.addAction(NotificationCompat.Action(0, notifAction.title, pendingIntent))
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable) {
                "$tag addActionButtonToNotification() : "
            }
        }
    }

    fun addAutoDismiss(builder: NotificationCompat.Builder) {
        // A value of -1 means no auto-dismiss.
        if (payload.config.dismissTime == -1L) {
            return
        }
        sdkInstance.logger.log {
            "$tag addAutoDismissIfAny() : Dismiss time: ${payload.config.dismissTime}"
        }
        // dismissTime is read as an absolute time in epoch seconds. For example, 2000 becomes the
        // 2,000,000 ms instant that the alarm fires at.
        val dismissMillis = payload.config.dismissTime * 1000
        // Notifications have no timeout before Android O, so an alarm dismisses them instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val pendingIntent = StringUtils.pendingBroadcast(
                context,
                StringUtils.pendingFlags(),
                getAutoDismissIntent()
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager[AlarmManager.RTC_WAKEUP, dismissMillis] = pendingIntent
            return
        }
        // setTimeoutAfter takes a duration, so the current time is subtracted from the absolute
        // instant to get the milliseconds that remain.
        builder.setTimeoutAfter(dismissMillis - DateTimeUtils.currentMillis())
    }

    fun addIntents(builder: NotificationCompat.Builder, actionIntent: Intent) {
        // Swiping the notification away starts the worker with the payload extras, so the clear
        // can be handled there.
        val longExtra = Intent(context, MoEPushWorker::class.java)
        longExtra.putExtras(payload.extras)
        longExtra.action = "ACTION_NOTIFICATION_CLEARED"
        builder.setDeleteIntent(
            StringUtils.pendingService(
                context, StringUtils.pendingFlags() or 501, longExtra
            )
        )
        // Tapping the notification body starts the activity that the caller's intent names.
        builder.setContentIntent(
            StringUtils.pendingActivity(
                context,
                StringUtils.pendingFlags(),
                actionIntent
            )
        )
    }

    /**
     * setStyle replaces any style already on the builder, such as the big-text style from
     * buildNotification.
     */
    fun addBigPicture(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        val bigPictureUrl = payload.bigPictureUrl ?: return builder
        var bitmapForImages = StringUtils.bitmapFromUrl(bigPictureUrl)
        // On R and below, the downloaded image is fitted first. If fitting gives null, the builder
        // comes back with no picture style.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            bitmapForImages = PushUtils.fitBitmap(context, bitmapForImages) ?: return builder
        }
        return builder.apply {
            setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmapForImages)
                    .apply {
                        // The expanded view uses the content title and puts the text in the
                        // summary line.
                        setBigContentTitle(content.title)
                        setSummaryText(content.text)
                    }
            )
        }
    }

    fun buildNotification(): NotificationCompat.Builder {
        ensureChannel()
        val builder = NotificationCompat.Builder(context, payload.channelId)
        builder.setContentTitle(content.title)
            .setContentText(content.text)

        // Blank subtext is left off, so no empty line is shown.
        if (!content.subText.isBlank()) {
            builder.setSubText(content.subText)
        }

        setSmallIcon(builder)
        setLargeIcon(builder)

        val globalAccentColor =
            sdkInstance.remoteConfig.pushConfig.notificationConfig.color
        // -1 means no accent colour is configured. Otherwise the value is used as a colour
        // resource id.
        if (globalAccentColor != -1) {
            builder.setColor(context.resources.getColor(globalAccentColor))
        }

        val bigTextStyle = NotificationCompat.BigTextStyle()
            .setBigContentTitle(content.title)
            .bigText(content.text)

        if (!content.subText.isBlank()) {
            bigTextStyle.setSummaryText(content.subText)
        }

        builder.setStyle(bigTextStyle)

        addActionButtons(builder)
        return builder
    }

    /**
     * The action is placed in a new one-item array under the key "actions".
     */
    private fun wrapActions(json: JSONObject): JSONObject {
        val jsonArray = JSONArray()
        jsonArray.put(json)

        val wrapperObject = JSONObject()
        wrapperObject.put("actions", jsonArray)
        return wrapperObject
    }

    private fun getAutoDismissIntent(): Intent {
        // The receiver gets only the campaign id, which is how it knows which notification to
        // dismiss when the alarm fires on versions before O.
        return Intent(context, MoEPushReceiver::class.java).apply {
            putExtra("gcm_campaign_id", payload.campaignId)
            action = "MOE_ACTION_NOTIFICATION_AUTO_DISMISS"
        }
    }

    private fun buildContent(): NotificationContent {
        val contentData = payload.contentData
        // If either HTML flag is set, all three fields are parsed as compact HTML. Null or blank
        // subtext becomes "" so later isBlank checks can run.
        if (payload.config.isHtmlEnabled || payload.config.isTitleHtml) {
            return NotificationContent(
                title = HtmlCompat.fromHtml(contentData.title, HtmlCompat.FROM_HTML_MODE_COMPACT),
                text = HtmlCompat.fromHtml(contentData.text, HtmlCompat.FROM_HTML_MODE_COMPACT),
                subText = if (!contentData.subText.isNullOrBlank()) {
                    HtmlCompat.fromHtml(contentData.subText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else {
                    ""
                }
            )
        }

        // Without HTML, the raw strings are passed through unchanged.
        return NotificationContent(contentData.title, contentData.text, contentData.subText)
    }

    private fun setLargeIcon(builder: NotificationCompat.Builder) {
        if (!sdkInstance.remoteConfig.pushConfig.notificationConfig.isLargeIconEnabled) {
            return
        }

        try {

            var largeIcon: Bitmap? = null

            // A blank URL skips the network load and goes straight to the resource fallback.
            if (!payload.config.largeIconUrl.isBlank()) {
                val option = if (payload.config.isHtmlEnabled) {
                    // Loaded images are cached in memory only when HTML is enabled; otherwise no
                    // caching strategy is used.
                    CacheStrategy.MEMORY
                } else {
                    CacheStrategy.NONE
                }
                largeIcon = ImageLoader(
                    sdkInstance
                ).loadBitmap(
                    payload.config.largeIconUrl,
                    option
                )
            }

            val defaultLargeIconRes = sdkInstance.remoteConfig.pushConfig.notificationConfig.defaultLargeIconRes
            // The configured default resource is used only if no bitmap was loaded, with -1
            // meaning none is configured.
            if (largeIcon == null && defaultLargeIconRes != -1) {
                largeIcon = BitmapFactory.decodeResource(context.resources, defaultLargeIconRes, null)
            }

            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon)
            }

        } catch (throwable: Throwable) {
            // A failure here is logged and the notification is still built, just without a large
            // icon.
            sdkInstance.logger.log(1, throwable) {
                "$tag setNotificationLargeIcon(): Setting Large Icon Failed."
            }
        }
    }

    private fun setSmallIcon(builder: NotificationCompat.Builder) {
        val smallIconRes = sdkInstance.remoteConfig.pushConfig.notificationConfig.smallIconRes
        // With -1 no small icon is set, and the notification then relies on whatever icon the
        // builder already has.
        if (smallIconRes != -1) {
            builder.setSmallIcon(smallIconRes)
        }
    }

    private fun ensureChannel() {
        if (PushUtils.channelExists(context, payload.channelId)) {
            return
        }
        // If the requested channel does not exist, the payload switches to the default channel id,
        // and every later use of payload.channelId sees that change.
        payload.channelId = "moe_default_channel"
    }
}
