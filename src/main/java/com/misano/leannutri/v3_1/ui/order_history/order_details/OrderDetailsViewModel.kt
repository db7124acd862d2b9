/*
 * Holds the state of the order details screen and runs its network calls. loadDetails fills the
 * label strings from language mappings and must run before loadOrder, which copies the order
 * listing into uiState, sets childEsrId and starts the tracking fetch. A tracking success builds
 * the tracking sections, fetches the invoice, decides whether the cancel CTA shows and, on a first
 * load, fetches recommendations. Cancelling an order triggers a refreshed tracking load. Results
 * reach the screen through the SingleLiveEvent fields and the ObservableFields of uiState.
 * actionEvents carries command strings from the companion object for the screen to act on.
 */
package com.misano.leannutri.v3_1.ui.order_history.order_details

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.cart.CartRepositoryHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CallOptionData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.EcomOrderInvoice
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderDetailsTrackingSectionData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderHistoryListingData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderHistorySaleProducts
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.SaleProducts
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import app.binding.AppLogger
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.NameFlag
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import com.misano.leannutri.v3_1.utils.LogUtil
import app.orderhistory.OrderHistoryRepository
import provider.ComponentSource
import java.net.UnknownHostException
import com.google.gson.Gson

class OrderDetailsViewModel(application: Application,
                            val userRepository: UserRepository,
                            val dataManager: DataManager,
                            private val schedulerProvider: ComponentSource,
                            val apiService: LeanNutriApi)
    : AndroidViewModel(application) {


    // Live data objects
    val loadingState = SingleLiveEvent<NameFlag>()
    /**
     * Carries one of the companion's error or action strings, or "SCROLL_TO_TOP" from scrollToTop.
     */
    val actionEvents = SingleLiveEvent<String>()
    /**
     * Receives the clicked view, or null, from both onCloseBottomSheetPressed and
     * onViewAllOrdersClicked, so the observer must tell the two apart by the view.
     */
    val bottomSheetEvent = SingleLiveEvent<View?>()
    /**
     * Set only when a recommendation request returns a non-empty list.
     */
    var recommendationsLoaded = SingleLiveEvent<ArrayList<ProductItem>>()
    var recommendationAddedToCart = SingleLiveEvent<ProdRecommendationAddedToCart>()
    /**
     * Fed from the invoice response, not from the tracking response.
     */
    var saleProductsStockLoaded = SingleLiveEvent<ArrayList<OrderHistorySaleProducts>>()
    /**
     * Receives the tracking sections on a first load. Refreshed loads go to forceInitAdapter
     * instead.
     */
    var orderTrackingData = SingleLiveEvent<ArrayList<OrderDetailsTrackingSectionData>>()
    var forceInitAdapter = SingleLiveEvent<ArrayList<OrderDetailsTrackingSectionData>>()

    // User interface
    var uiState = OrderDetailsUiState()
    /**
     * Built with this view model so layout click bindings can post to its event fields.
     */
    val clickHandler = ClickHandler(this)

    /**
     * Stays null until loadOrder; the tracking success handler reads saleProducts from it.
     */
    private var orderListing: OrderHistoryListingData? = null
    /**
     * The last successful tracking response. The next success reads its delivery date as the old
     * date.
     */
    var trackingEntity: OrderTrackingEntity? = null
        private set
    /**
     * -1 means no order is bound. fetchOrderTrackingData and fetchOrderTrackingDetails both do
     * nothing while it is -1.
     */
    var childEsrId = -1
        private set

    /**
     * A null listing changes neither the fields nor childEsrId and starts no fetch. A non-null
     * listing always triggers a tracking load.
     */
    fun loadOrder(orderListing: OrderHistoryListingData?) {
        this.orderListing = orderListing

        this.orderListing?.let {
            // The numeric id is shown as text, so an id of 1234 becomes "1234".
            uiState.orderIdValue.set("${it.id}")
            uiState.orderDateValue.set(it.dateOfSale)

            // Without payment details the payment fields keep their previous values, and
            // paymentDetailsVisible stays false unless an earlier order set it.
            it.paymentDetails?.let { paymentDetails ->
                uiState.orderTotalValue.set(paymentDetails.orderTotal)
                uiState.totalDiscount.set(paymentDetails.totalDiscount)
                uiState.coinsUsed.set(paymentDetails.coinsUsed)
                uiState.paymentDetailsVisible.set(true)

                uiState.paymentType.set(paymentDetails.paymentType)

                // "pre-book" and "pre_book" both take the COD label, the payable amount and a
                // separate prebook paid amount. "cod" takes the COD label and the payable amount.
                // Any other value, including null, takes the paid label and the paid amount.
                when (paymentDetails.paidTypeEnum) {
                    "pre-book", "pre_book" -> {
                        // amountLabel copies codAmountText or paidAmountText as they are at this
                        // moment, and those plain strings are filled by loadDetails. If this
                        // runs first, the label keeps an empty string and no later change reaches
                        // it.
                        uiState.amountLabel.set(uiState.codAmountText)
                        uiState.prebookPaidAmount.set(paymentDetails.paidAmount)
                        uiState.amountValue.set(paymentDetails.payableAmount)
                    }
                    "cod" -> {
                        uiState.amountLabel.set(uiState.codAmountText)
                        uiState.amountValue.set(paymentDetails.payableAmount)
                    }
                    else -> {
                        uiState.amountLabel.set(uiState.paidAmountText)
                        uiState.amountValue.set(paymentDetails.paidAmount)
                    }
                }
            }

            // Set tracking AWB to show it on UI
            it.prozoTrackingAwb?.let { trackingAwb ->
                uiState.trackingAwb.set(trackingAwb)
            }
            // childEsrId is assigned before the tracking fetch below, because that fetch reads the
            // property and skips when it is still -1.
            childEsrId = it.id

            fetchOrderTrackingDetails()
        }
    }

    // Fetches the invoice of the current order
    fun fetchOrderTrackingData() {
        // Uses the same -1 guard as the tracking fetch, because the invoice call needs a real
        // order id.
        childEsrId.takeIf{ it != -1 }?.let{ id ->
            if (isNetworkAvailable()) {
                // Hides the invoice option until onOrderInvoiceDataSuccess finds a URL. An error
                // leaves it hidden.
                uiState.invoiceAvailable.set(false)
                viewModelScope.launch { OrderHistoryRepository.fetchTrackingData(apiService, id)
                    .collect { if (it is Result2.Success)
                        onOrderInvoiceDataSuccess(it.value as EcomOrderInvoice) else onOrderInvoiceDataError(it.cause()) }

                }
            } else {
                uiState.invoiceAvailable.set(false)
                // Offline sends the plain no-internet event, unlike the tracking fetch, which goes
                // through checkOnlineWithAction.
                actionEvents.value = ERROR_NO_INTERNET
            }
        }
    }


    // Load strings from preferences
    fun loadDetails() {
        // Call option
        if (StringUtils.isNotBlank(userRepository.callOptionOrderHistory)) {
            // Gson parses the stored call-option JSON. When that setting is blank the call fields
            // keep their defaults, and callOptionEnabled stays false.
            val callOptionData = Gson().fromJson(userRepository.callOptionOrderHistory, CallOptionData::class.java)
            uiState.apply {
                callOptionEnabled.set(callOptionData.enable)
                callOptionTitle.set(callOptionData.title(userRepository.getLanguageCode()))
                callOptionCtaTitle.set(callOptionData.ctaTitle(userRepository.getLanguageCode()))
                phoneNumber.set(callOptionData.redirection)
            }
        }


        // No fallback here; a blank mapping leaves couponCopyTemplate blank.
        uiState.couponCopyTemplate = userRepository.getLanguageMappingData("COUPON_COPIED")

        // Each expiry string goes through translateScreenText, which falls back to built-in maps
        // when the mapping is blank.
        uiState.expiryDays = translateScreenText("EXPIRING_IN_N_DAYS")
        uiState.expiryToday = translateScreenText("EXPIRING_IN_A_DAY")

        uiState.expiryHours = translateScreenText("EXPIRING_IN_N_HOURS")
        uiState.expiryNow = translateScreenText("EXPIRING_IN_AN_HOUR")

        // The mapping is looked up twice, once to test for blank and once to read it. A blank
        // value switches to the fallback helper with three built-in JSON maps.
        if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("CANCEL_ORDER_SECTION_TITLE"))) {
            uiState.cancelSectionTitle = userRepository.getLanguageMappingData("CANCEL_ORDER_SECTION_TITLE")
        } else {
            uiState.cancelSectionTitle = UtilsV3.getScreenTranslationsWithFallback("CANCEL_ORDER_SECTION_TITLE",
                userRepository, "{\"CANCEL_ORDER_SECTION_TITLE\":\"Don\u2019t want this product?\",\"LABEL_CANCEL_ORDER\":\"Cancel Order\",\"LABEL_DELIVERY_BY\":\"Delivery by\",\"LABEL_DELIVERY_ADDRESS\":\"Delivery Address\",\"LABEL_DELIVERED_TO\":\"Delivered to\",\"LABEL_ORDER_STATUS\":\"Order Status\",\"LABEL_CANCEL_ORDER_DIALOG\":\"Cancel Order\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"Sure you don\u2019t want this order?\",\"ORDER_DELIVERED\":\"Delivered\",\"ORDER_CANCELLED\":\"Cancelled\",\"ORDER_OFD\":\"Out for Delivery\",\"ORDER_PLACED\":\"Placed\",\"LABEL_MORE_PRODUCTS\":\"more\"}",
                "{\"CANCEL_ORDER_SECTION_TITLE\":\"\u0915\u094d\u092f\u093e \u092f\u0939 \u0909\u0924\u094d\u092a\u093e\u0926 \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u093f\u090f?\",\"LABEL_CANCEL_ORDER\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0948\u0902\u0938\u093f\u0932 \u0915\u0930\u0947\u0902\",\"LABEL_DELIVERY_BY\":\"\u0905\u092a\u0947\u0915\u094d\u0937\u0947\u0924 \u0921\u093f\u0932\u0940\u0935\u0930\u0940\",\"LABEL_DELIVERY_ADDRESS\":\"\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u093e \u092a\u0924\u093e\",\"LABEL_DELIVERED_TO\":\"\u092a\u0930 \u0921\u093f\u0932\u0940\u0935\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"LABEL_ORDER_STATUS\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u093e \u0938\u094d\u091f\u0947\u091f\u0938\",\"LABEL_CANCEL_ORDER_DIALOG\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0948\u0902\u0938\u093f\u0932\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"\u0915\u094d\u092f\u093e \u0906\u092a \u092f\u0939 \u0911\u0930\u094d\u0921\u0930 \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u0924\u0947?\",\"ORDER_DELIVERED\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u0941\u0902\u091a\u093e \u0926\u093f\u092f\u093e \u0917\u092f\u093e\",\"ORDER_CANCELLED\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0948\u0902\u0938\u093f\u0932 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"ORDER_OFD\":\"\u0911\u0930\u094d\u0921\u0930 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0928\u093f\u0915\u0932 \u0917\u092f\u093e\",\"ORDER_PLACED\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u094d\u0932\u0947\u0938\u094d\u0921 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"LABEL_MORE_PRODUCTS\":\"\u0914\u0930\"}",
                "{\"CANCEL_ORDER_SECTION_TITLE\":\"\u0939\u093e \u092a\u094d\u0930\u0949\u0921\u0915\u094d\u091f \u0928\u0915\u094b \u0906\u0939\u0947? \",\"LABEL_CANCEL_ORDER\":\"\u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0930\u093e\",\"LABEL_DELIVERY_BY\":\"\u0905\u092a\u0947\u0915\u094d\u0937\u093f\u0924 \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930\u0940\",\"LABEL_DELIVERY_ADDRESS\":\"\u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930\u0940\u091a\u093e \u092a\u0924\u094d\u0924\u093e\",\"LABEL_DELIVERED_TO\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u094b\u0939\u091a\u0932\u0940\",\"LABEL_ORDER_STATUS\":\"\u0911\u0930\u094d\u0921\u0930 \u091a\u0947 \u0938\u094d\u091f\u0947\u091f\u0938\",\"LABEL_CANCEL_ORDER_DIALOG\":\"\u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0930\u093e\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0939\u0940 \u0911\u0930\u094d\u0921\u0930 \u0928\u0915\u094d\u0915\u0940\u091a \u0928\u0915\u094b \u0906\u0939\u0947?\",\"ORDER_DELIVERED\":\"\u0911\u0930\u094d\u0921\u0930 \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u091d\u093e\u0932\u0940\",\"ORDER_CANCELLED\":\"\u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0947\u0932\u0940 \u0906\u0939\u0947\",\"ORDER_OFD\":\"\u0924\u0941\u092e\u091a\u0940 \u0911\u0930\u094d\u0921\u0930 \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930\u0940\u0938\u093e\u0920\u0940 \u0928\u093f\u0918\u093e\u0932\u0940 \u0906\u0939\u0947\",\"ORDER_PLACED\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u091d\u093e\u0932\u0940 \u0906\u0939\u0947\",\"LABEL_MORE_PRODUCTS\":\"\u0906\u0923\u0916\u0940\"}")
        }
        // Has no fallback, so a missing mapping leaves the cancel label blank.
        uiState.cancelOrderLabel = userRepository.getLanguageMappingData("LABEL_CANCEL_ORDER")


        // Same blank test and fallback pattern as the cancel section title, with its own three
        // fallback maps.
        if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_RECOMMEND_ORDER_DETAILS"))) {
            uiState.recommendedTitle = userRepository.getLanguageMappingData("TITLE_RECOMMEND_ORDER_DETAILS")
        } else {
            uiState.recommendedTitle = UtilsV3.getScreenTranslationsWithFallback("TITLE_RECOMMEND_ORDER_DETAILS",
                userRepository, "{\"TITLE_RECOMMEND_ORDER_DETAILS\": \"Products Recommended for you\"}",
                "{\"TITLE_RECOMMEND_ORDER_DETAILS\": \"आपके लिए रेकमेंडेड उत्पाद\"}",
                "{\"TITLE_RECOMMEND_ORDER_DETAILS\": \"तुमच्यासाठी रेकमेंडेड उत्पादने\"}")
        }

        // These label fields take the mapping directly, so a missing key shows an empty label.
        uiState.payOnDeliveryOption.set(userRepository.getLanguageMappingData("PAY_ON_DELIVERY_PAYMENT_OPTION"))
        uiState.ecomHelpLabel.set(userRepository.getLanguageMappingData("LABEL_ECOM_HELP"))
        uiState.chatSfLabel.set(userRepository.getLanguageMappingData("LABEL_CHAT_SF"))

        uiState.orderDetailsLabel.set(userRepository.getLanguageMappingData("LABEL_ORDER_DETAILS"))
        uiState.buyAgainLabel.set(userRepository.getLanguageMappingData("LABEL_BUY_AGAIN"))

        uiState.orderIdLabel.set(userRepository.getLanguageMappingData("LABEL_ORDER_ID"))
        uiState.orderDateLabel.set(userRepository.getLanguageMappingData("LABEL_ORDER_DATE"))
        uiState.orderTotalLabel.set(userRepository.getLanguageMappingData("LABEL_ORDER_TOTAL"))
        uiState.downloadInvoiceLabel.set(userRepository.getLanguageMappingData("LABEL_DOWNLOAD_INVOICE"))

        uiState.paymentDetailsLabel.set(userRepository.getLanguageMappingData("LABEL_PAYMENT_DETAILS"))
        uiState.purchaseTypeLabel.set(userRepository.getLanguageMappingData("LABEL_PURCHASE_TYPE"))
        // Joins two mappings with one space. For example, "Pre-book amount" and "(refundable)"
        // give "Pre-book amount (refundable)". If both are blank, the label is a single space.
        uiState.preBookAmountLabel.set("${userRepository.getLanguageMappingData("LABEL_PRE_BOOK_AMOUNT")} ${userRepository.getLanguageMappingData("LABEL_REFUNDABLE")}")
        uiState.paidAmountLabel.set(userRepository.getLanguageMappingData("LABEL_PAID_AMOUNT"))
        uiState.pendingAmountLabel.set(userRepository.getLanguageMappingData("LABEL_PENDING_AMOUNT"))
        uiState.paymentAmountLabel.set(userRepository.getLanguageMappingData("LABEL_PAYMENT_AMOUNT"))

        uiState.similarProductsLabel.set(userRepository.getLanguageMappingData("LABEL_SIMILAR_PRODUCTS"))
        uiState.similarServicesLabel.set(userRepository.getLanguageMappingData("LABEL_SIMILAR_SERVICES"))
        uiState.onlineLabel.set(userRepository.getLanguageMappingData("LABEL_ONLINE"))
        uiState.onlinePrebookLabel.set(userRepository.getLanguageMappingData("LABEL_ONLINE_PREBOOK"))
        uiState.viewInvoiceLabel.set(userRepository.getLanguageMappingData("LABEL_VIEW_INVOICE"))

        // prebookAmountText is a plain string, so bound views do not see later changes to it.
        uiState.prebookAmountText = userRepository.getLanguageMappingData("PREBOOK_AMOUNT_LABEL")
        // These plain strings are read by loadOrder, so this method must run before an
        // order is bound.
        uiState.codAmountText = userRepository.getLanguageMappingData("COD_AMOUNT_LABEL")
        uiState.paidAmountText = userRepository.getLanguageMappingData("AMOUNT_PAID_LABEL")

        // Plain strings with no fallback, read by whatever builds the discount and coins rows.
        uiState.discountLabel = userRepository.getLanguageMappingData("LABEL_DISCOUNT")
        uiState.bharataCoinsLabel = userRepository.getLanguageMappingData("BHARATAGRI_COINS")

        if (StringUtils.isBlank(userRepository.getLanguageMappingData("COINS_ON_DELIVERY"))) {
            UtilsV3.getScreenTranslationsWithFallback("COINS_ON_DELIVERY", userRepository,
                "{\"LABEL_GOOD\":\"Good\",\"LABEL_VERY_GOOD\":\"Very Good\",\"COINS_ON_DELIVERY\":\"Earn {{coins}} coins on delivery\",\"COINS_CREDITED\":\"{{coins}} Coins Credited\",\"REFUND_INITIATED\":\"Refund Initiated\",\"REFUND_AMOUNT_DESC\":\"A refund of \u20b9{{amount}} has been initiated, will be credited to your bank account in 5-7 days.\",\"REFUND_COINS_DESC\":\"{{coins}} BharatAgri coins will be credited to your wallet\",\"REFUND_COMPLETED\":\"Refund Completed\",\"REFUNDED_AMOUNT_DESC\":\"\u20b9{{amount}} has been credited to your bank account\",\"REFUNDED_COINS_DESC\":\"{{coins}} BharatAgri coins credited to your wallet\"}",
                "{\"LABEL_GOOD\":\"\u0905\u091a\u094d\u091b\u093e\",\"LABEL_VERY_GOOD\":\"\u092c\u0939\u0941\u0924 \u0905\u091a\u094d\u091b\u093e\",\"COINS_ON_DELIVERY\":\"\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u092a\u0930 {{coins}} \u0915\u0949\u0907\u0928\u094d\u0938 \u092a\u093e\u090f\u0902\",\"COINS_CREDITED\":\"{{coins}} \u0915\u0949\u0907\u0928\u094d\u0938 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0915\u093f\u090f \u0917\u090f\",\"REFUND_INITIATED\":\"\u0930\u093f\u092b\u0902\u0921 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0936\u0941\u0930\u0942\",\"REFUND_AMOUNT_DESC\":\"\u20b9{{amount}} \u0930\u093f\u092b\u0902\u0921 5-7 \u0926\u093f\u0928\u094b\u0902 \u092e\u0947\u0902 \u0906\u092a\u0915\u0947 \u092c\u0948\u0902\u0915 \u092e\u0947\u0902 \u0906\u090f\u0917\u093e\",\"REFUND_COINS_DESC\":\"{{coins}} \u092d\u093e\u0930\u0924\u0972\u0917\u094d\u0930\u0940 \u0915\u0949\u0907\u0928\u094d\u0938 \u0935\u0949\u0932\u0947\u091f \u092e\u0947\u0902 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0939\u094b\u0902\u0917\u0947\",\"REFUND_COMPLETED\":\"\u0930\u093f\u092b\u0902\u0921 \u092a\u0942\u0930\u093e \u0939\u094b \u0917\u092f\u093e\",\"REFUNDED_AMOUNT_DESC\":\"\u20b9{{amount}} \u0906\u092a\u0915\u0947 \u092c\u0948\u0902\u0915 \u0916\u093e\u0924\u0947 \u092e\u0947\u0902 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"REFUNDED_COINS_DESC\":\"{{coins}} \u092d\u093e\u0930\u0924\u0972\u0917\u094d\u0930\u0940 \u0915\u0949\u0907\u0928\u094d\u0938 \u0935\u0949\u0932\u0947\u091f \u092e\u0947\u0902 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0939\u0941\u090f\"}",
                "{\"LABEL_GOOD\":\"\u091a\u093e\u0902\u0917\u0932\u0947\",\"LABEL_VERY_GOOD\":\"\u0916\u0942\u092a \u091a\u093e\u0902\u0917\u0932\u0947\",\"COINS_ON_DELIVERY\":\"\u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930\u0940 \u091d\u093e\u0932\u094d\u092f\u093e\u0935\u0930 {{coins}} \u0915\u0949\u0907\u0928\u094d\u0938 \u092e\u093f\u0933\u0935\u093e\",\"COINS_CREDITED\":\"{{coins}} \u0915\u0949\u0907\u0928\u094d\u0938 \u091c\u092e\u093e \u0915\u0947\u0932\u0940\",\"REFUND_INITIATED\":\"\u0930\u093f\u092b\u0902\u0921 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0938\u0941\u0930\u0941 \",\"REFUND_AMOUNT_DESC\":\"\u20b9{{amount}} \u0930\u093f\u092b\u0902\u0921 \u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092c\u0901\u0915 \u0916\u093e\u0924\u094d\u092f\u093e\u0924 5-7 \u0926\u093f\u0935\u0938\u093e\u0902\u091a\u094d\u092f\u093e \u0906\u0924 \u091c\u092e\u093e \u0939\u094b\u0908\u0932\",\"REFUND_COINS_DESC\":\"{{coins}} \u092d\u093e\u0930\u0924\u0905\u0917\u094d\u0930\u0940 \u0928\u093e\u0923\u0940 \u0935\u0949\u0932\u0947\u091f\u092e\u0927\u094d\u092f\u0947 \u091c\u092e\u093e \u0915\u0947\u0932\u0940 \u091c\u093e\u0924\u0940\u0932\",\"REFUND_COMPLETED\":\"\u0930\u093f\u092b\u0902\u0921 \u092a\u0942\u0930\u094d\u0923 \u091d\u093e\u0932\u0947\",\"REFUNDED_AMOUNT_DESC\":\"\u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092c\u0901\u0915 \u0916\u093e\u0924\u094d\u092f\u093e\u0924 \u20b9{{amount}} \u091c\u092e\u093e \u091d\u093e\u0932\u0947\",\"REFUNDED_COINS_DESC\":\"{{coins}} \u092d\u093e\u0930\u0924\u0905\u0917\u094d\u0930\u0940 \u0915\u0949\u0907\u0928\u094d\u0938 \u0935\u0949\u0932\u0947\u091f\u092e\u0927\u094d\u092f\u0947 \u091c\u092e\u093e \u0915\u0947\u0932\u0940\"}")
        }
        // loadDetails ends by filling the order status texts. The method is public, so it can also
        // be called on its own.
        loadOrderStatusStrings()
    }

    fun loadOrderStatusStrings() {
        // Read once per call. A non-blank mapping wins, otherwise the fallback helper supplies the
        // text.
        uiState.orderPlacedText = if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("ORDER_PLACED"))) {
            userRepository.getLanguageMappingData("ORDER_PLACED")
        } else {
            UtilsV3.getScreenTranslationsWithFallback("ORDER_PLACED",
                userRepository, "{\"ORDER_PACKING\":\"Packing Order\",\"ORDER_SHIPPING\":\"Shipping Order\",\"ORDER_DELIVERED_TODAY\":\"Delivered Today\",\"VIEW_ALL_ORDERS\":\"View All Orders\",\"DELIVERY_BY_DATE\":\"Delivery by {{date}}\",\"DELIVERY_BY_TODAY\":\"Delivery by Today\",\"ARRIVING_TODAY\":\"Arriving Today\",\"LABEL_ORDERS\":\"Orders\",\"PROZO_DELIVERY_LINK_TEXT\":\"Check all delivery updates\",\"ORDER_CONFIRMATION_TITLE\":\"Please Confirm if you want this order?\",\"LABEL_CONFIRM\":\"Confirm\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"View your Orders from here\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"Video Call agri doctor from here\",\"BTN_GOT_IT\":\"Okay, got it\"}",
                "{\"ORDER_PACKING\":\"\u0906\u0930\u094d\u0921\u0930 \u092a\u0948\u0915 \u0915\u093f\u092f\u093e \u091c\u093e \u0930\u0939\u093e \u0939\u0948\",\"ORDER_SHIPPING\":\"\u0906\u0930\u094d\u0921\u0930 \u092d\u0947\u091c\u093e \u091c\u093e \u0930\u0939\u093e \u0939\u0948\",\"ORDER_DELIVERED_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u0940\u0935\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"VIEW_ALL_ORDERS\":\"\u0938\u092d\u0940 \u0906\u0930\u094d\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"DELIVERY_BY_DATE\":\"{{date}} \u0915\u094b \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0917\u093e\",\"DELIVERY_BY_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u0940\u0935\u0930 \u0939\u094b\u0917\u093e\",\"ARRIVING_TODAY\":\"\u0906\u091c \u0906 \u0930\u0939\u093e \u0939\u0948\",\"LABEL_ORDERS\":\"\u0906\u0930\u094d\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"PROZO_DELIVERY_LINK_TEXT\":\"\u0938\u092d\u0940 \u0905\u092a\u0921\u0947\u091f\u094d\u0938 \u0926\u0947\u0916\u0947\u0902\",\"ORDER_CONFIRMATION_TITLE\":\"\u0915\u094d\u092f\u093e \u0906\u092a \u092f\u0939 \u0906\u0926\u0947\u0936 \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902? \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902\",\"LABEL_CONFIRM\":\"\u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0947\u0902\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"\u0905\u092a\u0928\u0947 \u0906\u0930\u094d\u0921\u0930 \u092f\u0939\u093e\u0902 \u0926\u0947\u0916\u0947\u0902\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"\u0915\u0943\u0937\u093f \u0921\u0949\u0915\u094d\u091f\u0930 \u0938\u0947 \u0935\u0940\u0921\u093f\u092f\u094b \u0915\u0949\u0932 \u0915\u0930\u0947\u0902\",\"BTN_GOT_IT\":\"\u0920\u0940\u0915 \u0939\u0948, \u0938\u092e\u091d \u0917\u092f\u093e\"}",
                "{\"ORDER_PACKING\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0945\u0915 \u0915\u0947\u0932\u0940 \u091c\u093e\u0924 \u0906\u0939\u0947\",\"ORDER_SHIPPING\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u093e\u0920\u0935\u0932\u0940 \u091c\u093e\u0924 \u0906\u0939\u0947\",\"ORDER_DELIVERED_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932 \",\"VIEW_ALL_ORDERS\":\"\u0938\u0930\u094d\u0935 \u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u093e\",\"DELIVERY_BY_DATE\":\"{{date}} \u0932\u093e \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932\",\"DELIVERY_BY_TODAY\":\"\u0906\u091c \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u0939\u094b\u0908\u0932\",\"ARRIVING_TODAY\":\"\u0906\u091c \u092f\u0947\u0924 \u0906\u0939\u0947\",\"LABEL_ORDERS\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u093e\",\"PROZO_DELIVERY_LINK_TEXT\":\"\u0938\u0930\u094d\u0935 \u0905\u092a\u0921\u0947\u091f\u094d\u0938 \u092a\u0939\u093e\",\"ORDER_CONFIRMATION_TITLE\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0939\u093f \u0911\u0930\u094d\u0921\u0930 \u0939\u0935\u0940 \u0906\u0939\u0947 \u0915\u093e? \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u093e\",\"LABEL_CONFIRM\":\"\u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u093e\",\"VIEW_ORDERS_FROM_HERE_TOOLTIP\":\"\u0906\u092a\u0932\u0940 \u0911\u0930\u094d\u0921\u0930 \u092f\u0947\u0925\u0947 \u092a\u0939\u093e\",\"VIEW_VIDEO_CALL_FROM_HERE_TOOLTIP\":\"\u0915\u0943\u0937\u0940 \u0921\u0949\u0915\u094d\u091f\u0930\u093e\u0902\u0938\u094b\u092c\u0924 \u0935\u094d\u0939\u093f\u0921\u093f\u0913 \u0915\u0949\u0932 \u0915\u0930\u093e\",\"BTN_GOT_IT\":\"\u0920\u0940\u0915 \u0906\u0939\u0947, \u0938\u092e\u091c\u0932\u0947\"}")
        }
        // These status texts have no fallback and stay blank when the mapping is missing.
        uiState.orderPackingText = userRepository.getLanguageMappingData("ORDER_PACKING")
        uiState.orderShippingText = userRepository.getLanguageMappingData("ORDER_SHIPPING")
        uiState.orderOfdText = userRepository.getLanguageMappingData("ORDER_OFD")
        uiState.orderDeliveredText = userRepository.getLanguageMappingData("ORDER_DELIVERED")
        uiState.viewAllOrdersText = userRepository.getLanguageMappingData("VIEW_ALL_ORDERS")
        // Uses the same fallback maps as the COINS_ON_DELIVERY check in loadDetails.
        uiState.coinsOnDeliveryText = if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("COINS_ON_DELIVERY"))) {
            userRepository.getLanguageMappingData("COINS_ON_DELIVERY")
        } else {
            UtilsV3.getScreenTranslationsWithFallback("COINS_ON_DELIVERY", userRepository,
                "{\"LABEL_GOOD\":\"Good\",\"LABEL_VERY_GOOD\":\"Very Good\",\"COINS_ON_DELIVERY\":\"Earn {{coins}} coins on delivery\",\"COINS_CREDITED\":\"{{coins}} Coins Credited\",\"REFUND_INITIATED\":\"Refund Initiated\",\"REFUND_AMOUNT_DESC\":\"A refund of \u20b9{{amount}} has been initiated, will be credited to your bank account in 5-7 days.\",\"REFUND_COINS_DESC\":\"{{coins}} BharatAgri coins will be credited to your wallet\",\"REFUND_COMPLETED\":\"Refund Completed\",\"REFUNDED_AMOUNT_DESC\":\"\u20b9{{amount}} has been credited to your bank account\",\"REFUNDED_COINS_DESC\":\"{{coins}} BharatAgri coins credited to your wallet\"}",
                "{\"LABEL_GOOD\":\"\u0905\u091a\u094d\u091b\u093e\",\"LABEL_VERY_GOOD\":\"\u092c\u0939\u0941\u0924 \u0905\u091a\u094d\u091b\u093e\",\"COINS_ON_DELIVERY\":\"\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u092a\u0930 {{coins}} \u0915\u0949\u0907\u0928\u094d\u0938 \u092a\u093e\u090f\u0902\",\"COINS_CREDITED\":\"{{coins}} \u0915\u0949\u0907\u0928\u094d\u0938 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0915\u093f\u090f \u0917\u090f\",\"REFUND_INITIATED\":\"\u0930\u093f\u092b\u0902\u0921 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0936\u0941\u0930\u0942\",\"REFUND_AMOUNT_DESC\":\"\u20b9{{amount}} \u0930\u093f\u092b\u0902\u0921 5-7 \u0926\u093f\u0928\u094b\u0902 \u092e\u0947\u0902 \u0906\u092a\u0915\u0947 \u092c\u0948\u0902\u0915 \u092e\u0947\u0902 \u0906\u090f\u0917\u093e\",\"REFUND_COINS_DESC\":\"{{coins}} \u092d\u093e\u0930\u0924\u0972\u0917\u094d\u0930\u0940 \u0915\u0949\u0907\u0928\u094d\u0938 \u0935\u0949\u0932\u0947\u091f \u092e\u0947\u0902 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0939\u094b\u0902\u0917\u0947\",\"REFUND_COMPLETED\":\"\u0930\u093f\u092b\u0902\u0921 \u092a\u0942\u0930\u093e \u0939\u094b \u0917\u092f\u093e\",\"REFUNDED_AMOUNT_DESC\":\"\u20b9{{amount}} \u0906\u092a\u0915\u0947 \u092c\u0948\u0902\u0915 \u0916\u093e\u0924\u0947 \u092e\u0947\u0902 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"REFUNDED_COINS_DESC\":\"{{coins}} \u092d\u093e\u0930\u0924\u0972\u0917\u094d\u0930\u0940 \u0915\u0949\u0907\u0928\u094d\u0938 \u0935\u0949\u0932\u0947\u091f \u092e\u0947\u0902 \u0915\u094d\u0930\u0947\u0921\u093f\u091f \u0939\u0941\u090f\"}",
                "{\"LABEL_GOOD\":\"\u091a\u093e\u0902\u0917\u0932\u0947\",\"LABEL_VERY_GOOD\":\"\u0916\u0942\u092a \u091a\u093e\u0902\u0917\u0932\u0947\",\"COINS_ON_DELIVERY\":\"\u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930\u0940 \u091d\u093e\u0932\u094d\u092f\u093e\u0935\u0930 {{coins}} \u0915\u0949\u0907\u0928\u094d\u0938 \u092e\u093f\u0933\u0935\u093e\",\"COINS_CREDITED\":\"{{coins}} \u0915\u0949\u0907\u0928\u094d\u0938 \u091c\u092e\u093e \u0915\u0947\u0932\u0940\",\"REFUND_INITIATED\":\"\u0930\u093f\u092b\u0902\u0921 \u092a\u094d\u0930\u0915\u094d\u0930\u093f\u092f\u093e \u0938\u0941\u0930\u0941 \",\"REFUND_AMOUNT_DESC\":\"\u20b9{{amount}} \u0930\u093f\u092b\u0902\u0921 \u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092c\u0901\u0915 \u0916\u093e\u0924\u094d\u092f\u093e\u0924 5-7 \u0926\u093f\u0935\u0938\u093e\u0902\u091a\u094d\u092f\u093e \u0906\u0924 \u091c\u092e\u093e \u0939\u094b\u0908\u0932\",\"REFUND_COINS_DESC\":\"{{coins}} \u092d\u093e\u0930\u0924\u0905\u0917\u094d\u0930\u0940 \u0928\u093e\u0923\u0940 \u0935\u0949\u0932\u0947\u091f\u092e\u0927\u094d\u092f\u0947 \u091c\u092e\u093e \u0915\u0947\u0932\u0940 \u091c\u093e\u0924\u0940\u0932\",\"REFUND_COMPLETED\":\"\u0930\u093f\u092b\u0902\u0921 \u092a\u0942\u0930\u094d\u0923 \u091d\u093e\u0932\u0947\",\"REFUNDED_AMOUNT_DESC\":\"\u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092c\u0901\u0915 \u0916\u093e\u0924\u094d\u092f\u093e\u0924 \u20b9{{amount}} \u091c\u092e\u093e \u091d\u093e\u0932\u0947\",\"REFUNDED_COINS_DESC\":\"{{coins}} \u092d\u093e\u0930\u0924\u0905\u0917\u094d\u0930\u0940 \u0915\u0949\u0907\u0928\u094d\u0938 \u0935\u0949\u0932\u0947\u091f\u092e\u0927\u094d\u092f\u0947 \u091c\u092e\u093e \u0915\u0947\u0932\u0940\"}")
        }
        // No fallback, so a blank mapping leaves coinsCreditedText blank.
        uiState.coinsCreditedText = userRepository.getLanguageMappingData("COINS_CREDITED")
    }

    /**
     * Returns the mapped text when it is not blank. Otherwise it asks UtilsV3 to pick a value for
     * the key from three built-in JSON maps. The same map set serves all four expiry keys.
     */
    private fun translateScreenText(key: String): String{
        return if(StringUtils.isNotBlank(userRepository.getLanguageMappingData(key))){
            userRepository.getLanguageMappingData(key)
        } else {
            UtilsV3.getScreenTranslationsWithFallback(key, userRepository,
                "{\"EXPIRING_IN_N_DAYS\":\"Expiring in {{n}} days\",\"EXPIRING_IN_A_DAY\":\"Expiring in 1 day\",\"EXPIRES_IN_N_DAYS\":\"Expires in {{n}} days\",\"EXPIRES_IN_A_DAY\":\"Expires in 1 day\",\"EXPIRING_IN_N_HOURS\":\"Expiring in {{n}} hours\",\"EXPIRING_IN_AN_HOUR\":\"Expiring in 1 hour\",\"EXPIRES_IN_N_HOURS\":\"Expires in {{n}} hours\",\"EXPIRES_IN_AN_HOUR\":\"Expires in 1 hour\"}",
                "{\"EXPIRING_IN_N_DAYS\":\"{{n}} दिनों में समाप्त हो रहा है\",\"EXPIRING_IN_A_DAY\":\"1 दिन में समाप्त हो रहा है\",\"EXPIRES_IN_N_DAYS\":\"{{n}} दिनों में समाप्त हो जाएगा\",\"EXPIRES_IN_A_DAY\":\"1 दिन में समाप्त हो जाएगा\",\"EXPIRING_IN_N_HOURS\":\"{{n}} घंटे में समाप्त हो रहा है\",\"EXPIRING_IN_AN_HOUR\":\"1 घंटे में समाप्त हो रहा है\",\"EXPIRES_IN_N_HOURS\":\"{{n}} घंटे में समाप्त हो जाएगा\",\"EXPIRES_IN_AN_HOUR\":\"1 घंटे में समाप्त हो जाएगा\"}",
                "{\"EXPIRING_IN_N_DAYS\":\"{{n}} दिवसात समाप्त होणार आहे\",\"EXPIRING_IN_A_DAY\":\"1 दिवसात समाप्त होणार आहे\",\"EXPIRES_IN_N_DAYS\":\"{{n}} दिवसात समाप्त होत आहे\",\"EXPIRES_IN_A_DAY\":\"1 दिवसात समाप्त होत आहे\",\"EXPIRING_IN_N_HOURS\":\"{{n}} तासात समाप्त होणार आहे\",\"EXPIRING_IN_AN_HOUR\":\"1 तासात समाप्त होणार आहे\",\"EXPIRES_IN_N_HOURS\":\"{{n}} तासात समाप्त होईल\",\"EXPIRES_IN_AN_HOUR\":\"1 तासात समाप्त होईल\"}")
        }
    }
    /**
     * Checks connectivity only, without posting any event, so each caller decides what to report.
     */
    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    /**
     * Unlike isNetworkAvailable, this also posts ERROR_NO_INTERNET_WITH_ACTION when offline before
     * returning false.
     */
    fun checkOnlineWithAction(): Boolean {
        return if (!NetworkUtils.isConnectingToInternet(getApplication())) {
            actionEvents.value = ERROR_NO_INTERNET_WITH_ACTION
            false
        } else {
            true
        }
    }


    /**
     * The statuses come from the stored JSON array when it is set, otherwise from a built-in list
     * of five. With the built-in list, a status of "delivered" is in the list and the cancel CTA
     * is hidden, while "packed" is not in the list and the CTA shows.
     */
    fun trackingStatusList(): ArrayList<String>{
        val statusList = ArrayList<String>()
        val cancelStatus = userRepository.cancelOrderCtaList
        if (StringUtils.isNotBlank(cancelStatus)) {
            val cancelStatusList = Gson().fromJson(cancelStatus, Array<String>::class.java)
            statusList.addAll(cancelStatusList!!)
        } else {
            val cancelStatusList = Gson().fromJson("[\"order_shipped\",\"out_for_delivery\",\"delivered\",\"cancelled\",\"rto\"]",
                Array<String>::class.java)
            statusList.addAll(cancelStatusList!!)
        }

        return statusList
    }

    /**
     * isRefreshed picks the output channel: false feeds orderTrackingData and loads suggestions,
     * true feeds forceInitAdapter and skips suggestions.
     */
    fun fetchOrderTrackingDetails(isRefreshed: Boolean = false) {
        LogUtil.logInfo(TAG, "apiCallToGetOrderTrackingDetails(): $childEsrId")


        childEsrId.takeIf{ it != -1 }?.let{ id ->
            if (checkOnlineWithAction()) {
                // Cleared in both onOrderTrackingDataSuccess and onOrderTrackingError.
                uiState.trackingLoading.set(true)
                viewModelScope.launch {OrderHistoryRepository.fetchOrderDetails(apiService, id)
                    .collect { if (it is Result2.Success)
                        onOrderTrackingDataSuccess(it.value as OrderTrackingEntity, isRefreshed) else onOrderTrackingError(it.cause()) }

                }
            } else {
                actionEvents.value = ERROR_NO_INTERNET
            }
        }

    }

    fun onOrderTrackingError(throwable: Throwable?) {
        LogUtil.logDebug(TAG, "onAddItemToCartError")
        uiState.trackingLoading.set(false)

        LogUtil.logThrowable(throwable)
        // A null throwable only clears loading and logs. An UnknownHostException asks for a retry
        // action, and any other error asks the screen to show a dialog and leave.
        throwable?.let {
            if (it is UnknownHostException) {
                actionEvents.postValue(ERROR_NO_INTERNET_WITH_ACTION)
            } else {
                actionEvents.postValue(ERROR_DISPLAY_DIALOG_AND_EXIT)
            }
        }
    }

    /**
     * The old delivery date is read before trackingEntity is replaced by the response, so the
     * enrichment step can compare the previous date with the new one; swapping these two lines
     * would pass the new date as the old.
     */
    fun onOrderTrackingDataSuccess(response: OrderTrackingEntity, isRefreshed: Boolean) {
        LogUtil.logInfo(TAG, "onOrderTrackingDataSuccess(): $response")
        val oldDeliveryDate = trackingEntity?.deliveryDate
        LogUtil.logInfo(TAG, "onOrderTrackingDataSuccess(): oldDeliveryDate=$oldDeliveryDate")
        this.trackingEntity = response
        uiState.trackingLoading.set(false)

        // Null when loadOrder has not bound a listing or the listing has no products. Suggestions
        // are then skipped, and the sections are built without products.
        val products = this.orderListing?.saleProducts
        // A null result from enrichment skips building the sections, the invoice fetch and the CTA
        // decision. Loading was already cleared above.
        val orderEntity = OrderHistoryRepository.enrichOrderEntityWithLocation(response, getApplication(), userRepository, oldDeliveryDate)

        orderEntity?.let {
            if (isRefreshed) {
                // trackingAwb starts as an empty string and loadOrder writes it only from a
                // non-null value, so the cast here sees a string.
                forceInitAdapter.value = OrderHistoryRepository.buildTrackingSections(
                    it, products, uiState.trackingAwb.get() as String)
            } else {
                orderTrackingData.value = OrderHistoryRepository.buildTrackingSections(
                        it, products, uiState.trackingAwb.get() as String)
            }

            // Chained after each tracking success, so a refresh after cancelling also fetches the
            // invoice and stock data again.
            fetchOrderTrackingData()
            // The cancel CTA is shown only while the status is not in the status list
            var show = true
            // return@forEach only ends the current lambda call, so later statuses are still
            // compared, but show never turns back to true once it is false.
            trackingStatusList().forEach { status ->
                if (it.status == status) {
                    show = false
                    return@forEach
                }
            }
            uiState.cancelCtaVisible.set(show)
        }

        // Suggested items load only on a first load, so a refresh after cancelling does not repeat
        // the request.
        if (!isRefreshed) {
            products?.let { fetchSuggestedItems(it) }
        }
    }

    /************************ CANCEL ORDER FUNCTIONS *****************************/

    fun cancelOrder(orderId: Int, invalidReason: String, remarks: String?) {
        LogUtil.logInfo(TAG, "apiCallToCancelOrder(): $orderId")

        // An id of -1 returns at once, posting no event and showing no progress.
        if (orderId != -1) {
            if (isNetworkAvailable()) {
                // The progress indicator is hidden again by onCancelOrderSuccess or
                // onOrderDataError.
                loadingState.postValue(NameFlag(SHOW_PROGRESS, true))
                viewModelScope.launch {  OrderHistoryRepository.cancelOrder(apiService, orderId, invalidReason, remarks ?: "")
                    .collect { if (it is Result2.Success)
                        onCancelOrderSuccess(it.value as CancelOrderData) else onOrderDataError(it.cause()) }

                }
            } else {
                actionEvents.value = ERROR_NO_INTERNET
            }
        }
    }

    private fun onCancelOrderSuccess(response: CancelOrderData?) {
        LogUtil.logInfo(TAG, "onCancelOrderSuccess(): $response")
        // Progress is hidden before the response is checked, so it also clears when the response
        // or its status is null.
        loadingState.postValue(NameFlag(HIDE_PROGRESS, true))
        response?.let { data ->
            data.saleStatus?.let {
                // A blank status, or any status other than "pending", scrolls up and refreshes the
                // tracking. "pending" leaves the screen unchanged, and a null saleStatus skips the
                // block entirely.
                if (StringUtils.isBlank(it) || (StringUtils.isNotBlank(it) && it != CANCEL_PENDING)) {
                    scrollToTop()
                    // true sends the rebuilt sections to forceInitAdapter and skips
                    // reloading suggested items.
                    fetchOrderTrackingDetails(true)
                }
            }
        }

    }

    /******************************** SUGGESTED ITEM FUNCTIONS ********************************/

    fun fetchSuggestedItems(saleProducts: ArrayList<SaleProducts>) {
        if (isNetworkAvailable()) {
            var productIds = ""
            if (saleProducts.isNotEmpty()) {
                // At most the first six products are used. With 8 products, indexes 0 to 5 are
                // sent, and a product whose inner product is null adds no id.
                val count = if (saleProducts.size > 6) 6 else saleProducts.size
                saleProducts.subList(0, count).forEach {
                    it.product?.let { product -> productIds += "${product.id}," }
                }
            }

            LogUtil.logDebug(TAG, "apiCallToFetchSuggestedItems: productIds: $productIds")
            uiState.recommendationLoading.set(true)

            // The regex strips one trailing comma, so "11,12," becomes "11,12". An empty product
            // list sends an empty string.
            viewModelScope.launch {  CartRepositoryHelper.placeOrder(userRepository, apiService, ORDER_DETAILS_SERVER_KEY, productIds.replace(",$".toRegex(),""), null)
                .collect { if (it is Result2.Success)
                    onSuggestedItemsSuccess(it.value as ArrayList<ProductItem>) else onSuggestedItemsError(it.cause()) }

            }

        } else {
            // Offline hides the recommendation section without posting any action event.
            uiState.recommendationLoading.set(false)
            uiState.suggestedItemsVisible.set(false)
        }
    }

    private fun onSuggestedItemsSuccess(add: ArrayList<ProductItem>) {
        LogUtil.logInfo(TAG, "onSuggestedItemsSuccess: $add")
        uiState.recommendationLoading.set(false)
        // An empty result hides the section without firing recommendationsLoaded, so observers keep
        // whatever list they last received.
        if (add.size > 0) {
            uiState.suggestedItemsVisible.set(true)
            recommendationsLoaded.value = add
        } else {
            uiState.suggestedItemsVisible.set(false)
        }
    }

    /**
     * Errors only stop the loading state, so suggestedItemsVisible keeps its previous value.
     */
    private fun onSuggestedItemsError(throwable: Throwable?) {
        LogUtil.logDebug(TAG, "onSuggestedItemsError")

        LogUtil.logThrowable(throwable)

        uiState.recommendationLoading.set(false)
    }

    /************************ ADD TO CART FUNCTIONS *****************************/

    fun addRecommendationToCart(itemId: String, variantId: Int, addingToCartRef: ProdRecommendationAddedToCart) {
        LogUtil.logDebug(TAG, "apiCallToAddItemToCart: $itemId")
        if (isNetworkAvailable()) {
            // The matching hide is posted by onAddItemToCartSuccess or onAddItemToCartError.
            loadingState.postValue(NameFlag(SHOW_PROGRESS, true))

            viewModelScope.launch {  CartRepositoryHelper.updateCartItemVariant(apiService, itemId, variantId, userRepository)
                .collect { if (it is Result2.Success)
                    onAddItemToCartSuccess(it.value, addingToCartRef) else onAddItemToCartError(it.cause()) }

            }

        } else {
            // Uses postValue, while the other offline paths set value directly.
            actionEvents.postValue(ERROR_NO_INTERNET)
        }
    }

    private fun onAddItemToCartSuccess(addProduct: CartPageData?, product: ProdRecommendationAddedToCart) {
        LogUtil.logInfo(TAG, "onAddItemToCartSuccess: $addProduct")
        loadingState.postValue(NameFlag(HIDE_PROGRESS, true))
        // The flag is set on the caller's object before it is emitted, so observers receive it
        // already marked as added.
        product.productItem.isItemAddedToCart = true
        recommendationAddedToCart.value = product
    }

    private fun onAddItemToCartError(throwable: Throwable?) {
        LogUtil.logDebug(TAG, "onAddItemToCartError")
        loadingState.postValue(NameFlag(HIDE_PROGRESS, true))
        LogUtil.logThrowable(throwable)
        // Like the other error handlers, this maps UnknownHostException to the no-internet event
        // and every other throwable to ERROR_APP_FAILURE.
        throwable?.let {
            if (it is UnknownHostException) {
                actionEvents.postValue(ERROR_NO_INTERNET)
            } else {
                actionEvents.postValue(ERROR_APP_FAILURE)
            }
        }
    }

    /**
     * Treats any non-success result as Result2.Error and replaces a null throwable with a new
     * Throwable, so the error handlers reached through it always get a non-null cause and post
     * their event.
     */
    private fun Result2<*>.cause() = (this as Result2.Error).throwable ?: Throwable()

    /**************************************************************************/
    // CLick handlers for buttons
    class ClickHandler(private val viewModel: OrderDetailsViewModel) {
        /**
         * Click handlers only post a command string; the screen observing actionEvents performs
         * the action.
         */
        fun onDownloadInvoiceClicked(view: View?) {
            AppLogger.logDebug(TAG, "onDownloadInvoiceClicked")
            viewModel.actionEvents.value = ACTION_DOWNLOAD_INVOICE
        }

        fun onHelpChatClicked(view: View?) {
            AppLogger.logDebug(TAG, "onHelpChatClicked")
            viewModel.actionEvents.value = NAVIGATE_TO_HELP_CHAT
        }

        fun onHelpClicked(view: View?) {
            AppLogger.logDebug(TAG, "onHelpClicked")
            viewModel.actionEvents.value = NAVIGATE_TO_HELP
        }

        // Only forwards the view. The screen observing bottomSheetEvent closes the sheet.
        fun onCloseBottomSheetPressed(userDataContainer: View?) {
            AppLogger.logDebug(TAG, "onCloseBottomSheetPressed()")
            viewModel.bottomSheetEvent.value = userDataContainer
        }

        fun onUgcCouponClicked(view: View?) {
            AppLogger.logDebug(TAG, "onUgcCouponClicked")
            viewModel.actionEvents.value = ACTION_COPY_COUPON_CODE
        }

        fun onCancelOrderClick(view: View?) {
            AppLogger.logDebug(TAG, "onCancelOrderClick")
            viewModel.actionEvents.value = ACTION_CANCEL_ORDER
        }

        fun onCallBharatAgriClick(view: View?) {
            AppLogger.logDebug(TAG, "onCallBharatAgriClick")
            viewModel.actionEvents.value = ACTION_CALL_BHARAT_AGRI
        }

        // Shares bottomSheetEvent with onCloseBottomSheetPressed.
        fun onViewAllOrdersClicked(view: View?) {
            AppLogger.logDebug(TAG, "onViewAllOrdersClicked()")
            viewModel.bottomSheetEvent.value = view
        }
    }

    /*************************** Order Details details fetch/error/success ****************************************/

    private fun onOrderDataError(throwable: Throwable?) {
        // Hides the progress shown by cancelOrder before the error is reported.
        loadingState.postValue(NameFlag(HIDE_PROGRESS, true))
        LogUtil.logInfo(TAG, "onOrderDataError()")

        AppLogger.logThrowable(throwable)
        throwable?.let {
            if (it is UnknownHostException) {
                actionEvents.value = ERROR_NO_INTERNET
            } else {
                actionEvents.value = ERROR_APP_FAILURE
            }
        }
    }

    fun onOrderInvoiceDataError(throwable: Throwable?) {
        LogUtil.logInfo(TAG, "onOrderInvoiceDataError()")

        AppLogger.logThrowable(throwable)
        // Only a lost host produces an event. Other invoice errors are just logged, and the
        // invoice option stays hidden.
        throwable?.let {
            if (it is UnknownHostException) {
                actionEvents.value = ERROR_NO_INTERNET
            }
        }
    }

    fun onOrderInvoiceDataSuccess(response: EcomOrderInvoice) {
        LogUtil.logInfo(TAG, "onOrderInvoiceDataSuccess(): $response")
        uiState.invoiceAvailable.set(!response.invoiceUrl.isNullOrEmpty())
        uiState.invoiceUrl.set(if (!response.invoiceUrl.isNullOrEmpty()) response.invoiceUrl else "")
        // saleProductsStockLoaded fires only when the response has saleProducts.
        response.saleProducts?.let{ products -> saleProductsStockLoaded.value = products }
    }

    fun scrollToTop() {
        // Sets a flag in the user repository that asks for a forced fetch of pending orders. The
        // cancel CTA is hidden until the refreshed tracking decides again.
        userRepository.setForceFetchPendingOrder(true)
        uiState.cancelCtaVisible.set(false)
        actionEvents.value = "SCROLL_TO_TOP"
    }

    /**
     * ObservableField members update bound views when set. Plain var strings are read once by code
     * such as loadOrder, so changing them later does not update the view.
     */
    class OrderDetailsUiState {

        var ecomHelpLabel = ObservableField("")
        var chatSfLabel = ObservableField("")
        var orderDetailsLabel = ObservableField("")
        var buyAgainLabel = ObservableField("")

        var orderIdLabel = ObservableField("")
        var orderIdValue = ObservableField("")
        var orderDateLabel = ObservableField("")
        var orderDateValue = ObservableField("")
        var orderTotalLabel = ObservableField("")
        var downloadInvoiceLabel = ObservableField("")

        var paymentDetailsLabel = ObservableField("")
        var purchaseTypeLabel = ObservableField("")
        var preBookAmountLabel = ObservableField("")
        var paidAmountLabel = ObservableField("")
        var pendingAmountLabel = ObservableField("")
        var paymentAmountLabel = ObservableField("")
        var similarProductsLabel = ObservableField("")
        var similarServicesLabel = ObservableField("")
        var onlineLabel = ObservableField("")
        var onlinePrebookLabel = ObservableField("")
        var viewInvoiceLabel = ObservableField("")
        var payOnDeliveryOption = ObservableField("")

        var paymentType = ObservableField("")
        var amountValue = ObservableField("")
        var orderTotalValue = ObservableField("")
        /**
         * The shown code only ever sets this to true, in loadOrder.
         */
        var paymentDetailsVisible = ObservableField(false)

        var trackingAwb = ObservableField("")

        var prebookAmountText = ""
        /**
         * Starts as "0" and is replaced only for pre-book orders.
         */
        var prebookPaidAmount = ObservableField("0")
        var amountLabel: ObservableField<String> = ObservableField("")
        var codAmountText = ""
        var paidAmountText = ""

        var totalDiscount = ObservableField("")
        var discountLabel = ""
        var coinsUsed = ObservableField("")
        var bharataCoinsLabel = ""

        var recommendationLoading = ObservableField(false)
        var suggestedItemsVisible = ObservableField(false)
        var recommendedTitle = ""

        var invoiceAvailable = ObservableField(false)
        var invoiceUrl = ObservableField("")

        var cancelSectionTitle = ""
        var cancelOrderLabel = ""
        /**
         * Stays false until a tracking success compares the status with trackingStatusList.
         */
        val cancelCtaVisible = ObservableField(false)
        val cancelInProgress = ObservableField(false)
        val cancelConfirmationTitle = ObservableField("")

        val deliveryDateText = ObservableField("")
        val deliveryDate = ObservableField("")
        val statusLabel = ObservableField("")

        // Expiry strings
        var expiryDays = ""
        var expiryToday = ""
        var expiryHours = ""
        var expiryNow = ""
        var couponCopyTemplate = ""

        val callOptionEnabled = ObservableField(false)
        val callOptionCtaTitle = ObservableField("")
        val callOptionTitle = ObservableField("")
        val phoneNumber = ObservableField("")

        val deliveryNoteText = ObservableField("")

        val cancelHintText = ObservableField("")
        val returnHintText = ObservableField("")
        val refundHintText = ObservableField("")

        var orderPlacedText = ""
        var orderPackingText = ""
        var orderShippingText = ""
        var orderOfdText = ""
        var orderDeliveredText = ""

        val ecomTitle = ObservableField("")

        val loadingHint = ObservableField("")
        val refundTitle = ObservableField("")
        val supportText = ObservableField("")
        val supportLabel = ObservableField("")

        var viewAllOrdersText = ""
        /**
         * True while a tracking request is running.
         */
        var trackingLoading = ObservableField(false)
        var coinsOnDeliveryText = ""
        var coinsCreditedText = ""

        // The home screen's order tracking sheet (OrderTrackingBottomSheet)
        val deliveryDateTitle = ObservableField("")
        val productImageUrl = ObservableField("")
        val productName = ObservableField("")
        val productVariantAndQty = ObservableField("")
        val orderPlacedDate = ObservableField("")
        val orderDeliveredDate = ObservableField("")
        val orderPackingDate = ObservableField("")
        val orderShippingDate = ObservableField("")
        val orderOutForDeliveryDate = ObservableField("")
        val coinsMessage = ObservableField("")
        val showCoinsBanner = ObservableField(false)
        var backOrderLabel = ObservableField("")
        val couponVisible = ObservableField(false)
        val couponTitle = ObservableField("")
        val couponDescription = ObservableField("")
        val couponCode = ObservableField("")
        val expiryText = ObservableField("")
    }

    companion object {
        const val TAG = "OrderDetailsViewModel"
        const val SHOW_PROGRESS = "SHOW_PROGRESS"
        const val HIDE_PROGRESS = "HIDE_PROGRESS"
        const val ERROR_NO_INTERNET = "API_ERROR_NO_INTERNET"
        const val ERROR_APP_FAILURE = "API_ERROR_APP_FAILURE"
        const val ERROR_NO_INTERNET_WITH_ACTION = "ERROR_NO_INTERNET_WITH_ACTION"
        const val ERROR_DISPLAY_DIALOG_AND_EXIT = "ERROR_DISPLAY_DIALOG_AND_EXIT"
        /**
         * Passed as the placement key of the recommendation request.
         */
        const val ORDER_DETAILS_SERVER_KEY = "order_detail"
        /**
         * The sale status value after which a successful cancel does not refresh the screen.
         */
        const val CANCEL_PENDING = "pending"
        const val ACTION_DOWNLOAD_INVOICE = "ACTION_DOWNLOAD_INVOICE"
        const val NAVIGATE_TO_HELP_CHAT = "NAVIGATE_TO_HELP_CHAT"
        const val NAVIGATE_TO_HELP = "NAVIGATE_TO_HELP"
        const val ACTION_COPY_COUPON_CODE = "ACTION_COPY_COUPON_CODE"
        const val ACTION_CANCEL_ORDER = "ACTION_CANCEL_ORDER"
        const val ACTION_CALL_BHARAT_AGRI = "ACTION_CALL_BHARAT_AGRI"
    }
}
