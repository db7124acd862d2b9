/*
 * Fetches the crop list from the get_list_of_crops endpoint and replaces the locally stored
 * selection crops with it. syncNorvoNixData starts a chain of RxJava steps: network call, table
 * drop, insert, id-keyed map build and an optional farm-based analytics update. Each step is
 * subscribed on the scheduler provider's secondary module and observed on its primary module. Each
 * step starts the next from its success callback, and every subscription goes into the shared
 * CompositeDisposable. Results reach the caller only through the listener: a no-argument
 * completion after the insert, the list overload when notifications were supplied, or
 * onNorvoNixApiError on a failure in the fetch, drop or insert.
 */
package com.misano.leannutri.data.model.api.getcroplist;

import app.binding.AppLogger;

import app.util.AppSpecificUtils;

import provider.ComponentSource;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.SelectionCrop;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;

import io.reactivex.disposables.CompositeDisposable;

public class NorvoNixDataHandler {
    private static final String TAG = "NorvoNixDataHandler";
    private final DataManager dataManager;
    private final ComponentSource schedulerProvider;
    private final CompositeDisposable compositeDisposable;
    /**
     * Callbacks use this without a null check, so it must be set before syncNorvoNixData runs, or
     * the first completion or error callback throws.
     */
    private NorvoNixDataHandlerListener norvoNixDataHandlerListener;
    /**
     * Stays null unless the two-argument setter is used; while null, the list overload of the
     * completion callback is never invoked.
     */
    private List<DynamicNotification> notifications;
    private final Context context;

    public void setNorvoNixDataHandlerListener(NorvoNixDataHandlerListener norvoNixDataHandlerListener) {
        this.norvoNixDataHandlerListener = norvoNixDataHandlerListener;
    }

    /**
     * The disposable comes from the caller; disposing it cancels whichever step of the chain is
     * still pending.
     */
    public NorvoNixDataHandler(CompositeDisposable compositeDisposable, DataManager dataManager, ComponentSource schedulerProvider, Context context) {
        this.compositeDisposable = compositeDisposable;
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
        this.context = context;
    }

    /**
     * Each call starts a fresh chain from the network request onward.
     */
    public void syncNorvoNixData() {
        initApiRequestToGetNorvoNixData();
    }

    /**
     * Notifications given here come back through the list overload of
     * onNorvoNixApiProcessCompletion. The one-argument setter leaves any earlier list in
     * place.
     */
    public void setNorvoNixDataHandlerListener(NorvoNixDataHandlerListener norvoNixDataHandlerListener, List<DynamicNotification> notifications) {
        this.norvoNixDataHandlerListener = norvoNixDataHandlerListener;
        this.notifications = notifications;
    }

    private void initApiRequestToGetNorvoNixData() {
        // Captured before the request so the logged response time covers the whole round trip.
        Long apiRequestTimeStamp = System.currentTimeMillis();

        // A null, empty or "Token null" token (in any letter case) ends the sync silently: no
        // request is made and no listener method is called.
        if (dataManager != null && dataManager.getToken() != null && !dataManager.getToken().isEmpty() && !dataManager.getToken().equalsIgnoreCase("Token null")) {
            LogUtil.logDebugMessage(TAG, "Token available");
            compositeDisposable.add(ApiHelper
                    .getInstance(dataManager)
                    .makeGetCropList(dataManager.getToken())
                    .subscribeOn(schedulerProvider.getSecondaryModule())
                    .observeOn(schedulerProvider.getPrimaryModule())
                    .subscribe(response -> {
                                AppLogger.logResponseTime(TAG, "/weatherBasedAdvisory/api/v2/get_list_of_crops/", apiRequestTimeStamp, System.currentTimeMillis());
                                onGetCropListSuccessResponse(response);
                            },
                            this::onGetCropListErrorResponse));
        }
    }

