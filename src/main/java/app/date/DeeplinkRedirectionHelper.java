/*
 * Turns incoming links (Adjust tracker links, short custom links, Firebase dynamic links, plain
 * web URLs and in-app deep links) into screen launches, web views, phone calls or cart actions.
 * The entry points redirectUsingDeeplinkBase, getDeeplinkFromIntent, processAdjustDeeplink and
 * processCustomDeeplink first resolve a link to a URI, often through a cached DeepLinkMapper
 * entry. parseDeeplink then builds a DeepLinkRedirection, and toDeepLinkRedirection dispatches on
 * it by fragment, popup, section, custom URL, action or raw link, in that priority. Routing either
 * starts an activity from the held activity, asks the AppNavigationListener to switch tabs or show
 * sheets, or hands the redirection back to the caller. The last dispatched redirection and a
 * pending phone number are kept in fields that later tab switches and call confirmations read, and
 * short links fetched over the network come back through the DeeplinkListener callbacks.
 */
package app.date;

import app.binding.AppLogger;
import androidx.browser.customtabs.CustomTabsClient;
import app.binding.DateUtils2;
import app.binding.PermissionUtils;
import app.binding.ShareUtils;
import app.analytics.ChatAnalytics;
import app.util.AppSpecificUtils;
import app.util.InputValidator;
import app.translation.TranslationStore;
import analytics.AnalyticsHelper;
import analytics.SgAnalyticsTracker;
import deeplink.DeepLinkMapper;
import listeners.AppNavigationListener;
import tracking.AnalyticsTracker;
import Q7.AnalyticsEvents;
import tracking.EventTracker;
import parser.DeeplinkParser;
import com.google.gson.Gson;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.google.android.gms.tasks.Task;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.bridge.BridgeViewModel;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.deeplink.Custom;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest;
import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.base.CommonFragmentActivity;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticActivity;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.PlanGenerationActivity;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixActivity;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.ui.referral.ReferralActivity;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;
import com.misano.leannutri.v3_1.utils.ErrorWithImageDialog;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.segment.analytics.Properties;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements DeeplinkListener so that deeplinkFetcher can report the long URL, or an error, for a
 * short link back to this same instance, which then routes it like any other link.
 */
public class DeeplinkRedirectionHelper implements DeeplinkListener {

  private static final String TAG = "DeeplinkRedirectionHelper";
  /**
   * Replaced by toDeepLinkRedirection each time a link passes its emptiness check. It is forwarded
   * with every bottom-tab redirection and read by openNotificationOrFeedFragment, and it stays
   * null until the first accepted link.
   */
  public DeepLinkRedirection redirection;
  public AnalyticsTracker eventTracker;
  /**
   * Resolves a short link's path segment to a long URL. getPathAndFetchLongUrl registers this
   * helper as its listener before each fetch, so results arrive in onDeeplinkResolved or
   * onDeeplinkError.
   */
  public ProcessCustomDeeplinkHelper deeplinkFetcher;
  public UserRepository userRepository;
  /**
   * May be null. Every call to it in this class checks for null first, so a null listener silently
   * drops tab switches, sheets, loading changes and permission requests.
   */
  public final AppNavigationListener listener;
  /**
   * Holds the confirm dialog while the call flow is active. It is set back to null when a call is
   * placed or the No button is pressed, and showCallConfirmDialog dismisses any dialog still held
   * before building a new one.
   */
  public AlertDialog callDialog = null;
  /**
   * Receives the forced home-refresh broadcast for refresh-flagged links and farm redirections.
   * When it is null, no broadcast is sent and routing continues anyway.
   */
  public IntentBroadcastHelper homeRefreshListener;
  /**
   * Holds the screen weakly so the helper does not keep a finished activity in memory. Launches,
   * dialogs and the Firebase listeners all go through get(), which returns null once the activity
   * has been collected.
   */
  public WeakReference<Activity> activityRef;
  public DataManager dataManager;

  /**
   * Null means the confirm dialog places the expert-help call. A value set by the call action is
   * dialed directly instead, and the call_expert action resets it to null before asking.
   */
  public String phoneNumber = null;

  public DeeplinkRedirectionHelper(Activity activity, AppNavigationListener appNavigationListener) {
    // Injection runs first so dataManager, userRepository and the other injected fields are ready
    // before any routing method runs. When no activity is given, activityRef stays null, so
    // callers that use the launch methods must pass a real activity.
    LeanNutriApplication.getInstance().getAppComponent().inject(this);
    if (activity != null) {
      activityRef = new WeakReference<>(activity);
    }
    listener = appNavigationListener;
  }

  private void dismissCallDialog() {
    // Only dismisses the dialog. The reference stays set, and showCallConfirmDialog overwrites it
    // right after this call.
    if (callDialog != null) {
      callDialog.dismiss();
    }
  }

  private void dialCall(String precheckedPhoneNumber, String phoneUri) {
    // At most one argument is non-null when onCallConfirmed calls this. A non-null first argument
    // places the expert-help call, a non-null phoneUri dials that number, and with both null
    // nothing is dialed.
    AppLogger.logDebug(TAG, "makeCall>>>>" + phoneUri);
    // if expert is passed as param make the call to expert with given phone number
    if (precheckedPhoneNumber != null) {
      AppSpecificUtils.makeExpertHelpPhoneCall(
          activityRef.get(), precheckedPhoneNumber, dataManager);
      // else if custom phone is passed the make custom call.
    } else if (phoneUri != null) {
      AppSpecificUtils.makePhoneCall(phoneUri, activityRef.get());
    }
    // The dialog was already dismissed in onCallConfirmed, so only the reference is dropped, and
    // the next confirm request starts with nothing to dismiss.
    callDialog = null;
  }

  /**
   * This method is expert calling dialog.
   *
   * @param fromFragment fragment name.
   */
  private void showCallConfirmDialog(String fromFragment) {

    AppLogger.logDebug(TAG, "makeExpertCall>>>>>" + fromFragment);
    // Dismisses any dialog still showing from an earlier call action first, so repeated actions
    // never stack two confirm dialogs.
    dismissCallDialog();

    // The message and both button labels come from TranslationStore keys, so the wording follows
    // the user's language. Yes passes fromFragment on to onCallConfirmed, which chooses between
    // the expert call and a direct call based on phoneNumber.
    callDialog =
        new AlertDialog.Builder(activityRef.get())
            .setMessage(TranslationStore.getInstance(dataManager).translate("CALL_DIALOG_TITLE"))
            .setPositiveButton(
                TranslationStore.getInstance(dataManager).translate("CALL_DIALOG_YES"),
                (dialogInterface, which) -> onCallConfirmed(fromFragment, dialogInterface, which))
            .setNegativeButton(
                TranslationStore.getInstance(dataManager).translate("CALL_DIALOG_NO"),
                (dialog, which) -> onCallCancelled(dialog, which))
            .create();
    // Being cancelable lets back or an outside tap close the dialog. That path does not run
    // onCallCancelled, so callDialog keeps pointing at the closed dialog until the next show
    // replaces it.
    callDialog.setCancelable(true);
    callDialog.show();
  }

  /**
   * This method is open fresh chat.
   *
   * @param from fragment.
   */
  public void openFreshChat(String from) {

    // With no connection an error dialog is shown and the method returns, leaving the chat flags
    // below untouched.
    if (!NetworkUtils.isConnectingToInternet(activityRef.get())) {
      ErrorWithImageDialog.showErrorDialog(
          activityRef.get(), userRepository, "API_ERROR_NO_INTERNET", true, null, "", "");
      return;
    }
    // The new-message flag is cleared and the on-chat flag is set before the chat starts. The init
    // and open events are then logged with the same from value. With a null dataManager, nothing
    // happens after the connectivity check.
    if (dataManager != null) {
      dataManager.setIsNewMessageFromFreshChat(false);
      dataManager.setIsOnFreshChatActivity(true);
      ChatAnalytics.getInstance(
              AnalyticsEvents.getInstance(activityRef.get()), dataManager.getUser())
          .logChatInit(from, activityRef.get());
      EventTracker.getInstance(dataManager, activityRef.get()).trackFreshChatOpen(from);
      LeanNutriApplication.getInstance().startFreshChat(from, dataManager, activityRef.get());
    }
  }

  /**
   * This method open the crop details fragment from replica.
   *
   * @param popLite PopLite, DeepLinkRedirection, String
   */
  public void openZaldeVioFragment(
      PopLite popLite, DeepLinkRedirection deepLinkRedirection, String from) {
    // Starts DashboardActivityReplica carrying the PopLite, the redirection and the caller name as
    // extras. Unlike the other replica launches, it sets no KEY_OPEN_DIRECT_SCREEN value.
    AppLogger.logDebug(TAG, "openDetailCropFragmentFromReplica");
    Intent intent = new Intent(activityRef.get(), DashboardActivityReplica.class);
    intent.putExtra("KEY_POPLITE", popLite);
    intent.putExtra("KEY_DEEP_LINK_DATA", deepLinkRedirection);
    intent.putExtra("from_fragment", from);
    activityRef.get().startActivity(intent);
  }

