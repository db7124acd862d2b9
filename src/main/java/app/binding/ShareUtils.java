/*
 * Builds share texts for weather forecasts, notifications, crop pages, adverts and referral
 * offers, and hands them with an optional image to the Android share system. The share entry
 * points follow a common path. Each logs an analytics event, obtains a Bitmap (passed in or loaded
 * from a URL) and saves it into MediaStore to get a content Uri. It then builds the text from a
 * translated template whose placeholders are replaced, and calls either shareExternally for the
 * system chooser or shareToWhatsApp for one targeted app. The text builders read TranslationStore
 * templates through DataManager, and the referral helpers read per-language paid or unpaid content
 * from UserRepository; several share paths catch any exception and log it through LogUtil instead
 * of propagating.
 */
package app.binding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import tracking.EventTracker;
import app.binding.adapters.AppBindings;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;

import com.misano.leannutri.R;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getnewweather.WList;
import com.misano.leannutri.data.model.api.pop.PopImage;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.util.Calendar;
import java.util.List;

/**
 * Has only static members and no fields, so nothing here keeps state between calls.
 */
public abstract class ShareUtils {

    /**
     * Saves the bitmap, if any, into the MediaStore image collection so the receiving app gets a
     * content Uri rather than raw pixels. The text comes from buildWeatherShareText; when that
     * returns null (no rain intensity), nothing is shared at all, even if an image was already
     * saved. Any exception from saving or launching is logged and swallowed.
     */
    public static void shareWeatherInfo(Context context, Bitmap bitmap, Boolean isShareWhatsAppFlow,
            DataManager mDataManager, List<WList> wListData, String location, WList todayWeatherData) {
        Uri bmpUri = null;

        try {

            if (bitmap != null) {
                // insertImage returns the Uri string of the new row; the millisecond suffix keeps
                // titles distinct across repeated shares.
                String path = MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bitmap,
                        "share_weather_info" + currentTimeMillisString(), null);
                bmpUri = Uri.parse(path);
            }

            String shareText = buildWeatherShareText(wListData, location, mDataManager, todayWeatherData);

            if (shareText != null) {
                // The flag picks the target: false opens the generic chooser, true goes to the
                // single app set in shareToWhatsApp, which itself falls back to the chooser.
                if (!isShareWhatsAppFlow) {
                    shareExternally(context, bmpUri, shareText);
                } else {
                    shareToWhatsApp(context, bmpUri, shareText);
                }
            }
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
    }

    public static void shareWeather(Context context, Boolean isShareWhatsAppFlow,
            DataManager mDataManager, List<WList> wListData, String location,
            WList todayWeatherData, Bitmap bitmap) {
        // The event is logged before the null check, so a tap with no forecast data is still
        // counted but shares nothing.
        EventTracker.getInstance(mDataManager, context).logEvent("weather_share");

        if (todayWeatherData != null) {
            shareWeatherInfo(context, bitmap, isShareWhatsAppFlow,
                    mDataManager, wListData, location, todayWeatherData);
        }
    }
    /**
     * Concatenating with "" turns the long into its decimal string, e.g. 1234 ms becomes "1234";
     * used here only as a suffix for MediaStore image titles.
     */
    public static String currentTimeMillisString() {
        return "" + java.util.Calendar.getInstance().getTimeInMillis();
    }
    /**
     * Posts the hide to the main looper so it runs on the UI thread 300 ms later, whatever thread
     * the caller is on; callers invoke it right after starting the share intent.
     */
    public static void dismissProgressDelayed(Activity activity) {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.postDelayed(() -> LoadingDialog.hideLoading(activity), 300);
    }

    // No default share image resource is configured.
    public static int getDefaultImageResId(DataManager mDataManager) {
        return -1;
    }

    /**
     * Shortens a rain intensity label for insertion into share templates. The English phrase "No
     * Rainfall" becomes "No", and the two other full no-rain phrases map to their own short word;
     * these are the same three phrases isNoRainText recognises. Otherwise, for the first of three
     * Devanagari rain words found, every occurrence of it with its leading space is removed, and
     * any other text, or null, comes back unchanged. Full-phrase matching ignores case; the word
     * checks are case-sensitive.
     */
    public static String normalizeRainfall(String intensity) {
        if (intensity != null) {
            if (intensity.equalsIgnoreCase("No Rainfall")) {
                return "No";
            } else if (intensity.equalsIgnoreCase("आज पाऊस पडणार नाही")) {
                return "नाही";
            } else if (intensity.equalsIgnoreCase("आज बारिश नहीं होगी")) {
                return "नहीं";
            } else if (intensity.contains("पाऊस")) {
                return intensity.replace(" पाऊस", "");
            } else if (intensity.contains("बारिश")) {
                return intensity.replace(" बारिश", "");
            } else if (intensity.contains("वर्षा")) {
                return intensity.replace(" वर्षा", "");
            } else {
                return intensity;
            }
        } else {
            return intensity;
        }
    }

