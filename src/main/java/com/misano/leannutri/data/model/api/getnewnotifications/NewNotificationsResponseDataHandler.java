package com.misano.leannutri.data.model.api.getnewnotifications;

import android.content.Context;

import com.google.gson.Gson;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getcroplist.NorvoNixDataHandler;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.SelectionCrop;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.binding.AppLogger;
import jj.DateUtils;
import jj.TimeUtils;

import retrofit2.HttpException;

import rn.ErrorReporter;

import provider.ComponentSource;

import io.reactivex.disposables.CompositeDisposable;

public class NewNotificationsResponseDataHandler
        implements NorvoNixDataHandler.NorvoNixDataHandlerListener {

  private static final String TAG = "NewNotificationsResponseDataHandler";
  public static NewNotificationsResponseDataHandler.UnreadCountUpdateListener
          unreadCountUpdateListener;
  private final List<Integer> notifId = new ArrayList<>();
  private final Boolean forceUpdate = false;
  private final CompositeDisposable compositeDisposable;
  private final DataManager dataManager;
  private final ComponentSource schedulerProvider;
  private final Context context;
  private NewNotificationsResponseDataHandlerListener newNotificationsResponseDataHandlerListener;
  private String[] notifTypeIds;
  private Integer notificationId;
  private String notifCreatedOn;
  private NewNotificationPaginateListener paginateListener;
  private NewNotificationsResponseDataHandler.NewNotificationListListener newNotificationListListener;

  public NewNotificationsResponseDataHandler(CompositeDisposable compositeDisposable, DataManager
          dataManager, ComponentSource schedulerProvider, Context context) {
    this.compositeDisposable = compositeDisposable;
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
    this.context = context;
  }

  private void checkForDwbaNotification(List<DynamicNotification> notificationList) {
    // Notification type ids that mark a DWBA notification
    List<Integer> dwbaNotificationTypeId = new ArrayList<>();

    dwbaNotificationTypeId.add(1512);
    dwbaNotificationTypeId.add(1518);
    dwbaNotificationTypeId.add(1519);
    dwbaNotificationTypeId.add(1520);
    dwbaNotificationTypeId.add(1521);
    if (notificationList != null && notificationList.size() > 0) {
      if (dwbaNotificationTypeId != null && dwbaNotificationTypeId.size() > 0) {
        for (int i = 0; i < dwbaNotificationTypeId.size(); i++) {
          for (int j = 0; j < notificationList.size(); j++) {
            if (dwbaNotificationTypeId.get(i).equals(notificationList.get(j)
                    .getNotificationTypeId())) {
              dataManager.setIsDwbaNotificationsAvailable(true);
            }
          }
        }
      }
    }
  }

  private void checkForUnreadCountInDb() {
    compositeDisposable.add(dataManager.getDynamicNotificationUnreadCountFromDb()
            .flatMap(dynamicNotificationsListRowCount -> dataManager
                    .getDynamicNotificationUnreadCountFromDb())
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe(unreadCount -> {
                      dataManager.setUnreadCount(unreadCount);
                      if (unreadCountUpdateListener != null) {
                        unreadCountUpdateListener.setUnreadCount(unreadCount);
                      }
                    }
                    ,
                    throwable -> {
                    }));
  }

  private void createAndStoreWbdaCropFilters(HashMap<Integer, SelectionCrop> selectionCropHashMap,
                                             List<DynamicNotification> notificationList) {
    if (selectionCropHashMap != null) {
      HashMap<String, SelectionCrop> wbdaCropHashMap = new HashMap<>();
      for (DynamicNotification dynamicNotification : notificationList) {
        if (dynamicNotification != null) {
          if (dynamicNotification.getContent() != null) {
            if (dynamicNotification.getCropId() != null) {
              if (dynamicNotification.getFarmId() != null) {
                if (isCreatedOnAfterUpdate(dynamicNotification.getCreatedOn())) {
                  // Copy the cached SelectionCrop through JSON so the cached one stays unchanged
                  String cropJson = new Gson()
                          .toJson(selectionCropHashMap.get(dynamicNotification.getCropId()));
                  SelectionCrop selectionCrop = new Gson().fromJson(cropJson,
                          SelectionCrop.class);
                  if (selectionCrop != null) {
                    selectionCrop.setFarmId(dynamicNotification.getFarmId());
                    int plan_id = 0;
                    if (dynamicNotification.getContent().getNotificationMeta()
                            .getPlanId() != null) {
                      plan_id = dynamicNotification.getContent().getNotificationMeta().getPlanId();
                    }
                    selectionCrop.setIsPaid(plan_id);
                  }

                  wbdaCropHashMap
                          .put(dynamicNotification.getCropId() + ":" + dynamicNotification
                                  .getFarmId(), selectionCrop);
                }
              }
            }
          }
        }
      }

      dataManager.setWbdaCropFilterHashMap(wbdaCropHashMap);
      // Number the crops that appear on more than one farm
      wbdaCropHashMap = dataManager.getWbdaCropFilterHashMap();
      HashMap<Integer, Integer> cropFarmCountMap = new HashMap<>();
      for (String key : wbdaCropHashMap.keySet()) {
        SelectionCrop selectionCrop = wbdaCropHashMap.get(key);
        if (cropFarmCountMap.containsKey(selectionCrop.getId())) {
          int farmCount = cropFarmCountMap.get(selectionCrop.getId());
          farmCount++;
          cropFarmCountMap.put(selectionCrop.getId(), farmCount);

          selectionCrop.setName(selectionCrop.getName() + " - " + farmCount);
          selectionCrop.setNameEn(selectionCrop.getNameEn() + " - " + farmCount);
          selectionCrop.setNameHi(selectionCrop.getNameHi() + " - " + farmCount);
          selectionCrop.setNameMr(selectionCrop.getNameMr() + " - " + farmCount);
          wbdaCropHashMap.put(key, selectionCrop);
        } else {
          cropFarmCountMap.put(selectionCrop.getId(), 1);
        }
      }
      dataManager.setWbdaCropFilterHashMap(wbdaCropHashMap);
      newNotificationsResponseDataHandlerListener.onWbdaNotificationFiltersUpdated(wbdaCropHashMap);
    }
  }

  private void getCropData(List<DynamicNotification> dynamicNotifications) {
    NorvoNixDataHandler cropDataHandler = new NorvoNixDataHandler(compositeDisposable,
            dataManager, schedulerProvider, context);
    cropDataHandler.setNorvoNixDataHandlerListener(this, dynamicNotifications);
  }

  @Override
  public void onNorvoNixApiError(Throwable throwable) {

  }

  @Override
  public void onNorvoNixApiProcessCompletion() {
    AppLogger.log(TAG, "onNorvoNixApiProcessCompletion: UNEXPECTED");
  }

  @Override
  public void onNorvoNixApiProcessCompletion(List<DynamicNotification> dynamicNotifications) {

  }

  private void insertFullNotificationDataInDb(List<DynamicNotification> dynamicNotifications,
                                              boolean isInitialLoad,
                                              boolean isPaginate) {
    final Long reqStartTime = System.currentTimeMillis();
    if (dynamicNotifications != null && dynamicNotifications.size() > 0) {
      compositeDisposable.add(dataManager.seedDynamicNotificationsList(dynamicNotifications)
              .flatMap(apiResponse -> dataManager.seedDynamicNotificationsList(dynamicNotifications))
              .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
              .subscribe(dynamicNotificationsListRowCount -> {
                        Long insertionTime = System.currentTimeMillis();
                        AppLogger.log(TAG, "insertFullNotificationDataInDb (size = " +
                                dynamicNotifications.size() + "): SUCCESSFUL");
                        printDbInsertionTimeLog(TAG, "dynamic_notification", reqStartTime,
                                insertionTime);
                        setDataInTheFragment(dynamicNotifications,
                                isInitialLoad, isPaginate);
                      }
                      ,
                      throwable -> {
                        AppLogger.log(TAG, "insertFullNotificationDataInDb: ERROR" + throwable.getMessage());
                      }));
    } else {
      setDataInTheFragment(dynamicNotifications, isInitialLoad, isPaginate);
    }
  }

  private void insertNewNotificationsDataInDb(List<DynamicNotification> dynamicNotifications,
                                              List<Integer> notifId) {
    List<DynamicNotification> updatedNotificationList =
            setPlanIdInList(dynamicNotifications);
    checkForDwbaNotification(updatedNotificationList);

    final Long reqStartTime = System.currentTimeMillis();
    compositeDisposable.add(dataManager.seedDynamicNotificationsList(updatedNotificationList)
            .flatMap(apiResponse -> dataManager.seedDynamicNotificationsList(updatedNotificationList))
            .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
            .subscribe(dynamicNotificationsListRowCount -> {
                      Long insertionTime = System.currentTimeMillis();
                      AppLogger.log(TAG, "insertNewNotificationsDataInDb (size = " +
                              updatedNotificationList.size() + "): SUCCESSFUL");
                      printDbInsertionTimeLog(TAG, "dynamic_notification", reqStartTime,
                              insertionTime);
                      dataManager.setisNotificationDataAvailable(true);
                      dataManager.setDynamicNotificationsCount(updatedNotificationList.size());
                      checkForUnreadCountInDb();
                      if (notifId != null) {
                        dataManager.setDwbaNotificationsCount(updatedNotificationList.size());
                      }
                      if (this.newNotificationsResponseDataHandlerListener != null) {
                        newNotificationsResponseDataHandlerListener.onNewNotificationsApiProcessCompletion(forceUpdate);
                      }
                    }
                    ,
                    throwable -> {
                      AppLogger.log(TAG, "insertNewNotificationsDataInDb: ERROR" + throwable.getMessage());
                      newNotificationsResponseDataHandlerListener.onNewNotificationsApiError(throwable);
                    }));
  }

  private Boolean isCreatedOnAfterUpdate(String createdOn) {
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
    Calendar notificationCreatedCalendar = DateUtils.parseCalendar(createdOn);

    Date notificationCreatedDate = new Date();
    Date update19Date = new Date();
    Date updateOnDate = new Date();
    update19Date.setTime(dataManager.getUpdate19TimeStamp());
    Calendar cal = Calendar.getInstance();
    cal.setTime(update19Date);
    String updateDate = dateFormat.format(cal.getTime());
    String notificationDate = dateFormat.format(notificationCreatedCalendar.getTime());

    try {
      notificationCreatedDate = dateFormat.parse(notificationDate);
      updateOnDate = dateFormat.parse(updateDate);
    } catch (ParseException e) {
      ErrorReporter.report(e);
    }
    return notificationCreatedDate.after(updateOnDate);
  }

  private void prepareDataForDb(List<DynamicNotification> dynamicNotifications) {
    insertNewNotificationsDataInDb(new ArrayList<>(dynamicNotifications), notifId);
    setDynamicNotificationList(new ArrayList<>(dynamicNotifications));
  }

  private void setDataInTheFragment(List<DynamicNotification> dynamicNotifications,
                                    boolean isInitialLoad, boolean canStopNotificationAnimaton) {
    if (isInitialLoad) {
      if (!canStopNotificationAnimaton) {
        paginateListener.initialNotifTypeIdSuccessResponse(notifTypeIds);
      } else {
        paginateListener.paginateApiSuccessResponse(notifTypeIds, notificationId, notifCreatedOn,
                false);
      }
    } else {
      paginateListener
              .paginateApiSuccessResponse(notifTypeIds, notificationId, notifCreatedOn, true);
    }
  }

  private void setDynamicNotificationList(List<DynamicNotification> dynamicNotifications) {
    if (newNotificationListListener != null) {
      if (dynamicNotifications != null && dynamicNotifications.size() > 0) {
        newNotificationListListener.setDynamicListNotification(dynamicNotifications);
      }
    }
  }

  private List<DynamicNotification> setPlanIdInList(List<DynamicNotification> dynamicNotifications) {


    for (DynamicNotification dynamicNotification : dynamicNotifications) {
      Integer planIdVal =
              (dynamicNotification.getContent() != null
                      && dynamicNotification.getContent().getNotificationMeta() != null
                      && dynamicNotification.getContent().getNotificationMeta().getPlanId() != null)
                      ?
                      dynamicNotification.getContent().getNotificationMeta().getPlanId() : null;
      dynamicNotification.setPlanId(planIdVal);
    }
    return dynamicNotifications;
  }

  private void updateWbdaCropFilters(List<DynamicNotification> notificationList) {
    if (dataManager.getSelectionCropHashMap() != null) {
      createAndStoreWbdaCropFilters(dataManager.getSelectionCropHashMap(), notificationList);
    } else {
      getCropData(notificationList);
    }
  }

  public void setNewNotificationPaginateListener(NewNotificationPaginateListener paginateListener) {
    this.paginateListener = paginateListener;
  }

  public void setNewNotificationListListener(NewNotificationListListener newNotificationListListener) {
    this.newNotificationListListener = newNotificationListListener;
  }


  public void setNewNotificationsResponseDataHandlerListener(NewNotificationsResponseDataHandlerListener
                                                                     newNotificationsResponseDataHandlerListener) {
    this.newNotificationsResponseDataHandlerListener = newNotificationsResponseDataHandlerListener;
  }


  private void onGetNewNotificationsErrorResponse(Throwable error) {
  }

  private void onGetNewNotificationssSuccessResponse(List<DynamicNotification> dynamicNotifications,
                                                     List<Integer> notifId) {
    AppLogger.log("NewNotificationsResponseDataHandler",
            "onGetNewNotificationssSuccessResponse: SIZE = " + dynamicNotifications.size());
  }

  public void syncNewNotificationsContent(List<Integer> notifications, Boolean forceUpdate) {
  }

  public void syncInitialNotificationTypeId(String[] notificationTypeIds) {
    notifTypeIds = notificationTypeIds;
  }

  public void syncPaginateNotificationTypeId(String[] notificationTypeId,
                                             Integer latestNotificationId, String notificationCreatedOn) {
  }

  public void syncPaginateNewNotification(Integer notificationId, String notifCreatedOn) {
  }

  private void printRequestTimeLog(String tag, String task, Long responseStartTime,
                                   Long responseEndTime) {
    AppLogger.log(tag, "ResponseTime (..." + task + ") = " +
            TimeUtils.elapsedSeconds(responseStartTime, responseEndTime) + " sec");
  }

  private void printDbInsertionTimeLog(String tag, String tableName, Long insertionStartTime,
                                       Long insertionEndTime) {
    AppLogger.log(tag, "InsertionTime (Table: " + tableName + ") = " +
            TimeUtils.elapsedSeconds(insertionStartTime, insertionEndTime) + " sec");
  }

  private void printRetrofitErrorBody(String tag, String task, String errorBody) {
    AppLogger.log(tag, "Error (..." + task + ") - ErrorType: " + errorBody);
  }

  private void printHttpExceptionBody(String tag, String task, HttpException error) {
    AppLogger.log(tag, "Error (..." + task + ") - ErrorCode: " + error.a());
  }

  private void printRequestBody(String tag, String task, String requestBody) {
    AppLogger.log(tag, "RequestBody (..." + task + ") = " + requestBody);
  }


  public interface NewNotificationsResponseDataHandlerListener {
    void onNewNotificationsApiProcessCompletion(Boolean forceUpdate);

    void onNewNotificationsApiError(Throwable throwable);

    void onWbdaNotificationFiltersUpdated(HashMap<String, SelectionCrop> notificationFiltersHashMap);
  }

  public interface NewNotificationPaginateListener {
    void initialNotifTypeIdSuccessResponse(String[] notificationTypeId);

    void paginateApiSuccessResponse(String[] notificationTypeId, Integer latestNotificationId,
                                    String notificationCreatedOn, boolean canStopNotificationAnimation);

    void paginateApiSuccessResponse(List<DynamicNotification> dynamicNotifications, Boolean isEndOfNotifications);

    void noNotificationAvailable();
  }

  public interface NewNotificationListListener {
    void setDynamicListNotification(List<DynamicNotification> notificationList);
  }

  public interface UnreadCountUpdateListener {
    void setUnreadCount(Integer unreadCount);
  }
}
