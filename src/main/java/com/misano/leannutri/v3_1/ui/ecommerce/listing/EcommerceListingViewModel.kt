/*
 * Backs a paged product listing screen for one category, along with a recommendations strip and
 * the screen's translated labels and search hints. getProductListing asks
 * EcommerceProductListingRepository for page pageNumber. On success, onProductListingSuccess posts
 * that page, adds it to products and moves to the next page. The first successful page also starts
 * a recommendation request built from the ids of its leading products. Failures either switch the
 * visibility flags in UiState or post event strings. An HTTP 404 sets isProductListingEndReached,
 * and after that every later listing call returns at once. ClickHandler turns view clicks into
 * navigationEvents values, or into showDelayedLoading when the device is offline.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.listing

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ListingBannerData
import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.binding.AppLogger
import app.cart.CartRepositoryHelper
import app.translation.TranslationStore
import app.util.AppSpecificUtils
import com.google.gson.Gson
import livedata.SingleLiveEvent
import api.LeanNutriApi
import api.Result2
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.TitleData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductListingSectionData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceProductListingRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import provider.ComponentSource
import java.net.UnknownHostException
import retrofit2.HttpException

class EcommerceListingViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi
) :
        AndroidViewModel(application) {

  /**
   * These strings are the payloads posted on navigationEvents, dialogEvents and
   * bottomLoadingEvents, and observers compare against these constants.
   */
  companion object {
    private const val TAG = "EcommerceListingVM"
    const val NAVIGATE_TO_CART = "NAVIGATE_TO_CART"
    const val NAVIGATE_TO_ENTIRE_CARD_GO_TO_BAG = "NAVIGATE_TO_ENTIRE_CARD_GO_TO_BAG"
    const val NAVIGATE_TO_SEARCH_SCREEN = "NAVIGATE_TO_SEARCH_SCREEN"
    const val DISPLAY_BOTTOM_LOADING = "DISPLAY_BOTTOM_LOADING"
    const val HIDE_BOTTOM_LOADING = "HIDE_BOTTOM_LOADING"
    const val ERROR_DISPLAY_DIALOG_AND_EXIT = "ERROR_DISPLAY_DIALOG_AND_EXIT"
  }

  /**
   * Set only when a page request fails with HTTP 404. Nothing in this class sets it back to false,
   * so from then on getProductListing returns without doing anything.
   */
  private var isProductListingEndReached: Boolean = false

  val uiState = UiState()

  val clickHandler = ClickHandler(this)

  val navigationEvents = SingleLiveEvent<String>()
  /**
   * Each post carries only the page just fetched, not the running total kept in products.
   */
  var productListingEvents = SingleLiveEvent<ArrayList<ProductListingSectionData>>()

  val dialogEvents = SingleLiveEvent<String>()

  val bottomLoadingEvents = SingleLiveEvent<String>()

  var selectedCategoryId = -1

  /**
   * Page 1 controls the full-screen content, empty and loading flags, while later pages use the
   * bottom loader. The value only goes up after a non-empty success, so an empty page or a failed
   * request leaves it in place and the next call asks for the same page again.
   */
  private var pageNumber: Int = 1

  /**
   * Read once when the object is built, with an unchecked cast, and then passed unchanged to every
   * page request.
   */
  private var banners =
      userRepository.prefEcommerceListingBanners as ArrayList<ListingBannerData>
  val languageCode: String = userRepository.languageCode

  /**
   * Holds every fetched page in the order it arrived.
   */
  var products: ArrayList<ProductListingSectionData> =
      ArrayList()

  fun apiCallToFetchRecommendationItems(
      categoryId: Int,
      productIds: String
  ) {
    AppLogger.logDebug(
        TAG, "apiCallToFetchRecommendationItems:" +
        " categoryId: $categoryId, productIds: $productIds"
    )

    // When offline, no request is made and no event or flag reports this.
    if(isConnected()) {
      viewModelScope.launch {
        CartRepositoryHelper.placeOrder(
          userRepository = userRepository,
          apiService = apiService,
          screenName = "category_page",
          productIds = productIds,
          categoryId = categoryId
        ).collect {
          // The Success value is cast to the list type without a check, and an Error is only
          // logged.
          when(it){
            is Result2.Success -> onRecommendationItemsSuccess(it.value as ArrayList<ProductListingSectionData>)
            is Result2.Error -> onRecommendationItemsError(it.throwable)
          }
        }
      }
    }
  }

  var recommendationEvents = SingleLiveEvent<ArrayList<ProductListingSectionData>>()

  private fun onRecommendationItemsSuccess(value: ArrayList<ProductListingSectionData>) {
    AppLogger.logInfo(TAG, "onRecommendationItemsSuccess: $value")
    // An empty result posts nothing, so observers never receive an empty recommendation list.
    if (value.size > 0) {
      recommendationEvents.postValue(value)
    }
  }

  private fun onRecommendationItemsError(e: Throwable?) {
    AppLogger.logDebug(TAG, "onRecommendationItemsError")
    AppLogger.logThrowable(e)
  }

  fun isConnected(): Boolean {
    return NetworkUtils.isConnectingToInternet(getApplication<Application>())
  }

  var titleDataList: ArrayList<TitleData>? = ArrayList()

  /**
   * Saves the built-in JSON hint array to the repository, so the next initLabels reads it from
   * there. It then parses the array and shows the first entry's title in the current language.
   */
  fun getDefaultSearchbarHints() {
    val searchHints =
        "[{\"title_en\":\"Search Product...\",\"title_hi\":\"उत्पाद सर्च करें...\",\"title_mr\":\"उत्पादन शोधा...\"}," +
            "{\"title_en\":\"Search Brand...\",\"title_hi\":\"ब्रांड सर्च करें...\",\"title_mr\":\"ब्रँड शोधा...\"}," +
            "{\"title_en\":\"Search Insecticides...\",\"title_hi\":\"कीटनाशक सर्च करें...\"," +
            "\"title_mr\":\"कीटकनाशक शोधा...\"},{\"title_en\":\"Search Superkiller...\"," +
            "\"title_hi\":\"सुपरकिलर सर्च करें...\",\"title_mr\":\"सुपरकिलर शोधा...\"}," +
            "{\"title_en\":\"Search Coragen...\",\"title_hi\":\"कोरेजेन सर्च करें...\"," +
            "\"title_mr\":\"कोरेजेन शोधा...\"}]"

    userRepository.setSearchHintsCategory(searchHints)

    titleDataList = Gson().fromJson(searchHints, object : TypeToken<ArrayList<TitleData>>() { }.type)

    // Guards the index below, so an unparseable or empty array leaves hintText as it was.
    if (titleDataList == null || titleDataList!!.isEmpty()) return

    uiState.hintText.set(titleDataList!![0].title(userRepository.languageCode))
  }

  val noInternetConnectionHint: String
    get() = uiState.searchText.get()!!

  fun getProductListing(categoryId: Int) {
    LogUtil.logDebugSafely(TAG, "getProductListing() called with: categoryId = $categoryId")
    LogUtil.logDebugSafely(TAG, "getProductListing() called with: isProductListingEndReached = $isProductListingEndReached")

    if (isProductListingEndReached) return

    if(isConnected()) {
      uiState.emptyVisible.set(false)
      uiState.loadingVisible.set(false)

      // Example: on page 1 the content area is shown, while on page 3 DISPLAY_BOTTOM_LOADING is
      // posted instead.
      if (pageNumber == 1)
        uiState.contentVisible.set(true)
      else {
        bottomLoadingEvents.postValue(DISPLAY_BOTTOM_LOADING)
      }
      viewModelScope.launch {
        EcommerceProductListingRepository.fetchMoreProductListings(pageNumber, categoryId, languageCode,
            userRepository, apiService, banners).collect {
          when(it){
            is Result2.Success -> onProductListingSuccess(it.value, categoryId)
            is Result2.Error -> onProductListingError(it.throwable)
          }
        }
      }

    } else {
      // Offline on page 1 shows the empty state. Offline on a later page hides the content, raises
      // loadingVisible and takes the bottom loader away.
      if (pageNumber == 1) {
        uiState.loadingVisible.set(false)
        uiState.contentVisible.set(false)
        uiState.emptyVisible.set(true)
      } else {
        uiState.loadingVisible.set(true)
        uiState.contentVisible.set(false)
        uiState.emptyVisible.set(false)
        bottomLoadingEvents.postValue(HIDE_BOTTOM_LOADING)
      }
    }

  }

  fun initLabels() {
    // The repository mapping is used when it is not blank. Otherwise the text comes from UtilsV3
    // with three inline JSON fallbacks.
    if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_RECOMMEND_CATEGORY_PAGE")))
      uiState.retryText = userRepository.getLanguageMappingData("TITLE_RECOMMEND_CATEGORY_PAGE")
    else
      uiState.retryText = UtilsV3.getScreenTranslationsWithFallback("TITLE_RECOMMEND_CATEGORY_PAGE",
          userRepository,
          "{\"TITLE_RECOMMEND_CATEGORY_PAGE\": \"Products Recommended for you\"}",
          "{\"TITLE_RECOMMEND_CATEGORY_PAGE\": \"आपके लिए रेकमेंडेड उत्पाद\"}",
          "{\"TITLE_RECOMMEND_CATEGORY_PAGE\": \"तुमच्यासाठी रेकमेंडेड उत्पादने\"}")

    uiState.goToBagText.set(userRepository.getLanguageMappingData("BTN_GO_TO_BAG"))
    uiState.noOfItemLabel.set(userRepository.getLanguageMappingData("LABEL_NO_OF_ITEM"))
    uiState.noOfItemsLabel.set(userRepository.getLanguageMappingData("LABEL_NO_OF_ITEMS"))
    uiState.searchLabel = userRepository.getLanguageMappingData("LABEL_SEARCH")
    uiState.searchText.set(TranslationStore.getInstance(dataManager).translate("NO_INTERNET_CONNECTION_HINT"))
    uiState.subtitle = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
    uiState.callExecutiveDesc = TranslationStore.getInstance(dataManager).translate("RETRY")
    uiState.title = userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
    val user = dataManager.user
    // The cart is shown only when a user exists and AppSpecificUtils counts that user as paid.
    uiState.cartVisible.set(user != null && AppSpecificUtils.isPaidUser(user))

    uiState.languageCodeValue = userRepository.getLanguageMappingData("DESC_CONNECT_WITH_EXECUTIVE_TO_PLACE_ORDER")
    uiState.searchHint = userRepository.getLanguageMappingData("LABEL_CALL_EXECUTIVE")

    // Uses the stored hints when they parse to a non-empty list. A missing, null or empty list
    // falls back to getDefaultSearchbarHints, which also saves the defaults.
    if (userRepository.getSearchHintsCategory() != null) {
      titleDataList =
          Gson().fromJson(userRepository.getSearchHintsCategory(), object : TypeToken<ArrayList<TitleData>>() {}.type)
      if (titleDataList == null || titleDataList!!.isEmpty()) {
        getDefaultSearchbarHints()
      } else {
        uiState.hintText.set(titleDataList!![0].title(userRepository.getLanguageCode()))
      }
    } else {
      getDefaultSearchbarHints()
    }
  }

  /**
   * The parameter shadows the field of the same name, so this.products is needed to reach the
   * accumulated list.
   */
  private fun onProductListingSuccess(products: ArrayList<ProductListingSectionData>, categoryId: Int) {
    if (pageNumber == 1) {
      uiState.contentVisible.set(false)
    } else {
      bottomLoadingEvents.postValue(HIDE_BOTTOM_LOADING)
    }

    productListingEvents.postValue(products)
    this.products.addAll(products)
    val productIds = StringBuilder()
    if (pageNumber == 1) {
      if (products.isNotEmpty()) {
        // Example: with 10 sections, only the first 6 are checked, and only ProductItem sections
        // add an id. Ids 12 and 34 become "12,34," and the regex strips the trailing comma to give
        // "12,34". If no section qualifies, an empty string is sent.
        val maxItems = if (products.size > 6) 6 else products.size
        products.subList(0, maxItems).forEach {
          if (it.any is ProductItem)
            productIds.append((it.any as ProductItem).id).append(",")
        }
      }
      // Recommendations are requested only for the first page, even when that page is empty.
      apiCallToFetchRecommendationItems(categoryId, productIds.toString().replace(",$".toRegex(), ""))
    }
    if (products.isNotEmpty())
      ++pageNumber
  }

  private fun onProductListingError(throwable: Throwable?) {
    LogUtil.logThrowable(throwable)
    // A DNS failure is handled like being offline, and the early return skips the dialog and the
    // 404 check.
    if (throwable != null && throwable is UnknownHostException) {
      if (pageNumber == 1) {
        uiState.loadingVisible.set(false)
        uiState.contentVisible.set(false)
        uiState.emptyVisible.set(true)
      } else {
        uiState.loadingVisible.set(true)
        uiState.contentVisible.set(false)
        uiState.emptyVisible.set(false)
        bottomLoadingEvents.postValue(HIDE_BOTTOM_LOADING)
      }
      return
    }
    // Any other failure on page 1 posts the dialog-and-exit event, while on later pages it only
    // hides the bottom loader.
    if (pageNumber == 1) {
      dialogEvents.postValue(ERROR_DISPLAY_DIALOG_AND_EXIT)
    } else {
      bottomLoadingEvents.postValue(HIDE_BOTTOM_LOADING)
    }
    if (throwable != null) {
      if (throwable is UnknownHostException) {
        uiState.loadingVisible.set(true)
      } else if (throwable is HttpException) {
        val httpException = throwable
        // A 404 on any page marks the listing as finished, so no further pages are requested.
        if (httpException.code() == 404) {
          isProductListingEndReached = true
        }
      }
    }
  }

  /**
   * Clears loadingVisible, then sets it again 500 ms later. Because the delay runs in
   * viewModelScope, it is cancelled if the ViewModel is cleared first.
   */
  fun showDelayedLoading() {
    uiState.loadingVisible.set(false)
    viewModelScope.launch {
      delay(500)
      uiState.loadingVisible.set(true)
    }
  }

  /**
   * Holds the values bound by the screen. The Observable fields notify bound views when they
   * change, while the plain String fields do not, so they need to be set before binding reads
   * them.
   */
  class UiState {
    var searchHintText = ObservableField("")
    var goToBagText = ObservableField("")
    var searchLabel: String = ""
    var loadingVisible = ObservableBoolean(false)
    var contentVisible = ObservableBoolean(true)
    var emptyVisible = ObservableBoolean(false)
    var title = ""
    var subtitle = ""
    var cartVisible = ObservableField(false)
    var cartCount = ObservableField(0)
    var callExecutiveDesc = ""
    var retryText = ""
    var languageCodeValue = ""
    var searchHint = ""
    var searchText = ObservableField("")
    var noOfItemLabel = ObservableField("")
    var noOfItemsLabel = ObservableField("")

    val hintText = ObservableField("")
    val categoryName = ObservableField("")
    val showNoInternetBar = ObservableBoolean(false)
  }

  /**
   * The cart actions check connectivity first and fall back to showDelayedLoading when offline.
   * The search action navigates without any check.
   */
  class ClickHandler(private val viewModel: EcommerceListingViewModel) {
    fun onCartClicked(view: View) {
      LogUtil.logDebugMessage(TAG, "onCartClicked")
      if(viewModel.isConnected())
        viewModel.navigationEvents.postValue(NAVIGATE_TO_CART)
      else
        viewModel.showDelayedLoading()
    }

    fun onGoToBag(view: View) {
      LogUtil.logDebugMessage(TAG, "onGoToBag")
      if(viewModel.isConnected())
        // Posts the same NAVIGATE_TO_CART value as onCartClicked, so observers cannot tell the two
        // buttons apart.
        viewModel.navigationEvents.postValue(NAVIGATE_TO_CART)
      else
        viewModel.showDelayedLoading()
    }

    fun onSearchIconClicked(view: View) {
      LogUtil.logDebugMessage(TAG, "onSearchIconClicked")
      viewModel.navigationEvents.postValue(NAVIGATE_TO_SEARCH_SCREEN)
    }

    fun onEntireCardGoToBag(view: View) {
      LogUtil.logDebugMessage(TAG, "onEntireCardGoToBag")
      if(viewModel.isConnected())
        // Posts its own event, so observers can handle a tap on the whole card differently from
        // the bag button.
        viewModel.navigationEvents.postValue(NAVIGATE_TO_ENTIRE_CARD_GO_TO_BAG)
      else
        viewModel.showDelayedLoading()
    }
  }

}
