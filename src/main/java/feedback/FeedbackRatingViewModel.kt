/*
 * Drives a feedback rating screen: it loads rating questions, posts the user's answers, fetches
 * suggested products and adds a chosen one to the cart. Each network method first checks
 * connectivity, emits a show-progress event, launches a coroutine in viewModelScope and collects a
 * Result2 flow, sending Success and Error to separate handlers. Handlers emit a hide-progress
 * event where the method showed one, then update screenState or a SingleLiveEvent, and turn
 * failures into navigationEvents strings. ClickHandler only emits navigation strings; the observer
 * of navigationEvents performs the actual navigation. loadScreenTranslations fills the text labels
 * and must run before they are shown.
 */
package feedback

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.Result2
import api.LeanNutriApi
import app.cart.CartRepositoryHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.api_requests.nps.NpsPostBodyItem
import com.misano.leannutri.v3_1.infra.api.api_requests.nps.NpsPostRequest
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.nps_model.NPSModelResponse
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.NameFlag
import livedata.EventList
import livedata.SingleLiveEvent
import app.binding.AppLogger
import nps.NpsRatingHelper
import java.net.UnknownHostException
import kotlinx.coroutines.launch

/**
 * The repository, API service and data manager are shared by every call. Coroutines run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared, and their collectors run on
 * the main thread, where setting .value directly is allowed.
 */
