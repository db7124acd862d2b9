/*
 * Static helpers shared across screens: number and code-to-label formatting, phone-number and URL
 * parsing, drawables and spans for styling views, a fade animation, and merging bundled
 * per-language JSON translations into the maps UserRepository stores. The translation helpers read
 * a repository mapping, fill its gaps from the JSON, write the result back and only then look up
 * one key. The screen variant does this under the repository's lock; the onboarding variant does
 * not. The class itself keeps no state.
 */
package com.misano.leannutri.v3_1.utils;

import app.binding.AppLogger;

import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Display;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.android.material.shape.MaterialShapeDrawable;

public abstract class UtilsV3 {

  /**
   * Copies every key and value of the bundle into a new untyped HashMap. Any exception, including
   * the NullPointerException from a null bundle, is logged and yields null instead of a map.
   */
  public static Map bundleToMap(Bundle origin) {
    try {
      Map map = new HashMap();
      Set keys = origin.keySet();

      Iterator iterator = keys.iterator();
      while (iterator.hasNext()) {
        String key = (String) iterator.next();
        map.put(key, origin.get(key));
      }
      return map;
    } catch (Exception e) {
      AppLogger.logException(e);
      return null;
    }
  }

  /**
   * An empty or one-character string counts as all same. isValidMobileNumber uses this to reject
   * numbers such as 9999999999.
   */
  public static boolean allCharsSame(String s) {
    int n = s.length();
    for (int i = 1; i < n; i++) if (s.charAt(i) != s.charAt(0)) return false;
    return true;
  }

  /**
   * Colors run top to bottom from startColor to endColor, with every corner rounded by
   * cornerRadius pixels.
   */
  public static GradientDrawable createGradientDrawable(int startColor, int endColor, int cornerRadius) {
    int[] colors = {startColor, endColor};
    GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    gradientDrawable.setCornerRadius(cornerRadius);
    return gradientDrawable;
  }

  /**
   * A null number formats as 0. A value with a fractional part keeps one decimal, so 3.14 gives
   * 3.1 and 7.0 gives 7. Locale.ENGLISH keeps the dot separator whatever the device language.
   */
  public static String getDecimalOrWholeNumber(Number n) {
    double d = n == null ? 0 : n.doubleValue();
    return d % 1 != 0 ? String.format(Locale.ENGLISH, "%.1f", d) : String.format(Locale.ENGLISH, "%.0f", d);
  }

  /**
   * Same rule as getDecimalOrWholeNumber, for a primitive double that cannot be null.
   */
  public static String formatNumber(double n) {
    if (n % 1 != 0) {
      return String.format(Locale.ENGLISH, "%.1f", n);
    } else {
      return String.format(Locale.ENGLISH, "%.0f", n);
    }
  }

  /**
   * Maps the one-letter codes r, f, d and s to translated labels; a null or unknown code returns
   * an empty string.
   */
  public static String getIrrigationTypeLabel(UserRepository userRepository, String irrigationTypeCode) {
    AppLogger.logInfo("UtilsV3", "getIrrigationType() called with: irrigationTypeCode = [" + irrigationTypeCode + "]");

    String irrigationType="";

    if(irrigationTypeCode != null)
      switch (irrigationTypeCode) {
        case "r":
          irrigationType = userRepository.getTranslation("LABEL_RAIN");
          break;
        case "f":
          irrigationType = userRepository.getTranslation("LABEL_FLOOD");
          break;
        case "d":
          irrigationType = userRepository.getTranslation("LABEL_DRIP");
          break;
        case "s":
          irrigationType = userRepository.getTranslation("LABEL_SPRINKLER");
          break;
        default:
          break;
      }

    return irrigationType;
  }

  /**
   * Parses a fixed date in the device's default time zone, which SimpleDateFormat uses when none
   * is set, so the returned epoch milliseconds differ between zones.
   */
  public static Long getNotificationFilterTimeStamp() {
    AppLogger.logDebug("UtilsV3", "getNotificationFilterTimeStamp");
    SimpleDateFormat fmt = new SimpleDateFormat("dd-M-yyyy hh:mm:ss", Locale.ENGLISH);

    Date date = null;
    try {
      date = fmt.parse("20-04-2020 00:00:01");
    } catch (ParseException e) {
      LogUtil.logException(e);
    }

    return date.getTime();
  }