    /**
     * Fills the SHARE_NOTIFICATION template: {title} gets the trimmed title or "" when null,
     * {content} gets the meta description or "" when any link of that chain is null, and
     * {deeplink} a fixed link. The notification itself must not be null.
     */
    public static String buildNotificationShareText(DynamicNotification notification, DataManager mDataManager) {

        String notificationTitle = notification.getTitle() == null ? "" : notification.getTitle().trim();

        String notificationContent = (notification.getContent() != null &&
                notification.getContent().getNotificationMeta() != null &&
                notification.getContent().getNotificationMeta().getDescription() != null) ?
                notification.getContent().getNotificationMeta().getDescription() : null;

        return TranslationStore
                .getInstance(mDataManager)
                .translate("SHARE_NOTIFICATION")
                .replace("{title}", notificationTitle)
                .replace("{content}", notificationContent == null ? "" : notificationContent)
                .replace("{deeplink}", "https://links.example/notification");

    }
    /**
     * Replaces every "<CC>" with the referral code and every "<Link>" with the referral link, but
     * only when referral-page data exists and the text is not blank. For example "Use <CC> now:
     * <Link>" with code AB12 and link L gives "Use AB12 now: L". If the result is still blank, the
     * bare referral link is returned; without referral data origText comes back untouched.
     */
    public static String fillReferralText(UserRepository userRepository, String origText) {
        String finalText = origText;
        if (userRepository.getUserReferralData() != null) {
            String referralUrl = userRepository.getUserReferralData().getReferral_link();
            String referralCode = userRepository.getUserReferralData().getReferral_code();
            if (userRepository.getReferralPageData() != null
                    && StringUtils.isNotBlank(origText)
            ) {
                finalText = origText.replaceAll("<CC>", referralCode).replaceAll("<Link>", referralUrl);
            }

            if (StringUtils.isBlank(finalText)) {
                finalText = referralUrl;
            }
        }

        return finalText;
    }

    /**
     * Picks the share image URL for the user's tier: paid users read the paid referral content,
     * everyone else the unpaid one, both in the repository's language code. Returns null when
     * DataManager or its user is missing, the content or tier entry is absent, or the image string
     * is blank, so callers must handle null.
     */
    public static String getReferralShareImage(DataManager mDataManager, UserRepository userRepository) {
        String finalText = null;
        if (mDataManager != null && mDataManager.getUser() != null) {
            if (AppSpecificUtils.isPaidUser(mDataManager.getUser())) {
                if (
                        (userRepository.getPaidUnpaidShareContent() != null &&
                                userRepository.getPaidUnpaidShareContent().getPaid_referral() != null &&
                                StringUtils.isNotBlank(userRepository.getPaidUnpaidShareContent().getPaid_referral().shareImage(userRepository.getLanguageCode())))
                ) {
                    finalText = userRepository.getPaidUnpaidShareContent().getPaid_referral().shareImage(userRepository.getLanguageCode());
                }
            } else {
                if (
                        userRepository.getPaidUnpaidShareContent() != null &&
                                userRepository.getPaidUnpaidShareContent().getUnpaid_referral() != null &&
                                StringUtils.isNotBlank(userRepository.getPaidUnpaidShareContent().getUnpaid_referral().shareImage(userRepository.getLanguageCode()))
                ) {
                    finalText = userRepository.getPaidUnpaidShareContent().getUnpaid_referral().shareImage(userRepository.getLanguageCode());
                }
            }
        }

        return finalText;
    }

