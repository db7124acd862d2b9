/*
 * Drives the quick-buy address form. Layout-bound observable fields sit in FormState, and a chain
 * of selected location levels lives in private fields that the setters keep consistent by clearing
 * lower levels. Each screen action launches a coroutine in viewModelScope and reports back only
 * through SingleLiveEvent values. errorEvent carries string codes that are both errors and
 * instructions, such as ACTION_INIT_LISTENERS or PINCODE_SERVICEABLE. A usual path is loadLabels
 * and initAddressForm, then getLatestAddress, then checkPincodeServiceability (which may fetch a
 * virtual cart), then submitAddress and finally saveAddress for the summary's cart.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.cart.CartRepositoryHelper
import app.date.LocationHelper
import app.pincode.PinCodeAddressService
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.getdistricts.District
import com.misano.leannutri.data.model.api.getstates.State
import com.misano.leannutri.data.model.api.gettalukas.Taluka
import com.misano.leannutri.data.model.api.getvillages.Village
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.AddressRequestBody
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.SaveAddressData
import com.misano.leannutri.v3_1.infra.repo.LocationDataFetcher
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import di.viewmodel.NameFlag
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * View model of the quick-buy address form (QuickBuyAddressFragmentV2): the form fields and their
 * translated labels, the state, district, taluka, village and post-office chain (choosing a level
 * clears those below), the pincode check, the latest saved address, saving the address and the
 * virtual cart of the item being bought. It reports to the screen through events.
 */
class QuickBuyAddressV2ViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {
    /**
     * Created with the view model; being an inner class, its label lookups read this instance's
     * userRepository.
     */
    val formState = FormState()

    /** Bundle ids of the cart with their quantities; only the keys are sent. */
    val quantityMap = HashMap<Int, Int>()
    /**
     * The current location chain: the fetch methods read these to build their requests, and
     * submitAddress copies their ids and names into the request body.
     */
    private var selectedState: State? = null
    private var selectedDistrict: District? = null
    private var selectedTaluka: Taluka? = null
    private var selectedVillage: Village? = null
    /**
     * The post office is held as a Taluka; restored from a latest address without an id it gets id
     * -1, which submitAddress then sends as a name only.
     */
    private var selectedPostOffice: Taluka? = null
    /**
     * Null until getLatestAddress or a successful save sets it.
     */
    private var addressId: Int? = null
    /**
     * Set by applyPinCodeResult or directly by setEnabledFlag; checkPincodeServiceability fetches
     * a virtual cart only when it is true.
     */
    private var serviceable = false
    /**
     * -1 means no item; fetchOfferCoupons sends null instead of any value that is not positive.
     */
    private var paymentId = -1
    private var productId = -1
    private val clickEvent = SingleLiveEvent<View>()
    /**
     * Carries string codes, not only errors: for example LATEST_ADDRESS_FETCHED,
     * PINCODE_SERVICEABLE and ACTION_ADDRESS_SAVED_SUCCESSFULLY also arrive here.
     */
    private val errorEvent = SingleLiveEvent<String>()
    /**
     * Receives NameFlag values named SHOW_PROGRESS or HIDE_PROGRESS; each API path that shows
     * progress hides it again before posting its result.
     */
    private val progressEvent = SingleLiveEvent<NameFlag>()
    private val couponsEvent = SingleLiveEvent<List<*>>()
    /**
     * Both cart events get results from the same fetchVirtualCart; this one after a pincode check,
     * saveAddressCartEvent after saveAddress, so the screen can tell them apart.
     */
    private val virtualCartEvent = SingleLiveEvent<CartPageData>()
    private val saveAddressCartEvent = SingleLiveEvent<CartPageData>()
    /**
     * Receives the deliveryDetails text of a serviceable pincode answer.
     */
    private val deliveryDateEvent = SingleLiveEvent<String>()
    /**
     * Each list event gets the options for one level of the location chain.
     */
    private val stateListEvent = SingleLiveEvent<List<State>>()
    private val districtListEvent = SingleLiveEvent<List<District>>()
    private val talukaListEvent = SingleLiveEvent<List<Taluka>>()
    private val villageListEvent = SingleLiveEvent<List<Village>>()
    private val postOfficeListEvent = SingleLiveEvent<List<Taluka>>()

