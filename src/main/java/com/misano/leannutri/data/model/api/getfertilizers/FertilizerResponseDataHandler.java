/*
 * Fetches the fertilizer plan for one plan id through ApiHelper, may store it in the local
 * database through DataManager, and reports every outcome to one listener. Both the request and
 * the insert subscribe on the provider's secondary module and deliver results on its primary
 * module. Each subscription joins the caller's CompositeDisposable, so disposing that container
 * cancels pending work. The listener must be set before syncing, since every success and error
 * path calls it. With seeding on, a successful run gives two completion callbacks: the plan
 * callback right after the response, and the general one after the insert.
 */
package com.misano.leannutri.data.model.api.getfertilizers;

import app.binding.AppLogger;

import provider.ComponentSource;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.PlanFertilizer;
import com.misano.leannutri.data.rest.ApiHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class FertilizerResponseDataHandler {
    private static final String TAG = "FertilizerResponseDataHandler";
    private final DataManager dataManager;
    private final CompositeDisposable compositeDisposable;
    private final ComponentSource schedulerProvider;
    /**
     * Stays null until the setter is called; it is not final, so the listener can be replaced
     * between syncs.
     */
    private FertilizerResponseDataHandlerListener fertilizerResponseDataHandlerListener;


    public void setFertilizerResponseDataHandlerListener(FertilizerResponseDataHandlerListener fertilizerResponseDataHandlerListener) {
        this.fertilizerResponseDataHandlerListener = fertilizerResponseDataHandlerListener;
    }

    //region DATA SYNC AND SEEDING IN DATABASE
    public void syncFertilizerForPlanData(boolean isPlanSeedingRequired, String planId) {
        initApiRequestToGetFertilizerForPlanData(isPlanSeedingRequired, planId);
    }


    private void initApiRequestToGetFertilizerForPlanData(boolean isPlanSeedingRequired, String planId) {
        // Taken before subscribing, so the logged response time covers scheduling as well as the
        // network round trip.
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(
                ApiHelper.getInstance(dataManager)
                        .makeGetFertilizerForPlanId(
                                dataManager.getToken(),
                                planId)
                        .subscribeOn(schedulerProvider.getSecondaryModule())
                        .observeOn(schedulerProvider.getPrimaryModule())
                        .subscribe(
                                getFertilizerForPlanApiResponse -> {
                                    AppLogger.logResponseTimeWithId(
                                            TAG,
                                            "/api/v1/planFertilizers/",
                                            planId,
                                            startTime,
                                            System.currentTimeMillis());
                                    // Runs only after the timing log, so the logged time leaves
                                    // out local processing.
                                    onGetFertilizerForPlanSuccessResponse(isPlanSeedingRequired, getFertilizerForPlanApiResponse);
                                },
                                getFertilizerForPlanThrowable ->
                                        onGetFertilizerErrorResponse(getFertilizerForPlanThrowable, planId)
                        ));
    }


    /**
     * The insert is only started here and runs asynchronously, so
     * onFertilizerForPlanApiProcessCompletion reaches the listener before seeding finishes. The
     * single response is wrapped in a one-element list because seeding takes a list.
     */
    private void onGetFertilizerForPlanSuccessResponse(boolean isPlanSeedingRequired, PlanFertilizer getFertilizerForPlanApiGeneralResponse) {
        AppLogger.logError(TAG, "onGetFertilizerSuccessResponse");
        if (isPlanSeedingRequired) {
            insertPlanFertilizerDataInDb(Collections.singletonList(getFertilizerForPlanApiGeneralResponse));
        }
        fertilizerResponseDataHandlerListener.onFertilizerForPlanApiProcessCompletion(getFertilizerForPlanApiGeneralResponse);
    }

    /**
     * HTTP errors are logged with the exception itself, and other errors with a fixed message
     * chosen by type; only the JSON syntax branch adds the throwable's message. Whatever the
     * branch, the listener receives the original throwable.
     */
    private void onGetFertilizerErrorResponse(Throwable throwable, String planId) {

        if (throwable instanceof HttpException) {
            AppLogger.logEndpointErrorWithId(TAG, "/api/v1/planFertilizers/", planId, (HttpException) throwable);
        } else {
            if (throwable instanceof SocketTimeoutException) {
                AppLogger.logEndpointMessageErrorWithId(
                        TAG,
                        "/api/v1/planFertilizers/",
                        planId,
                        "Throwable type is SocketTimeoutException");
            } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                AppLogger.logEndpointMessageErrorWithId(
                        TAG,
                        "/api/v1/planFertilizers/",
                        planId,
                        "Throwable type is UnknownHostException");
            } else if (throwable instanceof NumberFormatException) {
                AppLogger.logEndpointMessageErrorWithId(
                        TAG,
                        "/api/v1/planFertilizers/",
                        planId,
                        "Throwable type is NumberFormatException");
            } else if (throwable instanceof JsonSyntaxException) {
                AppLogger.logEndpointMessageErrorWithId(
                        TAG,
                        "/api/v1/planFertilizers/",
                        planId,
                        "Throwable error: " + throwable.getMessage());
            } else {
                AppLogger.logEndpointMessageErrorWithId(
                        TAG,
                        "/api/v1/planFertilizers/",
                        planId,
                        "Throwable type is not a regular Exception");
            }
        }
        fertilizerResponseDataHandlerListener.onFertilizerApiError(throwable);
    }


    /**
     * Insert failures reach the same onFertilizerApiError as network failures, but without the
     * endpoint-specific logging.
     */
    private void insertPlanFertilizerDataInDb(List<PlanFertilizer> getPlanFertilizerResList) {
        Long startTime = System.currentTimeMillis();

        compositeDisposable.add(dataManager.seedPlanFertilizerData(getPlanFertilizerResList)
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())

                .subscribe(isPlanFertilizerDataSeededInDb -> {
                            Long endTime = System.currentTimeMillis();
                            AppLogger.logError(TAG, "insertPlanFertilizerDataInDb (size = " + getPlanFertilizerResList.size() + "): SUCCESSFUL");
                            AppLogger.logInsertionTime(TAG, "planFertilizer", startTime, endTime);
                            // The availability flag is set before the listener is notified, so
                            // code reacting to completion already sees it as true.
                            dataManager.setisFertilizerDataAvailable(true);
                            fertilizerResponseDataHandlerListener.onFertilizerApiProcessCompletion();
                        }
                        , throwable -> {
                            AppLogger.logError(TAG, "insertPlanFertilizerDataInDb: ERROR");
                            fertilizerResponseDataHandlerListener.onFertilizerApiError(throwable);
                        }));
    }
    //endregion


    //region INTERFACE DECLARATION
    public interface FertilizerResponseDataHandlerListener {
        /**
         * Called only after a successful database insert, which happens only when seeding was
         * requested.
         */
        void onFertilizerApiProcessCompletion();

        void onFertilizerApiError(Throwable throwable);

        /**
         * Called for every successful response, whether or not seeding was requested, with the
         * parsed plan.
         */
        void onFertilizerForPlanApiProcessCompletion(PlanFertilizer getFertilizerForPlanApiResponse);
    }
    //endregion


    //region CONSTRUCTOR
    public FertilizerResponseDataHandler(CompositeDisposable compositeDisposable, DataManager dataManager, ComponentSource schedulerProvider) {
        // Stores the shared container and providers; the listener must still be set separately
        // through its setter.
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }
    //endregion

}