    /**
     * Same tier and language selection as getReferralShareImage but for the text; origText stays
     * the default when no non-blank tier text exists. The result is always passed through
     * fillReferralText, so <CC> and <Link> are filled either way.
     */
    public static String getReferralShareContent(DataManager mDataManager, UserRepository userRepository, String origText) {
        String finalText = origText;
        if (mDataManager != null && mDataManager.getUser() != null) {
            if (AppSpecificUtils.isPaidUser(mDataManager.getUser())) {
                if ( (userRepository.getPaidUnpaidShareContent() != null &&
                        userRepository.getPaidUnpaidShareContent().getPaid_referral() != null &&
                        StringUtils.isNotBlank(userRepository.getPaidUnpaidShareContent().getPaid_referral().shareContent(userRepository.getLanguageCode())))
                ) {
                    finalText = userRepository.getPaidUnpaidShareContent().getPaid_referral().shareContent(userRepository.getLanguageCode());
                }
            } else {
                if (
                        userRepository.getPaidUnpaidShareContent() != null &&
                                userRepository.getPaidUnpaidShareContent().getUnpaid_referral() != null &&
                                StringUtils.isNotBlank(userRepository.getPaidUnpaidShareContent().getUnpaid_referral().shareContent(userRepository.getLanguageCode()))
                ) {
                    finalText = userRepository.getPaidUnpaidShareContent().getUnpaid_referral().shareContent(userRepository.getLanguageCode());
                }
            }
        }

        return fillReferralText(userRepository, finalText);
    }

    /**
     * A stored share content is used verbatim; otherwise, if a share link exists, the
     * VIEW_CROP_INFO template plus a space and the link is built and every "{}" is replaced by the
     * crop name. Template "See {} here" with name Wheat gives "See Wheat here" followed by the
     * link. With neither field set, null is returned, which sharePopWithImage treats as nothing to
     * share.
     */
    public static String buildCropShareText(CropItem item, DataManager mDataManager) {
        String shareText = null;
        if (item.getShareContent() != null) {
            shareText = item.getShareContent();
        } else if (item.getShareLink() != null) {
            shareText = TranslationStore
                                    .getInstance(mDataManager)
                                    .translate("VIEW_CROP_INFO") +
                                    " " + item.getShareLink();

            shareText = shareText.replace("{}", item.getName());
        }

        return shareText;
    }

