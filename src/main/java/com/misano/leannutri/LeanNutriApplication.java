/*
 * Application entry point for the app process: `onCreate` installs a crash handler, loads the API
 * base URL, builds and applies the Dagger component, then starts the analytics, attribution, chat
 * and Facebook SDKs, fills in a device id, starts foreground tracking and builds the plugins. The
 * order matters because `initThirdPartySdks`, `initAdjust` and `initFreshChat` read the injected
 * `dataManager` and `userRepository`, so injection has to come first. Other code reaches the
 * single instance through `getInstance()` to read and write the public process-wide flags. The
 * same user fields from `DataManager` are turned into analytics bundles, Segment `Properties`,
 * Adjust callback parameters and Freshchat properties. SDK keys come from native methods in the
 * library loaded by the static initializer.
 */
package com.misano.leannutri;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

import app.binding.AppLogger;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.facebook.FacebookSdk;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.FirebaseUtils;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.moengage.core.MoEngage;
import com.moengage.firebase.MoEFireBaseHelper;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import analytics.AppAnalyticsDispatcher;

import com.moengage.core.DataCenter;
import app.analytics2.SdkHelper;

import app.config.FcmConfig;
import app.config.LogConfig;
import com.moengage.core.config.NotificationConfig;

import app.di.AppComponentImpl;
import app.di.AppInjector;

import app.util.AppSpecificUtils;

import coil3.request.CachePolicy;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import injection.HasActivityInjector;
import injection.HasServiceInjector;

import farmstate.FarmDataState;

import androidx.multidex.MultiDex;

import plugins.Builder;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

/**
 * Serves as the activity and service injector host and as Coil's singleton image-loader factory;
 * `onCreate` assigns the static instance, so one object per process holds the shared state.
 */
public class LeanNutriApplication  extends MultiDexApplication implements HasServiceInjector, HasActivityInjector, SingletonImageLoader.Factory {


    /**
     * Assigned at the start of `onCreate`, so `getInstance()` returns null if called before
     * `Application.onCreate` has run.
     */
    public static LeanNutriApplication instance;
    /**
     * Replaced in `onCreate` by `loadBaseUrl()`; the initial value matches the preference
     * fallback, so a missing preference leaves it unchanged.
     */
    public String baseUrl = "https://api.example";
    /**
     * Filled by `inject(this)` in `onCreate` and handed out by `serviceInjector()`; null until
     * injection has run.
     */
    @Inject
    public DispatchingAndroidInjector<Service> serviceInjector;
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    /**
     * Built by `initAppComponent()`; `getAppComponent()` returns null before that.
     */
    public AppInjector appComponent;
    /**
     * Used without null checks by the lifecycle tracker, the bundle builders and the device-id
     * step in `onCreate`, so those must run only after injection.
     */
    @Inject
    public UserRepository userRepository;

    /**
     * Most methods null-check this field, but `onCreate` calls `getDeviceId()` on it directly, so
     * injection must have supplied it by then.
     */
    @Inject
    public DataManager dataManager;

    /**
     * These flags are boxed `Boolean`s and their setters accept null; a caller that unboxes a flag
     * after it was set to null gets a `NullPointerException`.
     */
    public Boolean analyticsEnabled = true;
    /**
     * Set to true in `onCreate` and again each time the lifecycle tracker sees the app come to the
     * foreground.
     */
    public Boolean appLaunched = false;
    public Boolean sessionStarted = false;
    public Boolean pushEnabled = false;
    /**
     * Set to true on every foreground transition; nothing in this class sets it back to false.
     */
    public Boolean bharatAgriActive = false;
    public Boolean segmentEnabled = false;
    public Boolean deviceRegistered = false;
    // Set by LogoutDataHandler on a full logout.
    public Boolean dataCleared = false;
    /**
     * No getter exists here for this field or for `reloadRequired`, so readers must use the public
     * fields directly.
     */
    public Boolean dataLoaded = false;
    public Boolean reloadRequired = false;
    /**
     * A single slot backs both `getDynamicNotification` and the pending-reward accessors, so
     * setting one replaces the value the other returns.
     */
    public DynamicNotification dynamicNotification = null;
    /** Set once per process; the first home screen / floating video request clears them. */
    public Boolean homeDynamicUiApiPending = true;
    /**
     * Starts as true in each process, like the home dynamic UI flag; `setFloatingVideoApiPending`
     * clears it.
     */
    public Boolean floatingVideoApiPending = true;
    /**
     * Only a setter is provided here; readers use the public field.
     */
    public Boolean rewardPopupPending = true;
    /** Video cache shared by the players; SimpleCache allows one instance per folder. */
    private SimpleCache videoCache;

