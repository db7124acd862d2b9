/*
 * Puts the local database behind the DbHelper interface, so that each read, insert and delete on
 * its tables comes back as an RxJava Single. Each method only builds a deferred Single, and the
 * database is touched only when a caller subscribes. Each later subscription runs the DAO call
 * again, on whatever thread the caller's scheduler supplies, so a write Single that is never
 * subscribed changes nothing. The lambdas capture arguments by reference, so a list or array
 * changed after the call but before subscription is read in its changed state. An exception thrown
 * by a DAO, or a null returned by a read, reaches the subscriber through onError instead of being
 * thrown here.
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
 * Each method hands a single DAO call to Single.fromCallable inside a lambda. Write methods return a fixed true,
 * so a failure can only show up as an exception from the DAO, never as false.
 */
public class AppDbHelper implements DbHelper {

  /**
   * The field shares its name with its type. Inside the lambdas the simple name resolves to this
   * field, because Java prefers a variable over a type when both fit, so every DAO accessor below
   * is an instance call on the stored database.
   */
  private final AppDatabase AppDatabase;

  /**
   * There is no null check here. A null database only shows up when a returned Single is
   * subscribed, as a NullPointerException delivered through onError.
   */
  public AppDbHelper(AppDatabase database) {
    AppDatabase = database;
  }

  //    ######   Basic CRUD operations in myFarm Table   ######
  @Override
  public Single<List<MyFarm>> getAllMyFarm() {
    return Single.fromCallable(() -> AppDatabase.myFarmDao().getAllMyFarm());
  }

  @Override
  public Single<MyFarm> getMyFarm(Integer mfid) {
    // mfid.toString() runs inside the callable, so a null mfid fails the Single at subscription
    // rather than at this call. For example, 12 reaches the DAO as the string "12".
    return Single.fromCallable(() -> AppDatabase.myFarmDao().getOneMyFarmById(mfid.toString()));
  }

  @Override
  public Single<Boolean> insertMyFarm(MyFarm myFarm) {
    return Single.fromCallable(
        () -> {
          AppDatabase.myFarmDao().insertOrReplaceMyFarm(myFarm);
          return true;
        });
  }

  @Override
  public Single<Boolean> insertMyFarmList(List<MyFarm> myFarmList) {
    return Single.fromCallable(
        () -> {
          AppDatabase.myFarmDao().insertOrReplaceMyFarms(myFarmList);
          return true;
        });
  }

  /**
   * The DAO's deleteAll is called and the Single emits true whether or not the table held any
   * rows.
   */
  @Override
  public Single<Boolean> deleteMyFarmTable() {
    return Single.fromCallable(
        () -> {
          AppDatabase.myFarmDao().deleteAll();
          return true;
        });
  }

  /**
   * The id arrives already as a String, so unlike getMyFarm no conversion happens before the
   * delete.
   */
  @Override
  public Single<Boolean> deleteMyFarm(String mfid) {
    return Single.fromCallable(
        () -> {
          AppDatabase.myFarmDao().deleteMyFarm(mfid);
          return true;
        });
  }

  //    ######   Basic CRUD operations in Plan Table   ######

  @Override
  public Single<List<Plan>> getAllPlans() {
    return Single.fromCallable(() -> AppDatabase.planDao().getAllPlans());
  }

  @Override
  public Single<List<MiniPlan>> getAllMiniPlans() {
    return Single.fromCallable(() -> AppDatabase.planDao().getAllMiniPlans());
  }

  @Override
  public Single<Plan> getOnePlanById(Integer planId) {
    // String.valueOf turns 7 into "7", but it turns a null planId into the text "null" instead of
    // failing. In the same case getMyFarm's toString throws.
    return Single.fromCallable(() -> AppDatabase.planDao().getOnePlanById(String.valueOf(planId)));
  }

  @Override
  public Single<Boolean> insertPlan(Plan plan) {
    return Single.fromCallable(() -> {
      AppDatabase.planDao().insertOrReplacePlan(plan);
      return true;
    });
  }

  @Override
  public Single<Boolean> insertPlanList(List<Plan> planList) {
    return Single.fromCallable(() -> {
      AppDatabase.planDao().insertOrReplacePlans(planList);
      return true;
    });
  }

