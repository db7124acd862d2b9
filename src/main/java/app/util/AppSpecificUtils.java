/*
 * Collects static helpers used across the app. They push the current user's fields into
 * crash-report keys and Firebase Analytics user properties, format dates, times and phone numbers,
 * store and read per-farm GeoJSON files, pick localized names and start support phone calls.
 * Several methods read the user and config through the DataManager passed in and treat a null
 * manager or user as nothing to report. saveGeoJsonToFile and readGeoJsonFile locate files through
 * getGeoJsonFile, so a file is found again only with the same farmId and doa. The date helpers
 * create a new SimpleDateFormat on each call, and several translate the English month name through
 * TranslationStore.
 */
package app.util;

import tracking.EventTracker;
import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.crashlytics.CrashKeys;
import app.crashlytics.CrashReporter;
import app.translation.TranslationStore;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.db.AreaUnit;
import com.misano.leannutri.data.model.db.SelectionCrop;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public abstract class AppSpecificUtils {

    // Loads the 'native-lib' library when this class is loaded.
    static {
        System.loadLibrary("native-lib");
    }


    /**
     * Builds one CrashKeys set from the user's id and each non-null profile field, then sends it
     * with a single setCustomKeys call. With no manager or no user, an empty key set is still
     * sent. Any exception is logged and swallowed, so the caller is never interrupted.
     */
    public static void setCrashlyticsCustomProperties(DataManager dataManager) {
        try {
            LogUtil.logDebugMessage("AppSpecificUtils", "setCrashlyticsCustomProperties: ");
            CrashKeys.Builder keysBuilder = new CrashKeys.Builder();

            if (dataManager != null && dataManager.getUser() != null) {
                AppUser appUser = dataManager.getUser();
                // The id is used twice: as the reporter's user identifier, converted to a string,
                // and as an ordinary key.
                CrashReporter.getInstance().setUserId(String.valueOf(appUser.getId()));
                keysBuilder.put("userId", appUser.getId());
                if (appUser.getName() != null) {
                    keysBuilder.put("userName", appUser.getName());
                }

                if (appUser.getType() != null) {
                    keysBuilder.put("userType", appUser.getType());
                }

                if (appUser.getCustomUserType() != null) {
                    keysBuilder.put("customUserType", appUser.getCustomUserType());
                }

                if (appUser.getPhoneNumber() != null) {
                    keysBuilder.put("phone", appUser.getPhoneNumber());
                }

                if (appUser.getDistrict() != null) {
                    keysBuilder.put("district", appUser.getDistrict());
                }

                if (appUser.getState() != null) {
                    keysBuilder.put("state", appUser.getState());
                }

                if (appUser.getTaluka() != null) {
                    keysBuilder.put("taluka", appUser.getTaluka());
                }

                if (appUser.getLanguageCode() != null) {
                    keysBuilder.put("language", appUser.getLanguageCode());
                }
            }
            CrashReporter.getInstance().setCustomKeys(
                    keysBuilder.build()
            );
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Splits the name with getFirstName and getLastName, and takes district from the English
     * variant getDistrictEn. With a null user, each of the nine profile properties is set to the
     * literal "NULL", replacing any earlier values. The crop properties are left untouched in that
     * case.
     */
    public static void setAnalyticsUserProperties(AppUser appUser, DataManager dataManager, Context applicationContext) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext);
        if (appUser != null) {
            mFirebaseAnalytics.setUserProperty("User", appUser.getPhoneNumber());
            mFirebaseAnalytics.setUserProperty("FirstName", appUser.getName() != null ? getFirstName(appUser.getName()) : null);
            mFirebaseAnalytics.setUserProperty("LastName", appUser.getName() != null ? getLastName(appUser.getName()) : null);
            mFirebaseAnalytics.setUserProperty("Language", appUser.getLanguageCode());
            mFirebaseAnalytics.setUserProperty("State", appUser.getState());
            mFirebaseAnalytics.setUserProperty("District", appUser.getDistrictEn());
            mFirebaseAnalytics.setUserProperty("Taluka", appUser.getTaluka());
            mFirebaseAnalytics.setUserProperty("Village", appUser.getVillage());
            mFirebaseAnalytics.setUserProperty("UserType", appUser.getType());


            // At most 11 unpaid crops are reported
            List<String> mainUnPaidCrops = dataManager != null ? dataManager.getUnpaidFarms() : null;
            if (mainUnPaidCrops != null) {
                // Keys are numbered from 1, and the check after the increment stops the loop once
                // Crop_11 is written. For example, 15 unpaid crops yield Crop_1 to Crop_11, and
                // the last four are not reported.
                int i = 1;
                for (String crop : mainUnPaidCrops) {
                    String cropKey = "Crop_" + i;
                    mFirebaseAnalytics.setUserProperty(cropKey, crop);

                    i++;
                    if (i > 11) {
                        break;
                    }
                }
            }

            // At most 8 paid crops are reported
            List<String> paidCrops = dataManager != null ? dataManager.getPaidFarms() : null;
            if (paidCrops != null) {
                // The break fires when i reaches 9, so PaidCrop_8 is the last key written. A null
                // manager or list skips this block.
                int i = 1;
                for (String crop : paidCrops) {
                    String cropKey = "PaidCrop_" + i;
                    mFirebaseAnalytics.setUserProperty(cropKey, crop);
                    i++;
                    if (i > 8) {
                        break;
                    }
                }
            }
        } else {
            mFirebaseAnalytics.setUserProperty("User", "NULL");
            mFirebaseAnalytics.setUserProperty("FirstName", "NULL");
            mFirebaseAnalytics.setUserProperty("LastName", "NULL");
            mFirebaseAnalytics.setUserProperty("Language", "NULL");
            mFirebaseAnalytics.setUserProperty("State", "NULL");
            mFirebaseAnalytics.setUserProperty("District", "NULL");
            mFirebaseAnalytics.setUserProperty("Taluka", "NULL");
            mFirebaseAnalytics.setUserProperty("Village", "NULL");
            mFirebaseAnalytics.setUserProperty("UserType", "NULL");

        }
    }

    /**
     * Converts "dd/MM/yyyy" text into the English pattern "EE, MMM dd yyyy", meaning abbreviated
     * weekday, abbreviated month, padded day and year. Text that fails to parse is logged and null
     * is returned.
     */
    public static String formatDisplayDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        SimpleDateFormat toDateFormat = new SimpleDateFormat("EE, MMM dd yyyy", Locale.ENGLISH);

        try {

            Date parsedDate = dateFormat.parse(date);

            String parsedDateStr = toDateFormat.format(parsedDate);

            return parsedDateStr;
        } catch (ParseException e) {
            LogUtil.logException(e);
            return null;
        }


    }

    /**
     * Both branches make the same call, so this always delegates to setAnalyticsUserProperties.
     * The crop blocks there already handle a null dataManager.
     */
    public static void updateAnalyticsUser(AppUser appUser, DataManager dataManager, Context applicationContext) {

        if (dataManager != null) {

            setAnalyticsUserProperties(appUser, dataManager, applicationContext);

        } else {
            setAnalyticsUserProperties(appUser, dataManager, applicationContext);
        }


    }

    /**
     * Sorts the caller's list in place by ascending recycler index. List.sort is stable, so
     * adverts with equal indexes keep their relative order.
     */
    public static void sortAdverts(List<AllAdvert> newItems) {
        newItems.sort(Comparator.comparing(AllAdvert::getRecyclerIndex));
    }

    /**
     * Creates the directory first, because createNewFile fails when the parent folder is missing.
     * An existing file is deleted and recreated, so the write replaces any earlier content. Errors
     * are logged and not rethrown.
     */
    public static void saveGeoJsonToFile(String geoJsonStr, int farmId, String doa) {
        try {

            AppLogger.logInfo("AppSpecificUtils", "convertGeoJsonStringToFile farmId = [" + farmId + "], doa = [" + doa + "], jsonString = [" + geoJsonStr + "]");

            File sdCard = LeanNutriApplication.getInstance().getFilesDir();
            // This folder name must match the one in getGeoJsonFile, or mkdirs would prepare a
            // different folder from the one the file is written into.
            File geoJsonDir = new File(sdCard, "siGeoJsonDownload");

            if (!geoJsonDir.exists()) {
                geoJsonDir.mkdirs();
            }

            File geoJsonFile = getGeoJsonFile(farmId, doa);

            if (!geoJsonFile.exists()) {
                geoJsonFile.createNewFile();
            } else {
                geoJsonFile.delete();
                geoJsonFile.createNewFile();
            }

            AppLogger.logInfo("AppSpecificUtils", "convertGeoJsonStringToFile() geoJsonDir:" + geoJsonDir + " geoJsonFile=" + geoJsonFile);

            FileWriter fileWriter = new FileWriter(geoJsonFile);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(geoJsonStr);
            // Closing flushes the buffered text to the file; until then the content may not be
            // written.
            bufferedWriter.close();

        } catch (Exception e) {
            LogUtil.logException(e);
        }

    }

    /**
     * This method is used to read GeoJson object from geojson file
     */
    public static JSONObject readGeoJsonFile(int farmId, String doa) {
        // Stays null, and is returned as null, when the file is missing, unreadable, empty or not
        // valid JSON, because every failure is caught.
        JSONObject jsonObj = null;
        try {

            String valueStr;
            StringBuilder buf = new StringBuilder();

            File geoJsonFile = getGeoJsonFile(farmId, doa);

            FileInputStream inputStream = new FileInputStream(geoJsonFile);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            // readLine drops line breaks, so lines are joined with no separator. JSON still
            // parses, since whitespace between tokens is optional.
            while ((valueStr = bufferedReader.readLine()) != null) {
                buf.append(valueStr);
            }
            bufferedReader.close();
            if (!buf.toString().isEmpty()) {
                jsonObj = new JSONObject(buf.toString());
            }


        } catch (Exception e) {
            LogUtil.logException(e);
        }

        return jsonObj;
    }

    /**
     * Builds "day Month, year" from the device calendar with no zero padding. For example, day 7
     * of March gives "7 March, " followed by the year.
     */
    public static String getCurrentDateString() {

        Calendar calender = Calendar.getInstance();
        String month = calender.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String date = calender.get(Calendar.DATE) + "";
        String year = calender.get(Calendar.YEAR) + "";

        return date + " " + month + ", " + year;

    }


    /**
     * Accepts yyyy-MM-dd or dd/MM/yyyy and returns "day MONTH, year" with a translated month.
     */
    public static String formatDateWithMonth(String date, DataManager dataManager) {

        // Input that fails StringUtils.isNotBlank returns an empty string before any parsing is
        // tried.
        if (!StringUtils.isNotBlank(date)) {
            return "";
        }

        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dMYDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        try {

            Date dt;

            // The ISO form is tried first, and dd/MM/yyyy is tried only if that throws. A failure
            // of the second parse reaches the outer catch and ends in an empty string.
            try {
                dt = isoDateFormat.parse(date);
            } catch (ParseException parseException) {
                dt = dMYDateFormat.parse(date);
            }

            Calendar calender = Calendar.getInstance();
            calender.setTime(dt);

            String month = calender.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            String dateStr = calender.get(Calendar.DATE) + "";
            String year = calender.get(Calendar.YEAR) + "";
            // The English month name is upper-cased, for example MARCH, and used as the
            // translation key. The day is not zero-padded.
            return dateStr + " " + TranslationStore.getInstance(dataManager).translate(month != null ? month.toUpperCase() : "") + ", " + year;
        } catch (ParseException e) {

            AppLogger.logDebug("AppSpecificUtils", e.getMessage());

        }

        return "";

    }


    /**
     * No field is zero-padded, so 9 hours, 5 minutes and 3 seconds gives "9:5:3". The hour runs
     * from 0 to 23.
     */
    public static String getCurrentTime() {
        Calendar calender = Calendar.getInstance();
        String hour = calender.get(Calendar.HOUR_OF_DAY) + "";
        String minutes = calender.get(Calendar.MINUTE) + "";
        String seconds = calender.get(Calendar.SECOND) + "";

        return hour + ":" + minutes + ":" + seconds;

    }


    /**
     * The fixed English locale keeps the output independent of the device language.
     */
    public static String formatIsoDate(Date dateObj) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dateFormat.format(dateObj);
    }


    /**
     * @param epochTime epoch time in seconds
     * @return "day MONTH" with a translated month
     */
    public static String formatEpochSecondsDate(Integer epochTime, DataManager dataManager) {

        // Converts seconds to milliseconds by appending "000" as text; for example, 86400 becomes
        // 86400000. A null epochTime becomes "null000", and Long.parseLong throws on it.
        String updatedEpochTime = epochTime + "" + "000";

        Long l = Long.parseLong(updatedEpochTime);

        Date dt = new Date();
        dt.setTime(l);

        Calendar calender = Calendar.getInstance();
        calender.setTime(dt);

        String month = calender.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String dateStr = calender.get(Calendar.DATE) + "";
        return dateStr + " " + TranslationStore.getInstance(dataManager).translate(month != null ? month.toUpperCase() : "");

    }

    /**
     * @param epochTime epoch time in milliseconds
     * @return "day MONTH" with a translated month
     */
    public static String formatEpochMillisDate(Long epochTime, DataManager dataManager) {

        // A null epochTime throws when it is unboxed for setTime.
        Date dt = new Date();
        dt.setTime(epochTime);

        Calendar calender = Calendar.getInstance();
        calender.setTime(dt);

        String month = calender.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
        String date = calender.get(Calendar.DATE) + "";
        return date + " " + TranslationStore.getInstance(dataManager).translate(month != null ? month.toUpperCase() : "");

    }

    /**
     * Returns the text before the first space; for example, "A B C" gives "A". A null name throws
     * on equalsIgnoreCase.
     */
    public static String getFirstName(String name) {

        // A lone "-" counts as no name and yields null, matching getLastName.
        if (name.equalsIgnoreCase("-")) {
            return null;
        }
        String[] namArr = name.split(" ");

        if (namArr.length > 0) return namArr[0];

        return name;
    }

    /**
     * Inserts a dash after the third character; for example, "12345" gives "123-45". Input of
     * three or fewer characters returns an empty string, not the input.
     */
    public static String formatPhoneWithDash(String phone) {

        if (phone.length() > 3) {
            String firstThreeDigits = phone.substring(0, 3);
            String remaining = phone.substring(3);
            return firstThreeDigits + "-" + remaining;

        } else {
            return "";
        }
    }


    /**
     * @param inputPairs entries in "key:value" form
     * @param key        the key to look up
     * @return the value for the key, or null
     */
    public static String getValueFromPairs(String[] inputPairs, String key) {
        // Each entry must contain ':', otherwise pairArr[1] throws ArrayIndexOutOfBoundsException.
        // Text after a second ':' is dropped, so "a:b:c" maps a to b. A later duplicate key
        // overwrites an earlier one.
        HashMap<String, String> pairsMap = new HashMap<>();

        for (String pair : inputPairs) {
            String[] pairArr = pair.split(":");
            pairsMap.put(pairArr[0], pairArr[1]);
        }

        return pairsMap.get(key);
    }

    /**
     * Returns every word after the first; for example, "A B C" gives "B C". A single word or "-"
     * yields null.
     */
    public static String getLastName(String name) {

        if (name.equalsIgnoreCase("-")) {
            return null;
        }

        String[] namArr = name.split(" ");

        if (namArr.length > 1) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < namArr.length; i++) {
                // The space is added only once sb holds text, so empty tokens right after the
                // first word are absorbed; "A  B" gives "B".
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(namArr[i]);
            }
            return sb.toString();
        }

        return null;
    }

    /**
     * Only builds the channel object; it takes effect once registered with the
     * NotificationManager. High importance lets notifications on it make sound and show as
     * heads-up.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createGeneralNotificationChannel() {

        NotificationChannel notificationChannel = new NotificationChannel(
                "general-bharatagri-channel",
                "General",
                NotificationManager.IMPORTANCE_HIGH);

        return notificationChannel;

    }

    /**
     * @return the geojson file for the given farm and date
     */
    public static File getGeoJsonFile(Integer farmId, String doa) {

        // Builds the file name from farmId, an underscore and doa with hyphens removed; for
        // example, farm 12 with doa "a-b-c" gives "12_abc.geojson". The directory is not created
        // here, and a null doa throws.
        File sdCard = LeanNutriApplication.getInstance().getFilesDir();

        File geoJsonDir = new File(sdCard, "siGeoJsonDownload");
        String uniqueFileNameStr = farmId + "_" + doa.replace("-", "");
        return new File(geoJsonDir, uniqueFileNameStr + ".geojson");
    }


    /**
     * Maps the user's language code to a name field. Only en, hi, mr, te and kn are mapped; any
     * other code, or any missing input, returns null.
     */
    public static String getLocalizedAreaName(DataManager dataManager, AreaUnit areaUnit) {

        if (areaUnit == null || dataManager == null || dataManager.getUser() == null || dataManager.getUser().getLanguageCode() == null) {
            return null;
        }

        if (dataManager.getUser().getLanguageCode().equals("en")) {
            return areaUnit.getNameEn();
        } else if (dataManager.getUser().getLanguageCode().equals("hi")) {
            return areaUnit.getNameHi();
        } else if (dataManager.getUser().getLanguageCode().equals("mr")) {
            return areaUnit.getNameMr();
        } else if (dataManager.getUser().getLanguageCode().equals("te")) {
            return areaUnit.getNameTe();
        } else if (dataManager.getUser().getLanguageCode().equals("kn")) {
            return areaUnit.getNameKn();
        }

        return null;
    }


    /**
     * Uses the same five language codes and null rules as getLocalizedAreaName, applied to crop
     * names.
     */
    public static String getLocalizedCropName(DataManager dataManager, SelectionCrop selectionCrop) {

        if (selectionCrop == null || dataManager == null || dataManager.getUser() == null || dataManager.getUser().getLanguageCode() == null) {
            return null;
        }

        if (dataManager.getUser().getLanguageCode().equals("en")) {
            return selectionCrop.getNameEn();
        } else if (dataManager.getUser().getLanguageCode().equals("hi")) {
            return selectionCrop.getNameHi();
        } else if (dataManager.getUser().getLanguageCode().equals("mr")) {
            return selectionCrop.getNameMr();
        } else if (dataManager.getUser().getLanguageCode().equals("te")) {
            return selectionCrop.getNameTe();
        } else if (dataManager.getUser().getLanguageCode().equals("kn")) {
            return selectionCrop.getNameKn();
        }
        return null;

    }


    /**
     * Keeps only the last ten characters, so a 13-character number loses its first three. Shorter
     * numbers are returned unchanged, and a null user or number gives "".
     */
    public static String getLast10DigitPhone(AppUser user) {
        String phone = "";
        if (user != null) {

            if (user.getPhoneNumber() != null) {
                phone = user.getPhoneNumber();
            }

            if (phone.length() >= 10) {
                phone = phone.substring(phone.length() - 10);
            }

        }
        return phone;
    }


    /**
     * Reads the int versionCode and returns it as text. Returns null when the context or package
     * manager is missing or the lookup throws.
     */
    @Nullable
    @SuppressWarnings("deprecation")
    public static String getAppVersionCode(Context context) {
        try {
            if (context != null && context.getPackageManager() != null)
                return "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            LogUtil.logException(e);
        }

        return null;
    }


    /**
     * Compares the current time of day with sunrise and sunset (epoch seconds).
     *
     * @return "day" between sunrise and sunset, else "night"
     */
    public static String getDayOrNight(Integer sunrise, Integer sunset) {
        // Compares only hour and minute. All three times are formatted to HH:mm in the default
        // time zone and parsed back, which puts them on the same base day so their dates are
        // ignored.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String dayOrNight = "";
        String dayStr = "day";
        String nightStr = "night";


        // Converts seconds to milliseconds by appending "000" as text, the same way
        // formatEpochSecondsDate does.
        String sunriseOriginalTime = "" + sunrise + "000";

        Long sunriseMillis = Long.parseLong(sunriseOriginalTime);

        Date sunriseDateTime = new Date();
        sunriseDateTime.setTime(sunriseMillis);

        Calendar sunriseCalender = Calendar.getInstance();
        sunriseCalender.setTime(sunriseDateTime);



        String sunsetOriginalTime = "" + sunset + "000";

        Long sunsetMillis = Long.parseLong(sunsetOriginalTime);

        Date sunsetDateTime = new Date();
        sunsetDateTime.setTime(sunsetMillis);

        Calendar sunsetCalender = Calendar.getInstance();
        sunsetCalender.setTime(sunsetDateTime);


        String currentTimeStr = dateFormat.format(Calendar.getInstance().getTime());
        String sunriseTimeStr = dateFormat.format(sunriseCalender.getTime());
        String sunsetTimeStr = dateFormat.format(sunsetCalender.getTime());

        try {

            Date currentTime = dateFormat.parse(currentTimeStr);
            Date sunriseTime = dateFormat.parse(sunriseTimeStr);
            Date sunsetTime = dateFormat.parse(sunsetTimeStr);
            // The comparisons are strict, so the exact sunrise or sunset minute counts as night.
            // If sunset's HH:mm is earlier than sunrise's, no time falls between them and the
            // result is night.
            if (currentTime != null && currentTime.after(sunriseTime) && currentTime.before(sunsetTime)) {
                dayOrNight = dayStr;
            } else {
                dayOrNight = nightStr;
            }
        } catch (ParseException e) {
            LogUtil.logException(e);
        }

        // dayOrNight stays empty only when a parse threw, and then "day" is returned.
        if (!dayOrNight.isEmpty()) {
            return dayOrNight;
        }
        return dayStr;
    }


    /**
     * @param date date in yyyy-MM-dd form
     * @return true if the date is null or before now
     */
    public static boolean isBeforeToday(String date) {
        if (date == null) {
            return true;
        }

        SimpleDateFormat iso8601Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date sowingDate;
        try {
            sowingDate = iso8601Format.parse(date);
            Calendar sowingCalDate = Calendar.getInstance();
            sowingCalDate.setTime(sowingDate);
            // Compares with the current instant, not with midnight. Today's date parses to
            // midnight, so it counts as before today at any later moment of the day.
            return sowingCalDate.before(Calendar.getInstance());
        } catch (ParseException e) {
            LogUtil.logException(e);
        }
        // Unparseable text returns false, whereas null returns true.
        return false;
    }

    public static boolean hasLocation(AppUser user) {

        // Requires both state and district to be non-null and non-empty. Taluka and village are
        // not checked.
        if (user != null && user.getState() != null && !user.getState().isEmpty() && user.getDistrict() != null && !user.getDistrict().isEmpty()) {
            return true;
        }
        return false;
    }


    /**
     * @return true if paidUser else false for free user
     */
    public static boolean isPaidUser(AppUser user) {

        // Five values count as paid, including the two trial values. Any other value, a blank
        // value or a null user counts as free.
        if (user != null) {
            if (StringUtils.isNotBlank(user.getCustomUserTypeV5())) {
                switch (user.getCustomUserTypeV5()) {
                    case "trial_unactivated":
                        return true;
                    case "paid_ufr":
                        return true;
                    case "trial_active":
                        return true;
                    case "paid_active":
                        return true;
                    case "paid_unactivated":
                        return true;

                    default:
                        return false;
                }
            }
        }

        return false;
    }


    /**
     * Logs the event before choosing a number. The paid number is used only when it is set and the
     * user is paid. Otherwise the unpaid number is used when set, and the fixed fallback covers
     * the rest, including a missing manager, user or config. For example, a paid user whose config
     * lacks a paid number gets the unpaid number.
     */
    public static void makeExpertHelpPhoneCall(Context context, String eventName, DataManager dataManager) {
        String phoneNumber = "";
        AppLogger.logDebug("AppSpecificUtils", "makeExpertHelpPhoneCall");
        EventTracker eventTracker = EventTracker.getInstance(dataManager, context);
        eventTracker.logEvent(eventName);
        if (dataManager != null && dataManager.getUser() != null && dataManager.getAppConfigData() != null) {
            if (dataManager.getAppConfigData().getSupportNumberPaid() != null && isPaidUser(dataManager.getUser())) {
                phoneNumber = dataManager.getAppConfigData().getSupportNumberPaid();
            } else if (dataManager.getAppConfigData().getSupportNumberUnpaid() != null) {
                phoneNumber = dataManager.getAppConfigData().getSupportNumberUnpaid();
            } else {
                phoneNumber = "+910000000000";
            }
        } else {
            phoneNumber = "+910000000000";
        }
        makePhoneCall(phoneNumber, context);
    }

    public static void makePhoneCall(String phoneNumber, Context context) {
        AppLogger.logDebug("AppSpecificUtils", "makePhoneCall: " + phoneNumber);
        // ACTION_CALL dials at once rather than opening the dialer. It needs the CALL_PHONE
        // permission, without which startActivity throws SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);

    }

    /**
     * NetworkUtils.formatElapsedSeconds computes the elapsed value from start and end. The message
     * reads "OperationTime (Table: x) = n sec".
     */
    public static void logOperationTime(String tag, String tableInfo, Long start, Long end) {
        DateUtils2.logMessage(tag, "OperationTime (Table: " + tableInfo + ") = "
                + NetworkUtils.formatElapsedSeconds(start, end)
                + " sec");
    }

}
