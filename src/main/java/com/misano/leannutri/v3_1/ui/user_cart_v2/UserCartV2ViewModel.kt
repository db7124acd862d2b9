/*
 * Every request runs through call(): it checks the network, posts SHOW_PROGRESS and HIDE_PROGRESS
 * on progressEvent, runs the request in viewModelScope, and on failure runs the caller's onError
 * and then posts an strEvent code. Each successful cart answer is passed to showCart, so
 * cartPageData and the fields in uiState come from the same answer. The pincode in uiState feeds
 * refreshCart and the coupon calls, and showCart replaces it with the pincode the server reports.
 * Bundle and VIP actions post their own events after the cart is shown, so those cards can update.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import app.binding.AppLogger
import app.cart.CartRepositoryHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.ApplyPromoCodeRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.CartQuantityRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.PinCodeRequest
import com.misano.leannutri.v3_1.infra.api.models.AddBundleCartRequest
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.CartItem
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.Product
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.google.gson.Gson
import com.segment.analytics.Properties
import di.viewmodel.NameFlag
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

/**
 * Backs the cart page (UserCartV2LandingFragment) and its leave-cart offer
 * (BackConfirmationDialogFragment): loads the cart for the delivery pincode, changes quantities,
 * removes lines, applies and removes coupons, adds recommendations, bundles and the VIP card.
 * Every cart answer goes through showCart, which fills uiState and posts the list events.
 */
