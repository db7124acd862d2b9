/*
 * Declares one contract for reading and writing app-wide values: session flags, tokens, the
 * current user, last-sync timestamps, cached API results and keyed lookup maps. Most values come
 * as a getter and a setter of the same type, so a caller writes a value through one method and
 * reads it back through its partner. Which storage backs each value is left to the implementing
 * class, and the interface sets no order of calls. Most flags, counts and times use boxed types
 * (Boolean, Long, Integer), so their getters can legally return null.
 */
package com.misano.leannutri.data.local.prefs;

import com.google.android.gms.maps.model.LatLng;
import com.misano.leannutri.data.model.api.getPopPestLite.PopConfigResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopPestLite;
import com.misano.leannutri.data.model.api.getadvertlayouts.AddLayout;
import com.misano.leannutri.data.model.api.getadvertsforlayout.AllAdvert;
import com.misano.leannutri.data.model.api.getappconfig.AppConfigData;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.data.model.api.getnewweather.NewWeatherResponse;
import com.misano.leannutri.data.model.api.getnotificationtypes.NotificationType;
import com.misano.leannutri.data.model.api.getstates.State;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;
import com.misano.leannutri.data.model.api.getvillages.Village;
import com.misano.leannutri.data.model.api.pop.PopImage;
import com.misano.leannutri.data.model.api.poplite.PopLite;
import com.misano.leannutri.data.model.api.postnotifacknowledgement.Hist;
import com.misano.leannutri.data.model.db.AreaUnit;
import com.misano.leannutri.data.model.db.DynamicNotification;
import com.misano.leannutri.data.model.db.MiniPlan;
import com.misano.leannutri.data.model.db.MyFarm;
import com.misano.leannutri.data.model.db.SelectionCrop;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.model.others.BannerItem;
import com.misano.leannutri.data.model.others.SeltaZaSchedule;
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is abstract, so adding or renaming a method here forces a matching change in every
 * implementing class and in every caller.
 */
public interface PreferencesHelper {

    /**
     * The token and the isLoggedIn flag are separate members with no rule here tying them
     * together, so a logout path that clears one must update the other itself.
     */
    void setToken(String token);

    String getToken();

    /**
     * Returns a boxed Boolean, as most flags in this interface do. If an implementation returns
     * null, writing if (isLoggedIn()) throws NullPointerException on unboxing, so compare with
     * Boolean.TRUE.equals(...) wherever null is possible.
     */
    Boolean isLoggedIn();

    void setLoggedIn(Boolean value);

    Boolean isFirstOpen();

    void setIsFirstOpen(Boolean value);

    Boolean isFirstTimeLogIn();

    void setIsFirstTimeLogIn(Boolean value);

    /**
     * Time values here are boxed Long values and the interface fixes no unit, so write and read
     * each timestamp with the same clock source.
     */
    Long getLastLogInTime();

    void setLastLogInTime(Long lastLogInTime);

    String getReferralDeepLinkCode();

    /**
     * Keyed by String, while the selection-crop map further down is keyed by Integer, so entries
     * from the two maps cannot be matched without converting keys.
     */
    HashMap<String, SelectionCrop> getWbdaCropFilterHashMap();

    void setWbdaCropFilterHashMap(HashMap<String, SelectionCrop> wbdaCropFilterHashMap);

    /**
     * Partner of getReferralDeepLinkCode above; the crop filter pair sits between them.
     */
    void setReferralDeepLinkCode(String code);

    void setUser(AppUser user);

    AppUser getUser();

    /**
     * Each brand image map has its own getter and setter pair. Passing a map to one setter leaves
     * the other two maps as they were.
     */
    HashMap<String, String> getBrandImages();

    void setBrandImages(HashMap<String, String> brandImages);

    HashMap<String, String> getNutriBrandImages();

    void setNutriBrandImages(HashMap<String, String> brandImages);

    HashMap<String, String> getPestBrandImages();

    void setPestBrandImages(HashMap<String, String> brandImages);

    Boolean isWeatherAvailable();

    void setIsWeatherAvailable(Boolean value);

    NewWeatherResponse getWeatherData();

    void setWeatherData(NewWeatherResponse weatherData);

