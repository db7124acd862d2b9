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

import qd.e_2;

/**
 * Data-layer operations over the Room tables, each returned wrapped in e_2 rather than as a plain
 * value. The table sections below mirror the DAOs held by AppDatabase.
 */
public interface DbHelper {

    // plan table //

    e_2< Plan > getOnePlanById(Integer planId);

    e_2< List< Plan > > getAllPlans();

    e_2< List< MiniPlan > > getAllMiniPlans();

    e_2< Boolean > insertPlan(Plan plan);

    e_2< Boolean > insertPlanList(List< Plan > plans);

    e_2< Boolean > deletePlanTable();

    // myFarm table //

    e_2< MyFarm > getMyFarm(Integer myFarmId);

    e_2< List< MyFarm > > getAllMyFarm();

    e_2< Boolean > insertMyFarm(MyFarm myFarm);

    e_2< Boolean > insertMyFarmList(List< MyFarm > myFarms);

    /**
     * Keyed by deviceId, not by the Integer myFarmId that getMyFarm takes.
     */
    e_2< Boolean > deleteMyFarm(String deviceId);

    e_2< Boolean > deleteMyFarmTable();

    //planfertilizer table

    e_2< List< PlanFertilizer > > getAllPlanFertilizers();

    /**
     * planId is a String here, while getOnePlanById and getPestPlanSchedulesByPlanId take an
     * Integer.
     */
    e_2< PlanFertilizer > getPlanFertilizerByPlanId(String planId);

    e_2< Boolean > insertPlanFertilizerList(List< PlanFertilizer > planFertilizers);

    e_2< Boolean > deletePlanFertilizerTable();


    //areaunit
    e_2< AreaUnit > getAreaUnit(Integer areaUnitId);

    e_2< List< AreaUnit > > getAllAreaUnit();

    e_2< Boolean > insertAreaUnitList(List< AreaUnit > areaUnitList);

    e_2< Boolean > deleteAreaUnitTable();

    //cropitem

    e_2< CropItem > getCropItemById(Integer cropId);

    e_2< List< CropItem > > getAllCrops();

    e_2< Boolean > insertCropList(List< CropItem > cropItems);

    e_2< Boolean > deleteCropsTable();


    //selectioncrop

    e_2< SelectionCrop > getSelectionCrop(Integer cropId);

    e_2< List< SelectionCrop > > getAllSelectionCrop();

    /**
     * A separate query from getAllSelectionCrop, though it returns the same element type.
     */
    e_2< List< SelectionCrop > > getSelectionCropsForApp();

    e_2< Boolean > insertSelectionCropList(List< SelectionCrop> selectionCrops);

    e_2< Boolean > deleteSelectionCropTable();

    //soilreportfile
    e_2< AlveTraFile > getAlveTraFile(Integer reportId, Boolean isActive);

    e_2< Boolean > insertAlveTraFile(AlveTraFile alveTraFile);

    //AlveTra
    e_2< AlveTra > getAlveTra(Integer reportId);

    e_2< Boolean > insertAlveTra(AlveTra alveTra);

    e_2< Boolean > deleteAlveTraTable();

    //PestPlanSchedule

    e_2< List< PestPlanSchedule > > getAllPestPlanSchedule();

    e_2< List< PestPlanSchedule > > getPestPlanSchedulesByPlanId(Integer planId);

    e_2< Boolean > insertPestPlanSchedules(List< PestPlanSchedule > pestPlanSchedules);

    e_2< Boolean > deletePestPlanScheduleTable();

    //TelroTra
    public e_2< List< TelroTra > > getAllTelroTraByIds(Integer[] farmIds);
    public e_2< Boolean > insertTelroTra(TelroTra telroTra);
    public e_2<TelroTra> getTelroTra(Integer farmId, Boolean isActive);
    /**
     * Takes the same farmId and isActive pair as getTelroTra.
     */
    public e_2<Boolean> updateTelroTraData(Integer farmId, Boolean isActive);
    public e_2<Integer> unpaidFarmLimitCount();

    /**
     * typeId is a single Integer here, while the notification queries below take String arrays.
     */
    public e_2< DynamicNotification > checkForDynamicNotificationDataExist(Integer typeId);

