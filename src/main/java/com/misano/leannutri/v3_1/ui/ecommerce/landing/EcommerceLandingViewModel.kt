/*
 * Backs the shop landing screen: it loads category sections and pages of products, fetches
 * recommendations from the first page, changes cart quantities and refreshes search suggestions,
 * all in viewModelScope coroutines. Each request's Flow is collected by one of the small
 * FlowCollector classes at the end, which turns a Result2 into a call to an on...Success or
 * on...Error method. Those methods post one-shot signals on the SingleLiveEvent streams and write
 * LandingUiState fields that the layout binds to. loadProductListing and its result handlers share
 * the paging state in pageNumber and productListingEndReached, so a page is only advanced after
 * its data arrives. Most string commands, navigation included, travel on errorEvents.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.landing

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.DeeplinkRemoteApi
import api.Result2
import app.cart.CartRepositoryHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.BharatAgriCoinIconData
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.EnableSearchNudgeData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceLandingData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceSearchRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import app.ecommerce.EcommerceCategories
import di.viewmodel.NameFlag
import androidx.databinding.ObservableField
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import listing.LoaderItemFactory
import livedata.SingleLiveEvent
import app.binding.AppLogger
import provider.ComponentSource
import retrofit2.HttpException
import app.translation.TranslationStore
import app.util.AppSpecificUtils
import java.net.UnknownHostException
import java.util.Date

/**
 * The Application gives getApplication a context for the connectivity check; apiServiceScalar is
 * used only for the suggestion downloads.
 */
class EcommerceLandingViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi,
    private val apiServiceScalar: DeeplinkRemoteApi
) : AndroidViewModel(application) {

    /**
     * Observable fields notify bound views when set, while plain String fields are only seen when
     * the view reads them.
     */
    val uiState = LandingUiState()
    /**
     * Holds this ViewModel so layout click bindings can reach it.
     */
    val clickHandler = ClickHandler(this)

    /**
     * Carries string commands, not only errors: no-internet and failure keys, the cart refresh
     * key, a remote-config refetch and the navigation keys sent by ClickHandler.
     */
    val errorEvents = SingleLiveEvent<String>()
    /**
     * Carries a SHOW_PROGRESS or HIDE_PROGRESS name; only the add-to-cart path posts these.
     */
    val progressEvents = SingleLiveEvent<NameFlag>()
    val landingSectionsEvents = SingleLiveEvent<ArrayList<Any>>()
    /**
     * Each emission is a single page, while loadedProducts below keeps every page received so far,
     * in arrival order.
     */
    val productListEvents = SingleLiveEvent<ArrayList<EcommerceLandingData>>()
    val loadedProducts = ArrayList<EcommerceLandingData>()
    val searchNudgeEvents = SingleLiveEvent<String>()
    /**
     * Receives DISPLAY_BOTTOM_LOADING or HIDE_BOTTOM_LOADING, posted only for pages after the
     * first.
     */
    val bottomLoadingEvents = SingleLiveEvent<String>()
    /**
     * Both cart streams carry the adapter position passed in with the request, so the view can tie
     * the result to its row.
     */
    val cartSuccessEvents = SingleLiveEvent<Int>()
    val cartErrorEvents = SingleLiveEvent<Int>()

    /**
     * Read once when the ViewModel is built and passed with every page request.
     */
    private val banners = userRepository.prefEcommerceListingBanners
    /**
     * Counts pages from 1; only onProductListData advances it, and only when a page comes back
     * non-empty.
     */
    private var pageNumber = 1
    /**
     * Set when a page request fails with HTTP 404; after that, loadProductListing does nothing.
     */
    private var productListingEndReached = false
    val recommendationEvents = SingleLiveEvent<ArrayList<Any>>()
    /**
     * Holds the pending debounced update for each product id, so a newer change for the same id
     * can cancel the older job.
     */
    private val cartUpdateJobs = HashMap<Int, Job>()

    fun showDelayedLoadingIndicator() {
        // ObservableBoolean only notifies when the value changes, so clearing the flag first and
        // setting it again after 500 ms makes a bound view react even if it was already true.
        uiState.loadingVisible.set(false)
        viewModelScope.launch {
            delay(500)
            uiState.loadingVisible.set(true)
        }
    }

    // For each product, only the last quantity change within 500 ms is sent to the API.
    fun updateCartQuantityDebounced(productId: Int, quantity: Int, position: Int) {
        // Cancelling a job that has already finished has no effect, so only an update that is
        // still waiting is dropped.
        cartUpdateJobs[productId]?.cancel()

        // The job lives in viewModelScope, so it is also cancelled if the ViewModel is cleared
        // before the 500 ms pass.
        cartUpdateJobs[productId] = viewModelScope.launch {
            delay(500)
            updateProductCartQuantity(productId, quantity, position)
        }
    }

    fun addItemToCart(itemId: String, index: Int, position: Int) {
        AppLogger.logInfo("EcommerceLandingVM", "apiCallToAddItemToCart(): $itemId: $index: $position")
        // When offline, no request is made and no progress is shown; the view gets
        // API_ERROR_NO_INTERNET at once.
        if (!isInternetConnected()) {
            errorEvents.setValue("API_ERROR_NO_INTERNET")
            return
        }
        // Both onAddItemToCartSuccess and onAddItemToCartError post HIDE_PROGRESS to close this.
        progressEvents.setValue(NameFlag("SHOW_PROGRESS", true))

        viewModelScope.launch {
            // Always adds with quantity 1; the position travels with the collector so the result
            // maps back to the row.
            CartRepositoryHelper.updateCartItemVariant(
                apiService,
                itemId,
                1,
                userRepository
            ).collect(AddToCartCallback(this@EcommerceLandingViewModel, position))
        }
    }

    fun fetchRecommendationItems(productIds: String) {
        AppLogger.logDebug("EcommerceLandingVM", "apiCallToFetchRecommendationItems: productIds: $productIds")
        // When offline, the request is skipped with no event posted.
        if (!isInternetConnected()) return

        viewModelScope.launch {
            // Sent through CartRepositoryHelper.placeOrder with the "ecom_landing" source and the
            // comma-joined ids; RecommendationCallback handles the result.
            CartRepositoryHelper.placeOrder(
                userRepository, apiService, "ecom_landing", productIds, null
            ).collect(RecommendationCallback(this@EcommerceLandingViewModel))
        }
    }

    fun updateProductCartQuantity(productId: Int, quantity: Int, position: Int) {
        AppLogger.logInfo("EcommerceLandingVM", "apiCallToUpdateProductCartQuantity(): $productId: $quantity")
        // Unlike addItemToCart, this path posts NO_INTERNET_WITH_ACTION when offline.
        if (!isInternetConnected()) {
            errorEvents.setValue("NO_INTERNET_WITH_ACTION")
            return
        }

        // A quantity of 0 goes through CartRepositoryHelper.fetchCart with the id as a string and
        // is collected by RemoveFromCartCallback; both branches end in onUpdateCartSuccess or
        // onUpdateCartError.
        if (quantity == 0) {
            viewModelScope.launch {
                CartRepositoryHelper.fetchCart(
                    apiService,
                    productId.toString(),
                    userRepository
                ).collect(RemoveFromCartCallback(this@EcommerceLandingViewModel, position))
            }
        } else {
            viewModelScope.launch {
                // Any non-zero quantity is passed on as given, together with the product id.
                CartRepositoryHelper.updateCartItemQuantity(
                    apiService,
                    productId,
                    quantity,
                    userRepository
                ).collect(UpdateCartCallback(this@EcommerceLandingViewModel, position))
            }
        }
    }

    /**
     * Reads connectivity at the moment of the call; every request path checks it first.
     */
    fun isInternetConnected() =
        NetworkUtils.isConnectingToInternet(getApplication<Application>())

    fun refreshCartCountText() {
        // A blank stored count is shown as "0", so "" becomes "0" and "3" stays "3".
        val cartCount = if (StringUtils.isNotBlank(userRepository.cartItemCount))
            userRepository.cartItemCount
        else
            "0"
        uiState.noInternetHintText.set(cartCount)
    }

    fun fetchSearchSuggestionsAndStore() {
        AppLogger.logDebug("EcommerceLandingVM", "fetchSearchSuggestionsAndStore()")
        // The suggestion callbacks write this on every successful download, so it marks the last
        // success for any language.
        val searchSuggestionTimeStamp = userRepository.searchSuggestionsTimeStamp
        val todayTimeStamp = Date().time
        AppLogger.logInfo("EcommerceLandingVM", "fetchSearchSuggestionsAndStore(): $searchSuggestionTimeStamp")
        // A stored value of 0 or less means no download has succeeded yet, so suggestions are
        // fetched at once.
        if (searchSuggestionTimeStamp > 0) {
            // Otherwise a fetch runs only when UtilsV3.isCancelDaysExceeded returns true for the
            // elapsed milliseconds and ONE_DAY.
            if (UtilsV3.isCancelDaysExceeded(
                    todayTimeStamp - searchSuggestionTimeStamp,
                    ONE_DAY
                )
            ) {
                fetchSuggestionsForLanguage()
            }
        } else {
            fetchSuggestionsForLanguage()
        }
    }

    // The user's own language is fetched first, the other languages after it.
    fun fetchSuggestionsForLanguage() {
        val languageCode = userRepository.languageCode
        // Each fetch checks connectivity and launches its own coroutine, so this order is the
        // order of launch, not of completion. Any other code launches only En. An En failure
        // starts Hi and a Hi failure starts Mr, so a failure can launch a second fetch of a
        // language already started here.
        when (languageCode) {
            "mr" -> {
                fetchMrSuggestions()
                fetchEnSuggestions()
                fetchHiSuggestions()
            }

            "hi" -> {
                fetchHiSuggestions()
                fetchEnSuggestions()
                fetchMrSuggestions()
            }

            "en" -> {
                fetchEnSuggestions()
                fetchHiSuggestions()
                fetchMrSuggestions()
            }
            else -> fetchEnSuggestions()
        }
    }

    fun loadLandingScreenData() {
        LogUtil.logDebugSafely("EcommerceLandingVM", "getLandingScreenData() called")
        // Both flags are reset before new data arrives; loadingVisible is set true again only on
        // the offline paths.
        uiState.searchNudgeVisible.set(false)
        uiState.loadingVisible.set(false)
        val sectionList = ArrayList<Any>()
        val categoryList = EcommerceCategories.instance.getCategoryList(userRepository)
        // When stored categories exist, they become a single section built by createLandingData
        // from 2, an empty string and a placeholder Any.
        if (categoryList.isNotEmpty()) {
            sectionList.add(
                EcommerceCategories.instance.createLandingData(
                    2,
                    "",
                    Any()
                )
            )
        } else {
            // With no categories, the view is asked to refetch remote config, and the empty state
            // stays visible.
            errorEvents.setValue("FORCE_FETCH_REMOTE_CONFIG")
        }
        uiState.emptyStateVisible.set(sectionList.isEmpty())
        landingSectionsEvents.value = sectionList
        // The product listing loads in every case, whether or not categories were found.
        loadProductListing()
    }

    fun getNoInternetHint(): String = uiState.noInternetHint

    fun loadProductListing() {
        LogUtil.logDebugSafely("EcommerceLandingVM", "getProductListing() called")
        LogUtil.logDebugSafely(
            "EcommerceLandingVM",
            "getProductListing() called with isProductListingEndReached: $productListingEndReached"
        )
        // Once a 404 has ended the listing, calls return without touching any state.
        if (!productListingEndReached) {
            if (isInternetConnected()) {
                uiState.loadingVisible.set(false)
                if (pageNumber != 1) {
                    bottomLoadingEvents.value = "DISPLAY_BOTTOM_LOADING"
                }

                // pageNumber is read when the request launches and only advanced in
                // onProductListData, so two calls made before a response both ask for the same
                // page.
                viewModelScope.launch {
                    LoaderItemFactory.loadProductListingPage(
                        pageNumber, userRepository, apiService, banners
                    ).collect(ProductListingCallback(this@EcommerceLandingViewModel))
                }
            } else {
                // When offline, the offline flag is raised and the bottom loader hidden;
                // pageNumber is unchanged, so the next call retries the same page.
                uiState.loadingVisible.set(true)
                if (pageNumber != 1) {
                    bottomLoadingEvents.value = "HIDE_BOTTOM_LOADING"
                }
            }
        }
    }

    fun fetchEnSuggestions() {
        if (isInternetConnected()) {
            viewModelScope.launch {
                // EnSuggestionsCallback stores the time on success and starts the Hi fetch on
                // failure.
                EcommerceSearchRepository.fetchSearchSuggestionsForEn(
                    userRepository,
                    apiServiceScalar,
                    "https://cdn.example/search_suggestions_en.txt"
                ).collect(EnSuggestionsCallback(this@EcommerceLandingViewModel))
            }
        }
    }

    private fun fetchHiSuggestions() {
        if (isInternetConnected()) {
            viewModelScope.launch {
                // HiSuggestionsCallback starts the Mr fetch on failure.
                EcommerceSearchRepository.fetchSearchSuggestionsForHi(
                    userRepository,
                    apiServiceScalar,
                    "https://cdn.example/search_suggestions_hi.txt"
                ).collect(HiSuggestionsCallback(this@EcommerceLandingViewModel))
            }
        }
    }

    private fun fetchMrSuggestions() {
        if (isInternetConnected()) {
            viewModelScope.launch {
                // The last link of the fallback chain: MrSuggestionsCallback only logs a failure.
                EcommerceSearchRepository.fetchSearchSuggestionsForMr(
                    userRepository,
                    apiServiceScalar,
                    "https://cdn.example/search_suggestions_mr.txt"
                ).collect(MrSuggestionsCallback(this@EcommerceLandingViewModel))
            }
        }
    }

    fun loadLocalizedStrings() {
        // The stored coin icon is a JSON string parsed with Gson; only its inverted wallet-page
        // icon is used.
        if (StringUtils.isNotBlank(userRepository.coinIcon)) {
            val bharatAgriCoinIconData = Gson().fromJson(
                userRepository.coinIcon,
                BharatAgriCoinIconData::class.java
            )
            uiState.walletCoinIcon.set(bharatAgriCoinIconData.walletPageCoinIconInvert)
        }
        // The stored mapping wins when it is not blank; otherwise
        // UtilsV3.getScreenTranslationsWithFallback gets three JSON fallbacks under the same key,
        // the first one in English.
        uiState.cartBadgeCount = if (StringUtils.isNotBlank(
                userRepository.getLanguageMappingData(
                    "TITLE_RECOMMEND_ECOM_LANDING"
                )
            )
        ) {
            userRepository.getLanguageMappingData("TITLE_RECOMMEND_ECOM_LANDING")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_RECOMMEND_ECOM_LANDING",
                userRepository,
                "{\"TITLE_RECOMMEND_ECOM_LANDING\": \"Products Recommended for you\"}",
                "{\"TITLE_RECOMMEND_ECOM_LANDING\": \"\u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\"}",
                "{\"TITLE_RECOMMEND_ECOM_LANDING\": \"\u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947\"}"
            )
        }
        uiState.recommendTitle = userRepository.getLanguageMappingData("LABEL_SEARCH")
        uiState.searchNudgeHint.set(
            userRepository.getLanguageMappingData(
                "LABEL_NO_OF_ITEMS"
            )
        )
        uiState.ecommerceLabel.set(userRepository.getLanguageMappingData("LABEL_NO_OF_ITEM"))
        uiState.goToBagLabel.set(userRepository.getLanguageMappingData("BTN_GO_TO_BAG"))
        uiState.singleItemCountLabel.set(userRepository.getLanguageMappingData("LABEL_ECOMMERCE"))
        uiState.searchLabel = userRepository.getLanguageMappingData("LABEL_SEARCH")
        uiState.shopByCategoryLabel = userRepository.getLanguageMappingData("LABEL_SHOP_BY_CATEGORY")
        uiState.testimonialSectionLabel = userRepository.getLanguageMappingData("LABEL_TESTIMONIAL_SECTION")
        // Two labels come from TranslationStore rather than the repository mapping.
        uiState.noInternetHint =
            TranslationStore.getInstance(dataManager).translate("NO_INTERNET_CONNECTION_HINT")
        uiState.chatLabel.set(userRepository.getLanguageMappingData("LABEL_ECOM_HELP"))
        uiState.ecomHelpLabel.set(userRepository.getLanguageMappingData("LABEL_ECOM_BAG"))
        uiState.noInternetTitle = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        uiState.earnCoinLabel =
            TranslationStore.getInstance(dataManager).translate("RETRY")
        uiState.connectExecutiveText =
            userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
        val appUser = dataManager.getUser()
        // A missing user counts as not paid, so the flag is false when getUser returns null.
        val isPaidUser = appUser != null && AppSpecificUtils.isPaidUser(appUser)
        uiState.premiumUserFlag.set(isPaidUser)
        uiState.noInternetDescription.set(userRepository.getLanguageMappingData("LABEL_CHAT_SF"))
        uiState.retryLabel.set(userRepository.getLanguageMappingData("EARN_COIN"))
        uiState.premiumUserFlagValue =
            userRepository.getLanguageMappingData("DESC_CONNECT_WITH_EXECUTIVE_TO_PLACE_ORDER")
        uiState.nudgeDismissed = userRepository.getLanguageMappingData("LABEL_CALL_EXECUTIVE")
        val labelSearchNudgeHint =
            userRepository.getLanguageMappingData("LABEL_SEARCH_NUDGE_HINT")
        // Uses the same fallback pattern: the mapping when it is not blank, else three JSON
        // fallbacks under this key.
        val searchNudgeHintText = if (StringUtils.isBlank(labelSearchNudgeHint)) {
            UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_SEARCH_NUDGE_HINT",
                userRepository,
                "{\"LABEL_SEARCH_NUDGE_HINT\": \"Search for Products and Brands\"}",
                "{\"LABEL_SEARCH_NUDGE_HINT\": \"\u0909\u0924\u094d\u092a\u093e\u0926 \u0914\u0930 \u092c\u094d\u0930\u093e\u0902\u0921 \u0916\u094b\u091c\u0947\u0902\"}",
                "{\"LABEL_SEARCH_NUDGE_HINT\": \"\u092a\u094d\u0930\u094b\u0921\u0915\u094d\u091f \u0935 \u092c\u094d\u0930\u0901\u0921 \u0936\u094b\u0927\u093e\"}"
            )
        } else {
            labelSearchNudgeHint
        }
        uiState.nudgeLabel.set(searchNudgeHintText)
    }

    fun onAddItemToCartError(throwable: Throwable?, position: Int) {
        AppLogger.logDebug("EcommerceLandingVM", "onAddItemToCartError")
        // The position is posted even when the throwable is null, so the row still gets an error
        // signal.
        cartErrorEvents.value = position
        progressEvents.setValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logThrowable(throwable)
        // UnknownHostException maps to no internet, a null throwable posts no message, and
        // anything else counts as an app failure.
        when (throwable) {
            is UnknownHostException ->
                errorEvents.setValue("API_ERROR_NO_INTERNET")

            null -> {}
            else ->
                errorEvents.setValue("API_ERROR_APP_FAILURE")
        }
    }

    fun onAddItemToCartSuccess(cartResponse: CartPageData, position: Int) {
        AppLogger.logInfo("EcommerceLandingVM", "onAddItemToCartSuccess: $cartResponse")
        progressEvents.setValue(NameFlag("HIDE_PROGRESS", true))
        cartSuccessEvents.value = position
        // This key is sent after every successful cart change, from here and from
        // onUpdateCartSuccess.
        errorEvents.value = "UPDATE_CART_BADGE_FOOTER_PAYABLE"
    }

    fun onProductListData(productListData: ArrayList<EcommerceLandingData>) {
        AppLogger.logInfo("EcommerceLandingVM", "onProductListData: $productListData")
        // Any page that arrives hides the empty state, even an empty one.
        uiState.emptyStateVisible.set(false)
        if (pageNumber != 1) {
            bottomLoadingEvents.value = "HIDE_BOTTOM_LOADING"
        }
        productListEvents.setValue(productListData)
        loadedProducts.addAll(productListData)

        if (pageNumber == 1) {
            // Recommendations are based on the first products of the first page.
            var productIds = ""
            val maxItems = 6
            // Example: from a page of 10 items, the first 6 are kept; ids 11 to 16 join as
            // "11,12,13,14,15,16," and the trailing comma is removed below.
            val limitedList = if (productListData.size > maxItems) {
                productListData.subList(0, maxItems)
            } else {
                productListData
            }
            // Only entries whose section data holds a ProductItem add an id; if none match, an
            // empty id string is still sent.
            limitedList.forEach { data ->
                if (data.ecommerceSectionData != null &&
                    data.ecommerceSectionData!!.any is ProductItem
                ) {
                    val product =
                        data.ecommerceSectionData!!.any as ProductItem
                    productIds = "$productIds${product.id},"
                }
            }
            // The "$" anchors the match to the end, so only the final comma is dropped.
            productIds = productIds.replace(",$".toRegex(), "")
            fetchRecommendationItems(productIds)
        }
        // An empty page leaves pageNumber as it is, so the next call asks for the same page again.
        if (productListData.isNotEmpty()) pageNumber++
    }

    fun onProductListError(throwable: Throwable?) {
        LogUtil.logThrowable(throwable)
        // Posted only for later pages, matching the DISPLAY that loadProductListing posts.
        if (pageNumber != 1) {
            bottomLoadingEvents.value = "HIDE_BOTTOM_LOADING"
        }
        // A 404 marks the listing finished and UnknownHostException raises the offline flag; other
        // errors only hide the bottom loader and leave paging unchanged.
        when (throwable) {
            is UnknownHostException -> uiState.loadingVisible.set(true)
            is HttpException -> {
                if (throwable.code() == 404) productListingEndReached = true
            }

            null -> {}
        }
    }

    fun onRecommendationError(throwable: Throwable?) {
        AppLogger.logDebug("EcommerceLandingVM", "onRecommendationItemsError")
        AppLogger.logThrowable(throwable)
    }

    fun onRecommendationSuccess(recommendationItems: ArrayList<Any>) {
        AppLogger.logInfo("EcommerceLandingVM", "onRecommendationItemsSuccess: $recommendationItems")
        // An empty list posts nothing, so the view keeps whatever it already shows.
        if (recommendationItems.size > 0) {
            recommendationEvents.setValue(recommendationItems)
        }
    }

    fun onUpdateCartError(throwable: Throwable?, position: Int) {
        AppLogger.logDebug("EcommerceLandingVM", "onUpdateProductCartQuantityError")
        cartErrorEvents.value = position
        AppLogger.logThrowable(throwable)
        // Maps errors like onAddItemToCartError, except that a lookup failure posts
        // NO_INTERNET_WITH_ACTION; no progress event is sent, since this path never shows one.
        when (throwable) {
            is UnknownHostException ->
                errorEvents.setValue("NO_INTERNET_WITH_ACTION")
            null -> {}
            else ->
                errorEvents.setValue("API_ERROR_APP_FAILURE")
        }
    }

    /**
     * Handles both quantity changes and removals.
     */
    fun onUpdateCartSuccess(cartResponse: CartPageData, position: Int) {
        AppLogger.logInfo("EcommerceLandingVM", "onUpdateProductCartQuantitySuccess: $cartResponse")
        cartSuccessEvents.value = position
        errorEvents.value = "UPDATE_CART_BADGE_FOOTER_PAYABLE"
    }

    fun showSearchNudgeIfNeeded() {
        AppLogger.logDebug("EcommerceLandingVM", "prepareSearchNudgeVisibility()")
        if (userRepository.searchNudgeEcom != null) {
            AppLogger.logInfo("EcommerceLandingVM", "prepareSearchNudgeVisibility(): ${userRepository.searchNudgeEcom}")
            // The stored setting is a JSON string that gives the enable flag and an optional
            // interval.
            val enableSearchNudge = Gson().fromJson(
                userRepository.searchNudgeEcom,
                EnableSearchNudgeData::class.java
            )
            if (enableSearchNudge != null) {
                // When enable is missing or false, the visibility flag is left as it was.
                if (enableSearchNudge.enable != null && enableSearchNudge.enable!!) {
                    val showDialogTimeStamp = userRepository.searchNudgeEcomTimeStamp
                    val todayTimeStamp = Date().time
                    AppLogger.logInfo(
                        "EcommerceLandingVM",
                        "prepareSearchNudgeVisibility(): showDialogTimeStamp: $showDialogTimeStamp, todayTimeStamp: $todayTimeStamp"
                    )
                    // A timestamp of 0 or less shows the nudge at once. Otherwise it shows when
                    // UtilsV3.isCancelDaysExceeded returns true for the elapsed milliseconds and
                    // the interval, which defaults to 7 when absent.
                    if (showDialogTimeStamp > 0) {
                        val isNudgeMeetLowerLimit = UtilsV3.isCancelDaysExceeded(
                            todayTimeStamp - showDialogTimeStamp,
                            enableSearchNudge.interval ?: 7
                        )
                        if (isNudgeMeetLowerLimit) {
                            uiState.nudgeVisibleFlag.set(true)
                        } else {
                            uiState.nudgeVisibleFlag.set(false)
                        }
                    } else {
                        uiState.nudgeVisibleFlag.set(true)
                    }
                }
            }
        }
    }

    /**
     * Holds screen state that the layout reads through uiState.
     */
    class LandingUiState {
        var walletCoinIcon = ObservableField("")
        var goToBagLabel = ObservableField("")
        var singleItemCountLabel = ObservableField("")
        var searchLabel: String = ""
        var shopByCategoryLabel: String = ""
        var testimonialSectionLabel: String = ""
        var noInternetHint: String = ""
        var loadingVisible = ObservableBoolean(false)
        var emptyStateVisible = ObservableBoolean(true)
        var searchNudgeVisible = ObservableBoolean(false)
        val chatLabel = ObservableField("")
        val ecomHelpLabel = ObservableField("")
        var noInternetTitle: String = ""
        var earnCoinLabel: String = ""
        var connectExecutiveText: String = ""
        var noInternetDescription = ObservableField("")
        var premiumUserFlag = ObservableField(false)
        var noInternetHintText = ObservableField("")
        var retryLabel = ObservableField("")
        var searchHintLabel = ObservableField(0)
        var searchNudgeHint = ObservableField("")
        var ecommerceLabel = ObservableField("")
        var recommendTitle: String = ""
        var cartBadgeCount: String = ""
        var premiumUserFlagValue: String = ""
        var nudgeDismissed: String = ""
        var nudgeLabel = ObservableField("")
        var nudgeVisibleFlag = ObservableField(false)
        var nudgeCheckVisible = ObservableField(false)
        var showNoInternetBar = ObservableBoolean(false)
    }

    /**
     * Each handler only posts a key on errorEvents; the view decides what to open.
     */
    class ClickHandler(private val viewModel: EcommerceLandingViewModel) {
        fun onSearchNudgeClicked(viewParam: View) {
            LogUtil.logDebugMessage("EcommerceLandingVM", "navigateToEcomSearch")
            viewModel.errorEvents.value = "SEARCH_NUDGE_CLICK"
        }

        fun onCartClicked(viewParam: View) {
            LogUtil.logDebugMessage("EcommerceLandingVM", "onCartClicked")
            // When offline, the cart is not opened; the offline flag is raised again through
            // showDelayedLoadingIndicator.
            if (!viewModel.isInternetConnected()) {
                viewModel.showDelayedLoadingIndicator()
                return
            }
            viewModel.errorEvents.value = "NAVIGATE_TO_CART"
        }

        fun onEntireCardGoToBagClicked(viewParam: View) {
            LogUtil.logDebugMessage("EcommerceLandingVM", "onEntireCardGoToBag")
            viewModel.errorEvents.value = "NAVIGATE_TO_ENTIRE_CARD_GO_TO_BAG"
        }

        fun onGoToBagClicked(viewParam: View) {
            LogUtil.logDebugMessage("EcommerceLandingVM", "onGoToBag")
            viewModel.errorEvents.value = "NAVIGATE_TO_GO_TO_BAG"
        }

        fun onSearchIconClicked(view: View) {
            LogUtil.logDebugMessage("EcommerceLandingVM", "onSearchIconClicked")
            viewModel.errorEvents.value = "NAVIGATE_TO_SEARCH_SCREEN"
        }
    }

    /**
     * Routes the add-to-cart result with the row position captured at request time; the success
     * cast expects a CartPageData.
     */
    private class AddToCartCallback(
        private val viewModel: EcommerceLandingViewModel,
        private val position: Int
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            when (value) {
                is Result2.Success -> viewModel.onAddItemToCartSuccess(value.value as CartPageData, position)
                is Result2.Error -> viewModel.onAddItemToCartError(value.throwable, position)
            }
        }
    }

    /**
     * The success value is cast to ArrayList<Any> without checking its element types.
     */
    private class RecommendationCallback(
        private val viewModel: EcommerceLandingViewModel
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            when (value) {
                is Result2.Success -> viewModel.onRecommendationSuccess(value.value as ArrayList<Any>)
                is Result2.Error -> viewModel.onRecommendationError(value.throwable)
            }
        }
    }

    /**
     * Routes results the same way UpdateCartCallback does, so removals and quantity changes share
     * their handlers.
     */
    private class RemoveFromCartCallback(
        private val viewModel: EcommerceLandingViewModel,
        private val position: Int
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            when (value) {
                is Result2.Success -> viewModel.onUpdateCartSuccess(value.value as CartPageData, position)
                is Result2.Error -> viewModel.onUpdateCartError(value.throwable, position)
            }
        }
    }

    private class UpdateCartCallback(
        private val viewModel: EcommerceLandingViewModel,
        private val position: Int
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            when (value) {
                is Result2.Success -> viewModel.onUpdateCartSuccess(value.value as CartPageData, position)
                is Result2.Error -> viewModel.onUpdateCartError(value.throwable, position)
            }
        }
    }

    /**
     * Forwards each page or error to the paging handlers, which update pageNumber and the end
     * flag.
     */
    private class ProductListingCallback(
        private val viewModel: EcommerceLandingViewModel
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            when (value) {
                is Result2.Success ->
                    viewModel.onProductListData(value.value as ArrayList<EcommerceLandingData>)
                is Result2.Error -> viewModel.onProductListError(value.throwable)
            }
        }
    }

    /**
     * A success stores the shared suggestion timestamp, which fetchSearchSuggestionsAndStore
     * checks before fetching again; an error moves the chain on to Hi.
     */
    private class EnSuggestionsCallback(
        private val viewModel: EcommerceLandingViewModel
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            when (value) {
                is Result2.Success -> {
                    AppLogger.logInfo("EcommerceLandingVM", "EN search suggestions fetched")
                    viewModel.userRepository.searchSuggestionsTimeStamp = Date().time
                }
                is Result2.Error -> {
                    AppLogger.logThrowable(value.throwable)
                    viewModel.fetchHiSuggestions()
                }
            }
        }
    }

    /**
     * The second link of the chain: success stores the time, and failure moves on to Mr.
     */
    private class HiSuggestionsCallback(
        private val viewModel: EcommerceLandingViewModel
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            when (value) {
                is Result2.Success -> {
                    AppLogger.logInfo("EcommerceLandingVM", "HI search suggestions fetched")
                    viewModel.userRepository.searchSuggestionsTimeStamp = Date().time
                }
                is Result2.Error -> {
                    AppLogger.logThrowable(value.throwable)
                    viewModel.fetchMrSuggestions()
                }
            }
        }
    }

    /**
     * The last link: a failure is only logged, and nothing more is tried until
     * fetchSearchSuggestionsAndStore is called again.
     */
    private class MrSuggestionsCallback(
        private val viewModel: EcommerceLandingViewModel
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            when (value) {
                is Result2.Success -> {
                    AppLogger.logInfo("EcommerceLandingVM", "MR search suggestions fetched")
                    viewModel.userRepository.searchSuggestionsTimeStamp = Date().time
                }
                is Result2.Error ->
                    AppLogger.logThrowable(value.throwable)
            }
        }
    }

    companion object {
        /**
         * The day count passed to UtilsV3.isCancelDaysExceeded when deciding whether to refresh
         * suggestions.
         */
        private const val ONE_DAY = 1
    }
}
