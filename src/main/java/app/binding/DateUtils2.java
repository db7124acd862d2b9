/*
 * Every date helper goes through parseDate to read and through format to write: parseCreatedDate,
 * toCalendar and formatCreatedDate build on parseDate, and the remaining formatters and
 * getCurrentTime reach format, directly or through formatTimestamp. The weekday and month helpers
 * pass the upper-cased English name to TranslationStore and fall back to English, and the seconds
 * overloads turn seconds into milliseconds first. Asset reads decode the whole file as UTF-8. Of
 * the dialog builders, only showDialog and createProgressDialog show their dialog; the other two
 * hand back an unshown one.
 */
package app.binding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

import app.translation.TranslationStore;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers the screens share: log lines, server date parsing and formatting, bundled asset
 * reads and the common dialogs.
 */
public final class DateUtils2 {

  private DateUtils2() {}

  /**
   * Null messages are dropped here; logMessage and logDebug come through this path, while
   * logWarning goes to logError.
   */
  public static void log(String tag, String msg) {
    if (msg != null) LogUtil.logDebug(tag, msg);
  }

  public static void logMessage(String tag, String msg) { log(tag, msg); }

  public static void logInfo(String tag, String msg) {
    if (msg != null) LogUtil.logDebugSafely(tag, msg);
  }

  public static void logDebug(String tag, String msg) { log(tag, msg); }

  public static void logError(String tag, String msg) {
    if (msg != null) LogUtil.logDebugMessage(tag, msg);
  }

  public static void logWarning(String tag, String msg) { logError(tag, msg); }

