/*
 * Fetches the list of area units from the server and replaces the locally stored copy with it.
 * syncUnitData starts a chain in which each step runs only after the one before succeeds: the
 * request, a non-empty check, dropping the table, seeding the new rows, then storing the flag,
 * count and id-keyed map in DataManager. Any failure along the chain goes to one handler that logs
 * by exception type and forwards the error to the listener. Every subscription is added to the
 * caller's CompositeDisposable, so disposing it stops whatever step is still pending.
 */
package com.misano.leannutri.data.model.api.getareaunit;

import app.binding.AppLogger;

import provider.ComponentSource;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.AreaUnit;
import com.misano.leannutri.data.rest.ApiHelper;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class UnitResponseDataHandler {

  private static final String TAG = "UnitResponseDataHandler";

  private final DataManager dataManager;
  private final ComponentSource schedulerProvider;
  private final CompositeDisposable compositeDisposable;
  /**
   * The listener is optional and is read only when a callback fires, so it may be set any time
   * before then. When it is null, results are still stored but nobody is told.
   */
  private UnitResponseDataHandlerListener unitResponseDataHandlerListener;

  public UnitResponseDataHandler(CompositeDisposable compositeDisposable,
      DataManager dataManager, ComponentSource schedulerProvider) {
    this.compositeDisposable = compositeDisposable;
    this.dataManager = dataManager;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Later entries with the same id overwrite earlier ones. For example, ids 1, 2, 2 give a map of
   * two entries while the stored count is 3.
   */
  private void createHashMapForAreaUnit(AreaData getAreaUnitResponse) {
    HashMap<Integer, AreaUnit> areaUnitHashMap = new HashMap<>();

    // This is non-null here because the only path to this call already rejected a null or empty
    // list.
    List<AreaUnit> areaUnitList = getAreaUnitResponse.getData();
    Integer mapId;

    for (AreaUnit areaUnit : areaUnitList) {
      mapId = areaUnit.getId();
      areaUnitHashMap.put(mapId, areaUnit);
    }

    dataManager.setAreaUnitHashMap(areaUnitHashMap);
  }

  /**
   * Gets list of available areaUnit in our system.
   */
  private void initApiRequestToGetUnitData() {

    // The time is taken before subscribing, so the logged response time covers everything up to
    // the success callback.
    Long mApiRequestTimeStamp = System.currentTimeMillis();

    // A token that is null, empty or equal to "Token null" (ignoring case) skips the request
    // entirely, and neither listener method is called.
    if (dataManager != null && dataManager.getToken() != null && !dataManager.getToken().isEmpty()
        && !dataManager.getToken().equalsIgnoreCase("Token null")) {

      // The request runs on the secondary module scheduler and results arrive on the primary one.
      // Request failures go straight to the common error handler.
      compositeDisposable.add(ApiHelper.getInstance(dataManager).makeGetAreaUnitList()
          .subscribeOn(schedulerProvider.getSecondaryModule())
          .observeOn(schedulerProvider.getPrimaryModule())
          .subscribe(areaData -> {

                AppLogger.logResponseTime(TAG, "/weatherBasedAdvisory/get_list_of_area_units_v2/",
                    mApiRequestTimeStamp, System.currentTimeMillis());

                onGetUnitListSuccessResponse(areaData);
              },
              this::onGetUnitListErrorResponse));
    }
  }

  private void insertAreaUnitInDb(AreaData areaData) {

    // The list is seeded once more after the first seeding has finished
    compositeDisposable.add(dataManager.seedAreaUnitList(areaData.getData())
        .flatMap(aBoolean -> dataManager.seedAreaUnitList(areaData.getData()))
        .subscribeOn(schedulerProvider.getSecondaryModule())
        .observeOn(schedulerProvider.getPrimaryModule())
        .subscribe(aBoolean -> {
              // The flag and count are set only after seeding succeeds. From the drop until this
              // point they read false and 0.
              dataManager.setIsAreaUnitDataAvailable(true);
              dataManager.setAreaUnitCount(areaData.getData().size());

              // Create AreaUnit HashMap keyed by id
              createHashMapForAreaUnit(areaData);

              // Notify the listener
              if (unitResponseDataHandlerListener != null) {
                unitResponseDataHandlerListener.onUnitApiProcessCompletion();
              }
            },
            throwable -> {
              // A seeding failure leaves the flag false and the count 0 from the drop step, then
              // reports through the common error path.
              AppLogger.logError(TAG, "insertAreaUnitInDb : Error " + throwable);
              onGetUnitListErrorResponse(throwable);
            }));
  }

  /**
   * The branches only choose the log text. Every throwable, whatever its type, is passed to the
   * listener afterwards.
   */
  private void onGetUnitListErrorResponse(Throwable throwable) {
    if (throwable instanceof HttpException) {
      HttpException exception = (HttpException) throwable;
      AppLogger.logEndpointError(TAG, "/weatherBasedAdvisory/get_list_of_area_units_v2/", exception);
    } else if (throwable instanceof SocketTimeoutException) {
      // socket time out exception
      AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/get_list_of_area_units_v2/",
          "Throwable type is SocketTimeoutException");
    } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
      // Exception for no internet (Airplane mode) or WIFI not connected
      AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/get_list_of_area_units_v2/",
          "Throwable type is UnknownHostException");
    } else if (throwable instanceof NumberFormatException) {
      // NumberFormatException while parsing long / int from string
      AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/get_list_of_area_units_v2/",
          "Throwable type is NumberFormatException");
    } else if (throwable instanceof JsonSyntaxException) {
      // Exception for JSON Syntax
      AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/get_list_of_area_units_v2/",
          "Throwable error: " + throwable.getMessage());
    } else {
      // Exception for not a regular type of Exception
      AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/get_list_of_area_units_v2/",
          "Throwable type is not a regular Exception");
    }

    if (unitResponseDataHandlerListener != null) {
      unitResponseDataHandlerListener.onUnitApiError(throwable);
    }
  }

  private void onGetUnitListSuccessResponse(AreaData getAreaUnitResponse) {

    // A missing or empty list is ignored: the sync time is not updated, the stored table is kept,
    // and no listener callback fires.
    if (getAreaUnitResponse != null && getAreaUnitResponse.getData() != null
        && getAreaUnitResponse.getData().size() > 0) {

      // The sync time is recorded before the drop and seed, so it is updated even if those steps
      // later fail.
      dataManager.setAreaUnitListLastSyncTime(System.currentTimeMillis());

      prepareAreaUnitDbForChanges(getAreaUnitResponse);
    }
  }

  private void prepareAreaUnitDbForChanges(AreaData getAreaUnitResponse) {

    // The table is dropped once more after the first drop has finished
    compositeDisposable.add(dataManager.dropAreaUnitTable()
        .flatMap(aBoolean -> dataManager.dropAreaUnitTable())
        .subscribeOn(schedulerProvider.getSecondaryModule())
        .observeOn(schedulerProvider.getPrimaryModule())
        .subscribe(aBoolean -> {
          // The stored state is marked unavailable before inserting, so readers never see the old
          // count against an emptied table.
          dataManager.setIsAreaUnitDataAvailable(false);
          dataManager.setAreaUnitCount(0);

          insertAreaUnitInDb(getAreaUnitResponse);
        }, throwable -> {
          // If the drop fails, seeding is not attempted and the error goes to the listener.
          AppLogger.logError(TAG, "prepareAreaUnitDbForChanges delete Error: " + throwable);
          onGetUnitListErrorResponse(throwable);
        }));
  }

  public void setUnitResponseDataHandlerListener(
      UnitResponseDataHandlerListener unitResponseDataHandlerListener) {
    this.unitResponseDataHandlerListener = unitResponseDataHandlerListener;
  }

  /**
   * This returns at once, and the outcome is reported only through the listener.
   */
  public void syncUnitData() {
    initApiRequestToGetUnitData();
  }

  public interface UnitResponseDataHandlerListener {
    void onUnitApiError(Throwable throwable);

    void onUnitApiProcessCompletion();
  }
}
