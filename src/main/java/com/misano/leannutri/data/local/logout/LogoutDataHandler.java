/*
 * Clears locally stored user data in two modes: a full logout that resets preferences, eight
 * database tables and cached singletons and then calls the logout API, and a content-only clear
 * that resets shared content state and five tables. Each public entry point sets isAllClear and
 * runs the same three clearing steps. The table drops run asynchronously inside the shared
 * CompositeDisposable, and each one bumps a shared counter whether it succeeds or fails. When the
 * counter reaches the threshold for the current mode, the handler either sends the logout request
 * or tells the listener that the content is cleared. The listener should be set before either
 * entry point is called.
 */
package com.misano.leannutri.data.local.logout;

import android.content.Context;

import app.binding.AppLogger;
import app.binding.DateUtils2;
import app.binding.ShareUtils;
import app.sync2.ApiPriorityRegistry;
import app.util.AppSpecificUtils;
import app.viewmodel.WeatherV4DataSingleton;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getlogout.LogoutRequestResponse;
import com.misano.leannutri.data.rest.ApiHelper;

import provider.ComponentSource;

import io.reactivex.disposables.CompositeDisposable;

public class LogoutDataHandler {

    private static final String TAG = "LogoutDataHandler";
    private final ComponentSource schedulerProvider;
    /**
     * A full logout issues 8 drops: three of its own plus the five shared ones. The counter must
     * reach 8 before the logout request is sent, so adding or removing a drop in
     * clearDatabaseTables means updating this value.
     */
    private static final Integer NUMBER_OF_TABLES = 8;
    /**
     * Number of drops issued in both modes; content clearing completes after these 5 callbacks.
     */
    private static final Integer NUMBER_OF_CONTENT_TABLES = 5;
    /**
     * Holds every drop and logout subscription. Disposing it cancels pending work, and then
     * neither completion callback fires.
     */
    private final CompositeDisposable compositeDisposable;
    private final DataManager dataManager;
    private final Context context;
    private LogoutDataHandlerListener logoutDataHandlerListener;
    /**
     * Set by the entry point and read later by asynchronous callbacks, so it decides which
     * completion path runs when the drops finish.
     */
    private Boolean isAllClear;
    /**
     * Count of finished drops. It starts at 0 and nothing in this class resets it, so counts add
     * up across runs on the same instance.
     */
    private Integer deletionOperation;
    /**
     * Token captured at construction, before clearSharedPreferences sets the stored token to null,
     * so the logout request can still send it.
     */
    private final String lastToken;

    public LogoutDataHandler(
            CompositeDisposable compositeDisposable,
            DataManager dataManager,
            ComponentSource schedulerProvider,
            Context context) {
        isAllClear = false;
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.context = context;
        lastToken = dataManager.getToken();
        deletionOperation = 0;
    }

    /**
     * Reached only from deletionOperation, once the counter has reached the full-logout threshold.
     */
    private void initLogoutProcess() {
        initLogoutApi();
    }

    /**
     * Full logout: preferences, all eight tables and the singletons are cleared, then the logout
     * API is called and the listener receives onLogoutSuccessful.
     */
    public void initUserLogout() {
        AppLogger.logDebug(TAG, "initUserLogout");

        // Set before clearing starts because both the preference reset and the later drop
        // callbacks branch on it.
        isAllClear = true;
        initDataClearance();
    }

    /**
     * Content-only clear: the full-logout extras are skipped, and completion is reported through
     * onClearContentDataSuccessful.
     */
    public void initClearContentData() {
        AppLogger.logDebug(TAG, "initClearContentData");
        isAllClear = false;
        initDataClearance();
    }

    /**
     * Preferences and singletons are reset synchronously here, while the table drops are only
     * started and report back later through deletionOperation.
     */
    private void initDataClearance() {
        clearSharedPreferences();
        clearDatabaseTables();
        clearSingletons();
    }

    private void deletionOperation() {
        // Counts finished table drops; once all expected drops are done, logout or report the content cleared
        deletionOperation = deletionOperation + 1;

        // Worked example: in full mode, eight callbacks take the counter from 0 to 8 and the
        // eighth starts the logout. In content mode the fifth callback fires the listener. In full
        // mode, reaching 5 does nothing because the second branch requires isAllClear to be false.
        if (deletionOperation >= NUMBER_OF_TABLES && isAllClear) {
            initLogoutProcess();
        } else if (deletionOperation >= NUMBER_OF_CONTENT_TABLES && !isAllClear) {
            // This call has no null check, unlike the logout callbacks, so a listener must be set
            // before initClearContentData is called.
            logoutDataHandlerListener.onClearContentDataSuccessful();
        }
    }

