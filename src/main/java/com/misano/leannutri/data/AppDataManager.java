/*
 * Acts as the app's single data-access facade: every call reaches a local database helper, a
 * key-value preferences helper, or a Retrofit service built from ApiInterface. Database and
 * network operations return RxJava Single values that callers subscribe to, while preference reads
 * and writes hand back plain values on the calling thread. Many methods are aliases (seed, drop,
 * get...Data, save...InDb) that route through another method of this class before reaching a
 * helper, so overriding the inner method changes both names. Only a few methods add logic:
 * choosing fetch or upload endpoints from Boolean flags, building multipart file parts, prefixing
 * the stored token, converting the video URL map to and from JSON, and building a separate
 * Retrofit instance for the geolocation lookup.
 */
package com.misano.leannutri.data;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.local.prefs.PreferencesHelper;
import com.misano.leannutri.data.local.room.DbHelper;
import com.misano.leannutri.data.model.api.GetNotificationRepsonse;
import com.misano.leannutri.data.model.api.deletemypref.DeleteMyPreferenceRequest;
import com.misano.leannutri.data.model.api.deletemypref.DeleteMyPreferenceResponse;
import com.misano.leannutri.data.model.api.devices.DevicesRequest;
import com.misano.leannutri.data.model.api.devices.DevicesResponse;
import com.misano.leannutri.data.model.api.getPopCustomImages.PopCustomImagesResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopConfigResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopOtherDetailsResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopPestListResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopPestLite;
import com.misano.leannutri.data.model.api.getadvertlayouts.AddLayout;
import com.misano.leannutri.data.model.api.getadvertlayouts.GetAllAdvertLayoutsResponse;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.api.getadvertsforlayout.GetAllAdvertsForLayoutRequest;
import com.misano.leannutri.data.model.api.getadvertsforlayout.GetAllAdvertsForLayoutResponse;
import com.misano.leannutri.data.model.api.getappconfig.AppConfigData;
import com.misano.leannutri.data.model.api.getareaunit.AreaData;
import com.misano.leannutri.data.model.api.getcroplist.NorvoNix;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.data.model.api.getgeolocation.GeoLocationResponse;
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse;
import com.misano.leannutri.data.model.api.getlogout.LogoutRequestResponse;
import com.misano.leannutri.data.model.api.getmyfarm.MyFarmData;
import com.misano.leannutri.data.model.api.getnewweather.NewWeatherResponse;
import com.misano.leannutri.data.model.api.getnotificationtypes.NotificationType;
import com.misano.leannutri.data.model.api.getstates.State;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;
import com.misano.leannutri.data.model.api.getvillages.Village;
import com.misano.leannutri.data.model.api.pop.PopImage;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.api.poplite.PopLiteResponse;
import com.misano.leannutri.data.model.api.postnotifacknowledgement.Hist;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;
import com.misano.leannutri.data.model.api.uploadfarmmapping.FetchTelroTraResponse;
import com.misano.leannutri.data.model.api.uploadfarmmapping.UploadTelroTraResponse;
import com.misano.leannutri.data.model.api.uploadsoilreport.FetchAlveTraFileResponse;
import com.misano.leannutri.data.model.api.uploadsoilreport.UploadSoiReportResponse;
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
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.model.others.BannerItem;
import com.misano.leannutri.data.model.others.SeltaZaSchedule;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;
import com.misano.leannutri.data.rest.ApiInterface;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import io.reactivex.Single;

/**
 * Keeps no mutable state of its own: every field is final and set once in the constructor, so the
 * thread behaviour of any call is that of the helper or client it reaches. As the DataManager
 * implementation, each public method here is an override, and the interface decides which names
 * exist.
 */
public class AppDataManager implements DataManager {

  private static final String TAG = "AppDataManager";

  private final Context context;
  /**
   * Backs every table read, insert and delete. Results arrive as Single values that this class
   * passes through untouched, with no mapping, retry or error handling added on the way.
   */
  private final DbHelper dbHelper;
  /**
   * Backs every flag, counter, cached map and last-sync timestamp below. Its getters return values
   * directly, so they do not need a subscription the way the database and network methods do.
   */
  private final PreferencesHelper preferencesHelper;
  /**
   * Read only by storeVideoUrlMapping and fetchVideoUrlMapping, which turn the video URL map into
   * a JSON string and back.
   */
  private final Gson gson;
  /**
   * Shared instance behind every backend request. Each request method builds an ApiInterface proxy
   * from it, so base URL, converters and call adapter are whatever the injected instance was built
   * with.
   */
  private final Retrofit retrofit;
  /**
   * Reused as the HTTP client of the separate Retrofit instance in makeGetGeoLocationRequest, so
   * any interceptors or timeouts configured on it also apply to that lookup.
   */
  private final OkHttpClient okHttpClient;

  /**
   * Stores the collaborators exactly as given and does no checking. A null helper only shows up as
   * a NullPointerException when a method that uses it runs.
   */
  public AppDataManager(
      Context context,
      DbHelper dbHelper,
      PreferencesHelper preferencesHelper,
      Gson gson,
      Retrofit retrofit,
      OkHttpClient okHttpClient) {
    this.context = context;
    this.dbHelper = dbHelper;
    this.preferencesHelper = preferencesHelper;
    this.gson = gson;
    this.retrofit = retrofit;
    this.okHttpClient = okHttpClient;
  }

  /**
   * Passes token, content type, user id and device id in the order ApiInterface declares them. All
   * four are Strings, so the compiler cannot catch a swapped pair; keep the order matched to the
   * interface.
   */
  @Override
  public Single<GetNotificationRepsonse> makeGetNotificationRequest(
      String accessToken, String contentType, String userId, String deviceId) {
    // Calls retrofit.create on every invocation instead of keeping a proxy in a field. Retrofit
    // caches parsed method data inside the instance, so repeated creation stays cheap.
    return retrofit
        .create(ApiInterface.class)
        .makeGetNotificationRequest(accessToken, contentType, userId, deviceId);
  }

  @Override
  public Single<List<NotificationType>> makeGetNewNotificationTypesRequest(String accessToken) {
    return retrofit.create(ApiInterface.class).makeGetNewNotificationTypesRequest(accessToken);
  }

  /**
   * First step of the location chain. States are fetched by a numeric country id, and the three
   * methods that follow fetch districts, talukas and villages, each taking a String id named after
   * the level above plus the language code.
   */
  @Override
  public Single<List<State>> makeGetStatesRequest(String accessToken, Integer countryId, String languageCode) {
    return retrofit.create(ApiInterface.class).makeGetStatesRequest(accessToken, countryId, languageCode);
  }

  @Override
  public Single<List<District>> makeGetDistrictsRequest(
      String accessToken, String stateId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetDistrictsRequest(accessToken, stateId, languageCode);
  }

  @Override
  public Single<List<Taluka>> makeGetTalukasRequest(
      String accessToken, String districtId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetTalukasRequest(accessToken, districtId, languageCode);
  }

  @Override
  public Single<List<Village>> makeGetVillagesRequest(
      String accessToken, String talukaId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetVillagesRequest(accessToken, talukaId, languageCode);
  }

  /**
   * The LogoutRequestResponse type serves as both the request body and the reply, so the same
   * object shape goes out and comes back.
   */
  @Override
  public Single<LogoutRequestResponse> makeNewGetLogoutRequest(
      String accessToken,
      LogoutRequestResponse logoutRequest,
      String deviceId,
      String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeNewGetLogoutRequest(accessToken, logoutRequest, deviceId, languageCode);
  }

  /**
   * Only fetches the crop list as a NorvoNix object. Nothing is written to the crop table here, so
   * persisting it needs a separate call to seedCropData or insertCropList with CropItem rows.
   */
  @Override
  public Single<NorvoNix> makeGetCropList(String accessToken) {
    return retrofit.create(ApiInterface.class).makeGetCropList(accessToken);
  }

  @Override
  public Single<AreaData> makeGetAreaUnitList(String accessToken, String contentType) {
    return retrofit.create(ApiInterface.class).makeGetAreaUnitList(accessToken, contentType);
  }

  /**
   * Only fetches. The MyFarm table is not touched, so a caller that wants the farms offline must
   * pass them to insertMyFarmList or seedMyFarmList itself.
   */
  @Override
  public Single<MyFarmData> makeGetMyFarmList(String accessToken, String userId, String contentType) {
    return retrofit.create(ApiInterface.class).makeGetMyFarmList(accessToken, userId, contentType);
  }

  /**
   * Sends a PUT for the given user id. It returns the same UpdateProfileResponse type as
   * makeGetUserRequest, so both calls can feed one result handler.
   */
  @Override
  public Single<UpdateProfileResponse> makePutUpdateUserRequest(
      String accessToken,
      String id,
      UpdateProfileRequest updateProfileRequest,
      String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePutUpdateUserRequest(accessToken, id, updateProfileRequest, languageCode);
  }

  @Override
  public Single<UpdateProfileResponse> makeGetUserRequest(String accessToken, String id) {
    return retrofit.create(ApiInterface.class).makeGetUserRequest(accessToken, id);
  }

  /**
   * getOnePlanDataById and getAllMiniPlanData are aliases that go through getOnePlanById and
   * getAllMiniPlans before reaching dbHelper. A subclass overriding the inner method therefore
   * changes both names.
   */
  @Override
  public Single<Plan> getOnePlanDataById(Integer id) {
    return getOnePlanById(id);
  }

  @Override
  public Single<List<MiniPlan>> getAllMiniPlanData() {
    return getAllMiniPlans();
  }

  @Override
  public Single<List<MyFarm>> getAllMyFarm() {
    return dbHelper.getAllMyFarm();
  }

  /**
   * Routes through getAllMyFarm rather than straight to dbHelper, so both names yield the same
   * Single from the same query.
   */
  @Override
  public Single<List<MyFarm>> getAllMyFarmData() {
    return getAllMyFarm();
  }

  @Override
  public Single<Boolean> deleteMyFarmTable() {
    return dbHelper.deleteMyFarmTable();
  }

  @Override
  public Single<Boolean> deleteMyFarm(String myFarmId) {
    return dbHelper.deleteMyFarm(myFarmId);
  }

  /**
   * dropMyFarm and dropMyFarmTable add no behaviour. Each calls the matching delete method, which
   * owns the dbHelper call, so a change to delete behaviour belongs there.
   */
  @Override
  public Single<Boolean> dropMyFarm(String myFarmId) {
    return deleteMyFarm(myFarmId);
  }

  @Override
  public Single<Boolean> dropMyFarmTable() {
    return deleteMyFarmTable();
  }

