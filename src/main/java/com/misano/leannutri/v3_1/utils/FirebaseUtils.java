/*
 * Wraps the shared Firebase Remote Config instance and copies fetched values into UserRepository
 * and DataManager. init must run first: it applies settings and in-app defaults, and it stores the
 * two static targets that the fetch callbacks write to. Each fetch method fetches, activates, and
 * then reads keys in a completion listener tied to the calling Activity, passing them to setters
 * and reporting through SingleLiveEvents. fetchRemoteConfig fetches only while the application's
 * analytics flag is true and clears that flag at the end, so it runs once per session, using the
 * cache age that fetchCacheExpiration saved.
 */
package com.misano.leannutri.v3_1.utils;

import app.binding.AppLogger;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getappconfig.AppConfigData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import java.util.HashMap;
import java.util.Map;

import livedata.SingleLiveEvent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;

/**
 * Declared abstract and holding only static members, so it is not instantiated and its state is
 * global to the process.
 */
public abstract class FirebaseUtils {
    /**
     * Set by init; the fetch callbacks and fetchTranslations dereference it without a check, so
     * any of them running before init throws NullPointerException.
     */
    public static UserRepository userRepository;
    public static DataManager dataManager;

    /**
     * Posts true once the WhatsApp mappings are parsed and stored, and false if that parsing
     * fails; the field is not final, which is why the writes to it check for null.
     */
    public static SingleLiveEvent<Boolean> remoteConfigFetchStatus = new SingleLiveEvent<>();
    /**
     * Obtained when the class is first loaded, so the default FirebaseApp must already be
     * initialised by then; all config access in this class goes through this one instance.
     */
    public static final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Read in this order by fetchTranslations and merged into one English map; when two entries
     * define the same translation key, the later entry wins, e.g. a key in translations_en_extra_d
     * overrides the same key from translations_en_optimized.
     */
    public static final String[] englishTranslationKeys = {"translations_en_optimized", "translations_en_extra_a", "translations_en_extra_c",
            "translations_en_extra_d", "translation_quick_buy_en", "translation_webinar_en", "translation_ecom_landing_en",
            "translation_cart_revamp_en", "native_trial_en", "translation_ecom_quick_buy_en", "farmers_story_en"
    };
    /**
     * Hindi keys, merged the same way into the "hi" map; unlike the English list, this one
     * includes an extra_b key, giving twelve entries against eleven.
     */
    public static final String[] hindiTranslationKeys = {"translations_hi_optimized", "translations_hi_extra_a", "translations_hi_extra_b",
            "translations_hi_extra_c", "translations_hi_extra_d", "translation_quick_buy_hi", "translation_webinar_hi", "translation_ecom_landing_hi",
            "translation_cart_revamp_hi", "native_trial_hi", "translation_ecom_quick_buy_hi", "farmers_story_hi"
    };
    /**
     * Marathi keys, following the same twelve-entry pattern as the Hindi list and merged into the
     * "mr" map.
     */
    public static final String[] marathiTranslationKeys = {"translations_mr_optimized", "translations_mr_extra_a", "translations_mr_extra_b",
            "translations_mr_extra_c", "translations_mr_extra_d", "translation_quick_buy_mr", "translation_webinar_mr", "translation_ecom_landing_mr",
            "translation_cart_revamp_mr", "native_trial_mr", "translation_ecom_quick_buy_mr", "farmers_story_mr"
    };


    /**
     * Posts true after fetchOnboardConfig has stored its values, or false if anything in that
     * callback throws; false does not undo the setters that ran before the failure.
     */
    public static final SingleLiveEvent<Boolean> onboardConfigStatus = new SingleLiveEvent<>();
    /**
     * Posts true when fetchRemoteConfig has finished copying values, or at once when the session
     * flag skips the fetch; it is not posted if the callback throws before its last line.
     */
    public static final SingleLiveEvent<Boolean> remoteConfigReady = new SingleLiveEvent<>();