  /**
   * Maps i, o and n to translated labels; null or any other code gives an empty string.
   */
  public static String getNutrientPreferenceLabel(UserRepository userRepository, String nutrientPreferenceCode) {
    AppLogger.logInfo("UtilsV3", "getNutrientPreference() called with: irrigationTypeCode = [" + nutrientPreferenceCode + "]");

    String nutrientPreference="";

    if(nutrientPreferenceCode != null)
      switch (nutrientPreferenceCode) {
        case "i":
          nutrientPreference = userRepository.getTranslation("LABEL_INTEGRATED");
          break;
        case "o":
          nutrientPreference = userRepository.getTranslation("LABEL_ORGANIC");
          break;
        case "n":
          nutrientPreference = userRepository.getTranslation("LABEL_INORGANIC");
          break;
        default:
          break;
      }

    return nutrientPreference;
  }

  /**
   * Returns the text after the last slash, up to the first question mark that follows it. For
   * example, a/b/img.png?x=1 gives img.png, while input with no slash or an empty last segment, as
   * in a/b/, gives null.
   */
  public static String getPathSegment(String url) {
    AppLogger.logDebug("UtilsV3", "getPathSegment()>>>>" + url);

    final int len = url.length();

    // Find start of the last path segment
    int start = url.lastIndexOf('/');

    if (start == -1) {
      return null;
    }

    // Find end of path
    int end = url.indexOf('?', start);
    if (end == -1) {
      end = len;
    }

    if (start + 1 >= end) {
      return null;
    }

    // Get the last segment from the path
    return url.substring(start + 1, end);
  }

  /**
   * Width in pixels from the system display metrics; the activity's default display is asked only
   * when that reports 0.
   */
  public static Integer getScreenWidth(Activity baseContext) {
    int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    if (width == 0) {
      Display display = baseContext.getWindowManager().getDefaultDisplay();
      Point size = new Point();
      display.getSize(size);
      width = size.x;
    }
    return width;
  }

  /**
   * The lookbehind requires watch?v= right before the match, which then runs up to the first #, &
   * or ?. So watch?v=abc123&t=5 gives abc123, and input without watch?v= gives an empty string.
   */
  public static String extractYoutubeVideoId(String url) {
    Pattern pattern = Pattern.compile(
        "(?<=watch\\?v=)[^#&?]*");

    Matcher matcher = pattern.matcher(url);
    boolean matchFound = matcher.find();
    return (matchFound) ? matcher.group() : "";
  }

  /**
   * subId is read as milliseconds and truncated to whole days. The result is true only when those
   * days are strictly more than requestMaxDays, and false when the limit is null. For example, 3
   * days and 5 hours against a limit of 3 gives false.
   */
  public static Boolean isCancelDaysExceeded(Long subId, Integer requestMaxDays) {
    Long cancelSubId = TimeUnit.MILLISECONDS.toDays(subId);
    AppLogger.logDebug("UtilsV3", ">>Update>> Cancel Days: " + cancelSubId);

    return (requestMaxDays != null)
        ? cancelSubId > requestMaxDays
        : false;
  }

  /**
   * Accepts exactly ten digits whose first digit is 5 to 9; blank input gives false.
   */
  public static boolean matchesMobilePattern(String mobileNumber) {
    if(StringUtils.isNotBlank(mobileNumber))
      return Pattern.compile("^[5-9][0-9]{9}$").matcher(mobileNumber).matches();
    else
      return false;
  }

