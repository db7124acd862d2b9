/*
 * Maps short deep-link URLs to full in-app URLs whose query names a fragment, action, popup or
 * custom target. One HashMap holds the mappings. On construction, the mapper loads the map stored
 * by the DataManager if one exists, lays the built-in entries over it, and writes the result back.
 * resolveDeepLink only reads the map. saveDeepLink adds or replaces one entry and then writes the
 * whole map back through the DataManager. getInstance hands out one shared mapper, created lazily
 * from the first DataManager passed to it.
 */
package deeplink;

import app.binding.AppLogger;

import com.misano.leannutri.data.DataManager;

import java.util.HashMap;

public class DeepLinkMapper {
    /**
     * Prefixes every built-in key and value. Changing it changes every built-in key, so entries
     * stored under the old prefix would stay in a loaded map rather than be overwritten.
     */
    private static final String APP_URI = "https://app.farmapp.example";
    public final DataManager dataManager;
    public static DeepLinkMapper instance;
    private static final String TAG = "DeepLinkMappingUtil";
    /**
     * Raw map whose keys and values are used as Strings, as the cast in resolveDeepLink shows.
     * populateDefaults replaces it with the DataManager's map when one is stored.
     */
    public HashMap deepLinkMap;

    /**
     * The empty map must exist before populateDefaults runs, because it receives the built-in
     * entries when the DataManager has no stored map.
     */
    public DeepLinkMapper(DataManager manager) {
        dataManager = manager;
        deepLinkMap = new HashMap();
        populateDefaults();
    }

    /**
     * The manager argument only matters on the first call. Later calls return the existing mapper
     * even if given a different DataManager.
     */
    public static DeepLinkMapper getInstance(DataManager manager) {
        if (instance == null) {
            instance = new DeepLinkMapper(manager);
        }
        return instance;
    }

    /**
     * Lookup is an exact string match on the whole short URL, including the APP_URI prefix. For
     * example, APP_URI + "/weather" yields APP_URI + "/?fragment=WeatherFragment", while APP_URI +
     * "/Weather" has no entry and yields "". Callers therefore get "" instead of null for unknown
     * links.
     */
    public String resolveDeepLink(String shortLink) {
        String fullLink = (String) deepLinkMap.get(shortLink);
        AppLogger.logDebug(TAG, "DEFAULT_MAP getStringInSelectedScript() key: " + shortLink +
                ", value: " + fullLink);
        if (fullLink == null) return "";
        return fullLink;
    }

    /**
     * put replaces any existing value for the same short link, and the whole map is then
     * persisted. A saved value under a built-in key is overwritten again the next time
     * populateDefaults runs.
     */
    public void saveDeepLink(String shortLink, String deepLink) {
        AppLogger.logDebug(TAG, "DEFAULT_MAP setDeepLinkSharePreference() shortLink: " + shortLink +
                ", deepLink: " + deepLink);
        deepLinkMap.put(shortLink, deepLink);
        persistDeepLinks();
    }

