/*
 * Keeps the state of drawing a farm boundary on a map. The fragment passes taps in through
 * addPoint, removePoint and clearPoints, or restores a saved shape with addSavedPoint followed by
 * onSavedPointsLoaded. addPoint, removePoint and onSavedPointsLoaded then run updateInstruction,
 * which works out the step text, progress, tint, area and submit state from mappedPoints alone.
 * initInstructions must run first, so that the step texts and the submit label exist. Submitting
 * turns the points into GeoJSON, writes it to a cache file and uploads it. Results reach the
 * fragment as string codes on navigationEvent, errorEvent and tintEvent, and a saved mapping
 * arrives through the TelroTraListener callbacks into savedMapping.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map

import analytics.AnalyticsHelper
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LeanNutriApi
import api.Result2
import app.binding.AppLogger
import app.translation.TranslationStore
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.db.Plan
import com.misano.leannutri.v3_1.infra.repo.SuspendFetchHelper
import com.misano.leannutri.v3_1.infra.repo.TelroTraListener
import com.misano.leannutri.v3_1.infra.repo.TelroTraRepository
import com.misano.leannutri.v3_1.infra.repo.TelroTraRepositoryParams
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.NetworkUtils
import com.segment.analytics.Properties
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import org.json.JSONArray
import org.json.JSONObject
import provider.ComponentSource
import java.io.File

/**
 * Map screen of farm mapping: holds the tapped corner points, the step-by-step instruction shown
 * for them, the translated dialog labels, and the saved-mapping fetch, upload and call-back
 * requests. The fragment draws markers and the polygon; events tell it what to show.
 */
