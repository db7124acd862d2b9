/*
 * Backs a stories screen by loading display labels, checking connectivity, fetching stories
 * through TestimonySorter, and turning the outcome into observable UI state and one-shot events.
 * fetchNorbeNex checks connectivity first and sets loading. It then collects the result flow in
 * viewModelScope and routes each Success or Error to a handler that clears loading again. Each
 * ClickActions handler forwards the tapped View through dialogEvents. The plain String fields of
 * UiState are not observable, so labels set by loadLabels after binding show only on a rebind.
 */
package app.norbenex

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.misano.leannutri.v3_1.utils.UtilsV3
import di.viewmodel.NameFlag
import livedata.EventList
import livedata.SingleLiveEvent
import kotlinx.coroutines.launch
import androidx.databinding.ObservableField
import testimony.TestimonySorter
import app.translation.TranslationStore
import java.net.UnknownHostException

class NorbeNexViewModel(
    application: Application,
    val repository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {

    /**
     * Mixes ObservableField members, which notify bound views whenever they are set, with plain
     * String vars that are filled once by loadLabels.
     */
    class UiState {
        val loading = ObservableField(false)
        val noInternet = ObservableField(false)
        var noInternetLabel = ""
        var retryLabel = ""
        var noInternetDesc = ""
        var title = ""
        val itemCount = ObservableField(0)
        val swipeUpVisible = ObservableField(false)
        var swipeUpLabel = ""
        var doNotShowAgainLabel = ""
        val checkboxChecked = ObservableField(false)
    }

    /**
     * Each handler differs only in the name it logs and sets the same dialogEvents to the clicked
     * View, so an observer can tell the actions apart only by that View, for example by its id.
     */
    class ClickActions(private val viewModel: NorbeNexViewModel) {
        fun onCartClicked(view: View) {
            LogUtil.logDebug(TAG, "onCartClicked")
            viewModel.dialogEvents.setValue(view)
        }

        fun onDismissSwipeUpAnim(view: View) {
            LogUtil.logDebug(TAG, "onDismissSwipeUpAnim")
            viewModel.dialogEvents.setValue(view)
        }

        fun onSwipeUpAnimCheckBoxClicked(view: View) {
            LogUtil.logDebug(TAG, "onSwipeUpAnimCheckBoxClicked")
            viewModel.dialogEvents.setValue(view)
        }

        fun onKrushiDukanClicked(view: View) {
            LogUtil.logDebug(TAG, "onKrushiDukanClicked")
            viewModel.dialogEvents.setValue(view)
        }
    }

    val uiState = UiState()

    val dialogEvents = SingleLiveEvent<View>()

    val clickActions = ClickActions(this)

    /**
     * Carries a translation key, not display text, so the observer must resolve it before showing
     * a toast.
     */
    val toastEvents = SingleLiveEvent<String>()
    val navigateEvents = SingleLiveEvent<NameFlag>()
    val pendingEvents = EventList<Unit>()
    /**
     * Receives the list from a successful fetch, including an empty one.
     */
    val storiesEvents = SingleLiveEvent<List<Any?>>()

    // Fills the UI labels from the language mappings, with built-in fallbacks for the title
    fun loadLabels() {
        // Reads the mapping twice, once for the emptiness test and once for the value. When it is
        // empty, the title comes from UtilsV3 with three inline JSON fallback tables keyed by the
        // same label names, and UtilsV3 decides which table applies.
        uiState.title = if (StringUtils.isNotEmpty(repository.getLanguageMappingData("TITLE_FARMER_STORIES"))) {
            repository.getLanguageMappingData("TITLE_FARMER_STORIES")
        } else {
            UtilsV3.getScreenTranslationsWithFallback(
                "TITLE_FARMER_STORIES", repository,
                "{\"TITLE_FARMER_STORIES\":\"Kahani Tarakki Ki\",\"SWIPE_UP_FOR_NEXT\":\"Swipe up for Next\",\"DO_NOT_SHOW_AGAIN\":\"Do not show this again\",\"BUTTON_LIKE\":\"Like\",\"BUTTON_LIKED\":\"Liked\",\"BUTTON_CHAT\":\"Chat\",\"BUTTON_SHARE\":\"Share\",\"SEE_MORE_TEXT\":\"see more\",\"SEE_LESS_TEXT\":\"see less\"}",
                "{\"TITLE_FARMER_STORIES\":\"\u0915\u0939\u093e\u0928\u0940 \u0924\u0930\u0915\u094d\u0915\u0940 \u0915\u0940\",\"SWIPE_UP_FOR_NEXT\":\"\u0905\u0917\u0932\u093e \u0926\u0947\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u090a\u092a\u0930 \u0915\u0940 \u0913\u0930 \u0938\u094d\u0935\u093e\u0907\u092a \u0915\u0930\u0947\u0902\",\"DO_NOT_SHOW_AGAIN\":\"\u0907\u0938\u0947 \u0926\u094b\u092c\u093e\u0930\u093e \u0928 \u0926\u093f\u0916\u093e\u090f\u0902\",\"BUTTON_LIKE\":\"\u0932\u093e\u0907\u0915 \u0915\u0930\u0947\u0902\",\"BUTTON_LIKED\":\"\u0932\u093e\u0907\u0915 \u0915\u093f\u092f\u093e\",\"BUTTON_CHAT\":\"\u091a\u0948\u091f\",\"BUTTON_SHARE\":\"\u0936\u0947\u092f\u0930\",\"SEE_MORE_TEXT\":\"\u0914\u0930 \u0926\u0947\u0916\u0947\u0902\",\"SEE_LESS_TEXT\":\"\u0915\u092e \u0926\u0947\u0916\u0947\u0902\"}",
                "{\"TITLE_FARMER_STORIES\":\"\u0915\u0939\u093e\u0928\u0940 \u0924\u0930\u0915\u094d\u0915\u0940 \u0915\u0940\",\"SWIPE_UP_FOR_NEXT\":\"\u092a\u0941\u0922\u0940\u0932 \u092a\u093e\u0939\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0935\u0930 \u0938\u094d\u0935\u093e\u0907\u092a \u0915\u0930\u093e\",\"DO_NOT_SHOW_AGAIN\":\"\u0939\u0947 \u092a\u0941\u0928\u094d\u0939\u093e \u0926\u093e\u0916\u0935\u0942 \u0928\u0915\u093e\",\"BUTTON_LIKE\":\"\u0932\u093e\u0907\u0915 \u0915\u0930\u093e\",\"BUTTON_LIKED\":\"\u0932\u093e\u0907\u0915 \u0915\u0947\u0932\u0947\",\"BUTTON_CHAT\":\"\u091a\u0945\u091f\",\"BUTTON_SHARE\":\"\u0936\u0947\u092f\u0930\",\"SEE_MORE_TEXT\":\"\u0906\u0923\u0916\u0940 \u092a\u0939\u093e\",\"SEE_LESS_TEXT\":\"\u0915\u092e\u0940 \u092a\u0939\u093e\"}"
            )
        }
        // Unlike the title, these labels have no fallback. RETRY is the only one taken from
        // TranslationStore rather than the repository mapping.
        uiState.noInternetLabel = repository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        uiState.retryLabel = TranslationStore.getInstance(dataManager).translate("RETRY")
        uiState.noInternetDesc = repository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
        uiState.swipeUpLabel = repository.getLanguageMappingData("SWIPE_UP_FOR_NEXT")
        uiState.doNotShowAgainLabel = repository.getLanguageMappingData("DO_NOT_SHOW_AGAIN")

        // The checkbox starts from the stored userLikeStoryAnim value. Because checkboxChecked is
        // observable, the bound view follows it even after binding.
        uiState.checkboxChecked.set(repository.userLikeStoryAnim)
    }

    /**
     * Always clears loading. An UnknownHostException, the usual failure of a host lookup without a
     * network, switches to the no-internet state; any other throwable posts the failure key
     * through postValue. A null throwable only clears loading, with no message or offline state.
     */
    private fun onStoriesDataError(e: Throwable?) {
        AppLogger.logDebugSafely(TAG, "onNorbeNexDataError")
        AppLogger.logThrowable(e)
        uiState.loading.set(false)

        if(e!=null) {
            if (e is UnknownHostException) {
                uiState.noInternet.set(true)
            } else {
                toastEvents.postValue("API_ERROR_APP_FAILURE")
            }
        }
    }


    /**
     * Loading is cleared in every case. A null list emits nothing, so the screen keeps its
     * previous stories, while a non-null list, even an empty one, is emitted.
     */
    private fun onStoriesDataSuccess(testamonies: ArrayList<*>?) {
        AppLogger.logInfo(TAG, "onNorbeNexDataSuccess(): $testamonies")
        uiState.loading.set(false)
        if (testamonies != null) {
            storiesEvents.setValue(testamonies)
        }
    }

    /**
     * Only a connected device clears noInternet here. When offline the flag is left as it was, and
     * fetchNorbeNex sets it.
     */
    fun checkConnectivity(): Boolean {
        if (!NetworkUtils.isConnectingToInternet(getApplication())) {
            return false
        }
        uiState.noInternet.set(false)
        return true
    }

    /**
     * When offline, no request is made: loading goes off and noInternet on. When online, the flow
     * is collected in viewModelScope, so collection is cancelled when the ViewModel is cleared.
     */
    fun fetchNorbeNex() {
        AppLogger.logDebugSafely(TAG, "fetchNorbeNex()")
        if (checkConnectivity()) {
            uiState.loading.set(true)
            uiState.noInternet.set(false)
            viewModelScope.launch {
                val resultFlow = TestimonySorter.fetchTestimonies(apiService, repository)
                // collect runs in viewModelScope's main-thread context, so the handlers update UI
                // state on the main thread, and every result the flow emits is handled in order.
                resultFlow.collect { result ->
                    when (result) {
                        is Result2.Success -> onStoriesDataSuccess(result.value)
                        is Result2.Error -> onStoriesDataError(result.throwable)
                    }
                }
            }
        } else {
            uiState.loading.set(false)
            uiState.noInternet.set(true)
        }
    }

    companion object {
        private const val TAG = "BharatAgriUpdateViewModel"
    }
}
