/*
 * Fetches the user's farm list from the network and replaces the locally stored farms with the
 * ones not marked deleted. The path runs from syncMyFarmData through the API call to a success
 * check, then a table drop, then filtering, analytics and listener hand-off, a database seed and a
 * final unpaid-farm count check. Every step runs on the secondary scheduler and delivers on the
 * primary one. Every subscription joins the shared CompositeDisposable. Both listeners must be set
 * before syncing, because some calls to them have no null check.
 */
package com.misano.leannutri.data.model.api.getmyfarm;

import app.binding.AppLogger;

import app.util.AppSpecificUtils;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.SelectionCrop;
import com.misano.leannutri.data.rest.ApiHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import provider.ComponentSource;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class MyFarmResponseDataHandler {
  private static final String TAG = "MyFarmResponseDataHandler";

  /**
   * Holds every subscription made here so the owner can dispose of them all together.
   */
  private final CompositeDisposable compositeDisposable;
  private final DataManager dataManager;
  private final ComponentSource schedulerProvider;
  /**
   * Called on completion and on every error; onGetMyFarmErrorResponse calls it without a null
   * check, so it must be set before any sync.
   */
  private MyFarmResponseDataHandlerListener myFarmResponseDataHandlerListener;
  /**
   * Receives the filtered farm list; onSetFarmList calls it without a null check, so it must be
   * set before a non-empty response arrives.
   */
  private FarmListHandlerListener farmListHandlerListener;
  private final Context context;

  public MyFarmResponseDataHandler(
      CompositeDisposable compositeDisposable,
      DataManager dataManager,
      ComponentSource schedulerProvider,
      Context context) {
    this.compositeDisposable = compositeDisposable;
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
    this.context = context;
  }

  public void syncMyFarmData(Integer userId) {
    initApiRequestToGetMyFarmData(userId);
  }

  private void initApiRequestToGetMyFarmData(Integer userId) {
    // Captured before subscribing, so the logged time covers the request and parsing up to the
    // success callback.
    Long startTime = System.currentTimeMillis();
    compositeDisposable.add(
        ApiHelper.getInstance(dataManager)
            .makeGetMyFarmList(userId.toString(), dataManager.getToken())
            .subscribeOn(schedulerProvider.getSecondaryModule())
            .observeOn(schedulerProvider.getPrimaryModule())
            .subscribe(
                myFarmData -> {
                  Long endTime = System.currentTimeMillis();
                  AppLogger.logResponseTime(
                      TAG,
                      "/weatherBasedAdvisory/get_my_preferences_v2/",
                      startTime,
                      endTime);
                  onGetMyFarmSuccessResponse(myFarmData);
                },
                throwable -> onGetMyFarmErrorResponse(throwable)));
  }

  private void onGetMyFarmSuccessResponse(MyFarmData myFarmData) {
    // Three cases: a non-empty list is inserted; an empty list is passed on as null so the table
    // is only cleared; a null list is reported as an error with a null throwable.
    if (myFarmData.getData().getFarms() != null && !myFarmData.getData().getFarms().isEmpty()) {
      prepareDbForMyFarmInsertion(myFarmData.getData().getFarms());
    } else if (myFarmData.getData().getFarms() != null
        && myFarmData.getData().getFarms().isEmpty()) {
      // prepareDbForMyFarmInsertion reports an error for null and then still drops the table, so
      // an empty farm list both signals an error and wipes the stored farms.
      prepareDbForMyFarmInsertion(null);
    } else {
      onGetMyFarmErrorResponse(null);
    }
  }

  /**
   * Picks a log message by throwable type. A null throwable matches no instanceof check and falls
   * to the last branch. ConnectException is logged with the same text as UnknownHostException.
   */
  private void onGetMyFarmErrorResponse(Throwable throwable) {
    if (throwable instanceof HttpException) {
      AppLogger.logEndpointError(
          TAG,
          "/weatherBasedAdvisory/get_my_preferences_v2/",
          (HttpException) throwable);
    } else if (throwable instanceof SocketTimeoutException) {
      AppLogger.logEndpointMessageError(
          TAG,
          "/weatherBasedAdvisory/get_my_preferences_v2/",
          "Throwable type is SocketTimeoutException");
    } else if (throwable instanceof UnknownHostException
        || throwable instanceof ConnectException) {
      AppLogger.logEndpointMessageError(
          TAG,
          "/weatherBasedAdvisory/get_my_preferences_v2/",
          "Throwable type is UnknownHostException");
    } else if (throwable instanceof NumberFormatException) {
      AppLogger.logEndpointMessageError(
          TAG,
          "/weatherBasedAdvisory/get_my_preferences_v2/",
          "Throwable type is NumberFormatException");
    } else if (throwable instanceof JsonSyntaxException) {
      AppLogger.logEndpointMessageError(
          TAG,
          "/weatherBasedAdvisory/get_my_preferences_v2/",
          "Throwable error: " + throwable.getMessage());
    } else {
      AppLogger.logEndpointMessageError(
          TAG,
          "/weatherBasedAdvisory/get_my_preferences_v2/",
          "Throwable type is not a regular Exception");
    }
    // Reached in every branch, including a null throwable, so listeners must accept null.
    myFarmResponseDataHandlerListener.onMyFarmApiError(throwable);
  }

  /**
   * Public so callers can clear or refill the table directly; a null or empty list reports an
   * error and resets the stored flags without inserting anything.
   */
  public void prepareDbForMyFarmInsertion(List<MyFarm> myFarms) {
    // There is no return here, so the drop below still runs after the error is reported.
    if (myFarms == null || myFarms.isEmpty()) {
      onGetMyFarmErrorResponse(null);
    }
    // The table is dropped, then dropped again through flatMap once the first drop emits; only the
    // second result reaches the subscriber.
    compositeDisposable.add(
        dataManager
            .dropMyFarmTable()
            .flatMap(flag -> dataManager.dropMyFarmTable())
            .subscribeOn(schedulerProvider.getSecondaryModule())
            .observeOn(schedulerProvider.getPrimaryModule())
            .subscribe(
                flag -> {
                  // Reset before inserting, so if seeding later fails the store still reports no
                  // farms and a count of 0.
                  dataManager.setIsMyFarmDataAvailable(false);
                  dataManager.setMyFarmCount(0);
                  // while inserting Actual data after dropping table
                  if (myFarms != null && !myFarms.isEmpty()) {
                    insertMyFarmDataInDb(myFarms);
                  }
                },
                throwable -> {
                  AppLogger.logError(
                      TAG,
                      "prepareDbForMyFarmInsertion: ERROR: " + throwable);

                  // Unlike the network error path, this path checks the listener for null.
                  if (myFarmResponseDataHandlerListener != null) {
                    myFarmResponseDataHandlerListener.onMyFarmApiError(throwable);

                  }
                }));
  }

  /**
   * Filters out deleted farms, pushes them to analytics and the list listener, then seeds the
   * table and updates the stored flags.
   */
  private void insertMyFarmDataInDb(List<MyFarm> myFarmList) {
    // keep only those farms which are not marked for deletion
    List<MyFarm> farmsWithoutDeleted = new ArrayList<>();
    for (MyFarm farm: myFarmList) {
      if (!farm.getDeleted()) {
        farmsWithoutDeleted.add(farm);
      }
    }

    // Both run before the database write, so the listener gets the list even if seeding fails.
    updateCropsForWebebgage(farmsWithoutDeleted);
    onSetFarmList(farmsWithoutDeleted);
    Long fnalListTime = System.currentTimeMillis();
    // Seeds once, then seeds again through flatMap after the first emits, the same pattern as the
    // drop.
    compositeDisposable.add(
        dataManager.seedMyFarmList(farmsWithoutDeleted)
            .flatMap(flag -> dataManager.seedMyFarmList(farmsWithoutDeleted))
            .subscribeOn(schedulerProvider.getSecondaryModule())
            .observeOn(schedulerProvider.getPrimaryModule())
            .subscribe(
                flag -> {
                  Long insertion_end_time = System.currentTimeMillis();
                  AppLogger.logInsertionTime(
                      TAG,
                      "my_farm",
                      fnalListTime,
                      insertion_end_time
                  );
                  // With 3 farms, 1 of them deleted, the count becomes 2 and the flag true; if all
                  // are deleted the count is 0 and the flag stays false from the earlier reset.
                  if(!farmsWithoutDeleted.isEmpty()){
                    dataManager.setIsMyFarmDataAvailable(true);
                  }
                  dataManager.setMyFarmCount(farmsWithoutDeleted.size());
                  if (myFarmResponseDataHandlerListener != null) {
                    myFarmResponseDataHandlerListener.onMyFarmApiProcessCompletion();
                  }

                  // Runs after the completion callback, so the unpaid-limit flag is refreshed
                  // after listeners have been told.
                  refreshUnTorriVioCheck();
                },
                throwable -> {
                  AppLogger.logError(
                      TAG,
                      "insertMyFarmDataInDb: ERROR");
                  if (myFarmResponseDataHandlerListener != null) {
                    myFarmResponseDataHandlerListener.onMyFarmApiError(throwable);
                  }
                }));
  }

  private void onSetFarmList(List<MyFarm> myFarmList) {
    if (myFarmList != null) {
      farmListHandlerListener.setMyFarmList(myFarmList);
    }
  }

  /**
   * Skips the analytics update entirely when no crop map is stored.
   */
  private void updateCropsForWebebgage(List<MyFarm> myFarmList) {
    if (dataManager.getSelectionCropHashMap() != null) {
      setUserAttrCrops(myFarmList, dataManager.getSelectionCropHashMap());
    }
  }

  /**
   * Builds one crop name per farm whose crop id is in the map, so two farms with the same crop add
   * the name twice. A case-insensitive "hi" or "mr" language code picks the matching name field;
   * any other or null code uses getNameEn.
   */
  private void setUserAttrCrops(List<MyFarm> myFarmList, HashMap<Integer, SelectionCrop> cropHashMap) {

    List<String> cropList = new ArrayList<>();

    for (MyFarm farm : myFarmList) {
      if (cropHashMap.get(farm.getCropFkId()) != null) {
        String userLangCode = dataManager.getUser().getLanguageCode();
        if (userLangCode != null && userLangCode.equalsIgnoreCase("hi")) {
          cropList.add(cropHashMap.get(farm.getCropFkId()).getNameHi());
        } else if (userLangCode != null && userLangCode.equalsIgnoreCase("mr")) {
          cropList.add(cropHashMap.get(farm.getCropFkId()).getNameMr());
        } else {
          cropList.add(cropHashMap.get(farm.getCropFkId()).getNameEn());
        }
      }
    }
    // The crop-name list is stored before the analytics user is updated from the data manager.
    dataManager.setUnpaidFarms(cropList);

    AppSpecificUtils.updateAnalyticsUser(dataManager.getUser(), dataManager, context);
  }

  /**
   * Reads the stored unpaid-farm count and sets the limit flag: a count of 4 or more sets it true,
   * so 4 gives true and 3 gives false.
   */
  private void refreshUnTorriVioCheck() {
    compositeDisposable.add(
        dataManager
            .getUnpaidFarmLimitCount()
            .subscribeOn(schedulerProvider.getSecondaryModule())
            .observeOn(schedulerProvider.getPrimaryModule())
            .subscribe(
                count -> {
                  AppLogger.logError(
                      TAG,
                      "UnpaidFarm Count Check: " + count);
                  dataManager.setUnpaidFarmLimitFour(count >= 4);
                },
                throwable -> {
                  // A failure is only logged; the previous flag value is kept.
                  AppLogger.logError(
                      TAG,
                      "refreshUnpaidFarmCheck : ERROR");
                }));
  }

  /**
   * Implemented by whoever shows the farm list; it receives only farms not marked deleted.
   */
  public interface FarmListHandlerListener {
    void setMyFarmList(List<MyFarm> myFarmList);
  }

  /**
   * Completion fires after seeding succeeds; error fires for network, drop or seed failures,
   * sometimes with null.
   */
  public interface MyFarmResponseDataHandlerListener {
    void onMyFarmApiProcessCompletion();
    void onMyFarmApiError(Throwable throwable);
  }

  public void setFarmListHandlerListener(FarmListHandlerListener farmList) {
    this.farmListHandlerListener = farmList;
  }

  public void setMyFarmResponseDataHandlerListener(MyFarmResponseDataHandlerListener myFarmResponseDataHandlerListener) {
    this.myFarmResponseDataHandlerListener = myFarmResponseDataHandlerListener;
  }
}
