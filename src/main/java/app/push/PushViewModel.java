/*
 * Turns an incoming push message into a displayed and stored notification. handleRemoteMessage
 * either parses the message with Gson and hands it straight to the PushView, or saves its inputs
 * in fields and starts a notification-type sync. Both sync callbacks then call fetchNotification
 * with those fields, so they must be set before syncNotificationTypes runs. A fetched response
 * goes through onGetNotificationSuccess into handleNotificationResponse, which fills in the plan
 * id, shows the notification when it can and saves it to the database. Failures end in
 * showNotFound, and results arrive on the UI scheduler.
 */
package app.push;

import android.content.Context;

import app.binding.AppLogger;

import base.BaseViewModel;

import com.google.gson.Gson;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.GetNotificationRepsonse;
import com.misano.leannutri.data.model.api.getnotificationtypes.NotificationTypeResponseDataHandler;
import com.misano.leannutri.data.model.api.postnotifacknowledgement.Hist;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.infra.api.models.moengage.MoEngageNotifications;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;

import provider.ComponentSource;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PushViewModel extends BaseViewModel implements NotificationTypeResponseDataHandler.NotificationTypeResponseDataHandlerListener {

    private static final String TAG = "PushViewModel";

    public UserRepository userRepository;

    /**
     * Inputs saved by handleRemoteMessage and read back by the notification-type callbacks;
     * notificationType holds the id argument.
     */
    public String remoteMessage;
    public String notificationType;
    public Hist acknowledgement;

    public PushViewModel(DataManager dataManager, ComponentSource schedulerProvider, Context context, UserRepository userRepository) {
        super(dataManager, schedulerProvider, context, userRepository);
        this.userRepository = userRepository;
    }

    /*Sync notification types, then fetch the pending notification from the listener callbacks*/
    public final void syncNotificationTypes() {
        // The handler reports through this class's listener methods, so the listener is registered
        // before the sync starts and its completion or error callback leads to fetchNotification.
        NotificationTypeResponseDataHandler notificationTypeResponseDataHandler = new NotificationTypeResponseDataHandler(getCompositeDisposable(), this.dataManager(), this.getSchedulerProvider());
        notificationTypeResponseDataHandler.setNotificationTypeResponseDataHandlerListener(this);
        notificationTypeResponseDataHandler.syncNotificationTypeContent();
    }

    /**
     * Records the acknowledgement in the stored list, then requests the notification and routes
     * the result to onGetNotificationSuccess or onGetNotificationError.
     */
    public void fetchNotification(String notifID, Hist acknowledgement, String id) {
        List<Hist> acknowledgementArrayList;
        // A missing stored list is replaced by a new one, but it is written back only when there
        // is an acknowledgement to add, so a null acknowledgement leaves storage unchanged.
        if(dataManager().getNotifAcknowledgementList() == null) {
            acknowledgementArrayList = new ArrayList<>();
        } else  {
            acknowledgementArrayList = dataManager().getNotifAcknowledgementList();
        }

        if(acknowledgement != null) {
            acknowledgementArrayList.add(acknowledgement);
            dataManager().setNotifAcknowledgementList(acknowledgementArrayList);
        }

        // Request start time, passed on so the success handler can log how long the call took.
        Long t1 = System.currentTimeMillis();
        getCompositeDisposable().add(
                ApiHelper.getInstance(this.dataManager()).makeGetNotificationRequest(this.dataManager().getToken(), id, notifID)
                        .subscribeOn(this.getSchedulerProvider().getIoScheduler())
                        .observeOn(this.getSchedulerProvider().getUiScheduler())
                        .subscribe(
                                response -> onGetNotificationSuccess(notifID, t1, acknowledgement, response),
                                error -> onGetNotificationError(notifID, error)));
    }

    public DataManager getDataManager() {
        return this.dataManager();
    }

    /**
     * Saves the notification under its id as a string key, both singly and in the stored
     * id-to-notification map, and returns the fixed screen name NotificationsFragment.
     */
    public String saveNotification(DynamicNotification notification) {
        String screenName = "NotificationsFragment";

        dataManager().setDynamicNotification(notification, notification.getId() + "");

        // With no stored map a new one is created; otherwise the existing one is updated, so a
        // second notification with id 42 replaces the first under key "42".
        if (this.dataManager().getDynamicNotificationHashMap() == null) {
            HashMap<String, DynamicNotification> notificationHashMap = new HashMap<>();
            notificationHashMap.put(notification.getId() + "", notification);
            this.dataManager().setDynamicNotificationHashMap(notificationHashMap);
        } else {
            HashMap<String, DynamicNotification> notificationHashMap = this.dataManager().getDynamicNotificationHashMap();
            notificationHashMap.put(notification.getId() + "", notification);
            this.dataManager().setDynamicNotificationHashMap(notificationHashMap);
        }
        return screenName;
    }

    public void incrementUnreadCount() {
        // Reads the stored count and writes it back one higher, for example 3 becomes 4.
        int unreadCount = dataManager().getUnreadCount();
        dataManager().setUnreadCount(unreadCount + 1);
    }

    /**
     * Both branches save the message, acknowledgement and id, but only the non-fromMoEngage branch
     * reads them later, when the sync callbacks call fetchNotification.
     */
    public void handleRemoteMessage(String remoteMessage, Hist acknowledgement, String id, Boolean fromMoEngage) {
        if(fromMoEngage) {
            this.remoteMessage = remoteMessage;
            this.acknowledgement = acknowledgement;
            this.notificationType = id;
            LogUtil.logDebugMessage(TAG, "remoteMessage " + remoteMessage);
            MoEngageNotifications payloadData = null;
            // A message that fails to parse is logged and leaves payloadData null, and then
            // nothing is shown.
            try {
                payloadData = new Gson().fromJson(remoteMessage, MoEngageNotifications.class);
            } catch (Exception e) {
                LogUtil.logException(e);
            }
            if(payloadData != null) {
                if(dataManager() != null) {
                    ((PushView) getView()).showMoEngageNotification(payloadData, dataManager());
                }
            }
        } else {
            this.remoteMessage = remoteMessage;
            this.acknowledgement = acknowledgement;
            this.notificationType = id;
            syncNotificationTypes();
        }
    }

    /**
     * Marks the notification unread and inserts it on the IO scheduler; success logs the time
     * elapsed since t1 and failure logs a table error.
     */
    public final void insertNotification(DynamicNotification notification) {
        notification.setRead(false);
        Long t1 = System.currentTimeMillis();
        getCompositeDisposable().add(
                dataManager().insertDynamicNotification(notification)
                        .subscribeOn(getSchedulerProvider().getIoScheduler())
                        .observeOn(getSchedulerProvider().getUiScheduler())
                        .subscribe(
                                inserted -> {
                                    Long t2 = System.currentTimeMillis();
                                    AppLogger.logError(TAG, "Notification Saved to DB: " + notification.getId());
                                    AppLogger.logOperationTime(TAG, "automated_notification", t1, t2);
                                },
                                error -> AppLogger.logTableError(TAG, "automated_notification", error)));
    }

    /*
     * This method handles the response of an individual notification request.
     * */
    public final void onGetNotificationSuccess(String notifID, Long t1, Hist acknowledgement, GetNotificationRepsonse getNotificationResponse) {
        Long t2 = System.currentTimeMillis();
        AppLogger.logResponseTimeWithId(TAG, "/weatherBasedAdvisory/get_push_notif_data_v2/", notifID, t1, t2);
        AppLogger.logError(TAG, "getCompleteNotification SUCCESS: " + notifID);
        // The id handed to the view comes from the acknowledgement. Without one it stays null, so
        // handleNotificationResponse saves the notification but does not show it.
        Integer notifId = null;
        if (acknowledgement != null) {
            notifId = acknowledgement.getNotifId();
        }
        handleNotificationResponse(getNotificationResponse, notifId);
    }

    public final void onGetNotificationError(String notifID, Throwable error) {
        handleGetNotificationError(error, notifID);
    }

    public final void handleGetNotificationError(Throwable error, String notifID) {
        // The endpoint error is logged only when it has a message; an attached view is told not
        // found either way.
        if (error != null && error.getMessage() != null) {
            AppLogger.logEndpointMessageErrorWithId(TAG, "/weatherBasedAdvisory/get_push_notif_data_v2/", notifID, error.getMessage());
        }
        if (getView() != null) {
            ((PushView) getView()).showNotFound();
        }
    }

    public final void handleNotificationResponse(GetNotificationRepsonse getNotificationRepsonse, Integer notifId) {

        AppLogger.logDebug(TAG, "onGetNotificationSuccessResponse: notifId: " + notifId);
        AppLogger.logDebug(TAG, "onGetNotificationSuccessResponse: " + (new Gson().toJson(getNotificationRepsonse)));
        if (getNotificationRepsonse != null && getNotificationRepsonse.getDynamicNotification() != null) {
            DynamicNotification dynamicNotification = getNotificationRepsonse.getDynamicNotification();
            // Plan id comes from the content's notification meta when all three levels are
            // present, otherwise from the notification itself. With meta plan id 7 and own plan id
            // 3 the result is 7, with no meta it is 3, and with neither it is null.
            Integer planId = null;
            if (dynamicNotification.getContent() != null && dynamicNotification.getContent().getNotificationMeta() != null && dynamicNotification.getContent().getNotificationMeta().getPlanId() != null) {
                planId = dynamicNotification.getContent().getNotificationMeta().getPlanId();
            } else {
                if (dynamicNotification.getPlanId() != null) {
                    planId = dynamicNotification.getPlanId();
                }
            }
            getNotificationRepsonse.getDynamicNotification().setPlanId(planId);
            getNotificationRepsonse.getDynamicNotification().setRead(false);
            // Showing needs both a view and an acknowledgement id, but the insert below runs
            // regardless, so the notification is stored even when nothing is displayed.
            if (getView() != null && notifId != null) {
                ((PushView) getView()).showDynamicNotification(getNotificationRepsonse.getDynamicNotification(), dataManager(), notifId);
            }
            insertNotification(getNotificationRepsonse.getDynamicNotification());
        } else {
            // A null response, or one without a notification, counts as not found.
            if (getView() != null) {
                ((PushView) getView()).showNotFound();
            }
        }
    }

    @Override
    public void onNotificationTypeApiError(Throwable error) {
        AppLogger.logError(TAG, "onNotificationTypeApiError");
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            logEndpointError(TAG, "/sampleapp/api/v2/notificationtype/", httpException);
            // A 401 only adds a log line. Like any other error it falls through to fetching the
            // notification, so a failed type sync does not stop the fetch.
            if (httpException.code() == 401) {
                AppLogger.logError(TAG, "Error 401");
            }
        }
        fetchNotification(remoteMessage, acknowledgement, notificationType);
    }

    @Override
    public void onNotificationTypeApiProcessCompletion() {
        AppLogger.logError(TAG, "onNotificationTypeApiProcessCompletion");
        fetchNotification(remoteMessage, acknowledgement, notificationType);
        // fetchNotification only starts the request, so this check runs without waiting for its
        // result; a count of 0 becomes -1 and other values stay.
        if (dataManager().getDynamicNotificationsCount() == 0) {
            dataManager().setDynamicNotificationsCount(-1);
        }

    }
}
