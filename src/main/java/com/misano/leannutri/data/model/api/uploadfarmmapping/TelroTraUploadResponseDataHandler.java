/*
 * Network results flow from ApiHelper through a status check into insertTelroTraDataInDb, which
 * saves a TelroTra row and then calls the listener. Fetch and upload share that save step and
 * differ only in the isPost flag set by their success helpers. Each request and save runs on the
 * scheduler from getSecondaryModule and delivers its result on the one from getPrimaryModule.
 * Thrown errors from either request go through onTelroTraErrorResponse, which logs by exception
 * type before choosing a callback.
 */
package com.misano.leannutri.data.model.api.uploadfarmmapping;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.TelroTra;
import com.misano.leannutri.data.rest.ApiHelper;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.binding.AppLogger;

import provider.ComponentSource;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

import app.util.AppSpecificUtils;

/**
 * Fetches or uploads a farmer's farm mapping, stores non-empty results as a TelroTra row, then
 * reports to the listener. The listener is used without a null check, so
 * setTelroTraResponseDataHandlerListener must be called before any request.
 */
public class TelroTraUploadResponseDataHandler {

    private static final String TAG = "TelroTraUploadResponseDataHandler";
    /**
     * Every request and database subscription is added here; disposing the container from outside
     * cancels pending work, and no listener call follows.
     */
    private final CompositeDisposable compositeDisposable;
    private final DataManager dataManager;
    private final ComponentSource schedulerProvider;
    /**
     * Read when each callback runs, not when a request starts, so setting a new listener also
     * redirects results still in flight.
     */
    private TelroTraResponseDataHandlerListener telroTraResponseDataHandlerListener;

