/*
 * Builds explicit Intents for the app's screens, attaches optional extras, and starts them from
 * the caller's Activity. The notification-permission path has two stages.
 * openNotificationPermission first reads the stored skip timestamp. Then either it goes straight
 * to MainActivity, or prepareNotificationPermissionRedirect checks the runtime permission and
 * picks MainActivity or the permission screen. The $default methods apply Kotlin default-argument
 * bitmasks before delegating. The TorriVio and ecommerce starters parse string ids to ints inside
 * try/catch, so bad input or a failed start is logged and swallowed rather than thrown to the
 * caller.
 */
package app.date;

import androidx.core.content.ContextCompat;

import app.binding.AppLogger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.base.CommonWebActivity;
import com.misano.leannutri.v3_1.ui.bharatagri_update.BharatAgriUpdateActivity;
import com.misano.leannutri.v3_1.ui.ecommerce.main.EcommerceActivity;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.notification_permission.NotificationPermissionActivity;
import com.misano.leannutri.v3_1.ui.order_history.OrderHistoryActivity;
import com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioActivityV2;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import java.util.Date;

public final class StartActivityHelper {
  /**
   * Log tag shared by every debug line this class writes.
   */
  private static final String TAG = "StartActivityHelper";

  /**
   * This is the sole instance, used to reach prepareNotificationPermissionRedirect, which is the
   * only instance method.
   */
  public static final StartActivityHelper INSTANCE = new StartActivityHelper();

  /**
   * Only activity and storyID are checked for null; fromFragment goes into the Intent as given,
   * possibly null.
   */
  public static final void openBharatAgriUpdate(
      Activity activity, String fromFragment, String storyID) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(storyID, "storyID");