    /**
     * Preconditions past the guard: wListData must hold at least three entries, since indices 1
     * and 2 give tomorrow's and the day after's temperature ranges, and location must be non-null
     * because it is trimmed.
     */
    public static String buildWeatherShareText(List<WList> wListData, String location,
            DataManager mDataManager, WList todayWeatherData) {

        // nothing to share without a rain intensity value
        if (
                todayWeatherData == null ||
                        todayWeatherData.getRainIntensityData() == null ||
                        !StringUtils.isNotBlank(todayWeatherData.getRainIntensityData().getValue())
        ) {
            return null;
        } else {
            String  shareText;

            String rawIntensity = todayWeatherData.getRainIntensityData().getValue();
            // normalizeRainfall cannot return null here because the guard ensured a non-blank
            // value; lower-casing turns "No" into "no" for mid-sentence use.
            String intensity = normalizeRainfall(rawIntensity).toLowerCase();

            Calendar calendar1 = Calendar.getInstance();
            // getDate holds epoch seconds; appending "000" turns it into milliseconds as a string,
            // e.g. 86400 becomes 86400000, before parsing to a long.
            calendar1.setTimeInMillis(Long.parseLong(todayWeatherData.getDate() + "000"));

            // Tomorrow and the day after come from the device clock, not from the forecast date,
            // and serve both as date labels and for choosing the template below.
            Calendar calendarTomorrow = Calendar.getInstance();
            calendarTomorrow.add(Calendar.DAY_OF_MONTH, 1);

            Calendar calendarDayAfterTomorrow = Calendar.getInstance();
            calendarDayAfterTomorrow.add(Calendar.DAY_OF_MONTH, 2);

            // Today's label is formatted from the forecast's epoch seconds while the other two
            // come from clock-derived milliseconds, hence the two formatters.
            String dateTodayStr = AppSpecificUtils.formatEpochSecondsDate(todayWeatherData.getDate(), mDataManager);
            String dateTomorrowStr = AppSpecificUtils.formatEpochMillisDate(calendarTomorrow.getTimeInMillis(), mDataManager);
            String dateDayAfterTomorrowStr = AppSpecificUtils.formatEpochMillisDate(calendarDayAfterTomorrow.getTimeInMillis(), mDataManager);


            String avgTempToday = todayWeatherData.getTempData().getValue().getCurrent();
            // Each range joins min and max with the Celsius sign, e.g. min 22 and max 31 give "22℃
            // - 31℃".
            String tempRangeTomorrow = wListData.get(1).getTemp().getMin() + "℃ - " + wListData.get(1).getTemp().getMax() + "℃";
            String tempRangeDayAfterTomorrow = wListData.get(2).getTemp().getMin() + "℃ - " + wListData.get(2).getTemp().getMax() + "℃";

            // template key depends on which day the forecast date falls on
            String iteration = "WEATHER_SHARE_TODAY";
            // Only day-of-month fields are compared: if today is the 14th, a forecast day of 15
            // picks the TOMORROW key, 16 picks DAY_AFTER_TOMORROW, and any other day keeps TODAY.
            if(calendar1.get(Calendar.DAY_OF_MONTH) == calendarTomorrow.get(Calendar.DAY_OF_MONTH)){
                iteration = "WEATHER_SHARE_TOMORROW";
            }else if(calendar1.get(Calendar.DAY_OF_MONTH) == calendarDayAfterTomorrow.get(Calendar.DAY_OF_MONTH)){
                iteration = "WEATHER_SHARE_DAY_AFTER_TOMORROW";
            }


            // Every placeholder is replaced whichever template was chosen, so a template may use
            // any subset. The intensity and no_intensity families are complementary: raw "No
            // Rainfall" makes {intensity} "", {intensity_with_space} a single space,
            // {no_intensity} "no" and {no_intensity_with_space} " no "; raw "Heavy Rainfall" fills
            // the intensity ones with "heavy rainfall" or " heavy rainfall " and leaves the others
            // empty or a space. Tomorrow and day-after variants repeat today's value.
            shareText = TranslationStore
                    .getInstance(mDataManager)
                    .translate(iteration)
                    .replace("{date}", dateTodayStr)
                    .replace("{date_tomorrow}", dateTomorrowStr)
                    .replace("{date_day_after}", dateDayAfterTomorrowStr)
                    .replace("{temperature}", avgTempToday == null ? "" : avgTempToday)
                    .replace("{temp_tomorrow}", tempRangeTomorrow)
                    .replace("{temp_day_after}", tempRangeDayAfterTomorrow)
                    .replace("{intensity}", isNoRainText(rawIntensity) ?"":intensity)
                    .replace("{intensity_tomorrow}", isNoRainText(rawIntensity) ?"":intensity)
                    .replace("{intensity_day_after}", isNoRainText(rawIntensity) ?"":intensity)
                    .replace("{intensity_with_space}", isNoRainText(rawIntensity) ?" ":" "+intensity+" ")
                    .replace("{intensity_tomorrow_with_space}", isNoRainText(rawIntensity) ?" ":" "+intensity+" ")
                    .replace("{intensity_day_after_with_space}", isNoRainText(rawIntensity) ?" ":" "+intensity+" ")
                    .replace("{no_intensity}", isNoRainText(rawIntensity) ? intensity:"")
                    .replace("{no_intensity_tomorrow}", isNoRainText(rawIntensity) ? intensity:"")
                    .replace("{no_intensity_day_after}", isNoRainText(rawIntensity) ? intensity:"")
                    .replace("{no_intensity_with_space}", isNoRainText(rawIntensity) ? " "+intensity+" " :" ")
                    .replace("{no_intensity_tomorrow_with_space}", isNoRainText(rawIntensity) ? " "+intensity+" " :" ")
                    .replace("{no_intensity_day_after_with_space}", isNoRainText(rawIntensity) ? " "+intensity+" " :" ")
                    .replace("{location}", location.trim())
                    .replace("{deeplink}", "https://links.example/jPnza");

            return shareText;
        }
    }

    /**
     * Returns null for null or empty input, true for "yes" in any case, and false for any other
     * text, so "maybe" gives false.
     */
    public static Boolean parseYesNo(String yesNo) {
        Boolean value = null;

        if (yesNo != null && !yesNo.isEmpty()) {
            value = yesNo.equalsIgnoreCase("yes");
        }

        return value;
    }

    /**
     * Maps true and false back to "yes" and "no"; null yields "" rather than null, which
     * parseYesNo turns back into null.
     */
    public static String yesNoToString(Boolean booleanValue) {
        String value = "";

        if (booleanValue != null) {
            value = booleanValue ? "yes" : "no";
        }

        return value;
    }

