/*
 * Drives a quick-buy checkout sheet. It asks the server for a virtual cart, payment options and
 * order processing through coroutine flows launched in viewModelScope, and turns each result into
 * observable fields on QuickBuyState and one-shot events for the screen. Private FlowCollector
 * classes receive each Result2, hand a success to an on...Success method, and turn a failure into
 * an error code on apiErrorEvent. Shared state such as cartPageData, processOrderData,
 * bundleIndexMap, currentPaymentId and orderId links the steps: prepareCartUI stores the cart that
 * the bundle builders later read, and onProcessOrderSuccess stores the order data. Labels must be
 * loaded before the prepare methods fill their templates.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import analytics.AppAnalyticsDispatcher
import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import app.binding.AppLogger
import app.cart.CartRepositoryHelper
import app.date.DateFormatHelper
import app.ecommerce.ProductDisplayHelper
import app.util.AppSpecificUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.CartItem
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.Product
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.razorpay.Razorpay
import di.viewmodel.NameFlag
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import org.json.JSONArray
import org.json.JSONObject
import payment.order.OrderProcessor
import api.Result2
import androidx.databinding.ObservableField

/**
 * Holds the repositories and the API client used by every request. The screen reads state through
 * loadingStates, also exposed as uiState, and gets its click handlers through callbacks, a
 * QuickBuyEvents bound to this instance.
 */
class EcomQuickBuyBtViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiClient: LeanNutriApi
    ) : AndroidViewModel(application) {
    /**
     * The pending debounced quantity refresh, kept so that a newer tap can cancel it before its
     * delay ends.
     */
    private var delayedRefreshJob: kotlinx.coroutines.Job? = null

    /**
     * Debounces quantity changes. The first argument reaches apiCallToUpdateVirtualCartQuantity as
     * the new quantity and the second as the fallback that is restored on failure. Example: two
     * taps 300 ms apart, starting from quantity 3, first launch (4, 3) and then cancel it for (5,
     * 4). Only one request, for 5, is sent, and a failure restores 4, not 3.
     */
    private fun scheduleRefresh(bundleIndex: Int, quantity: Int) {
      // Cancelling the earlier job while it is still in its delay drops its request entirely.
      delayedRefreshJob?.cancel()
      delayedRefreshJob =
          viewModelScope.launch {
            delay(500) // Delay for 500ms before refreshing the data
            apiCallToUpdateVirtualCartQuantity(bundleIndex, quantity)
          }
    }

    private var onlineDiscount: Int? = null

    /**
     * Id of the payment item for a VIP subscription. onAddOrRemoveSubscriptionSuccess sets it, and
     * so does prepareCartUI when the cart holds a VIP product. A subscription error clears it, and
     * processOrderItems receives "" while it is null.
     */
    var orderId: String? = null

    var razorpay:Razorpay?=null

    // Loading states
    val loadingStates = QuickBuyState()

    // Callbacks
    val callbacks = QuickBuyEvents(this)

    // Existing LiveData
    val cartLiveData = SingleLiveEvent<Any?>()

    /**
     * Carries the string codes from the companion, raw server messages, and 401 messages prefixed
     * by API_ERROR_WITH_ACTION. PAYMENT_OPTIONS_DATA_FETCHED also travels here, as the success
     * signal of onPaymentOptionsDataSuccess.
     */
    val apiErrorEvent = SingleLiveEvent<Any?>()

    /**
     * Receives NameFlag values named SHOW_PROGRESS or HIDE_PROGRESS around each request.
     * getDiscountLabel hands out this same event.
     */
    val progressEvent = SingleLiveEvent<Any?>()

    /**
     * Gets the list built by CartRepositoryHelper.prepareCouponsData, through onCouponItemsLoaded.
     */
    var couponListLiveData = SingleLiveEvent<Any?>()

    /**
     * The last cart passed to prepareCartUI or prepareConfirmCodPageUI. buildCartBundle,
     * buildCartProductsBundle, buildAnalyticsMap, fetchOfferCouponsData and the two
     * payment-section refreshers read it, and all of them skip their cart work while it is null.
     */
    var cartPageData: CartPageData? = null

    /**
     * Set only by onProcessOrderSuccess. buildPaymentBundle, buildPaymentProductsBundle and
     * buildAnalyticsMap read it.
     */
    var processOrderData: ProcessOrderData? = null

    var maxQuantity: Int? = 5

    /**
     * Receives the CartPageData when virtualCartForQuickBuyDataSuccess finds the entered coupon
     * valid or finds no code entered.
     */
    val codAmountTemplate = SingleLiveEvent<Any?>()

    /**
     * Carries the refreshed CartPageData from onVirtualCartLoaded and
     * onAddOrRemoveSubscriptionSuccess.
     */
    val coinsLabel = SingleLiveEvent<Any?>()

    /**
     * Receives the ProcessOrderData of a successful order.
     */
    var amountField = SingleLiveEvent<Any?>()

    /**
     * Gets the merged bundle list built in onBundleListDataSuccess.
     */
    var bundleItemsLiveData = SingleLiveEvent<Any?>()

    /**
     * Receives the CartPageData after a bundle is added or removed.
     */
    var addBundleLiveData = SingleLiveEvent<Any?>()

    /**
     * Receives the list position of a removed bundle.
     */
    var removeBundleLiveData = SingleLiveEvent<Any?>()

    /**
     * Receives the bundle index after a bundle is added. getOfferBannerData and getNonCodTemplate
     * both return this same event.
     */
    var addressLiveData = SingleLiveEvent<Any?>()

    var pincodeLiveData = SingleLiveEvent<Any?>()

    var checkoutAmount = SingleLiveEvent<Any?>()

    var codFlag = SingleLiveEvent<Any?>()

    /**
     * Upper limit that toggleQty checks. It stays 10 until updateMaxCartQuantity recomputes it.
     */
    var maxCartQuantity: Int = 10

    /**
     * Payment id sent with every cart and bundle request. -1 is the unset value, and
     * apiCallToProcessTheOrder returns at once when it is handed -1.
     */
    var currentPaymentId: Int = -1

    /**
     * prepareCartUI passes this to apiCallToGetBundles as the cart item id. It stays -1 unless the
     * screen sets it.
     */
    var bundleType: Int = -1

    /**
     * Maps a bundle id to that bundle's position among the cart's bundles. It goes with every
     * virtual-cart and order request so the server keeps the chosen bundles. Example: bundles 7
     * and 9, in that order, give {7=0, 9=1}.
     */
    var bundleIndexMap: HashMap<Int, Int> = HashMap()

    /**
     * Sent as the query argument of processOrderItems; it starts empty.
     */
    private var currentQuery: String = ""

    /**
     * Success path of a quantity refresh, called from CartItemCollector. It ends the subtotal
     * loading state, publishes the new cart on coinsLabel, and then starts
     * fetchOtherPaymentOptions, which resets and reloads the payment-option flags.
     */
    private fun onVirtualCartLoaded(data: CartPageData?) {
      AppLogger.logInfo(
          "EcomQuickBuyBtViewModel",
          "virtualCartForQuickBuyDataSuccess() called with data: $data")
      loadingStates.subtotalState.set(false)
      coinsLabel.setValue(data)
      fetchOtherPaymentOptions()
    }

    private fun isSameValue(first: Int, second: Int): Boolean = first == second


    /**
     * Sets sameValueState to whether first equals second. With the default second of 1 it is true
     * only when the quantity is 1: 1 gives true and 3 gives false.
     */
    private fun publishSameValueState(first: Int, second: Int = 1) {
      loadingStates.sameValueState.set(isSameValue(first, second))
    }

    /**
     * Hides progress and publishes the coupon list for the coupon sheet.
     */
    private fun onCouponItemsLoaded(list: List<*>?) {
      AppLogger.logInfo("EcomQuickBuyBtViewModel", "onCouponItemsDataSuccess: $list")
      progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
      couponListLiveData.postValue(list)
      // An empty list turns couponsState off. A non-empty or null list leaves it unchanged, so
      // nothing in this method turns it on.
      if (list != null && list.size <= 0) {
        loadingStates.couponsState.set(false)
      }
    }

    /**
     * Builds fallback labels for en, hi and mr. Each language starts from the bundled JSON below
     * and then takes every key already stored for that language, so stored values win and bundled
     * keys only fill gaps. The merged map, including any other languages already stored, is
     * written back with setAllLanguagesMapping.
     */
    private fun loadFallbackTranslations() {
      val allLanguagesMapping = HashMap<String?, Map<String?, String?>?>()
      // A null stored mapping leaves the working map empty, so only the bundled texts end up
      // stored.
      if (userRepository.getAllLanguagesMapping() != null) {
        allLanguagesMapping.putAll(userRepository.getAllLanguagesMapping())
      }
      var enTranslations: HashMap<String?, String?>
      var hiTranslations: HashMap<String?, String?>
      var mrTranslations: HashMap<String?, String?>
      
      val enTrQuickBuyStr = "{\"BACK_BUTTON\":\"Back\",\"LABEL_ITEM_PRICE\":\"Item Price\",\"COINS_DISCOUNT\":\"Coins Discount\",\"DISCOUNT_WITH_COUPON\":\"₹{{discount}} off with Coupon\",\"DISCOUNT_WITH_COINS\":\"₹{{coins}} coins discount\",\"ESTIMATED_DELIVERY\":\"Delivery by {{date}}\",\"DISCOUNT_ON_ONLINE\":\"₹{{discount}} Online Discount\",\"DISCOUNT_ON_ONLINE_PAYMENT\":\"₹{{discount}} discount on online payment\",\"COD_NOT_AVAILABLE_TITLE\":\"COD not available at your location\",\"COD_NOT_AVAILABLE_SUB_TITLE\":\"In case you’re not satisfied with the product, get 100% refund to your bank account\",\"NO_COUPON_AVAILABLE\":\"No coupon available\",\"APPLY_COUPON\":\"Apply\",\"COINS_DISCOUNT_APPLIED\":\"Coins Discount Applied!\",\"COINS_DISCOUNT_ONLINE_PAYMENT\":\"₹{{coins}} Discount on online purchase\",\"COINS_NOT_APPLICABLE_ON\":\"Coins Not Applicable on {{payOption}}\",\"ECOM_FREE_DELIVERY\":\"FREE Delivery\",\"ADDRESS_CHANGES_SAVED\":\"Address Changes Saved\"}".trimIndent()
      val typeToken = object : TypeToken<HashMap<String?, String?>>() {}.type
      val gson = Gson()
      // Gson with the TypeToken above yields a HashMap, so the putAll below can add to it.
      enTranslations = gson.fromJson(enTrQuickBuyStr, typeToken)
      // Stored English keys overwrite the bundled ones. A stored BACK_BUTTON keeps its stored
      // value, while a key missing from storage gets the bundled text. The hi and mr blocks below
      // merge the same way.
      if (allLanguagesMapping.containsKey("en")) {
        val items = allLanguagesMapping["en"]
        if (items != null) {
          enTranslations.putAll(items)
        }
      }
      
      val hiTrQuickBuyStr = "{\"BACK_BUTTON\":\"पीछे जाएं \",\"LABEL_ITEM_PRICE\":\"उत्पादों की कीमत\",\"COINS_DISCOUNT\":\"कॉइन्स डिस्काउंट\",\"DISCOUNT_WITH_COUPON\":\"₹{{discount}} कूपन डिस्काउंट\",\"DISCOUNT_WITH_COINS\":\"₹{{coins}} कॉइन्स डिस्काउंट\",\"ESTIMATED_DELIVERY\":\"डिलीवरी होगी {{date}} तक\",\"DISCOUNT_ON_ONLINE\":\"₹{{discount}} ऑनलाइन डिस्काउंट\",\"DISCOUNT_ON_ONLINE_PAYMENT\":\"₹{{discount}} ऑनलाइन पेमेंट पर डिस्काउंट\",\"COD_NOT_AVAILABLE_TITLE\":\"आपके स्थान पर COD उपलब्ध नहीं है\",\"COD_NOT_AVAILABLE_SUB_TITLE\":\"यदि आप उत्पाद से संतुष्ट नहीं होते हैं, तो अपने बैंक खाते में 100% रिफंड पाएं\",\"NO_COUPON_AVAILABLE\":\"कोई कूपन उपलब्ध नहीं है\",\"APPLY_COUPON\":\"अप्लाई करें/ डिस्काउंट चुनें\",\"COINS_DISCOUNT_APPLIED\":\"कॉइन्स डिस्काउंट प्राप्त हुआ\",\"COINS_DISCOUNT_ONLINE_PAYMENT\":\"₹{{coins}} ऑनलाइन खरीदी पर डिस्काउंट\",\"COINS_NOT_APPLICABLE_ON\":\"{{payOption}} पर कॉइन्स डिस्काउंट नहीं मिलेगा!\",\"ECOM_FREE_DELIVERY\":\"फ्री डिलीवरी\",\"ADDRESS_CHANGES_SAVED\":\"पता परिवर्तन सहेजा गया\"}".trimIndent()
      hiTranslations = gson.fromJson(hiTrQuickBuyStr, typeToken)
      if (allLanguagesMapping.containsKey("hi")) {
        val items = allLanguagesMapping["hi"]
        if (items != null) {
          hiTranslations.putAll(items)
        }
      }
      
      val mrTrQuickBuyStr = "{\"BACK_BUTTON\":\"मागे जा\",\"LABEL_ITEM_PRICE\":\"उत्पादनाची किंमत\",\"COINS_DISCOUNT\":\"कॉईन्स डिस्काउंट\",\"DISCOUNT_WITH_COUPON\":\"₹{{discount}} कुपन डिस्काउंट\",\"DISCOUNT_WITH_COINS\":\"₹{{coins}} कॉईन्स डिस्काउंट\",\"ESTIMATED_DELIVERY\":\"डिलिव्हरी होईल {{date}} पर्यंत\",\"DISCOUNT_ON_ONLINE\":\"₹{{discount}} ऑनलाइन डिस्काउंट\",\"DISCOUNT_ON_ONLINE_PAYMENT\":\"₹{{discount}} ऑनलाइन पेमेंट वर डिस्काउंट\",\"COD_NOT_AVAILABLE_TITLE\":\"तुमच्या पत्त्यावर COD उपलब्ध नाही \",\"COD_NOT_AVAILABLE_SUB_TITLE\":\"तुम्ही उत्पादनावर समाधानी नसल्यास, तुमच्या बँक खात्यात 100% रिफंड मिळवा\",\"NO_COUPON_AVAILABLE\":\"कोणतेही कुपन उपलब्ध नाही\",\"APPLY_COUPON\":\"लागू करा / डिस्काउंट निवडा\",\"COINS_DISCOUNT_APPLIED\":\"कॉईन्स डिस्काउंट मिळाला\",\"COINS_DISCOUNT_ONLINE_PAYMENT\":\"₹{{coins}} ऑनलाइन खरीदी वर डिस्काउंट\",\"COINS_NOT_APPLICABLE_ON\":\"{{payOption}} वर कॉइन्स डिस्काउंट नाही मिळणार!\",\"ECOM_FREE_DELIVERY\":\"फ्री डिलिव्हरी\",\"ADDRESS_CHANGES_SAVED\":\"पत्ता बदल जतन केला\"}".trimIndent()
      mrTranslations = gson.fromJson(mrTrQuickBuyStr, typeToken)
      if (allLanguagesMapping.containsKey("mr")) {
        val items = allLanguagesMapping["mr"]
        if (items != null) {
          mrTranslations.putAll(items)
        }
      }
      // Replaces the three language entries with the merged maps. Entries for any other language
      // codes already present stay unchanged.
      allLanguagesMapping.put("en", enTranslations)
      allLanguagesMapping.put("hi", hiTranslations)
      allLanguagesMapping.put("mr", mrTranslations)
      // Persisting the map lets later getLanguageMappingData calls in loadLabels and
      // loadBackButtonLabel find these keys.
      userRepository.setAllLanguagesMapping(allLanguagesMapping)
    }

    var orderStatusEvent = SingleLiveEvent<Any?>()

    val refreshEvent = SingleLiveEvent<Any?>()

    /** The provider id of full (online) payment, from the payment sheet settings. */
    var fullPaymentProviderId: Int? = null

    val vipProductResponseLiveEvent = SingleLiveEvent<Product?>()

    val vipAddedLiveEvent = SingleLiveEvent<Any?>()

    val enableBundleCardClickLiveEvent = SingleLiveEvent<Int?>()

    /**
     * Handles the plus and minus buttons. Offline, it only posts API_ERROR_NO_INTERNET and leaves
     * the quantity alone. Online, it updates quantityState at once and schedules a debounced cart
     * refresh; if that refresh fails, the previous value is restored.
     */
    private fun toggleQty(increment: Boolean) {
        LogUtil.logDebugMessage("EcomQuickBuyBtViewModel", "toggleQty increment:$increment")
        if (isNetworkAvailable()) {
            var quantity: Int = loadingStates.quantityState.get()
            if (increment) {
                // At the limit no request is scheduled and ALERT_MAX_QUANTITY_REACHED is posted
                // instead.
                if (quantity == maxCartQuantity) {
                    apiErrorEvent.value = "ALERT_MAX_QUANTITY_REACHED"
                } else {
                    // Kotlin evaluates arguments left to right, so from quantity 3 this passes (4,
                    // 3): the new quantity, then the one to fall back to.
                    scheduleRefresh(++quantity, quantity - 1)
                }
            } else if (quantity > 1) {
                scheduleRefresh(--quantity, quantity + 1)
            } else {
                quantity = 1
            }
            // The new value is shown before the server answers. On failure, CartItemCollector or
            // the offline branch of apiCallToUpdateVirtualCartQuantity puts the fallback back.
            loadingStates.quantityState.set(quantity)
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * The limit is the smaller of the per-item preference (20 when the preference is empty) and
     * loadingStates.maxQuantity (0 when null). Example: preference "8" and maxQuantity 10 give 8.
     * A non-numeric preference makes toInt throw. The result is also stored in maxCartQuantity for
     * toggleQty.
     */
    fun updateMaxCartQuantity(): Int {
        maxCartQuantity = Math.min(
            if (userRepository.prefMaxEcomQtyPerItem.isNullOrEmpty()) 20
            else userRepository.prefMaxEcomQtyPerItem.toInt(),
            loadingStates.maxQuantity.get() ?: 0
        )
        // The message template gets the limit in place of @{maxQuantityAllowed}, e.g. 8.
        loadingStates.label("maxQuantityMessage").set(
            userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")
                .replace("@{maxQuantityAllowed}", maxCartQuantity.toString())
        )
        return maxCartQuantity
    }

    /**
     * Failure path of a quantity refresh. It restores the given quantity and ends the subtotal
     * loading state. Only a non-null throwable is logged and turned into an error code.
     */
    fun handleVirtualCartDataError(t: Throwable?, quantity: Int) {
        AppLogger.logInfo("EcomQuickBuyBtViewModel", "virtualCartForQuickBuyDataError()")
        AppLogger.logThrowable(t)
        loadingStates.quantityState.set(quantity)
        loadingStates.subtotalState.set(false)
        t?.let {
            AppLogger.logException(
                Exception(
                    "Custom Exception: virtualCartForQuickBuyDataError() ${it.localizedMessage}"
                )
            )
            // UnknownHostException means the host name could not be resolved, so it is reported as
            // no internet. Every other failure is reported as an app failure.
            apiErrorEvent.postValue(
                if (it is UnknownHostException) "API_ERROR_NO_INTERNET"
                else "API_ERROR_APP_FAILURE"
            )
        }
    }

    /**
     * Copies the pin code type and the COD and offer-service flags into the bundle. pinCodeData
     * must be non-null and have isCod set; otherwise the !! throws a NullPointerException. Both
     * callers here pass only non-null values.
     */
    private fun addPinCodeToBundle(pinCodeData: CheckPinCodeServiceabilityResponse?, data: Bundle) {
        data.putString("pincodeType", pinCodeData?.pinCodeType)
        data.putBoolean("is_cod", pinCodeData?.isCod!!)
        data.putBoolean("offerServicePincode", pinCodeData.offerServicePincode)
    }


    /**
     * Collects the order fields of processOrderData for the next payment step. Each key is written
     * only when its value is present, so with no processed order the bundle is empty.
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
            // final_amount is stored as an Int, while the COD amount goes in as a String under
            // codPayableAmount.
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
            addPinCodeToBundle(pinCodeData, bundle)
        }
        po?.hasServiceItems?.let {
            bundle.putBoolean("hasOnlyServiceItems", it)
        }
    }

    /**
     * Starts from the cart product lists. When the processed order has payment items, their ids
     * and names replace ecom_cart_product_ids and ecom_cart_product_names, while the price and
     * bundle keys stay as the cart set them.
     */
    fun buildPaymentProductsBundle() = Bundle().also { bundle ->
        bundle.putAll(buildCartProductsBundle())
        processOrderData?.paymentItems?.let { paymentItems ->
            if (paymentItems.size > 0) {
                val productIds = arrayListOf<String>()
                val productNames = arrayListOf<String>()
                paymentItems.forEach {
                    // An item without metaData or itemData adds nothing. An item without a name
                    // adds its id but no name, so the two lists can differ in length.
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
     * Splits the stored cart into primary and bundle (secondary) products. Items missing either
     * item or product are skipped. Each list is put only when it is non-empty, so an empty cart
     * gives an empty bundle.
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
                        // A bundle item records its product id and its item price. Any other item
                        // records the parent linked product id, the name and the selling price,
                        // each only when present.
                        if (itemItem.isBundleItem == true) {
                            secondaryProdsIds.add(itemProduct.id.toString())
                            secondaryProdsPrices.add(itemItem.price.toString())
                        } else {
                            itemProduct.parentLinkedProduct?.let {
                                // The parent linked product goes through toInt, so the id is
                                // written as a whole number.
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
     * Builds the same product lists as buildCartProductsBundle, but as JSONArray values for
     * analytics. It also adds source_dpm from the visited-page list when that list has entries.
     */
    fun buildAnalyticsMap() = HashMap<String, Any>().also { analyticsMap ->
        if (userRepository.pageVisitedList != null && userRepository.pageVisitedList.size > 0) {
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
        // As in buildPaymentProductsBundle, the processed order's payment items overwrite the
        // cart's ids and names whenever they yield any.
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

    /**
     * Set by onPaymentOptionsDataSuccess to the id of the first COD payment option.
     */
    var cartId: Int? = null

    /**
     * Fills the label map of loadingStates from the translation store. Several keys fall back to
     * bundled texts through UtilsV3.getScreenTranslationsWithFallback when the stored value is
     * blank. It must run before prepareCartUI, prepareConfirmCodPageUI and prepareVipCardUI, whose
     * templates read these labels through text() and would otherwise get "".
     */
    fun loadLabels() {
        // Load translations for quick buy labels

        loadingStates.label("labelDeliveryFree").set(
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("LABEL_DELIVERY_FREE")))
                userRepository.getLanguageMappingData("LABEL_DELIVERY_FREE")
            else UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_DELIVERY_FREE",
                userRepository,
                "{\"LABEL_DELIVERY_FREE\":\"FREE\"}",
                "{\"LABEL_DELIVERY_FREE\":\"फ्री\"}",
                "{\"LABEL_DELIVERY_FREE\":\"फ्री\"}"
            )
        )

        // paidUserFlag changes only when a user is present; with no user it keeps its earlier
        // value.
        dataManager.user?.let { user ->
            loadingStates.paidUserFlag.set(AppSpecificUtils.isPaidUser(user))
        }
        // Fall back to bundled labels when the item price label has no translation
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("LABEL_ITEM_PRICE"))) {
            loadFallbackTranslations()
        }
        loadingStates.label("payOnDeliveryPaymentOption").set(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_PAYMENT_OPTION"))
        loadingStates.label("labelQbPaymentFailed").set(userRepository.getLanguageMappingData("LABEL_QB_PAYMENT_FAILED"))
        loadingStates.label("couponNotApplicable").set(userRepository.getLanguageMappingData("COUPON_NOT_APPLICABLE"))
        loadingStates.label("coinsNotApplicable").set(userRepository.getLanguageMappingData("COINS_NOT_APPLICABLE"))
        loadingStates.label("btnPlaceOrder").set(userRepository.getLanguageMappingData("BTN_PLACE_ORDER"))
        loadingStates.label("btnPayOnlineAmount").set(userRepository.getLanguageMappingData("BTN_PAY_ONLINE_AMOUNT"))
        loadingStates.label("payOnlineCoinsBenefitText").set(userRepository.getLanguageMappingData("PAY_ONLINE_COINS_BENEFIT_TEXT"))
        loadingStates.label("payOnlineCoinsBenefitText10").set(userRepository.getLanguageMappingData("PAY_ONLINE_COINS_BENEFIT_TEXT_10"))
        loadingStates.label("confirmCodText").set(userRepository.getLanguageMappingData("CONFIRM_COD_TEXT"))
        loadingStates.label("btnConfirmCodPayment").set(userRepository.getLanguageMappingData("BTN_CONFIRM_COD_PAYMENT"))
        loadingStates.label("orConfirmCodOnline").set(userRepository.getLanguageMappingData("OR_CONFIRM_COD_ONLINE"))
        loadingStates.label("couponDiscountLabel").set(userRepository.getLanguageMappingData("COUPON_DISCOUNT_LABEL"))
        loadingStates.label("labelTotalAmount").set(userRepository.getLanguageMappingData("LABEL_TOTAL_AMOUNT"))
        loadingStates.label("genericPaymentFailedTitle").set(userRepository.getLanguageMappingData("GENERIC_PAYMENT_FAILED_TITLE"))
        loadingStates.label("genericPaymentFailedSubtitle").set(userRepository.getLanguageMappingData("GENERIC_PAYMENT_FAILED_SUBTITLE"))
        loadingStates.label("labelQuantity").set(userRepository.getLanguageMappingData("LABEL_QUANTITY"))
        loadingStates.label("coinsDiscount").set(userRepository.getLanguageMappingData("COINS_DISCOUNT"))
        loadingStates.label("labelDiscount").set(userRepository.getLanguageMappingData("LABEL_DISCOUNT"))
        loadingStates.label("discountWithCoupon").set(userRepository.getLanguageMappingData("DISCOUNT_WITH_COUPON"))
        loadingStates.label("discountWithCoins").set(userRepository.getLanguageMappingData("DISCOUNT_WITH_COINS"))
        loadingStates.label("estimatedDelivery").set(userRepository.getLanguageMappingData("ESTIMATED_DELIVERY"))
        loadingStates.label("discountOnOnline").set(userRepository.getLanguageMappingData("DISCOUNT_ON_ONLINE"))
        loadingStates.label("discountOnOnlinePayment").set(userRepository.getLanguageMappingData("DISCOUNT_ON_ONLINE_PAYMENT"))
        loadingStates.label("btnPayAmount").set(userRepository.getLanguageMappingData("BTN_PAY_AMOUNT"))
        loadingStates.label("codNotAvailableTitle").set(userRepository.getLanguageMappingData("COD_NOT_AVAILABLE_TITLE"))
        loadingStates.label("codNotAvailableSubTitle").set(userRepository.getLanguageMappingData("COD_NOT_AVAILABLE_SUB_TITLE"))
        loadingStates.label("noCouponAvailable").set(userRepository.getLanguageMappingData("NO_COUPON_AVAILABLE"))
        loadingStates.label("addressChangesSaved").set(userRepository.getLanguageMappingData("ADDRESS_CHANGES_SAVED"))
        loadingStates.label("descConnectWithExecutiveToPlaceOrder").set(userRepository.getLanguageMappingData("DESC_CONNECT_WITH_EXECUTIVE_TO_PLACE_ORDER"))
        loadingStates.label("labelCallExecutive").set(userRepository.getLanguageMappingData("LABEL_CALL_EXECUTIVE"))
        loadingStates.enabledFlag.set(userRepository.enableUpdateQtySectionEcomQuickBuy())

        // Set screen titles from translations
        loadingStates.label("priceDetailsTitle").set(
            userRepository.getLanguageMappingData("PRICE_DETAILS_TITLE")
        )
        loadingStates.label("priceItemsCountTitle").set(
            userRepository.getLanguageMappingData("PRICE_ITEMS_COUNT_TITLE")
        )
        loadingStates.label("itemsDiscountLabel").set(
            userRepository.getLanguageMappingData("ITEMS_DISCOUNT_LABEL")
        )
        loadingStates.label("deliveryLabel").set(
            userRepository.getLanguageMappingData("DELIVERY_LABEL")
        )
        loadingStates.label("fullPaymentOption").set(
            userRepository.getLanguageMappingData("FULL_PAYMENT_OPTION")
        )
        loadingStates.label("bundleDealDiscountLabel").set(
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("BUNDLE_DEAL_DISCOUNT_LABEL")))
                userRepository.getLanguageMappingData("BUNDLE_DEAL_DISCOUNT_LABEL")
            else
                UtilsV3.getScreenTranslationsWithFallback(
                    "BUNDLE_DEAL_DISCOUNT_LABEL",
                    userRepository,
                    "{\"BUNDLE_DEAL_DISCOUNT_LABEL\":\"Special Deal Discount\"}",
                    "{\"BUNDLE_DEAL_DISCOUNT_LABEL\":\"स्पेशल ऑफर डिस्काउंट\"}",
                    "{\"BUNDLE_DEAL_DISCOUNT_LABEL\":\"स्पेशल ऑफर डिस्काउंट\"}"
                )
        )

        // Order confirmation labels
        loadingStates.label("titleConfirmOrder").set(
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_CONFIRM_ORDER")))
                userRepository.getLanguageMappingData("TITLE_CONFIRM_ORDER")
            else UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_CONFIRM_ORDER",
                userRepository,
                "{\"TITLE_CONFIRM_ORDER\":\"Confirm Order\",\"PAY_ON_DELIVERY_AMOUNT\":\"Pay ₹{{amount}} cash on delivery\",\"PAY_ON_DELIVERY_AMOUNT_CONSENT\":\"I agree to pay ₹{{amount}} on delivery to the delivery partner via cash, PhonePe, Google Pay or UPI.\",\"PAY_ONLINE_BENEFIT_DISCOUNT\":\"Get ₹{{discount}} extra discount on this order\",\"PAY_ONLINE_NOW_MSG\":\"by paying online now\",\"PAY_ONLINE_AMOUNT\":\"Pay ₹{{amount}}\",\"DELIVERY_GUARANTEED\":\"100% delivery guaranteed\",\"TITLE_PRODUCT_DETAILS\":\"Product Details\",\"TITLE_ORDER_DETAILS\":\"Order Details\"}",
                "{\"TITLE_CONFIRM_ORDER\":\"ऑर्डर कंफर्म करें\",\"PAY_ON_DELIVERY_AMOUNT\":\"डिलीवरी पर ₹{{amount}} का भुगतान करें\",\"PAY_ON_DELIVERY_AMOUNT_CONSENT\":\"मैं सहमत हूं कि डिलीवरी पार्टनर को ₹{{amount}} नकद, PhonePe, Google Pay या UPI से दूंगा\",\"PAY_ONLINE_BENEFIT_DISCOUNT\":\"इस ऑर्डर पर ₹{{discount}} का अतिरिक्त डिस्काउंट पाएं\",\"PAY_ONLINE_NOW_MSG\":\"अभी ऑनलाइन भुगतान करें\",\"PAY_ONLINE_AMOUNT\":\"₹{{amount}} का भुगतान करें\",\"DELIVERY_GUARANTEED\":\"100% डिलीवरी की गारंटी\",\"TITLE_PRODUCT_DETAILS\":\"उत्पाद की जानकारी\",\"TITLE_ORDER_DETAILS\":\"ऑर्डर की जानकारी\"}",
                "{\"TITLE_CONFIRM_ORDER\":\"ऑर्डर कन्फर्म करा\",\"PAY_ON_DELIVERY_AMOUNT\":\"डदेय रक्कम ₹{{amount}} कॅश ऑन डीलिवरी\",\"PAY_ON_DELIVERY_AMOUNT_CONSENT\":\"डिलिव्हरी पार्टनरला कॅश, PhonePe, Google Pay किंवा UPI द्वारे डिलिव्हरीवर ₹{{amount}} देण्यास मी सहमत आहे.\",\"PAY_ONLINE_BENEFIT_DISCOUNT\":\"या ऑर्डरवर ₹{{discount}} अतिरिक्त सूट मिळवा\",\"PAY_ONLINE_NOW_MSG\":\"आता ऑनलाइन पेमेंट करून\",\"PAY_ONLINE_AMOUNT\":\"देय रक्कम ₹{{amount}}\",\"DELIVERY_GUARANTEED\":\"100% डीलिवरी गॅरंटी\",\"TITLE_PRODUCT_DETAILS\":\"उत्पादन तपशील\",\"TITLE_ORDER_DETAILS\":\"ऑर्डर तपशील\"}"
            )
        )

        // Body copy / values
        loadingStates.label("payOnDeliveryAmount").set(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_AMOUNT"))
        loadingStates.label("payOnDeliveryAmountConsent").set(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_AMOUNT_CONSENT"))
        loadingStates.label("payOnlineBenefitDiscount").set(userRepository.getLanguageMappingData("PAY_ONLINE_BENEFIT_DISCOUNT"))
        loadingStates.label("payOnlineNowMsg").set(userRepository.getLanguageMappingData("PAY_ONLINE_NOW_MSG"))
        loadingStates.label("payOnlineAmount").set(userRepository.getLanguageMappingData("PAY_ONLINE_AMOUNT"))
        loadingStates.label("deliveryGuaranteed").set(userRepository.getLanguageMappingData("DELIVERY_GUARANTEED"))

        // Headings / section labels
        loadingStates.label("titleProductDetails").set(userRepository.getLanguageMappingData("TITLE_PRODUCT_DETAILS"))
        loadingStates.label("titleOrderDetails").set(userRepository.getLanguageMappingData("TITLE_ORDER_DETAILS"))
        loadingStates.label("labelOr").set(userRepository.getLanguageMappingData("LABEL_OR"))
        // The value is an HTML fragment of <li> items with &ensp; entities and is passed on
        // unescaped. Its fallback bundle also defines the benefit and VIP status keys read below.
        loadingStates.label("vipBenefitsHtml").set(
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("VIP_BENEFITS_HTML")))
                userRepository.getLanguageMappingData("VIP_BENEFITS_HTML")
            else UtilsV3.getScreenTranslationsWithFallback(
                "VIP_BENEFITS_HTML",
                userRepository,
                "{\"VIEW_BENEFITS\":\"View benefits >\",\"SAVE_MORE_ON_THIS_ORDER\":\"Save ₹{{discount}} more on this order\",\"VIP_BENEFITS_HTML\":\"<li>&ensp;Unlimited video call with agri doctor</li><li>&ensp;Flat 5% off on all orders with VIP5 coupon</li><li>&ensp;Personalised crop calendar</li><li>&ensp;Extra 5% discount with GreenField coins</li><li>&ensp;Priority call/chat support</li>\",\"CONGRATULATIONS\":\"Congratulations!\",\"YOU_ARE_VIP_NOW\":\"You are a VIP user now\",\"SAVED_WITH_VIP\":\"You’ve saved ₹{{discount}} with VIP on this order\",\"SERVICE_DURATION\":\"Service duration :\",\"BUY_VIP\":\"Buy VIP\",\"RENEW_VIP\":\"Renew VIP\",\"REMOVE_VIP\":\"Remove\",\"VIP_EXPIRED\":\"VIP expired!\",\"VIP_EXPIRING_N_DAYS\":\"VIP expiring in {{n}} days!\",\"VIP_EXPIRING_TOMORROW\":\"VIP expiring tomorrow\",\"VIP_EXPIRING_TODAY\":\"VIP expiring today\"}",
                "{\"VIEW_BENEFITS\":\"फ़ायदे देखें >\",\"SAVE_MORE_ON_THIS_ORDER\":\"इस ऑर्डर पर ₹{{discount}} ज्यादा बचाएं\",\"VIP_BENEFITS_HTML\":\"<li>&ensp;कृषि डॉक्टर से असीमित वीडियो कॉल</li><li>&ensp;हर ऑर्डर पर VIP5 कूपन से 5% की छूट</li><li>&ensp;फसल के लिए पर्सनलाइज्ड कैलेंडर</li><li>&ensp;GreenField कॉइन्स से 5% की अतिरिक्त छूट</li><li>&ensp;कॉल/चैट सहायता</li>\",\"CONGRATULATIONS\":\"बधाई हो!\",\"YOU_ARE_VIP_NOW\":\"अब आप एक VIP यूज़र हैं\",\"SAVED_WITH_VIP\":\"आपने इस ऑर्डर पर VIP से ₹{{discount}} बचाए\",\"SERVICE_DURATION\":\"सेवा अवधि :\",\"BUY_VIP\":\"VIP खरीदें\",\"RENEW_VIP\":\"VIP रिन्यू करें\",\"REMOVE_VIP\":\"हटाएं\",\"VIP_EXPIRED\":\"VIP सेवा समाप्त हो गई!\",\"VIP_EXPIRING_N_DAYS\":\"VIP {{n}} दिनों में समाप्त हो जाएगा!\",\"VIP_EXPIRING_TOMORROW\":\"VIP कल समाप्त हो जाएगा!\",\"VIP_EXPIRING_TODAY\":\"VIP आज समाप्त हो जाएगा!\"}",
                "{\"VIEW_BENEFITS\":\"फायदे पहा >\",\"SAVE_MORE_ON_THIS_ORDER\":\"या ऑर्डरवर ₹{{discount}} अधिक वाचवा\",\"VIP_BENEFITS_HTML\":\"<li>&ensp;अ\u200dॅग्री डॉक्टरांसोबत अमर्याद व्हिडीओ कॉल</li><li>&ensp;VIP5 कूपनसह सर्व ऑर्डरवर फ्लॅट ५% सूट</li><li>&ensp;वैयक्तिक पीक कॅलेंडर</li><li>&ensp;GreenField कॉईन्ससह अतिरिक्त ५% सूट</li><li>&ensp; कॉल/चॅट सपोर्ट</li>\",\"CONGRATULATIONS\":\"अभिनंदन!\",\"YOU_ARE_VIP_NOW\":\"आपण आता VIP वापरकर्ता आहात\",\"SAVED_WITH_VIP\":\"या ऑर्डरवर VIP मुळे तुम्ही ₹{{discount}} वाचवले आहेत.\",\"SERVICE_DURATION\":\"सेवेचा कालावधी :\",\"BUY_VIP\":\"VIP खरेदी करा\",\"RENEW_VIP\":\"VIP पुन्हा सुरू करा\",\"REMOVE_VIP\":\"हटवा\",\"VIP_EXPIRED\":\"VIP सेवा संपली\",\"VIP_EXPIRING_N_DAYS\":\"VIP {{n}} दिवसांमध्ये संपणार आहे!\",\"VIP_EXPIRING_TOMORROW\":\"VIP उद्याचा संपणार आहे!\",\"VIP_EXPIRING_TODAY\":\"VIP आज संपणार आहे!\"}"
            )
        )
        loadingStates.label("viewBenefits").set(userRepository.getLanguageMappingData("VIEW_BENEFITS"))
        loadingStates.label("saveMoreOnThisOrder").set(userRepository.getLanguageMappingData("SAVE_MORE_ON_THIS_ORDER"))

        // VIP status labels
        loadingStates.label("congratulations").set(userRepository.getLanguageMappingData("CONGRATULATIONS"))
        loadingStates.label("youAreVipNow").set(userRepository.getLanguageMappingData("YOU_ARE_VIP_NOW"))
        loadingStates.label("savedWithVip").set(userRepository.getLanguageMappingData("SAVED_WITH_VIP"))
        loadingStates.label("serviceDuration").set(userRepository.getLanguageMappingData("SERVICE_DURATION"))
        loadingStates.label("buyVip").set(userRepository.getLanguageMappingData("BUY_VIP"))
        loadingStates.label("renewVip").set(userRepository.getLanguageMappingData("RENEW_VIP"))
        loadingStates.label("removeVip").set(userRepository.getLanguageMappingData("REMOVE_VIP"))
        loadingStates.label("vipExpired").set(userRepository.getLanguageMappingData("VIP_EXPIRED"))
        loadingStates.label("vipExpiringNDays").set(userRepository.getLanguageMappingData("VIP_EXPIRING_N_DAYS"))
        loadingStates.label("vipExpiringTomorrow").set(userRepository.getLanguageMappingData("VIP_EXPIRING_TOMORROW"))
        loadingStates.label("vipExpiringToday").set(userRepository.getLanguageMappingData("VIP_EXPIRING_TODAY"))
    }

    /**
     * Adds a bundle by requesting the cart with bundleId mapped to bundleIndex, together with
     * currentPaymentId, the current quantity and the entered coupon code. Offline, it only posts
     * API_ERROR_NO_INTERNET.
     */
    fun apiCallToAddBundleToVirtualCart(bundleId: Int, bundleIndex: Int) {
        AppLogger.logDebug(TAG, "apiCallToAddBundleToVirtualCart(): paymentId: $currentPaymentId, bundleId: $bundleId")
        if (isNetworkAvailable()) {
            // bundleMap is the same object as bundleIndexMap, so the new entry sits in the shared
            // map as soon as the request starts. apiCallToRemoveBundle, by contrast, works on a
            // copy. onAddBundleToVirtualCartSuccess later writes the same entry again.
            val bundleMap = bundleIndexMap
            bundleMap[bundleId] = bundleIndex
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            viewModelScope.launch {
                CartRepositoryHelper.updateCartWithBundle(
                    apiClient = apiClient,
                    paymentId = currentPaymentId,
                    bundleIndexMap = bundleMap,
                    productCount = uiState.quantityState.get()!!,
                    userRepository = userRepository,
                    appliedCoupon = loadingStates.couponCode.get(),
                ).collect(CartUpdateCollector(this@EcomQuickBuyBtViewModel, bundleId, bundleIndex))
            }
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }


    /**
     * Adds or removes a VIP subscription by refetching the quick-buy cart with paymentItemId as
     * the payment method tag. Unlike fetchVirtualCartForQuickBuy, it takes the payment id,
     * quantity and coupon from stored state rather than from arguments.
     */
    fun apiCallToAddOrRemoveSubscription(paymentItemId: String?) {
        AppLogger.logInfo(TAG, "apiCallToAddOrRemoveSubscription(): paymentItemId: $paymentItemId")
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                ProductDisplayHelper.fetchVirtualCartForQuickBuy(
                    apiClient = apiClient,
                    userRepository = userRepository,
                    paymentId = currentPaymentId,
                    productCount = uiState.quantityState.get(),
                    appliedCoupon = uiState.couponCode.get(),
                    bundleIndexMap = bundleIndexMap,
                    paymentMethodTag = paymentItemId,
                ).collect(CartResultCollector(this@EcomQuickBuyBtViewModel, paymentItemId))
            }
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Loads the cart for an explicit payment id, quantity and coupon, together with the current
     * bundle map; no payment method tag is sent.
     */
    fun fetchVirtualCartForQuickBuy(paymentIdParam: Int, quantity: Int, couponCode: String?) {
        AppLogger.logInfo(TAG, "fetchVirtualCartForQuickBuy(): paymentId: $paymentIdParam, quantity: $quantity, appliedCoupon: $couponCode")
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))
            viewModelScope.launch {
                ProductDisplayHelper.fetchVirtualCartForQuickBuy(
                    apiClient = apiClient,
                    userRepository = userRepository,
                    paymentId = paymentIdParam,
                    productCount = quantity,
                    appliedCoupon = couponCode,
                    bundleIndexMap = bundleIndexMap,
                    paymentMethodTag = null,
                ).collect(CartFetchCollector(this@EcomQuickBuyBtViewModel))
            }
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }


    /**
     * Runs only when bundling on quick buy is enabled. It calls removeCartItemById with the given
     * cart item id and hands bundleItemsFromCartList to the collector.
     */
    fun apiCallToGetBundles(cartItemId: Int, bundleItemsFromCartList: ArrayList<*>?) {
        AppLogger.logDebug(TAG, "apiCallToGetBundles(): enableBundlingOnQuickBuy: ${userRepository.isBundlingOnQuickBuy}, $cartItemId, bundleItemsFromCartListList: $bundleItemsFromCartList")
        if (userRepository.isBundlingOnQuickBuy) {
            if (isNetworkAvailable()) {
                if (loadingStates.bundlingState.get() != true) {
                    loadingStates.bundlingState.set(false)
                }
                viewModelScope.launch {
                    CartRepositoryHelper.removeCartItemById(
                        api = apiClient,
                        cartItemId = cartItemId,
                        userRepository = userRepository,
                    ).collect(ItemListCollector(this@EcomQuickBuyBtViewModel, bundleItemsFromCartList))
                }
            } else {
                // Offline, the bundle section is hidden and no error is posted.
                loadingStates.bundlingState.set(false)
            }
        }
    }

    /**
     * Places a cash-on-delivery order through OrderProcessor.processOrder with the pin code,
     * provider id and address id. Progress is shown first; offline, it posts API_ERROR_NO_INTERNET
     * instead.
     */
    fun apiCallToProcessCartCodOrder(pinCode: String?, paymentProviderId: String, addressId: Int?) {
        AppLogger.logInfo(TAG, "apiCallToProcessCartCodOrder(): pinCode: $pinCode paymentProviderId: $paymentProviderId")
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                OrderProcessor.processOrder(apiClient, pinCode, paymentProviderId, "", userRepository, addressId).collect(OrderProcessCollector(this@EcomQuickBuyBtViewModel))
            }
        } else {
            apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }


    /**
     * Fills the payment option, coupon and coins labels. Like loadLabels, it reads stored
     * translations, so those must be in place before the templates are used.
     */
    fun loadLabels2() {
        loadingStates.label("fullPaymentLabel").set(userRepository.getLanguageMappingData("FULL_PAYMENT_OPTION"))
        loadingStates.label("payOnDeliveryLabel").set(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_PAYMENT_OPTION"))
        loadingStates.couponTitleState.set(userRepository.getLanguageMappingData("DISCOUNT_COUPON_TITLE"))
        loadingStates.couponHintState.set(userRepository.getLanguageMappingData("LABEL_HINT_ENTER_COUPON"))
        loadingStates.couponSubmitState.set(userRepository.getLanguageMappingData("LABEL_COUPON_SUBMIT"))
        loadingStates.invalidCouponState.set(userRepository.getLanguageMappingData("LABEL_INVALID_COUPON_CODE"))
        loadingStates.label("proceedLabel").set(userRepository.getLanguageMappingData("BTN_PROCEED_TO_PAY"))
        loadingStates.label("coinsAppliedLabel").set(userRepository.getLanguageMappingData("COINS_DISCOUNT_APPLIED"))
        loadingStates.label("coinsOnlineLabel").set(userRepository.getLanguageMappingData("COINS_DISCOUNT_ONLINE_PAYMENT"))
        loadingStates.label("coinsNotApplicableLabel").set(userRepository.getLanguageMappingData("COINS_NOT_APPLICABLE_ON"))
    }

    /**
     * Makes sure BACK_BUTTON exists. A blank value triggers loadFallbackTranslations, which stores
     * the bundled labels, and the label is read afterwards so it picks up the fallback.
     */
    fun loadBackButtonLabel() {
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("BACK_BUTTON"))) {
            loadFallbackTranslations()
        }
        loadingStates.label("backLabel").set(userRepository.getLanguageMappingData("BACK_BUTTON"))
    }

    /**
     * Error path for adding a bundle. It hides progress and, for a non-null throwable, logs it and
     * posts either no-internet or app-failure. Nothing here takes the entry added by
     * apiCallToAddBundleToVirtualCart back out of bundleIndexMap.
     */
    fun onAddBundleToVirtualCartError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "addBundleToVirtualCartDataError")
        AppLogger.logThrowable(throwable)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        if (throwable != null) {
            val exception = Exception("Custom Exception: addBundleToVirtualCartDataError() ${throwable.localizedMessage}")
            AppLogger.logException(exception)
            if (throwable is UnknownHostException) {
                apiErrorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                apiErrorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }


    /**
     * Success path for adding a bundle. It records the mapping, publishes the cart and the index,
     * re-enables clicks on that bundle card, marks bundleAddedState and refetches payment options.
     */
    fun onAddBundleToVirtualCartSuccess(data: CartPageData?, bundleId: Int, bundleIndex: Int) {
        AppLogger.logDebug(TAG, "addBundleToVirtualCartDataSuccess: $data")
        bundleIndexMap[bundleId] = bundleIndex
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))
        addBundleLiveData.value = data
        // The index also goes to addressLiveData, the event that getOfferBannerData and
        // getNonCodTemplate return.
        addressLiveData.value = bundleIndex
        enableBundleCardClickLiveEvent.value = bundleIndex
        loadingStates.bundleAddedState.set(true)
        fetchOtherPaymentOptions()
    }

    /**
     * Clears orderId, so the next processOrderItems call sends "" instead of an id.
     */
    fun onAddOrRemoveSubscriptionError(throwable: Throwable?) {
        AppLogger.logInfo(TAG, "onAddOrRemoveSubscriptionError")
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

    /**
     * Stores orderIdParam as orderId for processOrderItems and publishes the cart. A non-null id
     * also fires vipAddedLiveEvent and, 300 ms later, refreshEvent. A null id clears orderId and
     * fires neither event.
     */
    fun onAddOrRemoveSubscriptionSuccess(data: CartPageData?, orderIdParam: String?) {
        AppLogger.logInfo(TAG, "onAddOrRemoveSubscriptionSuccess")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        orderId = orderIdParam
        coinsLabel.value = data
        fetchOtherPaymentOptions()
        if (orderIdParam != null) {
            vipAddedLiveEvent.value = true
            // The delayed refresh runs in viewModelScope, so it is cancelled if the view model is
            // cleared during the pause.
            viewModelScope.launch {
                // Signal the refresh after a short pause
                delay(300)
                refreshEvent.value = true
            }
        }
    }

    /**
     * A bundle list failure only hides the bundle section; no error is posted.
     */
    fun onBundleListDataError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onBundleListDataError")
        AppLogger.logThrowable(throwable)
        loadingStates.bundlingState.set(false)
    }


    /**
     * Appends the fetched bundles to the caller's list, so bundles already in the cart come first,
     * and then publishes the list. bundlingState is true only when the merged list has entries.
     */
    fun onBundleListDataSuccess(bundleList: ArrayList<Any>?, bundleItemsFromCartList: ArrayList<Any>) {
        AppLogger.logInfo(TAG, "onBundleListDataSuccess: $bundleList")
        if (bundleList != null) {
            bundleItemsFromCartList.addAll(bundleList)
        }
        bundleItemsLiveData.value = bundleItemsFromCartList
        loadingStates.bundlingState.set(bundleItemsFromCartList.size > 0)
    }

    /**
     * Error path for removing a bundle, built like onAddBundleToVirtualCartError. bundleIndexMap
     * is untouched because the removal request works on a copy.
     */
    fun onCallToRemoveBundleError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onCallToRemoveBundleError")
        AppLogger.logThrowable(throwable)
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

    private var couponCodeField: Job? = null

    var paymentOptionId: Int? = null

    /**
     * Returns addressLiveData, the event that receives the index of an added bundle.
     */
    fun getOfferBannerData(): SingleLiveEvent<Any?> {
        return addressLiveData
    }

    /**
     * Checked before every request. When it returns false, the calling method posts an error code
     * instead of starting the request.
     */
    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    /**
     * Posts the "with action" variants of the error codes. It ends paymentOptionsLoading in every
     * case, including a null throwable.
     */
    fun onVirtualCartError(throwable: Throwable?) {
        throwable?.let {
            if (throwable is UnknownHostException) {
                apiErrorEvent.postValue(ERROR_NO_INTERNET_WITH_ACTION)
            } else {
                apiErrorEvent.postValue(API_ERROR_WITH_ACTION)
            }
        }
        loadingStates.paymentOptionsLoading.set(false)
    }

    /**
     * HTTP status of a failed result. It is null for a success and for a failure that is not a
     * retrofit2.HttpException: a 401 response gives 401, and a timeout gives null.
     */
    private fun code(r: Result2<*>) = ((r as? Result2.Error)?.throwable as? retrofit2.HttpException)?.code()

    /**
     * The server's error message for a failure, or else the throwable's message. It is null for a
     * success.
     */
    private fun message(r: Result2<*>) = (r as? Result2.Error)?.let { it.errorMessage ?: it.throwable?.message }

    /**
     * Receives the payment-options result and clears the loading flag before anything else. A
     * success map goes to onPaymentOptionsDataSuccess. A 401 posts API_ERROR_WITH_ACTION, a space
     * and the message; any other failure posts the bare message, which may be null.
     */
    private inner class TranslationMapCollector(private val viewModel: EcomQuickBuyBtViewModel) :
        FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            loadingStates.paymentOptionsLoading.set(false)
            if (value is Result2.Success) {
                // The unchecked cast expects a map keyed by payment category, since
                // onPaymentOptionsDataSuccess reads its "full" and "cod" entries.
                viewModel.onPaymentOptionsDataSuccess(value.value as Map<String, Any?>)
            } else if (code(value) == 401) {
                viewModel.apiErrorEvent.postValue("$API_ERROR_WITH_ACTION ${message(value)}")
            } else {
                viewModel.apiErrorEvent.postValue(message(value))
            }
        }
    }

    /**
     * Requests the pending payment options. onVirtualCartLoaded, the bundle add and remove
     * successes, and onAddOrRemoveSubscriptionSuccess all call it. Online, it marks the options as
     * loading and not yet loaded. Offline, it posts ERROR_NO_INTERNET_WITH_ACTION and ends
     * loading.
     */
    fun fetchOtherPaymentOptions() {
        AppLogger.logDebug(TAG, "fetchOtherPaymentOptions()")
        if (isNetworkAvailable()) {
            loadingStates.paymentOptionsLoading.set(true)
            loadingStates.paymentOptionsLoaded.set(false)

            viewModelScope.launch {
                val flow = OrderProcessor.fetchPending(apiClient)
                flow.collect(TranslationMapCollector(viewModel = this@EcomQuickBuyBtViewModel))
            }
        } else {
            this.apiErrorEvent.postValue(ERROR_NO_INTERNET_WITH_ACTION)
            loadingStates.paymentOptionsLoading.set(false)
        }
    }

    /**
     * Derives flags from the first option of each category. If "full" has an option,
     * fullPaymentAvailable, couponApplicable and coinsApplicable come from it; otherwise all three
     * are false. "cod" works the same way for the COD flags, and also stores that option's id in
     * cartId and its extra-step setting. An empty map posts API_ERROR_WITH_ACTION instead.
     */
    fun onPaymentOptionsDataSuccess(map: Map<String, Any?>) {
        AppLogger.logInfo(TAG, "onPaymentOptionsDataSuccess: $map")
        if (map.isNotEmpty()) {
            // Offer Payment Category
            loadingStates.paymentOptionsLoading.set(false)
            loadingStates.paymentOptionsLoaded.set(true)

            val offersCategoryPaymentOptionsList = ArrayList<Any?>()
            // A missing key leaves the list empty, which takes the "not available" branch. An
            // element that is not a PaymentOption makes the cast below throw.
            val offersCategoryPaymentOptions = map["full"] as ArrayList<Any?>?
            if (offersCategoryPaymentOptions != null) {
                offersCategoryPaymentOptionsList.addAll(offersCategoryPaymentOptions)
            }

            if (offersCategoryPaymentOptionsList.size > 0) {
                loadingStates.fullPaymentAvailable.set(true)

                val paymentOption = offersCategoryPaymentOptionsList[0] as PaymentOption

                loadingStates.couponApplicable.set(paymentOption.isCouponApplicable)

                // Disable Coins
                if (loadingStates.confirmCodCheckbox.get() == true && paymentOption.isCoinsApplicable == true) {
                    // With the confirm-COD checkbox ticked, coins are turned off even when the
                    // option allows them. Example: checkbox true and isCoinsApplicable true give
                    // false, while checkbox false copies the option's value.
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
                cartId = paymentOption.id
                loadingStates.codCouponApplicable.set(paymentOption.isCouponApplicable)

                // The same rule for COD: with codConfirmCheckbox ticked and coins allowed,
                // codCoinsApplicable becomes false.
                if (loadingStates.codConfirmCheckbox.get() == true && paymentOption.isCoinsApplicable == true) {
                    loadingStates.codCoinsApplicable.set(false)
                } else {
                    loadingStates.codCoinsApplicable.set(paymentOption.isCoinsApplicable)
                }

                // Stored in the repository, so later steps can read whether the extra COD
                // confirmation step is on.
                userRepository.setConfirmCodStep(paymentOption.enableExtraStep)
            } else {
                loadingStates.codPaymentAvailable.set(false)

                loadingStates.codCoinsApplicable.set(false)
                loadingStates.codCouponApplicable.set(false)
            }
            // setValue is used here. The call comes from TranslationMapCollector inside
            // viewModelScope, whose dispatcher is the main thread.
            apiErrorEvent.setValue(PAYMENT_OPTIONS_DATA_FETCHED)
        } else {
            apiErrorEvent.postValue(API_ERROR_WITH_ACTION)
        }
    }

    /**
     * Checks the entered coupon code against the coupon the cart came back with. Example: entered
     * "SAVE10" with applied "SAVE10" is valid, so the entry is cleared and the cart goes to
     * codAmountTemplate. "SAVE10" with applied "WELCOME", or with no coupon at all, sets
     * couponInvalid and logs invalidCouponApplied. With nothing entered, the result counts as
     * valid.
     */
    fun virtualCartForQuickBuyDataSuccess(data: CartPageData) {
        AppLogger.logInfo(TAG, "virtualCartForQuickBuyDataSuccess() called with data: $data")
        AppLogger.logInfo(TAG, "onCouponSuccess: $data")
        progressEvent.postValue(NameFlag(HIDE_PROGRESS, true))
        // contains is a substring test, so an entered "SAVE" also matches an applied "SAVE10".
        data.appliedCoupon?.let { coupon ->
            // A coupon was applied; it is invalid when it differs from the entered code
            if (StringUtils.isNotBlank(loadingStates.couponCode.get()) && coupon.couponCode?.contains(
                    loadingStates.couponCode.get()!!
                ) != true
            ) {
                loadingStates.couponInvalid.set(true)
                //ANALYTICS-UPDATE
                AppAnalyticsDispatcher.dispatchEvent(
                    dataManager,
                    userRepository,
                    "QbCouponsFrag",
                    "invalidCouponApplied",
                    "",
                    bundleOf(Pair("couponCode", loadingStates.couponCode.get()))
                )
            } else {
                // Clearing the code on success leaves an empty field for the next one.
                loadingStates.couponCode.set("")
                loadingStates.couponInvalid.set(false)
                codAmountTemplate.setValue(data)
            }
        } ?: run {
            // No coupon was applied
            if (StringUtils.isNotBlank(loadingStates.couponCode.get())) {
                loadingStates.couponInvalid.set(true)
                //ANALYTICS-UPDATE
                AppAnalyticsDispatcher.dispatchEvent(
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
     * Coupon request failure. UnknownHostException posts no-internet. Any other throwable counts
     * as an invalid coupon and is logged to analytics with the entered code. A null throwable only
     * hides progress.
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
                AppAnalyticsDispatcher.dispatchEvent(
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
     * Receives the quantity refresh result and clears the subtotal loader first. A success goes to
     * onVirtualCartLoaded. A failure restores fallBackQuantity and posts the message. This
     * collector has no separate 401 branch.
     */
    private inner class CartItemCollector(
        private val viewModel: EcomQuickBuyBtViewModel,
        private val fallBackQuantity: Int
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            viewModel.loadingStates.subtotalState.set(false)
            if (value is Result2.Success) {
                // A 200 response with null cartPageData throws here. The refreshed cart is published and
                // its payment options fetched (the top-level CartItemCollector's dispatchVirtualCartLoaded).
                viewModel.onVirtualCartLoaded(value.value as CartPageData)
            } else {
                viewModel.loadingStates.quantityState.set(fallBackQuantity)
                viewModel.apiErrorEvent.postValue(message(value))
            }
        }
    }

    /**
     * Requests the cart at the new quantity with the current bundle map and payment id.
     * subtotalState stays true while the request runs. Offline, it restores fallBackQuantity at
     * once and posts API_ERROR_NO_INTERNET.
     */
    fun apiCallToUpdateVirtualCartQuantity(quantity: Int, fallBackQuantity: Int) {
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
                val flow = CartRepositoryHelper.getVirtualCart(bundleIndexMap, userRepository, apiClient, currentPaymentId, null, quantity)
                flow.collect(CartItemCollector(viewModel = this@EcomQuickBuyBtViewModel, fallBackQuantity))
            }
        } else {
            loadingStates.quantityState.set(fallBackQuantity)
            apiErrorEvent.postValue(API_ERROR_NO_INTERNET)
        }
    }

    /**
     * Receives the result of a bundle removal and hides progress first. A success is passed, with
     * the bundle id and position, to onCallToRemoveBundleSuccess. Otherwise it posts the 401 or
     * plain message and leaves bundleIndexMap as it was.
     */
    private inner class CartRefreshCollector(
        private val viewModel: EcomQuickBuyBtViewModel,
        private val bundleId: Int,
        private val position: Int
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            viewModel.progressEvent.postValue(NameFlag(HIDE_PROGRESS, false))
            if (value is Result2.Success) {
                viewModel.onCallToRemoveBundleSuccess(
                    value.value as CartPageData,
                    bundleId,
                    position
                )
            } else if (code(value) == 401) {
                viewModel.apiErrorEvent.postValue("$API_ERROR_WITH_ACTION ${message(value)}")
            } else {
                viewModel.apiErrorEvent.postValue(message(value))
            }
        }
    }

    /**
     * Removes a bundle by requesting the cart without it. bundleIndexMap changes only in
     * onCallToRemoveBundleSuccess, after the server answers.
     */
    fun apiCallToRemoveBundle(bundleId: Int, position: Int) {
        AppLogger.logDebug(
            TAG,
            "apiCallToRemoveBundle(): paymentId: $currentPaymentId, bundleId: $bundleId"
        )
        if (isNetworkAvailable()) {
            // bundleMap is a copy of bundleIndexMap, so the bundle leaves bundleIndexMap only
            // once the request succeeds.
            val bundleMap = HashMap(bundleIndexMap)
            bundleMap.remove(bundleId)
            progressEvent.postValue(NameFlag(SHOW_PROGRESS, false))
            viewModelScope.launch {
                val flow = CartRepositoryHelper.getVirtualCart(bundleMap, userRepository, apiClient, currentPaymentId, null, uiState.quantityState.get())
                flow.collect(CartRefreshCollector(viewModel = this@EcomQuickBuyBtViewModel, bundleId, position))
            }
        } else {
            apiErrorEvent.postValue(API_ERROR_NO_INTERNET)
        }
    }

    /**
     * Finishes a removal. It drops the bundle from the map, publishes the cart, signals the
     * position both for removal and for re-enabling its card, and then refetches payment options.
     * Other bundles keep their indexes: removing 7 from {7=0, 9=1} leaves {9=1}.
     */
    fun onCallToRemoveBundleSuccess(
        cartPageData: CartPageData,
        bundleId: Int,
        position: Int
    ) {
        AppLogger.logDebug(TAG, "onCallToRemoveBundleSuccess: $cartPageData")

        // The bundle leaves the shared map here, once the refreshed cart has arrived.
        bundleIndexMap.remove(bundleId)

        progressEvent.postValue(NameFlag(HIDE_PROGRESS, false))

        addBundleLiveData.setValue(cartPageData)
        removeBundleLiveData.setValue(position)
        enableBundleCardClickLiveEvent.setValue(position)

        fetchOtherPaymentOptions()
    }

    /**
     * Receives the order result. A success goes to onProcessOrderSuccess, and a 401 posts the
     * "with action" message. Any other failure is wrapped in a new Throwable, with "Technical
     * failure" as the text when there is no message. That Throwable is not an
     * UnknownHostException, so onProcessOrderError posts API_ERROR_APP_FAILURE.
     */
    private inner class PaymentOrderCollector(private val viewModel: EcomQuickBuyBtViewModel) :
        FlowCollector<Result2<*>> {
        override suspend fun emit(payment: Result2<*>) {
            viewModel.progressEvent.postValue(NameFlag(HIDE_PROGRESS, true))
            if (payment is Result2.Success) {
                viewModel.onProcessOrderSuccess(payment.value as ProcessOrderData)
            } else if (code(payment) == 401) {
                viewModel.apiErrorEvent.postValue("$API_ERROR_WITH_ACTION ${message(payment)}")
            } else {
                viewModel.onProcessOrderError(
                    Throwable(
                        message(payment) ?: "Technical failure"
                    )
                )
            }
        }
    }

    /**
     * Processes the order with the given payment and provider ids, the bundle map, orderId and the
     * number of coins to use.
     */
    fun apiCallToProcessTheOrder(
        paymentId: Int,
        paymentProviderId: String,
        coinsToUse: Int?
    ) {
        AppLogger.logInfo(
            TAG,
            "apiCallToProcessTheOrder(): paymentId: $paymentId paymentProviderId: $paymentProviderId"
        )
        // -1 is the unset payment id. The method returns before the network check, so no progress
        // or error is shown.
        if (paymentId == -1) {
            return
        }
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag(SHOW_PROGRESS, true))
            viewModelScope.launch {
                // A null orderId is sent as "".
                val flow = OrderProcessor.processOrderItems(
                    apiClient,
                    paymentId,
                    paymentProviderId,
                    currentQuery,
                    bundleIndexMap,
                    userRepository,
                    orderId ?: "",
                    coinsToUse
                )
                flow.collect(PaymentOrderCollector(viewModel = this@EcomQuickBuyBtViewModel))
            }
        } else {
            apiErrorEvent.postValue(API_ERROR_NO_INTERNET)
        }
    }

    /**
     * Keeps the processed order for the payment and analytics builders and publishes it on
     * amountField.
     */
    fun onProcessOrderSuccess(processOrder: ProcessOrderData) {
        AppLogger.logInfo(TAG, "onProcessOrderSuccess: $processOrder")
        progressEvent.postValue(NameFlag(HIDE_PROGRESS, true))
        processOrderData = processOrder
        amountField.setValue(processOrder)
    }

    /**
     * Order failure. Progress is hidden in every case; only a non-null throwable is logged and
     * mapped to no-internet or app-failure.
     */
    fun onProcessOrderError(throwable: Throwable?) {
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

    /**
     * Builds the coupon list from the stored cart's available coupons and its applied coupon. With
     * no stored cart nothing happens, not even a progress change.
     */
    fun fetchOfferCouponsData() {
        AppLogger.logDebug(TAG, "fetchOfferCouponsData")
        cartPageData?.let {
            val list = CartRepositoryHelper.prepareCouponsData(
                it.availableCouponData,
                userRepository,
                it.appliedCoupon
            )
            onCouponItemsLoaded(list)
        }
    }

    /**
     * Fills saveMoreText from the saveMoreOnThisOrder label. prepareCartUI calls it with the
     * cart's savings coins or its online payment discount. loadLabels must have run first, because
     * an unloaded label gives "".
     */
    fun prepareSaveMoreTextForCodSection(coins: Int) {
        AppLogger.logInfo(TAG, "prePareSaveMoreTextForCodSection() ")
        // Up to 10 coins uses saveMoreTemplate, more uses saveMoreTemplateDefault. Both replace
        // "{{discount}}", so with coins = 5 the placeholder becomes "5".
        if (coins <= 10) {
            loadingStates.saveMoreText.set(
                loadingStates.text("saveMoreOnThisOrder").replace("{{discount}}", coins.toString())
            )
        } else {
            loadingStates.saveMoreText.set(
                loadingStates.text("saveMoreOnThisOrder").replace("{{discount}}", coins.toString())
            )
        }
    }


    /**
     * Cancels the coupon job only while it is active; a null or finished job is left alone.
     */
    fun cancelJob() {
        couponCodeField?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    private val discountLabel: SingleLiveEvent<Any> = SingleLiveEvent()

    private var vipProductLiveData: SingleLiveEvent<Any> = SingleLiveEvent()

    private var vipPaymentFormData: SingleLiveEvent<Any> = SingleLiveEvent()

    private var coin_used: Int = 0

    /**
     * Fills the COD confirmation page from the cart and stores the cart as cartPageData. A VIP
     * product in the cart sets the VIP title and price. The amounts, delivery charge, online
     * discount, buttons and consent text come from the cart, using templates loaded by loadLabels.
     */
    fun prepareConfirmCodPageUI(cartPageData: CartPageData): Unit {
        this.cartPageData = cartPageData
        cartPageData.items?.forEach({ item ->
            val product = item.product
            if ((product != null)) {
                AppLogger.logDebug(TAG, "prepareConfirmCodPageUI: " + product)
                // This method only ever sets isVipProduct to true; prepareCartUI is where it is
                // reset.
                if ((product.isVipProduct == true)) {
                    loadingStates.isVipProduct.set(true)
                    loadingStates.productTitle.set(product.title(userRepository.getLanguageCode()))
                    loadingStates.vipAmount.set(product.sellingPrice?.let { UtilsV3.formatNumber(it.toDouble()) })
                }
            }
        })
        loadingStates.specialDealDiscount.set(cartPageData.specialDealDiscount)
        // {{number}} becomes totalQuantity, e.g. 3. A null quantity becomes the text "null"
        // through string concatenation.
        loadingStates.cartTitle.set(loadingStates.text("priceItemsCountTitle").replace("{{number}}", "" + cartPageData.totalQuantity))
        loadingStates.cartTotalAmount.set(cartPageData.totalAmount)
        loadingStates.ecomTotalDiscount.set(cartPageData.ecomTotalDiscountAmount)
        loadingStates.ecomCouponDiscount.set(cartPageData.ecomCouponTotalDiscountAmount)
        val strikeDeliveryCharge = cartPageData.strikeDeliveryCharge
        // A struck delivery charge above zero is shown in place of the normal charge: "40" shows
        // 40 and flags the discount. A null or "0" struck charge shows deliveryCharge instead, or
        // "0" when that is null as well.
        val isDeliveryDiscount = strikeDeliveryCharge != null && strikeDeliveryCharge.toInt() > 0
        val strikeDeliveryChargeStr = if (isDeliveryDiscount) strikeDeliveryCharge?.toInt().toString() else "0"
        loadingStates.isDeliveryDiscount.set(isDeliveryDiscount)
        if (isDeliveryDiscount) {
            loadingStates.cartDeliveryCharge.set(strikeDeliveryChargeStr)
        } else {
            loadingStates.cartDeliveryCharge.set(cartPageData.deliveryCharge ?: "0")
        }

        loadingStates.payableAmount.set(cartPageData.finalAmountCod)
        // Each of these templates replaces {{amount}} with finalAmountCod. Calling toString on a
        // null amount gives the text "null".
        loadingStates.nonCodAmount.set(loadingStates.text("btnPayOnlineAmount").replace("{{amount}}", cartPageData.finalAmountCod.toString()))
        loadingStates.text("btnConfirmCodPayment").replace("{{amount}}", cartPageData.finalAmountCod.toString()).also { loadingStates.confirmCodPaymentAmount.set(it) }
        // The consent checkbox text names the cash amount, e.g. "I agree to pay ₹450 on delivery ...".
        loadingStates.codConsentText.set(loadingStates.text("payOnDeliveryAmountConsent").replace("{{amount}}", cartPageData.finalAmountCod.toString()))

        val onlinePaymentDiscount = cartPageData.onlinePaymentDiscount
        if (onlinePaymentDiscount != null) {
            // A positive discount flags hasOnlinePaymentDiscount, and any non-zero discount fills
            // the discount text. Example: 20 sets both, while 0 sets the flag false and leaves the
            // text unchanged. A null discount changes neither.
            val discount: Int = onlinePaymentDiscount.toInt()
            var hasDiscount = false
            if (discount > 0) {
                hasDiscount = true
            }
            loadingStates.hasOnlinePaymentDiscount.set(hasDiscount)
            if (discount != 0) {
                loadingStates.cartOnlinePaymentDiscount.set(loadingStates.text("discountOnOnlinePayment").replace("{{discount}}",cartPageData.onlinePaymentDiscount.toString()))
            }
        }

        loadingStates.finalAmount.set(loadingStates.text("btnPayAmount").replace("{{amount}}", cartPageData.finalAmount.toString()))
        // The checkbox state is read from the repository.
        loadingStates.isConfirmCodCheckboxChecked.set(userRepository.confirmCodCheckbox)
        val appliedCoupon = cartPageData.appliedCoupon
        if (appliedCoupon != null) {
            loadingStates.couponCode.set(appliedCoupon.couponCode)
            // An applied coupon counts as applied only if isCouponValidForCod is already true;
            // nothing in this method sets that flag.
            loadingStates.isCouponApplied.set(loadingStates.isCouponValidForCod.get())
        }
        // With coins selected, the COD coin count is shown; otherwise "0".
        if ((loadingStates.isCoinsSelected.get() == true)) {
            loadingStates.coinsProductVariant.set(cartPageData.codPaymentCoins.toString())
        } else {
            loadingStates.coinsProductVariant.set("0")
        }
    }

    /**
     * Returns progressEvent itself, so observers receive the SHOW_PROGRESS and HIDE_PROGRESS
     * flags.
     */
    fun getDiscountLabel(): SingleLiveEvent<Any?>{
        return this.progressEvent
    }


    /**
     * Switches the shared amount, coins and coupon fields to the COD view of the stored cart.
     * prepareDiscountSectionForOnlinePayment does the same for online payment. Nothing happens
     * while cartPageData is null.
     */
    fun refreshCodPaymentSection(){
        if (this.cartPageData != null) {
            cartPageData?.let { cartPageData : CartPageData ->
                loadingStates.payableAmount.set(cartPageData.finalAmountCod)
                loadingStates.coinsProductVariant.set(cartPageData.codPaymentCoins.toString())
                // The benefit text replaces {{coins}} with the whole-number coin count, e.g. 25. A
                // null count leaves the text as it was.
                cartPageData.codPaymentCoins?.let { codPaymentCoins ->
                    loadingStates.coins.set(
                        loadingStates.text("payOnlineCoinsBenefitText").replace(
                            "{{coins}}",
                            codPaymentCoins.toInt().toString()
                        )
                    )
                }
                // With no applied coupon, the code and the applied flag are cleared, so a coupon
                // shown for the other payment mode does not linger.
                if (cartPageData.appliedCoupon != null) {
                    loadingStates.couponCode.set(cartPageData.appliedCoupon!!.couponCode)
                    loadingStates.isCouponApplied.set(loadingStates.isCouponValidForCod.get())
                } else {
                    loadingStates.couponCode.set("")
                    loadingStates.isCouponApplied.set(false)
                }
            }
        }
    }

    /**
     * Online counterpart of refreshCodPaymentSection: it uses finalAmount, coinsUsed and
     * isCouponValidForOnline instead of the COD values.
     */
    fun prepareDiscountSectionForOnlinePayment(){
        AppLogger.logDebug(TAG , "prepareDiscountSectionForOnlinePayment()")
        if (cartPageData != null) {
            cartPageData?.let { cartPageData->
                loadingStates.payableAmount.set(cartPageData.finalAmount)
                var coinsUsed = cartPageData.coinsUsed
                loadingStates.coinsProductVariant.set(coinsUsed)
                // A null coinsUsed sets the coins text to null instead of keeping the old text.
                loadingStates.coins.set(coinsUsed?.let {
                    loadingStates.text("payOnlineCoinsBenefitText").replace("{{coins}}", it)
                })
                if (cartPageData.appliedCoupon != null) {
                    loadingStates.couponCode.set(cartPageData.appliedCoupon?.couponCode)
                    loadingStates.isCouponApplied.set(loadingStates.isCouponValidForOnline.get())
                } else {
                    loadingStates.couponCode.set("")
                    loadingStates.isCouponApplied.set(false)
                }
            }
        }
    }

    /**
     * Fills the summary sheet from a fresh cart and stores the cart as cartPageData. One walk over
     * the items finds the VIP product, the main item's quantity and stock, and the bundles. It
     * then sets up the VIP card, discounts, banner and amounts, and ends by rebuilding the coupon
     * list. With skipBundles, bundles are still formatted, but bundleIndexMap, the offer flag and
     * the bundle fetch are left alone.
     */
    fun prepareCartUI(cartPageData: CartPageData, skipBundles: Boolean){
        this.cartPageData = cartPageData
        loadingStates.specialDealDiscount.set(cartPageData.specialDealDiscount)
        loadingStates.cartTitle.set(loadingStates.text("priceItemsCountTitle").replace("{{number}}", "" + cartPageData.totalQuantity))
        loadingStates.cartTotalAmount.set(cartPageData.totalAmount)
        loadingStates.ecomTotalDiscount.set(cartPageData.ecomTotalDiscountAmount)
        val strikeDeliveryCharge = cartPageData.strikeDeliveryCharge
        val isDeliveryDiscount = strikeDeliveryCharge != null && strikeDeliveryCharge.toInt() > 0
        val strikeDeliveryChargeStr = if (isDeliveryDiscount) strikeDeliveryCharge?.toInt().toString() else "0"
        loadingStates.isDeliveryDiscount.set(isDeliveryDiscount)
        if (isDeliveryDiscount) {
            loadingStates.cartDeliveryCharge.set(strikeDeliveryChargeStr)
        } else {
            loadingStates.cartDeliveryCharge.set(cartPageData.deliveryCharge ?: "0")
        }

        // i counts bundle items only, so it is each bundle's position among the bundles, not among
        // all items.
        var i = 0
        val bundleList = ArrayList<BundleItemNetworkEntity>()
        var vipProduct: Product? = null
        // Reset before the walk, so a cart without a VIP product clears the VIP card state left by
        // an earlier cart.
        loadingStates.isVipProduct.set(false)
        cartPageData.items?.forEach({ item: CartItem ->
            if ((item.item != null)) {
                val product = item.product
                // The VIP check comes before the bundle test. The VIP product's payment item id,
                // as text, becomes orderId for processOrderItems.
                if (product != null && product.isVipProduct == true) {
                    loadingStates.isVipProduct.set(true)
                    vipProduct = item.product
                    val paymentItemId: Int? = item.product?.paymentItem?.id
                    orderId = paymentItemId.toString()
                } else if (item.item?.isBundleItem == false) {
                    val quantityStr = item.quantity
                    quantityStr?.let{quantity->
                        val quantity = quantity.toInt()
                        loadingStates.quantitySelectedState.set(quantity)
                    }
                    // Runs for every non-bundle item. When the quantity is null it reuses the
                    // value already in state, and the last such item decides the quantity and the
                    // stock maximum. (The one-argument call checks whether the quantity is 1; a
                    // virtual-cart refresh here would reload this cart without end.)
                    loadingStates.quantitySelectedState.get()?.let { publishSameValueState(it) }
                    item.product?.let {
                        // Each main item overwrites the stock limit, so the last one decides it.
                        loadingStates.productStockMaxQuantity.set(it.stockAvailable)
                    }
                } else {
                    val bundle = item.bundle
                    bundle?.let { bundle->
                        bundle.isClickable = true
                        bundle.priceApp = bundle.priceApp?.let { priceApp->
                            UtilsV3.formatNumber(priceApp.toDouble())
                        }
                        bundle.productTitle = bundle.title(userRepository.getLanguageCode())
                        val secondaryProduct = bundle.secondaryProduct
                        secondaryProduct?.let { secondaryProduct->
                            secondaryProduct.price = secondaryProduct.price?.let { price->
                                UtilsV3.formatNumber(price.toDouble())
                            }
                            secondaryProduct.icon =
                                if (!secondaryProduct.images.isNullOrEmpty()) secondaryProduct.images?.get(
                                    0
                                )?.mediaUrl else ""
                        }
                        // Bundles already in the cart are marked as selected and keep their cart
                        // item id for a later removal.
                        bundle.isSelected = true
                        bundle.cartItemId = item.id
                        bundleList.add(bundle)
                        if (!skipBundles) {
                            // Example: bundles with ids 7 and 9, in that order, store {7=0, 9=1}
                            // and turn on the bundle offer flag.
                            bundleIndexMap[bundle.id] = i
                            loadingStates.isBundleOfferAvailable.set(true)
                        }
                        i++
                    }
                }
            }
        })
        if (!skipBundles) {
            // The selected bundles are handed over, so the fetched ones are appended after them in
            // onBundleListDataSuccess.
            apiCallToGetBundles(this.bundleType, bundleList)
        }
        // The VIP card uses the cart's own VIP item when one was found, and the cart's vipProduct
        // otherwise.
        prepareVipCardUI(
            cartPageData,
            if ((loadingStates.isVipProduct.get() == true)) vipProduct else cartPageData.vipProduct
        )
        // The e-commerce discount section shows only when the selling-price total differs from
        // totalAmount.
        loadingStates.ecomSectionShow.set(cartPageData.ecomTotalSellingPrice != cartPageData.totalAmount)
        loadingStates.ecomCouponDiscount.set(cartPageData.ecomCouponTotalDiscountAmount)
        loadingStates.cartOrderSpecialDiscount.set(cartPageData.ecomCouponTotalDiscountAmount?.let {
            loadingStates.text("bundleDealDiscountLabel").replace("{{discount}}", it)
        })
        // Fills the payable amount, coins and coupon fields for online payment from the cart just
        // stored.
        prepareDiscountSectionForOnlinePayment()
        val onlinePaymentDiscount = cartPageData.onlinePaymentDiscount
        if (onlinePaymentDiscount != null) {
            // An online payment discount of 0 hides the top banner. A non-zero discount fills both
            // banner lines from their templates. A null discount leaves the banner as it was.
            if (onlinePaymentDiscount.toInt() == 0) {
                loadingStates.isTopBannerEnabled.set(false)
            } else {
                loadingStates.isTopBannerEnabled.set(true)
                loadingStates.text("discountOnOnline").replace("{{discount}}", cartPageData.onlinePaymentDiscount.toString()).also{loadingStates.topBannerPrimaryText.set(it)}
                loadingStates.text("payOnlineBenefitDiscount").replace("{{discount}}", cartPageData.onlinePaymentDiscount.toString()).also{loadingStates.topBannerSecondaryText.set(it)}
            }
        }

        loadingStates.totalAmount.set(cartPageData.totalAmount)
        loadingStates.cartFinalAmount.set(cartPageData.finalAmount)
        // The online button uses finalAmount, while the COD texts use finalAmountCod; for example,
        // 500 is shown for online payment and 520 for payment on delivery.
        loadingStates.onlinePaymentAmount.set(loadingStates.text("payOnlineAmount").replace("{{amount}}", cartPageData.finalAmount.toString()))
        loadingStates.text("payOnDeliveryAmount").replace("{{amount}}", cartPageData.finalAmountCod.toString()).also{loadingStates.codPaymentAmount.set(it)}
        loadingStates.codAmount.set(cartPageData.finalAmountCod.toString())
        loadingStates.prepaidAmount.set(loadingStates.text("payOnDeliveryAmountConsent").replace("{{amount}}", cartPageData.finalAmountCod.toString()))

        // Save-more text: an applied coupon with no provider type uses totalSavingsCoins when that
        // is non-zero. Otherwise, a non-zero online payment discount is used. Example: no coupon
        // and a discount of 20 give 20.
        if (cartPageData.appliedCoupon != null && cartPageData.appliedCoupon?.providerType == null) {
            val totalSavingsCoins = cartPageData.totalSavingsCoins
            if (totalSavingsCoins != null) {
                val totalCoins = totalSavingsCoins.toInt()
                if (totalCoins != 0) {
                    prepareSaveMoreTextForCodSection(totalCoins)
                }
            }
        } else if (cartPageData.onlinePaymentDiscount != null && cartPageData.onlinePaymentDiscount?.toInt() != 0) {
            cartPageData.onlinePaymentDiscount?.toInt()
                ?.let { prepareSaveMoreTextForCodSection(it) }
        }

        // The coupon section opens only when a coupon is applied. Its title replaces {{discount}}
        // with the coupon discount amount, or with "" when that amount is null.
        loadingStates.isExpanded.set(false)
        val appliedCoupon = cartPageData.appliedCoupon
        if (appliedCoupon != null) {
            loadingStates.isExpanded.set(true)
            loadingStates.couponTitle.set(appliedCoupon.couponCode?.let { couponCode: String ->
                loadingStates.text("discountWithCoupon").replace("{{discount}}", cartPageData.ecomCouponTotalDiscountAmount ?: "")
            })
        }
        // Zero COD coins selects the discount option, and hasCoinsBalance is true only if the
        // stored balance is a positive number. Non-zero coins clears the discount option and sets
        // hasCoinsBalance true without reading the balance. A null value changes neither.
        val codPaymentCoins = cartPageData.codPaymentCoins
        if (codPaymentCoins != null){
            if (codPaymentCoins.toInt()==0) {
                loadingStates.isDiscountSelected.set(true)
                val cashBalance = userRepository.bharatAgriCashBalance
                // A blank balance gives false without being parsed; a non-blank one must parse as
                // an Int.
                val hasCoinsBalance = StringUtils.isNotBlank(cashBalance) && cashBalance.toInt() > 0
                loadingStates.hasCoinsBalance.set(hasCoinsBalance)
            }else {
                loadingStates.isDiscountSelected.set(false)
                loadingStates.hasCoinsBalance.set(true)
            }
        }
        // Runs last, so the coupon list is built from the cart just stored.
        fetchOfferCouponsData()
    }

    /**
     * Returns addressLiveData, the same event that getOfferBannerData returns.
     */
    fun getNonCodTemplate(): SingleLiveEvent<Any?> {
        return addressLiveData
    }

    /**
     * Sets up the VIP card. The flags are reset first. Then the subscription, the savings and the
     * expiry date decide the offer title, and the product fields are filled from vipProduct.
     */
    fun prepareVipCardUI(cartPageData: CartPageData, vipProduct: Product?) {
        AppLogger.logDebug(TAG, "prepareVipCardUI()")
        loadingStates.isVipSubscriptionActive.set(false)
        loadingStates.showRedeemOffer.set(false)
        loadingStates.vipSubscriptionExpiryDate.set(null)
        loadingStates.showSavings.set(false)
        val subscription = cartPageData.subscription
        if (subscription != null) {
            loadingStates.isVipSubscriptionActive.set(subscription.isActive)
            loadingStates.vipSubscriptionExpiryDate.set(subscription.expiryDate)
        }
        loadingStates.vipSavings.set(null)
        val vipSavedAmount = cartPageData.vipSavedAmount
        if (vipSavedAmount != null) {
            // Savings of at least 10 show the savings row, and any positive amount is formatted.
            // Example: 5 sets vipSavings to the formatted 5 but leaves showSavings false.
            if (vipSavedAmount.toDouble() >= 10.0) {
                loadingStates.showSavings.set(true)
            }
            if (vipSavedAmount.toDouble() > 0.0) {
                loadingStates.vipSavings.set(UtilsV3.formatNumber(vipSavedAmount.toDouble()))
            }
        }
        // With an expiry date, an active subscription within 7 days of it shows the redeem offer
        // with a today, tomorrow or n-days title; an inactive one gets the expired title. Without
        // a date, the title is the saved-with-VIP text, or null when there are no savings.
        if (StringUtils.isNotBlank(loadingStates.vipSubscriptionExpiryDate.get())) {
            val isVipSubscriptionActive = loadingStates.isVipSubscriptionActive.get()
            if (isVipSubscriptionActive == true) {
                val today = DateFormatHelper.parseDate(
                    DateFormatHelper.getCurrentDateServerFormat(),
                    "yyyy-MM-dd"
                )
                val expiryDate =
                    DateFormatHelper.parseDate(loadingStates.vipSubscriptionExpiryDate.get().toString(), "yyyy-MM-dd")
                // abs counts whole days in either direction, so an expiry 3 days ahead or 3 days
                // behind both give 3.
                val daysApart = TimeUnit.DAYS.convert(
                    abs(expiryDate.getTime() - today.getTime()),
                    TimeUnit.MILLISECONDS
                ).toInt()
                AppLogger.logDebug(
                    TAG,
                    "prepareVipCardUI() diff: $daysApart, ${loadingStates.vipSubscriptionExpiryDate.get()}"
                )
                // More than 7 days returns from the method here, so vipAmount and the product
                // fields below are not updated in that case.
                if (daysApart > 7) {
                    return
                }
                loadingStates.showRedeemOffer.set(true)
                // Example: 0 days gives the today title, 1 gives the tomorrow title, and 5 gives
                // the n-days title with {{n}} replaced by 5.
                if (daysApart == 0) {
                    loadingStates.redeemOfferTitle.set(loadingStates.text("vipExpiringToday"))
                } else if (daysApart != 1) {
                    loadingStates.text("vipExpiringNDays").replace("{{n}}", daysApart.toString()).also {
                        loadingStates.redeemOfferTitle.set(
                            it
                        )
                    }
                } else {
                    loadingStates.redeemOfferTitle.set(loadingStates.text("vipExpiringTomorrow"))
                }
            } else {
                loadingStates.redeemOfferTitle.set(loadingStates.text("vipExpired"))
            }
        } else {
            loadingStates.redeemOfferTitle.set(loadingStates.vipSavings.get()?.let {
                loadingStates.text("savedWithVip").replace("{{discount}}", it)
            })
        }
        val vipAmount = cartPageData.vipAmount
        if (vipAmount != null) {
            loadingStates.vipAmount.set(UtilsV3.formatNumber(vipAmount.toDouble()))
        }
        // Product fields are written only for a non-null product; a null product leaves the
        // previous product's values in place.
        if (vipProduct != null) {
            vipProductResponseLiveEvent.value = vipProduct
            loadingStates.vipSubscriptionType.set(vipProduct.subscriptionType)
            loadingStates.productTitle.set(vipProduct.title(userRepository.getLanguageCode()))
            // The image is the first media URL, or "" when the image list is null or empty.
            loadingStates.productImage.set(
                if (vipProduct.images != null && !vipProduct.images.isEmpty()) vipProduct.images
                    .get(0).mediaUrl else ""
            )
            loadingStates.productPrice.set(vipProduct.price?.let { UtilsV3.formatNumber(it.toDouble()) })
            loadingStates.productSellingPrice.set(vipProduct.sellingPrice?.let { UtilsV3.formatNumber(it.toDouble()) })
            loadingStates.productOfferLabel.set(vipProduct.getDisplayOfferLabel(userRepository.getLanguageCode()))
            loadingStates.productVariant.set(
                vipProduct.variantTitle(
                    userRepository.getLanguageCode()
                )
            )
            vipProductLiveData.setValue(vipProduct)
        }
    }

    private var disposable: Job? = null

    var selectedPaymentOption: String? = null


    /**
     * Copies the stored cart's totals, coupon, coins, delivery and pin code data into a Bundle,
     * together with the cart product lists. With no stored cart it returns an empty Bundle.
     */
    fun buildCartBundle(): Bundle {
        val bundle = Bundle()
        cartPageData?.let { cartPageData: CartPageData ->
            cartPageData.appliedCoupon?.let { coupon: Coupon ->
                bundle.putString("appliedCoupon",coupon.couponCode)
            }

            cartPageData.totalQuantity?.let { it ->
                bundle.putInt("totalQuantity", it.toInt())
            }

            cartPageData.coinsUsed?.let { it: String ->
                bundle.putString("coinsUsed", it)
            }


            // finalAmount is a String parsed with toInt, so a value with a decimal part, such as
            // "450.50", throws NumberFormatException.
            cartPageData.finalAmount?.let { it: String ->
                bundle.putInt("final_amount", it.toInt())
            }



            cartPageData.totalAmount?.let { it: String ->
                bundle.putString("totalAmount", it)
            }

            cartPageData.isServiceable?.let { it: Boolean ->
                bundle.putBoolean("isServiceable", it)
            }

            cartPageData.totalSavings?.let { it ->
                bundle.putInt("totalSavings", it.toInt())
            }

            cartPageData.totalSavingsCoins?.let { it ->
                bundle.putInt("totalSavingsCoins", it.toInt())
            }

            cartPageData.deliveryCharge?.let { it: String ->
                bundle.putString("deliveryCharge", it)
            }

            cartPageData.finalAmountCod?.let { finalAmountCod ->
                bundle.putString("codPayableAmount",  finalAmountCod)
            }

            cartPageData.ecomTotalDiscountAmount?.let { ecomTotalDiscountAmount ->
                bundle.putString("totalDiscountAmount",  ecomTotalDiscountAmount)
            }

            cartPageData.ecomCouponTotalDiscountAmount?.let { ecomCouponTotalDiscountAmount ->
                bundle.putString("couponTotalDiscountAmount",  ecomCouponTotalDiscountAmount)
            }


            cartPageData.pinCodeData?.let {
                // The pin code type and COD flags are added to the bundle here.
                addPinCodeToBundle(it, bundle)
            }
            bundle.putAll(
                buildCartProductsBundle()
            )
        }


        return bundle

    }

    /**
     * Builds payment checkout options as a JSONObject for the chosen method, or returns null if
     * any step throws.
     */
    fun submitUpiIntentDetails(packageName: String?, type: String?): JSONObject? {
        AppLogger.logDebug("EcomQuickBuyBtViewModel", "submitUPIIntentDetails: ")
        try {
            // org.json accepts this lenient text with an unquoted key and single quotes, so the
            // object starts out with currency INR.
            val options: JSONObject = JSONObject("{currency: 'INR'}")

            options.put("contact", dataManager.user.phoneNumber)
            options.put("email", "payments@shop.example")

            // type picks the method. "upi" targets one UPI app by package name, "vpa" uses
            // packageName as the UPI address, and "netbanking" uses it as the bank code. Any other
            // type, including null, leaves only currency, contact and email.
            when (type) {
                "upi" -> {
                    options.put("upi_app_package_name", packageName)
                    options.put("display_logo", true)
                    options.put("method", "upi")
                    var upiArray: JSONArray = JSONArray()
                    upiArray.put(packageName)
                    // One single-item array serves both app-order keys, so the chosen app is the
                    // only one listed.
                    options.put("preferred_apps_order", upiArray)
                    options.put("other_apps_order", upiArray)
                    options.put("_[flow]", "intent")
                }
                "vpa" -> {
                    options.put("method", "upi")
                    options.put("vpa", packageName)
                }
                "netbanking" -> {
                    options.put("method", "netbanking")
                    options.put("bank", packageName)
                }
            }


            return options
        } catch (e: Exception) {
            // Any exception, for example one raised while reading the user's phone number, is
            // logged and null is returned, so callers must handle null.
            LogUtil.logException(e)
            AppLogger.logDebug("EcomQuickBuyBtViewModel", "submitUPIIntentDetails: ${e.localizedMessage}")
            return null
        }
    }

    /**
     * Receives the clicked View, or null, from every QuickBuyEvents handler; the screen tells the
     * actions apart by the view.
     */
    val clickEvent = SingleLiveEvent<Any?>()

    /**
     * Another name for loadingStates; both refer to the same QuickBuyState.
     */
    val uiState: QuickBuyState get() = loadingStates

    /** An ObservableField that the screens may also read and write as a LiveData-style holder. */
    class UiField<T>(initial: T?) : ObservableField<T>(initial) {
        /**
         * value and postValue both call set directly. Unlike LiveData's postValue, the change and
         * its notification happen at once on the calling thread.
         */
        var value: T?
            get() = get()
            set(v) = set(v)

        fun postValue(v: T?) = set(v)
    }


    /**
     * Holds every field the layouts bind to: a map of named labels for translated templates, plus
     * fixed observable fields. The fields start with defaults and are changed by the view model's
     * prepare and callback methods.
     */
    class QuickBuyState {
        /** Translated labels and text templates, by name; set from the translations in the label loaders. */
        private val labels = HashMap<String, UiField<String?>>()

        /**
         * Creates an empty field on first use. A name requested before loadLabels gets a field
         * holding null, which a later set fills.
         */
        fun label(name: String) = labels.getOrPut(name) { UiField(null) }

        /**
         * Returns "" for a missing or null label, so a template replace on an unloaded label
         * yields "".
         */
        fun text(name: String) = label(name).get() ?: ""

        val showBackOption = UiField(false)
        val hasCoupons = UiField(false)
        val applyingCoupon = UiField(false)
        val confirmConsent = UiField(false)
        val codConsentText = UiField<String?>("")
        val isCodCouponApplicable = UiField(false)
        val isCodCoinsApplicable = UiField(false)
        val vip = UiField(false)
        val coinsUsed = UiField<String?>("")
        val coinsLabel = UiField<String?>("")
        val payOptionLabel = UiField<String?>("")
        val nameAndPhone = UiField<String?>("")
        val address = UiField<String?>("")
        val deliveryAddress = UiField<String?>("")
        val pincode = UiField<String?>("")
        val selectedFullPay = UiField(false)
        val animationPlaying = UiField(false)
        val paymentFailedVisible = UiField(false)
        val summaryUpdated = UiField(false)
        val upiAppsAvailable = UiField(false)
        val showVipAdded = UiField(false)
        val showVipOffer = UiField(false)
        val vipAddedPopupShown = UiField(false)

        val bundleAddedState = UiField(false)
        val bundlingState = UiField(false)
        val codCoinsApplicable = UiField(false)
        val codConfirmCheckbox = UiField(false)
        val codCouponApplicable = UiField(false)
        val codPaymentAvailable = UiField(false)
        val coinsApplicable = UiField(false)
        val confirmCodCheckbox = UiField(false)
        val couponApplicable = UiField(false)
        val couponInvalid = UiField(false)
        val couponsState = UiField(false)
        val ecomSectionShow = UiField(false)
        val fullPaymentAvailable = UiField(false)
        val hasCoinsBalance = UiField(false)
        val hasOnlinePaymentDiscount = UiField(false)
        val isBundleOfferAvailable = UiField(false)
        val isCoinsSelected = UiField(false)
        val isConfirmCodCheckboxChecked = UiField(false)
        val isCouponApplied = UiField(false)
        val isCouponValidForCod = UiField(false)
        val isCouponValidForOnline = UiField(false)
        val isDeliveryDiscount = UiField(false)
        val isDiscountSelected = UiField(false)
        val isExpanded = UiField(false)
        val isTopBannerEnabled = UiField(false)
        val isVipProduct = UiField(false)
        val isVipSubscriptionActive = UiField(false)
        val paidUserFlag = UiField(false)
        val paymentOptionsLoaded = UiField(false)
        val paymentOptionsLoading = UiField(false)
        /**
         * True when quantitySelectedState is 1, as set through publishSameValueState.
         */
        val sameValueState = UiField(false)
        val showRedeemOffer = UiField(false)
        val showSavings = UiField(false)
        /**
         * Stock-based cap read by updateMaxCartQuantity; it is 0 until something sets it.
         */
        val maxQuantity = UiField(0)
        /**
         * Set from the main item's stockAvailable in prepareCartUI.
         */
        val productStockMaxQuantity = UiField(0)
        /**
         * Quantity of the main cart item as the server reports it, set by prepareCartUI.
         */
        val quantitySelectedState = UiField(0)
        /**
         * The entered or applied coupon code. virtualCartForQuickBuyDataSuccess clears it after a
         * valid apply.
         */
        val couponCode = UiField<String?>("")
        val couponCodeState = UiField<String?>("")
        val couponHintState = UiField<String?>("")
        val couponSubmitState = UiField<String?>("")
        val couponTitleState = UiField<String?>("")
        val invalidCouponState = UiField<String?>("")
        val saveMoreText = UiField<String?>("")
        val vipSubscriptionExpiryDate = UiField<String?>("")
        val vipSavings = UiField<String?>("")
        val cartDeliveryCharge = UiField<Any?>(null)
        val cartFinalAmount = UiField<Any?>(null)
        val cartOnlinePaymentDiscount = UiField<Any?>(null)
        val cartOrderSpecialDiscount = UiField<Any?>(null)
        val cartTitle = UiField<Any?>(null)
        val cartTotalAmount = UiField<Any?>(null)
        val codAmount = UiField<Any?>(null)
        val codPaymentAmount = UiField<Any?>(null)
        val coins = UiField<Any?>(null)
        val coinsProductVariant = UiField<Any?>(null)
        val confirmCodPaymentAmount = UiField<Any?>(null)
        val couponTitle = UiField<Any?>(null)
        val ecomCouponDiscount = UiField<Any?>(null)
        val ecomTotalDiscount = UiField<Any?>(null)
        val finalAmount = UiField<Any?>(null)
        val nonCodAmount = UiField<Any?>(null)
        val onlinePaymentAmount = UiField<Any?>(null)
        val payableAmount = UiField<Any?>(null)
        val prepaidAmount = UiField<Any?>(null)
        val productImage = UiField<Any?>(null)
        val productOfferLabel = UiField<Any?>(null)
        val productPrice = UiField<Any?>(null)
        val productSellingPrice = UiField<Any?>(null)
        val productTitle = UiField<String?>(null)
        val productVariant = UiField<Any?>(null)
        val redeemOfferTitle = UiField<String?>(null)
        val specialDealDiscount = UiField<String?>(null)
        val topBannerPrimaryText = UiField<Any?>(null)
        val topBannerSecondaryText = UiField<Any?>(null)
        val totalAmount = UiField<Any?>(null)
        val vipAmount = UiField<String?>(null)
        val vipSubscriptionType = UiField<String?>(null)

        val totalState = ObservableField(false)

        /**
         * True while a quantity refresh request is running.
         */
        val subtotalState = ObservableField(false)

        var enabledFlag:ObservableBoolean = ObservableBoolean(false)

        var expandFlag:ObservableBoolean = ObservableBoolean(false)

        /**
         * Quantity shown and changed by the plus and minus buttons. It starts at 1 and is sent
         * with the bundle and subscription cart requests.
         */
        var quantityState: ObservableInt = ObservableInt(1)

        var imageUrl: String = ""

        var title : String = ""

        var subtitle : String = ""

        var sku : String = ""

        var description : String = ""

        var brand : String = ""

        var unit : String = ""

        var category : String = ""

        var priceText = ObservableField("")

        var priceSubtitle : String = ""

        var discountText = ObservableField("")

        var discountLabel : String = ""

        var discountPercent = ObservableField("")

        var statusText : String= ""

        var deliveryText = ObservableField("")

        var tagLabel : String= ""

        var codLabel : String= ""

        var codHint : String= ""

        var savingsLabel : String= ""

        var savingsText = ObservableField("")

        var loadingVisible: ObservableBoolean = ObservableBoolean(false)

        var couponVisible: ObservableBoolean = ObservableBoolean(false)


        var couponText = ObservableField("")

        var couponHint: String = ""

        var couponStatus = ObservableField("")

        var couponApplied: ObservableBoolean = ObservableBoolean(false)

        var addressLine: String = ""

        var pincodeVisible: ObservableBoolean = ObservableBoolean(false)

        var pincodeEnabled: ObservableBoolean = ObservableBoolean(false)

        var qtyText = ObservableField("0")

        var minQtyText = ObservableField("0")

        var pincodeErrorText: String = ""

        var pincodeSuccess: ObservableBoolean = ObservableBoolean(false)

        var cartCountText = ObservableField("0")

        val codAvailable = ObservableField(false)

        /**
         * Set to true by the COD click handlers.
         */
        val codSelected = ObservableField(false)

        val upiSelected = ObservableField(false)

        val netBankingSelected = ObservableField(false)

        var paymentMethod: String = ""

        val paymentLabel = ObservableField("")

        var upiPackage: String = ""

        var bankName: String = ""

        val confirmEnabled = ObservableField(true)

        val codStepVisible = ObservableField(false)

        var confirmCodStep = ObservableField(false)

        var pinLabel: String = ""

        var pinText = ObservableField("")

        var pinHint: String = ""

        var addressHint: String = ""

        var addressText: String = ""

        var codLabelText = ObservableField("")

        var codHintText: String = ""

        var codAmountText = ObservableField("")

        var phoneNumber: String = ""

        var codVisible: ObservableBoolean = ObservableBoolean(false)

        var emailText: String = ""

        var emailHint: String = ""

        var percentLimit = ObservableField("100")

        val orderIdText = ObservableField("")

        val orderIdVisible = ObservableField(false)

        var walletText = ObservableField("")

        var walletLabel = ObservableField("")

        var walletHint = ObservableField("")

        var walletAmount = ObservableField("")

        var walletStatus = ObservableField("")

        var walletIcon = ObservableField("")

        var walletVisible = ObservableField(false)

        var walletBalanceText = ObservableField("")

        var walletEnabled = ObservableField(false)

        var walletSelected = ObservableField(true)

        var upiInfo: String = ""

        var cardVisible = ObservableField(false)

        var cardSelected = ObservableField(false)

        var cardLabel: String = ""

        var cardHint: String = ""

        var cardNumber: String = ""

        var netBankingVisible = ObservableField(false)

        var netBankingEnabled = ObservableField(false)

        val vipVisible = ObservableField(false)

        val vipEnabled = ObservableField(false)

        val vipSelected = ObservableField(false)

        val vipCardEnabled = ObservableField(true)

        var discountVisible: ObservableBoolean = ObservableBoolean(true)

        var discountValue = ObservableField("")

        var discountAmount = ObservableField("")

        var totalAmountText = ObservableField("")

        var totalLabel: String= ""

        var totalHint: String= ""

        var totalSubtitle: String= ""

        var savingsValue = ObservableField("")

        var savingsHint: String= ""

        var savingsSubtitle: String= ""

        var deliveryValue = ObservableField("")

        var deliveryLabel: String= ""

        var deliveryHint = ObservableField("")

        var deliveryNote: String= ""

        var couponDiscountValue = ObservableField("")

        var couponDiscountLabel: String= ""

        var couponDiscountText = ObservableField("")

        var couponDiscountHint: String= ""

        var couponDiscountVisible = ObservableField(false)

        var codNote: String = ""

        var codNoteText = ObservableField("")

        var codNoteVisible = ObservableField(false)

        var codNoteEnabled = ObservableField(false)

        var payableLabel: String= ""

        var payableHint: String= ""

        val payableValue = ObservableField("")

        val payableVisible = ObservableField(false)

        var payableSubtitle: String= ""

        val itemsCountValue = ObservableField("")

        val itemsCountVisible = ObservableField(false)

        var itemsLabel: String= ""

        var itemsHint: String= ""

        var itemsSubtitle: String= ""

        val itemsText = ObservableField("")

        var itemsTitle: String = ""

        var itemsNote: String = ""

        var itemsInfo: String = ""

        var itemsFooter: String = ""

        var itemsEnabled = ObservableField(false)

        var itemsSelected = ObservableField(false)

        var itemsCount = ObservableField(0)

        var showWarning = ObservableField(false)

        var showError = ObservableField(false)

        var showInfo = ObservableField(false)

        var showSuccess = ObservableField(false)

        var successText = ObservableField("")

        var successLabel: String= ""

        var successHint: String= ""

        var successNote: String= ""

        var successAction: String= ""

        var successSubtitle: String= ""

        var successFooter: String = ""

        var successTitle: String= ""

        var successDetail: String= ""

        var successCta: String= ""

        var successCtaLabel: String= ""

        var successCtaHint: String= ""

        var successCtaNote: String= ""

        var successCtaText: String= ""

        var successCtaVisible: String= ""

        val cancelValue = ObservableField("")

        val cancelValueText = ObservableField("")

        val cancelVisible = ObservableField("")

        val cancelEnabled = ObservableField("")

        val cancelSelected = ObservableField("")

        val cancelNote = ObservableField("")

        val cancelHint = ObservableField("")

        val cancelLabel = ObservableField("")

        val cancelSubtitle = ObservableField("")

        val cancelVisibleFlag = ObservableField(false)

        val cancelEnabledFlag = ObservableField(false)

        val cancelTitle = ObservableField("")

        val cancelOk = ObservableField(false)

        val titleValue = ObservableField<Any?>()

        val subtitleValue = ObservableField<Any?>()

        /**
         * Toggled by layoutSummaryPressed and forced on by scrollToSummarySection.
         */
        var summaryExpanded = ObservableBoolean(false)

        var quantityOptionsVisible = ObservableBoolean(false)

        var selectedQuantityOption = ObservableInt(0)

        var quantityTitleText = ""

        var smallPackText = ""

        var mediumPackText = ""

        var largePackText = ""

        var bulkPackText = ""

        var deliveryBenefitTitleText = ""

        var deliveryBenefitText = ""

        var priceMatchTitleText = ""

        var deliveryToggleValue = ObservableField<Any?>()

        var priceMatchText = ""

        var priceMatchToggleValue = ObservableField<Any?>()

        var payOnDeliveryTitleText = ""

        var payOnDeliveryToggleValue = ObservableField<Any?>()

        var payOnDeliveryText = ""

        var payInFullToggleValue = ObservableField<Any?>()

        var payInFullTitleText = ""

        var payInFullText = ""

        var termsText = ""

        var deliveryDetailText = ""

        var termsToggleValue = ObservableField<Any?>()

        /**
         * True while the coupon input holds text.
         */
        var couponEntered = ObservableBoolean(false)

        var deliveryDetailVisible = ObservableBoolean(false)

        var priceMatchDetailText = ""

        var payOnDeliveryDetailText = ""

        var priceMatchDetailVisible = ObservableBoolean(false)

        var payInFullDetailText = ""

        var payOnDeliveryDetailVisible = ObservableBoolean(false)

        var payInFullDetailVisible = ObservableBoolean(false)

        var advanceAmountValue = ObservableField<Any?>()

        var payableOnDeliveryValue = ObservableField<Any?>()

        var codSelectedTitleText = ""

        var coinsCreditVisible = ObservableBoolean(false)

        var coinsCreditedValue = ObservableField<Any?>()

        var advanceAmountText = ""

        var payableOnDeliveryText = ""

        var coinsCreditedText = ""

        val coinsNoteValue = ObservableField<Any?>()

        val offerPriceValue = ObservableField<Any?>()

        var couponTitleText = ""

        var couponCodeValue = ObservableField<Any?>()

        var couponSubtitleText = ""

        var applyCouponsText = ""

        var applyCoinsText = ""

        var coinsTitleText = ""

        var coinsBalanceValue = ObservableField<Any?>()

        var coinsSubtitleText = ""

        var coinsApplied = ObservableBoolean(false)

        var useCoinsText = ""

        var coinsHintText = ""

        var coinsDiscountValue = ObservableField<Any?>()

        val noAdvanceTitleValue = ObservableField<Any?>()

        val noAdvanceSubtitleValue = ObservableField<Any?>()

        var totalAmountValue = ObservableField<Any?>()

        var discountAmountValue = ObservableField<Any?>()

        var deliveryChargeValue = ObservableField<Any?>()

        var couponAmountValue = ObservableField<Any?>()

        var coinsAmountValue = ObservableField<Any?>()

        var payableAmountValue = ObservableField<Any?>()

        /**
         * afterTextChanged compares this with == true, so only a Boolean true counts as an error.
         */
        var couponError = ObservableField<Any?>()

        var couponStatusValue = ObservableField<Any?>()

        var couponMessageValue = ObservableField<Any?>()

        var couponSavingsValue = ObservableField<Any?>()

        var applyText = ""

        var appliedCouponValue = ObservableField<Any?>()

        var appliedCoinsValue = ObservableField<Any?>()

        var invalidCouponText = ""

        var appliedText = ""

        var saveAfterApplyingText = ""

        var currencyValue = ObservableField<Any?>()

        val payInFullSavingsValue = ObservableField<Any?>()

        val offerTitleValue = ObservableField<Any?>()

        val offerSubtitleValue = ObservableField<Any?>()

        var offerExpiryValue = ObservableField<Any?>()

        var offerBenefitValue = ObservableField<Any?>()

        var expiryText = ""

        var earnText = ""

        var validFromText = ""

        var benefitSummaryValue = ObservableField<Any?>()

        var priceMatchBadgeText = ""

        var expressDeliveryBadgeText = ""

        var codChargeBadgeValue = ObservableField<Any?>()

        var noCodChargeBadgeText = ""

        var depositAmountValue = ObservableField<Any?>()

        var depositTitleText = ""

        var balanceAmountValue = ObservableField<Any?>()

        var depositDescriptionText = ""

        var rewardCoinsValue = ObservableField<Any?>()

        var balanceTitleText = ""

        var rewardOfferValue = ObservableField<Any?>()

        var balanceDescriptionText = ""

        var depositValue = ObservableField<Any?>()

        var balanceValue = ObservableField<Any?>()

        var rewardValue = ObservableField<Any?>()

        var rewardTitleText = ""

        var rewardDescriptionText = ""

        val rewardOfferCheckedValue = ObservableField<Any?>()

        val rewardOfferLabelValue = ObservableField<Any?>()

        var shortDescriptionText = ""

        val totalValue = ObservableField<Any?>()

        val advancePaymentValue = ObservableField<Any?>()

        var advancePaymentText = ""

        var payableText = ""

        var coinsToCreditText = ""

        var effectivePriceText = ""

        var breakupText = ""

        var removeText = ""

        var breakupValue = ObservableField<Any?>()

        var offerDiscountValue = ObservableField<Any?>()

        var offerCoinsValue = ObservableField<Any?>()

        var offerCouponValue = ObservableField<Any?>()

        var orderUpToValue = ObservableField<Any?>()

        var selectedAmountValue = ObservableField<Any?>()

        var freeItemValue = ObservableField<Any?>()

        var freeItemMessageValue = ObservableField<Any?>()

        var orderUpToText = ""

        var selectText = ""

        var expiryDateText = ""

        var deliveryAddressText = ""

        var freeDeliveryText = ""

        var cashOnDeliveryText = ""

        var advanceOptionText = ""

        var payOnDeliveryOptionText = ""

        var payInFullOptionText = ""

        var currencySymbolText = ""

        var fullPriceText = ""

        var noAdvancePaymentText = ""

        var creditCoinsText = ""

        var offerDetailsText = ""

        val addressNameValue = ObservableField<Any?>()

        val addressLineValue = ObservableField<Any?>()

        val addressCityValue = ObservableField<Any?>()

        val addressPincodeValue = ObservableField<Any?>()

        val addressPhoneValue = ObservableField<Any?>()

        val priceMatchValue = ObservableField<Any?>()

        val expressDeliveryValue = ObservableField<Any?>()

        val codChargeValue = ObservableField<Any?>()

        val codPriceValue = ObservableField<Any?>()

        val codCoinsValue = ObservableField<Any?>()

        val fullPayPriceValue = ObservableField<Any?>()

        val fullPaySavingsValue = ObservableField<Any?>()

        val checkoutMessageValue = ObservableField<Any?>()
    }

    /**
     * Click and text handlers bound from the layouts. Each one logs, changes state where needed,
     * and forwards the view on clickEvent so the screen can act on it.
     */
    class QuickBuyEvents(val viewModel: EcomQuickBuyBtViewModel) {
        fun onRedirectToAddAddress(view: View) {
            LogUtil.logDebug(TAG, "onRedirectToAddAddress")
            viewModel.clickEvent.setValue(view)
        }

        fun onSubmitCouponClick(view: View) {
            LogUtil.logDebug(TAG, "onSubmitCouponClick")
            viewModel.clickEvent.setValue(view)
        }

        /**
         * Adjusts the quantity before forwarding the click, so the view model's quantity state is
         * already changed when the event is handled. The view may be null, so it goes through
         * clickEvent.postValue rather than clickEvent.setValue.
         */

        fun onQuantityDecreased(view: View?) {
            LogUtil.logDebugSafely(TAG, "onQuantityDecreased called with: view = $view")
            viewModel.toggleQty(false)
            viewModel.clickEvent.postValue(view)
        }


        /**
         * Same flow for the plus button. At the limit, toggleQty only posts
         * ALERT_MAX_QUANTITY_REACHED, but the click is still forwarded.
         */
        fun onQuantityIncreased(view: View?) {
            LogUtil.logDebugSafely(TAG, "onQuantityIncreased called with: view = $view")
            viewModel.toggleQty(true)
            viewModel.clickEvent.postValue(view)
        }

        fun onFullPayOptionsClick(view: View) {
            LogUtil.logDebug(TAG, "onFullPayOptionsClick")
            viewModel.clickEvent.setValue(view)
        }

        fun onCodPayOptionsClick(view: View) {
            LogUtil.logDebug(TAG, "onCodPayOptionsClick")
            // codSelected is set before the click is forwarded, so an observer of clickEvent
            // already sees it.
            viewModel.uiState.codSelected.set(true)
            viewModel.clickEvent.setValue(view)
        }

        fun placeOrderPressed(view: View) {
            LogUtil.logDebug(TAG, "placeOrderPressed")
            viewModel.clickEvent.setValue(view)
        }

        fun onBackToSummaryPage(view: View?) {
            LogUtil.logDebug(TAG, "onBackToSummaryPage()")
            viewModel.clickEvent.postValue(view)
        }

        fun onRedirectToCouponsList(view: View?) {
            LogUtil.logDebug(TAG, "onRedirectToCouponsList()")
            viewModel.clickEvent.postValue(view)
        }

        fun onCloseBottomSheetPressed(view: View?) {
            LogUtil.logDebug(TAG, "onCloseBottomSheetPressed()")
            viewModel.clickEvent.postValue(view)
        }

        fun confirmedCodPayPressed(view: View) {
            LogUtil.logDebug(TAG, "confirmedCodPayPressed")
            viewModel.clickEvent.setValue(view)
        }

        fun confirmedFullPayPressed(view: View) {
            LogUtil.logDebug(TAG, "confirmedFullPayPressed")
            viewModel.clickEvent.setValue(view)
        }

        fun proceedToPayPressed(view: View) {
            LogUtil.logDebug(TAG, "proceedToPayPressed")
            viewModel.clickEvent.setValue(view)
        }


        fun scrollToSummarySection(view: View?) {
            LogUtil.logDebugSafely(TAG, "scrollToSummarySection called with: view = $view")
            viewModel.uiState.summaryExpanded.set(true)
            viewModel.clickEvent.postValue(view)
        }

        fun codPlaceOrderConfirmationPressed(view: View) {
            LogUtil.logDebug(TAG, "codPlaceOrderConfirmationPressed")
            viewModel.clickEvent.setValue(view)
            // Here codSelected is set only after clickEvent.setValue returns, the reverse of the
            // order in onCodPayOptionsClick.
            viewModel.uiState.codSelected.set(true)
        }

        fun layoutSummaryPressed(view: View) {
            LogUtil.logDebug(TAG, "layoutSummaryPressed")
            viewModel.clickEvent.setValue(view)
            viewModel.uiState.apply {
                // Flips the summary between open and closed after the click is forwarded.
                summaryExpanded.set(!summaryExpanded.get())
            }
        }

        fun payOnDeliveryTopPressed(view: View) {
            LogUtil.logDebug(TAG, "payOnDeliveryTopPressed")
            viewModel.clickEvent.setValue(view)
        }

        /**
         * Any edit clears a shown coupon error and records whether the field has text. A null
         * editable only clears the error.
         */
        fun afterTextChanged(editable: Editable?) {
            LogUtil.logDebugSafely(TAG, "afterTextChanged() called with: editable = $editable")

            // Typing a new coupon code clears the previous error state
            if (viewModel.uiState.couponError.get() == true) {
                viewModel.uiState.couponError.set(false)
            }

            editable?.let {
                viewModel.uiState.couponEntered.set(it.isNotEmpty())
            }
        }
    }

    /**
     * Event codes shared with the screen through progressEvent and apiErrorEvent.
     */
    companion object {
        private const val TAG = "EcomQuickBuyBtViewModel"
        const val SHOW_PROGRESS = "SHOW_PROGRESS"
        const val HIDE_PROGRESS = "HIDE_PROGRESS"
        /**
         * Prefix for errors the screen can act on. A 401 failure posts it followed by a space and
         * the server message.
         */
        const val API_ERROR_WITH_ACTION = "API_ERROR_WITH_ACTION"
        const val API_ERROR_NO_INTERNET = "API_ERROR_NO_INTERNET"
        const val API_ERROR_APP_FAILURE = "API_ERROR_APP_FAILURE"
        const val ERROR_NO_INTERNET_WITH_ACTION = "ERROR_NO_INTERNET_WITH_ACTION"
        /**
         * Success signal posted on apiErrorEvent after the payment options have been applied.
         */
        const val PAYMENT_OPTIONS_DATA_FETCHED = "PAYMENT_OPTIONS_DATA_FETCHED"
    }
}