    public TelroTraUploadResponseDataHandler(CompositeDisposable compositeDisposable, DataManager dataManager, ComponentSource schedulerProvider) {
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Ends in onTelroTraFetchProcessCompletion, onTelroTraFetchFail or onTelroTraError.
     * When the returned data is null or empty, nothing is saved and the completion callback is still called.
     */
    public void fetchTelroTra(final Integer farmerId, final Boolean isEncoded) {

        // startTime is taken before the call is built, and the response time after the hop to the
        // primary scheduler, so the logged duration includes queuing and thread switches as well
        // as the network round trip.
        final Long startTime = System.currentTimeMillis();
        // The token is read from dataManager on each call, and farmerId goes through
        // String.valueOf, so a null id becomes the text "null" in the request.
        compositeDisposable.add(ApiHelper.getInstance(dataManager).fetchTelroTraFromServer(dataManager.getToken(), String.valueOf(farmerId), isEncoded)
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(fetchTelroTraResponse -> {
                            final Long telroTraResponseTime = System.currentTimeMillis();
                            AppLogger.logResponseTimeWithId(TAG, "/userPreferences/api/v2/user-farm-mapping/", String.valueOf(farmerId), startTime, telroTraResponseTime);

                            if (fetchTelroTraResponse.getStatus()) {

                                // isEncoded is passed on so the stored row matches the request;
                                // for example, fetchTelroTra(12, true) saves TelroTra(12, true,
                                // mapping).
                                onFetchTelroTraSuccessResponse(farmerId, isEncoded, fetchTelroTraResponse.getData().getMappingData());

                            } else {
                                // A false status on fetch goes to onTelroTraFetchFail, whereas
                                // a false status on upload goes to onTelroTraError.
                                telroTraResponseDataHandlerListener.onTelroTraFetchFail(new Throwable(fetchTelroTraResponse.getMessage()));
                            }
                        }
                        , throwable -> {
                            // isPost is false here, and farmerId is passed along only for the log
                            // lines.
                            onTelroTraErrorResponse(throwable, farmerId, false);
                        }));

    }

    // isPost selects whether the upload or the fetch completion callback is notified
    private void insertTelroTraDataInDb(final Integer farmerId, final Boolean isEncoded, final String telroTraData, final Boolean isPost) {

        // Null or empty mapping data is not saved, but the completion callback still fires, with
        // "" (the listener takes no null).
        if (telroTraData != null && !telroTraData.isEmpty()) {

            // Timed separately from the network call, so the logged operation time covers only the
            // save.
            final Long insertTelroTraDataInDbStartTime = System.currentTimeMillis();

            TelroTra telroTra = new TelroTra(farmerId, isEncoded, telroTraData);
            // Completion is reported only after the save emits, so listeners receive the data once
            // it has been stored.
            compositeDisposable.add(dataManager.saveTelroTraInDb(telroTra)
                    .subscribeOn(schedulerProvider.getSecondaryModule())
                    .observeOn(schedulerProvider.getPrimaryModule())
                    .subscribe(isInserted -> {

                                final Long insertTelroTraDataInDbStopTime = System.currentTimeMillis();
                                AppSpecificUtils.logOperationTime(TAG, "plan", insertTelroTraDataInDbStartTime, insertTelroTraDataInDbStopTime);

                                if (isPost) {
                                    telroTraResponseDataHandlerListener.onTelroTraUploadProcessCompletion(telroTraData);
                                } else {
                                    telroTraResponseDataHandlerListener.onTelroTraFetchProcessCompletion(telroTraData);
                                }

                                AppLogger.logError(TAG, "insertTelroTraDataInDb: SUCCESS");

                            },

                            throwable -> {

                                AppLogger.logError(TAG, "insertTelroTraDataInDb: ERROR");
                                // A failed save goes to onTelroTraError for both fetch and
                                // upload, never to onTelroTraFetchFail.
                                telroTraResponseDataHandlerListener.onTelroTraError(throwable);
                            }
                    )
            );
        } else if (isPost) {
            telroTraResponseDataHandlerListener.onTelroTraUploadProcessCompletion("");
        } else {
            telroTraResponseDataHandlerListener.onTelroTraFetchProcessCompletion("");
        }
    }

    /**
     * Both fetch and upload failures come here; isPost sends an upload failure to onTelroTraError,
     * as a false upload status goes, and a fetch failure to onTelroTraFetchFail.
     */
    private void onTelroTraErrorResponse(Throwable throwable, Integer userId, final Boolean isPost) {
        // HttpException carries the HTTP response and gets its own log call; every other type is
        // logged as a message string.
        if (throwable instanceof HttpException) {
            AppLogger.logEndpointErrorWithId(TAG, "/userPreferences/api/v2/user-farm-mapping/", String.valueOf(userId), (HttpException) throwable);
        } else {
            if (throwable instanceof SocketTimeoutException) {
                AppLogger.logEndpointMessageErrorWithId(TAG, "/userPreferences/api/v2/user-farm-mapping/", String.valueOf(userId), "Throwable type is SocketTimeoutException");
            } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                // ConnectException is logged with the same UnknownHostException text, so the two
                // look alike in the logs.
                AppLogger.logEndpointMessageErrorWithId(TAG, "/userPreferences/api/v2/user-farm-mapping/", String.valueOf(userId), "Throwable type is UnknownHostException");
            } else if (throwable instanceof NumberFormatException) {
                AppLogger.logEndpointMessageErrorWithId(TAG, "/userPreferences/api/v2/user-farm-mapping/", String.valueOf(userId), "Throwable type is NumberFormatException");
            } else if (throwable instanceof JsonSyntaxException) {
                // Only JSON parse failures include the exception message in the log; the other
                // branches log the type alone.
                AppLogger.logEndpointMessageErrorWithId(TAG, "/userPreferences/api/v2/user-farm-mapping/", String.valueOf(userId), "Throwable error: " + throwable.getMessage());
            } else {
                AppLogger.logEndpointMessageErrorWithId(TAG, "/userPreferences/api/v2/user-farm-mapping/", String.valueOf(userId), "Throwable type is not a regular Exception");
            }
        }

        // Logging never stops the callback: every path through the checks above reaches this
        // choice.
        if (isPost) {
            telroTraResponseDataHandlerListener.onTelroTraError(throwable);
        } else {
            telroTraResponseDataHandlerListener.onTelroTraFetchFail(throwable);
        }
    }

