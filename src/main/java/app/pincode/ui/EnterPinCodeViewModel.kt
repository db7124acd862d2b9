/*
 * Runs a screen where the user enters or detects a delivery pincode, checks whether it can be
 * delivered to and, on success, saves it for e-commerce delivery. Every outcome goes to the view
 * as a string constant posted to actions, and label text comes from translations that loadLabels
 * copies into LabelsState. A submit goes through checkPincodeServiceability, then
 * preparePincodeServiceabilityUI, then updateCartWithNewPinCode. Each network step checks
 * connectivity first and wraps its work in loading actions. loadLabels must run before the
 * assistance button is used, because chatAvailable is set only there.
 */
package app.pincode.ui

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.cart.CartRepositoryHelper
import app.date.LocationHelper
import app.pincode.PinCodeAddressService
import app.translation.TranslationStore
import app.util.AppSpecificUtils
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import provider.ComponentSource
import retrofit2.HttpException
import com.google.gson.Gson
import java.net.UnknownHostException

class EnterPinCodeViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {

    /**
     * Observable fields notify data-binding observers when set, while the plain vars notify nobody
     * and hold text that is read when needed.
     */
    class LabelsState {
        val enterPinCodeLabel = ObservableField<String>("")
        val useLocationLabel = ObservableField<String>("")
        val orLabel = ObservableField<String>("")
        val submitLabel = ObservableField<String>("")
        var pinCodeHint = ""
        var deliveryNotAvailableText = ""
        var validPinCodeText = ""

        val detectingLocationErrorLabel = ObservableField<String>("")
        var noInternetHint = ""
        var notServiceableText = ""
        var troubleDetectingText = ""

        val agentHelpLabel = ObservableField<String>("")
        var callAssistanceText = ""
        var chatAssistanceText = ""
        var chatAvailable: Boolean = false
        val assistanceLabel = ObservableField<String>("")
        val serviceabilityMessage = ObservableField<String>("")

        /**
         * Filled from the deliveryDetails of the last serviceability response; it is nullable
         * because that value is passed through unchanged.
         */
        val deliveryDetailsLive = ObservableField<String?>("")
    }

    private val tag = "EnterPinCodeViewModel"
    var productEntity: EcommerceProductDetailNetworkEntity? = null
    val labels = LabelsState()
    val clickHandler = ClickHandler(this)
    /**
     * Carries one of the companion constants. setValue on the main thread reaches active observers
     * at once, so two values posted in a row are both seen.
     */
    val actions = MutableLiveData<String>()
    /**
     * Set only from the pinCode of the last serviceability response, not from what the user typed.
     */
    var pinCode: String = ""
    var locationName: String = ""

    companion object {
        const val ACTION_AUTO_SUBMIT_PINCODE = "ACTION_AUTO_SUBMIT_PINCODE"
        const val ACTION_SUBMIT_LOADING = "ACTION_SUBMIT_LOADING"
        const val ACTION_HIDE_LOADING = "ACTION_HIDE_LOADING"
        const val ERROR_NO_INTERNET = "ERROR_NO_INTERNET"
        const val ERROR_INVALID_PINCODE = "ERROR_INVALID_PINCODE"
        const val ERROR_PINCODE_NOT_SERVICEABLE = "ERROR_PINCODE_NOT_SERVICEABLE"
        const val NAVIGATE_TO_HELP = "NAVIGATE_TO_HELP"
        const val NAVIGATE_TO_HELP_CHAT = "NAVIGATE_TO_HELP_CHAT"
        const val ACTION_USE_MY_LOCATION_CLICKED = "ACTION_USE_MY_LOCATION_CLICKED"
        const val ACTION_SUBMIT_PINCODE = "ACTION_SUBMIT_PINCODE"
        const val ACTION_ERROR_FETCHING_LOCATION = "ERROR_FETCHING_LOCATION"
        const val PINCODE_SERVICEABLE = "PINCODE_SERVICEABLE"
    }

