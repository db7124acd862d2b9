/*
 * Drives a multi-step crop calendar flow. It loads the crop list, collects a sowing date,
 * plantation age, tree count and irrigation type in the observable fields of BottomSheetState, and
 * turns them into a PlanGenerationRequest for the record held in pcrId. Clicks from bound layouts
 * go through QuickBuyClickHandler into popupEvent, and results reach the view as SingleLiveEvents.
 * Choosing a state and district and then calling updateUserProfileRequest saves the location,
 * stores it locally and only then generates the plan. prepareTranslations should run before
 * layouts read the plain String labels, and pcrId and cropItem must be set before any plan request
 * does anything.
 */
package com.misano.leannutri.v3_1.ui.native_trial.crop_calendar

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.getdistricts.District
import com.misano.leannutri.data.model.api.getlocationdetection.GeoLocation
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse
import com.misano.leannutri.data.model.api.getstates.State
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse
import com.misano.leannutri.data.model.others.AppUser
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem
import com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PlanGenerationRequest
import com.misano.leannutri.v3_1.infra.repo.LocationDataFetcher
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import app.binding.AppLogger
import app.binding.DateUtils2
import di.viewmodel.NameFlag
import app.date.DateFormatHelper
import app.date.LocationHelper
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import melsadex.MelsaDexUseCases
import app.translation.TranslationStore
import java.net.UnknownHostException

/**
 * Receives its collaborators through the constructor. userRepository supplies the language code,
 * the stored irrigation types and the translation maps, dataManager holds the signed-in AppUser,
 * and apiService is passed unchanged to every use-case call. Network work runs in viewModelScope,
 * so it is cancelled when the view model is cleared and the collecting code runs on the main
 * thread.
 */
class CropCalendarViewModel(application: Application, val userRepository: UserRepository, val dataManager: DataManager, val apiService: LeanNutriApi) : AndroidViewModel(application) {

    /**
     * One handler per view model. It keeps a back reference and turns every bound click into a
     * popupEvent that carries the clicked View.
     */
    val quickBuyClickHandler: QuickBuyClickHandler = QuickBuyClickHandler(this)

    /**
     * Identifier of the record the plan belongs to. While it is null, generatePlanFromSelection
     * and updateFieldsOnSubmit return without doing anything.
     */
    var pcrId: Int? = null

    /**
     * Crop chosen in the list. Its id and name are copied into each PlanGenerationRequest, and
     * while it is null neither request method sends anything.
     */
    var cropItem: CropItem? = null

    /**
     * Raw irrigation type value sent in both requests. Assigning it also refreshes the name shown
     * on screen.
     */
    var irrigationType: String? = null
        set(value) { field = value; bottomSheetState.irrigationTypeName.set(prepareIrrigationTypes().filterIsInstance<IrrigationType>().firstOrNull { it.irrigationType == value }?.title(userRepository.languageCode) ?: value) }

    /**
     * Single holder for the flow's view state. Keeping it on the view model lets it outlive the
     * views that bind it.
     */
    val bottomSheetState = BottomSheetState()

    /**
     * ObservableField and ObservableBoolean members notify bound views on every set. The plain
     * String members are labels filled by prepareTranslations, and reassigning one sends no
     * notification, so a view only sees a label value it reads after the assignment.
     */
    class BottomSheetState {
        // These three flags drive the crop-list panel. fetchCropsList sets loading with the list
        // visible. Success clears loading and no-internet and shows the list. Failure hides the
        // list and may show the no-internet panel instead.
        var showCropsList = ObservableField<Boolean>(true)
        var isCropsLoading = ObservableField<Boolean>(false)
        var showNoInternet = ObservableField<Boolean>(false)
        var noInternetLabel: String = ""
        var retry: String = ""
        var noInternetDescription: String = ""
        var cropCalendarTitle: String = ""
        var showSearchClear = ObservableField<Boolean>(false)
        var showDistrictPicker = ObservableField<Boolean>(false)
        var showEmptyState = ObservableField<Boolean>(false)
        var selectedCount = ObservableField<Int>(0)
        var selectCropTitle: String = ""
        val searchText = ObservableField<String>("")
        var searchHint = ObservableField<String>("")
        var showLocationSheet = ObservableField<Boolean>(false)
        var noResultsFound: String = ""

        var isSearchActive = ObservableBoolean(false)

        var showIrrigationSheet = ObservableField<Boolean>(false)

        var showStateSheet = ObservableField<Boolean>(false)

        // Plantation age as typed text. Both request builders send null when it is blank and
        // otherwise parse it with toInt, so "7" becomes 7.
        var plantationAge = ObservableField<String>("")
        var plantationAgeHint = ObservableField<String>("")
        var showNoOfTreesSheet = ObservableField<Boolean>(false)
        var plantationAgeError: String = ""
        var showSowingDateError = ObservableField<Boolean>(false)
        var showIrrigationError = ObservableField<Boolean>(false)
        // Tree count text, handled like plantationAge: blank means null in the request, and
        // anything else is parsed as an Int.
        var noOfTrees = ObservableField<String>("")
        var isPlantationAgeValid = ObservableField<Boolean>(false)
        var noOfTreesError: String = ""
        var showCropError = ObservableField<Boolean>(false)
        // Sowing date text in the dd-MMM-yyyy pattern. The request builders reformat it to
        // dd/MM/yyyy, so the month abbreviation becomes its two-digit number.
        var sowingDate = ObservableField<String>("")
        var showNoOfTreesError = ObservableField<Boolean>(false)
        var plantationAgeInput = ObservableField<String>("")
        var isPlanReady = ObservableField<Boolean>(false)
        var generateCalendar: String = ""

        var stateSearchText = ObservableField<String>("")
        var districtSearchText = ObservableField<String>("")
        var cropName = ObservableField<String>("")

        var showSubmitButton = ObservableField<Boolean>(false)
        var showGenerateButton = ObservableField<Boolean>(false)
        var showViewCalendar = ObservableField<Boolean>(false)
        var cropNameLabel = ObservableField<String>("")
        var stepLabel: String = ""
        var cropLabel: String = ""
        var changeButton: String = ""
        var selectSowingDateTitle: String = ""
        var yearLabel: String = ""
        var monthLabel: String = ""
        var dateLabel: String = ""
        var submitButton: String = ""
        var sowingDateLabel: String = ""
        var plantationAgeTitle: String = ""
        var yearsLabel: String = ""
        var noOfTreesTitle: String = ""
        var selectIrrigationTypeTitle: String = ""
        var irrigationTypeLabel: String = ""

        // Validation messages read by prepareTranslations. The bundled English text for the
        // minimum carries a {{minDate}} placeholder that this class does not replace.
        var sowingMinDateError: String = ""
        var sowingMaxDateError: String = ""

        var showCalendarDone = ObservableField<Boolean>(false)

        var selectFarmLocation: String = ""
        // Observable location labels set at the end of prepareTranslations. None of their four
        // keys has a bundled fallback in this class.
        val stateLabel = ObservableField<String>("")
        val selectStateLabel = ObservableField<String>("")
        // Displayed names of the chosen state and district. prepareLocationDataFromUserObj fills
        // them with the stored user strings, setState and setDistrict fill them with localized
        // names, and updateUserProfileRequest sends whichever text is current.
        val stateName = ObservableField<String>("")
        val districtLabel = ObservableField<String>("")
        val selectDistrictLabel = ObservableField<String>("")
        val districtName = ObservableField<String>("")

        // hasFarmLocation is true only when both stored names have at least one character.
        // prepareLocationDataFromUserObj keeps showLocationPrompt as its opposite.
        // showLocationError is not changed in this class.
        val hasFarmLocation = ObservableField<Boolean>(false)
        val showLocationError = ObservableField<Boolean>(false)
        val showLocationPrompt = ObservableField<Boolean>(true)

        val isPlantationCrop = ObservableField<Boolean>(false)
        val isTextSliderVisible = ObservableField<Boolean>(false)
        val isKeyboardVisible = ObservableField<Boolean>(false)

