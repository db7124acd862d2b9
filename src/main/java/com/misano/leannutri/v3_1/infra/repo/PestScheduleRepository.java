/*
 * Loads the pest schedules of one plan for a listener, first from the local store and then from
 * the server, and turns them into sub-stages whose first one is handed on. All request state lives
 * in static fields filled by setParams, so loadPestSchedules must run before any other step, and a
 * new load overwrites the one before it. The store read feeds onPlanScheduleReceived, which either
 * delivers cached rows and starts a quiet server refresh, or asks the server with delivery
 * switched on. Server rows pass through handleApiError or handlePlanScheduleResponse and are
 * seeded into the store. They then reach handleScheduleData, which builds sub-stages, sends the
 * first to deliverSubStage and may pick one schedule by ID in deliverMatchingSchedule. The
 * dataReceived and dataDelivered flags stop the later of the two sources from delivering again or
 * raising a connectivity error, and many outcomes also send an analytics bundle through
 * sendAnalyticsEvent.
 */
package com.misano.leannutri.v3_1.infra.repo;

import kotlin.Unit;

import android.os.Bundle;

import analytics.AppAnalyticsDispatcher;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.local.prefs.PreferencesHelper;
import com.misano.leannutri.data.model.db.PestPlanSchedule;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.others.SeltaZaSchedule;
import com.misano.leannutri.data.model.others.SubStage;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.binding.AppLogger;

import provider.ComponentSource;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import retrofit2.HttpException;

import app.plan.stages.PlanStagesProvider;

import io.reactivex.disposables.CompositeDisposable;

import app.translation.TranslationStore;

import app.util.AppSpecificUtils;

/**
 * INSTANCE has no instance fields, and every method reads and writes the static fields below. A
 * second load started before the first finishes therefore replaces the plan, listener and flags
 * that the first load's pending callbacks will read.
 */
public final class PestScheduleRepository {
    /**
     * Log tag used for every AppLogger and LogUtil call here, and passed as the tag to the timing
     * helpers.
     */
    public static final String TAG = "KrishiDarshikaRepository";
    /**
     * Plan whose schedules are read from the store and requested from the server. It stays -1
     * until setParams runs.
     */
    public static int planId = -1;
    /**
     * Target schedule to pass to onScheduleSelected; -1 means there is none.
     * deliverMatchingSchedule sets it back to -1 after one attempt, so later sub-stage deliveries
     * do not select again.
     */
    public static int scheduleId = -1;
    /**
     * Plan held for the current load; handleScheduleData checks its schedules and passes it to
     * PlanStagesProvider.
     */
    public static Plan plan;
    /**
     * Together with scheduleId, decides whether deliverSubStage looks for a matching schedule. A
     * non-null value must end with "schedule" for the match to run.
     */
    public static String redirectionType;
    /**
     * Connectivity flags are captured once in setParams. fetchSchedulesFromServer calls the server
     * only when connected and not below the low speed.
     */
    public static boolean isNetworkConnected;
    public static boolean isLessThanLowApiSpeed;
    /**
     * Store, server, token and translation source for every step. It is read through guards that
     * throw if setParams never ran.
     */
    public static DataManager dataManager;
    /**
     * Only passed on to the analytics dispatcher.
     */
    public static UserRepository userRepository;
    /**
     * Supplies the two schedulers that every Single here is split across: work subscribes on
     * getSecondaryModule and results are observed on getPrimaryModule.
     */
    public static ComponentSource schedulers;
    /**
     * Container owned by the caller; every subscription made here is added to it. Disposing it
     * drops pending store reads, server calls and seeding, together with their callbacks.
     */
    public static CompositeDisposable compositeDisposable;
    /**
     * Checked for null at every call site, so with no listener set, results are only logged and
     * reported to analytics.
     */
    public static PestScheduleListener listener;
    /**
     * Set together with dataReceived as soon as handleScheduleData starts. After that,
     * fetchSchedulesFromServer no longer reports slow or missing internet.
     */
    public static boolean dataDelivered;
    /**
     * Guards handleScheduleData, so whichever of the store read and the server seed arrives second
     * does not build sub-stages again.
     */
    public static boolean dataReceived;
    /**
     * Result of PlanStagesProvider.loadStages for the current load; null right after setParams.
     */
    public static List subStages;
    /**
     * Running sum of the schedule counts delivered by deliverSubStage. Once it is above zero,
     * handleApiError reports no unclassified errors to the listener.
     */
    public static int totalScheduleCount;
    public static final PestScheduleRepository INSTANCE = new PestScheduleRepository();