    private void clearDatabaseTables() {
        // The notification, farm and home-page tables are dropped only on full logout, which is
        // why NUMBER_OF_TABLES is three more than NUMBER_OF_CONTENT_TABLES.
        if (isAllClear) {
            dropNotificationTable();
            dropAddFarmsTable();
            dropHomePageDUTable();

            // These application flags are set as soon as the drops have been started, not when
            // they finish.
            LeanNutriApplication.getInstance().setDataCleared(true);
            LeanNutriApplication.getInstance().setDataLoaded(false);
            LeanNutriApplication.getInstance().setReloadRequired(true);
        }
        // These five drops run in both modes and must stay in step with NUMBER_OF_CONTENT_TABLES.
        dropCropTable();
        dropPlanTable();
        dropPestScheduleTable();
        dropAlveTraTable();
        dropPlanFertilizerTable();
    }

    /**
     * The first group runs in both modes: it nulls cached content, sets the availability flags to
     * false and sets sync times back to 0. The isAllClear group also removes the user, the farms,
     * the token and the login state.
     */
    private void clearSharedPreferences() {

        dataManager.setBannersData(null);
        dataManager.setPopData(null);
        dataManager.setStates(null);
        dataManager.setWeatherData(null);
        dataManager.setWeatherLocation(null, null);
        dataManager.setIsCropDataAvailable(false);
        dataManager.setIsTicketDataAvailable(false);
        dataManager.setisNotificationDataAvailable(false);
        dataManager.setisFertilizerDataAvailable(false);
        dataManager.setisUserfullDataAvailable(false);

        dataManager.setBannerLastSyncTime(0L);
        dataManager.setMediaLastSyncTime(0L);
        dataManager.setServiceLastSyncTime(0L);
        dataManager.setTranslationsLastSyncTime(0L);
        dataManager.setPopLastSyncTime(0L);
        dataManager.setTicketsLastSyncTime(0L);
        dataManager.setWeatherLastSyncTime(0L);
        dataManager.setCustomPopBannersMap(null);
        if (isAllClear) {
            dataManager.setUser(null);
            dataManager.setUnpaidFarms(null);
            dataManager.setPaidFarms(null);
            // Clearing the stored token does not affect the logout request, which uses lastToken
            // captured in the constructor.
            dataManager.setToken(null);
            dataManager.setLoggedIn(false);
            dataManager.setTranslationData(null);
            dataManager.setIsAddFarmCropDataAvailable(false);
            dataManager.setIsMyFarmDataAvailable(false);
            dataManager.setMyFarmCount(0);
            dataManager.setIsDwbaNotificationsAvailable(false);
            dataManager.setIsDealerFeatureAllowed(false);
            dataManager.setIsNewFeatureAllowed(false);
            dataManager.setLastWhatsAppConsentDialogDisplayTime(0L);
            dataManager.setLastLogInTime(0L);
            dataManager.setIsWeatherAvailable(false);
            dataManager.setIsNewMessageFromFreshChat(false);

            // Reset already saved WBDA crop list values
            dataManager.setWbdaCropFilterHashMap(null);
            dataManager.setAdvertLayouts(null);
            dataManager.setAdvertsForLayout(null);
            dataManager.setJobSchedulerSynced(false);
            // Remove notification filter type data on logout
            dataManager.setNotificationTypeData(null);
            dataManager.setNotificationTypeStringData(null);
            // This one is set to true rather than cleared like the values around it.
            dataManager.setMyFarmDataFetchedFirstTime(true);
            dataManager.setIsAddMyFarmOpenFirstTime(false);
            dataManager.setUnpaidBannerListData(null);
            dataManager.setHasActivePaidPlans(false);
            // Reset WhatsApp status
            dataManager.setWhatsAppOptinStatusEnabledV2(
                    ShareUtils.yesNoToString(null)
            );
            dataManager.setWhatsAppMessageStatusEnabledV2(
                    ShareUtils.yesNoToString(null)
            );
            // Reset payment dialogue choices
            dataManager.setPaymentOptions(null);
            dataManager.setPlanLastSyncTime(0l);
            // Reset device list sync timestamp
            dataManager.setDevicesApiLastSyncTime(0l);
            // Reset area unit list and other sync timestamps
            dataManager.setAreaUnitListLastSyncTime(0l);
            dataManager.setCropListApiLastSyncTime(0l);
            dataManager.setAllAdvertLayoutApiLastSyncTime(0l);
        }
    }

