/*
 * Drives a details screen for one activity and records a yes/no compliance answer for it.
 * fetchActivityDetails loads the record through TorriVioFeedRepository and publishes it on
 * activityDetails. submitCompliance then reads the schedule ids from that published value and
 * uploads the answer, so the ids are null unless a fetch has succeeded first. updatePlanId should
 * run before either call, because both send planId. Outcomes the screen must react to (errors,
 * loading and clicks from ComplianceClickHandler) go out as string codes on uiEvent, while the
 * labels and the loading flag live in uiState for data binding.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.activity_details

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.translation.TranslationStore
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.AllControlMeasuresData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.ControlMeasuresData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioActivityDetailsData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import torrivio.feed.TorriVioFeedRepository
import provider.ComponentSource

class TorriVioActivityDetailsViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {
    private val tag = "PfKdDetailsVM"

    val uiState = ActivityDetailsUiState()

    /**
     * Built with this instance so that bound click methods can write to uiEvent and read the
     * private tag.
     */
    val clickHandler = ComplianceClickHandler(this)

    /**
     * Carries screen commands as plain strings such as ERROR_NO_INTERNET_AND_EXIT or
     * ACTION_HIDE_LOADING; any observer must match these exact texts, so renaming one here breaks
     * that match.
     */
    val uiEvent = SingleLiveEvent<String>()

    /**
     * Holds the last successfully fetched details; submitCompliance reads schedule ids from it and
     * publishCompliance edits its compliance flag in place.
     */
    val activityDetails = SingleLiveEvent<TorriVioActivityDetailsData>()

    val complianceStatus = SingleLiveEvent<Boolean>()

    /**
     * Empty until updatePlanId is called; fetch and submit send whatever value it holds at call
     * time, including the empty string.
     */
    var planId: String = ""
        private set

    fun hasInternet(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    /**
     * Wraps each URL string in a ProductDetailsMediaData with null as its second argument, keeping
     * input order; an empty input gives an empty list.
     */
    fun getActivityImageListFromStringList(imageList: ArrayList<String>): ArrayList<ProductDetailsMediaData> {
        LogUtil.logDebugMessage(tag, "getActivityImageListFromStringList() called with: imageList = $imageList")
        val list = arrayListOf<ProductDetailsMediaData>()
        imageList.forEach {
            list.add(ProductDetailsMediaData(it, null))
        }
        return list
    }

    /**
     * Flattens groups of control measures into one list of type 0 rows; null or empty input
     * returns an empty list. Example: [[a,b],[c]] gives size 1, so index 0 adds (0,a), (0,b) and
     * then a separator because 1 != 0, and index 1 adds (0,c) with no separator, four rows in all.
     * An empty inner group still yields its separator, so [[],[c]] starts with one.
     */
    fun getControlMeasuresDataListFromObject(objectList: ArrayList<ArrayList<ControlMeasuresData>>?): ArrayList<AllControlMeasuresData> {
        val list = arrayListOf<AllControlMeasuresData>()
        if (!objectList.isNullOrEmpty()) {
            // Index of the last group, compared below to skip the trailing separator.
            val size = objectList.size - 1
            objectList.forEachIndexed { index, item ->
                item.forEach {
                    list.add(AllControlMeasuresData(0, it))
                }
                // type 1 entries separate the groups, none after the last one
                if (size != index)
                    list.add(AllControlMeasuresData(1, null))
            }
        }
        return list
    }

    /**
     * Null ids are sent as empty strings rather than stopping the request.
     */
    fun fetchActivityDetails(activityId: String?, activityTable: String?) {
        LogUtil.logDebugMessage(tag, "getData() called with: activityId = $activityId, activityTable = $activityTable")
        // Without a connection the request is never made and the event asks the screen to exit,
        // unlike submitCompliance, which only reports ERROR_NO_INTERNET.
        if (!hasInternet()) {
            uiEvent.setValue("ERROR_NO_INTERNET_AND_EXIT")
            return
        }
        uiState.isLoading.set(true)
        viewModelScope.launch {
            val result =
                TorriVioFeedRepository.fetchKdActivityDetails(
                    apiService,
                    userRepository,
                    planId,
                    activityId ?: "",
                    activityTable ?: "",
                    "k"
                )
            // Cleared before branching so that the loading flag drops on success and on error
            // alike.
            uiState.isLoading.set(false)
            when (result) {
                is Result2.Success -> publishActivityDetails(result.value)
                is Result2.Error -> showErrorDialogAndExit(result.throwable, result.errorMessage)
            }
        }
    }

    fun updatePlanId(planId: String) {
        this.planId = planId
    }

    private fun showErrorDialogAndExit(throwable: Throwable?, errorMessage: String?) {
        LogUtil.logThrowable(throwable)
        uiEvent.setValue("ERROR_DISPLAY_DIALOG_AND_EXIT")
    }

    /**
     * Unlike showErrorDialogAndExit, the event sent here does not ask the screen to close; it
     * follows a failed compliance upload.
     */
    private fun showErrorDialog(throwable: Throwable?) {
        LogUtil.logThrowable(throwable)
        uiEvent.setValue("ERROR_DISPLAY_DIALOG")
    }

    // publish activity details
    private fun publishActivityDetails(data: TorriVioActivityDetailsData?) {
        // An empty answer is treated as a failure: there is nothing to show.
        if (data == null) {
            uiEvent.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
            return
        }
        activityDetails.value = data
    }

    // publish compliance
    private fun publishCompliance(status: Boolean) {
        // Changes the held details object directly instead of posting a new value, so
        // activityDetails observers are not notified again and only complianceStatus fires. If
        // nothing has been fetched yet, only complianceStatus is set.
        activityDetails.value?.compliance = status
        complianceStatus.value = status
    }

    fun submitCompliance(isComplianceGiven: Boolean) {
        // Both id lists are null when no details have been published, and they are passed on as
        // null.
        val nutrientScheduleIds = activityDetails.value?.nutrientScheduleIds
        val pestScheduleIds = activityDetails.value?.pestScheduleIds
        LogUtil.logDebugMessage(
            tag,
            "submitCompliance() called with: planId = $planId, nutrientScheduleIds = $nutrientScheduleIds, pestScheduleIds = $pestScheduleIds, status = $isComplianceGiven"
        )
        if (!hasInternet()) {
            uiEvent.value = "ERROR_NO_INTERNET"
            return
        }
        // Loading here is signalled through uiEvent strings, not uiState.isLoading.
        // ACTION_HIDE_LOADING is sent before the result is examined, so it follows both outcomes.
        uiEvent.value = "ACTION_DISPLAY_LOADING"
        viewModelScope.launch {
            val result =
                TorriVioFeedRepository.uploadActivityFeedback(
                    apiService,
                    userRepository,
                    planId,
                    nutrientScheduleIds,
                    pestScheduleIds,
                    isComplianceGiven
                )
            uiEvent.value = "ACTION_HIDE_LOADING"
            // The new status is published only after the server accepts it; on error the earlier
            // compliance value stays.
            when (result) {
                is Result2.Success -> publishCompliance(isComplianceGiven)
                is Result2.Error -> showErrorDialog(result.throwable)
            }
        }
    }

    /**
     * Fills the labels from two sources: the no-internet hint from TranslationStore, and every
     * other label from the user repository's language mapping by key.
     */
    fun loadLabels() {
        uiState.noInternetHint.set(
            TranslationStore.getInstance(
                dataManager
            ).translate("NO_INTERNET_CONNECTION_HINT")
        )
        uiState.controlMeasuresLabel.set(userRepository.getLanguageMappingData("LABEL_CONTROL_MEASURES"))
        uiState.activityTypeLabel.set(userRepository.getLanguageMappingData("LABEL_ACTIVITY_TYPE"))
        uiState.symptomsLabel.set(userRepository.getLanguageMappingData("LABEL_SYMPTOMS"))
        uiState.kdDescriptionLabel.set(userRepository.getLanguageMappingData("LABEL_KD_DESCRIPTION"))
        uiState.giveComplianceLabel.set(userRepository.getLanguageMappingData("LABEL_GIVE_COMPLIANCE"))
        uiState.complianceDoneLabel.set(userRepository.getLanguageMappingData("LABEL_COMPLIANCE_DONE"))
        uiState.complianceNotDoneLabel.set(userRepository.getLanguageMappingData("LABEL_COMPLIANCE_NOT_DONE"))
        uiState.changeActivityStatusLabel.set(userRepository.getLanguageMappingData("LABEL_PF_KD_CHANGE_ACTIVITY_STATUS"))
        // These two are plain strings, not observable fields, so a binding that reads them is not
        // notified when they change; they hold the right text only after this method has run.
        uiState.activityPerformedLabel = userRepository.getLanguageMappingData("LABEL_ACTIVITY_PERFORMED")
        uiState.activityNotPerformedLabelText = userRepository.getLanguageMappingData("LABEL_ACTIVITY_NOT_PERFORMED")
        uiState.visitAgriShopLabel.set(userRepository.getLanguageMappingData("LABEL_PF_VISIT_AGRI_SHOP"))
        uiState.buyKitCtaLabel.set(userRepository.getLanguageMappingData("CTA_BUY_DISCOUNTED_KIT"))
    }

    companion object

    /**
     * Each method only logs and posts an action code on uiEvent; no state is changed here.
     */
    class ComplianceClickHandler(private val viewModel: TorriVioActivityDetailsViewModel) {

        fun onComplianceGiven(view: View?) {
            LogUtil.logMessage(viewModel.tag, "onComplianceGivenClicked:")
            viewModel.uiEvent.value = "ACTION_COMPLIANCE_GIVEN"
        }

        fun onComplianceNotGiven(view: View?) {
            LogUtil.logMessage(viewModel.tag, "onComplianceNotGivenClicked:")
            viewModel.uiEvent.value = "ACTION_COMPLIANCE_NOT_GIVEN"
        }

        fun onEditCompliance(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onEditComplianceClicked:")
            viewModel.uiEvent.value = "ACTION_EDIT_COMPLIANCE"
        }

        fun onVisitAgriShop(view: View?) {
            LogUtil.logDebugMessage(viewModel.tag, "onVisitAgriShopClicked() called")
            viewModel.uiEvent.value = "NAVIGATE_TO_AGRI_SHOP"
        }
    }

    /**
     * Holds data-binding state. Every field starts empty or false, and within this view model only
     * isLoading and the fields written in loadLabels are ever set.
     */
    class ActivityDetailsUiState {
        val activityNotPerformedLabel = ObservableField("")
        val controlMeasuresLabel = ObservableField("")
        val activityTypeLabel = ObservableField("")
        val symptomsLabel = ObservableField("")
        val kdDescriptionLabel = ObservableField("")
        val giveComplianceLabel = ObservableField("")
        val complianceDoneLabel = ObservableField("")
        val complianceNotDoneLabel = ObservableField("")
        val noInternetHint = ObservableField("")
        val showBanner = ObservableBoolean(false)
        val isLoading = ObservableBoolean(false)
        val isComplianceSubmitted = ObservableBoolean(false)
        val noteLabel = ObservableField("")
        val warningLabel = ObservableField("")
        val adviceLabel = ObservableField("")
        val actionLabel = ObservableField("")
        val stageLabel = ObservableField("")
        val dateLabel = ObservableField("")
        val statusLabel = ObservableField("")
        val headerLabel = ObservableField("")
        val isEditMode = ObservableBoolean(false)
        val showComplianceButtons = ObservableBoolean(false)
        val visitAgriShopLabel = ObservableField("")
        val buyKitCtaLabel = ObservableField("")
        val complianceState = ObservableField(false)
        val performedStatus = ObservableField("")
        val changeActivityStatusLabel = ObservableField("")
        var activityPerformedLabel = ""
        var activityNotPerformedLabelText = ""
        val complianceFlag = ObservableField(false)
        val isFullScreen = ObservableBoolean(false)
        val showNoInternetBar = ObservableBoolean(false)
        val hasCustomShop = ObservableBoolean(false)
        val customShopUrl = ObservableField("")
    }
}
