package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.razorpay.Razorpay

class EcomQuickBuyBtViewModel : androidx.lifecycle.ViewModel {
    companion object {
        /**
         * TAG is shared by the log calls in QuickBuyEvents, because a nested class can read
         * private companion members of its outer class.
         */
        private const val TAG: String = "EcomQuickBuyBtViewModel"
    }

    val clickEvent: livedata.SingleLiveEvent<Any>

    val dataManager: DataManager
    private var razorpay: Razorpay? = null
    var cartId: Int? = null
    var cartPageData: CartPageData? = null
    var processOrderData: ProcessOrderData? = null
    var maxCartQuantity: Int = 0

    private var currentPaymentId: Int = 0
    private var bundleIndexMap: HashMap<String, Int>? = null
    private var currentQuery: String? = null
    private var bundleType: Int = 0

    val userRepository: UserRepository

    val apiClient: api.LeanNutriApi

    val uiState: QuickBuyState = QuickBuyState()

    /**
     * This is built with this while the view model is still being constructed. That works because
     * QuickBuyEvents only stores the reference and touches the view model's members when a handler
     * runs.
     */
    val callbacks: QuickBuyEvents = QuickBuyEvents(this)

    val cartLiveData: livedata.SingleLiveEvent<Any>

    val apiErrorEvent: livedata.SingleLiveEvent<Any>

    var progressEvent: livedata.SingleLiveEvent<Any>

    var maxQuantity: Int? = null

    val codAmountTemplate: livedata.SingleLiveEvent<Any>

    val coinsLabel: livedata.SingleLiveEvent<Any>

    var amountField: livedata.SingleLiveEvent<Any>

    var bundleItemsLiveData: livedata.SingleLiveEvent<Any>

    var addBundleLiveData: livedata.SingleLiveEvent<Any>

    var removeBundleLiveData: livedata.SingleLiveEvent<Any>

    var addressLiveData: livedata.SingleLiveEvent<Any>

    var pincodeLiveData: livedata.SingleLiveEvent<Any>

    var checkoutAmount: livedata.SingleLiveEvent<Any>

    var codFlag: livedata.SingleLiveEvent<Any>