    // Starts from the stored map, then adds or overwrites the built-in short links.
    public final void populateDefaults() {
        // If a stored map exists, it becomes the working map, and all puts below modify it.
        // Otherwise the empty map from the constructor is kept.
        if (dataManager.getDeepLinkHashMap() != null) deepLinkMap = dataManager.getDeepLinkHashMap();

        // Built-in entries are put after loading. Each run therefore restores these values over
        // saved ones with the same keys, while saved keys not listed here are kept.
        deepLinkMap.put(APP_URI + "/home", APP_URI + "/?fragment=HomeNewFragment");
        deepLinkMap.put(APP_URI + "/weather", APP_URI + "/?fragment=WeatherFragment");
        deepLinkMap.put(APP_URI + "/wbda", APP_URI + "/?fragment=WeatherFragment&section=wbda");
        deepLinkMap.put(APP_URI + "/dealer", APP_URI + "/?fragment=DealerListFragment");
        deepLinkMap.put(APP_URI + "/farms", APP_URI + "/?fragment=FarmFragment");
        deepLinkMap.put(APP_URI + "/pop", APP_URI + "/?fragment=PopFragment");
        deepLinkMap.put(APP_URI + "/userprofile", APP_URI + "/?fragment=ViewProfileFragment");
        deepLinkMap.put(APP_URI + "/edit", APP_URI + "/?fragment=EditProfileFragment");
        deepLinkMap.put(APP_URI + "/lang", APP_URI + "/?fragment=LanguageSelectionFragment");
        deepLinkMap.put(APP_URI + "/notification", APP_URI + "/?fragment=NotificationsFragment");
        deepLinkMap.put(APP_URI + "/shareapp", APP_URI + "/?action=share_app");
        deepLinkMap.put(APP_URI + "/callexpert", APP_URI + "/?action=call_expert");
        deepLinkMap.put(APP_URI + "/chat", APP_URI + "/?action=freshchat");
        deepLinkMap.put(APP_URI + "/addfarm", APP_URI + "/?popup=AddMyFarmDialog");
        deepLinkMap.put(APP_URI + "/playstore", APP_URI + "/?action=playstore");
        deepLinkMap.put(APP_URI + "/referral", APP_URI + "/?fragment=ReferralFragment");
        deepLinkMap.put(APP_URI + "/services", APP_URI + "/?fragment=PersonalizedServicesFragment");
        // Each short code from here down opens PaymentFragment with its own crop query value. The
        // codes are random-looking and carry no order, so a new entry needs its own unique code.
        deepLinkMap.put(APP_URI + "/eNo1", APP_URI + "/?fragment=PaymentFragment&crop=18");
        deepLinkMap.put(APP_URI + "/frVW", APP_URI + "/?fragment=PaymentFragment&crop=24");
        deepLinkMap.put(APP_URI + "/hFE9", APP_URI + "/?fragment=PaymentFragment&crop=7");
        deepLinkMap.put(APP_URI + "/zL4R", APP_URI + "/?fragment=PaymentFragment&crop=52");
        deepLinkMap.put(APP_URI + "/jcLp", APP_URI + "/?fragment=PaymentFragment&crop=5");
        deepLinkMap.put(APP_URI + "/ZS32", APP_URI + "/?fragment=PaymentFragment&crop=164");
        deepLinkMap.put(APP_URI + "/Ra4J", APP_URI + "/?fragment=PaymentFragment&crop=39");
        deepLinkMap.put(APP_URI + "/8MdQ", APP_URI + "/?fragment=PaymentFragment&crop=2");
        deepLinkMap.put(APP_URI + "/mESY", APP_URI + "/?fragment=PaymentFragment&crop=40");
        deepLinkMap.put(APP_URI + "/cwUV", APP_URI + "/?fragment=PaymentFragment&crop=153");
        deepLinkMap.put(APP_URI + "/j8dp", APP_URI + "/?fragment=PaymentFragment&crop=45");
        deepLinkMap.put(APP_URI + "/NziB", APP_URI + "/?fragment=PaymentFragment&crop=26");
        deepLinkMap.put(APP_URI + "/CVgF", APP_URI + "/?fragment=PaymentFragment&crop=29");
        deepLinkMap.put(APP_URI + "/q1zw", APP_URI + "/?fragment=PaymentFragment&crop=43");
        deepLinkMap.put(APP_URI + "/RXCr", APP_URI + "/?fragment=PaymentFragment&crop=107");
        deepLinkMap.put(APP_URI + "/2Qna", APP_URI + "/?fragment=PaymentFragment&crop=15");
        deepLinkMap.put(APP_URI + "/z8dd", APP_URI + "/?fragment=PaymentFragment&crop=47");
        deepLinkMap.put(APP_URI + "/PZ82", APP_URI + "/?fragment=PaymentFragment&crop=12");
        deepLinkMap.put(APP_URI + "/WvHB", APP_URI + "/?fragment=PaymentFragment&crop=16");
        deepLinkMap.put(APP_URI + "/KTQp", APP_URI + "/?fragment=PaymentFragment&crop=1");
        deepLinkMap.put(APP_URI + "/AMoj", APP_URI + "/?fragment=PaymentFragment&crop=154");
        deepLinkMap.put(APP_URI + "/Xe8D", APP_URI + "/?fragment=PaymentFragment&crop=22");
        deepLinkMap.put(APP_URI + "/Nrx6", APP_URI + "/?fragment=PaymentFragment&crop=32");
        deepLinkMap.put(APP_URI + "/3biH", APP_URI + "/?fragment=PaymentFragment&crop=35");
        deepLinkMap.put(APP_URI + "/bgtL", APP_URI + "/?fragment=PaymentFragment&crop=123");
        deepLinkMap.put(APP_URI + "/RqDX", APP_URI + "/?fragment=PaymentFragment&crop=31");
        deepLinkMap.put(APP_URI + "/RRS3", APP_URI + "/?fragment=PaymentFragment&crop=90");
        deepLinkMap.put(APP_URI + "/YMBj", APP_URI + "/?fragment=PaymentFragment&crop=6");
        deepLinkMap.put(APP_URI + "/8wrf", APP_URI + "/?fragment=PaymentFragment&crop=41");
        deepLinkMap.put(APP_URI + "/cjh3", APP_URI + "/?fragment=PaymentFragment&crop=9");
        deepLinkMap.put(APP_URI + "/evdU", APP_URI + "/?fragment=PaymentFragment&crop=13");
        deepLinkMap.put(APP_URI + "/B8LH", APP_URI + "/?fragment=PaymentFragment&crop=38");
        deepLinkMap.put(APP_URI + "/nTo2", APP_URI + "/?fragment=PaymentFragment&crop=17");
        deepLinkMap.put(APP_URI + "/UtA3", APP_URI + "/?fragment=PaymentFragment&crop=109");
        deepLinkMap.put(APP_URI + "/2dPY", APP_URI + "/?fragment=PaymentFragment&crop=21");

        // The key is itself a full query URL and maps to itself. Resolving it therefore returns
        // the same string rather than "".
        deepLinkMap.put(APP_URI + "/?action=prod_info&key=krushidarshika",
                APP_URI + "/?action=prod_info&key=krushidarshika");
        deepLinkMap.put(APP_URI + "/RYUs", APP_URI + "/?action=prod_info_direct&key=ba_krushi_darshika&product=3");
        deepLinkMap.put(APP_URI + "/newDirect", APP_URI + "/?action=prod_info_direct&key=ba_krushi_darshika&product=318");
        deepLinkMap.put(APP_URI + "/usercart", APP_URI + "/?fragment=UserCartFragment");

        deepLinkMap.put(APP_URI + "/2jvY", APP_URI + "/?fragment=MainLanguageSelectionFragment");
        // These three entries differ only in the language query value: hi, en or mr.
        deepLinkMap.put(APP_URI + "/gVJY", APP_URI + "/?fragment=EnterMobileNoFragment&language=hi");
        deepLinkMap.put(APP_URI + "/uZkP", APP_URI + "/?fragment=EnterMobileNoFragment&language=en");
        deepLinkMap.put(APP_URI + "/TZXF", APP_URI + "/?fragment=EnterMobileNoFragment&language=mr");

        //NPS custom link
        deepLinkMap.put(APP_URI + "/nps_mr", APP_URI + "/?" +
                "custom=https://www.farmhelp.example/feedback-mr?phone_number%3D%7Bphone_number%7D");
        // As with nps_mr above, the custom value holds a second URL whose own query is
        // percent-encoded (%3D for "=", %7B and %7D for the braces). This keeps it a single
        // parameter of the outer URL and leaves a literal {phone_number} placeholder once decoded.
        deepLinkMap.put(APP_URI + "/nps_hi", APP_URI + "/?" +
                "custom=https://www.farmhelp.example/feedback-hi?phone_number%3D%7Bphone_number%7D");
        deepLinkMap.put(APP_URI + "/nps_en", APP_URI + "/?" +
                "custom=https://www.farmhelp.example/feedback-en?phone_number%3D%7Bphone_number%7D");

        deepLinkMap.put(APP_URI + "/3Amt", APP_URI + "/?fragment=ServicePageFragmentV3");


        //Ecom
        deepLinkMap.put(APP_URI + "/e2KZ", APP_URI + "/?action=ecom_landing");
        // The four ecom_listing links differ only in item_id, from 1 to 4.
        deepLinkMap.put(APP_URI + "/3Mfz", APP_URI + "/?action=ecom_listing&item_id=1");
        deepLinkMap.put(APP_URI + "/P3qN", APP_URI + "/?action=ecom_listing&item_id=2");
        deepLinkMap.put(APP_URI + "/3eZg", APP_URI + "/?action=ecom_listing&item_id=3");
        deepLinkMap.put(APP_URI + "/ys62", APP_URI + "/?action=ecom_listing&item_id=4");
        // From here on, the short codes have five characters, unlike the four-character codes
        // above. Lookup does not depend on code length.
        deepLinkMap.put(APP_URI + "/dLSox", APP_URI + "/?action=ecom_service_page");
        deepLinkMap.put(APP_URI + "/oLXVq", APP_URI + "/?action=ecom_search_page");
        deepLinkMap.put(APP_URI + "/h2Rt2", APP_URI + "/?action=order_history_listing");

        deepLinkMap.put(APP_URI + "/iA7HV", APP_URI + "/?fragment=LiveWebinarLandingFragment");

        deepLinkMap.put(APP_URI + "/HHHcF", APP_URI + "/?fragment=VideoCallStaticActivity");

        deepLinkMap.put(APP_URI + "/8Cs6X", APP_URI + "/?fragment=BAWalletLandingFragment");
        deepLinkMap.put(APP_URI + "/px2h7", APP_URI + "/?fragment=WalletActivityListingFragment");
        deepLinkMap.put(APP_URI + "/ibS4W", APP_URI + "/?fragment=NorvoNixLandingFragment");
        deepLinkMap.put(APP_URI + "/tg5fZ", APP_URI + "/?fragment=ServiceActivationFragment");
        deepLinkMap.put(APP_URI + "/WGqCo", APP_URI + "/?fragment=CropCalendarLandingFragment");
        deepLinkMap.put(APP_URI + "/zDBF2", APP_URI + "/?fragment=FarmersStoryLandingFragment");
        // Persisting after the defaults means the stored map includes the built-in entries. This
        // happens on every construction.
        persistDeepLinks();
    }

    public final void persistDeepLinks() {
        // Hands over the current map object, the same one that later puts in saveDeepLink modify
        // before persisting again.
        dataManager.setDeepLinkHashMap(deepLinkMap);
    }
}
