package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import app.cart.CartRepositoryHelper
import app.ecommerce.ProductDisplayHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.StringUtils
import di.viewmodel.NameFlag
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.binding.AppLogger
import payment.order.OrderProcessor
import java.net.UnknownHostException

/**
 * ViewModel for the quick-buy sheet. Every lateinit dependency and event below must be assigned
 * before any method runs, or the first access throws. Each network call checks connectivity first;
 * when offline it posts "API_ERROR_NO_INTERNET" and launches nothing.
 */
class EcomQuickBuyBtViewModel : ViewModel() {

    // ===== Nullable fields =====
    var orderId: String? = null
    var cartPageData: CartPageData? = null
    var processOrderData: ProcessOrderData? = null

    // ===== Dependencies =====
    lateinit var userRepository: UserRepository
    lateinit var dataManager: DataManager
    lateinit var apiClient: LeanNutriApi
    lateinit var callbacks: QuickBuyEvents

    // ===== Observable state =====
    lateinit var loadingStates: QuickBuyState

    // ===== LiveData events =====
    lateinit var amountField: SingleLiveEvent<Any>
    lateinit var bundleItemsLiveData: SingleLiveEvent<Any>
    lateinit var addBundleLiveData: SingleLiveEvent<Any>
    lateinit var removeBundleLiveData: SingleLiveEvent<Any>
    lateinit var codAmountTemplate: SingleLiveEvent<Any>
    lateinit var coinsLabel: SingleLiveEvent<Any>
    lateinit var progressEvent: SingleLiveEvent<Any>
    lateinit var apiErrorEvent: SingleLiveEvent<Any>
    lateinit var cartLiveData: SingleLiveEvent<Any>
    lateinit var addressLiveData: SingleLiveEvent<Any>

    // ===== Payment state =====
    var currentPaymentId: Int = 1
    var maxQuantity: Int? = null

    // ===== Bundle management =====
    lateinit var bundleIndexMap: HashMap<Int, Int>

