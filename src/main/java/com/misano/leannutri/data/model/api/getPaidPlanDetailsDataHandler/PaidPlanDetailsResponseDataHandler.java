/*
 * Fetches one paid plan's details from the server by id, stores the first returned plan in the
 * local database, and reports the result to an optional listener. syncPlanDetailsData starts the
 * network call on the secondary scheduler and handles results on the primary one. A non-empty
 * response flows through onGetPlanDetailSuccessResponse into insertPlanDataInDb, while failures go
 * to onGePlanDetailErrorResponse for logging. The forceUpdate flag set by each sync call is shared
 * state that decides whether the listener hears about completion or errors. All subscriptions go
 * into the caller's CompositeDisposable, so disposing it cancels pending work.
 */
package com.misano.leannutri.data.model.api.getPaidPlanDetailsDataHandler;

import app.binding.AppLogger;

import provider.ComponentSource;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.rest.ApiHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class PaidPlanDetailsResponseDataHandler {

    private static final String TAG = "PaidPlanDetailsResponseDataHandler";
    private final DataManager dataManager;
    private final ComponentSource schedulerProvider;
    private final CompositeDisposable compositeDisposable;
    /**
     * Null until setPaidPlanDetailsResponseDataHandlerListener is called; every callback checks it
     * for null before use.
     */
    private PaidPlanDetailsResponseDataHandlerListener paidPlanDetailDataHandlerListener = null;
    /**
     * Written by each syncPlanDetailsData call and read later by the database callbacks, so a
     * later sync call changes whether an earlier pending insert reports back.
     */
    private boolean forceUpdate = false;

    public PaidPlanDetailsResponseDataHandler(DataManager dataManager, ComponentSource schedulerProvider,
            CompositeDisposable compositeDisposable) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Seeds the plan into the database and, once that finishes, logs the elapsed time. The
     * listener gets completion or the error only when it is set and forceUpdate is true at the
     * moment the callback runs.
     */
    private void insertPlanDataInDb(Plan plan) {
        final Long startTime = System.currentTimeMillis();
        compositeDisposable.add(dataManager.seedSinglePlan(plan)
                .flatMap(result -> dataManager.seedSinglePlan(plan))
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(planList -> {
                    Long finishTime = System.currentTimeMillis();

                    AppLogger.logOperationTime(TAG, "plan", startTime, finishTime);

                    if (paidPlanDetailDataHandlerListener != null && forceUpdate) {
                        paidPlanDetailDataHandlerListener.onPaidPlansDetailApiProcessCompletion(plan);
                    }
                }, error -> {
                    AppLogger.logError(TAG, "insertPlanDataInDb: ERROR");

                    if (paidPlanDetailDataHandlerListener != null && forceUpdate) {
                        paidPlanDetailDataHandlerListener.onPaidPlansDetailApiError(error);
                    }

                }));
    }

    /**
     * The forceUpdate parameter is the value captured when the request started, not the field, so
     * this reports to the listener only if that call asked for it. HTTP errors are logged with
     * their response details, and other throwables with a message picked by type; ConnectException
     * shares the UnknownHostException branch.
     */
    private void onGePlanDetailErrorResponse(Throwable throwable, Integer planId, boolean forceUpdate) {
        if (throwable instanceof HttpException) {
            AppLogger.logEndpointErrorWithId(TAG, "/api/v1/adv-calling-plan-details/", String.valueOf(planId),
                    (HttpException) throwable);
        } else {
            if (throwable instanceof SocketTimeoutException) {
                AppLogger.logEndpointMessageErrorWithId(TAG, "/api/v1/adv-calling-plan-details/",
                        String.valueOf(planId),
                        "Throwable type is SocketTimeoutException");
            } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                AppLogger.logEndpointMessageErrorWithId(TAG, "/api/v1/adv-calling-plan-details/",
                        String.valueOf(planId),
                        "Throwable type is UnknownHostException");
            } else if (throwable instanceof NumberFormatException) {
                AppLogger.logEndpointMessageErrorWithId(TAG, "/api/v1/adv-calling-plan-details/",
                        String.valueOf(planId),
                        "Throwable type is NumberFormatException");
            } else if (throwable instanceof JsonSyntaxException) {
                AppLogger.logEndpointMessageErrorWithId(TAG, "/api/v1/adv-calling-plan-details/",
                        String.valueOf(planId),
                        "Throwable error: " + throwable.getMessage());
            } else {
                AppLogger.logEndpointMessageErrorWithId(TAG, "/api/v1/adv-calling-plan-details/",
                        String.valueOf(planId),
                        "Throwable type is not a regular Exception");
            }
        }
        if (forceUpdate && paidPlanDetailDataHandlerListener != null) {
            paidPlanDetailDataHandlerListener.onPaidPlansDetailApiError(throwable);
        }
    }

    private void onGetPlanDetailSuccessResponse(Plan plan) {
        insertPlanDataInDb(plan);
    }

    public void setPaidPlanDetailsResponseDataHandlerListener(
            PaidPlanDetailsResponseDataHandlerListener paidPlanDetailDataHandlerListener) {
        this.paidPlanDetailDataHandlerListener = paidPlanDetailDataHandlerListener;
    }

    /**
     * Example: syncPlanDetailsData(42, false) sends "42" as the id. A response of two plans stores
     * only the first, and the listener is not told of completion because forceUpdate is false.
     */
    public void syncPlanDetailsData(Integer planId, boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        // Without a token or plan id no request is made; the listener then gets a null error, but
        // only when forceUpdate is true.
        if (dataManager.getToken() != null && planId != null) {
            final Long startTime = System.currentTimeMillis();
            compositeDisposable.add(ApiHelper.getInstance(dataManager)
                    .makeGetNewPaidPlanDetailsRequest(dataManager.getToken(), planId + "")
                    .subscribeOn(schedulerProvider.getSecondaryModule())
                    .observeOn(schedulerProvider.getPrimaryModule())
                    .subscribe(paidPlans -> {
                        Long finishTime = System.currentTimeMillis();
                        AppLogger.logResponseTimeWithId(TAG, "/api/v1/adv-calling-plan-details/", String.valueOf(planId), startTime, finishTime);
                        // A null or empty response skips the database and reports a null error
                        // whenever a listener is set, whatever forceUpdate is.
                        if (paidPlans != null && paidPlans.size() > 0) {
                            onGetPlanDetailSuccessResponse(paidPlans.get(0));
                        } else if (paidPlanDetailDataHandlerListener != null) {
                            paidPlanDetailDataHandlerListener.onPaidPlansDetailApiError(null);
                        }
                    }, error -> onGePlanDetailErrorResponse(error, planId, forceUpdate)));
        } else {
            if (paidPlanDetailDataHandlerListener != null && forceUpdate) {
                paidPlanDetailDataHandlerListener.onPaidPlansDetailApiError(null);
            }
        }
    }

    /**
     * Implemented by the caller to learn the outcome; a null throwable means no plan was obtained,
     * with no exception to show for it.
     */
    public interface PaidPlanDetailsResponseDataHandlerListener {

        void onPaidPlansDetailApiProcessCompletion(Plan plan);

        void onPaidPlansDetailApiError(Throwable throwable);
    }

}
