/*
 * Persists the app's local state in one private Android SharedPreferences file. That state covers
 * identifiers and tokens, sync timestamps, on/off flags, counters and cached server data. Plain
 * values go in through the typed putString, putInt, putLong and putBoolean calls. Objects, lists
 * and maps are turned into JSON by a new Gson instance on write and parsed back on read, using a
 * TypeToken that carries the full generic type. Each getter and setter pair shares only its key
 * constant, so the only order that matters is writing before reading: absent plain keys give the
 * getter's fixed default, and absent JSON keys give null. Every write uses apply().
 */
package com.misano.leannutri.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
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

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

/**
 * @Description: Android specific preferences are implemented in this class
 */

public class AppPreferencesHelper implements PreferencesHelper {

  /**
   * The single store behind every accessor in the class. It is assigned once in the constructor,
   * so all reads and writes of one helper go to the same file.
   */
  private final SharedPreferences mPrefs;

  /**
   * The string value, not the constant's name, is the key on disk. Several constants differ from
   * their values; for example, PREF_KEY_IS_MY_FARM_DATA_AVAILABLE is stored as
   * "PREF_KEY_MY_FARM_DATA_AVAILABLE". Renaming a constant is harmless, but changing a value
   * leaves data saved under the old string unreadable.
   */
  private static final String PREF_KEY_USER = "PREF_KEY_USER";
  /**
   * Public so other classes can use the raw key. It holds the JSON list of MyFarm written by
   * setUnpaidFarmsData.
   */
  public static final String PREF_KEY_MY_FARM = "PREF_KEY_MY_FARM";
  /**
   * Public raw key for the JSON list of MiniPlan written by setPaidFarmsData. PREF_KEY_PAID_FARMS
   * and PREF_KEY_UNPAID_FARMS are separate keys that hold plain string lists.
   */
  public static final String PREF_KEY_MY_PLAN = "PREF_KEY_MY_PLAN";
  private static final String PREF_KEY_IS_NEW_FEATURE_ALLOWED =
      "PREF_KEY_IS_NEW_FEATURE_ALLOWED";
  private static final String PREF_KEY_TOKEN = "PREF_KEY_TOKEN";
  private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
  private static final String PREF_KEY_LOGGED_IN = "PREF_KEY_LOGGED_IN";
  private static final String PREF_KEY_IS_FIRST_TIME_LOGIN = "PREF_KEY_IS_FIRST_TIME_LOGIN";
  private static final String PREF_KEY_IS_FIRST_OPEN = "PREF_KEY_IS_FIRST_OPEN";
  private static final String PREF_KEY_APP_LANGUAGE_CODE = "PREF_KEY_APP_LANGUAGE_CODE";
  /**
   * The area unit map, its count and its availability flag are three independent keys. Nothing
   * here writes them together, so a caller that replaces the map must also update the count and
   * the flag.
   */
  private static final String PREF_KEY_AREA_UNIT_HASH_MAP = "PREF_KEY_AREA_UNIT_HASH_MAP";
  private static final String PREF_KEY_AREA_UNIT_COUNT = "PREF_KEY_AREA_UNIT_COUNT";
  private static final String PREF_KEY_IS_AREA_UNIT_DATA_AVAILABLE =
      "PREF_KEY_IS_AREA_UNIT_DATA_AVAILABLE";
  /**
   * Same arrangement as the area unit keys: the map, the count and the availability flag are
   * stored and updated separately.
   */
  private static final String PREF_KEY_SELECTION_CROP_HASH_MAP =
      "PREF_KEY_SELECTION_CROP_HASH_MAP";
  private static final String PREF_KEY_SELECTION_CROP_COUNT = "PREF_KEY_SELECTION_CROP_COUNT";
  private static final String PREF_KEY_IS_SELECTION_CROP_DATA_AVAILABLE =
      "PREF_KEY_IS_SELECTION_CROP_DATA_AVAILABLE";
  private static final String PREF_KEY_IS_MY_FARM_DATA_AVAILABLE =
      "PREF_KEY_MY_FARM_DATA_AVAILABLE";
  private static final String PREF_KEY_MY_FARM_COUNT = "PREF_KEY_MY_FARM_COUNT";
  private static final String PREF_KEY_FERTILIZERS_LAST_SYNC = "PREF_KEY_FERTILIZERS_LAST_SYNC";
  private static final String PREF_KEY_TICKETS_LAST_SYNC = "PREF_KEY_TICKETS_LAST_SYNC";
  private static final String PREF_KEY_SERVICE_LAST_SYNC = "PREF_KEY_SERVICE_LAST_SYNC";
  private static final String PREF_KEY_PLAN_LAST_SYNC = "PREF_KEY_PLAN_LAST_SYNC";
  private static final String PREF_KEY_LAST_LOGIN_TIME = "PREF_KEY_LAST_LOGIN_TIME";
  private static final String PREF_KEY_MEDIA_LAST_SYNC = "PREF_KEY_MEDIA_LAST_SYNC";
  private static final String PREF_KEY_PAYMENT_OPTION = "PREF_KEY_PAYMENT_OPTION";
  private static final String PREF_KEY_PAID_FARMS = "PREF_KEY_PAID_FARMS";
  private static final String PREF_KEY_UNPAID_FARMS = "PREF_KEY_UNPAID_FARMS";
  /**
   * Integer plan id, stored with putInt. It is separate from the string plan id under
   * PREF_KEY_NOTIF_PLAN_V2, and the class never copies one into the other.
   */
  private static final String PREF_KEY_NOTIF_PLAN_ID = "PREF_KEY_NOTIF_PLAN_ID";
  private static final String PREF_KEY_NOTIFICATION_CONTENT = "PREF_KEY_NOTIFICATION_CONTENT";
  private static final String PREF_KEY_NOTIFICATION_CLICKED = "PREF_KEY_NOTIFICATION_CLICKED";
  private static final String PREF_KEY_UNREAD_MESSAGE = "PREF_KEY_UNREAD_MESSAGE";
  private static final String PREF_KEY_NOTIFICATION_REDIRECTION =
      "PREF_KEY_NOTIFICATION_REDIRECTION";
  private static final String PREF_KEY_FCM_TOKEN = "PREF_KEY_FCM_TOKEN";
  private static final String PREF_KEY_REDEEMED_EARNED_AMOUNT = "PREF_KEY_REDEEMED_EARNED_AMOUNT";
  private static final String PREF_KEY_IS_NOTIFICATION_DATA = "PREF_KEY_IS_NOTIFICATION_DATA";
  private static final String PREF_KEY_IS_NOTIFICATION_COUNT = "PREF_KEY_IS_NOTIFICATION_COUNT";

