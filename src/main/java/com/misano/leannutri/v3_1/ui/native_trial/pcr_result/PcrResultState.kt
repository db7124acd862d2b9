/*
 * Fetches the PCR status of a plan and turns the result into bindable screen fields and one-shot
 * view events. loadLabels fills the localized texts in details and sets the status to the
 * generating text. fetchPlanPcr checks connectivity, may post SHOW_PROGRESS, and runs the API call
 * in viewModelScope. It then routes the result to the success or error handler, which update
 * details, post HIDE_PROGRESS, stop countdowns and may emit planReadyEvent. loadLabels should run
 * before any fetch result arrives, because the handlers copy its label strings into the
 * observables and would otherwise copy empty strings.
 */
package com.misano.leannutri.v3_1.ui.native_trial.pcr_result

import livedata.SingleLiveEvent
import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.binding.AppLogger
import app.translation.TranslationStore
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.v3_1.infra.api.models.native_trail.GetPlanPcr
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import androidx.databinding.ObservableField
import di.viewmodel.NameFlag
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class PcrResultState(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    val apiService: LeanNutriApi
) : AndroidViewModel(application) {

    /**
     * Set only by a successful response whose advisory is available; fetchPlanPcr takes its own
     * planId argument and does not read this field.
     */
    var planId: Int? = null

    /**
     * The plain var strings only hold label text; the bound views change only when the handlers
     * copy that text into an ObservableField.
     */
    val details = PcrResultDetails()

    // View events
    val buttonClickEvent = SingleLiveEvent<View>()
    /**
     * Carries the command strings "STOP_ALL_COUNTDOWN" or "STOP_COUNTDOWN" (the latter only from
     * checkInternetConnection) for the observer to act on.
     */
    val countdownEvent = SingleLiveEvent<String>()
    /**
     * Posted with postValue, carrying either "SHOW_PROGRESS" or "HIDE_PROGRESS".
     */
    val progressEvent = SingleLiveEvent<NameFlag>()
    /**
     * Emits true when the advisory is available, and false only for a non-network error on a
     * retry.
     */
    val planReadyEvent = SingleLiveEvent<Boolean>()

    class PcrResultDetails {
        // No Internet connection
        val noInternetVisible = ObservableField(false)
        var noInternetTitle = ""
        var retryText = ""
        var noInternetDescription = ""

        // Advisory availability
        val advisoryAvailable = ObservableField(false)
        val contactSupportTextObservable = ObservableField("")
        var viewCalendarText = ""
        var contactSupportText = ""

        // Calendar status / Plan
        val calendarStatusObservable = ObservableField("")
        var calendarGeneratingText = ""
        var calendarGeneratedText = ""
        var calendarNotGeneratedText = ""
        var calendarGenerationLongerText = ""
        // Progress / retry
        val progressValue = ObservableField(0)
        // Every handler branch that finishes the wait sets this max to 10000 and the value to 100.
        val progressMax = ObservableField(0)
        val showRetryButton = ObservableField(false)
        // Main content visibility
        val showContent = ObservableField(false)
    }

    val handler = PcrResultHandler(this)

    /**
     * Both callbacks push the same buttonClickEvent, so the observer has to tell the buttons apart
     * by the View it receives.
     */
    class PcrResultHandler(private val viewModel: PcrResultState) {
        fun onCloseScreen(view: View) {
            LogUtil.logDebugSafely(TAG, "onCloseScreen() called with: view = $view")
            viewModel.buttonClickEvent.value = view
        }

        fun onViewCalendarOrCallSupportClick(view: View) {
            LogUtil.logDebugSafely(TAG, "onViewCalendarOrCallSupportClick() called with: view = $view")
            viewModel.buttonClickEvent.value = view
        }
    }

    /**
     * Only the retry label comes from TranslationStore; all other labels come from
     * userRepository's language mapping.
     */
    fun loadLabels() {
        details.noInternetTitle = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        details.retryText = TranslationStore.getInstance(dataManager).translate("RETRY")
        details.noInternetDescription = userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
        details.viewCalendarText = userRepository.getLanguageMappingData("BTN_VIEW_CALENDAR")
        details.contactSupportText = userRepository.getLanguageMappingData("BTN_CONTACT_SUPPORT")
        details.calendarGeneratingText = userRepository.getLanguageMappingData("CALENDAR_GENERATING")
        details.calendarGeneratedText = userRepository.getLanguageMappingData("CALENDAR_GENERATED")
        details.calendarNotGeneratedText = userRepository.getLanguageMappingData("CALENDAR_NOT_GENERATED")
        details.calendarGenerationLongerText = userRepository.getLanguageMappingData("CALENDAR_GENERATION_LONGER")
        details.calendarStatusObservable.set(details.calendarGeneratingText)
    }

    /**
     * UnknownHostException and SocketTimeoutException always show the no-internet banner and stop
     * all countdowns, whatever fromRetry is. Other non-null errors change the screen only when
     * fromRetry is true. A null throwable only hides the progress.
     */
    private fun onGetPlanPcrDataError(e: Throwable?, fromRetry: Boolean) {
        AppLogger.logDebug(TAG, "onGetPlanPcrDataError")
        AppLogger.logThrowable(e)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        if (e is UnknownHostException || e is SocketTimeoutException) {
            details.noInternetVisible.set(true)
            countdownEvent.value = "STOP_ALL_COUNTDOWN"
        } else if (e != null) {
            if (fromRetry) {
                details.progressMax.set(10000)
                details.progressValue.set(100)
                countdownEvent.value = "STOP_ALL_COUNTDOWN"
                details.showRetryButton.set(true)
                details.advisoryAvailable.set(true)
                // Calendar status text
                details.calendarStatusObservable.set(details.calendarNotGeneratedText)
                // Contact support text
                details.contactSupportTextObservable.set(details.contactSupportText)
                planReadyEvent.value = false
            }
        }
    }

    /**
     * advisoryAvailable and showContent both mirror advisoryAvailableInMongo, so a false flag also
     * hides the main content.
     */
    private fun onGetPlanPcrDataSuccess(pcr: GetPlanPcr, fromRetry: Boolean) {
        AppLogger.logInfo(TAG, "onGetPlanPcrDataSuccess(): $pcr")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        details.advisoryAvailable.set(pcr.advisoryAvailableInMongo)
        details.showContent.set(pcr.advisoryAvailableInMongo)
        if (pcr.advisoryAvailableInMongo) {
            planId = pcr.planId
            countdownEvent.value = "STOP_ALL_COUNTDOWN"
            details.progressMax.set(10000)
            details.progressValue.set(100)
            details.showRetryButton.set(false)
            // Calendar status text
            details.calendarStatusObservable.set(details.calendarGeneratedText)
            // Action button text
            details.contactSupportTextObservable.set(details.viewCalendarText)
            planReadyEvent.value = true
        } else {
            // If the advisory is not available on a first attempt, or on a retry that returned a
            // planId, only the progress is hidden and the countdowns keep running. Unlike the
            // error path, this failure branch emits no planReadyEvent.
            if (fromRetry && pcr.planId == null) {
                details.progressMax.set(10000)
                details.progressValue.set(100)
                countdownEvent.value = "STOP_ALL_COUNTDOWN"
                details.showRetryButton.set(true)
                // Calendar status text
                details.calendarStatusObservable.set(details.calendarNotGeneratedText)
                // Contact support text
                details.contactSupportTextObservable.set(details.contactSupportText)
            }
        }
    }

    /**
     * Returns the current connectivity as a side effect of toggling the banner; going offline
     * sends "STOP_COUNTDOWN", not "STOP_ALL_COUNTDOWN".
     */
    fun checkInternetConnection(): Boolean {
        return if (!NetworkUtils.isConnectingToInternet(getApplication())) {
            details.noInternetVisible.set(true)
            countdownEvent.value = "STOP_COUNTDOWN"
            false
        } else {
            details.noInternetVisible.set(false)
            true
        }
    }

    /**
     * This does nothing when planId is null; when offline it only shows the banner. viewModelScope
     * runs on the main dispatcher, so the handlers can assign event values directly.
     */
    fun fetchPlanPcr(planId: Int?, showProgress: Boolean = true, fromRetry: Boolean = false) {
        AppLogger.logDebug(TAG, "fetchPlanPcr(): $planId")

        if (planId != null && checkInternetConnection()) {
            if (showProgress) {
                progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
            }
            viewModelScope.launch {
                // safeApiCall wraps the call in Result2, so failures arrive as Result2.Error and
                // not as thrown exceptions.
                when (val result = safeApiCall { apiService.getPlanPcr(planId) }) {
                    is Result2.Success -> onGetPlanPcrDataSuccess(result.value, fromRetry)
                    is Result2.Error -> onGetPlanPcrDataError(result.throwable, fromRetry)
                }
            }
        }
    }

    companion object {
        private const val TAG = "PcrResultViewModel"
    }
}
