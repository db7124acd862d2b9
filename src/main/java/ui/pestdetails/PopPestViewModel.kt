/*
 * Loads one pest's details by id and turns the outcome into observable screen state and one-shot
 * events. loadLabels fills translated headings once. fetchPopPestDetails checks connectivity, then
 * collects the flow from SeltaZaDetailsMapper.fetchPageDetails in viewModelScope. Each Success or
 * Error result is routed to handleSuccess or handleError, which set the loading, content and
 * no-internet flags together. The nested PestDetailsActions forwards clicks back into this view
 * model's navigationEvent.
 */
package ui.pestdetails

import android.app.Application
import android.view.View
import livedata.SingleLiveEvent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.seltaza.SeltaZaDetailsMapper
import app.translation.TranslationStore
import app.util.AppSpecificUtils
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsData
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsPageData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.NetworkUtils
import androidx.databinding.ObservableField
import di.viewmodel.NameFlag
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class PopPestViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {
    /**
     * The label fields in here are plain strings rather than ObservableField, so a binding only
     * sees them when it reads them.
     */
    val state = PestDetailsState()

    val actions = PestDetailsActions(this)

    /**
     * Both click actions emit the tapped View here, so the observer tells back from plan
     * navigation by which view arrives.
     */
    val navigationEvent = SingleLiveEvent<View>()

    val errorEvent = SingleLiveEvent<String>()

    val snackbarEvent = SingleLiveEvent<NameFlag>()

    val pestDetailsEvent = SingleLiveEvent<PopPestDetailsData>()


    fun loadLabels() {
        // Paid status is only refreshed when a user exists; otherwise userInfo keeps its default
        // of false.
        dataManager.user?.let {
            state.userInfo.set(AppSpecificUtils.isPaidUser(it))
        }
        state.noInternetLabel = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        // The retry text comes from TranslationStore, while every other label comes from the user
        // repository's language mapping.
        state.retryLabel = TranslationStore.getInstance(dataManager).translate("RETRY")
        state.noInternetDescription =
            userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
        state.symptomsTitle = userRepository.getLanguageMappingData("TITLE_SYMPTOMS")
        state.preventiveMeasuresTitle =
            userRepository.getLanguageMappingData("TITLE_PREVENTIVE_MEASURES")
        state.controlMeasuresTitle =
            userRepository.getLanguageMappingData("TITLE_CONTROL_MEASURES")
        state.descriptionTitle = userRepository.getLanguageMappingData("TITLE_DESCRIPTION")
    }


    /**
     * All three content flags are cleared first. An UnknownHostException shows the no-internet
     * panel, any other throwable emits API_ERROR_WITH_ACTION, and a null throwable only clears the
     * flags.
     */
    private fun handleError(throwable: Throwable?) {
        AppLogger.logDebug(TAG, "onPopPestDetailsDataError")
        AppLogger.logThrowable(throwable)
        state.loading.set(false)
        state.hasData.set(false)
        state.contentVisible.set(false)
        throwable?.let {
            if (it is UnknownHostException) {
                state.noInternetVisible.set(true)
            } else {
                // setValue works here because the flow is collected from viewModelScope, whose
                // dispatcher is the main thread.
                errorEvent.setValue(API_ERROR_WITH_ACTION)
            }
        }
    }

    /**
     * Content is shown even when data is null; in that case hasData is false, so the layout can
     * show an empty state instead.
     */
    private fun handleSuccess(response: PopPestDetailsPageData) {
        AppLogger.logInfo(TAG, "onPopPestDetailsDataSuccess: ${com.google.gson.Gson().toJson(response)}")
        state.noInternetVisible.set(false)
        state.loading.set(false)
        state.contentVisible.set(true)
        if (response.data != null) {
            state.hasData.set(true)
            // postValue delivers on a later main-thread pass, so observers receive the data after
            // preparePestUi below has already set pestName.
            pestDetailsEvent.postValue(response.data)
            preparePestUi(response)
        } else {
            state.hasData.set(false)
        }
    }

    /**
     * Only pestName is filled from the response; summary, image URL and section flags keep their
     * defaults.
     */
    private fun preparePestUi(data: PopPestDetailsPageData) {
        AppLogger.logDebug(TAG, "prepareSeltaZaMeasurePageUI")
        data.data?.let {
            state.pestName.set(it.pest)
        }

    }

    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication<Application>())
    }

    fun fetchPopPestDetails(id: Int?) {
        AppLogger.logDebug(TAG, "fetchPopPestDetails: $id")
        // When offline, the API is never called and the flags end up as on the
        // UnknownHostException path.
        if (isNetworkAvailable()) {
            state.loading.set(true)
            // Collection is cancelled when the view model is cleared. If the flow emits several
            // results, each one overwrites the state in turn.
            viewModelScope.launch {
                SeltaZaDetailsMapper
                    .fetchPageDetails(apiService, id.toString(), userRepository)
                    .collect {
                        when (it) {
                            is Result2.Success -> {
                                handleSuccess(it.value)
                            }
                            is Result2.Error -> {
                                handleError(it.throwable)
                            }
                        }
                    }
            }
        } else {
            state.noInternetVisible.set(true)
            state.loading.set(false)
            state.hasData.set(false)
            state.contentVisible.set(false)
        }
    }

    class PestDetailsState {
        var userInfo: ObservableField<Boolean> = ObservableField(false)
        var pestName: ObservableField<String> = ObservableField("")
        var pestSummary: ObservableField<String> = ObservableField("")
        var symptomsTitle = ""
        var preventiveMeasuresTitle = ""
        var controlMeasuresTitle = ""
        var descriptionTitle = ""
        var pestImageUrl: ObservableField<String> = ObservableField("")
        var noInternetVisible: ObservableField<Boolean> = ObservableField(false)
        var noInternetLabel = ""
        var retryLabel = ""
        var noInternetDescription = ""
        var loading: ObservableField<Boolean> = ObservableField(false)
        var hasData: ObservableField<Boolean> = ObservableField(false)
        var contentVisible: ObservableField<Boolean> = ObservableField(false)
        var errorVisible: ObservableField<Boolean> = ObservableField(false)
        var actionVisible: ObservableField<Boolean> = ObservableField(false)
        var buttonVisible: ObservableField<Boolean> = ObservableField(false)
        var swipeVisible: ObservableField<Boolean> = ObservableField(false)
        var pestVisible: ObservableField<Boolean> = ObservableField(false)

        // The Krushi Book pest screen: its crop, footer CTA text and which sections have content.
        val cropName: ObservableField<String?> = ObservableField("")
        val cta: ObservableField<String?> = ObservableField("")
        val isImageContainerEnable: ObservableField<Boolean> = ObservableField(false)
        val isSymptomsEnable: ObservableField<Boolean> = ObservableField(false)
        val isProductListEnable: ObservableField<Boolean> = ObservableField(false)
        val isControlMeasureEnable: ObservableField<Boolean> = ObservableField(false)
        val isCommunicationEnable: ObservableField<Boolean> = ObservableField(false)
    }

    /**
     * Holds the view model reference so data-binding click handlers can route taps into its
     * navigationEvent.
     */
    class PestDetailsActions(val viewModel: PopPestViewModel) {
        fun onCropProtPlanClick(view: View) {
            AppLogger.logDebug(TAG, "cropProtPlanPressed")
            viewModel.navigationEvent.setValue(view)
        }

        fun onBackClick(view: View) {
            AppLogger.logDebug(TAG, "onBackPressed")
            viewModel.navigationEvent.setValue(view)
        }
    }

    companion object {
        private const val TAG = "UserCartV2ViewModel"
        /**
         * Sent as the errorEvent payload, for the observer to map to its own message.
         */
        private const val API_ERROR_WITH_ACTION = "API_ERROR_WITH_ACTION"
    }
}
