/*
 * Runs the webinar landing screen and its search. Landing data and search results come from
 * WebinarLandingRepository flows, and the outcome goes out through SingleLiveEvents as objects or
 * string codes. Search text passes through scheduleSearch, which drops repeated text, waits 300 ms
 * and only searches queries of at least three characters. getSearchResults and the result handlers
 * switch the loading, initial, results and error flags in uiState. lastSearchQuery is shared
 * between the text handler and the delayed coroutines and decides which delayed search may run.
 */
package app.webinar

import android.app.Application
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.binding.AppLogger
import livedata.SingleLiveEvent
import api.LeanNutriApi
import api.Result2
import webinar.landing.WebinarLandingRepository
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarLandingData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class LiveWebinarViewModel(
    application: Application,
    val userRepository: UserRepository,
    val apiService: LeanNutriApi,
    val dataManager: DataManager
) : AndroidViewModel(application) {

    companion object

    var searchQuery: String? = null
    /**
     * Holds the most recent landing payload, which may be null; it is written only by
     * onWebinarLandingPageDataSuccess.
     */
    var landingData: WebinarLandingData? = null
        private set

    val uiState = WebinarUiState()

    /**
     * Data-binding target that forwards view callbacks to this ViewModel, including the private
     * scheduleSearch, which a nested class may reach.
     */
    val searchEventHandler = SearchEventHandler(this@LiveWebinarViewModel)
    val redirectEvent: SingleLiveEvent<View> = SingleLiveEvent<View>()
    val errorEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
    val landingPageData: SingleLiveEvent<WebinarLandingData> = SingleLiveEvent<WebinarLandingData>()
    /**
     * Carries each search result list exactly as received, including null.
     */
    val webinarList: SingleLiveEvent<ArrayList<WebinarItem>?> = SingleLiveEvent<ArrayList<WebinarItem>?>()
    /**
     * Emits the string codes "DISPLAY_SHIMMER" and "HIDE_SHIMMER" to show or hide the landing
     * placeholder.
     */
    var shimmerEvent: SingleLiveEvent<String> = SingleLiveEvent<String>()
        private set
    /**
     * Receives every item of each non-null search result list, appended in onWebinarListData.
     */
    var webinars: ArrayList<WebinarItem> = ArrayList<WebinarItem>()
        private set
    /**
     * Newest text seen by scheduleSearch; it filters out repeated text and lets delayed coroutines
     * detect that newer text arrived.
     */
    var lastSearchQuery: String = ""
        private set

    // true when the search query is blank
    val searchActiveEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    /**
     * Observable fields for data binding; at start only initialStateVisible is true.
     */
    class WebinarUiState {
        val mySessionsVisible: ObservableBoolean = ObservableBoolean(false)
        val trendingVisible: ObservableBoolean = ObservableBoolean(false)
        val upcomingVisible: ObservableBoolean = ObservableBoolean(false)
        val freeSessionsVisible: ObservableBoolean = ObservableBoolean(false)
        val expertClassesVisible: ObservableBoolean = ObservableBoolean(false)
        val contentVisible: ObservableBoolean = ObservableBoolean(false)
        val emptyStateVisible: ObservableBoolean = ObservableBoolean(false)
        val noResultsVisible: ObservableBoolean = ObservableBoolean(false)
        val searchVisible: ObservableBoolean = ObservableBoolean(false)

        // Filled from translation keys by loadTitles; expertClassTitle and expertClassesTitle are
        // separate fields with different keys.
        val expertClassTitle: ObservableField<String> = ObservableField<String>("")
        val upcomingSessionsTitle: ObservableField<String> = ObservableField<String>("")
        val freeSessionsTitle: ObservableField<String> = ObservableField<String>("")
        val mySessionsTitle: ObservableField<String> = ObservableField<String>("")
        val specialClassesTitle: ObservableField<String> = ObservableField<String>("")
        val expertClassesTitle: ObservableField<String> = ObservableField<String>("")
        val searchHint: ObservableField<String> = ObservableField<String>("")
        val searchText: ObservableField<String> = ObservableField<String>("")
        val initialText: ObservableField<String> = ObservableField<String>("")
        val noResultsText: ObservableField<String> = ObservableField<String>("")

        val initialStateVisible: ObservableBoolean = ObservableBoolean(true)
        val loadingVisible: ObservableBoolean = ObservableBoolean(false)
        val resultsVisible: ObservableBoolean = ObservableBoolean(false)
        val errorStateVisible: ObservableBoolean = ObservableBoolean(false)
    }

    class SearchEventHandler(private val viewModel: LiveWebinarViewModel) {
        /**
         * Runs after every edit, logs at error level and hands the full current text to
         * scheduleSearch, which does the debouncing.
         */
        fun onSearchTextChanged(editable: Editable) {
            AppLogger.logError("LiveWebinarViewModel", "afterTextChanged: ")
            viewModel.scheduleSearch(editable.toString())
        }

        /**
         * Sends the clicked view through redirectEvent first, then empties the bound search text.
         */
        fun onClearSearchClicked(view: View) {
            AppLogger.logDebug("LiveWebinarViewModel", "onClearSearchClicked")
            viewModel.redirectEvent.setValue(view)
            viewModel.uiState.searchText.set("")
        }

        fun onRedirectToSearch(view: View) {
            AppLogger.logDebug("LiveWebinarViewModel", "onRedirectToSearch")
            viewModel.redirectEvent.setValue(view)
        }
    }

    /**
     * For example, typing "yog" and then "yoga" within 300 ms starts two coroutines. The first
     * wakes, sees lastSearchQuery is "yoga" rather than "yog", and does nothing, so only "yoga" is
     * searched. A query such as "yo" never reaches the server.
     */
    private fun scheduleSearch(query: String) {
        // Identical text returns at once, so no coroutine starts and searchActiveEvent does not
        // fire again.
        if (lastSearchQuery == query) return
        lastSearchQuery = query

        val isEmpty: Boolean = StringUtils.isBlank(query)
        // Notify listeners whether the query is blank
        searchActiveEvent.setValue(isEmpty)

        // A blank query goes straight back to the initial state without waiting for the delay.
        if (isEmpty) {
            uiState.initialStateVisible.set(true)
            uiState.loadingVisible.set(false)
            uiState.errorStateVisible.set(false)
        }
        // Each call starts its own coroutine; earlier ones are not cancelled, so the equality
        // check after the delay is what discards stale text.
        viewModelScope.launch {
            // search only if the query is unchanged after the delay
            delay(300)
            if (query == lastSearchQuery && query.length >= 3) {
                // errorEvent also carries this non-error code to announce that a search request is
                // about to start.
                errorEvent.setValue("TRIGGER_SEARCH_EVENT")
                getSearchResults(query)
            }
        }
    }

    /**
     * Both fetch methods check this first, so no request is made while NetworkUtils reports no
     * connection.
     */
    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    /**
     * With a connection, the shimmer is shown and every flow emission is routed to the success or
     * error handler, each of which hides the shimmer. Offline, the shimmer is hidden and the
     * no-internet code is sent without any request.
     */
    fun fetchWebinarLandingData() {
        AppLogger.logDebug("LiveWebinarViewModel", "fetchWebinarLandingData")
        if (isNetworkAvailable()) {
            shimmerEvent.setValue("DISPLAY_SHIMMER")
            viewModelScope.launch {
                WebinarLandingRepository.fetchLandingData(getApplication(), apiService, userRepository).collect { result ->
                    when (result) {
                        is Result2.Success -> onWebinarLandingPageDataSuccess(result.value)
                        is Result2.Error -> onLandingPageError(result.throwable as Throwable)
                    }
                }
            }
        } else {
            shimmerEvent.setValue("HIDE_SHIMMER")
            errorEvent.setValue("API_ERROR_NO_INTERNET")
        }
    }

    fun getSearchResults(searchQuery: String) {
        LogUtil.logDebugSafely(
            "LiveWebinarViewModel",
            "getSearchResults() called with: searchQuery = " + searchQuery
        )

        // Online, the loading flag is raised and the other states are hidden before the request.
        // Offline, only the no-internet code is sent and the flags stay as they were.
        if (isNetworkAvailable()) {
            uiState.loadingVisible.set(true)
            uiState.errorStateVisible.set(false)
            uiState.initialStateVisible.set(false)
            uiState.resultsVisible.set(false)

            viewModelScope.launch {
                // The search text is passed to fetchRegisteredItems, and each emitted Result2 goes
                // to onWebinarListData or onSearchError.
                WebinarLandingRepository.fetchRegisteredItems(getApplication(), apiService, userRepository, searchQuery).collect { result ->
                    when (result) {
                        is Result2.Success -> onWebinarListData(result.value)
                        is Result2.Error -> onSearchError(result.throwable as Throwable)
                    }
                }
            }
        } else {
            errorEvent.setValue("API_ERROR_NO_INTERNET")
        }
    }

    /**
     * Reads each label synchronously from userRepository, one translation key per ObservableField,
     * so views bound to these fields show text only after this runs.
     */
    fun loadTitles() {
        uiState.expertClassTitle.set(userRepository.getTranslation("SCREEN_TITLE_EXPERT_CLASS"))
        uiState.upcomingSessionsTitle.set(userRepository.getTranslation("TITLE_UPCOMING_SESSIONS"))
        uiState.freeSessionsTitle.set(userRepository.getTranslation("TITLE_FREE_SESSIONS"))
        uiState.specialClassesTitle.set(userRepository.getTranslation("TITLE_SPECIAL_CLASSES"))
        uiState.expertClassesTitle.set(userRepository.getTranslation("TITLE_EXPERT_CLASSES"))
        uiState.searchHint.set(userRepository.getTranslation("WEBINAR_SEARCH_HINT"))
        uiState.initialText.set(userRepository.getTranslation("WEBINAR_INITIAL_TEXT"))
        uiState.mySessionsTitle.set(userRepository.getTranslation("TITLE_MY_SESSIONS"))
        uiState.noResultsText.set(userRepository.getTranslation("LABEL_NO_RESULTS_FOUND"))
    }

    /**
     * Traced cases: null gives resultsVisible true, appends nothing and posts null. An empty list
     * gives resultsVisible false. A two-item list gives resultsVisible true and appends both items
     * to webinars.
     */
    fun onWebinarListData(webinarListData: ArrayList<WebinarItem>?) {
        AppLogger.logInfo(
            "LiveWebinarViewModel",
            "onWebinarListData: " + webinarListData
        )

        uiState.initialStateVisible.set(false)
        uiState.loadingVisible.set(false)
        uiState.errorStateVisible.set(false)

        if (webinarListData != null && webinarListData.isEmpty()) {
            uiState.resultsVisible.set(false)
        } else {
            uiState.resultsVisible.set(true)
        }

        if (webinarListData != null) {
            webinars.addAll(webinarListData)
        }
        webinarList.setValue(webinarListData)
    }

    /**
     * An UnknownHostException maps to the no-internet code; any other throwable, or null, maps to
     * the server-down code.
     */
    fun onSearchError(throwable: Throwable?) {
        LogUtil.logThrowable(throwable)
        if (throwable != null && throwable is UnknownHostException) {
            errorEvent.setValue("API_ERROR_NO_INTERNET")
            return
        }
        errorEvent.setValue("API_ERROR_SERVER_DOWN")
    }

    /**
     * The shimmer is hidden before the error code is sent, using the same mapping as
     * onSearchError.
     */
    fun onLandingPageError(throwable: Throwable?) {
        AppLogger.logThrowable(throwable)
        shimmerEvent.setValue("HIDE_SHIMMER")
        if (throwable != null && throwable is UnknownHostException) {
            errorEvent.setValue("API_ERROR_NO_INTERNET")
            return
        }
        errorEvent.setValue("API_ERROR_SERVER_DOWN")
    }

    fun onWebinarLandingPageDataSuccess(landingData: WebinarLandingData?) {
        AppLogger.logInfo(
            "LiveWebinarViewModel",
            "onWebinarLandingPageDataSuccess: " + landingData
        )
        // The payload goes to observers, is then stored for later reads, and the shimmer is hidden
        // last.
        landingPageData.setValue(landingData)
        this.landingData = landingData
        shimmerEvent.setValue("HIDE_SHIMMER")
    }
}