    /**
     * Immutable bundle of everything one load needs; setParams copies it into the static fields.
     * equals, hashCode and toString cover all eleven fields.
     */
    public static final class PestScheduleParams {
        public final int planId;
        public final Plan plan;
        public final String redirectionType;
        public final int scheduleId;
        public final boolean isNetworkConnected;
        public final boolean isLessThanLowApiSpeed;
        public final DataManager dataManager;
        public final UserRepository userRepository;
        public final ComponentSource schedulers;
        public final CompositeDisposable compositeDisposable;
        public final PestScheduleListener listener;

        public PestScheduleParams(
            int planId,
            Plan plan,
            String redirectionType,
            int scheduleId,
            boolean isNetworkConnected,
            boolean isLessThanLowApiSpeed,
            DataManager dataManager,
            UserRepository userRepository,
            ComponentSource schedulers,
            CompositeDisposable compositeDisposable,
            PestScheduleListener krishiDarshikaDataListener
        ) {
            // Each reference argument is checked and the constructor fails at once on null, so
            // hashCode can dereference the object fields directly. The two IDs are plain ints, and
            // -1 is accepted.
            Intrinsics.checkNotNullParameter(plan, "plan");
            Intrinsics.checkNotNullParameter(redirectionType, "redirectionType");
            Intrinsics.checkNotNullParameter(dataManager, "dataManager");
            Intrinsics.checkNotNullParameter(userRepository, "userRepository");
            Intrinsics.checkNotNullParameter(schedulers, "schedulers");
            Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
            Intrinsics.checkNotNullParameter(krishiDarshikaDataListener, "krishiDarshikaDataListener");
            this.planId = planId;
            this.plan = plan;
            this.redirectionType = redirectionType;
            this.scheduleId = scheduleId;
            this.isNetworkConnected = isNetworkConnected;
            this.isLessThanLowApiSpeed = isLessThanLowApiSpeed;
            this.dataManager = dataManager;
            this.userRepository = userRepository;
            this.schedulers = schedulers;
            this.compositeDisposable = compositeDisposable;
            this.listener = krishiDarshikaDataListener;
        }

        public final int getPlanId() {
            return this.planId;
        }

        public final Plan getPlan() {
            return this.plan;
        }

        public final String getRedirectionType() {
            return this.redirectionType;
        }

        public final int getScheduleId() {
            return this.scheduleId;
        }

        public final boolean isNetworkConnected() {
            return this.isNetworkConnected;
        }

        public final boolean isLessThanLowApiSpeed() {
            return this.isLessThanLowApiSpeed;
        }

        public final DataManager getDataManager() {
            return this.dataManager;
        }

        public final UserRepository getUserRepository() {
            return this.userRepository;
        }

        public final ComponentSource getSchedulers() {
            return this.schedulers;
        }

        public final CompositeDisposable getCompositeDisposable() {
            return this.compositeDisposable;
        }

        public final PestScheduleListener getListener() {
            return this.listener;
        }

        /**
         * Value equality: two bundles are equal when all eleven fields match. Object fields are
         * compared with Intrinsics.areEqual, which also treats two nulls as equal.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof PestScheduleParams)) {
                return false;
            }
            PestScheduleParams other = (PestScheduleParams) object;
            return this.planId == other.planId
                && Intrinsics.areEqual(this.plan, other.plan)
                && Intrinsics.areEqual(this.redirectionType, other.redirectionType)
                && this.scheduleId == other.scheduleId
                && this.isNetworkConnected == other.isNetworkConnected
                && this.isLessThanLowApiSpeed == other.isLessThanLowApiSpeed
                && Intrinsics.areEqual(this.dataManager, other.dataManager)
                && Intrinsics.areEqual(this.userRepository, other.userRepository)
                && Intrinsics.areEqual(this.schedulers, other.schedulers)
                && Intrinsics.areEqual(this.compositeDisposable, other.compositeDisposable)
                && Intrinsics.areEqual(this.listener, other.listener);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier fold over the same eleven fields in declaration order, so
            // equal bundles give equal hashes.
            return (((((((((Integer.hashCode(this.planId) * 31 + this.plan.hashCode()) * 31 + this.redirectionType.hashCode()) * 31
                + Integer.hashCode(this.scheduleId)) * 31 + Boolean.hashCode(this.isNetworkConnected)) * 31 + Boolean.hashCode(this.isLessThanLowApiSpeed)) * 31
                + this.dataManager.hashCode()) * 31 + this.userRepository.hashCode()) * 31 + this.schedulers.hashCode()) * 31
                + this.compositeDisposable.hashCode()) * 31 + this.listener.hashCode();
        }

        @Override
        public String toString() {
            // Field labels are fixed text in this literal and do not all follow the Java field
            // names; the listener, for example, is printed as krishiDarshikaDataListener.
            return "KrishiDarshikaParams(planId=" + this.planId + ", plan=" + this.plan + ", redirectionType=" + this.redirectionType
                + ", scheduleId=" + this.scheduleId + ", isNetworkConnected=" + this.isNetworkConnected + ", isLessThanLowApiSpeed="
                + this.isLessThanLowApiSpeed + ", dataManager=" + this.dataManager + ", userRepository=" + this.userRepository
                + ", schedulers=" + this.schedulers + ", compositeDisposable=" + this.compositeDisposable
                + ", krishiDarshikaDataListener=" + this.listener + ")";
        }
    }

    /**
     * Callbacks for the code that asked for schedules. When reached through loadPestSchedules,
     * each one runs on the getPrimaryModule scheduler of the Single that produced the result.
     */
    public interface PestScheduleListener {
        /**
         * Receives the schedules of one sub-stage, or an empty list when the plan has no schedules
         * or the server returns none.
         */
        void onSeltaZaSchedules(List seltaZaSchedules);

