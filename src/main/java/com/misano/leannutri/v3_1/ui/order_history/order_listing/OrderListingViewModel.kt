/*
 * Backs an order history screen: it loads past orders, recommended products and a coupon over the
 * network and hands the results to the view through single-shot events and observable UI flags.
 * Each fetch first checks connectivity, then collects a Result2 flow in viewModelScope and routes
 * Success or Error to a private handler that updates UiState and posts an event. bindTranslations
 * fills UiState's labels from the user repository and the translation store, and builds the
 * member-card strings from the stored user. ClickHandlers reuses errorMessage to post navigation
 * keys, so its observer receives both error and navigation values.
 */
package com.misano.leannutri.v3_1.ui.order_history.order_listing

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.cart.CartRepositoryHelper
import livedata.SingleLiveEvent
import app.orderhistory.OrderHistoryRepository
import app.translation.TranslationStore
import app.util.AppSpecificUtils
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.NameFlag
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import provider.ComponentSource

/**
 * Keeps one UiState and one ClickHandlers for its whole life; every coroutine runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
class OrderListingViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {

    /**
     * Every log call uses this tag, including those from ClickHandlers, which as a nested class
     * can read this private field.
     */
    private val tag: String = "OrderHistoryListingViewModel"
    val uiState: UiState = UiState()
    val clickHandlers = ClickHandlers(this)
    /**
     * Carries error keys such as API_ERROR_NO_INTERNET and also the NAVIGATE_ keys posted by
     * ClickHandlers, so the observer must tell them apart by value.
     */
    val errorMessage = SingleLiveEvent<String>()
    val progressEvent: SingleLiveEvent<NameFlag> = SingleLiveEvent()
    val errorDialogEvent: SingleLiveEvent<String> = SingleLiveEvent()

    //for binding data
    val orderHistoryEvent: SingleLiveEvent<ArrayList<*>> = SingleLiveEvent()
    /**
     * Read once at construction, so a later language change in the repository is not reflected in
     * this field.
     */
    private var userKey: String = userRepository.languageCode

    val suggestedItemsEvent: SingleLiveEvent<ArrayList<*>> = SingleLiveEvent()
    val addToCartEvent: SingleLiveEvent<ProdRecommendationAddedToCart> = SingleLiveEvent()

    val ugcCouponsEvent: SingleLiveEvent<Coupon> = SingleLiveEvent()
    /**
     * Mirrors the last coupon delivered by fetchUgcCoupons and is reset to null on failure, so the
     * coupon can be read without observing the event.
     */
    var ugcCoupon: Coupon? = null

    /**
     * Progress is hidden first in every case. A null throwable leaves errorMessage untouched, an
     * UnknownHostException sets the no-internet key, and any other throwable sets the app-failure
     * key.
     */
    private fun onAddItemToCartError(e: Throwable?) {
        AppLogger.logDebug(tag, "onAddItemToCartError")
        progressEvent.value = NameFlag("HIDE_PROGRESS", true)
        AppLogger.logThrowable(e)
        e?.let {
            if (e is UnknownHostException)
                errorMessage.value =
                    "API_ERROR_NO_INTERNET"
            else
                errorMessage.value =
                    "API_ERROR_APP_FAILURE"
        }

    }

    /**
     * The product item is flagged as added before the event is posted, so the observer already
     * sees the updated flag; the returned cart data is only logged.
     */
    private fun onAddItemToCartSuccess(
        data: CartPageData,
        cart: ProdRecommendationAddedToCart
    ) {
        AppLogger.logInfo(tag, "onAddItemToCartSuccess: $data")
        progressEvent.value = NameFlag("HIDE_PROGRESS", true)
        cart.productItem.isItemAddedToCart = true
        addToCartEvent.postValue(cart)

    }

    /**
     * Only the loading flag is cleared; suggestedVisible keeps its previous value.
     */
    private fun onSuggestedItemsError(e: Throwable) {
        AppLogger.logDebug(tag, "onSuggestedItemsError")
        AppLogger.logThrowable(e)
        uiState.suggestedLoading.set(false)
    }

    /**
     * With three items the section becomes visible and the list is posted; with an empty list the
     * section is hidden and no event is posted.
     */
    private fun onSuggestedItemsSuccess(orders: ArrayList<*>) {
        AppLogger.logInfo(tag, "onSuggestedItemsSuccess: $orders")
        uiState.suggestedLoading.set(false)
        if (orders.size > 0) {
            uiState.suggestedVisible.set(true)
            suggestedItemsEvent.postValue(orders)
        } else {
            uiState.suggestedVisible.set(false)
        }
    }

    /**
     * When online, progress is shown and the cart update flow is collected; when offline, the
     * no-internet key is set straight away and no progress is shown.
     */
    fun addItemToCart(
        itemId: String,
        qty: Int,
        addingToCartRef: ProdRecommendationAddedToCart
    ) {
        AppLogger.logDebug(tag, "apiCallToAddItemToCart: $itemId")
        if (isOnline()) {
            // Set with value rather than postValue, so this must be called on the main thread, as
            // LiveData requires.
            progressEvent.value= NameFlag("SHOW_PROGRESS", true)
            viewModelScope.launch {
                CartRepositoryHelper
                    .updateCartItemVariant(apiService, itemId, qty, userRepository)
                    .collect { result ->
                        when (result) {
                            is Result2.Success -> { onAddItemToCartSuccess(result.value, addingToCartRef)  }
                            is Result2.Error -> { onAddItemToCartError(result.throwable)   }
                        }
                    }
            }
        } else {
            errorMessage.value = "API_ERROR_NO_INTERNET"
        }
    }

    /**
     * The suggestions come from CartRepositoryHelper.placeOrder, called with OPERATION_TYPE and
     * two null arguments; the loading flag is set before the coroutine starts.
     */
    fun fetchSuggestedItems() {
        AppLogger.logDebug(tag, "apiCallToFetchSuggestedItems:")
        if (isOnline()) {
            uiState.suggestedLoading.set(true)
            viewModelScope.launch {
                CartRepositoryHelper
                    .placeOrder(userRepository, apiService,OPERATION_TYPE,null, null)
                    .collect { result ->
                        when (result) {
                            is Result2.Success -> { onSuggestedItemsSuccess(result.value as ArrayList<*>) }
                            is Result2.Error   -> { onSuggestedItemsError(result.throwable ?: Throwable()) }
                        }
                    }
            }
        } else {
            // Offline clears both flags, so no spinner or stale section remains on screen.
            uiState.suggestedLoading.set(false)
            uiState.suggestedVisible.set(false)
        }
    }

    /**
     * Connectivity is checked only at call time with the application context; nothing here watches
     * for later changes.
     */
    fun isOnline(): Boolean = NetworkUtils.isConnectingToInternet(getApplication())

    /**
     * Posts nothing on failure, so the observer keeps whatever coupon it last showed, while
     * ugcCoupon becomes null.
     */
    private fun onUgcCouponsError(e: Throwable) {
        AppLogger.logDebug(tag, "onUgcCouponsDataError")
        AppLogger.logThrowable(e)
        ugcCoupon = null
    }

    private fun onUgcCouponsSuccess(coupon: Coupon) {
        AppLogger.logInfo(tag, "onUgcCouponsDataSuccess: $coupon")
        ugcCouponsEvent.postValue(coupon)
        ugcCoupon = coupon
    }

    /**
     * Offline it does nothing at all: no flag changes and no event.
     */
    fun fetchUgcCoupons() {
        AppLogger.logDebug(tag, "apiCallToFetchUgcCoupons:")
        if (isOnline()) {
            viewModelScope.launch {
                OrderHistoryRepository.loadOrders(apiService)
                    .collect { result ->
                        when (result) {
                            is Result2.Success -> { onUgcCouponsSuccess(result.value as Coupon) }
                            is Result2.Error   -> { onUgcCouponsError(result.throwable ?: Throwable()) }
                        }
                    }
            }
        }
    }

    /**
     * Before launching, the no-internet state is hidden and progress is shown; offline sets the
     * reverse, so exactly one of the two is visible.
     */
    fun fetchOrderHistory(){
        if (isOnline()) {
            uiState.showNoInternet.set(false)
            uiState.showProgress.set(true)
            viewModelScope.launch {
                OrderHistoryRepository
                    .loadOrderListing(apiService, userRepository)
                    .collect { result ->
                        when (result) {
                            is Result2.Success -> { onOrderHistorySuccess(result.value as ArrayList<*>) }
                            is Result2.Error   -> { onOrderHistoryError(result.throwable) }
                        }
                    }
            }
        } else {
            uiState.showProgress.set(false)
            uiState.showNoInternet.set(true)
        }
    }

    /**
     * The list is posted even when empty, and showEmpty is true only in that case.
     */
    private fun onOrderHistorySuccess(orders: ArrayList<*>) {
        uiState.showProgress.set(false)
        uiState.showEmpty.set(orders.isEmpty())
        orderHistoryEvent.postValue(orders)
    }

    /**
     * An UnknownHostException switches to the inline no-internet state and clears the empty state.
     * Any other error, including a null throwable (the null check fails), posts the dialog key
     * instead.
     */
    private fun onOrderHistoryError(e: Throwable?) {
        LogUtil.logThrowable(e)
        if (e != null && e is UnknownHostException) {
            uiState.showProgress.set(false)
            uiState.showNoInternet.set(true)
            uiState.showEmpty.set(false)
        } else {
            errorDialogEvent.postValue("ERROR_DISPLAY_DIALOG_AND_EXIT")
        }
    }



    /**
     * Passed to placeOrder in fetchSuggestedItems.
     */
    companion object {
        const val OPERATION_TYPE = "order_history"
    }

    /**
     * The recommendation title uses the stored mapping when it is not blank; otherwise it comes
     * from UtilsV3 with three inline JSON fallback strings. The other labels are read with no
     * fallback.
     */
    fun bindTranslations() {
        if(StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_RECOMMEND_ORDER_HISTORY"))){
            uiState.recommendTitle = userRepository.getLanguageMappingData("TITLE_RECOMMEND_ORDER_HISTORY")
        }else{
            uiState.recommendTitle = UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_RECOMMEND_ORDER_HISTORY",
                userRepository,
                "{\"TITLE_RECOMMEND_ORDER_HISTORY\": \"Products Recommended for you\", \"TOTAL_SAVED_AMOUNT\": \"Saved \u20b9{{savings}}\", \"TOTAL_ORDERS_WITH_BHARATAGRI\": \"on {{orders}} orders with GreenField\", \"FIRST_ORDER_WITH_BHARATAGRI\": \"on first order with GreenField\"}",
                "{\"TITLE_RECOMMEND_ORDER_HISTORY\": \"\u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\", \"TOTAL_SAVED_AMOUNT\":\"\u20b9{{savings}} \u0915\u0940 \u092c\u091a\u0924 \u0939\u0941\u0908\",\"TOTAL_ORDERS_WITH_BHARATAGRI\":\"\u0905\u092d\u0940 \u0924\u0915 \u0917\u094d\u0930\u0940\u0928\u092b\u0940\u0932\u094d\u0921 \u0910\u092a \u0938\u0947 {{orders}} \u0911\u0930\u094d\u0921\u0930 \u092a\u0930\",\"FIRST_ORDER_WITH_BHARATAGRI\":\"\u0917\u094d\u0930\u0940\u0928\u092b\u0940\u0932\u094d\u0921 \u0910\u092a \u0938\u0947 \u092a\u0939\u0932\u0947 \u0911\u0930\u094d\u0921\u0930 \u092a\u0930\"}",
                "{\"TITLE_RECOMMEND_ORDER_HISTORY\": \"\u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947\", \"TOTAL_SAVED_AMOUNT\":\"\u20b9{{savings}} \u091a\u0940 \u092c\u091a\u0924\",\"TOTAL_ORDERS_WITH_BHARATAGRI\":\"\u0906\u0924\u094d\u0924\u093e\u092a\u0930\u094d\u092f\u0902\u0924 \u0917\u094d\u0930\u0940\u0928\u092b\u0940\u0932\u094d\u0921 \u0905\u0901\u092a\u0935\u0930\u0942\u0928 \u0915\u0947\u0932\u0947\u0932\u094d\u092f\u093e {{orders}} \u0911\u0930\u094d\u0921\u0930\u0935\u0930\",\"FIRST_ORDER_WITH_BHARATAGRI\":\"\u0917\u094d\u0930\u0940\u0928\u092b\u0940\u0932\u094d\u0921 \u0905\u0901\u092a\u0935\u0930\u0942\u0928 \u0915\u0947\u0932\u0947\u0932\u094d\u092f\u093e \u092a\u0939\u093f\u0932\u0940 \u0911\u0930\u094d\u0921\u0930\u0935\u0930\"}"
            )
        }
        // These raw labels must be set before the user block below, because the display strings
        // are built by replacing placeholders in them.
        uiState.savingsLabel = userRepository.getLanguageMappingData("TOTAL_SAVED_AMOUNT")
        uiState.ordersLabel = userRepository.getLanguageMappingData("TOTAL_ORDERS_WITH_BHARATAGRI")
        uiState.firstOrderLabel = userRepository.getLanguageMappingData("FIRST_ORDER_WITH_BHARATAGRI")
        uiState.noInternetHint.set(TranslationStore.getInstance(dataManager)
            .translate("NO_INTERNET_CONNECTION_HINT"))
        uiState.noInternetLabel = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        uiState.retryLabel = TranslationStore.getInstance(dataManager)
            .translate("RETRY")
        uiState.noInternetDesc = userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")

        // Bind state-aware translations (empty, not-logged-in, logged-in)
        uiState.orderHistoryLabel.set(userRepository.getLanguageMappingData("LABEL_ORDER_HISTORY"))
        uiState.ecomHelpLabel.set(userRepository.getLanguageMappingData("LABEL_ECOM_HELP"))
        uiState.chatSfLabel.set(userRepository.getLanguageMappingData("LABEL_CHAT_SF"))
        // This is true whenever a user is stored, paid or not. With no stored user it is false, while
        // isMember keeps its previous value.
        uiState.isLoggedIn.set(dataManager.getUser() != null)
        uiState.noOrdersLabel.set(userRepository.getLanguageMappingData("LABEL_NO_ORDERS_PLACED"))
        uiState.placeFirstOrderLabel.set(userRepository.getLanguageMappingData("LABEL_PLACE_FIRST_ORDER"))
        uiState.exploreProductsLabel.set(userRepository.getLanguageMappingData("LABEL_EXPLORE_AGRI_PRODUCTS"))
        uiState.exploreServicesLabel.set(userRepository.getLanguageMappingData("LABEL_EXPLORE_SERVICES"))

        // Bind member card data from the stored user
        dataManager.getUser()?.let { user ->
            uiState.isMember.set(AppSpecificUtils.isPaidUser(user))
            // Null totals count as 0. With savings 250, {{savings}} in savingsLabel becomes "250"
            // and savingsVisible is true; with 0, savingsDisplay is left unchanged and
            // savingsVisible is false.
            val savings = user.totalSavings?.toInt() ?: 0
            val orderCount = user.totalOrderCount?.toInt() ?: 0

            // Pre-compute savings display (only when > 0, no fallback)
            if (savings > 0) {
                uiState.savingsDisplay.set(
                    uiState.savingsLabel.replace("{{savings}}", savings.toString())
                )
            }

            // Pre-compute orders display (only when > 0, no fallback)
            if (orderCount > 0) {
                // With a count of 1 the first-order label is used as is; with 5, {{orders}} in
                // ordersLabel becomes "5"; with 0 or less, ordersDisplay is left unchanged.
                if (orderCount == 1) {
                    uiState.ordersDisplay.set(uiState.firstOrderLabel)
                } else {
                    uiState.ordersDisplay.set(
                        uiState.ordersLabel.replace("{{orders}}", orderCount.toString())
                    )
                }
            }

            // Visible only if member is saving money
            uiState.savingsVisible.set(savings > 0)
        }

        // Coupon copied feedback text
        uiState.couponCopiedText = userRepository.getLanguageMappingData("COUPON_COPIED")
    }

    /**
     * Each handler logs and posts one fixed NAVIGATE_ key on errorMessage with postValue, so it
     * can be called from any thread.
     */
    class ClickHandlers(private val viewModel: OrderListingViewModel) {
        fun onEcomClicked(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onHelpChatClicked")
            viewModel.errorMessage.postValue("NAVIGATE_TO_ECOM")
        }

        fun onServicesClicked(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onHelpChatClicked")
            viewModel.errorMessage.postValue("NAVIGATE_TO_SERVICES")
        }

        fun onHelpChatClicked(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onHelpChatClicked")
            viewModel.errorMessage.postValue("NAVIGATE_TO_HELP_CHAT")
        }

        fun onSetupClicked(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onSetupClicked")
            viewModel.errorMessage.postValue("NAVIGATE_TO_HELP")
        }
    }

    /**
     * Observable fields update bound views when they change. Plain var strings are read only when
     * the binding re-evaluates, so they should be set before binding, for example by
     * bindTranslations.
     */
    class UiState {
        val noInternetHint: ObservableField<String> = ObservableField("")
        var noInternetLabel: String = ""
        var retryLabel: String = ""
        var noInternetDesc: String = ""
        /**
         * Starts true so a spinner shows before the first fetchOrderHistory call resolves.
         */
        val showProgress = ObservableBoolean(true)
        val showNoInternet = ObservableBoolean(false)
        val showEmpty = ObservableBoolean(false)
        val ecomHelpLabel = ObservableField("")
        val chatSfLabel = ObservableField("")

        // State-aware translations
        val orderHistoryLabel = ObservableField("")
        /**
         * Set only by bindTranslations; it stays false until that runs.
         */
        val isLoggedIn = ObservableField(false)
        val noOrdersLabel = ObservableField("")
        val placeFirstOrderLabel = ObservableField("")
        val exploreProductsLabel = ObservableField("")
        val exploreServicesLabel = ObservableField("")

        // Purchase suggestions state
        val suggestedLoading = ObservableField(false)
        val suggestedVisible = ObservableField(false)
        var recommendTitle: String = ""

        // Member card — raw labels
        var savingsLabel: String = ""
        var ordersLabel: String = ""
        var firstOrderLabel: String = ""

        // Member card — pre-computed display
        val savingsDisplay = ObservableField("")
        val ordersDisplay = ObservableField("")
        val savingsVisible = ObservableField(false)

        // Logged-in / member state
        val isMember = ObservableField(false)

        // Coupon copied feedback
        var couponCopiedText: String = ""
    }
}
