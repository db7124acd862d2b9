/*
 * Defines the storage contract the rest of the app calls instead of using the DAOs directly. Each
 * table section follows the same shape: fetch one row by id, fetch all, insert one or a list, and
 * drop every row. Results come back as Single. Lookups yield the entity or a list, writes yield
 * Boolean, and the two count methods yield Integer. The notification section also pairs first-page
 * queries with follow-up queries that take the last seen createdAt value or id.
 */
package com.misano.leannutri.data.local.room;

import com.misano.leannutri.data.model.db.AreaUnit;
import com.misano.leannutri.data.model.db.CropItem;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.TelroTra;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.PestPlanSchedule;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.db.PlanFertilizer;
import com.misano.leannutri.data.model.db.SelectionCrop;
import com.misano.leannutri.data.model.db.AlveTra;
import com.misano.leannutri.data.model.db.AlveTraFile;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;

import java.util.List;

import io.reactivex.Single;

/**
 * Data-layer operations over the Room tables, each returned wrapped in Single rather than as a plain
 * value. The table sections below mirror the DAOs held by AppDatabase.
 */
public interface DbHelper {

    // plan table //

    Single< Plan > getOnePlanById(Integer planId);

    /**
     * Both getAllPlans and getAllMiniPlans sit in the plan section, but they return different
     * types: full Plan rows or MiniPlan.
     */
    Single< List< Plan > > getAllPlans();

    Single< List< MiniPlan > > getAllMiniPlans();

    /**
     * insertPlan takes one Plan, and insertPlanList takes a whole list in one call. Both report
     * only a Boolean.
     */
    Single< Boolean > insertPlan(Plan plan);

    Single< Boolean > insertPlanList(List< Plan > plans);

    Single< Boolean > deletePlanTable();

    // myFarm table //

    Single< MyFarm > getMyFarm(Integer myFarmId);

    Single< List< MyFarm > > getAllMyFarm();

    Single< Boolean > insertMyFarm(MyFarm myFarm);

    Single< Boolean > insertMyFarmList(List< MyFarm > myFarms);

    /**
     * Unlike getMyFarm, which is keyed by an Integer myFarmId, this delete is keyed by a String
     * deviceId.
     */
    Single< Boolean > deleteMyFarm(String deviceId);

    Single< Boolean > deleteMyFarmTable();

    //planfertilizer table

    Single< List< PlanFertilizer > > getAllPlanFertilizers();

    /**
     * The plan id is a String here, while getOnePlanById and getPestPlanSchedulesByPlanId take an
     * Integer, so callers must convert between the two forms.
     */
    Single< PlanFertilizer > getPlanFertilizerByPlanId(String planId);

    Single< Boolean > insertPlanFertilizerList(List< PlanFertilizer > planFertilizers);

    Single< Boolean > deletePlanFertilizerTable();


    //areaunit
    Single< AreaUnit > getAreaUnit(Integer areaUnitId);

    Single< List< AreaUnit > > getAllAreaUnit();

    Single< Boolean > insertAreaUnitList(List< AreaUnit > areaUnitList);

    Single< Boolean > deleteAreaUnitTable();

    //cropitem

    Single< CropItem > getCropItemById(Integer cropId);

    Single< List< CropItem > > getAllCrops();

    Single< Boolean > insertCropList(List< CropItem > cropItems);

    Single< Boolean > deleteCropsTable();


    //selectioncrop

    Single< SelectionCrop > getSelectionCrop(Integer cropId);

    Single< List< SelectionCrop > > getAllSelectionCrop();

    /**
     * This sits beside getAllSelectionCrop with the same return type. The two differ only by name,
     * and nothing in this contract states a filter.
     */
    Single< List< SelectionCrop > > getSelectionCropsForApp();

    Single< Boolean > insertSelectionCropList(List< SelectionCrop> selectionCrops);

    Single< Boolean > deleteSelectionCropTable();

    //soilreportfile
    Single< AlveTraFile > getAlveTraFile(Integer reportId, Boolean isActive);

    /**
     * The insert takes the whole AlveTraFile, while getAlveTraFile looks rows up by reportId
     * together with an isActive flag.
     */
    Single< Boolean > insertAlveTraFile(AlveTraFile alveTraFile);

    //AlveTra
    Single< AlveTra > getAlveTra(Integer reportId);

    /**
     * getAlveTra is keyed by the same reportId parameter name as getAlveTraFile, but it has no
     * isActive argument.
     */
    Single< Boolean > insertAlveTra(AlveTra alveTra);

    Single< Boolean > deleteAlveTraTable();

    //PestPlanSchedule

    Single< List< PestPlanSchedule > > getAllPestPlanSchedule();

    Single< List< PestPlanSchedule > > getPestPlanSchedulesByPlanId(Integer planId);

    Single< Boolean > insertPestPlanSchedules(List< PestPlanSchedule > pestPlanSchedules);

    Single< Boolean > deletePestPlanScheduleTable();