    private void clearSingletons() {
        // Only a full logout resets the cached weather response and the API priority registry;
        // content clearing leaves both untouched.
        if (isAllClear) {

            WeatherV4DataSingleton weatherDataSingleton = WeatherV4DataSingleton.getInstance(dataManager, schedulerProvider, compositeDisposable, context);
            weatherDataSingleton.resetCachedResponse();
            // No farm-list cache exists in this version (FarmDataSingleton is absent), so nothing else to reset here.
            ApiPriorityRegistry.getInstance().reset();
        }
    }

    /**
     * Sends the logout request with the saved token and the FCM token, substituting an empty
     * string when no FCM token is stored.
     */
    private void initLogoutApi() {
        AppLogger.logDebug(TAG, "initLogoutApi()");
        Long startTime = System.currentTimeMillis();

        LogoutRequestResponse logoutRequest = new LogoutRequestResponse();
        // The request is subscribed on the getSecondaryModule scheduler and its result is observed
        // on the getPrimaryModule scheduler, the same pairing the drops use.
        compositeDisposable.add(ApiHelper.getInstance(dataManager).makeNewGetLogoutRequest(lastToken, logoutRequest,
                dataManager.getFCMToken() != null ? dataManager.getFCMToken() : "")
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            // Response time is logged only on success; the error path logs nothing
                            // about timing.
                            AppLogger.logResponseTime(TAG, "/logout/", startTime, System.currentTimeMillis());
                            onLogoutSuccessReponse();
                        }, throwable -> {
                            onLogoutErrorResponse();
                        }
                ));
    }

    /**
     * Null-checked because the handler can run without a listener having been set.
     */
    private void onLogoutSuccessReponse() {
        DateUtils2.logMessage(TAG, "onLogoutSuccessReponse");
        if (logoutDataHandlerListener != null) {
            logoutDataHandlerListener.onLogoutSuccessful();
        }
    }

    /**
     * A failed request is also reported as onLogoutSuccessful, so the caller continues as logged
     * out; local data has already been cleared by this point.
     */
    private void onLogoutErrorResponse() {
        DateUtils2.logMessage(TAG, "onLogoutErrorResponse");
        if (logoutDataHandlerListener != null) {
            logoutDataHandlerListener.onLogoutSuccessful();
        }
    }

    /**
     * Runs the pest-plan-schedule drop and, when it emits, runs the same drop again; the
     * subscriber sees the second result. Success and error both call deletionOperation, so a
     * failed drop still counts toward the threshold and cannot stall completion.
     */
    private void dropPestScheduleTable() {
        Long startTime = System.currentTimeMillis();

        // Work is subscribed on the getSecondaryModule scheduler and results are delivered on the
        // getPrimaryModule scheduler, so deletionOperation runs from callbacks on the latter.
        compositeDisposable.add(dataManager.dropPestPlanScheduleTable().flatMap(value -> dataManager.dropPestPlanScheduleTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            AppSpecificUtils.logOperationTime(TAG, "pest_schedule",
                                    startTime, System.currentTimeMillis());
                            deletionOperation();
                        }, throwable -> {
                            DateUtils2.logMessage(TAG, "dropPestScheduleTable: ERROR");
                            deletionOperation();
                        }
                ));
    }

    /**
     * Same double-run and always-count pattern as dropPestScheduleTable, applied to the plan
     * table; runs in both modes.
     */
    private void dropPlanTable() {
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(dataManager.dropPlanTable().flatMap(value -> dataManager.dropPlanTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            AppSpecificUtils.logOperationTime(TAG, "plan",
                                    startTime, System.currentTimeMillis());
                            deletionOperation();
                        }, throwable -> {
                            DateUtils2.logMessage(TAG, "dropPlanTable: ERROR");
                            deletionOperation();
                        }
                ));
    }

    /**
     * Same pattern for the farm table; called only on full logout, so it counts only toward
     * NUMBER_OF_TABLES.
     */
    private void dropAddFarmsTable() {
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(dataManager.dropMyFarmTable().flatMap(value -> dataManager.dropMyFarmTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            AppSpecificUtils.logOperationTime(TAG, "my_farm",
                                    startTime, System.currentTimeMillis());
                            deletionOperation();
                        }, throwable -> {
                            DateUtils2.logMessage(TAG, "dropAddFarmsTable: ERROR");
                            deletionOperation();
                        }
                ));
    }

    /**
     * Same pattern for the crop table; one of the five drops shared by both modes.
     */
    private void dropCropTable() {
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(dataManager.dropCropTable().flatMap(value -> dataManager.dropCropTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            AppSpecificUtils.logOperationTime(TAG, "crop",
                                    startTime, System.currentTimeMillis());
                            deletionOperation();
                        }, throwable -> {
                            DateUtils2.logMessage(TAG, "dropCropTable: ERROR");
                            deletionOperation();
                        }
                ));
    }

    /**
     * Same pattern for the AlveTra table, logged under the soil_report label; runs in both modes.
     */
    private void dropAlveTraTable() {
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(dataManager.dropAlveTraTable().flatMap(value -> dataManager.dropAlveTraTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            AppSpecificUtils.logOperationTime(TAG, "soil_report",
                                    startTime, System.currentTimeMillis());
                            deletionOperation();
                        }, throwable -> {
                            DateUtils2.logMessage(TAG, "dropAlveTraTable: ERROR");
                            deletionOperation();
                        }
                ));
    }

    /**
     * Same pattern for the plan-fertilizer table; the last of the five shared drops.
     */
    private void dropPlanFertilizerTable() {
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(dataManager.dropPlanFertilizerTable().flatMap(value -> dataManager.dropPlanFertilizerTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            AppSpecificUtils.logOperationTime(TAG, "plan_fertilizer",
                                    startTime, System.currentTimeMillis());
                            deletionOperation();
                        }, throwable -> {
                            DateUtils2.logMessage(TAG, "dropPlanFertilizerTable: ERROR");
                            deletionOperation();
                        }
                ));
    }

    /**
     * Uses deleteHomePageDUTable instead of a drop call but follows the same double-run pattern.
     * It is called only on full logout.
     */
    private void dropHomePageDUTable() {
        AppLogger.logDebug(TAG, "dropHomePageDUTable");
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(dataManager.deleteHomePageDUTable()
                .flatMap(value -> dataManager.deleteHomePageDUTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            AppSpecificUtils.logOperationTime(TAG, "dropHomePageDUTable",
                                    startTime, System.currentTimeMillis());
                            deletionOperation();
                        }, throwable -> {
                            DateUtils2.logMessage(TAG, "dropHomePageDUTable: ERROR");
                            deletionOperation();
                        }
                ));
    }

    /**
     * Besides the common pattern, a successful drop also zeroes the notification counters and
     * clears the notification type data.
     */
    private void dropNotificationTable() {
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(dataManager.dropDynamicNotificationsTable().flatMap(value -> dataManager.dropDynamicNotificationsTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(
                        result -> {
                            AppSpecificUtils.logOperationTime(TAG, "dynamic_notification",
                                    startTime, System.currentTimeMillis());
                            // These resets happen only on success. On error only the counter
                            // advances, so the counts keep their previous values.
                            dataManager.setNotificationCount(0);
                            dataManager.setDynamicNotificationsCount(0);
                            dataManager.setDwbaNotificationsCount(0);
                            dataManager.setUnreadCount(0);
                            dataManager.setNotificationTypeData(null);
                            dataManager.setNotificationTypeStringData(null);
                            deletionOperation();
                        }, throwable -> {
                            DateUtils2.logMessage(TAG, "dropWeatherNotificationsTable: ERROR");
                            deletionOperation();
                        }
                ));
    }

    /**
     * Must be called before either entry point, because the completion callbacks read this field
     * when the drops and the request finish.
     */
    public void setLogoutDataHandlerListener(LogoutDataHandlerListener logoutDataHandlerListener) {
        this.logoutDataHandlerListener = logoutDataHandlerListener;
    }

    /**
     * One callback for each completion path; onLogoutSuccessful is also called after a failed
     * logout request.
     */
    public interface LogoutDataHandlerListener {
        void onLogoutSuccessful();

        void onClearContentDataSuccessful();
    }
}