    /**
     * These are the bindable fields for the quick buy layout. The ObservableBoolean and
     * ObservableInt members notify bound views whenever set is called.
     */
    class QuickBuyState {
        val titleValue: androidx.databinding.ObservableField
        val subtitleValue: androidx.databinding.ObservableField
        var summaryExpanded: ObservableBoolean
        var quantityOptionsVisible: ObservableBoolean
        var selectedQuantityOption: ObservableInt
        var quantityTitleText: String
        var smallPackText: String
        var mediumPackText: String
        var largePackText: String
        var bulkPackText: String
        var deliveryBenefitTitleText: String
        var deliveryBenefitText: String
        var priceMatchTitleText: String
        var deliveryToggleValue: androidx.databinding.ObservableField
        var priceMatchText: String
        var priceMatchToggleValue: androidx.databinding.ObservableField
        var payOnDeliveryTitleText: String
        var payOnDeliveryToggleValue: androidx.databinding.ObservableField
        var payOnDeliveryText: String
        var payInFullToggleValue: androidx.databinding.ObservableField
        var payInFullTitleText: String
        var payInFullText: String
        var termsText: String
        var deliveryDetailText: String
        var termsToggleValue: androidx.databinding.ObservableField
        var couponEntered: ObservableBoolean
        var deliveryDetailVisible: ObservableBoolean
        var priceMatchDetailText: String
        var payOnDeliveryDetailText: String
        var priceMatchDetailVisible: ObservableBoolean
        var payInFullDetailText: String
        var payOnDeliveryDetailVisible: ObservableBoolean
        var payInFullDetailVisible: ObservableBoolean
        var advanceAmountValue: androidx.databinding.ObservableField
        var payableOnDeliveryValue: androidx.databinding.ObservableField
        var codSelectedTitleText: String
        var coinsCreditVisible: ObservableBoolean
        var coinsCreditedValue: androidx.databinding.ObservableField
        var advanceAmountText: String
        var payableOnDeliveryText: String
        var coinsCreditedText: String
        val coinsNoteValue: androidx.databinding.ObservableField
        val offerPriceValue: androidx.databinding.ObservableField
        var codSelected: androidx.databinding.ObservableField
        var couponTitleText: String
        var couponCodeValue: androidx.databinding.ObservableField
        var couponSubtitleText: String
        var applyCouponsText: String
        var applyCoinsText: String
        var couponDiscountValue: androidx.databinding.ObservableField
        var coinsTitleText: String
        var coinsBalanceValue: androidx.databinding.ObservableField
        var coinsSubtitleText: String
        var coinsApplied: ObservableBoolean
        var useCoinsText: String
        var coinsHintText: String
        var coinsDiscountValue: androidx.databinding.ObservableField
        val noAdvanceTitleValue: androidx.databinding.ObservableField
        val noAdvanceSubtitleValue: androidx.databinding.ObservableField
        var totalAmountValue: androidx.databinding.ObservableField
        var discountAmountValue: androidx.databinding.ObservableField
        var deliveryChargeValue: androidx.databinding.ObservableField
        var couponAmountValue: androidx.databinding.ObservableField
        var coinsAmountValue: androidx.databinding.ObservableField
        var payableAmountValue: androidx.databinding.ObservableField
        var couponError: androidx.databinding.ObservableField
        var couponStatusValue: androidx.databinding.ObservableField
        var couponMessageValue: androidx.databinding.ObservableField
        var couponSavingsValue: androidx.databinding.ObservableField
        var applyText: String
        var appliedCouponValue: androidx.databinding.ObservableField
        var appliedCoinsValue: androidx.databinding.ObservableField
        var invalidCouponText: String
        var appliedText: String
        var saveAfterApplyingText: String
        var currencyValue: androidx.databinding.ObservableField
        var savingsValue: androidx.databinding.ObservableField
        val payInFullSavingsValue: androidx.databinding.ObservableField
        val offerTitleValue: androidx.databinding.ObservableField
        val offerSubtitleValue: androidx.databinding.ObservableField
        var offerExpiryValue: androidx.databinding.ObservableField
        var offerBenefitValue: androidx.databinding.ObservableField
        var expiryText: String
        var earnText: String
        var validFromText: String
        var benefitSummaryValue: androidx.databinding.ObservableField
        var priceMatchBadgeText: String
        var expressDeliveryBadgeText: String
        var codChargeBadgeValue: androidx.databinding.ObservableField
        var noCodChargeBadgeText: String
        var depositAmountValue: androidx.databinding.ObservableField
        var depositTitleText: String
        var balanceAmountValue: androidx.databinding.ObservableField
        var depositDescriptionText: String
        var rewardCoinsValue: androidx.databinding.ObservableField
        var balanceTitleText: String
        var rewardOfferValue: androidx.databinding.ObservableField
        var balanceDescriptionText: String
        var depositValue: androidx.databinding.ObservableField
        var balanceValue: androidx.databinding.ObservableField
        var rewardValue: androidx.databinding.ObservableField
        var rewardTitleText: String
        var rewardDescriptionText: String
        val rewardOfferCheckedValue: androidx.databinding.ObservableField
        val rewardOfferLabelValue: androidx.databinding.ObservableField
        var shortDescriptionText: String
        val totalValue: androidx.databinding.ObservableField
        val advancePaymentValue: androidx.databinding.ObservableField
        var totalAmountText: String
        var advancePaymentText: String
        var payableText: String
        val payableValue: androidx.databinding.ObservableField
        var coinsToCreditText: String
        var effectivePriceText: String
        var breakupText: String
        var removeText: String
        var breakupValue: androidx.databinding.ObservableField
        var offerDiscountValue: androidx.databinding.ObservableField
        var offerCoinsValue: androidx.databinding.ObservableField
        var offerCouponValue: androidx.databinding.ObservableField
        var orderUpToValue: androidx.databinding.ObservableField
        var selectedAmountValue: androidx.databinding.ObservableField
        var freeItemValue: androidx.databinding.ObservableField
        var freeItemMessageValue: androidx.databinding.ObservableField
        var orderUpToText: String
        var selectText: String
        var expiryDateText: String
        var deliveryAddressText: String
        var freeDeliveryText: String
        var cashOnDeliveryText: String
        var advanceOptionText: String
        var payOnDeliveryOptionText: String
        var payInFullOptionText: String
        var currencySymbolText: String
        var fullPriceText: String
        var noAdvancePaymentText: String
        var creditCoinsText: String
        var offerDetailsText: String
        val addressNameValue: androidx.databinding.ObservableField
        val addressLineValue: androidx.databinding.ObservableField
        val addressCityValue: androidx.databinding.ObservableField
        val addressPincodeValue: androidx.databinding.ObservableField
        val addressPhoneValue: androidx.databinding.ObservableField
        val priceMatchValue: androidx.databinding.ObservableField
        val expressDeliveryValue: androidx.databinding.ObservableField
        val codChargeValue: androidx.databinding.ObservableField
        val codPriceValue: androidx.databinding.ObservableField
        val codCoinsValue: androidx.databinding.ObservableField
        val fullPayPriceValue: androidx.databinding.ObservableField
        val fullPaySavingsValue: androidx.databinding.ObservableField
        val checkoutMessageValue: androidx.databinding.ObservableField
    }