class FeedbackRatingViewModel(
    application: Application,
    val userRepository: UserRepository,
    val apiService: LeanNutriApi,
    val dataManager: DataManager
) : AndroidViewModel(application) {
    // Screen UI state
    class UiState {
        /**
         * These ObservableFields are for data binding, so a set() refreshes any bound view at
         * once.
         */
        val loadingVisible = ObservableField(false)
        val submitEnabled = ObservableField(false)
        val headerText = ObservableField("")
        val subtitleText = ObservableField("")
        val feedbackPrompt = ObservableField("")

        // Screen UI text labels
        val titleText = ObservableField("")
        val shareTitleText = ObservableField("")
        val submitButtonText = ObservableField("")
        val thankYouText = ObservableField("")
        val yourFeedbackLabel = ObservableField("")
        val typeHereHint = ObservableField("")
        val shareText = ObservableField("")

        // suggested items loading and visibility
        val submitting = ObservableField(false)
        val submitVisible = ObservableField(false)

        /**
         * A plain String, not an ObservableField, so bound views do not refresh when it changes.
         * Read it only after loadScreenTranslations has run, or it is still empty.
         */
        var translatedSubmitTitle: String = ""
    }

    // Exposed state
    val screenState = UiState()

    // Click handler
    val clickHandler = ClickHandler(this)

    // Events
    val navigationEvents = SingleLiveEvent<String>()

    /**
     * Declared but not read or written anywhere in this class.
     */
    private val pendingEvents = EventList<Unit>()

    /**
     * Carries SHOW_PROGRESS or HIDE_PROGRESS with a flag. Show passes true from the cart call and
     * false from the NPS calls, while every hide passes true.
     */
    val progressEvents = SingleLiveEvent<NameFlag>()

    // Nps data
    var npsRatingData = SingleLiveEvent<NPSModelResponse>()
        /**
         * Only this class sets it, and only with a non-null response from the rating fetch.
         */
        private set


    // suggested items

    var suggestedItems = SingleLiveEvent<ArrayList<ProductItem>>()
        /**
         * Only this class sets it, and only with a non-empty list.
         */
        private set

    // added items after clicking add to cart
    private var addedCartItems = SingleLiveEvent<ProdRecommendationAddedToCart>()


    /**
     * Holds the ViewModel so layout click bindings can emit events. Each handler sets
     * navigationEvents.value, which must run on the main thread, as click callbacks do.
     */
    class ClickHandler(private val viewModel: FeedbackRatingViewModel) {
        fun onCloseClick(view: View) {
            AppLogger.logError(TAG, "onActivityIsClosed: ")
            viewModel.navigationEvents.value = EVENT_CLOSE_BUTTON_CLICKED
        }

        fun onBackClick(view: View) {
            AppLogger.logError(TAG, "onBackBtnClick: ")
            viewModel.navigationEvents.value = EVENT_NAVIGATE_BACK
        }

        fun onShareClick(view: View) {
            AppLogger.logError(TAG, "onBackBtnClick: ")
            viewModel.navigationEvents.value = EVENT_NPS_SHARE
        }

        fun onSubmitClick(view: View) {
            AppLogger.logError(TAG, "onSubmitClick: ")
            viewModel.navigationEvents.value = EVENT_SUBMIT_BUTTON_CLICK
        }
    }

    // ADDING THE PRODUCTS IN CART FROM NPS SCREEN
    fun apiCallToAddItemToCart(
        itemId: String,
        variantId: Int,
        addingToCartRef: ProdRecommendationAddedToCart

    ) {
        // The flow's Success value is passed on as CartPageData, and the caller's
        // ProdRecommendationAddedToCart object is changed in place when the add succeeds.
        AppLogger.logDebug(TAG, "apiCallToAddItemToCart: $itemId")
        // checkInternetConnection already emits the no-internet event when offline, and the else
        // branch below sets the same value again.
        if (checkInternetConnection()) {

            // progress true
            progressEvents.value = NameFlag(EVENT_SHOW_PROGRESS, true)

            viewModelScope.launch {
                CartRepositoryHelper.updateCartItemVariant(
                    apiService,
                    itemId,
                    variantId,
                    userRepository
                ).collect { apiResult ->
                    when (apiResult) {
                        is Result2.Success -> onAddItemToCartSuccess(
                            apiResult.value,
                            addingToCartRef
                        )
                        is Result2.Error -> {
                            // A Result2.Error that carries a null throwable hides progress but
                            // leads to no navigation event.
                            onAddItemToCartError(apiResult.throwable)
                        }
                    }

                }
            }
        } else {
            navigationEvents.value = EVENT_API_ERROR_NO_INTERNET
        }
    }


    // error observable ,  from apiCallToAddItemToCart
    private fun onAddItemToCartError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onAddItemToCartError")
        // progress false
        progressEvents.value = NameFlag(EVENT_HIDE_PROGRESS, true)

        AppLogger.logThrowable(throwable)

        // With null, only progress is hidden and the throwable is logged. Any non-null error picks
        // one of two events: UnknownHostException gives the no-internet event, and any other type
        // gives the app-failure event.
        if (throwable == null) return
        when (throwable) {
            is UnknownHostException -> {
                navigationEvents.value = EVENT_API_ERROR_NO_INTERNET
            }
            else -> {
                navigationEvents.value = EVENT_API_ERROR_APP_FAILURE
            }
        }
    }


    // success observable , from apiCallToAddItemToCart
    private fun onAddItemToCartSuccess(
        baseResponse: CartPageData,
        recommendedProdObj: ProdRecommendationAddedToCart
    ) {
        AppLogger.logInfo(TAG, "onAddItemToCartSuccess: $baseResponse")
        // progress false
        progressEvents.value = NameFlag(EVENT_HIDE_PROGRESS, true)
        // This sets a flag on the product item the caller passed in, so a screen that holds the
        // same object sees it as added without being sent a new list.
        recommendedProdObj.productItem.isItemAddedToCart = true
        // postValue is safe from any thread, but it delivers later than a direct set.
        addedCartItems.postValue(recommendedProdObj)
    }

    // API call to fetch products
    fun apiCallToFetchSuggestedItems() {

        if (checkInternetConnection()) {

            AppLogger.logDebug(TAG, "apiCallToFetchSuggestedItems:")

            // submitting marks the suggestions request as in flight. Every outcome sets it back to
            // false: empty list, success, error, and offline.
            screenState.submitting.set(true)




            viewModelScope.launch {
                // The "nps_submit" argument and two nulls go to CartRepositoryHelper.placeOrder.
                // Its Success value is cast to ArrayList<ProductItem> without a type check.
                CartRepositoryHelper.placeOrder(userRepository, apiService, "nps_submit", null, null )
                    .collect { apiResult ->
                        when (apiResult) {
                            is Result2.Success -> @Suppress("UNCHECKED_CAST") onSuggestedItemsSuccess(apiResult.value as ArrayList<ProductItem>)
                            is Result2.Error -> {
                                onSuggestedItemsError(apiResult.throwable)
                            }
                        }

                    }
            }
        } else {
            // Offline, the no-internet event has already been emitted, and the suggestions area is
            // also hidden.
            screenState.submitting.set(false)
            screenState.submitVisible.set(false)
        }
    }

    // success observable for suggested items
    private fun onSuggestedItemsSuccess(baseResponse: ArrayList<ProductItem>) {
        AppLogger.logInfo(TAG, "onSuggestedItemsSuccess: $baseResponse")
        screenState.submitting.set(false)
        // For example, 3 items make submitVisible true and post the list, while 0 items hide it
        // and post nothing, so observers never receive an empty list.
        if (baseResponse.size > 0) {
            screenState.submitVisible.set(true)
            suggestedItems.postValue(baseResponse)
        } else {
            screenState.submitVisible.set(false)
        }
    }

    // error observable for suggested items
    private fun onSuggestedItemsError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onSuggestedItemsError")
        AppLogger.logThrowable(throwable)
        // submitVisible is left unchanged on error, so it keeps whatever value it had before.
        screenState.submitting.set(false)
    }


    // API call to fetch nps rating data
    fun apiCallToGetNpsRatingData(itemId: String) {

        // checkInternetConnection has already emitted the no-internet event, so the method returns
        // with no further work and shows no progress.
        if (!checkInternetConnection()) {  //if no internet available on device
            return
        }

        // progress true
        progressEvents.value = NameFlag(EVENT_SHOW_PROGRESS, false)

        viewModelScope.launch {
            // The user's language code is passed so the rating data comes back in the current
            // language.
            NpsRatingHelper.getNpsRating(apiService, itemId, userRepository.languageCode)
                .collect { apiResult ->
                    when (apiResult) {
                        is Result2.Success -> onGetNpsRatingDataSuccess(apiResult.value)
                        is Result2.Error -> {
                            onGetNpsRatingDataError(apiResult.throwable)
                        }
                    }

                }
        }
    }

    //success observable for getting nps rating data
    fun onGetNpsRatingDataSuccess(
        value: NPSModelResponse?
    ) {
        AppLogger.logInfo(TAG, "onGetNpsRatingDataSuccess(): $value")
        progressEvents.value = NameFlag(EVENT_HIDE_PROGRESS, true)

        // A null response still hides progress but leaves the last value in npsRatingData
        // untouched.
        if (value != null) {
            npsRatingData.value = value
        }


    }

    //error observable for getting nps rating data
    fun onGetNpsRatingDataError(throwable: Throwable?) {
        progressEvents.value = NameFlag(EVENT_HIDE_PROGRESS, true)
        AppLogger.logInfo(TAG, "onGetNpsRatingDataError()")
        LogUtil.logThrowable(throwable)

        // Both the rating fetch and the rating post report their errors here. It uses postValue,
        // unlike the cart error handler, which sets .value.
        if (throwable == null) return

        when (throwable) {
            is UnknownHostException -> {
                navigationEvents.postValue(EVENT_API_ERROR_NO_INTERNET)
            }
            else -> {
                navigationEvents.postValue(EVENT_API_ERROR_APP_FAILURE)
            }
        }
    }

    // API call to post nps rating

    fun apiCallToPostNpsRatingFeedback(
        npsPostBodyItemList: MutableList<NpsPostBodyItem>,
        commentSectionPostBody: NpsPostBodyItem
    ) {
        AppLogger.logDebug(TAG, "apiCallToPostNpsRatingFeedback")
        // adding user id and add comment section body to post request
        if (dataManager.user?.id != null) {

            // This fills the user id into each caller-supplied item, changing the caller's objects
            // in place.
            npsPostBodyItemList.forEach { npsPostBodyItem ->
                npsPostBodyItem.user = dataManager.user?.id
            }

            commentSectionPostBody.apply {
                this.user = dataManager.user?.id
            }

            // This appends to the caller's list, so 3 rating items go out as 4. Calling again with
            // the same list appends the comment item a second time.
            npsPostBodyItemList.add(commentSectionPostBody)

            // progress true
            progressEvents.value = NameFlag(EVENT_SHOW_PROGRESS, false)

            viewModelScope.launch {

                // There is no connectivity check here. An offline failure arrives as an error and
                // goes through onGetNpsRatingDataError.
                NpsRatingHelper.postNpsRating(
                    apiService,
                    NpsPostRequest.from(npsPostBodyItemList)
                )
                    .collect { apiResult ->
                        when (apiResult) {
                            is Result2.Success -> onPostNpsRatingDataSuccess(apiResult.value)
                            is Result2.Error -> {
                                onGetNpsRatingDataError(apiResult.throwable)
                            }
                        }

                    }
            }
        }
    }


    //success observable for posting the nps rating data
    fun onPostNpsRatingDataSuccess(value: Any?) {
        AppLogger.logInfo(TAG, "onPostNpsRatingDataSuccess(): $value")
        progressEvents.value = NameFlag(EVENT_HIDE_PROGRESS, true)
        // A successful post always emits the thank-you navigation event, whatever the response
        // body holds.
        navigationEvents.value = EVENT_SCREEN_NAVIGATE_THANKUOU
    }


    // posts the no-internet event when the device is offline
    fun checkInternetConnection(): Boolean {
        // The Application context comes from AndroidViewModel, so the check does not keep a
        // reference to an Activity.
        val isConnected =
            NetworkUtils.isConnectingToInternet(
                getApplication()
            )
        if (!isConnected) {
            // Emitting here means any caller that gets false has already told observers the device
            // is offline.
            navigationEvents.value = EVENT_API_ERROR_NO_INTERNET
            return false
        }
        return true
    }

    fun loadScreenTranslations() {
        screenState.titleText.set(userRepository.getLanguageMappingData(TRANSLATION_FEEDBACK_TITLE))
        screenState.shareTitleText.set(userRepository.getLanguageMappingData(TRANSLATION_SHARE_TITLE))
        screenState.submitButtonText.set(userRepository.getLanguageMappingData(TRANSLATION_SUBMIT_BUTTON))
        screenState.thankYouText.set(userRepository.getLanguageMappingData(TRANSLATION_THANK_YOU_MESSAGE))
        screenState.yourFeedbackLabel.set(userRepository.getLanguageMappingData(TRANSLATION_YOUR_FEEDBACK_LABEL))
        screenState.typeHereHint.set(userRepository.getLanguageMappingData(TRANSLATION_TYPE_HERE_HINT))
        screenState.shareText.set(userRepository.getLanguageMappingData(TRANSLATION_SHARE_TEXT))

        // The mapping is looked up twice when it is non-blank. Otherwise UtilsV3 resolves the key
        // from three JSON fallback strings, the first of which is English.
        screenState.translatedSubmitTitle = if (StringUtils.isNotBlank(userRepository.getLanguageMappingData(TRANSLATION_NAME_TITLE_RECOMMEND_NPS_SUBMIT))) {
            userRepository.getLanguageMappingData(TRANSLATION_NAME_TITLE_RECOMMEND_NPS_SUBMIT)
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                TRANSLATION_NAME_TITLE_RECOMMEND_NPS_SUBMIT,
                userRepository,
                "{\"TITLE_RECOMMEND_NPS_SUBMIT\": \"Products Recommended for you\"}",
                "{\"TITLE_RECOMMEND_NPS_SUBMIT\": \"\u0906\u092a\u0915\u0947 \u0932\u093f\u090f \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\"}",
                "{\"TITLE_RECOMMEND_NPS_SUBMIT\": \"\u0924\u0941\u092e\u091a\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0930\u0947\u0915\u092e\u0947\u0902\u0921\u0947\u0921 \u0909\u0924\u094d\u092a\u093e\u0926\u0928\u0947\"}"
            )
        }
    }

    /**
     * The event names are private, so code outside this class that observes navigationEvents or
     * progressEvents must compare against these literal strings.
     */
    companion object {
        private const val TAG = "FeedbackRatingViewModel"
        private const val EVENT_SCREEN_NAVIGATE_THANKUOU = "SCREEN_NAVIGATE_THANKUOU"
        private const val EVENT_CLOSE_BUTTON_CLICKED = "CLOSE_BUTTON_CLICKED"
        private const val EVENT_NPS_SHARE = "NPS_SHARE_BUTTON"
        private const val EVENT_SUBMIT_BUTTON_CLICK = "SUBMIT_BUTTON_CLICK"
        private const val EVENT_SHOW_PROGRESS = "SHOW_PROGRESS"
        private const val EVENT_HIDE_PROGRESS = "HIDE_PROGRESS"
        private const val EVENT_API_ERROR_NO_INTERNET = "API_ERROR_NO_INTERNET"
        private const val EVENT_API_ERROR_APP_FAILURE = "API_ERROR_APP_FAILURE"
        private const val EVENT_NAVIGATE_BACK = "NAVIGATE_BACK"


        /**
         * These are the keys for userRepository.getLanguageMappingData, and each one is read once
         * in loadScreenTranslations.
         */
        private const val TRANSLATION_FEEDBACK_TITLE = "LABEL_NPS_TITLE"
        private const val TRANSLATION_SHARE_TITLE = "LABEL_NPS_SUBMIT"
        private const val TRANSLATION_SUBMIT_BUTTON = "LABEL_NPS_TYPE_HERE"
        private const val TRANSLATION_THANK_YOU_MESSAGE = "LABEL_NPS_THANK_YOU"
        private const val TRANSLATION_YOUR_FEEDBACK_LABEL = "LABEL_NPS_YOUR_FEEDBACK"
        private const val TRANSLATION_TYPE_HERE_HINT = "LABEL_NPS_SHARE_THIS_TIT"
        private const val TRANSLATION_SHARE_TEXT = "LABEL_NPS_SHARE"


        // nps translation
        private const val TRANSLATION_NAME_TITLE_RECOMMEND_NPS_SUBMIT =
            "TITLE_RECOMMEND_NPS_SUBMIT"


    }


}
