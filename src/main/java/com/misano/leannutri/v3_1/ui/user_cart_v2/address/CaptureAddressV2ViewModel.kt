/*
 * Drives an address-capture screen. It fills screen labels from stored translations, then prefills
 * the form from the last saved address or a cached pincode serviceability result. It checks
 * whether a pincode, typed or derived from coordinates, is serviceable, offers state, district,
 * taluka, village and post office pick lists, and sends the form back as an address request. The
 * view gets results only through the SingleLiveEvent streams (string message keys, NameFlag
 * progress, lists, clicks) and through the observable fields of AddressFormFields. The selection
 * setters cascade, since choosing a level clears every level below it, so locations must be
 * applied from state down to village.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.Result2
import api.LeanNutriApi
import app.cart.CartRepositoryHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.getdistricts.District
import com.misano.leannutri.data.model.api.getstates.State
import com.misano.leannutri.data.model.api.gettalukas.Taluka
import com.misano.leannutri.data.model.api.getvillages.Village
import com.misano.leannutri.data.model.others.AppUser
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.AddressRequestBody
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.FieldValidationData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.SaveAddressData
import com.misano.leannutri.v3_1.infra.repo.LocationDataFetcher
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.ecommerce.CartPageFlow
import kotlinx.coroutines.flow.flow
import di.viewmodel.NameFlag
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.date.LocationHelper
import app.binding.AppLogger
import org.json.JSONObject
import app.pincode.PinCodeAddressService
import java.net.UnknownHostException

/**
 * Holds all form state for the screen. userRepository supplies translations, stored preferences
 * and the cached serviceability JSON. dataManager supplies the signed-in AppUser whose language
 * code picks localized place names. apiService is only handed on to the fetch and service helpers.
 */
class CaptureAddressV2ViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {
    /**
     * The single holder of every bound label, hint, error text and input value; the view binds to
     * it and the methods below read it back when saving.
     */
    val formFields = AddressFormFields()
    /**
     * The selected location objects are what prepareAddressRequestBody sends as ids. The form
     * fields only hold their display names, so the two must be changed together through the set*
     * methods.
     */
    var selectedState: State? = null
        private set
    var selectedDistrict: District? = null
        private set
    var selectedTaluka: Taluka? = null
        private set
    /**
     * Post offices share the Taluka type, both for the list that fetchPostOfficeList returns and
     * for the saved id and name.
     */
    var selectedPostOffice: Taluka? = null
        private set
    var selectedVillage: Village? = null
        private set
    /**
     * Taken from the latest address on load and replaced by the id in the save response.
     */
    var addressId: Int? = null
        private set
    /**
     * Written only by the serviceability handlers: set to response.service on a typed-pincode
     * check and set to false on a non-network error.
     */
    var serviceable = false

    /**
     * Used, together with quickBuyCouponCode, only when fetchVirtualCartForQuickBuy builds its
     * CartPageFlow, so both must be set before that call.
     */
    private var quickBuyPinCode: String? = null
    var quickBuyCouponCode: String? = null
    /**
     * Bound from the layout; every click is routed back into clickEvent on this view model.
     */
    val clickHandler = ClickHandler(this)
    /**
     * Receives the clicked View; the screen decides what to do from which view it is.
     */
    val clickEvent = SingleLiveEvent<Any>()
    /**
     * Carries string keys such as ERROR_NO_INTERNET_WITH_ACTION, PINCODE_SERVICEABLE or
     * ACTION_INIT_LISTENERS that the screen turns into messages or actions.
     */
    val messageEvent = SingleLiveEvent<Any>()
    /**
     * Carries NameFlag values named SHOW_PROGRESS or HIDE_PROGRESS; each request that shows
     * progress relies on its success or error handler to hide it.
     */
    val progressEvent = SingleLiveEvent<Any>()
    /**
     * The list events each carry the fetched list for one pick dialog; the list may be empty when
     * the parent level has no id.
     */
    val stateListEvent = SingleLiveEvent<Any>()
    val districtListEvent = SingleLiveEvent<Any>()
    val talukaListEvent = SingleLiveEvent<Any>()
    val villageListEvent = SingleLiveEvent<Any>()
    val postOfficeListEvent = SingleLiveEvent<Any>()
    /**
     * Carries response.deliveryDetails after a serviceable typed-pincode check.
     */
    val deliveryDetailsEvent = SingleLiveEvent<Any>()
    /**
     * Carries the CartPageData of a quick-buy virtual cart that has at least one item.
     */
    val virtualCartEvent = SingleLiveEvent<Any>()

    fun setQuickBuyPinCode(quickBuyPinCode: String?) {
        this.quickBuyPinCode = quickBuyPinCode
    }

    /** Quick buy bundle and VIP item ids, passed on from the screen's arguments. */
    private var bundleId: String? = null
    private var vipItemId: String? = null

    fun setBundleId(bundleId: String?) {
        this.bundleId = bundleId
    }

    fun setVipItemId(vipItemId: String?) {
        this.vipItemId = vipItemId
    }

    /**
     * The address guide link preference holds a JSON object keyed by language code. The method
     * returns the entry for the user's code "en", "hi" or "mr", and any other code reads the "hi"
     * entry. A null or empty preference returns an empty string. org.json throws a JSONException
     * when the text does not parse or the chosen key is absent.
     */
    fun getTranslationForCurrentLanguage(): String {
        val languageCode = userRepository.getLanguageCode()
        val url = userRepository.getAddressGuideVideoLink()
        // Returns String for each Translation
        if (url.isNullOrEmpty()) {
            return ""
        }
        val jObject = JSONObject(url)
        when (languageCode) {
            "en" -> {
                return jObject.getString("en")
            }
            "hi" -> {
                return jObject.getString("hi")
            }
            "mr" -> {
                return jObject.getString("mr")
            }
            else -> return jObject.getString("hi")
        }
    }

    /**
     * Sets addressTitle and the "+ "-prefixed add label, and starts the button on the add label.
     * It must run before any address is prefilled, because prepareUIWithLatestAddressData switches
     * the button to addressTitle, which is empty until this runs.
     */
    fun initAddressButtonText() {
        formFields.addressTitle = userRepository.getLanguageMappingData("LABEL_ADDRESS")
        formFields.addAddressLabel = "+ " + userRepository.getLanguageMappingData("ADD_ADDRESS")
        formFields.addressButtonText.set(formFields.addAddressLabel)
    }

