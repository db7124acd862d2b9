/*
 * Runs a satellite imagery screen for one farm plan. It loads the farm's dates of analysis, lets
 * the user step between them, and requests the imagery for the chosen date, publishing results
 * through ViewState observables and one-shot events. initWithPlan stores the plan, farmId and
 * preselected date and starts the pest schedule request, whose listener callbacks record
 * scheduleId. fetchDoa2 loads the dates, and its success handler picks an index and calls
 * fetchImageryData2. doaList and doaDisplayList are parallel lists shared by the stepping methods,
 * and lastSelectedDoaIndex lets a failed imagery request fall back to the date shown before the
 * last step. ClickHandler turns bound clicks into navigation strings plus analytics built from the
 * plan.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery

import analytics.SgAnalyticsTracker
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.binding.DateUtils2
import app.translation.TranslationStore
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.local.room.AppDatabase
import com.misano.leannutri.data.model.db.Plan
import com.misano.leannutri.data.model.others.SeltaZaSchedule
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.SatelliteImageryData
import com.misano.leannutri.v3_1.infra.repo.PestScheduleRepository
import com.misano.leannutri.v3_1.infra.repo.SatelliteImageryRepository
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import com.segment.analytics.Properties
import livedata.SingleLiveEvent
import provider.ComponentSource
import analytics.AnalyticsHelper
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable

/**
 * Registers itself as the pest schedule listener in startImageryRequest, so the schedule callbacks
 * below arrive on this instance and update scheduleId and seltaZaIndex.
 */
class SatelliteImageryAvailableViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi,
    val appDatabase: AppDatabase
) : AndroidViewModel(application), PestScheduleRepository.PestScheduleListener {
    companion object

    /**
     * Set only by initWithPlan; while null, no schedule request is made, no crop labels are filled
     * and the analytics payloads carry no plan keys.
     */
    private var plan: Plan? = null
    /**
     * Index into doaList and doaDisplayList. Index 0 is the last entry of the list fetched from
     * the repository, because doaList is reversed after loading.
     */
    private var selectedDoaIndex = 0
    /**
     * Index shown before the most recent step; the stepping methods save it before moving, and
     * onImageryFetchFailure compares it with selectedDoaIndex to decide on a rollback.
     */
    private var lastSelectedDoaIndex = 0
    private val TAG = "SatelliteImageryAvailableViewModel"

    val viewState = ViewState()
    val clickHandler = ClickHandler(this)
    val navigationEvents = SingleLiveEvent<String>()
    /**
     * Updated by fetchImageryData2 before each request, so it holds the date asked for most
     * recently, even if that request later fails.
     */
    var selectedDateOfAnalysis: String = ""
        private set

    val imageryDataEvents = SingleLiveEvent<SatelliteImageryData>()
    val errorEvents = SingleLiveEvent<String>()
    /**
     * Stays -1 until initWithPlan runs; fetchDoa2 sends whatever value is here, and analytics omit
     * farm_id while it is -1.
     */
    var farmId = -1
        private set
    /**
     * Raw yyyy-MM-dd strings as used in imagery requests, kept in reversed fetch order.
     */
    val doaList: MutableList<String> = ArrayList()
    /**
     * Same dates as doaList, at the same indices, reformatted as dd-MM-yyyy for display.
     */
    private val doaDisplayList: MutableList<String> = ArrayList()
    private var satelliteImageryStatus = ""
    private var dateOfAnalysis = ""
    private val analytics = AnalyticsHelper(application)
    private var context: Context = application.applicationContext
    /**
     * Taken when the view model is built; trackEvent turns the elapsed time into whole seconds.
     */
    private var screenStartTimeMillis = System.currentTimeMillis()
    /**
     * Cache for findNearestScheduleIndex; -1 means no index has been computed yet.
     */
    private var seltaZaIndex = -1
    /**
     * Starts at -1. It is passed into each schedule request and replaced once a non-empty schedule
     * list arrives.
     */
    private var scheduleId = -1
    private var analyticsScreenName = "Sia"

    /**
     * Sends a click to the screen tracker. The properties come from getAnalyticsProperties and
     * gain the language code and time_spent; for example, 90500 ms after construction gives 90
     * seconds.
     */
    private fun trackEvent(name: String) {
        if (userRepository != null && context != null) {
            val langCode = userRepository.languageCode

            val tracker = SgAnalyticsTracker(analyticsScreenName, context)
            var timeSpent = 0L
            timeSpent = if (screenStartTimeMillis > 0L) {
                (System.currentTimeMillis() - screenStartTimeMillis) / 1000
            } else {
                0L
            }
            val properties = getAnalyticsProperties()
            if (properties != null) {
                properties["selected_language"] = langCode
                properties["time_spent"] = timeSpent
            }
            tracker!!.trackClick(properties, name)
        }
    }

    /**
     * Returns the index of the schedule to use: a schedule whose start falls on today's day and
     * month wins at once; otherwise the future schedule with the smallest positive gap is kept.
     */
    private fun findNearestScheduleIndex(schedules: List<Any?>): Int {
        // The first result is cached in seltaZaIndex and returned on every later call, even
        // when the list passed in is different.
        if (seltaZaIndex != -1) {
            return seltaZaIndex
        }
        // Captures one timestamp so that the day match and every gap are measured against the same
        // instant.
        val currentTime = System.currentTimeMillis()
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = currentTime
        // Entries that are not SeltaZaSchedule are skipped, and 0 is returned if nothing
        // matches.
        var nearIndex = 0
        // nearGap starts at the current epoch time, so any future start up to that far ahead can
        // qualify as nearest.
        var nearGap = currentTime
        for ((index, schedule) in schedules.withIndex()) {
            if (schedule is SeltaZaSchedule) {
                val scheduleCalendar = DateUtils2.toCalendar(schedule.startDate)
                val scheduleTime = scheduleCalendar.timeInMillis
                // Only day of month and month are compared, so a start on this calendar date in
                // any year ends the search.
                if (currentCalendar[Calendar.DAY_OF_MONTH] == scheduleCalendar[Calendar.DAY_OF_MONTH] &&
                    currentCalendar[Calendar.MONTH] == scheduleCalendar[Calendar.MONTH]
                ) {
                    // it is today day... break find and use that one
                    nearIndex = index
                    break
                }
                val diff = scheduleTime - currentTime
                // Example with now = 1000: a start at 1500 gives diff 500, which is at most
                // nearGap 1000, so it is chosen and nearGap becomes 500. A start at 500 gives a
                // negative diff and points at the last index instead, and this replaces an earlier
                // pick if it comes later in the list.
                if (diff >= 1 && diff <= nearGap) {
                    // it is nearest
                    nearGap = diff
                    nearIndex = index
                } else if (diff < 0) {
                    // past schedule  is always near
                    nearIndex = schedules.size - 1
                }
            }
        }
        seltaZaIndex = nearIndex
        return seltaZaIndex
    }

    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnectingToInternet(getApplication())
    }

    fun setLoadingVisible(visible: Boolean) {
        viewState.progressVisible.set(visible)
    }

    /**
     * Asks the pest schedule repository for this plan's schedules, passing the cached scheduleId
     * and current connectivity. Results come back through onSeltaZaSchedules or onError, and a
     * null plan makes no request.
     */
    fun startImageryRequest(plan: Plan?, redirection: String, isTopView: Int) {
        plan?.let {
            // isTopView is not part of the schedule request; the schedules are the same for both views.
            PestScheduleRepository.INSTANCE.loadPestSchedules(
                PestScheduleRepository.PestScheduleParams(
                    it.id.toInt(), it, redirection, scheduleId, isNetworkAvailable(), false,
                    dataManager, userRepository, schedulerProvider,
                    CompositeDisposable(),
                    this, // SatelliteImageryAvailableViewModel implements the listener
                )
            )
        }
    }

    /**
     * Receives the schedule list; only the first non-empty list decides the index, because of the
     * cache in findNearestScheduleIndex.
     */
    override fun onSeltaZaSchedules(schedules: List<Any?>) {
        AppLogger.logError(TAG, "onKrishiDarshikadata : " + schedules.isEmpty())
        if (schedules.isNotEmpty()) {
            // The entry at the chosen index is cast, so it must be a SeltaZaSchedule. An empty
            // list leaves scheduleId unchanged.
            scheduleId = (
                schedules[findNearestScheduleIndex(schedules)] as SeltaZaSchedule
                ).scheduleId.toInt()
        }
    }

    /**
     * Selection callbacks are ignored on this screen.
     */
    override fun onScheduleSelected(seltaZaSchedule: SeltaZaSchedule) {
    }

    /**
     * Schedule load failures are only logged; scheduleId and the imagery flow are left as they
     * are.
     */
    override fun onError(e: Throwable?, message: String) {
        AppLogger.logError(TAG, "onKrishiDarshikaFetchError")
    }

    /**
     * Must run before fetchDoa2, which reads farmId, and before the first date load, which uses
     * dateOfAnalysis to preselect a date.
     */
    fun initWithPlan(plan: Plan?, farmId: Int, satelliteImageryStatus: String, dateOfAnalysis: String) {
        this.plan = plan
        this.farmId = farmId
        this.satelliteImageryStatus = satelliteImageryStatus
        this.dateOfAnalysis = dateOfAnalysis
        startImageryRequest(plan, "", -1)
    }

    /**
     * Fills the static labels from translations. The crop image comes from cropData's first image
     * entry when cropData exists, and otherwise from the first cropImages string; an empty or
     * missing URL leaves the previous image value in place.
     */
    fun initLabels() {
        LogUtil.logDebugMessage(TAG, "initLabels: ${plan?.toString()}")
        val planIdTranslation = TranslationStore.getInstance(dataManager).translate("PLAN_ID")
        plan?.let {
            viewState.cropName.set(it.cropName)
            viewState.planLabel.set("$planIdTranslation : ${it.id}")

            // Use cropData if available, otherwise fallback to cropImages
            val imageUrl = if (it.cropData != null) {
                it.cropData.cropImages?.takeIf { images -> images.isNotEmpty() && images[0] != null }
                    ?.get(0)?.image
            } else {
                it.cropImages?.takeIf { images -> images.isNotEmpty() }
                    ?.get(0)
            }

            if (!imageUrl.isNullOrEmpty()) {
                viewState.cropImageUrl.set(imageUrl)
            }
        }
        viewState.cropHealthLabel.set(
            userRepository.getTranslation("LABEL_CROP_HEALTH_STATUS")
        )
        viewState.goToKrushiDarshikaLabel.set(
            userRepository.getTranslation("LABEL_GO_TO_KRUSHI_DARSHIKA")
        )
        viewState.descriptionLabel.set(
            userRepository.getTranslation("LABEL_DESCRIPTION")
        )
        viewState.knowMoreLabel.set(
            userRepository.getTranslation("LABEL_KNOW_MORE")
        )
        viewState.loadingText.set(
            TranslationStore.getInstance(dataManager).translate("LOADING_FETCHING_DATA")
        )
        viewState.noInternetHintText.set(
            TranslationStore.getInstance(dataManager).translate("NO_INTERNET_CONNECTION_HINT")
        )
        // Runs last so that the description text is set after the labels.
        loadSatelliteImageryDescription()
    }

    /**
     * Starts the date-of-analysis load. setDoaLoading(true) first blanks the date text and
     * disables both step buttons until a result arrives. The collect runs in viewModelScope, so it
     * stops when the view model is cleared.
     */
    fun fetchDoa2() {
        LogUtil.logDebugSafely(TAG, "fetchDoa() called farmId:$farmId")
        setLoadingVisible(false)
        setDoaLoading(true)
        setSatelliteLoading(true)
        setImageryVisible(true)

        viewModelScope.launch {
            SatelliteImageryRepository.fetchDateOfAnalysis(
                farmId,
                userRepository,
                apiService,
                appDatabase
            ).collect { result ->
                when (result) {
                    is Result2.Success -> {
                        onDoaFetchSuccess2(result.value)
                    }
                    is Result2.Error -> {
                        onDoaFetchFailure(result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Handles a fetched date list in one of three ways: an empty list becomes a failure, a list
     * whose size and last entry match what is already held only refreshes the display, and any
     * other list is reversed, reformatted and followed by an imagery request.
     */
    private fun onDoaFetchSuccess2(data: ArrayList<String>) {
        LogUtil.logDebugSafely(TAG, "onDoaFetchSuccess() called with: data = $data")
        LogUtil.logDebugSafely(TAG, "onDoaFetchSuccess() called with: doaList = $doaList")

        // An empty list goes to onDoaFetchFailure with a plain Exception, which is not an
        // UnknownHostException, so the dialog-and-exit error is sent.
        if (data.isEmpty()) {
            val exception =
                Exception("DOA List from API response is null or empty, farmId:$farmId")
            onDoaFetchFailure(exception)
        } else if (data.isNotEmpty() &&
            doaList.isNotEmpty() &&
            data.size == doaList.size &&
            data.size > 0 &&
            doaList.size > 0 &&
            data[data.lastIndex] == doaList[0]
        ) {
            // data-list last item and current doa-list's 1st item are same
            // data is same which is already cached, don't proceed.
            viewState.doaText.set(doaDisplayList[selectedDoaIndex])
            togglePrevOrNextVisibility2()
            setDoaLoading(false)
        } else {
            doaList.clear()
            doaList.addAll(data)
            // After reversal, the last fetched date is at index 0. For a fetch of [a, b, c],
            // doaList becomes [c, b, a], and a later identical fetch ends with c and matches
            // doaList[0].
            doaList.reverse()

            LogUtil.logDebugSafely(TAG, "onDoaFetchSuccess() prev doaDisplayList = $doaDisplayList")
            doaDisplayList.clear()
            for (dateStr in doaList) {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val outputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
                // A string not in yyyy-MM-dd form makes parse throw, and nothing in this method
                // catches it.
                val date = inputFormat.parse(dateStr)
                doaDisplayList.add(outputFormat.format(date))
            }
            LogUtil.logDebugMessage(
                TAG,
                "onDoaFetchSuccess new doaDisplayList: $doaDisplayList"
            )
            LogUtil.logDebugMessage(
                TAG,
                "onDoaFetchSuccess dateOfAnalysisFromListing: $dateOfAnalysis"
            )
            // Preselects the date passed into initWithPlan. When that date is not in the list,
            // indexOf returns -1 and the range check below resets the index to 0.
            val index =
                if (dateOfAnalysis.isEmpty()) 0 else doaList.indexOf(dateOfAnalysis)
            selectedDoaIndex = index

            if (selectedDoaIndex < 0 || selectedDoaIndex > doaDisplayList.size - 1) {
                selectedDoaIndex = 0
            }

            viewState.doaText.set(doaDisplayList[selectedDoaIndex])
            togglePrevOrNextVisibility2()

            setDoaLoading(false)
            setSatelliteLoading(true)
            setImageryVisible(true)
            setLoadingVisible(false)

            if (doaList.isNotEmpty()) {
                fetchImageryData2(doaList[selectedDoaIndex])
            }
        }
    }

    /**
     * Clears the date spinner and hides the progress flag, then maps the error: a host lookup
     * failure sends ERROR_NO_INTERNET, and anything else sends ERROR_DISPLAY_DIALOG_AND_EXIT.
     */
    private fun onDoaFetchFailure(e: Throwable?) {
        LogUtil.logThrowable(e)
        setDoaLoading(false)
        setSatelliteLoading(true)
        setImageryVisible(true)
        setLoadingVisible(false)
        when (e) {
            is UnknownHostException -> {
                errorEvents.setValue("ERROR_NO_INTERNET")
            }
            else -> {
                errorEvents.setValue("ERROR_DISPLAY_DIALOG_AND_EXIT")
            }
        }
    }

    /**
     * Requests imagery for one raw yyyy-MM-dd date. Results go to onImageryDataReceived or
     * onImageryFetchFailure. Each call launches its own coroutine, so quick steps can leave
     * several requests running at once.
     */
    private fun fetchImageryData2(dateOfAnalysis: String) {
        LogUtil.logDebugSafely(TAG, "fetchImageryData() called with: dateOfAnalysis = $dateOfAnalysis")
        selectedDateOfAnalysis = dateOfAnalysis
        setLoadingVisible(false)
        setSatelliteLoading(true)
        setImageryVisible(true)

        viewModelScope.launch {
            SatelliteImageryRepository.fetchSatelliteImageryData(
                farmId,
                dateOfAnalysis,
                userRepository,
                apiService,
                appDatabase
            ).collect { result ->
                when (result) {
                    is Result2.Success -> {
                        onImageryDataReceived(result.value)
                    }
                    is Result2.Error -> {
                        onImageryFetchFailure(result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Sets progressVisible to true and hands the data to the observer through imageryDataEvents;
     * the loading flag itself is left for the observer to clear.
     */
    private fun onImageryDataReceived(data: SatelliteImageryData) {
        LogUtil.logDebugSafely(TAG, "onSatelliteImageryData() called with: data ")
        setLoadingVisible(true)
        imageryDataEvents.setValue(data)
    }

    /**
     * After a rollback, retryDoaFetch makes selectedDoaIndex equal to lastSelectedDoaIndex, so a
     * second failure of the retried date sends only the error and does not retry again.
     */
    private fun onImageryFetchFailure(e: Throwable?) {
        LogUtil.logThrowable(e)
        setSatelliteLoading(true)
        setImageryVisible(true)
        setLoadingVisible(true)
        when (e) {
            is UnknownHostException -> {
                // On a lookup failure, when the date shown before the last step differs from the
                // current one, the selection goes back to it and that date's imagery is requested
                // again before the error event is sent.
                if (selectedDoaIndex != lastSelectedDoaIndex) {
                    retryDoaFetch()
                }
                errorEvents.setValue("ERROR_NO_INTERNET")
            }
            else -> {
                errorEvents.setValue("ERROR_DISPLAY_DIALOG_AND_EXIT")
            }
        }
    }

    /**
     * Builds the description from a stored JSON object that holds one string array per language.
     * hi, en and mr pick their own key, and any other code uses the en key. Each item becomes a
     * bullet line.
     */
    private fun loadSatelliteImageryDescription() {
        try {
            val siLangCode = userRepository.languageCode
            val siDescription = userRepository.siDescription
            // An empty stored description or a blank language code leaves descriptionText
            // unchanged.
            if (!TextUtils.isEmpty(siDescription)) {
                val siDescriptionObject = JSONObject(siDescription)
                if (StringUtils.isNotBlank(siLangCode)) {
                    val siDescriptionArray: JSONArray = when (siLangCode) {
                        "hi" -> siDescriptionObject.getJSONArray("si_description_hi")
                        "en" -> siDescriptionObject.getJSONArray("si_description_en")
                        "mr" -> siDescriptionObject.getJSONArray("si_description_mr")
                        else -> siDescriptionObject.getJSONArray("si_description_en")
                    }
                    val siDescriptionBuilder = StringBuilder("")
                    if (siDescriptionArray.length() > 0) {
                        for (i in 0 until siDescriptionArray.length()) {
                            siDescriptionBuilder.append("• " + siDescriptionArray.getString(i) + "\n")
                        }
                    }
                    viewState.descriptionText.set(siDescriptionBuilder.toString())
                }
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    /**
     * Puts back the date shown before the failed step, then sets the text, index and buttons for
     * it and requests its imagery again.
     */
    private fun retryDoaFetch() {
        viewState.doaText.set(doaDisplayList[lastSelectedDoaIndex])
        selectedDoaIndex = lastSelectedDoaIndex
        togglePrevOrNextVisibility2()
        fetchImageryData2(doaList[selectedDoaIndex])
    }

    // ViewModel State
    class ViewState {
        var cropName = ObservableField("")
        var planLabel = ObservableField("")
        var cropImageUrl = ObservableField("")
        var doaText = ObservableField("")
        var cropHealthLabel = ObservableField("")
        var goToKrushiDarshikaLabel = ObservableField("")
        var descriptionLabel = ObservableField("")
        var knowMoreLabel = ObservableField("")
        var descriptionText = ObservableField("")
        var nextDoaAvailable = ObservableBoolean(false)
        var prevDoaAvailable = ObservableBoolean(false)
        var doaLoading = ObservableBoolean(true)
        val contentVisible = ObservableBoolean(true)
        val imageryLoading = ObservableBoolean(true)
        val progressVisible = ObservableBoolean(true)
        val loadingText = ObservableField("")
        val subtitleText = ObservableField("")
        val titleText = ObservableField("")
        val hintText = ObservableField("")
        var noInternetHintText = ObservableField("")
        var imageryAvailable = ObservableBoolean(false)
        val isOnline = ObservableBoolean(true)
    }

    fun setSatelliteLoading(loading: Boolean) {
        viewState.imageryLoading.set(loading)
    }

    /**
     * Turning loading on also blanks the date and disables both step buttons. Turning it off
     * changes nothing else, so callers set the text and call togglePrevOrNextVisibility2
     * themselves.
     */
    private fun setDoaLoading(loading: Boolean) {
        if (loading) {
            viewState.doaText.set("")
            viewState.prevDoaAvailable.set(false)
            viewState.nextDoaAvailable.set(false)
        }
        viewState.doaLoading.set(loading)
    }

    fun setImageryVisible(visible: Boolean) {
        viewState.contentVisible.set(visible)
    }

    /**
     * Sets the step buttons from the position in doaDisplayList. With three dates, index 0 enables
     * only previous, index 2 enables only next, and index 1 enables both. A single date or an
     * empty list disables both.
     */
    fun togglePrevOrNextVisibility2() {
        LogUtil.logDebugSafely(
            TAG,
            "togglePrevOrNextVisibility() called with selectedDoaIndex:" + selectedDoaIndex + " doaDisplayList:" + doaDisplayList
        )
        if (doaDisplayList.isNotEmpty()) {
            if (doaDisplayList.size == 1) {
                viewState.nextDoaAvailable.set(false)
                viewState.prevDoaAvailable.set(false)
            } else if (selectedDoaIndex == 0) {
                viewState.nextDoaAvailable.set(false)
                viewState.prevDoaAvailable.set(true)
            } else if (selectedDoaIndex == doaDisplayList.size - 1) {
                viewState.nextDoaAvailable.set(true)
                viewState.prevDoaAvailable.set(false)
            } else if (selectedDoaIndex > 0 && selectedDoaIndex < doaDisplayList.size) {
                viewState.nextDoaAvailable.set(true)
                viewState.prevDoaAvailable.set(true)
            }
        } else {
            viewState.nextDoaAvailable.set(false)
            viewState.prevDoaAvailable.set(false)
        }
    }

    /**
     * Steps toward index 0, that is, toward the last entry of the fetched list. The old index is
     * saved even when already at 0, and in that case nothing else happens.
     */
    fun selectNextDoa() {
        LogUtil.logDebugSafely(TAG, "onNextDoaClicked() called with currentDoaIndex:$selectedDoaIndex")
        lastSelectedDoaIndex = selectedDoaIndex
        if (selectedDoaIndex > 0) {
            selectedDoaIndex--
            togglePrevOrNextVisibility2()
            viewState.doaText.set(doaDisplayList[selectedDoaIndex])
            fetchImageryData2(doaList[selectedDoaIndex])
            val nextDoa = doaDisplayList[selectedDoaIndex]
            val isPrevDoaAvailable = viewState.prevDoaAvailable.get()
            val isNextDoaAvailable = viewState.nextDoaAvailable.get()

            LogUtil.logDebugMessage(
                TAG,
                "onNextDoaClicked selectedDoaIndex:$selectedDoaIndex nextDoa:$nextDoa " +
                    "isPrevDoaAvailable: $isPrevDoaAvailable isNextDoaAvailable:$isNextDoaAvailable"
            )
        }
    }

    /**
     * Steps toward the end of the lists. At the last index, only lastSelectedDoaIndex changes.
     */
    fun selectPreviousDoa() {
        LogUtil.logDebugSafely(TAG, "onPrevDoaClicked() calledwith currentDoaIndex:$selectedDoaIndex")
        lastSelectedDoaIndex = selectedDoaIndex
        if (lastSelectedDoaIndex < doaDisplayList.size - 1) {
            selectedDoaIndex++
            togglePrevOrNextVisibility2()
            viewState.doaText.set(doaDisplayList[selectedDoaIndex])
            val prevDoa = doaDisplayList[selectedDoaIndex]
            val isPrevDoaAvailable = viewState.prevDoaAvailable.get()
            val isNextDoaAvailable = viewState.nextDoaAvailable.get()

            LogUtil.logDebugMessage(
                TAG,
                "onPrevDoaClicked selectedDoaIndex:$selectedDoaIndex nextDoa:$prevDoa " +
                    "isPrevDoaAvailable: $isPrevDoaAvailable isNextDoaAvailable:$isNextDoaAvailable"
            )
            fetchImageryData2(doaList[selectedDoaIndex])
        }
    }

    // Click Handler
    class ClickHandler(
        private val viewModel: SatelliteImageryAvailableViewModel
    ) {
        fun onChatClicked(view: View?) {
            LogUtil.logDebugMessage(viewModel.TAG, "onChatClicked")
            viewModel.navigationEvents.setValue("NAVIGATE_TO_CHAT")
            viewModel.trackAnalyticsEvent(
                "APP_SIA_BT_CHAT_CLICK",
                "si_chat_cta_click",
                viewModel.getAnalyticsBundle()
            )
        }

        fun onKnowMoreClicked(view: View?) {
            LogUtil.logDebugSafely(viewModel.TAG, "onKnowMoreClicked")
            viewModel.navigationEvents.setValue("NAVIGATE_TO_VEGETATIVE_INDEX")
            viewModel.trackAnalyticsEvent(
                "APP_SIA_BT_KNOW_MORE_CLICK",
                "know_more_cta_click",
                viewModel.getAnalyticsBundle()
            )
            viewModel.trackEvent("btKnowMore")
        }

        /**
         * Steps to the previous date first, so analytics fire even when the step does nothing at
         * the end of the list; the screen tracker event follows.
         */
        fun onPrevDoaClicked2(view: View?) {
            LogUtil.logDebugMessage(viewModel.TAG, "onPrevDoaClicked")
            viewModel.selectPreviousDoa()
            viewModel.trackAnalyticsEvent(
                "APP_SIA_BT_PREVIOUS_DOA_CLICK",
                "previous_doa_cta_click",
                viewModel.getAnalyticsBundle()
            )
            viewModel.trackEvent("btPreviousDoa")
        }

        /**
         * Mirrors onPrevDoaClicked2 in the other direction, with the same ordering of selection,
         * analytics and screen tracking.
         */
        fun onNextDoaClicked2(view: View?) {
            LogUtil.logDebugMessage(viewModel.TAG, "onNextDoaClicked")
            viewModel.selectNextDoa()
            viewModel.trackAnalyticsEvent(
                "APP_SIA_BT_NEXT_DOA_CLICK",
                "next_doa_cta_click",
                viewModel.getAnalyticsBundle()
            )
            viewModel.trackEvent("btNextDoa")
        }

        fun onZoomInClicked(view: View?) {
            LogUtil.logDebugMessage(viewModel.TAG, "onZoomInClicked")
            viewModel.navigationEvents.setValue("ACTION_ZOOM_IN")
            viewModel.trackAnalyticsEvent(
                "APP_SIA_BT_ZOOM_IN_CLICK",
                "map_zoom_in_cta_click",
                viewModel.getAnalyticsBundle()
            )
        }

        fun onZoomOutClicked(view: View?) {
            LogUtil.logDebugMessage(viewModel.TAG, "onZoomOutClicked")
            viewModel.navigationEvents.setValue("ACTION_ZOOM_OUT")
            viewModel.trackAnalyticsEvent(
                "APP_SIA_BT_ZOOM_OUT_CLICK",
                "map_zoom_out_cta_click",
                viewModel.getAnalyticsBundle()
            )
        }

        fun onZoomResetClicked(view: View?) {
            LogUtil.logDebugMessage(viewModel.TAG, "onZoomResetClicked")
            viewModel.navigationEvents.setValue("ACTION_ZOOM_RESET")
            viewModel.trackAnalyticsEvent(
                "APP_SIA_BT_ZOOM_RESET_CLICK",
                "map_zoom_to_bounds_cta_click",
                viewModel.getAnalyticsBundle()
            )
        }
    }

    /**
     * Logs the event name, content type and payload, then passes all three to AnalyticsHelper.
     */
    fun trackAnalyticsEvent(firebaseEvent: String, contentType: String, data: Bundle) {
        AppLogger.logError(TAG, "TriggerAnalytics: $firebaseEvent>>>>$contentType")
        AppLogger.logError(TAG, "data: $data")
        analytics.logEvent(firebaseEvent, contentType, data)
    }

    /**
     * Adds a key only when its value differs from the sentinel (-1 or empty). If reading the plan
     * throws, no key has been added yet, so an empty bundle is returned.
     */
    fun getAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        try {
            val id: Int
            val cropId: Int
            var cropName = ""
            var farmArea = -1
            var sowingDate: String? = ""
            var expiryDate: String? = ""
            var subscriptionType: String? = ""
            if (plan != null) {
                id = plan!!.id.toInt()
                cropId = plan!!.crop.toInt()
                cropName = if (!TextUtils.isEmpty(plan!!.cropName)) plan!!.cropName else ""
                farmArea = plan!!.areaAcre.toInt()
                sowingDate = if (!TextUtils.isEmpty(plan!!.sowingDate)) plan!!.sowingDate else ""
                expiryDate = if (!TextUtils.isEmpty(plan!!.expiryDate)) plan!!.expiryDate else ""
                subscriptionType =
                    if (!TextUtils.isEmpty(plan!!.subscriptionType)) plan!!.subscriptionType else ""
            } else {
                id = -1
                cropId = -1
            }
            if (farmId != -1) bundle.putInt("farm_id", farmId)
            if (id != -1) bundle.putInt("plan_id", id)
            if (cropId != -1) bundle.putInt("crop_id", cropId)
            if (cropName != null && cropName.isNotEmpty()) bundle.putString("crop_name", cropName)
            if (farmArea != -1) bundle.putInt("farm_area", farmArea)
            if (sowingDate != null && sowingDate.isNotEmpty()) bundle.putString("sowing_date", sowingDate)
            if (expiryDate != null && expiryDate.isNotEmpty()) bundle.putString("expiry_date", expiryDate)
            if (subscriptionType != null && subscriptionType.isNotEmpty()) bundle.putString("subscription_type", subscriptionType)
            if (satelliteImageryStatus.isNotEmpty()) bundle.putString("satellite_imagery_status", satelliteImageryStatus)
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
        AppLogger.logError(TAG, "getAnalyticsData: bundle:$bundle")
        return bundle
    }

    /**
     * Applies the same keys and omission rules as getAnalyticsBundle, but builds the property map
     * that trackEvent sends to the screen tracker.
     */
    fun getAnalyticsProperties(): Properties {
        val properties = Properties()
        try {
            val id: Int
            val cropId: Int
            var cropName = ""
            var farmArea = -1
            var sowingDate: String? = ""
            var expiryDate: String? = ""
            var subscriptionType: String? = ""
            if (plan != null) {
                id = plan!!.id.toInt()
                cropId = plan!!.crop.toInt()
                cropName = if (!TextUtils.isEmpty(plan!!.cropName)) plan!!.cropName else ""
                farmArea = plan!!.areaAcre.toInt()
                sowingDate = if (!TextUtils.isEmpty(plan!!.sowingDate)) plan!!.sowingDate else ""
                expiryDate = if (!TextUtils.isEmpty(plan!!.expiryDate)) plan!!.expiryDate else ""
                subscriptionType =
                    if (!TextUtils.isEmpty(plan!!.subscriptionType)) plan!!.subscriptionType else ""
            } else {
                id = -1
                cropId = -1
            }
            if (farmId != -1) properties.put("farm_id", farmId)
            if (id != -1) properties.put("plan_id", id)
            if (cropId != -1) properties.put("crop_id", cropId)
            if (cropName != null && cropName.isNotEmpty()) properties.put("crop_name", cropName)
            if (farmArea != -1) properties.put("farm_area", farmArea)
            if (sowingDate != null && sowingDate.isNotEmpty()) properties.put("sowing_date", sowingDate)
            if (expiryDate != null && expiryDate.isNotEmpty()) properties.put("expiry_date", expiryDate)
            if (subscriptionType != null && subscriptionType.isNotEmpty()) properties.put("subscription_type", subscriptionType)
            if (satelliteImageryStatus.isNotEmpty()) properties.put("satellite_imagery_status", satelliteImageryStatus)
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
        AppLogger.logError(TAG, "getAnalyticsData: bundle:$properties")
        return properties
    }
}