    /**
     * Sets isPost to false, so a stored result reaches onTelroTraFetchProcessCompletion.
     */
    private void onFetchTelroTraSuccessResponse(Integer farmerId, Boolean isEncoded, String telroTraData) {
        AppLogger.logError(TAG, "onUploadTelroTraSuccessResponse");
        insertTelroTraDataInDb(farmerId, isEncoded, telroTraData, false);
    }

    /**
     * Sets isPost to true, so a stored result reaches onTelroTraUploadProcessCompletion.
     */
    private void onUploadTelroTraSuccessResponse(Integer farmerId, Boolean isEncoded, String telroTraData) {
        AppLogger.logError(TAG, "onUploadTelroTraSuccessResponse");
        insertTelroTraDataInDb(farmerId, isEncoded, telroTraData, true);
    }

    /**
     * isMerge goes only to the upload request. The stored TelroTra row does not record it.
     */
    private void uploadTelroTra(final File file, final Integer farmerId, final Boolean isEncoded, final Boolean isMerge) {

        // Upload timing is logged under the same endpoint path as fetch, so the path alone does
        // not tell which of the two ran.
        final Long startTime = System.currentTimeMillis();
        // The File is handed to ApiHelper together with isEncoded and isMerge; this class does not
        // open or remove it itself.
        compositeDisposable.add(ApiHelper.getInstance(dataManager).uploadTelroTra(dataManager.getToken(), String.valueOf(farmerId), file, isEncoded, isMerge)
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(uploadTelroTraResponse -> {
                            final Long telroTraResponseTime = System.currentTimeMillis();
                            AppLogger.logResponseTimeWithId(TAG, "/userPreferences/api/v2/user-farm-mapping/", String.valueOf(farmerId), startTime, telroTraResponseTime);

                            if (uploadTelroTraResponse.getStatus()) {

                                // Here getData returns UploadTelroTraResponse.Data, whose mapping
                                // string is checked and saved exactly as in the fetch flow.
                                onUploadTelroTraSuccessResponse(farmerId, isEncoded, uploadTelroTraResponse.getData().getMappingData());

                            } else {
                                // The server's message becomes the Throwable message, and nothing
                                // is saved.
                                telroTraResponseDataHandlerListener.onTelroTraError(new Throwable(uploadTelroTraResponse.getMessage()));
                            }
                        }
                        , throwable -> {
                            // isPost is true here, and farmerId is used only in the log lines.
                            onTelroTraErrorResponse(throwable, farmerId, true);
                        }));
    }

    /**
     * Public entry that only delegates to fetchTelroTra.
     */
    public void fetchTelroTraData(final Integer farmerId, final Boolean isEncoded) {
        fetchTelroTra(farmerId, isEncoded);
    }

    public void setTelroTraResponseDataHandlerListener(TelroTraResponseDataHandlerListener telroTraResponseDataHandlerListener) {
        this.telroTraResponseDataHandlerListener = telroTraResponseDataHandlerListener;
    }

    /**
     * Public entry to the private uploadTelroTra; the listener must already be set.
     */
    public void uploadTelroTraData(final File file, final Integer farmerId, final Boolean isEncoded, final Boolean isMerge) {
        uploadTelroTra(file, farmerId, isEncoded, isMerge);
    }

    /**
     * An upload uses only onTelroTraUploadProcessCompletion and onTelroTraError and never calls
     * the fetch-specific pair; all four methods run on the scheduler from getPrimaryModule.
     */
    public interface TelroTraResponseDataHandlerListener {

        /**
         * Receives failed saves from both flows and every upload failure, whether it comes from a
         * false status or a thrown error.
         */
        void onTelroTraError(Throwable throwable);

        /**
         * Called only by fetch, for a false status or a transport or parse error.
         */
        void onTelroTraFetchFail(Throwable throwable);

        /**
         * Receives the stored mapping string, or "" when the server sent none, and never null.
         */
        void onTelroTraFetchProcessCompletion(String telroTraData);

        void onTelroTraUploadProcessCompletion(String telroTraData);
    }
}
