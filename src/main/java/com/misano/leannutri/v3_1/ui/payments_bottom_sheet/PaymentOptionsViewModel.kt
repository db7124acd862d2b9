/*
 * Drives a checkout payment sheet and the success screen after it. Localized labels and templates
 * are loaded into LabelState first; cart data, payment options and order results are then turned
 * into observable texts and flags for data-bound layouts. Each network action checks connectivity,
 * launches a coroutine in viewModelScope, collects a Flow of Result2 from OrderProcessor or
 * CartRepositoryHelper, and sends Success and Error to private handlers that update labelState and
 * post SingleLiveEvents. cartPageData and processOrderData are the shared state: the prepare and
 * order methods write them, and the Bundle and analytics builders read them. Call initLabels and
 * initRecommendLabels before the prepare methods, because those methods fill placeholders in the
 * templates those two calls load.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.cart.CartRepositoryHelper
import app.util.AppSpecificUtils
import app.binding.AppLogger
import livedata.SingleLiveEvent
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse
import com.misano.leannutri.data.model.others.AppUser
import com.misano.leannutri.v3_1.infra.api.models.BharatAgriCoinIconData
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption
import com.misano.leannutri.v3_1.infra.api.models.PostPaymentData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.Product
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import com.razorpay.Razorpay
import di.viewmodel.NameFlag
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import payment.order.OrderProcessor
import com.google.gson.Gson
import java.net.UnknownHostException
import api.LeanNutriApi
import api.Result2
import app.date.PendingOrderDataHelper
import androidx.core.os.bundleOf

/**
 * Dependencies: userRepository supplies translations, cached pincode data and stored preferences;
 * dataManager supplies the logged-in AppUser; apiService is handed to every OrderProcessor and
 * CartRepositoryHelper call; fetchPendingOrderDataHelper refreshes the pending-order count once
 * the success page is prepared.
 */