  /**
   * This method opens the edit profile fragment.
   *
   * @param from from fragment name.
   */
  public void openEditProfileFragment(String from) {
    AppLogger.logDebug(TAG, "openEditProfileFragmentFromReplica");
    Intent intent = new Intent(activityRef.get(), DashboardActivityReplica.class);
    // DashboardActivityReplica is told which screen to show through KEY_OPEN_DIRECT_SCREEN. The
    // view-profile, weather and language-selection launches use the same pattern with a different
    // screen name.
    intent.putExtra("KEY_OPEN_DIRECT_SCREEN", "EditProfileFragment");
    intent.putExtra("from_fragment", from);
    activityRef.get().startActivity(intent);
  }

  /**
   * This method open the selected item to the web view.
   *
   * @param contentUrl of a single item.
   * @param from fragment name.
   */
  public void openInWebView(String contentUrl, String from) {

    AppLogger.logDebug(TAG, "openInWebViewFromDeeplink");
    // Blank or null URLs return before any placeholder filling or tracking, so nothing is logged
    // for them.
    if (StringUtils.isBlank(contentUrl)) {
      return;
    }

    AppLogger.logRequest(TAG, "openInWebView>>>>>contentUrl: " + contentUrl);

    final String path = contentUrl;

    // {phone_number} is filled with the last ten digits of the stored user's phone. This line
    // reads dataManager without a null check, so dataManager must be injected before a web link is
    // opened.
    String processedPath = path.replace("{phone_number}", AppSpecificUtils.getLast10DigitPhone(dataManager.getUser()));

    // A blank language code falls back to "mr". English and Hindi map to their names, and every
    // other code, "mr" included, fills {language} with "Marathi". For example,
    // "tips-{lang}?l={language}" with code "hi" becomes "tips-{lang}?l=Hindi" here.
    final String langCode = StringUtils.isNotBlank(userRepository.getLanguageCode())?userRepository.getLanguageCode():"mr";

    switch (langCode) {
      case "en":
        processedPath = processedPath.replace("{language}", "English");
        break;
      case "hi":
        processedPath = processedPath.replace("{language}", "Hindi");
        break;
      default:
        processedPath = processedPath.replace("{language}", "Marathi");
        break;
    }

    // {lang} gets the raw code rather than the name, so the example continues to
    // "tips-hi?l=Hindi". "{language}" does not contain "{lang}", so the two replacements do not
    // interfere.
    processedPath = processedPath.replace("{lang}", langCode);

    // User type based param
    final String userType =
        dataManager != null
            && dataManager.getUser() != null
            && AppSpecificUtils.isPaidUser(dataManager.getUser())
            ? "paid"
            : "unpaid";

    // {user_type} becomes "paid" only when a user exists and isPaidUser accepts it. A missing
    // dataManager or user gives "unpaid".
    processedPath = processedPath.replace("{user_type}", userType);

    // Beta based param, only when a user is available
    if (dataManager != null && dataManager.getUser() != null) {

      // {beta} is replaced only when a user exists, so without one the placeholder stays in the
      // URL unchanged. A null beta flag is sent as "regular".
      final String betaFlag =
          dataManager.getUser().getBetaFlag() != null
              ? dataManager.getUser().getBetaFlag()
              : "regular";

      processedPath = processedPath.replace("{beta}", betaFlag);
    }

    // First of two events for the same URL: "webview" fires before the launch attempt, and
    // "webviewOpen" fires after it at the end of this method.
    trackDeeplinkEvent("webview", from, processedPath);

    CustomTabsIntent customTabsIntent =
        new CustomTabsIntent.Builder()
            .setStartAnimations(activityRef.get(), android.R.anim.fade_in, android.R.anim.fade_out)
            .setExitAnimations(activityRef.get(), android.R.anim.fade_in, android.R.anim.fade_out)
            .build();

    // Asks for a browser package that supports Custom Tabs. A null result makes the code below
    // look up the named package directly.
    String packageName = CustomTabsClient.getPackageName(activityRef.get(), null);

    if (packageName == null) {
      try {
        // getPackageInfo throws when that package is not installed. The exception is only logged,
        // packageName stays null, and the in-app web view is used.
        packageName =
            activityRef
                .get()
                .getPackageManager()
                .getPackageInfo("com.android.chrome", PackageManager.MATCH_DEFAULT_ONLY)
                .packageName;
      } catch (Exception e) {
        LogUtil.logException(e);
      }
    }

    // With no browser package at all, the processed URL opens in the in-app web view hosted by
    // DashboardActivityReplica.
    if (packageName == null) {
      openWebViewActivity(from, processedPath);
    } else {
      // Pinning the package opens the tab in that browser rather than showing an app chooser.
      customTabsIntent.intent.setPackage(packageName);

      try {
        customTabsIntent.intent.setData(Uri.parse(processedPath));
        // Request code 126 is what the activity receives in onActivityResult when the tab returns.
        // If the launch throws, for example because no activity can handle the intent, the in-app
        // web view takes over with the same URL.
        activityRef
            .get()
            .startActivityForResult(customTabsIntent.intent, 126);
      } catch (Exception e) {
        LogUtil.logException(e);
        openWebViewActivity(from, processedPath);
      }
    }

    final Map<String, String> attributes = new HashMap<>();

    // The analytics title is built from the original contentUrl, not the processed one: the last
    // path segment, with the query dropped and "-{lang}" removed. For example,
    // "guides/crop-tips-{lang}?src=app" gives "crop-tips".
    String lastIndex = contentUrl.substring(contentUrl.lastIndexOf('/') + 1);

    AppLogger.logDebug(TAG, "parseDeeplink: " + lastIndex);

    String[] parts = lastIndex.split("\\?");

    String finalUrlTitle;
    // split drops trailing empty strings, so parts is empty only when the segment consists solely
    // of '?' characters. Only then is the whole segment used as the title.
    if (parts.length > 0) {
      finalUrlTitle = parts[0].replace("-{lang}", "");
    } else {
      finalUrlTitle = lastIndex.replace("-{lang}", "");
    }

    AppLogger.logDebug(TAG, "finalUrlTitle: " + finalUrlTitle);

    attributes.put("weburl_title", finalUrlTitle);

    /** Tracking deeplink event */
    attributes.put("on_view_created", "WebPage");

    attributes.put("from_fragment", from);

    attributes.put("web_page_url", processedPath);

    // This event carries the title, the WebPage marker, the caller and the final URL after
    // placeholder filling.
    new AnalyticsHelper(activityRef.get()).track("APP_DASHBOARD_ACTIVITY_WEBVIEW_OPEN", "webview_open", attributes);

    trackDeeplinkEvent("webviewOpen", from, processedPath);

  }

  /**
   * This method opens the language selection fragment.
   *
   * @param from from fragment name.
   */
  public void openLanguageSelectionFragment(String from) {
    AppLogger.logDebug(TAG, "openViewProfileFragmentFromReplica");
    Intent intent = new Intent(activityRef.get(), DashboardActivityReplica.class);
    intent.putExtra("KEY_OPEN_DIRECT_SCREEN", "LanguageSelectionFragment");
    intent.putExtra("from_fragment", from);
    activityRef.get().startActivity(intent);
  }

  /**
   * This method open the main fragment in bottom tab.
   *
   * @param from from fragment name.
   */
  public final void openMainFragment(String from) {
    // Starts no activity. The listener switches to the main bottom tab and also receives the
    // current redirection field.
    AppLogger.logDebug(TAG, "openMainFragmentInBottomTab");
    if (listener != null) {
      listener.onBottomNavRedirectionDeeplink("MainFragment", from, redirection);
    }
  }

  /**
   * This method open the notification feed fragment.
   *
   * @param from from fragment name.
   */
  public void openNotificationOrFeedFragment(String from, DynamicNotification dynamicNotification) {
    AppLogger.logDebug(TAG, "openNotificationOrFeedFragment");

    // A NotificationsFragment link that carries a non-empty snsId goes straight to the main tab
    // and skips the rewards-popup check.
    if (redirection != null
        && redirection.getFragment() != null
        && redirection.getFragment().equals("NotificationsFragment")) {
      if (redirection.getSection() != null
          && redirection.getSection().getSnsId() != null
          && !redirection.getSection().getSnsId().isEmpty()) {
        openMainFragment(from);
        return;
      }
    }

    // Only a notification whose rewards-popup flag is true reaches listener.openNotification.
    // toDeepLinkRedirection passes null here, so links routed from there always end at
    // openMainFragment.
    if (dynamicNotification != null
        && dynamicNotification.getRewardsPopup() != null
        && dynamicNotification.getRewardsPopup()) {
      if (listener != null) {
        listener.openNotification(from, dynamicNotification);
      }
    } else {
      openMainFragment(from);
    }
  }

  // Opens the order history listing in the bottom tab.
  public final void openOrderHistoryFragment(String from) {
    AppLogger.logDebug(TAG, "openVideoCallPageFromBottomTab");
    if (listener != null) {
      listener.onBottomNavRedirectionDeeplink("OrderHistoryListingFragment", from, redirection);
    }
  }

