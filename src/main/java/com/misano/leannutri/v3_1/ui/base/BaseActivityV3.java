/*
 * Base activity for the app's screens, holding the shared wiring that each subclass inherits.
 * onCreate injects dependencies, builds the shared AnalyticsTracker view model and subscribes to
 * its LiveData, so navigation, progress and reward-notification posts become dialogs, screen
 * changes and loading indicators. onResume registers broadcast receivers and consumes one-shot
 * flags left in BridgeViewModel, and onPause unregisters those receivers. Sharing and calling park
 * their request in fields (pendingReferralShare, shareRequested, pendingShareNotification,
 * pendingShareLink, pendingCallNumber) until a permission callback such as onGranted102 or
 * onGranted103 consumes them. Most deep-link and screen routing is handed to a fresh
 * DeeplinkRedirectionHelper built with this activity as both arguments, and fragments in
 * fragment_container are managed by addOrReplaceFragment, replaceFragment and onBackPressed.
 */
package com.misano.leannutri.v3_1.ui.base;

import analytics.AppAnalyticsDispatcher;
import analytics.SgAnalyticsTracker;
import app.analytics.ChatAnalytics;
import collections.ListUtils;
import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.binding.PermissionUtils;
import app.binding.ShareUtils;
import di.viewmodel.NameFlag;
import di.viewmodel.ViewModelFactory;
import Q7.AnalyticsEvents;
import feedback.NpsFeedbackFragment;
import app.date.DeeplinkRedirectionHelper;
import app.date.FetchCashBalanceHelper;
import app.date.IntentBroadcastHelper;
import app.date.StartActivityHelper;
import app.moengage.inapp.InAppHelper;
import com.google.gson.Gson;
import listeners.AppNavigationListener;
import listeners.DeepLinkListener;
import listeners.DeepLinkRouteListener;
import listeners.FlagListener;
import listeners.ToggleListener;
import network.OnNoInternetListener;
import dynamicui.popup.DuPopupDialogFragment;
import app.nps.thankyou.ThankYouFragment;
import tracking.EventTracker;
import tracking.EventCache;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;
import viewmodel.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.BridgeViewModel;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.broadcastreceiver.InternetConnectivityReceiver;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.services.fcm.pushnotification.PushNotificationService;
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest;
import com.misano.leannutri.v3_1.infra.api.models.CustomErrorDialogData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InAppPopUpRedirect;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralPageFRCResponse;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.onboard.landing.OnboardLandingFragment;
import com.misano.leannutri.v3_1.ui.onboard.onboarding.OnboardV3Activity;
import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseActivity;
import com.misano.leannutri.v3_1.ui.quick_buy.payment_response.QbPaymentResponseFragment;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartActivityV2;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;
import com.misano.leannutri.v3_1.ui.wallet.reward_popup.RewardPopupDialogFragment;
import com.misano.leannutri.v3_1.utils.ErrorWithImageDialog;
import com.misano.leannutri.v3_1.utils.FirebaseUtils;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.segment.analytics.Properties;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Implements the toggle, permission, navigation, reward-CTA, push-notification and popup-redirect
 * listener interfaces, so helpers, fragments and services can call back into whichever subclass is
 * running.
 */
