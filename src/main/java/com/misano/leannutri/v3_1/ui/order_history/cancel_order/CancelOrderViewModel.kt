/*
 * Backs the cancel-order screens: it fills a bottom-sheet state holder with localized labels,
 * sends a cancellation request, turns its outcome into string keys on messageEvent, and forwards
 * button clicks as views on clickEvent. Most labels are plain strings that data binding reads only
 * when it binds, so loadLanguageStrings has to run before the layout binds. A cancel call shows
 * progress first. Each result the repository flow emits then hides progress and posts either
 * "NAVIGATE_TO_ORDER_CANCELLED" or an error key. QuickBuyClickHandler routes every click back
 * through this view model's clickEvent.
 */
package com.misano.leannutri.v3_1.ui.order_history.cancel_order

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.date.PendingOrderDataHelper
import app.orderhistory.OrderHistoryRepository
import livedata.SingleLiveEvent
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.NameFlag
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * The API service goes to the cancel call, the user repository supplies localized labels, and the
 * pending-order helper is only used by fetchPendingOrderCount; dataManager is held but not read
 * here.
 */
class CancelOrderViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi,
    val fetchPendingOrderDataHelper: PendingOrderDataHelper,
) : AndroidViewModel(application) {

    /**
     * These state holders are created once per view model and shared with the layouts, so labels
     * and flags survive configuration changes along with the view model.
     */
    val bottomSheetState = BottomSheetState()
    val dispositionState = DispositionState()
    val saleItemsState = SaleItemsState()
    /**
     * The handler holds a reference to this view model so that layout click bindings can reach
     * clickEvent without a view-model method per button.
     */
    val quickBuyClickHandler = QuickBuyClickHandler(this)

    /**
     * Every button in QuickBuyClickHandler posts its clicked view here, so observers must tell
     * buttons apart by the view itself, for example by its id.
     */
    val clickEvent: SingleLiveEvent<View> = SingleLiveEvent()

    val messageEvent: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Carries "SHOW_PROGRESS" or "HIDE_PROGRESS" flags; it is set with setValue, so callers must
     * be on the main thread.
     */
    val progressEvent: SingleLiveEvent<NameFlag> = SingleLiveEvent()

    /**
     * This is only an alias; it does no other setup.
     */
    fun init() = loadLanguageStrings()

    fun loadLanguageStrings() {
        // Most keys are read straight from the repository with no fallback, so a key missing from
        // the mapping leaves whatever value the repository returns for it.
        bottomSheetState.backButtonText = userRepository.getLanguageMappingData("BACK_BUTTON")

        // Falls back to the bundled per-language labels when no mapping is available
        bottomSheetState.moreProductsLabel =
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("LABEL_MORE_PRODUCTS")))
                // The mapping is read a second time here rather than reused from the check above.
                // The three JSON strings below are passed in a fixed order as fallback tables for
                // this one key.
                userRepository.getLanguageMappingData("LABEL_MORE_PRODUCTS")
            else UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_MORE_PRODUCTS",
                userRepository,
                "{\"CANCEL_ORDER_SECTION_TITLE\":\"Don\u2019t want this product?\",\"LABEL_CANCEL_ORDER\":\"Cancel Order\",\"LABEL_DELIVERY_BY\":\"Delivery by\",\"LABEL_DELIVERY_ADDRESS\":\"Delivery Address\",\"LABEL_DELIVERED_TO\":\"Delivered to\",\"LABEL_ORDER_STATUS\":\"Order Status\",\"LABEL_CANCEL_ORDER_DIALOG\":\"Cancel Order\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"Sure you don\u2019t want this order?\",\"ORDER_DELIVERED\":\"Delivered\",\"ORDER_CANCELLED\":\"Cancelled\",\"ORDER_OFD\":\"Out for Delivery\",\"ORDER_PLACED\":\"Placed\",\"ORDER_DISPATCHED\":\"Dispatched\",\"LABEL_MORE_PRODUCTS\":\"more\"}",
                "{\"CANCEL_ORDER_SECTION_TITLE\":\"\u0915\u094d\u092f\u093e \u092f\u0939 \u0909\u0924\u094d\u092a\u093e\u0926 \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u093f\u090f?\",\"LABEL_CANCEL_ORDER\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0948\u0902\u0938\u093f\u0932 \u0915\u0930\u0947\u0902\",\"LABEL_DELIVERY_BY\":\"\u0905\u092a\u0947\u0915\u094d\u0937\u0947\u0924 \u0921\u093f\u0932\u0940\u0935\u0930\u0940\",\"LABEL_DELIVERY_ADDRESS\":\"\u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u093e \u092a\u0924\u093e\",\"LABEL_DELIVERED_TO\":\"\u092a\u0930 \u0921\u093f\u0932\u0940\u0935\u0930 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"LABEL_ORDER_STATUS\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u093e \u0938\u094d\u091f\u0947\u091f\u0938\",\"LABEL_CANCEL_ORDER_DIALOG\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0948\u0902\u0938\u093f\u0932\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"\u0915\u094d\u092f\u093e \u0906\u092a \u092f\u0939 \u0911\u0930\u094d\u0921\u0930 \u0928\u0939\u0940\u0902 \u091a\u093e\u0939\u0924\u0947?\",\"ORDER_DELIVERED\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u0939\u0941\u0902\u091a\u093e \u0926\u093f\u092f\u093e \u0917\u092f\u093e\",\"ORDER_CANCELLED\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0948\u0902\u0938\u093f\u0932 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"ORDER_OFD\":\"\u0911\u0930\u094d\u0921\u0930 \u0921\u093f\u0932\u0940\u0935\u0930\u0940 \u0915\u0947 \u0932\u093f\u090f \u0928\u093f\u0915\u0932 \u0917\u092f\u093e\",\"ORDER_PLACED\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u094d\u0932\u0947\u0938\u094d\u0921 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"ORDER_DISPATCHED\":\"\u0911\u0930\u094d\u0921\u0930 \u092d\u0947\u091c\u093e \u0917\u092f\u093e\",\"LABEL_MORE_PRODUCTS\":\"\u0914\u0930\"}",
                "{\"CANCEL_ORDER_SECTION_TITLE\":\"\u0939\u093e \u092a\u094d\u0930\u0949\u0921\u0915\u094d\u091f \u0928\u0915\u094b \u0906\u0939\u0947? \",\"LABEL_CANCEL_ORDER\":\"\u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0930\u093e\",\"LABEL_DELIVERY_BY\":\"\u0905\u092a\u0947\u0915\u094d\u0937\u093f\u0924 \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930\u0940\",\"LABEL_DELIVERY_ADDRESS\":\"\u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930\u0940\u091a\u093e \u092a\u0924\u094d\u0924\u093e\",\"LABEL_DELIVERED_TO\":\"\u0911\u0930\u094d\u0921\u0930 \u092a\u094b\u0939\u091a\u0932\u0940\",\"LABEL_ORDER_STATUS\":\"\u0911\u0930\u094d\u0921\u0930 \u091a\u0947 \u0938\u094d\u091f\u0947\u091f\u0938\",\"LABEL_CANCEL_ORDER_DIALOG\":\"\u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0930\u093e\",\"CANCEL_ORDER_CONFIRMATION_TITLE\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0939\u0940 \u0911\u0930\u094d\u0921\u0930 \u0928\u0915\u094d\u0915\u0940\u091a \u0928\u0915\u094b \u0906\u0939\u0947?\",\"ORDER_DELIVERED\":\"\u0911\u0930\u094d\u0921\u0930 \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930 \u091d\u093e\u0932\u0940\",\"ORDER_CANCELLED\":\"\u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0947\u0932\u0940 \u0906\u0939\u0947\",\"ORDER_OFD\":\"\u0924\u0941\u092e\u091a\u0940 \u0911\u0930\u094d\u0921\u0930 \u0921\u093f\u0932\u093f\u0935\u094d\u0939\u0930\u0940\u0938\u093e\u0920\u0940 \u0928\u093f\u0918\u093e\u0932\u0940 \u0906\u0939\u0947\",\"ORDER_PLACED\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u091d\u093e\u0932\u0940 \u0906\u0939\u0947\",\"ORDER_DISPATCHED\":\"\u0911\u0930\u094d\u0921\u0930 \u0928\u093f\u0918\u093e\u0932\u0940 \u0906\u0939\u0947\",\"LABEL_MORE_PRODUCTS\":\"\u0906\u0923\u0916\u0940\"}"
            )
        // The confirmation, dialog, delivering and CTA labels use no fallback tables, unlike the
        // "more" and submit labels.
        bottomSheetState.confirmationTitle =
            userRepository.getLanguageMappingData("CANCEL_ORDER_CONFIRMATION_TITLE")
        bottomSheetState.cancelDialogTitle =
            userRepository.getLanguageMappingData("LABEL_CANCEL_ORDER_DIALOG")
        bottomSheetState.deliveringTitle =
            userRepository.getLanguageMappingData("DELIVERING_TITLE")
        bottomSheetState.confirmOrderCta = userRepository.getLanguageMappingData("CONFIRM_ORDER_CTA")

        // This follows the same check-then-fallback pattern as the "more" label, with a separate
        // set of three fallback JSON tables.
        bottomSheetState.submitCancelReason =
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("SUBMIT_CANCEL_REASON")))
                userRepository.getLanguageMappingData("SUBMIT_CANCEL_REASON")
            else UtilsV3.getScreenTranslationsWithFallback(
                "SUBMIT_CANCEL_REASON",
                userRepository,
                "{\"TITLE_WHY_CANCEL_ORDER\":\"Why do you want to cancel this order?\",\"SUBMIT_CANCEL_REASON\":\"Submit\",\"YOUR_ORDER_ON_HOLD\":\"Your order is on hold\",\"YOUR_ORDER_ON_HOLD_MSG\":\"We\u2019ve tried to reach you over phone call to confirm this order\",\"ORDER_PLACED_DATE\":\"Order placed on {{date}}\",\"YOUR_ORDER_CANCELLED\":\"Order Cancelled!\",\"YOUR_ORDER_CANCELLED_MSG\":\"We are sad that you cancelled your order\"}",
                "{\"TITLE_WHY_CANCEL_ORDER\":\"\u0906\u092a \u0907\u0938 \u0911\u0930\u094d\u0921\u0930 \u0915\u094b \u0915\u094d\u092f\u094b\u0902 \u0915\u0948\u0902\u0938\u0932 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?\",\"SUBMIT_CANCEL_REASON\":\"\u0938\u092c\u092e\u093f\u091f \u0915\u0930\u0947\u0902\",\"YOUR_ORDER_ON_HOLD\":\"\u0906\u092a\u0915\u093e \u0911\u0930\u094d\u0921\u0930 \u0939\u094b\u0932\u094d\u0921 \u092a\u0930 \u0939\u0948\",\"YOUR_ORDER_ON_HOLD_MSG\":\"\u0907\u0938 \u0911\u0930\u094d\u0921\u0930 \u0915\u094b \u0915\u0902\u092b\u0930\u094d\u092e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0939\u092e\u0928\u0947 \u0906\u092a\u0938\u0947 \u092b\u094b\u0928 \u092a\u0930 \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0915\u0940 \u0939\u0948\u0964\",\"ORDER_PLACED_DATE\":\"\u0911\u0930\u094d\u0921\u0930 {{date}} \u0915\u094b \u092a\u094d\u0932\u0947\u0938 \u0915\u093f\u092f\u093e \u0917\u092f\u093e\",\"YOUR_ORDER_CANCELLED\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0948\u0902\u0938\u0932 \u0915\u093f\u092f\u093e \u0917\u092f\u093e!\",\"YOUR_ORDER_CANCELLED_MSG\":\"\u0939\u092e\u0947\u0902 \u0926\u0941\u0916 \u0939\u0948 \u0915\u093f \u0906\u092a\u0928\u0947 \u0911\u0930\u094d\u0921\u0930 \u0915\u0948\u0902\u0938\u0932 \u0915\u0930 \u0926\u093f\u092f\u093e\"}",
                "{\"TITLE_WHY_CANCEL_ORDER\":\"\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u0939\u0940 \u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u093e \u0915\u0930\u093e\u092f\u091a\u0940 \u0906\u0939\u0947?\",\"SUBMIT_CANCEL_REASON\":\"\u0938\u092c\u092e\u0940\u091f \u0915\u0930\u093e\",\"YOUR_ORDER_ON_HOLD\":\"\u0924\u0941\u092e\u091a\u0940 \u0911\u0930\u094d\u0921\u0930 \u0939\u094b\u0932\u094d\u0921 \u0935\u0930\u0924\u0940 \u0906\u0939\u0947\",\"YOUR_ORDER_ON_HOLD_MSG\":\"\u0939\u0940 \u0911\u0930\u094d\u0921\u0930 \u0915\u0928\u094d\u092b\u0930\u094d\u092e \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0906\u092e\u094d\u0939\u0940 \u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u094b\u092c\u0924 \u092b\u094b\u0928 \u0915\u0949\u0932\u0935\u0930 \u0938\u0902\u092a\u0930\u094d\u0915 \u0938\u093e\u0927\u0923\u094d\u092f\u093e\u091a\u093e \u092a\u094d\u0930\u092f\u0924\u094d\u0928 \u0915\u0947\u0932\u093e \u0906\u0939\u0947\",\"ORDER_PLACED_DATE\":\"\u0911\u0930\u094d\u0921\u0930 \u0915\u0947\u0932\u0947\u0932\u0940 \u0924\u093e\u0930\u0940\u0916 {{date}}\",\"YOUR_ORDER_CANCELLED\":\"\u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0947\u0932\u0940!\",\"YOUR_ORDER_CANCELLED_MSG\":\"\u0924\u0941\u092e\u094d\u0939\u0940 \u0924\u0941\u092e\u091a\u0940 \u0911\u0930\u094d\u0921\u0930 \u0930\u0926\u094d\u0926 \u0915\u0947\u0932\u0940 \u092f\u093e\u091a\u0947 \u0906\u092e\u094d\u0939\u093e\u0932\u093e \u0926\u0941\u0903\u0916 \u0906\u0939\u0947\"}"
            )
        bottomSheetState.titleWhyCancelOrder =
            userRepository.getLanguageMappingData("TITLE_WHY_CANCEL_ORDER")
        bottomSheetState.yourOrderOnHold = userRepository.getLanguageMappingData("YOUR_ORDER_ON_HOLD")
        bottomSheetState.yourOrderOnHoldMsg =
            userRepository.getLanguageMappingData("YOUR_ORDER_ON_HOLD_MSG")
        // The label keeps a "{{date}}" placeholder in its fallback text, so whoever shows it must
        // replace that token with the real date.
        bottomSheetState.orderPlacedDate = userRepository.getLanguageMappingData("ORDER_PLACED_DATE")
        bottomSheetState.yourOrderCancelled =
            userRepository.getLanguageMappingData("YOUR_ORDER_CANCELLED")
        bottomSheetState.yourOrderCancelledMsg =
            userRepository.getLanguageMappingData("YOUR_ORDER_CANCELLED_MSG")
        // This label is a fixed English literal and does not come from the language mapping, so it
        // stays the same whatever language is chosen.
        bottomSheetState.orderConfirmed = "Order Confirmed!"
    }

    /**
     * This is the shared error path for the cancel flow: progress is always hidden first, and only
     * then is a message key chosen.
     */
    private fun onOrderDataError(error: Throwable?) {
        // setValue delivers at once, while the message below is queued with postValue, so the
        // spinner is gone before the message is handled.
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logInfo(TAG, "onOrderDataError()")
        LogUtil.logThrowable(error)
        // A null throwable only hides progress and posts no message, so the screen gets no error
        // text in that case.
        error?.let { thr ->
            if (thr is UnknownHostException) {
                messageEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                messageEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * The status string in the response decides between the success navigation and a failure
     * message.
     */
    private fun onCancelOrderSuccess(cancelOrderData: CancelOrderData?) {
        AppLogger.logInfo(TAG, "onCancelOrderSuccess(): $cancelOrderData")
        progressEvent.setValue(NameFlag("HIDE_PROGRESS", true))

        // A null response or a null saleStatus posts nothing at all, so the user is left on the
        // current screen with progress hidden.
        cancelOrderData?.let {
            it.saleStatus?.let { saleStatus ->
                if (StringUtils.isBlank(saleStatus) || (StringUtils.isNotBlank(saleStatus) && saleStatus != "pending")) {
                    messageEvent.postValue("NAVIGATE_TO_ORDER_CANCELLED")
                } else {
                    messageEvent.postValue("API_ERROR_APP_FAILURE")
                }
            }
        }
    }

    /**
     * The caller passes -1 for orderId when it has no order; in that case the call returns
     * quietly, without progress or a message.
     */
    fun apiCallToCancelOrder(orderId: Int, invalidReason: String, comments: String?) {
        AppLogger.logInfo(TAG, "apiCallToCancelOrder(): $orderId")

        if (orderId != -1) {
            // This checks the network before showing progress, so an offline device gets the
            // no-internet key and never sees a spinner.
            if (isConnectedToInternet()) {
                progressEvent.setValue(NameFlag("SHOW_PROGRESS", true))

                // viewModelScope cancels collection when the view model is cleared. Its default
                // main dispatcher lets the handlers below call setValue safely.
                viewModelScope.launch {
                    // A null comments argument is sent as an empty string, so the request always
                    // carries a non-null comment.
                    OrderHistoryRepository.cancelOrder(
                        apiService,
                        orderId,
                        invalidReason,
                        comments ?: ""
                    ).collect { result ->
                        when (result) {
                            is Result2.Success<*> -> onCancelOrderSuccess(result.value as CancelOrderData?)
                            is Result2.Error -> onOrderDataError(result.throwable)
                        }
                    }
                }
            } else {
                messageEvent.postValue("API_ERROR_NO_INTERNET")
            }
        }
    }

    private fun isConnectedToInternet(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    /**
     * The helper call runs in viewModelScope with no result handled here; any outcome is left to
     * the helper.
     */
    fun fetchPendingOrderCount() {
        AppLogger.logDebug(TAG, "fetchPendingOrderCount()")
        viewModelScope.launch {
            fetchPendingOrderDataHelper.fetchPendingOrderCount()
        }
    }

    /**
     * All four handlers do the same thing and differ only in their log line. Each posts the
     * clicked view, and the observer decides what the click means.
     */
    class QuickBuyClickHandler(private val viewModel: CancelOrderViewModel) {

        fun onCancelOrderDialogClick(view: View) {
            LogUtil.logDebug(TAG, "onCancelOrderDialogClick()")
            viewModel.clickEvent.postValue(view)
        }

        fun onBackToSummaryPage(view: View) {
            LogUtil.logDebug(TAG, "onBackToSummaryPage()")
            viewModel.clickEvent.postValue(view)
        }

        fun onCloseBottomSheetPressed(view: View) {
            LogUtil.logDebug(TAG, "onCloseBottomSheetPressed()")
            viewModel.clickEvent.postValue(view)
        }

        fun submitPressed(view: View) {
            LogUtil.logDebug(TAG, "submitPressed()")
            viewModel.clickEvent.postValue(view)
        }
    }

    /**
     * Plain String fields are filled once by loadLanguageStrings and do not notify the layout when
     * changed. The Observable fields are the ones meant to change while the sheet is shown.
     */
    class BottomSheetState {
        /**
         * The sheet and the cancel dialog both start hidden.
         */
        var isBottomSheetVisible = ObservableBoolean(false)
        var isCancelDialogVisible = ObservableBoolean(false)
        var backButtonText: String = ""
        var confirmationTitle: String = ""
        var cancelDialogTitle: String = ""
        var moreProductsLabel: String = ""
        /**
         * These observable labels are not set by loadLanguageStrings and start as empty strings
         * until other code fills them.
         */
        val deliveryByLabel = ObservableField<String>("")
        val isSubmitLoading = ObservableField<Boolean>(false)
        var submitCancelReason: String = ""
        var cancelButtonText = ObservableField<String>("")
        var deliveringTitle: String = ""
        var deliveredToLabel = ObservableField<String>("")
        var orderStatusLabel = ObservableField<String>("")
        /**
         * Cancelling starts disabled and must be switched on explicitly.
         */
        var isCancelEnabled = ObservableField<Boolean>(false)
        var titleWhyCancelOrder: String = ""
        var yourOrderOnHold: String = ""
        var yourOrderOnHoldMsg: String = ""
        var orderPlacedDate: String = ""
        val deliveryAddressLabel = ObservableField<String>("")
        var yourOrderCancelled: String = ""
        var yourOrderCancelledMsg: String = ""
        var orderConfirmed: String = ""
        var confirmOrderCta: String = ""
        /**
         * The initial state shows the close control and hides the back control; the two are
         * separate flags, not one toggle.
         */
        val showBackOption = ObservableBoolean(false)
        val showCloseOption = ObservableBoolean(true)
    }

    /** The reason screen: submit is enabled once a reason (and, for an "input" reason, a comment) is given. */
    class DispositionState {
        val submitEnabled = ObservableBoolean(false)
        /**
         * This starts as null rather than an empty string, so readers must handle both null and
         * blank comments.
         */
        val comment = ObservableField<String?>()
    }

    /** The summary screen shows two products; the rest collapse into "+N more". */
    class SaleItemsState {
        /**
         * These start as hidden with empty text until the item count is known.
         */
        val showMore = MutableLiveData(false)
        val moreText = MutableLiveData("")
    }

    companion object {
        /**
         * The nested handler class can use this private tag too, because it is declared inside the
         * same outer class.
         */
        private const val TAG = "CancelOrderViewModel"
    }

}