class UserCartV2ViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val api: LeanNutriApi,
) : AndroidViewModel(application) {

    val uiState = UiState(userRepository)
    val titleParts = TitleParts()
    val handlers = Handlers(this)
    val texts = Texts(userRepository)

    val viewClickEvent = SingleLiveEvent<View>()
    val clickEvent = SingleLiveEvent<View>()
    val strEvent = SingleLiveEvent<String>()
    val shimmerEvent = SingleLiveEvent<String>()
    val progressEvent = SingleLiveEvent<NameFlag>()
    val bannerEvent = SingleLiveEvent<HomePageDUSection?>()
    val couponsEvent = SingleLiveEvent<List<Coupon>?>()
    val cartItemsEvent = SingleLiveEvent<List<CartItem>?>()
    val recommendationsBottomEvent = SingleLiveEvent<ArrayList<ProductItem>?>()
    val recommendationsBelowEvent = SingleLiveEvent<ArrayList<ProductItem>?>()
    val appliedCouponEvent = SingleLiveEvent<Coupon>()
    val bundlesEvent = SingleLiveEvent<ArrayList<BundleItemNetworkEntity>?>()
    val addBundleEvent = SingleLiveEvent<Map<Int, Int>?>()
    val removeBundleEvent = SingleLiveEvent<Int?>()
    val enableBundleCardEvent = SingleLiveEvent<Int?>()
    val vipProductResponseEvent = SingleLiveEvent<Product?>()
    val vipAddedPopupEvent = SingleLiveEvent<Any?>()

    /**
     * The last formatted cart from showCart; addBundleItem looks up its lines here.
     */
    var cartPageData: CartPageData? = null
        private set
    var latestAddress: LatestAddressData? = null
        private set
    /**
     * Set by applyCoupon from the server's discount, or from outside through
     * setEcomCouponDiscount.
     */
    var amountSavedText = ""
        private set
    val cartAnalyticsParams = Bundle()
    val analyticsExtras = Bundle()
    val analyticsProperties = Properties()
    var isBundleAvailable = true
        private set
    private var confirmationHeading: String? = null

    val deliveryPrefix: String get() = userRepository.getLanguageMappingData("LABEL_PINCODE_PREFIX")
    val pincodeHeading: String get() = userRepository.getLanguageMappingData("TITLE_ENTER_PINCODE")
    val pincodeSubheading: String get() = userRepository.getLanguageMappingData("SUBTITLE_ENTER_PINCODE")
    val isNetworkAvailable: Boolean get() = NetworkUtils.isConnectingToInternet(getApplication())

    /** The cart total above which payment is refused (remote config, no limit when unset). */
    val maxCartAmount: Int
        get() = userRepository.getMaxCartAmountForEcom()?.toIntOrNull() ?: Int.MAX_VALUE

    fun loadInitialData() {
        // Starts from the saved delivery pincode; back confirmation stays off until a cart with an
        // applied coupon arrives.
        uiState.pincode.set(userRepository.ecomDeliveryPincode)
        uiState.isBackConfirmationEnabled.set(false)
    }

    fun setConfirmationHeading(heading: String?) {
        confirmationHeading = heading
    }

    fun setLatestAddress(address: LatestAddressData?) {
        latestAddress = address
    }

    fun setSelectedPincodeState(selected: Boolean) {
        uiState.pincodeStripVisible.set(selected)
    }

    fun setEcomCouponDiscount(discount: String) {
        amountSavedText = discount
    }

    /** Reads the cart for the current pincode (moving the cart there first when it differs). */
    fun refreshCart(isAddressUpdated: Boolean = false) {
        // The pincode is read before the launch, so later edits do not change this request.
        val pincode = uiState.pincode.get()
        uiState.isCartLoading.set(true)
        call({
            val cart = api.getCartPage()
            // For example, a pincode of 411001 against a cart at 560001 moves the cart, and the
            // answer to that update is shown; with a blank pincode the cart is shown as read;
            // isAddressUpdated forces the move even when both match.
            if (!pincode.isNullOrBlank() && (isAddressUpdated || pincode != cart.pinCode)) {
                api.updateCartPinCode(PinCodeRequest(pincode))
            } else cart
        }) { showCart(it) }
    }

    /** The pincode was set from the detected location: check it, then reload the cart. */
    fun refreshCartWithAddress() {
        // With no pincode, this is just a plain refresh.
        val pincode = uiState.pincode.get() ?: return refreshCart()
        call({ api.checkCartServiceability(pincode, userRepository.languageCode) }) {
            // The serviceability answer is stored as JSON in the repository before the cart
            // reloads with it.
            userRepository.setPincodeServiceabilityDetails(Gson().toJson(it))
            refreshCart(isAddressUpdated = true)
        }
    }

    /** Without a detected location the user is asked for a pincode. */
    fun setIpBasedLocation() {
        strEvent.value = "OPEN_PINCODE_BOTTOM_SHEET"
    }

    fun updateCartItemQuantity(item: CartItem, increase: Boolean) {
        // A null quantity counts as 0, and there is no lower bound here: decreasing from 1 sends
        // 0.
        val quantity = (item.quantity ?: 0) + if (increase) 1 else -1
        call({ api.updateCartItemQuantity(item.id, CartQuantityRequest.from(quantity)) }) { showCart(it) }
    }

    /** Removes a cart line; for a bundle line the bundle card at position is updated too. */
    fun removeCartItem(cartItemId: String, isBundle: Boolean = false, showProgress: Boolean = true, position: Int = -1) {
        // For bundles, onError re-enables the card at position, both when offline and when the
        // request fails.
        call({ api.deleteCartItem(cartItemId) }, showProgress, onError = {
            if (isBundle) enableBundleCardEvent.value = position
        }) {
            showCart(it)
            if (isBundle) removeBundleEvent.value = position
        }
    }

    fun addToCart(paymentItemId: String, quantity: Int, isVip: Boolean = false) {
        call({ api.addToCart(AddToCartItemRequest.from(paymentItemId, quantity)) }) {
            showCart(it)
            if (isVip) vipAddedPopupEvent.value = true
        }
    }

    /** Adds the bundle to the cart line of its primary product. */
    fun addBundleItem(bundleId: Int, bundleItemId: Int, primaryProductId: Int?, showProgress: Boolean, position: Int) {
        // Without a cart line for the primary product, for example before any cart is loaded, the
        // card is re-enabled and nothing is sent.
        val line = cartPageData?.items?.firstOrNull { it.product?.id == primaryProductId }
        if (line == null) {
            enableBundleCardEvent.value = position
            return
        }
        call({ api.addBundleToCart(AddBundleCartRequest(line.id, bundleItemId, bundleId)) }, showProgress,
            onError = { enableBundleCardEvent.value = position }) { cart ->
            showCart(cart)
            // The card's position is mapped to the id of the new cart line holding this bundle;
            // when no line has it, no event is posted.
            cart.items?.firstOrNull { it.bundle?.id == bundleId }?.let { addBundleEvent.value = mapOf(position to it.id) }
        }
    }

    fun applyCoupon(code: String?) {
        // A null or blank code is rejected without a request.
        if (code.isNullOrBlank()) {
            strEvent.value = "ERROR_EMPTY_COUPON"
            return
        }
        // An unset pincode is sent as an empty string.
        call({ api.applyCoupon(uiState.pincode.get() ?: "", ApplyPromoCodeRequest.from(code)) }) { cart ->
            showCart(cart)
            cart.appliedCoupon?.let {
                // Only when the answer shows an applied coupon: the saved amount falls back to "0"
                // and the code field is cleared.
                amountSavedText = cart.ecomCouponTotalDiscountAmount ?: "0"
                uiState.couponCode.set("")
                appliedCouponEvent.value = it
            }
        }
    }

    fun removeCoupon() {
        call({ api.removeCoupon(uiState.pincode.get() ?: "") }) { showCart(it) }
    }

    /** Fills uiState from a cart answer and posts the lists it holds. */
    private fun showCart(raw: CartPageData) {
        // The answer is formatted by CartRepositoryHelper before it is stored and shown.
        val cart = CartRepositoryHelper.formatCartPageData(raw, userRepository)
        cartPageData = cart
        uiState.isCartLoading.set(false)
        uiState.isRefreshed.set(true)
        val pin = cart.pinCodeData
        if (pin != null) {
            // A cart-level serviceable flag wins over the pincode data's flag.
            uiState.isServiceable.set(cart.isServiceable ?: pin.serviceable)
            uiState.pincode.set(pin.pinCode ?: cart.pinCode)
            // Only non-null parts are joined, for example "village, taluka, district"; when all
            // are null the line is empty.
            uiState.addressLine1.set(listOfNotNull(pin.villageName, pin.talukaName, pin.districtName).joinToString(", "))
            uiState.addressLine2.set(pin.addressLine2 ?: "")
        } else {
            // Without pincode data, serviceability defaults to false and the pincode changes only
            // when the cart has one.
            uiState.isServiceable.set(cart.isServiceable ?: false)
            if (cart.pinCode != null) uiState.pincode.set(cart.pinCode)
        }
        uiState.isFullAddressAvailable.set(latestAddress?.address?.isNotBlank() == true)
        uiState.specialDealDiscount.set(cart.specialDealDiscount)
        // Set when there is an applied coupon or at least one available coupon.
        uiState.isCouponLoading.set(cart.appliedCoupon != null || !cart.availableCouponData.isNullOrEmpty())
        // The leave-cart offer is enabled only while a coupon is applied.
        uiState.isBackConfirmationEnabled.set(cart.appliedCoupon != null)
        cart.appliedCoupon?.let { applied ->
            cart.availableCouponData?.forEach { it.isSelected = it.couponCode == applied.couponCode }
        }
        cart.vipProduct?.let {
            // VIP counts as added when any cart line's product id equals the VIP product's id.
            uiState.isVipAdded.set(cart.items?.any { line -> line.product?.id == it.id } == true)
            uiState.serviceName.set(it.productName)
            uiState.vipSavingsAmount.set(cart.vipSavedAmount)
            uiState.servicePrice.set(cart.vipAmount)
            vipProductResponseEvent.value = it
        }
        // The total selling price is shown on the summary card.
        texts.priceText.set(cart.ecomTotalSellingPrice)
        cartItemsEvent.value = cart.items ?: ArrayList()
        couponsEvent.value = cart.availableCouponData ?: ArrayList()
        // A blank pincode is checked first, before serviceability.
        strEvent.value = when {
            uiState.pincode.get().isNullOrBlank() -> "ERROR_PINCODE_NOT_AVAILABLE"
            uiState.isServiceable.get() == true -> "PINCODE_SERVICEABLE"
            else -> "ERROR_PINCODE_NOT_SERVICEABLE"
        }
    }

    /** Runs one request with the loader shown; errors become the error dialogs the page knows. */
    private fun <T> call(
        request: suspend () -> T,
        showProgress: Boolean = true,
        onError: () -> Unit = {},
        onSuccess: (T) -> Unit,
    ) {
        // When offline, onError still runs, so bundle cards re-enable, and no loader is shown.
        if (!isNetworkAvailable) {
            strEvent.value = "NO_INTERNET_WITH_ACTION"
            onError()
            return
        }
        if (showProgress) progressEvent.value = NameFlag("SHOW_PROGRESS", false)
        viewModelScope.launch {
            try {
                val result = request()
                // The loader is hidden before onSuccess, even when showProgress was false.
                progressEvent.value = NameFlag("HIDE_PROGRESS", false)
                onSuccess(result)
            } catch (e: Exception) {
                AppLogger.logException(e)
                progressEvent.value = NameFlag("HIDE_PROGRESS", false)
                // The cart loader is cleared here, because showCart does not run on failure.
                uiState.isCartLoading.set(false)
                onError()
                // HTTP 400 maps to the app-failure code; every other error, including non-HTTP
                // failures, maps to the code with an action.
                strEvent.value = if (e is retrofit2.HttpException && e.code() == 400) "API_ERROR_APP_FAILURE" else "API_ERROR_WITH_ACTION"
            }
        }
    }

    /** Data-binding click target of the cart layout (onClick="@{cartViewModel::onClick}"). */
    fun onClick(view: View) {
        // The clicked view itself is posted, so the observer can tell which one it was.
        viewClickEvent.value = view
    }

    /** Data-binding click target of the leave-cart dialog. */
    fun onDialogClick(view: View) {
        clickEvent.value = view
    }

    class TitleParts {
        val firstWord = MutableLiveData<String>()
        val secondWord = MutableLiveData<String>()
    }

    /** Clicks of the cart summary card. */
    class Handlers(private val viewModel: UserCartV2ViewModel) {
        /**
         * All four clicks go to the same dialog event, carrying the clicked view.
         */
        fun onCardClick(view: View) = viewModel.onDialogClick(view)
        fun onImageClick(view: View) = viewModel.onDialogClick(view)
        fun onAddClick(view: View) = viewModel.onDialogClick(view)
        fun onDividerClick(view: View) = viewModel.onDialogClick(view)
    }

    /** Labels of the cart summary card. */
    class Texts(private val repo: UserRepository) {
        val priceText = ObservableField<String>()
        val pumpText = ObservableField<String>()
        /**
         * These getters read the translation on every access rather than once.
         */
        val addToCartText: String get() = repo.getLanguageMappingData("LABEL_ADD_TO_CART")
        val dosageText: String get() = repo.getLanguageMappingData("LABEL_DOSAGE")
        val quantityText: String get() = repo.getLanguageMappingData("LABEL_QUANTITY")
        val couponTemplate: String get() = repo.getLanguageMappingData("LABEL_COUPON_TEMPLATE")
    }

    /** What the cart page shows; the text templates are read from the translations. */
    class UiState(private val repo: UserRepository) {
        val title = ObservableField<String>()
        val pincode = ObservableField<String>()
        val couponCode = ObservableField("")
        val addressLine1 = ObservableField<String>()
        val addressLine2 = ObservableField<String>()
        val deliveryAreaText = ObservableField<String>()
        /**
         * The initial values here are read once at construction, unlike the getters and functions
         * below, which read on every call.
         */
        val proceedCtaText = ObservableField<String>(repo.getLanguageMappingData("CTA_PROCEED"))
        val proceedCtaTextDefault = ObservableField<String>(repo.getLanguageMappingData("CTA_PROCEED"))
        val proceedCtaTextWithAddress = ObservableField<String>(repo.getLanguageMappingData("CTA_PROCEED_TO_PAY"))
        val proceedCtaTextNoAddress: String get() = repo.getLanguageMappingData("CTA_ADD_ADDRESS")
        val isServiceable = ObservableField(false)
        val isFullAddressAvailable = ObservableField(false)
        val showDeliveryMessage = ObservableField(false)
        val pincodeStripVisible = ObservableField(false)
        val isRefreshed = ObservableField(false)
        val isRefreshing = ObservableField(false)
        val isCartLoading = ObservableField(false)
        val isAddressLoading = ObservableField(false)
        val isCouponLoading = ObservableField(false)
        val isBannerLoading = ObservableField(false)
        val isBundleLoading = ObservableField(false)
        val isAppliedCouponToggle = ObservableField(false)
        val isBackConfirmationEnabled = ObservableField(false)
        val isPopupShowing = ObservableField(false)
        val isPromoShowing = ObservableField(false)
        val isVip = ObservableField(false)
        val isVipAdded = ObservableField(false)
        val isVipAddedCardVisible = ObservableField(false)
        val isVipCardVisible = ObservableField(false)
        val isVipPopupShowing = ObservableField(false)
        val serviceName = ObservableField<String>()
        val serviceType = ObservableField<String>()
        val servicePrice = ObservableField<String>()
        val serviceOriginalPrice = ObservableField<String>()
        val specialDealDiscount = ObservableField<String>()
        val vipDiscountText = ObservableField<String>()
        val vipSavingsAmount = ObservableField<String>()
        val vipSavingsText = ObservableField<String>()
        val vipSavingsEnabled = ObservableField(true)
        val vipSavingsWarning = ObservableField(false)

        /**
         * Every template function below looks up its key through this on each call.
         */
        private fun t(key: String): String = repo.getLanguageMappingData(key)
        fun deliveryLabel() = t("LABEL_NOT_DELIVERING_TO")
        fun deliveryLabelWithArea() = t("LABEL_DELIVERING_TO")
        fun deliveryAreaTemplate() = t("LABEL_DELIVERY_AREA")
        fun addressFallback() = t("LABEL_ENTER_PINCODE_FOR_DELIVERY")
        fun proceedCtaTextPincode() = t("CTA_CHANGE_PINCODE")
        fun proceedCtaTextFallback() = t("CTA_ENTER_PINCODE")
        fun priceText() = t("LABEL_ITEMS_PRICE")
        fun taxText() = t("LABEL_DELIVERY_CHARGES")
        fun totalText() = t("LABEL_TOTAL_AMOUNT")
        fun amountSavedTemplate() = t("LABEL_AMOUNT_SAVED")
        fun couponCodeTemplate() = t("LABEL_COUPON_CODE")
        fun couponAppliedLabel() = t("LABEL_COUPON_APPLIED")
        fun confirmationHeadingTemplate() = t("LABEL_BACK_CONFIRMATION_HEADING")
        fun maxQtySubtitle() = t("CTA_CALL_FOR_HELP")
        fun maxQtyDialogBody() = t("CTA_OKAY")
        fun maxAmountMessage() = t("DESC_MAX_CART_AMOUNT_REACHED")
        fun vipSaveMoreText() = t("LABEL_VIP_SAVE_MORE")
        fun vipSaveMoreWarningText() = t("LABEL_VIP_SAVE_MORE_WARNING")
        fun vipSecondaryText() = t("LABEL_VIP_ADDED_SECONDARY")
        fun vipTertiaryText() = t("LABEL_VIP_ADDED_TERTIARY")
        fun vipDiscountTemplate() = t("LABEL_VIP_DISCOUNT")
        fun vipDiscountTemplateFull() = t("LABEL_VIP_DISCOUNT_FULL")
    }
}