  /**
   * seedMyFarmList and seedMyFarm are seeding names for insertMyFarmList and insertMyFarm. Any
   * change to how farms are written belongs in those two insert methods.
   */
  @Override
  public Single<Boolean> seedMyFarmList(List<MyFarm> myFarms) {
    return insertMyFarmList(myFarms);
  }

  @Override
  public Single<Boolean> seedMyFarm(MyFarm myFarm) {
    return insertMyFarm(myFarm);
  }

  @Override
  public Single<Boolean> insertMyFarm(MyFarm myFarm) {
    return dbHelper.insertMyFarm(myFarm);
  }

  @Override
  public Single<MyFarm> getMyFarm(Integer id) {
    return dbHelper.getMyFarm(id);
  }

  @Override
  public Single<Boolean> insertMyFarmList(List<MyFarm> myFarms) {
    return dbHelper.insertMyFarmList(myFarms);
  }

  /**
   * The farm count lives in preferences, apart from the MyFarm table. None of the farm insert or
   * delete methods in this class touch it, so callers must call setMyFarmCount themselves to keep
   * it matching the table.
   */
  @Override
  public Integer getMyFarmCount() {
    return preferencesHelper.getMyFarmCount();
  }

  @Override
  public void setMyFarmCount(Integer value) {
    preferencesHelper.setMyFarmCount(value);
  }

  @Override
  public Single<Boolean> deleteAreaUnitTable() {
    return dbHelper.deleteAreaUnitTable();
  }

  @Override
  public Single<Boolean> dropAreaUnitTable() {
    return deleteAreaUnitTable();
  }

  @Override
  public Single<Boolean> seedAreaUnitList(List<AreaUnit> areaUnits) {
    return insertAreaUnitList(areaUnits);
  }

  /**
   * Writes area units to the table only. The hash map, count and available flag for area units are
   * separate preference values, and they stay as they were unless their own setters are called.
   */
  @Override
  public Single<Boolean> insertAreaUnitList(List<AreaUnit> areaUnits) {
    return dbHelper.insertAreaUnitList(areaUnits);
  }

  @Override
  public Single<List<AreaUnit>> getAllAreaUnit() {
    return dbHelper.getAllAreaUnit();
  }

  @Override
  public Single<AreaUnit> getAreaUnit(Integer id) {
    return dbHelper.getAreaUnit(id);
  }

  /**
   * Sync times are Long values passed straight to and from preferences. Deciding whether a sync is
   * due, for example by comparing with the current time, is left to callers.
   */
  @Override
  public Long getAreaUnitListApiLastSyncTime() {
    return preferencesHelper.getAreaUnitListApiLastSyncTime();
  }

  @Override
  public void setAreaUnitListLastSyncTime(Long value) {
    preferencesHelper.setAreaUnitListLastSyncTime(value);
  }

  @Override
  public Integer getAreaUnitCount() {
    return preferencesHelper.getAreaUnitCount();
  }

  @Override
  public void setAreaUnitCount(Integer value) {
    preferencesHelper.setAreaUnitCount(value);
  }

  @Override
  public Boolean isAreaUnitDataAvailable() {
    return preferencesHelper.isAreaUnitDataAvailable();
  }

  @Override
  public void setIsAreaUnitDataAvailable(Boolean value) {
    preferencesHelper.setIsAreaUnitDataAvailable(value);
  }

  /**
   * Replaces the stored map as a whole; there is no per-key update. To add one AreaUnit, a caller
   * reads the map with getAreaUnitHashMap, changes it and sets it back.
   */
  @Override
  public void setAreaUnitHashMap(HashMap<Integer, AreaUnit> hashmap) {
    preferencesHelper.setAreaUnitHashMap(hashmap);
  }

  @Override
  public HashMap<Integer, AreaUnit> getAreaUnitHashMap() {
    return preferencesHelper.getAreaUnitHashMap();
  }

  @Override
  public void setPlanLastSyncTime(Long value) {
    preferencesHelper.setPlanLastSyncTime(value);
  }

  @Override
  public Long getPlanLastSyncTime() {
    return preferencesHelper.getPlanLastSyncTime();
  }

  @Override
  public void setFertilizersLastSyncTime(Long value) {
    preferencesHelper.setFertilizersLastSyncTime(value);
  }

  @Override
  public Long getFertilizersLastSyncTime() {
    return preferencesHelper.getFertilizersLastSyncTime();
  }

  /**
   * SelectionCrop has two sources: this reads one row from the table by id, while
   * getSelectionCropHashMap reads a map kept in preferences. Nothing in this class keeps the two
   * in step.
   */
  @Override
  public Single<SelectionCrop> getSelectionCrop(Integer id) {
    return dbHelper.getSelectionCrop(id);
  }

  @Override
  public HashMap<Integer, SelectionCrop> getSelectionCropHashMap() {
    return preferencesHelper.getSelectionCropHashMap();
  }

  @Override
  public void setSelectionCropHashMap(HashMap<Integer, SelectionCrop> hashMap) {
    preferencesHelper.setSelectionCropHashMap(hashMap);
  }

  /**
   * Despite the check-style name it yields the DynamicNotification itself as a Single. How a
   * missing row is signalled is decided by dbHelper.
   */
  @Override
  public Single<DynamicNotification> checkForDynamicNotificationDataExist(Integer id) {
    return dbHelper.checkForDynamicNotificationDataExist(id);
  }

  @Override
  public Single<Integer> getDynamicNotificationCountByType(String[] typeIds) {
    return dbHelper.getDynamicNotificationCountByType(typeIds);
  }

  @Override
  public Single<Integer> getDynamicNotificationUnreadCount() {
    return dbHelper.getDynamicNotificationUnreadCount();
  }

  @Override
  public Single<List<DynamicNotification>> getOneDynamicNotificationByTypeId(String[] typeIds) {
    return dbHelper.getOneDynamicNotificationByTypeId(typeIds);
  }

  /**
   * The init, initial, page and pageAfter notification methods below are thin forwards. They pass
   * id arrays, limits, offsets, column names and cursor strings to dbHelper unchanged, and all
   * filtering, ordering and paging logic lives there.
   */
  @Override
  public Single<List<DynamicNotification>> initFirstCustomDynamicNotification(
      String[] ids, Integer limit) {
    return dbHelper.initFirstCustomDynamicNotification(ids, limit);
  }

  @Override
  public Single<List<DynamicNotification>> initLoadMoreCustomNotification(
      String[] typeIds, Integer limit, Integer offset) {
    return dbHelper.initLoadMoreCustomNotification(typeIds, limit, offset);
  }

  @Override
  public Single<List<DynamicNotification>> initPastCustomDynamicNotification(
      String[] ids, Integer limit, String columnName, Integer listSize) {
    return dbHelper.initPastCustomDynamicNotification(ids, limit, columnName, listSize);
  }

  @Override
  public Single<List<DynamicNotification>> initCustomDynamicNotification(
      String[] ids, Integer limit) {
    return dbHelper.initCustomDynamicNotification(ids, limit);
  }

  /**
   * Type ids are Strings but excludedIds are Integers. Ids taken from notifications must therefore
   * be put into an Integer array for the exclusion list, not the String form used for typeIds.
   */
  @Override
  public Single<List<DynamicNotification>> initExcludedCustomDynamicNotification(
      String[] ids, Integer limit, Integer[] excludedIds, Integer offset) {
    return dbHelper.initExcludedCustomDynamicNotification(ids, limit, excludedIds, offset);
  }

  @Override
  public Single<List<DynamicNotification>> initialPage(Integer limit) {
    return dbHelper.initialPage(limit);
  }

  @Override
  public Single<List<DynamicNotification>> initialPageNotificationTypeId(String[] typeId, Integer limit) {
    return dbHelper.initialPageNotificationTypeId(typeId, limit);
  }

  @Override
  public Single<List<DynamicNotification>> initialPageNotificationWbdaId(String[] typeId, String[] farmId, String[] planId, Integer limit) {
    return dbHelper.initialPageNotificationWbdaId(typeId, farmId, planId, limit);
  }

  @Override
  public Single<List<DynamicNotification>> initialPagePlanNotification(String[] farmId, String[] planId, Integer limit) {
    return dbHelper.initialPagePlanNotification(farmId, planId, limit);
  }

  /**
   * This overload adds an offset to initCustomDynamicNotification. Java selects it whenever three
   * arguments are given, so passing null as the third argument still reaches this version, not the
   * two-argument one.
   */
  @Override
  public Single<List<DynamicNotification>> initCustomDynamicNotification(
      String[] ids, Integer limit, Integer offset) {
    return dbHelper.initCustomDynamicNotification(ids, limit, offset);
  }

  @Override
  public Single<List<DynamicNotification>> initWbdaNotificationPlanId(String[] typeIds, String[] wbdaIds, String[] wbdaCodes, Integer planId, Integer limit) {
    return dbHelper.initWbdaNotificationPlanId(typeIds, wbdaIds, wbdaCodes, planId, limit);
  }

  @Override
  public Single<List<DynamicNotification>> initWbdaNotificationAsPerFarmId(String[] typeIds, String[] wbdaIds, String[] wbdaCodes) {
    return dbHelper.initWbdaNotificationAsPerFarmId(typeIds, wbdaIds, wbdaCodes);
  }

  /**
   * The before value is passed on untouched as a String, so its format must match whatever
   * dbHelper compares it against. The variants that follow add type, farm or plan id arrays to the
   * same cursor and limit.
   */
  @Override
  public Single<List<DynamicNotification>> pageAfter(String before, Integer limit) {
    return dbHelper.pageAfter(before, limit);
  }

  @Override
  public Single<List<DynamicNotification>> pageAfterNotificationTypeId(String[] typeId, String before, Integer limit) {
    return dbHelper.pageAfterNotificationTypeId(typeId, before, limit);
  }

  @Override
  public Single<List<DynamicNotification>> pageAfterNotificationWbdaId(String[] typeId, String[] farmId, String[] planId, String before, Integer limit) {
    return dbHelper.pageAfterNotificationWbdaId(typeId, farmId, planId, before, limit);
  }

  @Override
  public Single<List<DynamicNotification>> pageAfterPagePlanNotification(String[] farmId, String[] planId, String before, Integer limit) {
    return dbHelper.pageAfterPagePlanNotification(farmId, planId, before, limit);
  }

  /**
   * forceInsertDynamicNotificationsList and insertDynamicNotificationsList reach different
   * dbHelper methods. Whatever conflict rule each one applies is defined there, so choose between
   * them by that behaviour and not by name alone.
   */
  @Override
  public Single<Boolean> forceInsertDynamicNotificationsList(List<DynamicNotification> notifications) {
    return dbHelper.forceInsertDynamicNotificationsList(notifications);
  }