    /**
     * Its methods take a View so layouts can bind them as click listeners; each one only posts an
     * action or delegates to the view model.
     */
    class ClickHandler(val viewModel: EnterPinCodeViewModel) {

        fun onSubmitOtpClicked(view: View) {
            LogUtil.logDebugMessage(viewModel.tag, "onSubmitOtpClicked")
            viewModel.actions.value = ACTION_SUBMIT_PINCODE

            // Submits the text held in serviceabilityMessage, which onPincodeFromLatLngSuccess
            // also fills with a detected pincode. A null value becomes an empty string and is
            // still sent to the serviceability check.
            viewModel.checkPincodeServiceability(
                viewModel.labels.serviceabilityMessage.get() ?: ""
            )
        }

        fun onAssistanceClicked(view: View) {
            LogUtil.logDebugMessage(viewModel.tag, "onAssistanceClicked")
            // chatAvailable is false until loadLabels runs, so an earlier click always goes to
            // NAVIGATE_TO_HELP.
            if (viewModel.labels.chatAvailable) {
                viewModel.actions.value = NAVIGATE_TO_HELP_CHAT
            } else {
                viewModel.actions.value = NAVIGATE_TO_HELP
            }
        }

        fun onUseMyLocationClicked(view: View) {
            LogUtil.logDebugMessage(viewModel.tag, "onAssistanceClicked")
            viewModel.actions.value = ACTION_USE_MY_LOCATION_CLICKED
        }
    }

    fun loadLabels() {
        labels.enterPinCodeLabel.set(userRepository.getLanguageMappingData("LABEL_ENTER_DELIVERY_LOCATION"))
        labels.useLocationLabel.set(userRepository.getLanguageMappingData("LABEL_USE_MY_LOCATION"))
        labels.orLabel.set(userRepository.getLanguageMappingData("LABEL_OR"))
        labels.submitLabel.set(userRepository.getLanguageMappingData("LABEL_SUBMIT"))
        labels.pinCodeHint = userRepository.getLanguageMappingData("LABEL_ENTER_6_DIGIT_PINCODE")
        labels.deliveryNotAvailableText =
            userRepository.getLanguageMappingData("LABEL_DELIVERY_NOT_AVAILABLE")
        labels.validPinCodeText = userRepository.getLanguageMappingData("LABEL_ENTER_VALID_PIN_CODE")

        labels.detectingLocationErrorLabel.set(
            userRepository.getLanguageMappingData(
                "LABEL_ERROR_DETECTING_LOCATION"
            )
        )
        labels.notServiceableText =
            userRepository.getLanguageMappingData("LABEL_LOCATION_NOT_SERVICEABLE")
        labels.troubleDetectingText =
            userRepository.getLanguageMappingData("LABEL_TROUBLE_DETECTING_LOCATION")
        labels.agentHelpLabel.set(
            userRepository.getLanguageMappingData(
                "LABEL_AGENT_HELP"
            )
        )
        labels.callAssistanceText =
            userRepository.getLanguageMappingData("LABEL_CALL_ASSISTANCE")
        labels.chatAssistanceText =
            userRepository.getLanguageMappingData("LABEL_CHAT_ASSISTANCE")

        // This hint comes from TranslationStore rather than UserRepository like the other labels.
        labels.noInternetHint = TranslationStore.getInstance(dataManager)
            .translate("NO_INTERNET_CONNECTION_HINT")


        val appUser = dataManager.user
        // Chat help is offered only when a user is stored and AppSpecificUtils reports that user
        // as paid; without a user it is false.
        labels.chatAvailable = appUser != null && AppSpecificUtils.isPaidUser(appUser)

    }