  /**
   * This method opens the personalized services fragment in MainActivity, else the service page
   * activity.
   *
   * @param from from fragment name.
   */
  public final void openPersonalizedServicesFragment(String from) {
    AppLogger.logDebug(TAG, "openPersonalizedServicesFragmentFromReplica");
    // Inside MainActivity the listener switches to the services tab. From any other activity,
    // BAWalletActivity is started instead through startServicePageActivity.
    if (activityRef.get() instanceof MainActivity) {
      if (listener != null) {
        listener.onBottomNavRedirectionDeeplink("PersonalizedServicesFragment", from, redirection);
      }
    } else {
      startServicePageActivity(from);
    }
  }

  /**
   * This method is farm details fragment.
   *
   * @param from from fragment name.
   */
  public void openPlanDetailFragment(
      String from,
      MiniPlan torriVio,
      MyFarm unpaidFarm,
      DeepLinkRedirection redirection,
      Integer scheduleId,
      Boolean openMapFilter) {

    AppLogger.logError(TAG, "openPlanDetailFragment");

    // The plan screen opens only for a plan with no unpaid farm. Any call that also carries a farm
    // goes to the wallet instead, including the placeholder plans built by launchPlanDetails and
    // by the last_added_farm case.
    if (torriVio != null && unpaidFarm == null) {

      StartActivityHelper.openTorriVio(
          activityRef.get(),
          from,
          torriVio,
          redirection,
          scheduleId,
          openMapFilter);

    } else {

      // This log reads unpaidFarm's fields, so callers must pass a farm whenever torriVio is null.
      AppLogger.logDebug(
          TAG, "openPlanDetailFragment: " + unpaidFarm.getId() + "crop: " + unpaidFarm.getCropFkId());

      StartActivityHelper.openWallet(activityRef.get(), from);

    }
  }

  /** This method is plan generation activity. */
  public final void openPlanGenerationActivity(String from) {
    Intent intent = new Intent(activityRef.get(), PlanGenerationActivity.class);
    intent.putExtra("from_fragment", from);
    // Starts the same activity as the CropCalendarLandingFragment case; the only difference is the
    // 0 here versus 1 in KEY_DEEPLINK_PG_ENUM.
    intent.putExtra("KEY_DEEPLINK_PG_ENUM", 0);
    activityRef.get().startActivity(intent);
  }

  /**
   * This method open the currently running POP details page fragment.
   *
   * @param from fragment name.
   */
  public final void openPopFragment(String from) {
    AppLogger.logDebug(TAG, "openPopFragmentFromReplica");
    if (listener != null) {
      // Offline checking is the caller's job: toDeepLinkRedirection runs isNetworkAvailable before
      // reaching this for PopFragment links.
      listener.onBottomNavRedirectionDeeplink("PopFragment", from, redirection);
    }
  }

  /**
   * This method opens the view profile fragment.
   *
   * @param from from fragment name.
   */
  public void openViewProfileFragment(String from) {
    AppLogger.logDebug(TAG, "openViewProfileFragmentFromReplica");
    Intent intent = new Intent(activityRef.get(), DashboardActivityReplica.class);
    intent.putExtra("KEY_OPEN_DIRECT_SCREEN", "ViewProfileFragment");
    intent.putExtra("from_fragment", from);
    activityRef.get().startActivity(intent);
  }

  /**
   * This method opens the weather forecast fragment.
   *
   * @param from from fragment name.
   */
  public void openWeatherFragment(String from) {
    AppLogger.logDebug(TAG, "openWeatherFragmentFromReplica");
    Intent intent = new Intent(activityRef.get(), DashboardActivityReplica.class);
    intent.putExtra("KEY_OPEN_DIRECT_SCREEN", "WeatherFragment");
    intent.putExtra("from_fragment", from);
    activityRef.get().startActivity(intent);
  }

  /**
   * This method open the url to the WebView activity.
   *
   * @param from from fragment name.
   * @param webViewUrl Url to open.
   */
  public final void openWebViewActivity(String from, String webViewUrl) {
    // Fallback viewer for openInWebView. The URL arrives with placeholders already filled, and the
    // replica activity loads KEY_WEBVIEW_URL itself.
    Intent intent = new Intent(activityRef.get(), DashboardActivityReplica.class);
    intent.putExtra("from_fragment", from);
    intent.putExtra("KEY_WEBVIEW_URL", webViewUrl);
    activityRef.get().startActivity(intent);
  }

  /**
   * This method opens the YouTube embed URL in the common web screen.
   *
   * @param embedYouTubeUrl URL for play in the video player.
   * @param from fragment name.
   */
  public void openYoutubeDialog(String embedYouTubeUrl, String from) {
    AppLogger.logDebug(TAG, "openYoutubeDialog>>>>" + embedYouTubeUrl);
    // The common web screen is given the embed form that UtilsV3 builds. A blank result, such as
    // for a link UtilsV3 cannot convert, opens nothing.
    String embedYTUrl = UtilsV3.getYoutubeEmbedUrl(embedYouTubeUrl);

    AppLogger.logDebug(TAG, "embedYTUrl: " + embedYTUrl);
    if (StringUtils.isNotBlank(embedYTUrl)) {
      StartActivityHelper.openCommonWeb(activityRef.get(), from, embedYTUrl, "");
    }
  }

  /**
   * @param dataUri URL string of a single item.
   * @param deeplinkFrom fragment name (String)
   * @param farm MyFarm instance
   */
  public void parseDeeplink(Uri dataUri, MyFarm farm, String deeplinkFrom) {
    // dataUri must be non-null because it is turned into a string for this log. A null result from
    // DeeplinkParser is dropped by the first check in toDeepLinkRedirection.
    AppLogger.logDebug(TAG, "parseDeeplink>>>>" + dataUri.toString());

    DeepLinkRedirection deepLinkRedirection = new DeeplinkParser().parse(dataUri);
    toDeepLinkRedirection(deepLinkRedirection, farm, deeplinkFrom);
  }

  /**
   * This method to parse deeplink.
   *
   * @param data Uri as a entryPoint.
   */
  public void parseDeeplinkWithNotifId(Uri data, Integer notificationId) {

    // Parsing runs before the null check on data. The Custom marker with the notification id is
    // attached only when both the URI and the parsed result exist, and the caller name passed on
    // is this class's simple name.
    DeepLinkRedirection deepLinkRedirection = new DeeplinkParser().parse(data);

    if (data != null && deepLinkRedirection != null) {
      deepLinkRedirection.setCustom(new Custom(true, notificationId));

      String from = DeeplinkRedirectionHelper.class.getSimpleName();

      toDeepLinkRedirection(deepLinkRedirection, null, from);
    }
  }

  /**
   * This method process the adjust deeplink.
   *
   * @param redirectUrl deeplink URL.
   * @param from fragment name.
   */
  public final void processAdjustDeeplink(String redirectUrl, String from) {
    AppLogger.logDebug(TAG, "processAdjustDeeplink>>>>" + redirectUrl);

    boolean deeplinkProcessing = false;
    // A mapping cached from an earlier resolution lets the link be routed at once, without waiting
    // for Adjust.
    if (DeepLinkMapper.getInstance(dataManager) != null) {
      final String deepLinkUrl =
              DeepLinkMapper.getInstance(dataManager).resolveDeepLink(redirectUrl);
      if (StringUtils.isNotBlank(deepLinkUrl)) {
        parseDeeplink(Uri.parse(deepLinkUrl), null, from);
        deeplinkProcessing = true;
      }
    }

    // Lambdas may only capture effectively final locals, and deeplinkProcessing is reassigned
    // above, hence this copy.
    final boolean finalDeeplinkProcessing = deeplinkProcessing;
    // Adjust resolves the link every time, even after a cache hit, so the stored mapping is
    // refreshed. The callback saves resolvedUrl under redirectUrl and routes only when the cache
    // did not already, so one link never navigates twice.
    Adjust.processAndResolveDeeplink(
        new AdjustDeeplink(Uri.parse(redirectUrl)),
        activityRef.get(),
        resolvedUrl -> {
          AppLogger.logDebug(
              TAG, "prepareRedirection() processAndResolveDeeplink:" + resolvedUrl);

          DeepLinkMapper.getInstance(dataManager).saveDeepLink(redirectUrl, resolvedUrl);
          if (!finalDeeplinkProcessing) {
            parseDeeplink(Uri.parse(resolvedUrl), null, from);
          }
        });
  }

  /**
   * This method process the custom deeplink.
   *
   * @param lastIndex the link URL
   * @param from fragment name.
   */
  public final void processCustomDeeplink(String lastIndex, String from) {
    AppLogger.logDebug(TAG, "processCustomDeeplink>>>>" + lastIndex);

    //If link is with common query parameters which is parsable then we will do it web based flow
    final Uri currentUri = Uri.parse(lastIndex);
    // A link carrying any query key that DeeplinkParser supports is parsed locally and skips the
    // network lookup. A link with no query, or with only unknown keys, goes to the long-URL fetch.
    if (!currentUri.getQueryParameterNames().isEmpty()) {
      for (String queryKey : new DeeplinkParser().getSupportedQueryKeys()) {
        if (currentUri.getQueryParameterNames().contains(queryKey)) {
          parseDeeplink(currentUri, null, from);
          return;
        }
      }
    }

    // Otherwise fetch the long URL for the custom link
    getPathAndFetchLongUrl(lastIndex, currentUri, from);
  }