    /**
     * Accessors the screen observes; the events themselves stay private so only this class posts
     * to them.
     */
    fun clickEvent() = clickEvent
    fun errorEvent() = errorEvent
    fun progressEvent() = progressEvent
    fun fetchOfferCouponsEvent() = couponsEvent
    fun virtualCartEvent() = virtualCartEvent
    fun saveAddressCartEvent() = saveAddressCartEvent
    fun deliveryDateEvent() = deliveryDateEvent
    fun stateListEvent() = stateListEvent
    fun districtListEvent() = districtListEvent
    fun talukaListEvent() = talukaListEvent
    fun villageListEvent() = villageListEvent
    fun postOfficeListEvent() = postOfficeListEvent

    /**
     * Read-only views of the chain; changes go through the setSelected methods so lower levels are
     * cleared.
     */
    fun selectedState() = selectedState
    fun selectedDistrict() = selectedDistrict
    fun selectedTaluka() = selectedTaluka
    fun selectedVillage() = selectedVillage
    fun selectedPostOffice() = selectedPostOffice
    fun addressId() = addressId
    fun isPincodeServiceable() = serviceable
    /**
     * Overrides serviceable alone; deliveryDateEnabled is left as it is.
     */
    fun setEnabledFlag(flag: Boolean) { serviceable = flag }
    fun setPaymentId(id: Int) { paymentId = id }
    fun setProductId(id: Int) { productId = id }
    /**
     * Used by offline before every call that has a connection check.
     */
    fun isInternetAvailable() = NetworkUtils.isConnectingToInternet(getApplication<Application>())

    /** The most a user may buy of one item: the remote setting, 5 when unset. */
    fun maxQuantityAllowed(): Int = userRepository.getPrefMaxEcomQtyPerItem()?.toIntOrNull() ?: 5

    /** Layout click handler: the fragment's onViewClicked reacts by view id. */
    fun onViewClicked(view: View) = clickEvent.setValue(view)

