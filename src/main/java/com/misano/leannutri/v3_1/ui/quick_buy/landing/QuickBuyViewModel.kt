/*
 * Drives a quick-buy bottom sheet: it loads an item by id, re-prices it with a coupon, starts
 * either a normal order or an auto-pay subscription, and builds the payment payload used with
 * Razorpay. Network work runs in viewModelScope coroutines that collect flows from
 * QuickBuyCoroutines and turn each Result2 into events the screen observes: item data, payment
 * response, progress show or hide, coupon clearing and string codes on errorEvent.
 * BottomSheetState holds the data-bound fields, and QuickBuyClickHandler does not act on clicks
 * itself but posts a code per click. fetchItemData must run before checkCouponCode, because the
 * coupon check reads the item id it stores.
 */
package com.misano.leannutri.v3_1.ui.quick_buy.landing

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.binding.AppLogger
import app.quickbuy2.QuickBuyCoroutines
import api.LeanNutriApi
import api.Result2
import livedata.SingleLiveEvent
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.razorpay.Razorpay
import di.viewmodel.NameFlag
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.Gson

/**
 * Extends AndroidViewModel so that the two internet checks can reach the Application context
 * through getApplication.
 */
class QuickBuyViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {

    private val tag = "QuickBuyBottomSheetViewModel"

    /**
     * Carries string codes, not only errors: every click in QuickBuyClickHandler and the
     * no-internet and API-failure cases post here, so the observer has to branch on the code.
     */
    val errorEvent = SingleLiveEvent<String>()
    val paymentEvent = SingleLiveEvent<QuickBuyData.QbPaymentResponseJson>()
    /**
     * Fed both by the first item load and by a successful coupon check, so the screen redraws the
     * same way for both.
     */
    val itemDataMainEvent = SingleLiveEvent<QuickBuyData.QbItemDataMain>()
    /**
     * checkCouponCode and processOrder post SHOW_PROGRESS and their success and error handlers
     * post HIDE_PROGRESS; the item-load path posts neither.
     */
    val progressEvent = SingleLiveEvent<NameFlag>()
    /**
     * Posted with an empty string only when a coupon check fails.
     */
    val clearCouponEvent = SingleLiveEvent<String>()

    val bottomSheetState = BottomSheetState()
    /**
     * Built during construction with a reference back to this view model, so its clicks reach the
     * events above.
     */
    val clickHandler = QuickBuyClickHandler(this)

    /**
     * Written by fetchItemData before its internet check, so the id is kept even when that call
     * stops offline; checkCouponCode sends no request while it is null.
     */
    var itemId: String? = null
        private set
    var itemData: QuickBuyData.QbItemData? = null
    /**
     * Holds the applied flag of the latest checkCouponCode call that got past the internet check.
     */
    private var couponChecked = false
    /**
     * Only attachRazorpay assigns this.
     */
    var razorpay: Razorpay? = null
        private set

    var itemDataMain: QuickBuyData.QbItemDataMain? = null

    companion object