  /**
   * This method redirect to Farm View fragment.
   *
   * @param redirection when deeplinking.
   * @param from fragment name.
   */
  public final void redirectToMyFarms(DeepLinkRedirection redirection, String from) {
    AppLogger.logDebug(TAG, "redirectToMyFarms");

    // The session flag and home refresh happen before the section check, so a link without a
    // section still refreshes home but opens nothing.
    LeanNutriApplication.getInstance().setSessionStarted(true);

    if (homeRefreshListener != null) {
      homeRefreshListener.sendBroadcastAction("INTENT_DEEPLINK_FORCE_REFRESH_HOME");
    }

    // Zero means the id was not given. Only positive ids lead to a launch below.
    int currentPlanId = 0;
    int currentUnpaidFarmId = 0;
    int schedulerId = 0;
    boolean openMapFilter;

    if (redirection.getSection() == null) {
      return;
    }

    try {
      // A plan id wins over an unpaid farm id when both are present, and the schedule id is read
      // independently. A non-numeric value such as "12a" is logged and ends the redirection.
      if (StringUtils.isNotBlank(redirection.getSection().getPlanId())) {
        currentPlanId = Integer.parseInt(redirection.getSection().getPlanId());
      } else if (StringUtils.isNotBlank(redirection.getSection().getUnpaidFarmId())) {
        currentUnpaidFarmId = Integer.parseInt(redirection.getSection().getUnpaidFarmId());
      }

      if (StringUtils.isNotBlank(redirection.getSection().getScheduleId())) {
        schedulerId = Integer.parseInt(redirection.getSection().getScheduleId());
      }
    } catch (NumberFormatException e) {
      LogUtil.logException(e);
      return;
    }

    // The map filter is on only for NewFarmMapViewFragment links. getFragment must be non-null
    // here, which holds when this is reached from the FarmFragment case.
    openMapFilter = redirection.getFragment().equals("NewFarmMapViewFragment");

    // The farms and plans come from the stored farms data (no farm data singleton in this version).
    if (currentPlanId > 0 || currentUnpaidFarmId > 0) {

      if (currentUnpaidFarmId != 0) {
        // A farm id not found in the stored list gives a null farm. launchPlanDetails then has
        // neither a plan nor a farm and opens nothing.
        MyFarm farm = findUnpaidFarmById(currentUnpaidFarmId);
        launchPlanDetails(null, farm, from, redirection, schedulerId, openMapFilter);
      } else {

        MiniPlan plan = findPaidPlanById(currentPlanId);

        // For example, plan id "42" that is not among the stored paid farms opens details for a
        // new MiniPlan whose only set field is id 42.
        if (plan == null) {
          // Placeholder plan carrying only the id.
          plan = new MiniPlan();
          plan.setId(currentPlanId);
        }
        launchPlanDetails(plan, null, from, redirection, schedulerId, openMapFilter);
      }
    }
  }

  /**
   * This method to redirect based on deeplink link.
   *
   * @param contentUrl URL of a single item.
   * @param from fragment name.
   */
  public void redirectUsingDeeplinkBase(String contentUrl, MyFarm farm, String from) {
    AppLogger.logDebug(TAG, "redirectUsingDeeplinkBase>>>>" + contentUrl);
    if (contentUrl != null) {
      // Dispatch by host prefix: the tracker host goes to Adjust, and the app host goes through
      // the cached mapping or the intent path. The short-link host goes through
      // processCustomDeeplink, and any other URL opens in the web view.
      if (contentUrl.startsWith("https://go.farmapp.example")) {
        processAdjustDeeplink(contentUrl, from);
      } else if (contentUrl.startsWith("https://app.farmapp.example")) {
        // A cached mapping routes the link at once; the mapping is looked up a second time for the
        // parse call.
        String url = DeepLinkMapper.getInstance(dataManager).resolveDeepLink(contentUrl);
        if (!url.isEmpty()) {
          parseDeeplink(
              Uri.parse(DeepLinkMapper.getInstance(dataManager).resolveDeepLink(contentUrl)),
              farm,
              from);
          return;
        }
        // On a cache miss, a BROWSABLE intent carrying the URL is built and handed to
        // getDeeplinkFromIntent, which routes it by prefix again. When offline, nothing happens.
        if (NetworkUtils.isConnectingToInternet(activityRef.get())) {
          Intent intent = new Intent();
          intent.setData(Uri.parse(contentUrl));
          intent.addCategory("android.intent.category.BROWSABLE");
          getDeeplinkFromIntent(intent, farm, from);
        }
      } else if (contentUrl.startsWith("https://link.farmapp.example")) {
        processCustomDeeplink(contentUrl, from);
      } else {
        openInWebView(contentUrl, from);
      }
    }
  }

  public final void trackDeeplinkEvent(String deeplink, String fromFragment, String deeplinkWebUrl) {

    // Skipped once the activity is gone. The event name is the deeplink argument, such as
    // "webview", "webviewOpen" or "deeplink", and time_spent is always sent as 0.
    if (activityRef.get() != null) {
      SgAnalyticsTracker analyticsTracker =
          new SgAnalyticsTracker("DeeplinkHelper", activityRef.get());
      Properties properties = new Properties();
      properties.put("from_fragment", fromFragment);
      properties.put("time_spent", 0L);
      properties.put("web_url", deeplinkWebUrl);
      analyticsTracker.trackEvent(properties, deeplink);
    }
  }

  public final void startServicePageActivity(String from) {
    AppLogger.logDebug(TAG, "startServicePageActivity");

    // A blank caller is replaced with "deeplink", so the wallet screen always receives a non-blank
    // from_fragment.
    if (StringUtils.isBlank(from)) {
      from = "deeplink";
    }
    Intent intent = new Intent(activityRef.get(), BAWalletActivity.class);
    intent.putExtra("from_fragment", from);
    activityRef.get().startActivity(intent);
  }