    /**
     * Shows the loading dialog, loads the tier image from getReferralShareImage rather than the
     * shareImage argument, and shares it through shareReferral; if saving to MediaStore throws,
     * the share still goes out without an image. shareImage is passed in shareReferral's pageKey
     * position, so a non-empty value becomes the logged event name instead of shareKey. The dialog
     * is dismissed after the delay on both branches.
     */
    public static void shareReferralWithImage(
            Activity activity,
            DataManager mDataManager,
            String shareText,
            String shareImage,
            String shareKey,
            boolean mIsShareWhatsAppFlow,
            UserRepository userRepository
    ) {
        LoadingDialog.showLoading(activity, true);
        Bitmap bitmap = AppBindings.loadBitmapSync(activity, ShareUtils.getReferralShareImage(mDataManager, userRepository));
        if (bitmap != null) {
            try {
                String url = MediaStore.Images.Media.insertImage(
                        activity.getContentResolver(),
                        bitmap,
                        "share_referral" + ShareUtils.currentTimeMillisString(), null);
                Uri bmpUri = Uri.parse(url);
                ShareUtils.shareReferral(
                        activity,
                        shareText,
                        shareKey,
                        mIsShareWhatsAppFlow,
                        mDataManager,
                        shareImage,
                        bmpUri);
            } catch (Exception ex) {
                LogUtil.logException(ex);
                ShareUtils.shareReferral(activity, shareText, shareKey, mIsShareWhatsAppFlow, mDataManager, shareImage, null);
            }

            ShareUtils.dismissProgressDelayed(activity);

        } else {
            ShareUtils.shareReferral(
                activity,
                shareText,
                shareKey,
                mIsShareWhatsAppFlow,
                mDataManager,
                shareImage,
                null);

            ShareUtils.dismissProgressDelayed(activity);
        }
    }
    /**
     * Opens the chooser with the referral text and, when the URL is non-blank and yields a bitmap,
     * the image saved to MediaStore. The loading dialog is shown and later dismissed only when a
     * URL is given; a blank URL shares text alone with no dialog.
     */
    public static void handleShareReferral(Activity activity, String shareImageUrl, String shareTxt) {
        AppLogger.logDebug("AppUtils", "handleShareReferralFromUtils");
        if (StringUtils.isNotBlank(shareImageUrl)) {
            LoadingDialog.showLoading(activity, true);
            Bitmap bitmap = AppBindings.loadBitmapSync(activity, shareImageUrl);
            if (bitmap != null) {
                try {
                    String path = MediaStore.Images.Media.insertImage(
                            activity.getContentResolver(),
                            bitmap,
                            "share_referral" + currentTimeMillisString(), null);
                    Uri bmpUri = Uri.parse(path);
                    ShareUtils.shareExternally(activity, bmpUri, shareTxt);
                } catch (Exception ex) {
                    LogUtil.logException(ex);
                    ShareUtils.shareExternally(activity, null, shareTxt);
                }
                ShareUtils.dismissProgressDelayed(activity);
            } else {
                ShareUtils.shareExternally(activity, null, shareTxt);
                ShareUtils.dismissProgressDelayed(activity);
            }
        } else {
            ShareUtils.shareExternally(activity, null, shareTxt);
        }
    }
    /**
     * The argument must be non-null, since equalsIgnoreCase is called on it; buildWeatherShareText
     * guarantees this with its early return. Recognises the same three full phrases that
     * normalizeRainfall shortens.
     */
    public static Boolean isNoRainText(String rawIntensity) {
        return rawIntensity.equalsIgnoreCase("No Rainfall")
                || rawIntensity.equalsIgnoreCase("आज पाऊस पडणार नाही")
                || rawIntensity.equalsIgnoreCase("आज बारिश नहीं होगी");
    }