    //Notification
    e_2< List< DynamicNotification > > getAllDynamicNotifications();
    e_2< List< DynamicNotification > > getOneDynamicNotificationByTypeId(String[] requestedChoices);
    e_2< Boolean > insertDynamicNotification(DynamicNotification dynamicNotification);
    e_2< Boolean > insertDynamicNotificationsList(List< DynamicNotification > dynamicNotifications);
    e_2< Boolean > forceInsertDynamicNotificationsList(List< DynamicNotification > dynamicNotifications);
    public e_2<Integer> getDynamicNotificationCountByType(String[] typeId);

    public e_2<Integer> getDynamicNotificationUnreadCount();

    e_2< Boolean > deleteDynamicNotificationsTable();

    /**
     * The initial and pageAfter methods come in pairs. The pageAfter form adds lastCreatedAt to
     * the same filters, so a filter added to one must be added to the other.
     */
    e_2< List< DynamicNotification > > initialPage(Integer farmId);

    e_2< List< DynamicNotification > > pageAfter(String lastCreatedAt, Integer farmId);

    e_2< List< DynamicNotification > > initialPageNotificationTypeId(String[] typeId, Integer farmId);

    e_2< List< DynamicNotification > > pageAfterNotificationTypeId(String[] typeId, String lastCreatedAt, Integer farmId);

    e_2< List< DynamicNotification > > initialPagePlanNotification(String[] typeId, String[] planId, Integer farmId);

    e_2< List< DynamicNotification > > pageAfterPagePlanNotification(String[] typeId, String[] planId, String lastCreatedAt, Integer farmId);

    e_2<List< DynamicNotification >> initialPageNotificationWbdaId(String[] typeId, String[] planId, String[] forTypeId, Integer farmId);

    e_2< List< DynamicNotification > > pageAfterNotificationWbdaId(String[] typeId, String[] planId, String[] forTypeId, String lastCreatedAt, Integer farmId);

    /**
     * Unlike initialPageNotificationWbdaId, this also takes planIdLastId after farmId.
     */
    e_2< List< DynamicNotification > > initWbdaNotificationPlanId(String[] typeId, String[] planId, String[] forTypeId, Integer farmId, Integer planIdLastId);

    /**
     * This is the only Wbda query here without a farmId argument.
     */
    e_2< List< DynamicNotification > > initWbdaNotificationAsPerFarmId(String[] typeId, String[] planId, String[] forTypeId);

    e_2< List< DynamicNotification > > initCustomDynamicNotification(String[] typeId, Integer farmId);
    /**
     * Overload: the third Integer is farmIdLastId, and the two-argument form takes no such value.
     */
    e_2< List< DynamicNotification > > initCustomDynamicNotification(String[] typeId, Integer farmId, Integer farmIdLastId);
    /**
     * farmIdsToExclude is an array separate from the single farmId, and both are passed.
     */
    e_2< List< DynamicNotification > > initExcludedCustomDynamicNotification(String[] typeId, Integer farmId, Integer[] farmIdsToExclude, Integer farmIdLastId);
    e_2< List< DynamicNotification > > initLoadMoreCustomNotification(String[] typeId, Integer farmId, Integer farmIdLastId);
    /**
     * Takes both lastCreatedAt and lastNotificationId after farmId.
     */
    e_2< List< DynamicNotification > > initPastCustomDynamicNotification(String[] typeId, Integer farmId, String lastCreatedAt, Integer lastNotificationId);
    e_2< List< DynamicNotification > > initFirstCustomDynamicNotification(String[] typeId, Integer farmId);

    // Home Page Dynamic UI
    e_2<Boolean> deleteHomePageDUTable();
    e_2<Boolean> insertHomePageDUItem(HomePageDynamicUIEntity homePageDynamicUIEntity);
    /**
     * Reads one home page record without an id, while getOneHomePageDUItemById reads by id.
     */
    e_2<HomePageDynamicUIEntity> getOneDURecordWithoutId();
    e_2<HomePageDynamicUIEntity> getOneHomePageDUItemById(Integer id);

}
