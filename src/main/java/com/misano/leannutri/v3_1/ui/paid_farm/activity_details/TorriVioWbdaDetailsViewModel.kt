/*
 * Drives a details screen for a single record. fetchActivityDetails loads it through
 * TorriVioFeedRepository with the flag "w" and publishes it on activityDetails, or sends an error
 * code on uiEvent. updatePlanId should be called first, because the fetch sends the stored plan id
 * and falls back to an empty string while it is null. loadLabels fills the uiState text for data
 * binding and does not depend on the fetch.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.activity_details

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.translation.TranslationStore
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioWbdaDetailsData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import torrivio.feed.TorriVioFeedRepository
import provider.ComponentSource

class TorriVioWbdaDetailsViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {
    private val tag = "PfWbdaDetailsVM"

    val uiState = WbdaDetailsUiState()

    /**
     * Uses the same string-code channel as the activity details screen; the codes sent here are
     * ERROR_NO_INTERNET and ERROR_DISPLAY_DIALOG_AND_EXIT.
     */
    val uiEvent = SingleLiveEvent<String>()

    val activityDetails = SingleLiveEvent<TorriVioWbdaDetailsData>()

    /**
     * Nullable, unlike planId in the activity details view model; while it is null, an empty
     * string is sent to the repository.
     */
    private var planId: String? = null

    fun fetchActivityDetails(activityId: String?, activityTable: String?) {
        LogUtil.logDebugMessage(tag, "getData() called with: activityId = $activityId, activityTable = $activityTable")
        // A missing connection only reports ERROR_NO_INTERNET and leaves the screen open, while
        // failed or empty responses ask the screen to exit.
        if (!hasInternet()) {
            uiEvent.value = "ERROR_NO_INTERNET"
            return
        }
        uiState.isLoading.set(true)
        viewModelScope.launch {
            val result =
                TorriVioFeedRepository.fetchWbdaActivityDetails(
                    apiService,
                    userRepository,
                    planId ?: "",
                    activityId ?: "",
                    activityTable ?: "",
                    "w"
                )
            // Reset before branching so that the loading flag clears on both outcomes.
            uiState.isLoading.set(false)
            when (result) {
                is Result2.Success -> publishWbdaDetails(result.value)
                is Result2.Error -> showErrorDialogAndExit(result.throwable, result.errorMessage)
            }
        }
    }

    fun updatePlanId(planId: String) {
        this.planId = planId
    }

    /**
     * Label text comes from the language mapping by key. title and weatherAdvisoryLabel both read
     * LABEL_PF_WEATHER_ADVISORY, so changing that key changes both.
     */
    fun loadLabels() {
        uiState.statusLabel.set(
            TranslationStore.getInstance(
                dataManager
            ).translate("NO_INTERNET_CONNECTION_HINT")
        )
        uiState.weatherAdvisoryLabel.set(userRepository.getLanguageMappingData("LABEL_PF_WEATHER_ADVISORY"))
        uiState.organicManagementLabel.set(userRepository.getLanguageMappingData("LABEL_EFFECT_ON_CROP"))
        uiState.symptomsLabel.set(userRepository.getLanguageMappingData("LABEL_SYMPTOMS"))
        uiState.preventiveMeasuresLabel.set(userRepository.getLanguageMappingData("LABEL_PF_WBDA_PREVENTIVE_MEASURES"))
        uiState.organicManagementLabelText.set(userRepository.getLanguageMappingData("LABEL_PF_WBDA_ORGANIC_MANAGEMENT"))
        uiState.chemicalManagementLabel.set(userRepository.getLanguageMappingData("LABEL_PF_WBDA_CHEMICAL_MANAGEMENT"))
        uiState.krushiExpertLabel.set(userRepository.getLanguageMappingData("LABEL_PF_CALL_KRUSHI_EXPERT"))
        uiState.title.set(userRepository.getLanguageMappingData("LABEL_PF_WEATHER_ADVISORY"))
    }

    private fun showErrorDialogAndExit(throwable: Throwable?, errorMessage: String?) {
        LogUtil.logThrowable(throwable)
        uiEvent.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
    }

    private fun publishWbdaDetails(data: TorriVioWbdaDetailsData?) {
        // An empty answer is treated as a failure: there is nothing to show.
        if (data == null) {
            uiEvent.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
            return
        }
        activityDetails.value = data
    }

    /**
     * Checked before each fetch, reading connectivity through the application context.
     */
    fun hasInternet(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    companion object

    /**
     * Binding state for the screen, with every field starting empty or false. Within this class
     * only isLoading and the fields written in loadLabels change. Content fields such as cropName
     * or symptoms are typed to accept null.
     */
    class WbdaDetailsUiState {
        val weatherAdvisoryLabel = ObservableField("")
        val subtitleLabel = ObservableField("")
        val titleLabel = ObservableField("")
        val chemicalManagementLabel = ObservableField("")
        val effectOnCropLabel = ObservableField("")
        val organicManagementLabel = ObservableField("")
        val symptomsLabel = ObservableField("")
        val preventiveMeasuresLabel = ObservableField("")
        val organicManagementLabelText = ObservableField("")
        val noInternetHint = ObservableField("")
        val krushiExpertLabel = ObservableField("")
        val sectionLabel = ObservableField("")
        val noteLabel = ObservableField("")
        val warningLabel = ObservableField("")
        val adviceLabel = ObservableField("")
        val actionLabel = ObservableField("")
        val statusLabel = ObservableField("")
        val isEditMode = ObservableBoolean(false)
        val isLoading = ObservableBoolean(false)
        val showBanner = ObservableBoolean(false)
        val title = ObservableField("")
        val cropName = ObservableField<String?>("")
        val cropUrl = ObservableField<String?>("")
        val dateText = ObservableField<String?>("")
        val bannerUrl = ObservableField<String?>("")
        val noInternetVisible = ObservableBoolean(false)
        val effectOnCrop = ObservableField<String?>("")
        val symptoms = ObservableField<String?>("")
        val preventiveMeasures = ObservableField<String?>("")
        val organicManagement = ObservableField<String?>("")
        val chemicalManagement = ObservableField<String?>("")
    }
}