    /**
     * Visibility fields hold View constants and start as GONE, except the renewal badge, which
     * starts VISIBLE. The three plain String vars are not observable, so setting them later does
     * not notify bound views.
     */
    class BottomSheetState {
        val couponInput = ObservableField("")
        val cartItemCount = ObservableField(0)
        val cartItemLimit = ObservableField(0)
        val otherTitle = ObservableField("")
        val otherDesc = ObservableField("")
        val upiVerificationFailed = ObservableField("")
        val invalidCouponText = ObservableField("")
        val hintEnterCoupon = ObservableField("")
        private val placeholderText = ObservableField("")
        val couponSubmit = ObservableField("")
        val upiFailedTitle = ObservableField("")
        val upiFailedSubTitle = ObservableField("")
        val hintEnterError = ObservableField("")
        val progressMax = ObservableField(0)
        val progressValue = ObservableField(0)
        val counterValue = ObservableField(0)
        val errorVisibility = ObservableField(View.GONE)
        val couponApplied = ObservableField(false)
        val savingsVisible = ObservableField(false)
        val submitVisibility = ObservableField(View.GONE)
        val upiApps = ObservableField<Any>()
        val upiSetupHint = ObservableField("")
        val submitEnabled = ObservableField(false)
        val hintUpiId = ObservableField("")
        val upiVerificationError = ObservableField("")
        val statusText = ObservableField("")
        var couponAppliedText: String = ""
        var savedText: String = ""
        var withThisCodeText: String = ""
        val upiAppNotInstalled = ObservableField("")
        val upiSetupNotCompleted = ObservableField("")
        val showDialog = ObservableField(true)
        val isDisabled = ObservableField(false)
        val isLoading = ObservableField(false)
        val bundlingEnabled = ObservableField(false)
        val couponError = ObservableField(false)
        val upiErrorVisibility = ObservableField(View.GONE)
        val upiListVisibility = ObservableField(View.GONE)
        val contentVisibility = ObservableField(View.GONE)
        val renewalBadgeVisibility = ObservableField(View.VISIBLE)
        val payLabel = ObservableField("")
        /**
         * These two have no initial value, so get() returns null until something sets them.
         */
        val amount = ObservableField<Int>()
        val finalAmount = ObservableField<Int>()
        val isDiscounted = ObservableField(false)
        val showAnotherCoupon = ObservableField(false)
        val couponText = ObservableField("")
        val isCouponSelected = ObservableField(false)
        val metaText = ObservableField("")
        val isRenewalProduct = ObservableField<Boolean>()

        // The promo overlay's texts; loadLabels fills the labels they come from.
        val couponTemplate: String get() = couponAppliedText
        val amountSavedTemplate: String get() = savedText
        val promoText: String get() = withThisCodeText
    }

    /** A coupon can be submitted only when some non-blank text was typed. */
    val isCouponInputValid: Boolean
        get() = !bottomSheetState.couponInput.get().isNullOrBlank()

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

