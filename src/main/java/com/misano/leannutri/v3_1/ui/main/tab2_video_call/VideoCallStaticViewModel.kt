/*
 * Backs the video-call screen's product recommendations. It loads a localized section title,
 * fetches suggested products through CartRepositoryHelper.placeOrder and adds a chosen product to
 * the cart through updateCartItemVariant. Results reach the view in two ways: ViewState
 * observables that data binding reads, and SingleLiveEvent streams for items, cart additions,
 * progress, errors and clicks. Each network call first checks connectivity and reports the offline
 * case without launching a coroutine. Coroutines run in viewModelScope, and each Result2 from the
 * collected flow is routed to a private success or error handler.
 */
package com.misano.leannutri.v3_1.ui.main.tab2_video_call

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
import app.util.AppSpecificUtils
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.NameFlag
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import java.net.UnknownHostException

class VideoCallStaticViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {

    val viewState = ViewState()
    val clickHandler = ClickHandler(this)

    val bannerClickEvent = SingleLiveEvent<View>()
    val errorEvent = SingleLiveEvent<String>()
    val progressEvent = SingleLiveEvent<NameFlag>()

    var suggestedItemsEvent = SingleLiveEvent<ArrayList<ProductItem>>()
    var addToCartEvent = SingleLiveEvent<ProdRecommendationAddedToCart>()

    /**
     * Clears the loading flag, then emits the list only when it has at least one item. An empty
     * list sets suggestionsEmpty to false and emits nothing.
     */
    private fun onSuggestedItemsSuccess(suggestedItemsResponse: ArrayList<ProductItem>) {
        AppLogger.logInfo(TAG, "onSuggestedItemsSuccess: $suggestedItemsResponse")
        viewState.suggestionsLoading.set(false)
        if (suggestedItemsResponse.size > 0) {
            viewState.suggestionsEmpty.set(true)
            suggestedItemsEvent.value = suggestedItemsResponse
        } else {
            viewState.suggestionsEmpty.set(false)
        }
    }

    /**
     * Only the loading flag is reset, so suggestionsEmpty keeps its previous value and no error
     * event is posted.
     */
    private fun onSuggestedItemsError(e: Throwable?) {
        AppLogger.logDebug(TAG, "onSuggestedItemsError")
        AppLogger.logThrowable(e)
        viewState.suggestionsLoading.set(false)
    }

    private fun onAddItemToCartSuccess(
        body: CartPageData,
        addingToCartRef: ProdRecommendationAddedToCart
    ) {
        AppLogger.logInfo(TAG, "onAddItemToCartSuccess: $body")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        // Marks the caller's ProductItem as added in place before emitting that same reference, so
        // observers see the updated flag.
        addingToCartRef.productItem.isItemAddedToCart = true
        addToCartEvent.value = addingToCartRef
    }

    private fun onAddItemToCartError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onAddItemToCartError")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        AppLogger.logThrowable(throwable)
        // A null throwable hides the progress but posts no error. UnknownHostException maps to the
        // no-internet key, and every other throwable maps to the app-failure key.
        throwable?.let {
            if (it is UnknownHostException) {
                errorEvent.postValue("API_ERROR_NO_INTERNET")
            } else {
                errorEvent.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }

    fun isNetworkAvailable() = NetworkUtils.isConnectingToInternet(getApplication())

    /**
     * Sets the paid-user flag and the recommendation title. A non-blank repository mapping wins;
     * otherwise UtilsV3 resolves the key against the repository, with three single-key JSON
     * strings as fallback.
     */
    fun loadTitle() {
        val authUser = dataManager.user
        // isPaidUser is only updated when a user is stored; otherwise it keeps its previous value,
        // which is false by default.
        authUser?.let { viewState.isPaidUser.set(AppSpecificUtils.isPaidUser(it)) }
        // Falls back to the bundled translations when the repository has no title
        viewState.suggestionsTitle =
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_RECOMMEND_VIDEO_CALL_PAGE")))
                userRepository.getLanguageMappingData("TITLE_RECOMMEND_VIDEO_CALL_PAGE")
            else
                UtilsV3.getScreenTranslationsWithFallback(
                    "TITLE_RECOMMEND_VIDEO_CALL_PAGE",
                    userRepository,
                    "{\"TITLE_RECOMMEND_VIDEO_CALL_PAGE\": \"Products Recommended for you\"}",
                    "{\"TITLE_RECOMMEND_VIDEO_CALL_PAGE\": \"\u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\"}",
                    "{\"TITLE_RECOMMEND_VIDEO_CALL_PAGE\": \"\u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947\"}"
                )
    }

    /**
     * When offline, both suggestion flags are set false and no request is made. When online, the
     * loading flag is raised until a success or error handler clears it.
     */
    fun fetchSuggestedItems() {
        if (isNetworkAvailable()) {
            AppLogger.logDebug(TAG, "apiCallToFetchSuggestedItems:")
            viewState.suggestionsLoading.set(true)
            viewModelScope.launch {
                // Passes the "video_call" string and two nulls. A Success value is cast unchecked
                // to ArrayList<ProductItem>, so a value of any other type fails with
                // ClassCastException inside the collector.
                CartRepositoryHelper.placeOrder(
                    userRepository,
                    apiService,
                    "video_call",
                    null,
                    null
                )
                    .collect { result ->
                        when (result) {
                            is Result2.Success -> @Suppress("UNCHECKED_CAST") onSuggestedItemsSuccess(result.value as ArrayList<ProductItem>)
                            is Result2.Error -> onSuggestedItemsError(result.throwable)
                        }
                    }
            }
        } else {
            viewState.suggestionsLoading.set(false)
            viewState.suggestionsEmpty.set(false)
        }
    }

    /**
     * Shows progress before launching, and both handlers hide it again. When offline, only the
     * no-internet error is posted and no progress is shown.
     */
    fun addItemToCart(
        itemId: String,
        quantity: Int,
        addingToCartRef: ProdRecommendationAddedToCart
    ) {
        AppLogger.logDebug(TAG, "apiCallToAddItemToCart: $itemId")
        if (isNetworkAvailable()) {
            progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            viewModelScope.launch {
                CartRepositoryHelper.updateCartItemVariant(
                    apiService, itemId, quantity, userRepository
                ).collect { result ->
                    when (result) {
                        is Result2.Success -> onAddItemToCartSuccess(result.value, addingToCartRef)
                        is Result2.Error -> onAddItemToCartError(result.throwable)
                    }
                }
            }
        } else {
            errorEvent.postValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Observable fields for data binding. suggestionsTitle is a plain property, so it must be set before
     * the binding reads it.
     */
    class ViewState {
        val loading = ObservableBoolean(false)
        val hasCta = ObservableBoolean(false)
        val isPaidUser = ObservableBoolean()
        val titleData = ObservableField("")

        val suggestionsLoading = ObservableField(false)
        val suggestionsEmpty = ObservableField(false)

        var suggestionsTitle:String = ""
    }

    /**
     * Both handlers post the pressed View to bannerClickEvent, so observers receive the same event
     * from either one and can tell them apart only by the View.
     */
    class ClickHandler(private val viewModel: VideoCallStaticViewModel) {
        fun onButtonPressed(view: View) {
            AppLogger.logDebug(TAG, "buttonPressed")
            viewModel.bannerClickEvent.postValue(view)
        }

        fun onBannerClick(view: View) {
            AppLogger.logDebug(TAG, "bannerClick")
            viewModel.bannerClickEvent.postValue(view)
        }
    }

    companion object {
        private const val TAG = "VideoCallStaticViewModel"
    }
}