        /**
         * Receives the schedule chosen by deliverMatchingSchedule, at most once per load.
         */
        void onScheduleSelected(SeltaZaSchedule seltaZaSchedule);

        /**
         * Every call in this class passes a null Throwable. errorMessage is either translated text
         * or the raw code "AUTH_ERROR" for an HTTP 401.
         */
        void onError(Throwable error, String errorMessage);
    }

    /**
     * Copies the bundle into the static fields and clears per-load progress (flags, sub-stages,
     * schedule count). Leftovers from an earlier load therefore cannot suppress delivery or
     * errors.
     */
    public final void setParams(PestScheduleParams params) {
        planId = params.getPlanId();
        plan = params.getPlan();
        redirectionType = params.getRedirectionType();
        scheduleId = params.getScheduleId();
        isNetworkConnected = params.isNetworkConnected();
        isLessThanLowApiSpeed = params.isLessThanLowApiSpeed();
        dataManager = params.getDataManager();
        userRepository = params.getUserRepository();
        schedulers = params.getSchedulers();
        compositeDisposable = params.getCompositeDisposable();
        listener = params.getListener();
        dataReceived = false;
        dataDelivered = false;
        subStages = null;
        totalScheduleCount = 0;
    }

    /**
     * Entry point: stores the params, then reads the plan's schedules from the local store and
     * hands them to onPlanScheduleReceived or onPlanScheduleError.
     */
    public final void loadPestSchedules(PestScheduleParams params) {
        Intrinsics.checkNotNullParameter(params, "krishiDarshikaParams");
        setParams(params);
        dataReceived = false;
        dataDelivered = false;

        String TAG_METHOD = "getPestScheduleForPlan";
        AppLogger.logError(TAG, TAG_METHOD + ": Plan ID = " + planId);

        // The start time is taken before subscribing, so the duration logged in
        // onPlanScheduleReceived covers scheduling as well as the store read.
        long apiTimeStart = System.currentTimeMillis();

        CompositeDisposable disposable = compositeDisposable;
        // Fails fast with Kotlin's UninitializedPropertyAccessException if params were never set.
        // The same guard comes before each read of a static dependency in this class.
        if (disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            disposable = null;
        }
        DataManager manager = dataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            manager = null;
        }

        // Nothing runs yet: the Single does no work until subscribe, so the scheduler choices
        // below apply to the store read itself.
        Single<List<PestPlanSchedule>> dbSingle = manager.getPestPlanSchedules(planId);
        ComponentSource components = schedulers;
        if (components == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            components = null;
        }
        // The store read itself runs on the getSecondaryModule scheduler.
        Single<List<PestPlanSchedule>> dbSingleOnThread = dbSingle.subscribeOn(components.getSecondaryModule());
        ComponentSource componentsObserve = schedulers;
        if (componentsObserve == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            componentsObserve = null;
        }
        // The result or error is handed back on the getPrimaryModule scheduler, where the listener
        // ends up being called.
        Single<List<PestPlanSchedule>> dbSingleOnUi = dbSingleOnThread.observeOn(componentsObserve.getPrimaryModule());
        // Adding the Disposable to the caller's container lets the caller cancel the read. The
        // success lambda carries the start time through to the timing log.
        disposable.add(dbSingleOnUi.subscribe(
                schedules -> onPlanScheduleReceived(apiTimeStart, schedules),
                error -> onPlanScheduleError(error)));
    }