    /**
     * This is a nested class, not an inner one, so it reaches the view model only through the
     * reference passed in. Handlers that take a nullable view forward it with clickEvent.postValue, and
     * those with a non-null view use clickEvent.setValue.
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
            viewModel.updateQuantity(false)
            viewModel.clickEvent.postValue(view)
        }

        /**
         * The same order as onQuantityDecreased, but it passes true to updateQuantity to step the
         * quantity up.
         */
        fun onQuantityIncreased(view: View?) {
            LogUtil.logDebugSafely(TAG, "onQuantityIncreased called with: view = $view")
            viewModel.updateQuantity(true)
            viewModel.clickEvent.postValue(view)
        }

        fun onFullPayOptionsClick(view: View) {
            LogUtil.logDebug(TAG, "onFullPayOptionsClick")
            viewModel.clickEvent.setValue(view)
        }

        fun onCodPayOptionsClick(view: View) {
            LogUtil.logDebug(TAG, "onCodPayOptionsClick")
            // codSelected is set before the click is forwarded, so handlers of the event can read
            // it as true.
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

        /**
         * This only expands the summary and never collapses it, unlike layoutSummaryPressed, which
         * toggles it.
         */
        fun scrollToSummarySection(view: View?) {
            LogUtil.logDebugSafely(TAG, "scrollToSummarySection called with: view = $view")
            viewModel.uiState.summaryExpanded.set(true)
            viewModel.clickEvent.postValue(view)
        }

        fun codPlaceOrderConfirmationPressed(view: View) {
            LogUtil.logDebug(TAG, "codPlaceOrderConfirmationPressed")
            viewModel.clickEvent.setValue(view)
            // Unlike onCodPayOptionsClick, this handler forwards the click before setting
            // codSelected. Anything that reads codSelected while the click is being handled
            // synchronously still sees the earlier value.
            viewModel.uiState.codSelected.set(true)
        }

        fun layoutSummaryPressed(view: View) {
            LogUtil.logDebug(TAG, "layoutSummaryPressed")
            viewModel.clickEvent.setValue(view)
            // Flips the current expanded flag, so two presses return the summary to the state it
            // started in.
            viewModel.uiState.apply {
                summaryExpanded.set(!summaryExpanded.get())
            }
        }

        fun payOnDeliveryTopPressed(view: View) {
            LogUtil.logDebug(TAG, "payOnDeliveryTopPressed")
            viewModel.clickEvent.setValue(view)
        }

        fun afterTextChanged(editable: Editable?) {
            LogUtil.logDebugSafely(TAG, "afterTextChanged() called with: editable = $editable")

            // Typing a new coupon code clears the previous error state
            if (viewModel.uiState.couponError.get() == true) {
                viewModel.uiState.couponError.set(false)
            }

            // A null editable leaves couponEntered as it was. An empty one sets it to false, and
            // any other text sets it to true.
            editable?.let {
                viewModel.uiState.couponEntered.set(it.isNotEmpty())
            }
        }
    }
}
