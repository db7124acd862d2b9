/*
 * Hosts the app's main screen: one fragment container with bottom tabs, a navigation drawer,
 * floating overlays and bottom sheets, driven by MainViewModel LiveData events and by app-local
 * broadcasts that other screens send. onCreate injects dependencies, binds the layout, attaches
 * observers and shows the home fragment. onResume re-registers the broadcast receiver, refreshes
 * cart, orders, profile and wallet data, and consumes any pending notification tap stored in
 * preferences. Tab switches go through replaceFragment, which reuses a back-stack entry named
 * after the fragment class when one exists, and onBackStackChanged keeps the drawer lock and
 * tooltip flags in step with the visible fragment. Location detection chains a permission request,
 * a GPS settings check and a last-known-location lookup into LocationDetectionRepository, whose
 * callbacks come back to this activity.
 */
package com.misano.leannutri.v3_1.ui.main;

import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.binding.ShareUtils;

import home.dashboard.MainFragment;

import app.date.DeeplinkRedirectionHelper;
import app.date.FetchCashBalanceHelper;
import app.date.FetchUserProfileHelper;
import app.date.FetchUserReferralHelper;
import app.date.FlexForceUpdateHelper;
import app.date.IntentBroadcastHelper;
import app.date.LocationDetectionListener;
import app.date.LocationDetectionRepository;
import app.date.StartActivityHelper;

import listeners.DeepLinkListener;
import listeners.DeepLinkRouteListener;
import listeners.FlagListener;
import listeners.NavDrawerListener;

import soldenex.ScreenTracer;

import app.databinding.MainDrawerBinding;
import app.farm.FarmDataSingleton;
import app.util.AppSpecificUtils;
import analytics.AppAnalyticsDispatcher;
import ecom.banner.EcomBannerListing;
import ui.ordertracking.OrderTrackingBottomSheet;
import ui.ordertracking.OrderTrackingSheetListener;
import di.viewmodel.ViewModelFactory;
import scheduler.ApiPriorityScheduler;
import acknowledgement.NotificationAcknowledger;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatCallbackStatus;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.bridge.BridgeViewModel;
import com.misano.leannutri.data.local.prefs.PreferencesHelper;
import com.misano.leannutri.data.model.api.floatingVideoView.FloatingVideo;
import com.misano.leannutri.data.model.api.floatingVideoView.FloatingVideoViewApiResponse;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.v3_1.infra.api.models.CartPageData;
import com.misano.leannutri.v3_1.infra.api.models.HomeFloatingButtonIconData;
import com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData;
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity;
import com.misano.leannutri.v3_1.infra.repo.UserConfigRepository;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3;
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingFragment;
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel;
import com.misano.leannutri.v3_1.ui.floating_video.PictureInPictureActivity;
import com.misano.leannutri.v3_1.ui.main.chat_call_bottom_sheet.ChatCallBottomSheetFragment;
import com.misano.leannutri.v3_1.ui.main.tab4_krushi_book.PopFragment;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderHistoryListingFragment;
import com.misano.leannutri.v3_1.ui.wallet.BAWalletActivity;
import com.misano.leannutri.v3_1.utils.LayoutUtils;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import androidx.databinding.DataBindingUtil;
import com.google.gson.Gson;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.common.collect.ImmutableList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.location.LocationServices;

/**
 * Implements the listener interfaces so the profile, wallet, location, deep-link and
 * order-tracking helpers can call back into this activity. onLocationFallback,
 * onLocationUnavailable, onCountUpdated, onCountLimitChecked, onFlagChanged and onLoggedIn only
 * log.
 */