  /** Server dates: "yyyy-MM-dd", optionally followed by a time part. Null when unreadable. */
  public static Date parseDate(String date) {
    // Shorter text is rejected before parsing; longer text keeps only its first ten characters, so
    // a value with a time part is read as that day at local midnight.
    if (date == null || date.length() < 10) return null;
    try {
      // A new formatter per call is needed because SimpleDateFormat is not thread-safe. It is
      // lenient by default, so an out-of-range part rolls over, for example month 13 becoming
      // January of the next year.
      return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date.substring(0, 10));
    } catch (Exception e) {
      LogUtil.logException(e);
      return null;
    }
  }

  public static Calendar parseCreatedDate(String created) {
    Date date = parseDate(created);
    if (date == null) return null;
    // Calendar.getInstance uses the device's default time zone, the same one the parser used.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
  }

  /** A schedule date as a calendar; an unreadable date gives now. */
  public static Calendar toCalendar(String date) {
    Calendar calendar = parseCreatedDate(date);
    return calendar != null ? calendar : Calendar.getInstance();
  }

  public static String formatCreatedDate(String created) {
    Date date = parseDate(created);
    // An unreadable value is shown as given; a null input becomes the text "null".
    return date == null ? String.valueOf(created) : format(date.getTime(), "dd MMM yyyy");
  }

  public static boolean isNowBetween(Calendar start, Calendar end) {
    Calendar now = Calendar.getInstance();
    // Both ends are inclusive: a now equal to start or to end counts as between.
    return !now.before(start) && !now.after(end);
  }

  public static String getCurrentTime() { return formatTimestamp(System.currentTimeMillis()); }

  /**
   * HH is the 24-hour clock, so half past two in the afternoon gives 14:30:00.
   */
  public static String formatTimestamp(long millis) { return format(millis, "yyyy-MM-dd HH:mm:ss"); }

  private static String format(long millis, String pattern) {
    // Locale.ENGLISH keeps names and digits English whatever the device language, so translated
    // names come only from TranslationStore.
    return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
  }

  /** The weekday name ("MONDAY" ...) in the user's language; the English name when untranslated. */
  public static String formatDayName(long millis, DataManager dataManager) {
    // The lookup key is the English name upper-cased, so "Monday" is looked up as "MONDAY".
    String day = format(millis, "EEEE");
    String translated =
        dataManager == null ? null : TranslationStore.getInstance(dataManager).translate(day.toUpperCase(Locale.ENGLISH));
    return translated == null || translated.isEmpty() ? day : translated;
  }

  /** "12 March" with the month name in the user's language when translated. */
  public static String formatDate(long millis, DataManager dataManager) {
    String month = format(millis, "MMMM");
    String translated =
        dataManager == null ? null : TranslationStore.getInstance(dataManager).translate(month.toUpperCase(Locale.ENGLISH));
    // "d" has no leading zero, so the fifth of March gives "5 March" with the month name
    // translated when a translation exists.
    return format(millis, "d") + " " + (translated == null || translated.isEmpty() ? month : translated);
  }

  /**
   * These Integer overloads are picked over the long ones when the argument is an Integer, and
   * they treat it as seconds.
   */
  public static String formatDayName(Integer seconds, DataManager dataManager) {
    return formatDayNameFromSeconds(seconds, dataManager);
  }

  public static String formatDate(Integer seconds, DataManager dataManager) {
    return formatDateFromSeconds(seconds, dataManager);
  }

  public static String formatDayNameFromSeconds(Integer seconds, DataManager dataManager) {
    // seconds must not be null, since it is unboxed. Multiplying by 1000L does the arithmetic in
    // long, so large second counts cannot overflow: 86400 seconds becomes 86,400,000 ms.
    return formatDayName(seconds * 1000L, dataManager);
  }

  public static String formatDateFromSeconds(Integer seconds, DataManager dataManager) {
    return formatDate(seconds * 1000L, dataManager);
  }

  public static String readAssetFile(Context context, String fileName) throws IOException {
    try (InputStream in = context.getAssets().open(fileName)) {
      // The whole asset is read in one go, and try-with-resources closes the stream even when the
      // read fails.
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /** As readAssetFile, but a missing asset gives null. */
  public static String readJsonFromAssets(Context context, String fileName) {
    try {
      // Callers must handle null, which stands for an asset that is missing or cannot be read.
      return readAssetFile(context, fileName);
    } catch (IOException e) {
      LogUtil.logException(e);
      return null;
    }
  }

  public static String getDayNamesJson(Context context) { return readJsonFromAssets(context, "day_names.json"); }

  public static String getMonthNamesJson(Context context) { return readJsonFromAssets(context, "month_names.json"); }

  public static void showDialog(String message, Activity activity, String positiveText,
      DialogInterface.OnClickListener positive, String negativeText,
      DialogInterface.OnClickListener negative, boolean cancelable) {
    // No dialog is shown for a null or finishing activity.
    if (activity == null || activity.isFinishing()) return;
    AlertDialog.Builder builder =
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(positiveText, positive);
    // A null negative text means the dialog has only the positive button.
    if (negativeText != null) builder.setNegativeButton(negativeText, negative);
    builder.show();
  }

  public static AlertDialog createAlertDialog(String message, DataManager dataManager, Context context,
      String buttonText, DialogInterface.OnClickListener listener, Boolean cancelable) {
    return new AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(cancelable == null || cancelable)
        .setPositiveButton(buttonText != null ? buttonText
            : TranslationStore.getInstance(dataManager).translate("OK"), listener)
        .create();
  }

  public static AlertDialog showErrorDialog(String message, DataManager dataManager, Context context,
      String negativeButtonText, DialogInterface.OnClickListener negativeCallback, Boolean cancelable) {
    return new AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(cancelable == null || cancelable)
        .setNegativeButton(negativeButtonText, negativeCallback)
        .create();
  }

  /** A shown, non-cancelable dialog holding a spinner. */
  public static AlertDialog createProgressDialog(Context context) {
    AlertDialog dialog =
        new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
    // This dialog is shown before it is returned; the caller keeps it to dismiss it later.
    dialog.show();
    return dialog;
  }
}
