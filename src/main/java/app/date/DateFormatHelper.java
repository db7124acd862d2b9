/*
 * Parses, compares and formats date strings for plan schedules, countdown labels and localized
 * display text. Each call builds its own SimpleDateFormat objects, so no formatter state is shared
 * between calls. Parsing helpers handle bad input in one of two ways: they fall back to the
 * current time, null or an empty string, or they rethrow the parse failure unchecked through
 * sneakyThrow. The display formatters chain through formatDateUtc, which reads input as UTC and
 * renders it in the device zone. They also use the JSON name lookups, which load day or month
 * tables from DateUtils2 and index them by Calendar fields.
 */
package app.date;

import app.binding.AppLogger;
import app.binding.DateUtils2;

import android.content.Context;
import android.text.format.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Date utility class
 */

public final class DateFormatHelper {
  /**
   * Shared instance used to reach the two non-static methods, isDateAfterToday and getDayAndMonth.
   */
  public static final DateFormatHelper INSTANCE = new DateFormatHelper();

  /**
   * Returns the index of the plan whose execution day falls on today, otherwise the closest future
   * plan, otherwise the last plan when only past ones were seen. Example with now on the 10th and
   * plans dated the 5th, 8th, 12th and 15th: the 5th and 8th set the index to 3, the 12th sets it
   * to 2, and the 15th is farther away, so the result is 2.
   */
  public static final int findNearestPlanIndex(List list) {
    Intrinsics.checkNotNullParameter(list, "list");
    long currentTimeMillis = System.currentTimeMillis();
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(currentTimeMillis);
    int size = list.size();
    int nearestIndex = 0;
    // The current epoch time works as a "no future plan found yet" marker; it is also the upper
    // bound a future diff must beat.
    long smallestDiff = currentTimeMillis;
    for (int index = 0; index < size; index++) {
      // An unparsable day gives null and is skipped. A null day gives a calendar set to now, so it
      // matches today below.
      Calendar parseCalendar = parseCalendar(((PaidPlanAdvisoryData) list.get(index)).getExecutionDayEn(), "dd-MMMM-yyyy");
      if (parseCalendar != null) {
        long timeInMillis = parseCalendar.getTimeInMillis();
        boolean isCloser = true;
        // Only the day of month and the month are compared, so a plan from another year on the
        // same day and month still counts as today.
        if (calendar.get(Calendar.DAY_OF_MONTH) == parseCalendar.get(Calendar.DAY_OF_MONTH) && calendar.get(Calendar.MONTH) == parseCalendar.get(Calendar.MONTH)) {
          return index;
        }
        long diff = timeInMillis - currentTimeMillis;
        // A diff must be at least one millisecond ahead and strictly smaller than the best so far.
        // On equal diffs the earlier index is kept.
        if (1 > diff || diff >= smallestDiff) {
          isCloser = false;
        }
        if (isCloser) {
          nearestIndex = index;
          smallestDiff = diff;
        } else if (diff < 0 && smallestDiff == currentTimeMillis) {
          nearestIndex = list.size() - 1;
        }
      }
    }
    // An empty list, or one where no day parses, returns 0.
    return nearestIndex;
  }