    /**
     * The getter returns a LatLng, but the setter below takes latitude and longitude as two
     * Doubles, so the implementation must build the LatLng. For example, after
     * setWeatherLocation(18.52, 73.85) the getter should give a LatLng with those two coordinates.
     */
    LatLng getWeatherLocation();

    /**
     * Both parameters are boxed Doubles, so the signature accepts a null coordinate. What the
     * getter returns after that depends on the implementation.
     */
    void setWeatherLocation(Double latitude, Double longitude);

    List<PopLite> getPopData();

    void setPopData(List<PopLite> popData);

    LatLng getUserLocation();

    void setUserLocation(Double latitude, Double longitude);

    /**
     * In this block setters come before getters, unlike most of the file. Member order in a Java
     * interface has no effect.
     */
    void setFertilizersLastSyncTime(Long lastSyncTime);

    Long getFertilizersLastSyncTime();

    void setDevicesApiLastSyncTime(Long lastSyncTime);

    Long getDevicesApiLastSyncTime();

    void setPopLastSyncTime(Long lastSyncTime);

    Long getPopLastSyncTime();

    void setWeatherLastSyncTime(Long lastSyncTime);

    Long getWeatherLastSyncTime();

    void setTicketsLastSyncTime(Long lastSyncTime);

    Long getTicketsLastSyncTime();

    void setPlanLastSyncTime(Long lastSyncTime);

    Long getPlanLastSyncTime();

    void setTranslationsLastSyncTime(Long lastSyncTime);

    Long getTranslationsLastSyncTime();

    void setBannerLastSyncTime(Long lastSyncTime);

    Long getBannerLastSyncTime();

    Boolean getUnpaidFarmLimitFour();
    void setUnpaidFarmLimitFour(Boolean willDisplay);

    /**
     * A primitive int, unlike the Integer counts elsewhere such as getSelectionCropCount and
     * getNotificationCount. This count can never be null, while those can.
     */
    int getUnreadMessage();

    void setUnreadMessage(int countOfUnreadMessage);

    String getAppLanguageCode();

    void setAppLanguageCode(String languageCode);

    String getMessageLocationValidation();

    void setMessageLocationValidation(String getMessageTypeLocationValidation);

    List<MyFarm> getUnpaidFarmsData();

    void setUnpaidFarmsData(List<MyFarm> myFarmList);

    /**
     * Holds MiniPlan objects, while the setter's list of the same type is the only way to replace
     * it. The String-only paid list near the end is a separate member.
     */
    List<MiniPlan> getPaidFarmsData();

    void setPaidFarmsData(List<MiniPlan> torriVioList);

    List<State> getStates();

    void setStates(List<State> stateList);

    List<BannerItem> getBannersData();

    void setBannersData(List<BannerItem> banners);

    /**
     * Each Integer key maps to a whole list of BannerItem. HashMap.get returns null, not an empty
     * list, for a key never stored, so callers must check before iterating.
     */
    HashMap<Integer, List<BannerItem>> getUnpaidBannerListData();

    void setUnpaidBannerListData(HashMap<Integer, List<BannerItem>> unpaidBannerListData);

    Long getCropListApiLastSyncTime();

    void setCropListApiLastSyncTime(Long lastSyncTime);

    /**
     * Several Boolean pairs named with underscored numbers appear here and further down. Each pair
     * is independent, and setting one leaves the others unchanged.
     */
    Boolean getIsUpdateTo3_2_13();

    void setIsUpdateTo3_2_13(Boolean value);

    Boolean getIsUpdateTo3_2_27();

    void setIsUpdateTo3_2_27(Boolean value);

    Boolean getIsUpdateTo3_2_30();

    void setIsUpdateTo3_2_30(Boolean value);

    HashMap<Integer, SelectionCrop> getSelectionCropHashMap();

    void setSelectionCropHashMap(HashMap<Integer, SelectionCrop> cropHashMap);

    /**
     * Each of these location maps holds a list per String key. A key that was never stored yields
     * null from HashMap.get.
     */
    HashMap<String, List<District>> getStateDistrictHashMap();

    void setStateDistrictHashMap(HashMap<String, List<District>> hashMap);

    HashMap<String, List<Taluka>> getDistrictTalukaHashMap();