  @Override
  public Single<Boolean> deleteDynamicNotificationsTable() {
    return dbHelper.deleteDynamicNotificationsTable();
  }

  @Override
  public Single<Boolean> dropDynamicNotificationsTable() {
    return deleteDynamicNotificationsTable();
  }

  @Override
  public Single<Boolean> insertDynamicNotification(DynamicNotification dynamicNotification) {
    return dbHelper.insertDynamicNotification(dynamicNotification);
  }

  @Override
  public Single<Boolean> insertDynamicNotificationsList(List<DynamicNotification> dynamicNotifications) {
    return dbHelper.insertDynamicNotificationsList(dynamicNotifications);
  }

  @Override
  public Single<Boolean> deleteCropsTable() {
    return dbHelper.deleteCropsTable();
  }

  @Override
  public Single<Boolean> dropCropTable() {
    return deleteCropsTable();
  }

  @Override
  public Single<Boolean> seedCropData(List<CropItem> cropItems) {
    return insertCropList(cropItems);
  }

  /**
   * getAllCropData is an alias that goes through getAllCrops, so both return the same query
   * result.
   */
  @Override
  public Single<List<CropItem>> getAllCropData() {
    return getAllCrops();
  }

  @Override
  public Single<List<CropItem>> getAllCrops() {
    return dbHelper.getAllCrops();
  }

  @Override
  public Single<CropItem> getCropItemById(Integer id) {
    return dbHelper.getCropItemById(id);
  }

  /**
   * Selection crops have their own delete path, separate from the crop table cleared by
   * deleteCropsTable. Clearing one here makes no call that clears the other.
   */
  @Override
  public Single<Boolean> deleteSelectionCropTable() {
    return dbHelper.deleteSelectionCropTable();
  }

  @Override
  public Single<Boolean> insertCropList(List<CropItem> cropItems) {
    return dbHelper.insertCropList(cropItems);
  }

  @Override
  public Single<Boolean> dropSelectionCropTable() {
    return deleteSelectionCropTable();
  }

  @Override
  public Single<Boolean> seedSelectionCropList(List<SelectionCrop> selectionCrops) {
    return insertSelectionCropList(selectionCrops);
  }

  @Override
  public Single<Boolean> insertSelectionCropList(List<SelectionCrop> selectionCrops) {
    return dbHelper.insertSelectionCropList(selectionCrops);
  }

  @Override
  public Single<AlveTra> getAlveTra(Integer id) {
    return dbHelper.getAlveTra(id);
  }

  /**
   * Uses the same id lookup as getAlveTra; no separate plan query sits behind this name.
   */
  @Override
  public Single<AlveTra> getAlveTraForPlan(Integer id) {
    return getAlveTra(id);
  }

  @Override
  public Single<Boolean> deleteAlveTraTable() {
    return dbHelper.deleteAlveTraTable();
  }

  @Override
  public Single<Boolean> dropAlveTraTable() {
    return deleteAlveTraTable();
  }

  /**
   * Alias of insertAlveTra.
   */
  @Override
  public Single<Boolean> seedAlveTra(AlveTra alveTra) {
    return insertAlveTra(alveTra);
  }

  @Override
  public Single<Boolean> insertAlveTra(AlveTra alveTra) {
    return dbHelper.insertAlveTra(alveTra);
  }

  /**
   * The pest plan schedule methods follow the same pattern as the other tables: drop calls delete,
   * seed calls insert, and only the delete, insert and getAll methods reach dbHelper.
   */
  @Override
  public Single<Boolean> deletePestPlanScheduleTable() {
    return dbHelper.deletePestPlanScheduleTable();
  }

  @Override
  public Single<Boolean> dropPestPlanScheduleTable() {
    return deletePestPlanScheduleTable();
  }

  @Override
  public Single<Boolean> seedPestPlanSchedules(List<PestPlanSchedule> pestPlanSchedules) {
    return insertPestPlanSchedules(pestPlanSchedules);
  }

  @Override
  public Single<Boolean> insertPestPlanSchedules(List<PestPlanSchedule> pestPlanSchedules) {
    return dbHelper.insertPestPlanSchedules(pestPlanSchedules);
  }

  @Override
  public Single<List<PestPlanSchedule>> getAllPestPlanSchedule() {
    return dbHelper.getAllPestPlanSchedule();
  }

  /**
   * Chooses the endpoint from isUnpaidFarm: true calls makeGetUnpaidTelroTraRequest, false calls
   * makeGetTorriVioMappingRequest. Both return FetchTelroTraResponse, so callers can handle either
   * reply the same way.
   */
  @Override
  public Single<FetchTelroTraResponse> fetchTelroTraFromServer(
      String accessToken, String contentType, Boolean isUnpaidFarm, String userId) {
    // isUnpaidFarm must be non-null, because unboxing a null Boolean in this condition throws
    // NullPointerException before any request is built.
    if (isUnpaidFarm) {
      return makeGetUnpaidTelroTraRequest(accessToken, contentType, userId);
    } else {
      return makeGetTorriVioMappingRequest(accessToken, contentType, userId);
    }
  }

  /**
   * Reads only from the local database; the server is never contacted. The flag is passed on
   * unchanged as the second argument of getTelroTra.
   */
  @Override
  public Single<TelroTra> fetchTelroTraInDb(
      Integer farmId, Boolean isUnpaidFarm) {
    return getTelroTra(farmId, isUnpaidFarm);
  }

  /**
   * isFarm true calls makeGetAlveTraFileRequest and false calls makeGetAlveTraFileRequestForPlan.
   * The same three Strings go to either endpoint in the same order. As with the mapping fetch, a
   * null isFarm throws NullPointerException when unboxed.
   */
  @Override
  public Single<FetchAlveTraFileResponse> fetchAlveTraFileFromServer(
      String accessToken, String contentType, Boolean isFarm, String userId) {
    if (isFarm) {
      return makeGetAlveTraFileRequest(accessToken, contentType, userId);
    } else {
      return makeGetAlveTraFileRequestForPlan(accessToken, contentType, userId);
    }
  }

  /**
   * Writes through insertTelroTra, so both names share one storage path.
   */
  @Override
  public Single<Boolean> saveTelroTraInDb(TelroTra telroTra) {
    return insertTelroTra(telroTra);
  }

  /**
   * Forwards the id and the isUnpaid flag to dbHelper unchanged; which stored fields change is
   * decided there.
   */
  @Override
  public Single<Boolean> updateTelroTraData(Integer id, Boolean isUnpaid) {
    return dbHelper.updateTelroTraData(id, isUnpaid);
  }

  @Override
  public Single<AlveTraFile> getAlveTraFile(Integer id, Boolean isFarm) {
    return dbHelper.getAlveTraFile(id, isFarm);
  }

  /**
   * Writes through insertAlveTraFile, so both names share one storage path.
   */
  @Override
  public Single<Boolean> saveAlveTraFileInDb(AlveTraFile alveTraFile) {
    return insertAlveTraFile(alveTraFile);
  }

  @Override
  public Single<List<PestPlanSchedule>> getPestPlanSchedulesByPlanId(Integer id) {
    return dbHelper.getPestPlanSchedulesByPlanId(id);
  }

  /**
   * Alias of getPestPlanSchedulesByPlanId, so the id given here is looked up as a plan id as well.
   */
  @Override
  public Single<List<PestPlanSchedule>> getPestPlanSchedules(Integer id) {
    return getPestPlanSchedulesByPlanId(id);
  }

  @Override
  public Single<Boolean> insertAlveTraFile(AlveTraFile alveTraFile) {
    return dbHelper.insertAlveTraFile(alveTraFile);
  }