    Intent intent = new Intent(activity, BharatAgriUpdateActivity.class);
    intent.putExtra("from_fragment", fromFragment);
    intent.putExtra("story_id", storyID);
    activity.startActivity(intent);
  }

  /**
   * Only activity is checked; a null URL or title is stored as a null extra.
   */
  public static final void openCommonWeb(
      Activity activity, String fromFragment, String webURL, String toolbarTitle) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    Intent intent = new Intent(activity, CommonWebActivity.class);
    intent.putExtra("from_fragment", fromFragment);
    intent.putExtra("KEY_WEB_URL", webURL);
    intent.putExtra("KEY_WEB_VIEW_TOOLBAR_TITLE", toolbarTitle);
    activity.startActivity(intent);
  }

  /**
   * If the notification permission prompt was skipped before and the 7 day check does not pass,
   * redirects straight to MainActivity when [redirectTo] == "MainActivity". Otherwise prepares the
   * notification permission redirect.
   *
   * @param redirectTo can be "MainActivity" so that we redirect to MainActivity
   * @param clearIntentFlag boolean to decide Intent flags
   * @param dynamicLink passed on as the "deeplink" extra
   */
  public static final void openNotificationPermission(
      Activity activity,
      String eventReason,
      String redirectTo,
      UserRepository userRepository,
      Boolean clearIntentFlag,
      String dynamicLink) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");

    AppLogger.logDebug(TAG, "openNotificationPermissionActivity(): redirectTo: " + redirectTo);
    AppLogger.logDebug(TAG, "openNotificationPermissionActivity(): from: " + eventReason);

    // A value of 0 or less counts as "never skipped" and sends the flow to the permission check
    // below.
    long lastNotifPermSkippedTimeStamp = userRepository.getNotifPermissionTimeStamp();
    // Both timestamps are epoch milliseconds, so the difference passed on is elapsed milliseconds.
    long currentTimeStamp = new Date().getTime();
    // Taken when a skip is recorded and UtilsV3.isCancelDaysExceeded reports the 7-day window has
    // not passed; the prompt is then not shown again.
    if (lastNotifPermSkippedTimeStamp > 0L
        && !UtilsV3.isCancelDaysExceeded(currentTimeStamp - lastNotifPermSkippedTimeStamp, 7)) {
      // Any other redirectTo value, including null, starts nothing on this branch, so the call has
      // no visible effect.
      if (Intrinsics.areEqual(redirectTo, "MainActivity")) {
        Intent intent1 = new Intent(activity, MainActivity.class);
        intent1.putExtra("from_fragment", eventReason);
        // areEqual is null-safe, so a null clearIntentFlag behaves like FALSE and adds no flags.
        if (Intrinsics.areEqual(clearIntentFlag, Boolean.TRUE)) {
          // NEW_TASK with CLEAR_TOP makes an existing MainActivity in the task come forward with
          // the activities above it removed.
          intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Null or blank links are not attached, so the receiver sees no "deeplink" extra at all
        // rather than an empty one.
        if (StringUtils.isNotBlank(dynamicLink)) {
          intent1.putExtra("deeplink", dynamicLink);
        }
        activity.startActivity(intent1);
      }
    } else {
      // Reached when no skip is stored or the 7-day window has passed.
      StartActivityHelper.INSTANCE.prepareNotificationPermissionRedirect(
          activity, eventReason, redirectTo, clearIntentFlag, dynamicLink);
    }
  }

  /** The form Kotlin callers use without a dynamic link. */
  public static final void openNotificationPermission(
      Activity activity,
      String eventReason,
      String redirectTo,
      UserRepository userRepository,
      Boolean clearIntentFlag) {
    // Passes null for dynamicLink, which the main overload treats the same as a blank link.
    openNotificationPermission(activity, eventReason, redirectTo, userRepository, clearIntentFlag, null);
  }

  public static /* synthetic */ void openNotificationPermission$default(
      Activity activity,
      String eventReason,
      String redirectTo,
      UserRepository userRepository,
      Boolean clearIntentFlag,
      String dynamicLink,
      int mask,
      Object handler) {
    // Bit 16 marks the fifth parameter as omitted and defaults it to FALSE. Bit 32 marks the sixth
    // and defaults it to null; a mask of 48 resets both. handler is ignored.
    if ((mask & 16) != 0) {
      clearIntentFlag = Boolean.FALSE;
    }

    if ((mask & 32) != 0) {
      dynamicLink = null;
    }

    openNotificationPermission(activity, eventReason, redirectTo, userRepository, clearIntentFlag, dynamicLink);
  }

  public final void prepareNotificationPermissionRedirect(
      Activity activity,
      String eventReason,
      String redirectTo,
      Boolean clearIntentFlag,
      String dynamicLink) {
    // Can be called directly, without the skip-timestamp check in openNotificationPermission.
    AppLogger.logDebug(TAG, "prepareNotificationPermissionRedirect(): " + eventReason);

    // 0 is PackageManager.PERMISSION_GRANTED. If the permission is granted, only a "MainActivity"
    // redirect starts anything.
    if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS")
        == 0) {
      if (Intrinsics.areEqual(redirectTo, "MainActivity")) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("from_fragment", eventReason);
        if (Intrinsics.areEqual(clearIntentFlag, Boolean.TRUE)) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (StringUtils.isNotBlank(dynamicLink)) {
          intent.putExtra("deeplink", dynamicLink);
        }
        activity.startActivity(intent);
      }
    } else {
      // The permission screen gets redirectTo and clearIntentFlag as extras, so the redirect
      // choice is passed to that screen.
      Intent intent = new Intent(activity, NotificationPermissionActivity.class);
      intent.putExtra("from_fragment", eventReason);
      intent.putExtra("redirectTo", redirectTo);
      // clearIntentFlag is a boxed Boolean, so Java picks the Serializable overload; a null value
      // is stored as null, not unboxed.
      intent.putExtra("clearIntentFlag", clearIntentFlag);
      if (StringUtils.isNotBlank(dynamicLink)) {
        intent.putExtra("deeplink", dynamicLink);
      }
      activity.startActivity(intent);
    }
  }

  public static final void openOrderHistory(
      Activity activity, Bundle bundle, int bundleDestinationPageEnum) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(bundle, "bundle");

    Intent intent = new Intent(activity, OrderHistoryActivity.class);
    // The bundle is copied in first, so the enum put next overrides any KEY_ORDER_HISTORY_ENUM
    // already in it.
    intent.putExtras(bundle);
    intent.putExtra("KEY_ORDER_HISTORY_ENUM", bundleDestinationPageEnum);
    activity.startActivity(intent);
  }

  public static /* synthetic */ void openOrderHistory$default(
      Activity activity, Bundle bundle, int bundleDestinationPageEnum, int mask, Object handler) {
    // Bit 4 marks the third parameter as omitted; the destination then defaults to 0.
    if ((mask & 4) != 0) {
      bundleDestinationPageEnum = 0;
    }

    openOrderHistory(activity, bundle, bundleDestinationPageEnum);
  }

  public static final void openTorriVio(
      Activity activity,
      String from,
      MiniPlan miniPlan,
      DeepLinkRedirection deepLinkRedirection,
      Integer torriVioDestinationPageEnum,
      Boolean openSatelliteImagery) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    // Any exception while building or starting the Intent is logged and dropped; the caller cannot
    // tell the screen did not open.
    try {
      LogUtil.logDebugSafely(
          TAG,
          "openTorriVioActivity() called with: activity = "
              + activity
              + ", from = "
              + from);
      Intent intent = new Intent(activity, TorriVioActivityV2.class);
      // A null or blank source is left out rather than stored empty.
      if (StringUtils.isNotBlank(from)) {
        intent.putExtra("FROM", from);
      }

      if (miniPlan != null) {
        intent.putExtra("PLAN", miniPlan);
      }

      if (deepLinkRedirection != null) {
        intent.putExtra("DEEP_LINK_REDIRECTION", deepLinkRedirection);
      }

      if (torriVioDestinationPageEnum != null) {
        // The destination enum is stored as an int under "SCHEDULE_ID"; a null value leaves the
        // key absent.
        intent.putExtra("SCHEDULE_ID", torriVioDestinationPageEnum.intValue());
      }

      // Null leaves the extra absent, which differs from passing an explicit false.
      if (openSatelliteImagery != null) {
        intent.putExtra("IS_SATELLITE_IMAGERY", openSatelliteImagery.booleanValue());
      }

      activity.startActivity(intent);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  public static final void openWallet(Activity activity, String fromFragment) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    Intent intent = new Intent(activity, BAWalletActivity.class);
    intent.putExtra("from_fragment", fromFragment);
    activity.startActivity(intent);
  }

  public static final void openUserCart(Activity activity, String from) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    Intent intent = new Intent(activity, UserCartActivityV2.class);
    // Both keys get the same source value, and only when it is not blank.
    if (StringUtils.isNotBlank(from)) {
      intent.putExtra("KEY_ECOM_FROM", from);
      intent.putExtra("from_fragment", from);
    }
    activity.startActivity(intent);
  }

  /**
   * Bits 16, 32, 64 and 128 default parameters five to eight to null, null, null and false. The
   * first four are never defaulted; mask 240 behaves like the four-argument overload. activity is
   * null-checked in the delegate, not here.
   */
  public static void startEcomActivity$default(
      Activity activity,
      Integer ecommerceEnum,
      String itemIdStr,
      String from,
      String recommendationsLocationKey,
      String analyticsKey,
      String searchQuery,
      boolean onlyPrimary,
      int mask,
      Object handler) {
    startEcomActivity(
        activity,
        ecommerceEnum,
        itemIdStr,
        from,
        (mask & 16) != 0 ? null : recommendationsLocationKey,
        (mask & 32) != 0 ? null : analyticsKey,
        (mask & 64) != 0 ? null : searchQuery,
        (mask & 128) != 0 ? false : onlyPrimary);
  }

  /** The four- and six-argument forms Kotlin callers use; the rest default to null and false. */
  public static final void startEcomActivity(
      Activity activity, Integer ecommerceEnum, String itemIdStr, String from) {
    // Equivalent to the full form with no recommendation, analytics or search keys and onlyPrimary
    // false.
    startEcomActivity(activity, ecommerceEnum, itemIdStr, from, null, null, null, false);
  }

  public static final void startEcomActivity(
      Activity activity,
      Integer ecommerceEnum,
      String itemIdStr,
      String from,
      String recommendationsLocationKey,
      String analyticsKey) {
    // Keeps the recommendation and analytics keys; search query is null and onlyPrimary false.
    startEcomActivity(
        activity, ecommerceEnum, itemIdStr, from, recommendationsLocationKey, analyticsKey, null, false);
  }

  public static final void startEcomActivity(
      Activity activity,
      Integer ecommerceEnum,
      String itemIdStr,
      String from,
      String recommendationsLocationKey,
      String analyticsKey,
      String searchQuery,
      boolean onlyPrimary) {
    Intrinsics.checkNotNullParameter(activity, "activity");

    try {
      int itemId;
      LogUtil.logDebugSafely(
          TAG,
          "startEcomActivity() called with: activity = ["
              + activity
              + "], ecommerceEnum = ["
              + ecommerceEnum
              + "], itemId = ["
              + itemIdStr
              + "], from = ["
              + from
              + "], locationKey = ["
              + recommendationsLocationKey
              + "], recAnalyticsKey = ["
              + analyticsKey
              + "], searchQuery = ["
              + searchQuery
              + ']');
      Intent intent = new Intent(activity, EcommerceActivity.class);
      // The enum is unboxed only when present; null leaves the key absent.
      if (ecommerceEnum != null) {
        intent.putExtra("KEY_DEEPLINK_ECOM_ENUM", ecommerceEnum.intValue());
      }

      // A non-numeric string such as "abc" throws NumberFormatException, which the catch below
      // logs, so no screen opens.
      if (itemIdStr != null) {
        itemId = Integer.parseInt(itemIdStr);
      } else {
        itemId = -1;
      }
      // Null maps to -1 and is skipped, as is any negative parsed id; "0" is kept and sent.
      if (itemId > -1) {
        intent.putExtra("KEY_DEEPLINK_ITEM_ID", itemId);
      }

      if (recommendationsLocationKey != null) {
        intent.putExtra("recommendationsLocationKey", recommendationsLocationKey);
      }

      if (analyticsKey != null) {
        intent.putExtra("analyticsKey", analyticsKey);
      }

      if (searchQuery != null) {
        intent.putExtra("KEY_DEEPLINK_SEARCH_QUERY", searchQuery);
      }

      // Unlike the optional keys above, the source and onlyPrimary flag are always written, even
      // when from is null.
      intent.putExtra("KEY_ECOM_FROM", from);
      intent.putExtra("KEY_ONLY_PRIMARY", onlyPrimary);
      activity.startActivity(intent);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  public static final void startEcomQuickBuy(
      Activity activity,
      Integer ecommerceEnum,
      String from,
      String itemIdStr,
      String paymentIdStr,
      String quantityStr) {
    // All three numeric strings use the same parse rule, and a bad one aborts the whole start
    // through the catch.
    Intrinsics.checkNotNullParameter(activity, "activity");

    try {
      int itemId;
      int paymentId;
      LogUtil.logDebugSafely(
          TAG,
          "startEcomQuickBuyFromEcomActivity() called with: activity = ["
              + activity
              + "], ecommerceEnum = ["
              + ecommerceEnum
              + "], itemId = ["
              + itemIdStr
              + "], from = ["
              + from
              + "], paymentId = ["
              + paymentIdStr
              + "], quantity = ["
              + quantityStr
              + ']');
      LogUtil.logDebugSafely(
          TAG,
          "startEcomQuickBuyFromEcomActivity() called with: paymentIdStr = " + paymentIdStr);
      Intent intent = new Intent(activity, EcommerceActivity.class);
      // Same null-safe unboxing as in startEcomActivity.
      if (ecommerceEnum != null) {
        intent.putExtra("KEY_DEEPLINK_ECOM_ENUM", ecommerceEnum.intValue());
      }

      if (itemIdStr != null) {
        itemId = Integer.parseInt(itemIdStr);
      } else {
        itemId = -1;
      }
      if (itemId > -1) {
        intent.putExtra("KEY_DEEPLINK_ITEM_ID", itemId);
      }

      // Payment id follows the item-id rule: null or negative means omitted, and "0" is sent.
      if (paymentIdStr != null) {
        paymentId = Integer.parseInt(paymentIdStr);
      } else {
        paymentId = -1;
      }
      if (paymentId > -1) {
        intent.putExtra("KEY_DEEPLINK_PAYMENT_ID", paymentId);
      }

      // Quantity defaults to 1 only when null; a parsed value is not range-checked, so "0" or "-3"
      // are stored unchanged.
      intent.putExtra(
          "KEY_DEEPLINK_QUANTITY",
          quantityStr != null ? Integer.parseInt(quantityStr) : 1);
      // Written even when null, like in startEcomActivity; no onlyPrimary extra is set on this
      // path.
      intent.putExtra("KEY_ECOM_FROM", from);
      activity.startActivity(intent);
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }
}