    public static void fetchRemoteConfig(Activity mActivity) {
        AppLogger.logDebug("FirebaseUtils", "fetchRemoteConfig");
        // Minimum age in seconds that the cached config must reach before fetch goes to the
        // network; a younger cache is used as is. For example, 3600 means a second call within an
        // hour reuses the last fetched values.
        long CACHE_EXPIRATION_SECONDS = userRepository.getAllCacheExpSeconds();
        LogUtil.logDebugMessage("#####", "CACHE_EXPIRATION_SECONDS " + CACHE_EXPIRATION_SECONDS);
        LogUtil.logDebugMessage("#####", "getFetchFrcOncePerSession() " + LeanNutriApplication.getInstance().getAnalyticsEnabled());
        // The analytics flag also serves as a once-per-session gate: only a true value lets the
        // fetch run, and the callback sets it to false when done.
        if (LeanNutriApplication.getInstance().getAnalyticsEnabled()) {
            remoteConfig.fetch(CACHE_EXPIRATION_SECONDS)
                    .continueWithTask(fetchTask -> remoteConfig.activate())
                    .addOnCompleteListener(mActivity, task -> {
                        // getString returns an empty string for a key that has neither a fetched
                        // value nor a default, so setters here can receive blank strings.
                        String paymentAssistanceContact = remoteConfig.getString("payment_assistance_contact_no");
                        userRepository.setPayAssistanceContact(paymentAssistanceContact);
                        // Reads the translation keys from the values just activated; it catches
                        // its own exceptions, so a bad translation blob does not stop the setters
                        // that follow.
                        fetchTranslations();
                        String siDes = remoteConfig.getString("si_description");
                        userRepository.setSiDescription(siDes);
                        String siVI = remoteConfig.getString("si_vegetative_index");
                        userRepository.setSiVegetativeIndex(siVI);
                        String ecomCat = remoteConfig.getString("ecommerce_landing_categories_v2");
                        userRepository.setEcomCategoriesV2(ecomCat);
                        String maxEcomItemQty = remoteConfig.getString("ecommerce_max_qty_per_item");
                        userRepository.setMaxEcomQtyPerItem(maxEcomItemQty);
                        String maxEcomCartAmount = remoteConfig.getString("ecommerce_max_cart_amount");
                        userRepository.setMaxCartAmountForEcom(maxEcomCartAmount);
                        String listingAdBanDelta=remoteConfig.getString("ecommerce_listing_ad_banner_delta");
                        userRepository.setEcomListingAdBannerDelta(listingAdBanDelta);
                        String ecomLanding=remoteConfig.getString("ecom_landing_testimonials");
                        userRepository.setEcomLandingTestimonials(ecomLanding);
                        String appUpdate = remoteConfig.getString("app_force_update");
                        userRepository.setAppForceUpdate(appUpdate);
                        String appConfigJson = remoteConfig.getString("app_config_response");
                        try {
                            // For an empty string Gson returns null rather than throwing, so a
                            // missing key passes null to setAppConfigData; malformed JSON throws
                            // and is logged, leaving the stored config as it was.
                            AppConfigData appConfigData = new Gson().fromJson(appConfigJson, new TypeToken<AppConfigData>() {
                            }.getType());
                            dataManager.setAppConfigData(appConfigData);
                        } catch (Exception e) {
                            AppLogger.logException(e);
                        }
                        String navDrawerList = remoteConfig.getString("navigation_drawer_list");
                        userRepository.setNavigationDrawer(navDrawerList);

                        String profilePicList = remoteConfig.getString("profile_pic_list");
                        userRepository.setProfilePicData(profilePicList);

                        String coinVsRupee = remoteConfig.getString("wallet_coin_conversion");
                        userRepository.setBharataAgriCoinVsRupee(coinVsRupee);

                        String referralPageV1Data = remoteConfig.getString("referral_page_v1");
                        userRepository.setReferralPageData(referralPageV1Data);

                        String scrollingBannerIntervalSeconds = remoteConfig.getString("scrolling_banner_interval");
                        userRepository.setScrollingBannerInterval(scrollingBannerIntervalSeconds);

                        // These three strings are only read here; they are parsed as JSON inside
                        // the guarded block further down.
                        String whatsappMappingNew = remoteConfig.getString("new_whatsapp_deeplink");
                        String whatsappMappingUnpaid = remoteConfig.getString("unpaid_whatsapp_deeplink");
                        String whatsappMappingPaid = remoteConfig.getString("paid_whatsapp_deeplink");

                        String qbCouponCodeConfig = remoteConfig.getString("item_qb_coupon_code_enable");
                        userRepository.setQbCouponCodeAvailable(qbCouponCodeConfig);
                        String qbOtherPaymentOption = remoteConfig.getString("qb_other_payment_option");
                        userRepository.setQbOtherOption(qbOtherPaymentOption);

                        // Only the WhatsApp and app config parsing are guarded. A WhatsApp failure posts false but the
                        // setters below still run; an exception from any other line ends the
                        // callback early, skipping later setters, the session flag reset and
                        // remoteConfigReady.
                        try {
                            Map<String, String> whatsappMappingNewMap = new Gson()
                                    .fromJson(whatsappMappingNew, new TypeToken<Map<String, String>>() {
                                    }.getType());
                            Map<String, String> whatsappMappingUnpaidMap = new Gson()
                                    .fromJson(whatsappMappingUnpaid, new TypeToken<Map<String, String>>() {
                                    }.getType());
                            Map<String, String> whatsappMappingPaidMap = new Gson()
                                    .fromJson(whatsappMappingPaid, new TypeToken<Map<String, String>>() {
                                    }.getType());

                            // Stored as one map keyed "new", "unpaid" and "paid", each holding the
                            // parsed deeplink map for that group; an empty remote string parses to
                            // null and is stored as a null entry.
                            Map<String, Map<String, String>> whatsAppMapping = new HashMap<>();
                            whatsAppMapping.put("new", whatsappMappingNewMap);
                            whatsAppMapping.put("unpaid", whatsappMappingUnpaidMap);
                            whatsAppMapping.put("paid", whatsappMappingPaidMap);
                            userRepository.setAllWhatsAppMapping(whatsAppMapping);

                            if (remoteConfigFetchStatus != null) {
                                remoteConfigFetchStatus.setValue(true);
                            }
                        } catch (Exception e) {
                            AppLogger.logException(e);
                            if (remoteConfigFetchStatus != null) {
                                remoteConfigFetchStatus.setValue(false);
                            }
                        }

                        String guideLink = remoteConfig.getString("address_guide_video_link");
                        userRepository.setAddressGuideVideoLink(guideLink);
                        String walletExpiringEventsList = remoteConfig.getString("wallet_ux_enhance_events_list");
                        userRepository.setWalletEventsUxEnhance(walletExpiringEventsList);
                        String webinarSearchFilters = remoteConfig.getString("webinar_search_filter");
                        userRepository.setWebinarSearchFilters(webinarSearchFilters);
                        String callChatBottomSheetData = remoteConfig.getString("chat_call_bottom_sheet_data_v2");
                        userRepository.setChatCallBottomSheetData(callChatBottomSheetData);
                        String paidUnpaidShareContentData = remoteConfig.getString("paid_unpaid_share_content");
                        userRepository.setPaidUnpaidShareContent(paidUnpaidShareContentData);
                        String fcEventsData = remoteConfig.getString("freshchat_events_list");
                        userRepository.setEventsListFreshchat(fcEventsData);
                        String paymentBottomSheet = remoteConfig.getString("payment_bottom_sheet_data");
                        userRepository.setPaymentBottomSheet(paymentBottomSheet);
                        String addressPageValidation = remoteConfig.getString("address_page_fields_validation");
                        userRepository.setAddressPageValidation(addressPageValidation);
                        // getBoolean returns false when the key has neither a fetched value nor a
                        // default, so a missing key turns the option off rather than failing.
                        Boolean addressPagePrePay = remoteConfig.getBoolean("address_page_pre_payment");
                        userRepository.setAddressPagePrePayEnable(addressPagePrePay);
                        Boolean addressPagePostPay = remoteConfig.getBoolean("address_page_post_payment");
                        userRepository.setAddressPagePostPayEnable(addressPagePostPay);
                        String postLoginDeeplinkMapData = remoteConfig.getString("post_login_user_type_vs_deeplink");
                        userRepository.setPostLoginDeeplinkMap(postLoginDeeplinkMapData);
                        String popPestDetailsFooter = remoteConfig.getString("pop_pest_details_footer_cta");
                        userRepository.setPopPestDetailsCta(popPestDetailsFooter);
                        String weatherPageFallback = remoteConfig.getString("weather_page_title_icon_config");
                        userRepository.setWeatherPageFallbackContent(weatherPageFallback);
                        // fetchOnboardConfig writes the same key; whichever callback completes
                        // last leaves its value in the repository.
                        Boolean ipLocationRemoteConfig = remoteConfig.getBoolean("IP_based_location_detection");
                        userRepository.setIpBasedLocationDetection(ipLocationRemoteConfig);
                        String videoCallStaticPage = remoteConfig.getString("video_call_static_page");
                        userRepository.setVideoCallStaticPage(videoCallStaticPage);
                        String norvoNixConfig = remoteConfig.getString("crop_selection_config");
                        userRepository.setNorvoNixLimit(norvoNixConfig);
                        String serviceActivation = remoteConfig.getString("service_activation_screen_data");
                        userRepository.setServiceActivation(serviceActivation);
                        String ecomFaqs = remoteConfig.getString("ecom_product_faqs");
                        userRepository.setEcomProductFaqs(ecomFaqs);
                        String pdBannerTop = remoteConfig.getString("product_details_banners_top");
                        // The three product detail banners share one setter and are stored under
                        // the position names "top", "middle" and "bottom".
                        userRepository.putProductDetailsBanner("top",pdBannerTop);
                        String pdBannerMiddle = remoteConfig.getString("product_details_banners_middle");
                        userRepository.putProductDetailsBanner("middle",pdBannerMiddle);
                        String pdBannerBottom = remoteConfig.getString("product_details_banners_bottom");
                        userRepository.putProductDetailsBanner("bottom",pdBannerBottom);
                        String irrigationTypeList=remoteConfig.getString("irrigation_type");
                        userRepository.setIrrigationTypes(irrigationTypeList);
                        String searchHints=remoteConfig.getString("searchbar_hint_list");
                        userRepository.setSearchHints(searchHints);
                        String searchHintsCategory=remoteConfig.getString("searchbar_hint_list_category");
                        userRepository.setSearchHintsCategory(searchHintsCategory);
                        String notifPermissionScreenData=remoteConfig.getString("notif_permission_screen_data");
                        userRepository.setNotifPermissionScreenData(notifPermissionScreenData);
                        Boolean pdCouponsPlacement=remoteConfig.getBoolean("toggle_coupons_placement");
                        userRepository.setPdCouponsPlacement(pdCouponsPlacement);
                        String recommendationPositionMap=remoteConfig.getString("recommendations_position_map");
                        userRepository.setRecommendationPositionMap(recommendationPositionMap);
                        String recommendationProductCountMap=remoteConfig.getString("recommendations_product_count_map");
                        userRepository.setRecommendationProductCountMap(recommendationProductCountMap);
                        // getDouble gives 0.0 for a missing key; the value is narrowed to float,
                        // e.g. a remote 0.25 is stored as 0.25f.
                        double subscriptionExpiringFloat=remoteConfig.getDouble("service_expiring_soon");
                        userRepository.setSubscriptionExpiringFloat((float)subscriptionExpiringFloat);
                        Boolean qtySectionEcomQb=remoteConfig.getBoolean("enable_qty_section_qb");
                        userRepository.setQtySectionEcomQb(qtySectionEcomQb);
                        String searchNudgeHome=remoteConfig.getString("enable_search_nudge_home");
                        userRepository.setSearchNudge(searchNudgeHome);
                        String searchNudgeEcom=remoteConfig.getString("enable_search_nudge_ecom");
                        userRepository.setSearchNudgeEcom(searchNudgeEcom);
                        String coinIconConfig=remoteConfig.getString("bharatagri_coin_icon_config");
                        userRepository.setCoinIcon(coinIconConfig);
                        Boolean variantsEcomLanding=remoteConfig.getBoolean("enable_variants_ecom_landing");
                        userRepository.setVariantsEcomLanding(variantsEcomLanding);
                        String variantsEcomCategories=remoteConfig.getString("enable_variants_ecom_categories");
                        userRepository.setVariantsEcomCategories(variantsEcomCategories);
                        Boolean variantsEcomSearch=remoteConfig.getBoolean("enable_variants_ecom_search");
                        userRepository.setVariantsEcomSearch(variantsEcomSearch);
                        Boolean bundlingOnCart=remoteConfig.getBoolean("enable_bundling_on_cart");
                        userRepository.setBundlingOnCart(bundlingOnCart);
                        Boolean bundlingOnQuickBuy=remoteConfig.getBoolean("enable_bundling_on_quick_buy");
                        userRepository.setBundlingOnQuickBuy(bundlingOnQuickBuy);
                        String searchTermsRelatedQuery=remoteConfig.getString("search_terms_related_queries");
                        userRepository.setSearchTermsRelatedQuery(searchTermsRelatedQuery);
                        String backConfirmationDialog=remoteConfig.getString("enable_back_confirmation_cart");
                        userRepository.setBackConfirmationDialog(backConfirmationDialog);
                        String iconHomeFloating=remoteConfig.getString("home_floating_button_icon");
                        userRepository.setIconHomeFloating(iconHomeFloating);
                        String callOptionOrderHistory=remoteConfig.getString("call_option_order_history");
                        userRepository.setCallOptionOrderHistory(callOptionOrderHistory);
                        String playStoreReviewDialog=remoteConfig.getString("play_store_review_dialog_config");
                        userRepository.setPlayStoreReviewDialog(playStoreReviewDialog);
                        String cancelDisposition=remoteConfig.getString("cancel_disposition");
                        userRepository.setCancelDisposition(cancelDisposition);
                        Boolean confirmCodCheckbox=remoteConfig.getBoolean("enable_confirm_cod_order_checkbox");
                        userRepository.setConfirmCodCheckbox(confirmCodCheckbox);

                        String cancelOrderCtaListValue=remoteConfig.getString("cancel_order_cta_invalid_list");
                        userRepository.setCancelOrderCtaListValue(cancelOrderCtaListValue);
                        String ecomDynamicUiCategories=remoteConfig.getString("ecommerce_dynamic_ui_categories");
                        userRepository.setEcomDynamicUiCategories(ecomDynamicUiCategories);
                        String coinsExpiringSection=remoteConfig.getString("coins_expiring_section_data");
                        userRepository.setCoinsExpiringSection(coinsExpiringSection);

                        Boolean enableBestPrice=remoteConfig.getBoolean("enable_best_price_section");
                        userRepository.setEnableBestPrice(enableBestPrice);
                        
                        // This map and the dynamic-links flag below are also written by
                        // fetchOnboardConfig, so whichever flow completes last sets them.
                        String adjustWhitelistEventsMapValue=remoteConfig.getString("adjust_whitelist_events_map");
                        userRepository.setAdjustWhitelistEventsMap(adjustWhitelistEventsMapValue);

                        Boolean dynamicLinksFirebase=remoteConfig.getBoolean("dynamic_links_deprecated");
                        userRepository.setDynamicLinksFirebase(dynamicLinksFirebase);

                        //Ensures the remote config fetch runs only once per session
                        LeanNutriApplication.getInstance().setAnalyticsEnabled(false);
                        // Posted last, after the session flag is cleared, so an observer reacting
                        // to it finds every setter above already applied.
                        remoteConfigReady.setValue(true);
                    });
        } else
            remoteConfigReady.setValue(true);
    }


