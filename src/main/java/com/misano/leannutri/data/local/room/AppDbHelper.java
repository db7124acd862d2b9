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
 * Each method hands a single DAO call to e_2.h inside a lambda. Write methods return a fixed true,
 * so a failure can only show up as an exception from the DAO, never as false.
 */
public class AppDbHelper implements DbHelper {

  /**
   * This field has the same simple name as its type. Inside this class, a qualified name starting
   * with AppDatabase resolves to the field, not the type, so static members of the type need the
   * fully qualified name here.
   */
  private final AppDatabase AppDatabase;

  public AppDbHelper(AppDatabase database) {
    // The database is stored without a null check, so a null argument only fails once a lambda
    // below calls a DAO accessor on it.
    AppDatabase = database;
  }

  //    ######   Basic CRUD operations in myFarm Table   ######
  @Override
  public e_2<List<MyFarm>> getAllMyFarm() {
    return e_2.h(() -> AppDatabase.myFarmDao().getAllMyFarm());
  }

  @Override
  public e_2<MyFarm> getMyFarm(Integer mfid) {
    // The id is turned into a String inside the lambda. A null mfid throws NullPointerException
    // when the lambda runs.
    return e_2.h(() -> AppDatabase.myFarmDao().getOneMyFarmById(mfid.toString()));
  }

  @Override
  public e_2<Boolean> insertMyFarm(MyFarm myFarm) {
    return e_2.h(
        () -> {
          AppDatabase.myFarmDao().insertOrReplaceMyFarm(myFarm);
          return true;
        });
  }

  @Override
  public e_2<Boolean> insertMyFarmList(List<MyFarm> myFarmList) {
    return e_2.h(
        () -> {
          AppDatabase.myFarmDao().insertOrReplaceMyFarms(myFarmList);
          return true;
        });
  }

  @Override
  public e_2<Boolean> deleteMyFarmTable() {
    return e_2.h(
        () -> {
          AppDatabase.myFarmDao().deleteAll();
          return true;
        });
  }

  @Override
  public e_2<Boolean> deleteMyFarm(String mfid) {
    return e_2.h(
        () -> {
          AppDatabase.myFarmDao().deleteMyFarm(mfid);
          return true;
        });
  }

  //    ######   Basic CRUD operations in Plan Table   ######

  @Override
  public e_2<List<Plan>> getAllPlans() {
    return e_2.h(() -> AppDatabase.planDao().getAllPlans());
  }

  @Override
  public e_2<List<MiniPlan>> getAllMiniPlans() {
    return e_2.h(() -> AppDatabase.planDao().getAllMiniPlans());
  }

  @Override
  public e_2<Plan> getOnePlanById(Integer planId) {
    // String.valueOf on a null Integer yields the text "null" rather than throwing, so a null
    // planId reaches the DAO as that string.
    return e_2.h(() -> AppDatabase.planDao().getOnePlanById(String.valueOf(planId)));
  }

  @Override
  public e_2<Boolean> insertPlan(Plan plan) {
    return e_2.h(() -> {
      AppDatabase.planDao().insertOrReplacePlan(plan);
      return true;
    });
  }

  @Override
  public e_2<Boolean> insertPlanList(List<Plan> planList) {
    return e_2.h(() -> {
      AppDatabase.planDao().insertOrReplacePlans(planList);
      return true;
    });
  }