  /**
   * This method run the DeEplink scenario.
   *
   * @param deepLinkRedirection deepLink data.
   * @param from fragment name.
   */
  public void toDeepLinkRedirection(
      DeepLinkRedirection deepLinkRedirection, MyFarm farm, String from) {
    AppLogger.logDebug(
        TAG, "toDeepLinkRedirection>>>>" + new Gson().toJson(deepLinkRedirection));
    // A link with a null or empty deep link returns before the redirection field is replaced and
    // before any analytics, so the previous redirection stays in place.
    if (deepLinkRedirection == null
        || deepLinkRedirection.getDeepLink() == null
        || deepLinkRedirection.getDeepLink().toString().isEmpty()) {
      return;
    }
    redirection = deepLinkRedirection;

    final Map<String, String> attributes = new HashMap<>();

    attributes.put("deeplink", deepLinkRedirection.getDeepLink().toString());

    attributes.put("from_fragment", from);

    // Refresh-flagged links mark the session started and broadcast a forced home refresh before
    // routing, the same pair of steps redirectToMyFarms performs.
    if (deepLinkRedirection.getRefresh()) {
      LeanNutriApplication.getInstance().setSessionStarted(true);

      if (homeRefreshListener != null) {
        homeRefreshListener.sendBroadcastAction(
            "INTENT_DEEPLINK_FORCE_REFRESH_HOME");
      }
    }

    // Only the first matching group is used: fragment, popup, section, custom URL, action, then
    // raw link. A link that carries both a fragment and an action therefore only opens the
    // fragment.
    if (deepLinkRedirection.getFragment() != null
        && StringUtils.isNotBlank(deepLinkRedirection.getFragment())) {

      attributes.put("deeplink_fragment", deepLinkRedirection.getFragment());

      // Fragment names not listed fall to the default case and are handed back through
      // closeActivityAndRedirect.
      switch (deepLinkRedirection.getFragment()) {
        case "ReferralLandingFragment":
          {
            Intent intentReferral = new Intent(activityRef.get(), ReferralActivity.class);
            intentReferral.putExtra("from_fragment", from);
            activityRef.get().startActivity(intentReferral);
            break;
          }
        case "BAWalletLandingFragment":
          {
            Intent intentBaPackState = new Intent(activityRef.get(), BAWalletActivity.class);
            intentBaPackState.putExtra("from_fragment", from);
            intentBaPackState.putExtra("KEY_DEEPLINK_WALLET_ENUM", "LANDING");
            activityRef.get().startActivity(intentBaPackState);
            break;
          }
        case "WalletActivityListingFragment":
          {
            // When the wallet screen is already in front, it navigates in place rather than
            // starting a second copy.
            if (activityRef.get() instanceof BAWalletActivity) {
              //  To get the current object of the activity.
              ((BAWalletActivity) activityRef.get()).navigateToActivityListing();
            } else {
              Intent intentBaPackState = new Intent(activityRef.get(), BAWalletActivity.class);
              intentBaPackState.putExtra("from_fragment", from);
              intentBaPackState.putExtra("KEY_DEEPLINK_WALLET_ENUM", "ACTIVITY_LISTING");
              activityRef.get().startActivity(intentBaPackState);
            }
            break;
          }
        case "LiveWebinarLandingFragment":
        case "VideoCallStaticActivity":
          {
            Intent intentVideoCall = new Intent(activityRef.get(), VideoCallStaticActivity.class);
            intentVideoCall.putExtra("from_fragment", from);
            activityRef.get().startActivity(intentVideoCall);
            break;
          }
        case "ServicePageFragmentV3":
        case "PersonalizedServicesFragment":
          {
            openPersonalizedServicesFragment(from);
            break;
          }
        case "ServiceActivationFragment":
          {
            openPlanGenerationActivity(from);
            break;
          }
        case "NorvoNixLandingFragment":
          {
            Intent intentNorvoNix = new Intent(activityRef.get(), NorvoNixActivity.class);
            intentNorvoNix.putExtra("from_fragment", from);
            activityRef.get().startActivity(intentNorvoNix);
            break;
          }
        case "CropCalendarLandingFragment":
          {
            Intent intentPlanGeneration =
                new Intent(activityRef.get(), PlanGenerationActivity.class);
            intentPlanGeneration.putExtra("from_fragment", from);
            // Same activity as openPlanGenerationActivity, but with 1 instead of 0 in
            // KEY_DEEPLINK_PG_ENUM.
            intentPlanGeneration.putExtra("KEY_DEEPLINK_PG_ENUM", 1);
            activityRef.get().startActivity(intentPlanGeneration);
            break;
          }
        case "UnTorriVioLandingFragment":
          {
            StartActivityHelper.openWallet(activityRef.get(), from);
            break;
          }
        case "HomeNewFragment":
        case "NotificationFeedFragment":
          {
            openMainFragment(from);
            break;
          }
        case "FarmersStoryLandingFragment":
          {
            StartActivityHelper.openBharatAgriUpdate(activityRef.get(), from, "-1");
            break;
          }
        case "LiveSessionsLandingFragment":
          {
            Intent intentLiveSessions = new Intent(activityRef.get(), CommonFragmentActivity.class);
            intentLiveSessions.putExtra("from_fragment", from);
            intentLiveSessions.putExtra("fragment", "LiveSessionsLandingFragment");
            activityRef.get().startActivity(intentLiveSessions);
            break;
          }
        case "UserCartFragment":
          {
            Intent intent = new Intent(activityRef.get(), UserCartActivityV2.class);
            intent.putExtra("from_fragment", from);
            activityRef.get().startActivity(intent);
            break;
          }
        case "OffersFragment":
        case "PaymentFragment":
          startServicePageActivity(from);
          break;
        case "FarmFragment":
          {
            redirectToMyFarms(deepLinkRedirection, from);
            break;
          }
        case "LanguageSelectionFragment":
          {
            openLanguageSelectionFragment(from);
            break;
          }
        case "ViewProfileFragment":
          {
            openViewProfileFragment(from);
            break;
          }
        case "EditProfileFragment":
          {
            openEditProfileFragment(from);
            break;
          }

        case "NotificationsFragment":
          {
            openNotificationOrFeedFragment(from, null);
            break;
          }
        case "PopFragment":
          {
            // When offline, an error dialog is shown and the method returns here, which skips the
            // farm attributes and both analytics calls at the end.
            if (!isNetworkAvailable(activityRef.get())) {
              return;
            } else {
              openPopFragment(from);
            }
            break;
          }
        case "WeatherFragment":
          {
            openWeatherFragment(from);
            break;
          }
        default:
          {
            closeActivityAndRedirect(deepLinkRedirection, farm, from);
            break;
          }
      }
    } else if (deepLinkRedirection.getPopup() != null
        && StringUtils.isNotBlank(deepLinkRedirection.getPopup().getPopupName())) {
      // redirection on popup name

      attributes.put("deeplink_popup", deepLinkRedirection.getPopup().getPopupName());

      // The AddMyFarmDialog popup opens NorvoNixActivity. Any other popup name is handed back
      // through closeActivityAndRedirect.
      if (deepLinkRedirection.getPopup().getPopupName().equals("AddMyFarmDialog")) {
        // Redirect to crop selection.
        openNorvoNix(from);
      } else {
        closeActivityAndRedirect(deepLinkRedirection, farm, from);
      }
    } else if (deepLinkRedirection.getSection() != null
        && StringUtils.isNotBlank(deepLinkRedirection.getSection().getSectionName())) {
      // redirection on section name
      if (!deepLinkRedirection.getSection().getSectionName().equals("wbda")) {
        // The "wbda" section opens nothing here, while every other section is handed back. Both
        // paths still reach the analytics at the end.
        closeActivityAndRedirect(deepLinkRedirection, farm, from);
      }
    } else if (deepLinkRedirection.getCustom() != null
        && StringUtils.isNotBlank(deepLinkRedirection.getCustom().getCustomUrl())) {

      // A custom link flagged as wbda opens nothing, but it is still tracked below.
      if (deepLinkRedirection.getCustom().getIsWbda() != null
          && deepLinkRedirection.getCustom().getIsWbda()) {
        // WBDA links open no screen here.
      } else if (InputValidator.isYoutubeUrl(deepLinkRedirection.getCustom().getCustomUrl())) {
        // Redirect to youtube video.
        openYoutubeDialog(deepLinkRedirection.getCustom().getCustomUrl(), from);

        attributes.put("weburl_title", deepLinkRedirection.getCustom().getCustomUrl());

        attributes.put("deeplink_webview_url", deepLinkRedirection.getCustom().getCustomUrl());

      } else if (InputValidator.isFacebookUrl(deepLinkRedirection.getCustom().getCustomUrl())) {

        // Redirect to Facebook intent.
        ShareUtils.openUri(activityRef.get(), deepLinkRedirection.getDeepLink());

        attributes.put("weburl_title", deepLinkRedirection.getCustom().getCustomUrl());

        attributes.put("deeplink_webview_url", deepLinkRedirection.getCustom().getCustomUrl());

      } else if (deepLinkRedirection
          .getCustom()
          .getCustomUrl()
          .equalsIgnoreCase("last_added_farm")) {
        // Open last added farm
        if (userRepository != null && dataManager.getUnpaidFarmsData() != null) {

          // An empty or missing unpaid-farm list opens the services screen instead.
          List<MyFarm> myFarms = dataManager.getUnpaidFarmsData();
          if (myFarms != null && !myFarms.isEmpty()) {
            // sort the farm in last created first
            Collections.sort(myFarms, Collections.reverseOrder());
            final MyFarm planMyFarm = myFarms.get(0);
            if (planMyFarm != null) {
              // A placeholder plan with id -10 and the farm's sowing date is passed along with the
              // farm. Because a farm is present, openPlanDetailFragment opens the wallet.
              MiniPlan miniPlan = new MiniPlan();
              miniPlan.setSowingDate(planMyFarm.getSowingDate());
              miniPlan.setId(-10);
              openPlanDetailFragment(from, miniPlan, planMyFarm, null, null, false);
            }
          } else {
            openPersonalizedServicesFragment(from);
          }
        } else {
          openPersonalizedServicesFragment(from);
        }
      } else if (deepLinkRedirection
          .getCustom()
          .getCustomUrl()
          .equalsIgnoreCase("last_paid_farm")) {

        // Open last paid farm
        if (dataManager != null
            && dataManager.getUser() != null
            && AppSpecificUtils.isPaidUser(dataManager.getUser())) {

          // Users who are not paid, and paid users with no stored paid farms, get the
          // plan-generation screen instead.
          List<MiniPlan> paidFarms = dataManager.getPaidFarmsData();

          if (paidFarms != null && !paidFarms.isEmpty()) {

            for (int index = 0; index < paidFarms.size(); index++) {

              LogUtil.logDebugMessage(
                  TAG,
                  "### PAID FARM "
                      + paidFarms.get(index).getId()
                      + " ### "
                      + DateUtils2.formatCreatedDate(paidFarms.get(index).getCreated())
                      + " #### "
                      + paidFarms.get(index).getCropName());
            }

            // Sorts ascending by parsed created date, so the last element is the newest farm. Any
            // pair where either date is missing or unparseable compares as equal and keeps its
            // relative order.
            Collections.sort(
                paidFarms,
                (farm1, farm2) -> {
                  if (farm1 != null
                      && farm2 != null
                      && farm1.getCreated() != null
                      && !farm1.getCreated().isEmpty()
                      && farm2.getCreated() != null
                      && !farm2.getCreated().isEmpty()
                      && DateUtils2.parseCreatedDate(farm1.getCreated()) != null
                      && DateUtils2.parseCreatedDate(farm2.getCreated()) != null) {
                    // Dates are parsed again after the null checks above; requireNonNull only
                    // restates that check.
                    Calendar farmCreatedCal = DateUtils2.parseCreatedDate(farm1.getCreated());
                    Objects.requireNonNull(farmCreatedCal);
                    Calendar farmToCompareCal = DateUtils2.parseCreatedDate(farm2.getCreated());
                    Objects.requireNonNull(farmToCompareCal);

                    return farmCreatedCal.compareTo(farmToCompareCal);
                  }

                  return 0;
                });

            // For example, with one farm created earlier and one created later, the later farm
            // sorts last and is the one opened.
            final MiniPlan planMyFarm = paidFarms.get(paidFarms.size() - 1);

            openPlanDetailFragment(from, planMyFarm, null, null, null, false);

          } else {
            // Open plan generation
            openPlanGenerationActivity(from);
          }
        } else {
          // Open plan generation
          openPlanGenerationActivity(from);
        }
      } else {

        String lastIndex = deepLinkRedirection.getCustom().getCustomUrl();

        // The title uses the same derivation as openInWebView: for example,
        // "guides/soil-test-{lang}?ref=1" gives "soil-test".
        lastIndex = lastIndex.substring(lastIndex.lastIndexOf('/') + 1);

        AppLogger.logDebug(TAG, "parseDeeplink: " + lastIndex);

        String[] parts = lastIndex.split("\\?");

        String finalUrlTitle;
        if (parts.length > 0) {
          finalUrlTitle = parts[0].replace("-{lang}", "");
        } else {
          finalUrlTitle = lastIndex.replace("-{lang}", "");
        }

        AppLogger.logDebug(TAG, "finalUrlTitle: " + finalUrlTitle);

        attributes.put("weburl_title", finalUrlTitle);

        attributes.put(
            "deeplink_webview_url", deepLinkRedirection.getCustom().getCustomUrl());
        // Redirect to open the deeplink url to the WebView.
        openInWebView(deepLinkRedirection.getCustom().getCustomUrl(), from);
      }
    } else if (deepLinkRedirection.getAction() != null
        && StringUtils.isNotBlank(deepLinkRedirection.getAction().getActionName())) {

      attributes.put("deeplink_action", deepLinkRedirection.getAction().getActionName());

      // Action names not listed fall to the default case and are handed back through
      // closeActivityAndRedirect.
      switch (deepLinkRedirection.getAction().getActionName()) {
        case "playstore":
          // Redirect to open the Google_Play through intent
          ShareUtils.openAppStorePage(activityRef.get());
          break;
        case "mandi_details":
        case "commo_detail":
        case "ecom_landing":
        case "mandi_landing":
          // The four market and commodity actions all open the same ecom screen with no item id
          // and no search key.
          StartActivityHelper.startEcomActivity(
              activityRef.get(),
              0,
              null,
              from,
              null,
              null,
              null,
              false);
          break;
        case "prod_info_direct":
        case "prod_info":
          {
            startServicePageActivity(from);
            break;
          }
        case "share_app":
          // Only asks the listener to show loading; no sharing happens in this class.
          LogUtil.logDebugMessage(TAG, "Share App");
          if (listener != null) {
            listener.setLoading(true, from);
          }
          break;
        case "call_expert":
          // Clearing phoneNumber first makes the confirm dialog place the expert call, rather than
          // dialing a number left over from an earlier call action.
          phoneNumber = null;
          callExpert("deeplink");
          break;
        case "call":
          String number = deepLinkRedirection.getAction().getPhone();
          // Numbers longer than nine characters, such as a ten-digit one, are accepted. Shorter or
          // missing numbers are ignored without any message.
          if (number != null && !number.isEmpty() && number.length() > 9) {
            phoneNumber = number;
            callExpert("");
          }
          break;
        case "ecom_quick_buy":
          String qbProductId = deepLinkRedirection.getAction().getItemId();
          String qbPaymentId = deepLinkRedirection.getAction().getPaymentId();
          String qbQuantity = deepLinkRedirection.getAction().getQuantity();

          AppLogger.logInfo(
              TAG,
              "toDeepLinkRedirection(): qbProductId: "
                  + qbProductId
                  + ", paymentId: "
                  + qbPaymentId
                  + ", qbQuantity: "
                  + qbQuantity);

          // Product, payment and quantity are passed as raw strings; none is parsed or checked
          // here.
          StartActivityHelper.startEcomQuickBuy(
              activityRef.get(),
              4,
              from,
              qbProductId,
              qbPaymentId,
              qbQuantity);

          break;
        case "ecom_service_page":
          startServicePageActivity(from);
          break;
        case "ecom_product_details":
          final String ecomProductId = deepLinkRedirection.getAction().getItemId();
          // The product-details, search, listing, reviews and dosage actions differ only in the
          // mode number and in which action field (item id or search query) is forwarded.
          StartActivityHelper.startEcomActivity(
              activityRef.get(),
              4,
              ecomProductId,
              from,
              null,
              null,
              null,
              false);
          break;
        case "ecom_search_page":
          final String searchKey = deepLinkRedirection.getAction().getSearchQuery();
          StartActivityHelper.startEcomActivity(
              activityRef.get(),
              2,
              null,
              from,
              null,
              null,
              searchKey,
              false);

          break;
        case "ecom_listing":
          final String ecomListingId = deepLinkRedirection.getAction().getItemId();
          StartActivityHelper.startEcomActivity(
              activityRef.get(),
              1,
              ecomListingId,
              from,
              null,
              null,
              null,
              false);
          break;
        case "add_to_cart":
          String itemId = deepLinkRedirection.getAction().getItemId();
          String quantity = deepLinkRedirection.getAction().getQuantity();
          // A missing or blank quantity defaults to "1".
          if (StringUtils.isBlank(quantity)) {
            quantity = "1";
          }
          // A blank item id opens the cart screen. Otherwise the listener adds the item through
          // the API. A non-numeric quantity such as "two" is logged and 1 is used.
          if (!StringUtils.isNotBlank(itemId)) {
            AppLogger.logInfo(
                TAG, "Redirection Payment ItemId " + itemId + " quantity " + quantity);
            AppLogger.logInfo(TAG, " redirectToCart deeplink ");
            Intent intent = new Intent(activityRef.get(), UserCartActivityV2.class);
            intent.putExtra("from_fragment", from);
            activityRef.get().startActivity(intent);
          } else {
            AppLogger.logInfo(
                TAG, "Redirection Payment ItemId " + itemId + " quantity " + quantity);
            AppLogger.logInfo(TAG, " API Call ");
            int parsedQuantity = 1;
            try {
              parsedQuantity = Integer.parseInt(quantity);
            } catch (NumberFormatException e) {
              LogUtil.logException(e);
            }
            if (listener != null) {
              listener.initiateApiCallAddToCart(
                  AddToCartItemRequest.from(itemId, parsedQuantity), from);
            }
          }
          break;
        case "story_listing":
          String productFkId = deepLinkRedirection.getAction().getItemId();
          StartActivityHelper.openBharatAgriUpdate(activityRef.get(), from, productFkId);
          break;
        case "reviews_ratings":
          String reviewsProductId =  deepLinkRedirection.getAction().getItemId();
          StartActivityHelper.startEcomActivity(
                  activityRef.get(),
                  6,
              reviewsProductId,
                  from,
              null,
              null,
              null,
              false);
          break;
        case "dosage_section":
          final String dosageProductId = deepLinkRedirection.getAction().getItemId();
          StartActivityHelper.startEcomActivity(
                  activityRef.get(),
                  7,
                  dosageProductId,
                  from,
                  null,
                  null,
                  null,
                  false);
          break;
        case "nps_rating":
          LogUtil.logDebugMessage(TAG, "Open Feedback Page Fragment");
          Intent intentFeedBack = new Intent(activityRef.get(), CommonFragmentActivity.class);
          intentFeedBack.putExtra("from_fragment", from);
          intentFeedBack.putExtra("fragment", "FeedbackRatingFragment");
          // The item_id extra is added only when the action carries one.
          if (deepLinkRedirection.getAction().getItemId() != null)
            intentFeedBack.putExtra("item_id", deepLinkRedirection.getAction().getItemId());
          activityRef.get().startActivity(intentFeedBack);
          break;

        case "freshchat":
          openFreshChat(from);
          break;

        case "referrer":
          openPersonalizedServicesFragment(from);
          break;
        case "order_history_listing":
          openOrderHistoryFragment(from);
          break;

        case "MappingOrSI":
          // Get All Plans, find in farm type by availability and servey
          if (dataManager != null
              && dataManager.getPaidFarmsData() != null
              && !dataManager.getPaidFarmsData().isEmpty()) {
            // For find latest crop by created date.
            MiniPlan planToShowDetail = null;
            MiniPlan planMapNotYetConfigure = null;
            MiniPlan planSatelliteType = null;
            List<MiniPlan> paidFarms = dataManager.getPaidFarmsData();
            // The paid list is put in reverse natural order before the scan, so "first" below
            // means first in that order.
            Collections.sort(paidFarms, Collections.reverseOrder());

            for (MiniPlan paidPlan : paidFarms) {
              // A plan whose custom-farm status is not true wins at once, and the loop stops.
              // Among custom-farm plans, the first satellite plan and the first non-satellite plan
              // are each remembered.
              if (paidPlan.getCustomFarmStatus() != null && paidPlan.getCustomFarmStatus()) {

                if (paidPlan.getSatelliteStatus() != null && paidPlan.getSatelliteStatus()) {

                  if (paidPlan.getSatelliteStatus() != null
                      && paidPlan.getSatelliteStatus()
                      && planSatelliteType == null) {
                    // First satellite type available plan.
                    planSatelliteType = paidPlan;
                  }
                } else if (planMapNotYetConfigure == null) {
                  planMapNotYetConfigure = paidPlan;
                }
              } else {
                planToShowDetail = paidPlan;
                break;
              }
            }

            // Priority is a non-custom plan, then a custom plan without satellite status, then a
            // satellite plan. Each opens with schedule id -1 and the map filter on, and a missing
            // or empty paid list opens nothing.
            if (planToShowDetail != null) {
              openPlanDetailFragment(
                  from, planToShowDetail, null, null, -1, true);
            } else if (planMapNotYetConfigure != null) {
              openPlanDetailFragment(
                  from, planMapNotYetConfigure, null, null, -1, true);
            } else if (planSatelliteType != null) {
              openPlanDetailFragment(
                  from, planSatelliteType, null, null, -1, true);
            }
          }
          break;
        case "clearFloatingHash":
          // The floating-video hash is reset to an empty map only when one is stored. Only then
          // does the listener receive the whole redirection.
          if (dataManager != null && dataManager.getFloatingVideoHash() != null) {
            HashMap<String, Long> hash = new HashMap<>();
            dataManager.setFloatingVideoHash(hash);
            if (listener != null) {
              listener.openRedirection(from, deepLinkRedirection);
            }
          }
          break;
        case "share_my_referral":
          if (listener != null) {
            listener.openScreen(from);
          }
          break;
        case "quick_buy":
          final String qbDiyId = deepLinkRedirection.getAction().getItemId();
          // A non-numeric id is logged and 0 is passed to the listener. A missing or empty id
          // skips the sheet entirely.
          if (qbDiyId != null && !qbDiyId.isEmpty()) {
            int diyId = 0;
            try {
              diyId = Integer.parseInt(qbDiyId);
            } catch (Exception e) {
              LogUtil.logException(e);
            }
            if (listener != null) {
              listener.openQuickBuyBottomSheetFragment(from, diyId);
            }
          }
          break;
        default:
          closeActivityAndRedirect(deepLinkRedirection, farm, from);
          break;
      }
    } else if (deepLinkRedirection.getDeepLink() != null) {

      // A raw link with no other group goes to the embed player if it is a YouTube URL, to
      // ShareUtils.openUri if it is a Facebook URL, and otherwise to the web view with a derived
      // title.
      if (InputValidator.isYoutubeUrl((deepLinkRedirection.getDeepLink().toString()))) {
        // Redirect to youtube video.
        openYoutubeDialog(deepLinkRedirection.getDeepLink().toString(), from);
        attributes.put("weburl_title", deepLinkRedirection.getDeepLink().toString());
        attributes.put(
            "deeplink_webview_url", deepLinkRedirection.getDeepLink().toString());
      } else if (InputValidator.isFacebookUrl(deepLinkRedirection.getDeepLink().toString())) {
        // Redirect to Facebook intent.
        ShareUtils.openUri(activityRef.get(), deepLinkRedirection.getDeepLink());
        attributes.put("weburl_title", deepLinkRedirection.getDeepLink().toString());
        attributes.put(
            "deeplink_webview_url", deepLinkRedirection.getDeepLink().toString());
      } else {

        String lastIndex = deepLinkRedirection.getDeepLink().toString();

        lastIndex = lastIndex.substring(lastIndex.lastIndexOf('/') + 1);

        AppLogger.logDebug(TAG, "parseDeeplink: " + lastIndex);

        String[] parts = lastIndex.split("\\?");

        String finalUrlTitle;
        if (parts.length > 0) {
          finalUrlTitle = parts[0].replace("-{lang}", "");
        } else {
          finalUrlTitle = lastIndex.replace("-{lang}", "");
        }

        AppLogger.logDebug(TAG, "finalUrlTitle: " + finalUrlTitle);

        attributes.put("weburl_title", finalUrlTitle);

        attributes.put(
            "deeplink_webview_url", deepLinkRedirection.getDeepLink().toString());
        // Redirect to open the deeplink url to the WebView.
        openInWebView(deepLinkRedirection.getDeepLink().toString(), from);
      }
    }

    //Adding crop details to all API call
    if (farm != null) {
      // With a farm given, its localized crop name, ids, sowing date and area are added to the
      // event. The area unit is added only when one is set.
      attributes.put(
          "crop_name", farm.getCropName().getNameAsPerLanguage(userRepository.getLanguageCode()));
      attributes.put("crop_id", String.valueOf(farm.getCropFkId()));
      attributes.put("farm_name", farm.getFarmName());
      attributes.put("farm_id", String.valueOf(farm.getId()));
      attributes.put("sowing_date", farm.getSowingDate());
      attributes.put("farm_area", String.valueOf(farm.getFarmArea()));
      if (farm.getAreaUnitName() != null) {
        attributes.put("area_unit", farm.getAreaUnitName().getName(userRepository.getLanguageCode()));
      }
    }

    //Adding Farm details to all API call
    if (dataManager != null) {
      // Missing lists count as 0. The counts are concatenated with "" so the map holds strings.
      attributes.put(
          "paid_farms_count",
          "" + (dataManager.getPaidFarmsData() != null ? dataManager.getPaidFarmsData().size() : 0));
      attributes.put(
          "unpaid_farms_count",
          "" + (dataManager.getUnpaidFarmsData() != null ? dataManager.getUnpaidFarmsData().size() : 0));
    }

    /** Tracking deeplink event */
    if (deepLinkRedirection.getDeepLink() != null) {
      // A "deeplink" event is sent, then app_deeplink_redirection with the collected attributes.
      // This runs for every accepted link except the offline PopFragment return.
      trackDeeplinkEvent("deeplink", from, deepLinkRedirection.getDeepLink().toString());
    }
    new AnalyticsHelper(activityRef.get()).track(
        "APP_DEEPLINK_HELPER_DEEPLINK", "app_deeplink_redirection", attributes);
  }