    fun fetchPincodeFromLatLng(latitude: Double, longitude: Double) {
        // When offline, only ERROR_NO_INTERNET is posted and no loading state is shown.
        if (isNetworkAvailable().not()) {
            actions.value = ERROR_NO_INTERNET
            return
        }
        actions.value = ACTION_SUBMIT_LOADING

        viewModelScope.launch {
            // The coordinates are sent as one "lat,lng" string, for example 18.5 and 73.8 become
            // "18.5,73.8".
            val latLng = "$latitude,$longitude"
            val response = LocationHelper.getPincodeFromLatLng(
                getApplication<Application>(),
                apiService,
                latLng
            )
            when (response) {
                is Result2.Success -> onPincodeFromLatLngSuccess(response.value)
                is Result2.Error -> onLocationError(response.throwable)
            }
        }
    }

    /**
     * A usable pincode is not checked here. It is put into serviceabilityMessage and
     * ACTION_AUTO_SUBMIT_PINCODE asks the view to run the normal submit.
     */
    private fun onPincodeFromLatLngSuccess(value: CheckPinCodeServiceabilityResponse?) {
        LogUtil.logDebugSafely(
            tag,
            "onPincodeFromLatLngSuccess() called with: value = $value"
        )
        // A null response is reported as a location error.
        if (value == null) {
            onLocationError(Throwable("response:null"))
            return
        }
        val pinCodeStr = value.pinCode
        pinCodeStr?.let {
            // Only a length of exactly 6 is accepted; for example "41100" (5 characters) goes to
            // onLocationError. The emptiness test adds nothing beyond the length check.
            if (it.isNotEmpty() && it.length == 6) {
                labels.serviceabilityMessage.set(it)

                actions.value = ACTION_AUTO_SUBMIT_PINCODE
            } else {
                onLocationError(Throwable("pincode:$pinCodeStr"))
            }
        } ?: run {
            // Reached when the response has no pinCode at all.
            onLocationError(Throwable("pincode:$pinCodeStr"))
        }
    }


    /**
     * Posts the error before hiding loading, so the view gets both in that order. A null throwable
     * is still passed to the logger.
     */
    private fun onLocationError(e: Throwable?) {
        LogUtil.logThrowable(e)
        actions.value = ACTION_ERROR_FETCHING_LOCATION
        actions.value = ACTION_HIDE_LOADING
    }

