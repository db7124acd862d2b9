/*
 * Registers or refreshes this device's FCM token with the server's /devices/ endpoint, at most
 * once per day. syncDeviceData is the entry point: it throttles on a stored sync time, then picks
 * a PUT update when a previous token sync is recorded, or a POST registration otherwise. Each
 * request runs on the scheduler provider's secondary module and reports on its primary module.
 * Outcomes go to two optional listeners: a one-shot sequence listener set with setApiCallListener,
 * which is cleared after its first result, and a DeviceResponseDataHandlerListener for completion
 * or error.
 */
package com.misano.leannutri.data.model.api.devices;

import app.binding.AppLogger;

import provider.ComponentSource;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.rest.ApiHelper;

import app.sync2.TranslationsSyncManager;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import io.reactivex.disposables.CompositeDisposable;

public class DeviceResponseDataHandler {
    public interface DeviceResponseDataHandlerListener {
        void onDeviceApiProcessCompletion();
        void onDeviceApiError(Throwable e);
    }
    public static final String TAG = "DeviceResponseDataHandler";
    private final DataManager dataManager;
    private final CompositeDisposable compositeDisposable;
    private final ComponentSource schedulerProvider;

    /**
     * One-shot listener and its endpoint name; both are cleared by updateApiSequence before the
     * listener is called, so each setApiCallListener yields at most one result.
     */
    private TranslationsSyncManager.ApiCallListener apiSequenceCallListener;
    private String priorityEndPoint;

    private DeviceResponseDataHandlerListener deviceResponseDataHandlerListener;

    private final Context context;
    public DeviceResponseDataHandler(CompositeDisposable compositeDisposable, DataManager dataManager,
                                     ComponentSource schedulerProvider, Context context){
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.context = context;
    }

    private void initApiRequestForFcmToken() {
        // A null device id is sent as an empty string; the token is always sent as active with
        // type "android".
        DevicesRequest devicesRequest = new DevicesRequest(dataManager.getFCMToken(), dataManager.getDeviceId() != null ? dataManager.getDeviceId() : "", true, "android");
        // Captured before subscribing so the logged response time covers the whole network round
        // trip.
        Long startTime = System.currentTimeMillis();
        // Added to the shared CompositeDisposable so the owner can cancel the request by disposing
        // it.
        compositeDisposable.add(ApiHelper.getInstance(dataManager)
                .makePostDevicesRequest(dataManager.getToken(), devicesRequest)
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(devicesResponse -> {
                    AppLogger.logResponseTime(TAG, "/devices/", startTime, System.currentTimeMillis());
                            // The success work runs before the sequence listener is told, so the
                            // stored sync time is set before the next step in the sequence starts.
                            onDevicesSuccessResponse();
                            updateApiSequence(true);
                        },
                        throwable -> {
                            // On a POST failure the sequence hears false first, then the error is
                            // logged and passed to the handler listener.
                            updateApiSequence(false);
                            onDevicesErrorResponse(throwable);
                        }));
    }

    private void initApiRequestForUpdateFcmToken() {
        DevicesRequest devicesRequest = new DevicesRequest(dataManager.getFCMToken(), dataManager.getDeviceId() != null ? dataManager.getDeviceId() : "", true, "android");
        Long startTime = System.currentTimeMillis();
        // PUT variant of the registration; a failure here does not call onDevicesErrorResponse, so
        // the handler listener only hears about errors from the POST that follows.
        compositeDisposable.add(ApiHelper.getInstance(dataManager)
                .makePutDevicesRequest(dataManager.getToken(), devicesRequest)
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(devicesResponse -> {
                    AppLogger.logResponseTime(TAG, "/devices/", startTime, System.currentTimeMillis());
                            onDevicesSuccessResponse();
                            updateApiSequence(true);
                        },
                        throwable -> {
                            // A failed update falls back to registering the device anew
                            updateApiSequence(false);
                            // The sequence listener was cleared by the updateApiSequence call just
                            // above, so this retry's result reaches only the handler listener.
                            initApiRequestForFcmToken();
                        }));
    }

