/*
 * Hosts dashboard screens in three fragment containers (left panel, right panel and overlay
 * panel). It is the one callback target for those fragments, their dialogs, the push service, the
 * permission and location helpers and DashboardViewModel. onCreate picks the first screen from
 * intent extras, and incoming links are resolved by several routes into a DeepLinkRedirection that
 * is handed to BridgeViewModel before the activity finishes. Shares wait behind a
 * storage-permission check and run from shareOnResume. A set of pending-refresh flags marks stale
 * screens, and updateFragmentStatus and notifyFragmentOfLanguageChange consume them. onResume
 * registers receivers and listeners, and onPause and onDestroy release them.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableList;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.install.InstallState;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.BridgeViewModel;
import com.misano.leannutri.bridge.LoadingDialog;
import com.misano.leannutri.broadcastreceiver.InternetConnectivityReceiver;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.data.model.api.getnewweather.WList;
import com.misano.leannutri.data.model.api.getstates.State;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;
import com.misano.leannutri.data.model.api.getvillages.Village;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.model.others.LanguageOption;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.services.fcm.pushnotification.PushNotificationService;
import com.misano.leannutri.ui.base.BaseActivity;
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest;
import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainActivity;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.pest_disease_measure.SeltaZaMeasureActivity;
import com.misano.leannutri.v3_1.ui.native_trial.crop_selection.NorvoNixActivity;
import com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.wallet.reward_popup.RewardPopupDialogFragment;
import com.misano.leannutri.v3_1.utils.ErrorWithImageDialog;
import com.misano.leannutri.v3_1.utils.KeyboardUtil;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import Q7.AnalyticsEvents;
import app.update2.InstallStateListenerBase;
import collections.ListUtils;
import app.binding.AppLogger;
import androidx.browser.customtabs.CustomTabsClient;
import app.binding.adapters.AppBindings;
import app.binding.LocationHelper;
import app.binding.PermissionUtils;
import app.binding.ShareUtils;
import app.analytics.CropAnalytics;
import dashboard.DashboardListener;
import dashboard.DashboardView;
import dashboard.DashboardViewModel;
import app.databinding.MainLayoutBinding;
import deeplink.DeepLinkMapper;
import parser.DeeplinkParser;
import ui.district.SelectDistrictDialog;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import app.profile.EditProfileFragment;
import app.farm.FarmDataSingleton;
import app.farm.FarmFragment;
import farmaction.FarmActionDialog;
import fertilizer.FertilizersFragment;
import app.date.DeeplinkListener;
import app.date.FetchCashBalanceHelper;
import app.date.IntentBroadcastHelper;
import app.date.KrushiBookDuDataHelper;
import app.date.ProcessCustomDeeplinkHelper;
import app.date.StartActivityHelper;
import app.ui.inputdialog.InputDialogFragment;
import language.SelectLanguageDialog;
import app.language.LanguageSelectionFragment;
import listeners.AppNavigationListener;
import listeners.ToggleListener;
import navigation.DashboardNavigationListener;
import app.advisory.DetailCropFragment;
import app.editprofile.EditProfileDialog;
import di.viewmodel.NameFlag;
import app.alvetra.AlveTraFragment;
import stateselect.SelectStateDialog;
import app.taluka.SelectTalukaDialog;
import tracking.AnalyticsTracker;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;
import app.melvera.ViewProfileFragment;
import app.village.SelectVillageDialog;
import app.viewmodel.WeatherV4Fragment;
import app.webview.WebViewFragment;
import youtube.dialog.PlayYoutubeVideoDialog;
import dagger.android.HasAndroidInjector;

/**
 * Implements many listener interfaces so that fragments, dialogs, the push service, permission and
 * location helpers and the view model all call back into one object. Most callbacks find their
 * target by container id (left_panel, right_panel or overlay_panel) plus an instanceof check, and
 * do nothing when a different fragment is in that container.
 */
public class DashboardActivityReplica extends BaseActivity<MainLayoutBinding, DashboardViewModel> implements DashboardNavigationListener, DashboardListener, PermissionUtils.PermissionCallback, PushNotificationService.DynamicNotificationListener, LocationHelper.LocationCallback, InstallStateListenerBase, FarmDataSingleton.CountListener, ToggleListener, AppNavigationListener, RewardPopupDialogFragment.CtaListener, DeeplinkListener, HasAndroidInjector, DashboardView {
    /**
     * Static handle set in onCreate. onDestroy clears it only while it still points at this
     * instance, so the teardown of an older instance cannot clear a newer instance's handle.
     */
    public static Context activityInstance;
    /**
     * Redirection handed to the next weather or farm fragment that is created.
     * openFragmentFromNotification and setFarmNavigationView null it after use, so each
     * redirection is used for one screen only.
     */
    public DeepLinkRedirection deepLinkRedirection;
    /**
     * The pending* share fields hold a payload while the storage permission is requested.
     * shareOnResume sends the first non-empty one in a fixed order (subject/body, referral, crop
     * item, notification, weather) and then nulls it.
     */
    public CropItem pendingCropItem;
    public DynamicNotification pendingNotification;
    public WList pendingWeatherItem;
    public List<WList> pendingWeatherList;
    public Bitmap pendingWeatherBitmap;
    public String pendingWeatherText;
    /**
     * At most one video dialog is tracked here. showYoutubeDialog dismisses the previous one
     * before it opens another, and onPause can dismiss it when dialogNeedsClose is set.
     */
    public PlayYoutubeVideoDialog youtubeDialog;
    public DashboardViewModel dashboardViewModel;
    /**
     * Returned as-is by androidInjector() to meet HasAndroidInjector, so child fragments are
     * injected from this activity's component.
     */
    public DispatchingAndroidInjector androidInjector;
    public MainLayoutBinding binding;
    /**
     * Number used by onGranted103 when no pendingCallNumber was stored before the CALL_PHONE
     * request.
     */
    public String defaultCallNumber;
    public DrawerLayout drawerLayout;
    public String pendingShareSubject;
    public ActionBarDrawerToggle drawerToggle;
    public String pendingShareBody;
    /**
     * Tag of the screen treated as current. It is set by updateFragmentStatus or taken from the
     * from_fragment extra, and it is compared as a plain string against fixed tag names
     * throughout. A renamed fragment tag must therefore be changed in every switch and equals
     * chain in this class.
     */
    public String currentFragmentTag;
    public String currentFragmentTitle;
    public UserRepository userRepository;
    public KrushiBookDuDataHelper krushiBookDataHelper;
    /**
     * Optional helper: openNotification asks it to refresh the cash balance only when it is
     * non-null.
     */
    public FetchCashBalanceHelper agriCashHelper;
    public LocalBroadcastManager localBroadcastManager;
    public IntentBroadcastHelper intentBroadcastHelper;
    /**
     * Receives this activity as listener in processCustomDeeplink, so its results come back
     * through onDeeplinkResolved or onDeeplinkError.
     */
    public ProcessCustomDeeplinkHelper processCustomDeeplinkHelper;
    /**
     * Picker dialogs that are currently open. onCustomEntry sends typed text to the first non-null
     * one in the order taluka, village, district. A stale reference would catch the entry, which
     * is why setTalukaPending and setVillagePending null all three.
     */
    public SelectDistrictDialog districtDialog;
    public InternetConnectivityReceiver connectivityReceiver;
    public SelectTalukaDialog talukaDialog;
    public SelectVillageDialog villageDialog;
    /**
     * Crop-information id read from the popId extra; it stays 0 when the extra is absent. Only the
     * cropInformation action in handleIntentAction uses it.
     */
    public int popId;
    public AnalyticsEvents analyticsEvents;
    public String shareSource;
    public RewardPopupDialogFragment rewardPopupFragment;
    public String previousFragmentTag;
    public EditProfileDialog editProfileDialog;
    public QuickBuyBottomSheetFragment quickBuyFragment;
    /**
     * Start times in milliseconds for the duration analytics. trackViewProfileTime and
     * trackPopTime report 0 seconds while the matching value is null.
     */
    public Long viewProfileStartTime;
    public Long popStartTime;
    /**
     * Consumed once in updateFragmentStatus, and only when firstLoadPending and anyRefreshPending
     * are also true and a user is loaded.
     */
    public Boolean homeRefreshPending = false;
    public Boolean popupShown = false;
    public Boolean tabResetPending = false;
    public Boolean pendingBackConfirm = true;
    public Boolean profileDialogShown = false;
    public Boolean notifyOnResume = false;
    public Boolean reloadOnResume = false;
    public Boolean farmsLoaded = false;
    public Boolean keepDialogOpen = false;
    public Boolean reloadFarmList = false;
    public Boolean resetTabOnResume = false;
    public Boolean cropListPending = false;
    public Boolean weatherDialogShown = false;
    public Boolean dialogNeedsClose = false;
    public Boolean closeOnPause = false;
    public Boolean inBackground = false;
    public Boolean farmFromSpecificOrder = false;
    public Boolean languageChangePending = false;
    public Boolean skipPlayerPause = false;
    public AlertDialog callDialog = null;
    public boolean callPermissionGranted = false;
    public boolean villageDialogOpen = false;
    public boolean callDialogShown = false;
    public int screenHeight = 0;
    public int toolbarHeight = 0;
    public int bottomNavHeight = 0;
    public int screenWidth = 0;
    /**
     * Summary of the per-screen flags below. updateAnyRefreshPending recomputes it as their OR.
     * notifyAppOfProfileUpdate and resetRefreshFlags set it to true directly. homeRefreshPending
     * and farmReloadPending are not part of that OR.
     */
    public Boolean anyRefreshPending = false;
    public Boolean editProfileLanguagePending = false;
    public Boolean viewProfileLanguagePending = false;
    public Boolean viewProfileRefreshPending = false;
    public Boolean weatherLanguagePending = false;
    public Boolean homeLanguagePending = false;
    public Boolean farmRefreshPending = false;
    public Boolean genericRefreshPending = false;
    /**
     * True while the profile screen is not shown. It starts true and is updated through
     * setNotOnViewProfile. redirectToEditProfile, resetViewProfileFlow and redirectToViewProfile
     * branch on it.
     */
    public Boolean notOnViewProfile = true;
    /**
     * Starts true. onLoggedIn overwrites it. When it is false, notifyAppOfProfileUpdate,
     * redirectToEditProfile and resetViewProfileFlow close screens or skip work.
     */
    public Boolean profileComplete = true;
    /**
     * When one of these is set and no picker dialog is open, onCustomEntry builds an entity with
     * id -1 from the typed text and passes it to the edit-profile fragment.
     */
    public Boolean districtPending = false;
    public Boolean villagePending = false;
    public Boolean talukaPending = false;
    /**
     * Number kept across a CALL_PHONE permission request. requestCallPermission clears it once the
     * dialog can be shown.
     */
    public String pendingCallNumber = null;
    public Boolean shareWithImage = false;
    /**
     * Starts true. It gates the first home refresh in updateFragmentStatus and is cleared once a
     * weather fragment has been brought up to date.
     */
    public Boolean firstLoadPending = true;
    public Boolean weatherNeedsRefresh = true;
    /**
     * Last values pushed by FarmDataSingleton. countLimitChecked is sent with the farms-screen
     * close event.
     */
    public Integer countLimitChecked = 0;
    public Integer unreadCount = 0;
    /**
     * One-shot arguments for the next FarmFragment. openFarmPlan stores them, and
     * setFarmNavigationView or a direct hand-over resets them.
     */
    public Integer metaPlanId = 0;
    public Integer scheduleId = 0;
    public Boolean fromTipDialog = false;
    public Boolean forSoilInput = false;
    public Boolean viewProfileUpdated = false;
    public Boolean farmReloadPending = false;
    /**
     * Guards link handling. handleIntentData acts on intent data only while this is false and then
     * sets it, and updateDeeplinkHandled overwrites it with the helper's result.
     */
    public Boolean refreshing = false;
    /**
     * Pause counter used with dialogNeedsClose in onPause. It starts at 1, so the first countdown
     * is one pause shorter than later ones, which start from 0.
     */
    public int pauseCount = 1;
    public boolean weatherAlertOpen = false;
    public Boolean weatherLocationNeeded = false;
    public boolean recheckingLocation = false;
    public Boolean referralShareRequested = false;
    public Boolean shareRequested = false;
    public String referralShareSource = "";
    /**
     * Bitmap waiting for saveImageToGallery, which consumes it once.
     */
    public Bitmap imageToSave = null;
    public Boolean mapFlag = false;
    public Boolean farmShowHeader = false;
    public MyFarm selectedFarm = null;
    /**
     * Set to true only after a custom tab is launched for a URL. In the bannerClick flow, onResume
     * and onBackPressed use it to finish the activity when the user returns.
     */
    public boolean webViewOpened = false;
    /**
     * Registered in onResume and unregistered in onPause and onDestroy, so a popup-data event is
     * only handled while the activity is in the foreground.
     */
    public BroadcastReceiver popupDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.logDebug("DashboardActivityReplica", "onReceive");
            if (intent.getAction() != null) {
                AppLogger.logDebug("DashboardActivityReplica", "onReceive: " + intent.getAction());
                // The source tag starts as the overlay fragment's tag, or "" when there is no
                // overlay fragment or its tag is blank.
                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);
                String topTag = currentFragment != null && StringUtils.isNotBlank(currentFragment.getTag()) ? currentFragment.getTag() : "";

                // Any fragment in the left panel overrides that choice. For example, with a
                // profile screen in the overlay and a weather screen in the left panel, the
                // weather screen's tag is reported as the source.
                Fragment weatherContainerFragment = getSupportFragmentManager().findFragmentById(R.id.left_panel);
                if (weatherContainerFragment != null) {
                    topTag = StringUtils.isNotBlank(weatherContainerFragment.getTag()) ? weatherContainerFragment.getTag() : "";
                }