        // Any edit clears couponApplied, so an applied code has to be submitted again after the
        // text changes. length counts whitespace, so typing two spaces enables submit while
        // isCouponInputValid still treats the input as blank. A null editable leaves submitEnabled
        // as it was.
        fun afterTextChanged(editable: Editable?) {
            LogUtil.logDebugSafely(viewModel.tag, "afterTextChanged() called with: editable = $editable")

            viewModel.bottomSheetState.couponApplied.set(false)
            if (editable != null) {
                viewModel.bottomSheetState.submitEnabled.set(editable.length > 0)
            }
        }
    }

    fun fetchItemData(qbPm: String) {
        AppLogger.logDebug(tag, "getItemData : $qbPm")
        itemId = qbPm

        // Uses the closing variant, so without a connection the screen is told to close the sheet
        // rather than show an error.
        if (!ensureInternetForClose()) return

        // The success value is cast to QbItemDataMain; any Result2 other than Success or Error is
        // ignored.
        viewModelScope.launch {
            QuickBuyCoroutines.getQuickBuyItemData(apiService, qbPm, userRepository)
                .collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onItemDataSuccess(result.value as QuickBuyData.QbItemDataMain)
                        is Result2.Error -> onItemDataError(result.throwable)
                        else -> {}
                    }
                }
        }
    }

    /**
     * Posts with postValue, so it can be called from any thread; it returns false only when
     * NetworkUtils reports no connection.
     */
    fun ensureInternetForClose(): Boolean {
        if (!NetworkUtils.isConnectingToInternet(getApplication<Application>())) {
            errorEvent.postValue("NO_INTERNET_CLOSE_BOTTOM_SHEET")
            return false
        }

        return true
    }

    /**
     * Reads every text from the user's language mapping. The upiVerificationFailed and
     * upiVerificationError fields both receive the same key, and the three plain strings feed the
     * promo templates in BottomSheetState.
     */
    fun loadLabels() {
        bottomSheetState.otherTitle.set(userRepository.getLanguageMappingData("LABEL_QB_OTHER"))
        bottomSheetState.otherDesc.set(userRepository.getLanguageMappingData("LABEL_QB_OTHER_DESC"))
        bottomSheetState.hintEnterCoupon.set(userRepository.getLanguageMappingData("LABEL_HINT_ENTER_COUPON"))
        bottomSheetState.couponSubmit.set(userRepository.getLanguageMappingData("LABEL_COUPON_SUBMIT"))
        bottomSheetState.invalidCouponText.set(userRepository.getLanguageMappingData("LABEL_INVALID_COUPON_CODE"))
        bottomSheetState.upiFailedTitle.set(userRepository.getLanguageMappingData("LABEL_UPI_FAILED_ERROR_TITLE"))
        bottomSheetState.upiFailedSubTitle.set(userRepository.getLanguageMappingData("LABEL_UPI_FAILED_ERROR_SUB_TITLE"))
        bottomSheetState.hintEnterError.set(userRepository.getLanguageMappingData("LABEL_HINT_ENTER_ERROR"))
        bottomSheetState.upiVerificationFailed.set(userRepository.getLanguageMappingData("ERROR_UPI_VERIFICATION_FAILED"))
        bottomSheetState.hintUpiId.set(userRepository.getLanguageMappingData("HINT_ENTER_UPI_ID"))
        bottomSheetState.upiVerificationError.set(userRepository.getLanguageMappingData("ERROR_UPI_VERIFICATION_FAILED"))
        bottomSheetState.couponAppliedText = userRepository.getLanguageMappingData("LABEL_COUPON_APPLIED")
        bottomSheetState.savedText = userRepository.getLanguageMappingData("LABEL_YOU_HAVE_SAVED")
        bottomSheetState.withThisCodeText = userRepository.getLanguageMappingData("LABEL_WITH_THIS_CODE")
        bottomSheetState.upiAppNotInstalled.set(userRepository.getLanguageMappingData("ERROR_UPI_APP_NOT_INSTALLED"))
        bottomSheetState.upiSetupNotCompleted.set(userRepository.getLanguageMappingData("ERROR_UPI_SETUP_NOT_COMPLETED"))
    }

    fun checkCouponCode(couponCode: String, applied: Boolean) {

        AppLogger.logDebug(tag, "checkCouponCode : $couponCode : $applied")
        // Returns before couponChecked is updated, so an offline call leaves the previous flag in
        // place.
        if (!ensureInternet()) return

        couponChecked = applied

        viewModelScope.launch {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            // Nothing to check until an item has been loaded
            val id = itemId ?: return@launch
            // Sends the stored item id with the typed code; the result goes through the same
            // Success cast and routing as the item load, but to the coupon handlers.
            QuickBuyCoroutines.getItemWithAppliedCoupon(apiService, id, couponCode, userRepository)
                .collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onCouponSuccess(result.value as QuickBuyData.QbItemDataMain)
                        is Result2.Error -> onCouponError(result.throwable)
                        else -> {}
                    }
                }
        }
    }

    /**
     * Reuses itemDataMainEvent, so a re-priced item replaces the shown one in the same way as a
     * fresh load, then hides progress.
     */
    fun onCouponSuccess(data: QuickBuyData.QbItemDataMain) {
        LogUtil.logDebugSafely(tag, "onQuickBuyCouponSuccess ${Gson().toJson(data)}")
        itemDataMainEvent.postValue(data)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    }

    /**
     * Clears the coupon on screen and hides progress; no error code is posted, so the failure
     * shows only as the cleared coupon.
     */
    fun onCouponError(e: Throwable?) {
        AppLogger.logThrowable(e)
        clearCouponEvent.postValue("")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    }

    private fun onItemDataSuccess(data: QuickBuyData.QbItemDataMain) {
        LogUtil.logDebugSafely(tag, "onQuickBuyItemSuccess: ${Gson().toJson(data)}")
        itemDataMainEvent.postValue(data)
    }

    /**
     * Only this path posts API_ERROR_APP_FAILURE; no progress event is sent because fetchItemData
     * never showed one.
     */
    private fun onItemDataError(e: Throwable?) {
        AppLogger.logThrowable(e)

        errorEvent.postValue("API_ERROR_APP_FAILURE")
    }

    /**
     * Same check as ensureInternetForClose except for the code, API_ERROR_NO_INTERNET, so the
     * screen can stay open.
     */
    fun ensureInternet(): Boolean {
        if (!NetworkUtils.isConnectingToInternet(getApplication<Application>())) {
            errorEvent.postValue("API_ERROR_NO_INTERNET")
            return false
        }

        return true
    }

    /**
     * The string argument is used only on the non-bundled path; the bundled path sends the product
     * id instead.
     */
    fun processOrder(string: String) {
        AppLogger.logDebug(tag, "getProcessOrder $string")

        if (!ensureInternet()) return

        progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))

        // Compared with true because the field's get() is nullable; a null counts as not bundled.
        if (bottomSheetState.bundlingEnabled.get() == true) {
            viewModelScope.launch {
                // When itemData or its product is null, toString on the null id produces the text
                // "null", which is the value passed.
                QuickBuyCoroutines.createAutoPaySubscription(
                    apiService,
                    itemData?.product?.id.toString()
                ).collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onPaymentSuccess(result.value as QuickBuyData.QbPaymentResponseJson)
                        is Result2.Error -> onPaymentError(result.throwable)
                        else -> {}
                    }
                }
            }
        } else {
            viewModelScope.launch {
                QuickBuyCoroutines.getQuickBuyItemProcess(apiService, string, userRepository)
                    .collect { result ->
                        when (result) {
                            is Result2.Success<*> -> onPaymentSuccess(result.value as QuickBuyData.QbPaymentResponseJson)
                            is Result2.Error -> onPaymentError(result.throwable)
                            else -> {}
                        }
                    }
            }
        }
    }

    private fun onPaymentSuccess(data: QuickBuyData.QbPaymentResponseJson) {
        LogUtil.logDebugSafely(tag, "onQuickBuyItemSuccess: ${Gson().toJson(data)}")
        paymentEvent.postValue(data)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    }

    /**
     * Logs the failure and hides progress; no paymentEvent or error code is posted, so the screen
     * sees only the progress ending.
     */
    private fun onPaymentError(e: Throwable?) {
        AppLogger.logThrowable(e)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
    }

    /**
     * Keeps the instance the screen created so that later payment steps can reach it through
     * razorpay.
     */
    fun attachRazorpay(rp: Razorpay) {
        razorpay = rp
    }

    // Builds the Razorpay payment payload for a UPI app, a VPA or a bank
    fun submitUPIIntentDetails(value: String?, option: String?): JSONObject? {
        AppLogger.logError(tag, "submitUPIIntentDetails: ")
        try {
            // org.json accepts this lenient form with an unquoted key and single quotes, so the
            // payload starts with currency set to INR.
            val json = JSONObject("{currency: 'INR'}")
            // The phone number comes from the user held by dataManager at the time of the call.
            json.put("contact", dataManager.user.phoneNumber)
            json.put("email", "payments@company.example")

            // A null or unknown option matches no branch, so the payload returns with only
            // currency, contact and email; for example "card" yields just those three keys.
            when (option) {
                "upi" -> {
                    json.put("upi_app_package_name", value)
                    json.put("display_logo", true)
                    json.put("method", "upi")
                    // The same one-element array holding the chosen app package is put as both the
                    // preferred and the other apps order.
                    val preferredApps = JSONArray()
                    preferredApps.put(value)
                    json.put("preferred_apps_order", preferredApps)
                    json.put("other_apps_order", preferredApps)
                    json.put("_[flow]", "intent")
                }

                "vpa" -> {
                    // The vpa case sets only the method and the typed UPI address, with no app
                    // package or intent flow.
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
