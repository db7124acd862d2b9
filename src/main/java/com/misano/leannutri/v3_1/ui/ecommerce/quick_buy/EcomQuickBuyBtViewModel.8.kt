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

class EcomQuickBuyBtViewModel : androidx.lifecycle.a_2 {
    companion object {
        /**
         * TAG is shared by the log calls in QuickBuyEvents, because a nested class can read
         * private companion members of its outer class.
         */
        private const val TAG: String = "EcomQuickBuyBtViewModel"
    }

    val clickEvent: a8.b_2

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

    val apiClient: U7.a_2

    val uiState: QuickBuyState = QuickBuyState()

    /**
     * This is built with this while the view model is still being constructed. That works because
     * QuickBuyEvents only stores the reference and touches the view model's members when a handler
     * runs.
     */
    val callbacks: QuickBuyEvents = QuickBuyEvents(this)

    val cartLiveData: a8.b_2

    val apiErrorEvent: a8.b_2

    var progressEvent: a8.b_2

    var maxQuantity: Int? = null

    val codAmountTemplate: a8.b_2

    val coinsLabel: a8.b_2

    var amountField: a8.b_2

    var bundleItemsLiveData: a8.b_2

    var addBundleLiveData: a8.b_2

    var removeBundleLiveData: a8.b_2

    var addressLiveData: a8.b_2

    var pincodeLiveData: a8.b_2

    var checkoutAmount: a8.b_2

    var codFlag: a8.b_2

