/*
 * Reads and writes the app's user state and Remote Config values in one SharedPreferences
 * instance. Every write opens an editor and applies it asynchronously. Writing a null string, flag
 * or object removes the key, so its getter falls back to its default. JSON values are either
 * returned as raw text or parsed by Gson on each read into new objects, and missing or unparsable
 * text gives null. Only the two translation maps are cached in fields, and each write drops its
 * cache. clearUserData removes the USER_KEYS entries and keeps everything else.
 */
package com.misano.leannutri.v3_1.infra.repo;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.data.model.api.floatingVideoView.FloatingVideoViewApiResponse;
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse;
import com.misano.leannutri.data.model.api.updateprofile.Subscription;
import com.misano.leannutri.v3_1.infra.api.models.AdjustEventValue;
import com.misano.leannutri.v3_1.infra.api.models.AppForceUpdateFRC;
import com.misano.leannutri.v3_1.infra.api.models.CartVariantIdVsCartItemId;
import com.misano.leannutri.v3_1.infra.api.models.ChatCallBottomSheetData;
import com.misano.leannutri.v3_1.infra.api.models.EcomPayableVsItemsCountInCart;
import com.misano.leannutri.v3_1.infra.api.models.LiveSessionsFilterData;
import com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData;
import com.misano.leannutri.v3_1.infra.api.models.PaidUnpaidShareData;
import com.misano.leannutri.v3_1.infra.api.models.PaymentPageBtDataFromFrc;
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsFooterCtaFRC;
import com.misano.leannutri.v3_1.infra.api.models.ProfilePictureListItem;
import com.misano.leannutri.v3_1.infra.api.models.WeatherV4EmptyStateData;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ListingBannerData;
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.FieldValidationData;
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralPageFRCResponse;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferrerData;
import com.misano.leannutri.v3_1.infra.api.models.referral.UserReferralData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide user and config values kept in one SharedPreferences file (UserRepositoryFactory passes
 * it in). Remote Config values arrive as raw JSON strings and are parsed by the typed getters.
 * Names that callers use for the same value (for example getWalletBalance and getCoinBalance)
 * share one key.
 */
public class UserRepository {