  @Override
  public void onDeeplinkResolved(DeeplinkCloudFrontData deeplinkCloudFrontData, String deeplinkSource) {
    AppLogger.logInfo(TAG, "processCustomDeeplinkSuccess " + new Gson().toJson(deeplinkCloudFrontData));

    // The long URL is preferred, and the fallback is used only when the long URL is blank. When
    // both are blank, nothing is routed. deeplinkSource is the from value set in
    // getPathAndFetchLongUrl.
    if (StringUtils.isNotBlank(deeplinkCloudFrontData.getLongUrl())) {
      parseDeeplink(Uri.parse(deeplinkCloudFrontData.getLongUrl()), null, deeplinkSource);
    } else if (StringUtils.isNotBlank(deeplinkCloudFrontData.getFallbackUrl()))  {
      parseDeeplink(Uri.parse(deeplinkCloudFrontData.getFallbackUrl()), null, deeplinkSource);
    }
  }

  /**
   * This method call to the expert.
   *
   * @param fromFragment fragment name.
   */
  public final void callExpert(String fromFragment) {
    AppLogger.logDebug(TAG, "callExpertOrOnThisNumber>>>>>" + fromFragment);
    checkForCallPermission(fromFragment);
  }

  /**
   * This method check for call permission.
   *
   * @param fromFragment fragment name.
   */
  public void checkForCallPermission(String fromFragment) {
    AppLogger.logDebug(TAG, "checkForCallPermission>>>>" + fromFragment);
    // With the permission granted, the confirm dialog is shown. Otherwise the listener is asked to
    // request it with REQUEST_CODE_103 and the pending number, which is null for expert calls.
    if (PermissionUtils.isPermissionGranted(Manifest.permission.CALL_PHONE, activityRef.get())) {
      showCallConfirmDialog(fromFragment);
    } else {
      if (listener != null) {
        listener.onPermissionRequiredViaBridge(PermissionUtils.REQUEST_CODE_103, phoneNumber);
      }
    }
  }