    fun checkPincodeServiceability(pinCode: String) {
        LogUtil.logDebugSafely(
            tag,
            "checkPincodeServiceability() called with: pinCode = $pinCode"
        )
        if (isNetworkAvailable().not()) {
            actions.value = ERROR_NO_INTERNET
            return
        }
        actions.value = ACTION_SUBMIT_LOADING
        viewModelScope.launch {
            // Without a product, the check goes through the flow from
            // CartRepositoryHelper.removeCartItem, and each Success value is handled as a
            // serviceability response. With a product, PinCodeAddressService is called once with
            // the product id.
            if (productEntity == null) {
                CartRepositoryHelper.removeCartItem(apiService, pinCode, userRepository).collect {
                    when (it) {
                        is Result2.Success -> {
                            LogUtil.logDebugSafely(
                                tag,
                                "checkPincodeServiceability() called value:${it.value}"
                            )
                            // Loading is hidden before the result is processed.
                            // preparePincodeServiceabilityUI may then post ACTION_SUBMIT_LOADING
                            // again through updateCartWithNewPinCode.
                            actions.value = ACTION_HIDE_LOADING
                            preparePincodeServiceabilityUI(it.value)
                        }
                        is Result2.Error -> {
                            actions.value = ACTION_HIDE_LOADING
                            val error = it.throwable
                            LogUtil.logThrowable(error)
                            error?.let { e ->
                                when (e) {
                                    is UnknownHostException -> actions.value = ERROR_NO_INTERNET
                                    is HttpException -> {
                                        // Only HTTP 400 is shown as an invalid pincode. Other HTTP
                                        // codes, other exceptions and a null throwable leave the
                                        // view with only ACTION_HIDE_LOADING.
                                        if (e.code() == 400) {
                                            actions.value = ERROR_INVALID_PINCODE
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            } else {
                when (val response =
                    PinCodeAddressService.checkPincodeServiceability(
                        userRepository,
                        apiService,
                        pinCode,
                        productEntity?.id
                    )) {
                    is Result2.Success -> {
                        LogUtil.logDebugSafely(
                            tag,
                            "checkPincodeServiceability() called value:${response.value}"
                        )
                        actions.value = ACTION_HIDE_LOADING
                        preparePincodeServiceabilityUI(response.value)
                    }
                    is Result2.Error -> {
                        actions.value = ACTION_HIDE_LOADING
                        val error = response.throwable
                        LogUtil.logThrowable(error)
                        error?.let { e ->
                            when (e) {
                                is UnknownHostException -> actions.value = ERROR_NO_INTERNET
                                is HttpException -> {
                                    if (e.code() == 400) {
                                        actions.value = ERROR_INVALID_PINCODE
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the pincode and a place name from the response. It then either moves on to updating
     * the cart or chooses which error to show.
     */
    fun preparePincodeServiceabilityUI(value: CheckPinCodeServiceabilityResponse) {
        AppLogger.logDebug(tag, "preparePincodeServiceabilityUI")
        val isPincodeServiceable = value.service

        pinCode = value.pinCode.orEmpty()
        labels.deliveryDetailsLive.set(value.deliveryDetails)
        val village = value.villageName.orEmpty()
        val taluka = value.talukaName.orEmpty()
        val district = value.districtName.orEmpty()
        val state = value.stateName.orEmpty()
        // Takes the first non-empty name in the order village, taluka, district, state. For
        // example, an empty village and a non-empty taluka give the taluka name; all empty gives
        // "".
        locationName =
            if (village.isNotEmpty()) village else if (taluka.isNotEmpty()) taluka else if (district.isNotEmpty()) district else if (state.isNotEmpty()) state else ""


        // A null service flag counts as not serviceable.
        if (isPincodeServiceable == true) {
            updateCartWithNewPinCode(value, pinCode)
        } else {
            // A known place name means the pincode exists but is not served; no place name at all
            // is reported as an invalid pincode.
            if (locationName.isNotEmpty()) {
                actions.value = ERROR_PINCODE_NOT_SERVICEABLE
            } else {
                actions.value = ERROR_INVALID_PINCODE
            }
        }
    }

    /**
     * Only after fetchCartCoupons succeeds for the new pincode are the response (as JSON) and the
     * pincode saved to UserRepository and PINCODE_SERVICEABLE posted. An error leaves both saved
     * values unchanged.
     */
    fun updateCartWithNewPinCode(
        value: CheckPinCodeServiceabilityResponse,
        pinCode: String
    ) {

        AppLogger.logDebug(tag, "updateCartWithTheNewPinCode: $pinCode")
        // When offline, this posts nothing, so the view gets neither success nor an error after
        // the loading it was shown earlier was hidden.
        if (isNetworkAvailable()) {
            actions.value = ACTION_SUBMIT_LOADING
            viewModelScope.launch {
                // Each value the flow emits is handled, so repeated emissions would save the
                // pincode and post actions again.
                CartRepositoryHelper.fetchCartCoupons(apiService, pinCode, userRepository).collect {
                    when (it) {
                        is Result2.Success -> {
                            actions.value = ACTION_HIDE_LOADING
                            userRepository.setPincodeServiceabilityDetails(
                                Gson().toJson(value)
                            )
                            userRepository.setEcomDeliveryPincode(pinCode)
                            actions.value = PINCODE_SERVICEABLE
                        }
                        is Result2.Error -> {
                            actions.value = ACTION_HIDE_LOADING
                            actions.value = ERROR_PINCODE_NOT_SERVICEABLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads connectivity through the Application context, so it does not depend on any Activity.
     */
    fun isNetworkAvailable(): Boolean {
        // network check
        return NetworkUtils.isConnectingToInternet(getApplication<Application>())
    }
}