    public static LeanNutriApplication getInstance() {
        return instance;
    }

    /**
     * Initializes Freshchat only when a stored user exists, so a launch without a logged-in user
     * skips chat setup here. After `init`, it pushes the user's details with
     * `setFreshChatUserProperties`.
     */
    public void initFreshChat() {
        LogUtil.logInfo("LeanNutriApplication", "initFreshChat() called");
        if(dataManager != null && dataManager.getUser() != null) {
            FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
            freshchatConfig.setDomain("msdk.in.freshchat.com");
            freshchatConfig.setCameraCaptureEnabled(true);
            freshchatConfig.setGallerySelectionEnabled(true);
            freshchatConfig.setResponseExpectationEnabled(true);
            Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);
            setFreshChatUserProperties();
        }
    }

    /**
     * Wraps `NetworkUtils` with the application context, so callers without a `Context` can check
     * connectivity through the singleton.
     */
    public Boolean isNetworkConnected() {
            return NetworkUtils.isConnectingToInternet(getApplicationContext());
    }

    /**
     * Completion listener for the FCM token request made in `initThirdPartySdks`. It runs
     * asynchronously, possibly after `onCreate` has returned. A failed task or a null token does
     * nothing.
     */
    public final void onFcmTokenReceived(Task<String> task){

        if(task.isSuccessful() && task.getResult() != null){
            try {
                LogUtil.logDebugMessage("LeanNutriApplication fcm token ==> ", "received");
                String fcmToken = task.getResult();
                // The token is passed in turn to MoEngage, Freshchat, `DataManager` and Adjust.
                // One try block covers every step, so an exception at any step skips the rest; for
                // example, if Freshchat throws, neither `DataManager` nor Adjust receives the
                // token.
                MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(), fcmToken);
                Freshchat.getInstance(this).setPushRegistrationToken(fcmToken);
                if (dataManager != null) {
                    // Storing the token lets `setFreshChatUserProperties` include it as `fcmToken`
                    // on later calls.
                    dataManager.setFCMToken(fcmToken);
                }
                Adjust.setPushToken(task.getResult(), getApplicationContext());
            } catch (Exception e) {
                AppLogger.logException(new Exception("Custom Exception: FirebaseMessaging.getInstance().getToken() "+e.getLocalizedMessage()));
            }
        }
    }

    /**
     * Clears the Freshchat user on this device; `logoutSmooch` delegates here.
     */
    public void resetFreshChatUser() {
        AppLogger.logDebug("LeanNutriApplication", "resetUserOnLogout");
        Freshchat.resetUser(getApplicationContext());
    }

    /**
     * Called from `onCreate` before `initAppComponent`, so the URL is already loaded when the
     * component is built.
     */
    public void loadBaseUrl(){
        baseUrl = loadBaseUrlFromPrefs();
    }

    /**
     * Implemented in the native library loaded by the static initializer, which runs at class
     * initialization, so the library is loaded before any instance can call these. The returned
     * keys feed Segment, MoEngage and Adjust setup.
     */
    public native String googleMapsApiKey();


    public native String segmentID();

    public native String moEngageID();

    public native String adjustAppToken();

    /**
     * Counts activities that have started but not yet stopped, to detect when the app comes to the
     * foreground. It is an inner class so its callbacks can reach the application's fields and
     * repositories directly.
     */
    public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        /**
         * Example trace: A starts (0→1, foreground work runs), B starts (1→2), A stops (2→1), B
         * stops (1→0). The next start again goes from 0 to 1 and runs the foreground work again.
         */
        public int startedActivityCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppLogger.logDebug("LeanNutriApplication", "onActivityCreated");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Runs only when no other activity is started, meaning a return to the foreground. It
            // resets the launch, active and analytics flags and clears the visited-page list
            // before sending the `OpenFinal` event.
            if(startedActivityCount == 0){
                AppLogger.logDebug("LeanNutriApplication", "onActivityStarted: foreground");
                LeanNutriApplication.this.setAppLaunched(true);
                LeanNutriApplication.this.setBharatAgriActive(true);
                LeanNutriApplication.this.setAnalyticsEnabled(true);
                LeanNutriApplication.this.userRepository.clearPageVisitedList();

                Bundle bundle = new Bundle();
                // Sends the literal "NA" when the repository's device id is blank, so the key is
                // always present.
                bundle.putString("deviceId", StringUtils.isNotBlank(userRepository.getDeviceId()) ? userRepository.getDeviceId() : "NA");
                // The same event name and bundle go to both the analytics dispatcher and the
                // Facebook event log.
                AppAnalyticsDispatcher.dispatchEvent(dataManager, userRepository, "OpenFinal","","",bundle);
                AppAnalyticsDispatcher.logFacebookEvent(LeanNutriApplication.this.getApplicationContext(), "OpenFinal","","",bundle);

            }
            // The count is incremented after the zero check, so the check sees the count from
            // before this activity started.
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppLogger.logDebug("LeanNutriApplication", "onActivityResumed");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AppLogger.logDebug("LeanNutriApplication", "onActivityPaused");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Reaching zero only logs a message; the flags set on foreground entry are not reset
            // here.
            startedActivityCount--;
            if (startedActivityCount == 0) {
                AppLogger.logDebug("LeanNutriApplication", "onActivityStopped");
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            AppLogger.logDebug("LeanNutriApplication", "onActivitySaveInstanceState");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppLogger.logDebug("LeanNutriApplication", "onActivityDestroyed");
        }
    }


    public String loadBaseUrlFromPrefs() {
        // Reads `PREF_BASE_URL` from the private `bharatagri_pref_v3` file. If the key is absent,
        // it returns the same default as the field initializer.
        SharedPreferences sharedPreferences = getSharedPreferences("bharatagri_pref_v3", MODE_PRIVATE);
        return sharedPreferences.getString("PREF_BASE_URL", "https://api.example");
    }
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Returns null until `initAppComponent` has run; `onCreate` calls it right after building the
     * component.
     */
    public AppInjector getAppComponent() {         return appComponent;     }

    public Boolean getAppLaunched() {
        return appLaunched;
    }
    public void setAppLaunched(Boolean appLaunched) {
        this.appLaunched = appLaunched;
    }
    public void setDataCleared(Boolean dataCleared) {
        this.dataCleared = dataCleared;
    }
    public void setDataLoaded(Boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }
    public void setReloadRequired(Boolean reloadRequired) {
        this.reloadRequired = reloadRequired;
    }
    public Boolean getBharatAgriActive() {
        return bharatAgriActive;
    }
    public void setBharatAgriActive(Boolean bharatAgriActive) {
        this.bharatAgriActive = bharatAgriActive;
    }


    public Boolean getSessionStarted() {
        return sessionStarted;
    }
    public void setSessionStarted(Boolean sessionStarted) {
        this.sessionStarted = sessionStarted;
    }
    public Boolean getPushEnabled() {
        return pushEnabled;
    }
    public void setPushEnabled(Boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }
    public Boolean getAnalyticsEnabled() {
        return analyticsEnabled;
    }
    public void setAnalyticsEnabled(Boolean analyticsEnabled) {
        this.analyticsEnabled = analyticsEnabled;
    }
    public Boolean getSegmentEnabled() {
        return segmentEnabled;
    }
    public void setSegmentEnabled(Boolean segmentEnabled) {
        this.segmentEnabled = segmentEnabled;
    }
    public DynamicNotification getDynamicNotification() {
        return dynamicNotification;
    }
    public void setDynamicNotification(DynamicNotification dynamicNotification) {
        this.dynamicNotification = dynamicNotification;
    }
    /** The reward notification whose popup waits to be shown (the same slot as dynamicNotification). */
    public DynamicNotification getPendingRewardNotification() {
        // Returns the same object as `getDynamicNotification`.
        return dynamicNotification;
    }
    public void setPendingRewardNotification(DynamicNotification notification) {
        this.dynamicNotification = notification;
    }
    public Boolean isHomeDynamicUiApiPending() {
        return homeDynamicUiApiPending;
    }
    public void setHomeDynamicUiApiPending(Boolean pending) {
        this.homeDynamicUiApiPending = pending;
    }
    public Boolean isFloatingVideoApiPending() {
        return floatingVideoApiPending;
    }
    public void setFloatingVideoApiPending(Boolean pending) {
        this.floatingVideoApiPending = pending;
    }
    public void setRewardPopupPending(Boolean pending) {
        this.rewardPopupPending = pending;
    }
    /** The chat user's logout: the app's chat is Freshchat. */
    public void logoutSmooch() {
        resetFreshChatUser();
    }
    /**
     * Creates the cache on first call in the `video` folder under the app cache directory. The LRU
     * evictor caps it at 100 × 1024 × 1024 = 104,857,600 bytes. `synchronized` makes concurrent
     * first calls share one instance rather than each creating its own.
     */
    public synchronized SimpleCache getVideoCache() {
        if (videoCache == null) {
            videoCache = new SimpleCache(new File(getCacheDir(), "video"),
                    new LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024), new StandaloneDatabaseProvider(this));
        }
        return videoCache;
    }
    public Boolean getDeviceRegistered() {
        return deviceRegistered;
    }
    public void setDeviceRegistered(Boolean deviceRegistered) {
        this.deviceRegistered = deviceRegistered;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appLaunched = true;

        // Installed before any SDK setup, so failures during the rest of startup reach the new
        // handler.
        installCrashHandler();
        loadBaseUrl(); //Load Base URL
        initAppComponent(); //Setup Dagger Injector
        // Injection fills `dataManager`, `userRepository` and the two injectors; every step below
        // that reads them depends on it having run.
        getInstance().getAppComponent().inject(this);
        initAnalytics(); //Initialize Moengage & Segment SDK on App Load
        // Firebase is set up here, before `initAdjust` and `initFreshChat`. The FCM token request
        // it starts finishes asynchronously.
        initThirdPartySdks(); //Initialize Third Party SDK Components
        initAdjust(); //Initialize Adjust SDK
        initFreshChat(); //Initialize FreshChat
        initFacebookSdk();  //Initialize FB Platform SDK
        // Fills the `DataManager` device id from `ANDROID_ID` only when it is null or empty, so an
        // existing id is never overwritten.
        if(dataManager.getDeviceId() == null || dataManager.getDeviceId().isEmpty()) {
            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            dataManager.setDeviceId(android_id);
        }
        // The repository keeps its own device-id copy and is filled separately. One store can
        // already hold a value while the other is blank.
        if(StringUtils.isBlank(userRepository.getDeviceId())) {
            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            userRepository.setDeviceId(android_id);
        }
        // Registered near the end of `onCreate`, so activities started after this point are
        // counted.
        registerActivityLifecycleCallbacks(new LeanNutriApplication.ActivityLifecycleTracker());

        Builder builder = new Builder(this)
                .addPlugin(new primaryplugin.Plugin())
                .addPlugin(new secondaryplugin.Plugin());
        // Plugins are added in order and built last, after injection and SDK setup.
        builder.build();
    }

    /**
     * Wraps the existing default uncaught-exception handler. It also tries, by reflection, to stop
     * the finalizer watchdog daemon, and applies the same reflective stop to a Chromium exception
     * class. Each reflective block catches `Throwable` on its own, so a missing class, method or
     * field is only logged and the next step still runs.
     */
    public final void installCrashHandler() {
        LogUtil.logInfo("LeanNutriApplication","catchUnCaughtExceptionHandler() called");
        try {
            // The previous handler is captured before being replaced, so crashes that are not
            // filtered can still be passed to it.
            final Thread.UncaughtExceptionHandler currentExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(
                    (thread, e) -> {
                        AppLogger.logInfo("LeanNutriApplication", "UncaughtException: "+e.getLocalizedMessage()+", thread: "+thread.getName());
                        LogUtil.logException(new Exception("LeanNutriApplicationUncaughtExceptionHandler "+e.getLocalizedMessage()));
                        try {
                            // Known watchdog, WebView and RecyclerView crashes are only logged, not rethrown
                            if(thread.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException) {
                                LogUtil.logException(new Exception("FinalizerWatchdogDaemon"));
                            } else if (e.getMessage() != null && (e.getMessage().contains("com.google.android.trichromelibrary") || e.getMessage().contains("com.android.chrome") || e.getMessage().contains("com.google.android.webview"))) {
                              LogUtil.logException(new Exception("Cannot get profile for destroyed WebView, "+e.getMessage()));
                            } else if (e.getMessage() != null && e.getMessage().contains("Inconsistency detected") && e.getMessage().contains("SelectionDialogRecyclerView")) {
                                LogUtil.logException(new Exception("SelectionDialogRecyclerView, "+e.getMessage()));
                            } else if (currentExceptionHandler != null) {
                                currentExceptionHandler.uncaughtException(thread, e);
                            }
                        } catch (Exception ex) {
                            // An exception thrown while filtering or delegating is logged rather
                            // than allowed to escape the handler.
                            LogUtil.logException(ex);
                        }
                    });
            // Stop the finalizer watchdog daemon via reflection
            try {
                // The `stop` method is looked up on the superclass, while `INSTANCE` is a static
                // field on the daemon class itself. `get(null)` reads the static field, and `stop`
                // is invoked on that object.
                Class<?> daemonsClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                if(daemonsClass.getSuperclass() != null) {
                    Method methodStop = daemonsClass.getSuperclass().getDeclaredMethod("stop");
                    methodStop.setAccessible(true);
                    Field instanceField = daemonsClass.getDeclaredField("INSTANCE");
                    instanceField.setAccessible(true);
                    methodStop.invoke(instanceField.get(null));
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            }

            try {
                // Same reflective shape as the watchdog block, but aimed at the named Chromium
                // class; any lookup or invoke failure is logged.
                Class<?> exceptionClass = Class.forName("org.chromium.base.JniAndroid$UncaughtExceptionException");
                if(exceptionClass.getSuperclass() != null) {
                    Method methodStop = exceptionClass.getSuperclass().getDeclaredMethod("stop");
                    methodStop.setAccessible(true);
                    Field instanceField = exceptionClass.getDeclaredField("INSTANCE");
                    instanceField.setAccessible(true);
                    methodStop.invoke(instanceField.get(null));
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Skips setup when the SDK is already initialized. Otherwise it enables auto-init and then
     * forces full initialization immediately.
     */
    public final void initFacebookSdk() {
        if(!FacebookSdk.isInitialized()) {
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.fullyInitialize();
        }
    }

    /**
     * Initialize the Moengage Platform and Segment Analytics Platform SDKs.
     */
    public void initAnalytics(){
        AppLogger.logInfo("LeanNutriApplication", "setUpMoEngage()");
        String segmentKey = segmentID();
        // The Segment client records application lifecycle events and screen views, and becomes
        // the process-wide singleton used by `Analytics.with` callers.
        Analytics analytics = new Analytics.Builder(this, segmentKey).trackApplicationLifecycleEvents().recordScreenViews().build();
        Analytics.setSingletonInstance(analytics);

        String moengageKey = moEngageID();
        // MoEngage uses data center 1, the app's notification icons, FCM configuration and log
        // level 5.
        MoEngage.Builder moEngageBuilder = new MoEngage.Builder(this, moengageKey, DataCenter.DATA_CENTER_1)
                .configureNotificationMetaData(new NotificationConfig(R.drawable.bg_notification_config_lean_nutri_application, R.mipmap.ic_notification_config_lean_nutri_application, -1, true))
                .configureFcm(new FcmConfig(true))
                .configureLogs(new LogConfig(5, false));
        MoEngage.initialiseDefaultInstance(moEngageBuilder.build());
        // Pending payloads are sent only after MoEngage's default instance has been initialized on
        // the line above.
        SdkHelper.sendPendingPayload(getApplicationContext());
    }

    /**
     * Builds the Dagger component bound to this application; `onCreate` must call this before
     * `inject(this)`.
     */
    public final void initAppComponent() {
        appComponent = AppComponentImpl.newBuilder().application( this )
                .build();
    }

    /**
     * Refreshes the user's Freshchat details before opening the conversation list. `location`
     * appears only in the debug log.
     */
    public void startFreshChat(String location, DataManager dataManager, Context context) {
        AppLogger.logDebug("LeanNutriApplication", "startFreshChat: " + location);
        setFreshChatUserProperties();
        Freshchat.showConversations(getApplicationContext());
    }

    /**
     * Each user field becomes "" when missing or empty, so an absent user still yields a bundle
     * with the fixed keys. Optional keys (type v5, name, language, user type, referrer code) are
     * added only when non-blank. The balance falls back to "0".
     */
    public Bundle buildUserBundle(){
        String name="",phone="",pin="",state="",district="",taluka="",village="",user_type="",language="";
        String user_type_v5="",total_savings="",total_order_count="";
        if(dataManager == null || dataManager.getUser() == null){}
        else {
            AppUser user = dataManager.getUser();
            user_type_v5 = user.getCustomUserTypeV5() != null && !user.getCustomUserTypeV5().isEmpty() ? user.getCustomUserTypeV5() : "";
            name = user.getName() != null && !user.getName().isEmpty() ? user.getName() : "";
            state = user.getState() != null && !user.getState().isEmpty() ? user.getState() : "";
            district = user.getDistrict() != null && !user.getDistrict().isEmpty() ? user.getDistrict() : "";
            taluka = user.getTaluka() != null && !user.getTaluka().isEmpty() ? user.getTaluka() : "";
            village = user.getVillage() != null && !user.getVillage().isEmpty() ? user.getVillage() : "";
            phone = user.getPhoneNumber() != null && !user.getPhoneNumber().isEmpty() ? user.getPhoneNumber() : "";
            user_type = user.getCustomUserType() != null && !user.getCustomUserType().isEmpty() ? user.getCustomUserType() : "";
            language = user.getLanguageCode() != null && !user.getLanguageCode().isEmpty() ? user.getLanguageCode() : "";
            pin = user.getPinCode() != null && !user.getPinCode().isEmpty() ? user.getPinCode() : "";
            total_savings = user.getTotalSavings() != null ? String.valueOf(user.getTotalSavings()) : "";
            total_order_count = user.getTotalOrderCount() != null ? String.valueOf(user.getTotalOrderCount()) : "";
        }
        Bundle bundle = new Bundle();
        // The key always holds the fixed prefix plus the phone number; with no user it holds just
        // the prefix.
        bundle.putString("bapn", "exampleapp"+phone);
        bundle.putString("totalSavings", total_savings);
        bundle.putString("totalOrderCount", total_order_count);
        // The device id comes from `userRepository`, the copy `onCreate` fills from `ANDROID_ID`
        // when blank.
        bundle.putString("android_id", userRepository.getDeviceId());

        if(StringUtils.isNotBlank(user_type_v5)) bundle.putString("custom_user_type_v5", user_type_v5);
        if(StringUtils.isNotBlank(name))  bundle.putString("bana", name);
        if(StringUtils.isNotBlank(language))  bundle.putString("baln", language);
        if(StringUtils.isNotBlank(user_type))  bundle.putString("appusr_add_type", user_type);

        //Build User Location - State, District, Taluka, Village, Pin Code
        String user_location = (StringUtils.isNotBlank(state) ? state : "-") +
                (StringUtils.isNotBlank(district) ? "," + district : ",-") +
                (StringUtils.isNotBlank(taluka) ? "," + taluka : ",-") +
                (StringUtils.isNotBlank(village) ? "," + village : ",-") +
                (StringUtils.isNotBlank(pin) ? "," + pin : "");

        bundle.putString("appusr_location", user_location);

        if (StringUtils.isNotBlank(userRepository.getBharataAgriCashBalance())) {
            bundle.putString("bharatagri_balance", userRepository.getBharataAgriCashBalance());
        } else {
            bundle.putString("bharatagri_balance", "0");
        }

        if (userRepository.getReferrerData() != null && StringUtils.isNotBlank(userRepository.getReferrerData().getReferrerCodeFromDeeplink())) {
            bundle.putString("referrer_code", userRepository.getReferrerData().getReferrerCodeFromDeeplink());
        }
        return bundle;
    }

    /**
     * Same shape as `buildUserBundle`, but without name, language, user type and referrer code.
     */
    public Bundle buildBasicUserBundle(){

        String phone="",pin="",state="",district="",taluka="",village="";
        String user_type_v5="",total_savings="",total_order_count="";

        if(dataManager == null || dataManager.getUser() == null){}
        else{
            AppUser user = dataManager.getUser();
            phone = user.getPhoneNumber() != null && !user.getPhoneNumber().isEmpty() ? user.getPhoneNumber() : "";
            user_type_v5 = user.getCustomUserTypeV5() != null && !user.getCustomUserTypeV5().isEmpty() ? user.getCustomUserTypeV5() : "";
            state = user.getState() != null && !user.getState().isEmpty() ? user.getState() : "";
            district = user.getDistrict() != null && !user.getDistrict().isEmpty() ? user.getDistrict() : "";
            taluka = user.getTaluka() != null && !user.getTaluka().isEmpty() ? user.getTaluka() : "";
            village = user.getVillage() != null && !user.getVillage().isEmpty() ? user.getVillage() : "";
            pin = user.getPinCode() != null && !user.getPinCode().isEmpty() ? user.getPinCode() : "";
            total_savings = user.getTotalSavings() != null ? String.valueOf(user.getTotalSavings()) : "";
            total_order_count = user.getTotalOrderCount() != null ? String.valueOf(user.getTotalOrderCount()) : "";
        }
        Bundle bundleProps = new Bundle();
        bundleProps.putString("bapn", "exampleapp"+phone);
        bundleProps.putString("totalSavings", total_savings);
        bundleProps.putString("totalOrderCount", total_order_count);
        bundleProps.putString("android_id", userRepository.getDeviceId());

        if(StringUtils.isNotBlank(user_type_v5)) bundleProps.putString("custom_user_type_v5",user_type_v5);

        //Build User Location - State, District, Taluka, Village, Pin Code
        String user_location = (StringUtils.isNotBlank(state) ? state : "-") + (StringUtils.isNotBlank(district) ? "," + district : ",-") + (StringUtils.isNotBlank(taluka) ? "," + taluka : ",-") + (StringUtils.isNotBlank(village) ? "," + village : ",-") + (StringUtils.isNotBlank(pin) ? "," + pin : "");
        bundleProps.putString("appusr_location", user_location);

        if (StringUtils.isNotBlank(userRepository.getBharataAgriCashBalance())) {
            bundleProps.putString("bharatagri_balance", userRepository.getBharataAgriCashBalance());
        } else {
            bundleProps.putString("bharatagri_balance", "0");
        }
        return bundleProps;
    }

    /**
     * Segment properties built from the same user fields as `buildUserBundle`. Unlike the bundles,
     * name, language, user type and type v5 are always present, as "" when missing; only the
     * referrer code is conditional.
     */
    public Properties buildUserProperties(){
        String name="",phone="",pin="",state="",district="",taluka="",village="",user_type="",language="";
        String user_type_v5="",total_savings="",total_order_count="";

        if(dataManager == null || dataManager.getUser() == null){}
        else{
            AppUser user = dataManager.getUser();
            user_type_v5 = user.getCustomUserTypeV5() != null && !user.getCustomUserTypeV5().isEmpty() ? user.getCustomUserTypeV5() : "";
            name = user.getName() != null && !user.getName().isEmpty() ? user.getName() : "";
            state = user.getState() != null && !user.getState().isEmpty() ? user.getState() : "";
            district = user.getDistrict() != null && !user.getDistrict().isEmpty() ? user.getDistrict() : "";
            taluka = user.getTaluka() != null && !user.getTaluka().isEmpty() ? user.getTaluka() : "";
            village = user.getVillage() != null && !user.getVillage().isEmpty() ? user.getVillage() : "";
            phone = user.getPhoneNumber() != null && !user.getPhoneNumber().isEmpty() ? user.getPhoneNumber() : "";
            user_type = user.getCustomUserType() != null && !user.getCustomUserType().isEmpty() ? user.getCustomUserType() : "";
            language = user.getLanguageCode() != null && !user.getLanguageCode().isEmpty() ? user.getLanguageCode() : "";
            pin = user.getPinCode() != null && !user.getPinCode().isEmpty() ? user.getPinCode() : "";
            total_savings = user.getTotalSavings() != null ? String.valueOf(user.getTotalSavings()) : "";
            total_order_count = user.getTotalOrderCount() != null ? String.valueOf(user.getTotalOrderCount()) : "";
        }
        Properties props = new Properties();
        props.put("totalSavings", total_savings);
        props.put("totalOrderCount", total_order_count);

        props.put("custom_user_type_v5", user_type_v5);
        props.put("bapn", "exampleapp"+phone);
        props.put("bana", name);
        props.put("baln", language);
        props.put("appusr_add_type", user_type);

        //Build User Location - State, District, Taluka, Village, Pin Code
        String user_location = (StringUtils.isNotBlank(state) ? state : "-") + (StringUtils.isNotBlank(district) ? "," + district : ",-") + (StringUtils.isNotBlank(taluka) ? "," + taluka : ",-") + (StringUtils.isNotBlank(village) ? "," + village : ",-") + (StringUtils.isNotBlank(pin) ? "," + pin : "");
        props.put("appusr_location", user_location);

        if (StringUtils.isNotBlank(userRepository.getBharataAgriCashBalance())) {
            props.put("bharatagri_balance", userRepository.getBharataAgriCashBalance());
        } else {
            props.put("bharatagri_balance", "0");
        }
        if (userRepository.getReferrerData() != null && StringUtils.isNotBlank(userRepository.getReferrerData().getReferrerCodeFromDeeplink())) {
            // Added only when the deeplink referrer code is non-blank, matching `buildUserBundle`.
            props.put("referrer_code", StringUtils.isNotBlank(userRepository.getReferrerData().getReferrerCodeFromDeeplink()) ? userRepository.getReferrerData().getReferrerCodeFromDeeplink() : "");
        }
        return props;
    }

    public Integer getScreenWidth(){
        // Falls back to 720 when display metrics report zero or a negative width.
        int screenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        if(screenWidth <= 0) screenWidth = 720;
        return screenWidth;
    }

    /**
     * Starts Adjust in the production environment with background sending enabled. It then
     * registers every user property as a global callback parameter.
     */
    public final void initAdjust(){
        String adjustToken = adjustAppToken();
        AdjustConfig config = new AdjustConfig(this, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.enableSendingInBackground();
        Adjust.initSdk(config);

        if(!buildUserProperties().isEmpty()) {
            // `buildUserProperties` is rebuilt here for iteration. Every value it stores is a
            // `String`, so the cast holds.
            for (Map.Entry<String, Object> entry : buildUserProperties().entrySet()) {
                Adjust.addGlobalCallbackParameter(entry.getKey(), (String) entry.getValue());
            }
        }
    }
    public final void initThirdPartySdks() {
        // The default Firebase app is initialized first because Analytics and Messaging on the
        // following lines depend on it.
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        // Receives the injected repository and data manager, which is why this runs after
        // `inject(this)`.
        FirebaseUtils.init(userRepository,dataManager);
        AppSpecificUtils.setCrashlyticsCustomProperties(dataManager);
        FarmDataState.getInstance().setEnabled(true);
        // The token arrives later through `onFcmTokenReceived`, so the Freshchat setup that
        // follows in `onCreate` may send a token stored on an earlier run.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onFcmTokenReceived);
    }

    /**
     * Pushes the current user's details and properties to Freshchat.
     */
    public final void setFreshChatUserProperties() {
        AppLogger.logDebug("LeanNutriApplication", "freshChatSetUserSetUserProperties");
        if (dataManager != null) {
            AppUser userModel = dataManager.getUser();
            if (userModel != null) {
                FreshchatUser freshChatUser = Freshchat.getInstance(getApplicationContext()).getUser();
                // A blank name or the placeholder "-" falls back to the phone number as the
                // Freshchat first name.
                if (StringUtils.isNotBlank(userModel.getName()) && !userModel.getName().equals("-")) {
                    freshChatUser.setFirstName(userModel.getName());
                } else {
                    freshChatUser.setFirstName(userModel.getPhoneNumber());
                }
                // The phone is always sent with the +91 country code.
                freshChatUser.setPhone("+91", userModel.getPhoneNumber());
                Map<String, String> freshChatProperties = new HashMap<>();
                // Most properties are added only when non-blank. `paidUser` is always sent, as the
                // string form of `isPaidUser`.
                if (StringUtils.isNotBlank(userModel.getName()))
                    freshChatProperties.put("fullName", userModel.getName());
                if (userModel.getId() != null)
                    freshChatProperties.put("userId", String.valueOf(userModel.getId()));
                if (StringUtils.isNotBlank(userModel.getLanguageCode()))
                    freshChatProperties.put("language", userModel.getLanguageCode());
                if (StringUtils.isNotBlank(userModel.getType()))
                    freshChatProperties.put("userType", userModel.getType());
                if (StringUtils.isNotBlank(userModel.getPhoneNumber()))
                    freshChatProperties.put("userPhone", userModel.getPhoneNumber());
                freshChatProperties.put("paidUser", String.valueOf(AppSpecificUtils.isPaidUser(userModel)));
                if (StringUtils.isNotBlank(userModel.getState()))
                    freshChatProperties.put("state", userModel.getState());
                if (StringUtils.isNotBlank(userModel.getDistrict()))
                    freshChatProperties.put("district", userModel.getDistrict());
                if (StringUtils.isNotBlank(userModel.getTaluka()))
                    freshChatProperties.put("taluka", userModel.getTaluka());
                if (StringUtils.isNotBlank(userModel.getVillage()))
                    freshChatProperties.put("village", userModel.getVillage());
                List<String> unpaidFarms = dataManager.getUnpaidFarms();
                List<String> paidFarms = dataManager.getPaidFarms();
                // Farm lists are sent as comma-joined strings and skipped when null or empty.
                if (unpaidFarms != null && !unpaidFarms.isEmpty()) {
                    freshChatProperties.put("unPaidFarms", TextUtils.join(",", unpaidFarms));
                }
                if (paidFarms != null && !paidFarms.isEmpty()) {
                    freshChatProperties.put("paidFarms", TextUtils.join(",", paidFarms));
                }
                String fcmToken = dataManager.getFCMToken();
                if (StringUtils.isNotBlank(fcmToken)) {
                    freshChatProperties.put("fcmToken", fcmToken);
                }
                try {
                    // `setUser` and `setUserProperties` can throw `MethodNotAllowedException`,
                    // which is logged. If `setUser` throws, the properties are not sent.
                    Freshchat.getInstance(getApplicationContext()).setUser(freshChatUser);
                    Freshchat.getInstance(getApplicationContext()).setUserProperties(freshChatProperties);
                } catch (MethodNotAllowedException e) {
                    AppLogger.logException(new Exception("Freshchat setUserProperties Exception: "+e.getLocalizedMessage()));
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before
        // `onCreate` runs.
        MultiDex.install(this);
    }

    @Override
    public AndroidInjector<Service> serviceInjector() { return serviceInjector; }
    @Override
    public AndroidInjector<Activity> activityInjector() { return activityInjector; }

    @Override
    public ImageLoader newImageLoader(Context context) {
        return new ImageLoader.Builder(getApplicationContext())
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .build();
    }

    static {
        // Runs once at class initialization, so `native-lib` is loaded before any native key
        // method can be called.
        System.loadLibrary("native-lib");
    }
}
