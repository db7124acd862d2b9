/*
 * Drives a screen that shows a service's activation status and plan details. The fetch methods
 * check connectivity, then collect a MelsaDexUseCases flow in viewModelScope through a private
 * FlowCollector, which sends each Result2 back to a success or error handler here. Those handlers
 * update the shared UiState flags, store pcrData and planId, and publish on the SingleLiveEvent
 * streams. Label text is read through userRepository; calling populateLabels first makes sure the
 * built-in en/hi/mr labels are merged in when the repository lacks them. Content for the
 * activation page comes from the JSON stored in the repository, or from a bundled asset when that
 * is absent or fails to parse.
 */
package com.misano.leannutri.v3_1.ui.native_trial.activation

import livedata.EventList
import di.viewmodel.NameFlag
import livedata.SingleLiveEvent
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.binding.DateUtils2
import app.translation.TranslationStore
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData
import com.misano.leannutri.v3_1.infra.api.models.native_trail.ServiceActivationData
import com.misano.leannutri.v3_1.infra.api.models.native_trail.ServiceDetails
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.google.gson.Gson
import melsadex.MelsaDexUseCases
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The API is used only by the use-case flows; the repository supplies translated labels and the
 * stored activation-page JSON; dataManager is used only to get the TranslationStore for the retry
 * label.
 */
class ServiceActivationViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {
    /**
     * The ObservableField members notify bindings when they are set. The plain String vars carry
     * no change notification, so a binding sees only the value they hold when it is evaluated,
     * which populateLabels fills.
     */
    class UiState {
        // Base loading states
        val loadingVisible = ObservableField<Boolean>(false)
        /**
         * Set to true only by onServiceActivationSuccess; error handlers and the offline branches
         * of the fetch methods set it back to false.
         */
        val contentVisible = ObservableField<Boolean>(false)
        /**
         * Shown when a fetch starts offline, or when a request fails with UnknownHostException or
         * SocketTimeoutException; isNetworkAvailable and the start of each fetch clear it.
         */
        val networkErrorVisible = ObservableField<Boolean>(false)

        // No Internet Translatable data
        var noInternetTitle: String = ""
        var retryLabel: String = ""
        var noInternetDescription: String = ""

        // Premium Stickers data
        var premiumServiceTitle: String = ""
        var premiumServiceSticker: String = ""

        /**
         * Filled by onServiceActivationSuccess with a count plus a translated unit, for example "6
         * Months".
         */
        var durationText = ObservableField<String>("")
        var planDurationLabel: String = ""
        var durationVisible = ObservableField<Boolean>(false)
        /**
         * Holds the opposite of ServiceDetails.isExpired from the latest successful details fetch.
         */
        var isActive = ObservableField<Boolean>(false)
        var premiumActiveText: String = ""
        var premiumExpiredText: String = ""
        var premiumActiveSubtitle: String = ""
        var premiumExpiredSubtitle: String = ""
        var premiumBenefits: String = ""
    }

    /**
     * Written by both success handlers. The paid-active path writes it only when the response has
     * pcrData, while the details path copies whatever it receives, including null.
     */
    var pcrData: PCRData? = null
        private set
    /**
     * Updated together with pcrData, from the same ServiceDetails.
     */
    var planId: Int? = null
        private set

    val uiState = UiState()
    private val viewModelRef = ViewModelRef(this)

    // Event streams
    val activationEventLiveData = SingleLiveEvent<NameFlag>()
    private val navigationEvents = EventList<String>()
    /**
     * Carries a translation key such as "API_ERROR_WITH_ACTION" rather than display text;
     * postValue lets the handlers publish from any thread.
     */
    val errorMessage = SingleLiveEvent<String>()
    val activationStatusLiveData = SingleLiveEvent<Any>()
    /**
     * Receives the activation-page content, from the stored JSON or from the bundled asset.
     */
    val activationDataLiveData = SingleLiveEvent<ServiceActivationData?>()
    /**
     * Published only by the paid-active path, and only when the response carries pcrData.
     */
    val serviceDetailsLiveData = SingleLiveEvent<ServiceDetails?>()