  private static final String PREF_KEY_DWBA_NOTIFICATINS_COUNT =
      "PREF_KEY_DWBA_NOTIFICATINS_COUNT";
  private static final String PREF_KEY_YOUR_ACTIVITIES_NOTIFICATION_COUNT =
      "PREF_KEY_IS_YOUR_ACTIVITIES_NOTIFICATION_COUNT";
  private static final String PREF_KEY_NOTIF_UNREAD_COUNT = "PREF_KEY_NOTIF_UNREAD_COUNTT";
  private static final String PREF_KEY_IS_USERFULL_DATA = "PREF_KEY_IS_USERFULL_DATA";
  private static final String PREF_KEY_IS_TICKET_DATA = "PREF_KEY_IS_TICKET_DATA";
  private static final String PREF_KEY_IS_CROP_DATA = "PREF_KEY_IS_CROP_DATA";
  private static final String PREF_KEY_CROP_LIST_API_LAST_SYNC =
      "PREF_KEY_CROP_LIST_API_LAST_SYNC";
  private static final String PREF_KEY_NOTIF_STRING_DATA = "PREF_KEY_NOTIF_STRING_DATA";
  private static final String PREF_KEY_NOTIFICATION_TYPES = "PREF_KEY_NOTIFICATION_TYPES";
  private static final String PREF_KEY_NOTIFICATION_TYPE_LAST_SYNC =
      "PREF_KEY_NOTIFICATION_TYPE_LAST_SYNC";
  private static final String PREF_KEY_AREA_UNIT_LIST_API_LAST_SYNC =
      "PREF_KEY_AREA_UNIT_LIST_API_LAST_SYNC";
  private static final String PREF_KEY_IS_FERTILIZER_DATA = "PREF_KEY_IS_FERTILIZER_DATA";
  private static final String PREF_KEY_IS_ADD_FARM_HOTFIX = "PREF_KEY_IS_ADD_FARM_HOTFIX";
  private static final String PREF_KEY_IS_ADD_FARM_CROP_DATA = "PREF_KEY_IS_ADD_FARM_CROP_DATA";
  private static final String PREF_KEY_BRAND_IMAGES = "PREF_KEY_BRAND_IMAGES";
  private static final String PREF_KEY_TRANSLATIONS = "PREF_KEY_TRANSLATIONS";
  private static final String PREF_KEY_IMAGE_FILE_NAME = "PREF_KEY_IMAGE_FILE_NAME";
  /**
   * Coordinates are stored as decimal strings because SharedPreferences has no double type.
   * Double.toString keeps full precision, so 18.5204303 round-trips exactly, whereas putFloat
   * would round it to float precision.
   */
  private static final String PREF_KEY_LOCATION_LAT = "PREF_KEY_LOCATION_LAT";
  private static final String PREF_KEY_LOCATION_LNG = "PREF_KEY_LOCATION_LNG";
  private static final String PREF_KEY_APP_CONFIG = "PREF_KEY_APP_CONFIG";
  private static final String PREF_KEY_IS_RAZORPAY_ACTIVITY_OPEN =
      "PREF_KEY_RAZORPAY_ACTIVITY_OPEN";
  private static final String PREF_KEY_IS_DASHBOARD_ACTIVITY_OPEN =
          "PREF_KEY_DASHBOARD_ACTIVITY_OPEN";
  private static final String PREF_KEY_PEST_SCHEDULE_DATA = "PREF_KEY_PEST_SCHEDULE_DATA";
  /**
   * Stored under a "COMP_" key string despite the V2 constant name. It holds the string plan id
   * read by getNotifPlanId.
   */
  private static final String PREF_KEY_NOTIF_PLAN_V2 = "PREF_KEY_COMP_NOTIF_PLAN_ID";
  private static final String PREF_KEY_NOTIF_SCHESDULE_ID_V2 = "PREF_KEY_COMP_NOTIF_SCHEDULE_ID";
  private static final String PREF_KEY_UNPAID_FARM_LIMIT = "PREF_KEY_UNPAID_FARM_LIMIT";
  private static final String PREF_KEY_PAYMENT_OPEN_DIRECT_ONBOARD =
      "PREF_KEY_PAYMENT_OPEN_DIRECT_ONBOARD";
  private static final String PREF_KEY_DYNAMIC_UNPAID_BANNERS = "PREF_KEY_DYNAMIC_UNPAID_BANNERS";
  private static final String PREF_KEY_UPDATE_19_TIME_STAMP = "PREF_KEY_UPDATE_19_TIME_STAMP";
  private static final String PREF_KEY_BANNERS = "PREF_KEY_BANNERS";
  private static final String PREF_KEY_BANNER_LAST_SYNC = "PREF_KEY_BANNER_LAST_SYNC";
  private static final String PREF_KEY_PIN_LATLNG_MAP = "PREF_KEY_PIN_LATLNG_MAP";
  private static final String PREF_KEY_DEEP_LINK = "PREF_KEY_DEEP_LINK";
  private static final String PREF_KEY_DEEP_LINK_REDIRECTION = "PREF_KEY_DEEP_LINK_REDIRECTION";
  private static final String PREF_KEY_LAST_DISPLAY_TIME = "PREF_KEY_LAST_DISPLAY_TIME";
  private static final String PREF_KEY_UPDATE_CANCEL_TIMESTAMP = "PREF_KEY_UPDATE_CANCEL_TIMESTAMP";
  private static final String PREF_KEY_POP_CONFIG_DATA = "PREF_KEY_POP_CONFIG_DATA";
  private static final String PREF_KEY_POP_PEST_LITE_HASHMAP = "PREF_KEY_POP_PEST_LITE_HASHMAP";
  private static final String PREF_KEY_POP_BANNERS_MAP = "PREF_KEY_POP_BANNERS_MAP";
  private static final String PREF_KEY_DYNAMIC_NOTIFICATINS_COUNT = "PREF_KEY_DYNAMIC_NOTIFICATINS_COUNT";
  private static final String PREF_KEY_HAS_ACTIVE_PAID_PLANS = "PREF_KEY_HAS_ACTIVE_PAID_PLANS";
  private static final String PREF_KEY_STATES = "PREF_KEY_STATES";
  private static final String PREF_KEY_STATE_DISTRICT_MAP = "PREF_KEY_STATE_DISTRICT_MAP";
  private static final String PREF_KEY_DISTRICT_TALUKA_MAP = "PREF_KEY_DISTRICT_TALUKA_MAP";
  private static final String PREF_KEY_TALUKA_VILLAGE_MAP = "PREF_KEY_TALUKA_VILLAGE_MAP";
  private static final String PREF_KEY_IS_ADD_MY_FARM_OPEN_FIRST_TIME =
      "PREF_KEY_REMOTE_ADD_MY_FARM_OPEN_FIRST_TIME";
  private static final String PREF_KEY_REDIRECTIONS_LAST_SYNC = "PREF_KEY_REDIRECTIONS_LAST_SYNC";
  private static final String PREF_KEY_DEVICES_API_LAST_SYNC = "PREF_KEY_DEVICES_API_LAST_SYNC";
  private static final String PREF_KEY_IS_DASHBOARD_ACTIVITY_ONDESTROY_CALLED = "PREF_KEY_DASHBOARD_ON_DESTROY_CALLED";
  private static final String PREF_KEY_COD_INFO_NAME = "PREF_KEY_COD_INFO_NAME";
  private static final String PREF_KEY_COD_INFO_ADDRESS = "PREF_KEY_COD_INFO_ADDRESS";
  private static final String PREF_KEY_IS_DEALER_FEAT_AVAILABLE = "PREF_KEY_IS_DEALER_FEAT_AVAILABLE";
  /**
   * Weather coordinates live apart from the user location keys, so setting one location leaves the
   * other unchanged.
   */
  private static final String PREF_KEY_WEATHER_LAT = "PREF_KEY_WEATHER_LAT";
  private static final String PREF_KEY_WEATHER_LNG = "PREF_KEY_WEATHER_LNG";
  private static final String PREF_KEY_NUTRI_BRAND_IMAGES = "PREF_KEY_NUTRI_BRAND_IMAGES";
  private static final String PREF_KEY_PEST_BRAND_IMAGES = "PREF_KEY_PEST_BRAND_IMAGES";
  private static final String PREF_KEY_ALL_ADVERT_LAYOUT_API_LAST_SYNC
      = "PREF_KEY_ALL_ADVERT_LAYOUT_API_LAST_SYNC";
  private static final String PREF_KEY_ADVERT_LAYOUTS = "PREF_KEY_ADVERT_LAYOUTS";
  private static final String PREF_KEY_ADVERTS = "PREF_KEY_ADVERTS";
  /**
   * The getters for these update keys default to true, so each reads true until its setter stores
   * false.
   */
  private static final String PREF_KEY_UPDATE_3_2_13 = "PREF_KEY_UPDATE_3_2_13";
  private static final String PREF_KEY_UPDATE_3_2_27 = "PREF_KEY_UPDATE_3_2_27";
  private static final String PREF_KEY_UPDATE_3_2_29 = "PREF_KEY_UPDATE_3_2_29";
  private static final String PREF_KEY_UPDATE_3_2_30 = "PREF_KEY_UPDATE_3_2_30";
  private static final String PREF_KEY_UPDATE_3_3_1 = "PREF_KEY_UPDATE_3_3_1";
  private static final String PREF_KEY_UPDATE_3_3_9 = "PREF_KEY_UPDATE_3_3_9";
  private static final String PREF_KEY_UPDATE_3_3_8 = "PREF_KEY_UPDATE_3_3_8";
  private static final String PREF_KEY_DEEPLINK_REFERRAL_CODE = "PREF_KEY_DEEPLINK_REFERRAL_CODE";
  private static final String PREF_KEY_DEEPLINK_HASHMAP = "PREF_KEY_DEEPLINK_HASHMAP";
  private static final String PREF_KEY_DEEPLINK_REDIRECTION_HASHMAP = "PREF_KEY_DEEPLINK_REDIRECTION_HASHMAP";
  private static final String PREF_KEY_LAST_FCM_TOKEN_SYNC_TIME = "PREF_KEY_LAST_FCM_TOKEN_SYNC_TIME";
  private static final String PREF_KEY_MY_FARM_FETCH_FIRST_TIME = "PREF_KEY_MY_FARM_FETCH_FIRST_TIME";
  /**
   * Holds one JSON map of DynamicNotification entries. setDynamicNotification instead writes
   * single entries under keys chosen by the caller, and those never touch this map.
   */
  private static final String PREF_KEY_DYNAMIC_NOTIFICATION = "PREF_KEY_PUSH_DYNAMIC_NOTIFICATION";
  private static final String PREF_KEY_NOTIF_ACKNOWLEDGEMENT = "PREF_KEY_NOTIF_ACKNOWLEDGEMENT";
  private static final String PREF_KEY_WEATHER = "PREF_KEY_WEATHER";
  private static final String PREF_KEY_WEATHER_LAST_SYNC = "PREF_KEY_WEATHER_LAST_SYNC";
  private static final String PREF_KEY_IS_WEATHER_AVAILABLE = "PREF_KEY_WEATHER_AVAILABLE";
  private static final String PREF_KEY_IS_NEW_MESSAGE_FRESH_CHAT = "PREF_KEY_FRESH_CHAT_NEW_MESSAGE";
  private static final String PREF_KEY_MESSAGE_LOCATION_VALIDATION = "PREF_KEY_MESSAGE_LOCATION_VALIDATION";
  private static final String PREF_KEY_FRESH_CHAT_ACTIVITY = "PREF_KEY_FRESH_CHAT_ACTIVITY";
  private static final String PREF_KEY_POP_LITE = "PREF_KEY_POP_LITE";
  private static final String PREF_KEY_WBDA_CROP_FILTER_HASH_MAP = "PREF_KEY_WBDA_CROP_FILTER_HASH_MAP";
  private static final String PREF_FLOATING_VIDEO_HASH = "PREF_FLOATING_VIDEO_HASH";
  private static final String PREF_KEY_VIDEO_URL_MAPPING = "PREF_KEY_VIDEO_URL_MAPPING";
  private static final String PREF_KEY_IS_NEW_DWBA_NOTIF_AVAILABLE = "PREF_KEY_DWBA_NOTIF_AVAILABLE";
  private static final String PREF_KEY_TRANSLATIONS_LAST_SYNC = "PREF_KEY_TRANSLATIONS_LAST_SYNC";
  private static final String PREF_KEY_POP_LAST_SYNC_TIME = "PREF_KEY_POP_LAST_SYNC";
  private static final String PREF_KEY_JOB_SCHEDULER_SYNCED = "PREF_KEY_JOB_SCHEDULER_SYNCED";
  private static final String PREF_KEY_IS_FEED_NOTIFICATION_DATA_AVAILABLE = "PREF_KEY_FEED_NOTIFICATION_AVAILABLE";
  private static final String PREF_KEY_WHATSAPP_API_LAST_SYNC = "PREF_KEY_WHATSAPP_API_LAST_SYNC";
  private static final String PREF_KEY_API_WHATSAPP_CHANGED = "PREF_KEY_API_WHATSAPP_CHANGED";
  private static final String PREF_KEY_WHATS_APP_MESSAGE_V2 = "PREF_KEY_WHATS_APP_MESSAGE_V2";
  private static final String PREF_KEY_WHATS_APP_OPTIN_V2 = "PREF_KEY_WHATS_APP_OPTIN_V2";

  /**
   * MODE_PRIVATE restricts the file to this app. Android keeps one SharedPreferences object per
   * file name in a process, so helpers built with the same prefFileName share state and see each
   * other's apply() calls at once.
   */
  public AppPreferencesHelper(Context context, String prefFileName) {
    mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
  }

  /**
   * Parses the stored JSON into a new AppUser on every call. Gson returns null when the key is
   * absent. Editing the returned object changes nothing in storage until it is passed back to
   * setUser.
   */
  @Override
  public AppUser getUser() {
    return (AppUser) new Gson().fromJson(mPrefs.getString(PREF_KEY_USER, null), AppUser.class);
  }

