/*
 * Drives a product search screen. Text edits pass from SearchEventHandler into onQueryChanged,
 * which filters stored suggestions locally and, for queries of at least three characters,
 * schedules a debounced, paged fetch from EcommerceSearchRepository. The outcome reaches
 * onProductListSuccess or onProductListError. These set the ObservableBoolean flags in
 * SearchUiState for data binding and post lists or action strings to SingleLiveEvent fields that
 * the screen observes. A first page with results also requests recommendations seeded with its
 * leading product IDs, and prepends related-query tiles built from JSON that initLabels parses, so
 * initLabels has to run before searching for those tiles to appear.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.search

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.binding.AppLogger
import app.translation.TranslationStore
import api.LeanNutriApi
import app.cart.CartRepositoryHelper
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueriesEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.NoSearchResultSectionData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductSearchListEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.infra.repo.ecommerce.EcommerceSearchRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import livedata.SingleLiveEvent
import provider.ComponentSource
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.gson.Gson
import api.Result2

/**
 * Holds all search state for one screen: the query, page counter, end-of-listing flag, pending
 * search job and recommendation caches. Network work runs in viewModelScope, so pending searches
 * and recommendation collections stop when the view model is cleared.
 */
class EcommerceSearchViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi,
) : AndroidViewModel(application) {

    // --- Nested Classes ---

    /** UI-bindable state of the search screen. */
    class SearchUiState {
        val isErrorVisible = ObservableBoolean(false)
        val isSearchEnabled = ObservableBoolean(true)
        val isQuerySetByCode = ObservableBoolean(false)
        val searchQuery = ObservableField("")
        val isNoResultsVisible = ObservableBoolean(false)
        val isRecommendationsVisible = ObservableBoolean(true)
        /**
         * Raised by fetchSearchResults for page 1. It is lowered on a successful page, on offline
         * or unknown-host errors, and when the query becomes empty.
         */
        val isLoadingFirstPage = ObservableBoolean(false)
        val isProductsVisible = ObservableBoolean(false)
        /**
         * Set from whether stored suggestions are empty (loadProductLists, prepareSuggestionList),
         * and cleared once search results or a search error arrive.
         */
        val isResultsAvailable = ObservableBoolean(false)
        /**
         * Set true by onProductListSuccess whenever it posts a non-empty list, and false on an
         * empty first page. While it is true, onQueryChanged stops rebuilding suggestions for
         * non-empty queries.
         */
        val isNoResultsShown = ObservableBoolean(false)
        val isVoiceNudgeVisible = ObservableBoolean(false)
        val isRecordAudioPermissionShown = ObservableBoolean(false)
        val isInternetConnected = ObservableBoolean(true)
        val isVoiceSearchSupported = ObservableBoolean(false)
        val searchLabel = ObservableField("")
        val initialStateDescription = ObservableField("")
        val noInternetHint = ObservableField("")
        var withResultsRecommendationTitle = ""
        var noResultsRecommendationTitle = ""
        var executiveCallMessage = ""
        var callExecutiveLabel = ""
        var recentlyViewedTitle = ""
        var permissionMessage = ""
        var searchByVoiceLabel = ""
    }

    /**
     * Binding handler for [EcommerceSearchViewModel]. 
     */
    class SearchEventHandler(private val viewModel: EcommerceSearchViewModel) {

        fun onClearSearchClicked(view: View) {
            LogUtil.logDebugSafely(TAG, "onClearSearchClicked() called with: view = $view")
            // Only the bound field is reset here. The view model's searchQuery changes only if the
            // edit comes back through onSearchTextChanged.
            viewModel.actionTrigger.value = ACTION_CLEAR_SEARCH
            viewModel.uiState.searchQuery.set("")
        }

        fun onMicrophoneClicked(view: View) {
            LogUtil.logDebugSafely(TAG, "onMicrophoneClicked() called with: view = $view")
            viewModel.actionTrigger.value = ACTION_SPEECH_TO_TEXT
        }

        fun onSearchByVoiceNudgeClicked(view: View) {
            LogUtil.logDebugSafely(TAG, "onSearchByVoiceNudgeClicked() called with: view = $view")
            viewModel.uiState.isVoiceNudgeVisible.set(false)
            viewModel.actionTrigger.value = ACTION_SPEECH_TO_TEXT
        }

        /**
         * Forwards the edited text to [onQueryChanged].
         */
        fun onSearchTextChanged(editable: Editable?) {
            LogUtil.logDebugSafely(TAG, "afterTextChanged() called with: editable = $editable")
            // A null Editable becomes the text "null" through Kotlin's nullable toString, and then
            // goes through the same duplicate and length checks as typed text.
            viewModel.onQueryChanged(editable.toString())
        }
    }

    // --- Properties ---

    val uiState = SearchUiState()
    /**
     * Built with this instance, so the binding handler and the view model share one uiState and
     * one set of events.
     */
    val eventHandler = SearchEventHandler(this)

    /**
     * Carries ACTION_CLEAR_SEARCH or ACTION_SPEECH_TO_TEXT from the binding handler to the screen.
     */
    val actionTrigger = SingleLiveEvent<String>()
    /**
     * Posted on every distinct query change: true when the query became empty, false otherwise.
     */
    val searchSuggestions = SingleLiveEvent<Boolean>()
    val productResults = SingleLiveEvent<ArrayList<Any>>()
    val noResultsTrigger = SingleLiveEvent<Boolean>()
    val listRefreshTrigger = SingleLiveEvent<Boolean>()
    val exitDialogTrigger = SingleLiveEvent<String>()
    val bottomLoadingTrigger = SingleLiveEvent<String>()

    /**
     * Built from stored suggestions by loadProductLists and read through getNoSearchResultList.
     */
    var productList: ArrayList<Any> = arrayListOf()
    /**
     * Listing shown before a search. It is replaced by loadProductLists, and by
     * prepareSuggestionList when the query is empty or suggestions match, each time followed by
     * listRefreshTrigger.
     */
    var listingProducts: ArrayList<Any> = arrayListOf()
    val noResultsRecommendationItems = SingleLiveEvent<ArrayList<Any>>()
    /**
     * Cache for the no-results key. Once it is filled, fetchRecommendationItems answers that key
     * from it without a network call.
     */
    var noResultsRecommendationCache: ArrayList<Any> = arrayListOf()
    val emptySearchRecommendations = SingleLiveEvent<ArrayList<Any>>()
    /**
     * Cache for the empty-search key, used the same way as noResultsRecommendationCache.
     */
    var emptySearchItems: ArrayList<Any> = arrayListOf()
    val noSearchResultData = SingleLiveEvent<NoSearchResultData?>()

    /**
     * Last query seen by onQueryChanged, used to drop repeated text events carrying the same
     * string.
     */
    var searchQuery: String = ""
    /**
     * Assigned only when a page arrives successfully, so it names the last page shown, not the one
     * being loaded.
     */
    var currentPage: Int = 1
    /**
     * Set by a 404 on any page and cleared on each new query of at least three characters. While
     * it is set, fetchSearchResults returns at once.
     */
    var isProductListingEndReached: Boolean = false
    /**
     * Pending debounced search. It is cancelled and replaced on each qualifying query change.
     */
    private var searchJob: Job? = null

    private var searchTermsRelatedQueries: SearchTermsRelatedQueriesEntity? = null
    /**
     * Set to SOURCE_TYPED on ordinary edits. A code-driven change leaves it as it was, so any
     * other source has to be assigned from outside.
     */
    var searchSource: String = ""

    /**
     * Before initLabels runs, this returns the empty string the field starts with.
     */
    val noInternetConnectionHint: String
        get() = uiState.noInternetHint.get()!!

    // --- Methods ---

    // The no-result, empty-search and search-term sections, as the screen's adapters take them.
    fun getNoSearchResultList(): ArrayList<NoSearchResultData> = ArrayList(productList.filterIsInstance<NoSearchResultData>())

    fun getInitialResultList(): ArrayList<NoSearchResultData> = ArrayList(listingProducts.filterIsInstance<NoSearchResultData>())

    fun getSearchTermSections(query: String): ArrayList<NoSearchResultData> =
        ArrayList(buildSearchTiles(query).filterIsInstance<NoSearchResultData>())

    // The cached no-results recommendations, which the screen shows as its recently viewed section.
    fun getRecentlyViewedList(): ArrayList<ProductItem> = ArrayList(noResultsRecommendationCache.filterIsInstance<ProductItem>())

    /**
     * Rebuilds productList and listingProducts from stored suggestions, using the view model's own
     * repository.
     */
    fun loadInitialSearchData() {
        loadProductLists(userRepository)
    }

    /**
     * Applies the processed query filtering and network entry logic for search.
     */
    private fun onQueryChanged(query: String) {
        LogUtil.logDebugSafely(TAG, "afterTextChanged() called with: query = $query")
        // Returning on an unchanged query keeps duplicate text events from cancelling and
        // restarting the pending search.
        if (searchQuery == query) return

        searchQuery = query
        val isQueryEmpty = query.isEmpty()

        searchSuggestions.value = isQueryEmpty
        if (isQueryEmpty) {
            uiState.isNoResultsVisible.set(false)
            uiState.isLoadingFirstPage.set(false)
        }

        // Suggestions are filtered only before a result list has been posted, or when the query
        // was emptied. After results appear, further typing refines the search without touching
        // the listing.
        if (!uiState.isNoResultsShown.get() || isQueryEmpty) {
            if (!uiState.isQuerySetByCode.get()) {
                prepareSuggestionList(query)
            }
        }

        // isQuerySetByCode is a one-shot flag. The next query change clears it, keeps the current
        // searchSource and skips the suggestion rebuild above. Any other change marks the source
        // as typed.
        if (uiState.isQuerySetByCode.get()) {
            uiState.isQuerySetByCode.set(false)
        } else {
            searchSource = SOURCE_TYPED
        }

        // Example: "eg" only updates suggestions, while "egg" clears the end-of-listing flag and
        // schedules a page-1 search. Shorter queries leave any search already pending to run.
        if (query.length >= MIN_SEARCH_QUERY_LENGTH) {
            isProductListingEndReached = false
            startDebouncedSearch(query)
        }
    }

    fun fetchRecommendationItems(recommendationKey: String, productIds: String?) {
        AppLogger.logDebug(TAG, "apiCallToFetchRecommendationItems: $recommendationKey, productIds: $productIds")
        
        // Only the no-results and empty-search keys are cached. The with-results key always goes
        // to the network.
        if (recommendationKey == RECOMMENDATION_KEY_NO_RESULTS && noResultsRecommendationCache.isNotEmpty()) {
            noResultsRecommendationItems.value = noResultsRecommendationCache
            return
        }
        if (recommendationKey == RECOMMENDATION_KEY_EMPTY_SEARCH && emptySearchItems.isNotEmpty()) {
            emptySearchRecommendations.value = emptySearchItems
            return
        }
        
        // Offline, nothing is posted, so observers keep their previous recommendations.
        if (hasInternetConnection()) {
            viewModelScope.launch {
                // A Success value is cast to ArrayList<Any> and routed by key. An Error is only
                // logged.
                CartRepositoryHelper.placeOrder(
                    userRepository, 
                    apiService, 
                    recommendationKey, 
                    productIds ?: "", 
                    null
                ).collect { result ->
                    when (result) {
                        is Result2.Success -> onRecommendationItemsSuccess(result.value as ArrayList<Any>, recommendationKey) 
                        is Result2.Error -> onRecommendationItemsError(result.throwable)
                    }
                }
            }
        }
    }

    fun hasInternetConnection(): Boolean = NetworkUtils.isConnectingToInternet(getApplication())

    /**
     * Starts a debounced search with a [SEARCH_DEBOUNCE_DELAY_MS] delay
     */
    private fun startDebouncedSearch(query: String) {
        // Cancelling first means that of several changes within 400 ms, only the last query is
        // fetched. For example, "egg" followed by "eggs" 200 ms later fetches only "eggs".
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(SEARCH_DEBOUNCE_DELAY_MS)
            fetchSearchResults(query, FIRST_PAGE_NUM)
        }
    }

    fun fetchSearchResults(query: String, page: Int) {
        LogUtil.logDebugSafely(TAG, "getSearchResults() called with: searchQuery = $query")
        LogUtil.logDebugSafely(TAG, "getSearchResults() called with: isProductListingEndReached = $isProductListingEndReached")
        
        // The flag blocks page 1 as well, which is why onQueryChanged clears it before scheduling
        // a search.
        if (isProductListingEndReached) return

        if (hasInternetConnection()) {
            uiState.isErrorVisible.set(false)

            // Page 1 uses the full-screen loader. Later pages ask the screen for the footer
            // loader, which onProductListSuccess or onProductListError hides again.
            if (page == FIRST_PAGE_NUM) uiState.isLoadingFirstPage.set(true)
            else bottomLoadingTrigger.value = DISPLAY_BOTTOM_LOADING

            viewModelScope.launch {
                // The query is trimmed before sending, so "egg " and "egg" produce the same
                // request, although onQueryChanged treats them as different queries.
                EcommerceSearchRepository.fetchSearchProducts(
                    page, query.trim(), userRepository, apiService
                ).collect { result: Result2<ProductSearchListEntity?> ->
                    when (result) {
                        is Result2.Success -> onProductListSuccess(result.value as ProductSearchListEntity, page, query)
                        is Result2.Error -> onProductListError(result.throwable, page, query)
                    }
                }
            }
        } else {
            // Offline produces the same state as a page-1 UnknownHostException in
            // onProductListError, and no request is made.
            uiState.isLoadingFirstPage.set(false)
            uiState.isErrorVisible.set(true)
            uiState.isResultsAvailable.set(false)
            uiState.isNoResultsVisible.set(false)
        }
    }

    /**
     * Resolves a key against three inline JSON fallbacks through UtilsV3, which picks among them.
     * It is used only when the language mapping for that key is blank.
     */
    private fun translateWithFallback(key: String): String =
        UtilsV3.getScreenTranslationsWithFallback(
            key,
            userRepository,
            "{\"TITLE_RECOMMEND_SEARCH_WITH_RESULTS\": \"View Similar Products\",\"TITLE_RECOMMEND_SEARCH_NO_RESULTS\": \"Products Recommended for you\"}",
            "{\"TITLE_RECOMMEND_SEARCH_WITH_RESULTS\": \"समान उत्पाद देखें\",\"TITLE_RECOMMEND_SEARCH_NO_RESULTS\": \"आपके लिए रेकमेंडेड उत्पाद\"}",
            "{\"TITLE_RECOMMEND_SEARCH_WITH_RESULTS\": \"समान उत्पादने पहा\",\"TITLE_RECOMMEND_SEARCH_NO_RESULTS\": \"तुमच्यासाठी रेकमेंडेड उत्पादने\"}"
        )

    /**
     * Each title prefers the repository's language mapping and falls back to bundled JSON only
     * when that mapping is blank. Plain labels take the mapping as it is.
     */
    fun initLabels() {
        uiState.noResultsRecommendationTitle =
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_RECOMMEND_SEARCH_NO_RESULTS")))
                userRepository.getLanguageMappingData("TITLE_RECOMMEND_SEARCH_NO_RESULTS")
            else translateWithFallback("TITLE_RECOMMEND_SEARCH_NO_RESULTS")

        uiState.withResultsRecommendationTitle =
            if (StringUtils.isNotBlank(
                    userRepository.getLanguageMappingData("TITLE_RECOMMEND_SEARCH_WITH_RESULTS")
                )
            ) userRepository.getLanguageMappingData("TITLE_RECOMMEND_SEARCH_WITH_RESULTS") else translateWithFallback("TITLE_RECOMMEND_SEARCH_WITH_RESULTS")

        uiState.searchLabel.set(userRepository.getLanguageMappingData("LABEL_SEARCH"))
        uiState.initialStateDescription.set(userRepository.getLanguageMappingData("DESC_SEARCH_INITIAL_STATE"))
        uiState.noInternetHint.set(
            TranslationStore.getInstance(dataManager).translate("NO_INTERNET_CONNECTION_HINT")
        )
        uiState.executiveCallMessage =
            userRepository.getLanguageMappingData("DESC_CONNECT_WITH_EXECUTIVE_TO_PLACE_ORDER")
        uiState.callExecutiveLabel = userRepository.getLanguageMappingData("LABEL_CALL_EXECUTIVE")

        if (StringUtils.isNotBlank(userRepository.getSearchTermsRelatedQuery())) {
            // Gson throws on malformed JSON. A corrupt stored value therefore stops initLabels
            // before the titles and labels below are set.
            searchTermsRelatedQueries = Gson().fromJson(
                userRepository.getSearchTermsRelatedQuery(),
                SearchTermsRelatedQueriesEntity::class.java
            )
            AppLogger.logInfo(
                TAG,
                "initLabels(): searchTermsRelatedQueriesEntity: $searchTermsRelatedQueries"
            )

        }

        uiState.recentlyViewedTitle =
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("TITLE_RECENTLY_VIEWED")))
                userRepository.getLanguageMappingData("TITLE_RECENTLY_VIEWED")
            else UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_RECENTLY_VIEWED",
                userRepository,
                "{\"TITLE_RECENTLY_VIEWED\":\"Recently Viewed\"}",
                "{\"TITLE_RECENTLY_VIEWED\":\"हाल में देखे गए\"}",
                "{\"TITLE_RECENTLY_VIEWED\":\"नुकतेच पाहिलेले\"}"
            )

        uiState.permissionMessage =
            if (StringUtils.isNotBlank(userRepository.getLanguageMappingData("ASK_RECORD_AUDIO_PERMISSION_SETTINGS")))
                userRepository.getLanguageMappingData("ASK_RECORD_AUDIO_PERMISSION_SETTINGS")
            else UtilsV3.getScreenTranslationsWithFallback(
                "ASK_RECORD_AUDIO_PERMISSION_SETTINGS",
                userRepository,
                "{\"ASK_RECORD_AUDIO_PERMISSION_SETTINGS\":\"Please grant Microphone permission from App Settings\",\"SEARCH_BY_VOICE\":\"Search by Audio\"}",
                "{\"ASK_RECORD_AUDIO_PERMISSION_SETTINGS\":\"कृपया ऐप सेटिंग्स से माइक्रोफ़ोन की अनुमति प्रदान करें\",\"SEARCH_BY_VOICE\":\"ऑडियो द्वारा खोजें\"}",
                "{\"ASK_RECORD_AUDIO_PERMISSION_SETTINGS\":\"कृपया अँप सेटिंग्जमधून मायक्रोफोन अनुमती द्या\",\"SEARCH_BY_VOICE\":\"ऑडिओद्वारे शोधा\"}"
            )

        uiState.searchByVoiceLabel = userRepository.getLanguageMappingData("SEARCH_BY_VOICE")
    }

    fun loadProductLists(userRepository: UserRepository) {
        // None are stored until the landing has fetched them once.
        val searchSuggestions = userRepository.getSearchSuggestions(userRepository.languageCode).orEmpty()
        // productList and listingProducts come from the same suggestions but through different
        // repository builders. getNoSearchResultList reads the first and getInitialResultList the
        // second.
        productList = EcommerceSearchRepository.getSuggestionsResultData(userRepository, searchSuggestions)
        // True only when there are no stored suggestions.
        uiState.isResultsAvailable.set(searchSuggestions.isEmpty())
        listingProducts =
            EcommerceSearchRepository.getOnlyCategoryResultData(userRepository, searchSuggestions)
    }

    /*
     * Observers
     * */

    private fun onProductListSuccess(entity: ProductSearchListEntity, page: Int, query: String) {
        // The cast does not copy, so products is the entity's own results list, and the tiles
        // inserted below go into it.
        val products = entity.results as ArrayList<Any>
        AppLogger.logDebug(TAG, "onProductListData(): productList: $products")
        AppLogger.logDebug(
            TAG,
            "onProductListData(): page: $page, productSearchListEntity.next: ${entity.next}"
        )

        // Any successful response, for any page, hides the stored-suggestion state and the
        // first-page loader.
        uiState.isResultsAvailable.set(false)
        uiState.isLoadingFirstPage.set(false)

        currentPage = page

        if (page == FIRST_PAGE_NUM) {
            if (products.isEmpty()) {
                // An empty first page asks the screen for the no-results view. Nothing else is
                // posted, because products stays empty.
                uiState.isNoResultsShown.set(false)
                noResultsTrigger.value = true
            } else {
                val productIdsBuilder = StringBuilder()
                // Example: results with ids 11, 12 and 13 build "11,12,13,", and the regex strips
                // the trailing comma to give "11,12,13". Only the first six entries are scanned,
                // and entries that are not ProductItem are skipped.
                val limit = 6
                val subList = if (products.size > limit) products.subList(0, limit) else products
                for (item in subList) {
                    if (item is ProductItem) {
                        productIdsBuilder.append(item.id).append(",")
                    }
                }
                val cleanedProductIds = productIdsBuilder.toString().replace(",$".toRegex(), "")
                // The response lands in noResultsRecommendationItems, because
                // onRecommendationItemsSuccess posts every key other than empty-search there. It
                // is not cached.
                fetchRecommendationItems(RECOMMENDATION_KEY_WITH_RESULTS, cleanedProductIds)

                val searchTiles = buildSearchTiles(query)
                // Tiles are inserted at index 0 after the IDs are collected. The posted list
                // therefore starts with related-query tiles, and only page 1 gets them.
                products.addAll(0, searchTiles)  
            }
        } else {
            // For later pages, the posted list holds only that page's results.
            bottomLoadingTrigger.value = HIDE_BOTTOM_LOADING
        }

        if (products.isNotEmpty()) {
            uiState.isNoResultsShown.set(true)
            productResults.value = products
            // A null next marks the last page. The category section is then posted whenever the
            // repository returns one.
            if (entity.next == null) {
                EcommerceSearchRepository.getCategorySection(userRepository)?.let { data ->
                    noSearchResultData.value = data
                }
            }
        }
    }

    private fun onProductListError(throwable: Throwable?, page: Int, query: String) {
        LogUtil.logThrowable(throwable)
        AppLogger.logDebug(TAG, "onProductListError(): page: $page")

        // An unknown host is treated as offline. Page 1 switches to the error state, while later
        // pages keep their list and show the error alongside it.
        if (throwable is UnknownHostException) {
            if (page == FIRST_PAGE_NUM) {
                uiState.isLoadingFirstPage.set(false)
                uiState.isErrorVisible.set(true)
                uiState.isResultsAvailable.set(false)
                uiState.isNoResultsVisible.set(false)
            } else {
                uiState.isErrorVisible.set(true)
                bottomLoadingTrigger.value = HIDE_BOTTOM_LOADING
            }
        } else {
            // Any other failure on page 1 asks the screen to show a dialog and exit. On later
            // pages it only hides the footer loader.
            if (page == FIRST_PAGE_NUM) {
                exitDialogTrigger.value = ERROR_DISPLAY_DIALOG_AND_EXIT
            } else {
                bottomLoadingTrigger.value = HIDE_BOTTOM_LOADING
            }
            // A 404 on any page ends the listing, so fetchSearchResults requests nothing more
            // until the query changes.
            if (throwable is HttpException && throwable.code() == 404) {
                isProductListingEndReached = true
            }
        }
    }

    private fun onRecommendationItemsSuccess(recommendations: ArrayList<Any>, key: String) {
        AppLogger.logInfo(TAG, "onRecommendationItemsSuccess: $recommendations")
        // An empty list posts nothing and leaves both caches as they were.
        if (recommendations.size > 0) {
            if (key == RECOMMENDATION_KEY_EMPTY_SEARCH) {
                // Clearing and refilling keeps the cache a separate list from the one just posted.
                emptySearchItems.clear()
                emptySearchItems.addAll(recommendations)
                emptySearchRecommendations.value = recommendations
            } else {
                if (key == RECOMMENDATION_KEY_NO_RESULTS) {
                    noResultsRecommendationCache.clear()
                    noResultsRecommendationCache.addAll(recommendations)
                }
                noResultsRecommendationItems.value = recommendations
            }
        }
    }

    private fun onRecommendationItemsError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onRecommendationItemsError")
        AppLogger.logThrowable(throwable)
    }

    /**
     * Example: with searchTerms ["oil"] and data ["a", "b"], the query "Mustard Oil" matches
     * case-insensitively and yields two type-5 tiles followed by one type-6 entry. The query
     * "rice" yields an empty list.
     */
    fun buildSearchTiles(query: String): ArrayList<Any> {
        AppLogger.logInfo(TAG, "prepareDataToShowTilesBasedOnSearchQuery() called with: searchQuery = $query")
        val itemsToShow = arrayListOf<Any>()
        // Without a parsed related-queries entity (see initLabels), no tiles are added.
        val searchTerms = searchTermsRelatedQueries?.searchTerms ?: return itemsToShow
        val data = searchTermsRelatedQueries?.data ?: return itemsToShow

        val containsWord = searchTerms.any { term -> query.contains(term, ignoreCase = true) }
        AppLogger.logInfo(TAG, "prepareDataToShowTilesBasedOnSearchQuery(): containsWord: $containsWord")

        if (containsWord) {
            for (item in data) {
                // View type 5: related-query tile
                itemsToShow.add(
                    NoSearchResultData(
                        5,
                        NoSearchResultSectionData("", item)
                    )
                )
            }
            // View type 6: closing entry after the tiles
            itemsToShow.add(
                NoSearchResultData(
                    6,
                    NoSearchResultSectionData("", "")
                )
            )
        }

        return itemsToShow
    }

    private fun prepareSuggestionList(query: String) {
        AppLogger.logDebug(TAG, "prepareNewListFromSearchSuggestions(): $query")

        val searchSuggestions = userRepository.getSearchSuggestions(userRepository.languageCode)

        // An empty query restores the full suggestion list (none stored: only the categories).
        if (query.isEmpty()) {
            uiState.isResultsAvailable.set(searchSuggestions.isNullOrEmpty())
            listingProducts = EcommerceSearchRepository.getOnlyCategoryResultData(userRepository, searchSuggestions.orEmpty())
            // The refresh fires even when the rebuilt list equals the previous one.
            listRefreshTrigger.value = true
            return
        }

        // With no stored suggestions, a non-empty query leaves listingProducts unchanged.
        if (searchSuggestions.isNullOrEmpty()) return

        val searchSuggestionsList = ArrayList<Any>()
        // Duplicates are dropped, and matching is a case-insensitive substring test in the device
        // locale. For example, "Egg" matches "Boiled Eggs".
        for (suggestion in searchSuggestions.distinct()) {
            if ((suggestion as String).lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))) {
                searchSuggestionsList.add(suggestion)
            }
        }

        // When nothing matches, the previous listing stays and no refresh is posted.
        if (searchSuggestionsList.isNotEmpty()) {
            listingProducts = EcommerceSearchRepository.getOnlyCategoryResultData(userRepository, searchSuggestionsList as List<String>)
            listRefreshTrigger.value = true
        }
    }

    companion object {
        private const val TAG = "EcommerceSearchViewModel"
        private const val ACTION_CLEAR_SEARCH = "ACTION_CLEAR_SEARCH"
        private const val ACTION_SPEECH_TO_TEXT = "ACTION_SPEECH_TO_TEXT"
        private const val SOURCE_TYPED = "typed"
        /**
         * Queries shorter than this only filter suggestions and never reach the network.
         */
        private const val MIN_SEARCH_QUERY_LENGTH = 3
        private const val RECOMMENDATION_KEY_NO_RESULTS = "search_no_results"
        private const val RECOMMENDATION_KEY_EMPTY_SEARCH = "empty_search"
        private const val RECOMMENDATION_KEY_WITH_RESULTS = "search_w_results"
        private const val SEARCH_DEBOUNCE_DELAY_MS = 400L
        private const val FIRST_PAGE_NUM = 1
        private const val DISPLAY_BOTTOM_LOADING = "DISPLAY_BOTTOM_LOADING"
        private const val HIDE_BOTTOM_LOADING = "HIDE_BOTTOM_LOADING"
        private const val ERROR_DISPLAY_DIALOG_AND_EXIT = "ERROR_DISPLAY_DIALOG_AND_EXIT"
    }
}