    void setDistrictTalukaHashMap(HashMap<String, List<Taluka>> hashMap);

    HashMap<String, List<Village>> getTalukaVillageHashMap();

    void setTalukaVillageHashMap(HashMap<String, List<Village>> hashMap);

    /**
     * Getter and setter both spell the name as HasMap, and callers must use that exact spelling.
     */
    void setPinCodeLatLngHasMap(HashMap<String, LatLng> pinCodeLatLngHasMap);

    HashMap<String, LatLng> getPinCodeLatLngHasMap();

    void setSelectionCropCount(Integer cropCount);

    Integer getSelectionCropCount();

    Boolean getIsRazorPayActivityOpen();

    void setIsRazorPayActivityOpen(Boolean isOpen);

    void setImageFileName(String fileName);

    String getImageFileName();

    /**
     * Declared as Map rather than HashMap, as is getTranslationData. Any Map implementation can be
     * passed in, so readers should rely only on the Map interface.
     */
    Map<String,Long> getFloatingVideoHash();

    void setFloatingVideoHash(Map<String, Long> floatingVideoHash);

    AppConfigData getAppConfigData();

    void setAppConfigData(AppConfigData appConfigData);

    Boolean isCropDataAvailable();

    void setIsCropDataAvailable(Boolean value);

    Boolean isSelectionCropDataAvailable();

    void setIsSelectionCropDataAvailable(Boolean value);

    Boolean isFertilizerDataAvailable();

    /**
     * The setter is spelled setisFertilizerDataAvailable with a lowercase "is", as is
     * setisUserfullDataAvailable. Calls must match that spelling.
     */
    void setisFertilizerDataAvailable(Boolean value);

    Boolean isUserfullDataAvailable();

    void setisUserfullDataAvailable(Boolean value);

    Boolean isHotfixAddFarm();

    void setIsHotfixAddFarm(Boolean value);

    Boolean isAddMyFarmOpenFirstTime();

    void setIsAddMyFarmOpenFirstTime(Boolean value);

    Boolean getIsUpdateTo3_3_1();

    void setIsUpdateTo3_3_1(Boolean value);

    Boolean isTicketDataAvailable();

    void setIsTicketDataAvailable(Boolean value);

    Boolean getIsNewMessageFromFreshChat();

    void setIsNewMessageFromFreshChat(Boolean value);

    Boolean getIsOnFreshChatActivity();

    void setIsOnFreshChatActivity(Boolean value);

    String getNotifScheduleId();

    void setNotifScheduleId(String scheduleId);

    String getNotifPlanId();

    void setNotifPlanId(String planId);

    HashMap<Integer, NotificationType> getNotificationTypeData();

    void setNotificationTypeData(HashMap<Integer, NotificationType> notificationTypeHashMap);

    HashMap<String, List<NotificationType>> getNotificationTypeStringData();

    void setNotificationTypeStringData(HashMap<String, List<NotificationType>> notificationTypeHashMap);

    Long getNotificationTypeLastSyncTime();

    void setNotificationTypeLastSyncTime(Long lastSyncTime);

    Boolean getNotificationClicked();

    void setNotificationClicked(Boolean value);

    String getNotificationContentType();

    void setNotificationContentType(String scheduleId);

    String getNotificationRedirection();

    void setNotificationRedirection(String redirection);

    HashMap<String, DeepLinkRedirection> getDeepLinkRedirectionHasMap();

    void setDeepLinkRedirectionHasMap(HashMap<String, DeepLinkRedirection> deepLinkRedirectionHasMap);

    DeepLinkRedirection getDeepLinkRedirection();

    void setDeepLinkRedirection(DeepLinkRedirection deepLinkRedirection);

    Integer getYourActivitiesNotificationCount();

    void setYourActivitiesNotificationCount(Integer count);

    Boolean isDealerFeatureAllowed();

    void setIsDealerFeatureAllowed(Boolean value);

    /**
     * This count and the map below are separate members. Nothing in this contract keeps the count
     * equal to the map size, so both must be updated together by the caller.
     */
    int getDynamicNotificationsCount();

    void setDynamicNotificationsCount(int count);

    HashMap<String, DynamicNotification> getDynamicNotificationHashMap();

