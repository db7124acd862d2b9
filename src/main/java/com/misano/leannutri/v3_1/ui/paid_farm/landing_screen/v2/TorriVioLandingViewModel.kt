/*
 * Drives a paid-plan landing screen by chaining network loads and publishing their results as
 * one-time events. fetchPlanById asks PaidPlanRepository for the plan, which calls back
 * onPlanReady; that starts the landing-data fetch, whose result starts the activity-schedule
 * fetch, whose feed list ends the chain. User taps and screen commands travel as fixed string
 * codes on errorEvent, next to real error codes, for the observing screen to act on. Screen text
 * lives in labels and is filled by loadLabels, and several methods read the last posted landing
 * data and the MiniPlan given through setMiniPlan.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import livedata.SingleLiveEvent
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.binding.DateUtils2
import app.translation.TranslationStore
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.db.MiniPlan
import com.misano.leannutri.data.model.db.Plan
import com.misano.leannutri.data.model.others.deeplink.DeepLinkRedirection
import com.misano.leannutri.v3_1.infra.api.models.BharatAgriCoinIconData
import com.misano.leannutri.v3_1.infra.api.models.TorriVioLandingData
import com.misano.leannutri.v3_1.infra.api.models.SatelliteImagery
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedItemData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TopSectionHeaderData
import com.misano.leannutri.v3_1.infra.repo.PaidPlanRepository
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.misano.leannutri.v3_1.utils.StringUtils
import kotlinx.coroutines.launch
import torrivio.feed.TorriVioFeedRepository
import provider.ComponentSource
import java.util.Calendar
import java.util.Date
import androidx.databinding.ObservableField
import io.reactivex.disposables.CompositeDisposable
import com.google.gson.Gson

/**
 * Implements PlanListener so that PaidPlanRepository can hand back either a loaded Plan through
 * onPlanReady or a failure through onPlanFetchError.
 */
class TorriVioLandingViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi
) : AndroidViewModel(application), PaidPlanRepository.PlanListener {

    private val tag = "PaidFarmLandingVMV2"

    val labels = TorriVioLabels()
    val clickHandler = ClickHandler(this)

    /**
     * Handed to PaidPlanRepository.loadPlanData so that its subscriptions can be disposed in
     * onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until setMiniPlan is called; while null, loadCropImage and submitCompliance do
     * nothing and getAnalyticsData leaves out every plan-level key.
     */
    private var miniPlan: MiniPlan? = null
    private var deepLinkRedirection: DeepLinkRedirection? = null
    /**
     * -1 means "not found yet"; findCurrentDatePosition only writes it while it is still -1, so a
     * second call keeps the first result.
     */
    var feedPosition = -1
    /**
     * Index inside the data list of the feed item chosen for feedPosition, not an index into the
     * feed itself; stays -1 when no matching activity exists.
     */
    var kdPosition = -1
    /**
     * Written only by checkPlanExpiry, so it stays false for plans without a subscription type or
     * expiry date.
     */
    val isPlanExpiring = ObservableBoolean(false)

    // LiveData for one-time events
    val errorEvent = SingleLiveEvent<String>()
    /**
     * getAnalyticsData reads the current value of this event to get the subscription type.
     */
    val planLiveData = SingleLiveEvent<Plan>()
    /**
     * Also used as shared state: getAnalyticsData, getCropTitle, refreshSatelliteState and
     * updateAlveTraUrl read its current value, and the last two edit that object in place and post
     * it again.
     */
    val landingLiveData = SingleLiveEvent<com.misano.leannutri.v3_1.infra.api.models.TorriVioLandingData>()
    /**
     * Posted once per successful emission of the schedule flow in uploadSatelliteImagery, through
     * handleKdFeedList.
     */
    var feedLiveData =
        SingleLiveEvent<ArrayList<TorriVioFeedData>>()
    /** Compliance status, posted after a successful submission. */
    var complianceLiveData = SingleLiveEvent<Boolean>()

    /**
     * Holds the screen text in two forms: the Observable fields push changes to bound views
     * whenever they are set, while the plain String vars are only read when other code asks for
     * them. So loadLabels must run before buildTopSectionHeaders or anything else that reads the
     * plain labels, or those readers get empty strings.
     */
    class TorriVioLabels(
        // Observable fields
        val krushiDarshikaLabel: ObservableField<String> = ObservableField(""),
        val walletCoinIcon: ObservableField<String> = ObservableField(""),
        val cropNameLabel: ObservableField<String> = ObservableField(""),
        val planIdTag: ObservableField<String> = ObservableField(""),
        val cropImage: ObservableField<String> = ObservableField(""),
        val noInternetMessage: ObservableField<String> = ObservableField(""),
        val userIdLabel: ObservableField<String> = ObservableField(""),
        val earnCoinText: ObservableField<String> = ObservableField(""),
        val isCropImageVisible: ObservableBoolean = ObservableBoolean(false),
        val isPlanLoading: ObservableBoolean = ObservableBoolean(false),
        val pendingVisible: ObservableBoolean = ObservableBoolean(false),
        val noInternetBarVisible: ObservableBoolean = ObservableBoolean(false),
        // Simple string labels
        var noInternetTitle: String = "",
        var retryLabel: String = "",
        var noInternetDescription: String = "",
        var satelliteLabel: String = "",
        var billOfMaterialLabel: String = "",
        var chatLabel: String = "",
        var soilTestingLabel: String = "",
        var agriShopLabel: String = "",
        var webinarLabel: String = "",
        var satelliteImageLabel: String = "",
        var viewWeeklySatelliteLabel: String = "",
        var mapYourFarmLabel: String = "",
        var viewSatelliteImageLabel: String = "",
        var invalidSiLabel: String = "",
        var tryMapFarmAgainLabel: String = "",
        var doMappingLabel: String = "",
        var generatingSiLabel: String = "",
        var satelliteImageGeneratedLabel: String = "",
        var kdPlanGeneratingLabel: String = "",
        var krushiGuruPreparingLabel: String = "",
        var callKrushiGuruLabel: String = "",
        var viewKdAdvisoryLabel: String = "",
        var giveComplianceLabel: String = "",
        var complianceDoneLabel: String = "",
        var complianceNotDoneLabel: String = "",
        var viewWeatherAdvisoryLabel: String = "",
        var weatherAdvisoryLabel: String = "",
        var generatingAdvisoryLabel: String = "",
        var todayLabel: String = ""
    )

    /**
     * Each handler logs its name and posts a fixed command string on errorEvent instead of
     * navigating itself, so the screen observing errorEvent decides what each code does.
     */
    class ClickHandler(private val viewModel: TorriVioLandingViewModel) {
        fun onSatelliteClicked(view: View) {
            LogUtil.logDebugSafely(viewModel.tag, "onSatelliteClicked")
            viewModel.errorEvent.value = "NAVIGATE_TO_SATELLITE_IMAGERY"
        }

        fun onSoilTestingClicked(view: View) {
            LogUtil.logDebugMessage(viewModel.tag, "onSoilTestingClicked")
            viewModel.errorEvent.value = "NAVIGATE_TO_SOIL_TESTING"
        }

        fun onAgriShopClicked(view: View) {
            LogUtil.logDebugSafely(viewModel.tag, "onAgriShopClicked")
            viewModel.errorEvent.value = "NAVIGATE_TO_AGRI_SHOP"
        }

        fun onCropDetailsClicked(view: View) {
            LogUtil.logDebugMessage(viewModel.tag, "onCropDetailsClicked")
            viewModel.errorEvent.value = "NAVIGATE_TO_CROP_DETAILS"
        }

        fun onCropInputsClicked(view: View) {
            LogUtil.logDebugSafely(viewModel.tag, "onCropInputsClicked")
            viewModel.errorEvent.value = "NAVIGATE_TO_CROP_INPUTS"
        }

        fun onScrollToCurrentDateClicked(view: View) {
            LogUtil.logDebugSafely(viewModel.tag, "onScrollToCurrentDateClicked")
            viewModel.errorEvent.value = "ACTION_SCROLL_TO_CURRENT_DATE"
        }
    }

    /**
     * Logs the error and asks the screen to show the error dialog.
     */
    private fun showErrorDialog(e: Throwable?) {
        // Unlike handleErrorAndExit, this posts the code that shows the dialog without closing the
        // screen; submitCompliance uses it after a failed upload.
        LogUtil.logThrowable(e)
        errorEvent.value = "ERROR_DISPLAY_DIALOG"
    }

    /**
     * Posts the status value that was submitted, true or false, rather than a progress state.
     */
    private fun setComplianceLoading(loading: Boolean) {
        complianceLiveData.value = loading
    }

    /**
     * Picks the feed row to show as "current": the first item whose feedType is 1 or 2. For a
     * type-1 item whose data is a list, it also records in kdPosition the first entry with
     * activity 2 or 3. Example: feedTypes [3, 1, 2] where item 1 has activities [1, 2, 3] gives
     * feedPosition 1 and kdPosition 1.
     */
    fun findCurrentDatePosition(arrayList: ArrayList<TorriVioFeedData>) {
        // withIndex inside forEachIndexed pairs each element with its index twice; index and
        // indexedValue.index are always equal.
        arrayList.withIndex().forEachIndexed { index, indexedValue ->
            LogUtil.logDebugSafely(
                tag,
                "getCurrentOrNextDatePosition() called with: index = $index, indexedValue = $indexedValue"
            )
            val (position, torriVioFeedData) = indexedValue
            // The feedPosition == -1 check makes the first type-1 or type-2 item win, and it also
            // stops later calls from replacing an earlier result.
            if (feedPosition == -1 && torriVioFeedData.feedType == 1) {
                feedPosition = position
                if (arrayList[position].data is ArrayList<*>) {
                    // Position of the first activity of type 2 or 3 within this feed item
                    val torriVioFeedDataList =
                        arrayList[feedPosition].data as ArrayList<TorriVioFeedItemData>
                    var kdIndex = 0
                    for (feedItemData in torriVioFeedDataList) {
                        if ((feedItemData.activity != null && feedItemData.activity == 2) ||
                            (feedItemData.activity != null && feedItemData.activity == 3)
                        ) {
                            kdPosition = kdIndex
                            break
                        }
                        kdIndex++
                    }
                }
            } else if (feedPosition == -1 && torriVioFeedData.feedType == 2) {
                feedPosition = position
            }
        }
        // An empty list, or one with no item of type 1 or 2, falls back to the first row.
        if (feedPosition == -1) {
            feedPosition = 0
        }
    }

    fun isInternetAvailable(): Boolean =
        NetworkUtils.isConnectingToInternet(getApplication())

    /**
     * Marks the plan as expiring when now falls within N days either side of the expiry date.
     * Plans with a null or empty subscription type, or with no expiry date, leave isPlanExpiring
     * unchanged.
     */
    fun checkPlanExpiry(plan: Plan) {
        if (!plan.subscriptionType.isNullOrEmpty()) {
            val expiryDate = plan.expiryDate ?: ""
            if (expiryDate.isEmpty()) return
            val expiryDateObj = DateUtils2.parseDate(expiryDate)
            AppLogger.logError(tag, "checkPlanExpiry subscriptionType ${plan.subscriptionType} expiryDate $expiryDate")
            AppLogger.logError(tag, "checkPlanExpiry currentDate ${Date()}")

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR, 0)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            // Example: a "regular" plan expiring on 20 June gives N = 15 and a window from 5 June
            // to 5 July; any other subscription type uses 7 days, so 13 June to 27 June.
            val noOfDaysForNoti = when (plan.subscriptionType) {
                "regular", "finished", "extended_subscription" -> 15
                else -> 7
            }
            // From here the upper bound is expiry + N days and windowStart is expiry - N days;
            // both start from the parsed expiry instant.
            calendar.time = expiryDateObj
            calendar.add(Calendar.DATE, noOfDaysForNoti)
            val windowStart = Calendar.getInstance()
            windowStart.time = expiryDateObj
            windowStart.add(Calendar.DATE, -noOfDaysForNoti)

            // The result DateUtils2.isNowBetween gives for the two bounds is published straight to
            // the observable flag, so bound views update without another event.
            val insideExpiryLimit = DateUtils2.isNowBetween(windowStart, calendar)
            isPlanExpiring.set(insideExpiryLimit)
        }
    }

    fun updateCoinBalance() {
        // A blank stored coin balance is shown as "0" rather than as an empty label.
        labels.userIdLabel.set(
            if (StringUtils.isNotBlank(userRepository.getCoinBalance()))
                userRepository.getCoinBalance()
            else "0"
        )
    }

    fun fetchTorriVioLandingData(planId: Int) {
        AppLogger.logError(tag, "fetchTorriVioLandingData $planId")
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        // Success continues the chain in handleLandingData, and failure closes the screen through
        // showLandingFetchError.
        viewModelScope.launch {
            when (val result = TorriVioFeedRepository.fetchActivityById(apiService, userRepository, planId.toString())) {
                is Result2.Success -> handleLandingData(result.value, planId)
                is Result2.Error -> showLandingFetchError(result.throwable, "")
            }
        }
    }

    /**
     * Starts the chain onPlanReady, then fetchTorriVioLandingData, then handleLandingData, then
     * uploadSatelliteImagery, then handleKdFeedList. The loading flag set here is cleared only in
     * handleKdFeedList.
     */
    fun fetchPlanById(planId: Int) {
        AppLogger.logInfo(tag, "fetchPlanById: $planId")
        labels.isPlanLoading.set(true)
        // Passes this ViewModel as the listener, so the result comes back through onPlanReady or
        // onPlanFetchError.
        PaidPlanRepository.INSTANCE.loadPlanData(planId, dataManager, schedulerProvider, disposables, this)
    }

    /**
     * Builds an analytics Bundle from three sources: the MiniPlan, the posted Plan and the posted
     * landing data. -1 and "" act as "unknown" markers, and keys with those values are left out;
     * only is_kd_available is always written. Example: with no MiniPlan and no landing data, the
     * bundle holds is_kd_available "false", plus subscription_type if a plan with one was posted.
     */
    fun getAnalyticsData(): Bundle {
        var planId = -1
        var cropId = -1
        var cropName = ""
        var acre = -1
        var sowingDate = ""
        var expiryDate = ""
        var harvestingDate = ""
        // Local copy of the mutable property so the null check below allows smart casts.
        val miniPlan = miniPlan
        if (miniPlan != null) {
            planId = miniPlan.id.toInt()
            if (miniPlan.crop != null) cropId = miniPlan.crop?.toInt() ?: -1
            if (miniPlan.cropName != null) cropName = miniPlan.cropName ?: ""
            if (miniPlan.areaAcre != null) acre = miniPlan.areaAcre?.toInt() ?: -1
            if (miniPlan.sowingDate != null) sowingDate = miniPlan.sowingDate ?: ""
            if (miniPlan.expiryDate != null) expiryDate = miniPlan.expiryDate ?: ""
            if (miniPlan.harvestingDate != null) harvestingDate = miniPlan.harvestingDate ?: ""
        }

        val plan = planLiveData.value
        var isKdAvailable = false
        var popId = -1
        var subscriptionType = ""
        var alveTraStatus = ""
        var siStatus = ""
        if (plan != null) {
            if (plan.subscriptionType != null) subscriptionType = plan.subscriptionType ?: ""
        }

        val data = landingLiveData.value
        val landingPlan = data?.plan
        if (data != null && landingPlan != null) {
            val pop = landingPlan.pop
            if (pop != null) {
                popId = pop.popId
                // isKdAvailable is only read when the landing plan has a pop, so without one it is
                // reported as false.
                isKdAvailable = landingPlan.isKdAvailable
            }
            val alveTra = landingPlan.alveTra
            if (alveTra != null) {
                // Order matters: a true status reports "Available" even if a custom report URL is
                // also set.
                alveTraStatus = when {
                    alveTra.status -> "Available"
                    !alveTra.customAlveTra.isNullOrEmpty() -> "Under Review"
                    else -> "Not Uploaded"
                }
            }
        }
        var mili = landingLiveData.value
        if (mili != null) {
            val satelliteImagery = mili.satelliteImagery
            if (satelliteImagery != null) {
                // Checked from most to least advanced state. refreshSatelliteState sets these
                // flags so that a mapping success reads as "Processing Mapping" and a mapping
                // error reads as "Invalid Mapping".
                siStatus = if (satelliteImagery.isImageryAvailable) "Imagery Available"
                else if (satelliteImagery.isMappingValid) "Processing Mapping"
                else if (satelliteImagery.isMapping) "Invalid Mapping"
                else "Mapping Not Done"
            }
        }

        val bundle = Bundle()
        if (planId != -1) bundle.putString("plan_id", planId.toString())
        if (cropId != -1) bundle.putString("crop_id", cropId.toString())
        if (cropName.isNotEmpty()) bundle.putString("crop_name", cropName)
        if (acre != -1) bundle.putString("farm_area", acre.toString())
        if (sowingDate.isNotEmpty()) {
            LogUtil.logDebugMessage(tag, "Sowing Date $sowingDate")
            bundle.putString("sowing_date", sowingDate)
        }
        if (expiryDate.isNotEmpty()) bundle.putString("expiry_date", expiryDate)
        if (subscriptionType.isNotEmpty()) bundle.putString("subscription_type", subscriptionType)
        if (popId != -1) bundle.putString("pop_id", popId.toString())
        if (alveTraStatus.isNotEmpty()) bundle.putString("soil_report_status", alveTraStatus)
        if (siStatus.isNotEmpty()) bundle.putString("satellite_imagery_status", siStatus)
        if (harvestingDate.isNotEmpty()) bundle.putString("harvesting_date", harvestingDate)
        // Always present, so every analytics event carries this key even when nothing else is
        // known.
        bundle.putString("is_kd_available", isKdAvailable.toString())
        AppLogger.logError(tag, "getAnalyticsData: bundle:$bundle")
        return bundle
    }

    /**
     * Collects a Flow of results, so each Success emission posts a new feed list and clears the
     * loading flag, while any Error closes the screen. Collection ends when the flow completes or
     * viewModelScope is cancelled.
     */
    fun uploadSatelliteImagery(planId: Int, isKdAvailable: Boolean, satelliteImagery: SatelliteImagery) {
        viewModelScope.launch {
            TorriVioFeedRepository
                .fetchActivitySchedule(apiService, userRepository, planId.toString(), "", isKdAvailable, satelliteImagery)
                .collect { resource ->
                    when (resource) {
                        is Result2.Success -> handleKdFeedList(resource.value)
                        is Result2.Error -> handleErrorAndExit(resource.throwable, resource.errorMessage)
                    }
                }
        }
    }

    fun getCropTitle(): String? {
        // Returns "" when landing data, its plan or its crop is missing, but may still return null
        // when titleVariation itself is null.
        val crop = landingLiveData.value?.plan?.crop ?: return ""
        return crop.titleVariation
    }

    fun loadLabels() {
        // The coin icon is stored as JSON text and parsed with Gson, and only the inverted wallet
        // icon is taken from it; a blank value leaves the icon label unchanged.
        if (StringUtils.isNotBlank(userRepository.getCoinIcon())) {
            val coinIconData = Gson().fromJson(
                userRepository.getCoinIcon(),
                BharatAgriCoinIconData::class.java
            )
            labels.walletCoinIcon.set(coinIconData.walletPageCoinIconInvert)
        }
        // Two translation sources are mixed: TranslationStore.translate for the no-internet hint
        // and retry text, and getLanguageMappingData for the rest. Only the labels held in
        // Observable fields refresh bound views.
        labels.noInternetMessage.set(TranslationStore.getInstance(dataManager).translate("NO_INTERNET_CONNECTION_HINT"))
        labels.noInternetTitle = userRepository.getLanguageMappingData("LABEL_NO_INTERNET_CONNECTION")
        labels.retryLabel = TranslationStore.getInstance(dataManager).translate("RETRY")
        labels.noInternetDescription = userRepository.getLanguageMappingData("DESC_NO_INTERNET_CONNECTION")
        labels.earnCoinText.set(userRepository.getLanguageMappingData("EARN_COIN"))
        labels.krushiDarshikaLabel.set(userRepository.getLanguageMappingData("LABEL_PF_KRUSHI_DARSHIKA"))
        labels.satelliteLabel = userRepository.getLanguageMappingData("LABEL_PF_SATELLITE")
        labels.billOfMaterialLabel = userRepository.getLanguageMappingData("LABEL_PF_BILL_OF_MATERIAL")
        labels.chatLabel = userRepository.getLanguageMappingData("LABEL_PF_CHAT")
        labels.soilTestingLabel = userRepository.getLanguageMappingData("LABEL_PF_SOIL_TESTING")
        labels.agriShopLabel = userRepository.getLanguageMappingData("LABEL_PF_AGRI_SHOP")
        labels.webinarLabel = userRepository.getLanguageMappingData("LABEL_PF_WEBINAR")
        labels.satelliteImageLabel = userRepository.getLanguageMappingData("LABEL_SATELLITE_IMAGE")
        labels.viewWeeklySatelliteLabel = userRepository.getLanguageMappingData("LABEL_VIEW_WEEKLY_SATELLITE_REPORT")
        labels.mapYourFarmLabel = userRepository.getLanguageMappingData("LABEL_PF_MAP_YOUR_FARM")
        labels.viewSatelliteImageLabel = userRepository.getLanguageMappingData("LABEL_VIEW_SATELLITE_IMAGE_STR")
        labels.invalidSiLabel = userRepository.getLanguageMappingData("LABEL_PF_INVALID_SI")
        labels.tryMapFarmAgainLabel = userRepository.getLanguageMappingData("LABEL_TRY_MAP_FARM_AGAIN")
        labels.doMappingLabel = userRepository.getLanguageMappingData("LABEL_DO_MAPPING")
        labels.generatingSiLabel = userRepository.getLanguageMappingData("LABEL_PF_GENERATING_SI")
        labels.satelliteImageGeneratedLabel = userRepository.getLanguageMappingData("LABEL_PF_SI_GENERATED")
        labels.kdPlanGeneratingLabel = userRepository.getLanguageMappingData("LABEL_KD_PLAN_GENERATING")
        labels.krushiGuruPreparingLabel = userRepository.getLanguageMappingData("LABEL_KRUSHI_GURU_PREPARING_KD")
        labels.callKrushiGuruLabel = userRepository.getLanguageMappingData("LABEL_CALL_KRUSHI_GURU")
        labels.viewKdAdvisoryLabel = userRepository.getLanguageMappingData("LABEL_VIEW_KD_ADVISORY")
        labels.giveComplianceLabel = userRepository.getLanguageMappingData("LABEL_GIVE_COMPLIANCE")
        labels.complianceDoneLabel = userRepository.getLanguageMappingData("LABEL_COMPLIANCE_DONE")
        labels.complianceNotDoneLabel = userRepository.getLanguageMappingData("LABEL_COMPLIANCE_NOT_DONE")
        labels.viewWeatherAdvisoryLabel = userRepository.getLanguageMappingData("LABEL_VIEW_WEATHER_ADVISORY")
        labels.weatherAdvisoryLabel = userRepository.getLanguageMappingData("LABEL_PF_WEATHER_ADVISORY")
        labels.generatingAdvisoryLabel = userRepository.getLanguageMappingData("LABEL_PF_GENERATING_ADVISORY")
        labels.todayLabel = userRepository.getLanguageMappingData("LABEL_PF_TODAY")
    }

    fun handleKdFeedList(torriVioFeedList: ArrayList<TorriVioFeedData>) {
        LogUtil.logDebugSafely(tag, "onKdFeedListData() called with: torriVioFeedList = $torriVioFeedList")
        // Ends the loading state set in fetchPlanById; nothing else in this class clears it.
        labels.isPlanLoading.set(false)
        feedLiveData.value = torriVioFeedList
    }

    fun handleErrorAndExit(throwable: Throwable?, errorMessage: String?) {
        LogUtil.logThrowable(throwable)
        // errorMessage is not used; every error reaching this handler gets the same
        // dialog-and-exit code.
        errorEvent.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
    }

    fun handleLandingData(torriVioLandingData: com.misano.leannutri.v3_1.infra.api.models.TorriVioLandingData?, planId: Int) {
        AppLogger.logError(tag, "onTorriVioLandingData $torriVioLandingData")
        if (torriVioLandingData != null) {
            // The landing data is posted before the schedule fetch starts, so analytics and
            // refresh calls made meanwhile already see it.
            landingLiveData.value = torriVioLandingData!!
            // The KD flag and the satellite imagery passed on come from the same landing response
            // that was just posted.
            uploadSatelliteImagery(
                planId,
                torriVioLandingData!!.plan.isKdAvailable,
                torriVioLandingData!!.satelliteImagery
            )
        } else {
            // A successful call that carries no body is treated like a failed one and closes the
            // screen.
            errorEvent.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
        }
    }

    override fun onPlanReady(plan: Plan) {
        AppLogger.logError(tag, "onPlan data $plan")
        // An empty crop name keeps whatever crop label was already set, for example by
        // loadCropImage.
        if (plan.cropName != null && plan.cropName.isNotEmpty()) {
            labels.cropNameLabel.set(plan.cropName)
        }
        planLiveData.value = plan
        // The landing fetch is only launched here and finishes later, while checkPlanExpiry below
        // runs right away on the same Plan.
        fetchTorriVioLandingData(plan.id.toInt())
        checkPlanExpiry(plan)
    }

    fun showLandingFetchError(throwable: Throwable?, errorMessage: String? = "") {
        AppLogger.logError(tag, "onTorriVioLandingFetchError ${throwable?.message}")
        // Failures of the landing fetch and of the plan load post the same code, so the screen
        // cannot tell them apart.
        errorEvent.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
    }

    override fun onPlanFetchError(error: Throwable?, message: String) {
        AppLogger.logError(tag, "onPlan data error: ${error?.message}")
        errorEvent.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
    }

    /**
     * Returns the four quick-access headers in a fixed order: satellite, agri shop, bill of
     * material, soil testing. The titles come from labels and are empty until loadLabels has run;
     * if an exception occurs it is logged and the headers built so far are returned.
     */
    fun buildTopSectionHeaders(): ArrayList<TopSectionHeaderData> {
        val topSectionHeaders = ArrayList<TopSectionHeaderData>()
        try {
            topSectionHeaders.add(
                TopSectionHeaderData(
                    labels.satelliteLabel,
                    R.drawable.ic_satellite2_2
                )
            )
            topSectionHeaders.add(
                TopSectionHeaderData(
                    labels.agriShopLabel,
                    R.drawable.agri_shop
                )
            )
            topSectionHeaders.add(
                TopSectionHeaderData(
                    labels.billOfMaterialLabel,
                    R.drawable.bill
                )
            )
            topSectionHeaders.add(
                TopSectionHeaderData(
                    labels.soilTestingLabel,
                    R.drawable.ic_soil_testing
                )
            )
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
        return topSectionHeaders
    }

    /**
     * Fills the plan tag, for example id 42 gives "#42", and the crop name from the MiniPlan, then
     * picks a crop image. The first image of cropData is used when cropData exists, and
     * cropImagesList is consulted only when cropData is null. So cropData without a usable image
     * leaves the image label untouched.
     */
    fun loadCropImage() {
        miniPlan?.let {
            labels.planIdTag.set("#${it.id}")
            labels.cropNameLabel.set(it.cropName)
            if (it.cropData != null) {
                if (it.cropData!!.cropImages != null && it.cropData!!.cropImages.isNotEmpty()) {
                    // Returns from the whole method, not just this branch; the tag and crop name
                    // set above are kept.
                    if (it.cropData!!.cropImages[0] == null) return
                    if (it.cropData!!.cropImages[0]?.image != null &&
                        it.cropData!!.cropImages[0]?.image?.isNotEmpty() == true
                    ) {
                        labels.cropImage.set(it.cropData!!.cropImages[0]?.image)
                    }
                }
            } else if (it.cropImagesList != null && it.cropImagesList.isNotEmpty() &&
                it.cropImagesList[0]?.isNotEmpty() == true
            ) {
                labels.cropImage.set(it.cropImagesList[0])
            }
        }
    }

    fun setDeepLinkRedirection(deepLinkRedirection: DeepLinkRedirection) {
        this.deepLinkRedirection = deepLinkRedirection
    }

    fun setMiniPlan(miniPlan: MiniPlan) {
        this.miniPlan = miniPlan
    }

    /**
     * Needs a MiniPlan for the plan id and returns silently without one. Offline it posts
     * ERROR_NO_INTERNET and makes no request; otherwise it shows loading, uploads the feedback,
     * and always hides loading before reporting the result.
     */
    fun submitCompliance(nutrientScheduleIds: String?, pestScheduleIds: String?, status: Boolean) {
        val planId = miniPlan?.id ?: return
        LogUtil.logDebugSafely(
            tag,
            "submitCompliance() called with: planId = $planId, nutrientScheduleIds = $nutrientScheduleIds, pestScheduleIds = $pestScheduleIds, status = $status"
        )
        if (!isInternetAvailable()) {
            errorEvent.value = "ERROR_NO_INTERNET"
            return
        }
        errorEvent.value = "ACTION_DISPLAY_LOADING"
        viewModelScope.launch {
            when (val result = TorriVioFeedRepository.uploadActivityFeedback(
                apiService,
                userRepository,
                planId.toString(),
                nutrientScheduleIds,
                pestScheduleIds,
                status
            )) {
                is Result2.Success -> {
                    errorEvent.value = "ACTION_HIDE_LOADING"
                    // The submitted status is echoed to complianceLiveData only after the server
                    // accepted it.
                    setComplianceLoading(status)
                }
                is Result2.Error -> {
                    errorEvent.value = "ACTION_HIDE_LOADING"
                    // A failed upload shows a dialog but keeps the screen open, unlike the load
                    // failures.
                    showErrorDialog(result.throwable)
                }
            }
        }
    }

    /**
     * Applies a mapping result that was stored in userRepository, then clears that stored value so
     * it is handled once. Success wins over an error key and sets the flags that read as
     * "Processing Mapping"; an error key sets those that read as "Invalid Mapping". With no
     * landing data posted, nothing is read back or cleared and the stored value waits for a later
     * call.
     */
    fun refreshSatelliteState() {
        val isMappingSuccess = userRepository.isTelroTraSuccess()
        val mappingErrorKey = userRepository.getTelroTraErrorKey()
        landingLiveData.value?.let { currentData ->
            if (isMappingSuccess) {
                userRepository.setTelroTraSuccess(false)
                currentData.satelliteImagery.apply {
                    isImageryAvailable = false
                    isMappingValid = true
                    isMapping = false
                }
            } else if (!mappingErrorKey.isNullOrEmpty()) {
                currentData.satelliteImagery.errorKey = mappingErrorKey
                userRepository.setTelroTraErrorKey(null)
                currentData.satelliteImagery.apply {
                    isImageryAvailable = false
                    isMappingValid = false
                    isMapping = true
                }
            }

            // Posted again even when neither branch ran, so observers redraw from the current
            // object.
            landingLiveData.value = currentData
        }
    }

    fun updateAlveTraUrl(alveTraUrl: String) {
        // The report is edited in place and the same object is posted again to notify observers. A
        // non-empty customAlveTra reports "Under Review" in analytics unless status is already
        // true.
        landingLiveData.value?.plan?.alveTra?.customAlveTra = alveTraUrl
        // If the landing data, its plan or its alveTra is missing, the edit above is skipped but
        // the current value, even null, is still posted again.
        landingLiveData.value = landingLiveData.value
    }

    override fun onCleared() {
        // Disposes the plan-loading subscriptions; coroutines in viewModelScope are cancelled by
        // the framework when the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }

    companion object
}