    /**
     * These are the bindable fields for the quick buy layout. The ObservableBoolean and
     * ObservableInt members notify bound views whenever set is called.
     */
    class QuickBuyState {
        val titleValue: h0.l_2
        val subtitleValue: h0.l_2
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
        var deliveryToggleValue: h0.l_2
        var priceMatchText: String
        var priceMatchToggleValue: h0.l_2
        var payOnDeliveryTitleText: String
        var payOnDeliveryToggleValue: h0.l_2
        var payOnDeliveryText: String
        var payInFullToggleValue: h0.l_2
        var payInFullTitleText: String
        var payInFullText: String
        var termsText: String
        var deliveryDetailText: String
        var termsToggleValue: h0.l_2
        var couponEntered: ObservableBoolean
        var deliveryDetailVisible: ObservableBoolean
        var priceMatchDetailText: String
        var payOnDeliveryDetailText: String
        var priceMatchDetailVisible: ObservableBoolean
        var payInFullDetailText: String
        var payOnDeliveryDetailVisible: ObservableBoolean
        var payInFullDetailVisible: ObservableBoolean
        var advanceAmountValue: h0.l_2
        var payableOnDeliveryValue: h0.l_2
        var codSelectedTitleText: String
        var coinsCreditVisible: ObservableBoolean
        var coinsCreditedValue: h0.l_2
        var advanceAmountText: String
        var payableOnDeliveryText: String
        var coinsCreditedText: String
        val coinsNoteValue: h0.l_2
        val offerPriceValue: h0.l_2
        var codSelected: h0.l_2
        var couponTitleText: String
        var couponCodeValue: h0.l_2
        var couponSubtitleText: String
        var applyCouponsText: String
        var applyCoinsText: String
        var couponDiscountValue: h0.l_2
        var coinsTitleText: String
        var coinsBalanceValue: h0.l_2
        var coinsSubtitleText: String
        var coinsApplied: ObservableBoolean
        var useCoinsText: String
        var coinsHintText: String
        var coinsDiscountValue: h0.l_2
        val noAdvanceTitleValue: h0.l_2
        val noAdvanceSubtitleValue: h0.l_2
        var totalAmountValue: h0.l_2
        var discountAmountValue: h0.l_2
        var deliveryChargeValue: h0.l_2
        var couponAmountValue: h0.l_2
        var coinsAmountValue: h0.l_2
        var payableAmountValue: h0.l_2
        var couponError: h0.l_2
        var couponStatusValue: h0.l_2
        var couponMessageValue: h0.l_2
        var couponSavingsValue: h0.l_2
        var applyText: String
        var appliedCouponValue: h0.l_2
        var appliedCoinsValue: h0.l_2
        var invalidCouponText: String
        var appliedText: String
        var saveAfterApplyingText: String
        var currencyValue: h0.l_2
        var savingsValue: h0.l_2
        val payInFullSavingsValue: h0.l_2
        val offerTitleValue: h0.l_2
        val offerSubtitleValue: h0.l_2
        var offerExpiryValue: h0.l_2
        var offerBenefitValue: h0.l_2
        var expiryText: String
        var earnText: String
        var validFromText: String
        var benefitSummaryValue: h0.l_2
        var priceMatchBadgeText: String
        var expressDeliveryBadgeText: String
        var codChargeBadgeValue: h0.l_2
        var noCodChargeBadgeText: String
        var depositAmountValue: h0.l_2
        var depositTitleText: String
        var balanceAmountValue: h0.l_2
        var depositDescriptionText: String
        var rewardCoinsValue: h0.l_2
        var balanceTitleText: String
        var rewardOfferValue: h0.l_2
        var balanceDescriptionText: String
        var depositValue: h0.l_2
        var balanceValue: h0.l_2
        var rewardValue: h0.l_2
        var rewardTitleText: String
        var rewardDescriptionText: String
        val rewardOfferCheckedValue: h0.l_2
        val rewardOfferLabelValue: h0.l_2
        var shortDescriptionText: String
        val totalValue: h0.l_2
        val advancePaymentValue: h0.l_2
        var totalAmountText: String
        var advancePaymentText: String
        var payableText: String
        val payableValue: h0.l_2
        var coinsToCreditText: String
        var effectivePriceText: String
        var breakupText: String
        var removeText: String
        var breakupValue: h0.l_2
        var offerDiscountValue: h0.l_2
        var offerCoinsValue: h0.l_2
        var offerCouponValue: h0.l_2
        var orderUpToValue: h0.l_2
        var selectedAmountValue: h0.l_2
        var freeItemValue: h0.l_2
        var freeItemMessageValue: h0.l_2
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
        val addressNameValue: h0.l_2
        val addressLineValue: h0.l_2
        val addressCityValue: h0.l_2
        val addressPincodeValue: h0.l_2
        val addressPhoneValue: h0.l_2
        val priceMatchValue: h0.l_2
        val expressDeliveryValue: h0.l_2
        val codChargeValue: h0.l_2
        val codPriceValue: h0.l_2
        val codCoinsValue: h0.l_2
        val fullPayPriceValue: h0.l_2
        val fullPaySavingsValue: h0.l_2
        val checkoutMessageValue: h0.l_2
    }

    /**
     * This is a nested class, not an inner one, so it reaches the view model only through the
     * reference passed in. Handlers that take a nullable view forward it with clickEvent.n, and
     * those with a non-null view use clickEvent.l.
     */
    class QuickBuyEvents(val viewModel: EcomQuickBuyBtViewModel) {

        fun onRedirectToAddAddress(view: View) {
            L7.l_2.b(TAG, "onRedirectToAddAddress")
            viewModel.clickEvent.l(view)
        }

        fun onSubmitCouponClick(view: View) {
            L7.l_2.b(TAG, "onSubmitCouponClick")
            viewModel.clickEvent.l(view)
        }

        /**
         * Adjusts the quantity before forwarding the click, so the view model's quantity state is
         * already changed when the event is handled. The view may be null, so it goes through
         * clickEvent.n rather than clickEvent.l.
         */
        fun onQuantityDecreased(view: View?) {
            LogUtil.logDebugSafely(TAG, "onQuantityDecreased called with: view = $view")
            viewModel.updateQuantity(false)
            viewModel.clickEvent.n(view)
        }

