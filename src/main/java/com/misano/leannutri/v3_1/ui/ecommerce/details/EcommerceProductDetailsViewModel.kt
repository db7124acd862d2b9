/*
 * Drives a product detail screen: it loads a product, selects one of its variants, and turns that
 * variant's prices, stock, offers, delivery estimate and chosen quantity into observable UiState
 * fields that the layout binds to. Results the screen must act on once, such as navigation, alerts
 * and progress toggles, go out as strings or payloads on SingleLiveEvent fields, and ClickHandlers
 * feed taps back in the same way. Each network call runs in viewModelScope, collects Result2
 * values from a helper object and routes them to a private success or error handler that updates
 * UiState and the events. productDetail, the lateinit selectedVariantData and the pincode flags
 * are shared by these handlers, so readers of selectedVariantData test isInitialized first.
 * initScreenLabels fills the delivery pincode, paid-user flag and rating labels that
 * checkPincodeServiceable, loadBanners and updateRatings later read, so it is expected to run
 * before them.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import analytics.AppAnalyticsDispatcher
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.binding.DateUtils2
import app.cart.CartRepositoryHelper
import app.date.DateFormatHelper
import app.ecommerce.ProductDisplayHelper
import livedata.SingleLiveEvent
import app.pincode.PinCodeAddressService
import app.translation.TranslationStore
import app.util.AppSpecificUtils
import android.app.Application
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse
import com.misano.leannutri.data.model.others.AppUser
import com.misano.leannutri.v3_1.infra.api.models.BharatAgriCoinIconData
import com.misano.leannutri.v3_1.infra.api.models.CartItem
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.CartVariantIdVsCartItemId
import com.misano.leannutri.v3_1.infra.api.models.UserTypeBasedImageBanners
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.BenefitsData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductVariantsNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdBundleDataEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDosage
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDosageItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceProductListingRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.NameFlag
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import provider.ComponentSource
import retrofit2.HttpException
import java.net.UnknownHostException
import androidx.lifecycle.MutableLiveData

/**
 * The application is kept by AndroidViewModel and reached through getApplication for asset
 * reading, localized date names and network checks; userRepository supplies preferences,
 * translations and cart data, and apiService is passed to every helper that makes a request.
 */
class EcommerceProductDetailsViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {
    /**
     * TAG prefixes the log lines; the recommendation keys name the sections requested in one bulk
     * call and are also the keys used to read that call's response map.
     */
    companion object {
        private const val TAG = "EcomProdDtlViewModel"

        private const val KEY_RECOMMENDATION_PD_BRANDS = "pd_brands"
        private const val KEY_RECOMMENDATION_PD_CROPS = "pd_crops"
        private const val KEY_RECOMMENDATION_PD_ALTERNATIVE = "pd_alternative"
        private const val KEY_RECOMMENDATION_PD_SIMILAR = "pd_similar"
        private const val KEY_RECOMMENDATION_PD_EXPLORE = "pd_explore"
        /**
         * Half-second pause that scheduleOutOfStockDisplay waits between hiding the product
         * content and showing it again.
         */
        private const val LOADING_DELAY_MILLIS = 500L
    }

    /**
     * Position in productDetail.variants of the variant on screen; selectVariant writes it, and
     * its callers in prepareUiFromProductItem and onProductDetailsSuccess write the same index
     * again right after.
     */
    var selectedVariantIndex = 0
        private set
    /**
     * Assigned by selectVariant; reading it before the first selection throws
     * UninitializedPropertyAccessException, which is why refreshMaxQuantity, buildAnalyticsBundle,
     * getSelectedVariantId and addItemToCartAndNavigate test isInitialized first.
     */
    lateinit var selectedVariantData: EcommerceProductVariantsNetworkEntity
    /**
     * Filled either from a listing item in prepareUiFromProductItem or from the server in
     * onProductDetailsSuccess; while it is null, selectVariant returns without changing anything
     * and checkPincodeServiceable sends a null product id.
     */
    var productDetail: EcommerceProductDetailNetworkEntity? = null
        private set
    /**
     * Together with pincodeChecked, reset to false by initScreenLabels and set by
     * onServiceableSuccess: a serviceable pincode sets both true, an unserviceable one with a
     * known location name sets only pincodeChecked, and one with no location name leaves both
     * false.
     */
    var pincodeServiceable = false
    var pincodeChecked = false
    /**
     * Last address returned by fetchLatestAddressForQuickBuy with a non-blank pin code;
     * onVirtualCartQuickBuySuccess compares its pin code with the cart's pincode to decide whether
     * the address must be fetched again before the cart is shown.
     */
    var latestAddress: LatestAddressData? = null
    /**
     * Recorded by fetchVirtualCartForQuickBuy just before its request and only when the device is
     * online, so these describe the latest quick-buy attempt, not a finished one.
     */
    var quickBuyPaymentItemId: Int? = null
        private set
    var quickBuyBundleId: Int? = null
        private set
    /**
     * Turns true on the first successful product load and is not set back to false in this class.
     */
    var productDetailsLoaded = false
        private set
    /**
     * Cleared as soon as fetchProductBundle starts a new request, so a bundle from the previous
     * variant is not kept while the next loads; set again only when a non-null bundle arrives.
     */
    var productBundleData: ProdBundleDataEntity? = null
        private set

    // ---------------------------------------------------------------------
    // UI STATE
    // ---------------------------------------------------------------------
    class UiState {
        /**
         * Observable fields notify data binding when they are set; the plain String fields in this
         * holder are written by initScreenLabels or refreshMaxQuantity without any change
         * notification, so the layout only sees them if it reads them after those calls.
         */
        val quantityEvent = MutableLiveData<Int>()
        var navigatedFlag = ObservableField<Boolean?>(false)
        var quickBuyVisible = ObservableField<Boolean?>(false)
        var loadingVisible = ObservableField<Boolean?>(false)
        var cropSectionText = ObservableField<String?>("")
        var isFromProductItem = ObservableField<Boolean?>(false)
        var coinIconUrl = ObservableField<String?>("")
        var scrollToTopLabel = ""
        var ratingBarVisible = ObservableBoolean(false)
        var searchLabel = ""
        var titleText = ObservableField<String?>("")
        var subTitle = ObservableField<String?>("")
        var sellingPriceLabel = ObservableField<String?>("")
        var coinsPriceLabel = ObservableField<String?>("")
        var priceLabel = ObservableField<String?>("")
        var displayOfferLabel = ObservableField<String?>("")
        /**
         * Quantity chosen on screen, starting at 1; toggleQuantity keeps it at 1 or more and stops
         * increments at maxQuantity, and addItemToCartAndNavigate and buildAnalyticsBundle read
         * it.
         */
        var selectedQty = ObservableInt(1)
        var outOfStockVisible = ObservableBoolean(false)
        var bestPriceVisible = ObservableBoolean(false)
        val bestPriceText = ObservableField<String?>("")
        var productDetailsLabel = ObservableField<String?>("")
        var outOfStockLabel = ObservableField<String?>("")
        var unitsLabel = ObservableField<String?>("")
        var buyNowVisible = ObservableField<Boolean?>(false)
        var productDetailLabel = ObservableField<String?>("")
        var discountOffLabel = ""
        val payAtDeliveryLabel = ObservableField<String?>("")
        val expectedDeliveryLabel = ObservableField<String?>("")
        val deliveryDateVisible = ObservableField<Boolean?>(false)
        val deliveryDateLabel = ObservableField<String?>("")
        val deliveryDetails = ObservableField<String?>("")
        /**
         * True when the quantity equals 1, recomputed by updateQuantityInState on every quantity
         * change and every variant selection.
         */
        var isMinQuantity = ObservableBoolean(false)
        var benefitsUrl = ObservableField<String?>("")
        var benefitsRatio = ObservableField<Any?>("")
        var noInternetHint = ObservableField<String?>("")
        /**
         * productLoadedVisible, loadingFlag and noInternetVisible are switched together by
         * getProductInfo and the product error handlers to choose between content, loading
         * indicator and no-internet view.
         */
        var productLoadedVisible = ObservableBoolean(false)
        var loadingFlag = ObservableBoolean(false)
        var noInternetVisible = ObservableBoolean(false)
        var maxQtyLabel = ""
        var connectExecutiveLabel = ""
        var callExecutiveLabel = ""
        val helpLabel = ObservableField<String?>("")
        val bagLabel = ObservableField<String?>("")
        var noInternetTitle = ""
        var retryLabel = ""
        var noInternetDescription = ""
        val shareLabelState = ObservableField<String?>("")
        var addToBagLabel = ObservableField<String?>("")
        var goToBagLabel = ObservableField<String?>("")
        var buyNowLabel = ObservableField<String?>("")
        var chatLabel = ObservableField<String?>("")
        var paidUserFlag = ObservableField<Boolean?>(false)
        var phoneNumber = ObservableField<String?>("")
        var viewAllBenefitsLabel = ObservableField<String?>()
        var howToUseLabel = ObservableField<String?>("")
        var faqTitle = ""
        /**
         * updateCoinsBalance writes the coin balance string into this field.
         */
        var cartBadgeCount = ObservableField<String?>("")
        var earnCoinLabel = ObservableField<String?>("")
        var cartItemCount = ObservableField<Int>(0)
        var pdtSectionText = ObservableField<String?>("")
        var couponsAvailableLabel = ObservableField<String?>("")
        /**
         * Copy of the serviceability response's service value; it can be null, so readers compare
         * it with true instead of unboxing it.
         */
        var pincodeServiceableFlag = ObservableField<Boolean?>(false)
        var offerTimeRemaining = ObservableField<String?>("")
        var applicableCoinsCount = ObservableField<Int>(0)
        var applicableCoinsSubTitle = ObservableField<String?>("")
        var bankDetailsVisible = ObservableField<Boolean?>(false)
        /**
         * Seeded by initScreenLabels, replaced by checkPincodeServiceable with the pincode it
         * resolves, and by onServiceableSuccess with the response's pin code when delivery is
         * possible there.
         */
        var deliveryPincode = ObservableField<String?>("")
        var changeLocationLabel = ""
        var enterLocationLabel = ""
        var enterPincodeToBuyLabel = ""
        var deliverToLabel = ""
        var notServiceableLabel = ""
        var loadingLabel = ObservableField<String?>("")
        var freeDeliveryLabel = ObservableField<String?>("")
        var applicableCoinsTitle = ObservableField<String?>("")
        var noOfItemsLabel = ObservableField<String?>("")
        var noOfItemLabel = ObservableField<String?>("")
        var flatCoinsLabel = ObservableField<String?>("")
        var variantDeliveryDetails = ObservableField<String?>("")
        var couponsFetching = ObservableField<Boolean?>(false)
        var couponsVisible = ObservableField<Boolean?>(false)
        var flatCoinsOnFirstPurchaseVisible = ObservableField<Boolean?>(false)
        var ingredientsVisible = ObservableField<Boolean?>(false)
        var discountCouponTitle = ""
        var limitedOfferLabel = ""
        var howToUseText = ""
        var couponCopiedLabel = ""
        var cartContainerVisible = ObservableField<Boolean?>(false)
        var offerBannerVisible = ObservableField<Boolean?>(false)
        var couponSectionVisible = ObservableField<Boolean?>(false)
        var alternativeVisible = ObservableField<Boolean?>(false)
        var recommendProductDetailsTitle = ""
        var similarVisible = ObservableField<Boolean?>(false)
        var shopItemsTitle = ObservableField<String?>("")
        var brandsVisible = ObservableField<Boolean?>(false)
        var recommendBrandsTitle = ""
        var cropsVisible = ObservableField<Boolean?>(false)
        var recommendCropsTitle = ""
        /**
         * Set true by onRecommendationItemsSuccess when the explore section has items, next to
         * exploreEvent.
         */
        var unitsLabelState = ObservableField<Boolean?>(false)
        var recommendExploreTitle = ""
        var bundleSectionVisible = ObservableField<Boolean?>(false)
        var dosageSectionVisible = ObservableField<Boolean?>(false)
        var faqSectionVisible = ObservableField<Boolean?>(false)
        var faqText = ObservableField<String?>("")
        var productBundleLoaded = ObservableField<Boolean?>(false)
        var productInformationLoaded = ObservableField<Boolean?>(false)
        var buyComboLabel = ""
        var comparisonVisible = ObservableField<Boolean?>(false)
        var bannerVisible = ObservableField<Boolean?>(false)
        var saleTrendVisible = ObservableField<Boolean?>(false)
        var bundleComboTitle = ""
        val bannerImageUrl = ObservableField<String?>("")
        var productInformationTitle = ""
        var comparisonTableTitle = ""
        var swipeLabel = ""
        val saleTrendText = ObservableField<String?>("")
        val saleTrendIcon = ObservableField<String?>("")
        val saleTrendBgColor = ObservableField<String?>("")
        var reviewsLabel = ""
        val ratingCount = ObservableField<Int>(0)
        val ratingValue = ObservableField<Float>(0f)
        val ratingText = ObservableField<String?>("")
        val ratingBadgeVisible = ObservableField<Boolean?>(false)
        var goodRatingLabel = ""
        var veryGoodLabel = ""
        var bestPriceDiscountTitle = ""
        var bestPriceDiscountSubTitle = ""
    }

