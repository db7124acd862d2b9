package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import analytics.AppAnalyticsDispatcher
import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import app.cart.CartRepositoryHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.binding.AppLogger
import payment.order.OrderProcessor
import repository.QuickBuyCartRepository
import di.viewmodel.NameFlag
import java.net.UnknownHostException

/**
 * Drives the quick-buy flow: payment options, changes to the virtual cart quantity, coupon checks,
 * bundle removal and order processing. Results reach the UI as SingleLiveEvent values and as flags
 * on loadingStates.
 */
class EcomQuickBuyBtViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "EcomQuickBuyBtViewModel"

        const val SHOW_PROGRESS = "SHOW_PROGRESS"
        const val HIDE_PROGRESS = "HIDE_PROGRESS"

        const val API_ERROR_WITH_ACTION = "API_ERROR_WITH_ACTION"
        const val API_ERROR_NO_INTERNET = "API_ERROR_NO_INTERNET"
        const val API_ERROR_APP_FAILURE = "API_ERROR_APP_FAILURE"
        const val ERROR_NO_INTERNET_WITH_ACTION = "ERROR_NO_INTERNET_WITH_ACTION"

        const val PAYMENT_OPTIONS_DATA_FETCHED = "PAYMENT_OPTIONS_DATA_FETCHED"
    }

    private lateinit var userRepository: UserRepository
    private lateinit var dataManager: DataManager
    private lateinit var bundleIndexMap: HashMap<Int, ArrayList<Int>>

    private lateinit var loadingStates: QuickBuyState
    private lateinit var callbacks: QuickBuyEvents

    private lateinit var apiErrorEvent: SingleLiveEvent<String>
    private lateinit var progressEvent: SingleLiveEvent<NameFlag>

    private lateinit var cartLiveData: SingleLiveEvent<Any>

    private lateinit var codAmountTemplate: SingleLiveEvent<CartPageData>

    private lateinit var addressLiveData: SingleLiveEvent<Any>

    private lateinit var amountField: SingleLiveEvent<ProcessOrderData>
    private lateinit var bundleItemsLiveData: SingleLiveEvent<Any>

    private lateinit var addBundleLiveData: SingleLiveEvent<CartPageData>
    private lateinit var removeBundleLiveData: SingleLiveEvent<Int>

    private lateinit var apiClient: LeanNutriApi
    private var couponCodeField: Job? = null
    var cartId: Int? = null
    var paymentOptionId: Int? = null

    var cartPageData: CartPageData? = null
        private set
    var processOrderData: ProcessOrderData? = null
        private set

    private var currentPaymentId: Int = 0

    fun getOfferBannerData(): SingleLiveEvent<Any> {
        return addressLiveData
    }

    fun getApiClient() = apiClient

    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet2(getApplication())
    }

    fun onVirtualCartError(throwable: Throwable?) {
        throwable?.let {
            if (throwable is UnknownHostException) {
                apiErrorEvent.postValue(ERROR_NO_INTERNET_WITH_ACTION)
            } else {
                apiErrorEvent.postValue(API_ERROR_WITH_ACTION)
            }
        }
        // Loading is cleared even when the throwable is null and no error event is sent.
        loadingStates.paymentOptionsLoading.set(false)
    }

    private inner class TranslationMapCollector(private val viewModel: EcomQuickBuyBtViewModel) :
        FlowCollector<TranslationMap> {
        override suspend fun emit(value: TranslationMap) {
            loadingStates.paymentOptionsLoading.set(false)
            if (value.responseCode == 200) {
                viewModel.onPaymentOptionsDataSuccess(value.any as Map<String, Any?>)
            } else if (value.responseCode == 401) {
                // On 401 the event is API_ERROR_WITH_ACTION, a space, then the response text.
                // Observers must match on the prefix, not on the whole string.
                viewModel.apiErrorEvent.postValue("$API_ERROR_WITH_ACTION ${value.responseText}")
            } else {
                viewModel.apiErrorEvent.postValue(value.responseText)
            }
        }
    }

    fun fetchOtherPaymentOptions2() {
        AppLogger.logDebug(TAG, "fetchOtherPaymentOptions()")
        if (isNetworkAvailable()) {
            // paymentOptionsLoaded is reset so old options are not treated as loaded while the new
            // request runs.
            loadingStates.paymentOptionsLoading.set(true)
            loadingStates.paymentOptionsLoaded.set(false)

            viewModelScope.launch {
                val flow = OrderProcessor.fetchPending(getApiClient())
                flow.collect(TranslationMapCollector(viewModel = this@EcomQuickBuyBtViewModel))
            }
        } else {
            this.apiErrorEvent.postValue(ERROR_NO_INTERNET_WITH_ACTION)
            loadingStates.paymentOptionsLoading.set(false)
        }
    }

    fun onPaymentOptionsDataSuccess(map: Map<String, Any?>) {
        AppLogger.logInfo(TAG, "onPaymentOptionsDataSuccess: $map")
        // An empty map counts as a failure. The availability and applicability flags then keep
        // their previous values.
        if (map.isNotEmpty()) {
            // Offer Payment Category
            loadingStates.paymentOptionsLoading.set(false)
            loadingStates.paymentOptionsLoaded.set(true)

            val offersCategoryPaymentOptionsList = ArrayList<Any?>()
            val offersCategoryPaymentOptions = map["full"] as ArrayList<Any?>?
            if (offersCategoryPaymentOptions != null) {
                offersCategoryPaymentOptionsList.addAll(offersCategoryPaymentOptions)
            }

            if (offersCategoryPaymentOptionsList.size > 0) {
                loadingStates.fullPaymentAvailable.set(true)

                // Only the first option in each category is read. Any element that is not a
                // PaymentOption makes this cast throw.
                val paymentOption = offersCategoryPaymentOptionsList[0] as PaymentOption

                loadingStates.couponApplicable.set(paymentOption.isCouponApplicable)

                // Disable Coins
                if (loadingStates.confirmCodCheckbox.get() == true && paymentOption.isCoinsApplicable == true) {
                    loadingStates.coinsApplicable.set(false)
                } else {
                    loadingStates.coinsApplicable.set(paymentOption.isCoinsApplicable)
                }
            } else {
                loadingStates.fullPaymentAvailable.set(false)

                loadingStates.coinsApplicable.set(false)
                loadingStates.couponApplicable.set(false)
            }

            // COD Payment Category
            val paymentOptionsList = ArrayList<Any?>()
            val paymentCategoryPaymentOptions = map["cod"] as ArrayList<Any?>?
            if (paymentCategoryPaymentOptions != null) {
                paymentOptionsList.addAll(paymentCategoryPaymentOptions)
            }

            if (paymentOptionsList.size > 0) {
                loadingStates.codPaymentAvailable.set(true)

                val paymentOption = paymentOptionsList[0] as PaymentOption
                // cartId takes the id of the first COD option, not a cart id from the cart
                // response.
                cartId = paymentOption.id
                loadingStates.codCouponApplicable.set(paymentOption.isCouponApplicable)

                if (loadingStates.codConfirmCheckbox.get() == true && paymentOption.isCoinsApplicable == true) {
                    loadingStates.codCoinsApplicable.set(false)
                } else {
                    loadingStates.codCoinsApplicable.set(paymentOption.isCoinsApplicable)
                }

                // This persists whether the extra COD confirmation step is shown, using the first
                // COD option.
                userRepository.setConfirmCodStep(paymentOption.enableExtraStep)
            } else {
                loadingStates.codPaymentAvailable.set(false)

                loadingStates.codCoinsApplicable.set(false)
                loadingStates.codCouponApplicable.set(false)
            }
            // setValue delivers at once instead of posting. Callers reach this from
            // viewModelScope, which runs on the main dispatcher.
            apiErrorEvent.setValue(PAYMENT_OPTIONS_DATA_FETCHED)
        } else {
            apiErrorEvent.postValue(API_ERROR_WITH_ACTION)
        }
    }

    fun virtualCartForQuickBuyDataSuccess2(data: CartPageData) {
        AppLogger.logInfo(TAG, "virtualCartForQuickBuyDataSuccess() called with data: $data")
        AppLogger.logInfo(TAG, "onCouponSuccess: $data")
        progressEvent.postValue(NameFlag(HIDE_PROGRESS, true))
        data.appliedCoupon?.let { coupon ->
            // A coupon was applied; it is invalid when it differs from the entered code
            if (StringUtils.isNotBlank(loadingStates.couponCode.get()) && !coupon.couponCode.contains(
                    loadingStates.couponCode.get()!!
                )
            ) {
                loadingStates.couponInvalid.set(true)
                //ANALYTICS-UPDATE
                AppAnalyticsDispatcher.dispatchEvent2(
                    dataManager,
                    userRepository,
                    "QbCouponsFrag",
                    "invalidCouponApplied",
                    "",
                    bundleOf(Pair("couponCode", loadingStates.couponCode.get()))
                )
            } else {
                // The entered code is cleared only after a coupon has been accepted, so a rejected
                // code stays in the field.
                loadingStates.couponCode.set("")
                loadingStates.couponInvalid.set(false)
                codAmountTemplate.setValue(data)
            }
        } ?: run {
            // No coupon was applied
            if (StringUtils.isNotBlank(loadingStates.couponCode.get())) {
                loadingStates.couponInvalid.set(true)
                //ANALYTICS-UPDATE
                AppAnalyticsDispatcher.dispatchEvent2(
                    dataManager,
                    userRepository,
                    "QbCouponsFrag",
                    "invalidCouponApplied",
                    "",
                    bundleOf(Pair("couponCode", loadingStates.couponCode.get()))
                )
            }
        }
    }

    /**
     * A null throwable only hides progress. Any error other than UnknownHostException is treated
     * as a rejected coupon.
     */
    fun onCouponItemsDataError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onCouponItemsDataError")
        progressEvent.postValue(NameFlag(HIDE_PROGRESS, true))
        AppLogger.logThrowable(throwable)
        throwable?.let {
            if (throwable is UnknownHostException) {
                apiErrorEvent.postValue(API_ERROR_NO_INTERNET)
            } else {
                // Invalid coupon case
                loadingStates.couponInvalid.set(true)
                AppAnalyticsDispatcher.dispatchEvent2(
                    dataManager,
                    userRepository,
                    "QbCouponsFrag",
                    "invalidCouponApplied",
                    "",
                    bundleOf(Pair("couponCode", loadingStates.couponCode.get()))
                )
            }
        }
    }

    private inner class CartItemCollector(
        private val viewModel: EcomQuickBuyBtViewModel,
        private val fallBackQuantity: Int
    ) : FlowCollector<QuickBuyCallResult> {
        override suspend fun emit(value: QuickBuyCallResult) {
            // The subtotal loader is cleared for every response, success or not.
            viewModel.loadingStates.subtotalState.set(false)
            if (value.responseCode == 200) {
                // A 200 response with null cartPageData throws here.
                viewModel.virtualCartForQuickBuyDataSuccess2(value.cartPageData!!)
            } else {
                // On failure the quantity goes back to fallBackQuantity so the UI matches the last
                // cart the server accepted.
                viewModel.loadingStates.quantityState.set(fallBackQuantity)
                viewModel.apiErrorEvent.postValue(value.responseText)
            }
        }
    }

    fun apiCallToUpdateVirtualCartQuantity2(quantity: Int, fallBackQuantity: Int) {
        AppLogger.logInfo(
            TAG,
            "apiCallToUpdateVirtualCartQuantity(): paymentId: $currentPaymentId, quantity: $quantity"
        )
        AppLogger.logInfo(
            TAG,
            "apiCallToUpdateVirtualCartQuantity(): fallBackQuantity: $fallBackQuantity"
        )
        if (isNetworkAvailable()) {
            loadingStates.subtotalState.set(true)
            viewModelScope.launch {
                val flow = QuickBuyCartRepository.fetchVirtualCartForQuickBuy5(
                    getApiClient(),
                    getRepository(), getProductId(), quantity,
                    bundleIndexMap = getBundleIndexMap()
                )
                flow.collect(CartItemCollector(viewModel = this@EcomQuickBuyBtViewModel, fallBackQuantity))
            }
        } else {
            // When offline, the quantity is reverted the same way a failed response reverts it.
            loadingStates.quantityState.set(fallBackQuantity)
            apiErrorEvent.postValue(API_ERROR_NO_INTERNET)
        }
    }

    private inner class CartRefreshCollector(
        private val viewModel: EcomQuickBuyBtViewModel,
        private val bundleId: Int,
        private val position: Int
    ) : FlowCollector<QuickBuyCallResult> {
        override suspend fun emit(value: QuickBuyCallResult) {
            if (value.responseCode == 200) {
                viewModel.onCallToRemoveBundleSuccess(
                    value.cartPageData!!,
                    bundleId,
                    position
                )
            } else if (value.responseCode == 401) {
                viewModel.apiErrorEvent.postValue("$API_ERROR_WITH_ACTION ${value.responseText}")
            } else {
                viewModel.apiErrorEvent.postValue(value.responseText)
            }
        }
    }

    fun apiCallToRemoveBundle2(bundleId: Int, position: Int) {
        AppLogger.logDebug(
            TAG,
            "apiCallToRemoveBundle(): paymentId: $currentPaymentId, bundleId: $bundleId"
        )
        if (isNetworkAvailable()) {
            // bundleMap refers to the same HashMap as bundleIndexMap, so the bundle leaves
            // bundleIndexMap here, before the request, and stays out even when the request fails.
            val bundleMap = bundleIndexMap
            bundleMap.remove(bundleId)
            progressEvent.postValue(NameFlag(SHOW_PROGRESS, false))
            viewModelScope.launch {
                // The refresh sends the current quantity and product name with the reduced bundle
                // map.
                val flow = QuickBuyCartRepository.fetchVirtualCartForQuickBuy5(
                    getApiClient(),
                    getRepository(), getProductId(),
                    getUiState().quantityState.get(),
                    getUiState().productName.get(),
                    bundleIndexMap = bundleMap,
                    sessionId = getSessionId()
                )
                flow.collect(CartRefreshCollector(viewModel = this@EcomQuickBuyBtViewModel, bundleId, position))
            }
        } else {
            apiErrorEvent.postValue(API_ERROR_NO_INTERNET)
        }
    }

    fun onCallToRemoveBundleSuccess(
        cartPageData: CartPageData,
        bundleId: Int,
        position: Int
    ) {
        AppLogger.logDebug(TAG, "onCallToRemoveBundleSuccess: $cartPageData")

        // HashMap.remove on a key that is already gone does nothing, so this line leaves the map
        // as it is after the removal done before the request.
        bundleIndexMap.remove(bundleId)

        // The flag matches the one posted with SHOW_PROGRESS when the removal started.
        progressEvent.postValue(NameFlag(HIDE_PROGRESS, false))

        // The new cart is published before the removed position, then payment options are fetched
        // again for the changed cart.
        addBundleLiveData.setValue(cartPageData)
        removeBundleLiveData.setValue(position)

        fetchOtherPaymentOptions2()
    }

    private inner class PaymentOrderCollector(private val viewModel: EcomQuickBuyBtViewModel) :
        FlowCollector<PaymentOrder> {
        override suspend fun emit(payment: PaymentOrder) {
            viewModel.progressEvent.postValue(NameFlag(HIDE_PROGRESS, true))
            if (payment.responseCode == 200) {
                viewModel.onProcessOrderSuccess(payment.processOrderData!!)
            } else if (payment.responseCode == 401) {
                viewModel.apiErrorEvent.postValue("$API_ERROR_WITH_ACTION ${payment.responseText}")
            } else {
                // Any status other than 200 or 401 is wrapped in a plain Throwable. It is never an
                // UnknownHostException, so it always ends as API_ERROR_APP_FAILURE. A null
                // response text becomes "Technical failure".
                viewModel.onProcessOrderError2(
                    Throwable(
                        payment.responseText ?: "Technical failure"
                    )
                )
            }
        }
    }

    fun apiCallToProcessTheOrder2(
        paymentId: Int,
        paymentProviderId: String,
        coinsToUse: Int?
    ) {
        AppLogger.logInfo(
            TAG,
            "apiCallToProcessTheOrder(): paymentId: $paymentId paymentProviderId: $paymentProviderId"
        )
        // A paymentId of -1 returns with no progress shown and no error event.
        if (paymentId == -1) {
            return
        }
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag(SHOW_PROGRESS, true))
            viewModelScope.launch {
                val flow = OrderProcessor.processOrderItems(
                    getApiClient(),
                    paymentId,
                    paymentProviderId,
                    getCurrentQuery(),
                    getBundleIndexMap(),
                    getRepository(),
                    getSessionId(),
                    coinsToUse
                )
                flow.collect(PaymentOrderCollector(viewModel = this@EcomQuickBuyBtViewModel))
            }
        } else {
            apiErrorEvent.postValue(API_ERROR_NO_INTERNET)
        }
    }

    fun onProcessOrderSuccess(processOrder: ProcessOrderData) {
        AppLogger.logInfo(TAG, "onProcessOrderSuccess: $processOrder")
        progressEvent.postValue(NameFlag(HIDE_PROGRESS, true))
        processOrderData = processOrder
        amountField.setValue(processOrder)
    }

    fun onProcessOrderError2(throwable: Throwable?) {
        progressEvent.postValue(NameFlag(HIDE_PROGRESS, true))
        throwable?.let {
            val exception =
                Exception("Custom Exception: onProcessOrderError() ${throwable.localizedMessage}")
            AppLogger.logException(exception)
            if (throwable is UnknownHostException) {
                apiErrorEvent.postValue(API_ERROR_NO_INTERNET)
            } else {
                apiErrorEvent.postValue(API_ERROR_APP_FAILURE)
            }
        }
    }

    fun fetchOfferCouponsData() {
        AppLogger.logDebug(TAG, "fetchOfferCouponsData")
        // When cartPageData is null no coupon list is prepared.
        cartPageData?.let {
            val list = CartRepositoryHelper.prepareCouponsData(
                it.availableCouponData,
                userRepository,
                it.appliedCoupon
            )
            onCouponItemsLoaded(list)
        }
    }

    fun prepareSaveMoreTextForCodSection(coins: Int) {
        AppLogger.logInfo(TAG, "prePareSaveMoreTextForCodSection() ")
        // Up to 10 coins uses saveMoreTemplate, more uses saveMoreTemplateDefault. Both replace
        // "{{coins}}", so with coins = 5 the placeholder becomes "5".
        if (coins <= 10) {
            loadingStates.saveMoreText.set(
                loadingStates.saveMoreTemplate.replace("{{coins}}", coins.toString())
            )
        } else {
            loadingStates.saveMoreText.set(
                loadingStates.saveMoreTemplateDefault.replace("{{coins}}", coins.toString())
            )
        }
    }

    /**
     * A null or finished job is left alone. Only an active job is cancelled.
     */
    fun cancelJob() {
        couponCodeField?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

}