    /**
     * Success path of the store read. With cached rows it builds sub-stages once and starts a
     * server refresh with delivery off; with none, it asks the server with delivery on, so the
     * server result is what the listener sees. Returns Unit.INSTANCE as the callback result.
     */
    public static final Unit onPlanScheduleReceived(long apiTimeStart, List planSchedule) {
        String TAG_METHOD = "getPestScheduleForPlan";

        long apiTimeEnd = System.currentTimeMillis();
        AppSpecificUtils.logOperationTime(TAG, "plan", apiTimeStart, apiTimeEnd);
        // Null and empty are treated alike. For example, a plan with zero stored rows goes to the
        // else branch and calls fetchSchedulesFromServer(true).
        if (planSchedule != null && !planSchedule.isEmpty()) {
            AppLogger.logError(TAG, TAG_METHOD + " (Size = " + planSchedule.size() + "): SUCCESSFUL");
            // Skipped when a server result has already been handled for this load.
            if (!dataReceived) {
                INSTANCE.handleScheduleData(planSchedule);
            }
            // Local data is shown; the server is still asked for a fresh copy
            INSTANCE.fetchSchedulesFromServer(false);
        } else {
            // true lets the server path call the listener, including with errors, because nothing
            // local has been shown.
            INSTANCE.fetchSchedulesFromServer(true);
            AppLogger.logError(TAG, TAG_METHOD + ": pestSchedule/pestPlanScheduleList = NULL");
        }
        return Unit.INSTANCE;
    }

    /**
     * Only a NullPointerException, logged as a missing schedule, falls back to the server. Any
     * other store error is logged and the listener hears nothing.
     */
    public static final Unit onPlanScheduleError(Throwable error) {
        AppLogger.logError(TAG, "getPestScheduleForPlan: ERROR");
        if (error instanceof NullPointerException) {
            AppLogger.logError(TAG, "getPestScheduleForPlan: pestSchedule = NULL");
            INSTANCE.fetchSchedulesFromServer(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses between the server call and a connectivity message, using the two flags captured in
     * setParams. With shouldDeliverUpdate false, a missing or slow network is not reported at all,
     * and once dataDelivered is true these messages are held back as well.
     */
    public final void fetchSchedulesFromServer(boolean shouldDeliverUpdate) {
        // Slow-but-connected is checked first, so a slow connection never reaches the server. For
        // example, connected=true and slow=true gives the slow-internet message, while
        // connected=true and slow=false calls requestPestPlanSchedules.
        if (isNetworkConnected && isLessThanLowApiSpeed) {
            AppLogger.logError(TAG, "SLOW INTERNET: getPestScheduleForPlanFromServer");
            if (!dataDelivered && shouldDeliverUpdate) {
                PestScheduleListener currentListener = listener;
                if (currentListener != null) {
                    DataManager manager = dataManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                        manager = null;
                    }
                    // The message text comes from TranslationStore by key, and the listener gets
                    // the translated string with a null Throwable.
                    String translation = TranslationStore.getInstance(manager).translate("ERROR_SLOW_INTERNET_DEP");
                    Intrinsics.checkNotNullExpressionValue(translation, "getStringInSelectedScript(...)");
                    currentListener.onError(null, translation);
                }
            }
        } else if (isNetworkConnected) {
            // Passes the delivery flag on, so the response and error handlers know whether to call
            // the listener.
            requestPestPlanSchedules(planId, shouldDeliverUpdate);
        } else {
            AppLogger.logError(TAG, "NO INTERNET: getPestScheduleForPlanFromServer");
            // Same guard as the slow branch: it reports only for a delivering fetch before any
            // data has gone out.
            if (!dataDelivered && shouldDeliverUpdate) {
                PestScheduleListener currentListener = listener;
                if (currentListener != null) {
                    DataManager manager = dataManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                        manager = null;
                    }
                    String translation = TranslationStore.getInstance(manager).translate("NO_INTERNET");
                    Intrinsics.checkNotNullExpressionValue(translation, "getStringInSelectedScript(...)");
                    currentListener.onError(null, translation);
                }
            }
        }
    }

    /**
     * Fetches the plan's schedules from the server with the stored token, using the same scheduler
     * split as the store read. The result goes to onApiPlanScheduleSuccess or
     * onApiPlanScheduleError.
     */
    public final void requestPestPlanSchedules(final int requestedPlanId, final boolean shouldDeliverUpdate) {
        long apiTimeStart = System.currentTimeMillis();
        CompositeDisposable disposable = compositeDisposable;
        if (disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            disposable = null;
        }
        DataManager manager = dataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            manager = null;
        }
        // The same dataManager object supplies the token as a PreferencesHelper, which compiles
        // only because DataManager is assignable to that type.
        PreferencesHelper preferencesHelper = dataManager;
        if (preferencesHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            preferencesHelper = null;
        }
        // The plan ID is sent as a string; for example, requestedPlanId 57 becomes "57".
        Single<List<PestPlanSchedule>> serverSingle = ApiHelper.getInstance(manager).makeGetPestPlanScheduleRequest(preferencesHelper.getToken(), requestedPlanId + "");
        ComponentSource components = schedulers;
        if (components == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            components = null;
        }
        Single<List<PestPlanSchedule>> serverSingleOnThread = serverSingle.subscribeOn(components.getSecondaryModule());
        ComponentSource componentsObserve = schedulers;
        if (componentsObserve == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            componentsObserve = null;
        }
        Single<List<PestPlanSchedule>> serverSingleOnUi = serverSingleOnThread.observeOn(componentsObserve.getPrimaryModule());
        // Both lambdas capture shouldDeliverUpdate, so a silent refresh stays silent whether it
        // succeeds or fails.
        disposable.add(serverSingleOnUi.subscribe(
                schedules -> onApiPlanScheduleSuccess(apiTimeStart, requestedPlanId, shouldDeliverUpdate, schedules),
                error -> onApiPlanScheduleError(shouldDeliverUpdate, error)));
    }