    //TelroTra
    public Single< List< TelroTra > > getAllTelroTraByIds(Integer[] farmIds);
    /**
     * The farm ids in getAllTelroTraByIds arrive as an Integer array, while the single-row lookup
     * below takes one farmId and an isActive flag.
     */
    public Single< Boolean > insertTelroTra(TelroTra telroTra);
    public Single<TelroTra> getTelroTra(Integer farmId, Boolean isActive);
    /**
     * Takes the same farmId and isActive pair as getTelroTra.
     */
    public Single<Boolean> updateTelroTraData(Integer farmId, Boolean isActive);
    /**
     * This takes no arguments and returns a plain Integer count.
     */
    public Single<Integer> unpaidFarmLimitCount();

    /**
     * The parameter is named typeId here, while the DAO's checkDynamicNotificationDataExist names
     * its Integer parameter notificationOffset.
     */
    public Single< DynamicNotification > checkForDynamicNotificationDataExist(Integer typeId);

    //Notification
    Single< List< DynamicNotification > > getAllDynamicNotifications();
    /**
     * Despite "One" in the name, this returns a list and takes an array of String choices.
     */
    Single< List< DynamicNotification > > getOneDynamicNotificationByTypeId(String[] requestedChoices);
    Single< Boolean > insertDynamicNotification(DynamicNotification dynamicNotification);
    Single< Boolean > insertDynamicNotificationsList(List< DynamicNotification > dynamicNotifications);
    /**
     * This sits beside insertDynamicNotificationsList with the same signature. The DAO offers both
     * a replace variant and an ignore variant of the list insert.
     */
    Single< Boolean > forceInsertDynamicNotificationsList(List< DynamicNotification > dynamicNotifications);
    /**
     * Type ids are passed as String arrays here and in every typed notification query, matching
     * the DAO's String[] parameters.
     */
    public Single<Integer> getDynamicNotificationCountByType(String[] typeId);

    public Single<Integer> getDynamicNotificationUnreadCount();

    Single< Boolean > deleteDynamicNotificationsTable();

    /**
     * Each initial-page query in this section has a follow-up partner: pageAfter,
     * pageAfterNotificationTypeId, pageAfterPagePlanNotification and pageAfterNotificationWbdaId.
     * The partner takes the same filters plus a lastCreatedAt String.
     */
    Single< List< DynamicNotification > > initialPage(Integer farmId);

    Single< List< DynamicNotification > > pageAfter(String lastCreatedAt, Integer farmId);

    Single< List< DynamicNotification > > initialPageNotificationTypeId(String[] typeId, Integer farmId);

    Single< List< DynamicNotification > > pageAfterNotificationTypeId(String[] typeId, String lastCreatedAt, Integer farmId);

    Single< List< DynamicNotification > > initialPagePlanNotification(String[] typeId, String[] planId, Integer farmId);

    Single< List< DynamicNotification > > pageAfterPagePlanNotification(String[] typeId, String[] planId, String lastCreatedAt, Integer farmId);

    Single<List< DynamicNotification >> initialPageNotificationWbdaId(String[] typeId, String[] planId, String[] forTypeId, Integer farmId);

    Single< List< DynamicNotification > > pageAfterNotificationWbdaId(String[] typeId, String[] planId, String[] forTypeId, String lastCreatedAt, Integer farmId);

    /**
     * The parameter list matches the DAO's getNotificationWbdaPlanId, with planIdLastId in the
     * final idLastId position.
     */
    Single< List< DynamicNotification > > initWbdaNotificationPlanId(String[] typeId, String[] planId, String[] forTypeId, Integer farmId, Integer planIdLastId);

    /**
     * Despite the name, this takes no farm id. Its three array arguments match the DAO's
     * getNotificationWbdaId.
     */
    Single< List< DynamicNotification > > initWbdaNotificationAsPerFarmId(String[] typeId, String[] planId, String[] forTypeId);

    Single< List< DynamicNotification > > initCustomDynamicNotification(String[] typeId, Integer farmId);
    /**
     * This overload adds farmIdLastId to the two-argument form above.
     */
    Single< List< DynamicNotification > > initCustomDynamicNotification(String[] typeId, Integer farmId, Integer farmIdLastId);
    /**
     * The farm ids to exclude come as Integer[], while type ids stay String[].
     */
    Single< List< DynamicNotification > > initExcludedCustomDynamicNotification(String[] typeId, Integer farmId, Integer[] farmIdsToExclude, Integer farmIdLastId);
    Single< List< DynamicNotification > > initLoadMoreCustomNotification(String[] typeId, Integer farmId, Integer farmIdLastId);
    /**
     * This is the only custom query that takes both a lastCreatedAt String and a
     * lastNotificationId.
     */
    Single< List< DynamicNotification > > initPastCustomDynamicNotification(String[] typeId, Integer farmId, String lastCreatedAt, Integer lastNotificationId);
    Single< List< DynamicNotification > > initFirstCustomDynamicNotification(String[] typeId, Integer farmId);

    // Home Page Dynamic UI
    Single<Boolean> deleteHomePageDUTable();
    Single<Boolean> insertHomePageDUItem(HomePageDynamicUIEntity homePageDynamicUIEntity);
    /**
     * This takes no id, while getOneHomePageDUItemById below selects a row by an Integer id.
     */
    Single<HomePageDynamicUIEntity> getOneDURecordWithoutId();
    Single<HomePageDynamicUIEntity> getOneHomePageDUItemById(Integer id);

}