    /**
     * Fetches with a fixed 300-second minimum interval and stores cache_exp_seconds, which later
     * fetchRemoteConfig calls use as their interval. An empty value leaves the stored number
     * unchanged, and a non-numeric one such as "1h" makes Long.parseLong throw, which is logged
     * with no change; "3600" is stored as 3600L. No event is posted, so callers cannot tell when
     * the value has been saved.
     */
    public static void fetchCacheExpiration(Activity mActivity) {
        remoteConfig.fetch(300L).continueWithTask(fetchTask -> remoteConfig.activate()).addOnCompleteListener(mActivity, task -> {
            try {
                String exp_seconds = remoteConfig.getString("cache_exp_seconds");
                if (!exp_seconds.isEmpty()) {
                    long cacheExpSeconds = Long.parseLong(exp_seconds);
                    userRepository.setAllCacheExpSeconds(cacheExpSeconds);
                }
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        });
    }

    /**
     * Fetches with a 300-second minimum interval and stores onboarding data: per-language
     * onboarding text, images, language and state JSON, and a few flags. Image, language and state
     * values are written only when non-empty, while the boolean flags and the events map are
     * always written. onboardConfigStatus reports the outcome; as in the other fetches, the
     * listener is dropped if the Activity stops first.
     */
    public static void fetchOnboardConfig(Activity mActivity) {
        AppLogger.logInfo("FirebaseUtils", "fetchRemoteOnboardConfig()");
        remoteConfig.fetch(300L).continueWithTask(fetchTask -> remoteConfig.activate()).addOnCompleteListener(mActivity, task -> {
            try {
                String onboard_en = remoteConfig.getString("translation_onboard_v3_en");
                String onboard_hi = remoteConfig.getString("translation_onboard_v3_hi");
                String onboard_mr = remoteConfig.getString("translation_onboard_v3_mr");
                // Each string is parsed into a flat key-to-text map; malformed JSON throws, which
                // skips the rest of this callback and posts false.
                Map<String, String> onboardEn = new Gson().fromJson(onboard_en, new TypeToken<Map<String, String>>() {
                }.getType());
                Map<String, String> onboardHi = new Gson().fromJson(onboard_hi, new TypeToken<Map<String, String>>() {
                }.getType());
                Map<String, String> onboardMr = new Gson().fromJson(onboard_mr, new TypeToken<Map<String, String>>() {
                }.getType());
                // The nested map is built even when one parse returned null; the check below
                // requires all three languages, so a single missing one keeps the previously
                // stored mapping for every language.
                Map<String, Map<String, String>> allLanguageMap = new HashMap<>();
                allLanguageMap.put("en", onboardEn);
                allLanguageMap.put("hi", onboardHi);
                allLanguageMap.put("mr", onboardMr);
                // Keys without a remote value come back blank; they keep the labels, images,
                // languages and states seeded at launch.
                if (onboardEn != null && onboardHi != null && onboardMr != null) userRepository.setAllLanguagesMappingObV3(allLanguageMap);

                // image is reused across the three checks: each condition reads its key once and
                // the setter runs only when the value is non-empty.
                String image;
                if (!(image = remoteConfig.getString("onboard_image_en")).isEmpty()) userRepository.setOnboardImageEn(image);
                if (!(image = remoteConfig.getString("onboard_image_hi")).isEmpty()) userRepository.setOnboardImageHi(image);
                if (!(image = remoteConfig.getString("onboard_image_mr")).isEmpty()) userRepository.setOnboardImageMr(image);

                String lanJsonString = remoteConfig.getString("language_json_v3");
                LogUtil.logDebugMessage("FirebaseUtils", "lanJsonString " + lanJsonString);
                if (!lanJsonString.isEmpty()) userRepository.setLanguageV3(lanJsonString);
                // Written unconditionally, so a missing key stores false over any earlier value,
                // unlike the guarded string keys above.
                Boolean ipLocationRemoteConfig = remoteConfig.getBoolean("IP_based_location_detection");
                userRepository.setIpBasedLocationDetection(ipLocationRemoteConfig);
                String stateString = remoteConfig.getString("state_json_v3");
                if (!stateString.isEmpty()) userRepository.setStateV3(stateString);
                Boolean isHelpVisible = remoteConfig.getBoolean("is_help_visible");
                userRepository.setHelpVisible(isHelpVisible);

                String adjustWhitelistEventsMap=remoteConfig.getString("adjust_whitelist_events_map");
                userRepository.setAdjustWhitelistEventsMap(adjustWhitelistEventsMap);
                Boolean dynamicLinksFirebase=remoteConfig.getBoolean("dynamic_links_deprecated");
                userRepository.setDynamicLinksFirebase(dynamicLinksFirebase);


                // Reached only when every step above succeeded.
                onboardConfigStatus.setValue(true);
            } catch (Exception e) {
                LogUtil.logException(e);
                onboardConfigStatus.setValue(false);
            }
        });
    }

    /**
     * Builds one translation map per language by parsing each listed key's JSON as a flat string
     * map and merging them in list order, skipping keys whose remote value is empty. On an
     * exception it stores whatever was merged so far. If a Hindi blob is malformed, English is
     * complete, Hindi holds only the blobs before the bad one, and Marathi is empty.
     * setAllLanguagesMapping2 receives the keys "en", "hi" and "mr" in both paths.
     */
    public static void fetchTranslations() {
        Map<String, String> en = new HashMap<>();
        Map<String, String> hi = new HashMap<>();
        Map<String, String> mr = new HashMap<>();

        try {
            if (englishTranslationKeys != null) {
                for (String key : englishTranslationKeys) {
                    if (key != null && !key.isEmpty()) {
                        String translation = remoteConfig.getString(key);
                        if (!translation.isEmpty()) {
                            LogUtil.logDebugSafely("#####", "translations_en--> " + key + " " + translation);
                            // A malformed blob throws here, abandoning the rest of this list and
                            // every later language.
                            Map<String, String> data = new Gson().fromJson(translation, new TypeToken<Map<String, String>>() {
                            }.getType());
                            // putAll replaces values for keys already present, which is how later
                            // keys override earlier ones.
                            en.putAll(data);
                        }
                    }
                }
            }
            if (hindiTranslationKeys != null) {
                for (String key : hindiTranslationKeys) {
                    if (key != null && !key.isEmpty()) {
                        String translation = remoteConfig.getString(key);
                        if (!translation.isEmpty()) {
                            LogUtil.logDebugSafely("#####", "translations_hi--> " + key + " " + translation);
                            Map<String, String> data = new Gson().fromJson(translation, new TypeToken<Map<String, String>>() {
                            }.getType());
                            hi.putAll(data);
                        }
                    }
                }
            }
            if (marathiTranslationKeys != null) {
                for (String key : marathiTranslationKeys) {
                    if (key != null && !key.isEmpty()) {
                        String translation = remoteConfig.getString(key);
                        if (!translation.isEmpty()) {
                            LogUtil.logDebugSafely("#####", "translations_mr--> " + key + " " + translation);
                            Map<String, String> data = new Gson().fromJson(translation, new TypeToken<Map<String, String>>() {
                            }.getType());
                            mr.putAll(data);
                        }
                    }
                }
            }

            Map<String, Map<String, String>> allTranslations = new HashMap<>();
            allTranslations.put("en", en);
            allTranslations.put("hi", hi);
            allTranslations.put("mr", mr);
            userRepository.setAllLanguagesMapping2(allTranslations);

        } catch (Exception e) {
            LogUtil.logException(e);
            AppLogger.logException(new Exception("Custom Exception: FirebaseUtils getTranslations() " + e.getLocalizedMessage()));

            Map<String, Map<String, String>> allTranslations = new HashMap<>();
            allTranslations.put("en", en);
            allTranslations.put("hi", hi);
            allTranslations.put("mr", mr);
            userRepository.setAllLanguagesMapping2(allTranslations);
        }
    }

    /**
     * Applies settings and defaults, then stores the targets; both must be done before any fetch
     * method is called, since the callbacks read these static fields.
     */
    public static void init(UserRepository userRepository, DataManager dataManager) {
        applyRemoteConfigSettings();
        FirebaseUtils.userRepository = userRepository;
        FirebaseUtils.dataManager = dataManager;
    }

    /**
     * Applies settings built with the builder's defaults and registers in-app default values from
     * an XML resource, which the getters return for keys with no activated remote value. Both
     * calls return tasks that are not awaited here.
     */
    public static void applyRemoteConfigSettings() {
        FirebaseRemoteConfigSettings k6PlatformList = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(k6PlatformList);

        remoteConfig.setDefaultsAsync(R.xml.xml_remote_config_firebase_utils);
    }

}