    // Read directly from bharatagri_pref_v3 by OnboardV3Activity, so the literal must stay.
    private static final String KEY_MOBILE_NO = "SHARED_PREF_MOBILE_NO";
    /**
     * The literal is what is stored on disk; if it changed, existing installs would read the
     * default instead of their saved value, and this holds for every key below.
     */
    private static final String KEY_LANGUAGE = "SHARED_PREF_LANGUAGE_CODE";
    private static final String KEY_TRANSLATIONS = "SHARED_PREF_ALL_LANGUAGES_MAPPING";
    private static final String KEY_TRANSLATIONS_ONBOARD = "SHARED_PREF_ALL_LANGUAGES_MAPPING_OB_V3";
    private static final String KEY_LANGUAGE_V3 = "SHARED_PREF_LANGUAGE_V3";
    private static final String KEY_STATE_V3 = "SHARED_PREF_STATE_V3";
    /**
     * Only a prefix: the language code is appended, so the image for "hi" is stored under
     * SHARED_PREF_ONBOARD_IMAGE_hi.
     */
    private static final String KEY_ONBOARD_IMAGE = "SHARED_PREF_ONBOARD_IMAGE_";
    private static final String KEY_HELP_VISIBLE = "SHARED_PREF_HELP_VISIBLE";
    private static final String KEY_AUTH_TOKEN = "SHARED_PREF_AUTH_TOKEN";
    /**
     * Not in USER_KEYS, so the device id survives clearUserData.
     */
    private static final String KEY_DEVICE_ID = "SHARED_PREF_DEVICE_ID";
    /**
     * Also outside USER_KEYS, so signing out does not make the app count as freshly opened again.
     */
    private static final String KEY_APP_FIRST_OPEN = "SHARED_PREF_APP_FIRST_OPEN";
    /**
     * Held as an int, unlike the long time stamps, so it is written with putInt and read with
     * getInt.
     */
    private static final String KEY_LAST_TRACKED_VERSION = "SHARED_PREF_LAST_TRACKED_VERSION_CODE";
    private static final String KEY_SMOOCH_JWT = "SHARED_PREF_SMOOCH_JWT_TOKEN";
    private static final String KEY_USER_REFERRAL = "SHARED_PREF_USER_REFERRAL_DATA";
    private static final String KEY_REFERRER = "SHARED_PREF_REFERRER_DATA";
    private static final String KEY_SUBSCRIPTION = "SHARED_PREF_SUBSCRIPTION";
    /**
     * The balance is kept as text exactly as set; nothing here parses it as a number.
     */
    private static final String KEY_CASH_BALANCE = "SHARED_PREF_CASH_BALANCE";
    private static final String KEY_WALLET_VISITED = "SHARED_PREF_WALLET_VISITED";
    /**
     * A JSON array of page names that addPageVisited appends to.
     */
    private static final String KEY_PAGE_VISITED = "SHARED_PREF_PAGE_VISITED_LIST";
    private static final String KEY_CURRENT_SCREEN = "SHARED_PREF_CURRENT_SCREEN";
    private static final String KEY_LAST_TEN_EVENTS = "SHARED_PREF_LAST_TEN_EVENTS";
    private static final String KEY_CART_BADGE = "SHARED_PREF_CART_BADGE";
    /**
     * A JSON object keyed by product variant id; getCartVariantIdVsCartItemId parses it with
     * integer keys.
     */
    private static final String KEY_CART_ITEMS_MAP = "SHARED_PREF_CART_ITEMS_MAP";
    private static final String KEY_PAYABLE_IN_CART = "SHARED_PREF_PAYABLE_VS_ITEMS_IN_CART";
    private static final String KEY_DELIVERY_PINCODE = "SHARED_PREF_ECOM_DELIVERY_PINCODE";
    private static final String KEY_PINCODE_SERVICEABILITY = "SHARED_PREF_PINCODE_SERVICEABILITY_DETAILS";
    private static final String KEY_LOCATION_DETECTION = "SHARED_PREF_LOCATION_DETECTION_GEOCODE";
    private static final String KEY_LOCATION_PERMISSION_ASKED = "SHARED_PREF_LOCATION_PERMISSION_ASKED";
    private static final String KEY_PENDING_ORDER_COUNT = "SHARED_PREF_PENDING_ORDER_COUNT";
    private static final String KEY_FORCE_FETCH_PENDING_ORDER = "SHARED_PREF_FORCE_FETCH_PENDING_ORDER";
    private static final String KEY_ORDER_ON_HOLD = "SHARED_PREF_ORDER_ON_HOLD_BOTTOM_SHEET";
    private static final String KEY_SHOW_POST_PAYMENT = "SHARED_PREF_SHOW_POST_PAYMENT";
    private static final String KEY_POST_PAYMENT_ORDER = "SHARED_PREF_POST_PAYMENT_ORDER";
    private static final String KEY_ORDER_ADDRESS = "SHARED_PREF_ORDER_ADDRESS_JSON";
    private static final String KEY_CONFIRM_COD_STEP = "SHARED_PREF_CONFIRM_COD_STEP";
    private static final String KEY_RECENT_SEARCH = "SHARED_PREF_RECENT_SEARCH";
    /**
     * A JSON object from language code to that language's list of suggestions.
     */
    private static final String KEY_SEARCH_SUGGESTIONS = "SHARED_PREF_SEARCH_SUGGESTIONS";
    /**
     * This and the other _TIME keys hold longs written through putNum, in milliseconds, and read
     * as 0 when absent.
     */
    private static final String KEY_SEARCH_SUGGESTIONS_TIME = "SHARED_PREF_SEARCH_SUGGESTIONS_TIME_STAMP";
    private static final String KEY_VOICE_NUDGE = "SHARED_PREF_SEARCH_BY_VOICE_NUDGE";
    private static final String KEY_SEARCH_NUDGE = "SHARED_PREF_SEARCH_NUDGE";
    private static final String KEY_SEARCH_NUDGE_TIME = "SHARED_PREF_SEARCH_NUDGE_TIME_STAMP";
    private static final String KEY_SEARCH_NUDGE_ECOM = "SHARED_PREF_SEARCH_NUDGE_ECOM";
    private static final String KEY_SEARCH_NUDGE_ECOM_TIME = "SHARED_PREF_SEARCH_NUDGE_ECOM_TIME_STAMP";
    private static final String KEY_BACK_CONFIRMATION = "SHARED_PREF_BACK_CONFIRMATION_DIALOG";
    private static final String KEY_BACK_CONFIRMATION_TIME = "SHARED_PREF_BACK_CONFIRMATION_TIME_STAMP";
    private static final String KEY_PLAY_STORE_REVIEW = "SHARED_PREF_PLAY_STORE_REVIEW_DIALOG";
    private static final String KEY_PLAY_STORE_REVIEW_TIME = "SHARED_PREF_PLAY_STORE_REVIEW_TIME_STAMP";
    private static final String KEY_NOTIF_PERMISSION_TIME = "SHARED_PREF_NOTIF_PERMISSION_TIME_STAMP";
    private static final String KEY_NOTIF_PERMISSION_SCREEN = "SHARED_PREF_NOTIF_PERMISSION_SCREEN_DATA";
    private static final String KEY_FLOATING_VIDEO = "SHARED_PREF_FLOATING_VIDEO_RESPONSE";
    private static final String KEY_FW_VIDEO_VISITED = "SHARED_PREF_FW_VIDEO_VISITED";
    private static final String KEY_PIP_VIEW_ACTIVE = "SHARED_PREF_PIP_VIEW_ACTIVE";
    private static final String KEY_VIDEO_TOOLTIPS = "SHARED_PREF_VIDEO_TOOLTIPS_ENABLED";
    private static final String KEY_FADE_TRANSITION = "SHARED_PREF_FADE_ACTIVITY_TRANSITION";
    private static final String KEY_DATA_REFRESH = "SHARED_PREF_DATA_REFRESH_REQUIRED";
    private static final String KEY_FEED_REFRESH = "SHARED_PREF_FEED_REFRESH_REQUIRED";
    private static final String KEY_FRESHCHAT_RESTORE_IDS = "SHARED_PREF_FRESHCHAT_RESTORE_ID_MAP";
    private static final String KEY_TELRO_TRA_SUCCESS = "SHARED_PREF_TELRO_TRA_SUCCESS";
    private static final String KEY_TELRO_TRA_ERROR = "SHARED_PREF_TELRO_TRA_ERROR_KEY";
    private static final String KEY_USER_LIKE_STORY_MAP = "SHARED_PREF_USER_LIKE_STORY_MAP";
    private static final String KEY_USER_LIKE_STORY_ANIM = "SHARED_PREF_USER_LIKE_STORY_ANIM";
    private static final String KEY_LAST_VIEWED_STORY = "SHARED_PREF_LAST_VIEWED_STORY";
    // Remote Config values, stored as fetched
    private static final String KEY_CACHE_EXP_SECONDS = "SHARED_PREF_CACHE_EXP_SECONDS";
    private static final String KEY_PAY_ASSISTANCE_CONTACT = "SHARED_PREF_PAY_ASSISTANCE_CONTACT";
    private static final String KEY_SI_DESCRIPTION = "SHARED_PREF_SI_DESCRIPTION";
    private static final String KEY_SI_VEGETATIVE_INDEX = "SHARED_PREF_SI_VEGETATIVE_INDEX";
    private static final String KEY_ECOM_CATEGORIES_V2 = "SHARED_PREF_ECOM_CATEGORIES_V2";
    private static final String KEY_ECOM_DYNAMIC_UI_CATEGORIES = "SHARED_PREF_ECOM_DYNAMIC_UI_CATEGORIES";
    private static final String KEY_MAX_ECOM_QTY = "SHARED_PREF_MAX_ECOM_QTY_PER_ITEM";
    private static final String KEY_MAX_CART_AMOUNT = "SHARED_PREF_MAX_CART_AMOUNT_FOR_ECOM";
    private static final String KEY_LISTING_AD_DELTA = "SHARED_PREF_ECOM_LISTING_AD_BANNER_DELTA";
    private static final String KEY_LISTING_BANNERS = "SHARED_PREF_ECOM_LISTING_BANNERS";
    private static final String KEY_LANDING_TESTIMONIALS = "SHARED_PREF_ECOM_LANDING_TESTIMONIALS";
    private static final String KEY_APP_FORCE_UPDATE = "SHARED_PREF_APP_FORCE_UPDATE";
    private static final String KEY_NAVIGATION_DRAWER = "SHARED_PREF_NAVIGATION_DRAWER";
    private static final String KEY_PROFILE_PIC = "SHARED_PREF_PROFILE_PIC_DATA";
    private static final String KEY_COIN_VS_RUPEE = "SHARED_PREF_COIN_VS_RUPEE";
    private static final String KEY_REFERRAL_PAGE = "SHARED_PREF_REFERRAL_PAGE_DATA";
    private static final String KEY_SCROLLING_BANNER_INTERVAL = "SHARED_PREF_SCROLLING_BANNER_INTERVAL";
    private static final String KEY_QB_COUPON_CODE = "SHARED_PREF_QB_COUPON_CODE_AVAILABLE";
    private static final String KEY_QB_OTHER_OPTION = "SHARED_PREF_QB_OTHER_OPTION";
    private static final String KEY_WHATSAPP_MAPPING = "SHARED_PREF_WHATSAPP_MAPPING";
    private static final String KEY_ADDRESS_GUIDE_VIDEO = "SHARED_PREF_ADDRESS_GUIDE_VIDEO_LINK";
    private static final String KEY_WALLET_EVENTS = "SHARED_PREF_WALLET_EVENTS_UX_ENHANCE";
    private static final String KEY_WEBINAR_FILTERS = "SHARED_PREF_WEBINAR_SEARCH_FILTERS";
    private static final String KEY_CHAT_CALL_SHEET = "SHARED_PREF_CHAT_CALL_BOTTOM_SHEET_DATA";
    private static final String KEY_SHARE_CONTENT = "SHARED_PREF_PAID_UNPAID_SHARE_CONTENT";
    private static final String KEY_FRESHCHAT_EVENTS = "SHARED_PREF_FRESHCHAT_EVENTS_LIST";
    private static final String KEY_PAYMENT_BOTTOM_SHEET = "SHARED_PREF_PAYMENT_BOTTOM_SHEET";
    private static final String KEY_ADDRESS_VALIDATION = "SHARED_PREF_ADDRESS_PAGE_VALIDATION";
    private static final String KEY_ADDRESS_PRE_PAY = "SHARED_PREF_ADDRESS_PAGE_PRE_PAY";
    private static final String KEY_ADDRESS_POST_PAY = "SHARED_PREF_ADDRESS_PAGE_POST_PAY";
    private static final String KEY_POST_LOGIN_DEEPLINKS = "SHARED_PREF_POST_LOGIN_DEEPLINK_MAP";
    private static final String KEY_POP_PEST_CTA = "SHARED_PREF_POP_PEST_DETAILS_CTA";
    private static final String KEY_WEATHER_FALLBACK = "SHARED_PREF_WEATHER_PAGE_FALLBACK";
    private static final String KEY_IP_LOCATION = "SHARED_PREF_IP_BASED_LOCATION_DETECTION";
    private static final String KEY_VIDEO_CALL_PAGE = "SHARED_PREF_VIDEO_CALL_STATIC_PAGE";
    private static final String KEY_NORVO_NIX_LIMIT = "SHARED_PREF_NORVO_NIX_LIMIT";
    private static final String KEY_SERVICE_ACTIVATION = "SHARED_PREF_SERVICE_ACTIVATION";
    private static final String KEY_PRODUCT_FAQS = "SHARED_PREF_ECOM_PRODUCT_FAQS";
    private static final String KEY_PD_BANNERS = "SHARED_PREF_PRODUCT_DETAILS_BANNERS";
    private static final String KEY_IRRIGATION_TYPES = "SHARED_PREF_IRRIGATION_TYPES";
    private static final String KEY_SEARCH_HINTS = "SHARED_PREF_SEARCH_HINTS";
    private static final String KEY_SEARCH_HINTS_CATEGORY = "SHARED_PREF_SEARCH_HINTS_CATEGORY";
    private static final String KEY_PD_COUPONS_PLACEMENT = "SHARED_PREF_PD_COUPONS_PLACEMENT";
    /**
     * A JSON object from location name to section position; a location missing from it reads as
     * -1.
     */
    private static final String KEY_RECOMMENDATION_POSITIONS = "SHARED_PREF_RECOMMENDATION_POSITION_MAP";
    /**
     * Same shape as the position map but holding product counts; a missing location reads as 0.
     */
    private static final String KEY_RECOMMENDATION_COUNTS = "SHARED_PREF_RECOMMENDATION_PRODUCT_COUNT_MAP";
    /**
     * The only key stored as a float.
     */
    private static final String KEY_SUBSCRIPTION_EXPIRING = "SHARED_PREF_SUBSCRIPTION_EXPIRING_FLOAT";
    private static final String KEY_QTY_SECTION_QB = "SHARED_PREF_QTY_SECTION_ECOM_QB";
    private static final String KEY_COIN_ICON = "SHARED_PREF_COIN_ICON";
    private static final String KEY_VARIANTS_LANDING = "SHARED_PREF_VARIANTS_ECOM_LANDING";
    private static final String KEY_VARIANTS_CATEGORIES = "SHARED_PREF_VARIANTS_ECOM_CATEGORIES";
    private static final String KEY_VARIANTS_SEARCH = "SHARED_PREF_VARIANTS_ECOM_SEARCH";
    private static final String KEY_BUNDLING_CART = "SHARED_PREF_BUNDLING_ON_CART";
    private static final String KEY_BUNDLING_QUICK_BUY = "SHARED_PREF_BUNDLING_ON_QUICK_BUY";
    private static final String KEY_SEARCH_TERMS_QUERY = "SHARED_PREF_SEARCH_TERMS_RELATED_QUERY";
    private static final String KEY_HOME_FLOATING_ICON = "SHARED_PREF_HOME_FLOATING_BUTTON_ICON";
    private static final String KEY_CALL_OPTION_ORDER_HISTORY = "SHARED_PREF_CALL_OPTION_ORDER_HISTORY";
    private static final String KEY_CANCEL_DISPOSITION = "SHARED_PREF_CANCEL_DISPOSITION";
    private static final String KEY_CONFIRM_COD_CHECKBOX = "SHARED_PREF_CONFIRM_COD_CHECKBOX";
    private static final String KEY_CANCEL_ORDER_CTA_LIST = "SHARED_PREF_CANCEL_ORDER_CTA_LIST";
    private static final String KEY_COINS_EXPIRING_SECTION = "SHARED_PREF_COINS_EXPIRING_SECTION";
    private static final String KEY_BEST_PRICE = "SHARED_PREF_ENABLE_BEST_PRICE";
    private static final String KEY_FLAT_COINS_FIRST_PURCHASE = "SHARED_PREF_FLAT_COINS_FIRST_PURCHASE";
    /**
     * A JSON object from string keys to AdjustEventValue, parsed again on each read.
     */
    private static final String KEY_ADJUST_EVENTS = "SHARED_PREF_ADJUST_WHITELIST_EVENTS_MAP";
    private static final String KEY_DYNAMIC_LINKS = "SHARED_PREF_DYNAMIC_LINKS_FIREBASE";