  public boolean isNetworkAvailable(Activity activity) {
    // Shows the no-internet dialog before returning false, so callers only need to stop.
    if (!NetworkUtils.isConnectingToInternet(activity)) {
      ErrorWithImageDialog.showErrorDialog(
          activity, userRepository, "API_ERROR_NO_INTERNET", false, null, "", "");
      return false;
    }
    return true;
  }

  public void closeActivityAndRedirect(
      DeepLinkRedirection deepLinkRedirection, MyFarm farm, String from) {
    AppLogger.logDebug(TAG, "closeActivityAndRedirectAsPerDeeplink");

    // Inside a BaseActivityV3, the redirection is parked in BridgeViewModel with selection mode
    // on, and the activity stays open. Anywhere else, the activity finishes with result -1
    // (Activity.RESULT_OK) carrying the farm as JSON, the redirection and the unpaid_redirect
    // marker, so the calling screen can route it. A null farm is sent as the JSON text "null".
    if (activityRef.get() instanceof BaseActivityV3) {
      BridgeViewModel.setSelectionMode(true);
      BridgeViewModel.setDeepLinkRedirection(deepLinkRedirection);
    } else {
      final Intent intent = new Intent();
      intent.putExtra("KEY_FARM", new Gson().toJson(farm));
      intent.putExtra("KEY_DEEP_LINK_DATA", deepLinkRedirection);
      intent.putExtra("from_fragment", from);
      intent.putExtra("unpaid_redirect", "unpaid_redirect");
      activityRef.get().setResult(-1, intent);
      activityRef.get().finish();
    }
  }