    /**
     * One UiState per view model, so the bound values live as long as the view model rather than
     * the view that shows them.
     */
    val uiState = UiState()

    // ---------------------------------------------------------------------
    // CLICK HANDLERS
    // ---------------------------------------------------------------------
    class ClickHandlers(val viewModel: EcommerceProductDetailsViewModel) {
        // Handlers keep a reference to the view model; several only forward the tapped View
        // through viewClickEvent so the screen can branch on its id, while the others post a named
        // action string for the screen to act on.
        fun onDismissPopUp(view: View) {
            LogUtil.logDebugSafely(TAG, "dismissPopupTransperantView() called with: view = $view")
            viewModel.viewClickEvent.value = view
        }

        // Online, the add-to-bag action is announced and the cart request started with isGoToBag
        // false; offline, progress is hidden and scheduleOutOfStockDisplay hides the content and
        // shows it again after the loading delay.
        fun onAddToBagClicked(v: View?) {
            LogUtil.logDebugMessage(TAG, "onAddToBagClicked")
            if (viewModel.isNetworkAvailable()) {
                viewModel.actionEvent.value = "ACTION_ADD_TO_BAG_CLICKED"
                // addItemToCartAndNavigate does nothing when no variant has been selected yet,
                // even though the action string has already been posted.
                viewModel.addItemToCartAndNavigate(false)
                return
            }
            viewModel.progressEvent.value = NameFlag("HIDE_PROGRESS", true)
            viewModel.scheduleOutOfStockDisplay()
        }

        fun onBannerClicked(v: View?) {
            LogUtil.logDebugSafely(TAG, "onBannerClicked() called with: view = $v")
            viewModel.actionEvent.value = "ACTION_BENEFIT_BANNER_CLICKED"
        }

        fun onBestPriceCardPressed(v: View?) {
            LogUtil.logDebugMessage(TAG, "onBestPriceCardPressed()")
            viewModel.viewClickEvent.value = v
        }

        // Only posts the action; whether to add to the cart or navigate is left to the observer.
        fun onBuyNowClicked(v: View?) {
            LogUtil.logInfoMessage(TAG, "onBuyNowClicked")
            viewModel.actionEvent.value = "ADD_OR_NAVIGATE_TO_CART"
        }

        fun onCartClicked(view: View?) {
            LogUtil.logDebugMessage(TAG, "onCartClicked")
            viewModel.actionEvent.value = "NAVIGATE_TO_CART"
        }

        fun onCloseBottomSheetPressed(v: View?) {
            LogUtil.logInfoMessage(TAG, "onCloseBottomSheetPressed()")
            viewModel.viewClickEvent.value = v
        }

        fun onCouponCodeClick(v: View?) {
            LogUtil.logInfoMessage(TAG, "onCouponCodeClick()")
            viewModel.viewClickEvent.value = v
        }

        fun onGoToBag(view: View?) {
            LogUtil.logDebugMessage(TAG, "onGoToBag")
            viewModel.actionEvent.value = "NAVIGATE_TO_GO_TO_BAG"
        }

        fun onOpenQuantityDialog2(v: View?) {
            LogUtil.logDebugMessage(TAG, "onOpenQuantityDialog()")
            viewModel.viewClickEvent.value = v
        }

        // Builds an analytics click event from the section derived from the view id, the current
        // pincode and serviceability flag when they are not null, and every field from
        // buildAnalyticsBundle.
        fun onPincodeCtaClicked(v: View?) {
            AppLogger.logDebug(TAG, "onPincodeCtaClicked")
            viewModel.actionEvent.value = "ACTION_PIN_CODE_CHANGED_CLICKED"
            val analyticsBundle = Bundle()
            // Clicks on the pincode views of the top section are reported as "top", all others as "bottom"
            val section = when (v?.id) {
                R.id.ecommerce_product_details_view_model_3, R.id.ecommerce_product_details_view_model, R.id.ecommerce_product_details_view_model_2 -> "top"
                else -> "bottom"
            }
            analyticsBundle.putString("section", section)
            val deliveryPincode = viewModel.uiState.deliveryPincode.get()
            if (deliveryPincode != null) {
                analyticsBundle.putString("deliveryPincode", deliveryPincode)
            }
            val isServiceable = viewModel.uiState.pincodeServiceableFlag.get()
            if (isServiceable != null) {
                analyticsBundle.putBoolean("isServiceable", isServiceable)
            }
            // The keys from buildAnalyticsBundle differ from section, deliveryPincode and
            // isServiceable, so merging them overwrites nothing added above.
            analyticsBundle.putAll(viewModel.buildAnalyticsBundle())
            AppAnalyticsDispatcher.dispatchEvent(
                viewModel.dataManager,
                viewModel.userRepository,
                "EcomProductDtlFrag",
                "pincode",
                "CLK",
                analyticsBundle,
            )
        }

        // The quantity changes before the action string is posted, so anything reacting to the
        // action reads the new value.
        fun onQuantityDecreased(v: View?) {
            LogUtil.logDebugSafely(TAG, "onQuantityDecreased called with: view = $v")
            viewModel.toggleQuantity(false)
            viewModel.actionEvent.value = "ACTION_QTY_DECREASE_CLICKED"
        }

        fun onQuantityIncreased(v: View?) {
            LogUtil.logDebugSafely(TAG, "onQuantityIncreased called with: view = $v")
            viewModel.toggleQuantity(true)
            viewModel.actionEvent.value = "ACTION_QTY_INCREASE_CLICKED"
        }

        fun onRatingsReviewsClicked(v: View?) {
            LogUtil.logInfoMessage(TAG, "onRatingsReviewsClicked()")
            viewModel.viewClickEvent.value = v
        }

        fun onScrollToTopPressed(v: View?) {
            LogUtil.logDebugMessage(TAG, "onScrollToTopPressed()")
            viewModel.viewClickEvent.value = v
        }

        fun onSearchIconClicked(view: View?) {
            LogUtil.logDebugMessage(TAG, "onSearchIconClicked")
            viewModel.actionEvent.value = "NAVIGATE_TO_SEARCH_SCREEN"
        }

        fun onShareClicked(v: View?) {
            LogUtil.logDebugSafely(TAG, "onShareClicked: ")
            viewModel.actionEvent.value = "ACTION_SHARE_CLICKED"
        }
    }

    /**
     * Built during construction, before the event fields declared below are initialized; the
     * handlers read those fields only when a click arrives.
     */
    val clickHandlers = ClickHandlers(this)

    // Single-Shot events
    val actionEvent = SingleLiveEvent<String>()
    val viewClickEvent = SingleLiveEvent<View?>()
    val progressEvent = SingleLiveEvent<NameFlag>() // "SHOW_PROGRESS", "HIDE_PROGRESS"
    val productDetailEvent = SingleLiveEvent<EcommerceProductDetailNetworkEntity>()
    val productEntityEvent = SingleLiveEvent<EcommerceProductDetailNetworkEntity>()
    val productItemEvent = SingleLiveEvent<EcommerceProductDetailNetworkEntity>()
    val alertEvent = SingleLiveEvent<String>() // "ALERT_MAX_QUANTITY_REACHED", "ERROR_DISPLAY_DIALOG", "ERROR_DISPLAY_DIALOG_AND_EXIT"
    val faqEvent = SingleLiveEvent<ArrayList<Any>>()
    val quickBuyCartEvent = SingleLiveEvent<CartPageData>()
    val refreshEvent = SingleLiveEvent<Any>()
    val auxEvent = SingleLiveEvent<Any>()
    val productBundleEvent = SingleLiveEvent<ProdBundleDataEntity>()
    val productInformationEvent = SingleLiveEvent<ArrayList<*>>()
    var dosageTableEvent = SingleLiveEvent<Any>()
    var comparisonTableEvent = SingleLiveEvent<Any>()
    var comparisonCardsEvent = SingleLiveEvent<Any>()
    var bestPriceEvent = SingleLiveEvent<EcommerceProductVariantsNetworkEntity>()
    /**
     * Upper bound for the selected quantity: 10 until refreshMaxQuantity first runs, after that
     * the smaller of the configured per-item cap and the selected variant's stock.
     */
    var maxQuantity = 10
        private set
    /**
     * Resolved from string resources on first use and reused as the prefix of every price label.
     */
    private val currencySymbol: String by lazy { application.applicationContext.getString(R.string.rupee) }
    private var pendingQuantity = -1
    /**
     * Payment item id from a deep link; -1 means none, and onProductDetailsSuccess consumes it
     * once and resets it to -1.
     */
    private var deeplinkPaymentId = -1
    /**
     * Built by onServiceableSuccess from the first non-blank place name in the serviceability
     * response and cleared by initScreenLabels.
     */
    var deliveryLocationName = ""
    var couponEvent = SingleLiveEvent<ArrayList<*>>()
    var topBannerEvent = SingleLiveEvent<Any>()
    var middleBannerEvent = SingleLiveEvent<Any>()
    var bottomBannerEvent = SingleLiveEvent<Any>()
    var alternativeEvent = SingleLiveEvent<ArrayList<*>>()
    var similarEvent = SingleLiveEvent<ArrayList<*>>()
    var brandsEvent = SingleLiveEvent<ArrayList<*>>()
    var cropsEvent = SingleLiveEvent<ArrayList<*>>()
    var exploreEvent = SingleLiveEvent<ArrayList<*>>()
    var addedCartItemEvent = SingleLiveEvent<ProdRecommendationAddedToCart>()

    /**
     * Makes the variant at the given index current and refreshes everything that depends on it:
     * labels, cart check, bundle, quantity cap and best-price prompt. With no productDetail it
     * returns at once; an index outside variants throws. When the best-price branch fires,
     * loadingVisible is left as it was and the variant goes to bestPriceEvent instead.
     */
    fun selectVariant(variantOrderIndex: Int) {
        val detail = productDetail ?: return
        selectedVariantIndex = variantOrderIndex
        selectedVariantData = detail.variants[variantOrderIndex]

        setProductBasicInfo2(selectedVariantData)
        actionEvent.postValue("CHECK_SELECTED_VARIANT_PRESENT_IN_CART")

        // Bundle offers are fetched per variant id; a variant without one keeps whatever bundle
        // data and loaded flag were there before.
        val variantId = selectedVariantData.variantId
        if (variantId != null) {
            fetchProductBundle(variantId)
        }

        // Runs after selectedVariantData is assigned, so the new variant's stock enters the cap.
        refreshMaxQuantity()

        // price and bestPrice are compared as text: with best price enabled, "500" against "450"
        // emits bestPriceEvent and returns, while equal strings fall through and hide the loading
        // view.
        if (userRepository.isEnableBestPrice() &&
            selectedVariantData.price != selectedVariantData.bestPrice
        ) {
            bestPriceEvent.value = selectedVariantData
            return
        }
        uiState.loadingVisible.set(false)
    }

    fun setDeeplinkPaymentIdForSelect(deepLinkTargetItemId: Int) {
        deeplinkPaymentId = deepLinkTargetItemId
    }

    fun setPendingQuantityValue(quantity: Int) {
        pendingQuantity = quantity
    }

    /**
     * The per-item preference sets the cap when present, otherwise 20, then the variant's stock
     * can lower it: a preference of "15" with 8 in stock gives 8, no preference with 30 in stock
     * gives 20, and zero stock gives 0, so every increment then raises the max-quantity alert.
     * Before any variant is selected stock is ignored. The label is rewritten with the new number
     * and the cap returned.
     */
    fun refreshMaxQuantity(): Int {
        val maxQtyAllowed = if (userRepository.prefMaxEcomQtyPerItem.isNullOrEmpty()) {
            20
        } else {
            userRepository.prefMaxEcomQtyPerItem.toInt()
        }
        maxQuantity = minOf(
            maxQtyAllowed,
            if (::selectedVariantData.isInitialized) selectedVariantData.stockAvailable else maxQtyAllowed,
        )
        uiState.maxQtyLabel = userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")
            .replace("@{maxQuantityAllowed}", maxQuantity.toString())
        return maxQuantity
    }