    private void onGetCropListSuccessResponse(NorvoNix response) {
        // A null body or an empty crop list leaves the stored crops, the sync time and the update
        // flag untouched, and no listener method is called.
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            dataManager.setIsUpdateTo3_3_8(false);
            dataManager.setCropListApiLastSyncTime(System.currentTimeMillis());
            prepareDbForInsertion(response);
        }
    }

    private void prepareDbForInsertion(NorvoNix norvoNix) {
        // The stored table is dropped before insertion; on success the availability flag and count
        // are reset before the insert starts, so a later insert failure leaves them at false and
        // 0.
        compositeDisposable.add(dataManager
                .dropSelectionCropTable()
                .flatMap(isDropped -> dataManager.dropSelectionCropTable())
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(response -> {
                            dataManager.setIsSelectionCropDataAvailable(false);
                            dataManager.setSelectionCropCount(0);
                            insertSelectionCropInDb(norvoNix);
                        },
                        error -> {
                            AppLogger.logError(TAG, "prepareDbForInsertion delete successfully: " + error);
                            onGetCropListErrorResponse(error);
                        }));
    }

    private void insertSelectionCropInDb(NorvoNix norvoNix) {
        // The copy is shallow, so the showInApp changes below also apply to the same objects in
        // norvoNix's data, which createHashMapForCrops later stores.
        List<SelectionCrop> cropListObj = new ArrayList<>(norvoNix.getData());

        // A crop without a showInApp flag is shown in the app
        for (int index = 0; index < cropListObj.size(); index++) {
            // null becomes true, TRUE stays true and FALSE stays false.
            cropListObj.get(index).setShowInApp(cropListObj.get(index).getShowInApp() == null || Boolean.TRUE.equals(cropListObj.get(index).getShowInApp()));
        }

        compositeDisposable.add(dataManager
                .seedSelectionCropList(cropListObj)
                .flatMap(isSeeded -> dataManager.seedSelectionCropList(cropListObj))
                .subscribeOn(schedulerProvider.getSecondaryModule())
                .observeOn(schedulerProvider.getPrimaryModule())
                .subscribe(response -> {
                            AppLogger.logError(TAG, "insertSelectionCropInDb : " + cropListObj.size());
                            // Flags and count are set first, then the map is built (which may fire
                            // the list overload synchronously), and only then does the no-argument
                            // completion fire; for example, 12 saved crops give a count of 12.
                            dataManager.setIsSelectionCropDataAvailable(true);
                            dataManager.setSelectionCropCount(cropListObj.size());
                            createHashMapForCrops(norvoNix);
                            norvoNixDataHandlerListener.onNorvoNixApiProcessCompletion();
                        },
                        error -> {
                            AppLogger.logError(TAG, "insertSelectionCropInDb ERROR: " + error);
                            onGetCropListErrorResponse(error);
                        }));
    }

    private void createHashMapForCrops(NorvoNix norvoNix) {
        List<SelectionCrop> cropListObj = norvoNix.getData();
        HashMap<Integer, SelectionCrop> norvoNixHashMap = new HashMap<>();

        // Crops sharing an id collapse to the last one in list order.
        for (SelectionCrop cropItem : cropListObj) {
            norvoNixHashMap.put(cropItem.getId(), cropItem);
        }

        dataManager.setSelectionCropHashMap(norvoNixHashMap);

        updateCropsForWebebgage(norvoNixHashMap);

        // With notifications set, the listener gets them here, before the no-argument completion;
        // setUserAttrCrops may deliver them again once farm data loads.
        if (notifications != null) {
            norvoNixDataHandlerListener.onNorvoNixApiProcessCompletion(notifications);
        }
    }

    private void updateCropsForWebebgage(HashMap<Integer, SelectionCrop> norvoNixHashMap) {
        // Skipped entirely when no farm data is flagged as available; a failure while loading
        // farms is only logged and never reaches the listener.
        if (dataManager.getIsMyFarmDataAvailable()) {
            Long startTime = System.currentTimeMillis();
            compositeDisposable.add(dataManager
                    .getAllMyFarmData()
                    .subscribeOn(schedulerProvider.getSecondaryModule())
                    .observeOn(schedulerProvider.getPrimaryModule())
                    .subscribe(farmList -> {
                                AppSpecificUtils.logOperationTime(TAG, "updateCropsForWebebgage", startTime, System.currentTimeMillis());
                                // An empty farm list changes nothing and fires no callback from
                                // this path.
                                if (farmList.size() > 0) {
                                    setUserAttrCrops(farmList, norvoNixHashMap);
                                }
                            },
                            error -> AppLogger.logError(TAG, "updateCropsForWebebgage : ERROR")
                    ));
        }
    }

    private void setUserAttrCrops(List<MyFarm> farmList, HashMap<Integer, SelectionCrop> norvoNixHashMap) {
        try {
            List<String> localOrderIdList = new ArrayList<>();
            // One name per farm, in farm order, so two farms with the same crop add that name
            // twice.
            for (MyFarm myFarmObj : farmList) {

                // The language code picks the name getter: "hi" gives getNameHi, "mr" gives
                // getNameMr, and any other value or null gives getNameEn.
                String lang = dataManager.getUser().getLanguageCode();
                if (lang != null && lang.equalsIgnoreCase("hi")) {
                    localOrderIdList.add(norvoNixHashMap.get(myFarmObj.getCropFkId()).getNameHi());
                } else if (lang != null && lang.equalsIgnoreCase("mr")) {
                    localOrderIdList.add(norvoNixHashMap.get(myFarmObj.getCropFkId()).getNameMr());
                } else {
                    localOrderIdList.add(norvoNixHashMap.get(myFarmObj.getCropFkId()).getNameEn());
                }
            }

            dataManager.setUnpaidFarms(localOrderIdList);
            AppSpecificUtils.updateAnalyticsUser(dataManager.getUser(), dataManager, context);

            if (notifications != null) {
                norvoNixDataHandlerListener.onNorvoNixApiProcessCompletion(notifications);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    private void onGetCropListErrorResponse(Throwable throwable) {
        // Only the logged message differs by type, and ConnectException shares the
        // UnknownHostException message; every path then passes the throwable to
        // onNorvoNixApiError.
        if (throwable instanceof HttpException) {
            AppLogger.logEndpointError(TAG, "/weatherBasedAdvisory/api/v2/get_list_of_crops/", ((HttpException) throwable));
        } else if (throwable instanceof SocketTimeoutException) {
            AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/api/v2/get_list_of_crops/", "Throwable type is SocketTimeoutException");
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/api/v2/get_list_of_crops/", "Throwable type is UnknownHostException");
        } else if (throwable instanceof NumberFormatException) {
            AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/api/v2/get_list_of_crops/", "Throwable type is NumberFormatException");
        } else if (throwable instanceof JsonSyntaxException) {
            AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/api/v2/get_list_of_crops/", "Throwable error: " + throwable.getMessage());
        } else {
            AppLogger.logEndpointMessageError(TAG, "/weatherBasedAdvisory/api/v2/get_list_of_crops/", "Throwable type is not a regular Exception");
        }
        norvoNixDataHandlerListener.onNorvoNixApiError(throwable);
    }

    /**
     * Implemented by the caller to learn how a sync ended; the completion overloads follow the
     * order set in insertSelectionCropInDb and createHashMapForCrops.
     */
    public interface NorvoNixDataHandlerListener {
        void onNorvoNixApiProcessCompletion();

        void onNorvoNixApiProcessCompletion(List<DynamicNotification> notifications);

        void onNorvoNixApiError(Throwable throwable);
    }
}
