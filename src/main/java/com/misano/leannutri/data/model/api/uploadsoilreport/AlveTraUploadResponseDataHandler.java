/*
 * Sends a soil report file to the server, or asks the server for a farm's report URL, and on a
 * true status saves that URL locally before telling one listener. Both entry points subscribe to
 * an ApiHelper call that runs on the secondary scheduler and delivers results on the primary one.
 * A true status goes through onAlveTraSuccessResponse to insertAlveTraUploadDataInDb, which writes
 * an AlveTraFile and then calls onAlveTraUploadProcessCompletion. Request failures go through
 * onAlveTraErrorResponse, which logs by exception type, and every failure ends in
 * onAlveTraUploadError. All subscriptions share one CompositeDisposable, and the listener must be
 * set before any call because each outcome uses it without a null check.
 */
package com.misano.leannutri.data.model.api.uploadsoilreport;

import app.binding.AppLogger;

import app.util.AppSpecificUtils;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.AlveTraFile;
import com.misano.leannutri.data.rest.ApiHelper;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import provider.ComponentSource;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class AlveTraUploadResponseDataHandler {

    /**
     * Used as the tag for every log, response-time and operation-time entry written here, so those
     * entries can be filtered together.
     */
    private static final String TAG = "AlveTraUploadResponseDataHandler";

    /**
     * Every upload, fetch and save subscription is added here, so whoever owns this container can
     * cancel all pending work by disposing it.
     */
    private final CompositeDisposable compositeDisposable;

    private final DataManager dataManager;

    /**
     * getSecondaryModule is passed to subscribeOn, so network and database work runs there.
     * getPrimaryModule is passed to observeOn, so every listener callback is delivered there.
     */
    private final ComponentSource schedulerProvider;

    /**
     * Receives every success and failure from this class. It stays null until
     * setAlveTraResponseDataHandlerListener is called.
     */
    private AlveTraResponseDataHandlerListener alveTraResponseDataHandlerListener;

    public AlveTraUploadResponseDataHandler(
            CompositeDisposable compositeDisposable,
            DataManager dataManager,
            ComponentSource schedulerProvider) {
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Stores farm id, analysed flag and URL as a AlveTraFile. A null or empty URL skips the
     * save and is reported through onAlveTraUploadError.
     */
    private void insertAlveTraUploadDataInDb(
            Integer farmId, Boolean isAnalysed, final String alveTraUrl) {

        // A true server status can still carry a data block without soil_report_file_url. In that
        // case the URL here is null, nothing is written and the listener gets "Report URL is
        // missing".
        if (alveTraUrl != null && !alveTraUrl.isEmpty()) {

            // Taken before subscribing, so the logged duration covers the wait for the secondary
            // scheduler as well as the database write.
            final Long saveToDBStartTime = System.currentTimeMillis();

            final AlveTraFile alveTraFile =
                    new AlveTraFile(farmId, isAnalysed, alveTraUrl);

            // Adding the save to the shared container lets a dispose on the owner's side cancel a
            // write that is still pending.
            compositeDisposable.add(
                    dataManager
                            .saveAlveTraFileInDb(alveTraFile)
                            .subscribeOn(schedulerProvider.getSecondaryModule())
                            .observeOn(schedulerProvider.getPrimaryModule())
                            .subscribe(
                                    given -> {
                                        final Long saveToDBEndTime = System.currentTimeMillis();
                                        // Logs the gap between the start and end times. For
                                        // example, a start of 1000 and an end of 1040 span 40
                                        // milliseconds.
                                        AppSpecificUtils.logOperationTime(
                                                TAG,
                                                "plan",
                                                saveToDBStartTime,
                                                saveToDBEndTime);
                                        // Completion is only reported after the save succeeds, and
                                        // it carries the same URL that was stored.
                                        alveTraResponseDataHandlerListener
                                                .onAlveTraUploadProcessCompletion(alveTraUrl);
                                        AppLogger.logError(TAG, "insertTelroTraDataInDb: SUCCESS");
                                    },
                                    given -> {
                                        AppLogger.logError(TAG, "insertTelroTraDataInDb: ERROR");
                                        // The error consumer receives the failure as a Throwable,
                                        // which is passed on to the listener unchanged.
                                        Throwable throwable = (Throwable) given;
                                        alveTraResponseDataHandlerListener.onAlveTraUploadError(throwable);
                                    }));
        } else {
            alveTraResponseDataHandlerListener.onAlveTraUploadError(
                    new Throwable("Report URL is missing"));
        }
    }

    /**
     * Picks a log message by the exception's type and always logs against the soil report endpoint
     * with the farm id as text. Each branch then falls through to the single listener call at the
     * end.
     */
    private void onAlveTraErrorResponse(Throwable throwable, Integer farmId) {
        if (throwable instanceof HttpException) {
            // Only HTTP errors pass the exception itself to the logger. Every other branch logs a
            // fixed text message, except the JSON branch, which logs the exception's message.
            AppLogger.logEndpointErrorWithId(
                    TAG, "/userPreferences/api/v1/user-soil-report/", String.valueOf(farmId), (HttpException) throwable);
        } else if (throwable instanceof SocketTimeoutException) {
            AppLogger.logEndpointMessageErrorWithId(
                    TAG,
                    "/userPreferences/api/v1/user-soil-report/",
                    String.valueOf(farmId),
                    "Throwable type is SocketTimeoutException");
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException) {
            // A ConnectException is logged under the same text as an UnknownHostException.
            AppLogger.logEndpointMessageErrorWithId(
                    TAG,
                    "/userPreferences/api/v1/user-soil-report/",
                    String.valueOf(farmId),
                    "Throwable type is UnknownHostException");
        } else if (throwable instanceof NumberFormatException) {
            AppLogger.logEndpointMessageErrorWithId(
                    TAG,
                    "/userPreferences/api/v1/user-soil-report/",
                    String.valueOf(farmId),
                    "Throwable type is NumberFormatException");
        } else if (throwable instanceof JsonSyntaxException) {
            AppLogger.logEndpointMessageErrorWithId(
                    TAG,
                    "/userPreferences/api/v1/user-soil-report/",
                    String.valueOf(farmId),
                    "Throwable error: " + throwable.getMessage());
        } else {
            // Any exception type not matched above is logged with this generic text.
            AppLogger.logEndpointMessageErrorWithId(
                    TAG,
                    "/userPreferences/api/v1/user-soil-report/",
                    String.valueOf(farmId),
                    "Throwable type is not a regular Exception");
        }
        // Runs after whichever log branch matched, so the listener hears about every request
        // failure exactly once.
        alveTraResponseDataHandlerListener.onAlveTraUploadError(throwable);
    }

    private void onAlveTraSuccessResponse(
            Integer farmId, Boolean isAnalysed, final String alveTraUrl) {
        AppLogger.logError(TAG, "onUploadTelroTraSuccessResponse");
        insertAlveTraUploadDataInDb(farmId, isAnalysed, alveTraUrl);
    }

    private void uploadAlveTra(
            File alveTraFilePath,
            String authToken,
            Integer farmId,
            Boolean isAnalysed,
            Boolean shouldGeneratePlan) {

        // The start time is captured before the request is built, so the logged response time
        // includes request setup.
        final Long apiStartTime = System.currentTimeMillis();
        // Passes both the stored token from dataManager and the caller's authToken. The farm id is
        // sent as text: farmId 12 becomes "12", and a null farmId becomes "null" through
        // String.valueOf(Object).
        compositeDisposable.add(
                ApiHelper.getInstance(dataManager)
                        .uploadAlveTra(
                                dataManager.getToken(),
                                authToken,
                                String.valueOf(farmId),
                                isAnalysed,
                                alveTraFilePath,
                                shouldGeneratePlan)
                        .subscribeOn(schedulerProvider.getSecondaryModule())
                        .observeOn(schedulerProvider.getPrimaryModule())
                        .subscribe(
                                given -> {
                                    // The success consumer receives the parsed upload reply, which
                                    // is cast to its concrete type here.
                                    UploadSoiReportResponse response =
                                            (UploadSoiReportResponse) given;

                                    final Long apiEndTime = System.currentTimeMillis();

                                    AppLogger.logResponseTimeWithId(
                                            TAG,
                                            "/userPreferences/api/v1/user-soil-report/",
                                            String.valueOf(farmId),
                                            apiStartTime,
                                            apiEndTime);

                                    // The Boolean status is unboxed here, so it must be present in
                                    // the reply. A true status also needs a non-null data block,
                                    // because getAlveTraUrl is read from it.
                                    if (response.getStatus()) {
                                        onAlveTraSuccessResponse(
                                                farmId,
                                                isAnalysed,
                                                response.getData().getAlveTraUrl());
                                    } else {
                                        // This path does not pass through
                                        // onAlveTraErrorResponse, so it gets no type-based log
                                        // entry.
                                        alveTraResponseDataHandlerListener.onAlveTraUploadError(
                                                new Throwable(response.getMessage()));
                                    }
                                },
                                given -> {
                                    Throwable throwable = (Throwable) given;
                                    // Network, HTTP and parsing failures reach this point, so they
                                    // are logged by type before the listener is told.
                                    onAlveTraErrorResponse(throwable, farmId);
                                }));
    }

    /**
     * Public entry point that passes its arguments straight to uploadAlveTra.
     */
    public void uploadAlveTraData(
            File alveTraFilePath,
            String authToken,
            Integer farmId,
            Boolean isAnalysed,
            Boolean shouldGeneratePlan) {
        uploadAlveTra(alveTraFilePath, authToken, farmId, isAnalysed, shouldGeneratePlan);
    }

    /**
     * Fetches the report URL for a farm and handles it like an upload result. With status true the
     * URL is saved locally, then onAlveTraUploadProcessCompletion fires. Failures are reported
     * through onAlveTraUploadError.
     */
    public void fetchAlveTra(Integer farmId, Boolean isAnalysed) {
        // Taken before the request so the logged response time covers the whole round trip.
        final Long apiStartTime = System.currentTimeMillis();
        // Same scheduling and endpoint label as the upload, so fetch and upload timings appear
        // together in the log.
        compositeDisposable.add(
                ApiHelper.getInstance(dataManager)
                        .fetchAlveTraFileFromServer(
                                dataManager.getToken(), String.valueOf(farmId), isAnalysed)
                        .subscribeOn(schedulerProvider.getSecondaryModule())
                        .observeOn(schedulerProvider.getPrimaryModule())
                        .subscribe(
                                given -> {
                                    // The success consumer receives the parsed fetch reply, which
                                    // is cast to its concrete type here.
                                    FetchAlveTraFileResponse response = (FetchAlveTraFileResponse) given;

                                    final Long apiEndTime = System.currentTimeMillis();

                                    AppLogger.logResponseTimeWithId(
                                            TAG,
                                            "/userPreferences/api/v1/user-soil-report/",
                                            String.valueOf(farmId),
                                            apiStartTime,
                                            apiEndTime);

                                    // As with the upload, status must be non-null and a true
                                    // status needs a data block. The fetched URL is saved again
                                    // with the isAnalysed value given by the caller.
                                    if (response.getStatus()) {
                                        onAlveTraSuccessResponse(
                                                farmId,
                                                isAnalysed,
                                                response.getData().getAlveTraUrl());
                                    } else {
                                        // A false status skips the type-based logging and reports
                                        // the server message straight to the listener.
                                        alveTraResponseDataHandlerListener.onAlveTraUploadError(
                                                new Throwable(response.getMessage()));
                                    }
                                },
                                given -> {
                                    Throwable throwable = (Throwable) given;
                                    // Request failures share the same type-based logging as the
                                    // upload path.
                                    onAlveTraErrorResponse(throwable, farmId);
                                }));
    }

    /**
     * Public entry point that passes its arguments straight to fetchAlveTra.
     */
    public void fetchAlveTraData(Integer farmId, Boolean isAnalysed) {
        fetchAlveTra(farmId, isAnalysed);
    }

    /**
     * Replaces any earlier listener. Results of calls already in flight go to whichever listener
     * is set when they arrive.
     */
    public void setAlveTraResponseDataHandlerListener(
            AlveTraResponseDataHandlerListener alveTraResponseDataHandlerListener) {
        this.alveTraResponseDataHandlerListener = alveTraResponseDataHandlerListener;
    }

    public interface AlveTraResponseDataHandlerListener {

        /**
         * Receives the URL only after it has been written to the local store.
         */
        void onAlveTraUploadProcessCompletion(String alveTraUrl);

        /**
         * Receives a missing-URL error, a false-status message wrapped as a Throwable, or the
         * original request or save failure.
         */
        void onAlveTraUploadError(Throwable throwable);

        void onAlveTraFetchSuccess(String alveTraUrl);

        void onAlveTraFetchFail(Throwable throwable);
    }
}