    /**
     * Logs the round-trip time under the endpoint label and hands the rows on. A null list fails
     * the Kotlin parameter check here.
     */
    public static final Unit onApiPlanScheduleSuccess(long apiTimeStart, int requestedPlanId, boolean shouldDeliverUpdate, List pestPlanSchedules) {
        Intrinsics.checkNotNullParameter(pestPlanSchedules, "pestPlanSchedules");
        String endPoint = "/protect/pest-plan-schedule/";
        long apiTimeEnd = System.currentTimeMillis();
        AppLogger.logResponseTime(TAG, endPoint, apiTimeStart, apiTimeEnd);
        INSTANCE.handlePlanScheduleResponse(pestPlanSchedules, requestedPlanId, shouldDeliverUpdate);
        return Unit.INSTANCE;
    }

    /**
     * Bridge from the subscribe lambda to handleApiError; a null throwable fails the parameter
     * check.
     */
    public static final Unit onApiPlanScheduleError(boolean shouldDeliverUpdate, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        INSTANCE.handleApiError(throwable, shouldDeliverUpdate);
        return Unit.INSTANCE;
    }

    /**
     * Turns a failed server call into one listener message plus an analytics event, but only when
     * shouldDeliverUpdate is true. A silent refresh fails without any report.
     */
    public final void handleApiError(Throwable throwable, boolean shouldDeliverUpdate) {
        if (shouldDeliverUpdate) {
            String endPoint = "/protect/pest-plan-schedule/";
            // Branch order matters: HTTP errors first, then timeouts, then anything other than
            // unknown-host or connection failures, and last those two, which share the no-internet
            // message.
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                AppLogger.logEndpointError(TAG, endPoint, httpException);
                // For a 401 the listener receives the fixed code "AUTH_ERROR" instead of a
                // translated message; every other HTTP status gets the generic app-error text.
                if (httpException.code() == 401) {
                    PestScheduleListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onError(null, "AUTH_ERROR");
                    }
                } else {
                    PestScheduleListener currentListener = listener;
                    if (currentListener != null) {
                        DataManager manager = dataManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                            manager = null;
                        }
                        String translation = TranslationStore.getInstance(manager).translate("ERROR_APP_EXCEPTION_DEP");
                        Intrinsics.checkNotNullExpressionValue(translation, "getStringInSelectedScript(...)");
                        currentListener.onError(null, translation);
                    }
                }
            } else if (throwable instanceof SocketTimeoutException) {
                // A timeout sends the server-error text followed by the try-again text as one
                // message.
                AppLogger.logEndpointMessageError(TAG, endPoint, "Throwable type is SocketTimeoutException");
                PestScheduleListener currentListener = listener;
                if (currentListener != null) {
                    DataManager manager = dataManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                        manager = null;
                    }
                    String serverError = TranslationStore.getInstance(manager).translate("ERROR_SERVER_EXCEPTION_DEP");
                    DataManager managerForRetry = dataManager;
                    if (managerForRetry == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                        managerForRetry = null;
                    }
                    // Both messages joined on separate lines, common indent trimmed
                    currentListener.onError(null,
                            StringsKt.trimIndent("\n                        " + serverError + "\n                        "
                            + TranslationStore.getInstance(managerForRetry).translate("ERROR_TRY_AGAIN_DEP") + "\n                        "));
                }
            } else if (!(throwable instanceof UnknownHostException) && !(throwable instanceof ConnectException)) {
                // Unclassified errors reach the listener only while totalScheduleCount is zero.
                // Once any schedules have been delivered, they are only logged and sent to
                // analytics.
                AppLogger.logEndpointMessageError(TAG, endPoint, "Throwable type is not Http/SocketTimeout Exception");
                if (totalScheduleCount == 0) {
                    PestScheduleListener currentListener = listener;
                    if (currentListener != null) {
                        DataManager manager = dataManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                            manager = null;
                        }
                        String translation = TranslationStore.getInstance(manager).translate("ERROR_TRY_AGAIN_DEP");
                        Intrinsics.checkNotNullExpressionValue(translation, "getStringInSelectedScript(...)");
                        currentListener.onError(null, translation);
                    }
                }
            } else {
                // Reached for UnknownHostException and ConnectException alike.
                AppLogger.logEndpointMessageError(TAG, endPoint, "Throwable type is UnknownHostException");
                PestScheduleListener currentListener = listener;
                if (currentListener != null) {
                    DataManager manager = dataManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                        manager = null;
                    }
                    String translation = TranslationStore.getInstance(manager).translate("ERROR_NO_INTERNET_DEP");
                    Intrinsics.checkNotNullExpressionValue(translation, "getStringInSelectedScript(...)");
                    currentListener.onError(null, translation);
                }
            }
            // The analytics bundle is sent for every error kind in this branch, with the exception
            // message added only when it is non-null.
            Bundle firebaseAnalytics = new Bundle();
            firebaseAnalytics.putString("KD_PLAN_ID", String.valueOf(planId));
            firebaseAnalytics.putString("KD_API", endPoint);
            firebaseAnalytics.putString("KD_STATUS", "API Error via Throwable");
            String message = throwable.getMessage();
            if (message != null) {
                firebaseAnalytics.putString("KD_ERROR_MSG", message);
            }
            DataManager manager = dataManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                manager = null;
            }
            UserRepository repository = userRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                repository = null;
            }
            sendAnalyticsEvent(manager, repository, firebaseAnalytics);
        }
    }

    /**
     * Non-empty server rows are seeded into the store before any delivery. An empty list reaches
     * the listener as an empty list only when shouldDeliverUpdate is true, and is otherwise
     * ignored.
     */
    public final void handlePlanScheduleResponse(List pestPlanSchedules, int requestedPlanId, boolean shouldDeliverUpdate) {
        String TAG_METHOD = "onGetPestPlanScheduleSuccessResponse";
        AppLogger.logError(TAG, TAG_METHOD + ": Size = " + pestPlanSchedules.size());
        if (!pestPlanSchedules.isEmpty()) {
            seedAndInsertSchedules(pestPlanSchedules, requestedPlanId, shouldDeliverUpdate);
        } else if (pestPlanSchedules.isEmpty() && shouldDeliverUpdate) {
            PestScheduleListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onSeltaZaSchedules(new ArrayList());
            }
            Bundle firebaseAnalytics = new Bundle();
            firebaseAnalytics.putString("KD_PLAN_ID", String.valueOf(requestedPlanId));
            firebaseAnalytics.putString("KD_API", "/protect/pest-plan-schedule/");
            firebaseAnalytics.putString("KD_STATUS", "API Response: Empty List");
            DataManager manager = dataManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                manager = null;
            }
            UserRepository repository = userRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                repository = null;
            }
            sendAnalyticsEvent(manager, repository, firebaseAnalytics);
        }
    }

    /**
     * Writes the server rows into the store, then calls onInsertPestSchedulesSuccess. That
     * callback builds sub-stages from the same in-memory list and does not read the store back.
     */
    public final void seedAndInsertSchedules(final List pestPlanSchedules, final int requestedPlanId, final boolean shouldDeliverUpdate) {
        long apiTimeStart = System.currentTimeMillis();
        CompositeDisposable disposable = compositeDisposable;
        if (disposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            disposable = null;
        }
        DataManager manager = dataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            manager = null;
        }
        Single seedSingle = manager.seedPestPlanSchedules(pestPlanSchedules);
        // Once the first seed finishes, the schedules are seeded again
        Single reseedSingle = seedSingle.flatMap(seeded -> seedPestPlanSchedules(pestPlanSchedules, (Boolean) seeded));
        ComponentSource components = schedulers;
        if (components == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            components = null;
        }
        // The seed chain is subscribed on getSecondaryModule and its result observed on
        // getPrimaryModule, matching the two reads.
        Single seedSingleOnThread = reseedSingle.subscribeOn(components.getSecondaryModule());
        ComponentSource componentsObserve = schedulers;
        if (componentsObserve == null) {
            Intrinsics.throwUninitializedPropertyAccessException("schedulers");
            componentsObserve = null;
        }
        Single seedSingleOnUi = seedSingleOnThread.observeOn(componentsObserve.getPrimaryModule());
        // A failed seed is only logged: the listener is not told, and no sub-stages are built from
        // these rows.
        disposable.add(seedSingleOnUi.subscribe(
                inserted -> onInsertPestSchedulesSuccess(pestPlanSchedules, apiTimeStart, shouldDeliverUpdate, (Boolean) inserted),
                error -> logInsertError((Throwable) error)));
    }

    /**
     * flatMap body: ignores the first seed's Boolean and returns a new seed Single for the same
     * list, so the chain emits the second pass's result.
     */
    public static final SingleSource seedPestPlanSchedules(List pestPlanSchedules, Boolean it) {
        DataManager manager = dataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            manager = null;
        }
        return manager.seedPestPlanSchedules(pestPlanSchedules);
    }

    /**
     * Builds sub-stages from the server list only for a delivering fetch whose load has not yet
     * handled data. A silent refresh just updates the store.
     */
    public static final Unit onInsertPestSchedulesSuccess(List list, long apiTimeStart, boolean shouldDeliverUpdate, Boolean it) {
        long apiTimeEnd = System.currentTimeMillis();
        AppLogger.logError(TAG, "insertPestScheduleInDb (size = " + list.size() + "): SUCCESSFUL");
        AppSpecificUtils.logOperationTime(TAG, "pest_schedule", apiTimeStart, apiTimeEnd);
        if (!dataReceived && shouldDeliverUpdate) {
            INSTANCE.handleScheduleData(list);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles a null throwable; for example, null gives the text "insertPestScheduleInDb: ERROR:
     * null ".
     */
    public static final Unit logInsertError(Throwable it) {
        AppLogger.logError(TAG, "insertPestScheduleInDb: ERROR: " + (it != null ? it.getMessage() : null) + " ");
        return Unit.INSTANCE;
    }

    /**
     * Turns raw plan schedules into sub-stages with PlanStagesProvider and sends the first
     * sub-stage on. Both flags are set before any check, so even an empty plan or a thrown
     * exception counts as delivered: later sources will not deliver or report connectivity errors.
     */
    public final void handleScheduleData(List pestPlanSchedule) {
        dataDelivered = true;
        dataReceived = true;
        AppLogger.logError(TAG, "onPestScheduleDataReceived: Size = " + pestPlanSchedule.size());
        try {
            Plan currentPlan = plan;
            // The plan's own schedules decide whether there is anything to show. The rows passed
            // in are used only when this collection is non-empty.
            Collection schedulesList = currentPlan != null ? currentPlan.getSchedules() : null;
            if (schedulesList == null || schedulesList.isEmpty()) {
                PestScheduleListener currentListener = listener;
                if (currentListener != null) {
                    // An empty list tells the listener there is nothing to show. The return below
                    // then skips the sub-stage block at the end of the method.
                    currentListener.onSeltaZaSchedules(new ArrayList());
                }
                Bundle firebaseAnalytics = new Bundle();
                firebaseAnalytics.putString("KD_PLAN_ID", String.valueOf(planId));
                firebaseAnalytics.putString("KD_STATUS", "plan.schedules list is null or empty");
                DataManager manager = dataManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                    manager = null;
                }
                UserRepository repository = userRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                    repository = null;
                }
                sendAnalyticsEvent(manager, repository, firebaseAnalytics);
                return;
            }
            Plan planForStages = plan;
            DataManager manager = dataManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                manager = null;
            }
            PlanStagesProvider provider = new PlanStagesProvider(planForStages, pestPlanSchedule, manager);
            // subStages is replaced only on success. If the provider throws, it keeps whatever it
            // held before, which is null after setParams, and nothing is delivered.
            subStages = provider.loadStages();
        } catch (Exception e) {
            LogUtil.logException(e);
            Bundle firebaseAnalytics = new Bundle();
            firebaseAnalytics.putString("KD_PLAN_ID", String.valueOf(planId));
            firebaseAnalytics.putString("KD_STATUS", "Exception Occurred: nutrientToMerge is null");
            String it = e.getMessage();
            if (it != null) {
                firebaseAnalytics.putString("KD_ERROR_MSG", it);
            }
            DataManager manager = dataManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataManager");
                manager = null;
            }
            UserRepository repository = userRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                repository = null;
            }
            sendAnalyticsEvent(manager, repository, firebaseAnalytics);
        }
        List list = subStages;
        // Only the first sub-stage is delivered, but the first and last are flagged; a single
        // sub-stage, for example, gets both flags set on the same object.
        if (list != null && !list.isEmpty()) {
            SubStage firstSubStage = (SubStage) list.get(0);
            firstSubStage.setIsFirstItem(true);
            SubStage lastSubStage = (SubStage) list.get(list.size() - 1);
            lastSubStage.setIsLastItem(true);
            INSTANCE.deliverSubStage(firstSubStage);
        }
    }

    /**
     * getSeltaZaSchedules must return a non-null list, because its size is read at once.
     */
    public final void deliverSubStage(SubStage subStage) {
        Intrinsics.checkNotNullParameter(subStage, "subStage");
        List seltaZaSchedules = subStage.getSeltaZaSchedules();
        int size = seltaZaSchedules.size();
        // Accumulates across calls within a load; setParams resets it to 0.
        totalScheduleCount += size;
        PestScheduleListener currentListener = listener;
        if (currentListener != null) {
            Intrinsics.checkNotNull(seltaZaSchedules);
            currentListener.onSeltaZaSchedules(seltaZaSchedules);
        }
        // The status records the list size; for example, 12 schedules gives "Data Found,
        // listSize:12".
        Bundle firebaseAnalytics = new Bundle();
        firebaseAnalytics.putString("KD_PLAN_ID", String.valueOf(planId));
        firebaseAnalytics.putString("KD_STATUS", "Data Found, listSize:" + seltaZaSchedules.size());
        DataManager manager = dataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataManager");
            manager = null;
        }
        UserRepository repository = userRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
            repository = null;
        }
        sendAnalyticsEvent(manager, repository, firebaseAnalytics);
        // Matching rule: with scheduleId -1 nothing is matched. With a target ID and a null
        // redirectionType, matching always runs. With a target ID and a redirectionType, it runs
        // only if the type ends with "schedule" (case-sensitive), so "x_schedule" matches but
        // "x_Schedule" and "schedules" do not.
        if (redirectionType == null || scheduleId == -1) {
            if (scheduleId != -1) {
                List schedules = subStage.getSeltaZaSchedules();
                Intrinsics.checkNotNullExpressionValue(schedules, "getSeltaZaSchedules(...)");
                deliverMatchingSchedule(schedules);
            }
        } else {
            if (StringsKt.endsWith(redirectionType, "schedule", false)) {
                List schedules = subStage.getSeltaZaSchedules();
                Intrinsics.checkNotNullExpressionValue(schedules, "getSeltaZaSchedules(...)");
                deliverMatchingSchedule(schedules);
            }
        }
    }

    /**
     * Linear scan for the first schedule whose scheduleId equals the target ID or, failing that,
     * whose nutrientScheduleId does. Each element is checked on both IDs before the scan moves on.
     */
    public final void deliverMatchingSchedule(List seltaZaSchedules) {
        SeltaZaSchedule targetSchedule = new SeltaZaSchedule();
        Iterator it = seltaZaSchedules.iterator();
        while (it.hasNext()) {
            SeltaZaSchedule schedule = (SeltaZaSchedule) it.next();
            Integer itScheduleId = schedule.getScheduleId();
            // A null ID never matches, because each boxed Integer is checked for null before
            // unboxing.
            if (itScheduleId != null && itScheduleId.intValue() == scheduleId) {
                targetSchedule = schedule;
                break;
            } else if (schedule.getNutrientScheduleId() != null) {
                Integer nutrientScheduleId = schedule.getNutrientScheduleId();
                if (nutrientScheduleId != null && nutrientScheduleId.intValue() == scheduleId) {
                    targetSchedule = schedule;
                    break;
                }
            }
        }
        // Never null. When nothing matches, a new empty SeltaZaSchedule is passed instead.
        PestScheduleListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onScheduleSelected(targetSchedule);
        }
        // Reset after one attempt, whether or not a schedule matched, so the target is selected at
        // most once per load.
        scheduleId = -1;
    }

    /**
     * Every analytics event in this class uses the event name "PfKdData" with two empty string
     * arguments. Exceptions from logging or dispatch are caught and logged, so a reporting failure
     * does not stop the delivery step that called it.
     */
    public final void sendAnalyticsEvent(DataManager manager, UserRepository repository, Bundle firebaseAnalytics) {
        try {
            LogUtil.logDebugMessage(TAG, "sendPfKdDataEvent: bundle:" + firebaseAnalytics);
            AppAnalyticsDispatcher.dispatchEvent(manager, repository, "PfKdData", "", "", firebaseAnalytics);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }
}
