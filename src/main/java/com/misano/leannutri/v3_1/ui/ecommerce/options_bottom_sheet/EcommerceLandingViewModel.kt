/*
 * Drives an e-commerce product options sheet. It loads translated labels, fetches product variants
 * and sends add-to-cart and quantity changes through CartRepositoryHelper. Each network call runs
 * in viewModelScope and collects Result2 values with a small FlowCollector class, which calls a
 * private success or error method. Those methods update LandingUiState observables and post
 * SingleLiveEvents for the view to observe. Quantity changes are debounced through one pending
 * Job, so only the last change within 300 ms is sent.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import livedata.SingleLiveEvent
import app.cart.CartRepositoryHelper
import app.ecommerce.ProductDisplayHelper
import app.translation.TranslationStore
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcomProductVariantsNetworkEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.NameFlag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class EcommerceLandingViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {

    /**
     * The String fields are plain vars in a class that is not Observable, so populateLabels must
     * run before the binding reads them; later changes are not pushed to bound views.
     */
    class LandingUiState {
        var goToBagText = ""
        var readMoreText = ""
        var noInternetText = ""
        var retryText = ""
        var noInternetDescription = ""
        var executiveDescription = ""
        var callExecutiveText = ""

        // Observable UI states
        val loadingState = ObservableField(false)
        val quantityCount = ObservableField(0)
        val cartCount = ObservableField(0)
        val noInternetVisible = ObservableField(false)
        val productLoading = ObservableBoolean(false)
        /**
         * The cart methods set this false when a cart request starts and true when a result
         * arrives or no connection is found, so bound views see false only while a cart call is
         * pending.
         */
        val internetAvailable = ObservableField(true)
        val emptyLabel = ObservableField("")
        val imageUrl = ObservableField("")
        val itemPresentInCart = ObservableField(false)
    }
    companion object {
        private const val TAG = "EcommerceLandingVM"
    }

    // UI State
    val uiState = LandingUiState()

    // Event Handler
    val clickHandler = ClickHandler(this)

    // SingleLiveEvents
    val navigationEvents = SingleLiveEvent<android.view.View>()
    val errorEvents = SingleLiveEvent<String>()
    /**
     * Carries either "SHOW_PROGRESS" or "HIDE_PROGRESS" by name with a boolean; the cart success
     * and error paths post "HIDE_PROGRESS".
     */
    val progressEvents = SingleLiveEvent<NameFlag>()
    val addToCartSuccessEvents = SingleLiveEvent<Int>()
    val addToCartFailedEvents = SingleLiveEvent<Int>()
    val productVariantsEvents = SingleLiveEvent<EcomProductVariantsNetworkEntity>()

    /**
     * Holds the delayed quantity-update coroutine; scheduleUpdateProductCartQuantity cancels and
     * replaces it on every call.
     */
    private var pendingJob: Job? = null

    /**
     * Handles click actions and forwards the clicked view as a navigation event.
     */
    class ClickHandler(private val viewModel: EcommerceLandingViewModel) {
        fun onCloseClick(view: View) {
            LogUtil.logDebug(TAG, "onCloseClick()")
            // postValue may be called from any thread, but if several values are posted before the
            // main thread runs, only the last is delivered.
            viewModel.navigationEvents.postValue(view)
        }

        fun onRedirectToProdDetails(view: View) {
            LogUtil.logDebug(TAG, "onRedirectToProdDetails()")
            viewModel.navigationEvents.postValue(view)
        }

        fun onGoToBag(view: View) {
            LogUtil.logDebug(TAG, "onGoToBag()")
            viewModel.navigationEvents.postValue(view)
        }

        fun onEntireCardGoToBag(view: View) {
            LogUtil.logDebug(TAG, "onEntireCardGoToBag()")
            viewModel.navigationEvents.postValue(view)
        }
    }

    /**
     * The check runs before each request, but a call can still fail with UnknownHostException,
     * which the error handlers treat as no internet.
     */
    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    fun populateLabels() {
        uiState.goToBagText = userRepository.getLanguageMappingData("BTN_GO_TO_BAG")
        uiState.noInternetText = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        uiState.retryText = TranslationStore.getInstance(dataManager).translate("RETRY")
        uiState.noInternetDescription = userRepository
                .getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
        // The key is looked up twice, once for the blank test and once for the value; when it is
        // blank, UtilsV3 gets the key, the repository and three inline JSON fallback strings.
        uiState.readMoreText = if (StringUtils.isNotBlank(
                userRepository.getLanguageMappingData("LABEL_READ_MORE"),
            )
        ) {
            userRepository.getLanguageMappingData("LABEL_READ_MORE")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "LABEL_READ_MORE",
                userRepository,
                "{\"LABEL_READ_MORE\":\"Read more\"}",
                "{\"LABEL_READ_MORE\":\"\u0914\u0930 \u092a\u095d\u0947\u0902\"}",
                "{\"LABEL_READ_MORE\":\"\u092a\u0941\u0922\u0947 \u0935\u093e\u091a\u093e\"}",
            )
        }
        uiState.executiveDescription =
            userRepository.getLanguageMappingData("DESC_CONNECT_WITH_EXECUTIVE_TO_PLACE_ORDER")
        uiState.callExecutiveText = userRepository.getLanguageMappingData("LABEL_CALL_EXECUTIVE")
    }


    /**
     * The quantity argument appears only in the log line; the update call always passes 1 for the
     * chosen variant.
     */
    fun apiCallToAddItemToCart(variantId: Int, productId: Int, quantity: Int = 1) {
        AppLogger.logInfo(TAG, "apiCallToAddItemToCart(): $variantId: ,quantity: $quantity")
        if (isNetworkAvailable()) {
            // Marks a cart call as pending; AddToCartResultHandler resets it through the shared
            // success or error method.
            uiState.internetAvailable.set(false)
            viewModelScope.launch {
                CartRepositoryHelper.updateCartItemVariant(apiService, variantId.toString(), 1, userRepository).collect(AddToCartResultHandler(this@EcommerceLandingViewModel, productId))
            }

        } else {
            // The offline branch posts the failure event with productId first, so the view can
            // undo the add for that product before the error is shown.
            uiState.internetAvailable.set(true)
            addToCartFailedEvents.postValue(productId)
            errorEvents.setValue("NO_INTERNET_WITH_ACTION")
        }
    }

    /**
     * When e is null, only the flag and progress are reset and no error event is posted.
     */
    private fun onAddItemToCartError(e: Throwable?) {
        AppLogger.logDebug(TAG, "onAddItemToCartError")
        uiState.internetAvailable.set(true)
        AppLogger.logThrowable(e)
        progressEvents.setValue(NameFlag("HIDE_PROGRESS", true))
        e?.let {
            if (it is UnknownHostException) {
                errorEvents.setValue("NO_INTERNET_WITH_ACTION")
            } else {
                errorEvents.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    /**
     * The returned CartPageData is only logged; no cart count or quantity observable is updated
     * here.
     */
    private fun onAddItemToCartSuccess(addToCart: CartPageData) {
        AppLogger.logInfo(TAG, "onAddItemToCartSuccess: $addToCart")
        uiState.internetAvailable.set(true)
        progressEvents.setValue(NameFlag("HIDE_PROGRESS", true))
    }

    private fun apiCallToUpdateProductCartQuantity(variantId: Int, quantity: Int) {
        AppLogger.logInfo(
            TAG,
            "apiCallToUpdateProductCartQuantity(): $variantId: $quantity",
        )
        if (isNetworkAvailable()) {
            // Quantity 0 goes to fetchCart with the variant id as a String and is handled by
            // RemoveItemResultHandler; any other quantity goes to updateCartItemQuantity. Both
            // branches show progress first.
            if (quantity == 0) {
                progressEvents.setValue(NameFlag("SHOW_PROGRESS", false))
                viewModelScope.launch {
                    CartRepositoryHelper.fetchCart(apiService, variantId.toString(), userRepository).collect(RemoveItemResultHandler(this@EcommerceLandingViewModel))
                }
            } else {
                progressEvents.setValue(NameFlag("SHOW_PROGRESS", false))
                viewModelScope.launch {
                    CartRepositoryHelper.updateCartItemQuantity(apiService, variantId, quantity, userRepository).collect(UpdateQuantityResultHandler(this@EcommerceLandingViewModel))
                }
            }
        } else {
            uiState.internetAvailable.set(true)
            errorEvents.setValue("NO_INTERNET_WITH_ACTION")
        }
    }

    // Cancels any pending update and sends the latest quantity after a short delay.
    fun scheduleUpdateProductCartQuantity(variantId: Int, quantity: Int) {
        // For example, quantities 2, 3 and 4 sent at 0, 100 and 250 ms: the first two jobs are
        // cancelled while inside delay, and only quantity 4 is sent, at about 550 ms.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            // Set before the delay so the pending state covers the debounce window as well as the
            // request itself.
            uiState.internetAvailable.set(false)
            delay(300)
            // The request is launched in viewModelScope, not in this job, so cancelling pendingJob
            // after the delay has ended does not stop a request that has already started.
            apiCallToUpdateProductCartQuantity(variantId, quantity)
        }
    }

    /**
     * Clears the loading flag before posting, so the view gets the variants with the loader
     * already hidden.
     */
    fun onNorbeNexDataSuccess(norbeNex: EcomProductVariantsNetworkEntity) {
        AppLogger.logInfo(TAG, "onNorbeNexDataSuccess(): $norbeNex")
        uiState.productLoading.set(false)
        productVariantsEvents.postValue(norbeNex)
    }

    /**
     * A missing host shows the no-internet panel instead of posting an error event; a null
     * throwable only hides the loader.
     */
    private fun onNorbeNexDataError(e: Throwable?) {
        AppLogger.logDebug(TAG, "onNorbeNexDataError")
        LogUtil.logThrowable(e)
        uiState.productLoading.set(false)
        e?.let {
            if (it is UnknownHostException) {
                uiState.noInternetVisible.set(true)
            } else {
                errorEvents.setValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    fun getProductInfo(productId: Int) {
        AppLogger.logDebug(TAG, "getProductInfo(): $productId")
        if (isNetworkAvailable()) {
            // The no-internet panel is hidden while loading, so a retry from that panel replaces
            // it with the loader.
            uiState.productLoading.set(true)
            uiState.noInternetVisible.set(false)
            viewModelScope.launch {
                ProductDisplayHelper.productVariantsLoader(userRepository, apiService, productId).collect(ProductInfoResultHandler(this@EcommerceLandingViewModel))
            }
        } else {
            uiState.productLoading.set(false)
            uiState.noInternetVisible.set(true)
        }
    }

    /**
     * Routes product variant results to onNorbeNexDataSuccess or onNorbeNexDataError.
     */
    private class ProductInfoResultHandler(
        private val viewModel: EcommerceLandingViewModel,
    ) : FlowCollector<Result2<EcomProductVariantsNetworkEntity>> {
        override suspend fun emit(value: Result2<EcomProductVariantsNetworkEntity>) {
            when (value) {
                is Result2.Success -> {
                    viewModel.onNorbeNexDataSuccess(value.value)
                }
                is Result2.Error -> {
                    viewModel.onNorbeNexDataError(value.throwable)
                }
            }
        }
    }

    /**
     * Uses the same success and error methods as adding, so a quantity change ends in the same
     * progress and flag state.
     */
    private class UpdateQuantityResultHandler(
        private val viewModel: EcommerceLandingViewModel,
    ) : FlowCollector<Result2<CartPageData>> {
        override suspend fun emit(value: Result2<CartPageData>) {
            when (value) {
                is Result2.Success -> {
                    viewModel.onAddItemToCartSuccess(value.value)
                }
                is Result2.Error -> {
                    viewModel.onAddItemToCartError(value.throwable)
                }
            }
        }
    }

    /**
     * Handles the quantity-0 path with the same shared success and error methods as the other cart
     * handlers.
     */
    private class RemoveItemResultHandler(
        private val viewModel: EcommerceLandingViewModel,
    ) : FlowCollector<Result2<CartPageData>> {
        override suspend fun emit(value: Result2<CartPageData>) {
            when (value) {
                is Result2.Success -> {
                    viewModel.onAddItemToCartSuccess(value.value)
                }
                is Result2.Error -> {
                    viewModel.onAddItemToCartError(value.throwable)
                }
            }
        }
    }

    /**
     * Keeps productId so the success or failure event names the product, and posts it before the
     * shared handling runs.
     */
    private class AddToCartResultHandler(
        private val viewModel: EcommerceLandingViewModel,
        private val productId: Int,
    ) : FlowCollector<Result2<CartPageData>> {
        override suspend fun emit(value: Result2<CartPageData>) {
            when (value) {
                is Result2.Success -> {
                    viewModel.addToCartSuccessEvents.postValue(productId)
                    viewModel.onAddItemToCartSuccess(value.value)
                }
                is Result2.Error -> {
                    viewModel.addToCartFailedEvents.postValue(productId)
                    viewModel.onAddItemToCartError(value.throwable)
                }
            }
        }
    }
}