  /**
   * Stricter on the first digit than matchesMobilePattern, which allows 5. It needs exactly ten
   * characters, a first character that parses as a digit of at least 6, and not all characters
   * equal.
   */
  public static boolean isValidMobileNumber(String mobileNumber) {
    if (StringUtils.isBlank(mobileNumber)) {
      return false;
    } else {
      if (mobileNumber.length() != 10) {
        return false;
      }

      int firstDigit;

      try {
        // A non-digit first character makes parseInt throw, which returns false.
        firstDigit = Integer.parseInt(mobileNumber.charAt(0) + "");
      } catch (Exception e) {
        return false;
      }

      if (firstDigit < 6) {
        return false;
      }
      if (allCharsSame(mobileNumber)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Builds the embed address from extractYoutubeVideoId with autoplay on; when no id is found, the
   * id part is empty.
   */
  public static String getYoutubeEmbedUrl(String videoUrl) {
    String videoId = extractYoutubeVideoId(videoUrl);
    return  "https://www.youtube.com/embed/" + videoId + "?autoplay=1&rel=0&autohide=1";
  }

  /**
   * Merges the bundled JSON for each language under the stored mapping, so the JSON only fills
   * keys that storage lacks. The merged map is saved, then screenName is looked up in it. The read,
   * merge and save hold the repository's lock: a caller on a background thread (the order-tracking
   * nudge) would otherwise save its older read over the translations Remote Config stored meanwhile.
   */
  public static String getScreenTranslationsWithFallback(String screenName, UserRepository userRepository, String enJsonObj, String hiJsonObj, String mrJsonObj) {
    synchronized (userRepository) {
      return mergeScreenTranslations(screenName, userRepository, enJsonObj, hiJsonObj, mrJsonObj);
    }
  }

  /**
   * Called only from getScreenTranslationsWithFallback, which holds userRepository's monitor for
   * the whole read, merge and save.
   */
  private static String mergeScreenTranslations(String screenName, UserRepository userRepository, String enJsonObj, String hiJsonObj, String mrJsonObj) {

    AppLogger.logInfo("UtilsV3", "screenTranslationsFallBack(): key: "+ screenName);

    // Starts as a copy of the stored top-level map, so languages other than en, hi and mr are
    // saved back unchanged.
    Map<String, Map<String, String>> screenTranslationFallBack = new HashMap<>();

    // translations already stored in the repository
    if (userRepository.getAllLanguagesMapping() != null) {
      screenTranslationFallBack.putAll(userRepository.getAllLanguagesMapping());
    }

    // Deserialize en fallback data
    Type jsonTypeEn= new TypeToken<HashMap<String, String>>() {}.getType();
    HashMap<String, String> fallBackEn = new Gson().fromJson(enJsonObj, jsonTypeEn);

    // stored values override the fallback
    if (screenTranslationFallBack.containsKey("en")) {
      Map<String, String> oldData = screenTranslationFallBack.get("en");
      if (oldData != null) {
        // putAll over the parsed JSON lets stored entries win: JSON {A: x, B: y} with stored {A:
        // z} becomes {A: z, B: y}.
        fallBackEn.putAll(oldData);
      }
    }

    // Deserialize hi fallback data
    HashMap<String, String> fallBackHi = new Gson().fromJson(hiJsonObj, jsonTypeEn);

    // stored values override the fallback
    if (screenTranslationFallBack.containsKey("hi")) {
      Map<String, String> oldData = screenTranslationFallBack.get("hi");
      if (oldData != null) {
        fallBackHi.putAll(oldData);
      }
    }

    // Deserialize mr fallback data
    HashMap<String, String> fallBackMr = new Gson().fromJson(mrJsonObj, jsonTypeEn);

    // stored values override the fallback
    if (screenTranslationFallBack.containsKey("mr")) {
      Map<String, String> oldData = screenTranslationFallBack.get("mr");
      if (oldData != null) {
        fallBackMr.putAll(oldData);
      }
    }

    screenTranslationFallBack.put("en", fallBackEn);
    screenTranslationFallBack.put("hi", fallBackHi);
    screenTranslationFallBack.put("mr", fallBackMr);


    // The save happens before getTranslation, so the key is looked up only after the merged map
    // has been stored.
    userRepository.setAllLanguagesMapping2(screenTranslationFallBack);

    return userRepository.getTranslation(screenName);
  }

  /**
   * Same merge as for screen translations, but over the onboarding mapping: it saves with
   * setAllLanguagesMappingObV3, reads with getOnboardTranslation, and takes no lock on
   * userRepository.
   */
  public static String getOnboardTranslationsWithFallback(String screenNameOb, UserRepository userRepository, String enJsonObjOb, String hiJsonObjOb, String mrJsonObjOb) {

    AppLogger.logInfo("UtilsV3", "screenTranslationsFallBackOnboard(): key: "+ screenNameOb);

    Map<String, Map<String, String>> screenTranslationFallBackOnboard = new HashMap<>();

    // translations already stored in the repository
    if (userRepository.getAllLanguagesMappingObV3() != null) {
      screenTranslationFallBackOnboard.putAll(userRepository.getAllLanguagesMappingObV3());
    }

    // Deserialize en fallback data
    Type jsonTypeEn= new TypeToken<HashMap<String, String>>() {}.getType();
    HashMap<String, String> fallBackEn = new Gson().fromJson(enJsonObjOb, jsonTypeEn);

    // stored values override the fallback
    if (screenTranslationFallBackOnboard.containsKey("en")) {
      Map<String, String> oldData = screenTranslationFallBackOnboard.get("en");
      if (oldData != null) {
        fallBackEn.putAll(oldData);
      }
    }

    // Deserialize hi fallback data
    HashMap<String, String> fallBackHi = new Gson().fromJson(hiJsonObjOb, jsonTypeEn);

    // stored values override the fallback
    if (screenTranslationFallBackOnboard.containsKey("hi")) {
      Map<String, String> oldData = screenTranslationFallBackOnboard.get("hi");
      if (oldData != null) {
        fallBackHi.putAll(oldData);
      }
    }

    // Deserialize mr fallback data
    HashMap<String, String> fallBackMr = new Gson().fromJson(mrJsonObjOb, jsonTypeEn);

    // stored values override the fallback
    if (screenTranslationFallBackOnboard.containsKey("mr")) {
      Map<String, String> oldData = screenTranslationFallBackOnboard.get("mr");
      if (oldData != null) {
        fallBackMr.putAll(oldData);
      }
    }

    screenTranslationFallBackOnboard.put("en", fallBackEn);
    screenTranslationFallBackOnboard.put("hi", fallBackHi);
    screenTranslationFallBackOnboard.put("mr", fallBackMr);

    userRepository.setAllLanguagesMappingObV3(screenTranslationFallBackOnboard);

    return userRepository.getOnboardTranslation(screenNameOb);
  }

  public static void applyRoundedBorder(String border_color, String bg_color, View view) {
    // 0.5 is a RelativeCornerSize fraction rather than pixels, so the rounding scales with the
    // view's size.
    float radius = 0.5f;

    ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(new RoundedCornerTreatment())
        .setAllCornerSizes(new RelativeCornerSize(radius))
        .build();

    MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

    // A blank color string skips the stroke or the fill. A non-blank one must be a format
    // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException. The stroke
    // is 2 pixels wide.
    if(StringUtils.isNotBlank(border_color)) {
      shapeDrawable.setStroke(
          2,
          new ColorStateList(new int[][] {new int[] {}}, new int[] {Color.parseColor(border_color)})
      );
    }

    if(StringUtils.isNotBlank(bg_color)) {
      shapeDrawable.setFillColor(
          new ColorStateList(new int[][] {new int[] {}}, new int[] {Color.parseColor(bg_color)})
      );
    }

    ViewCompat.setBackground(view, shapeDrawable);
  }

  /**
   * Each corner radius is set separately in pixels. The stroke and fill follow the same
   * blank-color rules as applyRoundedBorder.
   */
  public static void applyRoundedBorderWithCorners(String border_color, String bg_color, View view, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
    AppLogger.logDebug("UtilsV3", "setRoundedRectBorderWithBgColor");
    float strokeWidth = 2;

    // corner family 0: rounded corners
    ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel()
        .toBuilder()
        .setTopLeftCorner(0, topLeftRadius)
        .setTopRightCorner(0, topRightRadius)
        .setBottomRightCorner(0, bottomRightRadius)
        .setBottomLeftCorner(0, bottomLeftRadius)
        .build();

    MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

    if(StringUtils.isNotBlank(border_color)) {
      shapeDrawable.setStroke(
          strokeWidth,
          new ColorStateList(new int[][] {new int[] {}}, new int[] {Color.parseColor(border_color)})
      );
    }

    if(StringUtils.isNotBlank(bg_color)) {
      shapeDrawable.setFillColor(
          new ColorStateList(new int[][] {new int[] {}}, new int[] {Color.parseColor(bg_color)})
      );
    }

    ViewCompat.setBackground(view, shapeDrawable);
  }

  /**
   * Replaces only the first occurrence of wordsToBeReplaced with the icon, sized width by height.
   * For text Tap * to add and word *, the span covers index 4 to 5. No match, blank text or word,
   * or a null drawable leave the text without an icon.
   */
  public static SpannableString createIconSpanText(Context context, String text, String wordsToBeReplaced, int width, int height, int iconRes){
    Drawable bulletDrawable=null;
    SpannableString spannableString=new SpannableString(text);
    if(StringUtils.isNotBlank(text) && StringUtils.isNotBlank(wordsToBeReplaced)) {
      try {
        int start = spannableString.toString().indexOf(wordsToBeReplaced);
        if (start != -1) {
          int end = start + wordsToBeReplaced.length();
          bulletDrawable = ContextCompat.getDrawable(context, iconRes);
          if (bulletDrawable != null) {
            bulletDrawable.setBounds(0, 0, width, height);
            // ALIGN_CENTER exists only from Android 10 (API 29), so older versions fall back to
            // baseline alignment.
            ImageSpan imageSpan = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new ImageSpan(bulletDrawable, ImageSpan.ALIGN_CENTER) : new ImageSpan(bulletDrawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          }
        }
      }catch (Exception e){
        AppLogger.logException(e);
      }
    }

    return spannableString;
  }

  public static void fadeView(View v, Long durationAnimation, Integer activate) {

    Animation animation = null;

    // activate 0 fades in from transparent; any other value fades out.
    if(activate == 0) {
      animation = new AlphaAnimation(0f, 1f);
    } else {
      animation = new AlphaAnimation(1f, 0f);
    }

    animation.setDuration(durationAnimation);
    // Keeps the final alpha after the animation ends. Visibility is not changed, so a faded-out
    // view still takes up its layout space.
    animation.setFillAfter(true);
    v.startAnimation(animation);
  }
}