  /**
   * Handles links received through an intent.
   */
  public void getDeeplinkFromIntent(Intent intent, MyFarm farm, String from) {
    AppLogger.logDebug(TAG, "getDeeplinkFromIntent>>>>");

    Uri deepLinkData = intent.getData();
    if (deepLinkData != null) {

      // The prefix order matches redirectUsingDeeplinkBase, except that app-host links depend on
      // isDynamicLinksFirebase: true sends them through processCustomDeeplink, and false asks
      // Firebase to resolve them.
      if (deepLinkData.toString().startsWith("https://go.farmapp.example")) {
        processAdjustDeeplink(deepLinkData.toString(), from);
      } else if (deepLinkData.toString().startsWith("https://link.farmapp.example")) {
        processCustomDeeplink(deepLinkData.toString(), from);
      }  else if (deepLinkData.toString().startsWith("https://app.farmapp.example")) {
        // Either process it as a custom link or resolve it as a dynamic link
        if (userRepository.isDynamicLinksFirebase()) {
          processCustomDeeplink(deepLinkData.toString(), from);
        } else {
          // The loading dialog is shown before the asynchronous lookup; the success and failure
          // handlers hide it again. The listeners are tied to the activity, so Play services drops
          // them when the activity stops. The complete handler clears the intent.
          LoadingDialog.showLoading(activityRef.get(), true);
          FirebaseDynamicLinks.getInstance()
                  .getDynamicLink(intent)
                  .addOnSuccessListener(activityRef.get(), pendingDynamicLinkData ->
                      handleDynamicLinkResult(intent, farm, from, (PendingDynamicLinkData) pendingDynamicLinkData))
                  .addOnCompleteListener(activityRef.get(), task -> {clearIntentData(task);})
                  .addOnFailureListener(activityRef.get(), e -> {onDynamicLinkFailure(e);});
        }
      } else {
        // URLs on any other host open in the web view.
        openInWebView(deepLinkData.toString(), from);
      }

      // The link is reported as handled as soon as routing starts, before any asynchronous lookup
      // has finished.
      if (listener != null) {
        listener.updateDeeplinkHandled(true);
      }
    }
  }

  public MyFarm findUnpaidFarmById(Integer currentUnpaidFarmId) {
    int indexPosition = 0;
    if (dataManager != null
        && dataManager.getUnpaidFarmsData() != null
        && !dataManager.getUnpaidFarmsData().isEmpty()) {
      // Linear search that returns the first stored unpaid farm whose id equals the given one. It
      // returns null when none matches or the data is missing.
      for (int index = 0; index < dataManager.getUnpaidFarmsData().size(); index++) {
        if (dataManager.getUnpaidFarmsData().get(index).getId().equals(currentUnpaidFarmId)) {
          indexPosition = index;
          return dataManager.getUnpaidFarmsData().get(indexPosition);
        }
      }
    }
    return null;
  }

  public final void getPathAndFetchLongUrl(String linkUrl, Uri currentUri, String from) {

    AppLogger.logDebug(TAG, "getPathAndFetchLongUrl() CUSTOM_LINK_URL deeplink: " + linkUrl);

    boolean deeplinkProcessing = false;

    if (DeepLinkMapper.getInstance(dataManager) != null) {

      final String deeplink = DeepLinkMapper.getInstance(dataManager).resolveDeepLink(linkUrl);

      if (StringUtils.isNotBlank(deeplink)) {
        parseDeeplink(Uri.parse(deeplink), null, from);
        deeplinkProcessing = true;
      }
    }

    // A blank path segment stops the fetch, even when the cached mapping above has already routed
    // the link.
    final String lastIndex = UtilsV3.getPathSegment(currentUri.toString());
    if (lastIndex == null || !StringUtils.isNotBlank(lastIndex)) return;

    AppLogger.logDebug(
        TAG, "prepareRedirection() CUSTOM_LINK_URL lastIndex: " + lastIndex);

    // The listener, busy flag and source are set before the fetch so that the callback sees them.
    // The busy flag tells the fetcher whether the cache already routed this link.
    deeplinkFetcher.setListener(this);

    deeplinkFetcher.setBusy(deeplinkProcessing);

    deeplinkFetcher.setDeeplinkSource(from);

    deeplinkFetcher.fetchLongUrlCloudFrontRequest(lastIndex);
  }

  @Override
  public void onDeeplinkError(Throwable throwable, String deeplinkSource) {
    // Errors are only logged; no message is shown, and the user stays on the current screen.
    AppLogger.logInfo(TAG, "processCustomDeeplinkFailure");
    AppLogger.logThrowable(throwable);
  }

  public MiniPlan findPaidPlanById(Integer currentUnpaidFarmId) {
    int indexPosition = 0;
    if (dataManager != null
        && dataManager.getPaidFarmsData() != null
        && !dataManager.getPaidFarmsData().isEmpty()) {
      // Same first-match search as findUnpaidFarmById, but over the stored paid plans.
      for (int index = 0; index < dataManager.getPaidFarmsData().size(); index++) {
        if (dataManager.getPaidFarmsData().get(index).getId().equals(currentUnpaidFarmId)) {
          indexPosition = index;
          return dataManager.getPaidFarmsData().get(indexPosition);
        }
      }
    }
    return null;
  }

  public final void handleDynamicLinkResult(Intent intent, MyFarm farm, String from, PendingDynamicLinkData pendingDynamicLinkData) {
    Uri uriDeepLink = null;

    // The Firebase link is saved under the original intent data string, so
    // redirectUsingDeeplinkBase can later resolve it from the cache without a lookup. With no
    // pending data, the intent's own URI is routed.
    if (pendingDynamicLinkData != null) {

      uriDeepLink = pendingDynamicLinkData.getLink();

      if (uriDeepLink != null) {
        DeepLinkMapper.getInstance(dataManager).saveDeepLink(intent.getDataString(), uriDeepLink.toString());
      }
    } else {
      uriDeepLink = intent.getData();
    }

    // An isWbda extra routes through parseDeeplinkWithNotifId, with notifId defaulting to -1.
    // Otherwise the URI is parsed with the farm and caller, and only when it exists.
    boolean isWbda = intent.getBooleanExtra("isWbda", false);

    if (isWbda) {
      int notifId = intent.getIntExtra("notifId", -1);
      parseDeeplinkWithNotifId(uriDeepLink, notifId);
    } else {
      if (uriDeepLink != null) {
        parseDeeplink(uriDeepLink, farm, from);
      }
    }

    LogUtil.logDebugMessage(TAG, "getDynamicLink:onSuccess " + uriDeepLink);

    // Hides the loading dialog shown in getDeeplinkFromIntent.
    LoadingDialog.hideLoading(activityRef.get());
  }

  public final void clearIntentData(Task task) {
    // Clears the data and extras of the activity's current intent, which may be a different object
    // from the intent that was resolved, so later reads of it no longer find the link or the
    // isWbda and notifId extras.
    activityRef.get().getIntent().setData(null);
    activityRef.get().getIntent().replaceExtras(new Bundle());
  }

  public final void onDynamicLinkFailure(Exception e) {
    LogUtil.logDebugMessage(TAG, "getDynamicLink:onFailure" + e);
    AppLogger.logException(e);
    LoadingDialog.hideLoading(activityRef.get());
  }

  public final void onCallConfirmed(String fromFragment, DialogInterface dialog, int which) {
    dialog.dismiss();
    // A number stored by the call action is dialed directly. Otherwise fromFragment goes in as
    // dialCall's first argument, which selects the expert-help call.
    if (phoneNumber != null) {
      dialCall(null, phoneNumber);
    } else {
      dialCall(fromFragment, null);
    }
  }

  public final void onCallCancelled(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
    // Dropping the reference means the next confirm request has nothing to dismiss.
    callDialog = null;
  }

  /**
   * This method opens crop selection.
   *
   * @param from from fragment name.
   */
  public void openNorvoNix(String from) {
    Intent intent = new Intent(activityRef.get(), NorvoNixActivity.class);
    intent.putExtra("from_fragment", from);
    activityRef.get().startActivity(intent);
  }

  public final void launchPlanDetails(
      MiniPlan miniPlan,
      MyFarm unpaidFarm,
      String from,
      DeepLinkRedirection deepLinkRedirection,
      Integer scheduleId,
      Boolean openMapFilter) {

    AppLogger.logDebug(TAG, "launchPlanDetails");

    // An unpaid farm gets a placeholder plan with id -10 and its sowing date, and its adapter
    // position is set to -1. Since the farm is still passed on, openPlanDetailFragment opens the
    // wallet.
    if (miniPlan == null && unpaidFarm != null) {
      // for an unpaid farm, use a placeholder mini-plan.
      miniPlan = new MiniPlan();
      miniPlan.setSowingDate(unpaidFarm.getSowingDate());
      miniPlan.setId(-10);
      unpaidFarm.setAdapterPosition(-1);
    }

    // nothing to open when both are null
    if (unpaidFarm != null || miniPlan != null) {
      openPlanDetailFragment(from, miniPlan, unpaidFarm, deepLinkRedirection, scheduleId, openMapFilter);
    }
  }
}