public class BaseActivityV3 extends AppCompatActivity
    implements ToggleListener,
        PermissionUtils.PermissionCallback,
        AppNavigationListener,
        RewardPopupDialogFragment.CtaListener,
        PushNotificationService.DynamicNotificationListener,
        DuPopupDialogFragment.RedirectListener {

  /**
   * Assigned in onCreate from ViewModelProvider; most methods dereference it and its
   * preferencesHelper and userRepository with no null check, so they must run after onCreate.
   */
  public AnalyticsTracker viewModel;

  /**
   * Filled by the inject(this) call in onCreate and null before it; onStart, onStop and the
   * referral and sharing code all read it directly.
   */
  @Inject public UserRepository userRepository;

  /**
   * Used only once, in onCreate, to build viewModel.
   */
  @Inject public ViewModelFactory viewModelFactory;

  /**
   * Created and registered in each onResume, then unregistered and set back to null in onPause;
   * the null check in onPause keeps a pause with no registration from unregistering.
   */
  public InternetConnectivityReceiver connectivityReceiver;
  /**
   * Used only when this is a MainActivity, to route in place instead of starting a new activity;
   * when it is null those calls do nothing.
   */
  public DeepLinkListener navigator;
  /**
   * Target that openRedirection forwards to; set through setFloatingHashListener.
   */
  public DeepLinkRouteListener floatingHashListener;
  /**
   * Same lifecycle as connectivityReceiver: created in onResume, unregistered and cleared in
   * onPause.
   */
  public GeneralErrorHandlingReceiver generalErrorReceiver;
  /**
   * Set eagerly in onCreate, and also lazily by getBaseHelper if read before that.
   */
  public AnalyticsEvents baseHelper;
  /**
   * Kept so openRewardDialogFragmentWithFM can skip a duplicate popup and so onPause can hand an
   * unseen reward to the application or dismiss the popup.
   */
  public RewardPopupDialogFragment rewardPopupFragment;
  /**
   * Kept so a second request with the same redirect is skipped and so onPause and onDestroy can
   * dismiss the popup.
   */
  public DuPopupDialogFragment dynamicUiPopupFragment;
  /**
   * Kept so only one quick-buy sheet is shown: openQuickBuyBottomSheetFragment dismisses the
   * previous one through this reference.
   */
  public QuickBuyBottomSheetFragment quickBuyFragment;

  /**
   * Reached from onActivityResult for request code 116 once the farm and deep-link extras have
   * been decoded; the helper does the closing and routing.
   */
  private void closeActivityAndRedirectAsPerDeeplink(
      DeepLinkRedirection deepLinkRedirection, MyFarm myFarm, String fromScreen) {
    AppLogger.logDebug("BaseActivityV3", "closeActivityAndRedirectAsPerDeeplink");
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.closeActivityAndRedirect(deepLinkRedirection, myFarm, fromScreen);
  }

  /**
   * CLEAR_TOP with NEW_TASK plus finish() drops this screen, so back from onboarding does not
   * return to it; reached from the NAVIGATE_TO_ONBOARD navigation event.
   */
  public void moveToOnBoard() {
    AppLogger.logDebug("BaseActivityV3", "moveToOnBoard");
    Intent i = new Intent(this, OnboardV3Activity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(i);
    finish();
  }

  /**
   * pendingReferralShare is cleared first because onGranted102 checks it before shareRequested; if
   * it stayed true, the referral branch would run and this advert share would stay pending.
   */
  public void prepareShare(String fromScreen, String activeMessage) {
    this.pendingReferralShare = false;
    this.shareRequested = Boolean.TRUE;
    this.source = fromScreen;
    this.messageHeading = activeMessage;
    checkStoragePermission();
  }

  /**
   * Below API 33 (TIRAMISU) the share waits for WRITE_EXTERNAL_STORAGE; from 33 on it goes
   * straight to onGranted102. The request uses code 102 with this activity as the callback, so the
   * share goes on only if the grant comes back as onGranted102.
   */
  private void checkStoragePermission() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      if (PermissionUtils.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE", this)) {
        onGranted102();
      } else {
        PermissionUtils.requestMissingPermissions(
            new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"},
            PermissionUtils.REQUEST_CODE_102,
            this,
            this);
      }
    } else {
      onGranted102();
    }
  }

  /**
   * A blank source becomes "MainFragment". Inside MainActivity the wallet opens as the
   * PersonalizedServicesFragment tab through navigator, and nothing happens if navigator is null;
   * any other subclass starts BAWalletActivity with the source as the from_fragment extra.
   */
  public void openBAWalletPage(String fromFragment) {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "openBAWalletPage");
    if (StringUtils.isBlank(fromFragment)) {
      fromFragment = "MainFragment";
    }
    if (this instanceof MainActivity) {
      if (navigator != null) {
        navigator.onDeepLink("PersonalizedServicesFragment", fromFragment, null);
      }
    } else {
      Intent intent = new Intent(this, BAWalletActivity.class);
      intent.putExtra("from_fragment", fromFragment);
      startActivity(intent);
    }
  }

  /**
   * With no connection an error dialog with its error page is shown. Otherwise everything depends
   * on preferencesHelper: the new-message flag is cleared, the on-chat flag is set, the chat-init
   * and tracker events are logged, and the chat is started. If preferencesHelper is null, nothing
   * happens.
   */
  public void openChatActivity(String fromFragment) {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "openChatActivity: " + fromFragment);
    if (!NetworkUtils.isConnectingToInternet(getApplication())) {
      showErrorDialog("API_ERROR_NO_INTERNET", Boolean.TRUE, null, "", "");
    } else {
      if (viewModel.preferencesHelper != null) {
        viewModel.preferencesHelper.setIsNewMessageFromFreshChat(Boolean.FALSE);
        viewModel.preferencesHelper.setIsOnFreshChatActivity(Boolean.TRUE);
        ChatAnalytics.getInstance(
                AnalyticsEvents.getInstance(this), viewModel.preferencesHelper.getUser())
            .logChatInit(fromFragment, this);

        EventTracker.getInstance(viewModel.preferencesHelper, this).trackEvent(fromFragment);
        LeanNutriApplication.getInstance()
            .startFreshChat(fromFragment, viewModel.preferencesHelper, this);
      }
    }
  }

  /**
   * The tag goes into BridgeViewModel's static state before MainActivity starts, so the new
   * activity can read which fragment to apply; this activity then finishes.
   */
  public void openMainWithTag(String fromFragment) {
    BridgeViewModel.setAppliedFragment(fromFragment);
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    finish();
  }

  /**
   * A blank source becomes "notification". The early return skips only an exact repeat, meaning a
   * popup that is visible and whose redirect equals the new one. Any other request builds a new
   * popup and replaces the reference. It is shown on fragmentManager when addOrReplaceFragment or
   * replaceFragment has set it, otherwise on the support manager. Errors are logged, not thrown.
   */
  public void openDynamicUIPopupDialogFragment(
      String fromFragment, InAppPopUpRedirect inAppPopUpRedirect) {
    AppLogger.logDebug("BaseActivityV3", "openDynamicUIPopupDialogFragment: " + fromFragment);
    try {
      if (StringUtils.isBlank(fromFragment)) {
        fromFragment = "notification";
      }
      if (!(isFinishing())
          && dynamicUiPopupFragment != null
          && dynamicUiPopupFragment.isVisible()
          && dynamicUiPopupFragment.getRedirect() != null
          && dynamicUiPopupFragment.getRedirect().equals(inAppPopUpRedirect)) {
        return;
      }
      dynamicUiPopupFragment = new DuPopupDialogFragment();
      dynamicUiPopupFragment.setCancelable(true);
      dynamicUiPopupFragment.setListener(this);
      dynamicUiPopupFragment.setFromFragmentAndRedirect(fromFragment, inAppPopUpRedirect);
      if (!(isFinishing())) {
        dynamicUiPopupFragment.show(
            fragmentManager != null ? fragmentManager : getSupportFragmentManager(),
            "Dynamic UI Popup");
      }
    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }

  /**
   * Delegates to the helper, which chooses between the notification and feed screens for this
   * notification.
   */
  public void openNotificationFragmentFromReplica(
      String fromFragment, DynamicNotification dynamicNotification) {
    AppLogger.logDebug("BaseActivityV3", "openNotificationFragmentFromReplica");
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.openNotificationOrFeedFragment(fromFragment, dynamicNotification);
  }

  /**
   * All arguments are passed through unchanged; launchPlanDetails calls this with section 0 and
   * shouldOpenOverBundleIfExists false.
   */
  public void openPlanDetailFragment(
      String fromFragment,
      MiniPlan miniPlan,
      MyFarm myFarm,
      DeepLinkRedirection deepLinkRedirection,
      Integer section,
      Boolean shouldOpenOverBundleIfExists) {
    AppLogger.logDebug("BaseActivityV3", "openPlanDetailFragment");
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.openPlanDetailFragment(
        fromFragment,
        miniPlan,
        myFarm,
        deepLinkRedirection,
        section,
        shouldOpenOverBundleIfExists);
  }

  /**
   * Delegates to the helper with only the source screen name.
   */
  public void openEditProfileFragmentFromReplica(String fromFragment) {
    AppLogger.logDebug("BaseActivityV3", "openEditProfileFragmentFromReplica");
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.openEditProfileFragment(fromFragment);
  }

  /**
   * The quick-buy sheet is closed through the navigation LiveData, not directly. postValue
   * delivers on the main thread later, and only while this activity is at least started, so the
   * dismissal runs after the helper has begun the redirect.
   */
  public void redirectUsingDeeplinkBase(String deeplink, MyFarm myFarm, String fromScreen) {
    AppLogger.logDebug(
        "BaseActivityV3",
        "redirectUsingDeeplinkBase>>>>" + deeplink + ", fromFragment>>>" + fromScreen);
    viewModel.navigationEvents.postValue("DISMISS_QB_BOTTOM_SHEET");
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.redirectUsingDeeplinkBase(deeplink, myFarm, fromScreen);
  }

  /**
   * Runs on every back-stack change (registered in onCreate) and logs the tag of the fragment now
   * in fragment_container; the "onCreate" label in the message is only text.
   */
  private void logCurrentFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (fragment != null) AppLogger.logDebug("BaseActivityV3", "onCreate: " + fragment.getTag());
  }

  /**
   * Used to register and unregister popupDataReceiver for local broadcasts.
   */
  @Inject public LocalBroadcastManager localBroadcastManager;
  /**
   * Despite its name, only its fetchCashBalance() is used, called at the start of each
   * openRewardPopupDialogFragment.
   */
  @Inject public FetchCashBalanceHelper notificationManager;
  /**
   * Sends the app's broadcast actions (closing the picture-in-picture view, refetch and
   * home-notification events); each use checks it for null.
   */
  @Inject public IntentBroadcastHelper eventDispatcher;

  /**
   * Drives the entry and return transitions. onCreate sets 1 on a fresh create and 2 on a
   * recreate, and onStart raises 1 to 2. So on a fresh launch the first onStart plays no override
   * and every later onStart plays the return animation, while after a recreate even the first
   * onStart plays it.
   */
  public int startCount = 0;
  /**
   * Last source given to initiateApiCallAddToCart; handleNavigationEvent puts it in the cart
   * intent when NAVIGATION_TO_CART arrives.
   */
  public String fromFragment = "";
  /**
   * Guards getDeeplinkFromIntent so an incoming link is routed once; set to TRUE by
   * toDeepLinkRedirection and by both branches of getDeeplinkFromIntent.
   */
  public Boolean deeplinkHandled = Boolean.FALSE;
  /**
   * The LiveData carries only the notification, so the source screen for the next reward popup is
   * kept here by openRewardPopupDialogFragment and read by handleDynamicNotificationLiveData.
   */
  public String pendingTag = "";

  /**
   * Local receiver registered in onResume for INTENT_EVENT_BASED_POPUP_DATA_FETCHED; it finds the
   * visible screen's tag and starts the reward popup flow with the notification carried in the
   * extras.
   */
  public BroadcastReceiver popupDataReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          AppLogger.logDebug("BaseActivityV3", "onReceive");
          if (intent.getAction() != null) {
            AppLogger.logDebug("BaseActivityV3", "onReceive: " + intent.getAction());
            String fromFragment;
            Fragment fragment =
                getSupportFragmentManager().findFragmentById(R.id.bottom_fragment_container);
            // The bottom container's tag is a fallback only: when fragment_container holds a
            // fragment, its tag replaces the value, even a blank one, which becomes "". Example:
            // bottom "HomeFragment" and a main fragment tagged "CartFragment" gives
            // "CartFragment"; the same bottom with an untagged main fragment gives "".
            fromFragment =
                fragment != null && StringUtils.isNotBlank(fragment.getTag()) ? fragment.getTag() : "";
            fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment != null)
              fromFragment = StringUtils.isNotBlank(fragment.getTag()) ? fragment.getTag() : "";
            if ("INTENT_EVENT_BASED_POPUP_DATA_FETCHED".equals(intent.getAction())) {
              AppLogger.logDebug("BaseActivityV3", "final INTENT_EVENT_BASED_POPUP_DATA_FETCHED");
              // Nothing happens unless the extras hold a "dynamicNotification" value; that value
              // is read back as a Parcelable.
              if (intent.getExtras() != null && intent.getExtras().get("dynamicNotification") != null)
                openRewardPopupDialogFragment(
                    fromFragment, (DynamicNotification) intent.getExtras().getParcelable("dynamicNotification"));
            }
          }
        }
      };

  /**
   * Positive button of the dialog from makeExpertCall, whose lambda passes that method's
   * fromFragment string as phoneNumber. The dialog is dismissed, then makeCall takes the
   * expert-help path with that string.
   */
  public final void onCallConfirmed(String phoneNumber, DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
    makeCall(phoneNumber, null);
  }

  /**
   * phoneNumber wins when both are given; with both null no call is made. callDialog is cleared in
   * every case.
   */
  private void makeCall(String phoneNumber, String expertPhoneNumber) {
    AppLogger.logDebug("BaseActivityV3", "makeCall>>>>" + expertPhoneNumber);
    if (phoneNumber != null) {
      AppSpecificUtils.makeExpertHelpPhoneCall(
          this, phoneNumber, viewModel.preferencesHelper);
    } else if (expertPhoneNumber != null) {
      AppSpecificUtils.makePhoneCall(expertPhoneNumber, this);
    }
    callDialog = null;
  }

  /**
   * Negative button of the call dialog; clears the reference so dismissCallDialog has nothing to
   * dismiss later.
   */
  public final void onCallDeclined(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
    callDialog = null;
  }

  /**
   * The single dialog built by makeExpertCall; makeExpertCall dismisses the previous one before
   * building a new one.
   */
  public AlertDialog callDialog = null;
  /**
   * Number waiting for the CALL_PHONE grant, set by callNumber and onPermissionRequiredViaBridge.
   * In onGranted103, null means show the expert-call dialog instead of dialing.
   */
  public String pendingCallNumber = null;
  /**
   * The fields from here to pendingShareLink hold one pending share each; onGranted102 checks them
   * in a fixed order and consumes only the first one set.
   */
  public Boolean shareRequested = Boolean.FALSE;
  public String source = "";
  public String messageHeading = "";
  public DynamicNotification pendingShareNotification = null;
  /**
   * Set from setLoading's flag or from a package check of com.whatsapp, then reset to false after
   * each share that reads it.
   */
  public boolean whatsAppInstalled = false;
  public boolean pendingReferralShare = false;
  public String pendingShareLink = null;
  /**
   * Null until addOrReplaceFragment or replaceFragment assigns the support manager; dialogs and
   * onBackPressed fall back to the support manager or default handling while it is null.
   */
  public FragmentManager fragmentManager;

  /**
   * AnalyticsEvents.getInstance is keyed on this activity; the result is cached in baseHelper.
   */
  private void initBaseHelper() {
    baseHelper = AnalyticsEvents.getInstance(this);
  }

  /**
   * Resets the user in the chat integration held by the application object.
   */
  private void initSmoochLogout() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "initSmoochLogout");
    LeanNutriApplication.getInstance().resetFreshChatUser();
  }

  /**
   * Clears local state in a fixed order: cached tracking events, the shared preferences file, the
   * view model's session, the repository's user data, then the chat user. deleteShared and
   * clearSession dereference viewModel, so this must run after onCreate.
   */
  public void initLogout() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "initLogout");
    if (getApplicationContext() != null)
      EventCache.getInstance(getApplicationContext()).clearEvents();
    deleteShared();
    viewModel.clearSession();
    clearUserRepositoryData();
    initSmoochLogout();
  }

  /**
   * The null check covers viewModel only; its userRepository is assumed set.
   */
  private void clearUserRepositoryData() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "clearUserRepositoryData");
    if (viewModel != null) {
      viewModel.userRepository.clearUserData();
    }
  }

  /**
   * Lazy accessor, so callers get a helper even before onCreate has run initBaseHelper.
   */
  public AnalyticsEvents getBaseHelper() {
    if (baseHelper == null) initBaseHelper();
    return baseHelper;
  }

  /**
   * Pops back to an entry named with the fragment's fully qualified class name, keeping that entry
   * because flag 0 is not inclusive. Entries here are added under the caller's tag, so the pop
   * matches only when a transaction used that exact name. A pop, or one of the three feedback and
   * payment-result fragment types, leads to a plain replace with no animation and no back-stack
   * entry; otherwise the fragment is added with slide animations and a back-stack entry named by
   * the tag.
   */
  public void addOrReplaceFragment(Fragment fragment, String tag) {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "addOrReplaceFragment(): " + tag);
    try {
      String name = fragment.getClass().getName();
      // Assigning the field here is what later lets dialogs and onBackPressed use this manager.
      boolean isPopped = (fragmentManager = getSupportFragmentManager())
              .popBackStackImmediate(name, 0);
      FragmentTransaction ft = fragmentManager.beginTransaction();
      if (!isPopped
          && !(fragment instanceof NpsFeedbackFragment)
          && !(fragment instanceof ThankYouFragment)
          && !(fragment instanceof QbPaymentResponseFragment)) {
        ft.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.fade_slide_out_left,
            R.anim.fade_slide_in_left,
            R.anim.slide_out_right);
        ft.addToBackStack(tag);
        ft.add(R.id.fragment_container, fragment, tag);
      } else {
        ft.replace(R.id.fragment_container, fragment, tag);
      }
      // commit() can throw once the activity's state is saved; the catch only logs, so the
      // fragment is then not shown.
      ft.commit();
    } catch (Exception e) {
      AppLogger.logError("BaseActivityV3", e.getLocalizedMessage());
    }
  }

  /**
   * No back-stack entry is added, so back does not return to the fragment that was replaced.
   */
  public void replaceFragment(Fragment fragment, String tag) {
    AppLogger.logDebug("BaseActivityV3", "replaceFragment: " + tag);
    try {
      fragmentManager = getSupportFragmentManager();
      FragmentTransaction ft = fragmentManager.beginTransaction();
      ft.replace(R.id.fragment_container, fragment, tag);
      ft.commit();
    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }

  public Boolean getDeeplinkHandled() {
    return deeplinkHandled;
  }

  public void setDeeplinkHandled(Boolean deeplinkHandled) {
    this.deeplinkHandled = deeplinkHandled;
  }

  /**
   * Listener form of setDeeplinkHandled, letting the helper mark a link as routed.
   */
  @Override
  public void updateDeeplinkHandled(boolean deeplinkHandled) {
    this.deeplinkHandled = deeplinkHandled;
  }

  /**
   * Builds a base bundle with the wallet cash balance and, when referral data exists, the referral
   * code and is_eligible, which is true when the referral link is non-blank. The caller's bundle
   * is merged last, so its keys override base keys with the same name: a caller passing
   * referral_code "X" sends "X". The event is dispatched under the "Base" screen; any exception is
   * logged.
   */
  public final void baseTriggerAnalytics(String fromFragment, String event, Bundle bundle) {
    AppLogger.logDebug("BaseActivityV3", "baseTriggerAnalytics: " + fromFragment);
    try {
      Bundle bundle1 = new Bundle();
      bundle1.putString("bharatagri_balance", viewModel.userRepository.getBharataAgriCashBalance());
      if (userRepository.getUserReferralData() != null) {
        bundle1.putString(
            "referral_code", userRepository.getUserReferralData().getReferral_code());
        bundle1.putBoolean(
            "is_eligible",
            StringUtils.isNotBlank(userRepository.getUserReferralData().getReferral_link()));
      }
      if (bundle != null) {
        bundle1.putAll(bundle);
      }
      AppAnalyticsDispatcher.dispatchEvent(
          viewModel.preferencesHelper,
          userRepository,
          "Base",
          event,
          fromFragment,
          bundle1);
    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }

  /**
   * Does nothing without referral data. The share text comes from the referral page config for the
   * user's language, with <CC> replaced by the code and <Link> by the link: "Use <CC> at <Link>"
   * with code "AB12" becomes "Use AB12 at <link>". An image URL sends the share through the
   * storage-permission path, where onGranted102 rebuilds the same text; without one the text is
   * shared at once, or the bare link if the text is blank. The analytics event fires on both
   * paths.
   */
  @Override
  public void openScreen(String fromFragment) {
    AppLogger.logDebug("BaseActivityV3", "onShareMyReferral: " + fromFragment);
    if (userRepository.getUserReferralData() != null) {
      String refLink = userRepository.getUserReferralData().getReferral_link();
      String referralCode = userRepository.getUserReferralData().getReferral_code();
      String imageUrl = null;
      String content = "";
      if (userRepository.getReferralPageData() != null) {
        if (StringUtils.isNotBlank(
            userRepository.getReferralPageData().shareImage(userRepository.getLanguageCode())))
          imageUrl = userRepository.getReferralPageData().shareImage(userRepository.getLanguageCode());
        if (StringUtils.isNotBlank(
            userRepository.getReferralPageData().shareContent(userRepository.getLanguageCode())))
          content =
              userRepository
                  .getReferralPageData()
                  .shareContent(userRepository.getLanguageCode())
                  .replaceAll("<CC>", referralCode)
                  .replaceAll("<Link>", refLink);
      }

      // Only the flag is set here; imageUrl and content are thrown away and rebuilt in
      // onGranted102's referral branch.
      if (StringUtils.isNotBlank(imageUrl)) {
        pendingReferralShare = true;
        checkStoragePermission();
      } else {
        ShareUtils.handleShareReferral(
            BaseActivityV3.this, null, StringUtils.isBlank(content) ? refLink : content);
      }

      baseTriggerAnalytics("", "shareReferral", null);
    }
  }

  /**
   * Runs the first pending share in this order: referral share, advert share (shareRequested),
   * notification share, share link. Only one branch runs per grant, so the others stay set for a
   * later grant. Example: with pendingReferralShare true and pendingShareLink set, the referral is
   * shared and the link waits.
   */
  @Override
  public void onGranted102() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onStoragePermissionsAccepted");
    if (pendingReferralShare) {
      if (userRepository.getUserReferralData() != null) {
        String refLink = userRepository.getUserReferralData().getReferral_link();
        String referralCode = userRepository.getUserReferralData().getReferral_code();
        String imageUrl = null;
        String content = "";
        ReferralPageFRCResponse referralPage = userRepository.getReferralPageData();
        if (referralPage != null) {
          if (StringUtils.isNotBlank(
              userRepository.getReferralPageData().shareImage(userRepository.getLanguageCode())))
            imageUrl =
                userRepository.getReferralPageData().shareImage(userRepository.getLanguageCode());
          if (StringUtils.isNotBlank(
              userRepository.getReferralPageData().shareContent(userRepository.getLanguageCode())))
            content =
                userRepository
                    .getReferralPageData()
                    .shareContent(userRepository.getLanguageCode())
                    .replaceAll("<CC>", referralCode)
                    .replaceAll("<Link>", refLink);
        }

        // imageUrl may still be null here when the config has no image, and the text falls back to
        // the bare link when the content is blank.
        ShareUtils.handleShareReferral(
            BaseActivityV3.this, imageUrl, StringUtils.isBlank(content) ? refLink : content);
      }

      // Cleared even when referral data was missing, so a failed referral share does not block the
      // later branches.
      pendingReferralShare = false;
    } else if (this.shareRequested) {
      if (LoadingDialog.isPackageInstalled(this, "com.whatsapp"))
        whatsAppInstalled = true;
      if (userRepository.getUserReferralData() != null) {
        String refLink = userRepository.getUserReferralData().getReferral_link();
        // A literal replace of the {ref_url} placeholder in the stored heading; without referral
        // data the heading is shared unchanged.
        messageHeading = messageHeading.replace("{ref_url}", refLink);
      }
      ShareUtils.shareAdvertFromUrl(
          BaseActivityV3.this,
          whatsAppInstalled,
          viewModel.preferencesHelper,
          source,
          messageHeading);
      // Both flags are reset so the next grant does not repeat this share.
      shareRequested = Boolean.FALSE;
      whatsAppInstalled = false;
    } else if (pendingShareNotification != null) {
      if (LoadingDialog.isPackageInstalled(this, "com.whatsapp"))
        whatsAppInstalled = true;
      ShareUtils.shareNotification(
          BaseActivityV3.this,
          whatsAppInstalled,
          viewModel.preferencesHelper,
          pendingShareNotification);

      pendingShareNotification = null;
      whatsAppInstalled = false;
    } else if (pendingShareLink != null) {
      // The share message is built from the translated SHARING_CONTENT text, and the pending link
      // is sent separately with the image-share call.
      String shareMsg =
          TranslationStore.getInstance(viewModel.preferencesHelper)
              .translate("SHARING_CONTENT");

      String message =
          ShareUtils.getReferralShareContent(
              viewModel.preferencesHelper, userRepository, shareMsg);

      if (LoadingDialog.isPackageInstalled(this, "com.whatsapp"))
        whatsAppInstalled = true;

      ShareUtils.shareReferralWithImage(
          BaseActivityV3.this,
          viewModel.preferencesHelper,
          message,
          "",
          pendingShareLink,
          whatsAppInstalled,
          userRepository);

      pendingShareLink = null;
      whatsAppInstalled = false;
    }
  }

  /**
   * Camera, gallery, image-storage and location grants, and the cancelled flow, only log here.
   */
  @Override
  public void onGranted104() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onCameraPermissionAccepted");
  }

  /**
   * With no pending number, the grant is treated as a request for the expert-call dialog, labelled
   * "deeplink"; otherwise the pending number is dialed through makeCall's second-argument path.
   */
  @Override
  public void onGranted103() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onCallPermissionAccepted");
    if (pendingCallNumber == null) makeExpertCall("deeplink");
    else makeCall(null, pendingCallNumber);
  }

  @Override
  public void onGranted105() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onGalleryPermissionAccepted");
  }

  @Override
  public void onGranted108() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onImageStoragePermissionAccepted");
  }

  @Override
  public void onGranted101() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onLocationPermissionAccepted");
  }

  @Override
  public void onPermissionFlowCancelled() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onLocationPermissionNotAccepted");
  }

  /**
   * Thin wrapper that passes the repository to ErrorWithImageDialog; showErrorPage and the click
   * listener are forwarded unchanged.
   */
  public void showErrorDialog(
      final String errorCode,
      final Boolean showErrorPage,
      DialogInterface.OnClickListener dialogInterface,
      String errorTitle,
      String errorMessage) {
    ErrorWithImageDialog.showErrorDialog(
        this,
        viewModel.userRepository,
        errorCode,
        showErrorPage,
        dialogInterface,
        errorTitle,
        errorMessage);
  }

  /**
   * The server-provided title and message are shown under API_ERROR_WITH_MESSAGE with no error
   * page.
   */
  public void customErrorMessageDialog(CustomErrorDialogData customErrorDialogData) {
    AppLogger.logDebug("BaseActivityV3", "customErrorMessageDialog>>>>");
    showErrorDialog(
        "API_ERROR_WITH_MESSAGE",
        Boolean.FALSE,
        null,
        customErrorDialogData.getErrorTitle(),
        customErrorDialogData.getErrorMessage());
  }

  /**
   * navigationEvents belongs to this activity's view model, but progressEvents and
   * dynamicNotificationEvents are read through the class, so one post reaches every activity of
   * this type that is observing and at least started. As with any LiveData, a newly observing
   * activity also receives the last value posted, so a reward posted earlier can be shown again
   * after a later onCreate.
   */
  private void observeViewModel() {
    viewModel.navigationEvents.observe(this, event -> handleNavigationEvent((String) event));
    AnalyticsTracker.progressEvents.observe(this, nameFlag -> handleProgressEvent((NameFlag) nameFlag));
    AnalyticsTracker.dynamicNotificationEvents.observe(
        this, dynamicNotification -> handleDynamicNotificationLiveData((DynamicNotification) dynamicNotification));
  }

  /**
   * Handles four event strings and ignores any other: no-internet shows an error dialog without
   * its page, NAVIGATION_TO_CART opens the cart with the last add-to-cart source,
   * NAVIGATE_TO_ONBOARD goes to onboarding, and DISMISS_QB_BOTTOM_SHEET closes the quick-buy
   * sheet.
   */
  public final void handleNavigationEvent(String event) {
    AppLogger.logError("BaseActivityV3", "setUpMvvm: " + event);
    if ("API_ERROR_NO_INTERNET".equals(event)) {
      this.showErrorDialog(event, Boolean.FALSE, null, "", "");
    } else if ("NAVIGATION_TO_CART".equals(event)) {
      Intent intent = new Intent(this, UserCartActivityV2.class);
      intent.putExtra("from_fragment", fromFragment);
      this.startActivity(intent);
    } else if ("NAVIGATE_TO_ONBOARD".equals(event)) {
      moveToOnBoard();
    } else if ("DISMISS_QB_BOTTOM_SHEET".equals(event)) {
      dismissQuickBuyBottomSheetFragment();
    }
  }

  /**
   * The keyboard is hidden for every event, even an unknown name; the flag is passed to
   * showLoading and is unused when hiding.
   */
  public final void handleProgressEvent(NameFlag nameFlag) {
    KeyboardUtil.hideKeyboardInActivity(this);
    if ("SHOW_PROGRESS".equals(nameFlag.getName())) {
      LoadingDialog.showLoading(this, nameFlag.getFlag());
    } else if ("HIDE_PROGRESS".equals(nameFlag.getName())) {
      LoadingDialog.hideLoading(this);
    }
  }

  /**
   * The popup uses the source saved in pendingTag and the support fragment manager; a
   * BAWalletActivity also refreshes its wallet items after the popup is requested.
   */
  public final void handleDynamicNotificationLiveData(DynamicNotification dynamicNotification) {
    AppLogger.logDebug("BaseActivityV3", "dynamicNotificationLiveData: ");
    openRewardDialogFragmentWithFM(pendingTag, dynamicNotification, null);
    if (this instanceof BAWalletActivity) ((BAWalletActivity) this).getWalletDUItemsBroadcast();
  }

  /**
   * Posts to the class-level LiveData, so this can be called from any thread and the indicator
   * appears in whichever activities are observing.
   */
  public void showProgress() {
    AnalyticsTracker.progressEvents.postValue(new NameFlag("SHOW_PROGRESS", true));
  }

  public void hideProgress() {
    AnalyticsTracker.progressEvents.postValue(new NameFlag("HIDE_PROGRESS", true));
  }

  /**
   * The source is remembered first so the NAVIGATION_TO_CART event from the view model can label
   * the cart screen.
   */
  @Override
  public void initiateApiCallAddToCart(
      AddToCartItemRequest addToCartItemRequest, String fromFragment) {
    AppLogger.logDebug("BaseActivityV3", "initiateApiCallAddToFarm: " + fromFragment);
    this.fromFragment = fromFragment;
    viewModel.addToCart(addToCartItemRequest);
  }

  /**
   * Only the call-permission code 103 is handled, and the source string is kept as the number to
   * dial once granted; equals() compares the Integer values, not their references.
   */
  @Override
  public void onPermissionRequiredViaBridge(Integer requestCode, String source) {
    AppLogger.logDebug("BaseActivityV3", "onPermissionRequiredViaBridge: " + requestCode);

    if (requestCode != null) {
      Integer callRequestCode = PermissionUtils.REQUEST_CODE_103;
      if (requestCode.equals(callRequestCode)) {
        pendingCallNumber = source;

        PermissionUtils.requestMissingPermissions(
            new String[] {"android.permission.CALL_PHONE"},
            callRequestCode,
            BaseActivityV3.this,
            BaseActivityV3.this);
      }
    }
  }

  /**
   * With CALL_PHONE granted the number is dialed at once and the pending value cleared; otherwise
   * it stays pending until onGranted103 dials it through makeCall.
   */
  public void callNumber(String phoneNumber) {
    pendingCallNumber = phoneNumber;
    if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CALL_PHONE")
        == PackageManager.PERMISSION_GRANTED) {
      pendingCallNumber = null;
      AppSpecificUtils.makePhoneCall(phoneNumber, this);
      return;
    }
    PermissionUtils.requestMissingPermissions(
        new String[] {"android.permission.CALL_PHONE"},
        PermissionUtils.REQUEST_CODE_103,
        this,
        this);
  }

  /**
   * Delegates the permission check and the follow-up to the helper.
   */
  public void checkForCallPermission(String fromFragment) {
    AppLogger.logDebug("BaseActivityV3", "checkForCallPermission>>>>" + fromFragment);
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.checkForCallPermission(fromFragment);
  }

  /**
   * Order matters: injection fills viewModelFactory and userRepository, the factory then builds
   * viewModel, and only then can observeViewModel subscribe. The entry animation is applied only
   * on a fresh create, sliding up for the wallet and sliding in from the right elsewhere. Non-main
   * screens also ask for any active picture-in-picture view to close.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LeanNutriApplication.getInstance().getAppComponent().inject(this);
    viewModel =
        new ViewModelProvider(this, viewModelFactory).get(AnalyticsTracker.class);
    initBaseHelper();
    getSupportFragmentManager().addOnBackStackChangedListener(() -> logCurrentFragment());
    startCount = 1;
    if (savedInstanceState == null) {
      if (this instanceof BAWalletActivity) {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
      } else {
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_slide_out_left);
      }
    } else {
      startCount = 2;
    }
    observeViewModel();
    if (!(this instanceof MainActivity)) {
      if (userRepository.isPipViewActive()) {
        if (eventDispatcher != null)
          eventDispatcher.sendBroadcastAction("INTENT_ACTION_CLOSE_PIP_VIEW");
      }
    }
  }

  /**
   * Forwards the result with this activity to the shared PermissionUtils handler, which is
   * expected to call back through the onGranted methods.
   */
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionUtils.getInstance()
        .onRequestPermissionsResult(
            requestCode, permissions, grantResults, this, viewModel.preferencesHelper);
  }

  /**
   * Popups are dismissed before super.onDestroy(), while the fragment manager can still run the
   * dismiss.
   */
  @Override
  public void onDestroy() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onDestroy");
    if (popupDataReceiver != null) localBroadcastManager.unregisterReceiver(popupDataReceiver);
    dismissDynamicUiPopup();
    dismissQuickBuyBottomSheetFragment();
    super.onDestroy();
  }

  /**
   * Both global receivers are unregistered and cleared before super.onPause(), pairing with their
   * registration in onResume. The local popup receiver is removed too, and the reward popup is
   * either handed to the application (when finishing) or dismissed.
   */
  @Override
  public void onPause() {
    AppLogger.logError("BaseActivityV3", "onPause: ");
    if (connectivityReceiver != null) {
      unregisterReceiver(connectivityReceiver);
      connectivityReceiver = null;
    }
    if (generalErrorReceiver != null) {
      unregisterReceiver(generalErrorReceiver);
      generalErrorReceiver = null;
    }
    super.onPause();
    if (popupDataReceiver != null) localBroadcastManager.unregisterReceiver(popupDataReceiver);
    dismissRewardPopupFragment();
    dismissDynamicUiPopup();
  }

  /**
   * Makes this activity the static target for push notifications and registers the local popup
   * receiver. It then consumes three one-shot BridgeViewModel flags, each reset here so it is
   * handled once: syncing opens chat, notified opens the services tab, and selection mode with a
   * stored redirection routes that deep link. The whole body is in one try block, so a failure
   * skips every later step.
   */
  @Override
  public void onResume() {
    super.onResume();
    PushNotificationService.dynamicNotificationListener = this;
    try {
      AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "onResume:");
      localBroadcastManager.registerReceiver(
          popupDataReceiver,
          IntentBroadcastHelper.createIntentFilter(
              ListUtils.listOf("INTENT_EVENT_BASED_POPUP_DATA_FETCHED")));
      // syncing is turned off and deepLinked on before chat opens, so the next resume does not
      // open chat again.
      if (BridgeViewModel.isSyncing()) {
        BridgeViewModel.setSyncing(false);
        BridgeViewModel.setDeepLinked(true);
        openChatActivity(BridgeViewModel.getAppliedFragment());
      }

      if (BridgeViewModel.isNotified()) {
        BridgeViewModel.setNotified(false);
        openServicePageTab("deeplink");
      }
      // Both values are cleared after routing, so the stored redirection is used only once.
      if (BridgeViewModel.isSelectionMode() && BridgeViewModel.getDeepLinkRedirection() != null) {
        toDeepLinkRedirection(BridgeViewModel.getDeepLinkRedirection(), null, "deeplink");
        BridgeViewModel.setDeepLinkRedirection(null);
        BridgeViewModel.setSelectionMode(false);
      }
      viewModel.preferencesHelper.setUpdate19TimeStamp(System.currentTimeMillis());
      connectivityReceiver = new InternetConnectivityReceiver();
      connectivityReceiver.setNetworkListener(this);
      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      // The connectivity receiver is exported because CONNECTIVITY_CHANGE comes from the system.
      ContextCompat.registerReceiver(
          this, connectivityReceiver, filter, ContextCompat.RECEIVER_EXPORTED);

      generalErrorReceiver = new GeneralErrorHandlingReceiver();
      IntentFilter errorIntentFilter = new IntentFilter("ERROR_HANDLING_INTENT");
      // The error receiver is not exported, so only the app can send ERROR_HANDLING_INTENT to it.
      ContextCompat.registerReceiver(
          this, generalErrorReceiver, errorIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

      // A reward saved by dismissRewardPopupFragment while a screen was finishing is shown here,
      // then cleared so it appears once.
      if (LeanNutriApplication.getInstance().getDynamicNotification() != null) {
        openRewardPopupDialogFragment(
            pendingTag, LeanNutriApplication.getInstance().getDynamicNotification());
        LeanNutriApplication.getInstance().setDynamicNotification(null);
      }

    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }

  /**
   * Tries to show in-app messages on each start and logs any failure. It then plays the return
   * transition when startCount is above 1, or raises a first-start count of 1 to 2.
   */
  @Override
  public void onStart() {
    super.onStart();

    try {
      if (getApplicationContext() != null) {
        InAppHelper.getInstance().showInApp(getApplicationContext());
      }
    } catch (Exception e) {
      LogUtil.logException(e);
    }

    AppLogger.logDebug(
        BaseActivityV3.class.getSimpleName(), "onStart() onStartCount: " + startCount);
    if (startCount > 1) {
      // The fade flag is used once: the slide-up return plays and the flag is reset, so later
      // returns use the default left transition.
      if (userRepository.isFadeActivityTransition()) {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        userRepository.setFadeActivityTransition(Boolean.FALSE);
      } else {
        overridePendingTransition(R.anim.fade_slide_in_left, R.anim.slide_out_right);
      }
    } else if (startCount == 1) {
      this.startCount += 1;
    }
  }

  /**
   * Unlike onCreate, this applies to MainActivity too: any active picture-in-picture view is asked
   * to close whenever a screen stops.
   */
  @Override
  public void onStop() {
    if (userRepository.isPipViewActive()) {
      if (eventDispatcher != null)
        eventDispatcher.sendBroadcastAction("INTENT_ACTION_CLOSE_PIP_VIEW");
    }
    super.onStop();
  }

  /**
   * Forwards connectivity changes from InternetConnectivityReceiver to the one listener set by the
   * current screen, if any.
   */
  @Override
  public void onToggle(boolean isConnected) {
    AppLogger.logError(
        BaseActivityV3.class.getSimpleName(), "onNetworkConnectionChanged: " + isConnected);
    if (networkListener != null) {
      networkListener.onFlagChanged(isConnected);
    }
  }

  /**
   * A single listener; setNoInternetListener replaces it because both write this field.
   */
  public FlagListener networkListener;

  public void setNetworkListener(FlagListener networkListener) {
    this.networkListener = networkListener;
  }

  public void setNavigator(DeepLinkListener navigator) {
    this.navigator = navigator;
  }

  /** The screen's no-internet bar shows while the connection is down. */
  public void setNoInternetListener(OnNoInternetListener listener) {
    // The flag is inverted, so connected true means the bar is not visible.
    setNetworkListener(isConnected -> listener.onNoInternetTextVisible(!isConnected));
  }

  /** Set once an Adjust deep link (KEY_DEEP_LINK_OBJ) was routed, so it is routed only once. */
  public boolean adjustDeeplinkHandled = false;

  public boolean isAdjustDeeplinkHandled() {
    return adjustDeeplinkHandled;
  }

  public void setAdjustDeeplinkHandled(boolean adjustDeeplinkHandled) {
    this.adjustDeeplinkHandled = adjustDeeplinkHandled;
  }

  /**
   * The flag is set before routing, so it stays true even if the redirection then fails.
   */
  public void handleAdjustDeeplink(DeepLinkRedirection deepLinkRedirection, MyFarm myFarm, String fromScreen) {
    adjustDeeplinkHandled = true;
    toDeepLinkRedirection(deepLinkRedirection, myFarm, fromScreen);
  }

  /**
   * Inside MainActivity the route goes to navigator. Elsewhere a non-blank target starts
   * MainActivity with CLEAR_TOP and NEW_TASK and passes redirectTo and fromFragment as extras. A
   * blank target opens the services tab via openServicePageTab.
   */
  @Override
  public void onBottomNavRedirectionDeeplink(
      String redirectTo, String fromFragment, DeepLinkRedirection deepLinkRedirection) {
    AppLogger.logDebug("BaseActivityV3", "onBottomNavRedirectionDeeplink: " + redirectTo);
    if (this instanceof MainActivity) {
      if (navigator != null) {
        navigator.onDeepLink(redirectTo, fromFragment, deepLinkRedirection);
      }
      return;
    }
    if (StringUtils.isNotBlank(redirectTo)) {
      Intent intent = new Intent(this, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("redirectTo", redirectTo);
      intent.putExtra("fromFragment", fromFragment);
      startActivity(intent);
      return;
    }
    openServicePageTab(fromFragment);
  }

  /**
   * deeplinkHandled is set only after the helper returns, so getDeeplinkFromIntent then skips this
   * intent.
   */
  public void toDeepLinkRedirection(
      DeepLinkRedirection deepLinkRedirection, MyFarm myFarm, String fromScreen) {
    AppLogger.logDebug("BaseActivityV3", "toDeepLinkRedirection");
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.toDeepLinkRedirection(deepLinkRedirection, myFarm, fromScreen);
    deeplinkHandled = Boolean.TRUE;
  }

  public void openWeatherFragmentFromReplica(String fromFragment) {
    AppLogger.logDebug("BaseActivityV3", "openWeatherFragmentFromReplica");
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.openWeatherFragment(fromFragment);
  }

  /**
   * A productId extra wins over the intent's data URI, and neither is acted on once
   * deeplinkHandled is TRUE. An id opens the product through startEcomActivity type 3 with the id
   * as text: 42 becomes "42". The default -1 means no usable id and opens type 0 with no id.
   * Otherwise the data URI goes to the helper, and both branches mark the link handled.
   */
  public void getDeeplinkFromIntent(Intent intent, MyFarm myFarm, String fromScreen) {

    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "getDeeplinkFromIntent>>>>: " + deeplinkHandled);

    if (intent.hasExtra("productId")
        && (!deeplinkHandled)) {
      AppLogger.logDebug(
          BaseActivityV3.class.getSimpleName(),
          "productId: " + intent.getIntExtra("productId", -1));

      if (intent.getIntExtra("productId", -1) != -1) {
        StartActivityHelper.startEcomActivity(
            this,
            3,
            intent.getIntExtra("productId", -1) + "",
            intent.getStringExtra("from_fragment"),
            null,
            null,
            null,
            false);
      } else {
        StartActivityHelper.startEcomActivity(
            this,
            0,
            null,
            intent.getStringExtra("from_fragment"),
            null,
            null,
            null,
            false);
      }
      deeplinkHandled = Boolean.TRUE;
    } else if (intent.getData() != null && (!deeplinkHandled)) {
      DeeplinkRedirectionHelper deeplinkRedirectionHelper =
          new DeeplinkRedirectionHelper(this, this);

      deeplinkRedirectionHelper.getDeeplinkFromIntent(intent, myFarm, fromScreen);
      deeplinkHandled = Boolean.TRUE;
    }
  }

  /**
   * Any earlier call dialog is dismissed first so only one is showing. The message and button
   * labels come from TranslationStore, and the dialog is cancelable.
   */
  private void makeExpertCall(String fromFragment) {
    AppLogger.logDebug("BaseActivityV3", "makeExpertCall>>>>>" + fromFragment);
    dismissCallDialog();
    callDialog =
        new AlertDialog.Builder(this)
            .setMessage(
                TranslationStore.getInstance(viewModel.preferencesHelper)
                    .translate("CALL_DIALOG_TITLE"))
            .setPositiveButton(
                TranslationStore.getInstance(viewModel.preferencesHelper)
                    .translate("CALL_DIALOG_YES"),
                (dialogInterface, which) -> onCallConfirmed(fromFragment, dialogInterface, which))
            .setNegativeButton(
                TranslationStore.getInstance(viewModel.preferencesHelper)
                    .translate("CALL_DIALOG_NO"),
                (dialogInterface, which) -> onCallDeclined(dialogInterface, which))
            .create();
    callDialog.setCancelable(true);
    callDialog.show();
  }

  public void openYoutubeDialog(String data, String fromFragment) {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "openYoutubeDialog>>>>" + data);
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.openYoutubeDialog(data, fromFragment);
  }

  /**
   * A null plan is ignored; otherwise the plan opens at section 0 with no farm or deep link.
   */
  public void launchPlanDetails(String fromFragment, MiniPlan miniPlan) {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "launchPlanDetails");
    if (miniPlan != null)
      openPlanDetailFragment(fromFragment, miniPlan, null, null, 0, Boolean.FALSE);
  }

  /**
   * Popup redirect callback: a blank redirection does nothing; otherwise it routes through
   * redirectUsingDeeplinkBase, which also closes the quick-buy sheet.
   */
  @Override
  public void onRedirect(String fromScreen, String redirection) {
    AppLogger.logDebug("BaseActivityV3", "dismissDynamicUIPopUpNRedirect: " + redirection);
    if (StringUtils.isNotBlank(redirection))
      redirectUsingDeeplinkBase(redirection, null, fromScreen);
  }

  /**
   * Routes only when the notification, its content and a non-blank redirection are all present.
   */
  @Override
  public void onCtaClick(String fromScreen, DynamicNotification dynamicNotification) {
    AppLogger.logDebug("BaseActivityV3", "dismissPopUpAndRedirect: " + fromScreen);
    if (dynamicNotification != null
        && dynamicNotification.getContent() != null
        && StringUtils.isNotBlank(dynamicNotification.getContent().getRedirection()))
      redirectUsingDeeplinkBase(dynamicNotification.getContent().getRedirection(), null, fromScreen);
  }

  /**
   * Fetches remote config only when a connection is available; offline calls do nothing.
   */
  public void setupFirebaseIfOnline() {
    if (NetworkUtils.isConnectingToInternet(this)) {
      FirebaseUtils.fetchRemoteConfig(this);
    }
  }

  /**
   * Fetches the onboarding config, again only when a connection is available.
   */
  public void teardownFirebaseIfOnline() {
    if (NetworkUtils.isConnectingToInternet(this)) {
      FirebaseUtils.fetchOnboardConfig(this);
    }
  }

  /**
   * Opens the URL in the helper's web view, labelled with the source screen.
   */
  public void openFragmentByTag(String url, String fromFragment) {
    DeeplinkRedirectionHelper deeplinkRedirectionHelper =
        new DeeplinkRedirectionHelper(this, this);
    deeplinkRedirectionHelper.openInWebView(url, fromFragment);
  }

  /**
   * popBackStack() is asynchronous, so the fragment is still in place when this returns.
   */
  public void closeCurrentFragment() {
    AppLogger.logDebug("BaseActivityV3", "closeCurrentFragment");
    getSupportFragmentManager().popBackStack();
  }

  /**
   * Skipped while finishing and when the popup is not visible.
   */
  public final void dismissDynamicUiPopup() {
    if (!(isFinishing())
        && dynamicUiPopupFragment != null
        && dynamicUiPopupFragment.isVisible()) {
      dynamicUiPopupFragment.dismiss();
    }
  }

  /**
   * The reference is kept after dismissing; the call-dialog callbacks clear it.
   */
  public final void dismissCallDialog() {
    if (callDialog != null) {
      callDialog.dismiss();
    }
  }

  public final void dismissRewardPopupFragment() {
    // While finishing, hand an API-fetched reward to the application so a later onResume shows it again.
    if (isFinishing()
        && rewardPopupFragment != null
        && rewardPopupFragment.getNotification() != null
        && rewardPopupFragment.getNotification().getRewardsImagesPayload() != null
        && rewardPopupFragment.getNotification().getRewardsImagesPayload().getFromApiCall() != null
        && rewardPopupFragment.getNotification().getRewardsImagesPayload().getFromApiCall()) {
      LeanNutriApplication.getInstance().setDynamicNotification(rewardPopupFragment.getNotification());
    }
    // When not finishing, a visible popup is simply dismissed, so a reward that is not handed over
    // above is dropped on pause.
    if (!(isFinishing()) && rewardPopupFragment != null && rewardPopupFragment.isRewardVisible()) {
      rewardPopupFragment.dismiss();
    }
  }

  /**
   * The dialog is not shown here: the source goes into pendingTag and the notification is posted
   * to the class-level LiveData. handleDynamicNotificationLiveData then opens it in each observing
   * activity once it is at least started. The cash balance fetch runs first, on every call.
   */
  public void openRewardPopupDialogFragment(String fromFragment, DynamicNotification dynamicNotification) {
    notificationManager.fetchCashBalance();

    this.pendingTag = fromFragment;
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "openRewardPopupDialogFragment: " + fromFragment);
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "dynamicNotification: " + new Gson().toJson(dynamicNotification));
    AnalyticsTracker.dynamicNotificationEvents.postValue(dynamicNotification);
  }

  /**
   * A blank source becomes "notification". A new popup is built unless a popup is visible and both
   * notifications carry the same non-null id: with id 7 showing, another id 7 is ignored, while id
   * 8 or a null id opens a new popup. Segment is disabled after either path; exceptions are
   * logged.
   */
  public void openRewardDialogFragmentWithFM(String fromFragment, DynamicNotification dynamicNotification, FragmentManager fragmentManager) {
    AppLogger.logDebug("BaseActivityV3", "openRewardDialogFragmentWithFM: " + fromFragment);
    try {
      if (StringUtils.isBlank(fromFragment))
        fromFragment = "notification";
      if (isFinishing()
          || rewardPopupFragment == null
          || !rewardPopupFragment.isRewardVisible()
          || rewardPopupFragment.getNotification() == null
          || rewardPopupFragment.getNotification().getId() == null
          || dynamicNotification.getId() == null
          || !rewardPopupFragment.getNotification().getId().equals(dynamicNotification.getId())) {
        rewardPopupFragment = new RewardPopupDialogFragment();
        rewardPopupFragment.setCancelable(true);
        rewardPopupFragment.setCtaListener(this);
        rewardPopupFragment.configure(fromFragment, dynamicNotification);
        if (!(isFinishing()))
          rewardPopupFragment.show(
              fragmentManager != null ? fragmentManager : getSupportFragmentManager(),
              "Reward Dialog");
      }
      LeanNutriApplication.getInstance().setSegmentEnabled(Boolean.FALSE);
    } catch (Exception ex) {
      AppLogger.logException(ex);
    }
  }

  public void setFloatingHashListener(DeepLinkRouteListener floatingHashListener) {
    this.floatingHashListener = floatingHashListener;
  }

  /**
   * Forwards the route to the listener set through setFloatingHashListener; with none set, it does
   * nothing.
   */
  @Override
  public void openRedirection(String screenName, DeepLinkRedirection deepLinkRedirection) {
    AppLogger.logDebug("BaseActivityV3", "onClearFloatingHashDeeplink");
    if (floatingHashListener != null) floatingHashListener.openRoute(screenName, deepLinkRedirection);
  }

  /**
   * The previous sheet is dismissed first so at most one stays visible; a blank source becomes
   * "deeplink". It is shown on fragmentManager when set, otherwise on the support manager.
   */
  @Override
  public void openQuickBuyBottomSheetFragment(String fromFragment, Integer productId) {
    AppLogger.logDebug("BaseActivityV3", "openQuickBuyBottomSheetFragment: " + productId);
    try {
      dismissQuickBuyBottomSheetFragment();
      quickBuyFragment =
          QuickBuyBottomSheetFragment.newInstance(
              StringUtils.isBlank(fromFragment) ? "deeplink" : fromFragment, productId);
      if (!(isFinishing())) {
        quickBuyFragment.show(
            fragmentManager != null ? fragmentManager : getSupportFragmentManager(),
            "quick buy fragment");
      }
    } catch (Exception ex) {
      AppLogger.logException(ex);
    }
  }

  /**
   * Failures are logged as a new exception carrying the original message, so they never reach the
   * caller.
   */
  public void dismissQuickBuyBottomSheetFragment() {
    AppLogger.logDebug("BaseActivityV3", "dismissQuickBuyBottomSheetFragment");
    try {
      if (!(isFinishing())
          && quickBuyFragment != null
          && quickBuyFragment.isVisible()) {
        quickBuyFragment.dismiss();
      }
    } catch (Exception ex) {
      AppLogger.logException(
          new Exception(
              "Custom Exception: dismissQuickBuyBottomSheetFragment(): " + ex.getLocalizedMessage()));
    }
  }

  /**
   * Inside MainActivity the services tab opens through navigator; elsewhere openBAWalletPage
   * repeats the MainActivity check and starts BAWalletActivity.
   */
  public void openServicePageTab(String source) {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "openServicePageTab: " + source);
    if (this instanceof MainActivity) {
      if (navigator != null) {
        navigator.onDeepLink("PersonalizedServicesFragment", source, null);
      }
    } else {
      openBAWalletPage(source);
    }
  }

  /**
   * A blank source becomes "notification"; the notification travels as an intent extra to the
   * wallet screen.
   */
  public void openWalletPageWithRewardPopup(String fromFragment, DynamicNotification dynamicNotification) {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "openWalletPageWithRewardPopup");
    String fromFragmentUpdated =
        StringUtils.isBlank(fromFragment) ? "notification" : fromFragment;
    Intent intent = new Intent(this, BAWalletActivity.class);
    intent.putExtra("from_fragment", fromFragmentUpdated);
    intent.putExtra("dynamicNotification", dynamicNotification);
    startActivity(intent);
  }

  /**
   * The main container's tag is the default, or "notification" when it is empty. Any fragment in
   * the bottom container replaces it, even with a null tag. Example: main "HomeFragment" and
   * bottom "ShopFragment" gives "ShopFragment".
   */
  @Override
  public void openNotification(String fromFragment, DynamicNotification dynamicNotification) {
    AppLogger.logDebug("BaseActivityV3", "onRewardsPopupNotifReceived: " + fromFragment);
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    String tag = fragment != null ? fragment.getTag() : "notification";
    fragment = getSupportFragmentManager().findFragmentById(R.id.bottom_fragment_container);
    if (fragment != null) tag = fragment.getTag();
    openWalletPageWithRewardPopup(tag, dynamicNotification);
  }

  /**
   * Notifications flagged as rewards popups open the reward popup, labelled with the first
   * non-blank tag from the bottom container, then fragment_container, then "notification". Other
   * notifications are rebroadcast as INTENT_HOME_PAGE_NOTIF_RECEIVED with the notification in the
   * bundle.
   */
  @Override
  public void onNotificationReceived(DynamicNotification dynamicNotification) {
    AppLogger.logDebug("BaseActivityV3", "onNotificationReceived: dynamicNotification");
    if (dynamicNotification.getRewardsPopup() != null && dynamicNotification.getRewardsPopup()) {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
      String tag =
          fragment != null && StringUtils.isNotBlank(fragment.getTag()) ? fragment.getTag() : "notification";
      fragment = getSupportFragmentManager().findFragmentById(R.id.bottom_fragment_container);
      openRewardPopupDialogFragment(
          fragment != null && StringUtils.isNotBlank(fragment.getTag()) ? fragment.getTag() : tag,
          dynamicNotification);
      return;
    }
    if (eventDispatcher != null) {
      Bundle bundle = new Bundle();
      bundle.putParcelable("dynamicNotification", dynamicNotification);
      eventDispatcher.sendBroadcastAction("INTENT_HOME_PAGE_NOTIF_RECEIVED", bundle);
    }
  }

  /**
   * Code 126 sends INTENT_POST_FETCH_DU_AND_USER whatever the result, and code 99 records the
   * cancel timestamp on any non-OK result. Code 116, with RESULT_OK and data, needs both KEY_FARM,
   * read as JSON through Gson, and KEY_DEEP_LINK_DATA before it closes and redirects. Other codes
   * are ignored here.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    AppLogger.logDebug("BaseActivityV3", "onActivityResult: " + requestCode);
    if (requestCode == 126) {
      if (eventDispatcher != null) eventDispatcher.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER");
    } else if (requestCode == 99) {
      if (resultCode != Activity.RESULT_OK) {
        DateUtils2.log("BaseActivityV3", ">>Update>> ResultCode: " + resultCode);
        viewModel.preferencesHelper.setUpdateCancelTimestamp(new Date().getTime());
      }
    } else if (resultCode == Activity.RESULT_OK && data != null) {
      if (requestCode == 116) {
        if (data.hasExtra("KEY_FARM") && data.hasExtra("KEY_DEEP_LINK_DATA")) {
          MyFarm myFarm =
              (MyFarm) new Gson().fromJson(data.getStringExtra("KEY_FARM"), new TypeToken<MyFarm>() {}.getType());
          DeepLinkRedirection deepLinkRedirection =
              data.getParcelableExtra("KEY_DEEP_LINK_DATA");
          String fromScreen = data.getStringExtra("from_fragment");
          closeActivityAndRedirectAsPerDeeplink(deepLinkRedirection, myFarm, fromScreen);
        }
      }
    }
  }

  /**
   * With back-stack entries: the onboarding landing tag ends the task, a payment-result tag after
   * a successful quick-buy payment opens MainActivity without popping, and anything else pops
   * through fragmentManager or falls back to the default. Without entries: the landing fragment
   * can consume back through onBackPressedWithOtp, the payment-success tag and, when post-pay is
   * enabled, the address tag return to MainActivity, and the rest use the default.
   */
  @Override
  public void onBackPressed() {
    AppLogger.logDebug(BaseActivityV3.class.getSimpleName(), "performBackPressed");
    try {
      KeyboardUtil.hideKeyboardInActivity(this);
      if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // With back-stack entries but no fragment in the container, back does nothing at all.
        if (fragment != null) {
          String tag = fragment.getTag();
          if (tag != null && tag.equalsIgnoreCase("OnboardLandingFragment")) {
            finishAffinity();
          } else if (tag != null
              && tag.equalsIgnoreCase("QbPaymentResponseFragment")
              && QbPaymentResponseActivity.paymentSuccessful) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
          } else {
            if (fragmentManager != null) {
              fragmentManager.popBackStack();
            } else {
              super.onBackPressed();
            }
          }
        }
      } else {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null
            && fragment.getTag() != null
            && fragment.getTag().equalsIgnoreCase("OnboardLandingFragment")) {
          if (fragment instanceof OnboardLandingFragment) {
            // A false return means the fragment did not handle back, so the whole task is
            // finished.
            boolean fragmentCallBack = ((OnboardLandingFragment) fragment).onBackPressedWithOtp();
            if (!fragmentCallBack) {
              finishAffinity();
            }
          }
        } else {
          if (fragment != null) {
            String tag = fragment.getTag();
            if (tag != null) {
              AppLogger.logError("back tag", ">>>" + tag);
              if (tag.equalsIgnoreCase("PaymentSuccessFragment")) {
                openMainWithTag(tag);
              } else if (tag.equalsIgnoreCase("CaptureAddressV2Fragment") && viewModel.userRepository.isAddressPagePostPayEnable()) {
                openMainWithTag(tag);
              } else {
                super.onBackPressed();
              }
            } else {
              super.onBackPressed();
            }
          } else {
            super.onBackPressed();
          }
        }
      }
    } catch (Exception e) {
      AppLogger.logException(
          new Exception(
              "Custom Exception: " + "performBackPressed()" + ": " + e.getLocalizedMessage()));
    }
  }

  /**
   * The flag goes into whatsAppInstalled and the pending link is stored, with any referral share
   * cleared so onGranted102 reaches the link branch. When the flag is true a share event is
   * tracked and a dialog type is picked: "paid" for a paid user, "unpaid" for a user with at least
   * one farm, else "new". The mapped deep link for that type is then followed, and nothing more
   * happens if there is no mapping. When false, the storage-permission path runs the pending
   * share.
   */
  @Override
  public void setLoading(boolean loading, String shareLink) {
    whatsAppInstalled = loading;
    pendingShareLink = shareLink;
    pendingReferralShare = false;

    if (loading) {
      trackShareEvent("BaseActivityV3", "btWhatsApp", shareLink, "");
    }

    if (loading) {
      String shareDialogType = "new";

      if (viewModel.preferencesHelper != null
          && viewModel.preferencesHelper.getUser() != null) {
        if (AppSpecificUtils.isPaidUser(viewModel.preferencesHelper.getUser())) {
          shareDialogType = "paid";
        } else if (BridgeViewModel.loadMyFarms(BaseActivityV3.this) != null
            && BridgeViewModel.loadMyFarms(getApplicationContext()).size() > 0) {
          shareDialogType = "unpaid";
        }
      }

      if (StringUtils.isNotBlank(viewModel.userRepository.getWhatsAppMapping(shareDialogType))) {
        String deeplink = viewModel.userRepository.getWhatsAppMapping(shareDialogType);
        if (!deeplink.isEmpty()) redirectUsingDeeplinkBase(deeplink, null, shareLink);
        else checkStoragePermission();
      }
    } else checkStoragePermission();
  }

  /**
   * Inner class so it can call the outer showErrorDialog. Registered in onResume for
   * ERROR_HANDLING_INTENT, it shows the error named by the ERROR_TYPE extra without the error
   * page. It passes itself as the dialog's click listener, whose onClick only logs.
   */
  public class GeneralErrorHandlingReceiver extends BroadcastReceiver
      implements DialogInterface.OnClickListener {

    @Override
    public void onReceive(Context context, Intent intent) {
      AppLogger.logError("BaseActivityV3", "onReceive: GeneralErrorHandlingReceiver");
      try {
        if (StringUtils.isNotBlank(intent.getStringExtra("ERROR_TYPE"))) {
          AppLogger.logError("BaseActivityV3", "onReceive: " + intent.getStringExtra("ERROR_TYPE"));
          showErrorDialog(intent.getStringExtra("ERROR_TYPE"), Boolean.FALSE, this, "", "");
        }
      } catch (Exception e) {
        AppLogger.logError("BaseActivityV3", e.getLocalizedMessage());
      }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
      AppLogger.logError("GeneralErrorHandlingReceiver", "onClick: ");
    }
  }

  /**
   * Does nothing without a repository or application context. It sends a tracked event with the
   * source, current language, web URL and a time_spent of 0.
   */
  public final void trackShareEvent(String screenName, String eventName, String fromFragment, String webUrl) {
    if (userRepository != null && getApplicationContext() != null) {
      String languageCode = userRepository.getLanguageCode();

      SgAnalyticsTracker sgAnalyticsTracker =
          new SgAnalyticsTracker(screenName, getApplicationContext());
      Properties properties = new Properties();
      properties.put("from_fragment", fromFragment);
      properties.put("selected_language", languageCode);
      properties.put("time_spent", 0L);
      properties.put("web_url", webUrl);
      sgAnalyticsTracker.trackEvent(properties, eventName);
    }
  }

  /**
   * Clears every key in the "bharatagri_pref_v3" preferences file; apply() updates memory at once
   * and writes to disk in the background. When both are present, the floating-video hash and the
   * visited-video map are then reset to empty maps.
   */
  public void deleteShared() {
    AppLogger.logDebug("BaseActivityV3", "deleteShared");
    final SharedPreferences sharedPreferences =
        getApplicationContext().getSharedPreferences("bharatagri_pref_v3", 0);

    final SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.clear();
    editor.apply();
    if (viewModel.userRepository != null && viewModel.preferencesHelper != null) {
      HashMap<String, Long> floatingVideoHashMap = new HashMap<>();
      viewModel.preferencesHelper.setFloatingVideoHash(floatingVideoHashMap);
      HashMap hash = new HashMap();
      viewModel.userRepository.setFwVideoVisited(hash);
    }
  }
}
