package com.misano.leannutri.v3_1.ui.quick_buy.landing

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import L7.AppLogger
import J9.QuickBuyCoroutines
import U7.LeanNutriApi
import U7.Result2
import a8.SingleLiveEvent
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.razorpay.Razorpay
import di.viewmodel.NameFlag
import h0.l_2
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import v6.f_2

class QuickBuyViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {

    private val tag = "QuickBuyBottomSheetViewModel"

    /**
     * This carries UI action codes from the click handler as well as error codes.
     */
    val errorEvent = SingleLiveEvent<String>()
    val paymentEvent = SingleLiveEvent<QuickBuyData.QbPaymentResponseJson>()
    val itemDataMainEvent = SingleLiveEvent<QuickBuyData.QbItemDataMain>()
    val progressEvent = SingleLiveEvent<NameFlag>()
    val clearCouponEvent = SingleLiveEvent<String>()

    val bottomSheetState = BottomSheetState()
    val clickHandler = QuickBuyClickHandler(this)

    var itemId: String? = null
        private set
    var itemData: QuickBuyData.QbItemData? = null
    private var couponChecked = false
    var razorpay: Razorpay? = null
        private set

    var itemDataMain: QuickBuyData.QbItemDataMain? = null

    companion object

    class BottomSheetState {
        val couponInput = l_2("")
        val cartItemCount = l_2(0)
        val cartItemLimit = l_2(0)
        val otherTitle = l_2("")
        val otherDesc = l_2("")
        val upiVerificationFailed = l_2("")
        val invalidCouponText = l_2("")
        val hintEnterCoupon = l_2("")
        private val placeholderText = l_2("")
        val couponSubmit = l_2("")
        val upiFailedTitle = l_2("")
        val upiFailedSubTitle = l_2("")
        val hintEnterError = l_2("")
        val progressMax = l_2(0)
        val progressValue = l_2(0)
        val counterValue = l_2(0)
        val errorVisibility = l_2(View.GONE)
        val couponApplied = l_2(false)
        val savingsVisible = l_2(false)
        val submitVisibility = l_2(View.GONE)
        val upiApps = l_2<Any>()
        val upiSetupHint = l_2("")
        val submitEnabled = l_2(false)
        val hintUpiId = l_2("")
        val upiVerificationError = l_2("")
        val statusText = l_2("")
        var couponAppliedText: String = ""
        var savedText: String = ""
        var withThisCodeText: String = ""
        val upiAppNotInstalled = l_2("")
        val upiSetupNotCompleted = l_2("")
        val showDialog = l_2(true)
        val isDisabled = l_2(false)
        val isLoading = l_2(false)
        val bundlingEnabled = l_2(false)
    }

    /**
     * Every click only maps to a string code on errorEvent. The observer decides what each code
     * does.
     */
    class QuickBuyClickHandler(private val viewModel: QuickBuyViewModel) {

        fun onOtherCouponClick(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onOtherCouponClick")
            viewModel.errorEvent.value = "ON_OTHER_COUPON_CLICK"
        }

        fun onUpiErrorCloseClick(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onOtherCouponClick")
            viewModel.errorEvent.value = "ON_UPI_ERROR_CLOSE_CLICK"
        }

        fun onOtherClick(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onOtherClick")
            viewModel.errorEvent.value = "ON_OTHER_CLICK"
        }

        fun onSubmitClick(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onSubmitClick")
            viewModel.errorEvent.value = "ON_SUBMIT_CLICK"
        }

        fun onCloseClick(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onOtherCouponClick")
            viewModel.errorEvent.value = "ON_CLOSE_CLICK"
        }

        fun onBackgroundClick(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onOtherCouponClick")
            viewModel.errorEvent.value = "ON_BACKGROUND_CLICK"
        }

        /**
         * Any edit drops the applied-coupon state. Submit is enabled only for non-empty text, and
         * a null Editable leaves submitEnabled as it was.
         */
        fun afterTextChanged(editable: Editable?) {
            LogUtil.logDebugSafely(viewModel.tag, "afterTextChanged() called with: editable = $editable")

            viewModel.bottomSheetState.couponApplied.j(false)
            if (editable != null) {
                viewModel.bottomSheetState.submitEnabled.j(editable.length > 0)
            }
        }
    }