public class MainActivity extends BaseActivityV3
        implements FlagListener, NavDrawerListener, DeepLinkListener, DeepLinkRouteListener,
        FetchUserProfileHelper.Callback, FarmDataSingleton.CountListener,
        FetchCashBalanceHelper.CashBalanceListener, LocationDetectionListener, OrderTrackingSheetListener {

    /**
     * onCreate sets this to the current activity instance. Because the field is static, every
     * reader sees the most recently created MainActivity.
     */
    public static Context mContext;
    public final String TAG = "MainFrag";
    /**
     * Holds the tag of the fragment last found in R.id.container. Most handlers refresh it before
     * acting, and it is passed as the source name when opening the chat sheet, plan details and
     * the notification screen.
     */
    public String currentTabTag = "";
    @Inject
    public ViewModelFactory viewModelFactory4;
    /**
     * Assigned from getSupportFragmentManager inside replaceFragment. onCreate calls
     * replaceFragment before anything else reads this field, so every later handler depends on
     * that first call having run.
     */
    public FragmentManager fragmentManager2;
    @Inject
    public IntentBroadcastHelper eventDispatcher2;
    @Inject
    public LocalBroadcastManager localBroadcastManager3;
    /**
     * Language seen at the last onResume check. onResume compares it with the stored language and
     * overwrites it when they differ.
     */
    public String previousLanguage = "";
    public DrawerLayout drawerLayout;
    /**
     * Request code handed to startResolutionForResult for the GPS settings dialog.
     * onActivityResult resumes location fetching only when this code comes back with RESULT_OK.
     */
    public static int locationSettingsRequestCode = 199;
    public LocationManager locationManager;
    /**
     * Guards apiPriorityScheduler.startService so it runs once per activity instance. The first
     * call can come from either onResume or onLocationUpdated.
     */
    public Boolean boundedServiceStarted = false;
    @Inject
    public ApiPriorityScheduler apiPriorityScheduler;
    public MainDrawerBinding binding;
    public MainViewModel viewModel4;
    @Inject
    public EcommerceLandingViewModel ecomLandingHelper;
    @Inject
    public FetchCashBalanceHelper walletBalanceFetcher;
    /**
     * Language the drawer and home content were last built for. setUpViews sets it, and
     * INTENT_ACTION_LANGUAGE_CHANGE compares against it so a broadcast carrying an unchanged
     * language is ignored.
     */
    public String selectedLanguage = null;
    public NavigationDrawerItemAdapter navDrawerAdapter;
    @Inject
    public LocationDetectionRepository locationFetcher;
    @Inject
    public FetchUserReferralHelper referralManager;
    /**
     * Kept so a later open, onPause or onDestroy can dismiss the visible sheet before another one
     * is shown.
     */
    public OrderTrackingBottomSheet orderTrackingBottomSheet;
    /**
     * Routes app-local broadcasts to refreshes of the drawer, the home fragment, the cart, the
     * wallet or the chat state. onResume registers it with the action list and onDestroy
     * unregisters it.
     */
    public BroadcastReceiver tabChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLogger.logDebug("MainActivity", "onReceive");
            if (intent.getAction() != null) {
                AppLogger.logDebug("MainActivity", "onReceive: " + intent.getAction());
                // Looked up once for each broadcast. Most cases act only when it is a
                // MainFragment, because the toolbar and home-data refresh methods belong to that
                // fragment.
                Fragment currentfragment = fragmentManager2.findFragmentById(R.id.container);

                switch (intent.getAction()) {
                    case "INTENT_ACTION_SWITCH_BOTTOM_NAV":
                        checkTabSelectionFromIntent(intent);
                        break;

                    case "INTENT_ACTION_LANGUAGE_CHANGE":
                        // Runs the reload only when the stored language differs from the one the
                        // UI was last built with.
                        if (!selectedLanguage.equalsIgnoreCase(viewModel4.userRepository.getLanguage())) {
                            viewModel4.reloadLocalData();
                            setUpNavigationRvData();
                            if (currentfragment != null) {
                                currentTabTag = currentfragment.getTag();
                                if (currentfragment instanceof MainFragment) {
                                    ((MainFragment) currentfragment).updateToolbarDetails();
                                    ((MainFragment) currentfragment).callHomePageDuApi(true);
                                }
                            }
                            // Recorded after the refresh, so a repeated broadcast with the same
                            // language falls through the check above without doing anything.
                            selectedLanguage = viewModel4.userRepository.getLanguage();
                            viewModel4.refreshFarmMiniPlans();
                        }
                        break;
                    // Unlike a language change, a location change always reloads local data and
                    // the drawer, and it calls the home API with false rather than true.
                    case "INTENT_ACTION_LOCATION_CHANGE":
                        viewModel4.reloadLocalData();
                        setUpNavigationRvData();
                        if (currentfragment != null) {
                            currentTabTag = currentfragment.getTag();
                            if (currentfragment instanceof MainFragment) {
                                MainFragment mainFragment = (MainFragment) currentfragment;

                                mainFragment.updateToolbarDetails();
                                mainFragment.callHomePageDuApi(false);

                            }
                        }
                        break;
                    // Refreshes home data only when home is the visible fragment. On any other
                    // fragment the broadcast is dropped, and onResume's refresh covers the return
                    // to home.
                    case "INTENT_ACTION_HOME_PAGE_DU_REFRESH":
                        if (currentfragment != null) {
                            currentTabTag = currentfragment.getTag();
                            if (currentfragment instanceof MainFragment) {
                                ((MainFragment) currentfragment).callHomePageDuApi(true);
                            }
                        }
                        break;
                    // If home is showing, its data is refreshed from the database. Any other
                    // fragment instead sets the application's device-registered flag.
                    case "INTENT_ACTION_HOME_PAGE_DU_REFRESH_FROM_DB":
                        if (currentfragment != null) {
                            currentTabTag = currentfragment.getTag();
                            if (currentfragment instanceof MainFragment) {
                                ((MainFragment) currentfragment).refreshDuFromDatabase();
                            } else {
                                LeanNutriApplication.getInstance().setDeviceRegistered(true);
                            }
                        }
                        break;

                    // The unpaid-plan and the book refresh pass the broadcast extras to
                    // notifyDuAdapter and differ only in the flag (true here, false below).
                    // Nothing happens when the intent carries no extras.
                    case "INTENT_ACTION_HOME_PAGE_UNPAID_PLAN_REFRESH":
                        if (currentfragment != null) {
                            currentTabTag = currentfragment.getTag();
                            if (currentfragment instanceof MainFragment) {
                                MainFragment fragment = (MainFragment) currentfragment;
                                if (intent.getExtras() != null) {

                                    fragment.notifyDuAdapter(intent.getExtras(), true);
                                }
                            }
                        }
                        break;

                    // Re-reads the ecom flag before fetching cart items, so the cart request sees
                    // the new flag.
                    case "INTENT_ACTION_ECOM_FLAG_ENABLED":
                        viewModel4.refreshEcomFlag();
                        viewModel4.fetchMyCartItems();
                        break;
                    case "INTENT_ACTION_HOME_PAGE_KRUSHI_B0OK_REFRESH":
                        if (currentfragment != null) {
                            currentTabTag = currentfragment.getTag();
                            if (currentfragment instanceof MainFragment) {
                                MainFragment fragment = (MainFragment) currentfragment;
                                if (intent.getExtras() != null) {
                                    fragment.notifyDuAdapter(intent.getExtras(), false);
                                }
                            }
                        }
                        break;
                    // Needs a dynamicNotification extra; without one, the broadcast is ignored.
                    case "INTENT_HOME_PAGE_NOTIF_RECEIVED":
                        if (intent.getExtras() != null) {
                            if (intent.getExtras().get("dynamicNotification") != null) {
                                onNotificationReceivedRefreshData((DynamicNotification) intent.getExtras().getParcelable("dynamicNotification"));
                            }
                        }
                        break;

                    // Redraws the balance from the wallet helper's broadcast. The balance is not
                    // fetched again here.
                    case "INTENT_WALLET_BALANCE_FETCHED":
                        onBalanceUpdated();
                        break;
                    // Chat SDK broadcast: fetches the unread count asynchronously, and
                    // onUnreadCountFetched swaps the floating icon.
                    case "com.freshchat.consumer.sdk.MessageCountChanged":
                        checkFreshChatUnreadCount();
                        break;
                    // Reads the restore id the chat SDK just generated and acts on it only when a
                    // logged-in user id exists.
                    case "com.freshchat.consumer.sdk.UserRestoreIdGenerated":
                        String restoreId = Freshchat.getInstance(getApplicationContext()).getUser().getRestoreId();
                        AppLogger.logDebug("MainActivity", "restoreIDGeneratedEvent>>>>>" + restoreId);
                        if (viewModel4.preferencesHelper.getUser() != null && viewModel4.preferencesHelper.getUser().getId() != null) {
                            // The map is keyed by user id as a string, so each user who signs in
                            // on the device keeps its own restore id. The map is written back
                            // whole after the put.
                            if (StringUtils.isNotBlank(restoreId)) {
                                Map<String, String> freshchatRestoreIdMap = viewModel4.userRepository.getFreshchatRestoreIdMap();
                                freshchatRestoreIdMap.put(String.valueOf(viewModel4.preferencesHelper.getUser().getId()), restoreId);
                                viewModel4.userRepository.setFreshchatRestoreIdMap(freshchatRestoreIdMap);
                            }

                            // identifyUser can throw MethodNotAllowedException. It is logged so
                            // the receiver keeps handling later broadcasts.
                            try {
                                Freshchat.getInstance(context).identifyUser(String.valueOf(viewModel4.preferencesHelper.getUser().getId()), restoreId);
                            } catch (MethodNotAllowedException exception) {
                                AppLogger.logException(exception);
                            }
                        }

                        break;

                    // Fetches the user profile again (its result arrives in onUserUpdated),
                    // rebuilds the drawer, and on home refreshes the toolbar and home data. Other
                    // fragments set the device-registered flag instead.
                    case "INTENT_POST_FETCH_DU_AND_USER":
                        new FetchUserProfileHelper(MainActivity.this, false, MainActivity.this).initApiRequestToGetUser();
                        setUpNavigationRvData();
                        if (currentfragment != null) {
                            currentTabTag = currentfragment.getTag();
                            if (currentfragment instanceof MainFragment) {
                                MainFragment fragment = (MainFragment) currentfragment;

                                fragment.updateToolbarDetails();
                                fragment.callHomePageDuApi(false);
                            } else {
                                LeanNutriApplication.getInstance().setDeviceRegistered(true);
                            }
                        }
                        break;
                    // Runs only while the application's session-started flag is true. The flag is
                    // cleared first, so further broadcasts of this action do nothing until
                    // something sets it again.
                    case "INTENT_DEEPLINK_FORCE_REFRESH_HOME":
                        if (LeanNutriApplication.getInstance().getSessionStarted()) {
                            LeanNutriApplication.getInstance().setSessionStarted(false);
                            setUpNavigationRvData();
                            if (currentfragment != null) {
                                currentTabTag = currentfragment.getTag();
                                if (currentfragment instanceof MainFragment) {
                                    MainFragment mainFragment = (MainFragment) currentfragment;
                                    mainFragment.updateToolbarDetails();
                                    mainFragment.callHomePageDuApi(false);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };
    public ChatCallBottomSheetFragment chatCallBottomSheet;

    public Boolean isFirstLaunch = false;
    public Toast exitToast = null;
    public long lastBackPressTime;

    // Floating Video
    public FloatingVideo floatingVideo = null;
    public String languageCode = "mr";

    /**
     * Packs redirect_to, contentType and isDeepLink into a nested Bundle stored under ARG_PARAM_1,
     * not as top-level extras. For example, newIntent(ctx, "PopFragment", "video", true) produces
     * the extras {ARG_PARAM_1: {redirect_to: PopFragment, contentType: video, isDeepLink: true}}.
     */
    public static Intent newIntent(Context context, String redirectTo, String contentType, Boolean isDeepLink) {
        Intent intent = new Intent(context, MainActivity.class);


        Bundle bundle = new Bundle();
        bundle.putString("redirect_to", redirectTo);
        bundle.putString("contentType", contentType);
        bundle.putBoolean("isDeepLink", isDeepLink);
        intent.putExtra("ARG_PARAM_1", bundle);
        return intent;
    }


    @Override
    public void onLocationFallback() {
        AppLogger.logDebug("MainActivity", "onNotifyHomePageForLocation: ");
    }

    @Override
    public void onLocationUnavailable() {
        AppLogger.logDebug("MainActivity", "onUserProfileUpdateFailed()");
    }

    /**
     * Ignores both the route URL and the redirection object. It only asks the view model to clear
     * the floating-video hash that isPlayIntervalElapsed reads.
     */
    @Override
    public void openRoute(String routeUrl, DeepLinkRedirection deepLinkRedirection) {
        AppLogger.logDebug("MainActivity", "onClearFloatingHashDeeplinkOnMain");
        viewModel4.clearFloatingVideoHash();
    }

    /**
     * Turns a fragment name into a view-model event rather than navigating directly, so deep links
     * pass through the same observers as bottom-bar taps. For example,
     * "OrderHistoryListingFragment" posts SELECT_TAB_2, and handleNavigationEvent2 then calls
     * ordersTabSelected. A null or unknown name is ignored.
     */
    @Override
    public void onDeepLink(String fragmentName, String subScreen, DeepLinkRedirection deepLink) {
        AppLogger.logDebug("MainActivity", "onBottomNavRedirectionDeeplink>>>" + fragmentName + ">>>" + subScreen);

        if (fragmentName != null) {
            switch (fragmentName) {
                case "PersonalizedServicesFragment":
                    viewModel4.servicePageLiveData.postValue(subScreen);
                    break;
                case "PopFragment":
                    viewModel4.popTabRedirectionLiveData.postValue(deepLink);
                    break;
                case "OrderHistoryListingFragment":
                    viewModel4.actionEvents.postValue("SELECT_TAB_2");

                    break;
                case "MainFragment":
                    viewModel4.actionEvents.postValue("SELECT_TAB_1");

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCountUpdated(Integer number) {
        AppLogger.logDebug("MainActivity", "setUnPaidFarms: " + number);
    }

    @Override
    public void onCountLimitChecked(Integer number) {
        AppLogger.logDebug("MainActivity", "setPaidFarms: " + number);
    }

    /**
     * Attaches a drawer toggle so open and close events reach the drawer listener, but disables
     * its indicator icon. Posting SETUP_NAVIGATION_RV rebuilds the drawer list once more when the
     * observer runs.
     */
    private void setUpDrawerToolbar() {
        AppLogger.logDebug("MainActivity", "setUpToolbar");

        drawerLayout = binding.drawerLayout;
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.text_navigation_drawer_open, R.string.text_navigation_drawer_close);

        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
        viewModel4.actionEvents.postValue("SETUP_NAVIGATION_RV");
    }

    /**
     * Every event carries pending_order_count from the view model. Caller props are merged
     * afterwards, so a caller key with the same name replaces that value. Any exception is logged
     * and swallowed so analytics cannot interrupt navigation.
     */
    private void logAnalyticsEvent(String type, String name, Bundle props) {
        AppLogger.logDebug("MainActivity", "triggerAnalytics: " + type);

        try {
            Bundle params = new Bundle();
            params.putInt("pending_order_count", viewModel4.pendingOrderCount);
            if (props != null) {
                params.putAll(props);
            }
            AppAnalyticsDispatcher.dispatchEvent(viewModel4.dataManager, viewModel4.userRepository, "MainFrag", name, type, params);
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Setup order matters here: injection, then the layout and view model, then reloadLocalData
     * and observers ahead of initialize, then views and the first fragment. Network-backed work
     * (user config, profile, banners, wallet, update check, referral) is started last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the ViewModelProvider call, because viewModelFactory4 and every other
        // @Inject field is null until injection runs.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
        mContext = this;
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        // Scoped to this activity, so a configuration change returns the same MainViewModel
        // instance.
        viewModel4 = new ViewModelProvider(this, viewModelFactory4).get(MainViewModel.class);

        binding.setViewModel(viewModel4);
        viewModel4.reloadLocalData();

        // Main View Model Livedata observer
        observeViewModelLiveData();
        viewModel4.initialize();
        UserConfigRepository.fetchUserConfig(getApplicationContext(), viewModel4.apiService, viewModel4.userRepository, viewModel4.dataManager);

        // Requires binding and viewModel4, because it fills the drawer adapter and reads
        // repository state.
        setUpViews();
        // The source name defaults to "deeplink" unless the launching intent carries
        // from_fragment. The same name is passed to the reward popup below.
        String currentFragmentName = "deeplink";
        if (getIntent() != null && getIntent().getStringExtra("from_fragment") != null) {
            currentFragmentName = getIntent().getStringExtra("from_fragment");
        }
        // Besides showing home, this call assigns fragmentManager2, which ScreenTracer and the
        // back-stack listener on the next lines need.
        replaceFragment(MainFragment.newInstance(currentFragmentName));
        ScreenTracer.trackScreenRendering(this, fragmentManager2, "MainFragment");

        // From now on, every push or pop re-evaluates the drawer lock, the tooltips and the
        // picture-in-picture state for the new top fragment.
        fragmentManager2.addOnBackStackChangedListener(this::onBackStackChanged);

        // Changes the JVM default locale for the whole process. Later Locale.getDefault() calls in
        // this class, such as the notification click timestamp, follow it.
        Locale.setDefault(Locale.ENGLISH);

        // onStop sets this flag back to false, and onResume sets it to true again.
        viewModel4.preferencesHelper.setIsDashBoardActivityOpen(true);
        viewModel4.preferencesHelper.setIsDashboardOnDestroyedCalled(false);

        // Static listener slot. onDestroy clears it only if it still points at this instance, so a
        // newer activity's registration survives.
        FarmDataSingleton.countListener = this;

        new FetchUserProfileHelper(MainActivity.this, false, MainActivity.this).identifyUser();
        startEcomListingBannerService();

        // A launch from a notification that carries a dynamicNotification extra opens the reward
        // popup straight away.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("dynamicNotification") != null) {
                DynamicNotification dynamicNotification;
                dynamicNotification = (DynamicNotification) getIntent().getExtras().getParcelable("dynamicNotification");
                openRewardPopupDialogFragment(currentFragmentName, dynamicNotification);
            }
        }

        fetchAndUpdateWalletBalance();
        new FlexForceUpdateHelper(this).checkForAppUpdateResponse();
        setupFirebaseIfOnline();
        // Requests referral data only for paid users whose cached referral is missing, or present
        // with both code and link blank. For example, a cached referral with code "" and link ""
        // triggers a fetch, while one with a code set does not.
        if (viewModel4.preferencesHelper.getUser() != null && AppSpecificUtils.isPaidUser(viewModel4.preferencesHelper.getUser())) {
            if (viewModel4.userRepository.getUserReferral() != null) {
                if (!StringUtils.isNotBlank(viewModel4.userRepository.getUserReferral().getReferral_code()) && !StringUtils.isNotBlank(viewModel4.userRepository.getUserReferral().getReferral_link())) {
                    referralManager.apiCallToFetchUserReferral();
                    return;
                }
            } else {
                referralManager.apiCallToFetchUserReferral();
            }
        }
    }

    /**
     * Has to run after the view model exists. It creates the exit toast, records the starting
     * language for both change checks, builds the drawer adapter before setUpNavigationRvData
     * fills it, and starts the floating video from cached data.
     */
    private void setUpViews() {
        viewModel4.loadInitialData();
        exitToast = Toast.makeText(this, viewModel4.uiState.exitHint.get(), Toast.LENGTH_SHORT);
        selectedLanguage = viewModel4.userRepository.getLanguage();
        // Clears BridgeViewModel's current user one second later on the main looper, so it stays
        // readable during that first second.
        if (BridgeViewModel.getCurrentUser() != null) {
            new Handler(Looper.getMainLooper()).postDelayed(BridgeViewModel::clearUser, 1000);
        }

        viewModel4.homeSelected.set(true);
        previousLanguage = viewModel4.userRepository.getLanguage();

        // The adapter starts empty. setUpNavigationRvData only pushes items when the adapter is
        // non-null, so it has to be created before that call.
        navDrawerAdapter = new NavigationDrawerItemAdapter(new ArrayList<>(), viewModel4, this);
        binding.navHeader.list.setAdapter(navDrawerAdapter);
        setUpNavigationRvData();
        setUpDrawerToolbar();
        setNavigator(this);
        setFloatingHashListener(this);
        floatingVideoPlayerInit();
        ecomLandingHelper.fetchSearchSuggestionsAndStore();
        checkNotificationPermission();
        // Starts with the read-message icon. onUnreadCountFetched switches to the unread icon once
        // the chat SDK reports messages.
        HomeFloatingButtonIconData homeFloatingButtonIconData = viewModel4.getHomeFloatingButtonIconData();
        if (homeFloatingButtonIconData != null) {
            viewModel4.uiState.noticeText.set(homeFloatingButtonIconData.getReadMessageIconUrl());
        }
    }


    /**
     * Each observer is tied to this activity's lifecycle: delivery pauses while stopped and the
     * observer detaches on destroy. The last value held is delivered on reactivation.
     */
    public final void observeViewModelLiveData() {
        viewModel4.popTabRedirectionLiveData.observe(this, this::popTabSelected);
        viewModel4.servicePageLiveData.observe(this, this::openServicePage);
        viewModel4.actionEvents.observe(this, this::handleNavigationEvent2);
        viewModel4.floatingVideoEvents.observe(this, this::onFloatingVideoResponse);
        viewModel4.locationUpdatedLiveData.observe(this, this::onLocationUpdated);
        viewModel4.cartEvents.observe(this, this::onCartDataFetched);
        viewModel4.orderTrackingNudge.observe(this, this::onOrderTrackingFetched);
    }

    /**
     * Uses the fragment's simple class name as the back-stack entry name. If that entry exists,
     * popBackStackImmediate(name, 0) pops everything above it and keeps it, and the new instance
     * is discarded. Otherwise a transaction is committed: MainFragment replaces the container, and
     * every other fragment is added over it. For example, Home then Orders gives the stack
     * [MainFragment, OrderHistoryListingFragment], and choosing Home pops back to [MainFragment].
     * Exceptions, such as a commit after state loss, are logged.
     */
    public final void replaceFragment(Fragment fragment) {
        AppLogger.logDebug("MainActivity", "replaceFragment");

        try {
            String backStateName = fragment.getClass().getSimpleName();
            if (StringUtils.isNotBlank(backStateName)) {
                fragmentManager2 = getSupportFragmentManager();
                boolean fragmentPopped = fragmentManager2.popBackStackImmediate(backStateName, 0);
                AppLogger.logDebug("MainActivity", "replaceFragment: " + fragmentPopped);

                // A new transaction is made only when nothing was popped and no fragment already
                // carries that name as its tag, so a fragment is never added twice under the same
                // name.
                if (!fragmentPopped && fragmentManager2.findFragmentByTag(backStateName) == null) {
                    FragmentTransaction ft = fragmentManager2.beginTransaction();

                    // Replace is used for home and add for the others, so the home fragment stays
                    // beneath any tab stacked on top of it.
                    if (fragment instanceof MainFragment) {
                        ft.replace(R.id.container, fragment);
                    } else {
                        ft.add(R.id.container, fragment);
                    }
                    ft.addToBackStack(backStateName);
                    ft.commit();

                }

            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Only tabs 1, 2, 5 and 6 can be chosen through this extra; SELECT_TAB_3 and any other value
     * are dropped. The value is posted to actionEvents so handleNavigationEvent2 performs the
     * switch with its usual vibration and analytics.
     */
    public final void checkTabSelectionFromIntent(Intent intent) {
        AppLogger.logDebug("MainActivity", "checkForTabSelectionFromServicePage()");
        if (intent != null && intent.hasExtra("SELECT_TAB")) {
            String selectTab = intent.getStringExtra("SELECT_TAB");
            AppLogger.logDebug("MainActivity", "selectTab: " + selectTab);
            if (selectTab != null) {
                switch (selectTab) {
                    case "SELECT_TAB_1":
                    case "SELECT_TAB_2":
                    case "SELECT_TAB_5":
                    case "SELECT_TAB_6":
                        viewModel4.actionEvents.postValue(selectTab);
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Asynchronous: the count arrives later in onUnreadCountFetched, on the SDK's callback.
     */
    public final void checkFreshChatUnreadCount() {

        Freshchat.getInstance(getApplicationContext()).getUnreadCountAsync(this::onUnreadCountFetched);
    }

    @Override
    public void onFlagChanged(boolean flag) {
        AppLogger.logError("MainActivity", "onNoInternetTextVisible: " + flag);
    }

    /**
     * Chooses the target in priority order. The savings row always opens order history. Otherwise
     * paid users follow the item's paid redirect for the current language and others the unpaid
     * one, and navDrawerItemClickOther takes over when that link is blank. The drawer closes and a
     * CLK event is logged with the item key and title; a null item still logs the event, with
     * empty props.
     */
    @Override
    public void onNavDrawerItemClick(int position, NavDrawerItemData navDrawerItemData) {
        Bundle props = new Bundle();
        if (navDrawerItemData != null) {
            AppLogger.logDebug("MainActivity", "onNavDrawerItemClick: " + navDrawerItemData.getItemkey());
            Boolean isPaidUser = false;
            if (viewModel4.preferencesHelper.getUser() != null && AppSpecificUtils.isPaidUser(viewModel4.preferencesHelper.getUser())) {
                isPaidUser = true;
            }

            // The savings row is synthesized locally with this key by setUpNavigationRvData and
            // onUserUpdated, so it carries no redirect links of its own.
            if (StringUtils.isNotBlank(navDrawerItemData.getItemkey()) && navDrawerItemData.getItemkey().equals("SECTION_TYPE_SAVINGS")) {
                Bundle bundle = new Bundle();
                bundle.putString("from_fragment", "MainActivity");
                StartActivityHelper.openOrderHistory(this, bundle, 0);
            } else if (isPaidUser) {
                if (StringUtils.isNotBlank(navDrawerItemData.getPaidRedirect(viewModel4.userRepository.getLanguage()))) {
                    redirectUsingDeeplinkBase(navDrawerItemData.getPaidRedirect(viewModel4.userRepository.getLanguage()), null, "MainActivity");
                } else {
                    navDrawerItemClickOther(navDrawerItemData);
                }
            } else {
                if (StringUtils.isNotBlank(navDrawerItemData.getUnpaidRedirect(viewModel4.userRepository.getLanguage()))) {
                    redirectUsingDeeplinkBase(navDrawerItemData.getUnpaidRedirect(viewModel4.userRepository.getLanguage()), null, "MainActivity");
                } else {
                    navDrawerItemClickOther(navDrawerItemData);
                }
            }
            closeNavigationDrawer();
            props.putString("item", navDrawerItemData.getItemkey());
            props.putString("title", navDrawerItemData.getTitle(viewModel4.userRepository.getLanguage()));
        }
        logAnalyticsEvent("CLK", "navDrawerItem", props);
    }

    /**
     * A web-page URL for the current language wins over the item key. Otherwise the key picks a
     * built-in action, and unknown keys do nothing. The key must be non-null here, because
     * switching on a null String throws NullPointerException.
     */
    public final void navDrawerItemClickOther(NavDrawerItemData navDrawerItemData) {
        AppLogger.logDebug("MainActivity", "navDrawerItemClickOther");
        if (StringUtils.isNotBlank(navDrawerItemData.getWebPageUrl(viewModel4.userRepository.getLanguage()))) {
            openFragmentByTag(navDrawerItemData.getWebPageUrl(viewModel4.userRepository.getLanguage()), "MainActivity");
            return;
        }
        switch (navDrawerItemData.getItemkey()) {
            case "call_expert":
                checkForCallPermission("navigation_drawer");
                break;
            case "rate":
                ShareUtils.openAppStorePage(this);
                break;
            case "share":
                setLoading(false, "navigation_drawer");
                break;
            case "orderHistory":
                Bundle bundle = new Bundle();
                bundle.putString("from_fragment", "navigation_drawer");
                StartActivityHelper.openOrderHistory(this, bundle, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after each profile fetch. It refreshes the savings row at the top of the drawer,
     * performs a one-time post-login deep link chosen by the user's type, and on the first run
     * ever tries to resolve the user's location from the best available source.
     */
    @Override
    public void onUserUpdated(AppUser user) {
        if (viewModel4 != null && viewModel4.preferencesHelper != null) {
            String json = new Gson().toJson(user);

            AppLogger.logInfo("MainActivity", "customUserTypeV5Fetched: " + json);

            AppLogger.logInfo("MainActivity", "customUserTypeV5Fetched: getIsPostLoginFirstRedirectionDone(): " + viewModel4.preferencesHelper.isAddMyFarmOpenFirstTime());

            viewModel4.clearFloatingVideoHash();

            // updateSavingsAndOrderLabels reports whether the savings row should show. If the row
            // already sits at index 0 it is replaced, otherwise it is inserted, so repeated
            // updates keep a single row at the top. The step is skipped while the adapter is
            // empty.
            if (viewModel4.updateSavingsAndOrderLabels()) {
                if (navDrawerAdapter != null && navDrawerAdapter.getItemCount() > 0) {
                    NavDrawerItemData dataSavings = new NavDrawerItemData();
                    dataSavings.setIndex(0);
                    dataSavings.setItemkey("SECTION_TYPE_SAVINGS");
                    dataSavings.setTitleEn(viewModel4.uiState.savingsText.get());
                    dataSavings.setTitleHi(viewModel4.uiState.savingsText.get());
                    dataSavings.setTitleMr(viewModel4.uiState.savingsText.get());
                    dataSavings.setSubTitleEn(viewModel4.uiState.ordersText.get());
                    dataSavings.setSubTitleHi(viewModel4.uiState.ordersText.get());
                    dataSavings.setSubTitleMr(viewModel4.uiState.ordersText.get());

                    if (navDrawerAdapter.getItems().get(0).getItemkey().equals("SECTION_TYPE_SAVINGS")) {
                        navDrawerAdapter.setItem(0, dataSavings);
                    } else {
                        navDrawerAdapter.insertItem(0, dataSavings);
                    }
                }
            }

            //User Type Deeplink Redirection
            if (!viewModel4.preferencesHelper.isAddMyFarmOpenFirstTime() && StringUtils.isNotBlank(user.getCustomUserTypeV5())) {
                // The preference set to true below makes this block run once per stored
                // preferences, even when the user type has no deep link configured.
                AppLogger.logDebug("MainActivity", "customUserTypeV5Fetched: " + user.getCustomUserTypeV5());
                String postLoginUserTypeVsDeeplinkMap = viewModel4.userRepository.getPostLoginDeeplink(user.getCustomUserTypeV5());
                if (StringUtils.isNotBlank(postLoginUserTypeVsDeeplinkMap)) {
                    AppLogger.logInfo("MainActivity", "getPostLoginUserTypeVsDeeplinkMap(): " + postLoginUserTypeVsDeeplinkMap);
                    // The deep link reaches handlePostLoginMessage through a main-looper Handler
                    // one second later instead of opening immediately. The OPN analytics event is
                    // sent right away.
                    Handler handler = new Handler(Looper.getMainLooper(), this::handlePostLoginMessage);
                    Message msg = new Message();
                    msg.obj = postLoginUserTypeVsDeeplinkMap;
                    handler.sendMessageDelayed(msg, 1000);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", postLoginUserTypeVsDeeplinkMap);
                    AppAnalyticsDispatcher.dispatchEvent(viewModel4.dataManager, viewModel4.userRepository, "PostLoginPage", "", "OPN", bundle);
                }
                viewModel4.preferencesHelper.setIsAddMyFarmOpenFirstTime(true);
            }

            AppLogger.logInfo("MainActivity", "customUserTypeV5Fetched() isLocationPermissionAlreadyAsked: " + viewModel4.userRepository.isLocationPermissionAlreadyAsked());

            //Check For Location code and state
            if (!viewModel4.userRepository.isLocationPermissionAlreadyAsked()) {
                // The asked flag is set before any branch runs, so this sequence runs once even if
                // a step fails. Sources are tried in order: the profile pin code (stop), the
                // stored delivery pin code, a saved location-detection response, and finally a
                // device location permission request.
                viewModel4.userRepository.setLocationPermissionAlreadyAsked(true);

                // A profile that already has a pin code needs no detection, so nothing else is
                // tried.
                if (StringUtils.isNotBlank(user.getPinCode())) {
                    AppLogger.logInfo("MainActivity", "user.pinCode: " + user.getPinCode());
                    return;
                }
                // Each repository call below first sets the listener to this activity so the
                // result callbacks (onLocationTextChanged, onProfileUpdated and others) arrive
                // here.
                if (StringUtils.isNotBlank(viewModel4.userRepository.getEcomDeliveryPincode())) {
                    AppLogger.logInfo("MainActivity", "prefEcomDeliveryPincode: " + viewModel4.userRepository.getEcomDeliveryPincode());
                    locationFetcher.listener = this;
                    locationFetcher.fetchSdtvFromPinCode(viewModel4.userRepository.getEcomDeliveryPincode());
                    return;
                }

                if (viewModel4.userRepository.getLocationDetectionResponse() != null) {
                    String locationJsonObject = new Gson().toJson(viewModel4.userRepository.getLocationDetectionResponse());
                    AppLogger.logInfo("MainActivity", "locationDetectionResponse: " + locationJsonObject);
                    locationFetcher.listener = this;
                    locationFetcher.updateUserProfile(viewModel4.userRepository.getLocationDetectionResponse());
                    return;
                }

                //Request for location
                fetchLocationPermission();

            }
        }
    }

    /**
     * Returns true to tell the Handler the message was consumed. A message without a String
     * payload is left unhandled and nothing opens.
     */
    public final boolean handlePostLoginMessage(Message message) {
        if (message.obj != null && message.obj instanceof String) {
            redirectUsingDeeplinkBase((String) message.obj, null, "MainFragment");
            return true;
        }
        return false;
    }

    @Override
    public void onLoggedIn(Boolean isLoggedIn) {
        AppLogger.logDebug("MainActivity", "onSetIsProfileCreated: " + isLoggedIn);
    }


    /**
     * Only updates the location label in the UI state; the layout bound to the view model shows
     * it.
     */
    @Override
    public void onLocationTextChanged(String labelText) {
        AppLogger.logDebug("MainActivity", "onUpdatedLocationLabel: " + labelText);
        viewModel4.uiState.userLocationText.set(labelText);
    }

    /**
     * Posting true makes onLocationUpdated refresh the home data and start the scheduler if it has
     * not started yet.
     */
    @Override
    public void onProfileUpdated() {
        AppLogger.logDebug("MainActivity", "onUserProfileUpdateSuccess()");
        viewModel4.locationUpdatedLiveData.postValue(true);
    }

    /**
     * Even when the fetch fails, the visible fragment is asked to redraw its balance, as it is
     * after a successful fetch.
     */
    @Override
    public void onBalanceFetchFailed() {
        AppLogger.logDebug("MainActivity", "onWalletBalanceError");
        onBalanceUpdated();
    }

    /**
     * Three request codes are handled: 99 records the time of a non-OK result as the update-cancel
     * timestamp, 126 refreshes home (or sets the device-registered flag elsewhere), and the
     * location settings code retries the location fetch only on RESULT_OK. A declined settings
     * dialog does nothing further.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.logDebug("MainActivity", "onActivityResult: " + requestCode);
        // This branch sees only activity results. The same number used for the location permission
        // request arrives in onRequestPermissionsResult instead.
        if (requestCode == 99) {
            if (resultCode != RESULT_OK) {
                AppLogger.logInfo("MainActivity", ">>Update>> ResultCode: " + resultCode);
                viewModel4.preferencesHelper.setUpdateCancelTimestamp(new Date().getTime());
            }
        } else if (requestCode == 126) {
            Fragment currentfragment = fragmentManager2.findFragmentById(R.id.container);
            if (currentfragment != null) {
                currentTabTag = currentfragment.getTag();
                if (currentfragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) currentfragment;
                    mainFragment.updateToolbarDetails();
                    mainFragment.callHomePageDuApi(false);
                } else {
                    LeanNutriApplication.getInstance().setDeviceRegistered(true);
                }
            }
        } else if (requestCode == locationSettingsRequestCode && RESULT_OK == resultCode) {
            checkPermissionAndFetchLocation();
        }
    }

    /**
     * Unregisters the receiver, releases the static count listener only if it still points here,
     * and dismisses both sheets before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        AppLogger.logDebug("MainActivity", "onDestroy");
        if (tabChangeReceiver != null) {
            localBroadcastManager3.unregisterReceiver(tabChangeReceiver);
        }
        if (FarmDataSingleton.countListener == this) {
            FarmDataSingleton.countListener = null;
        }
        dismissChatCallBottomSheetFragment();
        dismissOrderTrackingBottomSheetFragment();
        super.onDestroy();
    }

    /**
     * Clears both handled flags so deep links in the new intent are processed even after the
     * previous intent's links were handled. Among the explicit extras, the first match wins in
     * this order: deeplink, redirectTo, planId, refreshDU=true, SELECT_TAB.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AppLogger.logDebug("MainActivity", "onNewIntent()");
        setDeeplinkHandled(false);
        setAdjustDeeplinkHandled(false);
        getDeeplinkFromIntent(intent, null, "MainActivity");
        prepareAdjustDeeplinkFromIntent(intent);
        // The deep-link string is redirected with the intent's from_fragment as its source name,
        // which may be null.
        if (intent.hasExtra("deeplink")) {
            redirectUsingDeeplinkBase(intent.getStringExtra("deeplink"), null, intent.getStringExtra("from_fragment"));
        } else if (intent.hasExtra("redirectTo")) {
            onDeepLink(intent.getStringExtra("redirectTo"), intent.getStringExtra("fromFragment"), null);
        } else if (intent.hasExtra("planId")) {
            if (eventDispatcher2 != null) {
                eventDispatcher2.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER");
            }
            // Only the id is filled in, so the plan detail screen receives a MiniPlan shell with
            // this id. The broadcast sent first makes the receiver refetch the profile and home
            // data.
            MiniPlan plan = new MiniPlan();
            plan.setId(intent.getIntExtra("planId", -10));
            openPlanDetailFragment(intent.getStringExtra("from_fragment"), plan, null, null, null, false);
        } else if (intent.hasExtra("refreshDU") && intent.getBooleanExtra("refreshDU", false)) {
            if (eventDispatcher2 != null) {
                eventDispatcher2.sendBroadcastAction("INTENT_POST_FETCH_DU_AND_USER");
            }
        } else if (intent.hasExtra("SELECT_TAB")) {
            checkTabSelectionFromIntent(intent);
        }
    }

    /**
     * Dismisses both sheets so none is left showing when the user returns; onDestroy repeats the
     * same steps.
     */
    @Override
    public void onPause() {
        AppLogger.logDebug("MainActivity", "onPause");
        dismissChatCallBottomSheetFragment();
        dismissOrderTrackingBottomSheetFragment();
        super.onPause();
    }

    /**
     * Request code 99 comes from fetchLocationPermission. If permission was granted, the settings
     * and last-location chain runs. If it was denied, or the dialog was cancelled and grantResults
     * is empty, the repository's fetchGoogleLocation fallback is used.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLogger.logDebug("MainActivity", "onRequestPermissionsResult: " + requestCode);
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermissionAndFetchLocation();
            } else {
                locationFetcher.listener = this;
                locationFetcher.fetchGoogleLocation();
            }
        }
    }

    /**
     * The whole body sits inside one try/catch, so if a step throws, the steps after it are
     * skipped for this resume but the activity keeps running.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLogger.logDebug("MainActivity", "onResume");
        try {
            viewModel4.preferencesHelper.setIsDashBoardActivityOpen(true);
            // The refresh flag is consumed here, so a single request for fresh data triggers
            // exactly one loadInitialData.
            if (viewModel4.userRepository.isDataRefreshRequired()) {
                viewModel4.loadInitialData();
                viewModel4.userRepository.setDataRefreshRequired(false);
            }
            // Unregistering first means repeated onResume calls never leave two registrations.
            // Unregistering a receiver that was never registered is a no-op in
            // LocalBroadcastManager.
            localBroadcastManager3.unregisterReceiver(tabChangeReceiver);
            // ImmutableList.of takes twelve fixed elements and then a varargs array, so the last
            // two actions are passed in that array. All fourteen actions end up in the filter.
            localBroadcastManager3.registerReceiver(tabChangeReceiver, IntentBroadcastHelper.createIntentFilter(ImmutableList.of("INTENT_ACTION_LANGUAGE_CHANGE", "INTENT_ACTION_LOCATION_CHANGE",
                    "INTENT_ACTION_HOME_PAGE_DU_REFRESH", "INTENT_ACTION_HOME_PAGE_UNPAID_PLAN_REFRESH",
                    "INTENT_ACTION_HOME_PAGE_KRUSHI_B0OK_REFRESH", "INTENT_ACTION_ECOM_FLAG_ENABLED",
                    "INTENT_HOME_PAGE_NOTIF_RECEIVED", "INTENT_WALLET_BALANCE_FETCHED",
                    "com.freshchat.consumer.sdk.MessageCountChanged",
                    "com.freshchat.consumer.sdk.UserRestoreIdGenerated", "INTENT_POST_FETCH_DU_AND_USER",
                    "INTENT_DEEPLINK_FORCE_REFRESH_HOME",
                    new String[]{"INTENT_ACTION_HOME_PAGE_DU_REFRESH_FROM_DB", "INTENT_ACTION_SWITCH_BOTTOM_NAV"})));
            // Deep links are read from getIntent on every resume. prepareAdjustDeeplinkFromIntent
            // skips the object once its handled flag is set, so the same intent does not redirect
            // twice.
            getDeeplinkFromIntent(getIntent(), null, "MainActivity");
            prepareAdjustDeeplinkFromIntent(getIntent());
            // Re-syncs the bottom-tab highlight with whatever fragment is on top, because another
            // activity (for example the shop or wallet screen) may have changed the selection.
            Fragment currentFragment = fragmentManager2.findFragmentById(R.id.container);
            if (currentFragment != null) {
                currentTabTag = currentFragment.getTag();
                bottomTabsSelectionView(currentFragment);
                if (currentFragment instanceof MainFragment) {
                    ((MainFragment) currentFragment).updateToolbarDetails();
                }
            }
            viewModel4.refreshEcomFlag();
            viewModel4.fetchMyCartItems();
            // Only stores the new language; the content rebuild for a language change runs through
            // the INTENT_ACTION_LANGUAGE_CHANGE broadcast.
            if (!previousLanguage.equals(viewModel4.userRepository.getLanguage())) {
                AppLogger.logDebug("MainActivity", "language changed>>>>" + viewModel4.userRepository.getLanguage());
                previousLanguage = viewModel4.userRepository.getLanguage();
            }
            viewModel4.fetchPendingOrder();
            // Two separate helper instances: one refetches the user (reported to onUserUpdated),
            // the other refreshes data through the helper.
            new FetchUserProfileHelper(this, false, this).initApiRequestToGetUser();
            new FetchUserProfileHelper(this, false, this).refreshData();
            viewModel4.initFloatingVideoPlayerApi();
            // Starts the scheduler once per activity instance; later resumes skip it.
            if (!boundedServiceStarted) {
                LogUtil.logDebugMessage("MainActivity", "Starting BoundedApiPriorityService");
                apiPriorityScheduler.startService();
                boundedServiceStarted = true;
            }
            // A notification tap recorded in preferences is consumed once. Every related
            // preference is reset after the branches, whichever branch ran.
            if (viewModel4.preferencesHelper.getNotificationClicked() && viewModel4.preferencesHelper.getNotificationRedirection() != null) {
                String notificationRedirection = viewModel4.preferencesHelper.getNotificationRedirection();
                HashMap<String, DynamicNotification> dynamicNotificationHashMap = viewModel4.preferencesHelper.getDynamicNotificationHashMap();
                DynamicNotification notification;
                if (dynamicNotificationHashMap != null) {
                    notification = dynamicNotificationHashMap.get(viewModel4.preferencesHelper.getNotificationContentType());
                } else {
                    notification = null;
                }
                if (notificationRedirection != null) {
                    // Farm redirection needs the flag enabled, the farm data manager present, and
                    // non-empty plan and schedule ids. The plan id is parsed as an int to look up
                    // the plan.
                    if (Boolean.TRUE.equals(viewModel4.uiState.isFarmRedirectionEnabled.get()) && notificationRedirection.equalsIgnoreCase("FarmFragment")) {
                        if (viewModel4.farmDataManager != null && viewModel4.preferencesHelper.getNotifPlanId() != null
                                && !viewModel4.preferencesHelper.getNotifPlanId().isEmpty()
                                && viewModel4.preferencesHelper.getNotifScheduleId() != null
                                && !viewModel4.preferencesHelper.getNotifScheduleId().isEmpty()) {
                            launchPlanDetails(currentTabTag, viewModel4.farmDataManager.getPlan(Integer.parseInt(viewModel4.preferencesHelper.getNotifPlanId())));
                        }
                    } else {
                        // Notification-screen redirection passes the matching DynamicNotification,
                        // which is null when no entry exists for the stored content type.
                        if (notificationRedirection.equalsIgnoreCase("NotificationsFragment")) {
                            openNotificationFragmentFromReplica(currentTabTag, notification);
                        }
                        // Formats the click time as day-month-year hour:minute in the default
                        // locale, which onCreate set to English.
                        String clickedAt = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(new Date());
                        if (notification != null) {
                            // Acknowledgements are saved only on this non-farm path and only when
                            // a notification object was found.
                            NotificationAcknowledger.getInstance(viewModel4.preferencesHelper, this).saveAcknowledgement("" + notification.getId(), clickedAt, notification.getTitle());
                        }
                    }
                }
                viewModel4.preferencesHelper.setNotificationClicked(false);
                viewModel4.preferencesHelper.setNotificationContentType(null);
                viewModel4.preferencesHelper.setNotificationRedirection(null);
                viewModel4.preferencesHelper.setNotifScheduleId(null);
                viewModel4.preferencesHelper.setNotifPlanId(null);
            }
            // Redraws the balance and chat icon on every resume, because the user may have spent
            // wallet cash or read messages on another screen.
            onBalanceUpdated();
            checkFreshChatUnreadCount();
            // Uses setValue rather than postValue, so the pending-order badge and its analytics
            // run right away, inside onResume.
            viewModel4.actionEvents.setValue("PENDING_ORDERS_COUNT_DATA_SUCCESS");
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * Clears the open flag that onCreate and onResume set. Other code can read it from preferences
     * to tell whether this screen is visible.
     */
    @Override
    public void onStop() {
        AppLogger.logDebug("MainActivity", "onStop");
        viewModel4.preferencesHelper.setIsDashBoardActivityOpen(false);
        super.onStop();
    }

    /**
     * Runs these checks in order. An open drawer just closes. With a single back-stack entry, a
     * second press within 3000 ms exits the task through finishAffinity. With a deeper stack, the
     * home tab is restored, and if home was already showing, the same double-press rule ends the
     * activity with finish(). For example, a press at 10000 shows the toast; another at 12000
     * satisfies 10000 + 3000 > 12000 and exits; one at 14000 instead shows the toast again.
     */
    @Override
    public void onBackPressed() {

        AppLogger.logDebug("MainActivity", "onBackPressed>>>");
        Fragment currentFragment = fragmentManager2.findFragmentById(R.id.container);
        if (currentFragment != null) {
            AppLogger.logDebug("MainActivity", "onBackPressed>>>" + currentFragment.getTag());
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            //When the drawer is open
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (fragmentManager2.getBackStackEntryCount() == 1) {
            // Double click to exit pattern
            if (lastBackPressTime + 3000 > System.currentTimeMillis()) {
                if (exitToast != null) {
                    exitToast.cancel();
                }
                finishAffinity();
            } else {
                exitToast.show();
            }
            // The timestamp is updated on every press, so the 3-second window always counts from
            // the most recent press.
            lastBackPressTime = System.currentTimeMillis();
        } // If Back stack is more than one
        else if (fragmentManager2.getBackStackEntryCount() > 1) {
            // currentFragment was captured before this call, so the exit check looks at the
            // fragment visible when back was pressed, not at the home fragment just restored.
            homeTabSelected();
            // Double click to exit pattern
            if (currentFragment instanceof MainFragment) {
                if (lastBackPressTime + 3000 > System.currentTimeMillis()) {
                    if (exitToast != null) {
                        exitToast.cancel();
                    }
                    finish();
                } else {
                    exitToast.show();
                }
                lastBackPressTime = System.currentTimeMillis();
            }
        } else {
            // Reached only when the back stack is empty.
            super.onBackPressed();
        }
    }

    /**
     * Runs 300 ms after PREPARE_TOOLTIP_UI, through prepareTooltipUiForOrderHistory. It shows the
     * cart tooltip first, and SHOW_TO_NEXT_TOOLTIP later advances from it.
     */
    public final void enableVideoTooltips() {
        viewModel4.userRepository.setVideoTooltipsEnabled(true);
        viewModel4.uiState.isCartVisible.set(true);
    }

    /**
     * Reads the plain int copy of the pending count that handleNavigationEvent2 stores. Calling it
     * before that event runs shows the previous value.
     */
    public final void updateNavDrawerOrderHistoryBadge() {
        AppLogger.logInfo("MainActivity", "updateNavDrawerOrderHistoryBadge " + viewModel4.pendingOrderCount);
        if (navDrawerAdapter != null) {
            navDrawerAdapter.updateOrderHistoryBadge(viewModel4.pendingOrderCount);
        }
    }

    /**
     * SDK 33 and up is where notification permission is granted at runtime, so older devices skip
     * the request screen.
     */
    public void checkNotificationPermission() {

        AppLogger.logDebug("MainActivity", "checkNotificationPermission");
        if (Build.VERSION.SDK_INT >= 33) {
            StartActivityHelper.openNotificationPermission(this, "MainActivity", "", viewModel4.userRepository, false, null);
        }
    }

    /**
     * Asks for fine location when it is missing; the answer arrives in onRequestPermissionsResult
     * under code 99. If it is already granted, the chain continues directly.
     */
    public void fetchLocationPermission() {
        AppLogger.logDebug("MainActivity", "checkLocationPermission");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
            return;
        }
        checkPermissionAndFetchLocation();
    }

    /**
     * Called by the order-tracking sheet. It switches to the Orders tab, reusing the existing
     * entry when one is in the back stack.
     */
    @Override
    public void redirectToOrderHistory() {
        AppLogger.logDebug("MainActivity", "redirectToOrderHistoryFromOrderTrackingBtSheet()");
        ordersTabSelected();
    }

    /**
     * The drawer can only be used on home. Any other top fragment locks it closed, hides the
     * tooltip and broadcasts a request to close the picture-in-picture view.
     */
    public final void onBackStackChanged() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);

        if (currentFragment != null) {
            currentTabTag = currentFragment.getTag();
            AppLogger.logDebug("MainActivity", "onCreate: " + currentTabTag);
            if (currentFragment instanceof MainFragment) {
                // Home also gets its cart badge redrawn, because a pop back to it may follow cart
                // changes made in the tab above.
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                viewModel4.uiState.isTooltipShown.set(true);
                ((MainFragment) currentFragment).updateCartBadge();
            } else {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                viewModel4.uiState.isTooltipShown.set(false);
                closePipView();
            }
        }
    }

    /**
     * Central handler for string events from actionEvents. Broadcasts, deep links and bottom-bar
     * taps all reach navigation through here. Null and unknown events are ignored, and each tab
     * event vibrates before switching.
     */
    public final void handleNavigationEvent2(String nav) {
        AppLogger.logDebug("MainActivity", "setUpMvvm: " + nav);
        if (nav == null) {
            return;
        }

        switch (nav) {
            case "SETUP_NAVIGATION_RV":
                setUpNavigationRvData();
                break;
            // Copies the stored count both into the observable field the layout binds to and into
            // the plain int that analytics and the badge read.
            case "PENDING_ORDERS_COUNT_DATA_SUCCESS":
                int pendingOrdersCount = viewModel4.userRepository.getPendingOrdersCount();
                viewModel4.pendingOrdersCountLiveData.set(pendingOrdersCount);
                viewModel4.pendingOrderCount = pendingOrdersCount;
                updateNavDrawerOrderHistoryBadge();
                logAnalyticsEvent("", "pendingOrdrResult", null);
                break;
            // Bottom-bar taps and deep links both arrive here, so both get the same vibration and
            // CLK analytics event.
            case "SELECT_TAB_1":
                LayoutUtils.vibrate(this, 40);
                homeTabSelected();
                logAnalyticsEvent("CLK", "bottomNavHome", null);
                break;
            case "SELECT_TAB_2":
                LayoutUtils.vibrate(this, 40);
                ordersTabSelected();
                logAnalyticsEvent("CLK", "bottomNavFeed", null);
                break;
            case "SELECT_TAB_3":
                LayoutUtils.vibrate(this, 40);
                openServicePage("bottomnavigation");
                logAnalyticsEvent("CLK", "bottomNavService", null);
                break;
            case "SELECT_TAB_5":
                LayoutUtils.vibrate(this, 40);
                popTabSelected(null);
                logAnalyticsEvent("CLK", "bottomNavPop", null);
                break;
            case "SELECT_TAB_6":
                LayoutUtils.vibrate(this, 40);
                onAgriShopTabSelected();
                logAnalyticsEvent("CLK", "bottomNavAgriShop", null);
                break;
            // Shows the no-internet dialog. The API_ERROR_NO_INTERNET event below is deliberately
            // left empty.
            case "NO_INTERNET_DIALOG_MAIN":
                showErrorDialog("API_ERROR_NO_INTERNET", false, null, "", "");
                break;
            case "API_ERROR_NO_INTERNET":
                break;
            // Closes the drawer before opening the profile so the drawer does not stay open behind
            // the profile screen.
            case "NAVIGATE_TO_PROFILE_SCREEN":
                closeNavigationDrawer();
                new DeeplinkRedirectionHelper(this, this).openViewProfileFragment("navigation_drawer");
                logAnalyticsEvent("CLK", "navDrawerProfileSection", null);
                break;
            case "NAVIGATE_TO_EDIT_PROFILE_SCREEN":
                closeNavigationDrawer();
                new DeeplinkRedirectionHelper(this, this).openEditProfileFragment("navigation_drawer");
                logAnalyticsEvent("CLK", "navDrawerEditProfile", null);
                break;
            case "CLOSE_NAVIGATION_DRAWER":
                closeNavigationDrawer();
                logAnalyticsEvent("CLK", "navDrawerCloseIcon", null);
                break;
            // Posts CLOSE_TOOLTIP first so an open tooltip does not stay on screen behind the
            // sheet. The current fragment's tag becomes the sheet's source name and the analytics
            // prop.
            case "NAVIGATE_CHAT_CALL_SELECTION_BT_SHEET":
                viewModel4.actionEvents.postValue("CLOSE_TOOLTIP");
                Fragment currentFragment = fragmentManager2.findFragmentById(R.id.container);
                if (currentFragment != null) {
                    currentTabTag = currentFragment.getTag();
                }
                openChatCallBottomSheetFragment(currentTabTag);
                Bundle props = new Bundle();
                props.putString("from_fragment", currentTabTag);

                logAnalyticsEvent("CLK", "chatCallFab", props);
                break;
            // The sheet opens only for an active order; the click is logged either way.
            case "NAVIGATE_TO_ORDER_TRACKING_BT_SHEET":
                prepareOrderTrackingBtSheet();
                logAnalyticsEvent("CLK", "orderTrack", null);
                break;
            // Tooltips advance in order, from cart to bottom sheet to closed. A tap on the overlay
            // while the cart tooltip is showing swaps it for the bottom-sheet tooltip, and the
            // next tap hides that too.
            case "SHOW_TO_NEXT_TOOLTIP":
                if (viewModel4.uiState.isCartVisible.get()) {
                    viewModel4.uiState.isCartVisible.set(false);
                    viewModel4.uiState.isBottomSheetShown.set(true);
                } else {
                    viewModel4.uiState.isBottomSheetShown.set(false);
                }
                logAnalyticsEvent("CLK", "overlay", null);
                break;
            // The bottom-sheet tooltip appears only when chat-call is enabled; otherwise the
            // sequence ends here.
            case "SHOW_VIDEO_CALL_OPTION_TOOLTIP":
                LayoutUtils.vibrate(this, 40);
                viewModel4.uiState.isCartVisible.set(false);
                viewModel4.uiState.isBottomSheetShown.set(Boolean.TRUE.equals(viewModel4.uiState.isChatCallEnabled.get()));
                logAnalyticsEvent("CLK", "nextTooltip", null);
                break;
            case "CLOSE_TOOLTIP":
                LayoutUtils.vibrate(this, 40);
                viewModel4.uiState.isCartVisible.set(false);
                viewModel4.uiState.isBottomSheetShown.set(false);
                logAnalyticsEvent("CLK", "doneTooltip", null);
                break;
            // The 300 ms delay lives in prepareTooltipUiForOrderHistory, so the tooltip UI is
            // enabled after this event has returned.
            case "PREPARE_TOOLTIP_UI":
                prepareTooltipUiForOrderHistory();
                break;
            default:
                break;
        }
    }

    public final void onFloatingVideoResponse(FloatingVideoViewApiResponse floatingVideoViewApiResponse) {
        AppLogger.logDebug("MainActivity", "floatingVideoViewLiveData>>>>");
        setFloatingVideoApiResponse2(floatingVideoViewApiResponse);
    }

    /**
     * A null or empty response clears the cached one. If nothing is cached yet, the response is
     * stored and the player initialised. With a cache present, the video for the user's state is
     * picked, and only when it matches and a video is already loaded is the response stored and
     * the player reinitialised, unless the video is equal to the current one.
     */
    public final void setFloatingVideoApiResponse2(FloatingVideoViewApiResponse response) {
        AppLogger.logDebug("MainActivity", "setFloatingVideoApiResponse: ");
        if (getApplicationContext() != null) {
            FloatingVideo matchedVideo = null;
            if (response != null && response.getFloatingVideos() != null && !response.getFloatingVideos().isEmpty()) {
                if (viewModel4.userRepository.getFloatingVideoResponse() != null
                        && viewModel4.userRepository.getFloatingVideoResponse().getFloatingVideos() != null
                        && !viewModel4.userRepository.getFloatingVideoResponse().getFloatingVideos().isEmpty()) {
                    PreferencesHelper preferencesHelper = viewModel4.preferencesHelper;
                    String activityName;
                    // The user state decides which video slot applies: paid gives
                    // DashboardActivityPaid, an unpaid user with saved farms gives
                    // DashboardActivityUnpaid, anyone else gives DashboardActivityNew. Paid status
                    // here comes from the stored user, while floatingVideoPlayerInit asks
                    // viewModel4.isPaidUser().
                    if (preferencesHelper != null && AppSpecificUtils.isPaidUser(preferencesHelper.getUser())) {
                        activityName = "DashboardActivityPaid";
                    } else if (getApplicationContext() != null && BridgeViewModel.loadMyFarms(getApplicationContext()) != null
                            && !BridgeViewModel.loadMyFarms(getApplicationContext()).isEmpty()) {
                        activityName = "DashboardActivityUnpaid";
                    } else {
                        activityName = "DashboardActivityNew";
                    }
                    LogUtil.logMessage("MainActivity", "===== floating setModelObject " + activityName);
                    // The first non-null video whose activity name matches, ignoring case, is
                    // chosen.
                    for (int i = 0; i < response.getFloatingVideos().size(); i++) {
                        if (response.getFloatingVideos().get(i) != null
                                && response.getFloatingVideos().get(i).getActivityName().equalsIgnoreCase(activityName)) {
                            matchedVideo = response.getFloatingVideos().get(i);
                            break;
                        }
                    }
                    // When either matchedVideo or the current floatingVideo is null, the new
                    // response is not stored and the player is left alone.
                    if (matchedVideo != null && floatingVideo != null) {
                        viewModel4.userRepository.setFloatingVideoResponse(response);
                        // An equal video means nothing changed, so the player is not restarted and
                        // the visit and interval checks are not re-run.
                        if (floatingVideo.equals(matchedVideo)) {
                            AppLogger.logDebug("MainActivity", "setFloatingVideoApiResponse: DO NOTHING");
                            return;
                        }
                        floatingVideoPlayerInit();
                    }
                    return;
                }
                // First response since nothing was cached: store it before init, because
                // floatingVideoPlayerInit reads from the repository rather than taking the
                // response.
                AppLogger.logDebug("MainActivity", "setFloatingVideoApiResponse() getFloatingModel == null");
                viewModel4.userRepository.setFloatingVideoResponse(response);
                floatingVideoPlayerInit();
                return;
            }
            viewModel4.userRepository.setFloatingVideoResponse(null);
        }
    }

    /**
     * Reads the cached response, so callers must store one first. It sets languageCode, which
     * openFloatingVideo uses to choose localized media, then keeps the first video for the user's
     * state in floatingVideo and opens it. When nothing matches, floatingVideo keeps its earlier
     * value.
     */
    public final void floatingVideoPlayerInit() {
        AppLogger.logDebug("MainActivity", "floatingVideoPlayerInit()");
        setFloatingHashListener(this);
        UserRepository userRepository = viewModel4.userRepository;
        if (userRepository != null && userRepository.getLanguage() != null && getApplicationContext() != null) {
            languageCode = viewModel4.userRepository.getLanguage();
            FloatingVideoViewApiResponse response = viewModel4.userRepository.getFloatingVideoResponse();
            if (response != null) {
                String activityName;
                if (viewModel4.isPaidUser()) {
                    activityName = "DashboardActivityPaid";
                } else if (getApplicationContext() != null && BridgeViewModel.loadMyFarms(getApplicationContext()) != null
                        && !BridgeViewModel.loadMyFarms(getApplicationContext()).isEmpty()) {
                    activityName = "DashboardActivityUnpaid";
                } else {
                    activityName = "DashboardActivityNew";
                }
                LogUtil.logMessage("MainActivity", "===== floating setModelObject " + activityName);
                LogUtil.logMessage("MainActivity", "===== floating setModelObject " + response.getFloatingVideos().size());
                if (response.getFloatingVideos() != null && !response.getFloatingVideos().isEmpty()) {
                    for (int i = 0; i < response.getFloatingVideos().size(); i++) {
                        if (response.getFloatingVideos().get(i) != null
                                && response.getFloatingVideos().get(i).getActivityName().equalsIgnoreCase(activityName)) {
                            floatingVideo = response.getFloatingVideos().get(i);
                            openFloatingVideo();
                            return;
                        }
                    }
                }
            } else {
                AppLogger.logDebug("MainActivity", "floatingVideoPlayerInit() getFloatingModel == null");
            }
        }
    }

    /**
     * Prefers the localized video URL, then the image URL, and otherwise uses "". An empty URL
     * makes showFloatingWindow false, because isPlayIntervalElapsed rejects it. A non-positive
     * play interval becomes 0, which means no waiting period.
     */
    public final void openFloatingVideo() {
        if (floatingVideo != null) {
            String videoUrl;
            if (floatingVideo.getVideo(languageCode) != null && !floatingVideo.getVideo(languageCode).isEmpty()) {
                videoUrl = floatingVideo.getVideo(languageCode);
            } else if (floatingVideo.getImage(languageCode) != null && !floatingVideo.getImage(languageCode).isEmpty()) {
                videoUrl = floatingVideo.getImage(languageCode);
            } else {
                videoUrl = "";
            }
            long playInterval;
            if (floatingVideo.getPlayInterval() > 0) {
                playInterval = floatingVideo.getPlayInterval();
            } else {
                playInterval = 0L;
            }
            AppLogger.logDebug("MainActivity", "floatingVideoPlayerInit() time: " + playInterval);
            AppLogger.logDebug("MainActivity", "floatingVideoPlayerInit() url: " + videoUrl);
            AppLogger.logDebug("MainActivity", "floatingVideoPlayerInit() showFloatingWindow(): " + showFloatingWindow(videoUrl, playInterval));
            // Opens a PictureInPictureActivity with the chosen URL and the video's ratio, and
            // names MainFragment as its source.
            if (showFloatingWindow(videoUrl, playInterval)) {
                LogUtil.logDebugMessage("MainActivity", " ==== floating not api call");
                Intent intent = new Intent(this, PictureInPictureActivity.class);
                intent.putExtra("from_fragment", "MainFragment");
                intent.putExtra("video_url", videoUrl);
                intent.putExtra("ratio", floatingVideo.getVideoRatio());
                startActivity(intent);
            }
            return;
        }
        AppLogger.logDebug("MainActivity", "floatingVideoPlayerInit() modelObject == null");
    }

    /**
     * Both checks must pass: fewer than three recorded visits and enough time since the last play.
     * An empty URL fails the interval check.
     */
    public boolean showFloatingWindow(String url, long playInterval) {
        AppLogger.logDebug("MainActivity", "showFloatingWindow: " + url + "playInterval: " + playInterval);
        return isBelowVisitLimit(url) && isPlayIntervalElapsed(url, playInterval);
    }

    /**
     * The hash maps a media URL to its last play time in milliseconds. For example, a last play at
     * 1,000,000 with an interval of 2 gives 1,000,000 + 2 × 3,600,000 = 8,200,000, and the video
     * shows only once the clock passes that. No entry, a negative timestamp or a zero interval
     * returns true, and so does a missing hash. An empty URL or missing preferences returns false.
     */
    public boolean isPlayIntervalElapsed(String url, long playInterval) {
        if (url != null && !url.isEmpty()) {
            PreferencesHelper preferencesHelper = viewModel4.preferencesHelper;
            if (preferencesHelper != null && preferencesHelper.getFloatingVideoHash() != null) {
                if (viewModel4.preferencesHelper.getFloatingVideoHash().containsKey(url)
                        && viewModel4.preferencesHelper.getFloatingVideoHash().get(url) != null) {
                    Long lastPlayedAt = viewModel4.preferencesHelper.getFloatingVideoHash().get(url);
                    if (lastPlayedAt != null && lastPlayedAt >= 0L && playInterval > 0L) {
                        // playInterval is in hours
                        return lastPlayedAt + playInterval * 3600000L < System.currentTimeMillis();
                    }
                }
                return true;
            }
            PreferencesHelper currentPreferences = viewModel4.preferencesHelper;
            if (currentPreferences != null && currentPreferences.getFloatingVideoHash() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Blocks a URL once the visit map records 3 or more visits for it. A null or empty URL, a
     * missing map or a missing entry all count as below the limit.
     */
    public boolean isBelowVisitLimit(String url) {
        if (url != null && !url.isEmpty()) {
            UserRepository userRepository = viewModel4.userRepository;
            if (userRepository != null && userRepository.getFloatingVideoVisitMap() != null
                    && viewModel4.userRepository.getFloatingVideoVisitMap().containsKey(url)
                    && viewModel4.userRepository.getFloatingVideoVisitMap().get(url) != null
                    && viewModel4.userRepository.getFloatingVideoVisitMap().get(url) >= 3) {
                LogUtil.logDebugMessage("###", "=== Visited Map condition == " + viewModel4.userRepository.getFloatingVideoVisitMap().get(url));
                return false;
            }
        }
        return true;
    }

    /**
     * Only true triggers work. It forces a fresh home API call with true, then starts the
     * scheduler if it has not started yet.
     */
    public final void onLocationUpdated(Boolean isRedirection) {
        AppLogger.logDebug("MainActivity", "isLocationUpdated: " + isRedirection);
        if (isRedirection != null && isRedirection) {
            Fragment currentfragment = fragmentManager2.findFragmentById(R.id.container);
            if (currentfragment != null) {
                currentTabTag = currentfragment.getTag();
                if (currentfragment instanceof MainFragment) {
                    MainFragment fragment = (MainFragment) currentfragment;
                    fragment.updateToolbarDetails();
                    fragment.callHomePageDuApi(true);
                }
            }

            if (!boundedServiceStarted) {
                LogUtil.logDebugMessage("MainActivity", "Starting BoundedApiPriorityService");
                apiPriorityScheduler.startService();
                boundedServiceStarted = true;
            }
        }
    }

    /**
     * The cart payload is not used; the home fragment's updateCartBadge reads the cart data
     * itself.
     */
    public final void onCartDataFetched(CartPageData cartPageData) {
        AppLogger.logDebug("MainActivity", "cartDataResponseLiveData: ");
        Fragment currentFragment = fragmentManager2.findFragmentById(R.id.container);

        if (currentFragment != null && currentFragment instanceof MainFragment) {
            ((MainFragment) currentFragment).updateCartBadge();
        }
    }

    /**
     * Reads viewModel4.orderTrackingEntity rather than the delivered argument, so it relies on the
     * view model storing the entity before posting it.
     */
    public final void onOrderTrackingFetched(OrderTrackingEntity orderTrackingEntity) {
        AppLogger.logDebug("MainActivity", "orderTrackingEntityLiveData");
        prepareOrderTrackingNudgeUI();
    }

    /**
     * Bottom Tab Selection
     */
    public final void bottomTabsSelectionView(Fragment primaryNavigationFragment) {
        // Clears every tab and then highlights the one matching the fragment type. Any other
        // fragment leaves all tabs unselected.
        AppLogger.logDebug("MainActivity", "bottomTabsSelectionView: " + primaryNavigationFragment);
        viewModel4.resetTabsSelection2();
        if (primaryNavigationFragment instanceof MainFragment) {
            viewModel4.homeSelected.set(true);
        } else if (primaryNavigationFragment instanceof OrderHistoryListingFragment) {
            viewModel4.ordersSelected.set(true);
        } else if (primaryNavigationFragment instanceof PopFragment) {
            viewModel4.krushiBookSelected.set(true);
        } else if (primaryNavigationFragment instanceof EcommerceLandingFragment) {
            viewModel4.agriShopSelected.set(true);
        }
    }

    /**
     * Bottom Tab --> Krushi Book (POP)
     */
    public void popTabSelected(DeepLinkRedirection deeplinkRedirection) {
        // The highlight is set before the early return, so tapping the tab while already on it
        // only re-highlights it. The deep-link redirection is handed to the new PopFragment
        // instance.
        AppLogger.logDebug("MainActivity", "popTabSelected");
        viewModel4.resetTabsSelection2();
        viewModel4.krushiBookSelected.set(true);

        Fragment primaryNavigationFragment = fragmentManager2.findFragmentById(R.id.container);
        if (primaryNavigationFragment != null) {
            AppLogger.logDebug("MainActivity", "popTabSelected>>>" + primaryNavigationFragment.getTag());
            if (primaryNavigationFragment instanceof PopFragment) {
                return;
            }
        }
        // The source name is the launching intent's from_fragment when present, otherwise
        // "bottom_nav". Orders, home and the shop tab use the same rule.
        String currentFragmentName = "bottom_nav";
        if (getIntent() != null && getIntent().getStringExtra("from_fragment") != null) {
            currentFragmentName = getIntent().getStringExtra("from_fragment");
        }
        replaceFragment(PopFragment.newInstance(currentFragmentName, currentFragmentName, deeplinkRedirection));

    }

    /**
     * Bottom Tab --> Ecommerce
     */
    public final void onAgriShopTabSelected() {
        // Opens the shop as a separate activity rather than a fragment, then highlights its tab.
        // The highlight persists until onResume re-syncs it on return.
        AppLogger.logDebug("MainActivity", "agriShopTabSelected");
        String currentFragmentName = "bottom_nav";
        if (getIntent() != null && getIntent().getStringExtra("from_fragment") != null) {
            currentFragmentName = getIntent().getStringExtra("from_fragment");
        }

        StartActivityHelper.startEcomActivity(this, 0, null,
                currentFragmentName, null, null, null, false);

        viewModel4.resetTabsSelection2();
        viewModel4.agriShopSelected.set(true);
    }

    /**
     * Bottom Tab --> Orders
     */
    public void ordersTabSelected() {
        // Also called from the order-tracking sheet. If the orders list is already on top, it only
        // re-highlights the tab.
        AppLogger.logDebug("MainActivity", "ordersTabSelected");
        viewModel4.resetTabsSelection2();
        viewModel4.ordersSelected.set(true);

        Fragment primaryNavigationFragment = fragmentManager2.findFragmentById(R.id.container);
        if (primaryNavigationFragment != null) {
            AppLogger.logDebug("MainActivity", "ordersTabSelected>>>" + primaryNavigationFragment.getTag());
            if (primaryNavigationFragment instanceof OrderHistoryListingFragment) {
                return;
            }
        }

        String currentFragmentName = "bottom_nav";
        if (getIntent() != null && getIntent().getStringExtra("from_fragment") != null) {
            currentFragmentName = getIntent().getStringExtra("from_fragment");
        }
        replaceFragment(OrderHistoryListingFragment.create(currentFragmentName, true));
    }

    /**
     * Bottom Tab --> Home
     */
    public final void homeTabSelected() {
        // Called from the back handler as well as the bottom bar. Because replaceFragment pops to
        // the existing MainFragment entry, this normally discards every tab stacked above home.
        AppLogger.logDebug("MainActivity", "homeTabSelected");
        viewModel4.resetTabsSelection2();
        viewModel4.homeSelected.set(true);

        Fragment primaryNavigationFragment = fragmentManager2.findFragmentById(R.id.container);
        if (primaryNavigationFragment != null) {
            AppLogger.logDebug("MainActivity", "homeTabSelected>>>" + primaryNavigationFragment.getTag());
            if (primaryNavigationFragment instanceof MainFragment) {
                return;
            }
        }
        String stringExtra = "bottom_nav";
        if (getIntent() != null && getIntent().getStringExtra("from_fragment") != null) {
            stringExtra = getIntent().getStringExtra("from_fragment");
        }
        replaceFragment(MainFragment.newInstance(stringExtra));
    }

    /**
     * Bottom Tab --> Service
     */
    public final void openServicePage(String fragmentName) {
        // Highlights the service tab, clears home and book highlights, and starts BAWalletActivity
        // with the source name. A blank name falls back to "MainFragment".
        AppLogger.logDebug("MainActivity", "openServicePageV3FragmentInTab");

        viewModel4.resetTabsSelection2();
        viewModel4.serviceSelected.set(true);
        clearHomeAndPopTabSelection();
        String stringExtra = StringUtils.isBlank(fragmentName) ? "MainFragment" : fragmentName;


        Intent intent = new Intent(this, BAWalletActivity.class);
        intent.putExtra("from_fragment", stringExtra);
        startActivity(intent);
    }

    /**
     * Bottom Nav Tab Selection Helpers
     */
    public final void clearHomeAndPopTabSelection() {
        // Used after resetTabsSelection2 so home and book are explicitly off while an external
        // activity is in front.
        viewModel4.homeSelected.set(false);
        viewModel4.krushiBookSelected.set(false);
    }

    /**
     * Builds the drawer from the server item list held in UserRepository and falls back to the
     * bundled asset when that list is null or empty. Items are sorted, then filtered by
     * visibility, the version range and paid status, and a savings row may be put first before the
     * adapter is replaced.
     */
    public final void setUpNavigationRvData() {
        AppLogger.logDebug("MainActivity", "setUpNavigationRvData");

        if (viewModel4.userRepository.getNavDrawerItems() != null && !viewModel4.userRepository.getNavDrawerItems().isEmpty()) {

            List<NavDrawerItemData> navDrawerDataList = viewModel4.userRepository.getNavDrawerItems();
            // Sorts with NavDrawerItemData's own ordering, then removes items through the
            // iterator; removing from the list directly during the loop would throw
            // ConcurrentModificationException.
            Collections.sort(navDrawerDataList);
            Iterator<NavDrawerItemData> iterator = navDrawerDataList.iterator();

            while (iterator.hasNext()) {
                NavDrawerItemData data = iterator.next();
                int minVersion;
                // A missing bound defaults to 301054, which never excludes. For example, min
                // 301000 with no max keeps the item, while min 302000 removes it.
                if (data.getMinVersion() != null) {
                    minVersion = data.getMinVersion();
                } else {
                    minVersion = 301054;
                }
                int maxVersion;
                if (data.getMaxVersion() != null) {
                    maxVersion = data.getMaxVersion();
                } else {
                    maxVersion = 301054;
                }
                // 301054 is the app version compared against the item's version range
                if (!data.getVisible() || (301054 < minVersion || 301054 > maxVersion)) {
                    iterator.remove();
                } else {
                    // The nps item is shown only to paid users and removed when there is no user
                    // or the user is unpaid.
                    if (data.getItemkey().equals("nps")) {
                        if (viewModel4.preferencesHelper.getUser() == null) {
                            iterator.remove();
                        }
                        if (viewModel4.preferencesHelper.getUser() != null && !AppSpecificUtils.isPaidUser(viewModel4.preferencesHelper.getUser())) {
                            iterator.remove();
                        }
                    } else {
                        // paidVisible and unPaidVisible are optional. A null value means no
                        // restriction for that group, and false hides the item only for that
                        // group.
                        boolean isPaidUser = viewModel4.preferencesHelper.getUser() != null && AppSpecificUtils.isPaidUser(viewModel4.preferencesHelper.getUser());
                        if (data.getPaidVisible() != null) {
                            if (!data.getPaidVisible() && isPaidUser) {
                                iterator.remove();
                            }
                        }
                        if (data.getUnPaidVisible() != null) {
                            if (!data.getUnPaidVisible() && !isPaidUser) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }

            // If filtering leaves nothing, the adapter keeps its previous items and the savings
            // row is not added.
            if (!navDrawerDataList.isEmpty()) {

                // The savings row is added at index 0 after sorting so it always leads the list.
                // onUserUpdated later replaces it there rather than inserting a second one.
                if (viewModel4.updateSavingsAndOrderLabels()) {
                    NavDrawerItemData dataSavings = new NavDrawerItemData();
                    dataSavings.setIndex(0);
                    dataSavings.setItemkey("SECTION_TYPE_SAVINGS");
                    dataSavings.setTitleEn(viewModel4.uiState.savingsText.get());
                    dataSavings.setTitleHi(viewModel4.uiState.savingsText.get());
                    dataSavings.setTitleMr(viewModel4.uiState.savingsText.get());
                    dataSavings.setSubTitleEn(viewModel4.uiState.ordersText.get());
                    dataSavings.setSubTitleHi(viewModel4.uiState.ordersText.get());
                    dataSavings.setSubTitleMr(viewModel4.uiState.ordersText.get());

                    navDrawerDataList.add(0, dataSavings);
                }

                if (navDrawerAdapter != null) {


                    navDrawerAdapter.replaceItems(navDrawerDataList);
                    updateNavDrawerOrderHistoryBadge();
                }
            }
        } else {
            // An empty or missing server list falls back to the bundled default JSON.
            setUpDefaultNavigationRvData();
        }

    }

    /**
     * Parses navigation_drawer_default.json from assets and applies the same version and paid
     * filters as setUpNavigationRvData, but adds no savings row. A read failure is logged and the
     * adapter is left unchanged.
     */
    public final void setUpDefaultNavigationRvData() {
        try {
            String json = DateUtils2.readAssetFile(this, "navigation_drawer_default.json");
            // The TypeToken keeps the generic List<NavDrawerItemData> type so Gson builds
            // NavDrawerItemData objects rather than maps.
            Type listType = new TypeToken<List<NavDrawerItemData>>() {}.getType();
            List<NavDrawerItemData> navDrawerDataList = new Gson().fromJson(json, listType);
            if (navDrawerDataList != null && !navDrawerDataList.isEmpty()) {
                Collections.sort(navDrawerDataList);
                Iterator<NavDrawerItemData> iterator = navDrawerDataList.iterator();
                while (iterator.hasNext()) {
                    NavDrawerItemData data = iterator.next();
                    int minVersion;
                    if (data.getMinVersion() != null) {
                        minVersion = data.getMinVersion();
                    } else {
                        minVersion = 301054;
                    }
                    int maxVersion;
                    if (data.getMaxVersion() != null) {
                        maxVersion = data.getMaxVersion();
                    } else {
                        maxVersion = 301054;
                    }
                    if (!data.getVisible() || (301054 < minVersion || 301054 > maxVersion)) {
                        iterator.remove();
                    } else {
                        if (data.getItemkey().equals("nps")) {
                            if (viewModel4.preferencesHelper.getUser() == null) {
                                iterator.remove();
                            }
                            if (viewModel4.preferencesHelper.getUser() != null && !AppSpecificUtils.isPaidUser(viewModel4.preferencesHelper.getUser())) {
                                iterator.remove();
                            }
                        } else {
                            boolean isPaidUser = viewModel4.preferencesHelper.getUser() != null && AppSpecificUtils.isPaidUser(viewModel4.preferencesHelper.getUser());
                            if (data.getPaidVisible() != null) {
                                if (!data.getPaidVisible() && isPaidUser) {
                                    iterator.remove();
                                }
                            }
                            if (data.getUnPaidVisible() != null) {
                                if (!data.getUnPaidVisible() && !isPaidUser) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
                if (!navDrawerDataList.isEmpty()) {
                    if (navDrawerAdapter != null) {
                        navDrawerAdapter.replaceItems(navDrawerDataList);
                        updateNavDrawerOrderHistoryBadge();
                    }
                }
            }
        } catch (IOException ex) {
            LogUtil.logException(ex);
        }
    }

    /**
     * A null location is only logged. Otherwise the coordinates are joined as "lat,lng"; for
     * example, 1.5 and 2.25 become "1.5,2.25", which is passed to the postal-code lookup.
     */
    public final void handleLocationResult(Location location) {
        if (location != null) {
            LogUtil.logDebugMessage("MainActivity", "checkPermissionAndFetchLocation() location: " + location.getLatitude() + ", " + location.getLongitude());
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            detectLocationFromLatLng(latLng.latitude + "," + latLng.longitude);
        } else {
            DateUtils2.logMessage("MainActivity", "checkPermissionAndFetchLocation() Location NULL");
        }
    }

    /**
     * Sets the listener before the request so the repository's result callbacks reach this
     * activity.
     */
    public final void detectLocationFromLatLng(String latLng) {
        locationFetcher.listener = this;
        locationFetcher.fetchPostalCodeFromLatLng(latLng);
    }

    /**
     * Starts loading product-listing banners through the shared EcomBannerListing instance.
     */
    public final void startEcomListingBannerService() {
        LogUtil.logDebugMessage("MainActivity", "startEcomListingBannerService ");

        EcomBannerListing.INSTANCE.loadProductListingBanners(viewModel4.userRepository, viewModel4.apiService);
    }

    /**
     * The result comes back through CashBalanceListener: onBalanceUpdated on success,
     * onBalanceFetchFailed on failure.
     */
    public void fetchAndUpdateWalletBalance() {

        AppLogger.logDebug("MainActivity", "fetchAndUpdateWalletBalance");
        walletBalanceFetcher.fetchCashBalance();
    }

    /**
     * Only home and the Pop fragment show a balance; any other top fragment is left untouched.
     */
    @Override
    public void onBalanceUpdated() {
        AppLogger.logDebug("MainActivity", "onWalletBalanceCached");
        Fragment currentFragment = fragmentManager2.findFragmentById(R.id.container);
        if (currentFragment != null) {
            currentTabTag = currentFragment.getTag();
            if (currentFragment instanceof MainFragment) {
                ((MainFragment) currentFragment).displayCashBalance();
            } else if (currentFragment instanceof PopFragment) {
                ((PopFragment) currentFragment).displayBharatAgriCashBalance();
            }
        }
    }

    /**
     * The callback status is not checked, so a failed call with a count of zero shows the read
     * icon. Without button icon data, nothing changes.
     */
    public final void onUnreadCountFetched(FreshchatCallbackStatus status, int unreadCount) {
        AppLogger.logDebug("MainActivity", "checkFreshChatUnreadMessageCount>>>>>" + unreadCount);
        HomeFloatingButtonIconData homeFloatingButtonIconData = viewModel4.getHomeFloatingButtonIconData();
        if (homeFloatingButtonIconData != null) {
            if (unreadCount > 0) {
                viewModel4.uiState.noticeText.set(homeFloatingButtonIconData.getUnreadMessageIconUrl());
            } else {
                viewModel4.uiState.noticeText.set(homeFloatingButtonIconData.getReadMessageIconUrl());
            }
        }
    }

    /**
     * Refreshes the ecom flag, the notification badge and the user profile for every incoming
     * notification. The weather-page refresh runs only when the secondary redirection equals 9.
     */
    public void onNotificationReceivedRefreshData(DynamicNotification dynamicNotification) {
        AppLogger.logDebug("MainActivity", "onNotifiReceivedRefreshData: dynamicNotification");
        viewModel4.refreshEcomFlag();
        viewModel4.updateNotificationBadge();
        new FetchUserProfileHelper(this, false, this).initApiRequestToGetUser();
        if (dynamicNotification != null && dynamicNotification.getSecondaryRedirection() != null
                && dynamicNotification.getSecondaryRedirection() == 9) {
            viewModel4.refreshNotificationInWeatherPage();
        }
    }

    /**
     * (Launch) FreshChat Chat and Call
     */
    public void openChatCallBottomSheetFragment(String fromFragmentName) {
        // Dismisses any visible sheet first so only one instance shows at a time. A blank source
        // name falls back to "MainFragment", the sheet is not shown while the activity is
        // finishing, and exceptions are logged.
        AppLogger.logDebug("MainActivity", "openChatCallBottomSheetFragment: " + fromFragmentName);

        try {
            dismissChatCallBottomSheetFragment();

            chatCallBottomSheet = ChatCallBottomSheetFragment.newInstance(StringUtils.isBlank(fromFragmentName) ? "MainFragment" : fromFragmentName, viewModel4.chatCallSheetData);

            if (!isFinishing()) {
                // show it
                chatCallBottomSheet.show(getSupportFragmentManager(), "chat call fragment");
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
    }

    /**
     * isVisible excludes sheets that were created but never shown or already closed, so dismiss is
     * called only on a live sheet.
     */
    public void dismissChatCallBottomSheetFragment() {
        AppLogger.logDebug("MainActivity", "dismissChatCallBottomSheetFragment");
        if (!isFinishing()) {
            if (chatCallBottomSheet != null && chatCallBottomSheet.isVisible()) {
                chatCallBottomSheet.dismiss();
            }
        }
    }

    /**
     * Opens the drawer directly, without the lock-mode check. onBackStackChanged locks it closed
     * on screens other than home.
     */
    public void openNavigationDrawer() {
        AppLogger.logDebug("MainActivity", "openNavigationDrawer");
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Processes the deep-link object only once per handled flag. onNewIntent resets that flag, so
     * a new intent's object is handled again. from_fragment may be null.
     */
    public final void prepareAdjustDeeplinkFromIntent(Intent intent) {
        AppLogger.logDebug("MainActivity", "prepareAdjustDeeplinkFromIntent(): " + isAdjustDeeplinkHandled());
        String fromFragment = intent.getStringExtra("from_fragment");
        if (intent.hasExtra("KEY_DEEP_LINK_OBJ") && !isAdjustDeeplinkHandled()) {
            handleAdjustDeeplink((DeepLinkRedirection) intent.getParcelableExtra("KEY_DEEP_LINK_OBJ"), null, fromFragment);
        }
    }

    /**
     * Order Tracking Pop Up
     */

    public final void prepareOrderTrackingBtSheet() {
        // No sheet opens for cancelled or rto orders, or when there is no entity or no status. The
        // click analytics event is logged in every case.
        AppLogger.logDebug("MainActivity", "prepareOrderTrackingBtSheet()");
        OrderTrackingEntity entity = viewModel4.orderTrackingEntity;
        if (entity != null) {
            String orderStatus = entity.getStatus();
            if (orderStatus != null && !orderStatus.equals("cancelled") && !orderStatus.equals("rto")) {
                try {
                    dismissOrderTrackingBottomSheetFragment();

                    orderTrackingBottomSheet = OrderTrackingBottomSheet.newInstance("MainActivity", entity);
                    orderTrackingBottomSheet.attachListener(this);
                    if (!isFinishing()) {
                        // show it
                        orderTrackingBottomSheet.show(getSupportFragmentManager(), "Order tracking");
                    }
                } catch (Exception ex) {
                    AppLogger.logException(ex);
                }
            }
        }

        logAnalyticsEvent("CLK", "ordrTrackNudge", null);
    }


    /**
     * Fills the nudge's text, image and date from the tracking entity and shows it. The background
     * changes only for delivered, cancelled and rto, so other statuses keep whatever background
     * was set before.
     */
    public final void prepareOrderTrackingNudgeUI() {
        AppLogger.logDebug("MainActivity", "prepareOrderTrackingNudgeUI()");

        OrderTrackingEntity entity = viewModel4.orderTrackingEntity;
        if (entity != null) {

            viewModel4.uiState.showOrderNudge.set(true);
            viewModel4.uiState.orderNudgeText.set(entity.getOrderStatusDisplayText());
            viewModel4.uiState.bulkHint.set(entity.getProductImageUrl());
            viewModel4.uiState.pinCodeText.set(entity.getDisplayDateNudge());
            String orderStatus = entity.getStatus();
            if (orderStatus != null) {
                switch (orderStatus) {
                    case "delivered":
                        binding.bottomBar.rightContainer.setBackground(ContextCompat.getDrawable(binding.bottomBar.rightContainer.getContext(), R.drawable.bg_delivered_main_activity));
                        break;
                    case "cancelled":
                    case "rto":
                        binding.bottomBar.rightContainer.setBackground(ContextCompat.getDrawable(binding.bottomBar.rightContainer.getContext(), R.drawable.bg_rto_main_activity));
                        break;
                    default:
                        break;
                }
            }
            // Logs the status text and date actually shown, with an empty event type because this
            // records a result, not a click.
            Bundle orderTrackingData = new Bundle();
            orderTrackingData.putString("order_status", entity.getOrderStatusDisplayText());
            orderTrackingData.putString("nudge_date", entity.getDisplayDateNudge());

            logAnalyticsEvent("", "ordrTrackResult", orderTrackingData);
        }
    }

    /**
     * Hides the nudge only if it is currently shown.
     */
    public void hideOrderTrackingNudge() {
        if (Boolean.TRUE.equals(viewModel4.uiState.showOrderNudge.get())) {
            viewModel4.uiState.showOrderNudge.set(false);
        }
    }

    /**
     * Delays enabling the tooltips by 300 ms on the main looper instead of running them within the
     * current event.
     */
    public final void prepareTooltipUiForOrderHistory() {
        AppLogger.logDebug("MainActivity", "prepareTooltipUiForOrderHistory()");
        new Handler(Looper.getMainLooper()).postDelayed(this::enableVideoTooltips, 300);
    }


    /**
     * Sent when the container moves off home (see onBackStackChanged), so the floating video view
     * can close itself.
     */
    public void closePipView() {
        eventDispatcher2.sendBroadcastAction("INTENT_ACTION_CLOSE_PIP_VIEW");
    }

    /**
     * With permission, GPS off opens the settings check, and GPS on asks the fused provider for
     * the last known location, which handleLocationResult receives. Without permission, or after
     * an exception, the repository's fetchGoogleLocation fallback is used instead.
     */
    public void checkPermissionAndFetchLocation() {

        AppLogger.logDebug("MainActivity", "checkPermissionAndFetchLocation()");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    //Check GPS is enabled
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        checkLocationSettings();
                    } else {
                        // The listener is tied to this activity, so it is removed automatically
                        // when the activity stops.
                        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, this::handleLocationResult);
                    }
                }

            } catch (Exception ex) {
                LogUtil.logException(ex);
            }
        } else {
            locationFetcher.listener = this;
            locationFetcher.fetchGoogleLocation();
        }
    }

    /**
     * Closing is posted to the drawer's message queue so it happens after the current click
     * handling finishes. Nothing happens when the drawer is already closed.
     */
    public void closeNavigationDrawer() {
        AppLogger.logDebug("MainActivity", "closeNavigationDrawer");
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            //When the drawer is open
            drawerLayout.post(this::closeDrawer);
        }
    }

    public final void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void dismissOrderTrackingBottomSheetFragment() {
        AppLogger.logDebug("MainActivity", "dismissOrderTrackingBottomSheetFragment");
        if (!isFinishing()) {
            if (orderTrackingBottomSheet != null && orderTrackingBottomSheet.isVisible()) {
                orderTrackingBottomSheet.dismiss();
            }
        }
    }

    /**
     * Builds a single high-accuracy request with a 1000 ms interval, used only to check whether
     * device settings allow it. Failures go to handleLocationSettingsFailure.
     */
    public void checkLocationSettings() {
        LocationRequest locationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 1000)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(1000)
                .setMaxUpdates(1)
                .build();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        LocationServices.getSettingsClient(MainActivity.this)
                .checkLocationSettings(builder.build())
                .addOnSuccessListener(this, settingsResponse -> {
                })
                .addOnFailureListener(this, this::handleLocationSettingsFailure);
    }

    /**
     * Only a ResolvableApiException can show the settings dialog. Other failures are ignored, and
     * an error while starting the dialog is logged.
     */
    public final void handleLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {

            try {
                // Show the dialog by calling startResolutionForResult(), and check the
                // result in onActivityResult().
                ResolvableApiException resolvable = (ResolvableApiException) e;
                resolvable.startResolutionForResult(MainActivity.this, locationSettingsRequestCode);
            } catch (Exception ex) {
                LogUtil.logException(ex);
            }

        }
    }
}