    void setDynamicNotificationHashMap(HashMap<String, DynamicNotification> dynamicNotificationHashMap);

    /**
     * Reads one entry by its station String. setDynamicNotification takes the same key as its
     * second argument, so reads and writes for a station need identical strings.
     */
    DynamicNotification getDynamicNotification(String station);

    void setDynamicNotification(DynamicNotification dynamicNotification, String station);

    void setNotifAcknowledgementList(List<Hist> list);

    List<Hist> getNotifAcknowledgementList();

    void setIsNotificationFeedDataAvailable(Boolean value);

    Boolean getIsNotificationFeedDataAvailable();

    Boolean isNotificationDataAvailable();

    void setisNotificationDataAvailable(Boolean value);

    Long getLastFcmTokenSyncTime();

    void setLastFcmTokenSyncTime(Long timeStamp);

    /**
     * The getter is getDeepLink but its partner setter is setUserDeepLink. Searching for
     * setDeepLink finds the DeepLinkRedirection setter instead.
     */
    String getDeepLink();

    void setUserDeepLink(String deepLink);

    void setFCMToken(String fCMToken);

    String getFCMToken();

    Boolean isDashboardOnDestroyedCalled();

    void setIsDashboardOnDestroyedCalled(Boolean value);

    Boolean getMyFarmDataFetchedFirstTime();

    void setMyFarmDataFetchedFirstTime(Boolean value);

    Boolean getIsMyFarmDataAvailable();

    void setIsMyFarmDataAvailable(Boolean value);

    Boolean isJobSchedulerSynced();

    void setJobSchedulerSynced(Boolean value);

    String getDeviceId();

    void setDeviceId(String devideId);

    HashMap<Integer, AreaUnit> getAreaUnitHashMap();

    void setAreaUnitHashMap(HashMap<Integer, AreaUnit> areaUnitHashMap);

    /**
     * Setter and getter names differ here (AreaUnitListLastSyncTime vs
     * AreaUnitListApiLastSyncTime) but form one pair by type and position.
     */
    void setAreaUnitListLastSyncTime(Long lastSyncTime);

    Long getAreaUnitListApiLastSyncTime();

    Boolean isAreaUnitDataAvailable();

    void setIsAreaUnitDataAvailable(Boolean value);

    Integer getAreaUnitCount();

    void setAreaUnitCount(Integer areaUnitCount);

    Boolean isAddFarmCropDataAvailable();

    void setIsAddFarmCropDataAvailable(Boolean value);

    Boolean isNewFeatureAllowed();

    void setIsNewFeatureAllowed(Boolean value);

    HashMap<Integer, SeltaZaSchedule> getSeltaZaScheduleHashMap();

    void setSeltaZaScheduleHashMap(HashMap<Integer, SeltaZaSchedule> seltaZaScheduleHashMap);

    Boolean getIsUpdateTo3_3_8();

    void setIsUpdateTo3_3_8(Boolean value);

    Boolean getIsUpdateTo3_3_9();

    void setIsUpdateTo3_3_9(Boolean value);

    HashMap<String, String> getDeepLinkHashMap();

    void setDeepLinkHashMap(HashMap<String, String> deepLinkHashMap);

    String getVideoUrlMapping();

    void setVideoUrlMapping(String videoUrlMapping);

    Boolean getIsDashBoardActivityOpen();

    void setIsDashBoardActivityOpen(Boolean value);

    Boolean getHasActivePaidPlans();

    void setHasActivePaidPlans(Boolean value);

    String getPaymentOptions();

    void setPaymentOptions(String paymentOptions);

    Integer getEarnedAmount();

    void setEarnedAmount(Integer amount);

    Map<String, String> getTranslationData();

    void setTranslationData(Map<String, String> translationData);

    Long getMediaLastSyncTime();

    void setMediaLastSyncTime(Long lastSyncTime);

    HashMap<String, List<PopImage>> getCustomPopBannersMap();

    void setCustomPopBannersMap(HashMap<String, List<PopImage>> customPopBannersMap);

    /**
     * The pest list map and the config map below are both keyed by Integer. A missing key returns
     * null from HashMap.get.
     */
    HashMap<Integer, List<PopPestLite>> getPopPestLiteHashMap();