    fun fetchItemData(qbPm: String) {
        AppLogger.logDebug(tag, "getItemData : $qbPm")
        // itemId is stored before the connectivity check. A later checkCouponCode can then still
        // use it after this fetch was skipped for being offline.
        itemId = qbPm

        if (!ensureInternetForClose()) return

        viewModelScope.launch {
            QuickBuyCoroutines.fetchUserQuickBuy(apiService, qbPm, userRepository)
                .collect { result ->
                    when (result) {
                        is Result2.Success -> onItemDataSuccess(result.value as QuickBuyData.QbItemDataMain)
                        is Result2.Error -> onItemDataError(result.throwable)
                    }
                }
        }
    }

    /**
     * This posts a different code from ensureInternet(), so the observer can tell an offline first
     * load apart from an offline coupon or payment action.
     */
    fun ensureInternetForClose(): Boolean {
        if (!NetworkUtils.isConnectingToInternet2(getApplication<Application>())) {
            errorEvent.postValue("NO_INTERNET_CLOSE_BOTTOM_SHEET")
            return false
        }

        return true
    }

    fun loadLabels() {
        bottomSheetState.otherTitle.j(userRepository.getLanguageMappingData("LABEL_QB_OTHER"))
        bottomSheetState.otherDesc.j(userRepository.getLanguageMappingData("LABEL_QB_OTHER_DESC"))
        bottomSheetState.hintEnterCoupon.j(userRepository.getLanguageMappingData("LABEL_HINT_ENTER_COUPON"))
        bottomSheetState.couponSubmit.j(userRepository.getLanguageMappingData("LABEL_COUPON_SUBMIT"))
        bottomSheetState.invalidCouponText.j(userRepository.getLanguageMappingData("LABEL_INVALID_COUPON_CODE"))
        bottomSheetState.upiFailedTitle.j(userRepository.getLanguageMappingData("LABEL_UPI_FAILED_ERROR_TITLE"))
        bottomSheetState.upiFailedSubTitle.j(userRepository.getLanguageMappingData("LABEL_UPI_FAILED_ERROR_SUB_TITLE"))
        bottomSheetState.hintEnterError.j(userRepository.getLanguageMappingData("LABEL_HINT_ENTER_ERROR"))
        bottomSheetState.upiVerificationFailed.j(userRepository.getLanguageMappingData("ERROR_UPI_VERIFICATION_FAILED"))
        bottomSheetState.hintUpiId.j(userRepository.getLanguageMappingData("HINT_ENTER_UPI_ID"))
        bottomSheetState.upiVerificationError.j(userRepository.getLanguageMappingData("ERROR_UPI_VERIFICATION_FAILED"))
        bottomSheetState.couponAppliedText = userRepository.getLanguageMappingData("LABEL_COUPON_APPLIED")
        bottomSheetState.savedText = userRepository.getLanguageMappingData("LABEL_YOU_HAVE_SAVED")
        bottomSheetState.withThisCodeText = userRepository.getLanguageMappingData("LABEL_WITH_THIS_CODE")
        bottomSheetState.upiAppNotInstalled.j(userRepository.getLanguageMappingData("ERROR_UPI_APP_NOT_INSTALLED"))
        bottomSheetState.upiSetupNotCompleted.j(userRepository.getLanguageMappingData("ERROR_UPI_SETUP_NOT_COMPLETED"))
    }

    /**
     * The applied flag is saved before the launch, even when the call later fails.
     */
    fun checkCouponCode(couponCode: String, applied: Boolean) {

        AppLogger.logDebug(tag, "checkCouponCode : $couponCode : $applied")
        if (!ensureInternet()) return

        // This is only reached when online, so an offline call leaves the earlier flag unchanged.
        couponChecked = applied

        viewModelScope.launch {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            // Nothing to check until an item has been loaded
            val id = itemId ?: return@launch
            QuickBuyCoroutines.fetchOrderStatus(apiService, id, couponCode, userRepository)
                .collect { result ->
                    when (result) {
                        is Result2.Success -> onCouponSuccess(result.value as QuickBuyData.QbItemDataMain)
                        is Result2.Error -> onCouponError(result.throwable)
                    }
                }
        }
    }

    fun onCouponSuccess(data: QuickBuyData.QbItemDataMain) {
        LogUtil.logDebugSafely(tag, "onQuickBuyCouponSuccess ${f_2().s(data)}")
        // The data is posted before the spinner is hidden, so the view gets the new item state
        // first.
        itemDataMainEvent.postValue(data)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    }