    /** Cleared by clearUserData: values that belong to the signed-in user, not to the install. */
    private static final List<String> USER_KEYS = Arrays.asList(KEY_MOBILE_NO, KEY_AUTH_TOKEN,
            KEY_USER_REFERRAL, KEY_REFERRER, KEY_SUBSCRIPTION, KEY_CASH_BALANCE, KEY_WALLET_VISITED,
            KEY_PAGE_VISITED, KEY_LAST_TEN_EVENTS, KEY_CART_BADGE, KEY_CART_ITEMS_MAP,
            KEY_PAYABLE_IN_CART, KEY_DELIVERY_PINCODE, KEY_PINCODE_SERVICEABILITY,
            KEY_LOCATION_DETECTION, KEY_LOCATION_PERMISSION_ASKED, KEY_PENDING_ORDER_COUNT,
            KEY_FORCE_FETCH_PENDING_ORDER, KEY_ORDER_ON_HOLD, KEY_SHOW_POST_PAYMENT,
            KEY_POST_PAYMENT_ORDER, KEY_ORDER_ADDRESS, KEY_RECENT_SEARCH, KEY_TELRO_TRA_SUCCESS,
            KEY_TELRO_TRA_ERROR, KEY_USER_LIKE_STORY_MAP, KEY_FW_VIDEO_VISITED, KEY_SMOOCH_JWT,
            KEY_LAST_VIEWED_STORY);

    /**
     * The single store that every helper below reads and writes.
     */
    private final SharedPreferences prefs;
    /**
     * Plain Gson with default settings, used for every JSON read and write in this class.
     */
    private final Gson gson = new Gson();
    // Parsed translation maps, dropped whenever the stored JSON changes.
    private Map<String, Map<String, String>> translations;
    private Map<String, Map<String, String>> onboardTranslations;