    /**
     * Shows a product at once from a listing item: the item's fields are copied into a detail
     * entity, formatted, and treated as the loaded product before coupons and recommendations are
     * requested. A missing original price becomes "0" and an unknown out-of-stock flag counts as
     * out of stock.
     */
    fun prepareUiFromProductItem(productItem: ProductItem) {
        AppLogger.logDebug(TAG, "prepareUIFromProductItemData()")
        uiState.isFromProductItem.set(true)

        // Positional constructor call, so argument order must match the entity's parameters; the
        // variants list given here is empty.
        val entity = EcommerceProductDetailNetworkEntity(
            productItem.id,
            productItem.productUrl,
            productItem.subTitle,
            productItem.title,
            productItem.originalPrice ?: "0",
            productItem.sellingPrice,
            productItem.stockAvailable,
            productItem.isOutOfStock ?: true,
            productItem.variantTitle,
            productItem.variantTitle,
            productItem.maxQuantity,
            productItem.images,
            null,
            ArrayList<EcommerceProductVariantsNetworkEntity>(),
            productItem.paymentItem,
            productItem.productDetails,
            null,
            "",
            productItem.specialOfferEnabled,
            productItem.applicableCoins,
            productItem.specialOfferEndTime,
            null,
            productItem.displayOfferLabel,
            productItem.priceWithoutCoins,
            productItem.deliveryDetails,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            productItem.bestPrice,
            productItem.bestPriceDisplayOfferLabel,
            productItem.bestPriceDiscountAmount,
        )

        // productDetail is assigned before the pincode check, which sends its id, and before
        // selectVariant(0), which indexes its variants and so needs the formatted detail to hold
        // at least one.
        productDetail = ProductDisplayHelper.formatProductDetail(entity, userRepository)
        checkPincodeServiceable(uiState.deliveryPincode.get())
        productEntityEvent.value = entity
        selectVariant(0)
        selectedVariantIndex = 0
        // fetchOfferCoupons follows selectVariant because it sends the selected variant id, which
        // would be -1 before any selection.
        fetchOfferCoupons()
        fetchBulkRecommendations()
    }

    /**
     * Moves the selected quantity one step. Decrements stop at 1: from 1 it stays 1, and a stored
     * value below 1 is reset to 1. Increments stop at maxQuantity: with 3 selected and a cap of 3,
     * the alert fires and 3 is kept.
     */
    fun toggleQuantity(isInc: Boolean) {
        LogUtil.logDebugMessage(TAG, "toggleQty increment:$isInc")
        var qty = uiState.selectedQty.get()
        when {
            isInc -> {
                // At or above the cap (a lower-stock variant chosen after the quantity was
                // raised), the alert fires and the quantity is kept.
                if (qty >= maxQuantity) {
                    alertEvent.value = "ALERT_MAX_QUANTITY_REACHED"
                } else {
                    qty += 1
                }
            }
            qty > 1 -> qty -= 1
            else -> qty = 1
        }
        // isMinQuantity is recomputed from the new value before selectedQty is set, so both
        // reflect the same number after this call.
        updateQuantityInState(qty)
        uiState.selectedQty.set(qty)
    }

    /**
     * The minimum defaults to 1, and every caller in this class uses that default.
     */
    fun updateQuantityInState(quantity: Int, defaultQty: Int = 1) {
        uiState.isMinQuantity.set(getQuantityValue(quantity, defaultQty))
    }

    fun getQuantityValue(
        quantity: Int,
        defaultQty: Int,
    ): Boolean = quantity == defaultQty

    /**
     * Copies the variant's display fields into UiState, each price prefixed with the currency
     * symbol. Some fields change only when the variant supplies a value: benefitsUrl and
     * benefitsRatio keep the previous variant's values if the new one has no non-empty url,
     * variantDeliveryDetails keeps its text on null, and applicableCoinsSubTitle is left alone
     * when cashback is 0. bestPriceVisible compares sellingPrice with price as text.
     */
    fun setProductBasicInfo2(selectedVariant: EcommerceProductVariantsNetworkEntity) {
        AppLogger.logDebug(TAG, "setProductBasicInfo()")
        uiState.apply {
            titleText.set(selectedVariant.title)
            subTitle.set(selectedVariant.subTitle)
            sellingPriceLabel.set(currencySymbol + selectedVariant.sellingPrice)
            coinsPriceLabel.set("" + currencySymbol + selectedVariant.priceWithoutCoins)
            priceLabel.set(currencySymbol + selectedVariant.price)
            displayOfferLabel.set(selectedVariant.displayOfferLabel)
            productDetailsLabel.set(selectedVariant.productDetails ?: "")
            // Inside apply this resolves to the view model's toggleOutOfStock2, since UiState has
            // no member of that name; updateQuantityInState below is resolved the same way.
            toggleOutOfStock2(selectedVariant.isOutOfStock)

            val benefitsData: BenefitsData? = selectedVariant.benefitsUrl
            if (benefitsData != null && benefitsData.url.length > 0) {
                benefitsUrl.set(benefitsData.url)
                benefitsRatio.set(benefitsData.ratio)
            }

            bestPriceVisible.set(selectedVariant.sellingPrice != selectedVariant.price)
            updateQuantityInState(selectedQty.get())

            // A null end time clears the countdown text so the previous variant's offer timer is
            // not left on screen.
            if (selectedVariant.specialOfferEndTime != null) {
                offerTimeRemaining.set(
                    DateFormatHelper.getTimeRemainingText(selectedVariant.specialOfferEndTime, userRepository),
                )
            } else {
                offerTimeRemaining.set(null)
            }

            // For example, applicableCoins of 25 sets the count to 25 and replaces {{number}} in
            // the subtitle template with 25; a null value leaves both fields untouched.
            selectedVariant.applicableCoins?.let {
                val cashback = it.toInt()
                applicableCoinsCount.set(cashback)
                if (cashback > 0) {
                    applicableCoinsSubTitle.set(
                        userRepository
                            .getLanguageMappingData("LABEL_APPLICABLE_COINS_SUB_TITLE")
                            .replace("{{number}}", "$cashback"),
                    )
                }
            }

            selectedVariant.deliveryDetails?.let { variantDeliveryDetails.set(it) }
        }
    }

    /**
     * Count and value fall back to 0 when null. A rating below 3 hides the badge, from 3 up to but
     * not including 4 shows the good label, and 4 or more shows the very good label: 3.5 gives
     * good, 4.2 very good. A null rating leaves badge and text as they were. Both labels are
     * filled by initScreenLabels.
     */
    fun updateRatings(rating: Float?, ratingCount: Int?) {
        uiState.ratingCount.set(ratingCount ?: 0)
        uiState.ratingValue.set(rating ?: 0.0f)
        if (rating != null) {
            if (rating < 3.0f) {
                uiState.ratingBadgeVisible.set(false)
                return
            }
            if (rating >= 3.0f && rating < 4.0f) {
                uiState.ratingText.set(uiState.goodRatingLabel)
                uiState.ratingBadgeVisible.set(true)
                return
            }
            uiState.ratingText.set(uiState.veryGoodLabel)
            uiState.ratingBadgeVisible.set(true)
        }
    }

    /**
     * A blank balance is shown as "0".
     */
    fun updateCoinsBalance() {
        val balance = if (StringUtils.isNotBlank(userRepository.bharataAgriCashBalance)) {
            userRepository.bharataAgriCashBalance
        } else {
            "0"
        }
        uiState.cartBadgeCount.set(balance)
    }

    /**
     * Non-null assertion: noInternetHint starts as an empty string and initScreenLabels replaces
     * it with a translation, so this throws only if that translation was null.
     */
    fun getNoInternetHintText(): String = uiState.noInternetHint.get()!!