    /**
     * A failed coupon check raises no errorEvent. It only asks the view to clear the coupon and
     * hides the spinner.
     */
    fun onCouponError(e: Throwable?) {
        AppLogger.logThrowable(e)
        clearCouponEvent.postValue("")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    }

    private fun onItemDataSuccess(data: QuickBuyData.QbItemDataMain) {
        LogUtil.logDebugSafely(tag, "onQuickBuyItemSuccess: ${f_2().s(data)}")
        itemDataMainEvent.postValue(data)
    }

    /**
     * The spinner is not hidden here because fetchItemData never shows it.
     */
    private fun onItemDataError(e: Throwable) {
        AppLogger.logThrowable(e)

        errorEvent.postValue("API_ERROR_APP_FAILURE")
    }

    fun ensureInternet(): Boolean {
        if (!NetworkUtils.isConnectingToInternet2(getApplication<Application>())) {
            errorEvent.postValue("API_ERROR_NO_INTERNET")
            return false
        }

        return true
    }

    fun processOrder(string: String) {
        AppLogger.logDebug(tag, "getProcessOrder $string")

        if (!ensureInternet()) return

        progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))

        // A null flag from i() counts as bundling off, so the request goes through
        // fetchPaymentDetails.
        if (bottomSheetState.bundlingEnabled.i() == true) {
            viewModelScope.launch {
                QuickBuyCoroutines.fetchQuickBuyData(
                    apiService,
                    itemData?.product?.id.toString()
                ).collect { result ->
                    when (result) {
                        is Result2.Success -> onPaymentSuccess(result.value as QuickBuyData.QbPaymentResponseJson)
                        is Result2.Error -> onPaymentError(result.throwable)
                    }
                }
            }
        } else {
            viewModelScope.launch {
                QuickBuyCoroutines.fetchPaymentDetails(apiService, string, userRepository)
                    .collect { result ->
                        when (result) {
                            is Result2.Success -> onPaymentSuccess(result.value as QuickBuyData.QbPaymentResponseJson)
                            is Result2.Error -> onPaymentError(result.throwable)
                        }
                    }
            }
        }
    }

    private fun onPaymentSuccess(data: QuickBuyData.QbPaymentResponseJson) {
        LogUtil.logDebugSafely(tag, "onQuickBuyItemSuccess: ${f_2().s(data)}")
        paymentEvent.postValue(data)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    }

    /**
     * A payment failure only hides the spinner. No event reaches the view, so paymentEvent simply
     * never fires for this attempt.
     */
    private fun onPaymentError(e: Throwable) {
        AppLogger.logThrowable(e)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    }

    fun attachRazorpay(rp: Razorpay) {
        razorpay = rp
    }

    // Builds the Razorpay payment payload for a UPI app, a VPA or a bank
    fun submitUPIIntentDetails(value: String?, option: String?): JSONObject? {
        AppLogger.logError(tag, "submitUPIIntentDetails: ")
        try {
            // org.json accepts unquoted keys and single-quoted strings, so this parses to
            // {"currency":"INR"}.
            val json = JSONObject("{currency: 'INR'}")
            json.put("contact", dataManager.user.phoneNumber)
            json.put("email", "payments@company.example")

            // For a null or unknown option, only currency, contact and email are returned.
            when (option) {
                "upi" -> {
                    json.put("upi_app_package_name", value)
                    json.put("display_logo", true)
                    json.put("method", "upi")
                    val preferredApps = JSONArray()
                    preferredApps.put(value)
                    json.put("preferred_apps_order", preferredApps)
                    // The same one-element array serves as both the preferred and the other app
                    // order. That leaves the chosen app as the only entry in both lists.
                    json.put("other_apps_order", preferredApps)
                    json.put("_[flow]", "intent")
                }

                "vpa" -> {
                    json.put("method", "upi")
                    json.put("vpa", value)
                }

                "netbanking" -> {
                    json.put("method", "netbanking")
                    json.put("bank", value)
                }
            }
            return json
        } catch (e: Exception) {
            LogUtil.logException(e)
            AppLogger.logError(tag, "submitUPIIntentDetails: ${e.localizedMessage}")
            return null
        }
    }
}