                // Only the popup-data event is handled, and only when the broadcast carries a
                // dynamicNotification extra. The notification then goes through openNotification
                // like a pushed one.
                if (intent.getAction().equals("INTENT_EVENT_BASED_POPUP_DATA_FETCHED")) {
                    AppLogger.logDebug("DashboardActivityReplica", "final INTENT_EVENT_BASED_POPUP_DATA_FETCHED");
                    if (intent.getExtras() != null && intent.getExtras().get("dynamicNotification") != null)
                        openNotification(topTag, (DynamicNotification) intent.getExtras().getParcelable("dynamicNotification"));
                }
            }
        }
    };
    /**
     * Filled from the generic extras in the last branch of onCreate and read by
     * handleIntentAction. intentFrom is also passed to the crop-detail and crop-input screens.
     */
    public String intentFrom = null;
    public String intentAction = null;
    public Plan intentPlan = null;
    public String intentUrl = "";
    public String notificationSource = "";

    /**
     * Flag read by forceCloseWeatherFragment and canShowAlert, so that a second location alert is
     * not stacked over one that is already open.
     */
    public void setWeatherAlertDialogOpen(boolean weatherAlertOpen) {
        AppLogger.logDebug("DashboardActivityReplica", "setWeatherAlertDialogOpen: " + weatherAlertOpen);
        this.weatherAlertOpen = weatherAlertOpen;
    }

    /**
     * Keeps the local flag and the view model's map mode in step. updateFragmentStatus calls this
     * to restore map mode after clearing it.
     */
    public void setMapFlag(Boolean mapFlag) {
        this.mapFlag = mapFlag;
        dashboardViewModel.setMapMode(mapFlag);
    }

    public void setDialogNeedsClose(Boolean dialogNeedsClose) {
        this.dialogNeedsClose = dialogNeedsClose;
    }

    public void clearYoutubeDialog() {
        this.youtubeDialog = null;
    }

    /**
     * Drops the stored redirection. The tag argument is not read.
     */
    public void clearDeepLink(String tag) {
        deepLinkRedirection = null;
    }

    /**
     * Called once from onCreate after the layout is set up. It has no body.
     */
    public final void initEmptyHook() {
    }

    /**
     * Dismisses the quick-buy sheet only while it is visible and the activity is not finishing, so
     * a second sheet replaces the first instead of stacking on it.
     */
    private void dismissQuickBuyFragment() {
        if (!isFinishing() && quickBuyFragment != null && quickBuyFragment.isVisible()) {
            quickBuyFragment.dismiss();
        }
    }

    /**
     * Every data read in this class goes through the view model's data manager, so these calls
     * need dashboardViewModel to be injected before onCreate runs.
     */
    private DataManager getDataManager() {
        return dashboardViewModel.getDataManager();
    }

    /**
     * Connects five view-model streams to handlers, with this activity as lifecycle owner.
     * firstSharedEvent and secondSharedEvent are static. secondSharedEvent is also posted by
     * openNotification, so a notification travels openNotification, then this observer, then
     * openRewardDialogFragmentWithFM.
     */
    public final void observeViewModel() {
        dashboardViewModel.drawerEvent.observe(this, message -> handleApiError((String) message));
        DashboardViewModel.firstSharedEvent.observe(this, event -> handleProgressEvent((NameFlag) event));
        dashboardViewModel.sessionEvent.observe(this, myFarm -> handleMyFarmPrefUpdate((MyFarm) myFarm));
        dashboardViewModel.navigationEvent.observe(this, message -> showApiErrorMessage((String) message));
        DashboardViewModel.secondSharedEvent.observe(this, notification -> onDynamicNotificationReceived((DynamicNotification) notification));
    }

    /**
     * The close is posted to the UI thread. This lets replaceFragmentInPopup call it straight
     * after committing a transaction.
     */
    private void closeDrawerIfOpen() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            runOnUiThread(this::closeDrawer);
        }
    }

    /**
     * Dismisses the edit-profile alert only when getConfirmed reports true. Any exception, such as
     * dismissing after the activity state is saved, is logged instead of thrown.
     */
    public void dismissEditProfileDialog() {
        try {
            if (!isFinishing() && editProfileDialog != null) {
                if (editProfileDialog.getConfirmed()) {
                    editProfileDialog.dismiss();
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public void showLanguageDialog() {
        SelectLanguageDialog.newInstance().showDialog(this.getSupportFragmentManager());
    }

    public void setPopStartTime(Long popStartTime) {
        this.popStartTime = popStartTime;
    }

    public void setViewProfileStartTime(Long viewProfileStartTime) {
        this.viewProfileStartTime = viewProfileStartTime;
    }

    @Override
    public Boolean isAnyRefreshPending() {
        return anyRefreshPending;
    }

    public void showStateDialog(ObservableList stateList) {
        SelectStateDialog.newInstance(stateList).showDialog(getSupportFragmentManager());
    }

    /**
     * Scroll plus enter-always lets the toolbar scroll away with content and return on any upward
     * scroll. A flag value of 0 pins it. Weather screens turn scrolling on, right-panel screens
     * turn it off, and setFullScreen turns it off while full screen is on.
     */
    public void setToolbarScrollable(Boolean scrollable) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.toolbarHost.toolbar.getLayoutParams();
        if (scrollable) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            return;
        }
        params.setScrollFlags(0);
    }

    /**
     * Calls reloadData on a FarmFragment in the right panel, if one is there. showWeatherFragment,
     * showWebView and replaceFragmentInPopup each call it before their transaction.
     */
    public void stopFarmRefresh() {
        AppLogger.logDebug("DashboardActivityReplica", "stopRunnable");
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.right_panel);
        if (f instanceof FarmFragment) {
            ((FarmFragment) f).reloadData();
        }
    }

    public final void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Sets whether the referral share carries an image, then runs the same permission check as the
     * other shares.
     */
    public void setShareFromReferral(boolean share) {
        shareWithImage = share;
        requestShareWithPermission();
    }

    /**
     * Marks a subject/body share. shareOnResume gives it the highest priority and clears the mark
     * once it is sent.
     */
    public void shareContent(String subject, String body) {
        shareRequested = true;
        pendingShareSubject = subject;
        pendingShareBody = body;
        requestShareWithPermission();
    }

    /**
     * A null crop item is ignored. Otherwise it waits in pendingCropItem until shareOnResume sends
     * it.
     */
    public void shareCropItem(CropItem cropItem) {
        if (cropItem != null) {
            pendingCropItem = cropItem;
            requestShareWithPermission();
        }
    }

    /**
     * Queues a weather share only when cached weather data with a list exists and the item and
     * text are non-null. Otherwise the call does nothing.
     */
    public void shareWeather(WList weatherItem, String weatherText, Bitmap bitmap) {
        if (getDataManager().getWeatherData() != null && getDataManager().getWeatherData().getData() != null) {
            List<WList> weatherList = getDataManager().getWeatherData().getData().getWList();
            if (weatherItem != null && weatherText != null && weatherList != null) {
                pendingWeatherItem = weatherItem;
                // Only the first three forecast entries are shared. For example, a 5-entry list
                // gives entries 0–2, and a 2-entry list gives both, because min(3, 2) = 2.
                pendingWeatherList = weatherList.subList(0, Math.min(3, weatherList.size()));
                pendingWeatherText = weatherText;
                pendingWeatherBitmap = bitmap;
                requestShareWithPermission();
            }
        }
    }

    /**
     * Expands the app bar 100 ms later, on the main looper of the thread that calls this method.
     */
    public void scheduleAppBarExpand() {
        Handler h = new Handler();
        h.postDelayed(this::expandAppBar, 100L);
    }

    /**
     * Records the current screen and resets the chrome for it: header hidden, map mode off, back
     * arrow instead of drawer, and location UI cleared. Map, soil-report and crop-input screens
     * then set their own title and farm-plan state and return early, so they skip the
     * pending-refresh checks. Every other tag falls through to those checks. A null tag is stored
     * as "".
     */
    public void updateFragmentStatus(String fragmentTag) {
        AppLogger.logDebug("DashboardActivityReplica", "updateFragmentStatus>>>" + fragmentTag);
        if (fragmentTag == null) {
            fragmentTag = "";
        }
        currentFragmentTag = fragmentTag;
        dashboardViewModel.setHeaderVisible(false);
        dashboardViewModel.setMapMode(false);
        resetNavigation();
        resetLocationUiState();

        switch (currentFragmentTag) {
            case "WebViewFragment":
                resetNavigation();
                resetLocationUiState();
                currentFragmentTitle = null;
                break;
            case "NewFarmMapViewFragment":
            case "FarmMapViewFragment":
                setMapFlag(mapFlag);
                dashboardViewModel.setFarmPlan(false, true, intentPlan);
                return;
            case "AlveTraFragment":
                currentFragmentTitle = TranslationStore.getInstance(getDataManager()).translate("SOIL_REPORT");
                dashboardViewModel.setFarmPlan(false, true, intentPlan);
                return;
            case "FertilizersFragment":
                currentFragmentTitle = TranslationStore.getInstance(getDataManager()).translate("CROP_INPUTS");
                dashboardViewModel.setFarmPlan(false, true, intentPlan);
                return;
            default:
                break;
        }
        if (currentFragmentTag != null) {
            // The first home refresh needs all three flags and a loaded user. homeRefreshPending
            // is cleared first, so this branch runs only once per reset.
            if (firstLoadPending && homeRefreshPending && anyRefreshPending && getDataManager().getUser() != null) {
                homeRefreshPending = false;
                notifyFragmentOfLanguageChange();
            }

            // Each pending flag fires only when its own screen becomes current. For example, with
            // homeLanguagePending set, switching to "HomeNewFragment" triggers
            // notifyFragmentOfLanguageChange.
            if (homeLanguagePending && fragmentTag.equalsIgnoreCase("HomeNewFragment")) {
                notifyFragmentOfLanguageChange();
            }

            if (viewProfileLanguagePending && fragmentTag.equalsIgnoreCase("ViewProfileFragment")) {
                notifyFragmentOfLanguageChange();
            }

            if (weatherLanguagePending && fragmentTag.equalsIgnoreCase("WeatherV4Fragment")) {
                updateWeatherFragment();
            }
        }
    }

    /**
     * A null argument falls back to the current tag. The answer is true for the detail, profile,
     * language, web and farm screens listed.
     */
    @Override
    public Boolean isBackNavigationFragment(String fragment) {
        if (fragment == null) {
            fragment = currentFragmentTag;
        }
        return fragment.equals("DetailCropFragment") || fragment.equals("PlanDetailFragment") ||
                fragment.equals("AlveTraFragment") || fragment.equals("FertilizersFragment")
                || fragment.equals("EditProfileFragment") || fragment.equals("ViewProfileFragment") || fragment.equals("LanguageSelectionFragment") || fragment.equals("WebViewFragment") || fragment.equals("PopFragment") || fragment.equals("FarmFragment");
    }

    public void setWeatherNeedsRefresh(Boolean weatherNeedsRefresh) {
        this.weatherNeedsRefresh = weatherNeedsRefresh;
    }

    public void setFirstLoadPending(Boolean firstLoadPending) {
        this.firstLoadPending = firstLoadPending;
    }

    /**
     * Created lazily, so callers such as the timing trackers work even before onCreate has
     * initialised it.
     */
    public AnalyticsEvents getAnalyticsEvents() {
        if (analyticsEvents == null) {
            initAnalyticsEvents();
        }
        return analyticsEvents;
    }

    /**
     * Unlike isBackNavigationFragment, this list includes PersonalizedServicesFragment and leaves
     * out the edit-profile, view-profile and language screens. isTopLevelFragment,
     * needsBottomTabLookup and shouldRestoreTagFromBackStack depend on that difference.
     */
    public Boolean isRootFragment(String current) {
        return current.equals("DetailCropFragment") || current.equals("PlanDetailFragment") ||
                current.equals("AlveTraFragment") || current.equals("FertilizersFragment")
                || current.equals("WebViewFragment")
                || current.equals("PersonalizedServicesFragment") || current.equals("PopFragment") || current.equals("FarmFragment");
    }

    /**
     * Screen size is read at once, but the toolbar height is only known after the first layout
     * pass. The listener removes itself, so toolbarHeight is written once and stays 0 until then.
     */
    public final void setupScreenMetrics() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        binding.toolbarHost.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.toolbarHost.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                toolbarHeight = binding.toolbarHost.toolbar.getHeight();
            }
        });
    }

    @Override
    public int getContainerId() {
        return 118;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dashboard_replica;
    }

    @Override
    public DashboardViewModel createView() {
        return dashboardViewModel;
    }

    public final void initLayout() {
        setupToolbarAndDrawer();
    }

    public String getCurrentFragmentTag() {
        return currentFragmentTag;
    }

    /**
     * Back handling, checked in order. A banner opened in a custom tab finishes the activity. Two
     * or more back-stack entries pop normally. With fewer entries, a listed screen finishes the
     * activity, an open drawer closes, and otherwise the default back runs. For a farm screen, its
     * player is restored first.
     */
    @Override
    public void onBackPressed() {
        AppLogger.logDebug("DashboardActivityReplica", "onBackPressed>>>>> currentFragment:" + currentFragmentTag);

        // Only the bannerClick flow takes this path. The flag is cleared so it runs once.
        if (webViewOpened && StringUtils.isNotBlank(intentAction) && intentAction.equals("bannerClick")) {
            webViewOpened = false;
            finish();
            return;
        }

        final int fragNum = getSupportFragmentManager().getBackStackEntryCount();
        if (fragNum > 1) { //Atleast 2 fragments are stacked
            super.onBackPressed();
        } else {
            if (currentFragmentTag != null) {
                AppLogger.logDebug("DashboardActivityReplica", "onBackPressed>>>>>" + currentFragmentTag);
                // With one or no back-stack entries, these screens end the activity instead of
                // popping.
                if (currentFragmentTag.equals("FertilizersFragment") || currentFragmentTag.equals("AlveTraFragment")
                        || currentFragmentTag.equals("WebViewFragment") || currentFragmentTag.equals("DetailCropFragment")
                        || currentFragmentTag.equals("PopFragment") || currentFragmentTag.equals("FarmFragment") || currentFragmentTag.equals("ViewProfileFragment")
                        || currentFragmentTag.equals("WeatherV4Fragment")
                        || currentFragmentTag.equals("WeatherV4PredictionFragment")
                        || currentFragmentTag.equals("EditProfileFragment")
                        || currentFragmentTag.equals("LanguageSelectionFragment")) {
                    finish();
                    return;
                }
            }
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                closeDrawer();
            } else {
                Fragment f = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);
                Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.left_panel);

                // Before popping, the farm screen in the left panel gets updatePlayerState(true).
                // The other two branches and the final else all just pop.
                if (frag1 instanceof FarmFragment && (currentFragmentTag != null && currentFragmentTag.equalsIgnoreCase("FarmFragment"))) {
                    ((FarmFragment) frag1).updatePlayerState(true);
                    super.onBackPressed();
                } else if (frag1 instanceof WeatherV4Fragment && (currentFragmentTag != null && currentFragmentTag.equalsIgnoreCase("WeatherV4Fragment"))) {
                    super.onBackPressed();
                } else if (f instanceof WeatherV4Fragment && (currentFragmentTag != null && currentFragmentTag.equalsIgnoreCase("WeatherV4Fragment"))) {
                    super.onBackPressed();
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Reloads the right-panel farm screen only after a profile update. farmReloadPending decides
     * which flag is cleared alongside. viewProfileUpdated is cleared in every case where a
     * FarmFragment is there.
     */
    public void refreshFarmFragment() {
        Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.right_panel);
        if (frag1 instanceof FarmFragment) {
            FarmFragment farmFragment = (FarmFragment) frag1;

            if (viewProfileUpdated && farmReloadPending) {
                farmFragment.loadInitialData();
                farmReloadPending = false;
            } else {
                if (viewProfileUpdated) {
                    farmFragment.loadInitialData();
                    farmRefreshPending = false;
                }
            }
            viewProfileUpdated = false;
        }
    }

    /**
     * The keyboard is hidden before any progress change. SHOW_PROGRESS passes the event's flag to
     * the loading dialog, HIDE_PROGRESS hides it, and other names are ignored.
     */
    public final void handleProgressEvent(NameFlag event) {
        KeyboardUtil.hideKeyboardInActivity(this);
        if ("SHOW_PROGRESS".equals(event.getName())) {
            LoadingDialog.showLoading(this, event.getFlag());
        } else if ("HIDE_PROGRESS".equals(event.getName())) {
            LoadingDialog.hideLoading(this);
        }
    }

    /**
     * A mini plan without a farm opens through StartActivityHelper.openTorriVio and returns. In
     * every other case the farm's ids are logged and the wallet screen opens.
     */
    public void openPlanDetailFragment(String category, MiniPlan miniPlan, MyFarm item, DeepLinkRedirection
            deepLinkRedirection) {
        if (miniPlan != null && item == null) {
            StartActivityHelper.openTorriVio(this, category, miniPlan, deepLinkRedirection, null, null);
            return;
        }

        AppLogger.logDebug("DashboardActivityReplica", "openPlanDetailFragment: " + item.getId() + "crop: " + item.getCropFkId());
        StartActivityHelper.openWallet(this, category);
    }

    /**
     * Handles intent data only while refreshing is false, then sets it. A second call with data is
     * ignored until updateDeeplinkHandled or setRefreshing resets the flag.
     */
    public void handleIntentData(Intent intent) {
        if (intent.getData() != null && !refreshing) {
            handleRedirectionUrl(intent.getData().toString());
            refreshing = true;
        }
    }

    /**
     * The alert-open flag is set before the dialog is shown, so a call to
     * forceCloseWeatherFragment in the meantime does not raise a second alert.
     */
    public void showCornerCaseDistrictAlert(String message) {
        AppLogger.logDebug("DashboardActivityReplica", "launchCornerCaseDistrictAlert: " + message);
        setWeatherAlertDialogOpen(true);
        showEditProfileAlertDialog(message, true);
    }

    /**
     * Skips creating a new dialog when a confirmed one with the same message exists. Otherwise a
     * non-cancelable dialog replaces the reference and is shown only while the activity is not
     * finishing.
     */
    public void showEditProfileAlertDialog(String message, boolean showAction) {
        AppLogger.logDebug("DashboardActivityReplica", "showEditProfileAlertDialog: message: " + message);
        if (!isFinishing() && editProfileDialog != null && editProfileDialog.getConfirmed()
                && editProfileDialog.getMessage() != null && editProfileDialog.getMessage().equals(message)) {
            return;
        }
        editProfileDialog = new EditProfileDialog();
        editProfileDialog.setCancelable(false);
        editProfileDialog.setMessage(message, showAction);
        if (!isFinishing()) {
            editProfileDialog.show(getSupportFragmentManager(), "Edit profile alert");
        }
    }

    /**
     * Reacts to the view model's farm-preference event only when the profile screen is in the
     * overlay: it reloads the profile and fetches the book data again.
     */
    public final void handleMyFarmPrefUpdate(MyFarm myFarm) {
        AppLogger.logDebug("DashboardActivityReplica", "myFarmPrefUpdateLiveData: ");
        Fragment frag3 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

        if (frag3 instanceof ViewProfileFragment) {
            ViewProfileFragment viewProfileFragment = (ViewProfileFragment) frag3;
            viewProfileFragment.loadProfile();
            krushiBookDataHelper.fetchKrushiBook();
        }
    }

    /**
     * Updates the weather screen in the left panel, or failing that the one in the overlay, with
     * new-feature access choosing between updateForLanguageChange and showNoData.
     * weatherLanguagePending is cleared even when no weather screen was found.
     */
    public void updateWeatherFragment() {
        AppLogger.logDebug("DashboardActivityReplica", "updateWeatherFragment");
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.left_panel);
        Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);
        if (f instanceof WeatherV4Fragment) {
            WeatherV4Fragment weatherFragment = (WeatherV4Fragment) f;
            if (getDataManager().isNewFeatureAllowed()) {
                weatherFragment.updateForLanguageChange();
            } else {
                weatherFragment.showNoData();
            }
        } else {
            if (frag2 instanceof WeatherV4Fragment) {
                WeatherV4Fragment weatherFragment = (WeatherV4Fragment) frag2;

                if (getDataManager().isNewFeatureAllowed()) {
                    weatherFragment.updateForLanguageChange();
                } else {
                    weatherFragment.showNoData();
                }
            }
        }
        weatherLanguagePending = false;
    }

    /**
     * The arrow callbacks forward the page index and direction only to a weather screen in the
     * overlay, not to one in the left panel.
     */
    public void weatherLeftArrowClicked(Integer index) {
        AppLogger.logDebug("DashboardActivityReplica", "weatherLeftArrowClicked: " + index);
        Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);
        if (frag1 instanceof WeatherV4Fragment) {
            ((WeatherV4Fragment) frag1).swipePage(index, "left");
        }
    }

    public void weatherRightArrowClicked(Integer index) {
        AppLogger.logDebug("DashboardActivityReplica", "weatherRightArrowClicked: " + index);
        Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);
        if (frag1 instanceof WeatherV4Fragment) {
            ((WeatherV4Fragment) frag1).swipePage(index, "right");
        }
    }

    /**
     * Passes the redirection to BridgeViewModel's static state in selection mode and finishes. The
     * screen named by the link is opened by whatever reads that state next, not by this activity.
     */
    public void openFragmentAsPerLink(DeepLinkRedirection
                                              deepLinkRedirection) {
        AppLogger.logDebug("DashboardActivityReplica", "openFragmentAsPerLink: ");
        BridgeViewModel.setSelectionMode(true);
        BridgeViewModel.setDeepLinkRedirection(deepLinkRedirection);
        finish();
    }

    /**
     * Stores the update flag, runs the weather decision table on the left-panel screen and then on
     * the overlay screen, refreshes a profile screen in the overlay when profileUpdated is true,
     * and finally updates the user name in the header.
     */
    public void updateViewProfileFragment(Boolean profileUpdated) {
        AppLogger.logDebug("DashboardActivityReplica", "updateViewProfileFragment: " + profileUpdated);
        viewProfileUpdated = profileUpdated;
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.left_panel);

        if (f instanceof WeatherV4Fragment) {
            WeatherV4Fragment weatherFragment = (WeatherV4Fragment) f;
            if (profileUpdated) {
                weatherFragment.updateForLanguageChange();
                weatherLanguagePending = firstLoadPending = false;
            } else {
                getDataManager().isWeatherAvailable();
                // Order of checks when the profile did not change. With a location and the
                // fallback flag set, refresh. Weather available without a location: refresh.
                // Weather available with a location: show no data only if the forecast list is
                // missing or empty. No weather and no location: prompt for a profile update. No
                // weather with a location: show no data.
                if (AppSpecificUtils.hasLocation(getDataManager().getUser()) && weatherLocationNeeded) {
                    weatherFragment.updateForLanguageChange();
                    weatherLanguagePending = firstLoadPending = false;
                } else if (getDataManager().isWeatherAvailable() && !AppSpecificUtils.hasLocation(getDataManager().getUser())) {
                    weatherFragment.updateForLanguageChange();
                    firstLoadPending = weatherLanguagePending = false;
                } else if (getDataManager().isWeatherAvailable() && AppSpecificUtils.hasLocation(getDataManager().getUser())) {
                    if (getDataManager().getWeatherData() == null || getDataManager().getWeatherData().getData() == null
                            || getDataManager().getWeatherData().getData().getWList() == null
                            || getDataManager().getWeatherData().getData().getWList().size() <= 0) {
                        weatherFragment.showNoData();
                    }
                } else if (!getDataManager().isWeatherAvailable() && !AppSpecificUtils.hasLocation(getDataManager().getUser())) {
                    //No problem, new user
                    weatherFragment.launchUpdateProfileDialog();
                } else if (!getDataManager().isWeatherAvailable()) {
                    weatherFragment.showNoData();
                } else {
                    weatherFragment.updateForLanguageChange();
                    firstLoadPending = false;
                }
            }
        }

        Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);
        if (frag2 instanceof ViewProfileFragment) {
            ViewProfileFragment viewProfileFragment = (ViewProfileFragment) frag2;
            if (profileUpdated) {
                viewProfileFragment.updateUserInformation();
            }
        } else if (frag2 instanceof WeatherV4Fragment) {
            WeatherV4Fragment weatherFragment = (WeatherV4Fragment) frag2;
            if (profileUpdated) {
                weatherFragment.updateForLanguageChange();
                weatherLanguagePending = firstLoadPending = false;
            } else {
                getDataManager().isWeatherAvailable();
                // Same table as for the left panel, applied to a weather screen in the overlay.
                if (AppSpecificUtils.hasLocation(getDataManager().getUser()) && weatherLocationNeeded) {
                    weatherFragment.updateForLanguageChange();
                    weatherLanguagePending = firstLoadPending = false;
                } else if (getDataManager().isWeatherAvailable() && !AppSpecificUtils.hasLocation(getDataManager().getUser())) {
                    weatherFragment.updateForLanguageChange();
                    firstLoadPending = weatherLanguagePending = false;
                } else if (getDataManager().isWeatherAvailable() && AppSpecificUtils.hasLocation(getDataManager().getUser())) {
                    if (getDataManager().getWeatherData() == null || getDataManager().getWeatherData().getData() == null
                            || getDataManager().getWeatherData().getData().getWList() == null
                            || getDataManager().getWeatherData().getData().getWList().size() <= 0) {
                        weatherFragment.showNoData();
                    }
                } else if (!getDataManager().isWeatherAvailable() && !AppSpecificUtils.hasLocation(getDataManager().getUser())) {
                    //No problem, new user
                    weatherFragment.launchUpdateProfileDialog();
                } else if (!getDataManager().isWeatherAvailable()) {
                    weatherFragment.showNoData();
                } else {
                    weatherFragment.updateForLanguageChange();
                    firstLoadPending = false;
                }
            }
        }
        dashboardViewModel.updateUserName();
    }

    /**
     * Marks every screen stale, zeroes the stored weather sync time and starts a background user
     * update. If the left panel holds a farm screen, it is reloaded at once and its flags are
     * cleared before returning. An incomplete profile with showLoading also closes the top screen.
     */
    public void notifyAppOfProfileUpdate(Boolean showLoading) {
        AppLogger.logDebug("DashboardActivityReplica", "notifyAppOfProfileUpdate: " + showLoading);
        getDataManager().setWeatherLastSyncTime(0L);
        anyRefreshPending = true;
        weatherLanguagePending = true;
        farmRefreshPending = true;
        homeLanguagePending = true;
        viewProfileRefreshPending = true;
        dashboardViewModel.updateUserInBackground();
        Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.left_panel);

        if (frag2 instanceof FarmFragment) {
            FarmFragment farmFragment = (FarmFragment) frag2;
            if (!profileComplete && showLoading) {
                closeCurrentFragment();
            }
            farmFragment.loadInitialData();
            viewProfileUpdated = farmRefreshPending = false;
            return;
        }
        homeLanguagePending = true;
        if (!profileComplete && showLoading) {
            closeCurrentFragment();
        }
    }

    /**
     * Does nothing unless the profile is complete, and always dismisses progress at the end. On
     * the profile screen, it optionally pops one screen and lets that fragment open editing.
     * Elsewhere, resetViewProfileFlow runs first and the edit screen is added to the overlay with
     * source "deeplink".
     */
    public void redirectToEditProfile() {
        if (isProfileComplete()) {
            if (!isNotOnViewProfile()) {
                if (keepDialogOpen) {
                    //Further fragments are open
                    closeCurrentFragment();
                }
                Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

                if (frag2 instanceof ViewProfileFragment) {
                    ((ViewProfileFragment) frag2).onEditProfileClicked("edit_profile");
                }
            } else {
                resetViewProfileFlow();
                EditProfileFragment editProfileFragment = EditProfileFragment.newInstance(currentFragmentTag, "deeplink", null, null);
                replaceFragmentInPopup(editProfileFragment, currentFragmentTag, true);
            }
        }
        dismissProgress();
    }

    public void resetPickerFlags() {
        districtPending = false;
        talukaPending = false;
        villagePending = false;
    }

    /**
     * The district flag is cleared while a dialog is open, so typed text goes to the dialog and
     * not to the id -1 path in onCustomEntry.
     */
    public void showDistrictSelection(ObservableList districts, boolean otherOptionAvailable) {
        districtDialog = null;
        districtPending = false;
        districtDialog = SelectDistrictDialog.newInstance(districts, otherOptionAvailable);
        districtDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Only an edit-profile screen in the overlay receives the picked district. With any other
     * overlay fragment, the pick is dropped.
     */
    public void notifyDistrictSelected(District selectedDistrict) {
        Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

        if (frag2 instanceof EditProfileFragment) {
            ((EditProfileFragment) frag2).onDistrictSelected(selectedDistrict);
        }
    }

    public void notifyStateSelected(State selectedState) {
        Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

        if (frag2 instanceof EditProfileFragment) {
            ((EditProfileFragment) frag2).onStateSelected(selectedState);
        }
    }

    /**
     * Clears all three dialog references, so onCustomEntry falls through to the pending flags and
     * builds a taluka with id -1 when talukaPending is true.
     */
    public void setTalukaPending(Boolean talukaPending) {
        this.talukaPending = talukaPending;
        this.villagePending = false;
        this.districtDialog = null;
        this.talukaDialog = null;
        this.villageDialog = null;
    }

    /**
     * The village state is cleared so typed text goes to this taluka dialog.
     */
    public void showTalukaDialog(ObservableList talukaList) {
        this.villageDialog = null;
        this.villagePending = false;
        talukaDialog = SelectTalukaDialog.newInstance(talukaList);
        talukaDialog.showDialog(getSupportFragmentManager());
    }

    public void notifyTalukaSelected(Taluka selectedTaluka) {
        Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

        if (frag2 instanceof EditProfileFragment) {
            ((EditProfileFragment) frag2).onTalukaSelected(selectedTaluka);
        }
    }

    /**
     * Clears all three dialog references and the taluka flag, so the next typed entry becomes a
     * village with id -1 when villagePending is true.
     */
    public void setVillagePending(Boolean villagePending) {
        this.villagePending = villagePending;
        this.talukaPending = false;
        this.districtDialog = null;
        this.talukaDialog = null;
        this.villageDialog = null;
    }

    public void showVillageDialog(ObservableList villageList) {
        talukaDialog = null;
        villagePending = false;
        villageDialog = SelectVillageDialog.newInstance(villageList);
        villageDialog.showDialog(getSupportFragmentManager());
    }

    public void notifyVillageSelected(Village selectedVillage) {
        Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

        if (frag2 instanceof EditProfileFragment) {
            ((EditProfileFragment) frag2).onVillageSelected(selectedVillage);
        }
    }

    /**
     * Any earlier video dialog is dismissed first, so only one is shown and tracked.
     */
    public void showYoutubeDialog(String fileId) {
        if (youtubeDialog != null) {
            youtubeDialog.dismiss();
        }

        youtubeDialog = PlayYoutubeVideoDialog.newInstance(fileId, false);
        youtubeDialog.showDialog(getSupportFragmentManager());
    }

    public void showFarmActionDialog(String source, Boolean flag, MyFarm myFarm) {
        FarmActionDialog.newInstance(source, flag, myFarm).showDialog(getSupportFragmentManager());
    }

    public void showInfoDialog(String first, String second) {
        InputDialogFragment.newInstance(first, second).showDialog(getSupportFragmentManager());
    }

    /**
     * Lock mode 1 keeps the drawer closed, and the toolbar shows an up arrow that calls
     * onBackPressed in place of the drawer toggle. Without a drawer (before
     * setupToolbarAndDrawer), only the view model's drawer state is updated.
     */
    public final void resetNavigation() {
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(1);
            drawerToggle.setDrawerIndicatorEnabled(false);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            drawerToggle.setToolbarNavigationClickListener(this::onToolbarNavigationClick);
        }
        dashboardViewModel.setDrawerEnabled(false);
    }

    public final void resetLocationUiState() {
        dashboardViewModel.setLocationUiState(false, false);
    }

    public final void onToolbarNavigationClick(View view) {
        onBackPressed();
    }

    public final void expandAppBar() {
        binding.appBar.setExpanded(true, true);
    }

    public final void initAnalyticsEvents() {
        this.analyticsEvents = AnalyticsEvents.getInstance(this);
    }

    /**
     * Decides how many screens to close before opening profile editing. On the profile screen with
     * an incomplete profile or keepDialogOpen, it closes two. On the profile screen with
     * closeOnPause, it closes one. Elsewhere with a complete profile and keepDialogOpen false, it
     * closes none. Any other case closes one; for example, another screen with keepDialogOpen true
     * pops once.
     */
    public void resetViewProfileFlow() {
        if (!isNotOnViewProfile() && !isProfileComplete()) {
            closeCurrentFragment();
            closeCurrentFragment();
            return;
        }
        if (!isNotOnViewProfile() && keepDialogOpen) {
            closeCurrentFragment();
            closeCurrentFragment();
            return;
        }
        if (!isNotOnViewProfile() && closeOnPause) {
            closeCurrentFragment();
            return;
        }
        if (isNotOnViewProfile() && isProfileComplete() && !keepDialogOpen) {
            return;
        }
        closeCurrentFragment();
    }

    /**
     * Logout order: reset analytics, run the application's logout hook, wipe preferences, clear
     * view-model content, then clear the repository's user data.
     */
    public void performLogout() {
        if (getApplicationContext() != null) {
            AnalyticsTracker.getInstance(getApplicationContext()).reset();
        }
        initSmoochLogout();
        clearPreferences();
        dashboardViewModel.clearContentData();
        clearUserRepositoryData();
    }

    public void logout() {
        performLogout();
    }

    /**
     * Delegates to the application singleton's logout hook, ahead of the local data wipe in
     * performLogout.
     */
    public final void initSmoochLogout() {
        AppLogger.logDebug("DashboardActivityReplica", "initSmoochLogout");
        LeanNutriApplication.getInstance().logoutSmooch();
    }

    /**
     * Mode 0 is private. The whole named preference file is cleared asynchronously through
     * apply(). The two video-visit maps are reset to empty only when both the repository and the
     * data manager are present.
     */
    public void clearPreferences() {
        SharedPreferences pref = this.getApplicationContext().getSharedPreferences("bharatagri_pref_v3", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.apply();
        if (userRepository != null && getDataManager() != null) {
            HashMap<String, Long> map = new HashMap<>();
            getDataManager().setFloatingVideoHash(map);
            HashMap visitMap = new HashMap<>();
            userRepository.setFwVideoVisited(visitMap);
        }
    }

    /**
     * Skips the clear when the view model is null, so calling logout before injection does not
     * throw here.
     */
    public final void clearUserRepositoryData() {
        AppLogger.logDebug("DashboardActivityReplica", "clearUserRepositoryData");
        DashboardViewModel viewModel = dashboardViewModel;
        if (viewModel != null) {
            viewModel.userRepository.clearUserData();
        }
    }

    public Boolean isProfileComplete() {
        return profileComplete;
    }

    public void setProfileComplete(Boolean profileComplete) {
        this.profileComplete = profileComplete;
    }

    public Boolean isNotOnViewProfile() {
        return notOnViewProfile;
    }

    /**
     * Besides storing the flag, this refreshes the weather screen in the left panel, or else the
     * overlay, when a profile update is waiting. viewProfileUpdated is then cleared so the refresh
     * happens once.
     */
    public void setNotOnViewProfile(Boolean notOnViewProfile) {
        AppLogger.logDebug("DashboardActivityReplica", "setNotOnViewProfile: " + notOnViewProfile);
        this.notOnViewProfile = notOnViewProfile;
        Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.left_panel);
        Fragment frag2 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

        if (frag1 instanceof WeatherV4Fragment) {
            WeatherV4Fragment weatherFragment = (WeatherV4Fragment) frag1;

            if (viewProfileUpdated) {
                if (getDataManager().isNewFeatureAllowed()) {
                    weatherFragment.updateForLanguageChange();
                } else {
                    weatherFragment.showNoData();
                }

                viewProfileUpdated = false;
                return;
            }
        } else {
            if (frag2 instanceof WeatherV4Fragment) {
                WeatherV4Fragment weatherFragment = (WeatherV4Fragment) frag2;

                if (viewProfileUpdated) {
                    if (getDataManager().isNewFeatureAllowed()) {
                        weatherFragment.updateForLanguageChange();
                    } else {
                        weatherFragment.showNoData();
                    }

                    viewProfileUpdated = false;
                }
            }
        }
    }

    public boolean isWeatherAlertDialogOpen() {
        return weatherAlertOpen;
    }

    /**
     * Routes typed text in a fixed priority: open taluka dialog, open village dialog, pending
     * village, pending taluka, open district dialog, pending district. Entries built from the
     * pending flags carry id -1 and the typed name. When nothing matches, the text is dropped.
     */
    public void onCustomEntry(String entry) {
        if (talukaDialog != null) {
            talukaDialog.selectOther(entry);
        } else {
            if (villageDialog != null) {
                villageDialog.selectCustomVillage(entry);
            } else {
                if (villagePending) {
                    Village village = new Village();
                    village.setId(-1);
                    village.setName(entry);
                    notifyVillageSelected(village);
                } else {
                    if (talukaPending) {
                        Taluka taluka = new Taluka();
                        taluka.setId(-1);
                        taluka.setName(entry);
                        notifyTalukaSelected(taluka);
                    } else {
                        if (districtDialog != null) {
                            districtDialog.onCustomDistrictEntered(entry);
                        } else {
                            if (districtPending) {
                                District district = new District();
                                district.setId(-1);
                                district.setName(entry);
                                notifyDistrictSelected(district);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the full weather screen in the left panel unless the current tag already equals
     * "WeatherV4Fragment" (ignoring case); a null tag also opens it. In every case the stored
     * redirection is then cleared so it is not reused.
     */
    public void openFragmentFromNotification(String fragmentKey, Integer notificationId) {
        if (currentFragmentTag != null && (currentFragmentTag.equalsIgnoreCase("PopFragment") || currentFragmentTag.equalsIgnoreCase("HomeNewFragment") || currentFragmentTag.equalsIgnoreCase("FarmFragment") || currentFragmentTag.equalsIgnoreCase("PersonalizedServicesFragment"))) {
            WeatherV4Fragment fragment = WeatherV4Fragment.newInstance(currentFragmentTag, deepLinkRedirection, notificationId);
            showWeatherFragment(fragment);
        } else {
            if (currentFragmentTag != null && !currentFragmentTag.equalsIgnoreCase("WeatherV4Fragment")) {
                WeatherV4Fragment fragment = WeatherV4Fragment.newInstance(currentFragmentTag, deepLinkRedirection, notificationId);
                showWeatherFragment(fragment);
            } else {
                if (currentFragmentTag == null || !currentFragmentTag.equalsIgnoreCase("WeatherV4Fragment")) {
                    WeatherV4Fragment fragment = WeatherV4Fragment.newInstance(currentFragmentTag, deepLinkRedirection, notificationId);
                    showWeatherFragment(fragment);
                }
            }
        }

        deepLinkRedirection = null;
    }

    /**
     * The toggle is registered as a drawer listener and synced, so the hamburger icon matches the
     * drawer state. resetNavigation later swaps it for an up arrow.
     */
    public final void setupToolbarAndDrawer() {
        Toolbar toolbar = binding.toolbarHost.toolbar;
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        drawerLayout = binding.drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.text_navigation_drawer_open, R.string.text_navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
    }

    public final void showApiErrorMessage(String message) {
        showErrorMessageDialog("API_ERROR_WITH_MESSAGE", false, null, "", message);
    }

    /**
     * Confirming dials through ACTION_DIAL, which opens the dialer with the number filled in and
     * needs no CALL_PHONE permission.
     */
    public final void showCallDialog(String number) {
        callDialog = new AlertDialog.Builder(this)
                .setMessage(TranslationStore.getInstance(getDataManager()).translate("CALL_DIALOG_TITLE"))
                .setPositiveButton(TranslationStore.getInstance(getDataManager()).translate("CALL_DIALOG_YES"), (dialog, which) -> onLocalCallConfirmed(number, dialog, which))
                .setNegativeButton(TranslationStore.getInstance(getDataManager()).translate("CALL_DIALOG_NO"), (dialog, which) -> onCallDialogCancelled(dialog, which))
                .create();
        callDialog.setCancelable(true);
        callDialog.show();
    }

    public final void onLocalCallConfirmed(String number, DialogInterface dialog, int which) {
        dialog.dismiss();
        makeCall(null, number);
    }

    public final void onCallDialogCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        callDialog = null;
    }

    /**
     * A remote number takes precedence and goes through AppSpecificUtils.makePhoneCall. A local
     * number opens the dialer. With both null, only the dialog reference is cleared.
     */
    public final void makeCall(String remoteNumber, String localNumber) {
        if (remoteNumber != null) {
            AppSpecificUtils.makePhoneCall(remoteNumber, this);
        } else if (localNumber != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + localNumber)));
        }
        callDialog = null;
    }

    /**
     * Used after CALL_PHONE is granted. Confirming places the call through makeCall's remote path.
     */
    public final void showCallDialogWithPermission(String number) {
        callDialogShown = true;
        callDialog = new AlertDialog.Builder(this)
                .setMessage(TranslationStore.getInstance(getDataManager()).translate("CALL_DIALOG_TITLE"))
                .setPositiveButton(TranslationStore.getInstance(getDataManager()).translate("CALL_DIALOG_YES"), (dialog, which) -> onRemoteCallConfirmed(number, dialog, which))
                .setNegativeButton(TranslationStore.getInstance(getDataManager()).translate("CALL_DIALOG_NO"), (dialog, which) -> onCallWithPermissionCancelled(dialog, which))
                .create();
        callDialog.setCancelable(true);
        callDialog.show();
    }

    public final void onRemoteCallConfirmed(String number, DialogInterface dialog, int which) {
        dialog.dismiss();
        makeCall(number, null);
    }

    public final void onCallWithPermissionCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        callDialog = null;
    }

    public final void openPopFragment(PopLite popLite) {
        replaceFragmentInPopup(DetailCropFragment.newInstance(popLite, intentFrom, null), "PopFragment", true);
    }

    /**
     * Runs at the end of onCreate. Only the last intent branch fills the fields, so after any
     * other branch intentAction is null and nothing happens here. Unknown actions are also
     * ignored.
     */
    public final void handleIntentAction(String intentFrom, String intentAction, Plan intentPlan, int popId, String intentUrl) {
        if (intentAction != null) {
            switch (intentAction) {
                case "soilTesting":
                    AlveTraFragment alveTraFragment = AlveTraFragment.newInstance(intentFrom, intentPlan, "BA");
                    showWebView(alveTraFragment, "AlveTraFragment", true);
                    break;
                case "bannerClick":
                    openInWebView(intentUrl);
                    break;
                case "cropInformation":
                    // Builds a minimal crop item from popId, with the name and image taken from
                    // the plan or else the selected farm, and opens it in the overlay under the
                    // tag "PopFragment".
                    PopLite popLite = new PopLite();
                    popLite.setId(popId);
                    popLite.setCropName(getCropName());
                    popLite.setImage(getPlanImageUrl());
                    popLite.setPaymentLink(null);
                    openPopFragment(popLite);
                    break;
                case "cropInput":
                    openFertilizers(intentPlan);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A plan always wins. A plan with no images gives null and does not fall back to the farm. The
     * farm's crop image is used only when there is no plan, and with neither the result is null.
     */
    public final String getPlanImageUrl() {
        return intentPlan != null
                ? (intentPlan.getCropImages() != null && !intentPlan.getCropImages().isEmpty()
                ? (String) intentPlan.getCropImages().get(0)
                : null)
                : selectedFarm != null
                ? selectedFarm.getCropFkImageUrl()
                : null;
    }

    /**
     * Same priority as the image. The farm's crop name is translated to the app language, and with
     * neither a plan nor a farm the result is "".
     */
    public final String getCropName() {
        return intentPlan != null
                ? intentPlan.getCropName()
                : selectedFarm != null
                ? selectedFarm.getCropName().getNameAsPerLanguage(userRepository.getAppLanguage())
                : "";
    }

    /**
     * The number is stored before the check, so onGranted103 can retry with it. When the
     * permission is already granted, the dialog is shown and the number cleared. Otherwise request
     * 103 is made.
     */
    public void requestCallPermission(String number) {
        pendingCallNumber = number;
        if (PermissionUtils.isPermissionGranted("android.permission.CALL_PHONE", this)) {
            showCallDialog(number);
            pendingCallNumber = null;
        } else {
            PermissionUtils.requestMissingPermissions(new String[]{"android.permission.CALL_PHONE"}, PermissionUtils.REQUEST_CODE_103, this, this);
        }
    }

    /**
     * Refreshes at most one screen per call, picking the first match: edit profile, view profile,
     * overlay weather, left-panel weather, left-panel farm. Each refresh clears its own flag, and
     * anyRefreshPending is recomputed at the end, so other stale screens are handled on later
     * calls.
     */
    public final void notifyFragmentOfLanguageChange() {
        AppLogger.logDebug("DashboardActivityReplica", "notifyFragmentOfLanguageChange");
        Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.left_panel);
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

        if (f instanceof EditProfileFragment && editProfileLanguagePending) {
            ((EditProfileFragment) f).loadUserLocation();
            editProfileLanguagePending = false;
        } else {
            if (f instanceof ViewProfileFragment && viewProfileLanguagePending) {
                ((ViewProfileFragment) f).refreshForLanguageChange();
                viewProfileLanguagePending = false;
            } else {
                if (f instanceof WeatherV4Fragment && weatherLanguagePending) {
                    ((WeatherV4Fragment) f).updateForLanguageChange();
                    weatherLanguagePending = false;
                } else {
                    if (frag1 instanceof WeatherV4Fragment && weatherLanguagePending) {
                        ((WeatherV4Fragment) frag1).updateForLanguageChange();
                        weatherLanguagePending = false;
                    } else {
                        if (frag1 instanceof FarmFragment && farmRefreshPending) {
                            ((FarmFragment) frag1).loadInitialData();
                            farmRefreshPending = false;
                        }
                    }
                }
            }
        }

        updateAnyRefreshPending();
    }

    /**
     * Pushes the changed farm to a farm screen in the right panel and to a profile screen in the
     * overlay. Either one may be absent.
     */
    public void updateFarmFragments(MyFarm myFarm) {
        Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.right_panel);

        if (frag1 instanceof FarmFragment) {
            ((FarmFragment) frag1).updateFarm(myFarm);
        }

        Fragment f = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

        if (f instanceof ViewProfileFragment) {
            ((ViewProfileFragment) f).updateFarm(myFarm);
        }
    }

    public final void updateAnyRefreshPending() {
        anyRefreshPending = editProfileLanguagePending || viewProfileLanguagePending || viewProfileRefreshPending || weatherLanguagePending || homeLanguagePending || farmRefreshPending || genericRefreshPending;
    }

    /**
     * Marks every screen stale, including the two flags that are not part of anyRefreshPending,
     * refreshes the header, and closes the top screen. That closes the activity when only one
     * back-stack entry is left.
     */
    public void resetRefreshFlags() {
        anyRefreshPending = true;
        editProfileLanguagePending = true;
        viewProfileLanguagePending = true;
        genericRefreshPending = true;
        viewProfileRefreshPending = true;
        weatherLanguagePending = true;
        homeRefreshPending = true;
        homeLanguagePending = true;
        farmRefreshPending = true;
        farmReloadPending = true;
        dashboardViewModel.refreshHeader();
        closeCurrentFragment();
    }

    /**
     * The permission-tracking event is logged only when no location is stored yet. A location
     * request is made either way.
     */
    @Override
    public void onGranted101() {
        LogUtil.logInfo("DashboardActivityReplica", "onLocationPermissionAccepted");
        if (getDataManager().getUserLocation() == null) {
            trackLocationRequest(true);
        }
        new LocationHelper(this, getDataManager(), this, false).requestLocation();
    }

    @Override
    public void onPermissionFlowCancelled() {
        trackLocationRequest(false);
    }

    /**
     * The timestamp uses day-month-year hours:minutes in the default locale. onCreate sets that
     * locale to English, so the digits and separators are the same on every device.
     */
    public final void trackLocationRequest(Boolean isFwFlow) {
        String timestamp = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(new Date());
        getAnalyticsEvents().trackLocationPermission(isFwFlow, timestamp, currentFragmentTag);
    }

    /**
     * A stored location only refreshes the header text. Otherwise a location request is made, and
     * its result arrives in onLocationUpdated.
     */
    public void detectLocation() {
        if (getDataManager().getUserLocation() != null) {
            dashboardViewModel.updateLocationText();
            return;
        }
        new LocationHelper(this, getDataManager(), this, true).requestLocation();
    }

    @Override
    public void onLocationUpdated() {
        dashboardViewModel.updateLocationText();
    }

    /**
     * When a number was stored, requestCallPermission runs again; the permission is now granted,
     * so it shows the plain dial dialog. Without a stored number, the dialog uses
     * defaultCallNumber and the remote-call path.
     */
    @Override
    public void onGranted103() {
        callPermissionGranted = true;
        if (pendingCallNumber == null) {
            showCallDialogWithPermission(defaultCallNumber);
        } else {
            requestCallPermission(pendingCallNumber);
        }
    }

    /**
     * Opens a system chooser for one image document. The result comes back to onActivityResult
     * with request code 105.
     */
    @Override
    public void onGranted105() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        startActivityForResult(
                Intent.createChooser(intent, "Select Picture"), PermissionUtils.REQUEST_CODE_105.intValue());
    }

    /**
     * Below Android 13 (TIRAMISU), writing the share image needs WRITE_EXTERNAL_STORAGE, so the
     * share waits for request 102, which onGranted102 resumes. From Android 13 on, the share runs
     * at once.
     */
    public final void requestShareWithPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE", this)) {
                shareOnResume();
                return;
            }
            PermissionUtils.requestMissingPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, PermissionUtils.REQUEST_CODE_102, this, this);
            return;
        }
        shareOnResume();
    }

    public void updateLocationText() {
        dashboardViewModel.updateLocationText();
    }

    @Override
    public void dismissProgress() {
        hideProgressDialog();
    }

    public final void hideShareProgress() {
        dismissProgress();
    }

    @Override
    public void redirectToOnboarding() {
        AppLogger.logDebug("DashboardActivityReplica", "redirectToOnboarding");
        BridgeViewModel.moveToOnboarding(this);
    }

    /**
     * Adds a profile screen to the overlay only when it is not already the current screen.
     * Progress is dismissed either way.
     */
    public final void redirectToViewProfile() {
        AppLogger.logDebug("DashboardActivityReplica", "redirectToViewProfile");
        if (isNotOnViewProfile()) {
            ViewProfileFragment viewProfileFragment = ViewProfileFragment.newInstance(currentFragmentTag);
            replaceFragmentInPopup(viewProfileFragment, currentFragmentTag, true);
        }
        dismissProgress();
    }

    /**
     * The new fragment receives the tag passed in, but the overlay transaction is tagged with the
     * field currentFragmentTag. The two can differ.
     */
    public final void redirectToWeatherFragmentFullScreen(String currentFragmentTag) {
        AppLogger.logDebug("DashboardActivityReplica", "redirectToWeatherFragmentFullScreen");
        WeatherV4Fragment weatherV4Fragment = WeatherV4Fragment.newInstance(currentFragmentTag, null, -1);
        replaceFragmentInPopup(weatherV4Fragment, this.currentFragmentTag, true);
        dismissProgress();
    }

    public void redirectToSeltaZaMeasureActivity(String crop_name, String pest_name, Integer pest_id) {
        AppLogger.logDebug("DashboardActivityReplica", "redirectToSeltaZaMeasureActivity");
        final Intent intent = new Intent(this, SeltaZaMeasureActivity.class);

        intent.putExtra("cropName", crop_name);
        intent.putExtra("seltaZaName", pest_name);
        intent.putExtra("pestControlID", pest_id);
        startActivity(intent);
    }

    /**
     * With exactly one back-stack entry the activity finishes. Otherwise the top entry is popped
     * asynchronously. Exceptions are logged, so a call after the state is saved does not crash.
     */
    public void closeCurrentFragment() {
        AppLogger.logDebug("DashboardActivityReplica", "closeCurrentFragment");
        try {
            if (getSupportFragmentManager() != null) {
                if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                    finish();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * CLEAR_TOP removes activities above an existing MainActivity in the task, and this activity
     * finishes as well.
     */
    @Override
    public void openMainActivity() {
        dismissProgress();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * A rewards popup goes through openNotification with the current tag, or "notification" when
     * the tag is blank. Any other notification refreshes chat support, the farm screen and the
     * unread count. A secondary redirection of 9 also triggers the view model's special handling.
     */
    @Override
    public void onNotificationReceived(final DynamicNotification
                                               dynamicNotification) {
        AppLogger.logDebug("DashboardActivityReplica", "onNotificationReceived: dynamicNotification");
        if (dynamicNotification.getRewardsPopup() != null && dynamicNotification.getRewardsPopup()) {
            openNotification(StringUtils.isNotBlank(currentFragmentTag) ? currentFragmentTag : "notification", dynamicNotification);
            return;
        }
        dashboardViewModel.openChatSupport();
        refreshFarmFragmentInDashboard();
        dashboardViewModel.updateUnreadCount();
        if (dynamicNotification.getSecondaryRedirection() != null && dynamicNotification.getSecondaryRedirection().intValue() == 9) {
            dashboardViewModel.handleSpecialRedirection();
        }
    }

    /**
     * Only a farm screen in the right panel is refreshed, through its onResumeRefresh.
     */
    public final void refreshFarmFragmentInDashboard() {
        Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.right_panel);

        if (frag1 instanceof FarmFragment) {
            ((FarmFragment) frag1).onResumeRefresh();
        }
    }

    /**
     * The action string is not used. The notification's redirection URL goes through the same
     * routing as incoming links.
     */
    @Override
    public void onCtaClick(String action, DynamicNotification
            dynamicNotification) {
        AppLogger.logDebug("DashboardActivityReplica", "dismissPopUpAndRedirect: " + action);
        if (dynamicNotification != null && dynamicNotification.getContent() != null
                && StringUtils.isNotBlank(dynamicNotification.getContent().getRedirection())) {
            handleRedirectionUrl(dynamicNotification.getContent().getRedirection());
        }
    }

    public final void onDynamicNotificationReceived(DynamicNotification dynamicNotification) {
        AppLogger.logDebug("DashboardActivityReplica", "dynamicNotificationLiveData: ");
        openRewardDialogFragmentWithFM(notificationSource, dynamicNotification, null);
    }

    /**
     * A blank source becomes "notification". A new, cancelable popup replaces the reference unless
     * the same notification id is already visible. The application's reward-pending flag is
     * cleared even when no popup was shown. Exceptions are only logged.
     */
    public void openRewardDialogFragmentWithFM(String from, DynamicNotification dynamicNotification, FragmentManager manager) {
        AppLogger.logDebug("DashboardActivityReplica", "openRewardDialogFragmentWithFM: " + from);
        try {
            if (StringUtils.isBlank(from)) {
                from = "notification";
            }

            // Show a new popup unless the same notification is already visible
            if (isFinishing() || rewardPopupFragment == null || !rewardPopupFragment.isVisible()
                    || rewardPopupFragment.getNotification() == null
                    || rewardPopupFragment.getNotification().getId() == null
                    || dynamicNotification.getId() == null
                    || !rewardPopupFragment.getNotification().getId().equals(dynamicNotification.getId())) {
                rewardPopupFragment = new RewardPopupDialogFragment();
                rewardPopupFragment.setCancelable(true);
                rewardPopupFragment.setCtaListener(this);
                rewardPopupFragment.configure(from, dynamicNotification);
                if (!isFinishing()) {
                    rewardPopupFragment.show((manager == null) ? getSupportFragmentManager() : manager, "Reward Dialog");
                }
            }
            LeanNutriApplication.getInstance().setRewardPopupPending(false);
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Refreshes the cash balance, remembers the source screen and posts the notification to
     * secondSharedEvent. The observer from observeViewModel then opens the popup with
     * notificationSource.
     */
    @Override
    public void openNotification(String srcFragmentTag, DynamicNotification dynamicNotification) {
        AppLogger.logDebug("DashboardActivityReplica", "onRewardsPopupNotifReceived");
        if (agriCashHelper != null) {
            agriCashHelper.fetchCashBalance();
        }
        notificationSource = srcFragmentTag;
        AppLogger.logDebug("DashboardActivityReplica", "openRewardPopupDialogFragment: " + srcFragmentTag);
        AppLogger.logDebug("DashboardActivityReplica", "dynamicNotification: " + new Gson().toJson(dynamicNotification));
        DashboardViewModel.secondSharedEvent.setValue(dynamicNotification);
    }

    public void refreshProfileFragment() {
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);
        if (f instanceof ViewProfileFragment) {
            ((ViewProfileFragment) f).onFarmsEmpty();
        }
    }

    public void resetTabIndexToHome() {
    }

    public int getBottomNavHeight() {
        return bottomNavHeight;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getToolbarHeight() {
        return toolbarHeight;
    }

    @Override
    public void onPermissionRequiredViaBridge(Integer requestCode, String permission) {
        AppLogger.logDebug("DashboardActivityReplica", "onPermissionRequiredViaBridge");
    }

    public void notifyLanguageSelected(LanguageOption selectedLanguage) {
        Fragment frag1 = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);
        if (frag1 instanceof EditProfileFragment) {
            ((EditProfileFragment) frag1).onLanguageSelected(selectedLanguage);
        }
    }

    /**
     * Shows the district padded with one space on each side, or the translated ADD_LOCATION text.
     * For example, district "D" gives " D ", while an empty district with any state gives the
     * add-location prompt. A null user counts as empty.
     */
    public void updateUserLocation(AppUser user) {
        String district = user != null && user.getDistrict() != null && !user.getDistrict().isEmpty() ? user.getDistrict() : "";
        String state = user != null && user.getState() != null && !user.getState().isEmpty() ? user.getState() : "";

        if (district != null && district.compareTo("") != 0) {
            // Inside this branch the district is non-empty, so the district name is shown.
            dashboardViewModel.locationText.set(" " + (state.isEmpty() && district.isEmpty() ? TranslationStore.getInstance(getDataManager()).translate("ADD_LOCATION") : district) + " ");
            return;
        }
        dashboardViewModel.locationText.set(" " + TranslationStore.getInstance(getDataManager()).translate("ADD_LOCATION") + " ");
    }

    /**
     * Posted from onCreate with a 1000 ms delay. It shows the bridged user's location, then clears
     * the bridged user so it is applied once.
     */
    public final void applyBridgeUser() {
        updateUserLocation(BridgeViewModel.getCurrentUser());
        BridgeViewModel.clearUser();
    }

    /**
     * Opens the farm screen when the TorriVio check passes, or when farm data is available with at
     * least one farm. With no farms and no farm data, only the listed source screens open
     * NorvoNixActivity. Whatever the outcome, the one-shot plan arguments are reset.
     */
    @Override
    public void setFarmNavigationView(String currentFragmentTag) {
        AppLogger.logDebug("DashboardActivityReplica", "setFarmNavigationView(): " + currentFragmentTag);
        if (dashboardViewModel.hasTorriVio()) {
            FarmFragment farmFragment = FarmFragment.newInstance(this.currentFragmentTag, dashboardViewModel.hasTorriVio(), metaPlanId, fromTipDialog, deepLinkRedirection, scheduleId, forSoilInput, farmShowHeader);
            showWebView(farmFragment, "FarmFragment", true);
        } else if (!dashboardViewModel.hasTorriVio() && getDataManager().getIsMyFarmDataAvailable() && getDataManager().getMyFarmCount().intValue() > 0) {
            FarmFragment farmFragment = FarmFragment.newInstance(this.currentFragmentTag, dashboardViewModel.hasTorriVio(), metaPlanId, fromTipDialog, deepLinkRedirection, scheduleId, forSoilInput, farmShowHeader);
            showWebView(farmFragment, "FarmFragment", true);
        } else if (!dashboardViewModel.hasTorriVio() && !getDataManager().getIsMyFarmDataAvailable() && getDataManager().getMyFarmCount().intValue() == 0) {
            switch (this.currentFragmentTag) {
                case "WeatherV4Fragment":
                case "PopFragment":
                case "WeatherV4PredictionFragment":
                case "HomeNewFragment":
                    openNorvoNix();
                    break;
                default:
                    break;
            }
        }
        metaPlanId = 0;
        scheduleId = 0;
        fromTipDialog = false;
        deepLinkRedirection = null;
        forSoilInput = false;
        farmShowHeader = false;
    }

    /**
     * Null plan or schedule ids become 0. If a farm screen is already in the right panel, it opens
     * the plan directly and the stored ids reset. Otherwise they wait for setFarmNavigationView.
     * Note that forSoilInput is not reset in the direct case.
     */
    public void openFarmPlan(Integer planId, Boolean fromTip, Integer planScheduleId, Boolean isForSoilInput) {
        Integer zero = 0;
        metaPlanId = planId == null ? 0 : planId.intValue();
        scheduleId = planScheduleId != null ? planScheduleId.intValue() : 0;
        fromTipDialog = fromTip;
        forSoilInput = isForSoilInput;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.right_panel);
        if (fragment instanceof FarmFragment) {
            ((FarmFragment) fragment).openMetaPlan(planId, planScheduleId, fromTip, isForSoilInput, farmShowHeader);
            metaPlanId = zero;
            scheduleId = zero;
            fromTipDialog = false;
        }
    }

    public void openNorvoNix() {
        final Intent intent = new Intent(this, NorvoNixActivity.class);
        intent.putExtra("from_fragment", currentFragmentTag);
        startActivity(intent);
    }

    public void openFertilizers(Plan plan) {
        if (plan != null) {
            showWebView(FertilizersFragment.newInstance(intentFrom, plan, "BA"), "FertilizersFragment", true);
        }
    }

    /**
     * Called from onPause with true. When the activity is finishing, a reward fetched from an API
     * call is kept in the application and not dismissed, and the next onResume opens it. When not
     * finishing, a visible popup is dismissed.
     */
    public final void dismissRewardPopup(boolean stopRefresh) {
        if (isFinishing() && stopRefresh) {
            // Keep an unseen API-fetched reward so it can be shown again later
            if (rewardPopupFragment != null && rewardPopupFragment.getNotification() != null
                    && rewardPopupFragment.getNotification().getRewardsImagesPayload() != null
                    && rewardPopupFragment.getNotification().getRewardsImagesPayload().getFromApiCall() != null
                    && rewardPopupFragment.getNotification().getRewardsImagesPayload().getFromApiCall()) {
                LeanNutriApplication.getInstance().setPendingRewardNotification(rewardPopupFragment.getNotification());
            }
        }
        if (!isFinishing()) {
            if (rewardPopupFragment != null && rewardPopupFragment.isVisible()) {
                rewardPopupFragment.dismiss();
            }
        }
    }

    /**
     * Sends at most one share per call, in priority order, and clears what it sent. A referral
     * from facebook, message or whatsapp only clears the source. When nothing is pending, a
     * generic referral with the SHARING_CONTENT text is sent.
     */
    @Override
    public void shareOnResume() {
        if (shareRequested) {
            shareRequested = false;
            ShareUtils.shareAdvertFromUrl(this, true, getDataManager(), pendingShareSubject, pendingShareBody);
            return;
        }
        if (referralShareRequested) {
            referralShareRequested = false;

            switch (referralShareSource) {
                case "facebook":
                case "message":
                case "whatsapp":
                    referralShareSource = "";
                    return;
                default:
                    String shareText = TranslationStore.getInstance(getDataManager()).translate("REFERRAL_SHARE");
                    shareReferral(ShareUtils.getReferralShareContent(getDataManager(), userRepository, shareText), "referral_page");
                    return;
            }
        }
        if (pendingCropItem != null) {
            ShareUtils.sharePop(this, true, getDataManager(), pendingCropItem);
            pendingCropItem = null;
            return;
        }
        if (pendingNotification != null) {
            ShareUtils.shareNotification(this, true, getDataManager(), pendingNotification);
            pendingNotification = null;
            return;
        }
        if (pendingWeatherItem != null && pendingWeatherText != null && pendingWeatherList != null) {
            ShareUtils.shareWeather(this, true, getDataManager(), pendingWeatherList, pendingWeatherText, pendingWeatherItem, pendingWeatherBitmap);
            pendingWeatherItem = null;
            pendingWeatherText = null;
            pendingWeatherList = null;
            pendingWeatherBitmap = null;
            return;
        }
        String shareText = TranslationStore.getInstance(getDataManager()).translate("SHARING_CONTENT");
        shareReferral(ShareUtils.getReferralShareContent(getDataManager(), userRepository, shareText), "");
    }

    /**
     * Progress is shown only while online (see showProgressOrRetry). The image is put in the media
     * store under a time-based name. If that fails, the referral is still shared without an image,
     * and progress is hidden on every path.
     */
    public final void shareReferral(String shareText, String source) {
        showProgressOrRetry(TranslationStore.getInstance(getDataManager()).translate("PLEASE_WAIT") + "...");
        // Shared with the image when it is already at hand (loaded before), and without it otherwise.
        Bitmap bitmap = AppBindings.loadBitmapSync(this, ShareUtils.getReferralShareImage(getDataManager(), userRepository));
        if (bitmap == null) {
            ShareUtils.shareReferral(this, shareText, shareSource, shareWithImage, dashboardViewModel.getDataManager(), source, null);
            hideShareProgress();
            return;
        }
        try {
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                    "share_referral" + ShareUtils.currentTimeMillisString(), null));
            ShareUtils.shareReferral(this, shareText, shareSource, shareWithImage, dashboardViewModel.getDataManager(), source, uri);
        } catch (Exception e) {
            LogUtil.logException(e);
            ShareUtils.shareReferral(this, shareText, shareSource, shareWithImage, dashboardViewModel.getDataManager(), source, null);
        }
        hideShareProgress();
    }

    /**
     * Updates the current screen first, then checks the weather screen in the left panel. A
     * location that has just arrived with the fallback flag set clears the flag silently. With no
     * alert open and no weather, it shows ERROR_UPDATE_YOUR_LOCATION when there is no location, or
     * else ERROR_INVALID_WEATHER_DISTRICT.
     */
    public void forceCloseWeatherFragment(String tag) {
        AppLogger.logDebug("DashboardActivityReplica", "forceCloseWeatherFragment: " + tag);
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.left_panel);

        updateFragmentStatus(tag);
        boolean isWeatherOnTop = f instanceof WeatherV4Fragment;
        if (isWeatherOnTop && AppSpecificUtils.hasLocation(getDataManager().getUser()) && weatherLocationNeeded) {
            weatherLocationNeeded = false;
            return;
        }
        if (isWeatherOnTop && !weatherAlertOpen && !AppSpecificUtils.hasLocation(getDataManager().getUser()) && !getDataManager().isWeatherAvailable()) {
            String message = TranslationStore.getInstance(getDataManager()).translate("ERROR_UPDATE_YOUR_LOCATION");
            showCornerCaseDistrictAlert(message);
            return;
        }
        if (isWeatherOnTop && !weatherAlertOpen && !getDataManager().isWeatherAvailable()) {
            //This implies there is no districtId associated with the weather data
            String message = TranslationStore.getInstance(getDataManager()).translate("ERROR_INVALID_WEATHER_DISTRICT");
            showCornerCaseDistrictAlert(message);
        }
    }

    @Override
    public void onCountLimitChecked(Integer countLimit) {
        countLimitChecked = countLimit;
    }

    @Override
    public void onCountUpdated(Integer count) {
        unreadCount = count;
    }

    /**
     * Offline, no spinner is shown and any open one is hidden, so the callers' work goes ahead
     * without a progress dialog.
     */
    @Override
    public void showProgressOrRetry(String message) {
        if (NetworkUtils.isConnectingToInternet(getApplicationContext())) {
            showProgressDialog(message);
            return;
        }
        hideProgressDialog();
    }

    /**
     * Stores the fallback state. When the fallback turns on, an edit-profile screen in the overlay
     * reloads the user location.
     */
    @Override
    public void onLocationFallbackChanged(Boolean fallbackOn) {
        weatherLocationNeeded = fallbackOn;
        if (fallbackOn) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.overlay_panel);

            if (f instanceof EditProfileFragment) {
                ((EditProfileFragment) f).loadUserLocation();
            }
        }
    }

    /**
     * Consumes the pending bitmap once. The file name is "test" plus a random number from 0 to
     * 999, for example "test42.jpeg".
     */
    @Override
    public void saveImageToGallery() {
        Bitmap bmp = imageToSave;
        if (bmp != null) {
            imageToSave = null;
            String savedFile = "test" + new Random().nextInt(1000) + ".jpeg";
            MediaStore.Images.Media.insertImage(getContentResolver(), bmp, savedFile, null);
        }
    }

    @Override
    public AndroidInjector androidInjector() {
        return androidInjector;
    }

    @Override
    public void onStartHook() {
    }

    @Override
    public void onStopHook() {
    }

    @Override
    public void onPermissionRequestFailed() {
    }

    @Override
    public void onGranted104() {
        AppLogger.logDebug("DashboardActivityReplica", "onCameraPermissionAccepted");
    }

    // Storage granted (request 102, asked before sharing): the pending share goes ahead.
    @Override
    public void onGranted102() {
        // Same entry point as when the permission was already granted.
        shareOnResume();
    }

    @Override
    public void onGranted108() {
        AppLogger.logDebug("DashboardActivityReplica", "onGranted108");
    }

    @Override
    public void onStateUpdate(InstallState state) {
    }

    @Override
    public void onBottomNavRedirectionDeeplink(String source, String action, DeepLinkRedirection redirection) {
        AppLogger.logDebug("DashboardActivityReplica", "onBottomNavRedirectionDeeplink");
    }

    @Override
    public void openRedirection(String source, DeepLinkRedirection redirection) {
        AppLogger.logDebug("DashboardActivityReplica", "onClearFloatingHashDeeplink");
    }

    @Override
    public void openQuickBuyBottomSheetFragment(String source, Integer productId) {
        AppLogger.logDebug("DashboardActivityReplica", "openQuickBuyBottomSheetFragment: " + productId);
        try {
            dismissQuickBuyFragment();
            quickBuyFragment = QuickBuyBottomSheetFragment.newInstance(StringUtils.isBlank(source) ? "deeplink" : source, productId);
            if (!isFinishing()) {
                quickBuyFragment.show(getSupportFragmentManager(), "quick buy fragment");
            }
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    public void onToggle(boolean isConnected) {
        LogUtil.logDebug("DashboardActivity", "onNetworkConnectionChanged: " + isConnected);
        dashboardViewModel.setOfflineVisible(!isConnected);
    }

    @Override
    public void openScreen(String source) {
        AppLogger.logDebug("DashboardActivityReplica", "onShareMyReferral");
    }

    @Override
    public void setLoading(boolean withImage, String source) {
        AppLogger.logDebug("DashboardActivityReplica", "shareApplication");
        setShareFromReferral(true);
    }

    @Override
    public Boolean isPopupShown() {
        return popupShown;
    }

    @Override
    public void initiateApiCallAddToCart(AddToCartItemRequest request, String source) {
        AppLogger.logDebug("DashboardActivityReplica", "initiateApiCallAddToFarm: " + source);
    }

    @Override
    public void updateDeeplinkHandled(boolean processed) {
        refreshing = processed;
    }

    public void setRefreshing(Boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * For request 99, any result other than RESULT_OK stores the current time as the update-cancel
     * timestamp. Request 100 triggers the normal back handling. Other codes, including 105, are
     * only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.logDebug("DashboardActivityReplica", "onActivityResult>>>" + requestCode + ">>>" + resultCode);
        AppLogger.logDebug("DashboardActivityReplica", "onActivityResult>>> data:" + data);

        if (requestCode == 99) {
            if (resultCode != RESULT_OK) {
                LogUtil.logInfo("DashboardActivityReplica", ">>Update>> ResultCode: " + resultCode);
                dashboardViewModel.getDataManager().setUpdateCancelTimestamp(new Date().getTime());
            }
        } else if (requestCode == 100) {
            onBackPressed();
        }
    }

    /**
     * Setup order: bridged user and location work are scheduled, then the view model, binding,
     * metrics, analytics, toolbar and observers are set up. The intent's extras are checked in
     * this order: direct screen, notification id, meta plan id, crop item, web URL, unpaid
     * redirect, generic fields. Only the first match is used.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (BridgeViewModel.getCurrentUser() != null) {
            // Delayed 1000 ms and 5000 ms. Location detection is skipped when BridgeViewModel
            // disables it.
            new Handler().postDelayed(this::applyBridgeUser, 1000L);
        }
        if (BridgeViewModel.getCurrentUser() != null && !BridgeViewModel.isLocationDetectionDisabled()) {
            new Handler().postDelayed(this::detectLocation, 5000L);
        }
        activityInstance = this;
        // Changes the process-wide default locale, which also affects default-locale formatting
        // elsewhere, such as the timestamp in trackLocationRequest.
        Locale.setDefault(Locale.ENGLISH);
        dashboardViewModel.setNavigator(this);
        // setupScreenMetrics and setupToolbarAndDrawer read this binding, so it must be assigned
        // before them.
        binding = (MainLayoutBinding) getPresenter();
        setupScreenMetrics();
        initAnalyticsEvents();
        setShowBackButton(true);
        // Static listener slot. onDestroy clears it only while it still points here.
        FarmDataSingleton.countListener = this;
        initLayout();
        initEmptyHook();
        observeViewModel();
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (intent.hasExtra("KEY_OPEN_DIRECT_SCREEN")) {
                if (intent.hasExtra("from_fragment")) {
                    currentFragmentTag = intent.getStringExtra("from_fragment");
                }
                if (intent.hasExtra("KEY_OPEN_DIRECT_SCREEN") && intent.getStringExtra("KEY_OPEN_DIRECT_SCREEN") != null) {
                    String directScreen = intent.getStringExtra("KEY_OPEN_DIRECT_SCREEN");
                    switch (directScreen) {
                        case "PlayYoutubeVideoDialog":
                            if (intent.hasExtra("KEY_VIDEO_URL")) {
                                showYoutubeDialog(intent.getStringExtra("KEY_VIDEO_URL"));
                            }
                            break;
                        case "LanguageSelectionFragment":
                            replaceFragmentInPopup(LanguageSelectionFragment.newInstance("DashboardActivityReplica", null), "LanguageSelectionFragment", true);
                            break;
                        case "ViewProfileFragment":
                            redirectToViewProfile();
                            break;
                        case "EditProfileFragment":
                            redirectToEditProfile();
                            break;
                        case "WeatherFragment":
                            redirectToWeatherFragmentFullScreen(currentFragmentTag);
                            break;
                        case "NotificationsFragment":
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            } else if (intent.hasExtra("KEY_NOTIFICATION_ID")) {
                if (intent.hasExtra("from_fragment")) {
                    currentFragmentTag = intent.getStringExtra("from_fragment");
                }
                // A missing notification id reaches openFragmentFromNotification as 0.
                openFragmentFromNotification("HomeNewFragment", intent.getIntExtra("KEY_NOTIFICATION_ID", 0));
            } else if (intent.hasExtra("KEY_NOTIFICATION_META_PLAN_ID")) {
                if (intent.hasExtra("from_fragment")) {
                    currentFragmentTag = intent.getStringExtra("from_fragment");
                }
                // Missing extras default to plan 0, schedule 0 and false for both flags.
                openFarmPlan(intent.getIntExtra("KEY_NOTIFICATION_META_PLAN_ID", 0),
                        intent.getBooleanExtra("KEY_IS_FROM_TIP_DIALOG", false), intent.getIntExtra("SCHEDULE_ID", 0),
                        intent.getBooleanExtra("KEY_IS_FOR_SI", false));
            } else if (intent.hasExtra("KEY_POPLITE")) {
                if (intent.hasExtra("from_fragment")) {
                    currentFragmentTag = intent.getStringExtra("from_fragment");
                }
                PopLite popLite = (PopLite) intent.getParcelableExtra("KEY_POPLITE");
                deepLinkRedirection = (DeepLinkRedirection) intent.getParcelableExtra("KEY_DEEP_LINK_DATA");
                if (popLite != null) {
                    CropAnalytics.getInstance(getAnalyticsEvents(), dashboardViewModel.getDataManager().getUser())
                            .logCropItem(popLite.getId() != null ? "" + popLite.getId() : "",
                                    popLite.getCropName(), this);
                }
                replaceFragmentInPopup(DetailCropFragment.newInstance(popLite, currentFragmentTag, deepLinkRedirection), "DetailCropFragment", true);
            } else if (intent.hasExtra("KEY_WEBVIEW_URL")) {
                if (intent.hasExtra("from_fragment")) {
                    currentFragmentTag = intent.getStringExtra("from_fragment");
                }
                showWebView(WebViewFragment.newInstance(currentFragmentTag, intent.getStringExtra("KEY_WEBVIEW_URL")), "WebViewFragment", false);
            } else if (intent.hasExtra("unpaid_redirect")) {
                if (intent.hasExtra("KEY_FARM")) {
                    // The anonymous TypeToken subclass keeps MyFarm's type at run time for Gson.
                    selectedFarm = (MyFarm) new Gson().fromJson(intent.getStringExtra("KEY_FARM"), new TypeToken<MyFarm>() {}.getType());
                }
                if (intent.hasExtra("from_fragment")) {
                    currentFragmentTag = intent.getStringExtra("from_fragment");
                }
                if (intent.hasExtra("KEY_DEEP_LINK_URI")) {
                    handleRedirectionUrl(intent.getStringExtra("KEY_DEEP_LINK_URI"));
                }
            } else {
                if (intent.hasExtra("from")) {
                    intentFrom = intent.getStringExtra("from");
                }
                if (intent.hasExtra("action")) {
                    intentAction = intent.getStringExtra("action");
                }
                if (intent.hasExtra("plan")) {
                    intentPlan = (Plan) intent.getParcelableExtra("plan");
                }
                if (intent.hasExtra("farm")) {
                    selectedFarm = (MyFarm) intent.getParcelableExtra("farm");
                }
                if (intent.hasExtra("popId")) {
                    popId = intent.getIntExtra("popId", -1);
                }
                if (intent.hasExtra("url")) {
                    intentUrl = intent.getStringExtra("url");
                }
            }
        }
        handleIntentAction(intentFrom, intentAction, intentPlan, popId, intentUrl);
        // Asks any open picture-in-picture view to close, only when the repository reports one
        // open and the broadcast helper exists.
        if (userRepository.isPipViewOpen()) {
            if (intentBroadcastHelper != null) {
                intentBroadcastHelper.sendBroadcastAction("INTENT_ACTION_CLOSE_PIP_VIEW");
            }
        }
    }

    @Override
    public void onResume() {
        // The notification listener is set before the try, so it is in place even if a receiver
        // registration throws. Registration happens on every resume and is matched by onPause.
        super.onResume();
        PushNotificationService.dynamicNotificationListener = this;
        try {
            AppLogger.logDebug("DashboardActivityReplica", "onResume:");
            localBroadcastManager.registerReceiver(popupDataReceiver, IntentBroadcastHelper.createIntentFilter(ListUtils.listOf("INTENT_EVENT_BASED_POPUP_DATA_FETCHED")));
            // A reward saved by dismissRewardPopup when an earlier instance finished is opened
            // once here and then cleared.
            if (LeanNutriApplication.getInstance().getPendingRewardNotification() != null) {
                openNotification(currentFragmentTag, LeanNutriApplication.getInstance().getPendingRewardNotification());
                LeanNutriApplication.getInstance().setPendingRewardNotification(null);
            }
            // Coming back from the custom tab in the bannerClick flow goes through onBackPressed,
            // which finishes the activity.
            if (webViewOpened && StringUtils.isNotBlank(intentAction) && intentAction.equals("bannerClick")) {
                onBackPressed();
            }
            AppLogger.logError("DashboardActivityReplica", " Token " + (dashboardViewModel.getDataManager().getToken() != null ? "available" : "missing"));
            PushNotificationService.dynamicNotificationListener = this;
            connectivityReceiver = new InternetConnectivityReceiver();
            connectivityReceiver.setNetworkListener(this);
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            // ContextCompat.registerReceiver needs an explicit export flag for runtime-registered
            // receivers on newer Android versions.
            ContextCompat.registerReceiver(this, connectivityReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    public void onPause() {
        // The farm video is paused unless the activity is finishing or skipPlayerPause is set.
        if (!isFinishing() && !skipPlayerPause) {
            handleExoPlayerPause();
        }
        // With dialogNeedsClose set and a video dialog open, the dialog closes on the third pause
        // after a reset to 0 (counts 1, 2, 3 > 2), or at once when closeOnPause is set. Without
        // dialogNeedsClose the counter resets each pause.
        pauseCount++;
        if (dialogNeedsClose && youtubeDialog != null && pauseCount > 2) {
            dialogNeedsClose = false;
            youtubeDialog.dismiss();
            youtubeDialog = null;
            pauseCount = 0;
        } else if (dialogNeedsClose && youtubeDialog != null && closeOnPause) {
            dialogNeedsClose = false;
            youtubeDialog.dismiss();
            youtubeDialog = null;
            pauseCount = 0;
        } else if (!dialogNeedsClose) {
            pauseCount = 0;
        }
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        super.onPause();
        if (popupDataReceiver != null) {
            localBroadcastManager.unregisterReceiver(popupDataReceiver);
        }
        // Passing true lets a finishing activity keep an unseen API-fetched reward for later.
        dismissRewardPopup(true);
    }

    @Override
    public void onStop() {
        dismissProgress();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the static listener slots and the activity handle only if they still point at
        // this instance.
        if (popupDataReceiver != null) {
            localBroadcastManager.unregisterReceiver(popupDataReceiver);
        }
        dismissEditProfileDialog();
        if (PushNotificationService.dynamicNotificationListener == this) {
            PushNotificationService.dynamicNotificationListener = null;
        }
        if (FarmDataSingleton.countListener == this) {
            FarmDataSingleton.countListener = null;
        }
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }

    /**
     * A web screen in the right panel gets the back key first and consumes it. Other screens fall
     * through to onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.right_panel);
        if (fragment instanceof WebViewFragment && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            ((WebViewFragment) fragment).handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * When the repository flag is set, the link goes through the custom link path. Otherwise
     * Firebase Dynamic Links resolves it; success goes to handleDynamicLinkResult and failure is
     * only logged.
     */
    public final void handleDynamicLink(Intent intent) {
        if (userRepository.isDynamicLinksFirebase()) {
            processCustomDeeplink(intent.getDataString());
            return;
        }
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, linkData -> handleDynamicLinkResult(intent, (PendingDynamicLinkData) linkData))
                .addOnFailureListener(this, e -> LogUtil.logInfo("DashboardActivityReplica", "getDynamicLink:onFailure" + e));
    }

    /**
     * A resolved dynamic link is saved against the original link, so handleRedirectionUrl can map
     * it later without a lookup. Without link data, the intent's own data is used unsaved.
     */
    public final void handleDynamicLinkResult(Intent intent, PendingDynamicLinkData linkData) {
        Uri deepLink;
        if (linkData != null) {
            deepLink = linkData.getLink();
            if (deepLink != null) {
                DeepLinkMapper.getInstance(getDataManager()).saveDeepLink(intent.getDataString(), deepLink.toString());
            }
        } else {
            deepLink = intent.getData();
        }

        if (deepLink != null) {
            handleDeepLinkUri(deepLink);
        }
        LogUtil.logInfo("DashboardActivityReplica", "getDynamicLink:onSuccess " + deepLink);
    }

    /**
     * Routes by URL prefix. The first host goes to the Adjust SDK. The second uses a saved mapping
     * or, when online, a dynamic-link lookup; unmapped links are dropped offline. The third goes
     * to the custom link path. Anything else opens in a web view, and a null URL is ignored.
     */
    public void handleRedirectionUrl(String url) {
        if (url != null) {
            if (url.startsWith("https://go.farmapp.example")) {
                processAdjustDeeplink(url);
            } else {
                if (url.startsWith("https://app.farmapp.example")) {
                    if (!DeepLinkMapper.getInstance(getDataManager()).resolveDeepLink(url).isEmpty()) {
                        Uri mappedDeepLinkURI = Uri.parse(DeepLinkMapper.getInstance(getDataManager()).resolveDeepLink(url));
                        handleDeepLinkUri(mappedDeepLinkURI);
                    } else {
                        if (NetworkUtils.isConnectingToInternet(this)) {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            handleDynamicLink(intent);
                        }
                    }
                } else {
                    if (url.startsWith("https://link.farmapp.example")) {
                        processCustomDeeplink(url);
                    } else {
                        openInWebView(url);
                    }
                }
            }
        }
    }

    /**
     * Adjust resolves the link asynchronously and calls onAdjustDeeplinkResolved with the result.
     */
    public final void processAdjustDeeplink(String url) {
        AppLogger.logDebug("DashboardActivityReplica", "processAdjustDeeplink>>>>" + url);
        Uri adjustDeeplinkUri = Uri.parse(url);
        Adjust.processAndResolveDeeplink(new AdjustDeeplink(adjustDeeplinkUri), this,
                resolvedLink -> onAdjustDeeplinkResolved(url, resolvedLink));
    }

    /**
     * The resolved link is handled first, then saved against the original URL for later lookups.
     */
    public final void onAdjustDeeplinkResolved(String url, String resolvedLink) {
        handleDeepLinkUri(Uri.parse(resolvedLink));
        DeepLinkMapper.getInstance(getDataManager()).saveDeepLink(url, resolvedLink);
    }

    /**
     * A link with any query parameter is parsed at once. Otherwise a saved mapping is tried, and
     * the path segment is still sent for a remote long-URL lookup. The busy flag tells the helper
     * whether a mapping was already handled.
     */
    public final void processCustomDeeplink(String url) {
        AppLogger.logDebug("DashboardActivityReplica", "processCustomDeeplink>>>>" + url);
        Uri deepLink = Uri.parse(url);
        boolean isStaticLink = !deepLink.getQueryParameterNames().isEmpty();
        if (isStaticLink) {
            handleDeepLinkUri(deepLink);
            return;
        }
        boolean mappedLinkFound = false;
        if (DeepLinkMapper.getInstance(getDataManager()) != null) {
            String mapperLink = DeepLinkMapper.getInstance(getDataManager()).resolveDeepLink(url);
            if (StringUtils.isNotBlank(mapperLink)) {
                handleDeepLinkUri(Uri.parse(mapperLink));
                mappedLinkFound = true;
            }
        }
        String deepLinkUrl = UtilsV3.getPathSegment(url);
        if (deepLinkUrl != null && StringUtils.isNotBlank(deepLinkUrl)) {
            AppLogger.logDebug("DashboardActivityReplica", "prepareRedirection() CUSTOM_LINK_URL lastIndex: " + deepLinkUrl);
            processCustomDeeplinkHelper.setListener(this);
            processCustomDeeplinkHelper.setBusy(mappedLinkFound);
            processCustomDeeplinkHelper.setDeeplinkSource("DashboardActivityReplica");
            processCustomDeeplinkHelper.fetchLongUrlCloudFrontRequest(deepLinkUrl);
        }
    }

    /**
     * The parsed redirection ends this activity through openFragmentAsPerLink. Links the parser
     * returns null for are ignored.
     */
    public void handleDeepLinkUri(Uri uri) {
        DeepLinkRedirection deepLinkRedirection = new DeeplinkParser().parse(uri);
        if (deepLinkRedirection != null) {
            openFragmentAsPerLink(deepLinkRedirection);
        }
    }

    /**
     * The long URL is preferred and the fallback URL is used only when it is blank. When both are
     * blank, nothing happens.
     */
    @Override
    public void onDeeplinkResolved(DeeplinkCloudFrontData deeplinkCloudFrontData, String s) {
        AppLogger.logInfo("DashboardActivityReplica", "processCustomDeeplinkSuccess " + new Gson().toJson(deeplinkCloudFrontData));
        String longUrl = deeplinkCloudFrontData.getLongUrl();
        if (StringUtils.isNotBlank(longUrl)) {
            handleDeepLinkUri(Uri.parse(longUrl));
            return;
        }
        String fallbackUrl = deeplinkCloudFrontData.getFallbackUrl();
        if (StringUtils.isNotBlank(fallbackUrl)) {
            handleDeepLinkUri(Uri.parse(fallbackUrl));
        }
    }

    @Override
    public void onDeeplinkError(Throwable throwable, String s) {
        AppLogger.logInfo("DashboardActivityReplica", "processCustomDeeplinkFailure");
        AppLogger.logThrowable(throwable);
    }

    public void showErrorMessageDialog(String errorMessageId, Boolean closeOnDismiss, DialogInterface.OnClickListener onClickListener, String retryLabelId, String imageTitle) {
        ErrorWithImageDialog.showErrorDialog(this, userRepository, errorMessageId, closeOnDismiss, onClickListener, retryLabelId, imageTitle);
    }

    /**
     * Errors are only logged, except the no-internet key, which also shows the image error dialog.
     */
    public final void handleApiError(String apiEndpoint) {
        AppLogger.logError("DashboardActivityReplica", "setUpMvvm: " + apiEndpoint);
        if ("API_ERROR_NO_INTERNET".equals(apiEndpoint)) {
            showErrorMessageDialog(apiEndpoint, false, null, "", "");
        }
    }

    /**
     * Duration in whole seconds through integer division. For example, a start at 10,000 ms and
     * now 75,500 ms reports 65. With no start time it reports 0.
     */
    public final void trackViewProfileTime() {
        long inSeconds = viewProfileStartTime != null ? (System.currentTimeMillis() - viewProfileStartTime.longValue()) / 1000L : 0L;
        getAnalyticsEvents().trackFarmsScreenClose(inSeconds, countLimitChecked);
    }

    public final void trackPopTime() {
        long inSeconds = popStartTime != null ? (System.currentTimeMillis() - popStartTime.longValue()) / 1000L : 0L;
        getAnalyticsEvents().trackPopListClose(inSeconds);
    }

    /**
     * Pops everything above an existing weather back-stack entry (flag 0 keeps that entry on top).
     * The passed fragment is added to the left panel only when nothing was popped and no fragment
     * has that tag. The time spent on the screen being left is tracked first.
     */
    public final void showWeatherFragment(Fragment fragment) {
        stopFarmRefresh();
        setToolbarScrollable(true);
        String current = currentFragmentTag;
        if (current != null) {
            switch (current) {
                case "PopFragment":
                    trackPopTime();
                    break;
                case "ViewProfileFragment":
                    trackViewProfileTime();
                    break;
            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.popBackStackImmediate("WeatherV4Fragment", 0) && fragmentManager.findFragmentByTag("WeatherV4Fragment") == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.left_panel, fragment, "WeatherV4Fragment");
            fragmentTransaction.addToBackStack("WeatherV4Fragment");
            fragmentTransaction.commit();
        }
    }

    /**
     * The previous tag is kept for every screen except the plan detail. The fragment goes into the
     * right panel: added to the back stack when asked, otherwise replacing what is there with no
     * back-stack entry.
     */
    public void showWebView(Fragment fragment, String sourceTag, Boolean addToBackStack) {
        if (!sourceTag.equals("PlanDetailFragment")) {
            previousFragmentTag = currentFragmentTag;
        }
        stopFarmRefresh();
        setToolbarScrollable(false);
        String current = currentFragmentTag;
        if (current != null) {
            switch (current) {
                case "PopFragment":
                    trackPopTime();
                    break;
                case "ViewProfileFragment":
                    trackViewProfileTime();
                    break;
            }
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (addToBackStack) {
            fragmentTransaction.add(R.id.right_panel, fragment, sourceTag);
            fragmentTransaction.addToBackStack(sourceTag);
        } else {
            fragmentTransaction.replace(R.id.right_panel, fragment, sourceTag);
        }

        fragmentTransaction.commit();
    }

    /**
     * Same as showWebView but for the overlay panel. Any edit-profile alert is dismissed first,
     * and the drawer is closed after the commit.
     */
    public void replaceFragmentInPopup(Fragment fragment, String sourceTag, Boolean addToBackStack) {
        stopFarmRefresh();
        dismissEditProfileDialog();
        String current = currentFragmentTag;
        if (current != null) {
            switch (current) {
                case "PopFragment":
                    trackPopTime();
                    break;
                case "ViewProfileFragment":
                    trackViewProfileTime();
                    break;
            }
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (addToBackStack) {
            fragmentTransaction.add(R.id.overlay_panel, fragment, sourceTag);
            fragmentTransaction.addToBackStack(sourceTag);
        } else {
            fragmentTransaction.replace(R.id.overlay_panel, fragment, sourceTag);
        }

        fragmentTransaction.commit();
        closeDrawerIfOpen();
    }

    /**
     * Only a current farm screen, found by tag, gets its player paused.
     */
    public final void handleExoPlayerPause() {
        AppLogger.logDebug("DashboardActivityReplica", "handleExoPlayerPause");
        if (currentFragmentTag != null) {
            switch (currentFragmentTag) {
                case "FarmFragment":
                    Fragment myFarmFragment = getSupportFragmentManager().findFragmentByTag("FarmFragment");
                    if (myFarmFragment instanceof FarmFragment) {
                        ((FarmFragment) myFarmFragment).updatePlayerState(false);
                    }
                    break;
            }
        }
    }

    /**
     * Fills URL placeholders, then tries a custom tab and falls back to the in-app web view. For
     * example, with language code "hi", "{lang}" becomes "hi" and "{language}" becomes "Hindi"; a
     * blank code becomes "mr" and "Marathi". A blank URL returns before the analytics event.
     */
    public void openInWebView(String url) {
        webViewOpened = false;

        if (StringUtils.isBlank(url))
            return;

        AppLogger.logRequest("DashboardActivityReplica", "openInWebView>>>>>contentUrl: " + url);

        // The phone placeholder takes the last 10 digits of the user's phone number as returned by
        // AppSpecificUtils.
        String finalURL = url.replace("{phone_number}", AppSpecificUtils.getLast10DigitPhone(getDataManager().getUser()));
        String appLanguageCode = StringUtils.isNotBlank(getDataManager().getAppLanguageCode()) ? getDataManager().getAppLanguageCode() : "mr";
        finalURL = finalURL.replace("{lang}", appLanguageCode);
        String lang;

        switch (appLanguageCode) {
            case "en":
                lang = "English";
                break;
            case "hi":
                lang = "Hindi";
                break;
            case "mr":
                lang = "Marathi";
                break;
            default:
                lang = "Marathi";
        }
        finalURL = finalURL.replace("{language}", lang);

        // "paid" only when a user exists and is a paid user. "{beta}" is replaced only when a user
        // exists, with "regular" when the user has no beta flag.
        String userType = (getDataManager() != null && getDataManager().getUser() != null && AppSpecificUtils.isPaidUser(getDataManager().getUser())) ? "paid" : "unpaid";
        finalURL = finalURL.replace("{user_type}", userType);
        if (getDataManager() != null && getDataManager().getUser() != null)
            finalURL = finalURL.replace("{beta}", (getDataManager().getUser().getBetaFlag() != null) ? getDataManager().getUser().getBetaFlag() : "regular");

        final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setStartAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out).setExitAnimations(this, android.R.anim.fade_in, android.R.anim.fade_out).build();

        // CustomTabsClient returns a browser package that supports custom tabs, or null. A fixed
        // browser package is then tried, and a lookup failure leaves the name null.
        String packageName = CustomTabsClient.getPackageName(this, null);
        if (packageName == null) {
            try {
                packageName = getPackageManager().getPackageInfo("com.android.chrome", 65536).packageName;
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }

        if (packageName == null) {
            WebViewFragment webViewFragment = WebViewFragment.newInstance(currentFragmentTag, finalURL);
            showWebView(webViewFragment, "WebViewFragment", true);
        } else {
            customTabsIntent.intent.setPackage(packageName);
            try {
                // The flag is set before the launch, so a return from the tab in the bannerClick
                // flow is noticed. If the launch throws, the in-app web view is used.
                webViewOpened = true;
                customTabsIntent.launchUrl(this, Uri.parse(finalURL));
            } catch (Exception exception) {
                LogUtil.logException(exception);
                //If something goes wrong, show the in-app web view
                WebViewFragment webViewFragment = WebViewFragment.newInstance(currentFragmentTag, finalURL);
                showWebView(webViewFragment, "WebViewFragment", true);
            }
        }

        Bundle params = new Bundle();
        params.putString("on_view_created", "WebPage");
        params.putString("from_fragment", currentFragmentTag);
        params.putString("web_page_url", finalURL);

        dashboardViewModel.trackAnalytics("APP_DASHBOARD_ACTIVITY_WEBVIEW_OPEN",
                "webview_open",
                params);
    }

    // State the hosted fragments set and read while they are shown.
    public boolean childScreenVisible = false;
    public boolean editProfileClosed = false;
    public boolean isDashboardLoaded = false;
    public boolean isInnerScreenOpen = false;
    public boolean isLanguageScreenOpen = false;
    public boolean isWeatherScreenOpen = false;
    public boolean isWebViewOpen = false;
    public boolean keepProgressVisible = false;
    public boolean popFragmentClosed = false;
    public boolean shouldRefresh = false;
    public boolean zaldeVioOpen = false;
    public boolean fullScreen = false;
    public boolean talukaSearchMode = false;
    public boolean villageSearchMode = false;
    public Boolean translationsComplete = false;

    public void hideProgressDialog() {
        dismissDialog();
    }

    /**
     * These three setters all go through updateFragmentStatus, so each one also resets the toolbar
     * and navigation state.
     */
    public void setCurrentFragmentTag(String tag) {
        updateFragmentStatus(tag);
    }

    public void setCurrentScreen(String tag) {
        updateFragmentStatus(tag);
    }

    public void setSelectedBottomTab(String tag) {
        updateFragmentStatus(tag);
    }

    /**
     * Only the weather tag opens a screen. Any other tag closes the current one.
     */
    public void openFragment(String tag) {
        if ("WeatherV4Fragment".equals(tag)) {
            redirectToWeatherFragmentFullScreen(currentFragmentTag);
        } else {
            closeCurrentFragment();
        }
    }

    public boolean isTopLevelFragment(String tag) {
        return isRootFragment(tag);
    }

    public boolean isExcludedFragment(String tag) {
        return isBackNavigationFragment(tag);
    }

    /**
     * True when no fragment with this tag is attached.
     */
    public boolean isSourceFragmentClosed(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    public boolean shouldRestoreTagFromBackStack(String tag) {
        return getSupportFragmentManager().getBackStackEntryCount() > 0 && !isRootFragment(tag);
    }

    /**
     * True only when a previous tag exists and differs from the one given.
     */
    public boolean shouldUseParentScreen(String tag) {
        return previousFragmentTag != null && !previousFragmentTag.equals(tag);
    }

    public boolean needsBottomTabLookup(String tag) {
        return isRootFragment(tag);
    }

    /**
     * Restores the status of the screen recorded by showWebView before the child opened.
     */
    public void onChildFragmentClosed() {
        childScreenVisible = false;
        updateFragmentStatus(previousFragmentTag);
    }

    public void onLanguageChanged() {
        notifyFragmentOfLanguageChange();
    }

    public void onDialogClosed(String tag) {
        dismissEditProfileDialog();
    }

    public void setDialogShown(boolean shown) {
        profileDialogShown = shown;
    }

    public void setVideoDialogShown(boolean shown) {
        if (!shown) clearYoutubeDialog();
    }

    public DashboardViewModel getDashboardData() {
        return dashboardViewModel;
    }

    public MainLayoutBinding getViewDataBinding() {
        return binding;
    }

    /**
     * Typed text from the input dialog goes through onCustomEntry's priority routing.
     */
    public void handleInputDialogResult(String text) {
        onCustomEntry(text);
    }

    /**
     * All four input prompts open the same input dialog with a title and hint.
     */
    public void showDistrictInput(String title, String hint) {
        showInfoDialog(title, hint);
    }

    public void showEnterTalukaDialog(String title, String hint) {
        showInfoDialog(title, hint);
    }

    public void showVillageInputDialog(String title, String hint) {
        showInfoDialog(title, hint);
    }

    public void showLocationSearch(String title, String hint) {
        showInfoDialog(title, hint);
    }

    public void setTalukaSearchMode(boolean on) {
        talukaSearchMode = on;
    }

    public void setVillageSearchMode(boolean on) {
        villageSearchMode = on;
    }

    public void setTranslationsComplete(Boolean complete) {
        translationsComplete = complete;
    }

    public void showToast(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public void showToastMessage(String message) {
        showToast(message);
    }

    public void showApiErrorDialog(String message, boolean closeOnDismiss, Fragment source, String retryLabel, String imageTitle) {
        showErrorMessageDialog(message, closeOnDismiss, null, retryLabel, imageTitle);
    }

    public void handleSessionExpired() {
        performLogout();
    }

    public void handleUnauthorized() {
        performLogout();
    }

    /** The profile's sign-out button ends here (ViewProfileFragment.onAddFarm logs the sign-out). */
    public void openAddFarm() {
        dashboardViewModel.logoutUser();
    }

    /**
     * Toggles the whole app bar, not a bottom bar.
     */
    public void setBottomBarVisible(boolean visible) {
        binding.appBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBottomNavigationVisible(boolean visible) {
        setBottomBarVisible(visible);
    }

    /**
     * Full screen disables toolbar scrolling, and leaving it turns scrolling back on.
     */
    public void setFullScreen(boolean on) {
        fullScreen = on;
        setToolbarScrollable(!on);
    }

    public void setShowBackButton(boolean show) {
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }

    /**
     * False while finishing or while a weather location alert is open, so callers avoid stacking
     * alerts.
     */
    public boolean canShowAlert() {
        return !isFinishing() && !weatherAlertOpen;
    }

    public boolean isActivityActive() {
        return !isFinishing() && !isDestroyed();
    }

    public boolean isLocationAlertShowing() {
        return isWeatherAlertDialogOpen();
    }

    public void setAlertShowing(boolean showing) {
        setWeatherAlertDialogOpen(showing);
    }

    public void hideEditProfileAlert() {
        setWeatherAlertDialogOpen(false);
    }

    // DashboardView: what DashboardViewModel asks of this screen, done by the methods above.
    @Override
    public void showErrorScreen() {
        // Hides progress and turns on the location fallback, which also reloads an open
        // edit-profile screen's location.
        dismissProgress();
        onLocationFallbackChanged(true);
    }

    @Override
    public void refreshUserUi() {
        updateUserLocation(getDataManager().getUser());
    }

    @Override
    public void onLoggedIn(boolean loggedIn) {
        setProfileComplete(loggedIn);
    }

    @Override
    public boolean isFarmAvailable() {
        // Boolean.TRUE.equals counts null as false.
        return Boolean.TRUE.equals(getDataManager().getIsMyFarmDataAvailable());
    }

    @Override
    public boolean hasChatNotification(String message) {
        // The message is not read. The answer depends only on popupShown.
        return Boolean.TRUE.equals(isPopupShown());
    }

    // This screen has no setting that turns chat off.
    @Override
    public boolean isChatDisabled() {
        return false;
    }

    @Override
    public void updateHeaderViews() {
        updateLocationText();
    }

    @Override
    public void showLoading(String message) {
        showProgressOrRetry(message);
    }

    @Override
    public void hideLoadingIndicator() {
        dismissProgress();
    }

    @Override
    public void onLogoutComplete() {
        // Local data is wiped before the onboarding redirect.
        logout();
        redirectToOnboarding();
    }

    @Override
    public void navigateTo(String destination) {
        // "bottom_navigation" leaves for MainActivity. Any other destination goes through
        // openFragment, which opens only the weather screen.
        if ("bottom_navigation".equals(destination)) {
            openMainActivity();
        } else {
            openFragment(destination);
        }
    }
}