    /** Form fields, error texts and labels; the labels come from the translations of the user's language. */
    inner class FormState {
        // Text inputs start empty and are filled by initAddressForm, onLatestAddressSuccess and
        // the selection setters.
        val nameField = ObservableField("")
        val mobileField = ObservableField("")
        val altMobileField = ObservableField("")
        val pincodeField = ObservableField("")
        val stateFieldValue = ObservableField("")
        val districtFieldValue = ObservableField("")
        val talukaField = ObservableField("")
        val villageField = ObservableField("")
        val postOfficeField = ObservableField("")
        val houseField = ObservableField("")
        val landmarkField = ObservableField("")
        // Starts at "0"; updateSummary overwrites it with the cart's coinsUsed.
        val couponAmountField = ObservableField("0")
        val deliveryDateText = ObservableField("")
        // Follows serviceable after each pincode answer.
        val deliveryDateEnabled = ObservableBoolean(false)
        // True after a taluka or post office is chosen, false again after a state or district
        // change.
        val postOfficeEnabled = ObservableBoolean(false)
        val discountVisible = ObservableField(false)
        // Both start at -1; nothing in this class changes them.
        val selectedTalukaIndex = ObservableField(-1)
        val selectedVillageIndex = ObservableField(-1)
        // Error texts stay empty until loadLabels fills them.
        val nameErrorText = ObservableField("")
        val nameShortError = ObservableField("")
        val mobileRequiredError = ObservableField("")
        val mobileLengthError = ObservableField("")
        val altMobileError = ObservableField("")
        val stateError = ObservableField("")
        val districtError = ObservableField("")
        val talukaError = ObservableField("")
        val villageError = ObservableField("")
        val postOfficeError = ObservableField("")
        val houseRequiredError = ObservableField("")
        val houseLengthError = ObservableField("")
        val landmarkError = ObservableField("")
        val landmarkLengthError = ObservableField("")

        // With no language it looks up the user's current language, otherwise the given one; a
        // missing key yields an empty string rather than null.
        private fun t(key: String, lang: String? = null): String =
            (if (lang == null) userRepository.getLanguageMappingData(key) else userRepository.getLanguageMappingData(key, lang)) ?: ""

        // pincodeError and pincodeLengthError read the same key, so they always show the same
        // text.
        fun pincodeError() = t("LABEL_ENTER_VALID_PIN_CODE")
        fun pincodeRequiredError() = t("LABEL_PLEASE_ENTER_PINCODE")
        fun pincodeLengthError() = t("LABEL_ENTER_VALID_PIN_CODE")
        fun pincodeNotServiceableError() = t("LABEL_DELIVERY_NOT_AVAILABLE")
        fun houseHint() = t("LABEL_HOUSE_NO_HINT")
        /** The inputs' hints, in the order of the fields above (name to landmark). */
        fun hints() = listOf("LABEL_ENTER_NAME", "LABEL_ENTER_PHONE_NUMBER", "LABEL_ALTERNATE_PHONE_NUMBER", "LABEL_ENTER_PIN_CODE",
            "LABEL_SELECT_STATE", "LABEL_SELECT_DISTRICT", "LABEL_SELECT_TALUKA", "LABEL_ENTER_VILLAGE_HINT",
            "LABEL_POST_OFFICE_HINT", "LABEL_HOUSE_NO_HINT", "LABEL_LANDMARK_HINT").map { t(it) }
        fun houseInvalidError() = t("ERROR_VALID_TWO_WORD_HOUSE_NO")
        fun landmarkInvalidError() = t("ERROR_VALID_TWO_WORD_LANDMARK")
        fun deliveryDateLabel() = t("LABEL_EXPECTED_DELIVERY")
        // The same LABEL_OTHER key read in the current language and in en, hi and mr, so one
        // option can be matched whatever language its text came in.
        fun selectOptionLabel() = t("LABEL_OTHER")
        fun selectOptionLabelEn() = t("LABEL_OTHER", "en")
        fun selectOptionLabelHi() = t("LABEL_OTHER", "hi")
        fun selectOptionLabelMr() = t("LABEL_OTHER", "mr")
        fun maxQtyTitle() = t("TITLE_MAX_QUANTITY_REACHED")
        fun maxQtyDescription() = t("DESC_MAX_QUANTITY_REACHED")
        fun callExecutiveText() = t("CTA_CALL_EXECUTIVE")

        // Copies translations into the error fields once; several reuse a hint key, so for example
        // villageError shows the same text as the village hint.
        fun loadLabels() {
            nameErrorText.set(t("LABEL_ENTER_NAME"))
            nameShortError.set(t("ERROR_NAME_MIN_LENGTH"))
            mobileRequiredError.set(t("LABEL_ENTER_PHONE_NUMBER"))
            mobileLengthError.set(t("LABEL_ENTER_VALID_PHONE_NUMBER"))
            altMobileError.set(t("LABEL_ENTER_VALID_PHONE_NUMBER"))
            stateError.set(t("LABEL_SELECT_STATE"))
            districtError.set(t("LABEL_SELECT_DISTRICT"))
            talukaError.set(t("LABEL_SELECT_TALUKA"))
            villageError.set(t("LABEL_ENTER_VILLAGE_HINT"))
            postOfficeError.set(t("LABEL_POST_OFFICE_HINT"))
            houseRequiredError.set(t("LABEL_HOUSE_NO_HINT"))
            houseLengthError.set(t("ERROR_HOUSE_NO_MIN_LENGTH"))
            landmarkError.set(t("LABEL_LANDMARK_HINT"))
            landmarkLengthError.set(t("ERROR_LANDMARK_MIN_LENGTH"))
        }
    }

    /**
     * Lets the screen load labels without reaching into formState.
     */
    fun loadLabels() = formState.loadLabels()

    /** Starts the form with the signed-in user's name and phone number. */
    fun initAddressForm() {
        // With no signed-in user the form is left unchanged.
        val user = dataManager.getUser() ?: return
        formState.nameField.set(user.name ?: "")
        // Keeps only the last 10 characters after trimming, so a country-code prefix is dropped: a
        // 13-character value of prefix plus 10 digits becomes the 10 digits.
        formState.mobileField.set(user.phoneNumber?.trim()?.takeLast(10) ?: "")
    }

    /**
     * On no connection it posts the given code and returns true; callers return at once, before
     * any progress is shown.
     */
    private fun offline(event: String): Boolean {
        if (isInternetAvailable()) return false
        errorEvent.setValue(event)
        return true
    }

    /**
     * Hides progress first, then posts one of two codes: an UnknownHostException is reported as no
     * internet, anything else as an app failure.
     */
    private fun onFailure(throwable: Throwable?) {
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
        errorEvent.setValue(if (throwable is UnknownHostException) "API_ERROR_NO_INTERNET" else "API_ERROR_APP_FAILURE")
    }

