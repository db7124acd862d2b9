/*
 * Turns an incoming push payload into a custom-layout Android notification.
 * handleRemoteMessageData updates the stored unread count and content type, then, given a context,
 * showNotificationMessage loads the optional icon synchronously, proceedWithShowingNotification
 * loads the optional large image asynchronously through Coil, and showBigOrSmallNotification
 * creates the channel, click intents and RemoteViews and posts the result. The payload's
 * templateType picks the collapsed and expanded layouts, which image goes into which view and
 * which CTA buttons appear, while applyContentToViews and applyTextAppearance style the shared
 * text views. One number taken from the current time serves as notification id and as request code
 * for every PendingIntent of that notification.
 */
package app.date

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import coil3.SingletonImageLoader
import coil3.Image
import coil3.toBitmap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import coil3.request.ImageRequest
import coil3.target.Target
import app.binding.AppLogger
import app.binding.adapters.AppBindings
import app.util.AppSpecificUtils
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.moengage.MoEngageNotifications
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity
import com.misano.leannutri.v3_1.utils.StringUtils
import java.util.Date

/**
 * Keeps no state of its own: dataManager holds the unread count and content type across messages,
 * and application supplies the package name for RemoteViews, the fonts and the context for every
 * PendingIntent.
 */
class NotificationTemplateHandler(
    val application: Application,
    private val dataManager: DataManager,
) {

    /**
     * Entry point for one received message. Both arguments may be null; in that case only the
     * stored counter and content type change and nothing is posted.
     */
    fun handleRemoteMessageData(
        context: Context?,
        notifications: MoEngageNotifications?,
    ) {
        AppLogger.logInfo(
            TAG,
            "handleRemoteMessageData(): $notifications",
        )

        // Runs before the null checks, so every call raises the unread count by one, even when no
        // notification can be shown.
        incrementNotificationCount()
        // Overwritten on each message, so the stored type always reflects the latest payload and
        // becomes null when the payload is null.
        dataManager.notificationContentType = notifications?.moeChannelId

        if (notifications != null && context != null) {
            showNotificationMessage(context, notifications)
        }
    }

    private fun incrementNotificationCount() {
        // Reads the stored count and writes it back plus one; for example a stored 4 becomes 5,
        // and the log below prints the same 5.
        val badgeCount = dataManager.getUnreadCount().toInt()
        dataManager.unreadCount = badgeCount + 1

        AppLogger.logInfo("TemplateBasedNotificationHelper", "incrementNotificationCount(): ${badgeCount + 1}")
    }

    /**
     * First loading step: resolves the small icon bitmap, then hands off to
     * proceedWithShowingNotification with that bitmap or null.
     */
    private fun showNotificationMessage(
        context: Context,
        notifications: MoEngageNotifications,
    ) {
        // Log
        AppLogger.logInfo(
            TAG,
            "showNotificationMessage(): $notifications",
        )

        // A blank icon skips the image load entirely and continues with no small bitmap.
        if (StringUtils.isBlank(notifications.icon)) return proceedWithShowingNotification(
            context,
            notifications,
            null,
        )

        notifications.icon?.let {
            // Loads on the calling thread, so this call blocks until the icon has downloaded or
            // failed.
            val image: Bitmap? =
                AppBindings.loadBitmapSync(
                    context,
                    it,
                )

            // A failed load does not stop the notification; it continues with a null bitmap and
            // the layouts leave the image view as their default.
            if (image != null) {
                proceedWithShowingNotification(context, notifications, image)
            } else {
                proceedWithShowingNotification(context, notifications, null)
            }
        }
    }

    /**
     * Second loading step: without a large image it builds the notification at once, otherwise it
     * posts only after the asynchronous Coil request ends.
     */
    private fun proceedWithShowingNotification(
        context: Context,
        notifications: MoEngageNotifications,
        bitmap: Bitmap?,
    ) {
        // Log
        AppLogger.logInfo(
            TAG,
            "proceedWithShowingNotification(): $notifications",
        )
        // A blank image means bitmapBig stays at its default of null in
        // showBigOrSmallNotification.
        if (StringUtils.isBlank(notifications.image)) return showBigOrSmallNotification(
            context,
            notifications,
            bitmap,
        )

        // Convert images to bitmap using Coil
        notifications.image?.let { image ->
            val screenWidth = LeanNutriApplication.getInstance().getScreenWidth()
            // Requests the image at three quarters of the screen width with a 2:1 ratio; a 1080 px
            // screen gives width 1080 - 270 = 810 and height 405.
            val width =
                (screenWidth - (screenWidth * 0.25)).toInt()
            val imgRequest: ImageRequest =
                ImageRequest.Builder(context)
                    .data(
                        image,
                    )
                    .size(
                        width,
                        (width / 2),
                    )
                    .target(
                        object : Target {
                            // A failed large image still posts the notification, keeping only the
                            // small icon bitmap.
                            override fun onError(error: Image?) {
                                AppLogger.logDebug(TAG, "Coil loading error")
                                showBigOrSmallNotification(context, notifications, bitmap)
                            }

                            override fun onStart(placeholder: Image?) {
                                AppLogger.logDebug(TAG, "Coil loader started.")
                            }

                            // The decoded image arrives as bitmapBig, which the templates place in
                            // img_template_2 or, for the collapsed TEMPLATE_6 and TEMPLATE_7
                            // views, in img_template.
                            override fun onSuccess(result: Image) {
                                AppLogger.logDebug(TAG, "Coil loader success.")
                                val bitmapBig: Bitmap? = result.toBitmap()
                                showBigOrSmallNotification(context, notifications, bitmap, bitmapBig)
                            }
                        },
                    )
                    .build()

            // Nothing is posted on this path until the request reports back through onError() or onSuccess()
            // above. onStart() only logs, so if neither onError() nor onSuccess() fires, no notification appears.
            SingletonImageLoader.get(context).enqueue(imgRequest)
        }
    }

    /**
     * Final step: creates the channel, the main click intent and both custom views, then posts.
     * bitmapBig defaults to null for the paths without a large image.
     */
    private fun showBigOrSmallNotification(
        context: Context,
        notifications: MoEngageNotifications,
        bitmap: Bitmap?,
        bitmapBig: Bitmap? = null,
    ) {
        // Log
        AppLogger.logInfo(
            TAG,
            "showBigOrSmallNotification(): $notifications",
        )

        // Every notification from this class uses this one channel id; on Android O and later the
        // system drops a notification whose channel id has not been created, so the channel built
        // below must use the same id.
        val moeChannelId = "general-bharatagri-channel"
        val builder =
            NotificationCompat.Builder(
                context,
                moeChannelId,
            )

        // Seconds since the epoch modulo Int.MAX_VALUE, plus 1234: a clock of 1_700_000_000_500 ms
        // gives 1_700_000_000 and then 1_700_001_234. Two messages handled within the same second
        // get the same id, so the second notify replaces the first and FLAG_UPDATE_CURRENT
        // refreshes the shared PendingIntents with the newer extras.
        val pendingIntentRequestCode = ((Date()).getTime() / 1000L % Int.MAX_VALUE).toInt() + 1234

        // Create channel
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. The platform ignores vibration and sound changes for
        // a channel id that already exists, so the settings below take effect only when the
        // channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel =
                AppSpecificUtils.createGeneralNotificationChannel()

            // Configure sound, vibration
            channel.enableVibration(true)
            // Values alternate between wait and vibrate in milliseconds, starting with a 100 ms
            // wait; the whole pattern lasts 2800 ms.
            channel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            // Disable default sound by passing null
            channel.setSound(null, null)

            // Safe to repeat on every notification: creating an existing channel id does not
            // duplicate it.
            notificationManager.createNotificationChannel(channel)
        }

        // Main Redirection Intent
        val mainIntent =
            Intent(
                application,
                OnboardV3Activity::class.java,
            )
        // The action makes this intent differ from the primary and secondary CTA intents, which
        // share the same request code; without it all three would resolve to one PendingIntent.
        mainIntent.setAction("main-redirection")
        // These four extras are repeated with the same keys on the CTA intents, so the receiving
        // activity reads one set of keys and only redirection_deeplink and the action differ.
        mainIntent.putExtra(
            "contentType",
            notifications.moeChannelId,
        )
        mainIntent.putExtra(
            "notification_clicked",
            true,
        )
        mainIntent.putExtra(
            "redirection_deeplink",
            notifications.redirection,
        )
        // Passes the same number that is used below as the notify id and request code.
        mainIntent.putExtra(
            "notifManagerId",
            pendingIntentRequestCode,
        )
        // NEW_TASK lets the activity start from the application context; SINGLE_TOP delivers the
        // intent to an existing top instance of the activity instead of stacking a new one.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // The notification id as request code keeps each notification's main intent in its own
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras only when a notification id
        // repeats.
        val mainPendingIntent =
            createPendingIntent(
                mainIntent,
                pendingIntentRequestCode,
            )

        // DecoratedCustomViewStyle wraps both custom views in the system header with icon, app
        // name and time. The collapsed view is null for unknown template types, while the expanded
        // view is always built.
        val notification =
            builder
                .setTicker(
                    notifications.heading,
                )
                .setContentTitle(
                    notifications.heading,
                )
                .setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary,
                    ),
                )
                .setContentIntent(
                    mainPendingIntent,
                )
                .setStyle(
                    NotificationCompat.DecoratedCustomViewStyle(),
                )
                .setCustomContentView(
                    buildSmallRemoteViews(
                        notifications,
                        bitmap,
                        bitmapBig,
                    ),
                )
                .setCustomBigContentView(
                    buildBigRemoteViews(
                        notifications,
                        bitmap,
                        bitmapBig,
                        pendingIntentRequestCode,
                    ),
                )
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(
                    R.drawable.ic_stat_bharatagri_notification,
                )
                .setAutoCancel(true)
                .build()

        // Posting with the same id as an existing notification replaces it rather than adding a
        // second one.
        notificationManager.notify(
            pendingIntentRequestCode,
            notification,
        )
    }

    /**
     * Shared styling for every text view and CTA button. Each optional argument left null keeps
     * the layout's own value for that attribute.
     */
    private fun applyTextAppearance(
        views: RemoteViews,
        textViewId: Int,
        text: String,
        textColor: String?,
        textSize: Int?,
        bgColor: String?,
        style: String?,
    ) {
        // Shadows the parameter so the newline replacement can reassign it.
        var text = text
        // Handle newline characters (\n) if present
        text = text.replace("\n", "<br/>")

        // Apply HTML text
        views.setTextViewText(
            textViewId,
            Html.fromHtml(
                text,
                Html.FROM_HTML_MODE_COMPACT,
            ),
        )

        // Apply text color
        textColor?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
            // example one without the leading #, and nothing in this class catches it.
            views.setTextColor(
                textViewId,
                Color.parseColor(it),
            )
        }

        // Apply text size
        textSize?.let {
            // Size is read as scaled pixels, so a value of 14 follows the user's font-scale
            // setting like 14sp in a layout.
            views.setTextViewTextSize(
                textViewId,
                TypedValue.COMPLEX_UNIT_SP,
                it.toFloat(),
            )
        }

        // Apply background color
        bgColor?.let {
            // RemoteViews can only call methods on the view by name, so the background is set
            // through the view's setBackgroundColor(int).
            views.setInt(
                textViewId,
                "setBackgroundColor",
                Color.parseColor(it),
            )
        }

        // With a style present the text is set a second time as a spannable, replacing the plain
        // HTML text from above; color, size and background stay because they were applied to the
        // view, not to the text.
        style?.let {
            // Log
            AppLogger.logDebug(
                "TemplateBasedNotificationHelper",
                "applyAppearanceToTextViews(): $it",
            )

            val spannableString = SpannableString(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
            // Only the exact value "bold" picks the bold font; any other style string, such as
            // "italic", falls back to the regular font.
            val typeface: Typeface? =
                if (it == "bold") {
                    ResourcesCompat.getFont(
                        application,
                        R.font.montserrat_bold,
                    )
                } else {
                    ResourcesCompat.getFont(
                        application,
                        R.font.montserrat_regular,
                    )
                }
            // StyleSpan keeps only the typeface's style flags, not the font family itself, so the
            // rendered weight depends on what flags the loaded font reports.
            val styleSpan: StyleSpan? = typeface?.let { font -> StyleSpan(font.style) }
            // Covers the whole text from 0 to its length, so any bold or italic markup parsed from
            // the HTML is overlaid by this one span.
            spannableString.setSpan(
                styleSpan,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            // Apply HTML text
            views.setTextViewText(
                textViewId,
                spannableString,
            )
        }
    }

    /**
     * Picks the collapsed layout from templateType and returns null for any type outside
     * TEMPLATE_1 to TEMPLATE_7, in which case no text content is applied either.
     */
    private fun buildSmallRemoteViews(
        notifications: MoEngageNotifications,
        bitmap: Bitmap?,
        bitmapBig: Bitmap? = null,
    ): RemoteViews? {
        // Map template type to the corresponding RemoteViews layout
        val remoteViews =
            when (notifications.templateType) {
                "TEMPLATE_1", "TEMPLATE_2", "TEMPLATE_3", "TEMPLATE_4" -> {
                    // TEMPLATE_1 to TEMPLATE_4 share the second small layout with only the icon
                    // bitmap.
                    RemoteViews(
                        application.getPackageName(),
                        R.layout.template_base_small_2_layout,
                    ).apply {
                        // A bitmap with zero width or height is skipped, leaving img_template at
                        // the visibility the layout defines.
                        bitmap?.let { bmp ->
                            if (bmp.width != 0 && bmp.height != 0) {
                                setImageViewBitmap(R.id.img_template, bmp)
                                setViewVisibility(R.id.img_template, VISIBLE)
                            }
                        }
                    }
                }

                "TEMPLATE_5" -> {
                    // TEMPLATE_5 alone uses the first small layout.
                    RemoteViews(
                        application.getPackageName(),
                        R.layout.template_base_small_1_layout,
                    ).apply {
                        bitmap?.let { bmp ->
                            if (bmp.width != 0 && bmp.height != 0) {
                                setImageViewBitmap(R.id.img_template, bmp)
                                setViewVisibility(R.id.img_template, VISIBLE)
                            }
                        }
                    }
                }

                "TEMPLATE_6", "TEMPLATE_7" -> {
                    // For TEMPLATE_6 and TEMPLATE_7 the collapsed view shows the large image when
                    // it loaded, so the collapsed view still carries an image even though the
                    // expanded view hides img_template.
                    RemoteViews(
                        application.getPackageName(),
                        R.layout.template_base_small_2_layout,
                    ).apply {
                        // Prefer the big image; fall back to the small one
                        if (bitmapBig != null && bitmapBig.width != 0 && bitmapBig.height != 0) {
                            setImageViewBitmap(R.id.img_template, bitmapBig)
                            setViewVisibility(R.id.img_template, VISIBLE)
                        } else bitmap?.let { bmp ->
                            if (bmp.width != 0 && bmp.height != 0) {
                                setImageViewBitmap(R.id.img_template, bmp)
                                setViewVisibility(R.id.img_template, VISIBLE)
                            }
                        }
                    }
                }

                else -> null
            }

        // Text, title and background are applied only to a built layout; a null result is passed
        // on as null.
        return remoteViews?.let { applyContentToViews(it, notifications) }
    }

    /**
     * Used only for the main click intent; the CTA intents build the same flags inline.
     */
    private fun createPendingIntent(
        intent: Intent,
        pendingIntentId: Int,
    ): PendingIntent {
        val pendingIntentFlags: Int
        // From Android S a PendingIntent must declare mutability, so FLAG_MUTABLE is added there;
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent but replaces its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT
        }

        val mainPendingIntent: PendingIntent =
            PendingIntent.getActivity(
                application,
                pendingIntentId,
                intent,
                pendingIntentFlags,
            )
        return mainPendingIntent
    }

    /**
     * Picks the expanded layout from templateType and never returns null: unknown types, including
     * TEMPLATE_1, take the else branch.
     */
    private fun buildBigRemoteViews(
        notifications: MoEngageNotifications,
        bitmap: Bitmap?,
        bitmapBig: Bitmap?,
        pendingIntentRequestCode: Int,
    ): RemoteViews {
        // Map template type to the corresponding RemoteViews layout
        val remoteViews =
            when (notifications.templateType) {
                "TEMPLATE_2" -> {
                    // TEMPLATE_2: icon only, both CTAs.
                    RemoteViews(
                        application.packageName,
                        R.layout.template_base_large_1_layout,
                    ).apply {
                        // Hide the secondary image
                        setViewVisibility(
                            R.id.img_template_2,
                            GONE,
                        )

                        bitmap?.let { bmp ->
                            if (bmp.width != 0 && bmp.height != 0) {
                                setImageViewBitmap(R.id.img_template, bmp)
                                setViewVisibility(R.id.img_template, VISIBLE)
                            }
                        }
                        applyPrimaryCta(this, notifications)
                        applySecondaryCta(this, notifications)
                    }
                }

                "TEMPLATE_3" -> {
                    // TEMPLATE_3: icon plus large image, primary CTA only.
                    RemoteViews(
                        application.packageName,
                        R.layout.template_base_large_1_layout,
                    ).apply {
                        // Hide the secondary CTA
                        setViewVisibility(
                            R.id.btn_secondary_cta,
                            GONE,
                        )

                        bitmap?.let { bmp ->
                            if (bmp.width != 0 && bmp.height != 0) {
                                setImageViewBitmap(R.id.img_template, bmp)
                                setViewVisibility(R.id.img_template, VISIBLE)
                            }
                        }
                        // Show secondary image (img_template_2)
                        bitmapBig?.let { bmpBig ->
                            if (bmpBig.width != 0 && bmpBig.height != 0) {
                                setImageViewBitmap(
                                    R.id.img_template_2,
                                    bmpBig,
                                )
                                setViewVisibility(R.id.img_template_2, VISIBLE)
                            }
                        }
                        applyPrimaryCta(this, notifications)
                    }
                }

                "TEMPLATE_4" -> {
                    // TEMPLATE_4: icon plus large image, both CTAs. Nothing is hidden here, so a
                    // view without a usable bitmap or CTA keeps the layout's default visibility.
                    RemoteViews(
                        application.packageName,
                        R.layout.template_base_large_1_layout,
                    ).apply {
                        bitmap?.let { bmp ->
                            if (bmp.width != 0 && bmp.height != 0) {
                                setImageViewBitmap(R.id.img_template, bmp)
                                setViewVisibility(R.id.img_template, VISIBLE)
                            }
                        }
                        bitmapBig?.let { bmpBig ->
                            if (bmpBig.width != 0 && bmpBig.height != 0) {
                                setImageViewBitmap(
                                    R.id.img_template_2,
                                    bmpBig,
                                )
                                setViewVisibility(R.id.img_template_2, VISIBLE)
                            }
                        }
                        applyPrimaryCta(this, notifications)
                        applySecondaryCta(this, notifications)
                    }
                }

                "TEMPLATE_5" -> {
                    // TEMPLATE_5 uses the second large layout with the icon and primary CTA only;
                    // applyContentToViews also skips its summary.
                    RemoteViews(
                        application.packageName,
                        R.layout.template_base_large_2_layout,
                    ).apply {
                        bitmap?.let { bmp ->
                            if (bmp.width != 0 && bmp.height != 0) {
                                setImageViewBitmap(R.id.img_template, bmp)
                                setViewVisibility(R.id.img_template, VISIBLE)
                            }
                        }
                        applyPrimaryCta(this, notifications)
                    }
                }

                "TEMPLATE_6" -> {
                    // TEMPLATE_6: large image only, primary CTA only.
                    RemoteViews(
                        application.packageName,
                        R.layout.template_base_large_1_layout,
                    ).apply {
                        // Hide the primary image
                        setViewVisibility(
                            R.id.img_template,
                            GONE,
                        )

                        // Display only bitmapBig in img_template_2 if available
                        bitmapBig?.let { bmpBig ->
                            if (bmpBig.width != 0 && bmpBig.height != 0) {
                                setImageViewBitmap(
                                    R.id.img_template_2,
                                    bmpBig,
                                )
                                setViewVisibility(R.id.img_template_2, VISIBLE)
                            }
                        }

                        // Hide secondary CTA and show only primary CTA if it exists
                        setViewVisibility(
                            R.id.btn_secondary_cta,
                            GONE,
                        )
                        applyPrimaryCta(this, notifications)
                    }
                }

                "TEMPLATE_7" -> {
                    // TEMPLATE_7: large image only, both CTAs.
                    RemoteViews(
                        application.packageName,
                        R.layout.template_base_large_1_layout,
                    ).apply {
                        // Hide the primary image
                        setViewVisibility(
                            R.id.img_template,
                            GONE,
                        )

                        // Display only bitmapBig in img_template_2 if available
                        bitmapBig?.let { bmpBig ->
                            if (bmpBig.width != 0 && bmpBig.height != 0) {
                                setImageViewBitmap(
                                    R.id.img_template_2,
                                    bmpBig,
                                )
                                setViewVisibility(R.id.img_template_2, VISIBLE)
                            }
                        }

                        // Show both primary and secondary CTAs if they exist
                        applyPrimaryCta(this, notifications)
                        applySecondaryCta(this, notifications)
                    }
                }

                else -> {
                    // Default for TEMPLATE_1 and any unknown type: icon only, primary CTA only.
                    RemoteViews(
                        application.packageName,
                        R.layout.template_base_large_1_layout,
                    ).apply {
                        // Hide the secondary image and the secondary CTA
                        setViewVisibility(
                            R.id.img_template_2,
                            GONE,
                        )
                        setViewVisibility(
                            R.id.btn_secondary_cta,
                            GONE,
                        )

                        // Display only bitmapSmall in img_template if available
                        bitmap?.let { bmp ->
                            if (bmp.width != 0 && bmp.height != 0) {
                                setImageViewBitmap(R.id.img_template, bmp)
                                setViewVisibility(R.id.img_template, VISIBLE)
                            }
                        }

                        // Show only primary CTA if it exists
                        applyPrimaryCta(this, notifications)
                    }
                }
            }

        // Add click intent for primary CTA button if available
        notifications.primaryCtaRedirection?.let {
            // Intent to open OnboardV3Activity, passing the primary CTA deeplink
            val mainIntent =
                Intent(
                    application,
                    OnboardV3Activity::class.java,
                )
            // Distinct action so this PendingIntent does not collapse into the main or secondary
            // one that uses the same request code.
            mainIntent.setAction("primary-redirection")
            mainIntent.putExtra(
                "contentType",
                notifications.moeChannelId,
            )
            mainIntent.putExtra(
                "notification_clicked",
                true,
            )
            // Carries the primary CTA's own link instead of the notification-wide redirection used
            // by the main intent.
            mainIntent.putExtra(
                "redirection_deeplink",
                it,
            )
            mainIntent.putExtra(
                "notifManagerId",
                pendingIntentRequestCode,
            )
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)

            val pendingIntentFlags: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT
            }
            // The "primary-redirection" action keeps this distinct from the main and secondary
            // intents, and the notification id as request code gives each notification's primary
            // button its own PendingIntent.
            val primaryBtnPendingIntent =
                PendingIntent.getActivity(
                    application,
                    pendingIntentRequestCode,
                    mainIntent,
                    pendingIntentFlags,
                )

            // The click handler is set whenever a redirection exists, independent of whether
            // applyPrimaryCta made the button visible, which also needs the CTA label.
            remoteViews.setOnClickPendingIntent(
                R.id.btn_primary_cta,
                primaryBtnPendingIntent,
            )
        }

        // Add click intent for secondary CTA button if available
        notifications.secondaryCtaRedirection?.let {
            // Intent to open OnboardV3Activity, passing the secondary CTA deeplink
            val mainIntent =
                Intent(
                    application,
                    OnboardV3Activity::class.java,
                )
            // Same shape as the primary block, with its own action and the secondary CTA's link in
            // redirection_deeplink.
            mainIntent.setAction("secondary-redirection")
            mainIntent.putExtra(
                "contentType",
                notifications.moeChannelId,
            )
            mainIntent.putExtra(
                "notification_clicked",
                true,
            )
            mainIntent.putExtra(
                "redirection_deeplink",
                it,
            )
            mainIntent.putExtra(
                "notifManagerId",
                pendingIntentRequestCode,
            )
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val pendingIntentFlags: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT
            }
            // The "secondary-redirection" action keeps this distinct from the main and primary
            // PendingIntents, and the notification id gives each notification its own one.
            val secondaryBtnPendingIntent =
                PendingIntent.getActivity(
                    application,
                    pendingIntentRequestCode,
                    mainIntent,
                    pendingIntentFlags,
                )
            // Set even for templates that hid btn_secondary_cta above; a hidden button receives no
            // clicks.
            remoteViews.setOnClickPendingIntent(
                R.id.btn_secondary_cta,
                secondaryBtnPendingIntent,
            )
        }

        // The expanded view gets the same title, summary, description and background as the
        // collapsed one.
        return applyContentToViews(
            remoteViews,
            notifications,
        )
    }

    /**
     * Fills the text and background shared by both layouts and returns the same RemoteViews for
     * chaining. Each field left null keeps its view at the layout default visibility.
     */
    private fun applyContentToViews(
        remoteViews: RemoteViews,
        notifications: MoEngageNotifications
    ): RemoteViews {

        // Colors the root container of the layout; the same parseColor failure as in
        // applyTextAppearance applies to this value.
        notifications.backgroundColor?.let {
            remoteViews.setInt(
                R.id.cl_parent_notif,
                "setBackgroundColor",
                Color.parseColor(it),
            )
        }

        // TEMPLATE_5 never shows a summary, in either the collapsed or the expanded view.
        if (notifications.templateType != "TEMPLATE_5") {
            notifications.summary?.let {
                remoteViews.setViewVisibility(
                    R.id.tv_summary,
                    VISIBLE,
                )
                applyTextAppearance(
                    remoteViews,
                    R.id.tv_summary,
                    it,
                    notifications.summaryColor,
                    notifications.summaryFontSize,
                    notifications.summaryBgColor,
                    notifications.summaryStyle
                )
            }
        }


        // The heading is also used as ticker and content title by the builder, so it appears in
        // the system header as well as in tv_title.
        notifications.heading?.let {
            remoteViews.setViewVisibility(
                R.id.tv_title,
                VISIBLE,
            )
            applyTextAppearance(
                remoteViews,
                R.id.tv_title,
                it,
                notifications.headingColor,
                notifications.headingFontSize,
                notifications.headingBgColor,
                notifications.headingStyle
            )

        }

        // Apply description
        notifications.description?.let {
            // Made visible before styling, so a present description shows even when the layout
            // starts with tv_description hidden.
            remoteViews.setViewVisibility(
                R.id.tv_description,
                VISIBLE,
            )
            applyTextAppearance(
                remoteViews,
                R.id.tv_description,
                it,
                notifications.descriptionColor,
                notifications.descriptionFontSize,
                notifications.descriptionBgColor,
                notifications.descriptionStyle
            )
        }
        return remoteViews
    }


    /**
     * Shows the primary button only when both its label and its redirection are present; with
     * either missing the button keeps the layout's default visibility.
     */
    private fun applyPrimaryCta(
        remoteViews: RemoteViews,
        notifications: MoEngageNotifications
    ) {

        notifications.primaryCta?.let {
            // A label without a redirection would be a button with nothing to open, since the
            // click intent is attached only when primaryCtaRedirection is non-null.
            if(notifications.primaryCtaRedirection != null) {
                remoteViews.setViewVisibility(R.id.btn_primary_cta, VISIBLE)
                applyTextAppearance(
                    remoteViews,
                    R.id.btn_primary_cta,
                    it,
                    notifications.primaryCtaColor,
                    notifications.primaryCtaFontSize,
                    notifications.primaryCtaBgColor,
                    notifications.primaryCtaStyle
                )
            }
        }
    }

    /**
     * Mirrors applyPrimaryCta for the secondary button, requiring both secondaryCta and
     * secondaryCtaRedirection.
     */
    private fun applySecondaryCta(
        remoteViews: RemoteViews,
        notifications: MoEngageNotifications
    ) {

        notifications.secondaryCta?.let {
            if(notifications.secondaryCtaRedirection != null) {
                // Made visible explicitly because several templates set btn_secondary_cta to GONE
                // and this call comes after that only in the templates that use it.
                remoteViews.setViewVisibility(R.id.btn_secondary_cta, VISIBLE)
                applyTextAppearance(
                    remoteViews,
                    R.id.btn_secondary_cta,
                    it,
                    notifications.secondaryCtaColor,
                    notifications.secondaryCtaFontSize,
                    notifications.secondaryCtaBgColor,
                    notifications.secondaryCtaStyle
                )
            }
        }
    }

    companion object {
        /**
         * Log tag for this class; incrementNotificationCount and applyTextAppearance pass the same
         * string as a literal instead of this constant.
         */
        private const val TAG: String = "TemplateBasedNotificationHelper"
    }
}