class PaymentOptionsViewModel(
    application: Application,
    val userRepository: UserRepository,
    private val dataManager: DataManager,
    val apiService: LeanNutriApi,
    private val fetchPendingOrderDataHelper: PendingOrderDataHelper,
) : AndroidViewModel(application) {
    /**
     * Set from the "full" list of the last successful payment-options response. It stays null
     * until a non-empty list arrives, and a later response without that list leaves the old value
     * in place.
     */
    private var fullPaymentItems: ArrayList<PaymentOption>? = null
    /**
     * Set from the "cod" list of the last payment-options response, under the same rule as
     * fullPaymentItems.
     */
    private var codPaymentItems: ArrayList<PaymentOption>? = null
    /**
     * Order id read through getOrderId and set through setOrderId; processTheOrder passes it to
     * OrderProcessor.processOrder and sends null if it was never set.
     */
    private var orderPaymentId: Int? = null
    /**
     * The one observable holder that layouts bind to; every handler in this class writes its
     * results here rather than returning them.
     */
    val labelState = LabelState()
    /**
     * Stays an empty string until setPaymentReference is called, and is passed unchanged to
     * processOrder.
     */
    private var paymentReference = ""
    /**
     * Read and written only through getSavedCoins and setSavedCoins.
     */
    private var fullPaymentId: Int? = null
    /**
     * Read and written only through getSavedCoinsCod and setSavedCoinsCod.
     */
    private var codPaymentId: Int? = null
    /**
     * Holds the Razorpay instance passed to setRazorpay.
     */
    private var razorpay: Razorpay? = null
    /**
     * Id of the first cod option in the last payment-options response, returned by
     * getCodProviderId; null until such an option arrives.
     */
    private var codProviderId: Int? = null
    /**
     * Passes this ViewModel in so layout click bindings can post to clickEvent and set labelState
     * flags.
     */
    val clickHandler = ClickHandler(this)
    /**
     * Receives the clicked View from every ClickHandler method; a single observer must tell the
     * actions apart by the View itself.
     */
    val clickEvent = SingleLiveEvent<Any?>()
    /**
     * Carries string codes rather than exceptions, and not only failures: it also carries
     * "PAYMENT_OPTIONS_DATA_FETCHED" after options load and "CLOSE_AND_FORCE_REFRESH_CART" when
     * the cart comes back empty.
     */
    val errorEvent = SingleLiveEvent<Any?>()
    /**
     * Carries NameFlag values "SHOW_PROGRESS" or "HIDE_PROGRESS". Every method here that posts
     * SHOW has success and error handlers that both post HIDE.
     */
    val progressEvent = SingleLiveEvent<Any?>()
    val pendingEvent = SingleLiveEvent<Any?>()
    /**
     * Posted with the ProcessOrderData from processTheOrder, which may be null.
     */
    val processOrderEvent = SingleLiveEvent<Any?>()
    /**
     * Posted with the order returned by updatePaymentStatus after it is stamped with
     * isLocalPaymentSuccessful.
     */
    val paymentStatusEvent = SingleLiveEvent<Any?>()
    /**
     * Posted with every post-payment result, null included.
     */
    val postPaymentEvent = SingleLiveEvent<Any?>()
    /**
     * Posted only with a non-empty list of suggested products.
     */
    val suggestedItemsEvent = SingleLiveEvent<Any?>()
    /**
     * Posted with the recommendation reference after its product has been marked as added.
     */
    val addToCartEvent = SingleLiveEvent<Any?>()
    /**
     * Posted with true once a cancel request succeeds.
     */
    val cancelOrderEvent = SingleLiveEvent<Any?>()

    /**
     * The latest order. prepareSuccessPageUI, onProcessOrderSuccess and
     * onPaymentStatusUpdatedSuccess all replace it, and the last writer wins. getAddressPage,
     * buildProductIdsMap and getPaymentOrderBundle read it.
     */
    private var processOrderData: ProcessOrderData? = null
    /**
     * Written only by preparePaymentPageUI; read by getAddressPage, buildProductIdsMap and
     * getSuccessNudge.
     */
    private var cartPageData: CartPageData? = null
    /**
     * A copy of the repository's adjust whitelist events map, replaced only when initLabels finds
     * that map non-empty; getTranslationsMap returns this live instance, not a copy.
     */
    private var translationsMap: HashMap<String, Any?> = HashMap()

    /**
     * Stores v as processOrderData and fills the success page from it. The payment type picks the
     * amount line: "cod" fills the pay-at-delivery template with finalAmountCod and uses
     * totalSavingsCod, while "full" shows the completed label and uses totalSavings. Any other
     * type leaves the savings amount at zero. It reads templates loaded by initLabels and
     * initRecommendLabels, so those must run first. With a null v, only the CTA is reset and the
     * pending-order count is refreshed.
     */
    @Suppress("CognitiveComplexMethod")
    fun prepareSuccessPageUI(v: ProcessOrderData?) {
        AppLogger.logDebug("UserCartV2ViewModel", "prepareSuccessPageUI")
        processOrderData = v
        // The CTA first takes the order-summary label; onPostPaymentDataSuccess can later replace
        // it with the server's ctaText.
        labelState.postPaymentCta.set(labelState.btnOrderSummaryScreen)
        if (v != null) {
            // Stays 0 unless the type is "cod" or "full" and the matching savings field is
            // present, which hides the savings row below.
            var saveAmount = 0
            if (v.paymentProvider != null) {
                if ("cod" == v.paymentProvider!!.paymentType) {
                    // The amount is swapped into the {{amount}} placeholder by plain text
                    // replacement; a finalAmountCod of 450 puts 450 where the placeholder was, and
                    // a blank template produces a blank line.
                    labelState.successAmountText.set(labelState.payAtDeliveryAmount.replace("{{amount}}", v.finalAmountCod.toString(), false))
                    labelState.isCodOrder.set(true)
                    if (v.totalSavingsCod != null) {
                        saveAmount = v.totalSavingsCod!!.toInt()
                        AppLogger.logDebug("UserCartV2ViewModel", "prepareSuccessPageUI(): totalSavingsCod: $saveAmount")
                    }
                } else if ("full" == v.paymentProvider!!.paymentType) {
                    labelState.successAmountText.set(labelState.paymentCompletedLabel)
                    labelState.isCodOrder.set(false)
                    if (v.totalSavings != null) {
                        saveAmount = v.totalSavings!!.toInt()
                        AppLogger.logDebug("UserCartV2ViewModel", "prepareSuccessPageUI(): totalSavings: $saveAmount")
                    }
                }
                // Only a positive amount shows the row. A saving of 120 fills {{amount}} with 120,
                // while 0 hides the row and leaves savingsAmountText as it was.
                if (saveAmount > 0) {
                    labelState.savingsVisible.set(true)
                    labelState.savingsAmountText.set(labelState.savingsOnOrderText.replace("{{amount}}", saveAmount.toString(), false))
                } else {
                    labelState.savingsVisible.set(false)
                }
            }
            // A null hasServiceItems counts as false. When it is true, both address lines are
            // cleared instead of being read from the cached pincode data.
            if (v.hasServiceItems ?: false) {
                labelState.addressLine1.set(null)
                labelState.addressLine2.set(null)
            } else {
                // The cached serviceability response is stored as a JSON string. When it is null
                // or empty, the address lines keep whatever they held before.
                val sc = userRepository.pincodeServiceabilityDetails
                if (!sc.isNullOrEmpty()) {
                    // Gson throws on malformed JSON, and nothing in this method catches it.
                    val checkPinCodeServiceabilityResponse: CheckPinCodeServiceabilityResponse = Gson().fromJson(sc, CheckPinCodeServiceabilityResponse::class.java)
                    labelState.addressLine1.set(
                        if (checkPinCodeServiceabilityResponse.addressLine1 != null) {
                            // The first address line fills the {{name}} placeholder of the
                            // delivering template; a missing line sets null so the bound view gets
                            // no text.
                            labelState.deliveringTitle.replace("{{name}}", checkPinCodeServiceabilityResponse.addressLine1!!, false)
                        } else {
                            null
                        },
                    )
                    labelState.addressLine2.set(checkPinCodeServiceabilityResponse.addressLine2)
                }
            }
        }
        // Runs on every call, whether or not v is null.
        fetchPendingOrderDataHelper.fetchPendingOrderCount()
    }

    /**
     * Turns on paymentOptionsLoading and collects OrderProcessor.fetchSummary. A success value is
     * cast unchecked to a Map keyed by payment type and passed to onPaymentOptionsDataSuccess.
     * Offline, it posts the no-internet code and leaves the loading flag untouched.
     */
    @Suppress("CognitiveComplexMethod", "NestedBlockDepth")
    fun fetchPaymentOptions() {
        if (isConnectingToInternet()) {
            labelState.paymentOptionsLoading.set(true)
            viewModelScope.launch {
                OrderProcessor.fetchSummary(apiService).collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onPaymentOptionsDataSuccess(result.value as Map<String, Any?>)
                        is Result2.Error -> onPaymentOptionsError(result.throwable)
                    }
                }
            }
        } else {
            // Uses the "WITH_ACTION" variant of the code, as the options error handler does,
            // unlike the order actions below.
            errorEvent.postValue("ERROR_NO_INTERNET_WITH_ACTION")
        }
    }

    /**
     * Null until a payment-options response contains at least one cod option.
     */
    fun getCodProviderId(): Int? {
        return codProviderId
    }

    /**
     * Returns the stored list itself, so changes a caller makes are visible here too.
     */
    fun getFullPaymentItems(): ArrayList<PaymentOption>? {
        return fullPaymentItems
    }

    /**
     * Chooses the template by size: a value of 10 or less uses the _10 variant and anything larger
     * uses the standard one, so 10 picks the _10 text and 11 the standard text. Both fill the
     * {{coins}} placeholder. Callers pass only non-zero values.
     */
    private fun prepareSaveMoreText(value: Int) {
        AppLogger.logInfo("UserCartV2ViewModel", "prePareSaveMoreTextForCodSection() ")
        if (value <= 10) {
            labelState.saveMoreText.set(labelState.payOnlineCoinsBenefitText10.replace("{{coins}}", value.toString(), false))
        } else {
            labelState.saveMoreText.set(labelState.payOnlineCoinsBenefitText.replace("{{coins}}", value.toString(), false))
        }
    }

    /**
     * Expects "full" and "cod" entries that are ArrayLists of PaymentOption. A different type
     * fails the cast with ClassCastException. An empty map posts "API_ERROR_WITH_ACTION" and
     * changes nothing else.
     */
    private fun onPaymentOptionsDataSuccess(baseData: Map<String, Any?>) {
        AppLogger.logDebug("UserCartV2ViewModel", "onPaymentOptionsDataSuccess: $baseData")
        if (baseData.isNotEmpty()) {
            labelState.paymentOptionsLoading.set(false)

            // The COD section is shown for any non-empty response; hasCodOptions, set below only
            // when cod options exist, is the separate flag for their presence.
            labelState.codSectionVisible.set(true)
            val fullCartItems = ArrayList<PaymentOption>()
            if (baseData["full"] != null) {
                fullCartItems.addAll(baseData["full"] as ArrayList<PaymentOption>)
            }

            // Only the first option of each list sets the coupon and coin flags; the rest of the
            // list is only kept.
            if (fullCartItems.size > 0) {
                fullPaymentItems = fullCartItems
                labelState.hasFullOptions.set(true)
                val option = fullCartItems[0]

                labelState.couponApplicableFull.set(option.isCouponApplicable)
                // Coins are enabled only when walletCoinsAvailable is true and the option allows
                // coins. Otherwise the disabled flag copies isCoinsApplicable, so
                // walletCoinsAvailable false with isCoinsApplicable true gives disabled true.
                // walletCoinsAvailable is set by preparePaymentPageUI, so the result depends on
                // that call coming first.
                if (labelState.walletCoinsAvailable.get() == true && option.isCoinsApplicable == true) {
                    labelState.fullCoinsDisabled.set(false)
                } else {
                    labelState.fullCoinsDisabled.set(option.isCoinsApplicable)
                }
            }
            val codCartItems = ArrayList<PaymentOption>()
            if (baseData["cod"] != null) {
                codCartItems.addAll(baseData["cod"] as ArrayList<PaymentOption>)
            }

            if (codCartItems.size > 0) {
                codPaymentItems = codCartItems
                labelState.hasCodOptions.set(true)
                val option = codCartItems[0]

                // Kept for getCodProviderId.
                codProviderId = option.id

                labelState.couponApplicableCod.set(option.isCouponApplicable)
                // Same rule as the full section, but it uses codCoinsAvailable, which
                // preparePaymentPageUI sets from codPaymentCoins.
                if (labelState.codCoinsAvailable.get() == true && option.isCoinsApplicable == true) {
                    labelState.codCoinsDisabled.set(false)
                } else {
                    labelState.codCoinsDisabled.set(option.isCoinsApplicable)
                }
                // Stores the first cod option's enableExtraStep in the repository.
                userRepository.setConfirmCodStep(option.enableExtraStep)
            }
            // Success is reported on errorEvent with a dedicated code after every flag above has
            // been set.
            errorEvent.postValue("PAYMENT_OPTIONS_DATA_FETCHED")
        } else {
            errorEvent.postValue("API_ERROR_WITH_ACTION")
        }
    }

    /**
     * A null error posts no event, but the loading flag is still cleared. An UnknownHostException
     * maps to the no-internet code and any other error to the API error code.
     */
    private fun onPaymentOptionsError(error: Throwable?) {
        if (error != null) {
            if (error is UnknownHostException) {
                errorEvent.postValue("ERROR_NO_INTERNET_WITH_ACTION")
            } else {
                errorEvent.postValue("API_ERROR_WITH_ACTION")
            }
        }
        labelState.paymentOptionsLoading.set(false)
    }
    /**
     * Copies translations from userRepository into labelState. Keys without a blank check are
     * taken as they are, and a missing key leaves an empty template that later replacements turn
     * into empty text. For a few keys, a blank value triggers
     * UtilsV3.getScreenTranslationsWithFallback with three inline JSON fallbacks holding that key
     * and related ones. Must run before preparePaymentPageUI and prepareSuccessPageUI.
     */
    fun initLabels() {

        // Read once to test and again to copy; the field is replaced only when the map is
        // non-empty.
        val adjustWhitelistEvents = userRepository.getAdjustWhitelistEventsMap()
        if (!adjustWhitelistEvents.isNullOrEmpty()) {
            translationsMap = HashMap<String, Any?>(userRepository.getAdjustWhitelistEventsMap())
        }

        // The fallback lookup runs only when the stored value is blank.
        if (StringUtils.isNotBlank(userRepository.getTranslation("LABEL_VIP_SAVINGS"))) {
            labelState.vipSavingsLabel = userRepository.getTranslation("LABEL_VIP_SAVINGS")
        } else {
            labelState.vipSavingsLabel = UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_VIP_SAVINGS",
                userRepository,
                "{\"LABEL_VIP_SAVINGS\": \"Savings\",\"LABEL_BY_VIP_TYPE\": \"by\"}",
                "{\"LABEL_VIP_SAVINGS\": \"की बचत\",\"LABEL_BY_VIP_TYPE\": \"के द्वारा\"}",
                "{\"LABEL_VIP_SAVINGS\": \"बचत\",\"LABEL_BY_VIP_TYPE\": \"द्वारे\"}",
            )
        }

        // Read with no blank check of its own; the fallback JSON above also holds this key.
        labelState.vipTypeLabel = userRepository.getTranslation("LABEL_BY_VIP_TYPE")

        // The coin icon setting is a JSON string parsed into BharatAgriCoinIconData; only its
        // inverted wallet-page icon is used.
        if (StringUtils.isNotBlank(userRepository.getCoinIcon())) {
            val bharatAgriIconsData: BharatAgriCoinIconData = Gson().fromJson(userRepository.getCoinIcon(), BharatAgriCoinIconData::class.java)
            labelState.walletCoinIcon.set(bharatAgriIconsData.walletPageCoinIconInvert)
        }
        // With no logged-in user, isPaidUser keeps its previous value.
        val appUser = dataManager.getUser()

        if (appUser != null) {
            labelState.isPaidUser.set(AppSpecificUtils.isPaidUser(appUser))
        }
        labelState.placeOrderText = userRepository.getTranslation("BTN_PLACE_ORDER")
        labelState.qbPaymentFailed = userRepository.getTranslation("LABEL_QB_PAYMENT_FAILED")
        labelState.genericPaymentFailedTitle = userRepository.getTranslation("GENERIC_PAYMENT_FAILED_TITLE")
        labelState.genericPaymentFailedSubtitle = userRepository.getTranslation("GENERIC_PAYMENT_FAILED_SUBTITLE")
        labelState.qbPaymentSuccess = userRepository.getTranslation("LABEL_QB_PAYMENT_SUCCESS")
        labelState.selectPaymentModeTitle = userRepository.getTranslation("SELECT_PAYMENT_MODE_TITLE")
        labelState.errorSelectPaymentOption = userRepository.getTranslation("ERROR_SELECT_PAYMENT_OPTION")
        labelState.fullPaymentOption = userRepository.getTranslation("FULL_PAYMENT_OPTION")
        labelState.fullPayCoinsDisc = userRepository.getTranslation("FULL_PAY_COINS_DISC")
        labelState.fullPayCoinsDiscSelected = userRepository.getTranslation("FULL_PAY_COINS_DISC_SELECTED")
        labelState.fullPayCoinsDisc10 = userRepository.getTranslation("FULL_PAY_COINS_DISC_10")
        labelState.fullPayCoinsDiscSelected10 = userRepository.getTranslation("FULL_PAY_COINS_DISC_SELECTED_10")
        labelState.payOnDeliveryPaymentOption = userRepository.getTranslation("PAY_ON_DELIVERY_PAYMENT_OPTION")
        labelState.payOnDeliveryOptionDesc = userRepository.getTranslation("PAY_ON_DELIVERY_OPTION_DESC")
        labelState.orderPlacedTitle.set(userRepository.getTranslation("ORDER_PLACED_SUCCESS_TITLE"))
        labelState.payAtDeliveryAmount = userRepository.getTranslation("PAY_AT_DELIVERY_AMOUNT")
        labelState.paymentCompletedLabel = userRepository.getTranslation("PAYMENT_COMPLETED_LABEL")
        labelState.descExpectedDeliveryTime = userRepository.getTranslation("DESC_EXPECTED_DELIVERY_TIME")
        labelState.btnOrderSummaryScreen = userRepository.getTranslation("BTN_ORDER_SUMMARY_SCREEN")
        labelState.addAddress = userRepository.getTranslation("ADD_ADDRESS")
        labelState.labelPayNowWithAmount = userRepository.getTranslation("LABEL_PAY_NOW_WITH_AMOUNT")
        labelState.labelPayAtDelivery = userRepository.getTranslation("LABEL_PAY_AT_DELIVERY")
        labelState.labelPayAtDeliveryFooter = userRepository.getTranslation("LABEL_PAY_AT_DELIVERY_FOOTER")
        labelState.labelFastDelivery = userRepository.getTranslation("LABEL_FAST_DELIVERY")
        labelState.btnPayAmount = userRepository.getTranslation("BTN_PAY_AMOUNT")

        labelState.btnPayOnlineAmount = userRepository.getTranslation("BTN_PAY_ONLINE_AMOUNT")
        labelState.payOnlineCoinsBenefitText = userRepository.getTranslation("PAY_ONLINE_COINS_BENEFIT_TEXT")
        labelState.payOnlineCoinsBenefitText10 = userRepository.getTranslation("PAY_ONLINE_COINS_BENEFIT_TEXT_10")
        labelState.confirmCodText = userRepository.getTranslation("CONFIRM_COD_TEXT")
        labelState.btnConfirmCodPayment = userRepository.getTranslation("BTN_CONFIRM_COD_PAYMENT")
        labelState.orConfirmCodOnline = userRepository.getTranslation("OR_CONFIRM_COD_ONLINE")

        // A blank COUPON_NOT_APPLICABLE runs newKeysCoinsAndCC, which writes defaults for the four
        // coupon and coin keys. It has to run before the four reads that follow.
        if (StringUtils.isBlank(userRepository.getTranslation("COUPON_NOT_APPLICABLE"))) {
            newKeysCoinsAndCC()
        }
        labelState.couponNotApplicable = userRepository.getTranslation("COUPON_NOT_APPLICABLE")
        labelState.coinsNotApplicable = userRepository.getTranslation("COINS_NOT_APPLICABLE")
        labelState.couponApplied = userRepository.getTranslation("COUPON_APPLIED")
        labelState.coinsApplied = userRepository.getTranslation("COINS_APPLIED")

        // Same blank-check-then-fallback pattern. The fallback JSON also carries
        // LABEL_CANCEL_ORDER and several order-status keys.
        labelState.cancelOrderSectionTitle = if (StringUtils.isNotBlank(userRepository.getTranslation("CANCEL_ORDER_SECTION_TITLE"))) {
            userRepository.getTranslation("CANCEL_ORDER_SECTION_TITLE")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "CANCEL_ORDER_SECTION_TITLE",
                userRepository,
                "{\"CANCEL_ORDER_SECTION_TITLE\":\"Don’t want this product?\",\"LABEL_CANCEL_ORDER\":\"Cancel Order\",\"LABEL_DELIVERY_BY\":\"Delivery by\",\"LABEL_DELIVERY_ADDRESS\":\"Delivery Address\",\"LABEL_DELIVERED_TO\":\"Delivered to\",\"LABEL_ORDER_STATUS\":\"Order Status\",\"LABEL_CANCEL_ORDER_DIALOG\":\"Cancel Order\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"Sure you don’t want this order?\",\"ORDER_DELIVERED\":\"Delivered\",\"ORDER_CANCELLED\":\"Cancelled\",\"ORDER_OFD\":\"Out for Delivery\",\"ORDER_PLACED\":\"Placed\",\"ORDER_DISPATCHED\":\"Dispatched\",\"LABEL_MORE_PRODUCTS\":\"more\"}",
                "{\"CANCEL_ORDER_SECTION_TITLE\":\"क्या यह उत्पाद नहीं चाहिए?\",\"LABEL_CANCEL_ORDER\":\"ऑर्डर कैंसिल करें\",\"LABEL_DELIVERY_BY\":\"अपेक्षेत डिलीवरी\",\"LABEL_DELIVERY_ADDRESS\":\"डिलीवरी का पता\",\"LABEL_DELIVERED_TO\":\"पर डिलीवर किया गया\",\"LABEL_ORDER_STATUS\":\"ऑर्डर का स्टेटस\",\"LABEL_CANCEL_ORDER_DIALOG\":\"ऑर्डर कैंसिल\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"क्या आप यह ऑर्डर नहीं चाहते?\",\"ORDER_DELIVERED\":\"ऑर्डर पहुंचा दिया गया\",\"ORDER_CANCELLED\":\"ऑर्डर कैंसिल किया गया\",\"ORDER_OFD\":\"ऑर्डर डिलीवरी के लिए निकल गया\",\"ORDER_PLACED\":\"ऑर्डर प्लेस्ड किया गया\",\"ORDER_DISPATCHED\":\"ऑर्डर भेजा गया\",\"LABEL_MORE_PRODUCTS\":\"और\"}",
                "{\"CANCEL_ORDER_SECTION_TITLE\":\"हा प्रॉडक्ट नको आहे? \",\"LABEL_CANCEL_ORDER\":\"ऑर्डर रद्द करा\",\"LABEL_DELIVERY_BY\":\"अपेक्षित डिलिव्हरी\",\"LABEL_DELIVERY_ADDRESS\":\"डिलिव्हरीचा पत्ता\",\"LABEL_DELIVERED_TO\":\"ऑर्डर पोहचली\",\"LABEL_ORDER_STATUS\":\"ऑर्डर चे स्टेटस\",\"LABEL_CANCEL_ORDER_DIALOG\":\"ऑर्डर रद्द करा\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"तुम्हाला ही ऑर्डर नक्कीच नको आहे?\",\"ORDER_DELIVERED\":\"ऑर्डर डिलिव्हर झाली\",\"ORDER_CANCELLED\":\"ऑर्डर रद्द केली आहे\",\"ORDER_OFD\":\"तुमची ऑर्डर डिलिव्हरीसाठी निघाली आहे\",\"ORDER_PLACED\":\"ऑर्डर कन्फर्म झाली आहे\",\"ORDER_DISPATCHED\":\"ऑर्डर निघाली आहे\",\"LABEL_MORE_PRODUCTS\":\"आणखी\"}",
            )
        }
        // No blank check of its own; the key is part of the CANCEL_ORDER_SECTION_TITLE fallback
        // JSON above.
        labelState.labelCancelOrder = userRepository.getTranslation("LABEL_CANCEL_ORDER")

        // Becomes the success-page title after a cancel, in onCancelOrderSuccess.
        labelState.titleOrderCancelled = if (StringUtils.isNotBlank(userRepository.getTranslation("TITLE_ORDER_CANCELLED"))) {
            userRepository.getTranslation("TITLE_ORDER_CANCELLED")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_ORDER_CANCELLED",
                userRepository,
                "{\"TITLE_ORDER_CANCELLED\":\"Your order has been Cancelled!\"}",
                "{\"TITLE_ORDER_CANCELLED\":\"आपका ऑर्डर रद्द किया गया!\"}",
                "{\"TITLE_ORDER_CANCELLED\":\"तुमची ऑर्डर रद्द केली गेली आहे!\"}",
            )
        }

        // The template holds a {{coins}} placeholder that onPostPaymentDataSuccess fills with the
        // delivered-coin count.
        labelState.titleYouWillGet = if (StringUtils.isNotBlank(userRepository.getTranslation("TITLE_YOU_WILL_GET"))) {
            userRepository.getTranslation("TITLE_YOU_WILL_GET")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_YOU_WILL_GET",
                userRepository,
                "{\"TITLE_YOU_WILL_GET\":\"You will get {icon} {{coins}} Coins\",\"ONCE_ORDER_DELIVERED\":\"once your order is delivered\"}",
                "{\"TITLE_YOU_WILL_GET\":\"आपको {icon}{{coins}} कॉइन्स मिलेंगे\",\"ONCE_ORDER_DELIVERED\":\"ऑर्डर डिलीवर होने के बाद\"}",
                "{\"TITLE_YOU_WILL_GET\":\"तुम्हाला {icon} {{coins}} कोईन्स मिळतील\",\"ONCE_ORDER_DELIVERED\":\"तुमच्या ऑर्डर ची डीलिवरी झाल्यावर\"}",
            )
        }
        // No blank check of its own; the key is part of the TITLE_YOU_WILL_GET fallback JSON
        // above.
        labelState.onceOrderDelivered = userRepository.getTranslation("ONCE_ORDER_DELIVERED")
    }

    /**
     * Loads the success-page templates with the same blank-check-then-fallback pattern, keyed on
     * TITLE_RECOMMEND_PAYMENT_SUCCESS, whose fallback JSON carries every key read below.
     * prepareSuccessPageUI uses the savings and delivering templates and onFetchUserProfileSuccess
     * uses the saved-amount and order-count templates, so call this before either.
     */
    fun initRecommendLabels() {
        labelState.titleRecommendPaymentSuccess = if (StringUtils.isNotBlank(userRepository.getTranslation("TITLE_RECOMMEND_PAYMENT_SUCCESS"))) {
            userRepository.getTranslation("TITLE_RECOMMEND_PAYMENT_SUCCESS")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_RECOMMEND_PAYMENT_SUCCESS",
                userRepository,
                "{\"TITLE_RECOMMEND_PAYMENT_SUCCESS\": \"Other Products Recommended for you\", \"SAVINGS_ON_ORDER_TEXT\": \"You have saved ₹{{amount}} on this purchase\", \"DELIVERING_TITLE\": \"Delivering to {{name}}\", \"LABEL_COUPON_UNLOCKED\": \"Coupon\\nUnlocked\", \"COINS_RECEIVED\": \"{{coins}} Coins cashback received!\", \"TOTAL_SAVED_AMOUNT\": \"Saved ₹{{savings}}\", \"TOTAL_ORDERS_WITH_BHARATAGRI\": \"on {{orders}} orders with FarmStore\", \"FIRST_ORDER_WITH_BHARATAGRI\": \"on first order with FarmStore\"}",
                "{\"TITLE_RECOMMEND_PAYMENT_SUCCESS\": \"आपके लिए रेकमेंडेड अन्य उत्पाद\", \"SAVINGS_ON_ORDER_TEXT\":\"आपने इस खरीदारी पर ₹{{amount}} की बचत की है\",\"DELIVERING_TITLE\":\"{{name}} को डिलीवर किया जायेगा\",\"LABEL_COUPON_UNLOCKED\":\"कूपन अनलॉक\\nहुआ\",\"COINS_RECEIVED\":\"कैशबैक के रूप में {{coins}} कॉइन्स मिले!\",\"TOTAL_SAVED_AMOUNT\":\"₹{{savings}} की बचत हुई\",\"TOTAL_ORDERS_WITH_BHARATAGRI\":\"अभी तक फार्मस्टोर ऐप से {{orders}} ऑर्डर पर\",\"FIRST_ORDER_WITH_BHARATAGRI\":\"फार्मस्टोर ऐप से पहले ऑर्डर पर\"}",
                "{\"TITLE_RECOMMEND_PAYMENT_SUCCESS\": \"तुमच्यासाठी रेकमेंडेड इतर उत्पादने\", \"SAVINGS_ON_ORDER_TEXT\":\"तुम्ही या खरेदीवर ₹{{amount}} वाचवले आहेत\",\"DELIVERING_TITLE\":\"{{name}} यांना डिलीवर करत आहोत\",\"LABEL_COUPON_UNLOCKED\":\"कूपन अनलॉक\\nझाले\",\"COINS_RECEIVED\":\"{{coins}} कॉईन्स कॅशबॅक मिळाले\",\"TOTAL_SAVED_AMOUNT\":\"₹{{savings}} ची बचत\",\"TOTAL_ORDERS_WITH_BHARATAGRI\":\"आत्तापर्यंत फार्मस्टोर अँपवरून केलेल्या {{orders}} ऑर्डरवर\",\"FIRST_ORDER_WITH_BHARATAGRI\":\"फार्मस्टोर अँपवरून केलेल्या पहिली ऑर्डरवर\"}",
            )
        }

        // Contains {{amount}}, filled by prepareSuccessPageUI.
        labelState.savingsOnOrderText = userRepository.getTranslation("SAVINGS_ON_ORDER_TEXT")
        // Contains {{name}}, filled with the first address line.
        labelState.deliveringTitle = userRepository.getTranslation("DELIVERING_TITLE")
        labelState.couponUnlockedLabel = userRepository.getTranslation("LABEL_COUPON_UNLOCKED")
        // Contains {{savings}}, filled by onFetchUserProfileSuccess.
        labelState.totalSavedAmount = userRepository.getTranslation("TOTAL_SAVED_AMOUNT")
        labelState.totalOrdersWithBharatAgri = userRepository.getTranslation("TOTAL_ORDERS_WITH_BHARATAGRI")
        labelState.firstOrderWithBharatAgri = userRepository.getTranslation("FIRST_ORDER_WITH_BHARATAGRI")
    }

    /**
     * Returns isLoadingCoins, which resetLoading sets to false and resetCoinsLoading sets to true.
     */
    fun isBundlingOnCartEnabled(): Boolean? {
        return labelState.isLoadingCoins.get()
    }

    /**
     * For each language key "en", "hi" and "mr", it builds defaults for the four coupon and coin
     * keys and then copies the stored values over them. Stored translations therefore win, and
     * defaults only fill the gaps: a stored custom COUPON_APPLIED stays, and a missing
     * COINS_NOT_APPLICABLE gets the default. The local translationsMap hides the field of the same
     * name, so the field is not changed.
     */
    fun newKeysCoinsAndCC() {
        val translationsMap = HashMap<String, Any?>()
        // Starts from the whole stored mapping, so languages other than the three rewritten below
        // are written back unchanged.
        if (userRepository.allLanguagesMapping2 != null) {
            translationsMap.putAll(userRepository.allLanguagesMapping2)
        }
        // Gson parses the default JSON into a HashMap through a TypeToken, so the stored entries
        // can be merged into it with putAll.
        val translationsEn: HashMap<String, Any?> = Gson().fromJson(
            "{\n" +
                "  \"COUPON_APPLIED\": \"{{coupon}} Applied!\",\n" +
                "  \"COINS_APPLIED\": \"{{coins}} Coins Applied!\",\n" +
                "  \"COUPON_NOT_APPLICABLE\": \"{{coupon}} Not Applicable!\",\n" +
                "  \"COINS_NOT_APPLICABLE\": \"Coins Not Applicable!\"\n" +
                "}",
            object : TypeToken<HashMap<String, Any?>>() {}.type,
        )
        if (translationsMap.containsKey("en")) {
            // The stored entry is cast unchecked to a map; a value that is not a map fails with
            // ClassCastException.
            val savedEn = translationsMap["en"] as Map<String, Any?>?
            if (savedEn != null) {
                translationsEn.putAll(savedEn)
            }
        }
        val translationsHi: HashMap<String, Any?> = Gson().fromJson(
            "{\n" +
                "  \"COUPON_APPLIED\": \"{{coupon}} लागू हुआ!\",\n" +
                "  \"COINS_APPLIED\": \"{{coins}} कॉइन्स लागू हुए!\",\n" +
                "  \"COUPON_NOT_APPLICABLE\": \"{{coupon}} मान्य नहीं!\",\n" +
                "  \"COINS_NOT_APPLICABLE\": \"कॉइन्स मान्य नहीं!\"\n" +
                "}",
            object : TypeToken<HashMap<String, Any?>>() {}.type,
        )
        if (translationsMap.containsKey("hi")) {
            val savedHi = translationsMap["hi"] as Map<String, Any?>?
            if (savedHi != null) {
                translationsHi.putAll(savedHi)
            }
        }
        val translationsMr: HashMap<String, Any?> = Gson().fromJson(
            "{\n" +
                "  \"COUPON_APPLIED\": \"{{coupon}} लागू झाले\",\n" +
                "  \"COINS_APPLIED\": \"{{coins}} कॉइन वापरले आहेत\",\n" +
                "  \"COUPON_NOT_APPLICABLE\": \"{{coupon}} वैध नाही\",\n" +
                "  \"COINS_NOT_APPLICABLE\": \"कॉइन वापरूशकत नाही\"\n" +
                "}",
            object : TypeToken<HashMap<String, Any?>>() {}.type,
        )
        if (translationsMap.containsKey("mr")) {
            val savedMr = translationsMap["mr"] as Map<String, Any?>?
            if (savedMr != null) {
                translationsMr.putAll(savedMr)
            }
        }
        // The merged maps replace the three language entries.
        translationsMap["en"] = translationsEn
        translationsMap["hi"] = translationsHi
        translationsMap["mr"] = translationsMr
        // Writes the merged mapping back to the repository.
        userRepository.setAllLanguagesMapping2(translationsMap)
    }

    /**
     * Returns a Bundle whose "ecom_cart_product_ids" holds ids from the cart items. It then
     * overwrites that key with ids from the order's payment items when those are non-empty, so
     * order data wins whenever both exist. With neither source, the Bundle is empty.
     */
    fun getAddressPage(): Bundle {
        val bundle = Bundle()
        cartPageData?.let {
            if (it.items != null && it.items!!.size > 0) {
                val ecomCartProductIds = ArrayList<String>()
                val ecomCartProductNames = ArrayList<String>()
                for (item in it.items) {
                    if (item.product != null && item.product!!.parentLinkedProduct != null) {
                        // Cart ids come from each product's parentLinkedProduct and go through
                        // toInt, so the text holds a whole number.
                        ecomCartProductIds.add(item.product!!.parentLinkedProduct!!.toInt().toString())
                    }
                    if (item.product != null && item.product!!.productName != null) {
                        ecomCartProductNames.add(item.product!!.productName!!)
                    }
                }
                if (ecomCartProductIds.size > 0) {
                    bundle.putStringArrayList("ecom_cart_product_ids", ecomCartProductIds)
                }
            }
        }
        // Order ids come from each payment item's metaData.itemData.productId; items without
        // metadata are skipped.
        processOrderData?.let {
            if (it.paymentItems != null && it.paymentItems!!.size > 0) {
                val ecomCartProductIds = ArrayList<String>()
                val ecomCartProductNames = ArrayList<String>()
                for (item in it.paymentItems) {
                    if (item.metaData != null) {
                        if (item.metaData.itemData != null) {
                            ecomCartProductIds.add(item.metaData.itemData!!.productId.toString())
                            if (item.metaData.itemData!!.name != null) {
                                ecomCartProductNames.add(item.metaData.itemData!!.name!!)
                            }
                        }
                    }
                }
                if (ecomCartProductIds.size > 0) {
                    bundle.putStringArrayList("ecom_cart_product_ids", ecomCartProductIds)
                }
            }
        }
        return bundle
    }

    /**
     * Builds analytics properties. "source_dpm" is the visited-page list as a JSONArray, added
     * only when the list is non-empty. Product ids and names are collected from the cart first and
     * then from the order, and the order's non-empty lists overwrite the cart's under the same
     * keys. A cart of two items and an order of three payment items leaves the three order ids.
     */
    fun buildProductIdsMap(): Map<String, Any?> {
        val eventPropertiesMap = HashMap<String, Any?>()
        if (userRepository.getPageVisitedList() != null && userRepository.getPageVisitedList().size > 0) {
            // Wrapped in a JSONArray so the value can be sent as a JSON array.
            eventPropertiesMap["source_dpm"] = JSONArray(userRepository.getPageVisitedList())
        }
        cartPageData?.let {
            if (it.items != null && it.items!!.size > 0) {
                val ecomCartProductIds = ArrayList<String>()
                val ecomCartProductNames = ArrayList<String>()
                for (item in it.items) {
                    if (item.product != null && item.product!!.parentLinkedProduct != null) {
                        ecomCartProductIds.add(item.product!!.parentLinkedProduct!!.toInt().toString())
                    }
                    if (item.product != null && item.product!!.productName != null) {
                        ecomCartProductNames.add(item.product!!.productName!!)
                    }
                }
                // Each key is written only when its list is non-empty, so an empty name list never
                // clears ids, and an empty list never overwrites a value already set.
                if (ecomCartProductIds.size > 0) {
                    eventPropertiesMap["ecom_cart_product_ids"] = JSONArray(ecomCartProductIds)
                }
                if (ecomCartProductNames.size > 0) {
                    eventPropertiesMap["ecom_cart_product_names"] = JSONArray(ecomCartProductNames)
                }
            }
        }
        processOrderData?.let {
            if (it.paymentItems != null && it.paymentItems!!.size > 0) {
                val ecomCartProductIds = ArrayList<String>()
                val ecomCartProductNames = ArrayList<String>()
                for (item in it.paymentItems) {
                    if (item.metaData != null) {
                        if (item.metaData.itemData != null) {
                            ecomCartProductIds.add(item.metaData.itemData!!.productId.toString())
                            if (item.metaData.itemData!!.name != null) {
                                ecomCartProductNames.add(item.metaData.itemData!!.name!!)
                            }
                        }
                    }
                }
                if (ecomCartProductIds.size > 0) {
                    eventPropertiesMap["ecom_cart_product_ids"] = JSONArray(ecomCartProductIds)
                }
                if (ecomCartProductNames.size > 0) {
                    eventPropertiesMap["ecom_cart_product_names"] = JSONArray(ecomCartProductNames)
                }
            }
        }
        return eventPropertiesMap
    }

    /**
     * Error handler for cancelOrder: hides progress, logs the throwable, and maps
     * UnknownHostException to "API_ERROR_NO_INTERNET" and anything else to
     * "API_ERROR_APP_FAILURE". A null error posts no code.
     */
    private fun onOrderDataError(error: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logInfo("UserCartV2ViewModel", "onOrderDataError()")
        LogUtil.logThrowable(error)
        if (error != null) {
            if (error is UnknownHostException) {
                errorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                errorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Builds a comma-separated id list from at most the first six payment items, skipping items
     * without metadata. It then calls CartRepositoryHelper.placeOrder with the source
     * "payment_success", and the resulting product list goes to onSuggestedItemsSuccess. With no
     * order or no items, the call goes out with an empty id string. Offline, the suggestions
     * section is turned off without a request.
     */
    fun fetchSuggestedItemsForProducts(processOrderData: ProcessOrderData?) {
        if (isConnectingToInternet()) {
            var productIds = ""
            if (processOrderData != null) {
                if (!processOrderData.paymentItems.isNullOrEmpty()) {
                    // subList(0, 6) is a view of the first six items and does not copy them; seven
                    // items yield six ids.
                    val paymentItems = if (processOrderData.paymentItems!!.size > 6) {
                        processOrderData.paymentItems!!.subList(0, 6)
                    } else {
                        processOrderData.paymentItems
                    }
                    for (paymentItem in paymentItems!!) {
                        if (paymentItem.metaData != null) {
                            if (paymentItem.metaData.itemData != null) {
                                // Each id is followed by a comma, so ids 11 and 22 build "11,22,"
                                // before the trailing comma is removed.
                                productIds += paymentItem.metaData.itemData!!.productId.toString() + ","
                            }
                        }
                    }
                }
            }
            AppLogger.logDebug("UserCartV2ViewModel", "apiCallToFetchSuggestedItems: productIds: $productIds")
            labelState.suggestedLoading.set(true)
            viewModelScope.launch {
                // The regex removes only one comma at the very end, turning "11,22," into "11,22";
                // an empty string stays empty.
                val prodIds = productIds.replace(",$".toRegex(), "")
                CartRepositoryHelper.placeOrder(userRepository, apiService, "payment_success", prodIds, null)
                    .collect { result ->
                        when (result) {
                            is Result2.Success<*> -> onSuggestedItemsSuccess(result.value as ArrayList<Product?>)
                            is Result2.Error -> onSuggestedItemsError(result.throwable)
                        }
                    }
            }
        } else {
            // Offline, both flags are cleared so no spinner or empty section stays visible.
            labelState.suggestedLoading.set(false)
            labelState.hasSuggestedItems.set(false)
        }
    }

    /**
     * Stores the cart and fills the payment sheet: coupon texts, pay-amount buttons, the online
     * discount line, the save-more text and the wallet and COD coin rows. It reads templates from
     * initLabels, which must run first. paymentOptionsLoading's handler also reads
     * walletCoinsAvailable and codCoinsAvailable set here, so this should run before options
     * arrive. A null cart is stored and nothing else changes.
     */
    fun preparePaymentPageUI(cartData: CartPageData?) {
        AppLogger.logInfo("UserCartV2ViewModel", "preparePaymentPageUI: " + Gson().toJson(cartData))
        cartPageData = cartData
        cartData?.let {
            // Cleared on every call so a removed coupon does not leave the applied state on; it is
            // set again only when appliedCoupon exists.
            labelState.couponAppliedFlag.set(false)
            it.appliedCoupon?.let { coupon ->
                labelState.couponAppliedFlag.set(true)
                labelState.couponAppliedText.set(
                    if (coupon.couponCode != null) {
                        // Both the applied and not-applicable texts fill {{coupon}} with the same
                        // code; which one shows depends on the couponApplicable flags from the
                        // payment options.
                        labelState.couponApplied.replace("{{coupon}}", coupon.couponCode, false)
                    } else {
                        null
                    },
                )
                labelState.couponNotApplicableText.set(
                    if (coupon.couponCode != null) {
                        labelState.couponNotApplicable.replace("{{coupon}}", coupon.couponCode, false)
                    } else {
                        null
                    },
                )
            }
            // Amounts are copied as they are; finalAmountText fills the pay-button template's
            // {{amount}}.
            labelState.finalAmount.set(cartData.finalAmount)
            labelState.totalAmount.set(cartData.totalAmount)
            labelState.finalAmountText.set(labelState.btnPayAmount.replace("{{amount}}", cartData.finalAmount.toString(), false))
            // An online discount of 0 hides the line. From 1 to 10 it uses the _10 templates, and
            // above 10 the standard ones: 5 picks the _10 text, 25 the standard text, each with
            // the number in {{coins}}. A null discount leaves the line as it was.
            if (cartData.onlinePaymentDiscount != null) {
                val onlineDiscount: Int = cartData.onlinePaymentDiscount!!.toInt()
                if (onlineDiscount == 0) {
                    labelState.onlineDiscountVisible.set(false)
                } else {
                    labelState.onlineDiscountVisible.set(true)
                    if (onlineDiscount <= 10) {
                        labelState.onlineCoinsText.set(labelState.fullPayCoinsDisc10.replace("{{coins}}", onlineDiscount.toString(), false))
                        labelState.onlineCoinsText2.set(labelState.fullPayCoinsDiscSelected10.replace("{{coins}}", onlineDiscount.toString(), false))
                    } else {
                        labelState.onlineCoinsText.set(labelState.fullPayCoinsDisc.replace("{{coins}}", onlineDiscount.toString(), false))
                        labelState.onlineCoinsText2.set(labelState.fullPayCoinsDiscSelected.replace("{{coins}}", onlineDiscount.toString(), false))
                    }
                }
            }
            // Picks the save-more source. With no coupon it uses onlinePaymentDiscount. With a
            // coupon whose providerType is null it uses totalSavingsCoins, and with any other
            // coupon it uses onlinePaymentDiscount. A zero or null value skips the update, leaving
            // the previous saveMoreText.
            if (cartData.appliedCoupon == null) {
                if (cartData.onlinePaymentDiscount != null) {
                    val value = cartData.onlinePaymentDiscount!!.toInt()
                    if (value != 0) {
                        prepareSaveMoreText(value)
                    }
                }
            } else {
                if (cartData.appliedCoupon.providerType == null) {
                    if (cartData.totalSavingsCoins != null) {
                        val value = cartData.totalSavingsCoins!!.toInt()
                        if (value != 0) {
                            prepareSaveMoreText(value)
                        }
                    }
                } else {
                    if (cartData.onlinePaymentDiscount != null) {
                        val value = cartData.onlinePaymentDiscount!!.toInt()
                        if (value != 0) {
                            prepareSaveMoreText(value)
                        }
                    }
                }
            }

            // totalSavingsCoins of 0 means no coins are applied. The wallet is then offered as
            // available and shown only if the stored cash balance is above 0. A non-zero value
            // such as 50 marks coins as applied, always shows the row and fills the coins-applied
            // template with 50.
            if (cartData.totalSavingsCoins != null) {
                val value = cartData.totalSavingsCoins!!.toInt()
                if (value == 0) {
                    labelState.walletCoinsAvailable.set(true)
                    if (StringUtils.isNotBlank(userRepository.getBharataAgriCashBalance())) {
                        // The balance is stored as a string and must be an integer for toInt to
                        // succeed.
                        val balanceCoins = userRepository.getBharataAgriCashBalance().toInt()
                        if (balanceCoins > 0) {
                            labelState.walletCoinsVisible.set(true)
                        } else {
                            labelState.walletCoinsVisible.set(false)
                        }
                    } else {
                        labelState.walletCoinsVisible.set(false)
                    }
                } else {
                    labelState.walletCoinsAvailable.set(false)
                    labelState.walletCoinsVisible.set(true)
                    labelState.coinsUsedText.set(labelState.coinsApplied.replace("{{coins}}", value.toString(), false))
                }
            }
            // The online button shows finalAmount while the COD confirm button shows
            // finalAmountCod, so the two can differ; with finalAmount 400 and finalAmountCod 420
            // each template gets its own figure.
            labelState.codAmountText.set(labelState.btnPayOnlineAmount.replace("{{amount}}", cartData.finalAmount.toString(), false))
            labelState.codAmount.set(cartData.finalAmountCod.toString())
            labelState.codAmountText2.set(labelState.btnConfirmCodPayment.replace("{{amount}}", cartData.finalAmountCod.toString(), false))
            // Same rules as the wallet block above, driven by codPaymentCoins and kept in the COD
            // fields.
            if (cartData.codPaymentCoins != null) {
                val value = cartData.codPaymentCoins!!.toInt()
                if (value == 0) {
                    labelState.codCoinsAvailable.set(true)
                    if (StringUtils.isNotBlank(userRepository.getBharataAgriCashBalance())) {
                        val balanceCoins = userRepository.getBharataAgriCashBalance().toInt()
                        if (balanceCoins > 0) {
                            labelState.codCoinsVisible.set(true)
                        } else {
                            labelState.codCoinsVisible.set(false)
                        }
                    } else {
                        labelState.codCoinsVisible.set(false)
                    }
                } else {
                    labelState.codCoinsAvailable.set(false)
                    labelState.codCoinsVisible.set(true)
                    labelState.codCoinsText.set(labelState.coinsApplied.replace("{{coins}}", value.toString(), false))
                }
            }
        }
    }

    /**
     * Hides progress, logs a fixed exception and maps UnknownHostException to the no-internet code
     * and anything else to the app-failure code; a null error posts no code.
     */
    private fun onProcessOrderError(error: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logException(Exception("onProcessOrderError"))
        if (error != null) {
            if (error is UnknownHostException) {
                errorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                errorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Hides progress, stores the order so the Bundle builders use it, and posts it for the screen.
     */
    private fun onProcessOrderSuccess(v: ProcessOrderData?) {
        AppLogger.logInfo("UserCartV2ViewModel", "onProcessOrderSuccess: $v")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        processOrderData = v
        processOrderEvent.postValue(v)
    }

    /**
     * Despite the name, it collects OrderProcessor.syncProfile. Success goes to
     * onFetchUserProfileSuccess, which fills the savings and order-count lines from the stored
     * user. suggestedLoading is still switched on here and switched off by both handlers.
     */
    fun fetchSuggestedItems() {
        AppLogger.logDebug("UserCartV2ViewModel", "apiCallToFetchSuggestedItems:")
        if (isConnectingToInternet()) {
            labelState.suggestedLoading.set(true)
            viewModelScope.launch {
                OrderProcessor.syncProfile(apiService, dataManager, userRepository).collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onFetchUserProfileSuccess(result.value as UpdateProfileResponse)
                        is Result2.Error -> onFetchUserProfileError(result.throwable)
                    }
                }
            }
        } else {
            labelState.suggestedLoading.set(false)
            labelState.hasSuggestedItems.set(false)
        }
    }

    /**
     * Sends labelState.selectedPaymentType, the given provider id, paymentReference and
     * orderPaymentId to OrderProcessor.processOrder. The caller must set selectedPaymentType
     * first, or an empty string is sent. Progress is shown until a handler hides it.
     */
    fun processTheOrder(paymentProviderId: String) {
        AppLogger.logDebug("UserCartV2ViewModel", "apiCallToProcessTheOrder() " + labelState.selectedPaymentType)
        if (isConnectingToInternet()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                OrderProcessor.processOrder(apiService, labelState.selectedPaymentType, paymentProviderId, paymentReference, userRepository, orderPaymentId)
                    .collect { result ->
                        when (result) {
                            is Result2.Success<*> -> onProcessOrderSuccess(result.value as ProcessOrderData?)
                            is Result2.Error -> onProcessOrderError(result.throwable)
                        }
                    }
            }
        } else {
            errorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Collects CartRepositoryHelper.updateCartItemVariant with the item and quantity.
     * addingToCartRef travels with the request so the success handler can mark that
     * recommendation.
     */
    fun addItemToCart(itemId: String, quantity: Int, addingToCartRef: ProdRecommendationAddedToCart) {
        AppLogger.logDebug("UserCartV2ViewModel", "apiCallToAddItemToCart: $itemId")
        if (isConnectingToInternet()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                CartRepositoryHelper.updateCartItemVariant(apiService, itemId, quantity, userRepository).collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onAddItemToCartSuccess(result.value as CartPageData?, addingToCartRef)
                        is Result2.Error -> onAddItemToCartError(result.throwable)
                    }
                }
            }
        } else {
            errorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * The returned cart is only logged and not stored in cartPageData. The passed product is
     * marked as added before the event is posted, so observers see the updated flag.
     */
    private fun onAddItemToCartSuccess(cartPageData: CartPageData?, addingToCartRef: ProdRecommendationAddedToCart) {
        AppLogger.logInfo("UserCartV2ViewModel", "onAddItemToCartSuccess: $cartPageData")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        addingToCartRef.productItem.isItemAddedToCart = true
        addToCartEvent.postValue(addingToCartRef)
    }

    /**
     * Marks the post-payment section as requested and loading, then collects
     * OrderProcessor.fetchItems in the user's language. A null orderId goes out as the string
     * "null", because toString on a null Int? returns that text. Offline, only
     * postPaymentRequested is set.
     */
    fun fetchPostPaymentData(orderId: Int?) {
        AppLogger.logDebug("UserCartV2ViewModel", "fetchPostPaymentData: $orderId")
        if (isConnectingToInternet()) {
            labelState.postPaymentLoading.set(true)
            labelState.postPaymentRequested.set(true)
            viewModelScope.launch {
                OrderProcessor.fetchItems(apiService, orderId.toString(), userRepository.getLanguageCode()).collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onPostPaymentDataSuccess(result.value as PostPaymentData?)
                        is Result2.Error -> onPostPaymentDataError(result.throwable)
                    }
                }
            }
        } else {
            labelState.postPaymentRequested.set(true)
        }
    }

    /**
     * The result is posted before any field is set, even when it is null. A non-null result marks
     * the section ready and copies title, image and CTA, replacing the CTA set by
     * prepareSuccessPageUI. It then fills the coin reward and coupon sections when their data is
     * present.
     */
    @Suppress("CognitiveComplexMethod")
    fun onPostPaymentDataSuccess(postPaymentData: PostPaymentData?) {
        AppLogger.logInfo("UserCartV2ViewModel", "onPostPaymentDataSuccess: " + Gson().toJson(postPaymentData))
        labelState.postPaymentLoading.set(false)
        postPaymentEvent.postValue(postPaymentData)
        if (postPaymentData != null) {
            labelState.postPaymentReady.set(true)
            labelState.postPaymentTitle.set(postPaymentData.title)
            labelState.postPaymentImage.set(postPaymentData.image)
            labelState.postPaymentCta.set(postPaymentData.ctaText)

            // Show coin reward section if coins are being delivered
            if (postPaymentData.deliveredCoins != null) {
                val coinsDelivered: Int = postPaymentData.deliveredCoins.toInt()
                // A count of 30 shows the row with 30 in the {{coins}} placeholder; 0 or less
                // hides the row and leaves the old text.
                labelState.coinsDeliveredVisible.set(coinsDelivered > 0)

                if (coinsDelivered > 0) {
                    labelState.coinsDeliveredText.set(
                        labelState.titleYouWillGet.replace("{{coins}}", coinsDelivered.toString(), false),
                    )
                }
            }
            if (postPaymentData.coupon != null) {
                val coupon = postPaymentData.coupon
                // The coupon row shows only for a non-blank code. Title and description are picked
                // for the current language code.
                labelState.couponCodeVisible.set(StringUtils.isNotBlank(coupon.couponCode))
                labelState.couponCode.set(coupon.couponCode)
                labelState.couponTitle.set(coupon.defaultTitle(userRepository.getLanguageCode()))
                labelState.couponDescription.set(coupon.description(userRepository.getLanguageCode()))
            }
        }
    }
    /**
     * A null error skips the log line, but loading and ready are cleared either way;
     * postPaymentRequested stays as it was.
     */
    fun onPostPaymentDataError(error: Throwable?) {
        if (error != null) {
            AppLogger.logException(Exception("onPostPaymentDataError: " + error.localizedMessage))
        }
        labelState.postPaymentLoading.set(false)
        labelState.postPaymentReady.set(false)
    }
    /**
     * An empty list hides the section and posts nothing; otherwise it shows the section and posts
     * the list.
     */
    private fun onSuggestedItemsSuccess(v: ArrayList<Product?>) {
        AppLogger.logInfo("UserCartV2ViewModel", "onSuggestedItemsSuccess: $v")
        labelState.suggestedLoading.set(false)
        if (v.size > 0) {
            labelState.hasSuggestedItems.set(true)
            suggestedItemsEvent.postValue(v)
        } else {
            labelState.hasSuggestedItems.set(false)
        }
    }

    /**
     * Only the spinner is cleared, so hasSuggestedItems keeps its previous value after a failure.
     */
    private fun onSuggestedItemsError(error: Throwable?) {
        AppLogger.logDebug("UserCartV2ViewModel", "onSuggestedItemsError")
        AppLogger.logThrowable(error)
        labelState.suggestedLoading.set(false)
    }

    fun getOrderId(): Int? {
        return orderPaymentId
    }

    /**
     * Must be called before processTheOrder for the id to be sent with the order.
     */
    fun setOrderId(orderId: Int?) {
        orderPaymentId = orderId
    }

    /**
     * Returns fullPaymentId, the value last given to setSavedCoins.
     */
    fun getSavedCoins(): Int? {
        return fullPaymentId
    }

    fun setSavedCoins(isSavedCoins: Int?) {
        fullPaymentId = isSavedCoins
    }

    /**
     * Returns codPaymentId, the value last given to setSavedCoinsCod.
     */
    fun getSavedCoinsCod(): Int? {
        return codPaymentId
    }

    fun setSavedCoinsCod(isSavedCoins: Int?) {
        codPaymentId = isSavedCoins
    }

    fun getProcessOrderData(): ProcessOrderData? {
        return processOrderData
    }

    fun getTranslationsMap(): HashMap<String, Any?> {
        return translationsMap
    }

    /**
     * Builds a Bundle from the stored cart, adding each key only when its field is non-null, so an
     * absent cart gives an empty Bundle. Value types differ by key: quantity, final_amount and the
     * savings fields go in through toInt as Ints, while coinsUsed, totalAmount, deliveryCharge and
     * the discount fields stay Strings. Readers must use the matching getter.
     */
    fun getSuccessNudge(): Bundle {
        val nudgeBundle = Bundle()
        cartPageData?.let {
            if (cartPageData!!.appliedCoupon != null) {
                nudgeBundle.putString("appliedCoupon", cartPageData!!.appliedCoupon!!.couponCode)
            }
            if (cartPageData!!.totalQuantity != null) {
                nudgeBundle.putInt("totalQuantity", cartPageData!!.totalQuantity!!.toInt())
            }
            if (cartPageData!!.coinsUsed != null) {
                nudgeBundle.putString("coinsUsed", cartPageData!!.coinsUsed)
            }
            if (cartPageData!!.finalAmount != null) {
                nudgeBundle.putInt("final_amount", cartPageData!!.finalAmount!!.toInt())
            }
            if (cartPageData!!.totalAmount != null) {
                nudgeBundle.putString("totalAmount", cartPageData!!.totalAmount)
            }
            if (cartPageData!!.isServiceable != null) {
                nudgeBundle.putBoolean("isServiceable", cartPageData!!.isServiceable!!)
            }
            if (cartPageData!!.totalSavings != null) {
                nudgeBundle.putInt("totalSavings", cartPageData!!.totalSavings!!.toInt())
            }
            if (cartPageData!!.totalSavingsCoins != null) {
                nudgeBundle.putInt("totalSavingsCoins", cartPageData!!.totalSavingsCoins!!.toInt())
            }
            if (cartPageData!!.deliveryCharge != null) {
                nudgeBundle.putString("deliveryCharge", cartPageData!!.deliveryCharge)
            }
            if (cartPageData!!.finalAmountCod != null) {
                nudgeBundle.putString("codPayableAmount", cartPageData!!.finalAmountCod)
            }
            if (cartPageData!!.ecomTotalDiscountAmount != null) {
                nudgeBundle.putString("totalDiscountAmount", cartPageData!!.ecomTotalDiscountAmount)
            }
            if (cartPageData!!.ecomCouponTotalDiscountAmount != null) {
                nudgeBundle.putString("couponTotalDiscountAmount", cartPageData!!.ecomCouponTotalDiscountAmount)
            }
            // The pincode is added only when both pinCodeData and its pinCode are present.
            cartPageData!!.pinCodeData?.pinCode?.let {
                nudgeBundle.putString("pincode", it)
            }
        }
        return nudgeBundle
    }

    /**
     * Stored for the next processTheOrder call.
     */
    fun setPaymentReference(paymentReference: String) {
        this.paymentReference = paymentReference
    }

    fun setRazorpay(razorpay: Razorpay) {
        this.razorpay = razorpay
    }

    /**
     * Stamps the order with whether the status came from local data, then stores and posts it, so
     * later Bundle builders use this version.
     */
    fun onPaymentStatusUpdatedSuccess(v: ProcessOrderData, fromLocalData: Boolean) {
        AppLogger.logInfo("UserCartV2ViewModel", "onPaymentStatusUpdatedSuccess: $v")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        v.isLocalPaymentSuccessful = fromLocalData
        processOrderData = v
        paymentStatusEvent.postValue(v)
    }

    /**
     * Same mapping as the other order error handlers: progress hidden, UnknownHostException maps
     * to the no-internet code, anything else to app failure, and a null error posts no code.
     */
    fun onPaymentStatusUpdatedError(error: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logException(Exception("onPaymentStatusUpdatedError"))

        if (error != null) {
            if (error is UnknownHostException) {
                errorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                errorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Sends the status and the fromLocalData flag to OrderProcessor.updatePaymentStatus along with
     * the stored delivery pincode. An empty pincode is turned into null so an empty string is
     * never sent. The same fromLocalData flag is stamped on the result by the success handler.
     */
    fun updatePaymentStatus(status: String, fromLocalData: Boolean) {
        AppLogger.logDebug("UserCartV2ViewModel", "apiCallToUpdatePaymentStatus")
        if (isConnectingToInternet()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            var ecomDeliveryPincode: String? = userRepository.ecomDeliveryPincode
            if (ecomDeliveryPincode.isNullOrEmpty()) {
                ecomDeliveryPincode = null
            }
            viewModelScope.launch {
                OrderProcessor.updatePaymentStatus(apiService, status, ecomDeliveryPincode, fromLocalData, userRepository)
                    .collect { result ->
                        when (result) {
                            is Result2.Success<*> -> onPaymentStatusUpdatedSuccess(result.value as ProcessOrderData, fromLocalData)
                            is Result2.Error -> onPaymentStatusUpdatedError(result.throwable)
                        }
                    }
            }
        } else {
            errorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Builds Razorpay checkout options as a JSONObject. It starts from currency INR and adds the
     * user's phone and a fixed email, then adds method-specific keys chosen by flowType.
     * "netbanking" sets the bank; "vpa" sends value as a UPI address; "upi" treats value as an app
     * package and sets it as the only preferred and other app, using the intent flow. Any other
     * flowType returns only the base fields. A missing user makes getUser()!! throw, and the catch
     * returns null.
     */
    fun submitUPIIntentDetails(value: String?, flowType: String?): JSONObject? {
        AppLogger.logError("UserCartV2ViewModel", "submitUPIIntentDetails: ")
        return try {
            // org.json's parser accepts the unquoted name and single-quoted value in this literal.
            val options = JSONObject("{currency: 'INR'}")
            options.put("contact", dataManager.getUser()!!.phoneNumber)
            options.put("email", "payments@store.example")
            when (flowType) {
                "netbanking" -> {
                    options.put("method", "netbanking")
                    options.put("bank", value)
                }
                "upi", "vpa" -> {
                    if ("vpa" == flowType) {
                        options.put("method", "upi")
                        options.put("vpa", value)
                    } else {
                        options.put("upi_app_package_name", value)
                        options.put("display_logo", true)
                        options.put("method", "upi")
                        val apps = JSONArray()
                        apps.put(value)
                        // The same one-element array is used for both app orders, so only the
                        // chosen package is listed.
                        options.put("preferred_apps_order", apps)
                        options.put("other_apps_order", apps)
                        options.put("_[flow]", "intent")
                    }
                }
            }
            options
        } catch (e: Exception) {
            LogUtil.logException(e)
            AppLogger.logError("UserCartV2ViewModel", "submitUPIIntentDetails: " + e.localizedMessage)
            null
        }
    }

    fun getDataManager(): DataManager {
        return dataManager
    }

    /**
     * Builds an order Bundle from processOrderData with currency INR, the order id under both
     * orderId and transaction_id, and an items array of Bundles. revenue and value come from
     * finalAmountCod for "cod" orders and from finalAmount for any other payment type: a cod order
     * of 420 gives revenue 420 and value 420.0. Without stored order data, the Bundle is empty.
     */
    fun getPaymentOrderBundle(): Bundle {
        val orderBundle = Bundle()
        processOrderData?.let {
            orderBundle.putString("currency", "INR")
            if (processOrderData!!.orderId != null) {
                orderBundle.putString("orderId", processOrderData!!.orderId)
                orderBundle.putString("transaction_id", processOrderData!!.orderId)
            }
            val items = ArrayList<Bundle>()
            if (processOrderData!!.paymentItems != null) {
                for (paymentItem in processOrderData!!.paymentItems) {
                    if (paymentItem.metaData != null) {
                        items.add(bundleOf(
                            Pair("item_id", "" + (paymentItem.metaData.itemData?.productId)),
                            Pair("item_name", paymentItem.metaData.itemData?.name),
                            Pair("quantity", paymentItem.metaData.quantity),
                        ))
                    }
                }
            }
            // The items array is always added once order data exists, even when it has no entries.
            orderBundle.putParcelableArray("items", items.toTypedArray())

            if (processOrderData!!.paymentId != null) {
                orderBundle.putString("paymentId", processOrderData!!.paymentId)
            }
            if (processOrderData!!.paymentProvider != null) {
                if (processOrderData!!.paymentProvider!!.paymentType != null) {
                    orderBundle.putString("paymentType", processOrderData!!.paymentProvider!!.paymentType)
                    if (processOrderData!!.paymentProvider!!.paymentType == "cod") {
                        if (processOrderData!!.finalAmountCod != null) {
                            orderBundle.putInt("revenue", processOrderData!!.finalAmountCod!!.toInt())
                            orderBundle.putDouble("value", processOrderData!!.finalAmountCod!!.toDouble())
                        }
                    } else {
                        if (processOrderData!!.finalAmount != null) {
                            orderBundle.putInt("revenue", processOrderData!!.finalAmount!!.toInt())
                            orderBundle.putDouble("value", processOrderData!!.finalAmount!!.toDouble())
                        }
                    }
                }
                // The provider id is added even when paymentType is null.
                if (processOrderData!!.paymentProvider!!.id != null) {
                    orderBundle.putInt("paymentProviderId", processOrderData!!.paymentProvider!!.id!!.toInt())
                }
            }
            if (processOrderData!!.appliedCoupon != null) {
                orderBundle.putString("appliedCoupon", processOrderData!!.appliedCoupon!!.couponCode)
            }
            if (processOrderData!!.coinsUsed != null) {
                orderBundle.putString("coinsUsed", processOrderData!!.coinsUsed)
            }
            if (processOrderData!!.totalSavings != null) {
                orderBundle.putInt("totalSavings", processOrderData!!.totalSavings!!.toInt())
            }
            if (processOrderData!!.deliveryCharge != null) {
                orderBundle.putString("deliveryCharge", processOrderData!!.deliveryCharge)
            }
            // final_amount and codPayableAmount go in as Ints, while coinsUsed and deliveryCharge
            // stay Strings, so readers must use the matching getter.
            if (processOrderData!!.finalAmount != null) {
                orderBundle.putInt("final_amount", processOrderData!!.finalAmount!!.toInt())
            }
            if (processOrderData!!.finalAmountCod != null) {
                orderBundle.putInt("codPayableAmount", processOrderData!!.finalAmountCod!!.toInt())
            }
            processOrderData!!.pinCodeData?.pinCode?.let {
                orderBundle.putString("pincode", it)
            }
        }
        return orderBundle
    }

    /**
     * Sets isLoadingCoins to false, the value isBundlingOnCartEnabled then reports.
     */
    fun resetLoading() {
        labelState.isLoadingCoins.set(false)
    }

    /**
     * Sets isLoadingCoins to true.
     */
    fun resetCoinsLoading() {
        labelState.isLoadingCoins.set(true)
    }
    /**
     * Every network method checks this first and posts a code or clears its flags instead of
     * launching when it is false.
     */
    fun isConnectingToInternet(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    /**
     * Fetches the current cart through CartRepositoryHelper.getCart. An empty result asks the
     * screen to close and refresh the cart. A failure is only logged, and no progress is shown.
     */
    fun checkCartStatus() {
        AppLogger.logDebug("UserCartV2ViewModel", "apiCallToCheckCartStatus")
        if (isConnectingToInternet()) {
            viewModelScope.launch {
                CartRepositoryHelper.getCart(apiService, userRepository).collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onCartLandingPageDataSuccess(result.value as CartPageData)
                        is Result2.Error -> onCartLandingPageDataError(result.throwable)
                    }
                }
            }
        } else {
            errorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    fun onCartLandingPageDataError(error: Throwable?) {
        AppLogger.logException(Exception("Custom Exception onCartLandingPageDataError() " + error?.localizedMessage))
    }

    fun onCartLandingPageDataSuccess(cartPageData: CartPageData) {
        AppLogger.logInfo("UserCartV2ViewModel", "onCartLandingPageDataSuccess: " + Gson().toJson(cartPageData))
        // A null item list and an empty one are treated the same; a non-empty cart posts nothing.
        if (cartPageData.items == null || cartPageData.items!!.size <= 0) {
            errorEvent.postValue("CLOSE_AND_FORCE_REFRESH_CART")
        }
    }

    /**
     * Clears both spinners and leaves the savings and order texts as they were.
     */
    fun onFetchUserProfileError(error: Throwable?) {
        AppLogger.logDebug("UserCartV2ViewModel", "onFetchUserProfileError")
        AppLogger.logThrowable(error)
        labelState.suggestedLoading.set(false)
        labelState.fetchProfileLoading.set(false)
    }

    /**
     * The texts come from the user stored in dataManager, not from the response object. Missing
     * totals count as 0. Savings of 250 fill {{savings}} with 250. An order count of 1 uses the
     * first-order label and 4 fills {{orders}} with 4; 0 leaves the order text unchanged.
     * fetchProfileLoading ends as true only when savings are positive.
     */
    fun onFetchUserProfileSuccess(profile: UpdateProfileResponse) {
        AppLogger.logInfo("UserCartV2ViewModel", "onFetchUserProfileSuccess: $profile")
        labelState.suggestedLoading.set(false)
        val appUser: AppUser? = dataManager.getUser()
        if (appUser != null) {
            labelState.isPaidUser.set(AppSpecificUtils.isPaidUser(appUser))
            val savings: Int = appUser.totalSavings?.toInt() ?: 0
            val orderCount: Int = appUser.totalOrderCount?.toInt() ?: 0
            if (savings > 0) {
                labelState.savingsText.set(labelState.totalSavedAmount.replace("{{savings}}", savings.toString(), false))
            }
            if (orderCount > 0) {
                if (orderCount == 1) {
                    labelState.ordersText.set(labelState.firstOrderWithBharatAgri)
                } else {
                    labelState.ordersText.set(labelState.totalOrdersWithBharatAgri.replace("{{orders}}", orderCount.toString(), false))
                }
            }
            labelState.fetchProfileLoading.set(savings > 0)
        }
    }

    /**
     * Sends the order id, reason and cancel disposition through OrderProcessor.loadPage, with
     * progress shown. Success goes to onCancelOrderSuccess and failure to onOrderDataError.
     */
    fun cancelOrder(orderId: Int, reason: String, cancelDisposition: String) {
        AppLogger.logInfo("UserCartV2ViewModel", "apiCallToCancelOrder: $orderId")
        if (isConnectingToInternet()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                OrderProcessor.loadPage(apiService, orderId, reason, cancelDisposition).collect { result ->
                    when (result) {
                        is Result2.Success<*> -> onCancelOrderSuccess(result.value as Any?)
                        is Result2.Error -> onOrderDataError(result.throwable)
                    }
                }
            }
        } else {
            errorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * The response is only logged. The screen switches to its cancelled state: the cancel section
     * shows, the title becomes the cancelled title, and the coin reward, post-payment and savings
     * sections are all reset so none of them stay on after the cancel.
     */
    @Suppress("CognitiveComplexMethod")
    fun onCancelOrderSuccess(response: Any?) {
        AppLogger.logInfo("UserCartV2ViewModel", "onCancelOrderSuccess(): $response")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))

        labelState.cancelOrderVisible.set(true)
        cancelOrderEvent.postValue(true)
        labelState.orderPlacedTitle.set(labelState.titleOrderCancelled)
        labelState.cancelFlag.set(false)
        labelState.coinsDeliveredVisible.set(false)
        labelState.postPaymentReady.set(false)
        labelState.postPaymentLoading.set(false)
        labelState.postPaymentRequested.set(false)
        labelState.savingsVisible.set(false)
        labelState.savingsAmountText.set("")
    }
    /**
     * Hides progress and maps UnknownHostException to the no-internet code and any other error to
     * app failure; the recommendation is not marked as added on this path.
     */
    private fun onAddItemToCartError(error: Throwable?) {
        AppLogger.logDebug("UserCartV2ViewModel", "onAddItemToCartError")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logThrowable(error)
        if (error != null) {
            if (error is UnknownHostException) {
                errorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                errorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Click targets for layout bindings. Every method posts the clicked View to clickEvent, so the
     * observer has to tell actions apart by the View. codPlaceOrderConfirmationPressed and
     * onCodPayOptionsClick also set codConfirmationShown to true, one after posting and one
     * before.
     */
    @Suppress("CognitiveComplexMethod", "NestedBlockDepth")
    class ClickHandler(private val viewModel: PaymentOptionsViewModel) {

        fun codPlaceOrderConfirmationPressed(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "codPlaceOrderConfirmationPressed")
            viewModel.clickEvent.postValue(view)
            viewModel.labelState.codConfirmationShown.set(true)
        }

        fun confirmedCodPayPressed(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "confirmedCodPayPressed")
            viewModel.clickEvent.postValue(view)
        }

        fun confirmedFullPayPressed(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "confirmedFullPayPressed")
            viewModel.clickEvent.postValue(view)
        }

        fun onAddAddressClicked(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "onAddAddressClicked")
            viewModel.clickEvent.postValue(view)
        }

        fun onBackBtnClick(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "onBackBtnClick")
            viewModel.clickEvent.postValue(view)
        }

        /**
         * Takes a nullable View, so null can be posted to clickEvent.
         */
        fun onBackgroundClick(view: View?) {
            LogUtil.logDebugMessage("UserCartV2ViewModel", "onBackgroundClick")
            viewModel.clickEvent.postValue(view)
        }

        fun onCancelOrderClick(view: View?) {
            LogUtil.logDebug("UserCartV2ViewModel", "onCancelOrderClick")
            viewModel.clickEvent.postValue(view)
        }

        fun onCloseClick(view: View?) {
            LogUtil.logDebugMessage("UserCartV2ViewModel", "onCloseClick")
            viewModel.clickEvent.postValue(view)
        }

        fun onCodPayOptionsClick(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "onCodPayOptionsClick")
            viewModel.labelState.codConfirmationShown.set(true)
            viewModel.clickEvent.postValue(view)
        }

        fun onCouponCardClick(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "onCouponCardClick")
            viewModel.clickEvent.postValue(view)
        }

        fun onFullPayOptionsClick(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "onFullPayOptionsClick")
            viewModel.clickEvent.postValue(view)
        }

        fun placeOrderPressed(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "placeOrderPressed")
            viewModel.clickEvent.postValue(view)
        }

        fun redirectToHomePressed(view: View) {
            AppLogger.logDebug("UserCartV2ViewModel", "redirectToHomePressed")
            viewModel.clickEvent.postValue(view)
        }
    }

    /**
     * State bound by the payment sheet and success layouts. Plain String vars hold labels and
     * templates with placeholders such as {{amount}}, {{coins}} and {{coupon}}, loaded by
     * initLabels and initRecommendLabels. ObservableFields are the values views observe, and
     * setting one notifies bound views. Many ObservableFields start as false or an empty string
     * until a handler sets them.
     */
    class LabelState {
        val showProgress = ObservableField(true)
        val codOptionVisible = ObservableField(false)
        var onceOrderDelivered: String = ""
        val walletCoinIcon = ObservableField("")
        val isPaidUser = ObservableField(false)
        var placeOrderText: String = ""
        val fullPaySelected = ObservableField(false)
        // Payment sheet state: a failed payment's banner and animation, whether any UPI app is
        // installed, and the warning shown when proceeding with no method chosen.
        val paymentFailedVisible = ObservableField(false)
        val animationVisible = ObservableField(false)
        val upiAppsAvailable = ObservableField(false)
        val noPaymentMethodSelected = ObservableField(false)
        val paymentOptionsLoading = ObservableField(false)
        val codSectionVisible = ObservableField(false)
        val fullSavingsVisible = ObservableField(false)
        /**
         * Sent to processOrder by processTheOrder; it has to be set before that call.
         */
        var selectedPaymentType: String = ""
        /**
         * Declared var, so replacing the whole field would leave bindings on the old instance; the
         * methods here only call set on it.
         */
        var isLoadingCoins = ObservableField(false)
        var deliveringTitle: String = ""
        /**
         * Holds the formatted delivering line, or null when there is no address line or the order
         * has service items.
         */
        var addressLine1 = ObservableField("")
        var addressLine2 = ObservableField("")
        var coinsAppliedFull = ObservableField(false)
        var cancelFlag = ObservableField(false)
        var qbPaymentFailed: String = ""
        var genericPaymentFailedTitle: String = ""
        var genericPaymentFailedSubtitle: String = ""
        var qbPaymentSuccess: String = ""
        var selectPaymentModeTitle: String = ""
        var coinsAppliedCod = ObservableField(false)
        var cancelDispositionVisible = ObservableField(false)
        var codConfirmationShown = ObservableField(false)
        var onlineDiscountVisible = ObservableField(false)
        var errorSelectPaymentOption: String = ""
        var fullPaymentOption: String = ""
        var fullPayCoinsDisc: String = ""
        var fullPayCoinsDiscSelected: String = ""
        var fullPayCoinsDisc10: String = ""
        var fullPayCoinsDiscSelected10: String = ""
        var onlineCoinsText = ObservableField("")
        var onlineCoinsText2 = ObservableField("")
        var labelPayNowWithAmount: String = ""
        var labelPayAtDelivery: String = ""
        var labelPayAtDeliveryFooter: String = ""
        var payOnDeliveryPaymentOption: String = ""
        var payOnDeliveryOptionDesc: String = ""
        /**
         * Starts at "0" and takes finalAmountCod as text in preparePaymentPageUI.
         */
        var codAmount = ObservableField("0")
        var hasFullOptions = ObservableField(false)
        var hasCodOptions = ObservableField(false)
        var orderPlacedTitle = ObservableField("")
        var savingsOnOrderText: String = ""
        var savingsAmountText = ObservableField("")
        var savingsVisible = ObservableField(false)
        var payAtDeliveryAmount: String = ""
        var paymentCompletedLabel: String = ""
        var successAmountText = ObservableField("")
        var descExpectedDeliveryTime: String = ""
        var btnOrderSummaryScreen: String = ""
        var postPaymentCta = ObservableField("")
        var isCodOrder = ObservableField(false)
        var postPaymentRequested = ObservableField(false)
        var addAddress: String = ""
        var postPaymentReady = ObservableField(false)
        var postPaymentLoading = ObservableField(false)
        var postPaymentTitle = ObservableField("")
        var postPaymentImage = ObservableField("")
        /**
         * Holds whatever preparePaymentPageUI copies from the cart.
         */
        val finalAmount = ObservableField("")
        val totalAmount = ObservableField("")
        var labelFastDelivery: String = ""
        var btnPayAmount: String = ""
        var finalAmountText = ObservableField("")
        var btnPayOnlineAmount: String = ""
        var codAmountText = ObservableField("")
        var confirmCodText: String = ""
        var payOnlineCoinsBenefitText: String = ""
        var payOnlineCoinsBenefitText10: String = ""
        var saveMoreText = ObservableField("")
        var btnConfirmCodPayment: String = ""
        var codAmountText2 = ObservableField("")
        var orConfirmCodOnline: String = ""
        val couponAppliedFlag = ObservableField(false)
        val couponApplicableFull = ObservableField(false)
        val walletCoinsVisible = ObservableField(false)
        val fullCoinsDisabled = ObservableField(false)
        val couponApplicableCod = ObservableField(false)
        val codCoinsVisible = ObservableField(false)
        val codCoinsDisabled = ObservableField(false)
        var couponNotApplicable: String = ""
        val couponAppliedText = ObservableField("")
        var coinsNotApplicable: String = ""
        var couponApplied: String = ""
        var couponNotApplicableText = ObservableField("")
        var coinsApplied: String = ""
        var coinsUsedText = ObservableField("")
        var codCoinsText = ObservableField("")
        /**
         * True when the cart has no coins applied; onPaymentOptionsDataSuccess reads it to decide
         * whether the full-payment coins toggle is enabled.
         */
        val walletCoinsAvailable = ObservableField(false)
        /**
         * The COD counterpart of walletCoinsAvailable, set from codPaymentCoins.
         */
        val codCoinsAvailable = ObservableField(false)
        val couponCode = ObservableField("")
        val couponTitle = ObservableField("")
        val couponDescription = ObservableField("")
        var couponUnlockedLabel: String = ""
        var titleYouWillGet: String = ""
        val coinsDeliveredText = ObservableField("")
        var titleRecommendPaymentSuccess: String = ""
        val suggestedLoading = ObservableField(false)
        // The success page (PaymentSuccessFragment)
        val scrollTitleVisible = ObservableField(false)
        val serviceAdded = ObservableField(false)
        val serviceName = ObservableField("")
        val servicePrice = ObservableField("")
        val serviceItemId = ObservableInt(-1)
        val vipFlag = ObservableField(false)
        val hasSuggestedItems = ObservableField(false)
        val couponCodeVisible = ObservableField(false)
        val coinsDeliveredVisible = ObservableField(false)
        var totalSavedAmount: String = ""
        var totalOrdersWithBharatAgri: String = ""
        var firstOrderWithBharatAgri: String = ""
        var savingsText = ObservableField("")
        var ordersText = ObservableField("")
        /**
         * Set by onFetchUserProfileSuccess to whether the user's savings are positive, and cleared
         * by its error handler.
         */
        var fetchProfileLoading = ObservableField(false)
        var vipSavingsLabel: String = ""
        var cancelOrderSectionTitle: String = ""
        var labelCancelOrder: String = ""
        var titleOrderCancelled: String = ""
        /**
         * Turned on by onCancelOrderSuccess.
         */
        var cancelOrderVisible = ObservableField(false)
        var vipTypeLabel: String = ""
        val walletCoinsFlagVisible = ObservableField(false)
        val cancelMessage = ObservableField("")
        val headerTitle = ObservableField("")
        val observableIndex: ObservableInt = ObservableInt()
    }

    companion object
}