        /**
         * The same order as onQuantityDecreased, but it passes true to updateQuantity to step the
         * quantity up.
         */
        fun onQuantityIncreased(view: View?) {
            LogUtil.logDebugSafely(TAG, "onQuantityIncreased called with: view = $view")
            viewModel.updateQuantity(true)
            viewModel.clickEvent.n(view)
        }

        fun onFullPayOptionsClick(view: View) {
            L7.l_2.b(TAG, "onFullPayOptionsClick")
            viewModel.clickEvent.l(view)
        }

        fun onCodPayOptionsClick(view: View) {
            L7.l_2.b(TAG, "onCodPayOptionsClick")
            // codSelected is set before the click is forwarded, so handlers of the event can read
            // it as true.
            viewModel.uiState.codSelected.j(true)
            viewModel.clickEvent.l(view)
        }

        fun placeOrderPressed(view: View) {
            L7.l_2.b(TAG, "placeOrderPressed")
            viewModel.clickEvent.l(view)
        }

        fun onBackToSummaryPage(view: View?) {
            LogUtil.logDebug(TAG, "onBackToSummaryPage()")
            viewModel.clickEvent.n(view)
        }

        fun onRedirectToCouponsList(view: View?) {
            LogUtil.logDebug(TAG, "onRedirectToCouponsList()")
            viewModel.clickEvent.n(view)
        }

        fun onCloseBottomSheetPressed(view: View?) {
            LogUtil.logDebug(TAG, "onCloseBottomSheetPressed()")
            viewModel.clickEvent.n(view)
        }

        fun confirmedCodPayPressed(view: View) {
            L7.l_2.b(TAG, "confirmedCodPayPressed")
            viewModel.clickEvent.l(view)
        }

        fun confirmedFullPayPressed(view: View) {
            L7.l_2.b(TAG, "confirmedFullPayPressed")
            viewModel.clickEvent.l(view)
        }

        fun proceedToPayPressed(view: View) {
            L7.l_2.b(TAG, "proceedToPayPressed")
            viewModel.clickEvent.l(view)
        }

        /**
         * This only expands the summary and never collapses it, unlike layoutSummaryPressed, which
         * toggles it.
         */
        fun scrollToSummarySection(view: View?) {
            LogUtil.logDebugSafely(TAG, "scrollToSummarySection called with: view = $view")
            viewModel.uiState.summaryExpanded.set(true)
            viewModel.clickEvent.n(view)
        }

        fun codPlaceOrderConfirmationPressed(view: View) {
            L7.l_2.b(TAG, "codPlaceOrderConfirmationPressed")
            viewModel.clickEvent.l(view)
            // Unlike onCodPayOptionsClick, this handler forwards the click before setting
            // codSelected. Anything that reads codSelected while the click is being handled
            // synchronously still sees the earlier value.
            viewModel.uiState.codSelected.j(true)
        }

        fun layoutSummaryPressed(view: View) {
            L7.l_2.b(TAG, "layoutSummaryPressed")
            viewModel.clickEvent.l(view)
            // Flips the current expanded flag, so two presses return the summary to the state it
            // started in.
            viewModel.uiState.apply {
                summaryExpanded.set(!summaryExpanded.get())
            }
        }

        fun payOnDeliveryTopPressed(view: View) {
            L7.l_2.b(TAG, "payOnDeliveryTopPressed")
            viewModel.clickEvent.l(view)
        }

        fun afterTextChanged(editable: Editable?) {
            LogUtil.logDebugSafely(TAG, "afterTextChanged() called with: editable = $editable")

            // Typing a new coupon code clears the previous error state
            if (viewModel.uiState.couponError.i() == true) {
                viewModel.uiState.couponError.j(false)
            }

            // A null editable leaves couponEntered as it was. An empty one sets it to false, and
            // any other text sets it to true.
            editable?.let {
                viewModel.uiState.couponEntered.set(it.isNotEmpty())
            }
        }
    }
}