  @Override
  public Single<Boolean> deletePlanTable() {
    return Single.fromCallable(() -> {
      AppDatabase.planDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in PestPlanSchedule Table   ######

  @Override
  public Single<List<PestPlanSchedule>> getAllPestPlanSchedule() {
    return Single.fromCallable(() -> AppDatabase.pestPlanScheduleDao().getAllPestSchedules());
  }

  /**
   * planId is handed over as an Integer here, unlike getOnePlanById, which converts its id to a
   * string first.
   */
  @Override
  public Single<List<PestPlanSchedule>> getPestPlanSchedulesByPlanId(Integer planId) {
    return Single.fromCallable(() -> AppDatabase.pestPlanScheduleDao().getPestPlanSchedulesByPlanId(planId));
  }

  @Override
  public Single<Boolean> insertPestPlanSchedules(List<PestPlanSchedule> pestPlanScheduleList) {
    return Single.fromCallable(() -> {
      AppDatabase.pestPlanScheduleDao().insertOrReplacePestPlanSchedules(pestPlanScheduleList);
      return true;
    });
  }

  @Override
  public Single<Boolean> deletePestPlanScheduleTable() {
    return Single.fromCallable(() -> {
      AppDatabase.pestPlanScheduleDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in PlanFertilizer Table   ######

  @Override
  public Single<List<PlanFertilizer>> getAllPlanFertilizers() {
    return Single.fromCallable(() -> AppDatabase.planFertilizerDao().getAllPlanFertilizers());
  }

  /**
   * This lookup takes the plan id as a String, unlike the plan and pest schedule lookups, which
   * take an Integer.
   */
  @Override
  public Single<PlanFertilizer> getPlanFertilizerByPlanId(String planId) {
    return Single.fromCallable(() -> AppDatabase.planFertilizerDao().getOnePlanFertilizerByPlanId(planId));
  }

  @Override
  public Single<Boolean> insertPlanFertilizerList(List<PlanFertilizer> planFertilizerList) {
    return Single.fromCallable(() -> {
      AppDatabase.planFertilizerDao().insertOrReplacePlanFertilizers(planFertilizerList);
      return true;
    });
  }

  @Override
  public Single<Boolean> deletePlanFertilizerTable() {
    return Single.fromCallable(() -> {
      AppDatabase.planFertilizerDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in CropItem Table   ######

  @Override
  public Single<List<CropItem>> getAllCrops() {
    return Single.fromCallable(() -> AppDatabase.cropDao().getAllCropItems());
  }

  @Override
  public Single<CropItem> getCropItemById(Integer cropId) {
    return Single.fromCallable(() -> AppDatabase.cropDao().getOneCropItemById(cropId));
  }

  /**
   * The whole list goes to the DAO in one call. An empty list is passed through as is and the
   * Single still emits true.
   */
  @Override
  public Single<Boolean> insertCropList(List<CropItem> cropItemList) {
    return Single.fromCallable(() -> {
      AppDatabase.cropDao().insertOrReplaceCropItems(cropItemList);
      return true;
    });
  }

  @Override
  public Single<Boolean> deleteCropsTable() {
    return Single.fromCallable(() -> {
      AppDatabase.cropDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in AlveTra Table   ######

  @Override
  public Single<AlveTra> getAlveTra(Integer alveTraId) {
    return Single.fromCallable(() -> AppDatabase.alveTraDao().getOneAlveTraById(alveTraId));
  }

  @Override
  public Single<Boolean> insertAlveTra(AlveTra alveTra) {
    return Single.fromCallable(() -> {
      AppDatabase.alveTraDao().insertOrReplaceAlveTra(alveTra);
      return true;
    });
  }

  @Override
  public Single<Boolean> deleteAlveTraTable() {
    return Single.fromCallable(() -> {
      AppDatabase.alveTraDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in TelroTra Table   ######

  @Override
  public Single<TelroTra> getTelroTra(Integer farmId, Boolean isUnpaidFarm) {
    // The read goes through farmMappingsDao. Both farmId and the isUnpaidFarm flag go to the DAO
    // unchanged, so the same farmId with the opposite flag is a different lookup.
    return Single.fromCallable(
        () ->
            AppDatabase.farmMappingsDao()
                .getOneTelroTraItemByIdAndIsUnTorriVio(farmId, isUnpaidFarm));
  }

  /**
   * The array reference is captured, so elements replaced after this call but before subscription
   * are the ones the query sees.
   */
  @Override
  public Single<List<TelroTra>> getAllTelroTraByIds(Integer[] ids) {
    return Single.fromCallable(() -> AppDatabase.farmMappingsDao().getAllTelroTraByIds(ids));
  }

  @Override
  public Single<Boolean> insertTelroTra(TelroTra telroTra) {
    return Single.fromCallable(() -> {
      AppDatabase.farmMappingsDao().insertOrReplaceTelroTra(telroTra);
      return true;
    });
  }

  /**
   * Although it sits with the TelroTra operations, this update goes through planDao, with planId
   * and the mapped flag passed unchanged.
   */
  @Override
  public Single<Boolean> updateTelroTraData(Integer planId, Boolean isUnpaidFarmMapped) {
    return Single.fromCallable(
        () -> {
          AppDatabase.planDao().updateTelroTraData(planId, isUnpaidFarmMapped);
          return true;
        });
  }

  /**
   * The count comes from myFarmDao. If the DAO returns null instead of an Integer, the Single
   * fails rather than emitting zero.
   */
  @Override
  public Single<Integer> unpaidFarmLimitCount() {
    return Single.fromCallable(() -> AppDatabase.myFarmDao().unpaidFarmLimitCount());
  }

  //    ######   Basic CRUD operations in AlveTraFile Table   ######

  @Override
  public Single<AlveTraFile> getAlveTraFile(Integer farmId, Boolean isUnpaidFarm) {
    // The lookup has the same id-plus-flag shape as getTelroTra, but it reads through
    // alveTraFileDao.
    return Single.fromCallable(() -> AppDatabase.alveTraFileDao()
        .getOneAlveTraFileItemByIdAndIsUnTorriVio(farmId, isUnpaidFarm));
  }

  @Override
  public Single<Boolean> insertAlveTraFile(AlveTraFile alveTraFile) {
    return Single.fromCallable(() -> {
      AppDatabase.alveTraFileDao().insertOrReplaceAlveTraFile(alveTraFile);
      return true;
    });
  }

  //     ######   Basic CRUD operations of AreaUnit Class   ######
  @Override
  public Single<List<AreaUnit>> getAllAreaUnit() {
    return Single.fromCallable(() -> AppDatabase.areaUnitDao().getAllAreaUnit());
  }

  /**
   * The read is keyed by the Integer auId as given; a null id is passed straight to the DAO.
   */
  @Override
  public Single<AreaUnit> getAreaUnit(Integer auId) {
    return Single.fromCallable(() -> AppDatabase.areaUnitDao().getAreaUnitId(auId));
  }

  @Override
  public Single<Boolean> insertAreaUnitList(List<AreaUnit> plList) {
    return Single.fromCallable(
        () -> {
          AppDatabase.areaUnitDao().insertOrReplaceAreaUnits(plList);
          return true;
        });
  }

  @Override
  public Single<Boolean> deleteAreaUnitTable() {
    return Single.fromCallable(
        () -> {
          AppDatabase.areaUnitDao().deleteAll();
          return true;
        });
  }

  //     ######   Basic CRUD operations of SelectionCrop Class   ######

  @Override
  public Single<List<SelectionCrop>> getAllSelectionCrop() {
    return Single.fromCallable(() -> AppDatabase.selectionCropDao().getAllSelectionCrop());
  }

  /**
   * This uses a separate DAO query from getAllSelectionCrop, and which rows it returns is decided
   * inside that query.
   */
  @Override
  public Single<List<SelectionCrop>> getSelectionCropsForApp() {
    return Single.fromCallable(() -> AppDatabase.selectionCropDao().getAllSelectionCropsForApp());
  }

  @Override
  public Single<SelectionCrop> getSelectionCrop(Integer itemId) {
    return Single.fromCallable(() -> AppDatabase.selectionCropDao().getSelectionCropId(itemId));
  }

  @Override
  public Single<Boolean> insertSelectionCropList(List<SelectionCrop> selectionCropList) {
    return Single.fromCallable(() -> {
      AppDatabase.selectionCropDao().insertOrReplaceSelectionCrops(selectionCropList);
      return true;
    });
  }

  @Override
  public Single<Boolean> deleteSelectionCropTable() {
    return Single.fromCallable(() -> {
      AppDatabase.selectionCropDao().deleteAll();
      return true;
    });
  }

  //     ######   Basic CRUD operations of HomePageDynamicUI Class   ######

  @Override
  public Single<HomePageDynamicUIEntity> getOneHomePageDUItemById(Integer duId) {
    return Single.fromCallable(() -> AppDatabase.homePageDynamicUIDao().getOneDUItemById(duId));
  }

  /**
   * No key is passed, so which single record comes back is decided entirely by the DAO query.
   */
  @Override
  public Single<HomePageDynamicUIEntity> getOneDURecordWithoutId() {
    return Single.fromCallable(() -> AppDatabase.homePageDynamicUIDao().getOneDURecordWithoutId());
  }

  @Override
  public Single<Boolean> insertHomePageDUItem(HomePageDynamicUIEntity duItem) {
    return Single.fromCallable(() -> {
      AppDatabase.homePageDynamicUIDao().insertOrReplaceDUItem(duItem);
      return true;
    });
  }

  @Override
  public Single<Boolean> deleteHomePageDUTable() {
    return Single.fromCallable(() -> {
      AppDatabase.homePageDynamicUIDao().deleteAll();
      return true;
    });
  }

  //    ######   Basic CRUD operations in DynamicNotification Table   ######

  @Override
  public Single<Integer> getDynamicNotificationUnreadCount() {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().getDynamicNotificationUnreadCount());
  }

  @Override
  public Single<List<DynamicNotification>> getAllDynamicNotifications() {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().getAllDynamicNotifications());
  }

  /**
   * Despite its name this emits a list, matching any of the type ids in the array.
   */
  @Override
  public Single<List<DynamicNotification>> getOneDynamicNotificationByTypeId(String[] typeId) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().getOneDynamicNotificationByTypeId(typeId));
  }

  /**
   * The row itself is emitted, not a Boolean. Because fromCallable rejects null, a DAO result of
   * null arrives as onError, so callers testing for existence must treat the error path as the
   * not-found case.
   */
  @Override
  public Single<DynamicNotification> checkForDynamicNotificationDataExist(Integer notificationId) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().checkDynamicNotificationDataExist(notificationId));
  }

  @Override
  public Single<Integer> getDynamicNotificationCountByType(String[] typeId) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().queryDynamicNotificationCountByTypeId(typeId));
  }

  @Override
  public Single<Boolean> insertDynamicNotification(DynamicNotification dynamicNotification) {
    return Single.fromCallable(() -> {
      AppDatabase.dynamicNotificationDao().insertOrReplaceDynamicNotification(dynamicNotification);
      return true;
    });
  }

  /**
   * The list goes to the DAO's insert-or-ignore method, whereas
   * forceInsertDynamicNotificationsList below goes to the insert-or-replace one. Choose between
   * them by whether existing rows should be overwritten.
   */
  @Override
  public Single<Boolean> insertDynamicNotificationsList(List<DynamicNotification> dynamicNotificationList) {
    return Single.fromCallable(() -> {
      AppDatabase.dynamicNotificationDao().insertOrIgnoreDynamicNotifications(dynamicNotificationList);
      return true;
    });
  }

  @Override
  public Single<Boolean> forceInsertDynamicNotificationsList(List<DynamicNotification> dynamicNotificationList) {
    return Single.fromCallable(() -> {
      AppDatabase.dynamicNotificationDao().insertOrReplaceDynamicNotifications(dynamicNotificationList);
      return true;
    });
  }

  @Override
  public Single<Boolean> deleteDynamicNotificationsTable() {
    return Single.fromCallable(() -> {
      AppDatabase.dynamicNotificationDao().deleteAll();
      return true;
    });
  }

  //    ######   Custom init logic  in DynamicNotification Table   ######

  @Override
  public Single<List<DynamicNotification>> initialPage(Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initialPage(limit));
  }

  @Override
  public Single<List<DynamicNotification>> pageAfter(String time, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().pageAfter(time, limit));
  }

  /**
   * This and the following initialPage and pageAfter variants narrow by the type ids, and in some
   * cases by wbda ids and codes. Each passes its arrays, time and limit straight to the matching
   * DAO query.
   */
  @Override
  public Single<List<DynamicNotification>> initialPageNotificationTypeId(String[] typeId, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initialPageNotificationTypeId(typeId, limit));
  }

  @Override
  public Single<List<DynamicNotification>> initialPageNotificationWbdaId(String[] typeId, String[] wbdaIds, String[] wbdaCodes, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initialPageNotificationWbdaId(typeId, wbdaIds, wbdaCodes, limit));
  }

  @Override
  public Single<List<DynamicNotification>> initialPagePlanNotification(String[] typeId, String[] wbdaIds, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initialPagePlanNotification(typeId, wbdaIds, limit));
  }

  @Override
  public Single<List<DynamicNotification>> pageAfterNotificationTypeId(String[] typeId, String time, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().pageAfterNotificationTypeId(typeId, time, limit));
  }

  @Override
  public Single<List<DynamicNotification>> pageAfterNotificationWbdaId(String[] typeId, String[] wbdaIds, String[] wbdaCodes, String time, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().pageAfterNotificationWbdaId(typeId, wbdaIds, wbdaCodes, time, limit));
  }