    void setPopPestLiteHashMap(HashMap<Integer, List<PopPestLite>> popPestLiteHashMap);

    HashMap<Integer, PopConfigResponse.PopConfigData> getPopConfigHashMap();

    void setPopConfigHashMap(HashMap<Integer, PopConfigResponse.PopConfigData> popConfigHashMap);

    Long getRedirectionsLastSyncTime();

    void setRedirectionsLastSyncTime(Long lastSyncTime);

    Long getServiceLastSyncTime();

    void setServiceLastSyncTime(Long lastSyncTime);

    /**
     * A primitive int count alongside a separate Boolean availability flag. The two are set
     * independently, so a zero count does not by itself clear the flag.
     */
    int getDwbaNotificationsCount();

    void setDwbaNotificationsCount(int count);

    void setIsDwbaNotificationsAvailable(Boolean value);

    Boolean isDwbaNotificationsAvailable();

    /**
     * Boxed Integer, unlike getDwbaNotificationsCount above. Unboxing a null result into an int
     * throws NullPointerException.
     */
    void setNotificationCount(Integer count);

    Integer getNotificationCount();

    void setNotificationPlanId(Integer planId);

    Integer getNotificationPlanId();

    void setNameForCODInfo(String name);

    String getNameForCODInfo();

    void setAddressForCODInfo(String address);

    String getAddressForCODInfo();

    Boolean getIsUpdateTo3_2_29();
    void setIsUpdateTo3_2_29(Boolean value);

    Boolean isPaymentOpenDirectFromOnboard();
    void setIsPaymentOpenDirectFromOnboard(Boolean value);

    Long getUpdate19TimeStamp();
    void setUpdate19TimeStamp(Long update19TimeStamp);

    Long getUpdateCancelTimestamp();
    void setUpdateCancelTimestamp(Long updateCancelTimestamp);

    /**
     * The two advert maps use different key types: Integer to a list of adverts, String to a
     * single layout. Keys from one cannot be used to look up the other.
     */
    HashMap<Integer, List<AllAdvert>> getAdvertsForLayout();
    void setAdvertsForLayout(HashMap<Integer, List<AllAdvert>> advertsForLayoutHashMap);

    HashMap<String, AddLayout> getAdvertLayouts();
    void setAdvertLayouts(HashMap<String, AddLayout> advertLayoutHashMap);

    Long getAllAdvertLayoutApiLastSyncTime();
    void setAllAdvertLayoutApiLastSyncTime(Long lastSyncTime);

    Long getLastWhatsAppConsentDialogDisplayTime();
    void setLastWhatsAppConsentDialogDisplayTime(Long lastWhatsAppConsentDialogDisplayTime);

    /**
     * These statuses are Strings, not Booleans, so callers must compare against the exact text the
     * setter stored.
     */
    String getWhatsAppOptinStatusEnabledV2();
    void setWhatsAppOptinStatusEnabledV2(String status);

    String getWhatsAppMessageStatusEnabledV2();
    void setWhatsAppMessageStatusEnabledV2(String status);

    Boolean getWhatsAppStatusChangedFromApi();
    void setWhatsAppStatusChangedFromApi(Boolean value);

    Long getWhatsappApiLastSyncTime();
    void setWhatsappApiLastSyncTime(Long lastSyncTime);

    //----------------------TorriVio & UnpaidFarm-----------------------

    List<String> getUnpaidFarms();
    /**
     * Holds plain String lists, unlike getUnpaidFarmsData and getPaidFarmsData above, which hold
     * MyFarm and MiniPlan objects. The String lists and the object lists are separate members, and
     * setting one leaves the other as it was.
     */
    void setUnpaidFarms(List<String> myFarmList);

    List<String> getPaidFarms();
    void setPaidFarms(List<String> torriVioList);

    Integer getMyFarmCount();
    /**
     * Boxed Integer, so the getter may return null before any value has been set, depending on the
     * implementation.
     */
    void setMyFarmCount(Integer count);

    Integer getUnreadCount();
    /**
     * Separate from getUnreadMessage, which returns a primitive int. The two counts are set
     * through different methods and this one can be null.
     */
    void setUnreadCount(Integer unreadCount);
}