        // Step two (fragment_step_two_other_selection): the sowing date picked as year, month and
        // day with its error, the unit shown after the plantation age, the chosen irrigation
        // type, which answers are submitted, and whether a plan is being generated.
        val sowingYear = ObservableField<String>("")
        val sowingMonth = ObservableField<String>("")
        val sowingDay = ObservableField<String>("")
        val sowingDateError = ObservableField<String>("")
        val isSowingDateValid = ObservableField<Boolean>(false)
        // Unit shown after the plantation age. prepareTranslations sets it to the LABEL_YEARS
        // text.
        val plantationAgeUnit = ObservableField<String>("")
        // Name shown for irrigationType. Only that property's setter writes it.
        val irrigationTypeName = ObservableField<String>("")
        val showPlantationAgeSheet = ObservableField<Boolean>(false)
        val showPlantationAgeError = ObservableField<Boolean>(false)
        val isSowingDateSubmitted = ObservableField<Boolean>(false)
        val isIrrigationTypeSelected = ObservableField<Boolean>(false)
        val isPlantationAgeSubmitted = ObservableField<Boolean>(false)
        val isNoOfTreesSubmitted = ObservableField<Boolean>(false)
        // True from the moment generatePlanFromSelection launches its request until
        // generatePlanDataSuccess or generatePlanDataError resets it.
        val isGeneratingPlan = ObservableField<Boolean>(false)
    }

    /**
     * Every click handler posts the clicked View here, so the observer has to tell the controls
     * apart using the View itself.
     */
    val popupEvent = SingleLiveEvent<View>()
    // fire event to view
    val toastEvent = SingleLiveEvent<String>()
    // fire event to view
    val progressEvent = SingleLiveEvent<NameFlag>()

    val dataEvent = SingleLiveEvent<Any>()

    /**
     * Carries the crop list from a successful fetch.
     */
    val cropsListEvent = SingleLiveEvent<ArrayList<CropItem>>()

    /**
     * Carries the id of the PCRData returned by a successful plan generation.
     */
    val generatedPcrIdEvent = SingleLiveEvent<Int>()

    /**
     * State and district lists are emitted only for Success results of the location fetchers.
     */
    val stateListEvent = SingleLiveEvent<List<State>>()

    val districtListEvent = SingleLiveEvent<List<District>>()

    /**
     * Emits the list, then puts the panel into its shown state: loading off, no-internet panel
     * hidden, list visible. setValue is fine here because the collect in fetchCropsList runs in
     * viewModelScope on the main thread.
     */
    fun onCropsListDataSuccess(cropsList: ArrayList<CropItem>) {
        AppLogger.logInfo(TAG, "onCropsListDataSuccess(): ${cropsList}")
        cropsListEvent.setValue(cropsList)
        bottomSheetState.isCropsLoading.set(false)
        bottomSheetState.showNoInternet.set(false)
        bottomSheetState.showCropsList.set(true)
    }

    /**
     * Always ends loading and hides the list. An UnknownHostException, which means a host name
     * could not be resolved, shows the no-internet panel and returns before any toast. Any other
     * throwable posts the API_ERROR_WITH_ACTION toast key. A null throwable leaves only the hidden
     * list and shows no message.
     */
    fun onCropsListDataError(e: Throwable?) {
        AppLogger.logDebug(TAG, "onCropsListDataError")
        AppLogger.logThrowable(e)

        bottomSheetState.isCropsLoading.set(false)
        bottomSheetState.showCropsList.set(false)
        e?.let {
            if (it is UnknownHostException) {
                bottomSheetState.showNoInternet.set(true)
                return
            }
            toastEvent.postValue("API_ERROR_WITH_ACTION")
        }
    }

    /**
     * Hides the progress with the same true flag that generatePlanFromSelection used to show it.
     * It then clears isGeneratingPlan and emits data.id through generatedPcrIdEvent.
     */
    fun generatePlanDataSuccess(data: PCRData) {
        AppLogger.logInfo(TAG, "generatePlanDataSuccess(): ${data}")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        bottomSheetState.isGeneratingPlan.set(false)
        generatedPcrIdEvent.setValue(data.id)
    }

    /**
     * Matches the success path for progress and isGeneratingPlan, then picks the message.
     * UnknownHostException gives API_ERROR_NO_INTERNET, any other throwable gives
     * API_ERROR_APP_FAILURE, and a null throwable gives no toast.
     */
    fun generatePlanDataError(e: Throwable?) {
        AppLogger.logDebug(TAG, "generatePlanDataError")
        AppLogger.logThrowable(e)
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", true))
        bottomSheetState.isGeneratingPlan.set(false)

        e?.let {
            if (it is UnknownHostException) {
                toastEvent.postValue("API_ERROR_NO_INTERNET")
                return
            }
            toastEvent.postValue("API_ERROR_APP_FAILURE")
        }
    }

