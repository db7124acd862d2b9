/*
 * Fetches the translation map from the get_trans endpoint at most once per 24 hours, stores it
 * with its sync time, and reports the outcome to two optional listeners. syncTranslationsContent
 * checks the sync age and the token, starts the request and hands the result to the success or
 * error handler. A sequencing listener set through setApiCallListener is told once whether the
 * call succeeded, including when no call was needed, while the
 * TranslationsResponseDataHandlerListener receives completion or error callbacks carrying the
 * isForcedCall flag passed in.
 */
package com.misano.leannutri.data.model.api.translations;

import app.binding.AppLogger;

import provider.ComponentSource;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.rest.ApiHelper;

import app.sync2.TranslationsSyncManager;

import app.translation.TranslationStore;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class TranslationsResponseDataHandler {

    private static final String TAG = "TranslationsResponseDataHandler";

    private final CompositeDisposable compositeDisposable;
    private final ComponentSource schedulerProvider;
    private final DataManager dataManager;

    private TranslationsResponseDataHandlerListener translationsResponseDataHandlerListener;
    private TranslationsSyncManager.ApiCallListener apiSequenceCallListener;
    private String priorityEndPoint;

    public TranslationsResponseDataHandler(CompositeDisposable compositeDisposable, DataManager dataManager, ComponentSource schedulerProvider) {
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * A sync is needed when no time was ever stored or when more than 86400 seconds have passed
     * since the stored time.
     */
    private boolean isUpdateRequired() {
        Long lastSyncTime = dataManager.getTranslationsLastSyncTime();
        if(lastSyncTime == null) {
            return true;
        }

        Long currentTimeInMillis = System.currentTimeMillis();
        // Milliseconds are turned into whole seconds by integer division; for example a sync 25
        // hours ago gives 90000, which is over 86400 and returns true, while exactly 24 hours
        // gives 86400 and returns false.
        Long diff = (currentTimeInMillis - lastSyncTime) / 1000L;

        // Check if it has been more than 24 hours (86400 seconds) since the last sync
        if (diff > 24 * 60 * 60) {
            return true;
        }

        // If not, don't make the API call again
        return false;
    }

    /**
     * Reports failure to the sequencing listener first, then logs a message chosen by the
     * exception type, and finally forwards the original throwable to the handler listener.
     */
    private void onGetTranslationErrorResponse(Throwable throwable, Boolean isForcedCall) {
        updateApiSequence(false);

        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            AppLogger.logEndpointError(TAG, "/bharatagri/api/v1/get_trans/", exception);
        } else if (throwable instanceof SocketTimeoutException) {
            AppLogger.logEndpointMessageError(TAG, "/bharatagri/api/v1/get_trans/", "Throwable type is SocketTimeoutException");
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            // UnknownHostException and ConnectException share one log message, so the log does not
            // tell the two apart.
            AppLogger.logEndpointMessageError(TAG, "/bharatagri/api/v1/get_trans/", "Throwable type is UnknownHostException");
        } else if (throwable instanceof NumberFormatException) {
            AppLogger.logEndpointMessageError(TAG, "/bharatagri/api/v1/get_trans/", "Throwable type is NumberFormatException");
        } else if(throwable instanceof JsonSyntaxException) {
            AppLogger.logEndpointMessageError(TAG, "/bharatagri/api/v1/get_trans/", "Throwable error: "  +throwable.getMessage());
        } else {
            AppLogger.logEndpointMessageError(TAG, "/bharatagri/api/v1/get_trans/", "Throwable type is not a regular Exception");
        }

        if(translationsResponseDataHandlerListener != null) {
            translationsResponseDataHandlerListener.onTranslationApiError(throwable, isForcedCall);
        }
    }

    /**
     * Copies the listener and endpoint into locals and clears both fields before calling back, so
     * each registration is reported at most once and a listener registered again from inside
     * onApiResult is not wiped out.
     */
    private void updateApiSequence(Boolean isApiSuccess) {
        if(apiSequenceCallListener != null) {
            TranslationsSyncManager.ApiCallListener listener = apiSequenceCallListener;
            String apiName = priorityEndPoint;
            apiSequenceCallListener = null;
            priorityEndPoint = null;
            listener.onApiResult(apiName, isApiSuccess);
        }
    }

    /**
     * On success the sequencing listener is told first, then the map and the current time are
     * saved, which resets the 24 hour window used by isUpdateRequired.
     */
    public void onGetTranslationSuccessResponse(final String languageCode, final Map<String, String> translationMap, Boolean isForcedCall) {
        AppLogger.logDebug(TAG, "onGetTranslationSuccessResponse: " + translationMap.size());

        updateApiSequence(true);

        dataManager.setTranslationData(translationMap);
        dataManager.setTranslationsLastSyncTime(System.currentTimeMillis());
        // Calls clearInstance on the TranslationStore obtained for this dataManager only after the
        // new data has been stored.
        TranslationStore.getInstance(dataManager).clearInstance();

        if(translationsResponseDataHandlerListener != null) {
            translationsResponseDataHandlerListener.onTranslationApiProcessCompletion(isForcedCall);
        }
    }

    /**
     * The listener and endpoint name are kept until the next success, error or skipped sync, and
     * are then cleared by updateApiSequence.
     */
    public void setApiCallListener(TranslationsSyncManager.ApiCallListener apiCallListener, String endPoint) {
        apiSequenceCallListener = apiCallListener;
        this.priorityEndPoint = endPoint;
    }

    public void setTranslationsResponseDataHandlerListener(TranslationsResponseDataHandlerListener translationsResponseDataHandlerListener) {
        this.translationsResponseDataHandlerListener = translationsResponseDataHandlerListener;
    }

    /**
     * Adding the subscription to compositeDisposable lets its owner dispose of a request still in
     * flight; the response time is logged only on success.
     */
    public void syncTranslationsContent(final String languageCode, Boolean isForcedCall) {
        if(isUpdateRequired()) {
            if(dataManager.getToken() != null) {
                Long start = System.currentTimeMillis();
                compositeDisposable.add(ApiHelper.getInstance(dataManager)
                        .makeGetTranslationsRequest(languageCode)
                        .subscribeOn(schedulerProvider.getSecondaryModule())
                        .observeOn(schedulerProvider.getPrimaryModule())
                        .subscribe(fetchTranslationsResponse -> {
                                    Long end = System.currentTimeMillis();
                                    AppLogger.logResponseTime(TAG, "/bharatagri/api/v1/get_trans/", start, end);
                                    onGetTranslationSuccessResponse(languageCode, fetchTranslationsResponse, isForcedCall);
                                },
                                throwable -> onGetTranslationErrorResponse(throwable, isForcedCall)
                        ));
            } else {
                // With no token no request is made, and the handler listener receives an error
                // with a null throwable.
                if(translationsResponseDataHandlerListener != null) {
                    translationsResponseDataHandlerListener.onTranslationApiError(null, isForcedCall);
                }
            }
        } else {
            // A recent sync skips the request; only the sequencing listener hears about it, with
            // false, and the handler listener gets no callback.
            updateApiSequence(false);
        }
    }

    public interface TranslationsResponseDataHandlerListener {
        void onTranslationApiProcessCompletion(Boolean isForcedCall);
        void onTranslationApiError(Throwable throwable, Boolean isForcedCall);
    }
}