    /**
     * Copies every screen text and the current user into formFields. It should run before
     * loadLatestAddress, since onLatestAddressSuccess falls back to formFields.user for the name
     * and phone number.
     */
    fun initLabels() {
        val user = dataManager.getUser()
        formFields.user = user
        formFields.screenTitle.set(userRepository.getLanguageMappingData("LABEL_ADDRESS"))
        formFields.guideText.set(userRepository.getLanguageMappingData("LABEL_ADDRESS_GUIDE"))
        // The guide entry shows only when the guide link has a non-empty value for the user's
        // language.
        formFields.guideVisible.set(!StringUtils.isEmpty(getTranslationForCurrentLanguage()))
        formFields.addressGuideDialogTitle = userRepository.getLanguageMappingData("LABEL_ADDRESS_GUIDE_DIALOG_TITLE")
        formFields.proceedButtonText.set(userRepository.getLanguageMappingData("BTN_PROCEED_TO_PAY"))
        formFields.totalLabel.set(userRepository.getLanguageMappingData("LABEL_TOTAL"))
        formFields.nameLabel.set(userRepository.getLanguageMappingData("LABEL_NAME"))
        formFields.nameHint.set(userRepository.getLanguageMappingData("LABEL_ENTER_NAME"))
        // Uses the stored text when it is present. Otherwise the fallback helper gets the key, the
        // repository and three per-language JSON defaults, English first.
        formFields.nameError.set(
            if (StringUtils.isNotEmpty(userRepository.getLanguageMappingData("ERROR_NAME_MIN_LENGTH"))) {
                userRepository.getLanguageMappingData("ERROR_NAME_MIN_LENGTH")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "ERROR_NAME_MIN_LENGTH",
                    userRepository,
                    "{\"ERROR_NAME_MIN_LENGTH\":\"Enter full name\"}",
                    "{\"ERROR_NAME_MIN_LENGTH\":\"\u092a\u0942\u0930\u093e \u0928\u093e\u092e \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902\"}",
                    "{\"ERROR_NAME_MIN_LENGTH\":\"\u092a\u0942\u0930\u094d\u0923 \u0928\u093e\u0935 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e\"}",
                )
            }
        )
        formFields.phoneLabel.set(userRepository.getLanguageMappingData("LABEL_PHONE_NUMBER"))
        formFields.phoneError.set(userRepository.getLanguageMappingData("LABEL_ENTER_VALID_PHONE_NUMBER"))
        formFields.phoneHint.set(userRepository.getLanguageMappingData("LABEL_ENTER_PHONE_NUMBER"))
        formFields.alternatePhoneLabel.set(userRepository.getLanguageMappingData("LABEL_ALTERNATE_PHONE_NUMBER"))
        formFields.alternatePhoneHint.set(userRepository.getLanguageMappingData("LABEL_ALTERNATE_PHONE_NUMBER"))
        formFields.houseNoLabel.set(userRepository.getLanguageMappingData("LABEL_HOUSE_NO"))
        formFields.houseNoHint.set(userRepository.getLanguageMappingData("LABEL_HOUSE_NO_HINT"))
        formFields.houseNoError.set(userRepository.getLanguageMappingData("ERROR_HOUSE_NO_MIN_LENGTH"))
        // Same stored-then-fallback choice; the !! throws if the helper returns null. The English
        // default JSON also carries ERROR_VALID_TWO_WORD_LANDMARK, which is read on its own key
        // further down.
        formFields.validHouseNoText = (
            if (StringUtils.isNotEmpty(userRepository.getLanguageMappingData("ERROR_VALID_TWO_WORD_HOUSE_NO"))) {
                userRepository.getLanguageMappingData("ERROR_VALID_TWO_WORD_HOUSE_NO")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "ERROR_VALID_TWO_WORD_HOUSE_NO",
                    userRepository,
                    "{\"ERROR_VALID_TWO_WORD_HOUSE_NO\":\"Enter a valid address with at least 2 words\",\"ERROR_VALID_TWO_WORD_LANDMARK\":\"Enter a valid landmark with at least 2 words\"}",
                    "{\"ERROR_VALID_TWO_WORD_HOUSE_NO\":\"\u0915\u092e \u0938\u0947 \u0915\u092e 2 \u0936\u092c\u094d\u0926\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u090f\u0915 \u092e\u093e\u0928\u094d\u092f \u092a\u0924\u093e \u0921\u093e\u0932\u0947\u0902\",\"ERROR_VALID_TWO_WORD_LANDMARK\":\"\u0915\u092e \u0938\u0947 \u0915\u092e 2 \u0936\u092c\u094d\u0926\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u090f\u0915 \u092e\u093e\u0928\u094d\u092f \u0932\u0948\u0902\u0921\u092e\u093e\u0930\u094d\u0915 \u0921\u093e\u0932\u0947\u0902\"}",
                    "{\"ERROR_VALID_TWO_WORD_HOUSE_NO\":\"\u0915\u093f\u092e\u093e\u0928 2 \u0936\u092c\u094d\u0926\u093e\u0902\u0938\u0939 \u0935\u0948\u0927 \u092a\u0924\u094d\u0924\u093e \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e\",\"ERROR_VALID_TWO_WORD_LANDMARK\":\"\u0915\u093f\u092e\u093e\u0928 2 \u0936\u092c\u094d\u0926\u093e\u0902\u0938\u0939 \u0935\u0948\u0927 \u0932\u0948\u0902\u0921\u092e\u093e\u0930\u094d\u0915 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f \u0915\u0930\u093e\"}",
                )
            }
            )!!
        formFields.landmarkLabel.set(userRepository.getLanguageMappingData("LABEL_LANDMARK"))
        formFields.landmarkHint.set(userRepository.getLanguageMappingData("LABEL_LANDMARK_HINT"))
        formFields.landmarkError.set(userRepository.getLanguageMappingData("ERROR_LANDMARK_MIN_LENGTH"))
        formFields.validLandmarkText = userRepository.getLanguageMappingData("ERROR_VALID_TWO_WORD_LANDMARK")
        // A missing post office label triggers the merge of built-in defaults into the stored
        // mapping. Only reads made after this call see the merged values, which includes the post
        // office label and hint below.
        if (StringUtils.isEmpty(userRepository.getLanguageMappingData("LABEL_POST_OFFICE"))) {
            loadFallbackScreenTranslations()
        }
        formFields.postOfficeLabel.set(userRepository.getLanguageMappingData("LABEL_POST_OFFICE"))
        formFields.postOfficeHint.set(userRepository.getLanguageMappingData("LABEL_POST_OFFICE_HINT"))
        formFields.stateLabel.set(userRepository.getLanguageMappingData("LABEL_STATE"))
        formFields.selectStateHint.set(userRepository.getLanguageMappingData("LABEL_SELECT_STATE"))
        formFields.districtLabel.set(userRepository.getLanguageMappingData("LABEL_DISTRICT"))
        formFields.selectDistrictHint.set(userRepository.getLanguageMappingData("LABEL_SELECT_DISTRICT"))
        formFields.talukaLabel.set(userRepository.getLanguageMappingData("LABEL_TALUKA"))
        formFields.selectTalukaHint.set(userRepository.getLanguageMappingData("LABEL_SELECT_TALUKA"))
        formFields.villageLabel.set(userRepository.getLanguageMappingData("LABEL_VILLAGE"))
        formFields.villageHint.set(userRepository.getLanguageMappingData("LABEL_ENTER_VILLAGE_HINT"))
        formFields.pincodeLabel.set(userRepository.getLanguageMappingData("LABEL_PINCODE"))
        formFields.pincodeHint.set(userRepository.getLanguageMappingData("LABEL_ENTER_PIN_CODE"))
        formFields.useLocationLabel.set(userRepository.getLanguageMappingData("LABEL_USE_MY_LOCATION"))
        formFields.pleasePincodeHint = userRepository.getLanguageMappingData("LABEL_PLEASE_ENTER_PINCODE")
        formFields.sixDigitPincodeHint = userRepository.getLanguageMappingData("LABEL_ENTER_6_DIGIT_PINCODE")
        formFields.deliveryNotAvailableText = userRepository.getLanguageMappingData("LABEL_DELIVERY_NOT_AVAILABLE")
        formFields.enterValidPincode = userRepository.getLanguageMappingData("LABEL_ENTER_VALID_PIN_CODE")
        formFields.errorDetectingLocationText = userRepository.getLanguageMappingData("LABEL_ERROR_DETECTING_LOCATION")
        formFields.locationNotServiceableText = userRepository.getLanguageMappingData("LABEL_LOCATION_NOT_SERVICEABLE")
        formFields.troubleDetectingLocationText = userRepository.getLanguageMappingData("LABEL_TROUBLE_DETECTING_LOCATION")
        formFields.notServiceableToText = userRepository.getLanguageMappingData("LABEL_NOT_SERVICEABLE_TO")
        formFields.pincodeDiffError.set(userRepository.getLanguageMappingData("LABEL_ERROR_ENTER_DIFF_PINCODE"))
        formFields.otherLabel = userRepository.getLanguageMappingData("LABEL_OTHER")
        // These three fetch the "Other" label in fixed languages through the two-argument
        // overload, whatever the user's own language is.
        formFields.otherLabelEn = userRepository.getLanguageMappingData("LABEL_OTHER", "en")
        formFields.otherLabelHi = userRepository.getLanguageMappingData("LABEL_OTHER", "hi")
        formFields.otherLabelMr = userRepository.getLanguageMappingData("LABEL_OTHER", "mr")
        formFields.addressSubmittedMessage = userRepository.getLanguageMappingData("LABEL_ADDRESS_SUBMITTED_SUCCESSFULLY")
        formFields.submitAddressLabel = userRepository.getLanguageMappingData("LABEL_SUBMIT_ADDRESS")
        formFields.ecomFreeDelivery = userRepository.getLanguageMappingData("ECOM_FREE_DELIVERY")
        // With no field validation data, the post office flag keeps false and both allow-input
        // flags keep -1.
        val fieldValidationData: FieldValidationData? = userRepository.getFieldValidationData()
        if (fieldValidationData != null) {
            formFields.addressSectionLabelSetter.set(fieldValidationData.enablePostOffice ?: false)
            // Each allow-input value is converted with toInt() and written only when the server
            // sent one.
            fieldValidationData.talukaAllowInput?.let { formFields.talukaAllowInput.set(it.toInt()) }
            fieldValidationData.villageAllowInput?.let { formFields.villageAllowInput.set(it.toInt()) }
        }
        // Same stored-then-fallback choice. The default JSON also holds the contact section label
        // and the secondary address hint, and those two are then read directly from the
        // repository.
        formFields.addressSectionLabel = (
            if (StringUtils.isNotEmpty(userRepository.getLanguageMappingData("ADDRESS_SECTION_LABEL"))) {
                userRepository.getLanguageMappingData("ADDRESS_SECTION_LABEL")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "ADDRESS_SECTION_LABEL",
                    userRepository,
                    "{\"ADDRESS_SECTION_LABEL\":\"Address\",\"CONTACT_SECTION_LABEL\":\"Contact\",\"SECONDARY_HINT_ADDRESS\":\"Ex : Plot no. 28, Sikar Road\"}",
                    "{\"ADDRESS_SECTION_LABEL\":\"\u092a\u0924\u093e\",\"CONTACT_SECTION_LABEL\":\"\u0938\u0902\u092a\u0930\u094d\u0915\",\"SECONDARY_HINT_ADDRESS\":\"\u0909\u0926\u093e: \u092a\u094d\u0932\u0949\u091f \u0928\u0902. 28, \u0938\u0940\u0915\u0930 \u0930\u094b\u0921\"}",
                    "{\"ADDRESS_SECTION_LABEL\":\"\u092a\u0924\u094d\u0924\u093e\",\"CONTACT_SECTION_LABEL\":\"\u0938\u0902\u092a\u0930\u094d\u0915\",\"SECONDARY_HINT_ADDRESS\":\"\u0909\u0926\u093e: \u092a\u094d\u0932\u0949\u091f \u0928\u0902 28, \u0938\u0940\u0915\u0930 \u0930\u094b\u0921\"}",
                )
            }
            )!!
        formFields.contactSectionLabel = userRepository.getLanguageMappingData("CONTACT_SECTION_LABEL")
        formFields.secondaryHintAddress = userRepository.getLanguageMappingData("SECONDARY_HINT_ADDRESS")
    }

    /**
     * Checks connectivity first and returns with a message, without launching, when offline. Each
     * Success the fetcher's flow emits opens the state dialog through stateListEvent. Other
     * results are not reported here and no progress is shown for this request.
     */
    fun fetchStateList() {
        if (!isInternetAvailable()) {
            messageEvent.call("ERROR_NO_INTERNET_WITH_ACTION")
            return
        }
        AppLogger.logInfo(TAG, "fetchStateList() called")

        viewModelScope.launch {
            LocationDataFetcher.fetchStateList(dataManager, userRepository, apiService).collect { result ->
                if (result is Result2.Success) {
                    displayStateDialog(result.value)
                }
            }
        }
    }

    /**
     * Needs selectedDistrict; with none the coroutine ends silently. A district without an id,
     * which prepareUIWithLatestAddressData can create when the saved address has a name but no id,
     * yields an empty taluka list instead of a request.
     */
    fun fetchTalukaList() {
        if (!isInternetAvailable()) {
            messageEvent.call("ERROR_NO_INTERNET_WITH_ACTION")
            return
        }
        AppLogger.logInfo(TAG, "fetchTalukaList() called")

        viewModelScope.launch {
            // Read inside the coroutine, so a district chosen between the click and the launch is
            // the one used.
            val district = selectedDistrict ?: return@launch
            if (district.id == null) {
                AppLogger.logInfo(TAG, "fetchTalukaList(): ${formFields.stateField.get()}, ${formFields.districtField.get()}")
                displayTalukaDialog(emptyList())
                return@launch
            }

            LocationDataFetcher.fetchTalukaList(dataManager, userRepository, apiService, district.id.toString(), district.name).collect { result ->
                if (result is Result2.Success) {
                    displayTalukaDialog(result.value)
                }
            }
        }
    }

    /**
     * Mirrors fetchTalukaList one level down: it needs selectedTaluka, an id-less taluka yields an
     * empty list, and otherwise it sends the taluka id as text plus its name.
     */
    fun fetchVillageList() {
        if (!isInternetAvailable()) {
            messageEvent.call("ERROR_NO_INTERNET_WITH_ACTION")
            return
        }
        AppLogger.logInfo(TAG, "fetchVillageList() called")

        viewModelScope.launch {
            val taluka = selectedTaluka ?: return@launch
            if (taluka.id == null) {
                AppLogger.logInfo(TAG, "fetchVillageList(): ${formFields.stateField.get()}, ${formFields.districtField.get()}, ${formFields.talukaField.get()}")
                displayVillageDialog(emptyList())
                return@launch
            }

            LocationDataFetcher.fetchVillageList(dataManager, userRepository, apiService, taluka.id.toString(), taluka.name).collect { result ->
                if (result is Result2.Success) {
                    displayVillageDialog(result.value)
                }
            }
        }
    }

    /**
     * Mirrors the other list fetches for the top level. A missing state name is sent as an empty
     * string.
     */
    fun fetchDistrictList() {
        if (!isInternetAvailable()) {
            messageEvent.call("ERROR_NO_INTERNET_WITH_ACTION")
            return
        }
        AppLogger.logInfo(TAG, "fetchDistrictList() called")

        viewModelScope.launch {
            val state = selectedState ?: return@launch
            if (state.id == null) {
                AppLogger.logInfo(TAG, "fetchDistrictList(): ${formFields.stateField.get()}")
                displayDistrictDialog(emptyList())
                return@launch
            }

            LocationDataFetcher.fetchDistrictList(dataManager, userRepository, apiService, state.id.toString(), state.name ?: "").collect { result ->
                if (result is Result2.Success) {
                    displayDistrictDialog(result.value)
                }
            }
        }
    }

    /**
     * The ids are read before the coroutine starts, and a missing district or taluka is sent as an
     * empty string. A selected item whose id is null is converted by toString() to the text
     * "null". The village argument is passed as an empty string.
     */
    fun fetchPostOfficeList() {
        if (!isInternetAvailable()) {
            messageEvent.call("ERROR_NO_INTERNET_WITH_ACTION")
            return
        }
        var districtId = ""
        if (selectedDistrict != null) {
            districtId = selectedDistrict!!.id.toString()
        }
        var talukaId = ""
        if (selectedTaluka != null) {
            talukaId = selectedTaluka!!.id.toString()
        }
        AppLogger.logInfo(TAG, "fetchPostOfficeList() called: districtId: $districtId, talukaId: $talukaId, villageName: ${formFields.villageField.get()}")

        viewModelScope.launch {
            LocationDataFetcher.fetchPostOfficeList(userRepository, apiService, districtId, talukaId, "").collect { result ->
                if (result is Result2.Success) {
                    displayPostOfficeDialog(result.value)
                }
            }
        }
    }

    /**
     * Called only after a serviceability check succeeds, to load any saved address for that
     * pincode. Progress is shown here, and onAddressWithPinCodeSuccess or
     * onAddressWithPinCodeError hides it. A Success holding anything other than LatestAddressData
     * fails the cast with a ClassCastException.
     */
    private fun fetchAddressWithPinCode(pinCode: String) {
        AppLogger.logInfo(TAG, "fetchAddressWithPinCode(): $pinCode")

        if (!isInternetAvailable()) {
            messageEvent.call("ERROR_NO_INTERNET_WITH_ACTION")
            return
        }
        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))

        viewModelScope.launch {
            val data = PinCodeAddressService.getLatestAddress(apiService, userRepository, pinCode)
            AppLogger.logInfo(TAG, "fetchAddressWithPinCode() called with data: $data")

            when (data) {
                is Result2.Success<*> -> onAddressWithPinCodeSuccess(data.value as LatestAddressData)
                is Result2.Error -> onAddressWithPinCodeError(data.throwable)
            }
        }
    }

    /** Load Latest Address */
    fun loadLatestAddress() {
        // Loads the last saved address for the stored delivery pincode, or for an empty pincode
        // when none is stored.
        AppLogger.logInfo(TAG, "getLatestAddress(): ${userRepository.getEcomDeliveryPincode()}")

        if (!isInternetAvailable()) {
            messageEvent.call("ERROR_NO_INTERNET_WITH_ACTION")
            return
        }
        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))

        viewModelScope.launch {
            val pinCode = userRepository.getEcomDeliveryPincode() ?: ""
            val data = PinCodeAddressService.getLatestAddress(apiService, userRepository, pinCode)
            AppLogger.logInfo(TAG, "getLatestAddress() called with data: $data")

            // Progress is hidden here, before dispatch, so neither latest-address handler has to
            // hide it.
            progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
            when (data) {
                is Result2.Success<*> -> onLatestAddressSuccess(data.value as LatestAddressData)
                is Result2.Error -> onLatestAddressError(data.throwable)
            }
        }
    }

    /**
     * Builds a cold flow whose body constructs CartPageFlow with the flow collector as its first
     * argument, so whatever it emits into that collector reaches the collect below. Offline sends
     * API_ERROR_NO_INTERNET with setValue rather than call.
     */
    fun fetchVirtualCartForQuickBuy(variantId: Int, quantity: Int) {
        AppLogger.logDebug(TAG, "fetchVirtualCartForQuickBuy()")
        if (isInternetAvailable()) {
            progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))

            viewModelScope.launch {
                val sequence = flow<Result2<*>> {
                    CartPageFlow(this, null, null, userRepository, apiService, variantId, quantity, quickBuyCouponCode, quickBuyPinCode, null)
                }
                sequence.collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onVirtualCartQuickBuySuccess(result.value as CartPageData)
                        is Result2.Error -> onVirtualCartQuickBuyError(result.throwable)
                    }
                }
            }
        } else {
            messageEvent.setValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * The flag selects the branch in onPinCodeServiceabilitySuccess. true fills location fields
     * without looking at the service flag, and the default false applies the service gate.
     * onPinCodeFromLatLngSuccess calls this with the default.
     */
    fun checkPincodeServiceability(pincode: String, checkPincodeFromLatLng: Boolean = false) {
        AppLogger.logDebug(TAG, "checkPincodeServiceability: $pincode")

        if (!isInternetAvailable()) {
            messageEvent.call("API_ERROR_NO_INTERNET")
            return
        }

        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))
        viewModelScope.launch {
            CartRepositoryHelper.checkPincodeServiceability(apiService, pincode, userRepository).collect { result ->
                when (result) {
                    is Result2.Success -> onPinCodeServiceabilitySuccess(result.value, checkPincodeFromLatLng)
                    is Result2.Error -> onPinCodeServiceabilityError(result.throwable)
                }
            }
        }
    }

    /**
     * Same flow as checkPincodeServiceability but checked for one product variant, and always
     * handled on the typed-pincode branch.
     */
    fun checkPincodeServiceabilityForQuickBuy(pincode: String, variantId: Int) {
        AppLogger.logDebug(TAG, "checkPincodeServiceabilityForQuickBuy: $pincode : $variantId")

        if (!isInternetAvailable()) {
            messageEvent.call("API_ERROR_NO_INTERNET")
            return
        }

        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))
        viewModelScope.launch {
            PinCodeAddressService.fetchServiceability(apiService, variantId, pincode, userRepository).collect { result ->
                when (result) {
                    is Result2.Success<*> -> onPinCodeServiceabilitySuccess(result.value as CheckPinCodeServiceabilityResponse, false)
                    is Result2.Error -> onPinCodeServiceabilityError(result.throwable)
                }
            }
        }
    }

    /**
     * Prefills the form from the latest saved address and the cached serviceability JSON. Name and
     * phone come from the address, or from the user when the address has none. For the location
     * the cache wins when the address has no pincode, or when both have pincodes that differ. For
     * example, address 222222 and cache 111111 show 111111 with the cached place names. Matching
     * pincodes, or an empty or missing cache, use the address itself.
     */
    fun onLatestAddressSuccess(data: LatestAddressData) {
        AppLogger.logInfo(TAG, "onLatestAddressSuccess() called with: data = $data")

        // Set before any branch, so the id of the latest address is kept even when its location is
        // replaced by the cached one.
        addressId = data.id
        // Get Pincode Details [Meta Data]
        val pinCodeServiceability = userRepository.getPincodeServiceabilityDetails()
        // An empty preference gives null; otherwise Gson parses the stored JSON into a
        // serviceability response.
        val prefPinCodeServiceabilityResponse = if (pinCodeServiceability.isNullOrEmpty()) null else Gson().fromJson(pinCodeServiceability, CheckPinCodeServiceabilityResponse::class.java)
        AppLogger.logInfo(TAG, "onLatestAddressSuccess() called with prefPinCodeServiceabilityResponse:$pinCodeServiceability")

        // Set Name from Data
        if (data.name.isNullOrEmpty() && formFields.user != null && !formFields.user?.name.isNullOrEmpty()) {
            setName(formFields.user?.name ?: "")
        } else {
            setName(data.name ?: "")
        }

        // Set Phone Number from Data
        if (data.phoneNumber.isNullOrEmpty() && formFields.user != null && !formFields.user?.phoneNumber.isNullOrEmpty()) {
            // Trims and keeps at most the first 10 characters, so "12345678901" becomes
            // "1234567890".
            setPhoneNumber((formFields.user?.phoneNumber)?.trim()?.take(10) ?: "")
        } else {
            setPhoneNumber(data.phoneNumber?.trim()?.take(10) ?: "")
        }

        // Set Alternate Phone Number from Data
        setAlternatePhoneNumber(data.alternateNumber?.trim()?.take(10) ?: "")

        // Cache-only path. Address and landmark are not touched here, because only
        // prepareUIWithLatestAddressData sets them.
        if (data.pinCode.isNullOrEmpty() && prefPinCodeServiceabilityResponse != null && !prefPinCodeServiceabilityResponse.pinCode.isNullOrEmpty()) {
            // Set PinCode from Pref pincode
            formFields.pincodeField.set(prefPinCodeServiceabilityResponse.pinCode)
            // Set State from Pref State
            prefPinCodeServiceabilityResponse.state?.let {
                if (!prefPinCodeServiceabilityResponse.stateName.isNullOrEmpty()) {
                    setState(State().apply { id = prefPinCodeServiceabilityResponse.state; name = prefPinCodeServiceabilityResponse.stateName })
                }
            }
            // Set District from Pref District
            prefPinCodeServiceabilityResponse.district?.let {
                if (!prefPinCodeServiceabilityResponse.districtName.isNullOrEmpty()) {
                    setDistrict(District().apply { id = prefPinCodeServiceabilityResponse.district; name = prefPinCodeServiceabilityResponse.districtName })
                }
            }
            // Set Taluka from Pref Taluka
            prefPinCodeServiceabilityResponse.taluka?.let {
                if (!prefPinCodeServiceabilityResponse.talukaName.isNullOrEmpty()) {
                    setTaluka(Taluka().apply { id = prefPinCodeServiceabilityResponse.taluka; name = prefPinCodeServiceabilityResponse.talukaName })
                }
            }

            // Set Village from Pref Village
            prefPinCodeServiceabilityResponse.village?.let {
                if (!prefPinCodeServiceabilityResponse.villageName.isNullOrEmpty()) {
                    setVillage(Village().apply { id = prefPinCodeServiceabilityResponse.village; name = prefPinCodeServiceabilityResponse.villageName })
                }
            }
        } else {
            // Reached when the address has a pincode or the cache has none. The first two tests
            // fall back to the address, and only two differing non-empty pincodes use the cache.
            if (prefPinCodeServiceabilityResponse == null || prefPinCodeServiceabilityResponse.pinCode.isNullOrEmpty()) {
                prepareUIWithLatestAddressData(data)
            } else if (data.pinCode.isNullOrEmpty()) {
                prepareUIWithLatestAddressData(data)
            } else if (!prefPinCodeServiceabilityResponse.pinCode.equals(data.pinCode)) {

                // Prepare Without fetching the PinCode Serviceability
                // Set PinCode from Pref pincode
                formFields.pincodeField.set(prefPinCodeServiceabilityResponse.pinCode)

                // Set State from Pref State
                prefPinCodeServiceabilityResponse.state?.let {
                    if (!prefPinCodeServiceabilityResponse.stateName.isNullOrEmpty()) {
                        setState(State().apply { id = prefPinCodeServiceabilityResponse.state; name = prefPinCodeServiceabilityResponse.stateName })
                    }
                }

                // Set District from Pref District
                prefPinCodeServiceabilityResponse.district?.let {
                    if (!prefPinCodeServiceabilityResponse.districtName.isNullOrEmpty()) {
                        setDistrict(District().apply { id = prefPinCodeServiceabilityResponse.district; name = prefPinCodeServiceabilityResponse.districtName })
                    }
                }

                // Set Taluka from Pref Taluka
                prefPinCodeServiceabilityResponse.taluka?.let {
                    if (!prefPinCodeServiceabilityResponse.talukaName.isNullOrEmpty()) {
                        setTaluka(Taluka().apply { id = prefPinCodeServiceabilityResponse.taluka; name = prefPinCodeServiceabilityResponse.talukaName })
                    }
                }

                // Set Village from Pref Village
                prefPinCodeServiceabilityResponse.village?.let {
                    if (!prefPinCodeServiceabilityResponse.villageName.isNullOrEmpty()) {
                        setVillage(Village().apply { id = prefPinCodeServiceabilityResponse.village; name = prefPinCodeServiceabilityResponse.villageName })
                    }
                }
            } else {
                prepareUIWithLatestAddressData(data)
            }
        }

        // Runs after whichever branch filled the form.
        messageEvent.call("LATEST_ADDRESS_FETCHED")
        // Init listeners
        viewModelScope.launch {
            // The listener signal is sent 500 ms later, so it arrives after the prefill above and
            // after LATEST_ADDRESS_FETCHED.
            delay(500)
            messageEvent.call("ACTION_INIT_LISTENERS")
        }
        // With no pincode from any source, the screen is asked to request location permission so
        // the pincode can be derived from coordinates.
        if (formFields.pincodeField.get().isNullOrEmpty()) {
            messageEvent.call("ACTION_ASK_LOCATION_PERMISSION")
        }
    }

    /**
     * Applies a saved address to the form. Each level is set only when its name is non-empty, and
     * its id may be null. Post office is applied after taluka, because setTaluka clears it, and
     * village last, because setVillage clears nothing. A missing pincode leaves whatever pincode
     * the field already held.
     */
    private fun prepareUIWithLatestAddressData(data: LatestAddressData) {
        addressId = data.id
        AppLogger.logInfo(TAG, "prepareUIWithLatestAddressData(): $addressId")

        data.pinCode?.let {
            if (!data.pinCode.isNullOrEmpty()) {
                formFields.pincodeField.set(data.pinCode)
            }
        }
        if (!data.stateName.isNullOrEmpty()) {
            setState(State().apply { id = data.state; name = data.stateName })
        }
        if (!data.districtName.isNullOrEmpty()) {
            setDistrict(District().apply { id = data.district; name = data.districtName })
        }
        if (!data.talukaName.isNullOrEmpty()) {
            setTaluka(Taluka().apply { id = data.taluka; name = data.talukaName })
        }
        if (!data.postOffice.isNullOrEmpty()) {
            setPostOffice(Taluka().apply { id = data.postOfficeId; name = data.postOffice })
        }
        if (!data.villageName.isNullOrEmpty()) {
            setVillage(Village().apply { id = data.village; name = data.villageName })
        }
        // The button switches from the add label to the address title only when a street address
        // exists.
        if (StringUtils.isNotEmpty(data.address)) formFields.addressButtonText.set(formFields.addressTitle)
        // Address and landmark are always overwritten, with null becoming an empty string.
        data.address.let { setAddress(it ?: "") }
        data.landmark.let { setLandmark(it ?: "") }
    }

    /**
     * The request body is built inside the coroutine from the form as it is at that moment.
     * Progress is hidden before the result is handled, so neither save handler hides it.
     */
    fun saveAddress() {
        AppLogger.logInfo(TAG, "saveAddress() called")
        if (!isInternetAvailable()) {
            messageEvent.call("API_ERROR_NO_INTERNET")
            return
        }

        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))
        viewModelScope.launch {
            val body = prepareAddressRequestBody()
            val data = PinCodeAddressService.saveAddressAfterPayment2(body, apiService)

            progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
            when (data) {
                is Result2.Success<*> -> onSaveAddressSuccess(data.value as SaveAddressData?)
                is Result2.Error -> onSaveAddressError(data.throwable)
            }
        }
    }

    /**
     * A null payload does nothing, with no message and no caching. Otherwise the form's pincode
     * and place names are cached as the serviceability JSON and the pincode becomes the delivery
     * pincode, which onLatestAddressSuccess and loadLatestAddress read on the next visit.
     */
    private fun onSaveAddressSuccess(data: SaveAddressData?) {
        if (data != null) {
            addressId = data.addressId
            cacheServiceabilityResponse()
            userRepository.setEcomDeliveryPincode(formFields.pincodeField.get())
            messageEvent.call("ACTION_ADDRESS_SAVED_SUCCESSFULLY")
        }
    }

    /**
     * Copies only non-empty values, so empty inputs leave the body's defaults in place. Name,
     * address and landmark are tested after trimming. The phone is tested before trimming, so "
     * " passes and is sent as "".
     */
    private fun prepareAddressRequestBody(): AddressRequestBody {
        AppLogger.logDebug(TAG, "prepareAndGetAddressRequestData()")
        val body = AddressRequestBody()
        if (formFields.nameField.get() != null && formFields.nameField.get()!!.trim().isNotEmpty()) {
            body.name = formFields.nameField.get()!!.trim()
        }
        if (formFields.phoneField.get() != null && formFields.phoneField.get()!!.isNotEmpty()) {
            body.phoneNumber = formFields.phoneField.get()!!.trim()
        }
        if (formFields.alternatePhoneValue.get() != null && formFields.alternatePhoneValue.get()!!.trim().isNotEmpty()) {
            body.alternateNumber = formFields.alternatePhoneValue.get()!!.trim()
        }
        if (!formFields.pincodeField.get().isNullOrEmpty()) {
            body.pinCode = formFields.pincodeField.get()
        }
        // Only the ids of state and district are sent; their display names are not part of the
        // body.
        if (selectedState != null && selectedState?.id != null) {
            body.state = selectedState?.id
        }
        if (selectedDistrict != null && selectedDistrict?.id != null) {
            body.district = selectedDistrict?.id
        }

        when {
            // A positive id sends both id and name. A null, zero or negative id with a non-empty
            // name sends only the name, for example Taluka(id=0, name="X") gives talukaName "X"
            // and no taluka id.
            selectedTaluka != null && selectedTaluka?.id != null && selectedTaluka!!.id!! > 0 -> {
                body.taluka = selectedTaluka?.id
                body.talukaName = selectedTaluka?.name
            }
            selectedTaluka?.name != null && selectedTaluka?.name?.isNotEmpty() == true -> {
                body.talukaName = selectedTaluka?.name
            }
        }

        when {
            // Same id-or-name rule as taluka.
            selectedVillage != null && selectedVillage?.id != null && selectedVillage!!.id!! > 0 -> {
                body.village = selectedVillage?.id
                body.villageName = selectedVillage?.name
            }
            selectedVillage?.name != null && selectedVillage?.name?.isNotEmpty() == true -> {
                body.villageName = selectedVillage?.name
            }
        }
        if (formFields.addressField.get() != null && formFields.addressField.get()!!.trim().isNotEmpty()) {
            body.address = formFields.addressField.get()!!.trim()
        }
        if (formFields.landmarkField.get() != null && formFields.landmarkField.get()!!.trim().isNotEmpty()) {
            body.landmark = formFields.landmarkField.get()!!.trim()
        }

        when {
            // Same rule, with the id going into postOfficeFkId.
            selectedPostOffice != null && selectedPostOffice?.id != null && selectedPostOffice!!.id!! > 0 -> {
                body.postOfficeFkId = selectedPostOffice?.id
                body.postOffice = selectedPostOffice?.name
            }
            selectedPostOffice?.name != null && selectedPostOffice?.name?.isNotEmpty() == true -> {
                body.postOffice = selectedPostOffice?.name
            }
        }
        AppLogger.logDebug(TAG, "prepareAndGetAddressRequestData(): $body")
        return body
    }

    /**
     * Stores the current pincode and the displayed place texts as a serviceability response, with
     * true first and nulls in the other slots, under the preference that onLatestAddressSuccess
     * reads on the next load.
     */
    private fun cacheServiceabilityResponse() {
        val response = CheckPinCodeServiceabilityResponse(
            true,
            formFields.pincodeField.get(),
            formFields.stateField.get(),
            null,
            formFields.districtField.get(),
            null,
            formFields.talukaField.get(),
            null,
            formFields.villageField.get(),
            null,
            null,
            null,
        )
        userRepository.setPincodeServiceabilityDetails(Gson().toJson(response))
    }

    /**
     * Sends the coordinates as "lat,lng" using Double.toString, so 18.5 and 73.8 become
     * "18.5,73.8". Progress shown here is hidden by the lookup error handler or, on success, by
     * the serviceability chain that follows.
     */
    fun fetchPinCodeFromLatLng(lat: Double, lng: Double) {
        if (!isInternetAvailable()) {
            messageEvent.call("API_ERROR_NO_INTERNET")
            return
        }
        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))
        viewModelScope.launch {
            val data = LocationHelper.getPincodeFromLatLng(getApplication<Application>(), apiService, lat.toString() + "," + lng.toString())

            when (data) {
                is Result2.Success<CheckPinCodeServiceabilityResponse> -> onPinCodeFromLatLngSuccess(data.value)
                is Result2.Error -> onPinCodeLookupError(data.throwable)
            }
        }
    }

    /**
     * Replaces the state and clears district, taluka, village and post office, both the objects
     * and their display texts. A null state leaves all five empty.
     */
    fun setState(state: State?) {
        AppLogger.logInfo(TAG, "setState() called with: state = $state")
        this.selectedState = state
        this.selectedDistrict = null
        this.selectedTaluka = null
        this.selectedVillage = null
        this.selectedPostOffice = null
        formFields.stateField.set(localizedStateName(state))
        formFields.districtField.set("")
        formFields.talukaField.set("")
        formFields.villageField.set("")
        formFields.postOfficeField.set("")
    }

    /**
     * Chooses the name variant that matches the user's language code: en, hi, mr, te or kn,
     * compared ignoring case. An unknown code or an empty variant falls back to state.name, for
     * example code "HI" with an empty nameHi returns name. With no user, no language code or no
     * state it returns "".
     */
    private fun localizedStateName(state: State?): String {
        if (dataManager.getUser() != null && dataManager.getUser()?.languageCode != null && state != null) {
            val localizedName = if (dataManager.getUser()?.languageCode.equals("en", true)) {
                state.nameEn
            } else if (dataManager.getUser()?.languageCode.equals("hi", true)) {
                state.nameHi
            } else if (dataManager.getUser()?.languageCode.equals("mr", true)) {
                state.nameMr
            } else if (dataManager.getUser()?.languageCode.equals("te", true)) {
                state.nameTe
            } else if (dataManager.getUser()?.languageCode.equals("kn", true)) {
                state.nameKn
            } else {
                ""
            }
            return if (!localizedName.isNullOrEmpty()) localizedName else state.name
        } else {
            return ""
        }
    }

    /**
     * Clears taluka, village and post office; the state is kept.
     */
    fun setDistrict(district: District?) {
        AppLogger.logInfo(TAG, "setDistrict() called with: district = $district")

        selectedDistrict = district
        selectedTaluka = null
        selectedVillage = null
        selectedPostOffice = null
        formFields.districtField.set(localizedDistrictName(district))
        formFields.talukaField.set("")
        formFields.villageField.set("")
        formFields.postOfficeField.set("")
    }

    /**
     * Same language lookup as localizedStateName; a null base name becomes "".
     */
    private fun localizedDistrictName(dist: District?): String {
        if (dataManager.getUser() != null && dataManager.getUser()?.languageCode != null && dist != null) {
            val localizedName = if (dataManager.getUser()?.languageCode.equals("en", true)) {
                dist.nameEn
            } else if (dataManager.getUser()?.languageCode.equals("hi", true)) {
                dist.nameHi
            } else if (dataManager.getUser()?.languageCode.equals("mr", true)) {
                dist.nameMr
            } else if (dataManager.getUser()?.languageCode.equals("te", true)) {
                dist.nameTe
            } else if (dataManager.getUser()?.languageCode.equals("kn", true)) {
                dist.nameKn
            } else {
                ""
            }
            return if (!localizedName.isNullOrEmpty()) localizedName else dist.name ?: ""
        } else {
            return ""
        }
    }

    /**
     * Same language lookup for talukas.
     */
    private fun localizedTalukaName(taluka: Taluka?): String {
        if (dataManager.getUser() != null && dataManager.getUser()?.languageCode != null && taluka != null) {
            val localizedName = if (dataManager.getUser()?.languageCode.equals("en", true)) {
                taluka.nameEn
            } else if (dataManager.getUser()?.languageCode.equals("hi", true)) {
                taluka.nameHi
            } else if (dataManager.getUser()?.languageCode.equals("mr", true)) {
                taluka.nameMr
            } else if (dataManager.getUser()?.languageCode.equals("te", true)) {
                taluka.nameTe
            } else if (dataManager.getUser()?.languageCode.equals("kn", true)) {
                taluka.nameKn
            } else {
                ""
            }
            return if (!localizedName.isNullOrEmpty()) localizedName else taluka.name ?: ""
        } else {
            return ""
        }
    }

    /**
     * Same language lookup for villages.
     */
    private fun localizedVillageName(village: Village?): String {
        if (dataManager.getUser() != null && dataManager.getUser()?.languageCode != null && village != null) {
            val localizedName = if (dataManager.getUser()?.languageCode.equals("en", true)) {
                village.nameEn
            } else if (dataManager.getUser()?.languageCode.equals("hi", true)) {
                village.nameHi
            } else if (dataManager.getUser()?.languageCode.equals("mr", true)) {
                village.nameMr
            } else if (dataManager.getUser()?.languageCode.equals("te", true)) {
                village.nameTe
            } else if (dataManager.getUser()?.languageCode.equals("kn", true)) {
                village.nameKn
            } else {
                ""
            }
            return if (!localizedName.isNullOrEmpty()) localizedName else village.name ?: ""
        } else {
            return ""
        }
    }

    /**
     * Same language lookup, applied to a post office held as a Taluka.
     */
    private fun localizedPostOfficeName(taluka: Taluka?): String {
        if (dataManager.getUser() != null && dataManager.getUser()?.languageCode != null && taluka != null) {
            val localizedName = if (dataManager.getUser()?.languageCode.equals("en", true)) {
                taluka.nameEn
            } else if (dataManager.getUser()?.languageCode.equals("hi", true)) {
                taluka.nameHi
            } else if (dataManager.getUser()?.languageCode.equals("mr", true)) {
                taluka.nameMr
            } else if (dataManager.getUser()?.languageCode.equals("te", true)) {
                taluka.nameTe
            } else if (dataManager.getUser()?.languageCode.equals("kn", true)) {
                taluka.nameKn
            } else {
                ""
            }
            return if (!localizedName.isNullOrEmpty()) localizedName else taluka.name ?: ""
        } else {
            return ""
        }
    }

    /**
     * Clears village and post office, which depend on the taluka.
     */
    fun setTaluka(taluka: Taluka?) {
        AppLogger.logInfo(TAG, "setTaluka() called with: taluka = $taluka")

        selectedTaluka = taluka
        selectedVillage = null
        selectedPostOffice = null
        formFields.talukaField.set(localizedTalukaName(taluka))
        formFields.villageField.set("")
        formFields.postOfficeField.set("")
    }

    /**
     * Clears nothing, so a post office already chosen stays.
     */
    fun setVillage(village: Village?) {
        AppLogger.logInfo(TAG, "setVillage() called with: village = $village")

        selectedVillage = village
        formFields.villageField.set(localizedVillageName(village))
    }

    /**
     * Also changes nothing else.
     */
    fun setPostOffice(postOffice: Taluka?) {
        AppLogger.logInfo(TAG, "setPostOfficeData() called with: postOffice = $postOffice")
        selectedPostOffice = postOffice
        formFields.postOfficeField.set(localizedPostOfficeName(postOffice))
    }

    /**
     * A single "-" or an empty value empties the field. Otherwise every digit is removed, so "Abc1
     * Def2" becomes "Abc Def".
     */
    fun setName(name: String?) {
        AppLogger.logInfo(TAG, "setName() called with: name = $name")

        if (StringUtils.isNotEmpty(name)) {
            if (name.equals("-")) {
                formFields.nameField.set("")
            } else {
                formFields.nameField.set(name?.replace("[0-9]".toRegex(), ""))
            }
        } else {
            formFields.nameField.set("")
        }
    }

    private fun setAddress(address: String?) {
        AppLogger.logInfo(TAG, "setAddress() called with: address = $address")

        formFields.addressField.set(address ?: "")
    }

    private fun setLandmark(landmark: String?) {
        AppLogger.logInfo(TAG, "setLandmark() called with: landmark = $landmark")

        formFields.landmarkField.set(landmark ?: "")
    }

    private fun setPhoneNumber(phoneNumber: String?) {
        AppLogger.logInfo(TAG, "setPhoneNumber() called with: phoneNumber = $phoneNumber")

        formFields.phoneField.set(phoneNumber ?: "")
    }

    private fun setAlternatePhoneNumber(alternatePhone: String?) {
        AppLogger.logInfo(TAG, "setAlternatePhoneNumber() called with: alternatePhone = $alternatePhone")

        formFields.alternatePhoneValue.set(alternatePhone ?: "")
    }

    /**
     * Logs and hides progress without sending any message to the user.
     */
    private fun onPinCodeLookupError(throwable: Throwable?) {
        LogUtil.logThrowable(throwable)
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
    }

    /**
     * A null throwable only hides progress. UnknownHostException is reported as no internet and
     * leaves serviceable unchanged. Any other error clears serviceable and the guide title flag
     * and reports an app failure.
     */
    private fun onPinCodeServiceabilityError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onPinCodeServiceabilityError")
        AppLogger.logThrowable(throwable)
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
        throwable?.let {
            if (throwable is UnknownHostException) {
                messageEvent.call("API_ERROR_NO_INTERNET")
            } else {
                this.serviceable = false
                formFields.addressGuideTitleSetter.set(false)
                messageEvent.call("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Same split as onPinCodeServiceabilityError, sent with setValue, and no serviceability state
     * is changed.
     */
    private fun onVirtualCartQuickBuyError(throwable: Throwable?) {
        AppLogger.logInfo(TAG, "virtualCartForQuickBuyDataError()")
        AppLogger.logThrowable(throwable)
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
        throwable?.let {
            if (throwable is UnknownHostException) {
                messageEvent.setValue("API_ERROR_NO_INTERNET")
            } else {
                messageEvent.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Progress was already hidden by loadLatestAddress.
     */
    private fun onLatestAddressError(throwable: Throwable?) {
        AppLogger.logInfo(TAG, "getLatestAddressError() called with: throwable = $throwable")
        AppLogger.logThrowable(throwable)
        messageEvent.call("API_ERROR_WITH_ACTION")
    }

    /**
     * Progress was already hidden by saveAddress, so only the failure message is sent.
     */
    private fun onSaveAddressError(throwable: Throwable?) {
        AppLogger.logInfo(TAG, "onSaveAddressError() called with: throwable = $throwable")
        messageEvent.call("API_ERROR_APP_FAILURE")
    }

    /**
     * Handles a successful serviceability result. A null response reports ERROR_INVALID_PINCODE.
     * Otherwise the response's pincode replaces the field, and the flag picks between the
     * coordinate branch, which has no service gate, and the typed-pincode branch, which is gated
     * on response.service.
     */
    private fun onPinCodeServiceabilitySuccess(response: CheckPinCodeServiceabilityResponse?, pinCodeFromLatLng: Boolean) {
        AppLogger.logInfo(TAG, "onCartLandingPageDataSuccess: $response")
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
        if (response != null) {
            // Set the entered pincode
            response.pinCode?.let { pinCode -> formFields.pincodeField.set(pinCode) }

            // Coordinate branch. PINCODE_SERVICEABLE is sent before response.service is looked at.
            // Each level is set only when it has both id and name, otherwise its text is blanked.
            // For example, state and district present with taluka and village missing fill state
            // and district, blank the other two, and report no error.
            if (pinCodeFromLatLng) {
                // Show Pincode Serviceable msg
                messageEvent.call("PINCODE_SERVICEABLE")
                val stateId = response.state
                val districtId = response.district
                val talukaId = response.taluka
                val villageId = response.village
                val stateName = response.stateName
                val districtName = response.districtName
                val talukaName = response.talukaName
                val villageName = response.villageName

                // State Name Section
                if (stateId != null && stateName?.isNotEmpty() == true) {
                    setState(State().apply { id = stateId; name = stateName })
                } else {
                    formFields.stateField.set("")
                }
                // District Name Section
                if (districtId != null && districtName?.isNotEmpty() == true) {
                    setDistrict(District().apply { id = districtId; name = districtName })
                } else {
                    formFields.districtField.set("")
                }
                // Taluka Name Section
                if (talukaId != null && talukaName?.isNotEmpty() == true) {
                    setTaluka(Taluka().apply { id = talukaId; name = talukaName })
                } else {
                    formFields.talukaField.set("")
                }
                // Village Name Section
                if (villageId != null && villageName?.isNotEmpty() == true) {
                    setVillage(Village().apply { id = villageId; name = villageName })
                } else {
                    formFields.villageField.set("")
                }

                // Send error if no data found
                if (StringUtils.isEmpty(formFields.stateField.get()) && StringUtils.isEmpty(formFields.districtField.get()) && StringUtils.isEmpty(formFields.talukaField.get()) && StringUtils.isEmpty(formFields.villageField.get())) {
                    messageEvent.call("ERROR_INVALID_PINCODE")
                }
                formFields.pincodeField.get()?.let { pinCode -> fetchAddressWithPinCode(pinCode) }
            } else {
                // A missing service flag counts as not serviceable. In that case the message is
                // sent, the fields are left as they were, and no address is fetched.
                val serviceable = response.service ?: false
                formFields.addressGuideTitleSetter.set(serviceable)
                this.serviceable = serviceable
                if (!serviceable) {
                    messageEvent.call("ERROR_PINCODE_NOT_SERVICEABLE")
                } else {
                    // Show Pincode Serviceable msg
                    messageEvent.call("PINCODE_SERVICEABLE")
                    // Show Delivery Date
                    deliveryDetailsEvent.call(response.deliveryDetails)
                    val stateId = response.state
                    val districtId = response.district
                    val talukaId = response.taluka
                    val villageId = response.village

                    val stateName = response.stateName
                    val districtName = response.districtName
                    val talukaName = response.talukaName
                    val villageName = response.villageName

                    // State Name Section
                    if (stateId != null && stateName?.isNotEmpty() == true) {
                        setState(State().apply { id = stateId; name = stateName })
                    } else {
                        // Without a state nothing below can be trusted, so every level is cleared
                        // and the method returns before any address fetch.
                        this.selectedState = null
                        this.selectedDistrict = null
                        this.selectedTaluka = null
                        this.selectedVillage = null
                        this.selectedPostOffice = null
                        formFields.stateField.set("")
                        formFields.districtField.set("")
                        formFields.talukaField.set("")
                        formFields.villageField.set("")
                        formFields.postOfficeField.set("")
                        messageEvent.call("ERROR_INVALID_PINCODE")
                        return
                    }
                    // District Name Section
                    if (districtId != null && districtName?.isNotEmpty() == true) {
                        setDistrict(District().apply { id = districtId; name = districtName })
                    } else {
                        // A missing district also returns early, with no invalid-pincode message
                        // and no address fetch.
                        this.selectedDistrict = null
                        this.selectedTaluka = null
                        this.selectedVillage = null
                        this.selectedPostOffice = null
                        formFields.districtField.set("")
                        formFields.talukaField.set("")
                        formFields.villageField.set("")
                        formFields.postOfficeField.set("")
                        return
                    }
                    // Taluka Name Section
                    if (talukaId != null && talukaName?.isNotEmpty() == true) {
                        setTaluka(Taluka().apply { id = talukaId; name = talukaName })
                    } else {
                        // A missing taluka or village only clears that level and the ones below
                        // it, and processing continues to the address fetch.
                        this.selectedTaluka = null
                        this.selectedVillage = null
                        this.selectedPostOffice = null
                        formFields.talukaField.set("")
                        formFields.villageField.set("")
                        formFields.postOfficeField.set("")
                    }
                    // Village Name Section
                    if (villageId != null && villageName?.isNotEmpty() == true) {
                        setVillage(Village().apply { id = villageId; name = villageName })
                    } else {
                        this.selectedVillage = null
                        this.selectedPostOffice = null
                        formFields.villageField.set("")
                        formFields.postOfficeField.set("")
                    }

                    // Looks up a saved address for the confirmed pincode; when one exists it
                    // overwrites the levels set above.
                    formFields.pincodeField.get()?.let { pinCode -> fetchAddressWithPinCode(pinCode) }
                }
            }
        } else {
            messageEvent.call("ERROR_INVALID_PINCODE")
        }
    }

    /**
     * Fills the form only when the returned address carries a pincode, so an empty result keeps
     * the location from the serviceability response.
     */
    private fun onAddressWithPinCodeSuccess(data: LatestAddressData) {
        AppLogger.logInfo(TAG, "onAddressWithPinCodeSuccess() called with: data = $data")
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))

        if (StringUtils.isNotEmpty(data.pinCode)) {
            prepareUIWithLatestAddressData(data)
        }
    }

    /**
     * Failure only hides progress, and the location already shown stays.
     */
    private fun onAddressWithPinCodeError(throwable: Throwable?) {
        AppLogger.logInfo(TAG, "onAddressWithPinCodeError() called with: throwable = $throwable")
        AppLogger.logThrowable(throwable)
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
    }

    /**
     * Accepts only a six-character pincode. One equal to the current field just hides progress,
     * and any other goes to a serviceability check that keeps progress visible until its handler
     * runs. A null pincode, or a length other than six such as "12345", ends in
     * onPinCodeLookupError.
     */
    private fun onPinCodeFromLatLngSuccess(data: CheckPinCodeServiceabilityResponse?) {
        AppLogger.logInfo(TAG, "onPincodeFromLatLngSuccess() called with: value = $data")
        data?.let {
            val pincode = data.pinCode
            AppLogger.logInfo(TAG, "onPincodeFromLatLngSuccess() called with: pincode = $pincode")

            pincode?.let {
                if (pincode.isNotEmpty() && pincode.length == 6) {
                    if (formFields.pincodeField.get().equals(pincode)) {
                        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
                    } else {
                        checkPincodeServiceability(pincode)
                    }
                } else {
                    onPinCodeLookupError(Throwable("pincode:$pincode"))
                }
            } ?: onPinCodeLookupError(Throwable("pincode:$pincode"))
        }
    }

    /**
     * Merges four built-in texts per language into the stored all-language mapping. For each of
     * en, hi and mr, the defaults go in first and the stored values are laid over them, so stored
     * texts win and only missing keys get a default. Other languages are copied unchanged. The
     * casts check only that each value is a Map, not its entry types.
     */
    private fun loadFallbackScreenTranslations() {
        val allTranslations = HashMap<String, Any>().apply {
            if (userRepository.getAllLanguagesMapping() != null) {
                putAll(userRepository.getAllLanguagesMapping())
            }
        }

        val resultEn = HashMap<String, Any>()
        // The English defaults as JSON, which Gson reads into a string map.
        val fallbackEngTexts = "{\n" +
            "\"LABEL_POST_OFFICE\": \"Post Office (Optional)\",\n" +
            "  \"LABEL_POST_OFFICE_HINT\": \"Enter Post Office\",\n" +
            "  \"ERROR_HOUSE_NO_MIN_LENGTH\":\"Add more details to your address\",\n" +
            "  \"ERROR_LANDMARK_MIN_LENGTH\":\"Add more details to your landmark\"\n" +
            "}"
        val gson = Gson()
        val mapEn: HashMap<String, String> = gson.fromJson(fallbackEngTexts, object : TypeToken<HashMap<String, String>>() {}.type)
        resultEn.putAll(mapEn)
        if (allTranslations.containsKey("en")) {
            allTranslations["en"]?.let {
                val temp = allTranslations["en"] as Map<String, String>
                resultEn.putAll(temp)
            }
        }

        val resultHi = HashMap<String, Any>()
        var fallbackHiTexts = "{\n" +
            "  \"LABEL_POST_OFFICE\": \"\u0921\u093e\u0915 \u0918\u0930/\u092a\u094b\u0938\u094d\u091f \u0911\u092b\u093f\u0938\",\n" +
            "  \"LABEL_POST_OFFICE_HINT\": \"\u0921\u093e\u0915 \u0918\u0930/\u092a\u094b\u0938\u094d\u091f \u0911\u092b\u093f\u0938 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902\",\n" +
            "  \"ERROR_HOUSE_NO_MIN_LENGTH\":\"\u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u093e \u092a\u0942\u0930\u093e \u092a\u0924\u093e \u0921\u093e\u0932\u0947\u0902\",\n" +
            "  \"ERROR_LANDMARK_MIN_LENGTH\":\"\u0932\u0948\u0902\u0921\u092e\u093e\u0930\u094d\u0915 \u0938\u092e\u094d\u092c\u0902\u0927\u093f\u0924 \u0914\u0930 \u0905\u0927\u093f\u0915 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0921\u093e\u0932\u0947\u0902\"\n" +
            "}"
        val mapHi: HashMap<String, String> = gson.fromJson(fallbackHiTexts, object : TypeToken<HashMap<String, String>>() {}.type)
        resultHi.putAll(mapHi)
        if (allTranslations.containsKey("hi")) {
            allTranslations["hi"]?.let {
                val temp = allTranslations["hi"] as Map<String, String>
                resultHi.putAll(temp)
            }
        }

        var resultMr = HashMap<String, Any>()
        var fallbackMrTexts = "{\n" +
            "  \"LABEL_POST_OFFICE\": \"\u0921\u093e\u0915 \u0918\u0930/\u092a\u094b\u0938\u094d\u091f \u0911\u092b\u093f\u0938\",\n" +
            "  \"LABEL_POST_OFFICE_HINT\": \"\u0921\u093e\u0915 \u0918\u0930/\u092a\u094b\u0938\u094d\u091f \u0911\u092b\u093f\u0938 \u0928\u094b\u0902\u0926\u0935\u093e\",\n" +
            "  \"ERROR_HOUSE_NO_MIN_LENGTH\":\"\u0915\u0943\u092a\u092f\u093e \u0924\u0941\u092e\u091a\u093e \u092a\u0942\u0930\u094d\u0923 \u092a\u0924\u094d\u0924\u093e \u092d\u0930\u093e\",\n" +
            "  \"ERROR_LANDMARK_MIN_LENGTH\":\"\u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092a\u0924\u094d\u0924\u094d\u092f\u093e\u091c\u0935\u0933\u0932 \u0932\u0901\u0921\u092e\u093e\u0930\u094d\u0915 \u092d\u0930\u093e\"\n" +
            "}"
        val mapMr: HashMap<String, String> = gson.fromJson(fallbackMrTexts, object : TypeToken<HashMap<String, String>>() {}.type)
        resultMr.putAll(mapMr)
        if (allTranslations.containsKey("mr")) {
            allTranslations["mr"]?.let {
                val temp = allTranslations["mr"] as Map<String, String>
                resultMr.putAll(temp)
            }
        }

        // Replaces the three language entries with the merged maps before the whole mapping is
        // written back.
        allTranslations["en"] = resultEn
        allTranslations["hi"] = resultHi
        allTranslations["mr"] = resultMr
        userRepository.setAllLanguagesMapping(allTranslations as Map<String, Map<String, String>>)
    }

    /**
     * A null item list only hides progress. An empty list reports failure. A non-empty cart stores
     * its pincode data as the serviceability JSON and its pincode as the delivery pincode, then
     * emits the cart.
     */
    private fun onVirtualCartQuickBuySuccess(data: CartPageData) {
        AppLogger.logInfo(TAG, "virtualCartForQuickBuyDataSuccess() called with data: $data")
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
        data.items?.let {
            if (data.items!!.size > 0) {
                userRepository.setPincodeServiceabilityDetails(Gson().toJson(data.pinCodeData))
                userRepository.setEcomDeliveryPincode(data.pinCode)
                virtualCartEvent.call(data)
            } else {
                messageEvent.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * The display methods forward the list unchanged to their list event and log only its size.
     */
    private fun displayStateDialog(value: List<State>) {
        AppLogger.logInfo(TAG, "displayStateDialog() called with: value = ${value.size}")
        stateListEvent.call(value)
    }

    private fun displayDistrictDialog(value: List<District>) {
        AppLogger.logInfo(TAG, "displayDistrictDialog() called with: value = ${value.size}")
        districtListEvent.call(value)
    }

    private fun displayTalukaDialog(value: List<Taluka>) {
        AppLogger.logInfo(TAG, "displayTalukaDialog() called with: value = ${value.size}")
        talukaListEvent.call(value)
    }

    private fun displayVillageDialog(value: List<Village>) {
        AppLogger.logInfo(TAG, "displayVillageDialog() called with: value = ${value.size}")
        villageListEvent.call(value)
    }

    private fun displayPostOfficeDialog(value: List<Taluka>) {
        AppLogger.logInfo(TAG, "displayPostOfficeDialog() called with: value = ${value.size}")
        postOfficeListEvent.call(value)
    }

    /**
     * Checked once when each request starts, not again while it runs.
     */
    fun isInternetAvailable() = NetworkUtils.isConnectingToInternet(getApplication<Application>())

    companion object {
        // Also used as the log tag by ClickHandler.
        private const val TAG = "CaptureAddressV2ViewModel"
    }

    /**
     * Each method logs and forwards the clicked View to clickEvent; the screen tells clicks apart
     * by that View.
     */
    class ClickHandler(private val viewModel: CaptureAddressV2ViewModel) {
        fun onUseMyLocationClicked(view: View?) {
            AppLogger.logDebug(TAG, "onUseMyLocationClicked() called")
            viewModel.clickEvent.setValue(view)
        }

        fun onAddressGuideClicked(view: View?) {
            AppLogger.logDebug(TAG, "onAddressGuideClicked")
            viewModel.clickEvent.setValue(view)
        }

        fun onStateClicked(view: View?) {
            AppLogger.logDebug(TAG, "onStateClicked() called")
            viewModel.clickEvent.setValue(view)
        }

        fun onDistrictClicked(view: View?) {
            AppLogger.logDebug(TAG, "onDistrictClicked() called")
            viewModel.clickEvent.setValue(view)
        }

        fun onTalukaClicked(view: View?) {
            AppLogger.logDebug(TAG, "onTalukaClicked() called")
            viewModel.clickEvent.setValue(view)
        }

        fun onVillageClicked(view: View?) {
            AppLogger.logDebug(TAG, "onVillageClicked() called")
            viewModel.clickEvent.setValue(view)
        }

        fun onPostOfficeClicked(view: View?) {
            AppLogger.logDebug(TAG, "onPostOfficeClicked() called")
            viewModel.clickEvent.setValue(view)
        }

        fun onSaveAddressClicked(view: View?) {
            AppLogger.logDebug(TAG, "onSaveAddressClicked() called")
            viewModel.clickEvent.setValue(view)
        }

        fun onProceedToPayClicked(view: View) {
            AppLogger.logDebug(TAG, "proceedToPayPressed")
            viewModel.clickEvent.setValue(view)
        }
    }

    /**
     * Observable fields push changes to the bound layout. The plain String properties are texts
     * the screen reads when it needs them, and changing them after binding is not pushed to the
     * view.
     */
    class AddressFormFields {
        var user: AppUser? = null
        var addressSectionLabel: String = ""
        var contactSectionLabel: String = ""

        val addressHeaderTitle = ObservableField<String?>("")
        val screenTitle = ObservableField<String?>("")
        val addressButtonText = ObservableField<String?>("")
        val guideText = ObservableField<String?>("")
        val guideVisible = ObservableBoolean(false)
        var addressGuideDialogTitle: String = ""
        var proceedButtonText = ObservableField<String?>("")
        var secondaryHintAddress: String = ""
        var totalLabel = ObservableField<String?>("")
        /** The order total the screen was opened with, shown beside totalLabel. */
        val finalAmountField = ObservableField<String?>("")
        /**
         * setAlternatePhoneNumber and prepareAddressRequestBody use alternatePhoneValue, not this
         * field.
         */
        var alternatePhoneField = ObservableField<String?>("")

        val nameLabel = ObservableField<String?>("")
        val nameHint = ObservableField<String?>("")
        val nameField = ObservableField<String?>("")
        val nameError = ObservableField<String?>("")

        val phoneLabel = ObservableField<String?>("")
        val phoneError = ObservableField<String?>("")
        val phoneHint = ObservableField<String?>("")
        val phoneField = ObservableField<String?>("")

        val alternatePhoneLabel = ObservableField<String?>("")
        val alternatePhoneHint = ObservableField<String?>("")
        val alternatePhoneValue = ObservableField<String?>("")

        val houseNoLabel = ObservableField<String?>("")
        val houseNoHint = ObservableField<String?>("")
        val addressField = ObservableField<String?>("")
        val houseNoError = ObservableField<String?>("")
        var validHouseNoText: String = ""

        val landmarkLabel = ObservableField<String?>("")
        val landmarkHint = ObservableField<String?>("")
        val landmarkField = ObservableField<String?>("")
        val landmarkError = ObservableField<String?>("")
        var validLandmarkText: String = ""

        val postOfficeLabel = ObservableField<String?>("")
        val postOfficeHint = ObservableField<String?>("")
        val postOfficeField = ObservableField<String?>("")

        val stateLabel = ObservableField<String?>("")
        val selectStateHint = ObservableField<String?>("")
        /**
         * State, district, taluka, village and post office fields hold display names only; the ids
         * saved come from the selected objects on the view model.
         */
        val stateField = ObservableField<String?>("")

        val districtLabel = ObservableField<String?>("")
        val selectDistrictHint = ObservableField<String?>("")
        val districtField = ObservableField<String?>("")

        val talukaLabel = ObservableField<String?>("")
        val selectTalukaHint = ObservableField<String?>("")
        val talukaField = ObservableField<String?>("")

        val villageLabel = ObservableField<String?>("")
        val villageHint = ObservableField<String?>("")
        val villageField = ObservableField<String?>("")

        val pincodeLabel = ObservableField<String?>("")
        val pincodeHint = ObservableField<String?>("")
        /**
         * Written by prefill, by serviceability responses and by the screen. It is the pincode
         * that gets saved, cached and stored as the delivery pincode.
         */
        val pincodeField = ObservableField<String?>("")
        val useLocationLabel = ObservableField<String?>("")
        var enterValidPincode: String = ""
        var pleasePincodeHint: String = ""
        var sixDigitPincodeHint: String = ""
        var deliveryNotAvailableText: String = ""
        var errorDetectingLocationText: String = ""
        var locationNotServiceableText: String = ""

        var troubleDetectingLocationText: String = ""
        var notServiceableToText: String = ""

        val pincodeDiffError = ObservableField<String?>("")
        var ecomFreeDelivery: String = ""
        var otherLabel: String = ""
        var otherLabelEn: String = ""
        var otherLabelHi: String = ""
        var otherLabelMr: String = ""
        var addressSubmittedMessage: String = ""
        var submitAddressLabel: String = ""
        var addressTitle: String = ""
        var addAddressLabel: String = ""

        /**
         * Follows serviceable: true after a serviceable typed-pincode check, false after a
         * not-serviceable check or a non-network error.
         */
        val addressGuideTitleSetter = ObservableBoolean(false)

        /**
         * Holds enablePostOffice from the field validation data, false when it is absent.
         */
        val addressSectionLabelSetter = ObservableBoolean(false)

        /**
         * Stay -1 until field validation data supplies a value.
         */
        val talukaAllowInput = ObservableField<Int>(-1)
        val villageAllowInput = ObservableField<Int>(-1)
    }
}