    /**
     * Opens the page for this package using the first URL prefix from resources; if no activity
     * handles it, retries with the second prefix, whose own failure is not caught.
     */
    public static void openAppStorePage(Context context) {
        final String appPackageName = context.getPackageName(); // getPackageName() from Context or Activity object
        try {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.getResources().getString(R.string.url_app_page) + appPackageName)
            ));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.getResources().getString(R.string.raw_url_app_page) + appPackageName)
            ));
        }
    }
    /**
     * NEW_TASK lets this be started from a non-Activity context; any failure, including no handler
     * for the Uri, is logged instead of thrown.
     */
    public static void openUri(Context context, Uri uri) {
        try {
            Intent intent = new Intent (Intent.ACTION_VIEW, uri);
            intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity (intent);
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
    }

    /**
     * A missing bitmap is replaced by the resource from getDefaultImageResId, saved under a
     * share_advert title, so an image Uri is attempted every time. A null text skips sharing after
     * the image work; any exception is logged and swallowed.
     */
    public static void shareAdvert(Context context, Bitmap bitmap, Boolean isShareWhatsAppFlow,
            DataManager mDataManager, String shareTextAdvert) {
        try {
            Uri bmpUri = null;
            if (bitmap != null) {
                String path = MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bitmap,
                        "share_notification" + currentTimeMillisString(), null);
                bmpUri = Uri.parse(path);
            }

            if (bmpUri == null) {
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), getDefaultImageResId(mDataManager));
                String path = MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bmp,
                        "share_advert" + currentTimeMillisString(), null);
                bmpUri = Uri.parse(path);
            }

            if (shareTextAdvert != null) {
                if (!isShareWhatsAppFlow) {
                    shareExternally(context, bmpUri, shareTextAdvert);
                } else {
                    shareToWhatsApp(context, bmpUri, shareTextAdvert);
                }
            }
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
    }

    public static void shareAdvertFromUrl(Context context, Boolean isShareWhatsAppFlow,
            DataManager mDataManager, String advertImage, String shareTextAdvert) {
        // The event is logged regardless; a null or empty image string means no bitmap, otherwise
        // it is parsed into a Uri and loaded before handing over to shareAdvert.
        EventTracker.getInstance(mDataManager, context).logEvent("advertisement");

        Uri bmpUri = null;
        if (advertImage != null && !advertImage.isEmpty()) {
            bmpUri = Uri.parse(advertImage);
        }
        if (bmpUri == null) {
            shareAdvert(context, null, isShareWhatsAppFlow,
                    mDataManager,
                    shareTextAdvert);
        } else {
            shareAdvert(context,
                    AppBindings.loadBitmapSync(context, bmpUri),
                    isShareWhatsAppFlow, mDataManager, shareTextAdvert);
        }
    }

    public static void shareReferral(Context context, String shareText, String shareKey, Boolean isShareWhatsAppFlow,
            DataManager mDataManager, String pageKey, Uri bmpUri) {
        // The analytics event is pageKey when non-empty, else shareKey; pageKey must be non-null.
        // bmpUri may be null for a text-only share.
        if(pageKey.isEmpty()){
            EventTracker.getInstance(mDataManager, context).logEvent(shareKey);
        }else{
            EventTracker.getInstance(mDataManager, context).logEvent(pageKey);
        }

        try {

            if (!isShareWhatsAppFlow) {
                shareExternally(context, bmpUri, shareText);
            } else {
                shareToWhatsApp(context, bmpUri, shareText);
            }
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
    }

    /**
     * Plain text by default, switched to image/jpeg with EXTRA_STREAM only when a non-empty Uri is
     * given, then wrapped in a chooser titled with the app name. The read-grant flag lets the
     * chosen app open the MediaStore Uri; unlike shareToWhatsApp, a launch failure is not caught
     * here.
     */
    public static void shareExternally(Context context, Uri bmpUri, String shareText) {
        AppLogger.logDebug("AppUtils", "shareExternally");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        if (bmpUri != null && !bmpUri.toString().isEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/jpeg");
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share " + context.getString(R.string.app_name) + ""));
    }

    /**
     * Saves the given bitmap, or the default resource when none, then shares the text from
     * buildNotificationShareText. Unlike the pop and advert paths there is no null check on the
     * text, so the share is attempted unless an earlier step threw and was logged.
     */
    public static void shareNotificationWithImage(Context context, Bitmap bitmap,
            Boolean isShareWhatsAppFlow,
            DataManager mDataManager,
            DynamicNotification dynamicNotification) {
        try {
            Uri bmpUri = null;
            if (bitmap != null) {
                String path = MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bitmap,
                        "share_notification" + currentTimeMillisString(), null);
                bmpUri = Uri.parse(path);
            }

            if (bmpUri == null) {
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), getDefaultImageResId(mDataManager));
                String path = MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bmp,
                        "share_notification" + currentTimeMillisString(), null);
                bmpUri = Uri.parse(path);
            }


            String shareText = buildNotificationShareText(dynamicNotification, mDataManager);

            if (!isShareWhatsAppFlow) {
                shareExternally(context, bmpUri, shareText);
            } else {
                shareToWhatsApp(context, bmpUri, shareText);
            }
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
    }

    /**
     * Image priority: the notification's own non-empty image, then its content's image; with
     * neither, shareNotificationWithImage gets null and uses the default. A null notification logs
     * the event and does nothing else.
     */
    public static void shareNotification(Context context, Boolean isShareWhatsAppFlow,
            DataManager mDataManager,
            DynamicNotification dynamicNotification) {
        EventTracker.getInstance(mDataManager, context).logEvent("notification_share");
        if (dynamicNotification != null) {
            String image = null;
            String contentImage = null;

            if (dynamicNotification.getImage() != null && !dynamicNotification.getImage().isEmpty()) {
                image = dynamicNotification.getImage();
            }

            if (dynamicNotification.getContent() != null && dynamicNotification.getContent().getImage() != null && !dynamicNotification.getContent().getImage().isEmpty()) {
                contentImage = dynamicNotification.getContent().getImage();
            }

            if (image == null) {
                image = contentImage;
            }

            if (image == null) {
                shareNotificationWithImage(context, null, isShareWhatsAppFlow,
                        mDataManager, dynamicNotification);
            } else {
                shareNotificationWithImage(context,
                        AppBindings.loadBitmapSync(context, image),
                        isShareWhatsAppFlow, mDataManager, dynamicNotification);
            }
        }
    }


    /**
     * Same save-or-default image steps as shareNotificationWithImage, with text from
     * buildCropShareText; a null text means nothing is shared.
     */
    public static void sharePopWithImage(Context context, Bitmap bitmap,
            Boolean isShareWhatsAppFlow,
            DataManager mDataManager,
            CropItem cropItem) {
        try {
            Uri bmpUri = null;
            if (bitmap != null) {
                String path = MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bitmap,
                        "share_pop" + currentTimeMillisString(), null);
                bmpUri = Uri.parse(path);
            }

            if (bmpUri == null) {
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), getDefaultImageResId(mDataManager));
                String path = MediaStore.Images.Media.insertImage(
                        context.getContentResolver(),
                        bmp,
                        "share_pop" + currentTimeMillisString(), null);
                bmpUri = Uri.parse(path);
            }

            String shareTextAdvert = buildCropShareText(cropItem, mDataManager);

            if (shareTextAdvert != null) {
                if (!isShareWhatsAppFlow) {
                    shareExternally(context, bmpUri, shareTextAdvert);
                } else {
                    shareToWhatsApp(context, bmpUri, shareTextAdvert);
                }
            }
        } catch (Exception ex) {
            LogUtil.logException(ex);
        }
    }

    /**
     * Takes the first non-null of share image, image URL or the first image-list entry (cast to
     * PopImage), trimmed; the empty string stays when none exist. The chosen string is always
     * handed to loadBitmapSync.
     */
    public static void sharePop(Context context, Boolean isShareWhatsAppFlow,
            DataManager mDataManager,
            CropItem cropItem) {
        EventTracker.getInstance(mDataManager, context).logEvent("pop_page");
        if (cropItem != null) {
            String image = "";

            if (cropItem.getShareImage() != null) {
                image = cropItem.getShareImage().trim();
            } else if (cropItem.getImageUrl() != null) {
                image = cropItem.getImageUrl().trim();
            } else if (cropItem.getImageList() != null && !cropItem.getImageList().isEmpty()) {
                image = ((PopImage) cropItem.getImageList().get(0)).getImage().trim();
            }

            sharePopWithImage(
                    context,
                    AppBindings.loadBitmapSync(context, image),
                    isShareWhatsAppFlow, mDataManager, cropItem);
        }
    }

    /**
     * Targets one app by package, with text always set and image/jpeg plus EXTRA_STREAM when a Uri
     * is present; the read grant lets that app open the saved image.
     */
    public static void shareToWhatsApp(Context context, Uri bmpUri, String shareText) {
        AppLogger.logDebug("AppUtils", "shareToWhatsApp");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

        if (bmpUri != null && !bmpUri.toString().isEmpty()) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.setType("image/jpeg");
        }
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            // fall back to the generic chooser when WhatsApp is not installed
            LogUtil.logException(ex);
            shareExternally(context, bmpUri, shareText);
        }
    }
}