    /**
     * Second half of updateUserProfileRequest. It hides the progress shown there with the matching
     * false flag and writes the saved location into local user data through LocationHelper. Only
     * after that does it start plan generation, so the plan request follows the stored location.
     */
    fun onProfileUpdateSuccess(updateProfileResponse: UpdateProfileResponse, locationDetectionResponse: LocationDetectionResponse) {
        AppLogger.logDebug(TAG, "onUpdateUserProfileSuccess()")
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))

        LocationHelper.updateUserDetailsInLocal(updateProfileResponse, locationDetectionResponse, dataManager, userRepository)

        generatePlanFromSelection()
    }

    /**
     * Hides the progress and logs the error. No toast is posted and generatePlanFromSelection is
     * not called, so a failed profile update ends the chain.
     */
    fun onProfileUpdateError(e: Throwable?) {
        progressEvent.postValue(NameFlag("HIDE_PROGRESS", false))

        AppLogger.logThrowable(e)
    }

    /**
     * Prefers the irrigation types stored in userRepository: that JSON is returned when it is not
     * blank and parses to a non-empty list. A blank string, or one that parses to null or to an
     * empty list such as "[]", falls back to the bundled asset through loadDataFromDefaultJson.
     * The irrigationType setter calls this on each assignment.
     */
    fun prepareIrrigationTypes(): List<*> {
        AppLogger.logDebug(TAG, "prepareIrrigationTypes()")
        if (StringUtils.isNotBlank(userRepository.irrigationTypes)) {
            // The TypeToken subclass gives Gson the list's generic type.
            val typesList = Gson().fromJson<List<*>>(userRepository.irrigationTypes, CropCalendarViewModelPrepareIrrigationTypesList1().type)
            if (!typesList.isNullOrEmpty()) {
                return typesList
            }
            return loadDataFromDefaultJson()
        }
        return loadDataFromDefaultJson()
    }

    /**
     * Reads the bundled irrigation_type.json and parses it as a list of irrigation types.
     */
    fun loadDataFromDefaultJson(): List<*> {
        AppLogger.logDebug(TAG, "loadDataFromDefaultJson()")

        // readAssetFile returns a nullable String, which is passed to Gson unchanged.
        val assets: String? = DateUtils2.readAssetFile(getApplication<Application>(), "irrigation_type.json")
        val list = Gson().fromJson<List<*>>(assets, CropCalendarViewModelLoadDataFromDefaultJson1().type)

        return list
    }

    /**
     * When NetworkUtils reports no connection, it returns false and leaves the panel flags
     * untouched, so callers decide what to show. When connected, it also hides the no-internet
     * panel, so a retry check clears an earlier offline state.
     */
    fun hasInternet(): Boolean {
        if (!NetworkUtils.isConnectingToInternet(getApplication<Application>())) {
            return false
        }

        bottomSheetState.showNoInternet.set(false)
        return true
    }

    /**
     * Offline, it shows the no-internet panel with loading and the list hidden, and sends nothing.
     * Online, it sets loading with the list visible and collects MelsaDexUseCases.fetchUser,
     * passing false as the third argument. Each emitted Result2 goes to onCropsListDataSuccess or
     * onCropsListDataError, so a flow that emits more than once updates the panel each time.
     */
    fun fetchCropsList() {
        AppLogger.logDebug(TAG, "fetchCropsList()")
        val hasInternet = hasInternet()
        if (!hasInternet) {
            bottomSheetState.isCropsLoading.set(false)
            bottomSheetState.showCropsList.set(false)
            bottomSheetState.showNoInternet.set(true)
            return
        }

        bottomSheetState.isCropsLoading.set(true)
        bottomSheetState.showCropsList.set(true)

        viewModelScope.launch {
            MelsaDexUseCases.fetchUser(apiService, userRepository, false).collect { result ->
                when (result) {
                    is Result2.Success<*> -> onCropsListDataSuccess(result.value as ArrayList<CropItem>)
                    is Result2.Error -> onCropsListDataError(result.throwable)
                }
            }
        }
    }

    /**
     * Reads the stored AppUser and, when one exists, copies its state and district strings into
     * the displayed names. For example, a state with an empty district makes hasFarmLocation false
     * and keeps the location prompt visible. It sets no State or District object, so
     * fetchDistrictList and updateUserProfileRequest still depend on setState and setDistrict.
     */
    fun prepareLocationDataFromUserObj() {
        val user: AppUser? = dataManager.user

        // Without a user, every location field keeps its current value.
        if (user != null) {
            // A null string and a zero-length string both become "", so the length checks below
            // never see null.
            val state = if (user.state != null && user.state.length > 0) user.state else ""
            val district = if (user.district != null && user.district.length > 0) user.district else ""

            bottomSheetState.stateName.set(state)
            bottomSheetState.districtName.set(district)

            AppLogger.logInfo(TAG, "prepareLocationDataFromUserObj() state: $state, district: $district ")

            val isLocationAvailable: Boolean = state.length > 0 && district.length > 0
            bottomSheetState.hasFarmLocation.set(isLocationAvailable)
            val hasFarmLocation: Boolean? = bottomSheetState.hasFarmLocation.get()

            if (hasFarmLocation == true) {
                bottomSheetState.showLocationPrompt.set(false)
            } else {
                bottomSheetState.showLocationPrompt.set(true)
            }
        }
    }

    /**
     * Offline, it posts API_ERROR_NO_INTERNET with setValue and returns. Online, it collects
     * LocationDataFetcher.fetchStateList and forwards each Success list to stateListEvent. An
     * Error result produces no event and no message.
     */
    fun fetchStateList() {
        if (!hasInternet()) {
            toastEvent.setValue("API_ERROR_NO_INTERNET")
            return
        }
        AppLogger.logInfo(TAG, "fetchStateList() called")

        viewModelScope.launch {
            LocationDataFetcher.fetchStateList(
                dataManager, userRepository, apiService
            ).collect { states ->
                if (states is Result2.Success) displayStateDialog(states.value)
            }
        }
    }

    /**
     * Needs a State chosen through setState. The coroutine launches either way, but with state
     * null it does nothing. The state's id is passed as text along with its name, or "" when the
     * name is null, and each Success list goes to districtListEvent.
     */
    fun fetchDistrictList() {
        if (!hasInternet()) {
            toastEvent.setValue("API_ERROR_NO_INTERNET")
            return
        }
        AppLogger.logInfo(TAG, "fetchDistrictList() called")

        viewModelScope.launch {
            state?.let {
                LocationDataFetcher.fetchDistrictList(
                    dataManager, userRepository, apiService, it.id.toString(), it.name ?: ""
                ).collect { districts ->
                    if (districts is Result2.Success) displayDistrictDialog(districts.value)
                }
            }
        }
    }

    /**
     * Only logs the count and emits the list. Whatever observes districtListEvent shows the
     * picker; displayStateDialog does the same for states.
     */
    private fun displayDistrictDialog(value: List<District>) {
        AppLogger.logInfo(TAG, "displayDistrictDialog() called with: value = ${value.size}")

        districtListEvent.setValue(value)
    }

    private fun displayStateDialog(nameList: List<State>) {
        AppLogger.logInfo(TAG, "displayStateDialog() called with: value = ${nameList.size}")

        stateListEvent.setValue(nameList)
    }

    /**
     * Holds only a reference to its view model. Each method logs and forwards the given View to
     * popupEvent, and the methods differ only in their log text.
     */
    class QuickBuyClickHandler(val viewModel: CropCalendarViewModel) {

        fun dismissPopupTransperantView(v: View) {
            LogUtil.logDebug(TAG, "dismissPopupTransperantView() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        fun onIconClicked(v: View) {
            LogUtil.logDebug(TAG, "onIconClicked() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        fun onChangeCropClicked(v: View) {
            LogUtil.logDebug(TAG, "onChangeCropClicked() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        fun onGenerateCalendarClick(v: View) {
            LogUtil.logDebug(TAG, "onGenerateCalendarClick() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        fun onChangeIrrigationTypeClicked(view: View) {
            LogUtil.logDebug(TAG, "onChangeIrrigationTypeClicked() called with: view = ${view}")
            viewModel.popupEvent.setValue(view)
        }

        fun onChangeNoOfTreesClicked(v: View) {
            LogUtil.logDebug(TAG, "onChangeNoOfTreesClicked() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        fun onSubmitNoOfTrees(v: View) {
            LogUtil.logDebug(TAG, "onSubmitNoOfTrees() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        fun onChangePlantationAgeClicked(v: View) {
            LogUtil.logDebug(TAG, "onChangePlantationAgeClicked() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        fun onSubmitPlantationAge(v: View) {
            LogUtil.logDebug(TAG, "onSubmitPlantationAge() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        fun onSelectDateClicked(view: View) {
            LogUtil.logDebug(TAG, "onSelectDateClicked() called with: view = ${view}")
            viewModel.popupEvent.setValue(view)
        }

        fun onSelectMonthClicked(view: View) {
            LogUtil.logDebug(TAG, "onSelectMonthClicked() called with: view = ${view}")
            viewModel.popupEvent.setValue(view)
        }

        fun onSelectYearClicked(view: View) {
            LogUtil.logDebug(TAG, "onSelectYearClicked() called with: view = ${view}")
            viewModel.popupEvent.setValue(view)
        }

        fun onChangeSowingDateClicked(view: View) {
            LogUtil.logDebug(TAG, "onChangeSowingDateClicked() called with: view = ${view}")
            viewModel.popupEvent.setValue(view)
        }

        fun onSubmitSowingDateClick(view: View) {
            LogUtil.logDebug(TAG, "onSubmitSowingDateClick() called with: view = ${view}")
            viewModel.popupEvent.setValue(view)
        }

        fun onClearSearchClicked(v: View) {
            LogUtil.logDebug(TAG, "onClearSearchClicked() called with: view = ${v}")
            viewModel.popupEvent.setValue(v)
        }

        /**
         * Unlike most handlers, this one and onDistrictClicked accept a null View and use
         * postValue. The event is therefore delivered on a later main-thread pass, and a null View
         * arrives as a null event value.
         */
        fun onStateClicked(v: View?) {
            AppLogger.logDebug(TAG, "onStateClicked() called")
            viewModel.popupEvent.postValue(v)
        }

        fun onDistrictClicked(v: View?) {
            AppLogger.logDebug(TAG, "onDistrictClicked() called")
            viewModel.popupEvent.postValue(v)
        }
    }

    /**
     * Builds and sends the plan request for the current selections. Nothing happens while pcrId or
     * cropItem is null, and offline it posts API_ERROR_NO_INTERNET and stops. Otherwise it shows
     * progress with a true flag, sets isGeneratingPlan and launches the suspending
     * MelsaDexUseCases.generatePlan. Its single Result2 goes to generatePlanDataSuccess or
     * generatePlanDataError. onProfileUpdateSuccess calls this after saving a location.
     */
    fun generatePlanFromSelection() {
        AppLogger.logInfo(TAG, "generatePlanFromSelection() pcrId: ${pcrId}")
        pcrId?.let { pcrIdValue ->
            if (!NetworkUtils.isConnectingToInternet(getApplication<Application>())) {
                toastEvent.postValue("API_ERROR_NO_INTERNET")
                // return@let leaves the pcrId block, and because that block is the whole method
                // body, nothing else runs.
                return@let
            }

            cropItem?.let {
                // Age and tree count become null when blank. For example, plantationAge "12" and
                // noOfTrees "" give age 12 and trees null.
                val plnAge = bottomSheetState.plantationAge.get()
                var age: Int? = null
                if (StringUtils.isNotBlank(plnAge)) {
                    age = plnAge?.toInt()
                }

                val noOfTrees = bottomSheetState.noOfTrees.get()
                var trees: Int? = null
                if (StringUtils.isNotBlank(noOfTrees)) {
                    trees = noOfTrees?.toInt()
                }

                // The arguments, in order, are the crop id, the crop name as text, the sowing date
                // reformatted from dd-MMM-yyyy to dd/MM/yyyy, the raw irrigationType, the age and
                // the tree count. Here the date always goes through the formatter;
                // updateFieldsOnSubmit sends null for a blank date instead.
                var request = PlanGenerationRequest(
                    it.id, it.name.toString(), DateFormatHelper.formatDateUtc(bottomSheetState.sowingDate.get().toString(), "dd-MMM-yyyy", "dd/MM/yyyy"), irrigationType, age, trees
                )

                AppLogger.logInfo(TAG, "generatePlanFromSelection() request: ${request}")
                // Progress and the flag are raised before the launch, so they are already on when
                // a result callback clears them.
                progressEvent.postValue(NameFlag("SHOW_PROGRESS", true))
                bottomSheetState.isGeneratingPlan.set(true)
                viewModelScope.launch {
                    when (val result = MelsaDexUseCases.generatePlan(apiService, pcrIdValue, request)) {
                        is Result2.Success<*> -> generatePlanDataSuccess(result.value as PCRData)
                        is Result2.Error -> generatePlanDataError(result.throwable)
                    }
                }
            }
        }
    }

    /**
     * Sends the selections gathered so far through MelsaDexUseCases.updatePlanFields, with each
     * blank field sent as null. Like generatePlanFromSelection it needs pcrId and cropItem. Unlike
     * it, it returns offline without a toast, shows no progress and uses no result from the call,
     * so the view hears nothing about success or failure.
     */
    fun updateFieldsOnSubmit() {
        AppLogger.logInfo(TAG, "updateFieldsOnSubmit() pcrId: $pcrId")
        pcrId?.let { pcrIdValue ->
            if (!NetworkUtils.isConnectingToInternet(getApplication<Application>())) {
                return@let
            }

            cropItem?.let {
                val plnAge = bottomSheetState.plantationAge.get()
                var age: Int? = null
                if (StringUtils.isNotBlank(plnAge)) {
                    age = plnAge?.toInt()
                }

                val noOfTrees = bottomSheetState.noOfTrees.get()
                var trees: Int? = null
                if (StringUtils.isNotBlank(noOfTrees)) {
                    trees = noOfTrees?.toInt()
                }

                // A blank sowing date stays null; any other value is reformatted from dd-MMM-yyyy
                // to dd/MM/yyyy.
                val value = bottomSheetState.sowingDate.get()
                var sowingDate: String? = null
                if (StringUtils.isNotBlank(value)) {
                    sowingDate = DateFormatHelper.formatDateUtc(value.toString(), "dd-MMM-yyyy", "dd/MM/yyyy")
                }

                val request = PlanGenerationRequest(
                    it.id, it.name.toString(), sowingDate, irrigationType, age, trees
                )

                AppLogger.logInfo(TAG, "updateFieldsOnSubmit() request: ${request}")

                viewModelScope.launch {
                    MelsaDexUseCases.updatePlanFields(apiService, pcrIdValue, request)
                }
            }
        }
    }

    /**
     * Saves the chosen location to the profile and then, through onProfileUpdateSuccess, generates
     * the plan. State and district are each sent as a GeoLocation of the displayed name and the
     * object's id as text, and a null object leaves that field of the LocationDetectionResponse at
     * its default. The request is built and logged before the connection check. Offline it returns
     * silently, because hasInternet shows nothing when disconnected.
     */
    fun updateUserProfileRequest() {
        var locationDetectionRequest = LocationDetectionResponse()
        state?.let {
            locationDetectionRequest.state = GeoLocation(bottomSheetState.stateName.get(), it.id.toString())
        }
        district?.let {
            locationDetectionRequest.district = GeoLocation(bottomSheetState.districtName.get(), it.id.toString())
        }
        AppLogger.logInfo(TAG, "updateUserProfileRequest() ${Gson().toJson(locationDetectionRequest)}")


        if (!hasInternet()) {
            return
        }

        // Shown with a false flag, which the HIDE_PROGRESS in both profile callbacks matches.
        progressEvent.postValue(NameFlag("SHOW_PROGRESS", false))

        viewModelScope.launch {
            // A Success value is taken as the UpdateProfileResponse and passed on with the same
            // request object, which LocationHelper then stores locally.
            when (val response = LocationHelper.updateUserProfile(apiService, locationDetectionRequest, dataManager, userRepository)) {
                is Result2.Success<*> -> {
                    val profileResponse = response.value as UpdateProfileResponse
                    onProfileUpdateSuccess(profileResponse, locationDetectionRequest)
                }
                is Result2.Error -> {
                    onProfileUpdateError(response.throwable)
                }
            }
        }
    }

    /**
     * district is written only through setDistrict and is cleared by setState. state can be read
     * from outside but is assigned only through setState, which keeps the two objects and their
     * display names in step.
     */
    private var district: District? = null
    var state: State? = null
        private set

    /**
     * Changing the state drops the district and its name, because a district belongs to one state.
     * For example, choosing a new state after a district leaves district null and districtName
     * empty until setDistrict runs again. The shown name comes from stateDisplayName.
     */
    fun setState(state: State?) {
        AppLogger.logInfo(TAG, "setState() called with: state = ${state}")

        // The qualified this assigns the property rather than the parameter of the same name.
        this@CropCalendarViewModel.state = state
        this@CropCalendarViewModel.district = null

        bottomSheetState.stateName.set(stateDisplayName(state))
        bottomSheetState.districtName.set("")
    }

    /**
     * Stores the district and shows its localized name. It does not check that the district
     * belongs to the current state.
     */
    fun setDistrict(district: District?) {
        AppLogger.logInfo(TAG, "setDistrict() called with: district = ${district}")

        this.district = district
        bottomSheetState.districtName.set(districtDisplayName(district))
    }

    /**
     * Picks the district name for the user's language code, compared case-insensitively: en, hi,
     * mr, te and kn each map to their getter, and any other code yields "". An empty or null
     * localized name falls back to getName(), and a null getName() to "". For example, code "HI"
     * with an empty getNameHi() shows getName(). A missing user, language code or district gives
     * "".
     */
    private fun districtDisplayName(district: District?): String {
        if (dataManager.getUser()?.languageCode == null || district == null) return ""

        val districtName = when {
            dataManager.getUser()?.languageCode?.equals("en", ignoreCase = true) == true -> district.getNameEn()
            dataManager.getUser()?.languageCode?.equals("hi", ignoreCase = true) == true -> district.getNameHi()
            dataManager.getUser()?.languageCode?.equals("mr", ignoreCase = true) == true -> district.getNameMr()
            dataManager.getUser()?.languageCode?.equals("te", ignoreCase = true) == true -> district.getNameTe()
            dataManager.getUser()?.languageCode?.equals("kn", ignoreCase = true) == true -> district.getNameKn()
            else -> ""
        } ?: ""

        return districtName.takeIf { it.isNotEmpty() } ?: district.getName() ?: ""
    }

    /**
     * Same lookup as districtDisplayName, applied to a State. A known code selects the localized
     * getter, and any other code or an empty result falls back to getName(), which is returned as
     * it is.
     */
    private fun stateDisplayName(stateName: State?): String {
        if (dataManager.getUser() == null || dataManager.getUser()?.languageCode == null || stateName == null) return ""

        val stateDisplayName = when {
            dataManager.getUser()?.languageCode?.equals("en", ignoreCase = true) == true -> stateName.getNameEn()
            dataManager.getUser()?.languageCode?.equals("hi", ignoreCase = true) == true -> stateName.getNameHi()
            dataManager.getUser()?.languageCode?.equals("mr", ignoreCase = true) == true -> stateName.getNameMr()
            dataManager.getUser()?.languageCode?.equals("te", ignoreCase = true) == true -> stateName.getNameTe()
            dataManager.getUser()?.languageCode?.equals("kn", ignoreCase = true) == true -> stateName.getNameKn()
            else -> ""
        } ?: ""

        return stateDisplayName.takeIf { it.isNotEmpty() } ?: stateName.getName()
    }

    /**
     * The outer class and QuickBuyClickHandler both use TAG for their log lines.
     */
    companion object {

        private const val TAG: String = "CropCalendarViewModel"
    }

    /**
     * Fills every label from userRepository's language mapping. The no-internet and retry labels
     * are read first and never go through a fallback. A blank CROP_CALENDAR_TITLE installs the
     * bundled screen labels before the reads that follow. A blank SELECT_FARM_LOCATION does the
     * same for that key before the location labels are read. Reading first and merging afterwards
     * would leave the labels blank.
     */
    fun prepareTranslations() {
        bottomSheetState.noInternetLabel = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        bottomSheetState.retry = TranslationStore.getInstance(dataManager).translate("RETRY")
        bottomSheetState.noInternetDescription = userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")

        // bundled labels are used when the stored translations lack this screen
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("CROP_CALENDAR_TITLE"))) {
            screenTranslationsFallBack()
        }

        bottomSheetState.cropCalendarTitle = userRepository.getLanguageMappingData("CROP_CALENDAR_TITLE")
        bottomSheetState.selectCropTitle = userRepository.getLanguageMappingData("SELECT_YOUR_CROP_TITLE")
        bottomSheetState.searchHint.set(userRepository.getLanguageMappingData("SEARCH_HINT_CROP_LIST"))
        bottomSheetState.generateCalendar = userRepository.getLanguageMappingData("GENERATE_CALENDAR")

        bottomSheetState.stepLabel = userRepository.getLanguageMappingData("STEP")
        bottomSheetState.cropLabel = userRepository.getLanguageMappingData("CROP_LABEL")
        bottomSheetState.changeButton = userRepository.getLanguageMappingData("BTN_CHANGE")
        bottomSheetState.selectSowingDateTitle = userRepository.getLanguageMappingData("SELECT_SOWING_DATE_TITLE")
        bottomSheetState.yearLabel = userRepository.getLanguageMappingData("LABEL_YEAR")
        bottomSheetState.monthLabel = userRepository.getLanguageMappingData("LABEL_MONTH")
        bottomSheetState.dateLabel = userRepository.getLanguageMappingData("LABEL_DATE")
        bottomSheetState.submitButton = userRepository.getLanguageMappingData("BTN_SUBMIT")
        bottomSheetState.sowingDateLabel = userRepository.getLanguageMappingData("SOWING_DATE")
        bottomSheetState.plantationAgeTitle = userRepository.getLanguageMappingData("PLANTATION_AGE_TITLE")
        bottomSheetState.yearsLabel = userRepository.getLanguageMappingData("LABEL_YEARS")
        // plantationAgeUnit copies yearsLabel, so it has to come after that assignment.
        bottomSheetState.plantationAgeUnit.set(bottomSheetState.yearsLabel)
        bottomSheetState.noOfTreesTitle = userRepository.getLanguageMappingData("NO_OF_TREES_TITLE")
        bottomSheetState.selectIrrigationTypeTitle = userRepository.getLanguageMappingData("SELECT_IRRIGATION_TYPE_TITLE")
        bottomSheetState.irrigationTypeLabel = userRepository.getLanguageMappingData("IRRIGATION_TYPE_LABEL")
        bottomSheetState.sowingMinDateError = userRepository.getLanguageMappingData("SOWING_VALIDATION_MIN_DATE")
        bottomSheetState.sowingMaxDateError = userRepository.getLanguageMappingData("SOWING_VALIDATION_MAX_DATE")
        bottomSheetState.noResultsFound = userRepository.getLanguageMappingData("LABEL_NO_RESULTS_FOUND")
        bottomSheetState.plantationAgeError = userRepository.getLanguageMappingData("ERROR_VALID_PLANTATION_AGE")
        bottomSheetState.noOfTreesError = userRepository.getLanguageMappingData("ERROR_VALID_NO_OF_TREES")

        // This needs its own check because the larger bundled set has no farm location key, so a
        // mapping that passed the first check can still lack it.
        if (StringUtils.isBlank(userRepository.getLanguageMappingData("SELECT_FARM_LOCATION"))) {
            screenTranslationsFallBack1810()
        }

        bottomSheetState.selectFarmLocation = userRepository.getLanguageMappingData("SELECT_FARM_LOCATION")
        bottomSheetState.stateLabel.set(userRepository.getLanguageMappingData("LABEL_STATE"))
        bottomSheetState.selectStateLabel.set(userRepository.getLanguageMappingData("LABEL_SELECT_STATE"))
        bottomSheetState.districtLabel.set(userRepository.getLanguageMappingData("LABEL_DISTRICT"))
        bottomSheetState.selectDistrictLabel.set(userRepository.getLanguageMappingData("LABEL_SELECT_DISTRICT"))
    }

    // Bundled en/hi/mr labels; stored translations override them key by key
    private fun screenTranslationsFallBack1810() {
        val fallBackMap: HashMap<String, Any> = HashMap<String, Any>()

        if (userRepository.allLanguagesMapping != null) {
            fallBackMap.putAll(userRepository.allLanguagesMapping)
        }

        val fallBackEnJson = """
            {
                "SELECT_FARM_LOCATION": "Select Farm Location"
              }
        """.trimIndent()
        // The TypeToken gives Gson the HashMap<String, Any> target type, so these JSON string
        // values become String entries.
        val enMap: HashMap<String, Any> = Gson().fromJson<HashMap<String, Any>>(fallBackEnJson, object : TypeToken<HashMap<String, Any>>() {}.type)

        // A stored language entry is cast to a map and laid over the bundled one. When the entry
        // is absent or null, the bundled map is used alone.
        if (fallBackMap.containsKey("en")) {
            val _map = fallBackMap.get("en") as Map<String, Any>?
            if (_map != null) {
                enMap.putAll(_map)
            }
        }

        val fallBackHiJson = """
            {
                "SELECT_FARM_LOCATION": "फसल का लोकेशन चुने"
              }
        """.trimIndent()
        val hiMap: HashMap<String, Any> = Gson().fromJson<HashMap<String, Any>>(fallBackHiJson, object : TypeToken<HashMap<String, Any>>() {}.type)

        if (fallBackMap.containsKey("hi")) {
            val _map = fallBackMap.get("hi") as Map<String, Any>?
            if (_map != null) {
                hiMap.putAll(_map)
            }
        }

        val fallBackMrJson = """
            {
                "SELECT_FARM_LOCATION": "शेताचे लोकेशन निवडा"
              }
        """.trimIndent()
        val mrMap: HashMap<String, Any> = Gson().fromJson<HashMap<String, Any>>(fallBackMrJson, object : TypeToken<HashMap<String, Any>>() {}.type)

        if (fallBackMap.containsKey("mr")) {
            val _map = fallBackMap.get("mr") as Map<String, Any>?
            if (_map != null) {
                mrMap.putAll(_map)
            }
        }

        // These puts change only the local copy. The stored mapping is replaced only when
        // setAllLanguagesMapping2 receives the result.
        fallBackMap.put("en", enMap)
        fallBackMap.put("hi", hiMap)
        fallBackMap.put("mr", mrMap)

        userRepository.setAllLanguagesMapping2(fallBackMap)
    }

    // Bundled en/hi/mr labels; stored translations override them key by key
    private fun screenTranslationsFallBack() {
        val fallBackMap: HashMap<String, Any> = HashMap<String, Any>()

        if (userRepository.allLanguagesMapping != null) {
            fallBackMap.putAll(userRepository.allLanguagesMapping)
        }

        // A raw string literal. trimIndent only strips the shared indentation, and Gson parses the
        // single JSON object into a map from label keys to texts. Texts with {{count}}, {{crop}}
        // or {{minDate}} are kept as written; this class substitutes none of them.
        val fallBackEnJson = """
                {"SEARCH_HINT_CROP_LIST":"Search Onion, Potato, Chilli...","LABEL_SELECT_CROP":"Select Crop","CTA_SUBMIT_CROP":"Submit Crop","ADD_CROP_VALIDATION":"You can add upto {{count}} Crops at a time","MAX_CROP_VALIDATION":"You can not add more than {{count}} Crops","CROP_ALREADY_ADDED":"{{crop}} is already added","REMOVE_CROP_ALERT":"Sorry! You can not remove {{crop}}","SELECTED_COUNT":"selected","CLOSE_TOAST":"Close","PREMIUM_SERVICE":"Premium Service","PREMIUM_SERVICE_STICKER":"Premium Service","PREMIUM_STICKER":"Premium","PREMIUM_ACTIVE":"Premium is Active!","PREMIUM_ACTIVE_SUB_TITLE":"Now Use your Premium benefits to the fullest!","PREMIUM_EXPIRED":"Premium has Expired!","PREMIUM_EXPIRED_SUB_TITLE":"Renew now to use your premium benefits","PREMIUM_BENEFITS":"Premium Benefits :","CROP_CALENDAR_TITLE":"Crop Calendar","SELECT_YOUR_CROP_TITLE":"Select Your Crop","GENERATE_CALENDAR":"Generate Calendar","STEP":"Step","CROP_LABEL":"Crop","BTN_CHANGE":"Change","SELECT_SOWING_DATE_TITLE":"Select Sowing Date","LABEL_YEAR":"Year","LABEL_MONTH":"Month","LABEL_MONTHS":"Months","LABEL_DATE":"Date","BTN_SUBMIT":"Submit","SOWING_DATE":"Sowing Date","PLANTATION_AGE_TITLE":"Plantation Age","LABEL_YEARS":"years","NO_OF_TREES_TITLE":"Number of Trees","SELECT_IRRIGATION_TYPE_TITLE":"Select Irrigation Type","IRRIGATION_TYPE_LABEL":"Irrigation Type","SOWING_VALIDATION_MIN_DATE":"Sowing date is too old, crop should be harvested by now. select a sowing date after {{minDate}}","SOWING_VALIDATION_MAX_DATE":"Please select a sowing date within the next six months","BTN_VIEW_CALENDAR":"View Calendar","BTN_CONTACT_SUPPORT":"Contact Support","CALENDAR_GENERATING":"Your Crop Calendar is getting generated","CALENDAR_GENERATED":"Your Crop Calendar is generated","CALENDAR_NOT_GENERATED":"Sorry we could not able to generate your calendar","CALENDAR_GENERATION_LONGER":"Sorry Your Crop Calendar is taking longer time than expected to generate","NOT_FIND_CROP":"Could not find your crop?","BTN_VIEW_MORE_CROPS":"View More Crops","ERROR_VALID_PLANTATION_AGE":"Enter valid plantation age","ERROR_VALID_NO_OF_TREES":"Enter valid number of trees","LABEL_PLAN_DURATION":"Plan Duration:"}
                """.trimIndent()
        val enMap: HashMap<String, Any> = Gson().fromJson<HashMap<String, Any>>(fallBackEnJson, object : TypeToken<HashMap<String, Any>>() {}.type)

        if (fallBackMap.containsKey("en")) {
            val _map = fallBackMap.get("en") as Map<String, Any>?
            if (_map != null) {
                enMap.putAll(_map)
            }
        }

        val fallBackHiJson = "{\"SEARCH_HINT_CROP_LIST\":\"\u092b\u0938\u0932 \u0916\u094b\u091c\u0947\u0902 \u092a\u094d\u092f\u093e\u091c, \u0906\u0932\u0942, \u092e\u093f\u0930\u094d\u091a ...\",\"LABEL_SELECT_CROP\":\"\u092b\u0938\u0932 \u091a\u0941\u0928\u0947\u0902\",\"CTA_SUBMIT_CROP\":\"\u092b\u0938\u0932 \u0938\u092c\u092e\u093f\u091f \u0915\u0930\u0947\u0902\",\"ADD_CROP_VALIDATION\":\"\u0906\u092a \u090f\u0915 \u092c\u093e\u0930 \u092e\u0947\u0902 {{count}} \u092b\u0938\u0932\u0947\u0902 \u091c\u094b\u0921\u093c \u0938\u0915\u0924\u0947 \u0939\u0948\u0902\",\"MAX_CROP_VALIDATION\":\"\u0906\u092a {{count}} \u0938\u0947 \u0905\u0927\u093f\u0915 \u092b\u0938\u0932\u0947\u0902 \u0928\u0939\u0940\u0902 \u091c\u094b\u0921\u093c \u0938\u0915\u0924\u0947\",\"CROP_ALREADY_ADDED\":\"{{crop}} \u092b\u0938\u0932\u0947\u0902 \u092a\u0939\u0932\u0947 \u0939\u0940 \u091c\u094b\u0921\u093c \u0926\u0940 \u0917\u0908 \u0939\u0948\u0902\",\"REMOVE_CROP_ALERT\":\"\u092e\u093e\u095e \u0915\u0930\u0947\u0902! \u0906\u092a {{crop}} \u0915\u094b \u0928\u0939\u0940\u0902 \u0939\u091f\u093e \u0938\u0915\u0924\u0947\",\"SELECTED_COUNT\":\"\u091a\u092f\u0928\u093f\u0924\",\"CLOSE_TOAST\":\"\u092c\u0902\u0926 \u0915\u0930\u0947\u0902\",\"PREMIUM_SERVICE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\",\"PREMIUM_STICKER\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e\",\"PREMIUM_SERVICE_STICKER\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\",\"PREMIUM_ACTIVE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u090f\u0915\u094d\u091f\u093f\u0935\",\"PREMIUM_ACTIVE_SUB_TITLE\":\"\u0905\u092c \u0905\u092a\u0928\u0940 \u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u0915\u093e \u0906\u0928\u0902\u0926 \u0932\u0947\u0902 \u0914\u0930 \u0909\u0924\u094d\u092a\u093e\u0926\u0928 \u092c\u095d\u093e\u090f\u0902!\",\"PREMIUM_EXPIRED\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u0938\u092e\u093e\u092a\u094d\u0924 \u0939\u094b \u091a\u0941\u0915\u0940 \u0939\u0948!\",\"PREMIUM_EXPIRED_SUB_TITLE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\u0913\u0902 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0905\u092d\u0940 \u0930\u093f\u0928\u094d\u092f\u0942 \u0915\u0930\u0947\u0902\",\"PREMIUM_BENEFITS\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0932\u093e\u092d :\",\"CROP_CALENDAR_TITLE\":\"\u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930\",\"SELECT_YOUR_CROP_TITLE\":\"\u0905\u092a\u0928\u0940 \u092b\u0938\u0932 \u091a\u0941\u0928\u0947\u0902\",\"GENERATE_CALENDAR\":\"\u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0915\u0930\u0947\u0902\",\"STEP\":\"\u0938\u094d\u091f\u0947\u092a\",\"CROP_LABEL\":\"\u092b\u0938\u0932\",\"BTN_CHANGE\":\"\u092c\u0926\u0932\u0947\u0902\",\"BTN_SUBMIT\":\"\u0938\u092c\u092e\u093f\u091f \u0915\u0930\u0947\u0902\",\"SELECT_SOWING_DATE_TITLE\":\"\u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093f\u0925\u093f \u091a\u0941\u0928\u0947\u0902\",\"LABEL_YEARS\":\"\u0935\u0930\u094d\u0937\",\"LABEL_YEAR\":\"\u0935\u0930\u094d\u0937\",\"LABEL_MONTH\":\"\u092e\u0939\u0940\u0928\u093e\",\"LABEL_MONTHS\":\"\u092e\u0939\u0940\u0928\u0947\",\"LABEL_DATE\":\"\u0924\u093f\u0925\u093f\",\"SOWING_DATE\":\"\u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093f\u0925\u093f\",\"PLANTATION_AGE_TITLE\":\"\u092a\u094c\u0927\u0947 \u0915\u0940 \u0906\u092f\u0941\",\"NO_OF_TREES_TITLE\":\"\u092a\u0947\u0921\u093c\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e\",\"SELECT_IRRIGATION_TYPE_TITLE\":\"\u0938\u093f\u0902\u091a\u093e\u0908 \u0915\u093e \u092a\u094d\u0930\u0915\u093e\u0930 \u091a\u0941\u0928\u0947\u0902\",\"IRRIGATION_TYPE_LABEL\":\"\u0938\u093f\u0902\u091a\u093e\u0908 \u0915\u093e \u092a\u094d\u0930\u0915\u093e\u0930\",\"SOWING_VALIDATION_MIN_DATE\":\"\u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093e\u0930\u0940\u0916 \u092c\u0939\u0941\u0924 \u092a\u0941\u0930\u093e\u0928\u0940 \u0939\u0948, \u092b\u0938\u0932 \u0915\u0940 \u0905\u092c \u0924\u0915 \u0915\u091f\u093e\u0908 \u0939\u094b \u091c\u093e\u0928\u0940 \u091a\u093e\u0939\u093f\u090f \u0925\u0940\u0964 {{minDate}} \u0915\u0947 \u092c\u093e\u0926 \u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093e\u0930\u0940\u0916 \u091a\u0941\u0928\u0947\u0902\",\"SOWING_VALIDATION_MAX_DATE\":\"\u0915\u0943\u092a\u092f\u093e \u0905\u0917\u0932\u0947 \u091b\u0939 \u092e\u0939\u0940\u0928\u094b\u0902 \u0915\u0947 \u092d\u0940\u0924\u0930 \u0915\u0940 \u092c\u0941\u0935\u093e\u0908 \u0915\u0940 \u0924\u093e\u0930\u0940\u0916 \u091a\u0941\u0928\u0947\u0902\",\"BTN_VIEW_CALENDAR\":\"\u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0926\u0947\u0916\u0947\u0902\",\"BTN_CONTACT_SUPPORT\":\"\u092e\u0926\u0926 \u0915\u0947 \u0932\u093f\u090f \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u0947\u0902\",\"CALENDAR_GENERATING\":\"\u0906\u092a\u0915\u093e \u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u094b \u0930\u0939\u093e \u0939\u0948\",\"CALENDAR_GENERATED\":\"\u0906\u092a\u0915\u093e \u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u094b \u0917\u092f\u093e \u0939\u0948\",\"CALENDAR_NOT_GENERATED\":\"\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902, \u0939\u092e \u0906\u092a\u0915\u093e \u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0928\u0939\u0940\u0902 \u0915\u0930 \u0938\u0915\u0947\",\"CALENDAR_GENERATION_LONGER\":\"\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u0947\u0902, \u0906\u092a\u0915\u093e \u092b\u0938\u0932 \u0915\u0948\u0932\u0947\u0902\u0921\u0930 \u0924\u0948\u092f\u093e\u0930 \u0939\u094b\u0928\u0947 \u092e\u0947\u0902 \u0905\u0927\u093f\u0915 \u0938\u092e\u092f \u0932\u0917 \u0930\u0939\u093e \u0939\u0948\",\"NOT_FIND_CROP\":\"\u0906\u092a\u0915\u0940 \u092b\u0938\u0932 \u0928\u0939\u0940\u0902 \u092e\u093f\u0932\u0940?\",\"BTN_VIEW_MORE_CROPS\":\"\u0914\u0930 \u092b\u0938\u0932\u0947\u0902 \u0926\u0947\u0916\u0947\u0902\",\"ERROR_VALID_PLANTATION_AGE\":\"\u0935\u0948\u0927 \u092a\u094c\u0927\u094b\u0902 \u0915\u0940 \u0906\u092f\u0941 \u092d\u0930\u0947\u0902\",\"ERROR_VALID_NO_OF_TREES\":\"\u0935\u0948\u0927 \u092a\u0947\u0921\u093c\u094b\u0902 \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092d\u0930\u0947\u0902\",\"LABEL_PLAN_DURATION\":\"\u092a\u094d\u0932\u093e\u0928 \u0905\u0935\u0927\u093f:\"}"
        val hiMap: HashMap<String, Any> = Gson().fromJson<HashMap<String, Any>>(fallBackHiJson, object : TypeToken<HashMap<String, Any>>() {}.type)

        if (fallBackMap.containsKey("hi")) {
            val _map = fallBackMap.get("hi") as Map<String, Any>?
            if (_map != null) {
                hiMap.putAll(_map)
            }
        }

        // The mr set is built the same way; its keys are plain ASCII and only the texts are
        // escaped.
        val fallBackMrJson = "{\"SEARCH_HINT_CROP_LIST\":\"\u0936\u094b\u0927\u093e \u0915\u093e\u0902\u0926\u093e, \u092c\u091f\u093e\u091f\u093e, \u092e\u093f\u0930\u091a\u0940 ... \",\"LABEL_SELECT_CROP\":\"\u092a\u0940\u0915 \u0928\u093f\u0935\u0921\u093e\",\"CTA_SUBMIT_CROP\":\"\u091c\u0924\u0928 \u0915\u0930\u093e\",\"ADD_CROP_VALIDATION\":\"\u0924\u0941\u092e\u094d\u0939\u0940 \u090f\u0915\u093e \u0935\u0947\u0933\u0940 {{count}} \u092a\u0930\u094d\u092f\u0902\u0924 \u092a\u093f\u0915\u0947 \u091c\u094b\u0921\u0942 \u0936\u0915\u0924\u093e\",\"MAX_CROP_VALIDATION\":\"\u0924\u0941\u092e\u094d\u0939\u0940 {{count}} \u092a\u0947\u0915\u094d\u0937\u093e \u091c\u093e\u0938\u094d\u0924 \u092a\u093f\u0915\u0947 \u091c\u094b\u0921\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940\",\"CROP_ALREADY_ADDED\":\"{{crop}} \u0939\u0947 \u092a\u0940\u0915 \u0906\u0927\u0940\u091a \u091c\u094b\u0921\u0932\u0947\u0932\u0947 \u0906\u0939\u0947\",\"REMOVE_CROP_ALERT\":\"\u092e\u093e\u092b \u0915\u0930\u093e! \u0924\u0941\u092e\u094d\u0939\u0940 {{crop}} \u0939\u0947 \u092a\u0940\u0915 \u0915\u093e\u0922\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940\",\"SELECTED_COUNT\":\"\u0928\u093f\u0935\u0921\u0932\u0947\",\"CLOSE_TOAST\":\"\u092c\u0902\u0926 \u0915\u0930\u093e\",\"PREMIUM_SERVICE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\",\"PREMIUM_SERVICE_STICKER\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e\",\"PREMIUM_STICKER\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e\",\"PREMIUM_ACTIVE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u0938\u0941\u0930\u0941 \u091d\u093e\u0932\u0940 \u0906\u0939\u0947\",\"PREMIUM_ACTIVE_SUB_TITLE\":\"\u0906\u0924\u093e \u0924\u0941\u092e\u091a\u094d\u092f\u093e \u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u0947\u091a\u093e \u0932\u093e\u092d \u0918\u094d\u092f\u093e \u0906\u0923\u093f \u0909\u0924\u094d\u092a\u093e\u0926\u0928 \u0935\u093e\u0922\u0935\u093e\",\"PREMIUM_EXPIRED\":\"\u0924\u0941\u092e\u091a\u0940 \u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u093e \u0938\u092e\u093e\u092a\u094d\u0924 \u091d\u093e\u0932\u0940 \u0906\u0939\u0947 \",\"PREMIUM_EXPIRED_SUB_TITLE\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u0947\u091a\u093e \u0932\u093e\u092d \u0918\u0947\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0906\u091c\u091a \u090d\u0915\u094d\u091f\u093f\u0935\u0947\u091f \u0915\u0930\u093e\",\"PREMIUM_BENEFITS\":\"\u092a\u094d\u0930\u0940\u092e\u093f\u092f\u092e \u0938\u0947\u0935\u0947\u091a\u0947 \u0932\u093e\u092d :\",\"CROP_CALENDAR_TITLE\":\"\u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930\",\"SELECT_YOUR_CROP_TITLE\":\"\u0924\u0941\u092e\u091a \u092a\u0940\u0915 \u0928\u093f\u0935\u0921\",\"GENERATE_CALENDAR\":\"\u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u0924\u092f\u093e\u0930 \u0915\u0930\u093e\",\"STEP\":\"\u0938\u094d\u091f\u0947\u092a\",\"CROP_LABEL\":\"\u092a\u0940\u0915\",\"BTN_CHANGE\":\"\u092c\u0926\u0932\u093e\",\"BTN_SUBMIT\":\"\u0938\u092c\u092e\u093f\u091f \u0915\u0930\u093e\",\"SELECT_SOWING_DATE_TITLE\":\"\u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915 \u0928\u093f\u0935\u0921\u093e\",\"LABEL_YEARS\":\"\u0935\u0930\u094d\u0937\",\"LABEL_YEAR\":\"\u0935\u0930\u094d\u0937\",\"LABEL_MONTH\":\"\u092e\u0939\u093f\u0928\u093e\",\"LABEL_MONTHS\":\"\u092e\u0939\u093f\u0928\u0947\",\"LABEL_DATE\":\"\u0926\u093f\u0928\u093e\u0902\u0915\",\"SOWING_DATE\":\"\u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915\",\"PLANTATION_AGE_TITLE\":\"\u092a\u093f\u0915\u093e\u091a\u0947 \u0935\u092f\",\"NO_OF_TREES_TITLE\":\"\u091d\u093e\u0921\u093e\u0902\u091a\u0940 \u0938\u0902\u0916\u094d\u092f\u093e\",\"SELECT_IRRIGATION_TYPE_TITLE\":\"\u092a\u093e\u0923\u0940 \u0926\u0947\u0923\u094d\u092f\u093e\u091a\u0940 \u092a\u0926\u094d\u0927\u0924 \u0928\u093f\u0935\u0921\u093e\",\"IRRIGATION_TYPE_LABEL\":\"\u092a\u093e\u0923\u0940 \u0926\u0947\u0923\u094d\u092f\u093e\u091a\u0940 \u092a\u0926\u094d\u0927\u0924\",\"SOWING_VALIDATION_MIN_DATE\":\"\u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915 \u0916\u0942\u092a \u091c\u0941\u0928\u0940 \u0906\u0939\u0947, \u092a\u093f\u0915\u093e\u091a\u0940 \u0915\u093e\u0922\u0923\u0940 \u0906\u0924\u094d\u0924\u093e \u092a\u0930\u094d\u092f\u0902\u0924 \u0939\u094b\u0908\u0932\u093e \u092a\u093e\u0939\u093f\u091c\u0947 \u0939\u094b\u0924\u0940. {{minDate}} \u091a\u094d\u092f\u093e \u0928\u0902\u0924\u0930\u091a\u0940 \u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915 \u0928\u093f\u0935\u0921\u093e\",\"SOWING_VALIDATION_MAX_DATE\":\"\u0915\u0943\u092a\u092f\u093e \u092a\u0941\u0922\u0940\u0932 \u0938\u0939\u093e \u092e\u0939\u093f\u0928\u094d\u092f\u093e\u091a\u094d\u092f\u093e \u0906\u0924\u0940\u0932 \u0932\u093e\u0917\u0935\u0921 \u0926\u093f\u0928\u093e\u0902\u0915 \u0928\u093f\u0935\u0921\u093e\",\"BTN_VIEW_CALENDAR\":\"\u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u092a\u0939\u093e\",\"BTN_CONTACT_SUPPORT\":\"\u092e\u0926\u0924\u0940\u0938\u093e\u0920\u0940 \u0938\u0902\u092a\u0930\u094d\u0915 \u0915\u0930\u093e\",\"CALENDAR_GENERATING\":\"\u0906\u092a\u0932\u0947 \u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u0924\u092f\u093e\u0930 \u0939\u094b\u0924 \u0906\u0939\u0947\",\"CALENDAR_GENERATED\":\"\u0906\u092a\u0932\u0947 \u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u0924\u092f\u093e\u0930 \u091d\u093e\u0932\u0947 \u0906\u0939\u0947\",\"CALENDAR_NOT_GENERATED\":\"\u0915\u094d\u0937\u092e\u093e \u0915\u0930\u093e, \u0906\u092e\u094d\u0939\u0940 \u0906\u092a\u0932\u0947 \u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u092c\u0928\u0935\u0942 \u0936\u0915\u0924 \u0928\u093e\u0939\u0940\",\"CALENDAR_GENERATION_LONGER\":\"\u0915\u094d\u0937\u092e\u0938\u094d\u0935, \u0924\u0941\u092e\u091a\u0947 \u092a\u0940\u0915 \u0915\u0945\u0932\u0947\u0902\u0921\u0930 \u0924\u092f\u093e\u0930 \u0939\u094b\u0923\u094d\u092f\u093e\u0938 \u0935\u0947\u0933 \u0932\u093e\u0917\u0924 \u0906\u0939\u0947\",\"NOT_FIND_CROP\":\"\u0906\u092a\u0932\u0947 \u092a\u0940\u0915 \u092e\u093f\u0933\u093e\u0932\u0947 \u0928\u093e\u0939\u0940?\",\"BTN_VIEW_MORE_CROPS\":\"\u092a\u0940\u0915 \u092a\u0939\u093e\",\"ERROR_VALID_PLANTATION_AGE\":\"\u091d\u093e\u0921\u093e\u091a\u0947 \u092f\u094b\u0917\u094d\u092f \u0935\u0930\u094d\u0937 \u092d\u0930\u093e\",\"ERROR_VALID_NO_OF_TREES\":\"\u091d\u093e\u0921\u093e\u0902\u091a\u0940 \u0938\u0902\u0916\u094d\u092f\u093e \u092d\u0930\u093e\",\"LABEL_PLAN_DURATION\":\"\u092a\u094d\u0932\u093e\u0928 \u0915\u093e\u0932\u093e\u0935\u0927\u0940:\"}"
        val mrMap: HashMap<String, Any> = Gson().fromJson<HashMap<String, Any>>(fallBackMrJson, object : TypeToken<HashMap<String, Any>>() {}.type)

        if (fallBackMap.containsKey("mr")) {
            val _map = fallBackMap.get("mr") as Map<String, Any>?
            if (_map != null) {
                mrMap.putAll(_map)
            }
        }

        // These come last so the merged en, hi and mr maps replace the raw stored entries copied
        // in at the start.
        fallBackMap.put("en", enMap)
        fallBackMap.put("hi", hiMap)
        fallBackMap.put("mr", mrMap)

        // Until this call hands it to userRepository, the merged map exists only inside this
        // method.
        userRepository.setAllLanguagesMapping2(fallBackMap)
    }
}