  @Override
  public Single<List<DynamicNotification>> pageAfterPagePlanNotification(String[] typeId, String[] wbdaIds, String time, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().pageAfterPagePlanNotification(typeId, wbdaIds, time, limit));
  }

  /**
   * The DAO receives wbdaCodes before wbdaIds, which is the reverse of this method's parameter
   * order. No limit is passed.
   */
  @Override
  public Single<List<DynamicNotification>> initWbdaNotificationAsPerFarmId(String[] typeIds, String[] wbdaIds, String[] wbdaCodes) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().getNotificationWbdaId(typeIds, wbdaCodes, wbdaIds));
  }

  /**
   * The branch is chosen when the Single is built, not when it is subscribed. A planId of 5
   * selects the plan-scoped query, while null, 0 or -3 fall to the query without a plan id. Both
   * branches receive codes before ids, and both receive the limit.
   */
  @Override
  public Single<List<DynamicNotification>> initWbdaNotificationPlanId(String[] typeIds, String[] wbdaIds, String[] wbdaCodes, Integer planId, Integer limit) {
    if (planId != null && planId > 0) {
      return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().getNotificationWbdaPlanId(typeIds, wbdaCodes, wbdaIds, planId, limit));
    } else {
      return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().getInitialNotificationWbdaPlanId(typeIds, wbdaCodes, wbdaIds, limit));
    }
  }

  @Override
  public Single<List<DynamicNotification>> initCustomDynamicNotification(String[] typeId, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initCustomDynamicNotification(typeId, limit));
  }

  @Override
  public Single<List<DynamicNotification>> initCustomDynamicNotification(String[] typeId, Integer farmId, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initCustomDynamicNotification(typeId, limit));
  }

  /**
   * This uses its own DAO query, distinct from initCustomDynamicNotification, with the same typeId
   * and limit arguments.
   */
  @Override
  public Single<List<DynamicNotification>> initFirstCustomDynamicNotification(String[] typeId, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initFirstCustomDynamicNotification(typeId, limit));
  }

  /**
   * cropId is forwarded with the type ids and limit, so the crop filtering happens inside the DAO
   * query.
   */
  @Override
  public Single<List<DynamicNotification>> initLoadMoreCustomNotification(String[] typeId, Integer cropId, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initLoadMoreCustomDynamicNotification(typeId, cropId, limit));
  }

  /**
   * The time string, together with cropId, is forwarded so the DAO can select notifications
   * relative to that point.
   */
  @Override
  public Single<List<DynamicNotification>> initPastCustomDynamicNotification(String[] typeId, Integer cropId, String time, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initPastCustomDynamicNotification(typeId, cropId, time, limit));
  }

  /**
   * excludeIds is handed over as an Integer array. The rows it names are left out by the DAO
   * query, and it is read at subscription time like the other captured arrays.
   */
  @Override
  public Single<List<DynamicNotification>> initExcludedCustomDynamicNotification(String[] typeId, Integer cropId, Integer[] excludeIds, Integer limit) {
    return Single.fromCallable(() -> AppDatabase.dynamicNotificationDao().initExcludedCustomDynamicNotification(typeId, cropId, excludeIds, limit));
  }
}
