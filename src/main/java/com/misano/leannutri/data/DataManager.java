/*
 * Declares the application's single data-access contract, merging database, preference and REST
 * operations with extra storage, seeding and upload methods. Because it extends DbHelper,
 * PreferencesHelper and ApiInterface, an implementation must provide all of their methods as well
 * as the ones declared here. Callers can therefore depend on this one type for every data source.
 * Apart from the two video URL mapping methods, every method declared here returns an RxJava
 * Single, so results reach the caller through the reactive chain rather than as direct return
 * values.
 */
package com.misano.leannutri.data;

import com.misano.leannutri.data.local.prefs.PreferencesHelper;
import com.misano.leannutri.data.local.room.DbHelper;
import com.misano.leannutri.data.model.api.uploadfarmmapping.FetchTelroTraResponse;
import com.misano.leannutri.data.model.api.uploadfarmmapping.UploadTelroTraResponse;
import com.misano.leannutri.data.model.api.uploadsoilreport.FetchAlveTraFileResponse;
import com.misano.leannutri.data.model.api.uploadsoilreport.UploadSoiReportResponse;
import com.misano.leannutri.data.model.db.AreaUnit;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.db.TelroTra;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.PestPlanSchedule;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.db.PlanFertilizer;
import com.misano.leannutri.data.model.db.SelectionCrop;
import com.misano.leannutri.data.model.db.AlveTra;
import com.misano.leannutri.data.model.db.AlveTraFile;
import com.misano.leannutri.data.rest.ApiInterface;

import java.io.File;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

public interface DataManager extends DbHelper, PreferencesHelper, ApiInterface {

    /**
     * Each seed method reports its outcome as a single Boolean through the returned Single,
     * whether it is given a whole list or one record.
     */
    Single<Boolean> seedSelectionCropList(List<SelectionCrop> list);
    Single<Boolean> seedCropData(List<CropItem> list);
    Single<List<MyFarm>> getAllMyFarmData();
    Single<Boolean> seedMyFarm(MyFarm myFarm);
    Single<Integer> getUnpaidFarmLimitCount();
    Single<Boolean> seedMyFarmList(List<MyFarm> myFarmList);
    /**
     * The farm id is a String here, while fetchTelroTraInDb takes an Integer farm id, so callers
     * must convert between the two forms consistently.
     */
    Single<Boolean> dropMyFarm(String farmId);
    Single<Boolean> seedAreaUnitList(List<AreaUnit> list);

    /**
     * Unlike the rest of this interface, these two methods return the map directly or return
     * nothing, so they do their work on the calling thread.
     */
    Map<String, String> fetchVideoUrlMapping();
    void storeVideoUrlMapping(Map<String, String> map);
    Single<AlveTra> getAlveTraForPlan(Integer planId);
    Single<Boolean> seedAlveTra(AlveTra alveTra);
    Single<Boolean> seedPlanFertilizerData(List<PlanFertilizer> planFertilizers);

    Single<PlanFertilizer> getPlanFertilizerItemById(String itemId);

    Single<Boolean> seedSinglePlan(Plan plan);

    Single<Boolean> seedPlanData(List<Plan> plans);
    Single<Boolean> seedPestPlanSchedules(List<PestPlanSchedule> pestPlanSchedules);
    Single<List<PestPlanSchedule>> getPestPlanSchedules(Integer planId);

    Single<List<MiniPlan>> getAllMiniPlanData();

    Single<Plan> getOnePlanDataById(Integer planId);

    Single<List<CropItem>> getAllCropData();

    /**
     * The drop methods that take no arguments act on a whole table, whereas dropMyFarm is limited
     * to the one farm whose id it is given.
     */
    Single<Boolean> dropSelectionCropTable();
    Single<Boolean> dropCropTable();

    Single<Boolean> dropMyFarmTable();

    Single<Boolean> dropDynamicNotificationsTable();

    Single<Boolean> dropAlveTraTable();

    Single<Boolean> dropPlanFertilizerTable();

    Single<Boolean> dropPlanTable();

    Single<Boolean> dropPestPlanScheduleTable();

    Single<Boolean> dropAreaUnitTable();

    Single<Boolean> saveAlveTraFileInDb(AlveTraFile alveTraFile);

    /**
     * The lookup is keyed on both the farm id and the active flag, so the same farm can yield a
     * different record for each flag value.
     */
    Single<TelroTra> fetchTelroTraInDb(Integer farmId, Boolean isActive);

    Single<Boolean> saveTelroTraInDb(TelroTra telroTra);

    /**
     * The Boolean arguments are boxed, so a null can be passed for isActive or isFromFreemium. The
     * argument order is farmId, token, input mode, isActive, file, isFromFreemium, tag.
     */
    Single<UploadSoiReportResponse> uploadAlveTra(String farmId, String authorizationToken, String alveTraInputMode, Boolean isActive, File file, Boolean isFromFreemium, String tag);

    /**
     * Boolean order differs from uploadAlveTra: here isFromFreemium precedes isActive, so
     * mirror each signature separately.
     */
    Single<UploadTelroTraResponse> uploadTelroTra(String farmId, String authorizationToken, File kmlContents, Boolean isFromFreemium, Boolean isActive, String tag);

    /**
     * Same parameter shape as fetchAlveTraFileFromServer; keep the two in step when changing
     * either.
     */
    Single<FetchTelroTraResponse> fetchTelroTraFromServer(String farmId, String userID, Boolean isPaidUser, String authorizationToken);

    /**
     * Whether the user is paid is passed in as isPaidUser here, a separate argument from the
     * isFromFreemium flag that the upload methods take.
     */
    Single<FetchAlveTraFileResponse> fetchAlveTraFileFromServer(String farmId, String userID, Boolean isPaidUser, String authorizationToken);
}