  /**
   * The anonymous TypeToken subclass keeps the List<MiniPlan> element type at runtime. With only
   * List.class, Gson would build generic maps instead of MiniPlan objects, and a caller's cast to
   * MiniPlan would fail.
   */
  @Override
  public List<MiniPlan> getPaidFarmsData() {
    Type listType = new TypeToken<List<MiniPlan>>() {}.getType();
    return (List<MiniPlan>) new Gson().fromJson(mPrefs.getString(PREF_KEY_MY_PLAN, null), listType);
  }

  @Override
  public Boolean isHotfixAddFarm() {
    return mPrefs.getBoolean(PREF_KEY_IS_ADD_FARM_HOTFIX, false);
  }

  /**
   * putBoolean takes a primitive, so a null Boolean argument is unboxed and throws
   * NullPointerException. The same happens in the other setters whose Boolean, Integer or Long
   * argument goes to putBoolean, putInt or putLong.
   */
  @Override
  public void setIsHotfixAddFarm(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_ADD_FARM_HOTFIX, value).apply();
  }

  /**
   * Returns an empty string, not null, when nothing was saved. A caller can therefore compare the
   * result directly with the strings it stored through setWhatsAppMessageStatusEnabledV2.
   */
  @Override
  public String getWhatsAppMessageStatusEnabledV2() {
    return mPrefs.getString(PREF_KEY_WHATS_APP_MESSAGE_V2, "");
  }

  /**
   * Same empty-string default as the message status, kept under its own key. The two statuses are
   * never written together here.
   */
  @Override
  public String getWhatsAppOptinStatusEnabledV2() {
    return mPrefs.getString(PREF_KEY_WHATS_APP_OPTIN_V2, "");
  }

  @Override
  public void setIsNewMessageFromFreshChat(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_NEW_MESSAGE_FRESH_CHAT, value).apply();

  }

  @Override
  public Boolean getIsNewMessageFromFreshChat() {
    return mPrefs.getBoolean(PREF_KEY_IS_NEW_MESSAGE_FRESH_CHAT, false);
  }

  /**
   * apply() updates the in-memory map before returning and writes the file in the background.
   * getHasActivePaidPlans therefore sees the new value at once, even before the disk write ends.
   */
  @Override
  public void setHasActivePaidPlans(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_HAS_ACTIVE_PAID_PLANS, value).apply();

  }

  @Override
  public Boolean getHasActivePaidPlans() {
    return mPrefs.getBoolean(PREF_KEY_HAS_ACTIVE_PAID_PLANS, false);
  }

  /**
   * Serialises the whole AppUser through reflection and replaces the previous JSON; nothing is
   * merged. gson.toJson(null) stores the text "null", and getUser parses that back to null.
   */
  @Override
  public void setUser(AppUser appUser) {
    mPrefs.edit().putString(PREF_KEY_USER, new Gson().toJson(appUser)).apply();
  }

  /**
   * Replaces the entire stored list, so adding one plan means reading, changing and writing back
   * the whole list. A null collection is stored as "null" and reads back as null, not as an empty
   * list.
   */
  @Override
  public void setPaidFarmsData(List<MiniPlan> collection) {
    mPrefs.edit().putString(PREF_KEY_MY_PLAN, new Gson().toJson(collection)).apply();
  }

  /**
   * Gson writes Integer map keys as JSON strings, so a map {7 → type} is stored as {"7":{...}}.
   */
  @Override
  public void setNotificationTypeData(HashMap<Integer, NotificationType> hashmap) {
    mPrefs.edit().putString(PREF_KEY_NOTIFICATION_TYPES, new Gson().toJson(hashmap)).apply();
  }

  /**
   * Given the full HashMap<Integer, NotificationType> type, Gson turns the key "7" back into
   * Integer 7. Lookups with the integers used when writing therefore still match.
   */
  @Override
  public HashMap<Integer, NotificationType> getNotificationTypeData() {
    Type type = new TypeToken<HashMap<Integer, NotificationType>>() {}.getType();
    return (HashMap<Integer, NotificationType>) new Gson().fromJson(mPrefs.getString(PREF_KEY_NOTIFICATION_TYPES, null), type);
  }

  /**
   * Each string key maps to a list, so the stored shape is an object of arrays, such as
   * {"k":[{...},{...}]}. An empty list is kept as [] and returns as an empty list.
   */
  @Override
  public void setNotificationTypeStringData(HashMap<String, List<NotificationType>> stringData) {
    mPrefs.edit().putString(PREF_KEY_NOTIF_STRING_DATA, new Gson().toJson(stringData)).apply();
  }

  @Override
  public HashMap<String, List<NotificationType>> getNotificationTypeStringData() {
    Type type = new TypeToken<HashMap<String, List<NotificationType>>>() {}.getType();
    return (HashMap<String, List<NotificationType>>) new Gson().fromJson(mPrefs.getString(PREF_KEY_NOTIF_STRING_DATA, null), type);
  }

  /**
   * Written under the public PREF_KEY_MY_FARM key. Code that reads that key directly gets this
   * JSON text, not MyFarm objects.
   */
  @Override
  public void setUnpaidFarmsData(List<MyFarm> collection) {
    mPrefs.edit().putString(PREF_KEY_MY_FARM, new Gson().toJson(collection)).apply();
  }

  /**
   * Reads the same PREF_KEY_MY_FARM entry and returns null until setUnpaidFarmsData has run once.
   */
  @Override
  public List<MyFarm> getUnpaidFarmsData() {
    Type listType = new TypeToken<List<MyFarm>>() {}.getType();
    return (List<MyFarm>) new Gson().fromJson(mPrefs.getString(PREF_KEY_MY_FARM, null), listType);
  }

  /**
   * Returns null, not an empty string, when no token was saved, so callers can tell a missing
   * token from an empty one.
   */
  @Override
  public String getToken() {
    return mPrefs.getString(PREF_KEY_TOKEN, null);
  }

  @Override
  public void setToken(String token) {
    mPrefs.edit().putString(PREF_KEY_TOKEN, token).apply();
  }

  @Override
  public String getDeviceId() {
    return mPrefs.getString(PREF_KEY_DEVICE_ID, null);
  }

  @Override
  public void setDeviceId(String deviceId) {
    mPrefs.edit().putString(PREF_KEY_DEVICE_ID, deviceId).apply();
  }

  /**
   * False on a fresh install, which is the same as after setLoggedIn(false). Callers cannot
   * distinguish "never logged in" from "logged out" through this value.
   */
  @Override
  public Boolean isLoggedIn() {
    return mPrefs.getBoolean(PREF_KEY_LOGGED_IN, false);
  }

  @Override
  public void setLoggedIn(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_LOGGED_IN, value).apply();
  }

  @Override
  public Boolean isFirstTimeLogIn() {
    return mPrefs.getBoolean(PREF_KEY_IS_FIRST_TIME_LOGIN, false);
  }

  @Override
  public void setIsFirstTimeLogIn(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_FIRST_TIME_LOGIN, value).apply();
  }

  /**
   * Defaults to true, unlike isFirstTimeLogIn. A fresh install reports true until
   * setIsFirstOpen(false) is stored.
   */
  @Override
  public Boolean isFirstOpen() {
    return mPrefs.getBoolean(PREF_KEY_IS_FIRST_OPEN, true);
  }

  @Override
  public void setIsFirstOpen(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_FIRST_OPEN, value).apply();
  }

  /**
   * Falls back to "en" when no code is stored. Passing null to setAppLanguageCode removes the key,
   * because putString treats null as remove, so this getter still returns "en" and never null.
   */
  @Override
  public String getAppLanguageCode() {
    return mPrefs.getString(PREF_KEY_APP_LANGUAGE_CODE, "en");
  }

  @Override
  public void setAppLanguageCode(String languageCode) {
    mPrefs.edit().putString(PREF_KEY_APP_LANGUAGE_CODE, languageCode).apply();
  }

  /**
   * Example: a map {3 → unit} is stored as {"3":{...}}. The TypeToken tells Gson to rebuild
   * Integer keys and AreaUnit values, so get(3) finds the unit again.
   */
  @Override
  public HashMap<Integer, AreaUnit> getAreaUnitHashMap() {
    Type type = new TypeToken<HashMap<Integer, AreaUnit>>() {}.getType();
    return (HashMap<Integer, AreaUnit>) new Gson().fromJson(mPrefs.getString(PREF_KEY_AREA_UNIT_HASH_MAP, null), type);
  }

  /**
   * Only the map is written. getAreaUnitCount and isAreaUnitDataAvailable keep their old values
   * until their own setters run.
   */
  @Override
  public void setAreaUnitHashMap(HashMap<Integer, AreaUnit> areaUnitHashMap) {
    mPrefs.edit()
        .putString(PREF_KEY_AREA_UNIT_HASH_MAP, new Gson().toJson(areaUnitHashMap))
        .apply();
  }

  /**
   * Returns 0 when unset. The number is stored on its own and is not computed from the size of the
   * stored map.
   */
  @Override
  public Integer getAreaUnitCount() {
    return mPrefs.getInt(PREF_KEY_AREA_UNIT_COUNT, 0);
  }

  @Override
  public void setAreaUnitCount(Integer count) {
    mPrefs.edit().putInt(PREF_KEY_AREA_UNIT_COUNT, count).apply();
  }

  @Override
  public Boolean getIsMyFarmDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_MY_FARM_DATA_AVAILABLE, false);
  }

  @Override
  public void setIsMyFarmDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_MY_FARM_DATA_AVAILABLE, value).apply();
  }

  /**
   * Same Integer-keyed JSON round trip as the area unit map; returns null before the first
   * setSelectionCropHashMap.
   */
  @Override
  public HashMap<Integer, SelectionCrop> getSelectionCropHashMap() {
    Type type = new TypeToken<HashMap<Integer, SelectionCrop>>() {}.getType();
    return (HashMap<Integer, SelectionCrop>) new Gson().fromJson(mPrefs.getString(PREF_KEY_SELECTION_CROP_HASH_MAP, null), type);
  }

  @Override
  public void setSelectionCropHashMap(HashMap<Integer, SelectionCrop> selectionCropHashMap) {
    mPrefs
        .edit()
        .putString(PREF_KEY_SELECTION_CROP_HASH_MAP, new Gson().toJson(selectionCropHashMap))
        .apply();
  }

  @Override
  public Integer getSelectionCropCount() {
    return mPrefs.getInt(PREF_KEY_SELECTION_CROP_COUNT, 0);
  }

  @Override
  public void setSelectionCropCount(Integer count) {
    mPrefs.edit().putInt(PREF_KEY_SELECTION_CROP_COUNT, count).apply();
  }

  @Override
  public Integer getMyFarmCount() {
    return mPrefs.getInt(PREF_KEY_MY_FARM_COUNT, 0);
  }

  @Override
  public void setMyFarmCount(Integer count) {
    mPrefs.edit().putInt(PREF_KEY_MY_FARM_COUNT, count).apply();
  }

  /**
   * Returns 0 when never written, which is earlier than any real timestamp, so an age check of the
   * form now − value > limit passes on first use. The other last-sync getters share this 0
   * default.
   */
  @Override
  public Long getFertilizersLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_FERTILIZERS_LAST_SYNC, 0L);
  }

  /**
   * Stores the value exactly as given. This class never reads the clock, so the unit and time base
   * are whatever the caller passes.
   */
  @Override
  public void setFertilizersLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_FERTILIZERS_LAST_SYNC, lastSyncTime).apply();
  }

  @Override
  public Long getTicketsLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_TICKETS_LAST_SYNC, 0L);
  }

  @Override
  public void setTicketsLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_TICKETS_LAST_SYNC, lastSyncTime).apply();
  }

  @Override
  public Long getServiceLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_SERVICE_LAST_SYNC, 0L);
  }

  @Override
  public void setServiceLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_SERVICE_LAST_SYNC, lastSyncTime).apply();
  }

  @Override
  public Long getPlanLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_PLAN_LAST_SYNC, 0L);
  }

  @Override
  public void setPlanLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_PLAN_LAST_SYNC, lastSyncTime).apply();
  }

  @Override
  public Long getLastLogInTime() {
    return mPrefs.getLong(PREF_KEY_LAST_LOGIN_TIME, 0L);
  }

  @Override
  public void setLastLogInTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_LAST_LOGIN_TIME, lastSyncTime).apply();
  }

  @Override
  public Long getMediaLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_MEDIA_LAST_SYNC, 0L);
  }

  @Override
  public void setMediaLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_MEDIA_LAST_SYNC, lastSyncTime).apply();
  }

  /**
   * Raw string with a null default. Its contents are not parsed or checked here.
   */
  @Override
  public String getPaymentOptions() {
    return mPrefs.getString(PREF_KEY_PAYMENT_OPTION, null);
  }

  @Override
  public void setPaymentOptions(String paymentOptions) {
    mPrefs.edit().putString(PREF_KEY_PAYMENT_OPTION, paymentOptions).apply();
  }

  /**
   * A plain string list under its own key, independent of the MiniPlan list from getPaidFarmsData.
   * Writing one never changes the other.
   */
  @Override
  public List<String> getPaidFarms() {
    Type listType = new TypeToken<List<String>>() {}.getType();
    return (List<String>) new Gson().fromJson(mPrefs.getString(PREF_KEY_PAID_FARMS, null), listType);
  }

  @Override
  public void setPaidFarms(List<String> collection) {
    mPrefs.edit().putString(PREF_KEY_PAID_FARMS, new Gson().toJson(collection)).apply();
  }

  @Override
  public List<String> getUnpaidFarms() {
    Type listType = new TypeToken<List<String>>() {}.getType();
    return (List<String>) new Gson().fromJson(mPrefs.getString(PREF_KEY_UNPAID_FARMS, null), listType);
  }

  @Override
  public void setUnpaidFarms(List<String> collection) {
    mPrefs.edit().putString(PREF_KEY_UNPAID_FARMS, new Gson().toJson(collection)).apply();
  }

  /**
   * Stored with putInt. Reading this key with getString, or the V2 string key with getInt, would
   * throw ClassCastException, so each key must keep the single type it is written with.
   */
  @Override
  public Integer getNotificationPlanId() {
    return mPrefs.getInt(PREF_KEY_NOTIF_PLAN_ID, 0);
  }

  @Override
  public void setNotificationPlanId(Integer planId) {
    mPrefs.edit().putInt(PREF_KEY_NOTIF_PLAN_ID, planId).apply();
  }

  /**
   * Returns null until setNotifPlanId stores a value. Passing null to the setter removes the key
   * again.
   */
  @Override
  public String getNotifPlanId() {
    return mPrefs.getString(PREF_KEY_NOTIF_PLAN_V2, null);
  }

  @Override
  public void setNotifPlanId(String planId) {
    mPrefs.edit().putString(PREF_KEY_NOTIF_PLAN_V2, planId).apply();
  }

  /**
   * Null until set; stored beside the V2 plan id but written by its own setter, so the two can
   * refer to different notifications.
   */
  @Override
  public String getNotifScheduleId() {
    return mPrefs.getString(PREF_KEY_NOTIF_SCHESDULE_ID_V2, null);
  }

  @Override
  public void setNotifScheduleId(String notifScheduleId) {
    mPrefs.edit().putString(PREF_KEY_NOTIF_SCHESDULE_ID_V2, notifScheduleId).apply();
  }

  @Override
  public String getNotificationContentType() {
    return mPrefs.getString(PREF_KEY_NOTIFICATION_CONTENT, null);
  }

  @Override
  public void setNotificationContentType(String contentType) {
    mPrefs.edit().putString(PREF_KEY_NOTIFICATION_CONTENT, contentType).apply();
  }

  /**
   * One of several notification counters kept under separate keys, alongside the dwba,
   * your-activities, dynamic and unread counts. None of them is summed or derived here.
   */
  @Override
  public Integer getNotificationCount() {
    return mPrefs.getInt(PREF_KEY_IS_NOTIFICATION_COUNT, 0);
  }

  @Override
  public void setNotificationCount(Integer count) {
    mPrefs.edit().putInt(PREF_KEY_IS_NOTIFICATION_COUNT, count).apply();
  }

  /**
   * Uses a primitive int in the signature, so unlike the Integer-based counters its setter cannot
   * receive null.
   */
  @Override
  public int getDwbaNotificationsCount() {
    return mPrefs.getInt(PREF_KEY_DWBA_NOTIFICATINS_COUNT, 0);
  }

  @Override
  public void setDwbaNotificationsCount(int count) {
    mPrefs.edit().putInt(PREF_KEY_DWBA_NOTIFICATINS_COUNT, count).apply();
  }

  @Override
  public Integer getYourActivitiesNotificationCount() {
    return mPrefs.getInt(PREF_KEY_YOUR_ACTIVITIES_NOTIFICATION_COUNT, 0);
  }

  @Override
  public void setYourActivitiesNotificationCount(Integer count) {
    mPrefs.edit().putInt(PREF_KEY_YOUR_ACTIVITIES_NOTIFICATION_COUNT, count).apply();
  }

  @Override
  public Boolean getNotificationClicked() {
    return mPrefs.getBoolean(PREF_KEY_NOTIFICATION_CLICKED, false);
  }

  @Override
  public void setNotificationClicked(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_NOTIFICATION_CLICKED, value).apply();
  }

  /**
   * Separate from getUnreadCount, which uses PREF_KEY_NOTIF_UNREAD_COUNT. The two unread values
   * are never synchronised here.
   */
  @Override
  public int getUnreadMessage() {
    return mPrefs.getInt(PREF_KEY_UNREAD_MESSAGE, 0);
  }

  @Override
  public void setUnreadMessage(int newMessageCount) {
    mPrefs.edit().putInt(PREF_KEY_UNREAD_MESSAGE, newMessageCount).apply();
  }

  @Override
  public String getNotificationRedirection() {
    return mPrefs.getString(PREF_KEY_NOTIFICATION_REDIRECTION, null);
  }

  @Override
  public void setNotificationRedirection(String redirection) {
    mPrefs.edit().putString(PREF_KEY_NOTIFICATION_REDIRECTION, redirection).apply();
  }

  /**
   * Null until a token is stored. The time of the last token sync is tracked separately by
   * getLastFcmTokenSyncTime.
   */
  @Override
  public String getFCMToken() {
    return mPrefs.getString(PREF_KEY_FCM_TOKEN, null);
  }

  @Override
  public void setFCMToken(String fcmToken) {
    mPrefs.edit().putString(PREF_KEY_FCM_TOKEN, fcmToken).apply();
  }

  /**
   * Stored as an int, so an amount beyond Integer.MAX_VALUE cannot be represented. Defaults to 0.
   */
  @Override
  public Integer getEarnedAmount() {
    return mPrefs.getInt(PREF_KEY_REDEEMED_EARNED_AMOUNT, 0);
  }

  @Override
  public void setEarnedAmount(Integer amount) {
    mPrefs.edit().putInt(PREF_KEY_REDEEMED_EARNED_AMOUNT, amount).apply();
  }

  @Override
  public Boolean isNotificationDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_NOTIFICATION_DATA, false);
  }

  @Override
  public void setisNotificationDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_NOTIFICATION_DATA, value).apply();
  }

  @Override
  public Integer getUnreadCount() {
    return mPrefs.getInt(PREF_KEY_NOTIF_UNREAD_COUNT, 0);
  }

  @Override
  public void setUnreadCount(Integer unreadCount) {
    mPrefs.edit().putInt(PREF_KEY_NOTIF_UNREAD_COUNT, unreadCount).apply();
  }

  @Override
  public Boolean isUserfullDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_USERFULL_DATA, false);
  }

  @Override
  public void setisUserfullDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_USERFULL_DATA, value).apply();
  }

  /**
   * Persisted to disk, so the flag outlives the process. If the process ends before false is
   * written, this still reads true on the next launch.
   */
  @Override
  public Boolean getIsDashBoardActivityOpen() {
    return mPrefs.getBoolean(PREF_KEY_IS_DASHBOARD_ACTIVITY_OPEN, false);
  }

  @Override
  public void setIsDashBoardActivityOpen(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_DASHBOARD_ACTIVITY_OPEN, value).apply();
  }

  /**
   * This and the availability flags that follow are independent booleans defaulting to false. None
   * is tied to the data it names, so each must be set by the code that loads that data.
   */
  @Override
  public Boolean isFertilizerDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_FERTILIZER_DATA, false);
  }

  @Override
  public void setisFertilizerDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_FERTILIZER_DATA, value).apply();
  }

  @Override
  public Boolean isTicketDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_TICKET_DATA, false);
  }

  @Override
  public void setIsTicketDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_TICKET_DATA, value).apply();
  }

  /**
   * Separate from isAddFarmCropDataAvailable and isSelectionCropDataAvailable, which have their
   * own keys and setters.
   */
  @Override
  public Boolean isCropDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_CROP_DATA, false);
  }

  @Override
  public void setIsCropDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_CROP_DATA, value).apply();
  }

  @Override
  public Boolean isAreaUnitDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_AREA_UNIT_DATA_AVAILABLE, false);
  }

  @Override
  public void setIsAreaUnitDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_AREA_UNIT_DATA_AVAILABLE, value).apply();
  }

  @Override
  public Boolean isAddFarmCropDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_ADD_FARM_CROP_DATA, false);
  }

  @Override
  public void setIsAddFarmCropDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_ADD_FARM_CROP_DATA, value).apply();
  }

  @Override
  public Boolean isSelectionCropDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_SELECTION_CROP_DATA_AVAILABLE, false);
  }

  @Override
  public void setIsSelectionCropDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_SELECTION_CROP_DATA_AVAILABLE, value).apply();
  }

  @Override
  public Long getCropListApiLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_CROP_LIST_API_LAST_SYNC, 0L);
  }

  @Override
  public void setCropListApiLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_CROP_LIST_API_LAST_SYNC, lastSyncTime).apply();
  }

  @Override
  public Long getNotificationTypeLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_NOTIFICATION_TYPE_LAST_SYNC, 0L);
  }

  @Override
  public void setNotificationTypeLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_NOTIFICATION_TYPE_LAST_SYNC, lastSyncTime).apply();
  }

  @Override
  public Long getAreaUnitListApiLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_AREA_UNIT_LIST_API_LAST_SYNC, 0L);
  }

  /**
   * The setter's name leaves out "Api", but it writes the same key that
   * getAreaUnitListApiLastSyncTime reads.
   */
  @Override
  public void setAreaUnitListLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_AREA_UNIT_LIST_API_LAST_SYNC, lastSyncTime).apply();
  }

  /**
   * Same persistence rule as the dashboard flag: a true value stays stored across restarts until
   * false is written.
   */
  @Override
  public Boolean getIsRazorPayActivityOpen() {
    return mPrefs.getBoolean(PREF_KEY_IS_RAZORPAY_ACTIVITY_OPEN, false);
  }

  @Override
  public void setIsRazorPayActivityOpen(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_RAZORPAY_ACTIVITY_OPEN, value).apply();
  }

  /**
   * Brand, nutri-brand and pest-brand images are three separate string-to-string maps under three
   * keys. Each is null until its own setter runs.
   */
  @Override
  public HashMap<String, String> getBrandImages() {
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    return (HashMap<String, String>) new Gson().fromJson(mPrefs.getString(PREF_KEY_BRAND_IMAGES, null), type);
  }

  @Override
  public HashMap<String, String> getNutriBrandImages() {
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    return (HashMap<String, String>) new Gson().fromJson(mPrefs.getString(PREF_KEY_NUTRI_BRAND_IMAGES, null), type);
  }

  @Override
  public HashMap<String, String> getPestBrandImages() {
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    return (HashMap<String, String>) new Gson().fromJson(mPrefs.getString(PREF_KEY_PEST_BRAND_IMAGES, null), type);
  }

  @Override
  public void setBrandImages(HashMap<String, String> brandImages) {
    mPrefs.edit().putString(PREF_KEY_BRAND_IMAGES, new Gson().toJson(brandImages)).apply();
  }

  @Override
  public void setNutriBrandImages(HashMap<String, String> brandImages) {
    mPrefs.edit().putString(PREF_KEY_NUTRI_BRAND_IMAGES, new Gson().toJson(brandImages)).apply();
  }

  @Override
  public void setPestBrandImages(HashMap<String, String> brandImages) {
    mPrefs.edit().putString(PREF_KEY_PEST_BRAND_IMAGES, new Gson().toJson(brandImages)).apply();
  }

  /**
   * Parsed as a HashMap and returned through the Map interface. Edits to the returned map change
   * only this copy, not what is stored.
   */
  @Override
  public Map<String, String> getTranslationData() {
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    return (Map<String, String>) new Gson().fromJson(mPrefs.getString(PREF_KEY_TRANSLATIONS, null), type);
  }

  /**
   * Accepts any Map implementation but reads back as a HashMap, so an ordering kept by the
   * caller's map is not kept after a round trip.
   */
  @Override
  public void setTranslationData(Map<String, String> translations) {
    mPrefs.edit().putString(PREF_KEY_TRANSLATIONS, new Gson().toJson(translations)).apply();
  }

  /**
   * Defaults to an empty string rather than null.
   */
  @Override
  public String getImageFileName() {
    return mPrefs.getString(PREF_KEY_IMAGE_FILE_NAME, "");
  }

  @Override
  public void setImageFileName(String imageFileName) {
    mPrefs.edit().putString(PREF_KEY_IMAGE_FILE_NAME, imageFileName).apply();
  }

  /**
   * Reads each string twice, once for the null check and once to parse it. Both coordinates must
   * be present. Example: lat "18.52" stored and lng absent gives latitude 18.52 and longitude
   * null, so the method returns null.
   */
  @Override
  public LatLng getUserLocation() {
    Double latitude =
        mPrefs.getString(PREF_KEY_LOCATION_LAT, null) == null
            ? null
            : Double.parseDouble(mPrefs.getString(PREF_KEY_LOCATION_LAT, null));
    Double longitude =
        mPrefs.getString(PREF_KEY_LOCATION_LNG, null) == null
            ? null
            : Double.parseDouble(mPrefs.getString(PREF_KEY_LOCATION_LNG, null));
    if (latitude != null && longitude != null) {
      return new LatLng(latitude, longitude);
    }
    return null;
  }

  /**
   * Both arguments must be non-null because toString is called on each. The two values go through
   * separate edits, so a reader between the two apply() calls can see the new latitude with the
   * old longitude.
   */
  @Override
  public void setUserLocation(Double latitude, Double longitude) {
    mPrefs.edit().putString(PREF_KEY_LOCATION_LAT, latitude.toString()).apply();
    mPrefs.edit().putString(PREF_KEY_LOCATION_LNG, longitude.toString()).apply();
  }

  /**
   * Stores the whole AppConfigData as one JSON object, replacing any earlier one.
   */
  @Override
  public void setAppConfigData(AppConfigData appConfigData) {
    mPrefs.edit().putString(PREF_KEY_APP_CONFIG, new Gson().toJson(appConfigData)).apply();
  }

  /**
   * Parsed with the plain class because AppConfigData is not generic. Returns null until
   * setAppConfigData runs.
   */
  @Override
  public AppConfigData getAppConfigData() {
    return (AppConfigData) new Gson().fromJson(mPrefs.getString(PREF_KEY_APP_CONFIG, null), AppConfigData.class);
  }

  /**
   * Stored under PREF_KEY_PEST_SCHEDULE_DATA. The Integer keys become JSON strings, as with the
   * other Integer-keyed maps.
   */
  @Override
  public void setSeltaZaScheduleHashMap(
      HashMap<Integer, SeltaZaSchedule> pestsListHashmap) {
    mPrefs
        .edit()
        .putString(PREF_KEY_PEST_SCHEDULE_DATA, new Gson().toJson(pestsListHashmap))
        .apply();
  }

  /**
   * The TypeToken turns the string keys back into Integers and the values into SeltaZaSchedule
   * objects.
   */
  @Override
  public HashMap<Integer, SeltaZaSchedule> getSeltaZaScheduleHashMap() {
    Type type = new TypeToken<HashMap<Integer, SeltaZaSchedule>>() {}.getType();
    return (HashMap<Integer, SeltaZaSchedule>) new Gson().fromJson(mPrefs.getString(PREF_KEY_PEST_SCHEDULE_DATA, null), type);
  }

  /**
   * Returns 0 until a timestamp is stored.
   */
  @Override
  public Long getUpdateCancelTimestamp() {
    return mPrefs.getLong(PREF_KEY_UPDATE_CANCEL_TIMESTAMP, 0L);
  }

  @Override
  public void setUpdateCancelTimestamp(Long updateCancelTimestamp) {
    mPrefs.edit().putLong(PREF_KEY_UPDATE_CANCEL_TIMESTAMP, updateCancelTimestamp).apply();
  }

  /**
   * False until set; the stored boolean is returned as is, with no limit computed here.
   */
  @Override
  public Boolean getUnpaidFarmLimitFour() {
    return mPrefs.getBoolean(PREF_KEY_UNPAID_FARM_LIMIT, false);
  }

  @Override
  public void setUnpaidFarmLimitFour(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_UNPAID_FARM_LIMIT, value).apply();
  }

  @Override
  public Boolean isPaymentOpenDirectFromOnboard() {
    return mPrefs.getBoolean(PREF_KEY_PAYMENT_OPEN_DIRECT_ONBOARD, false);
  }

  @Override
  public void setIsPaymentOpenDirectFromOnboard(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_PAYMENT_OPEN_DIRECT_ONBOARD, value).apply();
  }

  /**
   * Nested generic type: the TypeToken lets Gson rebuild each List<BannerItem> under its Integer
   * key, for example {"2":[{...}]} becomes key 2 with a list of BannerItem.
   */
  @Override
  public HashMap<Integer, List<BannerItem>> getUnpaidBannerListData() {
    Type listType = new TypeToken<HashMap<Integer, List<BannerItem>>>() {}.getType();
    return (HashMap<Integer, List<BannerItem>>) new Gson().fromJson(
        mPrefs.getString(PREF_KEY_DYNAMIC_UNPAID_BANNERS, null), listType);
  }

  @Override
  public void setUnpaidBannerListData(HashMap<Integer, List<BannerItem>> planBannerMap) {
    mPrefs.edit().putString(PREF_KEY_DYNAMIC_UNPAID_BANNERS, new Gson().toJson(planBannerMap)).apply();
  }

  /**
   * Returns 0 until set, so code comparing it with a later time treats an unset value as the
   * oldest possible.
   */
  @Override
  public Long getUpdate19TimeStamp() {
    return mPrefs.getLong(PREF_KEY_UPDATE_19_TIME_STAMP, 0L);
  }

  @Override
  public void setUpdate19TimeStamp(Long timeStamp) {
    mPrefs.edit().putLong(PREF_KEY_UPDATE_19_TIME_STAMP, timeStamp).apply();
  }

  /**
   * Returns null before setBannersData; an empty list that was stored comes back as an empty list.
   */
  @Override
  public List<BannerItem> getBannersData() {
    Type listType = new TypeToken<List<BannerItem>>() {}.getType();
    return (List<BannerItem>) new Gson().fromJson(mPrefs.getString(PREF_KEY_BANNERS, null), listType);
  }

  @Override
  public void setBannersData(List<BannerItem> banners) {
    mPrefs.edit().putString(PREF_KEY_BANNERS, new Gson().toJson(banners)).apply();
  }

  @Override
  public Long getBannerLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_BANNER_LAST_SYNC, 0L);
  }

  @Override
  public void setBannerLastSyncTime(Long lastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_BANNER_LAST_SYNC, lastSyncTime).apply();
  }

  @Override
  public Boolean isNewFeatureAllowed() {
    return true;
  }

  @Override
  public void setIsNewFeatureAllowed(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_NEW_FEATURE_ALLOWED, value).apply();
  }

  /**
   * LatLng is serialised by Gson's reflection over its latitude and longitude fields. Each entry
   * therefore round-trips as an object with those two numbers.
   */
  @Override
  public HashMap<String, LatLng> getPinCodeLatLngHasMap() {
    Type type = new TypeToken<HashMap<String, LatLng>>() {}.getType();
    return (HashMap<String, LatLng>) new Gson().fromJson(mPrefs.getString(PREF_KEY_PIN_LATLNG_MAP, null), type);
  }

  @Override
  public void setPinCodeLatLngHasMap(HashMap<String, LatLng> pinCodeLatLngHasMap) {
    mPrefs.edit().putString(PREF_KEY_PIN_LATLNG_MAP, new Gson().toJson(pinCodeLatLngHasMap)).apply();
  }

  /**
   * String-to-string map stored as one JSON object; null until setDeepLinkHashMap runs.
   */
  @Override
  public HashMap<String, String> getDeepLinkHashMap() {
    Type type = new TypeToken<HashMap<String, String>>() {}.getType();
    return (HashMap<String, String>) new Gson().fromJson(mPrefs.getString(PREF_KEY_DEEPLINK_HASHMAP, null), type);
  }

  @Override
  public void setDeepLinkHashMap(HashMap<String, String> deepLinkHashMap) {
    mPrefs.edit().putString(PREF_KEY_DEEPLINK_HASHMAP, new Gson().toJson(deepLinkHashMap)).apply();
  }

  /**
   * Defaults to an empty string. It is written by setUserDeepLink, whose name differs from this
   * getter's but which uses the same key.
   */
  @Override
  public String getDeepLink() {
    return mPrefs.getString(PREF_KEY_DEEP_LINK, "");
  }

  @Override
  public void setUserDeepLink(String deepLink) {
    mPrefs.edit().putString(PREF_KEY_DEEP_LINK, deepLink).apply();
  }

  @Override
  public void setDeepLinkRedirection(DeepLinkRedirection redirection) {
    mPrefs.edit().putString(PREF_KEY_DEEP_LINK_REDIRECTION, new Gson().toJson(redirection)).apply();
  }

  /**
   * A TypeToken of a non-generic class behaves the same as passing DeepLinkRedirection.class.
   * Returns null when the key is absent.
   */
  @Override
  public DeepLinkRedirection getDeepLinkRedirection() {
    Type type = new TypeToken<DeepLinkRedirection>() {}.getType();
    return (DeepLinkRedirection) new Gson().fromJson(
        mPrefs.getString(PREF_KEY_DEEP_LINK_REDIRECTION, null), type);
  }

  /**
   * Each entry is a full DeepLinkRedirection object. The map is replaced whole, independently of
   * the single redirection key.
   */
  @Override
  public void setDeepLinkRedirectionHasMap(HashMap<String, DeepLinkRedirection> deeplinkRedirectionHasMap) {
    mPrefs.edit().putString(PREF_KEY_DEEPLINK_REDIRECTION_HASHMAP, new Gson().toJson(deeplinkRedirectionHasMap)).apply();
  }

  @Override
  public HashMap<String, DeepLinkRedirection> getDeepLinkRedirectionHasMap() {
    Type type = new TypeToken<HashMap<String, DeepLinkRedirection>>() {}.getType();
    return (HashMap<String, DeepLinkRedirection>) new Gson().fromJson(mPrefs.getString(PREF_KEY_DEEPLINK_REDIRECTION_HASHMAP, null), type);
  }

  /**
   * Returns 0 when the dialog time was never stored, which any elapsed-time comparison treats as
   * long ago.
   */
  @Override
  public Long getLastWhatsAppConsentDialogDisplayTime() {
    return mPrefs.getLong(PREF_KEY_LAST_DISPLAY_TIME, 0L);
  }

  @Override
  public void setLastWhatsAppConsentDialogDisplayTime(Long time) {
    mPrefs.edit().putLong(PREF_KEY_LAST_DISPLAY_TIME, time).apply();
  }

  /**
   * Values are the nested PopConfigResponse.PopConfigData type. The map replaces any earlier one
   * under PREF_KEY_POP_CONFIG_DATA.
   */
  @Override
  public void setPopConfigHashMap(HashMap<Integer, PopConfigResponse.PopConfigData> popConfigFromJson) {
    mPrefs.edit().putString(PREF_KEY_POP_CONFIG_DATA, new Gson().toJson(popConfigFromJson)).apply();
  }

  /**
   * The TypeToken names the nested value class, so Gson rebuilds PopConfigData objects and Integer
   * keys.
   */
  @Override
  public HashMap<Integer, PopConfigResponse.PopConfigData> getPopConfigHashMap() {
    Type type = new TypeToken<HashMap<Integer, PopConfigResponse.PopConfigData>>() {}.getType();
    return (HashMap<Integer, PopConfigResponse.PopConfigData>) new Gson().fromJson(mPrefs.getString(PREF_KEY_POP_CONFIG_DATA, null), type);
  }

  @Override
  public void setPopPestLiteHashMap(HashMap<Integer, List<PopPestLite>> popPestMap) {
    mPrefs.edit().putString(PREF_KEY_POP_PEST_LITE_HASHMAP, new Gson().toJson(popPestMap)).apply();
  }

  /**
   * Each Integer key maps to a list of PopPestLite; the whole structure is re-parsed on every
   * call.
   */
  @Override
  public HashMap<Integer, List<PopPestLite>> getPopPestLiteHashMap() {
    Type type = new TypeToken<HashMap<Integer, List<PopPestLite>>>() {}.getType();
    return (HashMap<Integer, List<PopPestLite>>) new Gson().fromJson(mPrefs.getString(PREF_KEY_POP_PEST_LITE_HASHMAP, null), type);
  }

  @Override
  public void setCustomPopBannersMap(HashMap<String, List<PopImage>> customPopBannersMap) {
    mPrefs.edit().putString(PREF_KEY_POP_BANNERS_MAP, new Gson().toJson(customPopBannersMap)).apply();

  }

  /**
   * String-keyed lists of PopImage; null until setCustomPopBannersMap has run.
   */
  @Override
  public HashMap<String, List<PopImage>> getCustomPopBannersMap() {
    Type type = new TypeToken<HashMap<String, List<PopImage>>>() {}.getType();
    return (HashMap<String, List<PopImage>>) new Gson().fromJson(mPrefs.getString(PREF_KEY_POP_BANNERS_MAP, null), type);
  }

  /**
   * Reads the single map stored under PREF_KEY_DYNAMIC_NOTIFICATION. Entries written through
   * setDynamicNotification are not part of it.
   */
  @Override
  public HashMap<String, DynamicNotification> getDynamicNotificationHashMap() {
    Type type = new TypeToken<HashMap<String, DynamicNotification>>() {}.getType();
    return (HashMap<String, DynamicNotification>) new Gson().fromJson(mPrefs.getString(PREF_KEY_DYNAMIC_NOTIFICATION, null), type);
  }

  @Override
  public void setDynamicNotificationHashMap(HashMap<String, DynamicNotification> dynamicNotificationHashMap) {
    mPrefs.edit().putString(PREF_KEY_DYNAMIC_NOTIFICATION, new Gson().toJson(dynamicNotificationHashMap)).apply();
  }

  /**
   * Primitive int counter with default 0; kept apart from the other notification counters.
   */
  @Override
  public int getDynamicNotificationsCount() {
    return mPrefs.getInt(PREF_KEY_DYNAMIC_NOTIFICATINS_COUNT, 0);
  }

  @Override
  public void setDynamicNotificationsCount(int count) {
    mPrefs.edit().putInt(PREF_KEY_DYNAMIC_NOTIFICATINS_COUNT, count).apply();
  }

  /**
   * Returns null before setStates runs. Districts, talukas and villages are cached under their own
   * keys and are not read from this list.
   */
  @Override
  public List<State> getStates() {
    Type listType = new TypeToken<List<State>>() {}.getType();
    return (List<State>) new Gson().fromJson(mPrefs.getString(PREF_KEY_STATES, null), listType);
  }

  @Override
  public void setStates(List<State> states) {
    mPrefs.edit().putString(PREF_KEY_STATES, new Gson().toJson(states)).apply();
  }

  /**
   * Districts are grouped under one string key per state. The map is replaced whole, so adding one
   * state's districts means reading, adding and writing back.
   */
  @Override
  public HashMap<String, List<District>> getStateDistrictHashMap() {
    Type type = new TypeToken<HashMap<String, List<District>>>() {}.getType();
    return (HashMap<String, List<District>>) new Gson().fromJson(mPrefs.getString(PREF_KEY_STATE_DISTRICT_MAP, null), type);
  }

  @Override
  public void setStateDistrictHashMap(HashMap<String, List<District>> stateDistrictHashMap) {
    mPrefs.edit().putString(PREF_KEY_STATE_DISTRICT_MAP, new Gson().toJson(stateDistrictHashMap)).apply();
  }

  /**
   * Second level of the location chain: taluka lists under a string key per district, stored
   * independently of the state-to-district map.
   */
  @Override
  public HashMap<String, List<Taluka>> getDistrictTalukaHashMap() {
    Type type = new TypeToken<HashMap<String, List<Taluka>>>() {}.getType();
    return (HashMap<String, List<Taluka>>) new Gson().fromJson(mPrefs.getString(PREF_KEY_DISTRICT_TALUKA_MAP, null), type);
  }

  @Override
  public void setDistrictTalukaHashMap(HashMap<String, List<Taluka>> districtTalukaHashMap) {
    mPrefs.edit().putString(PREF_KEY_DISTRICT_TALUKA_MAP, new Gson().toJson(districtTalukaHashMap)).apply();
  }

  /**
   * Third level: village lists under a string key per taluka. It is replaced whole on each write,
   * like the two maps above it.
   */
  @Override
  public HashMap<String, List<Village>> getTalukaVillageHashMap() {
    Type type = new TypeToken<HashMap<String, List<Village>>>() {}.getType();
    return (HashMap<String, List<Village>>) new Gson().fromJson(mPrefs.getString(PREF_KEY_TALUKA_VILLAGE_MAP, null), type);
  }

  @Override
  public void setTalukaVillageHashMap(HashMap<String, List<Village>> talukaVillageHashMap) {
    mPrefs.edit().putString(PREF_KEY_TALUKA_VILLAGE_MAP, new Gson().toJson(talukaVillageHashMap)).apply();
  }

  /**
   * Defaults to false, unlike getMyFarmDataFetchedFirstTime, which defaults to true.
   */
  @Override
  public Boolean isAddMyFarmOpenFirstTime() {
    return mPrefs.getBoolean(PREF_KEY_IS_ADD_MY_FARM_OPEN_FIRST_TIME, false);
  }

  @Override
  public void setIsAddMyFarmOpenFirstTime(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_ADD_MY_FARM_OPEN_FIRST_TIME, value).apply();
  }

  @Override
  public Long getRedirectionsLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_REDIRECTIONS_LAST_SYNC, 0L);
  }

  @Override
  public void setRedirectionsLastSyncTime(Long time) {
    mPrefs.edit().putLong(PREF_KEY_REDIRECTIONS_LAST_SYNC, time).apply();
  }

  @Override
  public Long getDevicesApiLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_DEVICES_API_LAST_SYNC, 0L);
  }

  @Override
  public void setDevicesApiLastSyncTime(Long time) {
    mPrefs.edit().putLong(PREF_KEY_DEVICES_API_LAST_SYNC, time).apply();
  }

  /**
   * Persisted, so a value written during one run is still read on the next launch until it is
   * overwritten.
   */
  @Override
  public void setIsDashboardOnDestroyedCalled(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_DASHBOARD_ACTIVITY_ONDESTROY_CALLED, value).apply();
  }

  @Override
  public Boolean isDashboardOnDestroyedCalled() {
    return mPrefs.getBoolean(PREF_KEY_IS_DASHBOARD_ACTIVITY_ONDESTROY_CALLED, false);
  }

  /**
   * Same two-key parse as getUserLocation, but on the weather keys. It returns null unless both
   * coordinates are stored.
   */
  @Override
  public LatLng getWeatherLocation() {
    Double latitude =
        mPrefs.getString(PREF_KEY_WEATHER_LAT, null) == null
            ? null
            : Double.parseDouble(mPrefs.getString(PREF_KEY_WEATHER_LAT, null));
    Double longitude =
        mPrefs.getString(PREF_KEY_WEATHER_LNG, null) == null
            ? null
            : Double.parseDouble(mPrefs.getString(PREF_KEY_WEATHER_LNG, null));
    if (latitude != null && longitude != null) {
      return new LatLng(latitude, longitude);
    }
    return null;
  }

  /**
   * A null coordinate is passed to putString as null, which removes that key, so
   * getWeatherLocation then returns null. Example: setWeatherLocation(null, 73.85) clears latitude
   * and stores longitude, and the getter yields null.
   */
  @Override
  public void setWeatherLocation(Double latitude, Double longitude) {
    mPrefs.edit().putString(PREF_KEY_WEATHER_LAT, latitude == null ? null : latitude.toString()).apply();
    mPrefs.edit().putString(PREF_KEY_WEATHER_LNG, longitude == null ? null : longitude.toString()).apply();
  }

  /**
   * Stored as given; a null name removes the key, and getNameForCODInfo then returns "".
   */
  @Override
  public void setNameForCODInfo(String name) {
    mPrefs.edit().putString(PREF_KEY_COD_INFO_NAME, name).apply();
  }

  /**
   * Defaults to an empty string, never null.
   */
  @Override
  public String getNameForCODInfo() {
    return mPrefs.getString(PREF_KEY_COD_INFO_NAME, "");
  }

  @Override
  public void setAddressForCODInfo(String address) {
    mPrefs.edit().putString(PREF_KEY_COD_INFO_ADDRESS, address).apply();
  }

  @Override
  public String getAddressForCODInfo() {
    // Defaults to an empty string, never null; it is written independently of the COD name.
    return mPrefs.getString(PREF_KEY_COD_INFO_ADDRESS, "");
  }


  @Override
  public void setIsDealerFeatureAllowed(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_DEALER_FEAT_AVAILABLE, value).apply();
  }

  /**
   * False until setIsDealerFeatureAllowed stores true.
   */
  @Override
  public Boolean isDealerFeatureAllowed() {
    return mPrefs.getBoolean(PREF_KEY_IS_DEALER_FEAT_AVAILABLE, false);
  }

  /**
   * Written here but read by getAllAdvertLayoutApiLastSyncTime further down; both use the same
   * key.
   */
  @Override
  public void setAllAdvertLayoutApiLastSyncTime(Long allAdvertLayoutApiLastSyncTime) {
    mPrefs.edit().putLong(PREF_KEY_ALL_ADVERT_LAYOUT_API_LAST_SYNC, allAdvertLayoutApiLastSyncTime).apply();
  }

  /**
   * Layouts are keyed by string, while adverts are keyed by Integer in setAdvertsForLayout. The
   * two maps are stored under separate keys.
   */
  @Override
  public void setAdvertLayouts(HashMap<String, AddLayout> advertLayouts) {
    mPrefs.edit().putString(PREF_KEY_ADVERT_LAYOUTS, new Gson().toJson(advertLayouts)).apply();

  }

  @Override
  public HashMap<String, AddLayout> getAdvertLayouts() {
    Type listType = new TypeToken<HashMap<String, AddLayout>>() {}.getType();
    return (HashMap<String, AddLayout>) new Gson().fromJson(mPrefs.getString(PREF_KEY_ADVERT_LAYOUTS, null), listType);
  }

  @Override
  public Long getAllAdvertLayoutApiLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_ALL_ADVERT_LAYOUT_API_LAST_SYNC, 0L);
  }

  @Override
  public void setAdvertsForLayout(HashMap<Integer, List<AllAdvert>> advertsForLayout) {
    // A null map is ignored rather than stored, so the previous adverts stay readable. The other
    // JSON setters instead store null as "null", which reads back as null.
    if (advertsForLayout != null) {
      mPrefs.edit().putString(PREF_KEY_ADVERTS, new Gson().toJson(advertsForLayout)).apply();
    }
  }

  /**
   * The TypeToken rebuilds the Integer keys and the AllAdvert lists. Returns null when nothing has
   * ever been stored.
   */
  @Override
  public HashMap<Integer, List<AllAdvert>> getAdvertsForLayout() {
    Type listType = new TypeToken<HashMap<Integer, List<AllAdvert>>>() {}.getType();
    return (HashMap<Integer, List<AllAdvert>>) new Gson().fromJson(mPrefs.getString(PREF_KEY_ADVERTS, null), listType);
  }

  /**
   * True whenever the key is absent, so code checking it sees true until
   * setIsUpdateTo3_2_13(false) is stored.
   */
  @Override
  public Boolean getIsUpdateTo3_2_13() {
    return mPrefs.getBoolean(PREF_KEY_UPDATE_3_2_13, true);
  }

  @Override
  public void setIsUpdateTo3_2_13(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_UPDATE_3_2_13, value).apply();
  }

  @Override
  public void setIsUpdateTo3_2_27(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_UPDATE_3_2_27, value).apply();
  }

  @Override
  public void setIsUpdateTo3_3_1(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_UPDATE_3_3_1, value).apply();
  }

  @Override
  public void setIsUpdateTo3_2_29(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_UPDATE_3_2_29, value).apply();
  }

  @Override
  public void setIsUpdateTo3_2_30(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_UPDATE_3_2_30, value).apply();
  }

  @Override
  public void setIsUpdateTo3_3_8(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_UPDATE_3_3_8, value).apply();
  }

  @Override
  public void setIsUpdateTo3_3_9(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_UPDATE_3_3_9, value).apply();
  }

  /**
   * Like the other update getters, it defaults to true when the key is absent.
   */
  @Override
  public Boolean getIsUpdateTo3_3_9() {
    return mPrefs.getBoolean(PREF_KEY_UPDATE_3_3_9, true);
  }

  @Override
  public Boolean getIsUpdateTo3_2_27() {
    return mPrefs.getBoolean(PREF_KEY_UPDATE_3_2_27, true);
  }

  @Override
  public Boolean getIsUpdateTo3_3_1() {
    return mPrefs.getBoolean(PREF_KEY_UPDATE_3_3_1, true);
  }

  @Override
  public Boolean getIsUpdateTo3_3_8() {
    return mPrefs.getBoolean(PREF_KEY_UPDATE_3_3_8, true);
  }


  @Override
  public Boolean getIsUpdateTo3_2_29() {
    return mPrefs.getBoolean(PREF_KEY_UPDATE_3_2_29, true);
  }


  @Override
  public Boolean getIsUpdateTo3_2_30() {
    return mPrefs.getBoolean(PREF_KEY_UPDATE_3_2_30, true);
  }

  /**
   * Null until a referral code is stored; passing null to the setter removes it again.
   */
  @Override
  public String getReferralDeepLinkCode() {
    return mPrefs.getString(PREF_KEY_DEEPLINK_REFERRAL_CODE, null);
  }

  @Override
  public void setReferralDeepLinkCode(String code) {
    mPrefs.edit().putString(PREF_KEY_DEEPLINK_REFERRAL_CODE, code).apply();
  }

  /**
   * Returns 0 when no sync has been recorded.
   */
  @Override
  public Long getLastFcmTokenSyncTime() {
    return mPrefs.getLong(PREF_KEY_LAST_FCM_TOKEN_SYNC_TIME, 0L);
  }

  @Override
  public void setLastFcmTokenSyncTime(Long time) {
    mPrefs.edit().putLong(PREF_KEY_LAST_FCM_TOKEN_SYNC_TIME, time).apply();
  }

  /**
   * Defaults to true, so the first read on a fresh install reports true until false is written.
   */
  @Override
  public Boolean getMyFarmDataFetchedFirstTime() {
    return mPrefs.getBoolean(PREF_KEY_MY_FARM_FETCH_FIRST_TIME, true);
  }

  @Override
  public void setMyFarmDataFetchedFirstTime(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_MY_FARM_FETCH_FIRST_TIME, value).apply();
  }

  /**
   * Returns null before the first write. Callers that append must read the list, add to it and
   * store it back.
   */
  @Override
  public List<Hist> getNotifAcknowledgementList() {
    Type listType = new TypeToken<List<Hist>>() {}.getType();
    return (List<Hist>) new Gson().fromJson(mPrefs.getString(PREF_KEY_NOTIF_ACKNOWLEDGEMENT, null), listType);
  }

  @Override
  public void setNotifAcknowledgementList(List<Hist> notifAcknowledgementList) {
    mPrefs.edit().putString(PREF_KEY_NOTIF_ACKNOWLEDGEMENT, new Gson().toJson(notifAcknowledgementList)).apply();
  }

  /**
   * Parses the whole cached weather response each call. Returns null until setWeatherData runs.
   */
  @Override
  public NewWeatherResponse getWeatherData() {
    return (NewWeatherResponse) new Gson().fromJson(mPrefs.getString(PREF_KEY_WEATHER, null), NewWeatherResponse.class);
  }

  @Override
  public void setWeatherData(NewWeatherResponse weather) {
    mPrefs.edit().putString(PREF_KEY_WEATHER, new Gson().toJson(weather)).apply();
  }

  /**
   * Stored separately from the weather data and from isWeatherAvailable; none of the three is
   * updated by the others.
   */
  @Override
  public void setWeatherLastSyncTime(Long timeStamp) {
    mPrefs.edit().putLong(PREF_KEY_WEATHER_LAST_SYNC, timeStamp).apply();
  }

  @Override
  public Long getWeatherLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_WEATHER_LAST_SYNC, 0L);
  }

  @Override
  public void setIsWeatherAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_WEATHER_AVAILABLE, value).apply();
  }

  @Override
  public Boolean isWeatherAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_WEATHER_AVAILABLE, false);
  }

  /**
   * Stored as given; getMessageLocationValidation returns "" when nothing has been saved.
   */
  @Override
  public void setMessageLocationValidation(String location) {
    mPrefs.edit().putString(PREF_KEY_MESSAGE_LOCATION_VALIDATION, location).apply();
  }

  @Override
  public String getMessageLocationValidation() {
    return mPrefs.getString(PREF_KEY_MESSAGE_LOCATION_VALIDATION, "");
  }

  /**
   * Persisted boolean with default false; it is not cleared automatically when the process ends.
   */
  @Override
  public void setIsOnFreshChatActivity(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_FRESH_CHAT_ACTIVITY, value).apply();
  }

  @Override
  public Boolean getIsOnFreshChatActivity() {
    return mPrefs.getBoolean(PREF_KEY_FRESH_CHAT_ACTIVITY, false);

  }

  /**
   * Map of string keys to Long values, stored as one JSON object.
   */
  @Override
  public void setFloatingVideoHash(Map<String, Long> floatingVideoHash) {
    mPrefs.edit().putString(PREF_FLOATING_VIDEO_HASH, new Gson().toJson(floatingVideoHash)).apply();
  }

  /**
   * The TypeToken makes Gson build Long values. Example: {"v":1700} gives Long 1700, whereas an
   * untyped map would give the Double 1700.0.
   */
  @Override
  public Map<String, Long> getFloatingVideoHash() {
    Type typeMap = new TypeToken<HashMap<String, Long>>(){}.getType();
    return (Map<String, Long>) new Gson().fromJson(mPrefs.getString(PREF_FLOATING_VIDEO_HASH, null), typeMap);
  }

  /**
   * Default false; separate from getDwbaNotificationsCount, so a count above zero does not set
   * this flag.
   */
  @Override
  public Boolean isDwbaNotificationsAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_NEW_DWBA_NOTIF_AVAILABLE, false);
  }

  @Override
  public void setIsDwbaNotificationsAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_NEW_DWBA_NOTIF_AVAILABLE, value).apply();
  }

  /**
   * Returns 0 until the translations sync time is stored.
   */
  @Override
  public Long getTranslationsLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_TRANSLATIONS_LAST_SYNC, 0L);
  }

  @Override
  public void setTranslationsLastSyncTime(Long timestamp) {
    mPrefs.edit().putLong(PREF_KEY_TRANSLATIONS_LAST_SYNC, timestamp).apply();
  }

  /**
   * Returns 0 until set; kept separately from the stored PopLite data.
   */
  @Override
  public Long getPopLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_POP_LAST_SYNC_TIME, 0L);
  }

  @Override
  public void setPopLastSyncTime(Long timestamp) {
    mPrefs.edit().putLong(PREF_KEY_POP_LAST_SYNC_TIME, timestamp).apply();
  }

  /**
   * Returns null until setPopData runs; the list is re-parsed from JSON on each call.
   */
  @Override
  public List<PopLite> getPopData() {
    Type listType = new TypeToken<List<PopLite>>() {}.getType();
    return (List<PopLite>) new Gson().fromJson(mPrefs.getString(PREF_KEY_POP_LITE, null), listType);
  }

  @Override
  public void setPopData(List<PopLite> popData) {
    mPrefs.edit().putString(PREF_KEY_POP_LITE, new Gson().toJson(popData)).apply();
  }

  /**
   * Uses String keys, unlike the Integer-keyed selection crop map, although the values are the
   * same SelectionCrop type.
   */
  @Override
  public HashMap<String, SelectionCrop> getWbdaCropFilterHashMap() {
    Type type = new TypeToken<HashMap<String, SelectionCrop>>() {}.getType();
    return (HashMap<String, SelectionCrop>) new Gson().fromJson(mPrefs.getString(PREF_KEY_WBDA_CROP_FILTER_HASH_MAP, null), type);
  }

  @Override
  public void setWbdaCropFilterHashMap(HashMap<String, SelectionCrop> wbdaCropFilterHashMap) {
    mPrefs.edit().putString(PREF_KEY_WBDA_CROP_FILTER_HASH_MAP, new Gson().toJson(wbdaCropFilterHashMap)).apply();
  }

  /**
   * The id itself is the preference key, so only an id previously passed to setDynamicNotification
   * finds an entry. Any other id returns null.
   */
  @Override
  public DynamicNotification getDynamicNotification(String notificationMasterId) {
    return (DynamicNotification) new Gson().fromJson(mPrefs.getString(notificationMasterId, null),
            DynamicNotification.class);
  }

  /**
   * Ids share one namespace with the fixed key strings above, so an id must not equal any of them.
   * Each entry is stored alone, outside the PREF_KEY_DYNAMIC_NOTIFICATION map.
   */
  @Override
  public void setDynamicNotification(DynamicNotification masterNotification, String notificationMasterId) {
    mPrefs.edit().putString(notificationMasterId, new Gson().toJson(masterNotification)).apply();
  }

  @Override
  public Boolean getIsNotificationFeedDataAvailable() {
    return mPrefs.getBoolean(PREF_KEY_IS_FEED_NOTIFICATION_DATA_AVAILABLE, false);
  }

  @Override
  public void setIsNotificationFeedDataAvailable(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_IS_FEED_NOTIFICATION_DATA_AVAILABLE, value).apply();
  }

  /**
   * False until setJobSchedulerSynced(true) is stored.
   */
  @Override
  public Boolean isJobSchedulerSynced() {
    return mPrefs.getBoolean(PREF_KEY_JOB_SCHEDULER_SYNCED, false);
  }

  @Override
  public void setJobSchedulerSynced(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_JOB_SCHEDULER_SYNCED, value).apply();
  }

  /**
   * Returns the raw stored text with an empty-string default; this class does not parse it.
   */
  @Override
  public String getVideoUrlMapping() {
    return mPrefs.getString(PREF_KEY_VIDEO_URL_MAPPING, "");
  }

  @Override
  public void setVideoUrlMapping(String videoUrlMapping) {
    mPrefs.edit().putString(PREF_KEY_VIDEO_URL_MAPPING, videoUrlMapping).apply();
  }

  /**
   * Default false; independent of the two V2 status strings and of the last-sync time.
   */
  @Override
  public Boolean getWhatsAppStatusChangedFromApi() {
    return mPrefs.getBoolean(PREF_KEY_API_WHATSAPP_CHANGED, false);
  }

  @Override
  public void setWhatsAppStatusChangedFromApi(Boolean value) {
    mPrefs.edit().putBoolean(PREF_KEY_API_WHATSAPP_CHANGED, value).apply();
  }

  /**
   * Returns 0 when no sync time has been stored.
   */
  @Override
  public Long getWhatsappApiLastSyncTime() {
    return mPrefs.getLong(PREF_KEY_WHATSAPP_API_LAST_SYNC, 0L);
  }

  @Override
  public void setWhatsappApiLastSyncTime(Long timestamp) {
    mPrefs.edit().putLong(PREF_KEY_WHATSAPP_API_LAST_SYNC, timestamp).apply();
  }

  /**
   * Counterpart of getWhatsAppMessageStatusEnabledV2. Storing null removes the key, and the getter
   * then returns "".
   */
  @Override
  public void setWhatsAppMessageStatusEnabledV2(String value) {
    mPrefs.edit().putString(PREF_KEY_WHATS_APP_MESSAGE_V2, value).apply();
  }

  @Override
  public void setWhatsAppOptinStatusEnabledV2(String value) {
    mPrefs.edit().putString(PREF_KEY_WHATS_APP_OPTIN_V2, value).apply();
  }

}