    /**
     * Logs the failure by type, then forwards the throwable to the handler listener if one is set.
     */
    private void onDevicesErrorResponse(Throwable e) {
        if (e instanceof HttpException) {
            HttpException errors = (HttpException) e;
            AppLogger.logEndpointError(TAG, "/devices/", errors);
            // A 400 still records a token sync time, so the next sync after the daily gate chooses
            // the PUT path instead of another POST.
            if (errors.code() == 400) {
                dataManager.setLastFcmTokenSyncTime(System.currentTimeMillis());
            }
        } else if (e instanceof SocketTimeoutException){
            AppLogger.logEndpointMessageError(TAG, "/devices/" , "Throwable type is SocketTimeoutException");
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            // ConnectException shares the same log message as UnknownHostException.
            AppLogger.logEndpointMessageError(TAG, "/devices/", "Throwable type is UnknownHostException");
        } else {
            // Exceptions that are not network requests
            if (e instanceof NumberFormatException) {
                AppLogger.logEndpointMessageError(TAG, "/devices/", "Throwable type is NumberFormatException");
            } else if (e instanceof JsonSyntaxException) {
                AppLogger.logEndpointMessageError(TAG, "/devices/", "Throwable error: " + e.getMessage());
            } else {
                AppLogger.logEndpointMessageError(TAG, "/devices/", "Throwable type is not a regular Exception");
            }
        }

        if (deviceResponseDataHandlerListener  != null) {
            deviceResponseDataHandlerListener.onDeviceApiError(e);
        }
    }

    private void onDevicesSuccessResponse() {
        // A nonzero stored time is what makes syncDeviceData choose the update request next time.
        dataManager.setLastFcmTokenSyncTime(System.currentTimeMillis());
        if (deviceResponseDataHandlerListener  != null) {
            deviceResponseDataHandlerListener.onDeviceApiProcessCompletion();
        }
    }

    private void updateApiSequence(Boolean result) {
        // Copied into locals and cleared before the callback, so a listener that sets a new
        // listener from inside onApiResult is not wiped out afterwards.
        TranslationsSyncManager.ApiCallListener listener = apiSequenceCallListener;
        if (listener != null) {
            String endPoint = priorityEndPoint;
            apiSequenceCallListener = null;
            priorityEndPoint = null;
            listener.onApiResult(endPoint, result);
        }
    }
    public void setApiCallListener(TranslationsSyncManager.ApiCallListener apiCallListener, String endPoint) {
        this.apiSequenceCallListener = apiCallListener;
        this.priorityEndPoint = endPoint;
    }

    public void setDeviceResponseDataHandlerListener(DeviceResponseDataHandlerListener deviceResponseDataHandlerListener) {
        this.deviceResponseDataHandlerListener = deviceResponseDataHandlerListener;
    }

    public void syncDeviceData() {
        // Without a token longer than ten characters nothing is sent and neither listener is
        // called.
        if (dataManager.getToken() != null && dataManager.getToken().length() > 10) {
            long recentApiSyncTime = System.currentTimeMillis();
            long lastEntityUpdateTime = dataManager.getDevicesApiLastSyncTime();
            long difference = recentApiSyncTime - lastEntityUpdateTime;
            // For example, a last sync 3,600,000 ms ago gives 3600 s, below 86400, so the call is
            // skipped and the sequence gets false.
            long differenceInSecond = difference / 1000;

            // Sync at most once every 24 hours
            if (differenceInSecond < 86400L) {
                updateApiSequence(false);
                return;
            }
            // Stamped before the request is made, so a failed request still blocks another attempt
            // for the next 24 hours.
            dataManager.setDevicesApiLastSyncTime(System.currentTimeMillis());

            // Null or zero means no token sync has been recorded, so the device is registered with
            // POST.
            if (dataManager.getLastFcmTokenSyncTime() != null && dataManager.getLastFcmTokenSyncTime() != 0L) {
                initApiRequestForUpdateFcmToken();
            } else {
                initApiRequestForFcmToken();
            }
        }
    }
}