    /**
     * Builds en, hi and mr label tables from the inline JSON, lays the repository's own labels for
     * each language on top, and saves the merged mapping back. Because putAll runs after parsing,
     * repository values win per key: if the stored "hi" map has PREMIUM_SERVICE set to "X", the
     * merged Hindi table keeps "X" and gains every built-in key it lacked.
     */
    private fun screenTranslationsFallBack() {
        val labelsMap = HashMap<String, Map<String, String>>()
        // The result is checked for null before putAll, which would not accept a null map;
        // languages other than en/hi/mr are carried over unchanged through this copy.
        if (userRepository.getAllLanguagesMapping() != null) {
            labelsMap.putAll(userRepository.getAllLanguagesMapping())
        }

        val translationsEn = Gson().fromJson<HashMap<String, String>>(
            """{
            "SEARCH_HINT_CROP_LIST": "Search Onion, Potato, Chilli...",
            "LABEL_SELECT_CROP": "Select Crop",
            "CTA_SUBMIT_CROP": "Submit Crop",
            "ADD_CROP_VALIDATION": "You can add upto {{count}} Crops at a time",
            "MAX_CROP_VALIDATION": "You can not add more than {{count}} Crops",
            "CROP_ALREADY_ADDED": "{{crop}} is already added",
            "REMOVE_CROP_ALERT": "Sorry! You can not remove {{crop}}",
            "SELECTED_COUNT": "selected",
            "CLOSE_TOAST": "Close",
            "PREMIUM_SERVICE": "Premium Service",
            "PREMIUM_SERVICE_STICKER": "Premium Service",
            "PREMIUM_STICKER": "Premium",
            "PREMIUM_ACTIVE": "Premium is Active!",
            "PREMIUM_ACTIVE_SUB_TITLE": "Now Use your Premium benefits to the fullest!",
            "PREMIUM_EXPIRED": "Premium has Expired!",
            "PREMIUM_EXPIRED_SUB_TITLE": "Renew now to use your premium benefits",
            "PREMIUM_BENEFITS": "Premium Benefits :",
            "CROP_CALENDAR_TITLE": "Crop Calendar",
            "SELECT_YOUR_CROP_TITLE": "Select Your Crop",
            "GENERATE_CALENDAR": "Generate Calendar",
            "STEP": "Step",
            "CROP_LABEL": "Crop",
            "BTN_CHANGE": "Change",
            "SELECT_SOWING_DATE_TITLE": "Select Sowing Date",
            "LABEL_YEAR": "Year",
            "LABEL_MONTH": "Month",
            "LABEL_MONTHS": "Months",
            "LABEL_DATE": "Date",
            "BTN_SUBMIT": "Submit",
            "SOWING_DATE": "Sowing Date",
            "PLANTATION_AGE_TITLE": "Plantation Age",
            "LABEL_YEARS": "years",
            "NO_OF_TREES_TITLE": "Number of Trees",
            "SELECT_IRRIGATION_TYPE_TITLE": "Select Irrigation Type",
            "IRRIGATION_TYPE_LABEL": "Irrigation Type",
            "SOWING_VALIDATION_MIN_DATE": "Sowing date is too old, crop should be harvested by now. select a sowing date after {{minDate}}",
            "SOWING_VALIDATION_MAX_DATE": "Please select a sowing date within the next six months",
            "BTN_VIEW_CALENDAR": "View Calendar",
            "BTN_CONTACT_SUPPORT": "Contact Support",
            "CALENDAR_GENERATING": "Your Crop Calendar is getting generated",
            "CALENDAR_GENERATED": "Your Crop Calendar is generated",
            "CALENDAR_NOT_GENERATED": "Sorry we could not able to generate your calendar",
            "CALENDAR_GENERATION_LONGER": "Sorry Your Crop Calendar is taking longer time than expected to generate",
            "NOT_FIND_CROP": "Could not find your crop?",
            "BTN_VIEW_MORE_CROPS": "View More Crops",
            "ERROR_VALID_PLANTATION_AGE":"Enter valid plantation age",
            "ERROR_VALID_NO_OF_TREES": "Enter valid number of trees",
            "LABEL_PLAN_DURATION":"Plan Duration:"
        }""".trimIndent(),
            object : TypeToken<HashMap<String, String>>() {}.type,
        )
        // The `?: emptyMap()` means a language missing from the repository keeps only the built-in
        // entries.
        translationsEn.putAll(labelsMap.get("en") ?: emptyMap())

        val translationsHi = Gson().fromJson<HashMap<String, String>>(
            """{
            "SEARCH_HINT_CROP_LIST": "फसल खोजें प्याज, आलू, मिर्च ...",
            "LABEL_SELECT_CROP": "फसल चुनें",
            "CTA_SUBMIT_CROP": "फसल सबमिट करें",
            "ADD_CROP_VALIDATION": "आप एक बार में {{count}} फसलें जोड़ सकते हैं",
            "MAX_CROP_VALIDATION": "आप {{count}} से अधिक फसलें नहीं जोड़ सकते",
            "CROP_ALREADY_ADDED": "{{crop}} फसलें पहले ही जोड़ दी गई हैं",
            "REMOVE_CROP_ALERT": "माफ़ करें! आप {{crop}} को नहीं हटा सकते",
            "SELECTED_COUNT": "चयनित",
            "CLOSE_TOAST": "बंद करें",
            "PREMIUM_SERVICE": "प्रीमियम सेवा",
            "PREMIUM_STICKER": "प्रीमियम",
            "PREMIUM_SERVICE_STICKER": "प्रीमियम सेवा",
            "PREMIUM_ACTIVE": "प्रीमियम सेवा एक्टिव",
            "PREMIUM_ACTIVE_SUB_TITLE": "अब अपनी प्रीमियम सेवा का आनंद लें और उत्पादन बढ़ाएं!",
            "PREMIUM_EXPIRED": "प्रीमियम सेवा समाप्त हो चुकी है!",
            "PREMIUM_EXPIRED_SUB_TITLE": "प्रीमियम सेवाओं का उपयोग करने के लिए अभी रिन्यू करें",
            "PREMIUM_BENEFITS": "प्रीमियम लाभ :",
            "CROP_CALENDAR_TITLE": "फसल कैलेंडर",
            "SELECT_YOUR_CROP_TITLE": "अपनी फसल चुनें",
            "GENERATE_CALENDAR": "फसल कैलेंडर तैयार करें",
            "STEP": "स्टेप",
            "CROP_LABEL": "फसल",
            "BTN_CHANGE": "बदलें",
            "BTN_SUBMIT": "सबमिट करें",
            "SELECT_SOWING_DATE_TITLE": "बुवाई की तिथि चुनें",
            "LABEL_YEARS": "वर्ष",
            "LABEL_YEAR": "वर्ष",
            "LABEL_MONTH": "महीना",
            "LABEL_MONTHS": "महीने",
            "LABEL_DATE": "तिथि",
            "SOWING_DATE": "बुवाई की तिथि",
            "PLANTATION_AGE_TITLE": "पौधे की आयु",
            "NO_OF_TREES_TITLE": "पेड़ों की संख्या",
            "SELECT_IRRIGATION_TYPE_TITLE": "सिंचाई का प्रकार चुनें",
            "IRRIGATION_TYPE_LABEL": "सिंचाई का प्रकार",
            "SOWING_VALIDATION_MIN_DATE": "बुवाई की तारीख बहुत पुरानी है, फसल की अब तक कटाई हो जानी चाहिए थी। {{minDate}} के बाद बुवाई की तारीख चुनें",
            "SOWING_VALIDATION_MAX_DATE": "कृपया अगले छह महीनों के भीतर की बुवाई की तारीख चुनें",
            "BTN_VIEW_CALENDAR": "कैलेंडर देखें",
            "BTN_CONTACT_SUPPORT": "मदद के लिए संपर्क करें",
            "CALENDAR_GENERATING": "आपका फसल कैलेंडर तैयार हो रहा है",
            "CALENDAR_GENERATED": "आपका फसल कैलेंडर तैयार हो गया है",
            "CALENDAR_NOT_GENERATED": "क्षमा करें, हम आपका फसल कैलेंडर तैयार नहीं कर सके",
            "CALENDAR_GENERATION_LONGER": "क्षमा करें, आपका फसल कैलेंडर तैयार होने में अधिक समय लग रहा है",
            "NOT_FIND_CROP": "आपकी फसल नहीं मिली?",
            "BTN_VIEW_MORE_CROPS": "और फसलें देखें",
            "ERROR_VALID_PLANTATION_AGE": "वैध पौधों की आयु भरें",
            "ERROR_VALID_NO_OF_TREES": "वैध पेड़ों की संख्या भरें",
            "LABEL_PLAN_DURATION":"प्लान अवधि:"
        }""".trimIndent(),
            object : TypeToken<HashMap<String, String>>() {}.type,
        )

        translationsHi.putAll(labelsMap.get("hi") ?: emptyMap())

        val translationsMr = Gson().fromJson<HashMap<String, String>>(
            """{
            "SEARCH_HINT_CROP_LIST": "शोधा कांदा, बटाटा, मिरची ... ",
            "LABEL_SELECT_CROP": "पीक निवडा",
            "CTA_SUBMIT_CROP": "जतन करा",
            "ADD_CROP_VALIDATION": "तुम्ही एका वेळी {{count}} पर्यंत पिके जोडू शकता",
            "MAX_CROP_VALIDATION": "तुम्ही {{count}} पेक्षा जास्त पिके जोडू शकत नाही",
            "CROP_ALREADY_ADDED": "{{crop}} हे पीक आधीच जोडलेले आहे",
            "REMOVE_CROP_ALERT": "माफ करा! तुम्ही {{crop}} हे पीक काढू शकत नाही",
            "SELECTED_COUNT": "निवडले",
            "CLOSE_TOAST": "बंद करा",
            "PREMIUM_SERVICE": "प्रीमियम सेवा",
            "PREMIUM_SERVICE_STICKER": "प्रीमियम सेवा",
            "PREMIUM_STICKER": "प्रीमियम",
            "PREMIUM_ACTIVE": "प्रीमियम सेवा सुरु झाली आहे",
            "PREMIUM_ACTIVE_SUB_TITLE": "आता तुमच्या प्रीमियम सेवेचा लाभ घ्या आणि उत्पादन वाढवा",
            "PREMIUM_EXPIRED": "तुमची प्रीमियम सेवा समाप्त झाली आहे ",
            "PREMIUM_EXPIRED_SUB_TITLE": "प्रीमियम सेवेचा लाभ घेण्यासाठी आजच ऍक्टिवेट करा",
            "PREMIUM_BENEFITS": "प्रीमियम सेवेचे लाभ :",
            "CROP_CALENDAR_TITLE": "पीक कॅलेंडर",
            "SELECT_YOUR_CROP_TITLE": "तुमच पीक निवड",
            "GENERATE_CALENDAR": "पीक कॅलेंडर तयार करा",
            "STEP": "स्टेप",
            "CROP_LABEL": "पीक",
            "BTN_CHANGE": "बदला",
            "BTN_SUBMIT": "सबमिट करा",
            "SELECT_SOWING_DATE_TITLE": "लागवड दिनांक निवडा",
            "LABEL_YEARS": "वर्ष",
            "LABEL_YEAR": "वर्ष",
            "LABEL_MONTH": "महिना",
            "LABEL_MONTHS": "महिने",
            "LABEL_DATE": "दिनांक",
            "SOWING_DATE": "लागवड दिनांक",
            "PLANTATION_AGE_TITLE": "पिकाचे वय",
            "NO_OF_TREES_TITLE": "झाडांची संख्या",
            "SELECT_IRRIGATION_TYPE_TITLE": "पाणी देण्याची पद्धत निवडा",
            "IRRIGATION_TYPE_LABEL": "पाणी देण्याची पद्धत",
            "SOWING_VALIDATION_MIN_DATE": "लागवड दिनांक खूप जुनी आहे, पिकाची काढणी आत्ता पर्यंत होईला पाहिजे होती. {{minDate}} च्या नंतरची लागवड दिनांक निवडा",
            "SOWING_VALIDATION_MAX_DATE": "कृपया पुढील सहा महिन्यांच्या आतील लागवड दिनांक निवडा",
            "BTN_VIEW_CALENDAR": "कॅलेंडर पहा",
            "BTN_CONTACT_SUPPORT": "मदतीसाठी संपर्क करा",
            "CALENDAR_GENERATING": "आपले पीक कॅलेंडर तयार होत आहे",
            "CALENDAR_GENERATED": "आपले पीक कॅलेंडर तयार झाले आहे",
            "CALENDAR_NOT_GENERATED": "क्षमा करा, आम्ही आपले पीक कॅलेंडर बनवू शकत नाही",
            "CALENDAR_GENERATION_LONGER": "क्षमस्व, तुमचे पीक कॅलेंडर तयार होण्यास वेळ लागत आहे",
            "NOT_FIND_CROP": "आपले पीक मिळाले नाही?",
            "BTN_VIEW_MORE_CROPS": "पीक पहा",
            "ERROR_VALID_PLANTATION_AGE": "झाडाचे योग्य वर्ष भरा",
            "ERROR_VALID_NO_OF_TREES": "झाडांची संख्या भरा",
            "LABEL_PLAN_DURATION":"प्लान कालावधी:"
        }""".trimIndent(),
            object : TypeToken<HashMap<String, String>>() {}.type,
        )
        translationsMr.putAll(labelsMap.get("mr") ?: emptyMap())

        // These puts replace the repository's en/hi/mr entries in the copy with the merged tables.
        labelsMap.put("en", translationsEn)
        labelsMap.put("hi", translationsHi)
        labelsMap.put("mr", translationsMr)
        // Saves the merged map, so later getLanguageMappingData calls, including the duration
        // units in onServiceActivationSuccess, can find these keys.
        userRepository.setAllLanguagesMapping2(labelsMap)
    }