    /**
     * Apart from the two translation caches, nothing is copied out of the store, so several
     * repositories over the same SharedPreferences object see each other's writes.
     */
    public UserRepository(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    // ---- storage helpers ----

    private String str(String key) {
        // Null when the key is absent; SharedPreferences throws ClassCastException when the key
        // holds a value of another type.
        return prefs.getString(key, null);
    }

    private void putStr(String key, String value) {
        // Each call opens its own editor. apply updates the in-memory values at once and writes
        // the file in the background, so a read straight after sees the new value.
        if (value == null) prefs.edit().remove(key).apply();
        else prefs.edit().putString(key, value).apply();
    }

    private boolean bool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** A null flag removes the key, so the getter falls back to its default. */
    private void putBool(String key, Boolean value) {
        if (value == null) prefs.edit().remove(key).apply();
        else prefs.edit().putBoolean(key, value).apply();
    }

    private long num(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * Longs only; the int and float values below go through their own editor calls.
     */
    private void putNum(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    private void putJson(String key, Object value) {
        // A null object removes the key rather than storing the text null.
        putStr(key, value == null ? null : gson.toJson(value));
    }

    /** Parses the stored JSON; a missing, blank or malformed value gives null. */
    private <T> T json(String key, Type type) {
        String value = str(key);
        // Blank text such as "  " counts as a missing key, and Gson is never asked to parse it.
        if (value == null || value.trim().isEmpty()) return null;
        try {
            // Each call parses anew and returns a fresh object, so changing the result alters
            // nothing stored until the matching setter saves it.
            return gson.fromJson(value, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Type listOf(Type item) {
        // Builds the runtime type ArrayList<item>, so Gson creates elements of the item class
        // rather than generic maps.
        return TypeToken.getParameterized(ArrayList.class, item).getType();
    }

    private static Type mapOf(Type key, Type value) {
        // Builds HashMap<key, value> at runtime; with an Integer key type, Gson turns JSON object
        // names such as "101" into 101.
        return TypeToken.getParameterized(HashMap.class, key, value).getType();
    }

    private static final Type STRING_MAP = mapOf(String.class, String.class);
    /**
     * Shape {"hi": {"key": "text"}}: a language code maps to a map from translation key to text.
     */
    private static final Type TRANSLATION_MAP = mapOf(String.class, STRING_MAP);

    /** A JSON array of strings; a plain comma-separated value is also accepted. */
    private ArrayList<String> stringList(String key) {
        String value = str(key);
        if (value == null || value.trim().isEmpty()) return null;
        try {
            // A JSON array such as ["a","b"] parses here directly.
            return gson.fromJson(value, listOf(String.class));
        } catch (RuntimeException e) {
            // Text that is not a JSON array lands here: "a, b,,c" splits into "a", " b", "" and
            // "c", and trimming and dropping empties gives [a, b, c].
            ArrayList<String> list = new ArrayList<>();
            for (String item : value.split(",")) {
                if (!item.trim().isEmpty()) list.add(item.trim());
            }
            return list;
        }
    }

    private Map<String, String> stringMap(String key) {
        Map<String, String> map = json(key, STRING_MAP);
        // A new mutable HashMap when nothing valid is stored, so callers can put into the result.
        return map != null ? map : new HashMap<>();
    }

    // ---- language and translations ----

    public String getLanguageCode() {
        // "en" when no code has been stored or the stored one was removed by a null.
        return prefs.getString(KEY_LANGUAGE, "en");
    }

    /**
     * A null code removes the key, so getLanguageCode returns "en" and isLanguageSet false; the
     * cached translation maps are not touched because they hold every language.
     */
    public void setLanguageCode(String languageCode) {
        putStr(KEY_LANGUAGE, languageCode);
    }

    public void saveLanguage(String languageCode) {
        setLanguageCode(languageCode);
    }

    public void saveLanguageCode(String languageCode) {
        setLanguageCode(languageCode);
    }

    public boolean isLanguageSet() {
        // True only when a code is stored; putStr never stores null, so a stored code is never
        // null.
        return prefs.contains(KEY_LANGUAGE);
    }

    public String getLanguage() {
        return getLanguageCode();
    }

    public String getAppLanguage() {
        return getLanguageCode();
    }

    public String getCurrentLangCode() {
        return getLanguageCode();
    }

    public String getCurrentLanguage() {
        return getLanguageCode();
    }

    public String getCurrentLanguageCode() {
        return getLanguageCode();
    }

    public String getLanguageV3() {
        // Raw JSON of the language list, as given to setLanguageV3.
        return str(KEY_LANGUAGE_V3);
    }

    public void setLanguageV3(String languageListJson) {
        putStr(KEY_LANGUAGE_V3, languageListJson);
    }

    public void setStateV3(String stateListJson) {
        putStr(KEY_STATE_V3, stateListJson);
    }

    /** language code -> (translation key -> text). */
    public synchronized Map<String, Map<String, String>> getAllLanguagesMapping() {
        // Parses once and reuses the map until a setter clears it; when the stored JSON is missing
        // or unparsable, the field stays null and the parse runs again on the next call.
        if (translations == null) translations = json(KEY_TRANSLATIONS, TRANSLATION_MAP);
        return translations;
    }

    public void setAllLanguagesMapping(Map<String, Map<String, String>> mapping) {
        setAllLanguagesMapping2(mapping);
    }

    public Map<String, Map<String, String>> getAllLanguagesMapping2() {
        return getAllLanguagesMapping();
    }

    public synchronized void setAllLanguagesMapping2(Map<String, ?> mapping) {
        // Accepts any map Gson can serialise, but the getter only gets a value back when the
        // stored JSON has the language-to-texts shape.
        putJson(KEY_TRANSLATIONS, mapping);
        // Cleared after the write so the next read parses the new JSON; both methods are
        // synchronized, so no parse of the old text can refill the cache between the write and
        // this reset.
        translations = null;
    }

    public Map<String, Map<String, String>> getAllLanguagesMappingObV3() {
        // The same lazy parse as getAllLanguagesMapping, for the onboarding map under its own key.
        if (onboardTranslations == null) onboardTranslations = json(KEY_TRANSLATIONS_ONBOARD, TRANSLATION_MAP);
        return onboardTranslations;
    }

    public void setAllLanguagesMappingObV3(Map<String, Map<String, String>> mapping) {
        putJson(KEY_TRANSLATIONS_ONBOARD, mapping);
        // Dropped after the write so the next read parses the new value.
        onboardTranslations = null;
    }

    /** The text for key in the given language, else in English, else "". */
    private String translate(Map<String, Map<String, String>> all, String key, String languageCode) {
        // A missing mapping or a null key gives "" rather than null.
        if (all == null || key == null) return "";
        // Requested language first, then English: for "mr" with {"mr": {"ok": ""}, "en": {"ok":
        // "OK"}}, the empty mr text is skipped and "OK" is returned.
        for (String language : new String[] {languageCode, "en"}) {
            // A null language code finds no entry in the HashMap and falls through to "en".
            Map<String, String> texts = all.get(language);
            String text = texts != null ? texts.get(key) : null;
            if (text != null && !text.isEmpty()) return text;
        }
        return "";
    }

    public String getTranslation(String key) {
        // Uses the stored language code, so setLanguageCode changes the result of every later
        // call.
        return translate(getAllLanguagesMapping(), key, getLanguageCode());
    }

    public String getLanguageMappingData(String key) {
        return getTranslation(key);
    }

    /**
     * The same lookup with a language chosen by the caller instead of the stored one.
     */
    public String getLanguageMappingData(String key, String languageCode) {
        return translate(getAllLanguagesMapping(), key, languageCode);
    }

    public String getLabel(String key) {
        return getTranslation(key);
    }

    public String getLocalizedString(String key) {
        return getTranslation(key);
    }

    public String getLanguageString(String key) {
        return getTranslation(key);
    }

    public String getTranslatedText(String key) {
        return getTranslation(key);
    }

    public String getOnboardTranslation(String key) {
        // Looks in the onboarding map, with the same language order and English fallback.
        return translate(getAllLanguagesMappingObV3(), key, getLanguageCode());
    }

    public String getLanguageMappingObV3Data(String key) {
        return getOnboardTranslation(key);
    }

    public String getOnboardImage(String languageCode) {
        // Reads the prefixed key: for "mr", the one setOnboardImageMr writes; codes without a
        // setter give null.
        return str(KEY_ONBOARD_IMAGE + languageCode);
    }

    public void setOnboardImageEn(String url) {
        putStr(KEY_ONBOARD_IMAGE + "en", url);
    }

    public void setOnboardImageHi(String url) {
        putStr(KEY_ONBOARD_IMAGE + "hi", url);
    }

    public void setOnboardImageMr(String url) {
        putStr(KEY_ONBOARD_IMAGE + "mr", url);
    }

    public void setHelpVisible(Boolean visible) {
        putBool(KEY_HELP_VISIBLE, visible);
    }

    public boolean isHelpVisible() {
        return bool(KEY_HELP_VISIBLE, false);
    }

    // ---- session and user ----

    public String getAuthToken() {
        // Null when never set, set to null, or removed by clearUserData.
        return str(KEY_AUTH_TOKEN);
    }

    public void setAuthToken(String token) {
        putStr(KEY_AUTH_TOKEN, token);
    }

    public String getDeviceId() {
        return str(KEY_DEVICE_ID);
    }

    public void setDeviceId(String deviceId) {
        putStr(KEY_DEVICE_ID, deviceId);
    }

    public void saveMobileNo(String mobileNo) {
        putStr(KEY_MOBILE_NO, mobileNo);
    }

    public boolean isAppFirstOpen() {
        // Defaults to true, so a fresh install reads true until setAppFirstOpen(false) is stored.
        return bool(KEY_APP_FIRST_OPEN, true);
    }

    public void setAppFirstOpen(boolean firstOpen) {
        putBool(KEY_APP_FIRST_OPEN, firstOpen);
    }

    public Integer getLastTrackedVersionCode() {
        // The contains check turns a missing value into null, so callers can tell "never tracked"
        // apart from a stored 0.
        return prefs.contains(KEY_LAST_TRACKED_VERSION) ? prefs.getInt(KEY_LAST_TRACKED_VERSION, 0) : null;
    }

    public void saveLastTrackedVersionCode(int versionCode) {
        // Written as an int; from then on the getter returns it instead of null.
        prefs.edit().putInt(KEY_LAST_TRACKED_VERSION, versionCode).apply();
    }

    public String getSmoochJwtToken() {
        return str(KEY_SMOOCH_JWT);
    }

    public Subscription getSubscription() {
        // Parsed on every call; null when absent or when the stored JSON does not fit
        // Subscription.
        return json(KEY_SUBSCRIPTION, Subscription.class);
    }

    public void setSubscription(Subscription subscription) {
        // Serialised with Gson; a null removes the stored subscription, which makes isPaidUser
        // false.
        putJson(KEY_SUBSCRIPTION, subscription);
    }

    public void saveSubscription(Subscription subscription) {
        setSubscription(subscription);
    }

    public Subscription getUserSubscriptionInfo() {
        return getSubscription();
    }

    public void setUserSubscriptionInfo(Subscription subscription) {
        setSubscription(subscription);
    }

    /** Paid while the stored subscription still has days remaining. */
    public boolean isPaidUser() {
        Subscription subscription = getSubscription();
        // Needs a stored subscription with a positive day count: 5 days gives true, while 0 or a
        // missing count gives false.
        return subscription != null && subscription.getDaysRemaining() != null && subscription.getDaysRemaining() > 0;
    }

    /** Removes the signed-in user's values; config, translations and the language stay. */
    public void clearUserData() {
        SharedPreferences.Editor editor = prefs.edit();
        // All removals share one editor and one apply. The device id, the first-open flag, the
        // onboarding images and the search and voice nudge state are not in USER_KEYS and remain.
        for (String key : USER_KEYS) editor.remove(key);
        editor.apply();
    }

    // ---- referral ----

    public UserReferralData getUserReferralData() {
        // Parsed from the JSON that setUserReferralData wrote; getUserReferral and getUser read
        // the same key.
        return json(KEY_USER_REFERRAL, UserReferralData.class);
    }

    public void setUserReferralData(UserReferralData data) {
        putJson(KEY_USER_REFERRAL, data);
    }

    public UserReferralData getUserReferral() {
        return getUserReferralData();
    }

    public UserReferralData getUser() {
        return getUserReferralData();
    }

    /** Who referred this user, from the referral deep link. */
    public ReferrerData getReferrerData() {
        return json(KEY_REFERRER, ReferrerData.class);
    }

    public void setReferrerData(ReferrerData data) {
        // Serialised with Gson; a null removes it, and clearUserData removes it as well.
        putJson(KEY_REFERRER, data);
    }

    public void saveReferrerData(ReferrerData data) {
        setReferrerData(data);
    }

    public ReferrerData getReferralData() {
        return getReferrerData();
    }

    public void setReferralData(ReferrerData data) {
        setReferrerData(data);
    }

    public ReferrerData getDeeplinkInfo() {
        return getReferrerData();
    }

    public ReferralPageFRCResponse getReferralPageData() {
        // The setter stores the text as given; this parses it on each call and gives null when it
        // does not fit ReferralPageFRCResponse.
        return json(KEY_REFERRAL_PAGE, ReferralPageFRCResponse.class);
    }

    public void setReferralPageData(String json) {
        putStr(KEY_REFERRAL_PAGE, json);
    }

    public PaidUnpaidShareData getPaidUnpaidShareContent() {
        // The same pattern of raw text in, parsed object out, as the referral page data.
        return json(KEY_SHARE_CONTENT, PaidUnpaidShareData.class);
    }

    public void setPaidUnpaidShareContent(String json) {
        putStr(KEY_SHARE_CONTENT, json);
    }

    /** The WhatsApp deep link for the user type ("new", "unpaid", "paid") in the current language. */
    public String getWhatsAppMapping(String userType) {
        // Reuses the nested string map type: here the outer key is the user type and the inner key
        // a language code.
        Map<String, Map<String, String>> all = json(KEY_WHATSAPP_MAPPING, TRANSLATION_MAP);
        Map<String, String> links = all != null ? all.get(userType) : null;
        // An unknown user type or no stored mapping gives null.
        if (links == null) return null;
        String link = links.get(getLanguageCode());
        // Falls back to English: with {"paid": {"en": "L1"}} and language "hi", "L1" is returned;
        // with neither language present, null.
        return link != null ? link : links.get("en");
    }

    public void setAllWhatsAppMapping(Map<String, Map<String, String>> mapping) {
        putJson(KEY_WHATSAPP_MAPPING, mapping);
    }

    // ---- wallet ----

    public String getBharataAgriCashBalance() {
        // Null when never set or after clearUserData; getBharatAgriCashBalance, getWalletBalance,
        // getCoinBalance and getBalance all return this same value.
        return str(KEY_CASH_BALANCE);
    }

    public String getBharatAgriCashBalance() {
        return getBharataAgriCashBalance();
    }

    public String getWalletBalance() {
        return getBharataAgriCashBalance();
    }

    public String getCoinBalance() {
        return getBharataAgriCashBalance();
    }

    public String getBalance() {
        return getBharataAgriCashBalance();
    }

    public void setCashBalance(String balance) {
        putStr(KEY_CASH_BALANCE, balance);
    }

    public void markWalletVisited(boolean visited) {
        // Stored as a flag listed in USER_KEYS, so clearUserData resets it.
        putBool(KEY_WALLET_VISITED, visited);
    }

    public String getBACoinVsRupeeDisplayText() {
        // Display text stored exactly as its setter received it.
        return str(KEY_COIN_VS_RUPEE);
    }

    public void setBharataAgriCoinVsRupee(String text) {
        putStr(KEY_COIN_VS_RUPEE, text);
    }

    public String getCoinIcon() {
        // Raw JSON; getCoinIconData returns the same text.
        return str(KEY_COIN_ICON);
    }

    public String getCoinIconData() {
        return getCoinIcon();
    }

    public void setCoinIcon(String json) {
        putStr(KEY_COIN_ICON, json);
    }

    public void setCoinsExpiringSection(String json) {
        putStr(KEY_COINS_EXPIRING_SECTION, json);
    }

    public ArrayList<String> getWalletEventsUxEnhance() {
        // Accepts a JSON array or a comma-separated list, through stringList.
        return stringList(KEY_WALLET_EVENTS);
    }

    public void setWalletEventsUxEnhance(String eventsJson) {
        putStr(KEY_WALLET_EVENTS, eventsJson);
    }

    // ---- analytics: visited pages and recent events ----

    public ArrayList<String> getPageVisitedList() {
        // Never null: a missing or unparsable list becomes a new empty one.
        ArrayList<String> list = json(KEY_PAGE_VISITED, listOf(String.class));
        return list != null ? list : new ArrayList<>();
    }

    public void addPageVisited(String pageName) {
        // Read, append, write back: with ["home"] stored, addPageVisited("cart") stores
        // ["home","cart"], and a repeated name is appended again.
        ArrayList<String> list = getPageVisitedList();
        list.add(pageName);
        // The list grows with each call until clearPageVisitedList or clearUserData removes it.
        putJson(KEY_PAGE_VISITED, list);
    }

    public void updateLastCalledFragmentByName(String fragmentName) {
        addPageVisited(fragmentName);
    }

    public void clearPageVisitedList() {
        // Removing the key makes getPageVisitedList return an empty list.
        putStr(KEY_PAGE_VISITED, null);
    }

    public ArrayList<String> getSourceList() {
        // The same list as getPageVisitedList, as are getSource and getAnalyticsSource.
        return getPageVisitedList();
    }

    public ArrayList<String> getSource() {
        return getPageVisitedList();
    }

    public ArrayList<String> getAnalyticsSource() {
        return getPageVisitedList();
    }

    public void setCurrentScreen(String screenName) {
        // Not in USER_KEYS, so the last screen name stays after clearUserData.
        putStr(KEY_CURRENT_SCREEN, screenName);
    }

    public ArrayList<String> getLastTenEvents() {
        // Unlike the page list, this gives null when nothing is stored.
        return json(KEY_LAST_TEN_EVENTS, listOf(String.class));
    }

    public void setLastTenEvents(ArrayList<String> events) {
        // Stored whole as given; no length limit is applied here.
        putJson(KEY_LAST_TEN_EVENTS, events);
    }

    public ArrayList<String> getEventsListFreshchat() {
        // Parsed through stringList, so a comma-separated value also works.
        return stringList(KEY_FRESHCHAT_EVENTS);
    }

    public void setEventsListFreshchat(String eventsJson) {
        putStr(KEY_FRESHCHAT_EVENTS, eventsJson);
    }

    public HashMap<String, AdjustEventValue> getAdjustWhitelistEventsMap() {
        // Null when nothing is stored or the JSON does not fit the map type.
        return json(KEY_ADJUST_EVENTS, mapOf(String.class, AdjustEventValue.class));
    }

    public void setAdjustWhitelistEventsMap(String json) {
        putStr(KEY_ADJUST_EVENTS, json);
    }

    // ---- Freshchat ----

    /** Freshchat restore id per user id; never null, so callers can add to it. */
    public Map<String, String> getFreshchatRestoreIdMap() {
        return stringMap(KEY_FRESHCHAT_RESTORE_IDS);
    }

    public void setFreshchatRestoreIdMap(Map<String, String> restoreIds) {
        // Serialises the whole map, replacing what was stored.
        putJson(KEY_FRESHCHAT_RESTORE_IDS, restoreIds);
    }

    public Map<String, String> getRestoreIdFreshchatMap() {
        return getFreshchatRestoreIdMap();
    }

    public void setRestoreIdFreshchatMap(Map<String, String> restoreIds) {
        setFreshchatRestoreIdMap(restoreIds);
    }

    // ---- cart ----

    public boolean getCartBadge() {
        // False until setCartBadge(true) is stored; clearUserData resets it.
        return bool(KEY_CART_BADGE, false);
    }

    public void setCartBadge(boolean hasItems) {
        putBool(KEY_CART_BADGE, hasItems);
    }

    /** JSON map of product variant id to its cart item id and quantity. */
    public String getCartItemsMap() {
        // Raw JSON text as stored; getCartItemsData and getCartId return this same text.
        return str(KEY_CART_ITEMS_MAP);
    }

    public void setCartItemsMap(String json) {
        // Replaces the whole map text; the next getCartVariantIdVsCartItemId call reads the new
        // value.
        putStr(KEY_CART_ITEMS_MAP, json);
    }

    public String getCartItemsData() {
        return getCartItemsMap();
    }

    public String getCartId() {
        return getCartItemsMap();
    }

    public CartVariantIdVsCartItemId getCartVariantIdVsCartItemId(Integer variantId) {
        // Parsed on each call with Integer keys, so {"101": {...}} maps variant 101 to its entry.
        Map<Integer, CartVariantIdVsCartItemId> items =
                json(KEY_CART_ITEMS_MAP, mapOf(Integer.class, CartVariantIdVsCartItemId.class));
        // A null id, a missing map or an unknown variant gives null.
        return items != null && variantId != null ? items.get(variantId) : null;
    }

    public CartVariantIdVsCartItemId getCartItem(Integer variantId) {
        return getCartVariantIdVsCartItemId(variantId);
    }

    public EcomPayableVsItemsCountInCart getPayableVsItemsInCart() {
        // Parsed afresh each time; getCartData and getCartSummary read the same value.
        return json(KEY_PAYABLE_IN_CART, EcomPayableVsItemsCountInCart.class);
    }

    public void setPayableVsItemsInCart(EcomPayableVsItemsCountInCart payable) {
        // Serialised with Gson; a null removes it, and getCartItemCount then returns null.
        putJson(KEY_PAYABLE_IN_CART, payable);
    }

    public EcomPayableVsItemsCountInCart getCartData() {
        return getPayableVsItemsInCart();
    }

    public EcomPayableVsItemsCountInCart getCartSummary() {
        return getPayableVsItemsInCart();
    }

    public String getCartItemCount() {
        EcomPayableVsItemsCountInCart payable = getPayableVsItemsInCart();
        // Turns the product count into text: a count of 3 gives "3", and no stored summary or
        // count gives null.
        return payable != null && payable.getEcomProductsCount() != null ? String.valueOf(payable.getEcomProductsCount()) : null;
    }

    public boolean enableConfirmCodOrderFlow() {
        // False unless setConfirmCodStep has stored true.
        return bool(KEY_CONFIRM_COD_STEP, false);
    }

    public void setConfirmCodStep(Boolean enabled) {
        putBool(KEY_CONFIRM_COD_STEP, enabled);
    }

    public boolean isConfirmCodCheckbox() {
        return bool(KEY_CONFIRM_COD_CHECKBOX, false);
    }

    public boolean getConfirmCodCheckbox() {
        return isConfirmCodCheckbox();
    }

    public void setConfirmCodCheckbox(Boolean enabled) {
        putBool(KEY_CONFIRM_COD_CHECKBOX, enabled);
    }

    public void setBundlingOnCart(Boolean enabled) {
        putBool(KEY_BUNDLING_CART, enabled);
    }

    public boolean isBundlingOnQuickBuy() {
        return bool(KEY_BUNDLING_QUICK_BUY, false);
    }

    public void setBundlingOnQuickBuy(Boolean enabled) {
        putBool(KEY_BUNDLING_QUICK_BUY, enabled);
    }

    public String getPayAssistanceContact() {
        // Phone number text as stored; getHelplineNumber returns the same value.
        return str(KEY_PAY_ASSISTANCE_CONTACT);
    }

    public void setPayAssistanceContact(String phone) {
        putStr(KEY_PAY_ASSISTANCE_CONTACT, phone);
    }

    public String getHelplineNumber() {
        return getPayAssistanceContact();
    }

    public String getBackConfirmationDialog() {
        return str(KEY_BACK_CONFIRMATION);
    }

    public void setBackConfirmationDialog(String json) {
        putStr(KEY_BACK_CONFIRMATION, json);
    }

    public long getBackConfirmationTimeStamp() {
        // 0 when never set; its setter stores a long in milliseconds.
        return num(KEY_BACK_CONFIRMATION_TIME, 0L);
    }

    public void setBackConfirmationTimeStampValue(long timeMillis) {
        putNum(KEY_BACK_CONFIRMATION_TIME, timeMillis);
    }

    // ---- payment and orders ----

    public PaymentPageBtDataFromFrc getPaymentBottomSheet() {
        // Null when missing or not matching; getPaymentPageBtData and getPaymentPageBtDataFromFrc
        // return the same parsed value.
        return json(KEY_PAYMENT_BOTTOM_SHEET, PaymentPageBtDataFromFrc.class);
    }

    public void setPaymentBottomSheet(String json) {
        putStr(KEY_PAYMENT_BOTTOM_SHEET, json);
    }

    public PaymentPageBtDataFromFrc getPaymentPageBtData() {
        return getPaymentBottomSheet();
    }

    public PaymentPageBtDataFromFrc getPaymentPageBtDataFromFrc() {
        return getPaymentBottomSheet();
    }

    public String getQbOtherOption() {
        return str(KEY_QB_OTHER_OPTION);
    }

    public void setQbOtherOption(String url) {
        putStr(KEY_QB_OTHER_OPTION, url);
    }

    /** Quick-buy items for which coupons are offered. */
    public ArrayList<QuickBuyData.QbItemId> getQbCouponCodeAvailable() {
        // A typed list parsed on each call; null when none is stored.
        return json(KEY_QB_COUPON_CODE, listOf(QuickBuyData.QbItemId.class));
    }

    public void setQbCouponCodeAvailable(String json) {
        putStr(KEY_QB_COUPON_CODE, json);
    }

    public boolean getPostPaymentEnable() {
        // Reads the flag setShowPostPayment writes; false when absent.
        return bool(KEY_SHOW_POST_PAYMENT, false);
    }

    public void setShowPostPayment(boolean show) {
        putBool(KEY_SHOW_POST_PAYMENT, show);
    }

    public void setPostPaymentOrder(String orderJson) {
        // Raw order JSON; clearUserData removes it along with the other order keys.
        putStr(KEY_POST_PAYMENT_ORDER, orderJson);
    }

    public String getOrderAddressJson() {
        // Raw address JSON, null when absent, and removed by clearUserData.
        return str(KEY_ORDER_ADDRESS);
    }

    public boolean isOrderOnHoldBottomSheet() {
        return bool(KEY_ORDER_ON_HOLD, false);
    }

    public void setOrderOnHoldBottomSheet(boolean show) {
        putBool(KEY_ORDER_ON_HOLD, show);
    }

    public int getPendingOrdersCount() {
        // Written with putInt and read with getInt; 0 when absent.
        return prefs.getInt(KEY_PENDING_ORDER_COUNT, 0);
    }

    public void setPendingOrderCount(int count) {
        prefs.edit().putInt(KEY_PENDING_ORDER_COUNT, count).apply();
    }

    public void setForceFetchPendingOrder(boolean force) {
        putBool(KEY_FORCE_FETCH_PENDING_ORDER, force);
    }

    public String getCallOptionOrderHistory() {
        return str(KEY_CALL_OPTION_ORDER_HISTORY);
    }

    public void setCallOptionOrderHistory(String json) {
        putStr(KEY_CALL_OPTION_ORDER_HISTORY, json);
    }

    public String getDispositionJson() {
        // Raw cancel disposition JSON, as setCancelDisposition stored it.
        return str(KEY_CANCEL_DISPOSITION);
    }

    public void setCancelDisposition(String json) {
        putStr(KEY_CANCEL_DISPOSITION, json);
    }

    /** JSON array of order statuses for which the cancel button is hidden. */
    public String getCancelOrderCtaList() {
        return str(KEY_CANCEL_ORDER_CTA_LIST);
    }

    public void setCancelOrderCtaListValue(String json) {
        putStr(KEY_CANCEL_ORDER_CTA_LIST, json);
    }

    public String getPlayStoreReviewDialog() {
        return str(KEY_PLAY_STORE_REVIEW);
    }

    public void setPlayStoreReviewDialog(String json) {
        putStr(KEY_PLAY_STORE_REVIEW, json);
    }

    public long getPlayStoreReviewDialogTimeStamp() {
        // 0 when never set, like the other time stamps.
        return num(KEY_PLAY_STORE_REVIEW_TIME, 0L);
    }

    public void setPlayStoreReviewDialogTimeStamp(long timeMillis) {
        putNum(KEY_PLAY_STORE_REVIEW_TIME, timeMillis);
    }

    public long getNotifPermissionTimeStamp() {
        return num(KEY_NOTIF_PERMISSION_TIME, 0L);
    }

    public void setNotifPermissionTimeStamp(long timeMillis) {
        putNum(KEY_NOTIF_PERMISSION_TIME, timeMillis);
    }

    public String getNotifPermissionScreenData() {
        return str(KEY_NOTIF_PERMISSION_SCREEN);
    }

    public void setNotifPermissionScreenData(String json) {
        putStr(KEY_NOTIF_PERMISSION_SCREEN, json);
    }

    // ---- address, pincode and location ----

    public String getEcomDeliveryPincode() {
        // Kept as text exactly as set; clearUserData removes it.
        return str(KEY_DELIVERY_PINCODE);
    }

    public void setEcomDeliveryPincode(String pinCode) {
        putStr(KEY_DELIVERY_PINCODE, pinCode);
    }

    public String getPincodeServiceabilityDetails() {
        return str(KEY_PINCODE_SERVICEABILITY);
    }

    public void setPincodeServiceabilityDetails(String json) {
        putStr(KEY_PINCODE_SERVICEABILITY, json);
    }

    /** The last detected location as JSON; both geocode setters write it. */
    public String getLocationDetectionBaGeocode() {
        return str(KEY_LOCATION_DETECTION);
    }

    public void setLocationDetectionBaGeocode(String json) {
        putStr(KEY_LOCATION_DETECTION, json);
    }

    public void setLocationDetectionGeocode(String json) {
        putStr(KEY_LOCATION_DETECTION, json);
    }

    public LocationDetectionResponse getLocationDetectionResponse() {
        // Parses the key that both geocode setters fill; null when the stored JSON does not fit
        // LocationDetectionResponse.
        return json(KEY_LOCATION_DETECTION, LocationDetectionResponse.class);
    }

    public boolean isLocationPermissionAlreadyAsked() {
        // In USER_KEYS, so after clearUserData this reads false again.
        return bool(KEY_LOCATION_PERMISSION_ASKED, false);
    }

    public void setLocationPermissionAlreadyAsked(boolean asked) {
        putBool(KEY_LOCATION_PERMISSION_ASKED, asked);
    }

    public boolean isIPBasedLocationDetectionEnabled() {
        // isIpBasedLocationDetection reads this same flag; false when absent.
        return bool(KEY_IP_LOCATION, false);
    }

    public boolean isIpBasedLocationDetection() {
        return isIPBasedLocationDetectionEnabled();
    }

    public void setIpBasedLocationDetection(Boolean enabled) {
        putBool(KEY_IP_LOCATION, enabled);
    }

    public FieldValidationData getFieldValidationData() {
        // The setter stores raw text; this parses it into FieldValidationData, or gives null.
        return json(KEY_ADDRESS_VALIDATION, FieldValidationData.class);
    }

    public void setAddressPageValidation(String json) {
        putStr(KEY_ADDRESS_VALIDATION, json);
    }

    public boolean getAddressPagePrePaymentEnable() {
        // Reads the flag setAddressPagePrePayEnable writes; false when absent.
        return bool(KEY_ADDRESS_PRE_PAY, false);
    }

    public void setAddressPagePrePayEnable(Boolean enabled) {
        putBool(KEY_ADDRESS_PRE_PAY, enabled);
    }

    public boolean isAddressPagePostPayEnable() {
        return bool(KEY_ADDRESS_POST_PAY, false);
    }

    public void setAddressPagePostPayEnable(Boolean enabled) {
        putBool(KEY_ADDRESS_POST_PAY, enabled);
    }

    public String getAddressGuideVideoLink() {
        return str(KEY_ADDRESS_GUIDE_VIDEO);
    }

    public void setAddressGuideVideoLink(String link) {
        putStr(KEY_ADDRESS_GUIDE_VIDEO, link);
    }

    // ---- e-commerce ----

    public String getEcomCategoriesV2() {
        // Raw category JSON; nothing here parses it.
        return str(KEY_ECOM_CATEGORIES_V2);
    }

    public void setEcomCategoriesV2(String json) {
        putStr(KEY_ECOM_CATEGORIES_V2, json);
    }

    public String getEcomDynamicUiCategories() {
        return str(KEY_ECOM_DYNAMIC_UI_CATEGORIES);
    }

    public void setEcomDynamicUiCategories(String json) {
        putStr(KEY_ECOM_DYNAMIC_UI_CATEGORIES, json);
    }

    public String getPrefMaxEcomQtyPerItem() {
        // The quantity limit stays text as stored; any number parsing is left to the caller.
        return str(KEY_MAX_ECOM_QTY);
    }

    public void setMaxEcomQtyPerItem(String quantity) {
        putStr(KEY_MAX_ECOM_QTY, quantity);
    }

    public String getMaxCartAmountForEcom() {
        // Also text, like the quantity limit.
        return str(KEY_MAX_CART_AMOUNT);
    }

    public void setMaxCartAmountForEcom(String amount) {
        putStr(KEY_MAX_CART_AMOUNT, amount);
    }

    public String getPrefListingBannerAdDelta() {
        return str(KEY_LISTING_AD_DELTA);
    }

    public void setEcomListingAdBannerDelta(String delta) {
        putStr(KEY_LISTING_AD_DELTA, delta);
    }

    /** Never null: an empty list when no banners are stored. */
    public ArrayList<ListingBannerData> getPrefEcommerceListingBanners() {
        ArrayList<ListingBannerData> banners = json(KEY_LISTING_BANNERS, listOf(ListingBannerData.class));
        return banners != null ? banners : new ArrayList<>();
    }

    /**
     * Stored raw; getPrefEcommerceListingBanners parses it into ListingBannerData items.
     */
    public void setEcommerceListingBanners(String json) {
        putStr(KEY_LISTING_BANNERS, json);
    }

    public String getEcomLandingTestimonials() {
        return str(KEY_LANDING_TESTIMONIALS);
    }

    public void setEcomLandingTestimonials(String json) {
        putStr(KEY_LANDING_TESTIMONIALS, json);
    }

    public String getEcomProductFaqs() {
        return str(KEY_PRODUCT_FAQS);
    }

    public void setEcomProductFaqs(String json) {
        putStr(KEY_PRODUCT_FAQS, json);
    }

    /** Banner JSON per position ("top", "middle", "bottom"). */
    public Map<String, String> getProductDetailsBannersMap() {
        return stringMap(KEY_PD_BANNERS);
    }

    public void putProductDetailsBanner(String position, String json) {
        // Read, update, write back: with {"top": "A"} stored, putProductDetailsBanner("bottom",
        // "B") stores both entries, and a later "top" replaces A.
        Map<String, String> banners = getProductDetailsBannersMap();
        banners.put(position, json);
        putJson(KEY_PD_BANNERS, banners);
    }

    public void setPdCouponsPlacement(Boolean toggled) {
        putBool(KEY_PD_COUPONS_PLACEMENT, toggled);
    }

    public Integer getRecommendationPosition(String location) {
        // recommendationPositions never returns null, so a missing map and a missing location both
        // reach the -1 below.
        Integer position = recommendationPositions().get(location);
        // With {"pd": 2} stored, "pd" gives 2 and any other location gives -1; the result is never
        // null.
        return position != null ? position : -1;
    }

    public Integer getRecommendationSectionPosition(String location) {
        return getRecommendationPosition(location);
    }

    private Map<String, Integer> recommendationPositions() {
        // Parsed on each call; a missing or unparsable map becomes an empty one.
        Map<String, Integer> map = json(KEY_RECOMMENDATION_POSITIONS, mapOf(String.class, Integer.class));
        return map != null ? map : new HashMap<>();
    }

    public void setRecommendationPositionMap(String json) {
        putStr(KEY_RECOMMENDATION_POSITIONS, json);
    }

    public int getRecommendationProductCount(String location) {
        // Parsed on each call, like the position map.
        Map<String, Integer> counts = json(KEY_RECOMMENDATION_COUNTS, mapOf(String.class, Integer.class));
        Integer count = counts != null ? counts.get(location) : null;
        // A missing map or location gives 0 products.
        return count != null ? count : 0;
    }

    public void setRecommendationProductCountMap(String json) {
        putStr(KEY_RECOMMENDATION_COUNTS, json);
    }

    public boolean enableUpdateQtySectionEcomQuickBuy() {
        // Reads the flag setQtySectionEcomQb writes; false when absent.
        return bool(KEY_QTY_SECTION_QB, false);
    }

    public void setQtySectionEcomQb(Boolean enabled) {
        putBool(KEY_QTY_SECTION_QB, enabled);
    }

    /** Null until Remote Config has set it. */
    public Boolean enableVariantsOnEcomLanding() {
        // Three states: true or false once stored, and null again after
        // setVariantsEcomLanding(null) removes the key.
        return prefs.contains(KEY_VARIANTS_LANDING) ? bool(KEY_VARIANTS_LANDING, false) : null;
    }

    public void setVariantsEcomLanding(Boolean enabled) {
        putBool(KEY_VARIANTS_LANDING, enabled);
    }

    public Boolean enableVariantsOnEcomSearch() {
        // The same three-state reading, for search variants.
        return prefs.contains(KEY_VARIANTS_SEARCH) ? bool(KEY_VARIANTS_SEARCH, false) : null;
    }

    public void setVariantsEcomSearch(Boolean enabled) {
        putBool(KEY_VARIANTS_SEARCH, enabled);
    }

    /** JSON array of category ids that show variants. */
    public String getVariantsEcomCategories() {
        return str(KEY_VARIANTS_CATEGORIES);
    }

    public void setVariantsEcomCategories(String json) {
        putStr(KEY_VARIANTS_CATEGORIES, json);
    }

    public boolean isEnableBestPrice() {
        // isBestPriceEnabled returns this same flag.
        return bool(KEY_BEST_PRICE, false);
    }

    public boolean isBestPriceEnabled() {
        return isEnableBestPrice();
    }

    public void setEnableBestPrice(Boolean enabled) {
        putBool(KEY_BEST_PRICE, enabled);
    }

    public boolean isFlatCoinsOnFirstPurchaseEnabled() {
        return bool(KEY_FLAT_COINS_FIRST_PURCHASE, false);
    }

    // ---- search ----

    public String getRecentSearchData() {
        // Raw JSON; listed in USER_KEYS, so clearUserData removes it.
        return str(KEY_RECENT_SEARCH);
    }

    public void setRecentSearchData(String json) {
        putStr(KEY_RECENT_SEARCH, json);
    }

    public String getRecentSearch() {
        return getRecentSearchData();
    }

    /** Stored suggestions for one language, or null when none are stored. */
    public List<String> getSearchSuggestions(String languageCode) {
        // Parsed on each call as a map from language code to list: {"hi": ["x"]} gives ["x"] for
        // "hi" and null for "en".
        Map<String, List<String>> all = json(KEY_SEARCH_SUGGESTIONS, mapOf(String.class, listOf(String.class)));
        return all != null ? all.get(languageCode) : null;
    }

    /** Adds the given languages' suggestions; other languages keep theirs. */
    public void setSearchSuggestions(Map<String, List<String>> suggestions) {
        Map<String, List<String>> all = json(KEY_SEARCH_SUGGESTIONS, mapOf(String.class, listOf(String.class)));
        // Starts from an empty map when nothing valid is stored.
        if (all == null) all = new HashMap<>();
        // putAll replaces a language's whole list: stored {"en": [a], "hi": [b]} merged with
        // {"hi": [c]} gives {"en": [a], "hi": [c]}.
        all.putAll(suggestions);
        putJson(KEY_SEARCH_SUGGESTIONS, all);
    }

    public long getSearchSuggestionsTimeStamp() {
        // 0 until a time stamp is saved.
        return num(KEY_SEARCH_SUGGESTIONS_TIME, 0L);
    }

    public void setSearchSuggestionsTimeStamp(long timeMillis) {
        putNum(KEY_SEARCH_SUGGESTIONS_TIME, timeMillis);
    }

    public String getSearchTermsRelatedQuery() {
        return str(KEY_SEARCH_TERMS_QUERY);
    }

    public void setSearchTermsRelatedQuery(String json) {
        putStr(KEY_SEARCH_TERMS_QUERY, json);
    }

    public String getSearchHints() {
        return str(KEY_SEARCH_HINTS);
    }

    public void setSearchHints(String json) {
        putStr(KEY_SEARCH_HINTS, json);
    }

    public String getSearchHintsCategory() {
        return str(KEY_SEARCH_HINTS_CATEGORY);
    }

    public void setSearchHintsCategory(String json) {
        putStr(KEY_SEARCH_HINTS_CATEGORY, json);
    }

    public String getSearchNudge() {
        return str(KEY_SEARCH_NUDGE);
    }

    public void setSearchNudge(String json) {
        putStr(KEY_SEARCH_NUDGE, json);
    }

    /** When the home search nudge last started. */
    public long getSearchNudgeTimeStamp() {
        return num(KEY_SEARCH_NUDGE_TIME, 0L);
    }

    /**
     * Writes the key that getSearchNudgeTimeStamp reads.
     */
    public void setSearchNudgeStartTime(long timeMillis) {
        putNum(KEY_SEARCH_NUDGE_TIME, timeMillis);
    }

    public String getSearchNudgeEcom() {
        return str(KEY_SEARCH_NUDGE_ECOM);
    }

    public void setSearchNudgeEcom(String json) {
        putStr(KEY_SEARCH_NUDGE_ECOM, json);
    }

    public long getSearchNudgeEcomTimeStamp() {
        return num(KEY_SEARCH_NUDGE_ECOM_TIME, 0L);
    }

    public void setSearchNudgeEcomTimeStamp(long timeMillis) {
        putNum(KEY_SEARCH_NUDGE_ECOM_TIME, timeMillis);
    }

    /** True until the voice-search nudge has been shown once. */
    public boolean isSearchByVoiceNudgeEnabled() {
        // True when the key is absent; the flag is not in USER_KEYS, so it stays after
        // clearUserData.
        return bool(KEY_VOICE_NUDGE, true);
    }

    public void setSearchByVoiceNudgeEnabled(boolean enabled) {
        putBool(KEY_VOICE_NUDGE, enabled);
    }

    // ---- home, media and app behaviour ----

    public List<NavDrawerItemData> getNavDrawerItems() {
        // Null, not an empty list, when nothing valid is stored.
        return json(KEY_NAVIGATION_DRAWER, listOf(NavDrawerItemData.class));
    }

    public void setNavigationDrawer(String json) {
        putStr(KEY_NAVIGATION_DRAWER, json);
    }

    public List<ProfilePictureListItem> getProfilePicData() {
        // A typed list parsed on each call; null when missing.
        return json(KEY_PROFILE_PIC, listOf(ProfilePictureListItem.class));
    }

    public void setProfilePicData(String json) {
        putStr(KEY_PROFILE_PIC, json);
    }

    public ChatCallBottomSheetData getChatCallBottomSheetData() {
        return json(KEY_CHAT_CALL_SHEET, ChatCallBottomSheetData.class);
    }

    public void setChatCallBottomSheetData(String json) {
        putStr(KEY_CHAT_CALL_SHEET, json);
    }

    public String getHomeFloatingButtonIconData() {
        return str(KEY_HOME_FLOATING_ICON);
    }

    public void setIconHomeFloating(String json) {
        putStr(KEY_HOME_FLOATING_ICON, json);
    }

    public void setScrollingBannerInterval(String seconds) {
        putStr(KEY_SCROLLING_BANNER_INTERVAL, seconds);
    }

    /**
     * Reads the key setVideoTooltipsEnabled writes; false when absent.
     */
    public boolean isTooltipHomepage() {
        return bool(KEY_VIDEO_TOOLTIPS, false);
    }

    public void setVideoTooltipsEnabled(boolean enabled) {
        putBool(KEY_VIDEO_TOOLTIPS, enabled);
    }

    /**
     * The setter stores raw text; this parses it, or gives null.
     */
    public WeatherV4EmptyStateData getWeatherPageFallbackContent() {
        return json(KEY_WEATHER_FALLBACK, WeatherV4EmptyStateData.class);
    }

    public void setWeatherPageFallbackContent(String json) {
        putStr(KEY_WEATHER_FALLBACK, json);
    }

    public FloatingVideoViewApiResponse getFloatingVideoResponse() {
        // Parses what setFloatingVideoResponse serialised; each call returns a new object.
        return json(KEY_FLOATING_VIDEO, FloatingVideoViewApiResponse.class);
    }

    public void setFloatingVideoResponse(FloatingVideoViewApiResponse response) {
        // Gson serialises the response; a null removes the key.
        putJson(KEY_FLOATING_VIDEO, response);
    }

    /** Floating video url -> times played. */
    public HashMap<String, Integer> getFwVideoVisited() {
        // Null, not an empty map, when nothing is stored; it is in USER_KEYS, so clearUserData
        // removes it.
        return json(KEY_FW_VIDEO_VISITED, mapOf(String.class, Integer.class));
    }

    public void setFwVideoVisited(Map<String, Integer> visits) {
        // Replaces the whole stored map.
        putJson(KEY_FW_VIDEO_VISITED, visits);
    }

    public HashMap<String, Integer> getFloatingVideoVisitMap() {
        return getFwVideoVisited();
    }

    public boolean isPipViewActive() {
        // isPipViewOpen reads the same flag; false when absent.
        return bool(KEY_PIP_VIEW_ACTIVE, false);
    }

    public boolean isPipViewOpen() {
        return isPipViewActive();
    }

    public void setPipViewActive(Boolean active) {
        putBool(KEY_PIP_VIEW_ACTIVE, active);
    }

    public String getVideoCallStaticPage() {
        // savedVideoCallJson returns this same raw text.
        return str(KEY_VIDEO_CALL_PAGE);
    }

    public String savedVideoCallJson() {
        return getVideoCallStaticPage();
    }

    public void setVideoCallStaticPage(String json) {
        putStr(KEY_VIDEO_CALL_PAGE, json);
    }

    public List<LiveSessionsFilterData> getWebinarSearchFilters() {
        // A typed list; null when missing.
        return json(KEY_WEBINAR_FILTERS, listOf(LiveSessionsFilterData.class));
    }

    public void setWebinarSearchFilters(String json) {
        putStr(KEY_WEBINAR_FILTERS, json);
    }

    /** Farmer story id -> liked. */
    public HashMap<Integer, Boolean> getUserLikeStoryMap() {
        // Integer keys come from the JSON object names, so {"5": true} marks story 5 liked; null
        // when nothing is stored.
        return json(KEY_USER_LIKE_STORY_MAP, mapOf(Integer.class, Boolean.class));
    }

    public boolean getUserLikeStoryAnim() {
        // Reads the key setDontShowAnim writes, so true here means the animation is not to be
        // shown.
        return bool(KEY_USER_LIKE_STORY_ANIM, false);
    }

    public void setDontShowAnim(boolean dontShow) {
        putBool(KEY_USER_LIKE_STORY_ANIM, dontShow);
    }

    /** Merges the given likes into the stored story id -> liked map. */
    public void updateLikes(HashMap<Integer, Boolean> likes) {
        // Merges rather than replaces: stored {5: true} with likes {5: false, 7: true} gives {5:
        // false, 7: true}.
        HashMap<Integer, Boolean> all = getUserLikeStoryMap();
        if (all == null) all = new HashMap<>();
        all.putAll(likes);
        // Written back as JSON, where the integer ids become object names such as "5".
        putJson(KEY_USER_LIKE_STORY_MAP, all);
    }

    /** Gson JSON of the last farmer story on screen. */
    public String getLastViewedStory() {
        return str(KEY_LAST_VIEWED_STORY);
    }

    public void saveRecentlyViewed(String storyJson) {
        // Stored as given; not parsed here.
        putStr(KEY_LAST_VIEWED_STORY, storyJson);
    }

    public boolean isFadeActivityTransition() {
        return bool(KEY_FADE_TRANSITION, false);
    }

    public void setFadeActivityTransition(Boolean fade) {
        putBool(KEY_FADE_TRANSITION, fade);
    }

    public boolean isDataRefreshRequired() {
        return bool(KEY_DATA_REFRESH, false);
    }

    public void setDataRefreshRequired(boolean required) {
        putBool(KEY_DATA_REFRESH, required);
    }

    public boolean isFeedRefreshRequired() {
        return bool(KEY_FEED_REFRESH, false);
    }

    /** Remote Config "dynamic_links_deprecated": links are then handled as custom links. */
    public boolean isDynamicLinksFirebase() {
        return bool(KEY_DYNAMIC_LINKS, false);
    }

    public boolean shouldUseCustomLinks() {
        // Returns the same flag as isDynamicLinksFirebase.
        return isDynamicLinksFirebase();
    }

    public void setDynamicLinksFirebase(Boolean deprecated) {
        putBool(KEY_DYNAMIC_LINKS, deprecated);
    }

    public AppForceUpdateFRC getAppForceUpdate() {
        // Parses the raw text setAppForceUpdate stored; null when it does not fit
        // AppForceUpdateFRC.
        return json(KEY_APP_FORCE_UPDATE, AppForceUpdateFRC.class);
    }

    public void setAppForceUpdate(String json) {
        putStr(KEY_APP_FORCE_UPDATE, json);
    }

    /** Remote Config cache lifetime; Firebase's own default of 12 hours until one is fetched. */
    public long getAllCacheExpSeconds() {
        // 43200 seconds is 12 × 60 × 60.
        return num(KEY_CACHE_EXP_SECONDS, 43200L);
    }

    public void setAllCacheExpSeconds(long seconds) {
        putNum(KEY_CACHE_EXP_SECONDS, seconds);
    }

    /** Deep link to open after login for the given custom user type. */
    public String getPostLoginDeeplink(String userType) {
        // stringMap never returns null, so only the lookup can miss: with {"vip": "link"}, "vip"
        // gives "link" and "new" gives null.
        return stringMap(KEY_POST_LOGIN_DEEPLINKS).get(userType);
    }

    public void setPostLoginDeeplinkMap(String json) {
        putStr(KEY_POST_LOGIN_DEEPLINKS, json);
    }

    // ---- farm ----

    /** Paid and unpaid footer CTA of the pest details page. */
    public PopPestDetailsFooterCtaFRC getLanguageLabels() {
        // Parses the key setPopPestDetailsCta writes; null when missing or not matching.
        return json(KEY_POP_PEST_CTA, PopPestDetailsFooterCtaFRC.class);
    }

    public void setPopPestDetailsCta(String json) {
        putStr(KEY_POP_PEST_CTA, json);
    }

    public String getSiDescription() {
        // Raw JSON as set; getSiVegetativeIndex, getNorvoNixLimit, getIrrigationTypes and
        // getServiceActivation also return their stored text unparsed.
        return str(KEY_SI_DESCRIPTION);
    }

    public void setSiDescription(String json) {
        putStr(KEY_SI_DESCRIPTION, json);
    }

    public String getSiVegetativeIndex() {
        return str(KEY_SI_VEGETATIVE_INDEX);
    }

    public void setSiVegetativeIndex(String json) {
        putStr(KEY_SI_VEGETATIVE_INDEX, json);
    }

    public String getNorvoNixLimit() {
        return str(KEY_NORVO_NIX_LIMIT);
    }

    public void setNorvoNixLimit(String json) {
        putStr(KEY_NORVO_NIX_LIMIT, json);
    }

    public String getIrrigationTypes() {
        return str(KEY_IRRIGATION_TYPES);
    }

    public void setIrrigationTypes(String json) {
        putStr(KEY_IRRIGATION_TYPES, json);
    }

    public String getServiceActivation() {
        return str(KEY_SERVICE_ACTIVATION);
    }

    public void setServiceActivation(String json) {
        putStr(KEY_SERVICE_ACTIVATION, json);
    }

    public void setSubscriptionExpiringFloat(float ratio) {
        // Written with putFloat, so reading it back needs getFloat on the same key.
        prefs.edit().putFloat(KEY_SUBSCRIPTION_EXPIRING, ratio).apply();
    }

    public boolean isTelroTraSuccess() {
        // In USER_KEYS, so this goes back to false after clearUserData.
        return bool(KEY_TELRO_TRA_SUCCESS, false);
    }

    public void setTelroTraSuccess(boolean success) {
        putBool(KEY_TELRO_TRA_SUCCESS, success);
    }

    public String getTelroTraErrorKey() {
        // Null when unset; clearUserData also removes it.
        return str(KEY_TELRO_TRA_ERROR);
    }

    public void setTelroTraErrorKey(String errorKey) {
        putStr(KEY_TELRO_TRA_ERROR, errorKey);
    }
}