    /** Fills the form from the last saved address (for the stored delivery pincode), then lets the screen attach its watchers. */
    fun getLatestAddress() {
        // The connection check comes before progress, so an offline start shows no spinner.
        if (offline("ERROR_NO_INTERNET_WITH_ACTION")) return
        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))
        viewModelScope.launch {
            // When no delivery pincode is stored, an empty string is sent.
            val data = PinCodeAddressService.getLatestAddress(apiService, userRepository, userRepository.getEcomDeliveryPincode() ?: "")
            progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
            // A success is cast to LatestAddressData; on failure the screen is still told to
            // attach its listeners, so the form works empty.
            if (data is Result2.Success) onLatestAddressSuccess(data.value as LatestAddressData)
            else errorEvent.setValue("ACTION_INIT_LISTENERS")
        }
    }

    /**
     * The levels are set top-down because each setter clears the levels below it; setting the
     * village before the state would erase it. Name and phone replace initAddressForm's values
     * only when non-blank. The alternate number keeps its first 10 characters, the phone its last
     * 10.
     */
    fun onLatestAddressSuccess(data: LatestAddressData) {
        addressId = data.id
        data.name?.takeIf { it.isNotBlank() }?.let { formState.nameField.set(it) }
        data.phoneNumber?.takeIf { it.isNotBlank() }?.let { formState.mobileField.set(it.trim().takeLast(10)) }
        formState.altMobileField.set(data.alternateNumber?.trim()?.take(10) ?: "")
        formState.pincodeField.set(data.pinCode ?: "")
        formState.houseField.set(data.address ?: "")
        formState.landmarkField.set(data.landmark ?: "")
        // setSelectedState clears district and below; the following lines restore them from the
        // same answer.
        data.state?.let { setSelectedState(State().apply { setId(it); setName(data.stateName) }) }
        data.district?.let { setSelectedDistrict(District().apply { setId(it); setName(data.districtName) }) }
        data.taluka?.let { setSelectedTaluka(Taluka().apply { setId(it); setName(data.talukaName) }) }
        data.village?.let { setSelectedVillage(Village().apply { setId(it); setName(data.villageName) }) }
        // A post office name without an id is stored with id -1.
        if (data.postOffice != null) setSelectedPostOffice(Taluka().apply { setId(data.postOfficeId ?: -1); setName(data.postOffice) })
        // Posted before ACTION_INIT_LISTENERS, so the screen sees the filled form before its field
        // watchers are attached.
        errorEvent.setValue("LATEST_ADDRESS_FETCHED")
        errorEvent.setValue("ACTION_INIT_LISTENERS")
    }

    /**
     * Changing the state clears district, taluka, village and post office, and disables the post
     * office input.
     */
    fun setSelectedState(state: State) {
        selectedState = state
        formState.stateFieldValue.set(state.getName() ?: "")
        selectedDistrict = null
        formState.districtFieldValue.set("")
        clearBelowDistrict()
    }

    /**
     * Keeps the state and clears everything below the district.
     */
    fun setSelectedDistrict(district: District) {
        selectedDistrict = district
        formState.districtFieldValue.set(district.getName() ?: "")
        clearBelowDistrict()
    }

    private fun clearBelowDistrict() {
        selectedTaluka = null
        formState.talukaField.set("")
        selectedVillage = null
        formState.villageField.set("")
        selectedPostOffice = null
        formState.postOfficeField.set("")
        formState.postOfficeEnabled.set(false)
    }

    /**
     * Keeps state and district, clears village and post office, and enables the post office input.
     */
    fun setSelectedTaluka(taluka: Taluka) {
        selectedTaluka = taluka
        formState.talukaField.set(taluka.getName() ?: "")
        selectedVillage = null
        formState.villageField.set("")
        selectedPostOffice = null
        formState.postOfficeField.set("")
        formState.postOfficeEnabled.set(true)
    }

    /**
     * A village has no dependents, so nothing else is cleared.
     */
    fun setSelectedVillage(village: Village) {
        selectedVillage = village
        formState.villageField.set(village.getName() ?: "")
    }

    /**
     * Also enables the post office input, so a post office restored without a taluka is still
     * editable.
     */
    fun setSelectedPostOffice(postOffice: Taluka) {
        selectedPostOffice = postOffice
        formState.postOfficeField.set(postOffice.getName() ?: "")
        formState.postOfficeEnabled.set(true)
    }

    /**
     * Every result the flow emits becomes either one list event or one failure code.
     */
    fun fetchStates() {
        if (offline("ERROR_NO_INTERNET_WITH_ACTION")) return
        viewModelScope.launch {
            LocationDataFetcher.fetchStateList(dataManager, userRepository, apiService).collect { r ->
                if (r is Result2.Success) stateListEvent.setValue(r.value) else errorEvent.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    fun fetchDistricts() {
        // Without a selected state it returns before the connection check, posting nothing.
        val state = selectedState ?: return
        if (offline("ERROR_NO_INTERNET_WITH_ACTION")) return
        viewModelScope.launch {
            // The id is sent as text and a null name as an empty string.
            LocationDataFetcher.fetchDistrictList(dataManager, userRepository, apiService, state.getId().toString(), state.getName() ?: "").collect { r ->
                if (r is Result2.Success) districtListEvent.setValue(r.value) else errorEvent.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    fun fetchTalukas() {
        // Without a district it does nothing; the district name is passed on even when null.
        val district = selectedDistrict ?: return
        if (offline("ERROR_NO_INTERNET_WITH_ACTION")) return
        viewModelScope.launch {
            LocationDataFetcher.fetchTalukaList(dataManager, userRepository, apiService, district.getId().toString(), district.getName()).collect { r ->
                if (r is Result2.Success) talukaListEvent.setValue(r.value) else errorEvent.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    fun fetchVillages() {
        // Without a taluka it does nothing.
        val taluka = selectedTaluka ?: return
        if (offline("ERROR_NO_INTERNET_WITH_ACTION")) return
        viewModelScope.launch {
            LocationDataFetcher.fetchVillageList(dataManager, userRepository, apiService, taluka.getId().toString(), taluka.getName()).collect { r ->
                if (r is Result2.Success) villageListEvent.setValue(r.value) else errorEvent.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Unlike the other fetches it has no guard on the selection; it sends the ids of state,
     * district and taluka as text.
     */
    fun fetchPostOffices() {
        if (offline("ERROR_NO_INTERNET_WITH_ACTION")) return
        viewModelScope.launch {
            LocationDataFetcher.fetchPostOfficeList(userRepository, apiService, selectedState?.getId().toString(),
                selectedDistrict?.getId().toString(), selectedTaluka?.getId().toString()).collect { r ->
                if (r is Result2.Success) postOfficeListEvent.setValue(r.value) else errorEvent.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Asks whether the pincode is served. A served pincode fills state and district from the answer
     * and, when an item is being bought, refreshes its virtual cart for that pincode.
     */
    fun checkPincodeServiceability(pinCode: String, paymentId: Int) {
        // Uses API_ERROR_NO_INTERNET instead of the action variant used by the list fetches.
        if (offline("API_ERROR_NO_INTERNET")) return
        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))
        viewModelScope.launch {
            CartRepositoryHelper.checkPincodeServiceability(apiService, pinCode, userRepository).collect { r ->
                progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
                if (r is Result2.Success) {
                    applyPinCodeResult(r.value)
                    // The paymentId parameter, not the field, decides the fetch: with 0 or -1 no
                    // cart is fetched; otherwise one unit is fetched into virtualCartEvent.
                    if (serviceable && paymentId > 0) fetchVirtualCart(paymentId, 1, virtualCartEvent)
                } else {
                    // Any non-success result is treated as Result2.Error.
                    onFailure((r as Result2.Error).throwable)
                }
            }
        }
    }

    private fun applyPinCodeResult(response: CheckPinCodeServiceabilityResponse) {
        // Either flag being true counts as served; null flags count as false.
        serviceable = response.serviceable == true || response.service == true
        formState.deliveryDateEnabled.set(serviceable)
        // An unserved pincode leaves the location chain as it was.
        if (!serviceable) {
            errorEvent.setValue("ERROR_PINCODE_NOT_SERVICEABLE")
            return
        }
        // Replaced only when the id differs, since setSelectedState clears all levels below;
        // re-checking a pincode in the same state and district keeps the chosen taluka, village
        // and post office.
        response.state?.let { if (selectedState?.getId() != it) setSelectedState(State().apply { setId(it); setName(response.stateName) }) }
        response.district?.let { if (selectedDistrict?.getId() != it) setSelectedDistrict(District().apply { setId(it); setName(response.districtName) }) }
        // Delivery details are sent only when the answer has them.
        response.deliveryDetails?.let { deliveryDateEvent.setValue(it) }
        errorEvent.setValue("PINCODE_SERVICEABLE")
    }

    /** Looks up the pincode of the device's location and puts it in the form, which checks it. */
    fun checkServiceabilityAtLocation(latitude: Double, longitude: Double) {
        // There is no connection check here, and progress is hidden although this method never
        // shows it.
        viewModelScope.launch {
            val r = LocationHelper.getPincodeFromLatLng(getApplication(), apiService, "$latitude,$longitude")
            progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
            // A success with a null or empty pincode counts as invalid too.
            if (r is Result2.Success && !r.value.pinCode.isNullOrEmpty()) formState.pincodeField.set(r.value.pinCode)
            else errorEvent.setValue("ERROR_INVALID_PINCODE")
        }
    }

    /** Saves the form as the delivery address. */
    fun submitAddress() {
        // The body is built from the current form and selection only after the connection check
        // passes.
        if (offline("API_ERROR_NO_INTERNET")) return
        val body = AddressRequestBody()
        body.name = formState.nameField.get()?.trim()
        body.phoneNumber = formState.mobileField.get()?.trim()
        // An empty alternate number is sent as null, not as an empty string.
        body.alternateNumber = formState.altMobileField.get()?.trim()?.ifEmpty { null }
        body.pinCode = formState.pincodeField.get()
        body.state = selectedState?.getId()
        body.district = selectedDistrict?.getId()
        // Ids that are not positive become null while names are still sent, so a post office
        // restored with id -1 is sent by name alone.
        body.taluka = selectedTaluka?.getId()?.takeIf { it > 0 }
        body.talukaName = selectedTaluka?.getName()
        body.village = selectedVillage?.getId()?.takeIf { it > 0 }
        // With no village selected, the text typed in the village field is sent as its name.
        body.villageName = selectedVillage?.getName() ?: formState.villageField.get()
        body.address = formState.houseField.get()?.trim()
        body.landmark = formState.landmarkField.get()?.trim()?.ifEmpty { null }
        body.postOfficeFkId = selectedPostOffice?.getId()?.takeIf { it > 0 }
        body.postOffice = selectedPostOffice?.getName()
        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))
        viewModelScope.launch {
            val r = PinCodeAddressService.saveAddressAfterPayment2(body, apiService)
            progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
            if (r is Result2.Success) {
                (r.value as? SaveAddressData)?.let { addressId = it.addressId }
                // Stores the saved pincode, which getLatestAddress sends the next time.
                userRepository.setEcomDeliveryPincode(formState.pincodeField.get())
                errorEvent.setValue("ACTION_ADDRESS_SAVED_SUCCESSFULLY")
            } else {
                onFailure((r as Result2.Error).throwable)
            }
        }
    }

    /** After the address is saved: the virtual cart of the item for the new address goes back to the summary. */
    fun saveAddress(paymentId: Int, quantity: Int) = fetchVirtualCart(paymentId, quantity, saveAddressCartEvent)

    /**
     * Sends the keys of quantityMap and no coupon; the event chosen by the caller receives the
     * cart.
     */
    private fun fetchVirtualCart(paymentId: Int, quantity: Int, event: SingleLiveEvent<CartPageData>) {
        viewModelScope.launch {
            CartRepositoryHelper.getVirtualCart(quantityMap, userRepository, apiService, paymentId, null, quantity).collect { r ->
                if (r is Result2.Success) event.setValue(r.value) else onFailure((r as Result2.Error).throwable)
            }
        }
    }

    /** Coupons offered for the item being bought. */
    fun fetchOfferCoupons() {
        if (offline("API_ERROR_NO_INTERNET")) return
        progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))
        viewModelScope.launch {
            // Uses the paymentId field set by setPaymentId, sending null when it is not positive.
            val r = safeApiCall { apiService.getCoupons(paymentId.takeIf { it > 0 }) }
            progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
            if (r is Result2.Success) couponsEvent.setValue(r.value) else onFailure((r as Result2.Error).throwable)
        }
    }

    /** Shows the cart's coin discount and whether the discount section is visible. */
    fun updateSummary(cartPageData: CartPageData, isByUser: Boolean) {
        // A coinsUsed of "12.5" shows the discount section; null or unparsable text counts as 0.0,
        // which shows it only when a coupon is applied.
        val coins = cartPageData.coinsUsed?.toDoubleOrNull() ?: 0.0
        formState.couponAmountField.set(cartPageData.coinsUsed ?: "0")
        formState.discountVisible.set(coins > 0 || cartPageData.appliedCoupon != null)
    }
}