class PlotViaMapViewModel(
    application: Application,
    val userRepository: UserRepository,
    val dataManager: DataManager,
    private val schedulerProvider: ComponentSource,
    private val apiService: LeanNutriApi,
) : AndroidViewModel(application), TelroTraListener {

    private val tag = "PlotViaMapViewModel"

    /** Labels and view state the layout and the dialogs read. */
    class ScreenState {
        var thanksTitle = ""
        var thanksSubtitle = ""
        var thanksAction = ""
        var retryLocationTitle = ""
        var retryLocationSubtitle = ""
        var retryLocationAction = ""
        var callBackAction = ""
        var allMarkersMappedTitle = ""
        var allMarkersMappedMessage = ""
        var helpTitleOnEnter = ""
        var helpTitle = ""
        var helpMessage = ""
        var invalidMappingTitle = ""
        var invalidMappingSubtitle = ""
        var invalidMappingAction = ""
        var contactSupportAction = ""
        var callDialogMessage = ""
        val title = ObservableField("")
        val instruction = ObservableField("")
        val instructionAction = ObservableField("")
        val areaText = ObservableField("")
        val submitLabel = ObservableField("")
        val progress = ObservableInt(0)
        /**
         * The screen starts with the loader on and the content hidden; setLoadingState changes
         * both together, for example (false, true) once an upload answer arrives.
         */
        val loading = ObservableBoolean(true)
        val contentVisible = ObservableBoolean(false)
        val controlsEnabled = ObservableBoolean(false)
        val submitEnabled = ObservableBoolean(false)
        val mapVisible = ObservableBoolean(true)
    }

    /** Clicks of the map screen's buttons; each becomes a navigation event for the fragment. */
    inner class ClickHandler {
        fun onZoomIn(view: View) = navigate("ACTION_ZOOM_IN")
        fun onZoomOut(view: View) = navigate("ACTION_ZOOM_OUT")
        fun onCurrentLocation(view: View) = navigate("ACTION_CURRENT_LOCATION")
        fun onRestart(view: View) = navigate("ACTION_RESTART")
        fun onHelp(view: View) = navigate("ACTION_HELP")
        fun onChat(view: View) = navigate("NAVIGATE_TO_CHAT")
        fun onSubmit(view: View) {
            // Fewer than three corners cannot enclose an area, so the invalid-mapping error is
            // raised instead of the upload action; submitMapping repeats the same check.
            if (mappedPoints.size < MIN_POINTS) errorEvent.value = "ERROR_INVALID_MAPPING" else navigate("ACTION_UPLOAD_MAPPING")
        }
    }

    val screenState = ScreenState()
    val clickHandler = ClickHandler()
    val translationService: TranslationStore = TranslationStore.getInstance(dataManager)
    /**
     * Empty when the user has no language set, never null.
     */
    val languageCode: String get() = userRepository.languageCode ?: ""
    val navigationEvent = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<String>()
    val tintEvent = SingleLiveEvent<String>()
    val savedMapping = MutableLiveData<JSONObject?>()

    /** Corner points in tap order; the polygon closes from the last back to the first. */
    val mappedPoints: MutableList<LatLng> = ArrayList()
    /**
     * The step last shown, 1 to 5, or 0 before the first updateInstruction; the next step is
     * compared with it to decide whether the card animates.
     */
    var currentInstruction = 0
        private set

    private var plan: Plan? = null
    private var plotPosition = 0
    private var plotSource = ""
    /**
     * -1 means no farm is known yet; the id names the cache file and is passed to the upload,
     * call-back and fetch requests.
     */
    private var farmId = -1
    private var instructions: List<String> = emptyList()
    /**
     * Set once the all-markers-mapped help has been offered, so it appears once per drawing;
     * clearPoints resets it.
     */
    private var allMappedShown = false
    private val disposables = CompositeDisposable()
    private val analytics = AnalyticsHelper(application)

    private fun navigate(action: String) {
        navigationEvent.value = action
    }

    /**
     * A missing translation becomes an empty label rather than null.
     */
    private fun label(key: String): String = userRepository.getTranslation(key) ?: ""

    fun setPlanDetails(plan: Plan?, plotPosition: Int, plotSource: String) {
        this.plan = plan
        this.plotPosition = plotPosition
        this.plotSource = plotSource
        // An id already given by setExistingFarm is kept; otherwise plan.farmId is used, then
        // plan.farm, then -1. So when setExistingFarm is called first, its id wins.
        if (farmId == -1) farmId = plan?.farmId ?: plan?.farm ?: -1
    }

    fun setExistingFarm(farmId: Int) {
        // -1 is ignored, so it cannot wipe out an id already taken from the plan.
        if (farmId != -1) this.farmId = farmId
    }

    /** Loads the translated labels and the five instruction steps (four corners, then submit). */
    fun initInstructions() {
        // Keys FARM_MAPVIEW_INSTRUCTION_1 to _5, stored so that instructions[n - 1] holds the text
        // for step n.
        instructions = (1..5).map { label("FARM_MAPVIEW_INSTRUCTION_$it") }
        with(screenState) {
            title.set(label("LABEL_MAP_YOUR_FARM"))
            submitLabel.set(label("LABEL_SUBMIT"))
            thanksTitle = label("LABEL_THANKS_FOR_CONTACTING")
            thanksSubtitle = label("DESC_THANKS_FOR_CONTACTING")
            thanksAction = label("OK")
            retryLocationTitle = label("LABEL_RETRY_LOCATION")
            retryLocationSubtitle = label("DESC_RETRY_LOCATION")
            retryLocationAction = label("LABEL_RETRY_LOCATING")
            callBackAction = label("LABEL_REQUEST_CALL_BACK")
            allMarkersMappedTitle = label("LABEL_ALL_MARKERS_MAPPED")
            allMarkersMappedMessage = label("DESC_ALL_MARKERS_MAPPED")
            helpTitleOnEnter = label("LABEL_HOW_TO_MAP")
            helpTitle = label("LABEL_HELP")
            helpMessage = label("DESC_FARM_MAPPING_HELP")
            invalidMappingTitle = label("LABEL_INVALID_MAPPING")
            invalidMappingSubtitle = label("DESC_INVALID_MAPPING")
            invalidMappingAction = label("LABEL_TRY_AGAIN")
            contactSupportAction = label("LABEL_CONTACT_SUPPORT")
            callDialogMessage = label("FARM_MAPVIEW_SUBMIT_CONFIRM")
        }
        // Runs last because the step-5 action text reads submitLabel, which is set just above.
        updateInstruction()
    }

    fun setLoadingState(loading: Boolean, contentVisible: Boolean) {
        screenState.loading.set(loading)
        screenState.contentVisible.set(contentVisible)
    }

    fun setMapControlsEnabled(enabled: Boolean) = screenState.controlsEnabled.set(enabled)

    fun isInternetAvailable(): Boolean = NetworkUtils.isConnectingToInternet(getApplication())

    fun addPoint(latLng: LatLng) {
        mappedPoints.add(latLng)
        updateInstruction()
    }

    /** A point restored from the saved mapping: no instruction change until all are loaded. */
    fun addSavedPoint(latLng: LatLng) {
        mappedPoints.add(latLng)
    }

    fun onSavedPointsLoaded() {
        // The saved shape is complete already, so the "all mapped" dialog is not offered again.
        allMappedShown = mappedPoints.size >= MIN_POINTS + 1
        // With four or more saved corners the flag is true and step 5 opens without the dialog;
        // with three it stays false, and the dialog comes once a fourth corner is tapped.
        updateInstruction()
    }

    fun removePoint(latLng: LatLng) {
        // Matches on exact latitude and longitude and removes only the first equal point, so a
        // duplicated point keeps its twin; an unknown point changes nothing, but the instruction
        // is still refreshed.
        val index = mappedPoints.indexOfFirst { it.latitude == latLng.latitude && it.longitude == latLng.longitude }
        if (index >= 0) mappedPoints.removeAt(index)
        updateInstruction()
    }

    fun clearPoints() {
        // The instruction, progress and tint are not refreshed here; they keep their old values
        // until updateInstruction runs again.
        mappedPoints.clear()
        allMappedShown = false
    }

    /**
     * Step n (1 to 4) asks for corner n; step 5 offers the submit. The progress bar and its tint
     * follow the corners placed: red below a triangle, orange for a triangle, green from four.
     */
    fun updateInstruction() {
        // Worked values: 0 points give step 1, action "1/4", progress 0 and a red tint; 3 points
        // give step 4, "4/4", 75, orange, submit enabled and the area shown; 4 or more points give
        // step 5, the submit label, 100 and green.
        val step = minOf(mappedPoints.size + 1, 5)
        val changed = step != currentInstruction
        currentInstruction = step
        screenState.instruction.set(instructions.getOrNull(step - 1) ?: "")
        screenState.instructionAction.set(if (step < 5) "$step/4" else screenState.submitLabel.get())
        // Capped at four corners, so any extra points keep the bar at 100.
        screenState.progress.set(minOf(mappedPoints.size, 4) * 25)
        screenState.submitEnabled.set(mappedPoints.size >= MIN_POINTS)
        // Shown with two decimals, for example 10000 square metres shows as 2.47; blank below
        // three points.
        screenState.areaText.set(if (mappedPoints.size >= MIN_POINTS) "%.2f".format(areaInAcres()) else "")
        tintEvent.value = when {
            mappedPoints.size >= 4 -> "ACTION_TINT_GREEN"
            mappedPoints.size == MIN_POINTS -> "ACTION_TINT_ORANGE"
            else -> "ACTION_TINT_RED"
        }
        // The card colour also travels on errorEvent: yellow on step 5, white on every other step.
        errorEvent.value = if (step == 5) "EVENT_CHANGE_INSTRUCTION_CARD_COLOR_TO_YELLOW" else "EVENT_CHANGE_INSTRUCTION_CARD_COLOR_TO_WHITE"
        // Only a change of step animates, so a fifth or sixth corner added after the fourth does
        // not.
        if (changed) navigate("ACTION_INSTRUCTION_CHANGE_ANIMATION")
        if (step == 5 && !allMappedShown) {
            allMappedShown = true
            navigate("ACTION_HELP_AFTER_ALL_MARKERS_MAPPED")
        }
    }

    /**
     * SphericalUtil gives the area in square metres of the path taken as closed on the earth's
     * sphere; dividing by the square metres in one acre converts it to acres.
     */
    fun areaInAcres(): Double = SphericalUtil.computeArea(mappedPoints) / SQ_METRES_PER_ACRE

    /** The mapping as GeoJSON: one Point per corner and the closed Polygon ([lng, lat] pairs). */
    fun buildGeoJson(): JSONObject {
        val features = JSONArray()
        val ring = JSONArray()
        mappedPoints.forEach {
            // GeoJSON positions put longitude before latitude.
            val coordinates = JSONArray().put(it.longitude).put(it.latitude)
            ring.put(JSONArray().put(it.longitude).put(it.latitude))
            features.put(feature(JSONObject().put("type", "Point").put("coordinates", coordinates)))
        }
        // A GeoJSON ring must end where it starts, so the first corner is appended unless the
        // points already repeat it; with no points the ring stays empty.
        if (mappedPoints.isNotEmpty() && !PolyUtil.isClosedPolygon(mappedPoints)) {
            ring.put(JSONArray().put(mappedPoints[0].longitude).put(mappedPoints[0].latitude))
        }
        val polygon = feature(JSONObject().put("type", "Polygon").put("coordinates", JSONArray().put(ring)))
        // Only the polygon carries the area; each Point feature keeps the empty properties object
        // from feature().
        polygon.getJSONObject("properties").put("area_acre", areaInAcres())
        features.put(polygon)
        return JSONObject().put("type", "FeatureCollection").put("features", features)
    }

    private fun feature(geometry: JSONObject) =
        JSONObject().put("type", "Feature").put("properties", JSONObject()).put("geometry", geometry)

    /** Uploads the mapping; a valid answer is stored locally and opens the success screen. */
    fun submitMapping() {
        if (mappedPoints.size < MIN_POINTS) {
            errorEvent.value = "ERROR_INVALID_MAPPING"
            return
        }
        if (!isInternetAvailable()) {
            errorEvent.value = "ERROR_NO_INTERNET"
            return
        }
        val geoJson = buildGeoJson().toString()
        // One file per farm in the cache directory, overwritten on every submit.
        val file = File(getApplication<Application>().cacheDir, "farm_mapping_$farmId.geojson")
        // The loader shows while the content stays visible.
        setLoadingState(true, true)
        viewModelScope.launch {
            try {
                // Writing the file and uploading both run inside the coroutine, so a failure in
                // either ends in the catch below with the generic error dialog.
                file.writeText(geoJson)
                TelroTraRepository.uploadTelroTra(farmId, file, apiService, true).collect { result ->
                    setLoadingState(false, true)
                    // Every emitted result hides the loader before it is handled.
                    when (result) {
                        is Result2.Success -> onUploaded(result.value.isValid, geoJson)
                        is Result2.Error -> {
                            AppLogger.logError(tag, "submitMapping: ${result.errorMessage}")
                            errorEvent.value = "ERROR_DISPLAY_DIALOG"
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.logException(e)
                setLoadingState(false, true)
                errorEvent.value = "ERROR_DISPLAY_DIALOG"
            }
        }
    }

    private fun onUploaded(isValid: Boolean, geoJson: String) {
        if (!isValid) {
            errorEvent.value = "ERROR_INVALID_MAPPING"
            return
        }
        // What gets stored for the farm is the GeoJSON string that was uploaded, not the server's
        // answer.
        TelroTraRepository.saveTelroTraToDb(farmId, false, geoJson, dataManager, schedulerProvider)
        // The analytics values are read at this moment, so points_mapped is the count that was
        // uploaded.
        logEvent("APP_SI_MAPPING_UPLOADED", "farm_mapping_uploaded", buildAnalyticsBundle())
        navigate("NAVIGATE_TO_FARM_UPLOAD_SUCCESS")
    }

    /** Loads the farm's saved mapping (database first, then server); null when there is none. */
    fun fetchSavedMapping() {
        // The content stays hidden while loading; the result comes back through onTelroTraFetched
        // or onTelroTraFetchError below.
        setLoadingState(true, false)
        TelroTraRepository.loadTelroTraFromDb(
            TelroTraRepositoryParams(farmId, dataManager, schedulerProvider, disposables, this, null, null, true),
        )
    }

    override fun onTelroTraFetched(value: String) {
        // Text that is not a JSON object is logged and published as null, the same as when there
        // is no mapping.
        savedMapping.value =
            try {
                JSONObject(value)
            } catch (e: Exception) {
                LogUtil.logException(e)
                null
            }
    }

    override fun onTelroTraFetchError(throwable: Throwable, message: String) {
        AppLogger.logError(tag, "onTelroTraFetchError: $throwable")
        savedMapping.value = null
    }

    /** Asks support to call the farmer back about this farm; thanks them once the request succeeds. */
    fun requestCallBack() {
        if (!isInternetAvailable()) {
            errorEvent.value = "ERROR_NO_INTERNET"
            return
        }
        viewModelScope.launch {
            // No loader is shown; success opens the thanks dialog, and any error opens the generic
            // dialog.
            when (SuspendFetchHelper.fetch(farmId, apiService)) {
                is Result2.Success -> navigate("ACTION_DISPLAY_THANKS_FOR_CONTACTING_DIALOG")
                is Result2.Error -> errorEvent.value = "ERROR_DISPLAY_DIALOG"
            }
        }
    }

    fun logEvent(event: String, contentType: String, data: Bundle) {
        // Every event is also written to the app log before it is tracked.
        AppLogger.logError(tag, "logEvent: $event>>>>$contentType $data")
        analytics.trackEvent(event, contentType, data)
    }

    fun buildAnalyticsBundle(): Bundle {
        val bundle = Bundle()
        // Int values stay Int in the bundle; every other value is stored as its string form.
        analyticsValues().forEach { (key, value) ->
            when (value) {
                is Int -> bundle.putInt(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }

    fun buildSegmentProperties(): Properties {
        val properties = Properties()
        // Segment properties keep each value with its own type.
        analyticsValues().forEach { (key, value) -> properties[key] = value }
        return properties
    }

    private fun analyticsValues(): Map<String, Any> {
        // Insertion order is kept, so keys follow the order plan_id, crop_id, crop_name,
        // subscription_type, farm_id, plot_position, plot_source, points_mapped, each left out
        // when absent; plot_position and points_mapped are always present.
        val values = LinkedHashMap<String, Any>()
        plan?.let { plan ->
            plan.id?.let { values["plan_id"] = it }
            plan.crop?.let { values["crop_id"] = it }
            // Empty crop names and subscription types are left out, like null ones.
            plan.cropName?.takeIf { it.isNotEmpty() }?.let { values["crop_name"] = it }
            plan.subscriptionType?.takeIf { it.isNotEmpty() }?.let { values["subscription_type"] = it }
        }
        if (farmId != -1) values["farm_id"] = farmId
        values["plot_position"] = plotPosition
        if (plotSource.isNotEmpty()) values["plot_source"] = plotSource
        values["points_mapped"] = mappedPoints.size
        return values
    }

    override fun onCleared() {
        // Ends the database subscriptions that fetchSavedMapping added to disposables.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * A triangle is the smallest shape with an area, so three corners are the minimum for
         * submit, area and the orange tint.
         */
        private const val MIN_POINTS = 3
        private const val SQ_METRES_PER_ACRE = 4046.8564224
    }
}
