package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import android.os.Bundle
import logging.AppLogger
import livedata.SingleLiveEvent
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import org.json.JSONArray
import java.net.UnknownHostException

/**
 * Backs the quick-buy bottom sheet: holds quantity and loading state, and turns cart and order
 * data into bundles and maps for payment and analytics.
 */
class EcomQuickBuyBtViewModel(val userRepository: UserRepository) : androidx.lifecycle.ViewModel() {

    val loadingStates = QuickBuyState()

    var orderId: String? = null
    var cartPageData: CartPageData? = null
    var processOrderData: ProcessOrderData? = null

    val apiErrorEvent = SingleLiveEvent<Any?>()

    val coinsLabel = SingleLiveEvent<Any?>()
    val amountField = SingleLiveEvent<Any?>()

    var bundleItemsLiveData = SingleLiveEvent<Any?>()

    var removeBundleLiveData = SingleLiveEvent<Any?>()

    var checkoutAmount = SingleLiveEvent<Any?>()
    var currentPaymentId = 0

    var codFlag = SingleLiveEvent<Any?>()

    var orderStatusEvent = SingleLiveEvent<Any?>()

    private var maxCartQuantity = 0

    private fun toggleQty(increment: Boolean) {
        LogUtil.logDebugMessage("EcomQuickBuyBtViewModel", "toggleQty increment:$increment")
        if (isNetworkAvailable()) {
            var quantity: Int = loadingStates.quantityState.get()
            if (increment) {
                if (quantity == maxCartQuantity) {
                    // At the limit the quantity stays as it is, but the UI and state below are
                    // still updated with that same value.
                    apiErrorEvent.value = "ALERT_MAX_QUANTITY_REACHED"
                } else {
                    // Pre-increment, so the first argument is the new quantity and the second is
                    // the previous one (3 becomes 4, passing 4 and 3).
                    scheduleRefresh(++quantity, quantity - 1)
                }
            } else if (quantity > 1) {
                scheduleRefresh(--quantity, quantity + 1)
            } else {
                // Decrementing at 1 (or less) resets the quantity to 1 instead of going lower.
                quantity = 1
            }
            updateQuantityUi(quantity)
            loadingStates.quantityState.set(quantity)
        } else {
            // Offline, the quantity is left unchanged and only the error event fires.
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    companion object

    fun updateMaxCartQuantity(): Int {
        // The cap is the smaller of the preference and the state's max quantity. A preference of
        // "10" with a max of 15 gives 10. An empty preference counts as 20. A null max quantity
        // gives 0. A non-numeric preference makes toInt throw NumberFormatException.
        maxCartQuantity = Math.min(
            if (userRepository.prefMaxEcomQtyPerItem.isNullOrEmpty()) 20
            else userRepository.prefMaxEcomQtyPerItem.toInt(),
            loadingStates.maxQuantity.get() ?: 0
        )
        // The "@{maxQuantityAllowed}" placeholder in the localised text is replaced with the
        // computed cap.
        loadingStates.setMaxQuantityMessage(
            userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")
                .replace("@{maxQuantityAllowed}", maxCartQuantity.toString())
        )
        return maxCartQuantity
    }

    fun handleVirtualCartDataError(t: Throwable?, quantity: Int) {
        AppLogger.logInfo("EcomQuickBuyBtViewModel", "virtualCartForQuickBuyDataError()")
        AppLogger.logThrowable(t)
        // Puts the given quantity back and clears the subtotal loading flag, so the sheet leaves
        // its loading state even when no error is posted.
        loadingStates.quantityState.set(quantity)
        loadingStates.subtotalState.set(false)
        // A null throwable is logged but posts no error event.
        t?.let {
            AppLogger.logException(
                Exception(
                    "Custom Exception: virtualCartForQuickBuyDataError() ${it.localizedMessage}"
                )
            )
            apiErrorEvent.postValue(
                if (it is UnknownHostException) "API_ERROR_NO_INTERNET"
                else "API_ERROR_APP_FAILURE"
            )
        }
    }

    private fun addPinCodeToBundle(pinCodeData: CheckPinCodeServiceabilityResponse?, data: Bundle) {
        data.putString("pincodeType", pinCodeData?.pinCodeType)
        data.putBoolean("is_cod", pinCodeData?.isCod!!)
        data.putBoolean("offerServicePincode", pinCodeData.offerServicePincode)
    }

    /**
     * Each key is written only when its source value is non-null, so readers must handle absent
     * keys. No processOrderData gives an empty bundle.
     */
    fun buildPaymentBundle() = Bundle().also { bundle ->
        val po = processOrderData
        po?.orderId?.let {
            bundle.putString("orderId", it)
        }
        po?.paymentId?.let {
            bundle.putString("paymentId", it)
        }
        po?.paymentProvider?.let { paymentProvider ->
            paymentProvider.paymentType?.let {
                bundle.putString("paymentType", it)
            }
            paymentProvider.id?.let {
                bundle.putInt("paymentProviderId", it.toInt())
            }
            paymentProvider.name?.let {
                bundle.putString("paymentProviderName", it)
            }
            paymentProvider.redirectionUrl?.let {
                bundle.putString("paymentProviderRedirectionUrl", it)
            }
        }
        po?.paymentSuccessfulFrontend?.let {
            bundle.putBoolean("paymentSuccessfulFrontend", it)
        }
        po?.appliedCoupon?.let {
            bundle.putString("appliedCoupon", it.couponCode)
        }
        po?.coinsUsed?.let {
            bundle.putString("coinsUsed", it)
        }
        po?.finalAmount?.let {
            bundle.putInt("final_amount", it.toInt())
        }
        po?.totalSavings?.let {
            bundle.putInt("totalSavings", it.toInt())
        }
        po?.deliveryCharge?.let {
            bundle.putString("deliveryCharge", it)
        }
        po?.finalAmountCod?.let {
            bundle.putString("codPayableAmount", it)
        }
        po?.pinCodeData?.let { pinCodeData ->
            {
                addPinCodeToBundle(pinCodeData, bundle)
            }
        }
        po?.hasServiceItems?.let {
            bundle.putBoolean("hasOnlyServiceItems", it)
        }
    }

    fun buildPaymentProductsBundle() = Bundle().also { bundle ->
        bundle.putAll(buildCartProductsBundle())
        processOrderData?.paymentItems?.let { paymentItems ->
            if (paymentItems.size > 0) {
                val productIds = arrayListOf<String>()
                val productNames = arrayListOf<String>()
                paymentItems.forEach {
                    it.metaData?.itemData?.let { itemData ->
                        productIds.add(itemData.productId.toString())
                        itemData.name?.let { name ->
                            productNames.add(name)
                        }
                    }
                }
                if (productIds.size > 0) {
                    bundle.putStringArrayList("ecom_cart_product_ids", productIds)
                }
                if (productNames.size > 0) {
                    bundle.putStringArrayList("ecom_cart_product_names", productNames)
                }
            }
        }
    }

    /**
     * Items flagged as bundle items go into the secondary lists; all others go into the primary
     * lists. Items missing either item or product are skipped.
     */
    fun buildCartProductsBundle() = Bundle().also { bundle ->
        cartPageData?.items?.let { items ->
            if (items.size > 0) {
                val productIds = arrayListOf<String>()
                val productNames = arrayListOf<String>()
                val primaryProdsPrices = arrayListOf<String>()
                val secondaryProdsIds = arrayListOf<String>()
                val secondaryProdsPrices = arrayListOf<String>()
                items.forEach {
                    val itemItem = it.item
                    val itemProduct = it.product
                    if (itemItem != null && itemProduct != null) {
                        if (itemItem.isBundleItem == true) {
                            secondaryProdsIds.add(itemProduct.id.toString())
                            secondaryProdsPrices.add(itemItem.price.toString())
                        } else {
                            // For a primary item, the reported id is the parent linked product,
                            // not the product's own id.
                            itemProduct.parentLinkedProduct?.let {
                                productIds.add(it.toInt().toString())
                            }
                            itemProduct.productName?.let {
                                productNames.add(it)
                            }
                            itemProduct.sellingPrice?.let {
                                primaryProdsPrices.add(it)
                            }
                        }
                    }
                }
                // Lists are filled independently and null names or prices are skipped, so ids,
                // names and prices are not guaranteed to line up by index. Empty lists are omitted
                // rather than stored empty.
                if (productIds.size > 0) {
                    bundle.putStringArrayList("ecom_cart_product_ids", productIds)
                }
                if (productNames.size > 0) {
                    bundle.putStringArrayList("ecom_cart_product_names", productNames)
                }
                if (primaryProdsPrices.size > 0) {
                    bundle.putStringArrayList("primary_prods_price", primaryProdsPrices)
                }
                if (secondaryProdsIds.size > 0) {
                    bundle.putStringArrayList(
                        "secondary_prod_ids_added",
                        secondaryProdsIds
                    )
                }
                if (secondaryProdsPrices.size > 0) {
                    bundle.putStringArrayList(
                        "secondary_prods_prices_added",
                        secondaryProdsPrices
                    )
                }
            }
        }
    }

    /**
     * Same cart split as buildCartProductsBundle, but values are stored as JSONArray for the
     * analytics payload.
     */
    fun buildAnalyticsMap() = HashMap<String, Any>().also { analyticsMap ->
        if (userRepository.pageVisitedList != null && userRepository.pageVisitedList.size > 0) {
            // "source_dpm" is added only when the visited-page list is non-null and non-empty.
            analyticsMap["source_dpm"] = JSONArray(userRepository.pageVisitedList)
        }
        cartPageData?.items?.let { items ->
            if (items.size > 0) {
                val productIds = arrayListOf<String>()
                val productNames = arrayListOf<String>()
                val primaryProdsPrices = arrayListOf<String>()
                val secondaryProdsIds = arrayListOf<String>()
                val secondaryProdsPrices = arrayListOf<String>()
                items.forEach {
                    val itemItem = it.item
                    val itemProduct = it.product
                    if (itemItem != null && itemProduct != null) {
                        if (itemItem.isBundleItem == true) {
                            secondaryProdsIds.add(itemProduct.id.toString())
                            secondaryProdsPrices.add(itemItem.price.toString())
                        } else {
                            itemProduct.parentLinkedProduct?.let {
                                productIds.add(it.toInt().toString())
                            }
                            itemProduct.productName?.let {
                                productNames.add(it)
                            }
                            itemProduct.sellingPrice?.let {
                                primaryProdsPrices.add(it)
                            }
                        }
                    }
                }
                if (productIds.size > 0) {
                    analyticsMap["ecom_cart_product_ids"] = JSONArray(productIds)
                }
                if (productNames.size > 0) {
                    analyticsMap["ecom_cart_product_names"] = JSONArray(productNames)
                }
                if (primaryProdsPrices.size > 0) {
                    analyticsMap["primary_prods_price"] = JSONArray(primaryProdsPrices)
                }
                if (secondaryProdsIds.size > 0) {
                    analyticsMap["secondary_prod_ids_added"] = JSONArray(secondaryProdsIds)
                }
                if (secondaryProdsPrices.size > 0) {
                    analyticsMap["secondary_prods_prices_added"] = JSONArray(secondaryProdsPrices)
                }
            }
        }
        // Runs after the cart block on purpose. Non-empty payment-item ids and names replace the
        // cart values under the same keys.
        processOrderData?.paymentItems?.let { paymentItems ->
            if (paymentItems.size > 0) {
                val productIds = arrayListOf<String>()
                val productNames = arrayListOf<String>()
                paymentItems.forEach {
                    it.metaData?.itemData?.let { itemData ->
                        productIds.add(itemData.productId.toString())
                        itemData.name?.let { name ->
                            productNames.add(name)
                        }
                    }
                }
                if (productIds.size > 0) {
                    analyticsMap["ecom_cart_product_ids"] = JSONArray(productIds)
                }
                if (productNames.size > 0) {
                    analyticsMap["ecom_cart_product_names"] = JSONArray(productNames)
                }
            }
        }
    }
}