    /**
     * Has a side effect on success: it hides the network-error view. On failure it leaves uiState
     * alone and returns false, so the caller must show the offline state.
     */
    fun isNetworkAvailable(): Boolean {
        if (!com.misano.leannutri.v3_1.utils.NetworkUtils.isConnectingToInternet(
                getApplication(),
            )
        ) {
            return false
        }
        uiState.networkErrorVisible.set(false)
        return true
    }

    /**
     * Fallback source for the activation page: it parses the bundled asset into
     * ServiceActivationData and publishes it directly.
     */
    fun loadDefaultActivationPage() {
        AppLogger.logDebug(
            "CropCalendarViewModel",
            "defaultJsonActivationPage()",
        )

        val jsonString = DateUtils2.readJsonFromAssets(
            getApplication(),
            "service_activation_page.json",
        )

        val activationData =
            Gson().fromJson<ServiceActivationData>(
                jsonString,
                ServiceActivationData::class.java,
            )
        activationDataLiveData.value = activationData
    }

    /**
     * Copies translated labels into UiState. The blank check on PREMIUM_SERVICE decides whether
     * the built-in tables must be merged in first, so every premium read after it sees fallback
     * text. The no-internet labels are read before that merge.
     */
    fun populateLabels() {
        uiState.noInternetTitle =
            userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        uiState.retryLabel =
            TranslationStore.getInstance(dataManager).translate("RETRY")
        uiState.noInternetDescription =
            userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")

        // PREMIUM_SERVICE stands in as the test for the whole set of screen labels; if it is
        // present, no other key is checked.
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("PREMIUM_SERVICE"))) {
            screenTranslationsFallBack()
        }
        uiState.premiumServiceTitle =
            userRepository.getLanguageMappingData("PREMIUM_SERVICE")
        uiState.premiumServiceSticker =
            userRepository.getLanguageMappingData("PREMIUM_SERVICE_STICKER")
        uiState.premiumActiveText = userRepository.getLanguageMappingData("PREMIUM_ACTIVE")
        uiState.premiumActiveSubtitle =
            userRepository.getLanguageMappingData("PREMIUM_ACTIVE_SUB_TITLE")
        uiState.premiumExpiredText = userRepository.getLanguageMappingData("PREMIUM_EXPIRED")
        uiState.premiumExpiredSubtitle =
            userRepository.getLanguageMappingData("PREMIUM_EXPIRED_SUB_TITLE")
        uiState.premiumBenefits = userRepository.getLanguageMappingData("PREMIUM_BENEFITS")
        uiState.planDurationLabel = userRepository.getLanguageMappingData("LABEL_PLAN_DURATION")
    }

    /**
     * Handles a paid-active response. It publishes the details and stores pcrData and planId only
     * when pcrData is present; otherwise it hides loading and content and posts the generic error
     * key.
     */
    fun onPaidActiveServiceSuccess(serviceDetails: ServiceDetails) {
        AppLogger.logInfo(
            "CropCalendarViewModel",
            "onPaidActiveServiceDataSuccess(): $serviceDetails",
        )
        val serviceData = serviceDetails.pcrData
        if (serviceData != null) {
            pcrData = serviceData
            planId = serviceDetails.planId
            serviceDetailsLiveData.value = serviceDetails
        } else {
            uiState.loadingVisible.set(false)
            uiState.contentVisible.set(false)
            errorMessage.postValue(
                "API_ERROR_WITH_ACTION",
            )
        }
    }

    /**
     * Error handler shared by both collectors. Loading and content are hidden first in every case;
     * a null throwable stops there, with no banner and no message.
     */
    fun onServiceActivationError(error: Throwable?) {
        AppLogger.logDebug("CropCalendarViewModel", "onServiceActivationDataError")
        AppLogger.logThrowable(error)
        uiState.loadingVisible.set(false)
        uiState.contentVisible.set(false)
        error?.let {
            // Host-lookup and timeout failures count as connectivity problems and show the offline
            // view; any other exception posts the generic error key.
            when (error) {
                is UnknownHostException, is SocketTimeoutException -> {
                    uiState.networkErrorVisible.set(true)
                }

                else -> {
                    errorMessage.postValue(
                        "API_ERROR_WITH_ACTION",
                    )
                }
            }
        }
    }

    /**
     * Handles a service-details response: it reveals content, sets the active flag, stores pcrData
     * and planId, derives the plan-duration text, then loads the activation-page content.
     */
    fun onServiceActivationSuccess(serviceDetails: ServiceDetails) {
        AppLogger.logInfo(
            "CropCalendarViewModel",
            "onServiceActivationDataSuccess(): $serviceDetails",
        )
        uiState.loadingVisible.set(false)
        uiState.contentVisible.set(true)
        uiState.isActive.set(!serviceDetails.isExpired)
        pcrData = serviceDetails.pcrData
        planId = serviceDetails.planId
        val crmService = serviceDetails.pcrData?.item?.crmService
        crmService?.let {
            uiState.durationVisible.set(true)
            // The default shown when crmService exists but serviceDuration is null: "1" plus the
            // LABEL_YEAR translation.
            val duration = "1 " + userRepository.getLanguageMappingData("LABEL_YEAR")
            uiState.durationText.set(duration)
            val serviceDurationInDays = (it.serviceDuration)?.toInt()
            serviceDurationInDays?.let {
                uiState.durationVisible.set(true)
                // Maps a duration in days to a coarse label: under 60 gives "1 Month", 60 to 299
                // gives "6 Months", and 300 or more gives "1 Year". For example, 30 gives "1
                // Month", 180 gives "6 Months" and 365 gives "1 Year", with units taken from the
                // translated labels.
                if (serviceDurationInDays < 60) {
                    val duration = "1 " + userRepository.getLanguageMappingData("LABEL_MONTH")
                    uiState.durationText.set(duration)
                } else if (serviceDurationInDays < 300) {
                    val duration = "6 " + userRepository.getLanguageMappingData("LABEL_MONTHS")
                    uiState.durationText.set(duration)
                } else {
                    val duration = "1 " + userRepository.getLanguageMappingData("LABEL_YEAR")
                    uiState.durationText.set(duration)
                }
            }
        }

        // The activation-page content is refreshed after every successful details fetch,
        // regardless of the expiry state.
        prepareServiceActivationData2()
    }

    /**
     * Publishes the stored activation JSON when the repository has one and falls back to the
     * bundled asset otherwise. A parse exception is logged and also falls back to the asset. Gson
     * returns null for an empty string, so an empty stored value publishes null rather than the
     * asset.
     */
    fun prepareServiceActivationData2() {
        AppLogger.logDebug(
            "CropCalendarViewModel",
            "prepareServiceActivationData()",
        )
        try {
            val serviceActivationDataString = userRepository.getServiceActivation()
            serviceActivationDataString?.let { json ->
                val serviceActivationData = Gson().fromJson(
                    json,
                    ServiceActivationData::class.java,
                )
                activationDataLiveData.value = serviceActivationData
            }
                ?: loadDefaultActivationPage()
        } catch (e: Exception) {
            AppLogger.logException(
                Exception("Custom Exception: CropCalendarViewModel prepareServiceActivationData() ${e.localizedMessage}"),
            )
            loadDefaultActivationPage()
        }
    }

    /**
     * Loads paid-active details. The collection is tied to viewModelScope, so it is cancelled when
     * the view model is cleared; each emitted result goes to onPaidActiveServiceSuccess or
     * onServiceActivationError.
     */
    fun fetchPaidActiveServiceDetails() {
        AppLogger.logDebug(
            "CropCalendarViewModel",
            "apiCallToGetPaidActiveServiceDetails()",
        )
        // When offline, no request is made; the offline view replaces both loading and content.
        if (isNetworkAvailable()) {
            uiState.loadingVisible.set(true)
            uiState.networkErrorVisible.set(false)
            viewModelScope.launch {
                MelsaDexUseCases.getPaidActiveServiceDetails(apiService = apiService)
                    .collect(
                        PaidActiveResultCollector(this@ServiceActivationViewModel),
                    )
            }
        } else {
            uiState.loadingVisible.set(false)
            uiState.networkErrorVisible.set(true)
            uiState.contentVisible.set(false)
        }
    }

    /**
     * Same flow as fetchPaidActiveServiceDetails, but it uses the service-details use case and
     * routes success to onServiceActivationSuccess.
     */
    fun fetchServiceDetails() {
        AppLogger.logDebug("CropCalendarViewModel", "apiCallToGetServiceDetails()")
        if (isNetworkAvailable()) {
            uiState.loadingVisible.set(true)
            uiState.networkErrorVisible.set(false)
            viewModelScope.launch {
                MelsaDexUseCases.getServiceDetails(
                    apiService = apiService,
                ).collect(ServiceDetailsResultCollector(this@ServiceActivationViewModel))
            }
        } else {
            uiState.loadingVisible.set(false)
            uiState.networkErrorVisible.set(true)
            uiState.contentVisible.set(false)
        }
    }

    // Result Collectors
    private class PaidActiveResultCollector(
        private val viewModelRef: ServiceActivationViewModel,
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            handleResult(value)
        }

        /**
         * Sends each result of the paid-active flow to the matching handler on the view model.
         */
        private suspend fun handleResult(result: Result2<*>) {
            when (result) {
                is Result2.Success -> {
                    // The cast assumes the success payload is ServiceDetails; any other type
                    // throws ClassCastException inside the collecting coroutine.
                    val serviceDetails = result.value as ServiceDetails
                    viewModelRef.onPaidActiveServiceSuccess(serviceDetails)
                }

                is Result2.Error -> {
                    // The throwable may be null; the shared handler then only hides loading and
                    // content.
                    viewModelRef.onServiceActivationError(result.throwable)
                }
            }
        }
    }

    private class ServiceDetailsResultCollector(
        private val viewModelRef: ServiceActivationViewModel,
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            handleResult(value)
        }

        /**
         * Sends each result of the service-details flow to the view model; it differs from the
         * paid-active collector only in its success target.
         */
        private suspend fun handleResult(result: Result2<*>) {
            when (result) {
                is Result2.Success -> {
                    // As in the paid-active collector, a payload of any other type throws
                    // ClassCastException during collection.
                    val serviceDetails = result.value as ServiceDetails
                    viewModelRef.onServiceActivationSuccess(serviceDetails)
                }

                is Result2.Error -> {
                    viewModelRef.onServiceActivationError(result.throwable)
                }
            }
        }
    }

    /**
     * Holds a single view model; the viewModelRef property is an instance that wraps this view
     * model.
     */
    class ViewModelRef(
        val viewModel: ServiceActivationViewModel,
    )

    companion object
}