  @Override
  public e_2<Boolean> deletePlanTable() {
    return e_2.h(() -> {
      AppDatabase.planDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in PestPlanSchedule Table   ######

  @Override
  public e_2<List<PestPlanSchedule>> getAllPestPlanSchedule() {
    return e_2.h(() -> AppDatabase.pestPlanScheduleDao().getAllPestSchedules());
  }

  @Override
  public e_2<List<PestPlanSchedule>> getPestPlanSchedulesByPlanId(Integer planId) {
    return e_2.h(() -> AppDatabase.pestPlanScheduleDao().getPestPlanSchedulesByPlanId(planId));
  }

  @Override
  public e_2<Boolean> insertPestPlanSchedules(List<PestPlanSchedule> pestPlanScheduleList) {
    return e_2.h(() -> {
      AppDatabase.pestPlanScheduleDao().insertOrReplacePestPlanSchedules(pestPlanScheduleList);
      return true;
    });
  }

  @Override
  public e_2<Boolean> deletePestPlanScheduleTable() {
    return e_2.h(() -> {
      AppDatabase.pestPlanScheduleDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in PlanFertilizer Table   ######

  @Override
  public e_2<List<PlanFertilizer>> getAllPlanFertilizers() {
    return e_2.h(() -> AppDatabase.planFertilizerDao().getAllPlanFertilizers());
  }

  @Override
  public e_2<PlanFertilizer> getPlanFertilizerByPlanId(String planId) {
    return e_2.h(() -> AppDatabase.planFertilizerDao().getOnePlanFertilizerByPlanId(planId));
  }

  @Override
  public e_2<Boolean> insertPlanFertilizerList(List<PlanFertilizer> planFertilizerList) {
    return e_2.h(() -> {
      AppDatabase.planFertilizerDao().insertOrReplacePlanFertilizers(planFertilizerList);
      return true;
    });
  }

  @Override
  public e_2<Boolean> deletePlanFertilizerTable() {
    return e_2.h(() -> {
      AppDatabase.planFertilizerDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in CropItem Table   ######

  @Override
  public e_2<List<CropItem>> getAllCrops() {
    return e_2.h(() -> AppDatabase.cropDao().getAllCropItems());
  }

  @Override
  public e_2<CropItem> getCropItemById(Integer cropId) {
    return e_2.h(() -> AppDatabase.cropDao().getOneCropItemById(cropId));
  }

  @Override
  public e_2<Boolean> insertCropList(List<CropItem> cropItemList) {
    return e_2.h(() -> {
      AppDatabase.cropDao().insertOrReplaceCropItems(cropItemList);
      return true;
    });
  }

  @Override
  public e_2<Boolean> deleteCropsTable() {
    return e_2.h(() -> {
      AppDatabase.cropDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in AlveTra Table   ######

  @Override
  public e_2<AlveTra> getAlveTra(Integer alveTraId) {
    return e_2.h(() -> AppDatabase.alveTraDao().getOneAlveTraById(alveTraId));
  }

  @Override
  public e_2<Boolean> insertAlveTra(AlveTra alveTra) {
    return e_2.h(() -> {
      AppDatabase.alveTraDao().insertOrReplaceAlveTra(alveTra);
      return true;
    });
  }

  @Override
  public e_2<Boolean> deleteAlveTraTable() {
    return e_2.h(() -> {
      AppDatabase.alveTraDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in TelroTra Table   ######

  @Override
  public e_2<TelroTra> getTelroTra(Integer farmId, Boolean isUnpaidFarm) {
    // farmId and isUnpaidFarm are passed through as given, so a null in either reaches the DAO
    // query unchanged.
    return e_2.h(
        () ->
            AppDatabase.farmMappingsDao()
                .getOneTelroTraItemByIdAndIsUnTorriVio(farmId, isUnpaidFarm));
  }

  @Override
  public e_2<List<TelroTra>> getAllTelroTraByIds(Integer[] ids) {
    // The ids array is passed through unchanged, and the DAO receives the same array reference.
    return e_2.h(() -> AppDatabase.farmMappingsDao().getAllTelroTraByIds(ids));
  }

  @Override
  public e_2<Boolean> insertTelroTra(TelroTra telroTra) {
    return e_2.h(() -> {
      AppDatabase.farmMappingsDao().insertOrReplaceTelroTra(telroTra);
      return true;
    });
  }

  @Override
  public e_2<Boolean> updateTelroTraData(Integer planId, Boolean isUnpaidFarmMapped) {
    return e_2.h(
        () -> {
          // This update goes through planDao, not farmMappingsDao, even though it sits with the
          // farm-mapping methods.
          AppDatabase.planDao().updateTelroTraData(planId, isUnpaidFarmMapped);
          return true;
        });
  }

  @Override
  public e_2<Integer> unpaidFarmLimitCount() {
    // This count comes from myFarmDao, not farmMappingsDao.
    return e_2.h(() -> AppDatabase.myFarmDao().unpaidFarmLimitCount());
  }

  //    ######   Basic CRUD operations in AlveTraFile Table   ######

  @Override
  public e_2<AlveTraFile> getAlveTraFile(Integer farmId, Boolean isUnpaidFarm) {
    return e_2.h(() -> AppDatabase.alveTraFileDao()
        .getOneAlveTraFileItemByIdAndIsUnTorriVio(farmId, isUnpaidFarm));
  }

  @Override
  public e_2<Boolean> insertAlveTraFile(AlveTraFile alveTraFile) {
    return e_2.h(() -> {
      AppDatabase.alveTraFileDao().insertOrReplaceAlveTraFile(alveTraFile);
      return true;
    });
  }

  //     ######   Basic CRUD operations of AreaUnit Class   ######
  @Override
  public e_2<List<AreaUnit>> getAllAreaUnit() {
    return e_2.h(() -> AppDatabase.areaUnitDao().getAllAreaUnit());
  }

  @Override
  public e_2<AreaUnit> getAreaUnit(Integer auId) {
    return e_2.h(() -> AppDatabase.areaUnitDao().getAreaUnitId(auId));
  }

  @Override
  public e_2<Boolean> insertAreaUnitList(List<AreaUnit> plList) {
    return e_2.h(
        () -> {
          AppDatabase.areaUnitDao().insertOrReplaceAreaUnits(plList);
          return true;
        });
  }

  @Override
  public e_2<Boolean> deleteAreaUnitTable() {
    return e_2.h(
        () -> {
          AppDatabase.areaUnitDao().deleteAll();
          return true;
        });
  }

  //     ######   Basic CRUD operations of SelectionCrop Class   ######

  @Override
  public e_2<List<SelectionCrop>> getAllSelectionCrop() {
    return e_2.h(() -> AppDatabase.selectionCropDao().getAllSelectionCrop());
  }

  @Override
  public e_2<List<SelectionCrop>> getSelectionCropsForApp() {
    return e_2.h(() -> AppDatabase.selectionCropDao().getAllSelectionCropsForApp());
  }

  @Override
  public e_2<SelectionCrop> getSelectionCrop(Integer itemId) {
    return e_2.h(() -> AppDatabase.selectionCropDao().getSelectionCropId(itemId));
  }

  @Override
  public e_2<Boolean> insertSelectionCropList(List<SelectionCrop> selectionCropList) {
    return e_2.h(() -> {
      AppDatabase.selectionCropDao().insertOrReplaceSelectionCrops(selectionCropList);
      return true;
    });
  }

  @Override
  public e_2<Boolean> deleteSelectionCropTable() {
    return e_2.h(() -> {
      AppDatabase.selectionCropDao().deleteAll();
      return true;
    });
  }

  //     ######   Basic CRUD operations of HomePageDynamicUI Class   ######

  @Override
  public e_2<HomePageDynamicUIEntity> getOneHomePageDUItemById(Integer duId) {
    return e_2.h(() -> AppDatabase.homePageDynamicUIDao().getOneDUItemById(duId));
  }

  @Override
  public e_2<HomePageDynamicUIEntity> getOneDURecordWithoutId() {
    // This reads a record with no id argument, unlike getOneHomePageDUItemById.
    return e_2.h(() -> AppDatabase.homePageDynamicUIDao().getOneDURecordWithoutId());
  }

  @Override
  public e_2<Boolean> insertHomePageDUItem(HomePageDynamicUIEntity duItem) {
    return e_2.h(() -> {
      AppDatabase.homePageDynamicUIDao().insertOrReplaceDUItem(duItem);
      return true;
    });
  }

  @Override
  public e_2<Boolean> deleteHomePageDUTable() {
    return e_2.h(() -> {
      AppDatabase.homePageDynamicUIDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in DynamicNotification Table   ######

  @Override
  public e_2<Integer> getDynamicNotificationUnreadCount() {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().getDynamicNotificationUnreadCount());
  }

  @Override
  public e_2<List<DynamicNotification>> getAllDynamicNotifications() {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().getAllDynamicNotifications());
  }

  @Override
  public e_2<List<DynamicNotification>> getOneDynamicNotificationByTypeId(String[] typeId) {
    // typeId is an array even though the method name says One, and the result is a list.
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().getOneDynamicNotificationByTypeId(typeId));
  }

  @Override
  public e_2<DynamicNotification> checkForDynamicNotificationDataExist(Integer notificationId) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().checkDynamicNotificationDataExist(notificationId));
  }

  @Override
  public e_2<Integer> getDynamicNotificationCountByType(String[] typeId) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().queryDynamicNotificationCountByTypeId(typeId));
  }

  @Override
  public e_2<Boolean> insertDynamicNotification(DynamicNotification dynamicNotification) {
    return e_2.h(() -> {
      AppDatabase.dynamicNotificationDao().insertOrReplaceDynamicNotification(dynamicNotification);
      return true;
    });
  }

  @Override
  public e_2<Boolean> insertDynamicNotificationsList(List<DynamicNotification> dynamicNotificationList) {
    return e_2.h(() -> {
      // This list insert uses the ignore variant, while forceInsertDynamicNotificationsList below
      // uses the replace variant. Pick the method by which behaviour the caller needs for rows
      // that are already stored.
      AppDatabase.dynamicNotificationDao().insertOrIgnoreDynamicNotifications(dynamicNotificationList);
      return true;
    });
  }

  @Override
  public e_2<Boolean> forceInsertDynamicNotificationsList(List<DynamicNotification> dynamicNotificationList) {
    return e_2.h(() -> {
      // This is the replace counterpart of insertDynamicNotificationsList above. The single-item
      // insertDynamicNotification also uses replace.
      AppDatabase.dynamicNotificationDao().insertOrReplaceDynamicNotifications(dynamicNotificationList);
      return true;
    });
  }

  @Override
  public e_2<Boolean> deleteDynamicNotificationsTable() {
    return e_2.h(() -> {
      AppDatabase.dynamicNotificationDao().deleteAll();
      return true;
    });
  }

  //    ######   Custom init logic  in DynamicNotification Table   ######

  @Override
  public e_2<List<DynamicNotification>> initialPage(Integer limit) {
    // This is the first page, capped at limit. Later pages come from pageAfter with a time value
    // as the cursor.
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initialPage(limit));
  }

  @Override
  public e_2<List<DynamicNotification>> pageAfter(String time, Integer limit) {
    // time and limit are passed straight through. The same time string and limit on an unchanged
    // table give the DAO the same inputs.
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().pageAfter(time, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initialPageNotificationTypeId(String[] typeId, Integer limit) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initialPageNotificationTypeId(typeId, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initialPageNotificationWbdaId(String[] typeId, String[] wbdaIds, String[] wbdaCodes, Integer limit) {
    // The three arrays are passed in the DAO's order, typeId, wbdaIds, wbdaCodes, and this matches
    // the method's own parameter order.
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initialPageNotificationWbdaId(typeId, wbdaIds, wbdaCodes, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initialPagePlanNotification(String[] typeId, String[] wbdaIds, Integer limit) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initialPagePlanNotification(typeId, wbdaIds, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> pageAfterNotificationTypeId(String[] typeId, String time, Integer limit) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().pageAfterNotificationTypeId(typeId, time, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> pageAfterNotificationWbdaId(String[] typeId, String[] wbdaIds, String[] wbdaCodes, String time, Integer limit) {
    // The argument order matches this method's parameters, unlike initWbdaNotificationAsPerFarmId.
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().pageAfterNotificationWbdaId(typeId, wbdaIds, wbdaCodes, time, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> pageAfterPagePlanNotification(String[] typeId, String[] wbdaIds, String time, Integer limit) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().pageAfterPagePlanNotification(typeId, wbdaIds, time, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initWbdaNotificationAsPerFarmId(String[] typeIds, String[] wbdaIds, String[] wbdaCodes) {
    // The DAO receives wbdaCodes before wbdaIds, the reverse of this method's parameter order.
    // Check the DAO signature before reordering either side, since both are String[] and a swap
    // still compiles.
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().getNotificationWbdaId(typeIds, wbdaCodes, wbdaIds));
  }

  @Override
  public e_2<List<DynamicNotification>> initWbdaNotificationPlanId(String[] typeIds, String[] wbdaIds, String[] wbdaCodes, Integer planId, Integer limit) {
    // The null check runs before the comparison, so a null planId never gets unboxed. Null, 0 and
    // negative values such as -1 all take the branch without a plan id.
    if (planId != null && planId > 0) {
      // Unlike its sibling methods, this one picks the query when the method is called, not inside
      // the lambda.
      return e_2.h(() -> AppDatabase.dynamicNotificationDao().getNotificationWbdaPlanId(typeIds, wbdaCodes, wbdaIds, planId, limit));
    } else {
      // This query gets no plan id, so it does not narrow by plan.
      return e_2.h(() -> AppDatabase.dynamicNotificationDao().getInitialNotificationWbdaPlanId(typeIds, wbdaCodes, wbdaIds, limit));
    }
  }

  @Override
  public e_2<List<DynamicNotification>> initCustomDynamicNotification(String[] typeId, Integer limit) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initCustomDynamicNotification(typeId, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initCustomDynamicNotification(String[] typeId, Integer farmId, Integer limit) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initCustomDynamicNotification(typeId, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initFirstCustomDynamicNotification(String[] typeId, Integer limit) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initFirstCustomDynamicNotification(typeId, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initLoadMoreCustomNotification(String[] typeId, Integer cropId, Integer limit) {
    // cropId narrows this query, unlike initCustomDynamicNotification, which passes only typeId
    // and limit.
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initLoadMoreCustomDynamicNotification(typeId, cropId, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initPastCustomDynamicNotification(String[] typeId, Integer cropId, String time, Integer limit) {
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initPastCustomDynamicNotification(typeId, cropId, time, limit));
  }

  @Override
  public e_2<List<DynamicNotification>> initExcludedCustomDynamicNotification(String[] typeId, Integer cropId, Integer[] excludeIds, Integer limit) {
    // excludeIds is passed as given. Callers supply the ids already shown to keep them out of this
    // result.
    return e_2.h(() -> AppDatabase.dynamicNotificationDao().initExcludedCustomDynamicNotification(typeId, cropId, excludeIds, limit));
  }
}