    /**
     * Collects product context for analytics: ids of the e-commerce products in the cart as
     * strings, the selected variant's id, title, prices, offer text, delivery details and stock
     * when a variant is selected, then selectedQty. Any exception on the way is logged and the
     * bundle built so far is returned, so callers get no exception from here.
     */
    fun buildAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        try {
            if (userRepository.payableVsItemsInCart != null &&
                userRepository.payableVsItemsInCart.ecomProducts != null
            ) {
                if (userRepository.payableVsItemsInCart.ecomProducts?.size!! > 0) {
                    val ids = ArrayList<String>()
                    for (productId in userRepository.payableVsItemsInCart.ecomProducts!!) {
                        ids.add("" + productId)
                    }
                    if (StringUtils.isNotBlank(ids.toString())) {
                        bundle.putStringArrayList("ecom_cart_product_ids", ids)
                    }
                }
            }
            if (::selectedVariantData.isInitialized) {
                // product_id is omitted when the variant has no id; the manufacturer key carries
                // the variant title.
                selectedVariantData.id?.let { bundle.putInt("product_id", it) }
                bundle.putString("manufacturer", selectedVariantData.title)
                bundle.putString("price", selectedVariantData.price)
                bundle.putString("sellingPrice", selectedVariantData.sellingPrice)
                bundle.putString("bestPrice", selectedVariantData.bestPrice)
                selectedVariantData.displayOfferLabel?.let {
                    bundle.putString("displayOfferLabel", it)
                }
                selectedVariantData.specialOfferEndTime?.let {
                    bundle.putString("displaySpecialOfferEndTime", it)
                }
                bundle.putString("deliveryDetails", selectedVariantData.deliveryDetails)
                bundle.putInt("stockAvailable", selectedVariantData.stockAvailable)
                bundle.putBoolean("isOutOfStock", selectedVariantData.isOutOfStock)
            }
            bundle.putInt("selectedQty", uiState.selectedQty.get())
        } catch (ex: Exception) {
            LogUtil.logException(ex)
        }
        return bundle
    }

    /**
     * -1 when no variant has been selected yet; null when the selected variant has no variantId.
     */
    fun getSelectedVariantId(): Int? =
        if (::selectedVariantData.isInitialized) selectedVariantData.variantId else -1

    /**
     * Hides the product content immediately and shows it again after LOADING_DELAY_MILLIS; the
     * second step does not run if viewModelScope is cancelled during the delay.
     */
    fun scheduleOutOfStockDisplay() {
        uiState.productLoadedVisible.set(false)
        viewModelScope.launch {
            delay(LOADING_DELAY_MILLIS)
            uiState.productLoadedVisible.set(true)
        }
    }

    // ---------------------------------------------------------------------
    // API CALLS
    // ---------------------------------------------------------------------
    fun checkPincodeServiceable(pincode: String?) {
        // Resolves a pincode and asks the server whether delivery is possible there. A blank
        // argument falls back to the pin code from location detection; if that is blank too,
        // UPDATE_PINCODE_STATE is posted and nothing else happens. Otherwise the pincode is stored
        // for display, and the request runs only when online; offline there is no event at all.
        AppLogger.logDebug(TAG, "checkPincodeServiceable: $pincode")
        var resolvedPincode: String? = pincode
        if (StringUtils.isBlank(pincode) && userRepository.locationDetectionResponse != null) {
            AppLogger.logInfo(TAG, "checkPincodeServiceable: " + Gson().toJson(userRepository.locationDetectionResponse))
            if (StringUtils.isNotBlank(userRepository.locationDetectionResponse.pinCode)) {
                resolvedPincode = userRepository.locationDetectionResponse.pinCode
            }
        }
        if (StringUtils.isBlank(resolvedPincode)) {
            actionEvent.value = "UPDATE_PINCODE_STATE"
            return
        }
        // Stored before the network check so the screen shows the pincode the request uses, even
        // when no request follows.
        uiState.deliveryPincode.set(resolvedPincode)

        if (isNetworkAvailable()) {
            viewModelScope.launch {
                // A success value is cast to CheckPinCodeServiceabilityResponse before being
                // handled; errors go to onPincodeError.
                when (
                    val result = PinCodeAddressService.checkPincodeServiceability(
                        userRepository,
                        apiService,
                        resolvedPincode!!,
                        productDetail?.id,
                    )
                ) {
                    is Result2.Success -> onServiceableSuccess(result.value as CheckPinCodeServiceabilityResponse)
                    is Result2.Error -> onPincodeError(result.throwable)
                }
            }
        }
    }

    /**
     * Loads the full product. Online, the no-internet view and content are hidden and the loading
     * indicator shows, except on screens opened from a listing item, which
     * prepareUiFromProductItem has already filled. Offline, listing-item screens keep their
     * content and others show the no-internet view.
     */
    fun getProductInfo(productId: Int, isRefresh: Boolean) {
        AppLogger.logDebug(TAG, "getProductInfo(): $productId")
        if (isNetworkAvailable()) {
            uiState.noInternetVisible.set(false)
            uiState.productLoadedVisible.set(false)
            uiState.loadingFlag.set(uiState.isFromProductItem.get() == false)
            viewModelScope.launch {
                // Every result the loader's flow emits is dispatched; a failure goes to
                // onProductDetailsExitError, which can close the screen.
                ProductDisplayHelper.productDetailLoader(userRepository, apiService, productId)
                    .collect { result ->
                        when (result) {
                            is Result2.Success -> onProductDetailsSuccess(result.value, productId)
                            is Result2.Error -> onProductDetailsExitError(result.throwable)
                        }
                    }
            }
            return
        }
        uiState.productLoadedVisible.set(uiState.isFromProductItem.get() == true)
        uiState.loadingFlag.set(false)
        uiState.noInternetVisible.set(uiState.isFromProductItem.get() == false)
    }

    /**
     * Requests all five recommendation sections in one call for the current product and hands the
     * same key list to the handlers, so the response map is read with exactly these keys. Offline,
     * nothing is requested and every section keeps its current visibility.
     */
    fun fetchBulkRecommendations() {
        val recomndLocationKeys = ArrayList<String>()
        recomndLocationKeys.add(KEY_RECOMMENDATION_PD_SIMILAR)
        recomndLocationKeys.add(KEY_RECOMMENDATION_PD_ALTERNATIVE)
        recomndLocationKeys.add(KEY_RECOMMENDATION_PD_BRANDS)
        recomndLocationKeys.add(KEY_RECOMMENDATION_PD_CROPS)
        recomndLocationKeys.add(KEY_RECOMMENDATION_PD_EXPLORE)
        AppLogger.logDebug(TAG, "apiCallToFetchBulkRecommendationItems: recomndLocationKeys: $recomndLocationKeys")

        if (isNetworkAvailable()) {
            viewModelScope.launch {
                CartRepositoryHelper.checkoutCart(
                    userRepository,
                    apiService,
                    KEY_RECOMMENDATION_PD_SIMILAR,
                    recomndLocationKeys,
                    productDetail?.id.toString(),
                ).collect { result ->
                    when (result) {
                        is Result2.Success -> onRecommendationItemsSuccess(result.value as Map<*, *>, recomndLocationKeys)
                        is Result2.Error -> onRecommendationItemsError(result.throwable, recomndLocationKeys)
                    }
                }
            }
        }
    }

    /**
     * Builds the compact dosage table from the first dosage entry of each variant that has one,
     * with the price and coin columns fixed at "0" and no cart link; the event fires only when at
     * least one variant has dosage data.
     */
    fun prepareDosageTableData(variants: ArrayList<EcommerceProductVariantsNetworkEntity>) {
        AppLogger.logDebug(TAG, "prepareDataForDosageTable() called with: variants = ${variants.size}")
        val items = ArrayList<ProductDosageItem>()
        for (singleVariant in variants) {
            if (!singleVariant.productDosage.isNullOrEmpty()) {
                // The !! holds because isNullOrEmpty was checked just above.
                val productDosage: ProductDosage = singleVariant.productDosage!![0]
                items.add(
                    ProductDosageItem(
                        singleVariant.id ?: -1,
                        singleVariant.paymentItem.id ?: -1,
                        productDosage.dose(userRepository.languageCode),
                        productDosage.acre?.toDouble()?.let { UtilsV3.formatNumber(it) },
                        "0",
                        "0",
                        "0",
                        "0",
                        0,
                        "",
                        cartItemId = -1,
                        stockAvailable = singleVariant.stockAvailable,
                    ),
                )
            }
        }

        if (items.isNotEmpty()) {
            dosageTableEvent.value = ProductDisplayHelper.buildDosageInfoList(items, userRepository)
        }
    }

    /**
     * Uses the FAQs stored in userRepository as a JSON array; a blank string, a null parse result
     * or an empty list falls back to the bundled asset file.
     */
    fun prepareFrequentlyAskedQuestions() {
        AppLogger.logDebug(TAG, "prepareFrequentlyAskedQuestions()")
        if (StringUtils.isNotBlank(userRepository.ecomProductFaqs)) {
            val list: ArrayList<Any>? =
                Gson().fromJson(
                    userRepository.ecomProductFaqs,
                    object : TypeToken<ArrayList<Any>>() {}.type,
                )
            if (list != null && list.isNotEmpty()) {
                faqEvent.value = list
                return
            }
        }
        loadDataFromDefaultJson()
    }

    /**
     * Reads ecom_product_faqs.json from the app's assets and sends the parsed list unchanged; a
     * parse failure is not caught in this method.
     */
    fun loadDataFromDefaultJson() {
        AppLogger.logDebug(TAG, "loadDataFromDefaultJson()")
        val json = DateUtils2.readAssetFile(getApplication<Application>(), "ecom_product_faqs.json")
        val defaultData: ArrayList<Any> =
            Gson().fromJson(json, object : TypeToken<ArrayList<Any>>() {}.type)
        faqEvent.value = defaultData
    }

    /**
     * For each of the top, middle and bottom slots in the stored banner map, parses the JSON
     * string into paid and unpaid banners and emits the one matching paidUserFlag; a slot whose
     * matching banner is null emits nothing. paidUserFlag is false until initScreenLabels sets it,
     * so earlier calls pick the unpaid banners.
     */
    fun loadBanners() {
        AppLogger.logDebug(TAG, "getProductDetailsBanners()")
        try {
            if (userRepository.productDetailsBannersMap != null) {
                val bannersMap = userRepository.productDetailsBannersMap
                if (bannersMap.containsKey("top") && bannersMap["top"] != null) {
                    // The map value must be a JSON string; a cast or parse failure jumps to the
                    // catch below, and the slots after it are skipped.
                    val banner = Gson().fromJson(bannersMap["top"] as String?, UserTypeBasedImageBanners::class.java)
                    if (uiState.paidUserFlag.get() == true) {
                        if (banner.paid != null) topBannerEvent.value = banner.paid
                    } else {
                        if (banner.unpaid != null) topBannerEvent.value = banner.unpaid
                    }
                }
                if (bannersMap.containsKey("middle") && bannersMap["middle"] != null) {
                    val banner =
                        Gson().fromJson(
                            bannersMap["middle"] as String?,
                            UserTypeBasedImageBanners::class.java,
                        )
                    if (uiState.paidUserFlag.get() == true) {
                        if (banner.paid != null) middleBannerEvent.value = banner.paid
                    } else {
                        if (banner.unpaid != null) middleBannerEvent.value = banner.unpaid
                    }
                }
                if (bannersMap.containsKey("bottom") && bannersMap["bottom"] != null) {
                    val banner =
                        Gson().fromJson(
                            bannersMap["bottom"] as String?,
                            UserTypeBasedImageBanners::class.java,
                        )
                    if (uiState.paidUserFlag.get() == true) {
                        if (banner.paid != null) bottomBannerEvent.value = banner.paid
                    } else {
                        if (banner.unpaid != null) bottomBannerEvent.value = banner.unpaid
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Only the message of the caught exception is kept in the new exception that gets
            // logged.
            AppLogger.logException(java.lang.Exception("Custom Exception: getProductDetailsBanners(): " + e.localizedMessage))
        }
    }

    /**
     * Checked before each request; a false result makes most fetch methods return without calling
     * the server.
     */
    fun isNetworkAvailable(): Boolean =
        NetworkUtils.isConnectingToInternet(getApplication<Application>())

    /**
     * The built-in defaults are merged only when LIMITED_PERIOD_OFFER has no text, after which the
     * three labels are read from the updated mapping.
     */
    fun loadDisplayLabels() {
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("LIMITED_PERIOD_OFFER"))) {
            screenTranslationsFallBack()
        }
        uiState.limitedOfferLabel = userRepository.getLanguageMappingData("LIMITED_PERIOD_OFFER")
        uiState.howToUseText = userRepository.getLanguageMappingData("HOW_TO_USE")
        uiState.couponCopiedLabel = userRepository.getLanguageMappingData("COUPON_COPIED")
    }

    /**
     * Reads every label the screen needs from userRepository's language mapping, using JSON
     * defaults for some when they are blank, and resets the pincode state. It also sets
     * paidUserFlag, the phone number and the delivery pincode, and posts API_ERROR_UNAUTHORIZED
     * when there is no user or the user has no phone number.
     */
    fun initScreenLabels() {
        if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_RECOMMEND_PD_BRANDS"))) {
            uiState.recommendBrandsTitle = userRepository.getLanguageMappingData("TITLE_RECOMMEND_PD_BRANDS")
        } else {
            // When the brands title is blank, getScreenTranslationsWithFallback gets three JSON
            // default maps; the crops and explore titles below are read with no blank check of
            // their own.
            uiState.recommendBrandsTitle = UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_RECOMMEND_PD_BRANDS",
                userRepository,
                "{\"TITLE_RECOMMEND_PD_BRANDS\": \"Products Recommended for you\",\"TITLE_RECOMMEND_PD_CROPS\": \"Products Recommended for you\",\"TITLE_RECOMMEND_PD_EXPLORE\": \"Products Recommended for you\"}",
                "{\"TITLE_RECOMMEND_PD_BRANDS\": \"\u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\", \"TITLE_RECOMMEND_PD_CROPS\": \"\u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\", \"TITLE_RECOMMEND_PD_EXPLORE\": \"\u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\"}",
                "{\"TITLE_RECOMMEND_PD_BRANDS\": \"\u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947\", \"TITLE_RECOMMEND_PD_CROPS\": \"\u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947\", \"TITLE_RECOMMEND_PD_EXPLORE\": \"\u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947\"}",
            )
        }
        uiState.recommendCropsTitle = userRepository.getLanguageMappingData("TITLE_RECOMMEND_PD_CROPS")
        uiState.recommendExploreTitle = userRepository.getLanguageMappingData("TITLE_RECOMMEND_PD_EXPLORE")
        // The coin icon is parsed from stored JSON only when present; otherwise coinIconUrl keeps
        // its previous value.
        if (StringUtils.isNotBlank(userRepository.coinIconData)) {
            val coinIconData = Gson().fromJson(userRepository.coinIconData, BharatAgriCoinIconData::class.java)
            uiState.coinIconUrl.set(coinIconData.walletPageCoinIconInvert)
        }
        uiState.flatCoinsOnFirstPurchaseVisible.set(userRepository.isFlatCoinsOnFirstPurchaseEnabled())
        if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_RECOMMEND_PRODUCT_DETAILS"))) {
            uiState.recommendProductDetailsTitle = userRepository.getLanguageMappingData("TITLE_RECOMMEND_PRODUCT_DETAILS")
        } else {
            uiState.recommendProductDetailsTitle = UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_RECOMMEND_PRODUCT_DETAILS",
                userRepository,
                "{\"TITLE_RECOMMEND_PRODUCT_DETAILS\": \"Products Recommended for you\"}",
                "{\"TITLE_RECOMMEND_PRODUCT_DETAILS\": \"\u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\"}",
                "{\"TITLE_RECOMMEND_PRODUCT_DETAILS\": \"\u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947\"}",
            )
        }
        uiState.shopItemsTitle.set(userRepository.getLanguageMappingData("SHOP_ITEMS_TITLE"))
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("LABEL_SCROLL_TO_TOP"))) {
            screenTranslationsFallBack()
        }
        uiState.scrollToTopLabel = userRepository.getLanguageMappingData("LABEL_SCROLL_TO_TOP")
        uiState.searchLabel = userRepository.getLanguageMappingData("LABEL_SEARCH")
        uiState.noOfItemsLabel.set(userRepository.getLanguageMappingData("LABEL_NO_OF_ITEMS"))
        uiState.noOfItemLabel.set(userRepository.getLanguageMappingData("LABEL_NO_OF_ITEM"))
        uiState.outOfStockLabel.set(userRepository.getLanguageMappingData("LABEL_OUT_OF_STOCK"))
        uiState.unitsLabel.set(userRepository.getLanguageMappingData("LABEL_UNITS"))
        uiState.productDetailLabel.set(userRepository.getLanguageMappingData("LABEL_PRODUCT_DETAIL"))
        uiState.payAtDeliveryLabel.set(userRepository.getLanguageMappingData("DESC_PAY_AT_DELIVERY"))
        uiState.expectedDeliveryLabel.set(userRepository.getLanguageMappingData("DESC_EXPECTED_DELIVERY_TIME"))
        uiState.discountOffLabel = userRepository.getLanguageMappingData("LABEL_DISCOUNT_OFF")
        uiState.noInternetHint.set(
            TranslationStore.getInstance(dataManager).translate("NO_INTERNET_CONNECTION_HINT"),
        )
        // refreshMaxQuantity also writes maxQtyLabel itself, and before a variant is chosen it
        // ignores stock, so this label shows the configured cap.
        uiState.maxQtyLabel = userRepository.getLanguageMappingData("DESC_MAX_QTY_REACHED_TITLE")
            .replace("@{maxQuantityAllowed}", refreshMaxQuantity().toString())
        uiState.connectExecutiveLabel = userRepository.getLanguageMappingData("DESC_CONNECT_WITH_EXECUTIVE_TO_PLACE_ORDER")
        uiState.callExecutiveLabel = userRepository.getLanguageMappingData("LABEL_CALL_EXECUTIVE")
        uiState.helpLabel.set(userRepository.getLanguageMappingData("LABEL_ECOM_HELP"))
        uiState.bagLabel.set(userRepository.getLanguageMappingData("LABEL_ECOM_BAG"))
        uiState.noInternetTitle = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        uiState.retryLabel = TranslationStore.getInstance(dataManager).translate("RETRY")
        uiState.noInternetDescription = userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
        uiState.addToBagLabel.set(userRepository.getLanguageMappingData("BTN_ADD_TO_BAG"))
        uiState.goToBagLabel.set(userRepository.getLanguageMappingData("BTN_GO_TO_BAG"))
        uiState.buyNowLabel.set(userRepository.getLanguageMappingData("BTN_BUY_NOW"))
        // paidUserFlag is decided here and read later by loadBanners to pick paid or unpaid
        // banners.
        val user: AppUser? = dataManager.user
        uiState.paidUserFlag.set(user != null && AppSpecificUtils.isPaidUser(user))
        if (user != null && StringUtils.isNotBlank(user.phoneNumber)) {
            uiState.phoneNumber.set(user.phoneNumber)
        } else {
            actionEvent.value = "API_ERROR_UNAUTHORIZED"
        }
        uiState.chatLabel.set(userRepository.getLanguageMappingData("LABEL_CHAT_SF"))
        uiState.viewAllBenefitsLabel.set(userRepository.getLanguageMappingData("LABEL_VIEW_ALL_BENEFITS"))
        uiState.shareLabelState.set(userRepository.getLanguageMappingData("LABEL_SHARE"))
        uiState.howToUseLabel.set(userRepository.getLanguageMappingData("LABEL_HOW_TO_USE"))
        uiState.earnCoinLabel.set(userRepository.getLanguageMappingData("EARN_COIN"))
        // The delivery pincode is the first non-blank of the stored e-commerce pincode, the user's
        // own pin code and the pin code from location detection; for example, a blank stored value
        // and a user with a pin code use the user's.
        var deliveryPincode = userRepository.ecomDeliveryPincode
        if (StringUtils.isBlank(deliveryPincode) && user != null && StringUtils.isNotBlank(user.pinCode)) {
            deliveryPincode = user.pinCode
        }
        if (StringUtils.isBlank(deliveryPincode)) {
            val locationDetectionResponse: LocationDetectionResponse? = userRepository.locationDetectionResponse
            if (locationDetectionResponse != null && StringUtils.isNotBlank(locationDetectionResponse.pinCode)) {
                deliveryPincode = locationDetectionResponse.pinCode
            }
        }
        // The flags and location name are cleared so an earlier check no longer counts; only a new
        // serviceability response sets them again.
        pincodeServiceable = false
        deliveryLocationName = ""
        uiState.deliveryPincode.set(deliveryPincode)
        pincodeChecked = false
        uiState.changeLocationLabel = userRepository.getLanguageMappingData("LABEL_CHANGE_LOCATION")
        uiState.enterLocationLabel = userRepository.getLanguageMappingData("LABEL_ENTER_LOCATION")
        uiState.enterPincodeToBuyLabel = userRepository.getLanguageMappingData("LABEL_ENTER_PINCODE_TO_BUY")
        uiState.deliverToLabel = userRepository.getLanguageMappingData("LABEL_DELIVER_TO")
        uiState.notServiceableLabel = userRepository.getLanguageMappingData("LABEL_NOT_SERVICEABLE_TO")
        uiState.freeDeliveryLabel.set(userRepository.getLanguageMappingData("ECOM_FREE_DELIVERY"))
        uiState.applicableCoinsTitle.set(userRepository.getLanguageMappingData("LABEL_APPLICABLE_COINS_TITLE"))
        uiState.flatCoinsLabel.set(userRepository.getLanguageMappingData("LABEL_FLAT_COINS_ON_FIRST_PURCHASE"))
        uiState.discountCouponTitle = userRepository.getLanguageMappingData("DISCOUNT_COUPON_TITLE")
        // Same fallback as for the scroll label: defaults are merged when the FAQ title is blank,
        // then the title is read from the updated mapping.
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("FREQUENTLY_ASKED_QUESTIONS"))) {
            screenTranslationsFallBack()
        }
        uiState.faqTitle = userRepository.getLanguageMappingData("FREQUENTLY_ASKED_QUESTIONS")
        // When TITLE_PRODUCT_INFORMATION is blank, the fallback receives three JSON default maps
        // that also hold the comparison, combo, swipe and review keys read just below.
        uiState.productInformationTitle = (
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_PRODUCT_INFORMATION"))) {
                userRepository.getLanguageMappingData("TITLE_PRODUCT_INFORMATION")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "TITLE_PRODUCT_INFORMATION",
                    userRepository,
                    "{\"LABEL_USED_FOR_OVERLAY\":\"Used for\",\"LABEL_DOSAGE_OVERLAY\":\"Dosage\",\"COLUMN_TITLE_DOSE\":\"Dose\",\"COLUMN_TITLE_ACRE\":\"Acre\",\"VIEW_ALL_DOSAGE\":\"View all dosage\",\"UNIT_PUMP\":\"pump\",\"TITLE_PRODUCT_INFORMATION\":\"Product Information\",\"ROW_MANUFACTURED_BY\":\"Manufactured by\",\"ROW_PRODUCT_CONTENT\":\"Product Content\",\"ROW_PRODUCT_TYPE\":\"Product Type\",\"ROW_CATEGORY\":\"Category\",\"ROW_SUB_CATEGORY\":\"Sub-category\",\"ROW_COMMONLY_USED_FOR\":\"Commonly used for\",\"ROW_DOSAGE\":\"Dosage\",\"ROW_CROPS\":\"Crops\",\"TITLE_BUNDLE_COMBO_SECTION\":\"Special deal to save \u20b9{{combo_discount_amount}}\",\"CTA_BUY_COMBO_AT\":\"Buy Combo at \u20b9{{combo_price}}\",\"TITLE_COMPARISON_TABLE\":\"Compare Similar Products\",\"COLUMN_CUSTOMER_FEEDBACK\":\"Customer Feedback\",\"COLUMN_BRAND\":\"Brand\",\"COLUMN_DOSAGE\":\"Dosage\",\"COLUMN_PRICE_PER_UNIT\":\"Price/unit\",\"COLUMN_COMMONLY_USED_FOR\":\"Commonly used for\",\"COLUMN_MOLECULE\":\"Molecule/Chemical\",\"COLUMN_TARGET_CROPS\":\"Target Crops\",\"COLUMN_TARGET_PESTS\":\"Target Pests\",\"LABEL_REVIEWS\":\"reviews\",\"LABEL_SWIPE_LEFT\":\"Swipe left\"}",
                    "{\"LABEL_USED_FOR_OVERLAY\":\"\u0915\u0947 \u0932\u093f\u090f \u0909\u092a\u092f\u094b\u0917\u0940\",\"LABEL_DOSAGE_OVERLAY\":\"\u0921\u094b\u091c\",\"COLUMN_TITLE_DOSE\":\"\u0921\u094b\u091c\",\"COLUMN_TITLE_ACRE\":\"\u090f\u0915\u0921\u093c\",\"VIEW_ALL_DOSAGE\":\"\u0938\u092d\u0940 \u0921\u094b\u091c \u0926\u0947\u0916\u0947\u0902\",\"UNIT_PUMP\":\"\u092a\u0902\u092a\",\"TITLE_PRODUCT_INFORMATION\":\"\u0909\u0924\u094d\u092a\u093e\u0926 \u0915\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940\",\"ROW_MANUFACTURED_BY\":\"\u0928\u093f\u0930\u094d\u092e\u093e\u0924\u093e\",\"ROW_PRODUCT_CONTENT\":\"\u0909\u0924\u094d\u092a\u093e\u0926 \u0938\u093e\u092e\u0917\u094d\u0930\u0940\",\"ROW_PRODUCT_TYPE\":\"\u0909\u0924\u094d\u092a\u093e\u0926 \u0915\u093e \u092a\u094d\u0930\u0915\u093e\u0930\",\"ROW_CATEGORY\":\"\u0936\u094d\u0930\u0947\u0923\u0940\",\"ROW_SUB_CATEGORY\":\"\u0909\u092a-\u0936\u094d\u0930\u0947\u0923\u0940\",\"ROW_COMMONLY_USED_FOR\":\"\u0906\u092e\u0924\u094c\u0930 \u092a\u0930 \u0909\u092a\u092f\u094b\u0917 \u0915\u0947 \u0932\u093f\u090f\",\"ROW_DOSAGE\":\"\u0921\u094b\u091c\",\"ROW_CROPS\":\"\u092b\u0938\u0932\u0947\u0902\",\"TITLE_BUNDLE_COMBO_SECTION\":\"\u20b9{{combo_discount_amount}} \u092c\u091a\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u094d\u092a\u0947\u0936\u0932 \u0921\u0940\u0932\",\"CTA_BUY_COMBO_AT\":\"\u20b9{{combo_price}} \u092e\u0947\u0902 \u0915\u0949\u092e\u094d\u092c\u094b \u0916\u0930\u0940\u0926\u0947\u0902\",\"TITLE_COMPARISON_TABLE\":\"\u0938\u092e\u093e\u0928 \u0909\u0924\u094d\u092a\u093e\u0926\u094b\u0902 \u0915\u0940 \u0924\u0941\u0932\u0928\u093e \u0915\u0930\u0947\u0902\",\"COLUMN_CUSTOMER_FEEDBACK\":\"\u0917\u094d\u0930\u093e\u0939\u0915 \u092b\u094d\u0930\u0940\u0921\u092c\u0948\u0915\",\"COLUMN_BRAND\":\"\u092c\u094d\u0930\u093e\u0902\u0921\",\"COLUMN_DOSAGE\":\"\u0921\u094b\u091c\",\"COLUMN_PRICE_PER_UNIT\":\"\u092e\u0942\u0932\u094d\u092f/\u092f\u0942\u0928\u093f\u091f\",\"COLUMN_COMMONLY_USED_FOR\":\"\u0906\u092e\u0924\u094c\u0930 \u092a\u0930 \u0909\u092a\u092f\u094b\u0917 \u0915\u0947 \u0932\u093f\u090f\",\"COLUMN_MOLECULE\":\"\u0905\u0923\u0941/\u0930\u0938\u093e\u092f\u0928\",\"COLUMN_TARGET_CROPS\":\"\u0932\u0915\u094d\u0937\u093f\u0924 \u092b\u0938\u0932\u0947\u0902\",\"COLUMN_TARGET_PESTS\":\"\u0932\u0915\u094d\u0937\u093f\u0924 \u0915\u0940\u091f\",\"LABEL_REVIEWS\":\"\u0930\u093f\u0935\u094d\u092f\u0942\",\"LABEL_SWIPE_LEFT\":\"\u092c\u093e\u0908\u0902 \u0913\u0930 \u0938\u094d\u0935\u093e\u0907\u092a \u0915\u0930\u0947\u0902\"}",
                    "{\"LABEL_USED_FOR_OVERLAY\":\"\u0938\u093e\u0920\u0940 \u0935\u093e\u092a\u0930\u0932\u0947 \u091c\u093e\u0924\u0947\",\"LABEL_DOSAGE_OVERLAY\":\"\u0921\u094b\u0938\",\"COLUMN_TITLE_DOSE\":\"\u0921\u094b\u0938\",\"COLUMN_TITLE_ACRE\":\"\u090f\u0915\u0930\",\"VIEW_ALL_DOSAGE\":\"\u0938\u0930\u094d\u0935 \u0921\u094b\u0938 \u092a\u0939\u093e\",\"UNIT_PUMP\":\"\u092a\u0902\u092a\",\"TITLE_PRODUCT_INFORMATION\":\"\u0909\u0924\u094d\u092a\u093e\u0926\u0928\u091a\u0940 \u092e\u093e\u0939\u093f\u0924\u0940\",\"ROW_MANUFACTURED_BY\":\"\u0928\u093f\u0930\u094d\u092e\u093e\u0924\u093e\",\"ROW_PRODUCT_CONTENT\":\"\u0909\u0924\u094d\u092a\u093e\u0926\u0928 \u0938\u093e\u092e\u0917\u094d\u0930\u0940\",\"ROW_PRODUCT_TYPE\":\"\u0909\u0924\u094d\u092a\u093e\u0926\u0928\u093e\u091a\u0947 \u092a\u094d\u0930\u0915\u093e\u0930\",\"ROW_CATEGORY\":\"\u0936\u094d\u0930\u0947\u0923\u0940\",\"ROW_SUB_CATEGORY\":\"\u0909\u092a-\u0936\u094d\u0930\u0947\u0923\u0940\",\"ROW_COMMONLY_USED_FOR\":\"\u0935\u093e\u092a\u0930\",\"ROW_DOSAGE\":\"\u0921\u094b\u0938\",\"ROW_CROPS\":\"\u092a\u093f\u0915\u0947\",\"TITLE_BUNDLE_COMBO_SECTION\":\"\u20b9{{combo_discount_amount}} \u092c\u091a\u0924\u0940\u0938\u093e\u0920\u0940 \u0938\u094d\u092a\u0947\u0936\u0932 \u0921\u0940\u0932\",\"CTA_BUY_COMBO_AT\":\"\u20b9{{combo_price}} \u092e\u0927\u094d\u092f\u0947 \u0915\u0949\u092e\u094d\u092c\u094b \u0916\u0930\u0947\u0926\u0940 \u0915\u0930\u093e\",\"TITLE_COMPARISON_TABLE\":\"\u0938\u092e\u093e\u0928 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u093e\u0902\u091a\u0940 \u0924\u0941\u0932\u0928\u093e \u0915\u0930\u093e\",\"COLUMN_CUSTOMER_FEEDBACK\":\"\u0917\u094d\u0930\u093e\u0939\u0915 \u0905\u092d\u093f\u092a\u094d\u0930\u093e\u092f\",\"COLUMN_BRAND\":\"\u092c\u094d\u0930\u093e\u0902\u0921\",\"COLUMN_DOSAGE\":\"\u0921\u094b\u0938\",\"COLUMN_PRICE_PER_UNIT\":\"\u0915\u093f\u0902\u092e\u0924/\u092f\u0941\u0928\u093f\u091f\",\"COLUMN_COMMONLY_USED_FOR\":\"\u0935\u093e\u092a\u0930\",\"COLUMN_MOLECULE\":\"\u092e\u0949\u0932\u093f\u0915\u094d\u092f\u0941\u0932/\u0930\u093e\u0938\u093e\u092f\u0928\u093f\u0915\",\"COLUMN_TARGET_CROPS\":\"\u0932\u0915\u094d\u0937\u094d\u092f \u092a\u0940\u0915\",\"COLUMN_TARGET_PESTS\":\"\u0932\u0915\u094d\u0937\u094d\u092f\u093f\u0924 \u0915\u093f\u0921\u0940\",\"LABEL_REVIEWS\":\"\u0930\u093f\u0935\u094d\u092f\u0942\",\"LABEL_SWIPE_LEFT\":\"\u0921\u093e\u0935\u0940\u0915\u0921\u0947 \u0938\u094d\u0935\u093e\u0907\u092a \u0915\u0930\u093e\"}",
                )
            }
            )!!
        // These four labels are read directly, with no blank check of their own.
        uiState.comparisonTableTitle = userRepository.getLanguageMappingData("TITLE_COMPARISON_TABLE")
        uiState.buyComboLabel = userRepository.getLanguageMappingData("CTA_BUY_COMBO_AT")
        uiState.bundleComboTitle = userRepository.getLanguageMappingData("TITLE_BUNDLE_COMBO_SECTION")
        uiState.swipeLabel = userRepository.getLanguageMappingData("LABEL_SWIPE_LEFT")
        uiState.reviewsLabel = (
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("LABEL_REVIEWS"))) {
                userRepository.getLanguageMappingData("LABEL_REVIEWS")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "LABEL_REVIEWS",
                    userRepository,
                    "{\"LABEL_REVIEWS\":\"reviews\"}",
                    "{\"LABEL_REVIEWS\":\"\u0930\u093f\u0935\u094d\u092f\u0942\"}",
                    "{\"LABEL_REVIEWS\":\"\u0930\u093f\u0935\u094d\u092f\u0942\"}",
                )
            }
            )!!
        // LABEL_VERY_GOOD sits in the same fallback JSON and is read directly a few steps later;
        // updateRatings uses both labels.
        uiState.goodRatingLabel = (
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("LABEL_GOOD"))) {
                userRepository.getLanguageMappingData("LABEL_GOOD")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "LABEL_GOOD",
                    userRepository,
                    "{\"LABEL_GOOD\":\"Good\",\"LABEL_VERY_GOOD\":\"Very Good\"}",
                    "{\"LABEL_GOOD\":\"\u0905\u091a\u094d\u091b\u093e\",\"LABEL_VERY_GOOD\":\"\u092c\u0939\u0941\u0924 \u0905\u091a\u094d\u091b\u093e\"}",
                    "{\"LABEL_GOOD\":\"\u091a\u093e\u0902\u0917\u0932\u0947\",\"LABEL_VERY_GOOD\":\"\u0916\u0942\u092a \u091a\u093e\u0902\u0917\u0932\u0947\"}",
                )
            }
            )!!
        uiState.veryGoodLabel = userRepository.getLanguageMappingData("LABEL_VERY_GOOD")
        // The subtitle key sits in this title's fallback JSON and is read directly afterwards.
        uiState.bestPriceDiscountTitle = (
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("BEST_PRICE_DISCOUNT_TITLE"))) {
                userRepository.getLanguageMappingData("BEST_PRICE_DISCOUNT_TITLE")
            } else {
                UtilsV3.getScreenTranslationsWithFallback(
                    "BEST_PRICE_DISCOUNT_TITLE",
                    userRepository,
                    "{\"BEST_PRICE_DISCOUNT_TITLE\":\"Get at\",\"BEST_PRICE_DISCOUNT_SUB_TITLE\":\"Coins discount applied!\"}",
                    "{\"BEST_PRICE_DISCOUNT_TITLE\":\"\u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0947\u0902\",\"BEST_PRICE_DISCOUNT_SUB_TITLE\":\"\u0915\u0949\u0907\u0928\u094d\u0938 \u0915\u093e \u0921\u093f\u0938\u094d\u0915\u093e\u0909\u0902\u091f \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0939\u0941\u0906!\"}",
                    "{\"BEST_PRICE_DISCOUNT_TITLE\":\"\u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u093e\",\"BEST_PRICE_DISCOUNT_SUB_TITLE\":\"\u0915\u0949\u0907\u0928\u094d\u0938 \u0921\u093f\u0938\u094d\u0915\u093e\u0909\u0902\u091f \u092e\u093f\u0933\u093e\u0932\u093e!\"}",
                )
            }
            )!!
        uiState.bestPriceDiscountSubTitle = userRepository.getLanguageMappingData("BEST_PRICE_DISCOUNT_SUB_TITLE")
    }

    /**
     * Copies userRepository's language map, then for en, hi and mr starts from five built-in
     * labels and lays the stored labels over them, so stored text wins and only missing keys get
     * defaults. For example, a stored en map with LIMITED_PERIOD_OFFER but no HOW_TO_USE keeps the
     * stored offer text and gains the default HOW_TO_USE. Other languages are carried over
     * unchanged, and the merged map is written back.
     */
    fun screenTranslationsFallBack() {
        val allLanguagesMapping: HashMap<String, Map<String, String>> = HashMap()
        if (userRepository.allLanguagesMapping != null) {
            allLanguagesMapping.putAll(userRepository.allLanguagesMapping)
        }
        val translationsEn: HashMap<String, String> = Gson().fromJson(
            "{\n  \"FREQUENTLY_ASKED_QUESTIONS\": \"Frequently Asked Questions\",\n  \"LIMITED_PERIOD_OFFER\": \"Limited Period Offer\",\n  \"HOW_TO_USE\": \"How to Use :\",\n  \"COUPON_COPIED\": \"{{coupon_code}} copied!\",\n  \"LABEL_SCROLL_TO_TOP\": \"Scroll to top\"\n}",
            object : TypeToken<HashMap<String, String>>() {}.type,
        )
        if (allLanguagesMapping.containsKey("en")) {
            // putAll in this direction lets stored entries replace defaults that share a key.
            allLanguagesMapping["en"]?.let { translationsEn.putAll(it) }
        }
        val translationsHi: HashMap<String, String> = Gson().fromJson(
            "{\n  \"FREQUENTLY_ASKED_QUESTIONS\": \"\u0905\u0915\u094d\u0938\u0930 \u092a\u0942\u091b\u0947 \u091c\u093e\u0928\u0947 \u0935\u093e\u0932\u0947 \u092a\u094d\u0930\u0936\u094d\u0928\",\n  \"LIMITED_PERIOD_OFFER\": \"\u0911\u092b\u0930 \u0938\u093f\u092e\u093f\u0924 \u0938\u092e\u092f \u0915 \u0932\u093f\u090f\",\n  \"HOW_TO_USE\": \"\u0915\u0948\u0938\u0947 \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u0930\u0947\u0902 :\",\n  \"COUPON_COPIED\": \"{{coupon_code}} \u0915\u0949\u092a\u0940 \u0915\u093f\u092f\u093e \u0917\u092f\u093e!\",\n  \"LABEL_SCROLL_TO_TOP\": \"\u0936\u0940\u0930\u094d\u0937 \u0924\u0915 \u0938\u094d\u0915\u094d\u0930\u0949\u0932 \u0915\u0930\u0947\u0902\"\n}",
            object : TypeToken<HashMap<String, String>>() {}.type,
        )
        if (allLanguagesMapping.containsKey("hi")) {
            allLanguagesMapping["hi"]?.let { translationsHi.putAll(it) }
        }
        val translationsMr: HashMap<String, String> = Gson().fromJson(
            "{\n  \"FREQUENTLY_ASKED_QUESTIONS\": \"\u0938\u0924\u0924 \u0935\u093f\u091a\u093e\u0930\u0932\u0947 \u091c\u093e\u0923\u093e\u0930\u0947 \u092a\u094d\u0930\u0936\u094d\u0928\",\n  \"LIMITED_PERIOD_OFFER\": \"\u0911\u092b\u0930 \u092e\u0930\u094d\u092f\u093e\u0926\u093f\u0924 \u0935\u0947\u0933\u0947\u0938\u093e\u0920\u0940\",\n  \"HOW_TO_USE\": \"\u0915\u0938\u0947 \u0935\u093e\u092a\u0930\u093e\u092f\u091a\u0947 :\",\n  \"COUPON_COPIED\": \"{{coupon_code}} \u0915\u0949\u092a\u0940 \u0915\u0947\u0932\u0947\",\n  \"LABEL_SCROLL_TO_TOP\": \"\u0935\u0930 \u0938\u094d\u0915\u094d\u0930\u094b\u0932 \u0915\u0930\u093e\"\n}",
            object : TypeToken<HashMap<String, String>>() {}.type,
        )
        if (allLanguagesMapping.containsKey("mr")) {
            allLanguagesMapping["mr"]?.let { translationsMr.putAll(it) }
        }
        // The merged maps replace the copied ones, so a language with no stored map now holds the
        // defaults alone.
        allLanguagesMapping["en"] = translationsEn
        allLanguagesMapping["hi"] = translationsHi
        allLanguagesMapping["mr"] = translationsMr
        userRepository.allLanguagesMapping = allLanguagesMapping
    }

    /**
     * Shows the coupon section and, when showLoading is true, its loading state, then requests
     * coupons for the selected variant id, which is -1 before any selection. Offline, both the
     * section and the loading state are hidden.
     */
    fun fetchOfferCoupons(showLoading: Boolean = true) {
        AppLogger.logDebug(TAG, "fetchOfferCouponsData(): ")
        if (isNetworkAvailable()) {
            uiState.couponsVisible.set(true)
            uiState.couponsFetching.set(showLoading)
            viewModelScope.launch {
                ProductDisplayHelper.getOfferCoupons(getSelectedVariantId(), apiService).collect { result ->
                    when (result) {
                        is Result2.Success -> onCouponItemsSuccess(result.value)
                        is Result2.Error -> onCouponItemsError(result.throwable)
                    }
                }
            }
            return
        }
        uiState.couponsVisible.set(false)
        uiState.couponsFetching.set(false)
    }

    /**
     * Loads the product information table; offline or on failure productInformationLoaded is left
     * unchanged.
     */
    fun fetchProductInformation(productId: Int) {
        AppLogger.logInfo(TAG, "apiCallToGetProductInformation() productId: $productId")
        if (isNetworkAvailable()) {
            viewModelScope.launch {
                ProductDisplayHelper.productInfoTableLoader(userRepository, apiService, productId).collect { result ->
                    when (result) {
                        is Result2.Success -> onProductInformationSuccess(result.value)
                        is Result2.Error -> onProductInformationError(result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Loads the combo bundle for one variant; offline, the previous bundle and its loaded flag are
     * left as they were.
     */
    fun fetchProductBundle(variantId: Int) {
        AppLogger.logInfo(TAG, "apiCallToGetProductBundleData() productId: $variantId")
        if (isNetworkAvailable()) {
            productBundleData = null
            uiState.productBundleLoaded.set(false)
            viewModelScope.launch {
                ProductDisplayHelper.fetchCartVariantDetail(apiService, variantId, userRepository).collect { result ->
                    when (result) {
                        is Result2.Success -> onProductBundleSuccess(result.value)
                        is Result2.Error -> onProductBundleError(result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Starts quick buy by asking the server for a temporary cart with this payment item, quantity
     * and optional bundle map. The ids are stored and progress shown before the request, and
     * bundleId is stored but not sent. Offline, API_ERROR_NO_INTERNET is posted and nothing is
     * stored.
     */
    fun fetchVirtualCartForQuickBuy(
        paymentItemId: Int,
        quantity: Int,
        bundleMap: Map<String, Any?>? = null,
        bundleId: Int? = null,
    ) {
        AppLogger.logInfo(
            TAG,
            "fetchVirtualCartForQuickBuy() paymentItemId: $paymentItemId, quantity: $quantity, bundleMap: $bundleMap",
        )
        if (isNetworkAvailable()) {
            quickBuyPaymentItemId = paymentItemId
            quickBuyBundleId = bundleId
            // The success and error handlers for this request are the ones that hide the progress
            // again.
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                ProductDisplayHelper.fetchVirtualCart(
                    apiService,
                    userRepository,
                    paymentItemId,
                    quantity,
                    bundleMap = bundleMap,
                ).collect { result ->
                    when (result) {
                        is Result2.Success -> onVirtualCartQuickBuySuccess(result.value)
                        is Result2.Error -> onVirtualCartQuickBuyError(result.throwable)
                    }
                }
            }
            return
        }
        actionEvent.postValue("API_ERROR_NO_INTERNET")
    }

    /**
     * Builds the dosage rows for the bottom sheet, one per variant with dosage data, from its
     * first dosage entry. Each row is linked to the variant's cart entry through getCartItem for
     * its quantity and cart item id, and counts as out of stock when stockAvailable is 0 or less,
     * whatever the variant's isOutOfStock flag says. Returns an empty list when productDetail is
     * null.
     */
    fun buildDosageBottomSheetItems(): ArrayList<ProductDosageItem> {
        AppLogger.logDebug(TAG, "prepareDataForDosageBottomSheet() called")
        val items = ArrayList<ProductDosageItem>()
        productDetail?.let { detail ->
            for (singleVariant in detail.variants) {
                if (!singleVariant.productDosage.isNullOrEmpty()) {
                    val cartItem: CartVariantIdVsCartItemId? = userRepository.getCartItem(singleVariant.id)
                    val productDosage: ProductDosage = singleVariant.productDosage!![0]
                    val item =
                        ProductDosageItem(
                            singleVariant.id ?: -1,
                            singleVariant.paymentItem.id ?: -1,
                            productDosage.dose(userRepository.languageCode),
                            productDosage.acre?.toDouble()?.let { UtilsV3.formatNumber(it) },
                            productDosage.pump?.toDouble()?.let { UtilsV3.formatNumber(it) },
                            productDosage.pricePerAcre?.toDouble()?.let { UtilsV3.formatNumber(it) },
                            if (userRepository.isEnableBestPrice() &&
                                singleVariant.bestPrice != null
                            ) {
                                // With best price enabled and present it fills both price columns;
                                // otherwise the first column uses priceWithoutCoins as text and
                                // the second sellingPrice. For example, a bestPrice of "450" puts
                                // "450" in both.
                                singleVariant.bestPrice!!
                            } else {
                                singleVariant.priceWithoutCoins.toString()
                            },
                            if (userRepository.isEnableBestPrice() &&
                                singleVariant.bestPrice != null
                            ) {
                                singleVariant.bestPrice!!
                            } else {
                                singleVariant.sellingPrice
                            },
                            singleVariant.applicableCoins,
                            singleVariant.discountAmount,
                            EcommerceProductListingRepository.cartQuantityOf(cartItem),
                            isOutOfStock = singleVariant.stockAvailable <= 0,
                            cartItemId = EcommerceProductListingRepository.cartItemIdOf(cartItem),
                            stockAvailable = singleVariant.stockAvailable,
                        )
                    items.add(item)
                }
            }
        }
        return items
    }

    /**
     * A failed coupon request hides the section and stops its loading state.
     */
    private fun onCouponItemsError(t: Throwable?) {
        AppLogger.logDebug(TAG, "onCouponItemsDataError")
        AppLogger.logThrowable(t)
        uiState.couponsFetching.set(false)
        uiState.couponsVisible.set(false)
    }

    /**
     * Stops the loading state; a non-empty list is posted for display and an empty one hides the
     * section, while a null list leaves couponsVisible as fetchOfferCoupons set it.
     */
    private fun onCouponItemsSuccess(couponItems: ArrayList<*>?) {
        AppLogger.logInfo(TAG, "onCouponItemsDataSuccess: $couponItems")
        uiState.couponsFetching.set(false)
        couponItems?.let {
            if (it.size > 0) {
                couponEvent.postValue(it)
            } else {
                uiState.couponsVisible.set(false)
            }
        }
    }

    /**
     * The comparison section needs two or more products; a single result is ignored and the
     * section keeps its state. The same list feeds both the comparison table event and the cards
     * event.
     */
    private fun onProductComparisonSuccess(data: ArrayList<*>?) {
        AppLogger.logInfo(TAG, "onProductComparisonDataSuccess() $data")
        if (data != null && !data.isEmpty() && data.size > 1) {
            uiState.comparisonVisible.set(true)
            comparisonTableEvent.value = ProductDisplayHelper.buildComparisonItems(data)
            comparisonCardsEvent.value = ProductDisplayHelper.buildComparisonTable(data, userRepository)
        }
    }

    private fun onProductComparisonError(t: Throwable?) {
        AppLogger.logInfo(TAG, "onProductComparisonDataError()")
        LogUtil.logThrowable(t)
    }

    /**
     * Every failure posts UPDATE_PINCODE_STATE; a missing host also reports no internet, and HTTP
     * 400 reports an invalid pincode. Other errors add nothing more.
     */
    private fun onPincodeError(t: Throwable?) {
        AppLogger.logThrowable(t)
        actionEvent.postValue("UPDATE_PINCODE_STATE")
        if (t != null) {
            if (t is UnknownHostException) {
                actionEvent.value = "ERROR_NO_INTERNET"
                return
            }
            if (t is HttpException && t.code() == 400) {
                actionEvent.value = "ERROR_INVALID_PINCODE"
            }
        }
    }

    /**
     * Hides progress, then isGoToBag chooses between navigating to the cart and only refreshing
     * the screen.
     */
    private fun onAddToCartSuccess(isGoToBag: Boolean) {
        AppLogger.logInfo(TAG, "onAddToCartSuccess()")
        progressEvent.value = NameFlag("HIDE_PROGRESS", true)
        if (isGoToBag) {
            actionEvent.value = "UPDATE_UI_AND_NAVIGATE_TO_CART"
        } else {
            actionEvent.value = "UPDATE_UI_AFTER_ADDING"
        }
    }

    /**
     * Maps quick-buy failures: missing host gives no internet, HTTP 400 gives product out of
     * stock, and any other HTTP code or exception falls back to adding to the cart and
     * redirecting. A null throwable only hides progress.
     */
    private fun onVirtualCartQuickBuyError(t: Throwable?) {
        AppLogger.logInfo(TAG, "virtualCartForQuickBuyDataError()")
        AppLogger.logThrowable(t)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        if (t != null) {
            when {
                t is UnknownHostException -> actionEvent.postValue("API_ERROR_NO_INTERNET")
                t is HttpException -> {
                    if (t.code() == 400) {
                        actionEvent.value = "ERROR_PRODUCT_OUT_OF_STOCK"
                    } else {
                        actionEvent.value = "ADD_AND_REDIRECT_TO_CART"
                    }
                }
                else -> actionEvent.value = "ADD_AND_REDIRECT_TO_CART"
            }
        }
    }

    /**
     * With items in the cart, the server's pincode data and pincode are saved to userRepository.
     * If that pincode differs from latestAddress's, or no address is known yet, the address is
     * fetched and the cart shown after it; otherwise progress is hidden and the cart emitted at
     * once. An empty item list reports an app failure.
     */
    private fun onVirtualCartQuickBuySuccess(dataObject: CartPageData) {
        AppLogger.logInfo(TAG, "virtualCartForQuickBuyDataSuccess() called with data: $dataObject")
        val items: ArrayList<CartItem>? = dataObject.items
        items?.let {
            if (it.size > 0) {
                userRepository.setPincodeServiceabilityDetails(Gson().toJson(dataObject.pinCodeData))
                userRepository.ecomDeliveryPincode = dataObject.pinCode
                AppLogger.logDebug(TAG, "virtualCartForQuickBuyDataSuccess(): " + dataObject.pinCode)
                AppLogger.logDebug(TAG, "virtualCartForQuickBuyDataSuccess(): " + latestAddress?.pinCode)
                // A changed pincode needs the latest address before the quick-buy cart is shown
                if (dataObject.pinCode != latestAddress?.pinCode) {
                    fetchLatestAddressForQuickBuy(dataObject)
                } else {
                    progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                    quickBuyCartEvent.value = dataObject
                }
            } else {
                actionEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * Refreshes latestAddress for the stored delivery pincode. Called without a cart it only
     * updates the address; with a cart it emits that cart after a success or a failure other than
     * a missing host, and reports no internet on a missing host or when offline. A response with a
     * blank pin code keeps the previous address.
     */
    fun fetchLatestAddressForQuickBuy(cartItemsPageDto: CartPageData? = null) {
        AppLogger.logInfo(TAG, "getLatestAddressForQuickBuy: ${userRepository.ecomDeliveryPincode}")
        if (isNetworkAvailable()) {
            viewModelScope.launch {
                val result = PinCodeAddressService.getLatestAddress(
                    apiService,
                    userRepository,
                    userRepository.ecomDeliveryPincode,
                )
                AppLogger.logInfo(TAG, "getLatestAddress() called with data: $result")
                when (result) {
                    is Result2.Success -> {
                        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                        if (StringUtils.isNotBlank((result.value as LatestAddressData).pinCode)) {
                            latestAddress = result.value as LatestAddressData
                        }
                        if (cartItemsPageDto != null) {
                            quickBuyCartEvent.value = cartItemsPageDto
                        }
                    }
                    is Result2.Error -> {
                        AppLogger.logThrowable(result.throwable)
                        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
                        val throwable = result.throwable
                        if (throwable != null && cartItemsPageDto != null) {
                            if (throwable is UnknownHostException) {
                                actionEvent.postValue("API_ERROR_NO_INTERNET")
                            } else {
                                quickBuyCartEvent.value = cartItemsPageDto
                            }
                        }
                    }
                }
            }
            return
        }
        if (cartItemsPageDto != null) {
            actionEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Failures of recommendation adds: a missing host gives no internet, any other non-null error
     * gives an app failure.
     */
    private fun onAddToCartError(t: Throwable?) {
        AppLogger.logDebug(TAG, "onAddItemToCartError")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logThrowable(t)
        if (t != null) {
            if (t is UnknownHostException) {
                actionEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                actionEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * The recommended item is flagged as added before it is emitted, so the observer receives it
     * already marked.
     */
    private fun onAddItemToCartSuccess(checkoutCartData: CartPageData, addingToCartRef: ProdRecommendationAddedToCart) {
        AppLogger.logInfo(TAG, "onAddItemToCartSuccess: $checkoutCartData")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        addingToCartRef.productItem.isItemAddedToCart = true
        addedCartItemEvent.value = addingToCartRef
    }

    /**
     * Also receives cart-add failures from addItemToCartAndNavigate. A missing host shows the
     * content and then runs the hide-and-show delay; HTTP 400 reports out of stock; every other
     * case, including a null throwable, shows the error dialog.
     */
    private fun onProductDetailsError(t: Throwable?) {
        LogUtil.logThrowable(t)
        progressEvent.value = NameFlag("HIDE_PROGRESS", true)
        if (t != null) {
            if (t is UnknownHostException) {
                uiState.productLoadedVisible.set(true)
                scheduleOutOfStockDisplay()
                return
            }
            if (t is HttpException) {
                if (t.code() == 400) {
                    actionEvent.value = "ERROR_PRODUCT_OUT_OF_STOCK"
                    return
                }
                alertEvent.value = "ERROR_DISPLAY_DIALOG"
                return
            }
            alertEvent.value = "ERROR_DISPLAY_DIALOG"
            return
        }
        alertEvent.value = "ERROR_DISPLAY_DIALOG"
    }

    /**
     * Stores the loaded product and picks the variant to show: first the variant whose payment
     * item id matches deeplinkPaymentId, else the variant whose id equals productId, else index 0.
     * For example, deeplinkPaymentId 77 with payment item ids 12 and 77 selects index 1.
     */
    private fun onProductDetailsSuccess(product: EcommerceProductDetailNetworkEntity, productId: Int) {
        AppLogger.logDebug(TAG, "onProductDetailsData() called with: productId = $productId, deeplinkPaymentId = $deeplinkPaymentId")
        uiState.loadingFlag.set(false)
        productDetail = product
        productDetailsLoaded = true
        var isVariantSelected = false
        // When a deep link id is set but matches nothing, the productId match is not tried; the id
        // is cleared and index 0 is used.
        if (deeplinkPaymentId > -1) {
            for (i in product.variants.indices) {
                if (deeplinkPaymentId == product.variants[i].paymentItem.id) {
                    selectVariant(i)
                    selectedVariantIndex = i
                    isVariantSelected = true
                    break
                }
            }
            // Cleared whether or not a variant matched, so a later reload selects by productId.
            deeplinkPaymentId = -1
        } else {
            for (i in product.variants.indices) {
                val variantId = product.variants[i].id
                if (variantId != null && productId == variantId) {
                    selectVariant(i)
                    selectedVariantIndex = i
                    isVariantSelected = true
                    break
                }
            }
        }

        // Also covers a productId that matches no variant id.
        if (!isVariantSelected) {
            selectVariant(0)
            selectedVariantIndex = 0
        }

        // Listing-item screens already started the pincode check, coupons and recommendations in
        // prepareUiFromProductItem, so only the product is emitted; other screens start them here,
        // after the variant is selected so coupons use its id.
        if (uiState.isFromProductItem.get() == true) {
            productItemEvent.value = product
        } else {
            checkPincodeServiceable(uiState.deliveryPincode.get())
            productDetailEvent.value = product
            fetchOfferCoupons()
            fetchBulkRecommendations()
        }
        // The dosage table and sale-trend fields are filled on both paths.
        prepareDosageTableData(product.variants)
        uiState.saleTrendText.set(product.saleTrendText)
        uiState.saleTrendIcon.set(product.saleTrendIcon)
        uiState.saleTrendBgColor.set(product.saleTrendBgColor)
    }

    private fun onProductInformationError(t: Throwable?) {
        AppLogger.logInfo(TAG, "onProductInformationDataError()")
        LogUtil.logThrowable(t)
    }

    /**
     * An empty list leaves the information section unloaded.
     */
    private fun onProductInformationSuccess(pdItems: ArrayList<*>) {
        AppLogger.logInfo(TAG, "onProductInformationDataSuccess() $pdItems")
        if (pdItems.isNotEmpty()) {
            uiState.productInformationLoaded.set(true)
            productInformationEvent.value = pdItems
        }
    }

    /**
     * Adds the selected quantity of the selected variant's payment item to the cart. It does
     * nothing before a variant is selected and does not check the network itself, which
     * onAddToBagClicked does. Failures go through onProductDetailsError.
     */
    fun addItemToCartAndNavigate(isGoToBag: Boolean) {
        LogUtil.logDebugSafely(TAG, "addItemToCartAndGoToCart() called")
        if (::selectedVariantData.isInitialized) {
            val paymentItemId = selectedVariantData.paymentItem.id
            viewModelScope.launch {
                // Progress is shown inside the coroutine, right before the request.
                progressEvent.value = NameFlag("SHOW_PROGRESS", true)
                CartRepositoryHelper.updateCartItemVariant(
                    apiService,
                    "" + paymentItemId,
                    uiState.selectedQty.get(),
                    userRepository,
                ).collect { result ->
                    when (result) {
                        is Result2.Success -> onAddToCartSuccess(isGoToBag)
                        is Result2.Error -> onProductDetailsError(result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Adds a recommended product with its own item id and quantity, independent of the selected
     * variant and selectedQty; offline posts API_ERROR_NO_INTERNET.
     */
    fun apiCallToAddItemToCart(itemId: String, quantity: Int, addingToCartRef: ProdRecommendationAddedToCart) {
        AppLogger.logDebug(TAG, "apiCallToAddItemToCart: $itemId")
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                CartRepositoryHelper.updateCartItemVariant(
                    apiService,
                    itemId,
                    quantity,
                    userRepository,
                ).collect { result ->
                    when (result) {
                        is Result2.Success -> onAddItemToCartSuccess(result.value, addingToCartRef)
                        is Result2.Error -> onAddToCartError(result.throwable)
                    }
                }
            }
        } else {
            actionEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Bundle failures are only logged; productBundleLoaded stays as fetchProductBundle left it.
     */
    private fun onProductBundleError(t: Throwable?) {
        AppLogger.logInfo(TAG, "onProductBundleDataError()")
        LogUtil.logThrowable(t)
    }

    /**
     * A null bundle leaves productBundleData null and the section unloaded.
     */
    private fun onProductBundleSuccess(data: ProdBundleDataEntity?) {
        AppLogger.logInfo(TAG, "onProductBundleDataSuccess() $data")
        data?.let {
            productBundleData = it
            uiState.productBundleLoaded.set(true)
            productBundleEvent.value = it
        }
    }

    /**
     * Requests the comparison list for the product and routes it to the comparison handlers, not
     * the product detail handlers; offline it does nothing.
     */
    fun fetchProductDetails(productId: Int) {
        AppLogger.logInfo(TAG, "apiCallToGetProductInformation() productId: $productId")

        if (isNetworkAvailable()) {
            viewModelScope.launch {
                ProductDisplayHelper.productListLoader(userRepository, apiService, productId).collect { result ->
                    when (result) {
                        is Result2.Success -> onProductComparisonSuccess(result.value)
                        is Result2.Error -> onProductComparisonError(result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Only toggles the out-of-stock view; the quantity cap is handled separately by
     * refreshMaxQuantity.
     */
    fun toggleOutOfStock2(outOfStock: Boolean) {
        LogUtil.logDebugSafely(TAG, "toggleOutOfStock() called with: isOutOfStock = $outOfStock")
        uiState.outOfStockVisible.set(outOfStock)
    }

    /**
     * Failure of the main product load. A missing host hides content and loading and shows the
     * no-internet view unless the screen came from a listing item; anything else, including null,
     * shows a dialog that closes the screen.
     */
    private fun onProductDetailsExitError(t: Throwable?) {
        LogUtil.logThrowable(t)
        if (t != null && t is UnknownHostException) {
            uiState.productLoadedVisible.set(false)
            uiState.loadingFlag.set(false)
            uiState.noInternetVisible.set(uiState.isFromProductItem.get() == false)
            return
        }
        alertEvent.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
    }

    /**
     * Walks the requested keys, not the map's own keys, so unrequested entries are ignored and a
     * missing key gives null and is skipped. A non-empty list makes its section visible and emits
     * it; an empty list leaves the section as it was. The explore section's visibility is kept in
     * unitsLabelState.
     */
    private fun onRecommendationItemsSuccess(itemLists: Map<*, *>, recomndLocationKey: ArrayList<String>) {
        AppLogger.logInfo(TAG, "onRecommendationItemsSuccess: recomndLocationKey: $recomndLocationKey")
        for (recomndLocation in recomndLocationKey) {
            val data = itemLists[recomndLocation] as ArrayList<*>?
            if (data != null) {
                when (recomndLocation) {
                    KEY_RECOMMENDATION_PD_BRANDS -> {
                        if (data.size > 0) {
                            uiState.brandsVisible.set(true)
                            brandsEvent.value = data
                        }
                    }
                    KEY_RECOMMENDATION_PD_CROPS -> {
                        if (data.size > 0) {
                            uiState.cropsVisible.set(true)
                            cropsEvent.value = data
                        }
                    }
                    KEY_RECOMMENDATION_PD_ALTERNATIVE -> {
                        if (data.size > 0) {
                            uiState.alternativeVisible.set(true)
                            alternativeEvent.value = data
                        }
                    }
                    KEY_RECOMMENDATION_PD_SIMILAR -> {
                        if (data.size > 0) {
                            uiState.similarVisible.set(true)
                            similarEvent.value = data
                        }
                    }
                    KEY_RECOMMENDATION_PD_EXPLORE -> {
                        if (data.size > 0) {
                            uiState.unitsLabelState.set(true)
                            exploreEvent.value = data
                        }
                    }
                }
            }
        }
    }

    /**
     * Failures are only logged; every section keeps its current visibility.
     */
    private fun onRecommendationItemsError(t: Throwable?, recomndLocationKey: ArrayList<String>) {
        AppLogger.logDebug(TAG, "onRecommendationItemsError: recomndLocationKey: $recomndLocationKey")
        AppLogger.logThrowable(t)
    }

    /**
     * Applies a serviceability response: stores it in userRepository, shows an estimated delivery
     * date when one is given, builds the location name, then sets the pincode flags and posts one
     * of three outcomes.
     */
    private fun onServiceableSuccess(response: CheckPinCodeServiceabilityResponse) {
        AppLogger.logDebug(TAG, "onServiceableSuccess: ${response.service}")
        uiState.pincodeServiceableFlag.set(response.service)

        userRepository.setPincodeServiceabilityDetails(Gson().toJson(response))
        val responseDeliveryDetails = response.deliveryDetails
        if (responseDeliveryDetails != null) {
            uiState.deliveryDateVisible.set(true)
            // The date string is parsed with the yyyy-MM-dd pattern and shown as the localized day
            // name, a comma, the two-digit day and the localized month name.
            uiState.deliveryDateLabel.set(
                DateFormatHelper.getDayNameFromJson(
                    getApplication<Application>(),
                    responseDeliveryDetails,
                    "yyyy-MM-dd",
                    userRepository.languageCode,
                ) +
                    ", " + DateFormatHelper.formatDateLocal(responseDeliveryDetails, "yyyy-MM-dd", "dd") +
                    " " + DateFormatHelper.getMonthNameFromJson(
                        getApplication<Application>(),
                        responseDeliveryDetails,
                        "yyyy-MM-dd",
                        userRepository.languageCode,
                    ),
            )
            uiState.deliveryDetails.set(responseDeliveryDetails)
        }
        val village = response.villageName
        val taluka = response.talukaName
        val district = response.districtName
        val state = response.stateName
        // The first non-blank of village, taluka, district and state is used; the first three get
        // a trailing ", " while state does not. For example, a blank village and a taluka T give
        // "T, ".
        when {
            StringUtils.isNotBlank(village) -> deliveryLocationName = village!! + ", "
            StringUtils.isNotBlank(taluka) -> deliveryLocationName = taluka!! + ", "
            StringUtils.isNotBlank(district) -> deliveryLocationName = district!! + ", "
            StringUtils.isNotBlank(state) -> deliveryLocationName = state!!
        }
        // Serviceable: the response pincode is shown and both flags set. Not serviceable with a
        // location name: checked but not serviceable. Not serviceable with no location name: the
        // pincode is treated as invalid and both flags cleared.
        if (uiState.pincodeServiceableFlag.get() == true) {
            uiState.deliveryPincode.set(response.pinCode)
            pincodeServiceable = true
            pincodeChecked = true
            actionEvent.value = "PINCODE_SERVICEABLE"
        } else if (deliveryLocationName.isEmpty()) {
            pincodeServiceable = false
            pincodeChecked = false
            actionEvent.value = "ERROR_INVALID_PINCODE"
        } else {
            pincodeServiceable = false
            pincodeChecked = true
            actionEvent.value = "ERROR_PINCODE_NOT_SERVICEABLE"
        }
    }
}