  /**
   * Wraps the file as a multipart part, then picks one of four endpoints from two flags. With
   * isUnpaidFarm true, a new mapping is POSTed and an existing one PUT through the unpaid methods.
   * With it false, new goes to makePostTorriVioMappingRequest and existing to
   * makePutTorriVioMappingRequest.
   */
  @Override
  public Single<UploadTelroTraResponse> uploadTelroTra(String accessToken,
                                                          String contentType,
                                                          File file,
                                                          Boolean isUnpaidFarm,
                                                          Boolean isNewMapping,
                                                          String userId) {

    // The file is always labelled as JSON, whatever its extension. OkHttp reads the file contents
    // when the request body is written, so the file must still exist when the returned Single is
    // subscribed.
    RequestBody requestFile = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), file);

    // file.getName() keeps only the last path segment, so /data/maps/farm1.json is sent with the
    // file name farm1.json under the part name mapping_file.
    MultipartBody.Part body = MultipartBody.Part.createFormData("mapping_file", file.getName(), requestFile);

    // Both flags are unboxed here, so a null value for either throws NullPointerException before
    // any endpoint is chosen.
    if (isUnpaidFarm) {
      if (isNewMapping) {
        return makePostUnpaidTelroTraRequest(accessToken, body, contentType, userId);
      } else {
        return makePutUnpaidTelroTraRequest(accessToken, body, contentType, userId);
      }
    } else {
      if (isNewMapping) {
        return makePostTorriVioMappingRequest(accessToken, body, contentType, userId);
      } else {
        return makePutTorriVioMappingRequest(accessToken, body, contentType, userId);
      }
    }
  }

  /**
   * Routes on isFarm and isNewReport with the same four-way shape as uploadTelroTra. A farm with a
   * new report goes to makePostAlveTraRequest, a farm with an existing one to
   * makePutAlveTraRequest, and otherwise the ForPlan POST or PUT is used. Unlike the mapping
   * upload, the caller supplies the media type.
   */
  @Override
  public Single<UploadSoiReportResponse> uploadAlveTra(String accessToken, String mediaType, String contentType,
                                                       Boolean isFarm, File soilFile,
                                                       Boolean isNewReport, String userId) {
    // OkHttp's MediaType.parse returns null for a string it cannot parse; the body is then built
    // with no content type rather than failing here.
    RequestBody requestFile = RequestBody.create(MediaType.parse(mediaType), soilFile);
    // MultipartBody.Part is used to send also the actual file name
    MultipartBody.Part body = null;
    try {
      // Apostrophes are removed from the file name before it is sent, so farmer's report.pdf goes
      // out as farmers report.pdf. All other characters pass through unchanged.
      body = MultipartBody.Part.createFormData("soil_report_file", soilFile.getName().replace("'", ""), requestFile);
    } catch (Exception e) {
      // Any exception while building the part is logged and leaves body null, and that null is
      // still handed to whichever upload method the flags select below.
      LogUtil.logException(e);
      body = null;
    }

    if (isFarm) {
      if (isNewReport) {
        return makePostAlveTraRequest(accessToken, body, contentType, userId);
      } else {
        return makePutAlveTraRequest(accessToken, body, contentType, userId);
      }
    } else {
      if (isNewReport) {
        return makePostAlveTraRequestForPlan(accessToken, body, contentType, userId);
      } else {
        return makePutAlveTraRequestForPlan(accessToken, body, contentType, userId);
      }
    }
  }

  @Override
  public void setAppConfigData(AppConfigData appConfigData) {
    preferencesHelper.setAppConfigData(appConfigData);
  }

  @Override
  public AppConfigData getAppConfigData() {
    return preferencesHelper.getAppConfigData();
  }

  @Override
  public Single<Plan> getOnePlanById(Integer id) {
    return dbHelper.getOnePlanById(id);
  }

  @Override
  public Single<List<Plan>> getAllPlans() {
    return dbHelper.getAllPlans();
  }

  @Override
  public Single<List<MiniPlan>> getAllMiniPlans() {
    return dbHelper.getAllMiniPlans();
  }

  @Override
  public Single<List<SelectionCrop>> getAllSelectionCrop() {
    return dbHelper.getAllSelectionCrop();
  }

  /**
   * A second SelectionCrop query besides getAllSelectionCrop. Which rows it keeps and how they are
   * ordered is defined by dbHelper.
   */
  @Override
  public Single<List<SelectionCrop>> getSelectionCropsForApp() {
    return dbHelper.getSelectionCropsForApp();
  }

  @Override
  public String getPaymentOptions() {
    return preferencesHelper.getPaymentOptions();
  }

  @Override
  public void setPaymentOptions(String paymentOptions) {
    preferencesHelper.setPaymentOptions(paymentOptions);
  }

  /**
   * These notification and message counters use primitive int, unlike most counters here, which
   * use Integer. The int forms can never carry a null value.
   */
  @Override
  public int getDynamicNotificationsCount() {
    return preferencesHelper.getDynamicNotificationsCount();
  }

  @Override
  public void setDynamicNotificationsCount(int count) {
    preferencesHelper.setDynamicNotificationsCount(count);
  }

  @Override
  public int getUnreadMessage() {
    return preferencesHelper.getUnreadMessage();
  }

  @Override
  public void setUnreadMessage(int count) {
    preferencesHelper.setUnreadMessage(count);
  }

  /**
   * seedSinglePlan and seedPlanData are aliases for insertPlan and insertPlanList, so each plan
   * write reaches dbHelper through the insert method.
   */
  @Override
  public Single<Boolean> seedSinglePlan(Plan plan) {
    return insertPlan(plan);
  }

  @Override
  public Single<Boolean> insertPlan(Plan plan) {
    return dbHelper.insertPlan(plan);
  }

  @Override
  public Single<Boolean> insertPlanList(List<Plan> plan) {
    return dbHelper.insertPlanList(plan);
  }

  @Override
  public Single<Boolean> insertTelroTra(TelroTra telroTra) {
    return dbHelper.insertTelroTra(telroTra);
  }

  @Override
  public Single<TelroTra> getTelroTra(Integer id, Boolean isPremium) {
    return dbHelper.getTelroTra(id, isPremium);
  }

  /**
   * Takes an Integer array of ids and returns one list, so several TelroTra rows can be read in a
   * single query instead of one getTelroTra call per id.
   */
  @Override
  public Single<List<TelroTra>> getAllTelroTraByIds(Integer[] ids) {
    return dbHelper.getAllTelroTraByIds(ids);
  }

  @Override
  public Single<Boolean> deletePlanTable() {
    return dbHelper.deletePlanTable();
  }

  @Override
  public Single<Boolean> dropPlanTable() {
    return deletePlanTable();
  }

  @Override
  public Single<Boolean> seedPlanData(List<Plan> plans) {
    return insertPlanList(plans);
  }

  /**
   * From here on, the Boolean flags are plain preference values. Each getter returns what its
   * paired setter last stored, and nothing in this class derives them from database content.
   */
  @Override
  public Boolean isDashboardOnDestroyedCalled() {
    return preferencesHelper.isDashboardOnDestroyedCalled();
  }

  @Override
  public void setIsDashboardOnDestroyedCalled(Boolean value) {
    preferencesHelper.setIsDashboardOnDestroyedCalled(value);
  }

  @Override
  public Boolean getIsNewMessageFromFreshChat() {
    return preferencesHelper.getIsNewMessageFromFreshChat();
  }

  @Override
  public void setIsNewMessageFromFreshChat(Boolean value) {
    preferencesHelper.setIsNewMessageFromFreshChat(value);
  }

  @Override
  public Boolean getIsOnFreshChatActivity() {
    return preferencesHelper.getIsOnFreshChatActivity();
  }

  @Override
  public void setIsOnFreshChatActivity(Boolean value) {
    preferencesHelper.setIsOnFreshChatActivity(value);
  }

  @Override
  public String getReferralDeepLinkCode() {
    return preferencesHelper.getReferralDeepLinkCode();
  }

  @Override
  public void setReferralDeepLinkCode(String referralDeepLinkCode) {
    preferencesHelper.setReferralDeepLinkCode(referralDeepLinkCode);
  }

  /**
   * These three maps cache the location chain: lists of districts, talukas and villages, each
   * stored under a String key. Like the other map setters, each call replaces the whole stored
   * map.
   */
  @Override
  public void setStateDistrictHashMap(HashMap<String, List<District>> stateDistrictHashMap) {
    preferencesHelper.setStateDistrictHashMap(stateDistrictHashMap);
  }

  @Override
  public HashMap<String, List<District>> getStateDistrictHashMap() {
    return preferencesHelper.getStateDistrictHashMap();
  }

  @Override
  public void setDistrictTalukaHashMap(HashMap<String, List<Taluka>> districtTalukaHashMap) {
    preferencesHelper.setDistrictTalukaHashMap(districtTalukaHashMap);
  }

  @Override
  public HashMap<String, List<Taluka>> getDistrictTalukaHashMap() {
    return preferencesHelper.getDistrictTalukaHashMap();
  }

  @Override
  public void setTalukaVillageHashMap(HashMap<String, List<Village>> talukaVillageHashMap) {
    preferencesHelper.setTalukaVillageHashMap(talukaVillageHashMap);
  }

  @Override
  public HashMap<String, List<Village>> getTalukaVillageHashMap() {
    return preferencesHelper.getTalukaVillageHashMap();
  }

  @Override
  public Boolean isPaymentOpenDirectFromOnboard() {
    return preferencesHelper.isPaymentOpenDirectFromOnboard();
  }

  @Override
  public void setIsPaymentOpenDirectFromOnboard(Boolean value) {
    preferencesHelper.setIsPaymentOpenDirectFromOnboard(value);
  }

  @Override
  public Long getPopLastSyncTime() {
    return preferencesHelper.getPopLastSyncTime();
  }

  @Override
  public void setPopLastSyncTime(Long value) {
    preferencesHelper.setPopLastSyncTime(value);
  }

  @Override
  public Long getLastLogInTime() {
    return preferencesHelper.getLastLogInTime();
  }

  @Override
  public void setLastLogInTime(Long value) {
    preferencesHelper.setLastLogInTime(value);
  }

  @Override
  public Long getWeatherLastSyncTime() {
    return preferencesHelper.getWeatherLastSyncTime();
  }

  @Override
  public void setWeatherLastSyncTime(Long value) {
    preferencesHelper.setWeatherLastSyncTime(value);
  }

  @Override
  public Boolean isWeatherAvailable() {
    return preferencesHelper.isWeatherAvailable();
  }

  @Override
  public void setIsWeatherAvailable(Boolean value) {
    preferencesHelper.setIsWeatherAvailable(value);
  }

  /**
   * Caches a whole NewWeatherResponse, the same type makeNewGetWeatherRequest returns, so a
   * network result can be stored as is. Pair it with setWeatherLastSyncTime if a caller needs to
   * know how old the cached value is.
   */
  @Override
  public NewWeatherResponse getWeatherData() {
    return preferencesHelper.getWeatherData();
  }

  @Override
  public void setWeatherData(NewWeatherResponse value) {
    preferencesHelper.setWeatherData(value);
  }

  @Override
  public Long getBannerLastSyncTime() {
    return preferencesHelper.getBannerLastSyncTime();
  }

  @Override
  public void setBannerLastSyncTime(Long value) {
    preferencesHelper.setBannerLastSyncTime(value);
  }

  /**
   * The banner list is stored and returned as a whole; adding one item means reading the list,
   * changing it and setting it back.
   */
  @Override
  public List<BannerItem> getBannersData() {
    return preferencesHelper.getBannersData();
  }

  @Override
  public void setBannersData(List<BannerItem> value) {
    preferencesHelper.setBannersData(value);
  }

  @Override
  public Long getTicketsLastSyncTime() {
    return preferencesHelper.getTicketsLastSyncTime();
  }

  @Override
  public void setTicketsLastSyncTime(Long value) {
    preferencesHelper.setTicketsLastSyncTime(value);
  }

  @Override
  public Boolean isTicketDataAvailable() {
    return preferencesHelper.isTicketDataAvailable();
  }

  @Override
  public void setIsTicketDataAvailable(Boolean value) {
    preferencesHelper.setIsTicketDataAvailable(value);
  }

  @Override
  public Boolean isCropDataAvailable() {
    return preferencesHelper.isCropDataAvailable();
  }

  @Override
  public void setIsCropDataAvailable(Boolean value) {
    preferencesHelper.setIsCropDataAvailable(value);
  }

  @Override
  public Boolean isNewFeatureAllowed() {
    return preferencesHelper.isNewFeatureAllowed();
  }

  @Override
  public void setIsNewFeatureAllowed(Boolean value) {
    preferencesHelper.setIsNewFeatureAllowed(value);
  }

  @Override
  public Boolean isAddMyFarmOpenFirstTime() {
    return preferencesHelper.isAddMyFarmOpenFirstTime();
  }

  @Override
  public void setIsAddMyFarmOpenFirstTime(Boolean value) {
    preferencesHelper.setIsAddMyFarmOpenFirstTime(value);
  }

  /**
   * The screen-open flags are only as current as the last set call. A screen that closes without
   * resetting its flag leaves it reading true.
   */
  @Override
  public Boolean getIsDashBoardActivityOpen() {
    return preferencesHelper.getIsDashBoardActivityOpen();
  }

  @Override
  public void setIsDashBoardActivityOpen(Boolean value) {
    preferencesHelper.setIsDashBoardActivityOpen(value);
  }

  @Override
  public Boolean isDealerFeatureAllowed() {
    return preferencesHelper.isDealerFeatureAllowed();
  }

  @Override
  public void setIsDealerFeatureAllowed(Boolean value) {
    preferencesHelper.setIsDealerFeatureAllowed(value);
  }

  @Override
  public Boolean isFirstOpen() {
    return preferencesHelper.isFirstOpen();
  }

  @Override
  public void setIsFirstOpen(Boolean value) {
    preferencesHelper.setIsFirstOpen(value);
  }

  @Override
  public Boolean isFirstTimeLogIn() {
    return preferencesHelper.isFirstTimeLogIn();
  }

  @Override
  public void setIsFirstTimeLogIn(Boolean value) {
    preferencesHelper.setIsFirstTimeLogIn(value);
  }

  @Override
  public Boolean isHotfixAddFarm() {
    return preferencesHelper.isHotfixAddFarm();
  }

  @Override
  public void setIsHotfixAddFarm(Boolean value) {
    preferencesHelper.setIsHotfixAddFarm(value);
  }

  @Override
  public HashMap<Integer, NotificationType> getNotificationTypeData() {
    return preferencesHelper.getNotificationTypeData();
  }

  @Override
  public void setNotificationTypeData(HashMap<Integer, NotificationType> hashmap) {
    preferencesHelper.setNotificationTypeData(hashmap);
  }

  /**
   * Stored notifications can be reached two ways in preferences: as one map keyed by String, or
   * entry by entry through getDynamicNotification and setDynamicNotification with a
   * notificationId. How these two share storage is decided by preferencesHelper.
   */
  @Override
  public void setDynamicNotificationHashMap(HashMap<String, DynamicNotification> hashmap) {
    preferencesHelper.setDynamicNotificationHashMap(hashmap);
  }

  @Override
  public HashMap<String, DynamicNotification> getDynamicNotificationHashMap() {
    return preferencesHelper.getDynamicNotificationHashMap();
  }

  /**
   * The acknowledgement list of Hist entries is replaced as a whole, so appending one entry means
   * reading the list, adding to it and setting it back.
   */
  @Override
  public List<Hist> getNotifAcknowledgementList() {
    return preferencesHelper.getNotifAcknowledgementList();
  }

  @Override
  public void setNotifAcknowledgementList(List<Hist> value) {
    preferencesHelper.setNotifAcknowledgementList(value);
  }

  @Override
  public String getNotificationRedirection() {
    return preferencesHelper.getNotificationRedirection();
  }

  @Override
  public void setNotificationRedirection(String value) {
    preferencesHelper.setNotificationRedirection(value);
  }

  @Override
  public String getNotifScheduleId() {
    return preferencesHelper.getNotifScheduleId();
  }

  @Override
  public void setNotifScheduleId(String value) {
    preferencesHelper.setNotifScheduleId(value);
  }

  @Override
  public String getNotifPlanId() {
    return preferencesHelper.getNotifPlanId();
  }

  @Override
  public void setNotifPlanId(String value) {
    preferencesHelper.setNotifPlanId(value);
  }

  @Override
  public DynamicNotification getDynamicNotification(String notificationId) {
    return preferencesHelper.getDynamicNotification(notificationId);
  }

  @Override
  public void setDynamicNotification(DynamicNotification dynamicNotification, String notificationId) {
    preferencesHelper.setDynamicNotification(dynamicNotification, notificationId);
  }

  /**
   * Paid farms are kept both as MiniPlan objects and as a plain String list, and unpaid farms as
   * MyFarm objects and a String list. All four are set separately, so a caller changing one list
   * should also update its partner.
   */
  @Override
  public List<MiniPlan> getPaidFarmsData() {
    return preferencesHelper.getPaidFarmsData();
  }

  @Override
  public void setPaidFarmsData(List<MiniPlan> value) {
    preferencesHelper.setPaidFarmsData(value);
  }

  @Override
  public List<String> getPaidFarms() {
    return preferencesHelper.getPaidFarms();
  }

  @Override
  public void setPaidFarms(List<String> value) {
    preferencesHelper.setPaidFarms(value);
  }

  @Override
  public List<MyFarm> getUnpaidFarmsData() {
    return preferencesHelper.getUnpaidFarmsData();
  }

  @Override
  public void setUnpaidFarmsData(List<MyFarm> value) {
    preferencesHelper.setUnpaidFarmsData(value);
  }

  @Override
  public List<String> getUnpaidFarms() {
    return preferencesHelper.getUnpaidFarms();
  }

  @Override
  public void setUnpaidFarms(List<String> value) {
    preferencesHelper.setUnpaidFarms(value);
  }

  @Override
  public HashMap<String, String> getBrandImages() {
    return preferencesHelper.getBrandImages();
  }

  @Override
  public void setBrandImages(HashMap<String, String> hashMap) {
    preferencesHelper.setBrandImages(hashMap);
  }

  @Override
  public HashMap<String, String> getPestBrandImages() {
    return preferencesHelper.getPestBrandImages();
  }

  @Override
  public void setPestBrandImages(HashMap<String, String> hashMap) {
    preferencesHelper.setPestBrandImages(hashMap);
  }

  @Override
  public HashMap<String, String> getNutriBrandImages() {
    return preferencesHelper.getNutriBrandImages();
  }

  @Override
  public void setNutriBrandImages(HashMap<String, String> hashMap) {
    preferencesHelper.setNutriBrandImages(hashMap);
  }

  /**
   * Maps a String key to a LatLng and is replaced as a whole. A lookup for a missing key returns
   * null, as with any HashMap.
   */
  @Override
  public HashMap<String, LatLng> getPinCodeLatLngHasMap() {
    return preferencesHelper.getPinCodeLatLngHasMap();
  }

  @Override
  public void setPinCodeLatLngHasMap(HashMap<String, LatLng> hashMap) {
    preferencesHelper.setPinCodeLatLngHasMap(hashMap);
  }

  /**
   * Locations are written as two Double values but read back as one LatLng; building the LatLng
   * from the stored pair is done in preferencesHelper.
   */
  @Override
  public LatLng getUserLocation() {
    return preferencesHelper.getUserLocation();
  }

  @Override
  public void setUserLocation(Double lat, Double lng) {
    preferencesHelper.setUserLocation(lat, lng);
  }

  @Override
  public LatLng getWeatherLocation() {
    return preferencesHelper.getWeatherLocation();
  }

  @Override
  public void setWeatherLocation(Double lat, Double lng) {
    preferencesHelper.setWeatherLocation(lat, lng);
  }

  @Override
  public List<State> getStates() {
    return preferencesHelper.getStates();
  }

  @Override
  public void setStates(List<State> value) {
    preferencesHelper.setStates(value);
  }

  @Override
  public HashMap<String, DeepLinkRedirection> getDeepLinkRedirectionHasMap() {
    return preferencesHelper.getDeepLinkRedirectionHasMap();
  }

  @Override
  public void setDeepLinkRedirectionHasMap(HashMap<String, DeepLinkRedirection> hashMap) {
    preferencesHelper.setDeepLinkRedirectionHasMap(hashMap);
  }

  @Override
  public DeepLinkRedirection getDeepLinkRedirection() {
    return preferencesHelper.getDeepLinkRedirection();
  }

  @Override
  public void setDeepLinkRedirection(DeepLinkRedirection deepLinkRedirection) {
    preferencesHelper.setDeepLinkRedirection(deepLinkRedirection);
  }

  @Override
  public HashMap<String, String> getDeepLinkHashMap() {
    return preferencesHelper.getDeepLinkHashMap();
  }

  @Override
  public void setDeepLinkHashMap(HashMap<String, String> hashMap) {
    preferencesHelper.setDeepLinkHashMap(hashMap);
  }

  /**
   * Each update step has its own Boolean, read and written on its own. None is derived from
   * another here, so a caller setting one does not change the others.
   */
  @Override
  public Boolean getIsUpdateTo3_2_13() {
    return preferencesHelper.getIsUpdateTo3_2_13();
  }

  @Override
  public void setIsUpdateTo3_2_13(Boolean value) {
    preferencesHelper.setIsUpdateTo3_2_13(value);
  }

  @Override
  public Boolean getIsUpdateTo3_2_27() {
    return preferencesHelper.getIsUpdateTo3_2_27();
  }

  @Override
  public void setIsUpdateTo3_2_27(Boolean value) {
    preferencesHelper.setIsUpdateTo3_2_27(value);
  }

  @Override
  public Boolean getIsUpdateTo3_2_29() {
    return preferencesHelper.getIsUpdateTo3_2_29();
  }

  @Override
  public void setIsUpdateTo3_2_29(Boolean value) {
    preferencesHelper.setIsUpdateTo3_2_29(value);
  }

  @Override
  public Boolean getIsUpdateTo3_2_30() {
    return preferencesHelper.getIsUpdateTo3_2_30();
  }

  @Override
  public void setIsUpdateTo3_2_30(Boolean value) {
    preferencesHelper.setIsUpdateTo3_2_30(value);
  }

  @Override
  public Boolean getIsUpdateTo3_3_1() {
    return preferencesHelper.getIsUpdateTo3_3_1();
  }

  @Override
  public void setIsUpdateTo3_3_1(Boolean value) {
    preferencesHelper.setIsUpdateTo3_3_1(value);
  }

  @Override
  public Boolean getIsUpdateTo3_3_8() {
    return preferencesHelper.getIsUpdateTo3_3_8();
  }

  @Override
  public void setIsUpdateTo3_3_8(Boolean value) {
    preferencesHelper.setIsUpdateTo3_3_8(value);
  }

  @Override
  public Boolean getIsUpdateTo3_3_9() {
    return preferencesHelper.getIsUpdateTo3_3_9();
  }

  @Override
  public void setIsUpdateTo3_3_9(Boolean value) {
    preferencesHelper.setIsUpdateTo3_3_9(value);
  }

  /**
   * Both update timestamps are Long values stored as given; what they are compared against is left
   * to callers.
   */
  @Override
  public Long getUpdate19TimeStamp() {
    return preferencesHelper.getUpdate19TimeStamp();
  }

  @Override
  public void setUpdate19TimeStamp(Long value) {
    preferencesHelper.setUpdate19TimeStamp(value);
  }

  @Override
  public Long getUpdateCancelTimestamp() {
    return preferencesHelper.getUpdateCancelTimestamp();
  }

  @Override
  public void setUpdateCancelTimestamp(Long value) {
    preferencesHelper.setUpdateCancelTimestamp(value);
  }

  @Override
  public String getMessageLocationValidation() {
    return preferencesHelper.getMessageLocationValidation();
  }

  @Override
  public void setMessageLocationValidation(String value) {
    preferencesHelper.setMessageLocationValidation(value);
  }

  /**
   * No request method in this class reads the stored language code. Callers fetch it and pass it
   * as languageCode to each request themselves.
   */
  @Override
  public String getAppLanguageCode() {
    return preferencesHelper.getAppLanguageCode();
  }

  @Override
  public void setAppLanguageCode(String languageCode) {
    preferencesHelper.setAppLanguageCode(languageCode);
  }

  @Override
  public void setImageFileName(String value) {
    preferencesHelper.setImageFileName(value);
  }

  @Override
  public String getImageFileName() {
    return preferencesHelper.getImageFileName();
  }

  @Override
  public Boolean getNotificationClicked() {
    return preferencesHelper.getNotificationClicked();
  }

  @Override
  public void setNotificationClicked(Boolean value) {
    preferencesHelper.setNotificationClicked(value);
  }

  @Override
  public Integer getNotificationPlanId() {
    return preferencesHelper.getNotificationPlanId();
  }

  @Override
  public void setNotificationPlanId(Integer value) {
    preferencesHelper.setNotificationPlanId(value);
  }

  @Override
  public Integer getNotificationCount() {
    return preferencesHelper.getNotificationCount();
  }

  @Override
  public void setNotificationCount(Integer value) {
    preferencesHelper.setNotificationCount(value);
  }

  @Override
  public Integer getYourActivitiesNotificationCount() {
    return preferencesHelper.getYourActivitiesNotificationCount();
  }

  @Override
  public void setYourActivitiesNotificationCount(Integer value) {
    preferencesHelper.setYourActivitiesNotificationCount(value);
  }

  @Override
  public Integer getSelectionCropCount() {
    return preferencesHelper.getSelectionCropCount();
  }

  @Override
  public void setSelectionCropCount(Integer value) {
    preferencesHelper.setSelectionCropCount(value);
  }

  @Override
  public Boolean getHasActivePaidPlans() {
    return preferencesHelper.getHasActivePaidPlans();
  }

  @Override
  public void setHasActivePaidPlans(Boolean value) {
    preferencesHelper.setHasActivePaidPlans(value);
  }

  @Override
  public Integer getUnreadCount() {
    return preferencesHelper.getUnreadCount();
  }

  @Override
  public void setUnreadCount(Integer value) {
    preferencesHelper.setUnreadCount(value);
  }

  /**
   * Translations are stored as a plain Map, and makeGetTranslationsRequest returns a HashMap of
   * the same key and value types, so a response can be stored without conversion.
   */
  @Override
  public Long getTranslationsLastSyncTime() {
    return preferencesHelper.getTranslationsLastSyncTime();
  }

  @Override
  public void setTranslationsLastSyncTime(Long lastSyncTime) {
    preferencesHelper.setTranslationsLastSyncTime(lastSyncTime);
  }

  @Override
  public Map<String, String> getTranslationData() {
    return preferencesHelper.getTranslationData();
  }

  @Override
  public void setTranslationData(Map<String, String> translationDataMap) {
    preferencesHelper.setTranslationData(translationDataMap);
  }

  @Override
  public Long getServiceLastSyncTime() {
    return preferencesHelper.getServiceLastSyncTime();
  }

  @Override
  public void setServiceLastSyncTime(Long value) {
    preferencesHelper.setServiceLastSyncTime(value);
  }

  /**
   * Holds the raw JSON string shared with storeVideoUrlMapping and fetchVideoUrlMapping. Writing
   * it directly bypasses the Gson step, so a value set here must be a JSON object of string pairs,
   * or the later parse in fetchVideoUrlMapping throws.
   */
  @Override
  public String getVideoUrlMapping() {
    return preferencesHelper.getVideoUrlMapping();
  }

  @Override
  public void setVideoUrlMapping(String value) {
    preferencesHelper.setVideoUrlMapping(value);

  }

  @Override
  public Long getCropListApiLastSyncTime() {
    return preferencesHelper.getCropListApiLastSyncTime();
  }

  @Override
  public void setCropListApiLastSyncTime(Long value) {
    preferencesHelper.setCropListApiLastSyncTime(value);

  }

  @Override
  public Single<List<DynamicNotification>> getAllDynamicNotifications() {
    return dbHelper.getAllDynamicNotifications();
  }

  @Override
  public void setIsMyFarmDataAvailable(Boolean value) {
    preferencesHelper.setIsMyFarmDataAvailable(value);
  }

  @Override
  public Boolean getIsMyFarmDataAvailable() {
    return preferencesHelper.getIsMyFarmDataAvailable();
  }

  @Override
  public void setisUserfullDataAvailable(Boolean value) {
    preferencesHelper.setisUserfullDataAvailable(value);
  }

  @Override
  public Boolean isUserfullDataAvailable() {
    return preferencesHelper.isUserfullDataAvailable();
  }

  @Override
  public void setisNotificationDataAvailable(Boolean value) {
    preferencesHelper.setisNotificationDataAvailable(value);
  }

  @Override
  public Boolean isNotificationDataAvailable() {
    return preferencesHelper.isNotificationDataAvailable();
  }

  @Override
  public void setIsNotificationFeedDataAvailable(Boolean value) {
    preferencesHelper.setIsNotificationFeedDataAvailable(value);
  }

  @Override
  public Boolean getIsNotificationFeedDataAvailable() {
    return preferencesHelper.getIsNotificationFeedDataAvailable();
  }

  @Override
  public void setisFertilizerDataAvailable(Boolean value) {
    preferencesHelper.setisFertilizerDataAvailable(value);
  }

  @Override
  public Boolean isFertilizerDataAvailable() {
    return preferencesHelper.isFertilizerDataAvailable();
  }

  /**
   * The unpaid farm limit has two different sources: getUnpaidFarmLimitFour is a stored Boolean,
   * while getUnpaidFarmLimitCount asks the database through unpaidFarmLimitCount.
   */
  @Override
  public Boolean getUnpaidFarmLimitFour() {
    return preferencesHelper.getUnpaidFarmLimitFour();
  }

  @Override
  public void setUnpaidFarmLimitFour(Boolean value) {
    preferencesHelper.setUnpaidFarmLimitFour(value);
  }

  @Override
  public Single<Integer> getUnpaidFarmLimitCount() {
    return unpaidFarmLimitCount();
  }

  @Override
  public Single<Integer> unpaidFarmLimitCount() {
    return dbHelper.unpaidFarmLimitCount();
  }

  @Override
  public Boolean getMyFarmDataFetchedFirstTime() {
    return preferencesHelper.getMyFarmDataFetchedFirstTime();
  }

  @Override
  public void setMyFarmDataFetchedFirstTime(Boolean value) {
    preferencesHelper.setMyFarmDataFetchedFirstTime(value);
  }

  @Override
  public Boolean isDwbaNotificationsAvailable() {
    return preferencesHelper.isDwbaNotificationsAvailable();
  }

  @Override
  public void setIsDwbaNotificationsAvailable(Boolean value) {
    preferencesHelper.setIsDwbaNotificationsAvailable(value);
  }

  @Override
  public int getDwbaNotificationsCount() {
    return preferencesHelper.getDwbaNotificationsCount();
  }

  @Override
  public void setDwbaNotificationsCount(int count) {
    preferencesHelper.setDwbaNotificationsCount(count);
  }

  /**
   * Home page dynamic UI records have their own table. getOneDURecordWithoutId takes no key, so
   * which row it yields is decided by the query in dbHelper.
   */
  @Override
  public Single<HomePageDynamicUIEntity> getOneDURecordWithoutId() {
    return dbHelper.getOneDURecordWithoutId();
  }

  @Override
  public Single<HomePageDynamicUIEntity> getOneHomePageDUItemById(Integer id) {
    return dbHelper.getOneHomePageDUItemById(id);
  }

  @Override
  public Single<Boolean> insertHomePageDUItem(HomePageDynamicUIEntity homePageDUItem) {
    return dbHelper.insertHomePageDUItem(homePageDUItem);
  }

  @Override
  public Single<Boolean> deleteHomePageDUTable() {
    return dbHelper.deleteHomePageDUTable();
  }

  @Override
  public void setPopConfigHashMap(HashMap<Integer, PopConfigResponse.PopConfigData> hashMap) {
    preferencesHelper.setPopConfigHashMap(hashMap);
  }

  @Override
  public HashMap<Integer, PopConfigResponse.PopConfigData> getPopConfigHashMap() {
    return preferencesHelper.getPopConfigHashMap();
  }

  @Override
  public void setCustomPopBannersMap(HashMap<String, List<PopImage>> map) {
    preferencesHelper.setCustomPopBannersMap(map);
  }

  @Override
  public HashMap<String, List<PopImage>> getCustomPopBannersMap() {
    return preferencesHelper.getCustomPopBannersMap();
  }

  @Override
  public Long getAllAdvertLayoutApiLastSyncTime() {
    return preferencesHelper.getAllAdvertLayoutApiLastSyncTime();
  }

  @Override
  public void setAllAdvertLayoutApiLastSyncTime(Long value) {
    preferencesHelper.setAllAdvertLayoutApiLastSyncTime(value);
  }

  @Override
  public HashMap<String, AddLayout> getAdvertLayouts() {
    return preferencesHelper.getAdvertLayouts();
  }

  @Override
  public void setAdvertLayouts(HashMap<String, AddLayout> hashmap) {
    preferencesHelper.setAdvertLayouts(hashmap);
  }

  @Override
  public HashMap<Integer, List<AllAdvert>> getAdvertsForLayout() {
    return preferencesHelper.getAdvertsForLayout();
  }

  @Override
  public void setAdvertsForLayout(HashMap<Integer, List<AllAdvert>> hashmap) {
    preferencesHelper.setAdvertsForLayout(hashmap);
  }

  /**
   * Prefixes the stored token with the word Token and a space, so a stored abc123 is returned as
   * Token abc123. setToken stores the bare value, so passing an already prefixed token would give
   * Token Token abc123. A null stored token becomes the String Token null, never null.
   */
  @Override
  public String getToken() {
    return "Token " + preferencesHelper.getToken();
  }

  @Override
  public void setToken(String token) {
    preferencesHelper.setToken(token);
  }

  @Override
  public void setUser(AppUser user) {
    preferencesHelper.setUser(user);
  }

  @Override
  public Boolean isLoggedIn() {
    return preferencesHelper.isLoggedIn();
  }

  @Override
  public void setLoggedIn(Boolean loggedIn) {
    preferencesHelper.setLoggedIn(loggedIn);
  }

  @Override
  public void setUserDeepLink(String value) {
    preferencesHelper.setUserDeepLink(value);
  }

  @Override
  public String getFCMToken() {
    return preferencesHelper.getFCMToken();
  }

  @Override
  public void setFCMToken(String FCMToken) {
    preferencesHelper.setFCMToken(FCMToken);
  }

  /**
   * The changed-from-api flag is a Boolean, while the two V2 status values are Strings. Keep the
   * types apart when reading or comparing them.
   */
  @Override
  public Boolean getWhatsAppStatusChangedFromApi() {
    return preferencesHelper.getWhatsAppStatusChangedFromApi();
  }

  @Override
  public void setWhatsAppStatusChangedFromApi(Boolean isWhatsAppStatusChangedFromApi) {
    preferencesHelper.setWhatsAppStatusChangedFromApi(isWhatsAppStatusChangedFromApi);
  }

  @Override
  public String getWhatsAppOptinStatusEnabledV2() {
    return preferencesHelper.getWhatsAppOptinStatusEnabledV2();
  }

  @Override
  public void setWhatsAppOptinStatusEnabledV2(String whatsAppOptinStatusEnabledV2) {
    preferencesHelper.setWhatsAppOptinStatusEnabledV2(whatsAppOptinStatusEnabledV2);
  }

  @Override
  public String getWhatsAppMessageStatusEnabledV2() {
    return preferencesHelper.getWhatsAppMessageStatusEnabledV2();
  }

  @Override
  public void setWhatsAppMessageStatusEnabledV2(String whatsAppMessageStatusEnabledV2) {
    preferencesHelper.setWhatsAppMessageStatusEnabledV2(whatsAppMessageStatusEnabledV2);
  }

  @Override
  public String getDeepLink() {
    return preferencesHelper.getDeepLink();
  }

  @Override
  public String getDeviceId() {
    return preferencesHelper.getDeviceId();
  }

  @Override
  public void setDeviceId(String deviceId) {
    preferencesHelper.setDeviceId(deviceId);
  }

  @Override
  public Long getDevicesApiLastSyncTime() {
    return preferencesHelper.getDevicesApiLastSyncTime();
  }

  @Override
  public void setDevicesApiLastSyncTime(Long value) {
    preferencesHelper.setDevicesApiLastSyncTime(value);
  }

  @Override
  public Long getRedirectionsLastSyncTime() {
    return preferencesHelper.getRedirectionsLastSyncTime();
  }

  @Override
  public void setRedirectionsLastSyncTime(Long value) {
    preferencesHelper.setRedirectionsLastSyncTime(value);
  }

  @Override
  public AppUser getUser() {
    return preferencesHelper.getUser();
  }

  @Override
  public Long getNotificationTypeLastSyncTime() {
    return preferencesHelper.getNotificationTypeLastSyncTime();
  }

  @Override
  public void setNotificationTypeLastSyncTime(Long value) {
    preferencesHelper.setNotificationTypeLastSyncTime(value);
  }

  @Override
  public Long getLastFcmTokenSyncTime() {
    return preferencesHelper.getLastFcmTokenSyncTime();
  }

  @Override
  public void setLastFcmTokenSyncTime(Long value) {
    preferencesHelper.setLastFcmTokenSyncTime(value);
  }

  @Override
  public Long getWhatsappApiLastSyncTime() {
    return preferencesHelper.getWhatsappApiLastSyncTime();
  }

  @Override
  public void setWhatsappApiLastSyncTime(Long whatsappApiLastSyncTime) {
    preferencesHelper.setWhatsappApiLastSyncTime(whatsappApiLastSyncTime);
  }

  @Override
  public Long getLastWhatsAppConsentDialogDisplayTime() {
    return preferencesHelper.getLastWhatsAppConsentDialogDisplayTime();
  }

  @Override
  public void setLastWhatsAppConsentDialogDisplayTime(
      Long lastWhatsAppConsentDialogDisplayTime) {
    preferencesHelper.setLastWhatsAppConsentDialogDisplayTime(
        lastWhatsAppConsentDialogDisplayTime);
  }

  /**
   * Banner lists are kept per Integer key and the map is replaced whole on each set, so updating
   * one key's list means rewriting the full map.
   */
  @Override
  public HashMap<Integer, List<BannerItem>> getUnpaidBannerListData() {
    return preferencesHelper.getUnpaidBannerListData();
  }

  @Override
  public void setUnpaidBannerListData(HashMap<Integer, List<BannerItem>> unpaidBannerListData) {
    preferencesHelper.setUnpaidBannerListData(unpaidBannerListData);

  }

  @Override
  public Boolean isJobSchedulerSynced() {
    return preferencesHelper.isJobSchedulerSynced();
  }

  @Override
  public void setJobSchedulerSynced(Boolean value) {
    preferencesHelper.setJobSchedulerSynced(value);
  }

  @Override
  public List<PopLite> getPopData() {
    return preferencesHelper.getPopData();
  }

  @Override
  public void setPopData(List<PopLite> list) {
    preferencesHelper.setPopData(list);
  }

  @Override
  public void setNotificationTypeStringData(HashMap<String, List<NotificationType>> typeWiseNotificationTypeList) {
    preferencesHelper.setNotificationTypeStringData(typeWiseNotificationTypeList);
  }

  @Override
  public HashMap<String, List<NotificationType>> getNotificationTypeStringData() {
    return preferencesHelper.getNotificationTypeStringData();
  }

  /**
   * Maps a String key to a Long and is replaced as a whole on each set, like the other cached
   * maps.
   */
  @Override
  public Map<String, Long> getFloatingVideoHash() {
    return preferencesHelper.getFloatingVideoHash();
  }

  @Override
  public void setFloatingVideoHash(Map<String, Long> videoHash) {
    preferencesHelper.setFloatingVideoHash(videoHash);
  }

  @Override
  public void setPopPestLiteHashMap(HashMap<Integer, List<PopPestLite>> hashMap) {
    preferencesHelper.setPopPestLiteHashMap(hashMap);
  }

  @Override
  public HashMap<Integer, List<PopPestLite>> getPopPestLiteHashMap() {
    return preferencesHelper.getPopPestLiteHashMap();
  }

  @Override
  public HashMap<Integer, SeltaZaSchedule> getSeltaZaScheduleHashMap() {
    return preferencesHelper.getSeltaZaScheduleHashMap();
  }

  @Override
  public void setSeltaZaScheduleHashMap(
      HashMap<Integer, SeltaZaSchedule> seltaZaScheduleHashMap) {
    preferencesHelper.setSeltaZaScheduleHashMap(seltaZaScheduleHashMap);
  }

  /**
   * The earned amount is a boxed Integer stored as given; no arithmetic or range check happens
   * here.
   */
  @Override
  public void setEarnedAmount(Integer earnedAmount) {
    preferencesHelper.setEarnedAmount(earnedAmount);
  }

  @Override
  public Integer getEarnedAmount() {
    return preferencesHelper.getEarnedAmount();
  }

  @Override
  public void setNotificationContentType(String contentType) {
    preferencesHelper.setNotificationContentType(contentType);
  }

  @Override
  public String getNotificationContentType() {
    return preferencesHelper.getNotificationContentType();
  }

  @Override
  public Boolean isSelectionCropDataAvailable() {
    return preferencesHelper.isSelectionCropDataAvailable();
  }

  @Override
  public void setIsSelectionCropDataAvailable(Boolean value) {
    preferencesHelper.setIsSelectionCropDataAvailable(value);
  }

  @Override
  public Boolean isAddFarmCropDataAvailable() {
    return preferencesHelper.isAddFarmCropDataAvailable();
  }

  @Override
  public void setIsAddFarmCropDataAvailable(Boolean value) {
    preferencesHelper.setIsAddFarmCropDataAvailable(value);
  }

  @Override
  public HashMap<String, SelectionCrop> getWbdaCropFilterHashMap() {
    return preferencesHelper.getWbdaCropFilterHashMap();
  }

  @Override
  public void setWbdaCropFilterHashMap(HashMap<String, SelectionCrop> wbdaCropFilterHashMap) {
    preferencesHelper.setWbdaCropFilterHashMap(wbdaCropFilterHashMap);
  }

  @Override
  public void setMediaLastSyncTime(Long mediaLastSyncTime) {
    preferencesHelper.setMediaLastSyncTime(mediaLastSyncTime);
  }

  @Override
  public Long getMediaLastSyncTime() {
    return preferencesHelper.getMediaLastSyncTime();
  }

  /**
   * Serialises the map with Gson into the same preference that getVideoUrlMapping reads. A null
   * map is ignored and the earlier value stays, while an empty map is stored as {}.
   */
  @Override
  public void storeVideoUrlMapping(Map<String, String> map) {
    if (map != null) {
      preferencesHelper.setVideoUrlMapping(gson.toJson(map));
    }
  }

  /**
   * Reverses storeVideoUrlMapping: an empty stored string gives a new empty HashMap, and anything
   * else is parsed by Gson. The anonymous TypeToken subclass keeps the HashMap<String, String>
   * type arguments that erasure would otherwise drop, so values come back as Strings.
   */
  @Override
  public Map<String, String> fetchVideoUrlMapping() {
    String jsonData = preferencesHelper.getVideoUrlMapping();
    if (jsonData.isEmpty()) {
      return new HashMap<>();
    } else {
      // Each call builds a fresh map, so changes to the returned map are not saved until it is
      // passed back to storeVideoUrlMapping.
      return gson.fromJson(jsonData, new TypeToken<HashMap<String, String>>(){}.getType());
    }
  }

  /**
   * The POST sends device details without a device id, and the PUT below adds a deviceId. Choosing
   * between them is left to the caller; nothing here checks getDeviceId.
   */
  @Override
  public Single<DevicesResponse> makePostDevicesRequest(String accessToken, DevicesRequest devicesRequest, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePostDevicesRequest(accessToken, devicesRequest, languageCode);
  }

  @Override
  public Single<DevicesResponse> makePutDevicesRequest(String accessToken, String deviceId, DevicesRequest devicesRequest, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePutDevicesRequest(accessToken, deviceId, devicesRequest, languageCode);
  }

  /**
   * Takes the request body first and the token second, unlike most request methods here, which
   * lead with the token. All arguments are passed on in that order.
   */
  @Override
  public Single<DeleteMyPreferenceResponse> makePostDeleteMyPreference(DeleteMyPreferenceRequest deleteMyPreferenceRequest, String accessToken, String contentType) {
    return retrofit
        .create(ApiInterface.class)
        .makePostDeleteMyPreference(deleteMyPreferenceRequest, accessToken, contentType);
  }

  @Override
  public Single<NewWeatherResponse> makeNewGetWeatherRequest(
      String accessToken, String userId, String languageCode) {
    return retrofit.create(ApiInterface.class).makeNewGetWeatherRequest(accessToken, userId, languageCode);
  }

  /**
   * Both plan requests return List<Plan>, the type seedPlanData and insertPlanList accept. Nothing
   * is stored here, so a caller saves the results explicitly.
   */
  @Override
  public Single<List<Plan>> makeGetNewPaidPlanDetailsRequest(
          String accessToken, String planId, String languageCode) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetNewPaidPlanDetailsRequest(accessToken, planId, languageCode);
  }

  @Override
  public Single<List<Plan>> makeGetPaidPlanRequest(String accessToken, String userId, String languageCode) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetPaidPlanRequest(accessToken, userId, languageCode);
  }

  /**
   * Returns a single PlanFertilizer, while insertPlanFertilizerList and seedPlanFertilizerData
   * take a list. A caller storing one result must wrap it in a list.
   */
  @Override
  public Single<PlanFertilizer> makeGetFertilizerForPlanId(String accessToken, String planId, String languageCode) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetFertilizerForPlanId(accessToken, planId, languageCode);
  }

  /**
   * The id is handed to getPlanFertilizerByPlanId, so it is looked up with the plan-id query and
   * not through a separate item lookup.
   */
  @Override
  public Single<PlanFertilizer> getPlanFertilizerItemById(String id) {
    return getPlanFertilizerByPlanId(id);
  }

  @Override
  public Single<List<PlanFertilizer>> getAllPlanFertilizers() {
    return dbHelper.getAllPlanFertilizers();
  }

  @Override
  public Single<Boolean> deletePlanFertilizerTable() {
    return dbHelper.deletePlanFertilizerTable();
  }

  @Override
  public Single<Boolean> dropPlanFertilizerTable() {
    return deletePlanFertilizerTable();
  }

  @Override
  public Single<Boolean> seedPlanFertilizerData(List<PlanFertilizer> planFertilizers) {
    return insertPlanFertilizerList(planFertilizers);
  }

  @Override
  public Single<PlanFertilizer> getPlanFertilizerByPlanId(String id) {
    return dbHelper.getPlanFertilizerByPlanId(id);
  }

  @Override
  public Single<Boolean> insertPlanFertilizerList(List<PlanFertilizer> planFertilizers) {
    return dbHelper.insertPlanFertilizerList(planFertilizers);
  }

  /**
   * The four POP detail requests share the token, popId and languageCode shape, and each returns
   * its own response type. None of them stores its result; the matching preference setters above
   * exist for that.
   */
  @Override
  public Single<PopOtherDetailsResponse> makeGetPOPOtherDetailsRequest(
          String accessToken, String popId, String languageCode) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetPOPOtherDetailsRequest(accessToken, popId, languageCode);
  }

  @Override
  public Single<PopPestListResponse> makeGetPOPPestListRequest(
          String accessToken, String popId, String languageCode) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetPOPPestListRequest(accessToken, popId, languageCode);
  }

  @Override
  public Single<PopConfigResponse> makeGetPOPConfigRequest(
          String accessToken, String popId, String languageCode) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetPOPConfigRequest(accessToken, popId, languageCode);
  }

  @Override
  public Single<PopCustomImagesResponse> makeGetCustomPopImagesRequest(String accessToken, String popId, String languageCode) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetCustomPopImagesRequest(accessToken, popId, languageCode);
  }

  @Override
  public Single<PopLiteResponse> makeGetPoPLiteRequest(String accessToken, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetPoPLiteRequest(accessToken, languageCode);
  }

  /**
   * Returns a List<PestPlanSchedule>, the type insertPestPlanSchedules and seedPestPlanSchedules
   * accept, so a result can be stored without conversion.
   */
  @Override
  public Single<List<PestPlanSchedule>> makeGetPestPlanScheduleRequest(String accessToken, String planId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetPestPlanScheduleRequest(accessToken, planId, languageCode);
  }

  /**
   * The pin code is sent as a String, so leading zeros are kept. Caching a detected location is
   * separate, through setPinCodeLatLngHasMap.
   */
  @Override
  public Single<LocationDetectionResponse> makeGetLocationDetectionRequest(String accessToken, String pinCode, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetLocationDetectionRequest(accessToken, pinCode, languageCode);
  }

  @Override
  public Single<FetchTelroTraResponse> makeGetTorriVioMappingRequest(String accessToken, String planId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetTorriVioMappingRequest(accessToken, planId, languageCode);
  }

  @Override
  public Single<FetchTelroTraResponse> makeGetUnpaidTelroTraRequest(String accessToken, String userPreferenceId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetUnpaidTelroTraRequest(accessToken, userPreferenceId, languageCode);
  }

  @Override
  public Single<FetchAlveTraFileResponse> makeGetAlveTraFileRequest(String accessToken, String userPreferenceId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetAlveTraFileRequest(accessToken, userPreferenceId, languageCode);
  }

  @Override
  public Single<FetchAlveTraFileResponse> makeGetAlveTraFileRequestForPlan(String accessToken, String planId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetAlveTraFileRequestForPlan(accessToken, planId, languageCode);
  }

  @Override
  public Single<AlveTra> makeGetAlveTraRequest(String accessToken, String planId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makeGetAlveTraRequest(accessToken, planId, languageCode);
  }

  /**
   * These four mapping upload methods take the same arguments. uploadTelroTra builds the multipart
   * part and chooses among them from its two flags.
   */
  @Override
  public Single<UploadTelroTraResponse> makePostTorriVioMappingRequest(String accessToken, MultipartBody.Part file, String planId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePostTorriVioMappingRequest(accessToken, file, planId, languageCode);
  }

  @Override
  public Single<UploadTelroTraResponse> makePostUnpaidTelroTraRequest(String accessToken, MultipartBody.Part file, String userPreferenceId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePostUnpaidTelroTraRequest(accessToken, file, userPreferenceId, languageCode);
  }

  @Override
  public Single<UploadTelroTraResponse> makePutTorriVioMappingRequest(String accessToken, MultipartBody.Part file, String planId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePutTorriVioMappingRequest(accessToken, file, planId, languageCode);
  }

  @Override
  public Single<UploadTelroTraResponse> makePutUnpaidTelroTraRequest(String accessToken, MultipartBody.Part file, String userPreferenceId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePutUnpaidTelroTraRequest(accessToken, file, userPreferenceId, languageCode);
  }

  /**
   * These four AlveTra upload methods mirror the mapping ones. uploadAlveTra builds the part,
   * which may be null if building it failed, and chooses among them.
   */
  @Override
  public Single<UploadSoiReportResponse> makePostAlveTraRequest(String accessToken, MultipartBody.Part file, String userPreferenceId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePostAlveTraRequest(accessToken, file, userPreferenceId, languageCode);
  }

  @Override
  public Single<UploadSoiReportResponse> makePutAlveTraRequest(String accessToken, MultipartBody.Part file, String userPreferenceId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePutAlveTraRequest(accessToken, file, userPreferenceId, languageCode);
  }

  @Override
  public Single<UploadSoiReportResponse> makePostAlveTraRequestForPlan(String accessToken, MultipartBody.Part file, String planId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePostAlveTraRequestForPlan(accessToken, file, planId, languageCode);
  }

  @Override
  public Single<UploadSoiReportResponse> makePutAlveTraRequestForPlan(String accessToken, MultipartBody.Part file, String planId, String languageCode) {
    return retrofit
        .create(ApiInterface.class)
        .makePutAlveTraRequestForPlan(accessToken, file, planId, languageCode);
  }

  @Override
  public Single<HashMap<String,String>> makeGetTranslationsRequest(String accessToken) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetTranslationsRequest(accessToken);
  }

  /**
   * Sends the appVersion String as given. The layouts it returns can be cached through
   * setAdvertLayouts, and the fetch time through setAllAdvertLayoutApiLastSyncTime.
   */
  @Override
  public Single<GetAllAdvertLayoutsResponse> makeGetAllAdvertLayoutsRequest(String accessToken, String appVersion, String languageCode) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetAllAdvertLayoutsRequest(accessToken, appVersion, languageCode);
  }

  @Override
  public Single<GetAllAdvertsForLayoutResponse> makeGetAllAdvertsForLayoutRequest(String accessToken, GetAllAdvertsForLayoutRequest getAllAdvertsForLayoutRequest, String contentType, String userId, String layoutName) {
    return retrofit
            .create(ApiInterface.class)
            .makeGetAllAdvertsForLayoutRequest(accessToken, getAllAdvertsForLayoutRequest, contentType, userId, layoutName);
  }

  /**
   * Builds a new Retrofit instance on every call instead of using the injected one. It reuses
   * okHttpClient but has its own lenient Gson, so malformed-but-readable JSON is accepted, and the
   * injected instance's converters play no part.
   */
  @Override
  public Single<GeoLocationResponse> makeGetGeoLocationRequest(String lowerLat, String upperLat) {

    // Separate client pointed at the Google Maps host instead of the app's backend
    Retrofit mapRetrofit = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
            .baseUrl("https://maps.googleapis.com")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

    // lowerLat and upperLat go to ApiInterface unchanged. With the RxJava2 adapter added above,
    // the request only starts when the returned Single is subscribed.
    return mapRetrofit.create(ApiInterface.class).makeGetGeoLocationRequest(lowerLat, upperLat) ;
  }

  /**
   * Address and name are stored as two separate Strings; saving one leaves the other unchanged.
   */
  @Override
  public String getAddressForCODInfo() {
    return preferencesHelper.getAddressForCODInfo();
  }

  @Override
  public void setAddressForCODInfo(String addressForCOD) {
    preferencesHelper.setAddressForCODInfo(addressForCOD);
  }

  @Override
  public String getNameForCODInfo() {
    return preferencesHelper.getNameForCODInfo();
  }

  @Override
  public void setNameForCODInfo(String nameForCOD) {
    preferencesHelper.setNameForCODInfo(nameForCOD);
  }

  /**
   * Another Boolean screen flag, like setIsDashBoardActivityOpen. It reports only what its setter
   * last stored, with no check of the actual screen state.
   */
  @Override
  public void setIsRazorPayActivityOpen(Boolean value) {
    preferencesHelper.setIsRazorPayActivityOpen(value);
  }

  @Override
  public Boolean getIsRazorPayActivityOpen() {
    return preferencesHelper.getIsRazorPayActivityOpen();
  }
}
