/*
 * Holds the plan, farm id and imagery status the screen passes in, turns them into translated
 * labels, and turns zoom clicks and imagery fetch results into one-shot events. setPlanDetails
 * should run before initLabels, fetchImageryData or getAnalyticsData, because all three read its
 * stored values; before that call, plan is null, farmId is -1 and the status is empty.
 * fetchImageryData collects a repository flow in viewModelScope and sends each result to either
 * imageryDataEvents or errorEvents. ZoomClickHandler sets zoomEvents and then logs an analytics
 * event built by getAnalyticsData.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery

import livedata.SingleLiveEvent
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.translation.TranslationStore
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.local.room.AppDatabase
import com.misano.leannutri.data.model.db.Plan
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.SatelliteImageryData
import com.misano.leannutri.v3_1.infra.repo.SatelliteImageryRepository
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import provider.ComponentSource
import analytics.AnalyticsHelper
import java.net.UnknownHostException

/**
 * ViewModel for handling farm zoom operations in satellite imagery fullscreen view
 * Manages zoom state and labels for the farm zoom view
 */
class SatelliteImageryModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    val apiService: LeanNutriApi,
    val appDatabase: AppDatabase
) : AndroidViewModel(application) {

    private val tag = "SatelliteImageryFullScreenViewModel"

    // Zoom action constants
    companion object {
        /**
         * These strings are the only values this class sends on zoomEvents, so observers compare
         * against these constants.
         */
        const val ACTION_ZOOM_IN = "ACTION_ZOOM_IN"
        const val ACTION_ZOOM_OUT = "ACTION_ZOOM_OUT"
        const val ACTION_ZOOM_RESET = "ACTION_ZOOM_RESET"
    }

    /**
     * Each field is a data-binding observable, so setting it updates bound views; isVisible starts
     * false.
     */
    class LabelState {
        val cropName = ObservableField("")
        val planLabel = ObservableField("")
        val cropImage = ObservableField("")
        val noInternetHint = ObservableField("")
        val isVisible = ObservableBoolean(false)
    }

    val labels = LabelState()

    // Event streams
    val zoomEvents = SingleLiveEvent<String>()
    val imageryDataEvents = SingleLiveEvent<SatelliteImageryData>()
    private val actionEvents = SingleLiveEvent<String>()
    /**
     * Carries one of two codes set in handleImageryError: ERROR_NO_INTERNET or
     * ERROR_DISPLAY_DIALOG_AND_EXIT.
     */
    val errorEvents = SingleLiveEvent<String>()

    // Plan details storage
    private var plan: Plan? = null
    /**
     * -1 means no farm has been set; only setPlanDetails changes it, and getAnalyticsData leaves
     * farm_id out while it is -1.
     */
    var farmId: Int = -1
        private set

    // Date of Analysis data storage
    private var doaList: MutableList<String?> = mutableListOf()
    private var doaDisplayList: MutableList<String?> = mutableListOf()
    /**
     * An empty status keeps satellite_imagery_status out of the analytics bundle.
     */
    private var satelliteImageryStatus: String = ""

    // Analytics helper
    private val analyticsHelper = AnalyticsHelper(application)




    /**
     * Clickhandler class for handling zoom operations
     */

    class ZoomClickHandler(private val viewModel: SatelliteImageryModel) {

        // Each handler ignores its View argument, posts the zoom action first and then logs
        // analytics with a freshly built bundle.
        fun onZoomIn(view: View) {
            LogUtil.logDebugMessage(viewModel.tag, "onZoomInClicked")
            viewModel.zoomEvents.value =  ACTION_ZOOM_IN
            viewModel.triggerAnalytics(
                "APP_FULL_SCREEN_MAP_ZOOM_IN_CTA_EVENT",
                "full_screen_map_zoom_in_cta_click",
                viewModel.getAnalyticsData()
            )
        }

        fun onZoomOut(view: View) {
            LogUtil.logDebugMessage(viewModel.tag, "onZoomOutClicked")
            viewModel.zoomEvents.value =  ACTION_ZOOM_OUT
            viewModel.triggerAnalytics(
                "APP_FULL_SCREEN_MAP_ZOOM_OUT_CTA_EVENT",
                "full_screen_map_zoom_out_cta_click",
                viewModel.getAnalyticsData()
            )
        }

        fun onZoomReset(view: View) {
            LogUtil.logDebugMessage(viewModel.tag, "onZoomResetClicked")
            viewModel.zoomEvents.value = ACTION_ZOOM_RESET
            viewModel.triggerAnalytics(
                "APP_FULL_SCREEN_MAP_ZOOM_TO_BOUNDS_CTA_EVENT",
                "full_screen_map_zoom_to_bounds_cta_click",
                viewModel.getAnalyticsData()
            )
        }
    }

    /**
     * Created once per view model and keeps a reference to it, so handler calls act on this
     * instance's events.
     */
    val clickHandler = ZoomClickHandler(this)

    /**
     * Handle successful imagery data retrieval
     */
    private fun handleImageryData(data: SatelliteImageryData) {
        LogUtil.logDebugSafely(tag, "onSatelliteImageryData() called with: data = $data")
        imageryDataEvents.value =  data
    }

    /**
     * Handle imagery data error
     */
    private fun handleImageryError(throwable: Throwable?) {
        LogUtil.logThrowable(throwable)
        // Only an UnknownHostException maps to the no-internet code; every other throwable,
        // including null, maps to the dialog-and-exit code.
        if (throwable is UnknownHostException) {
            errorEvents.value = "ERROR_NO_INTERNET"
        } else {
            errorEvents.value = "ERROR_DISPLAY_DIALOG_AND_EXIT"
        }
    }

    /**
     * Set plan details for analytics
     * @param plan Plan object
     * @param farmId Farm ID
     * @param satelliteImageryStatus Satellite imagery status
     */
    fun setPlanDetails(plan: Plan?, farmId: Int,satelliteImageryStatus: String) {
        // Overwrites all three values with no checks; a later call replaces what earlier calls
        // stored.
        this.plan = plan
        this.farmId = farmId
        this.satelliteImageryStatus = satelliteImageryStatus
    }

    /**
     * Initialize labels for the fullscreen view
     */
    fun initLabels() {
        LogUtil.logDebugMessage(tag, "initLabels: $plan")

        // The translated prefix forms labels such as "<translation> : 42" for a plan whose id is
        // 42.
        val planLabel = TranslationStore.getInstance(dataManager).translate("PLAN_ID")

        // If plan is null, the crop and plan labels keep their current values, but the no-internet
        // hint below is still set.
        plan?.let {
            labels.cropName.set(it.cropName)
            labels.planLabel.set("$planLabel : ${it.id}")

            // Set crop image if available
            val cropImage = if (it.cropData != null) {
                it.cropData.cropImages
                    ?.takeIf { images -> images.isNotEmpty() }
                    ?.firstOrNull()
                    ?.takeIf { img -> !img.image.isNullOrEmpty() }
                    ?.image
            } else {
                it.cropImages
                    ?.takeIf { images -> images.isNotEmpty() }
                    ?.firstOrNull()
                    ?.takeIf { url -> !url.isNullOrEmpty() }
            }
            
            // A null result leaves the previous cropImage value in place, which is empty on first
            // use.
            if (cropImage != null) {
                labels.cropImage.set(cropImage)
            }
        }
        labels.noInternetHint.set(TranslationStore.getInstance(dataManager).translate("NO_INTERNET_CONNECTION_HINT"))
    }

    /**
     * Trigger analytics events
     * @param firebaseEvent Firebase event name
     * @param contentType Content type
     * @param data Analytics data bundle
     */
    fun triggerAnalytics(
        firebaseEvent: String,
        contentType: String,
        data: Bundle) {
        // Logs at error level even for normal analytics calls.
        AppLogger.logError(tag, "TriggerAnalytics: $firebaseEvent>>>>$contentType")
        AppLogger.logError(tag, "data: $data")
        analyticsHelper.trackEvent(firebaseEvent, contentType, data)
    }



    /**
     * Fetch satellite imagery data
     * @param dateOfAnalysis Date of analysis
     */
    fun fetchImageryData(dateOfAnalysis: String) {
        LogUtil.logDebugSafely(tag, "fetchImageryData() called with: dateOfAnalysis = $dateOfAnalysis")
        // The coroutine is cancelled when the view model is cleared. Each emitted result is
        // handled in order, so one fetch can post several events.
        viewModelScope.launch {
            // farmId is read when the fetch starts, so it is -1 if setPlanDetails has not been
            // called.
            SatelliteImageryRepository.fetchSatelliteImageryData(farmId, dateOfAnalysis, userRepository, apiService, appDatabase).collect { result ->
                when (result) {
                    is Result2.Success -> handleImageryData(result.value)
                    is Result2.Error -> handleImageryError(result.throwable)
                }
            }
        }
    }

    fun getAnalyticsData(): Bundle {
        val bundle = Bundle()
        try {
            // -1 and the empty string mark a value as unset. A real value equal to -1 or empty is
            // therefore left out of the bundle too.
            var planIdLong: Long = -1
            var planId = -1
            var cropId: Int = -1
            var cropName = ""
            var farmArea: Int = -1
            var sowingDate = ""
            var expiryDate = ""
            var subscriptionType = ""
            // Every conversion happens in this block before any put. If one of them throws, the
            // bundle is returned with no keys at all.
            plan?.let {
                planIdLong = it.id.toLong()
                planId = planIdLong.toInt()
                cropId = it.crop.toInt()
                cropName = it.cropName ?: ""
                farmArea = it.areaAcre.toInt()
                sowingDate = it.sowingDate ?: ""
                expiryDate = it.expiryDate ?: ""
                subscriptionType = it.subscriptionType ?: ""
            }
            // Each key is added only when its value differs from the unset marker, so the bundle
            // can be empty.
            if (farmId != -1) {
                bundle.putInt("farm_id", farmId)
            }
            if (planId != -1) {
                bundle.putInt("plan_id", planId)
            }
            if (cropId != -1) {
                bundle.putInt("crop_id", cropId)
            }
            if (cropName.isNotEmpty()) {
                bundle.putString("crop_name", cropName)
            }
            if (farmArea != -1) {
                bundle.putInt("farm_area", farmArea)
            }
            if (sowingDate.isNotEmpty()) {
                bundle.putString("sowing_date", sowingDate)
            }
            if (expiryDate.isNotEmpty()) {
                bundle.putString("expiry_date", expiryDate)
            }
            if (subscriptionType.isNotEmpty()) {
                bundle.putString("subscription_type", subscriptionType)
            }
            if (satelliteImageryStatus.isNotEmpty()){
                bundle.putString("satellite_imagery_status", satelliteImageryStatus)
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
        AppLogger.logError(tag, "getAnalyticsData: bundle:$bundle")
        return bundle
    }
}
