/*
 * Fetches the list of notification types from the server and caches it through DataManager.
 * syncNotificationTypeContent sends the request with the stored token, runs it on the secondary
 * scheduler and receives the result on the primary one. A non-empty list is indexed by id and
 * grouped by notifType, both maps are stored with the sync time, and then the listener is told the
 * sync is complete. A missing token, a null or empty reply, or a failed request each end in
 * onNotificationTypeApiError instead. Every outcome calls the listener, so it must be set before a
 * sync starts.
 */
package com.misano.leannutri.data.model.api.getnotificationtypes;

import app.binding.AppLogger;

import provider.ComponentSource;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.rest.ApiHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class NotificationTypeResponseDataHandler {

    private static final String TAG = "NotificationTypeResponseDataHandler";
    /**
     * Owned by the caller. Each request subscription is added to it, so disposing it cancels a
     * pending sync and its callbacks.
     */
    private final CompositeDisposable compositeDisposable;
    private final DataManager dataManager;
    /**
     * Supplies the schedulers: getSecondaryModule runs the request and getPrimaryModule delivers
     * the result.
     */
    private final ComponentSource schedulerProvider;
    /**
     * Not set by the constructor. It stays null until
     * setNotificationTypeResponseDataHandlerListener is called, yet every sync outcome calls it.
     */
    private NotificationTypeResponseDataHandlerListener
            notificationTypeResponseDataHandlerListener;

    public NotificationTypeResponseDataHandler(CompositeDisposable compositeDisposable,
                                               DataManager dataManager,
                                               ComponentSource schedulerProvider) {
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Indexes the list by getId. A HashMap keeps the last entry for a repeated id, so with ids [3,
     * 3] only the second item remains. A null id becomes the null key rather than failing.
     */
    private HashMap<Integer, NotificationType> getNotificationTypesMap(List<NotificationType>
                                                                               notificationTypeList) {
        HashMap<Integer, NotificationType> stringNotificationTypeHashMap = new HashMap<>();

        for (NotificationType notificationType : notificationTypeList) {
            stringNotificationTypeHashMap.put(notificationType.getId(), notificationType);
        }
        return stringNotificationTypeHashMap;
    }

    /**
     * Groups the list by getNotifType and keeps input order inside each group. For types [a, b, a]
     * the result is a -> [item0, item2] and b -> [item1]. Items with a null notifType go under the
     * null key.
     */
    private HashMap<String, List<NotificationType>> getStringNotificationTypesMap
            (List<NotificationType> notificationTypeList) {
        HashMap<String, List<NotificationType>> stringNotificationTypeHashMap = new HashMap<>();

        for (int i = 0; i < notificationTypeList.size(); i = i + 1) {
            // The first item of a type creates that type's list in the else branch, and later
            // items append to it.
            if (stringNotificationTypeHashMap.containsKey(
                    notificationTypeList.get(i).getNotifType())) {

                stringNotificationTypeHashMap.get(notificationTypeList.get(i).getNotifType())
                        .add(notificationTypeList.get(i));
            } else {

                List<NotificationType> tempNotificationTypeList = new ArrayList<>();
                tempNotificationTypeList.add(notificationTypeList.get(i));
                stringNotificationTypeHashMap.put(notificationTypeList.get(i).getNotifType(),
                        tempNotificationTypeList);
            }
        }
        return stringNotificationTypeHashMap;
    }

    /**
     * Logs the failure with a message chosen by the exception type. It then passes the original
     * throwable to the listener, whatever its type.
     */
    private void onGetNotificationTypeErrorResponse(Throwable error) {
        if (error instanceof HttpException) {
            AppLogger.logEndpointError(TAG, "/fieldapp/api/v2/notificationtype/",
                    (HttpException) error);
        } else if (error instanceof SocketTimeoutException) {
            AppLogger.logEndpointMessageError(TAG, "/fieldapp/api/v2/notificationtype/",
                    "Throwable type is SocketTimeoutException");
        } else if (error instanceof UnknownHostException || error instanceof ConnectException) {
            AppLogger.logEndpointMessageError(TAG, "/fieldapp/api/v2/notificationtype/",
                    "Throwable type is UnknownHostException");
        } else if (error instanceof NumberFormatException) {
            AppLogger.logEndpointMessageError(TAG, "/fieldapp/api/v2/notificationtype/",
                    "Throwable type is NumberFormatException");
        } else if (error instanceof JsonSyntaxException) {
            AppLogger.logEndpointMessageError(TAG, "/fieldapp/api/v2/notificationtype/",
                    "Throwable error: " + error.getMessage());
        } else {
            AppLogger.logEndpointMessageError(TAG, "/fieldapp/api/v2/notificationtype/",
                    "Throwable type is not a regular Exception");
        }
        notificationTypeResponseDataHandlerListener.onNotificationTypeApiError(error);
    }


    /**
     * Builds both maps from the same list and stores them together with the sync time before
     * notifying the listener. A listener that reads DataManager in
     * onNotificationTypeApiProcessCompletion therefore sees the new data.
     */
    private void onGetNotificationTypesSuccessResponse(List<NotificationType> notificationTypeList) {
        HashMap<Integer, NotificationType> notificationTypeHashMap =
                getNotificationTypesMap(notificationTypeList);

        HashMap<String, List<NotificationType>> stringNotificationTypeHashMap =
                getStringNotificationTypesMap(notificationTypeList);

        dataManager.setNotificationTypeData(notificationTypeHashMap);

        dataManager.setNotificationTypeStringData(stringNotificationTypeHashMap);

        // Wall-clock milliseconds of this successful sync. Failed or empty syncs never reach this
        // line, so they leave the previous value in place.
        dataManager.setNotificationTypeLastSyncTime(System.currentTimeMillis());

        notificationTypeResponseDataHandlerListener.onNotificationTypeApiProcessCompletion();
    }

    public void setNotificationTypeResponseDataHandlerListener(
            NotificationTypeResponseDataHandlerListener
                    notificationTypeResponseDataHandlerListener) {
        this.notificationTypeResponseDataHandlerListener =
                notificationTypeResponseDataHandlerListener;
    }

    /**
     * Starts one asynchronous fetch per call; calls made while a fetch is pending each start their
     * own request.
     */
    public void syncNotificationTypeContent() {
        // Without a token no request is made, and the listener receives an error with a null
        // throwable.
        if (dataManager.getToken() != null) {
            // Taken before the request starts. The end time is taken when the reply reaches the
            // primary scheduler, so the logged duration includes the thread switch.
            final Long apiCallTimeStart = System.currentTimeMillis();
            compositeDisposable.add(
                    ApiHelper.getInstance(dataManager)
                            .makeGetNewNotificationTypesRequest(dataManager.getToken())
                            .subscribeOn(schedulerProvider.getSecondaryModule())
                            .observeOn(schedulerProvider.getPrimaryModule())
                            .subscribe(
                                    response -> {
                                        AppLogger.logResponseTime(TAG,
                                                "/fieldapp/api/v2/notificationtype/",
                                                apiCallTimeStart,
                                                System.currentTimeMillis());
                                        // A null or empty list is reported as an error with a null
                                        // throwable, and the previously cached maps and sync time
                                        // are kept rather than replaced.
                                        if (response != null && response.size() > 0) {
                                            onGetNotificationTypesSuccessResponse(response);
                                        } else {
                                            notificationTypeResponseDataHandlerListener
                                                    .onNotificationTypeApiError(null);
                                        }
                                    },
                                    throwable -> onGetNotificationTypeErrorResponse(throwable)
                            ));
        } else {
            notificationTypeResponseDataHandlerListener.onNotificationTypeApiError(null);
        }
    }

    /**
     * Request results are delivered on the primary scheduler. The no-token error is delivered
     * synchronously on the thread that called syncNotificationTypeContent.
     */
    public interface NotificationTypeResponseDataHandlerListener {

        void onNotificationTypeApiError(Throwable throwable);

        void onNotificationTypeApiProcessCompletion();
    }
}