    /**
     * Records the chosen bundle and sends the updated cart in one request. The success callback
     * writes the same map entry again.
     */
    fun apiCallToAddBundleToVirtualCart2(bundleId: Int, bundleIndex: Int) {
        AppLogger.logDebug(TAG, "apiCallToAddBundleToVirtualCart(): paymentId: $currentPaymentId, bundleId: $bundleId")
        if (isNetworkAvailable()) {
            // This is the same map object, not a copy. The entry written below is what the request
            // sends, so the new bundle goes out with the cart.
            val bundleMap = bundleIndexMap
            bundleMap[bundleId] = bundleIndex
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            viewModelScope.launch {
                // The `!!` on the quantity state throws if no quantity has been set yet, so
                // quantity must be initialised before this runs.
                CartRepositoryHelper.updateCartWithBundle(
                    apiClient = apiClient,
                    paymentId = paymentId,
                    bundleIndexMap = bundleMap,
                    productCount = uiState.quantityState.get()!!,
                    userRepository = userRepository,
                    appliedCoupon = appliedCoupon,
                ).collect(CartUpdateCollector(this@EcomQuickBuyBtViewModel, bundleId, bundleIndex))
            }
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * The payment item tag goes to the cart request as paymentMethodTag. It is also passed to the
     * collector, which hands it back to the success callback as the order id.
     */
    fun apiCallToAddOrRemoveSubscription2(paymentItemId: String?) {
        AppLogger.logInfo(TAG, "apiCallToAddOrRemoveSubscription(): paymentItemId: $paymentItemId")
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                // Bundle choices made earlier in bundleIndexMap are sent again here, so the
                // refreshed cart keeps them.
                ProductDisplayHelper.fetchVirtualCartForQuickBuy5(
                    apiClient = apiClient,
                    userRepository = userRepository,
                    paymentId = paymentId,
                    productCount = uiState.quantityState.get()!!,
                    appliedCoupon = uiState.couponCodeState.get(),
                    bundleIndexMap = bundleIndexMap,
                    paymentMethodTag = paymentItemId,
                ).collect(CartResultCollector(this@EcomQuickBuyBtViewModel, paymentItemId))
            }
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    fun fetchVirtualCartForQuickBuy3(paymentIdParam: Int, quantity: Int, couponCode: String?) {
        AppLogger.logInfo(TAG, "fetchVirtualCartForQuickBuy(): paymentId: $paymentIdParam, quantity: $quantity, appliedCoupon: $couponCode")
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            viewModelScope.launch {
                ProductDisplayHelper.fetchVirtualCartForQuickBuy5(
                    apiClient = apiClient,
                    userRepository = userRepository,
                    paymentId = paymentIdParam,
                    productCount = quantity,
                    appliedCoupon = couponCode,
                    bundleIndexMap = bundleIndexMap,
                    paymentMethodTag = appliedCoupon,
                ).collect(CartFetchCollector(this@EcomQuickBuyBtViewModel))
            }
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Does nothing at all when quick-buy bundling is turned off. When offline it only clears
     * bundlingState, which hides the bundle section, and posts no error.
     */
    fun apiCallToGetBundles2(cartItemId: Int, bundleItemsFromCartList: ArrayList<Any>?) {
        AppLogger.logDebug(TAG, "apiCallToGetBundles(): enableBundlingOnQuickBuy: ${userRepository.isBundlingOnQuickBuy}, $cartItemId, bundleItemsFromCartListList: $bundleItemsFromCartList")
        if (userRepository.isBundlingOnQuickBuy) {
            if (isNetworkAvailable()) {
                if (loadingStates.bundlingState.get() != true) {
                    loadingStates.bundlingState.set(false)
                }
                viewModelScope.launch {
                    CartRepositoryHelper.removeCartItemById(
                        apiClient = apiClient,
                        cartItemId = cartItemId,
                        userRepository = userRepository,
                    ).collect(ItemListCollector(this@EcomQuickBuyBtViewModel, bundleItemsFromCartList))
                }
            } else {
                loadingStates.bundlingState.set(false)
            }
        }
    }

    fun apiCallToProcessCartCodOrder2(pinCode: String?, paymentProviderId: String, addressId: Int?) {
        AppLogger.logInfo(TAG, "apiCallToProcessCartCodOrder(): pinCode: $pinCode paymentProviderId: $paymentProviderId")
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                // Notes are always sent empty from this path.
                OrderProcessor.processOrder(
                    apiClient = apiClient,
                    paymentId = pinCode,
                    couponCode = paymentProviderId,
                    orderNotes = "",
                    userRepository = userRepository,
                    addressId = addressId,
                ).collect(OrderProcessCollector(this@EcomQuickBuyBtViewModel))
            }
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Pulls every label from the language mapping. A key that is missing there leaves its label
     * with whatever value the mapping returns.
     */
    fun loadLabels2() {
        loadingStates.setFullPaymentLabel(userRepository.getLanguageMappingData("FULL_PAYMENT_OPTION"))
        loadingStates.setPayOnDeliveryLabel(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_PAYMENT_OPTION"))
        loadingStates.couponTitleState.set(userRepository.getLanguageMappingData("DISCOUNT_COUPON_TITLE"))
        loadingStates.couponHintState.set(userRepository.getLanguageMappingData("LABEL_HINT_ENTER_COUPON"))
        loadingStates.couponSubmitState.set(userRepository.getLanguageMappingData("LABEL_COUPON_SUBMIT"))
        loadingStates.invalidCouponState.set(userRepository.getLanguageMappingData("LABEL_INVALID_COUPON_CODE"))
        loadingStates.setProceedLabel(userRepository.getLanguageMappingData("BTN_PROCEED_TO_PAY"))
        loadingStates.setCoinsAppliedLabel(userRepository.getLanguageMappingData("COINS_DISCOUNT_APPLIED"))
        loadingStates.setCoinsOnlineLabel(userRepository.getLanguageMappingData("COINS_DISCOUNT_ONLINE_PAYMENT"))
        loadingStates.setCoinsNotApplicableLabel(userRepository.getLanguageMappingData("COINS_NOT_APPLICABLE_ON"))
    }

    fun loadBackButtonLabel() {
        // A blank back label triggers the fallback translations, and the label is then read again
        // below, so the fallback value is the one shown.
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("BACK_BUTTON"))) {
            loadFallbackTranslations()
        }
        loadingStates.setBackLabel(userRepository.getLanguageMappingData("BACK_BUTTON"))
    }

    fun onAddBundleToVirtualCartError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "addBundleToVirtualCartDataError")
        AppLogger.logThrowable(throwable)
        // Progress is hidden even when the throwable is null. A null throwable posts no error
        // event.
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        if (throwable != null) {
            val exception = Exception("Custom Exception: addBundleToVirtualCartDataError() ${throwable.localizedMessage}")
            AppLogger.logException(exception)
            // UnknownHostException is reported as no internet. Every other failure is reported as
            // an app failure.
            if (throwable is UnknownHostException) {
                apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                apiErrorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Besides showing the updated cart, this re-fetches the other payment options so they reflect
     * the added bundle.
     */
    fun onAddBundleToVirtualCartSuccess(data: CartPageData?, bundleId: Int, bundleIndex: Int) {
        AppLogger.logDebug(TAG, "addBundleToVirtualCartDataSuccess: $data")
        bundleIndexMap[bundleId] = bundleIndex
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        addBundleLiveData.value = data
        addressLiveData.value = bundleIndex
        loadingStates.bundleAddedState.set(true)
        fetchOtherPaymentOptions2()
    }

    fun onAddOrRemoveSubscriptionError(throwable: Throwable?) {
        AppLogger.logInfo(TAG, "onAddOrRemoveSubscriptionError")
        // Cleared so that a failed toggle leaves no order id from an earlier success.
        orderId = null
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logThrowable(throwable)
        if (throwable != null) {
            if (throwable is UnknownHostException) {
                apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                apiErrorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    fun onAddOrRemoveSubscriptionSuccess(data: CartPageData?, orderIdParam: String?) {
        AppLogger.logInfo(TAG, "onAddOrRemoveSubscriptionSuccess")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        orderId = orderIdParam
        coinsLabel.value = data
        fetchOtherPaymentOptions2()
        // The delayed refresh runs only when an order id came back. The launch is tied to
        // viewModelScope, so it is cancelled if the ViewModel is cleared during the 300 ms wait.
        if (orderIdParam != null) {
            viewModelScope.launch {
                // Signal the refresh after a short pause
                delay(300)
                refreshEvent.value = true
            }
        }
    }

    fun onBundleListDataError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onBundleListDataError")
        AppLogger.logThrowable(throwable)
        loadingStates.bundlingState.set(false)
    }

    /**
     * Appends into the caller's list rather than a copy, so the caller sees the merged items. A
     * null bundleList keeps only the cart's existing bundle items.
     */
    fun onBundleListDataSuccess(bundleList: ArrayList<Any>?, bundleItemsFromCartList: ArrayList<Any>) {
        AppLogger.logInfo(TAG, "onBundleListDataSuccess: $bundleList")
        if (bundleList != null) {
            bundleItemsFromCartList.addAll(bundleList)
        }
        bundleItemsLiveData.value = bundleItemsFromCartList
        // The bundle section is shown only when the merged list has at least one item. For
        // example, 0 cart items plus 2 fetched bundles gives 2, so it shows.
        loadingStates.bundlingState.set(bundleItemsFromCartList.size > 0)
    }

    fun onCallToRemoveBundleError2(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onCallToRemoveBundleError")
        AppLogger.logThrowable(throwable)
        // As in the add-bundle error path, a null throwable only hides progress and posts no
        // error.
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        if (throwable != null) {
            val exception = Exception("Custom Exception: onCallToRemoveBundleError() ${throwable.localizedMessage}")
            AppLogger.logException(exception)
            if (throwable is UnknownHostException) {
                apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                apiErrorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    companion object {
        private const val TAG = "EcomQuickBuyBtViewModel"
    }
}