  /**
   * Reads the string in the device's default zone with English month and day names. Any failure is
   * logged and yields the current time, so callers cannot tell a bad string from now.
   */
  public static final Date parseDate(String dateStr, String currentFormat) {
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(currentFormat, "currentFormat");
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
      Date parsedDate = simpleDateFormat.parse(dateStr);
      simpleDateFormat.setTimeZone(TimeZone.getDefault());
      Intrinsics.checkNotNull(parsedDate);
      return parsedDate;
    } catch (Exception e) {
      AppLogger.logException(e);
      return new Date();
    }
  }

  /**
   * Reads the string as a UTC wall-clock time, so "10:00" means 10:00 UTC. It falls back to the
   * current time on failure, like parseDate.
   */
  public static final Date parseDateUtc(String dateStr, String currentFormat) {
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(currentFormat, "currentFormat");
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date parsedDate = simpleDateFormat.parse(dateStr);
      simpleDateFormat.setTimeZone(TimeZone.getDefault());
      Intrinsics.checkNotNull(parsedDate);
      return parsedDate;
    } catch (Exception e) {
      AppLogger.logException(e);
      return new Date();
    }
  }

  /**
   * Builds a localized "ends in" label from a timestamp in the device zone. The pattern letter kk
   * reads hours 1 to 24. Parse errors propagate unchecked.
   */
  public static final String getTimeRemainingText(String date, UserRepository userRepository) {
    try {
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Date parsedDate = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss", Locale.ENGLISH).parse(date);
      if (parsedDate == null) {
        parsedDate = new Date();
      }
      // Integer division truncates at each step. For example, 50 hours ahead gives days = 2, and
      // 90 minutes ahead gives hours = 1 and days = 0.
      long seconds = (parsedDate.getTime() - System.currentTimeMillis()) / 1000;
      long sixty = 60;
      long minutes = seconds / sixty;
      long hours = minutes / sixty;
      long days = hours / ((long) 24);
      // 2 or more days gives "ENDS_IN_NO_OF_DAYS" with {{number}} replaced. Exactly 1 day, meaning
      // 24 to 47 hours, uses the singular key. The hour branches follow the same split.
      if (days > 0) {
        if (((int) days) != 1) {
          String translation = userRepository.getTranslation("ENDS_IN_NO_OF_DAYS");
          Intrinsics.checkNotNullExpressionValue(translation, "getLanguageMappingData(...)");
          return translation.replace("{{number}}", "" + days);
        }
        return userRepository.getTranslation("ENDS_IN_ONE_DAY");
      } else if (hours > 0) {
        int hoursInt = (int) hours;
        if (hoursInt != 1) {
          String translation2 = userRepository.getTranslation("ENDS_IN_NO_OF_HOURS");
          Intrinsics.checkNotNullExpressionValue(translation2, "getLanguageMappingData(...)");
          return translation2.replace("{{number}}", "" + hours);
        }
        return userRepository.getTranslation("ENDS_IN_ONE_HOUR");
      } else if (minutes <= 0) {
        return null;
      } else {
        return userRepository.getTranslation("ENDS_IN_FEW_MINUTES");
      }
    } catch (Throwable thrown) {
      // Rethrows the original exception type, such as ParseException, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Parses with the given pattern in the default zone. Used by findNearestPlanIndex for plan days.
   */
  public static final Calendar parseCalendar(String s, String serverFormat) {
    Date date;
    Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(serverFormat, Locale.ENGLISH);
      if (s != null) {
        date = simpleDateFormat.parse(s);
      } else {
        date = null;
      }
      // When s is null the calendar keeps the current time instead of returning null.
      Calendar instance = Calendar.getInstance();
      if (date != null) {
        instance.setTime(date);
      }
      return instance;
    } catch (Exception ignored) {
      // Only a parse or pattern failure produces null.
      return null;
    }
  }

  /**
   * Today as yyyy-MM-dd in the device's default zone. formatDisplayDate uses this as its day-only
   * baseline.
   */
  public static final String getCurrentDate() {
    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
    return format;
  }

  /**
   * Same output as getCurrentDate, with debug logging before and after.
   */
  public static final String getCurrentDateServerFormat() {
    LogUtil.logDebugSafely("DateFormatHelper", "getCurrentDateInServerFormat3() called");
    String format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    LogUtil.logDebugSafely("DateFormatHelper", "getCurrentDateInServerFormat3() formattedCurrentDateStr=" + format);
    Intrinsics.checkNotNull(format);
    return format;
  }

  /**
   * Full English weekday name for now, for example "Monday".
   */
  public static final String getCurrentDayName() {
    String format = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
    return format;
  }

  /**
   * True only when the date is a later calendar day than today; today itself gives false.
   * Unparsable input throws unchecked.
   */
  public final boolean isDateAfterToday(String yyyyMMddStr) {
    try {
      Intrinsics.checkNotNullParameter(yyyyMMddStr, "yyyyMMddStr");
      LogUtil.logDebugSafely("DateFormatHelper", "isDateAfterCurrentDate() called with: dateStr = " + yyyyMMddStr);
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      Date parsedDate = simpleDateFormat.parse(yyyyMMddStr);
      // Formatting now and parsing it back drops the time of day, so today becomes local midnight
      // and the comparison is by whole day.
      Date today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
      LogUtil.logDebugSafely("DateFormatHelper", "isDateAfterCurrentDate() serverDate=" + parsedDate + ", formattedCurrentDate=" + today);
      if (parsedDate != null) {
        return parsedDate.after(today);
      }
      return false;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Uses the caller's pattern for both sides of the comparison.
   */
  public static final boolean isDateBeforeToday(String yyyyMMddStr, String serverFormat) {
    try {
      Intrinsics.checkNotNullParameter(yyyyMMddStr, "yyyyMMddStr");
      Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
      LogUtil.logDebugSafely("DateFormatHelper", "isDateBeforeCurrentDate() called with: dateStr = " + yyyyMMddStr);
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(serverFormat, Locale.ENGLISH);
      Date parsedDate = simpleDateFormat.parse(yyyyMMddStr);
      // Truncation only removes fields the pattern lacks. With a pattern that includes hours,
      // today keeps its hour and the comparison becomes hour-precise.
      Date today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
      LogUtil.logDebugSafely("DateFormatHelper", "isDateBeforeCurrentDate() serverDate=" + parsedDate + ", formattedCurrentDate=" + today);
      if (parsedDate != null) {
        return parsedDate.before(today);
      }
      return false;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Both sides are local midnight after parsing, so equals holds only for the same calendar day.
   */
  public static final boolean isDateEqualToToday(String yyyyMMddStr) {
    try {
      Intrinsics.checkNotNullParameter(yyyyMMddStr, "yyyyMMddStr");
      LogUtil.logDebugSafely("DateFormatHelper", "isDateEqualToCurrentDate() called with: dateStr = " + yyyyMMddStr);
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      Date parsedDate = simpleDateFormat.parse(yyyyMMddStr);
      Date today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
      LogUtil.logDebugSafely("DateFormatHelper", "isDateEqualToCurrentDate() serverDate=" + parsedDate + ", formattedCurrentDate=" + today);
      if (parsedDate != null) {
        return parsedDate.equals(today);
      }
      return false;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns a two-digit day and a month name in the language's locale. For example, the fifth of
   * March with "en" gives "05 Mar".
   */
  public final String getDayAndMonth(String yyyyMMddStr, String langCode) {
    try {
      String day;
      Intrinsics.checkNotNullParameter(yyyyMMddStr, "yyyyMMddStr");
      Intrinsics.checkNotNullParameter(langCode, "langCode");
      LogUtil.logDebugSafely("DateFormatHelper", "getDateAndMonthFromDateStr() called with: yyyyMMddStr = " + yyyyMMddStr + ", langCode = " + langCode);
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      String month = null;
      Date parsedDate = simpleDateFormat.parse(yyyyMMddStr);
      SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
      if (parsedDate != null) {
        day = dayFormat.format(parsedDate);
      } else {
        day = null;
      }
      // Every language except "en" gets the full month name; only "en" gets the three-letter form.
      SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.forLanguageTag(langCode));
      if (Intrinsics.areEqual(langCode, "en")) {
        monthFormat = new SimpleDateFormat("MMM", Locale.forLanguageTag(langCode));
      }
      if (parsedDate != null) {
        month = monthFormat.format(parsedDate);
      }
      LogUtil.logDebugSafely("DateFormatHelper", "getDateAndMonthFromDateStr() called with: dd MMMM=" + day + " " + month);
      return day + " " + month;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Looks up the weekday name for a date in the "data" array of the bundled day-name JSON. Only
   * "en", "hi" and "mr" add names. Any other code leaves the list empty, so the index lookup
   * throws and "" is returned.
   */
  public static final String getDayNameFromJson(Context context, String dateStr, String serverFormat, String languageCode) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
    Intrinsics.checkNotNullParameter(languageCode, "languageCode");
    AppLogger.logDebug("DateFormatHelper", "getDayLongNameFromJson: " + dateStr);
    try {
      ArrayList arrayList = new ArrayList();
      String dayJson = DateUtils2.getDayNamesJson(context);
      if (dayJson != null) {
        JSONArray jSONArray = new JSONObject(dayJson).getJSONArray("data");
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
          JSONObject jSONObject = jSONArray.getJSONObject(i);
          // Each hash branch is confirmed by an equals check, so a hash collision adds nothing.
          // Entries with an empty name are skipped, which shifts every later index.
          int hashCode = languageCode.hashCode();
          if (hashCode != 3241) {
            if (hashCode != 3329) {
              if (hashCode == 3493 && languageCode.equals("mr")) {
                String name = jSONObject.getString("name_mr");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                if (name.length() > 0) {
                  arrayList.add(jSONObject.getString("name_mr"));
                }
              }
            } else if (languageCode.equals("hi")) {
              String name = jSONObject.getString("name_hi");
              Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
              if (name.length() > 0) {
                arrayList.add(jSONObject.getString("name_hi"));
              }
            }
          } else if (languageCode.equals("en")) {
            String name = jSONObject.getString("name_en");
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            if (name.length() > 0) {
              arrayList.add(jSONObject.getString("name_en"));
            }
          }
        }
        AppLogger.logDebug("DateFormatHelper", "dayList: " + arrayList);
        Date parsedDate = new SimpleDateFormat(serverFormat, Locale.getDefault()).parse(dateStr);
        Calendar instance = Calendar.getInstance();
        if (parsedDate != null) {
          instance.setTime(parsedDate);
          AppLogger.logDebug("DateFormatHelper", "DAY_OF_WEEK: " + instance.get(Calendar.DAY_OF_WEEK));
          // DAY_OF_WEEK runs from 1 for Sunday to 7, so the array must list seven names starting
          // with Sunday.
          Object dayName = arrayList.get(instance.get(Calendar.DAY_OF_WEEK) - 1);
          Intrinsics.checkNotNullExpressionValue(dayName, "get(...)");
          return (String) dayName;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogUtil.logException(e);
    }
    // Reached on a missing JSON table, an unparsable date or any lookup exception.
    return "";
  }

  /**
   * Converts a UTC timestamp to the device zone in the target pattern. For example, "10:00" UTC in
   * a UTC+5:30 zone with "hh:mm a" gives "03:30 PM". A bad input renders the current time, not "",
   * because parseDateUtc falls back.
   */
  public static final String formatDateUtc(String dateStr, String serverFormat, String format) {
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
    Intrinsics.checkNotNullParameter(format, "format");
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
      String formatted = simpleDateFormat.format(parseDateUtc(dateStr, serverFormat));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
    } catch (Exception e) {
      AppLogger.logException(e);
      return "";
    }
  }

  /**
   * Reformats the string without any zone shift: it is parsed and formatted in the default zone.
   */
  public static final String formatDateLocal(String dateStr, String serverFormat, String format) {
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
    Intrinsics.checkNotNullParameter(format, "format");
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
      String formatted = simpleDateFormat.format(parseDate(dateStr, serverFormat));
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      return formatted;
    } catch (Exception e) {
      AppLogger.logException(e);
      return "";
    }
  }

  /**
   * Produces text shaped like "05 Mar 2024, 03:30 PM". Day, year and time come from the
   * UTC-to-local conversion. The month comes from the JSON table, which parses in the local zone.
   */
  public static final String formatDateWithDay(String dateStr, String serverFormat, Context context, String languageCode) {
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(languageCode, "languageCode");
    try {
      // Serves as an early validity check: an unparsable string throws here and ends in "" before
      // any piece is built.
      if (new SimpleDateFormat(serverFormat, Locale.ENGLISH).parse(dateStr) != null) {
        String day = formatDateUtc(dateStr, serverFormat, "dd");
        String monthShortNameFromJson = getMonthShortNameFromJson(context, dateStr, serverFormat, languageCode);
        String year = formatDateUtc(dateStr, serverFormat, "yyyy");
        String time = formatDateUtc(dateStr, serverFormat, "hh:mm a");
        return day + " " + monthShortNameFromJson + " " + year + ", " + time;
      }
    } catch (Exception e) {
      AppLogger.logException(e);
    }
    return "";
  }

  /**
   * Picks the display shape by day. Today shows only the local time, a past day shows
   * "dd-Mon-yyyy", and any other day shows "Mon dd, hh:mm a".
   */
  public static final String formatDisplayDate(String dateStr, String serverFormat, Context context, String languageCode) {
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(languageCode, "languageCode");
    try {
      Date parsedDate = new SimpleDateFormat(serverFormat, Locale.ENGLISH).parse(dateStr);
      if (parsedDate != null) {
        // The today check uses the local-zone parse, while the displayed time comes from the UTC
        // conversion.
        if (DateUtils.isToday(parsedDate.getTime())) {
          return formatDateUtc(dateStr, serverFormat, "hh:mm a");
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date today = simpleDateFormat.parse(getCurrentDate());
        // Parsing reads only the leading yyyy-MM-dd and ignores trailing text. An input that does
        // not start with that shape throws and yields "".
        Date dayOnly = simpleDateFormat.parse(dateStr);
        if (dayOnly != null && dayOnly.before(today)) {
          // Past dates use hyphens and the JSON short month, for example "05-Mar-2024".
          return formatDateUtc(dateStr, serverFormat, "dd") + "-" + getMonthShortNameFromJson(context, dateStr, serverFormat, languageCode) + "-" + formatDateUtc(dateStr, serverFormat, "yyyy");
        }
        String day = formatDateUtc(dateStr, serverFormat, "dd");
        // Dates after today, for example "Mar 05, 03:30 PM".
        return getMonthShortNameFromJson(context, dateStr, serverFormat, languageCode) + " " + day + ", " + formatDateUtc(dateStr, serverFormat, "hh:mm a");
      }
    } catch (Exception e) {
      AppLogger.logException(e);
    }
    return "";
  }

  /**
   * Returns the full month name from the "states" array of the month JSON, using the same language
   * branches and fallbacks as getDayNameFromJson.
   */
  public static final String getMonthNameFromJson(Context context, String dateStr, String serverFormat, String languageCode) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
    Intrinsics.checkNotNullParameter(languageCode, "languageCode");
    String emptyResult = "";
    try {
      ArrayList arrayList = new ArrayList();
      String monthJson = DateUtils2.getMonthNamesJson(context);
      if (monthJson != null) {
        JSONArray jSONArray = new JSONObject(monthJson).getJSONArray("states");
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
          JSONObject jSONObject = jSONArray.getJSONObject(i);
          int hashCode = languageCode.hashCode();
          if (hashCode != 3241) {
            if (hashCode != 3329) {
              if (hashCode == 3493 && languageCode.equals("mr")) {
                String name = jSONObject.getString("name_mr");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                if (name.length() > 0) {
                  arrayList.add(jSONObject.getString("name_mr"));
                }
              }
            } else if (languageCode.equals("hi")) {
              String name = jSONObject.getString("name_hi");
              Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
              if (name.length() > 0) {
                arrayList.add(jSONObject.getString("name_hi"));
              }
            }
          } else if (languageCode.equals("en")) {
            String name = jSONObject.getString("name_en");
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            if (name.length() > 0) {
              arrayList.add(jSONObject.getString("name_en"));
            }
          }
        }
        Date parsedDate = new SimpleDateFormat(serverFormat, Locale.getDefault()).parse(dateStr);
        Calendar instance = Calendar.getInstance();
        if (parsedDate != null) {
          instance.setTime(parsedDate);
          // Calendar.MONTH is 0 for January, so the array must list twelve non-empty names
          // starting with January.
          Object monthName = arrayList.get(instance.get(Calendar.MONTH));
          Intrinsics.checkNotNullExpressionValue(monthName, "get(...)");
          return (String) monthName;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogUtil.logException(e);
    }
    return emptyResult;
  }

  /**
   * Same lookup as getMonthNameFromJson, but it reads the short_name_ keys. It supplies the month
   * text for the display formatters.
   */
  public static final String getMonthShortNameFromJson(Context context, String dateStr, String serverFormat, String languageCode) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(dateStr, "dateStr");
    Intrinsics.checkNotNullParameter(serverFormat, "serverFormat");
    Intrinsics.checkNotNullParameter(languageCode, "languageCode");
    String emptyResult = "";
    try {
      ArrayList arrayList = new ArrayList();
      String monthJson = DateUtils2.getMonthNamesJson(context);
      if (monthJson != null) {
        JSONArray jSONArray = new JSONObject(monthJson).getJSONArray("states");
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
          JSONObject jSONObject = jSONArray.getJSONObject(i);
          int hashCode = languageCode.hashCode();
          if (hashCode != 3241) {
            if (hashCode != 3329) {
              if (hashCode == 3493 && languageCode.equals("mr")) {
                String name = jSONObject.getString("short_name_mr");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                if (name.length() > 0) {
                  arrayList.add(jSONObject.getString("short_name_mr"));
                }
              }
            } else if (languageCode.equals("hi")) {
              String name = jSONObject.getString("short_name_hi");
              Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
              if (name.length() > 0) {
                arrayList.add(jSONObject.getString("short_name_hi"));
              }
            }
          } else if (languageCode.equals("en")) {
            String name = jSONObject.getString("short_name_en");
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            if (name.length() > 0) {
              arrayList.add(jSONObject.getString("short_name_en"));
            }
          }
        }
        Date parsedDate = new SimpleDateFormat(serverFormat, Locale.getDefault()).parse(dateStr);
        Calendar instance = Calendar.getInstance();
        if (parsedDate != null) {
          instance.setTime(parsedDate);
          Object monthName = arrayList.get(instance.get(Calendar.MONTH));
          Intrinsics.checkNotNullExpressionValue(monthName, "get(...)");
          return (String) monthName;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogUtil.logException(e);
    }
    return emptyResult;
  }

  // Rethrows any throwable (such as a ParseException) without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so nothing is checked and the original throwable leaves unchanged.
    // The return type only lets callers write throw so the branch ends.
    throw (T) thrown;
  }
}
