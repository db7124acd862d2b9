/*
 * Displays a farm's satellite imagery as coloured polygons on a hybrid Google map, with an
 * advisory list, zoom buttons and navigation to the index, analysis and chat screens. On first
 * view creation it injects dependencies, builds the view model from values held by the hosting
 * TelroTraActivity, observes the view model's navigation, imagery and error LiveData, and starts
 * the MapView. Imagery events parse GeoJSON into polygons, each tagged with a SatellitePolygonProp
 * and paired with a hidden label marker, then fit the camera to every point. The map only exists
 * after onMapReady, so drawing and zoom calls depend on googleMap having been set. The binding is
 * kept across view recreation, and MapView lifecycle calls are forwarded from the fragment's own
 * callbacks.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery

import app.satellite.CropHealthStatusAdapter
import analytics.SgAnalyticsTracker
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.bubble.TextBubble
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.model.api.getappconfig.SatelliteIndexCategories
import com.misano.leannutri.data.model.others.SatellitePolygonProp
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.SatelliteImageryData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.LogUtil
import app.databinding.SatelliteImageryBinding
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.AdvisoryData
import com.google.gson.Gson
import listeners.FlagListener
import app.binding.AppLogger
import org.json.JSONObject
import app.translation.TranslationStore
import di.viewmodel.ViewModelFactory

/**
 * Shows satellite imagery polygons for a farm on a hybrid map, with advisories, zoom controls and
 * navigation to the index and chat screens. It must be hosted by TelroTraActivity.
 */
class SatelliteImageryAvailableFragment :
    Fragment(),
    OnMapReadyCallback,
    FlagListener {
    /**
     * Used as the log tag, as the "from" value passed to other destinations, and as the chat
     * source.
     */
    companion object {
        val TAG: String = SatelliteImageryAvailableFragment::class.java.simpleName
    }

    /**
     * Set by appComponent.inject(this) in onCreateView, which runs before setupViewModel reads it.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in setupViewModel; analytics and network callbacks check isInitialized because they
     * can run before that.
     */
    lateinit var viewModel: SatelliteImageryAvailableViewModel

    /**
     * Inflated only once, so a recreated view reuses the same hierarchy, MapView and drawn shapes.
     */
    lateinit var binding: SatelliteImageryBinding

    /**
     * Null until onMapReady; every map call uses ?. and does nothing before then.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Last builder given to moveCameraToBounds, reused by the zoom reset action.
     */
    private var boundsBuilder: LatLngBounds.Builder? = null
    /**
     * Lives on the fragment instance, not the view, so it stays true after onDestroyView and
     * blocks a second inflate and setup.
     */
    private var viewSetupDone = false
    /**
     * Keyed by polygon id as a string ("0", "1", …), matching SatellitePolygonProp.id; cleared on
     * each redraw.
     */
    private val markerMap = HashMap<String, Marker>()
    private var fromFragment = ""
    /**
     * Reset in sendScreenOpenAnalytics; time_spent values are measured from it in whole seconds.
     */
    private var screenOpenTime: Long = System.currentTimeMillis()
    private var analyticsScreenName = "Sia"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as TelroTraActivity).setNetworkListener(this)

        arguments?.let {
            // The default keeps fromFragment empty when the argument is missing.
            fromFragment = it.getString("from", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val appComponent = LeanNutriApplication.getInstance().appComponent
        // Fills viewModelFactory on every view creation, before onViewCreated uses it.
        appComponent.inject(this)
        // On a later call the previous root is returned again instead of a fresh inflate.
        if (!viewSetupDone) {
            binding =
                SatelliteImageryBinding.inflate(
                    inflater,
                    container,
                    false,
                )
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only true on a recreated view: observers were bound to the old viewLifecycleOwner and
        // must be re-attached to the new one.
        if (::viewModel.isInitialized) {
            observeViewModel()
        }
        if (!viewSetupDone) {
            // setupViewModel must come first, because observing, analytics and the data binding
            // all need viewModel.
            setupViewModel()
            setupToolbar()
            observeViewModel()
            // The saved state is forwarded to MapView only on this first setup.
            initMap(savedInstanceState)
            // Runs after setupViewModel, otherwise its isInitialized check would skip the open
            // event.
            sendScreenOpenAnalytics()
            viewSetupDone = true
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onToolbarNavigationClick(it)
        }
    }

    /**
     * Closes the whole hosting activity rather than popping the navigation stack.
     */
    private fun onToolbarNavigationClick(view: View) {
        requireActivity().finish()
    }

    /**
     * Creates the map view and requests the map asynchronously
     */
    private fun initMap(savedInstanceState: Bundle?) {
        LogUtil.logDebugSafely(TAG, "initMap() called with: savedInstanceState = $savedInstanceState")
        // MapView requires its onCreate before getMapAsync; the map is delivered later to
        // onMapReady on this fragment.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                SatelliteImageryAvailableViewModel::class.java,
            )
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel

        // These casts throw unless the fragment is hosted by TelroTraActivity.
        val plan = (activity as TelroTraActivity).getPlan()
        val farmId = (activity as TelroTraActivity).getFarmId()
        val statusText = (activity as TelroTraActivity).getStatusText()
        val dateOfAnalysis = (activity as TelroTraActivity).getDateOfAnalysis()

        viewModel.initWithPlan(plan, farmId, statusText, dateOfAnalysis)
        viewModel.initLabels()
        // Called after initWithPlan, which supplies the farm and plan used by the request; results
        // come back through the LiveData observed below.
        viewModel.fetchDoa2()
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            Observer { handleAction(it) },
        )
        viewModel.imageryDataEvents.observe(
            viewLifecycleOwner,
            Observer { imageryData ->
                handleSatelliteData(imageryData)
            },
        )
        viewModel.errorEvents.observe(
            viewLifecycleOwner,
            Observer { handleErrorEvent(it) },
        )
    }

    /**
     * Unknown or null action strings fall through the when and are ignored.
     */
    private fun handleAction(action: String?) {
        when (action) {
            "ACTION_ZOOM_RESET" -> {
                // Refits the camera only if polygons have been drawn before, then records the
                // click and opens the index screen.
                boundsBuilder?.let { moveCameraToBounds(it) }
                trackButtonClick("btZoomReset")
                navigateToIndexScreen()
            }
            "NAVIGATE_TO_CHAT" -> {
                // The cast throws unless the host extends BaseActivityV3.
                trackButtonClick("btChat")
                (requireActivity() as BaseActivityV3).openChatActivity(TAG)
            }
            "NAVIGATE_TO_VEGETATIVE_INDEX" -> {
                val bundle = Bundle()
                // The source screen is passed under the "from" key.
                bundle.putString("from", TAG)
                try {
                    // Navigates only while the analysis landing destination is current; any
                    // navigation exception is logged and swallowed.
                    if (NavHostFragment.findNavController(this).currentDestination?.id == R.id.fm_analysis_landing) {
                        NavHostFragment.findNavController(this).navigate(R.id.satelliteImageryNotAvailableFragment, bundle)
                    }
                } catch (e: Exception) {
                    LogUtil.logException(e)
                }
            }
            "ACTION_ZOOM_IN" -> {
                trackButtonClick("btZoomIn")
                // The argument means "zoom out", so false zooms in.
                toggleZoom(false)
            }
            "ACTION_ZOOM_OUT" -> {
                trackButtonClick("btZoomOut")
                toggleZoom(true)
            }
        }
    }

    /**
     * The advisory list is set first, then loading ends, polygons are drawn, imagery is shown and
     * the scroll view returns to the top.
     */
    private fun handleSatelliteData(data: SatelliteImageryData) {
        setAdvisoryAdapter(data.advisoryInformation.advisory)
        viewModel.setSatelliteLoading(false)
        drawGeoJson(
            if (data.geoJson is JSONObject) data.geoJson as JSONObject else JSONObject(Gson().toJson(data.geoJson)),
        )
        viewModel.setImageryVisible(true)
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Only these two codes show a dialog; the second closes the activity when the dialog is
     * clicked, and any other value is ignored.
     */
    private fun handleErrorEvent(error: String?) {
        if (error == "ERROR_NO_INTERNET") {
            showErrorDialog("API_ERROR_NO_INTERNET", false)
        } else if (error == "ERROR_DISPLAY_DIALOG_AND_EXIT") {
            showErrorDialog("API_ERROR_APP_FAILURE", true)
        }
    }

    /**
     * Keeps the map, hides its built-in controls and shows it in hybrid mode
     */
    private fun setupGoogleMap(gMap: GoogleMap?) {
        LogUtil.logDebugSafely(TAG, "setupGoogleMap() called with: gMap = $gMap")
        googleMap = gMap

        // Runs only when a map was supplied.
        gMap?.run {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    /**
     * A new tracker is built per click; time_spent truncates to seconds, e.g. opened 95,400 ms ago
     * gives 95.
     */
    private fun trackButtonClick(eventName: String?) {
        if (::viewModel.isInitialized) {
            val language = viewModel.userRepository.languageCode
            val analyticsTracker =
                SgAnalyticsTracker(analyticsScreenName, context)
            val timeSpent =
                if (screenOpenTime > 0) (System.currentTimeMillis() - screenOpenTime) / 1000 else 0L
            val properties = viewModel.getAnalyticsProperties()
            properties.put("from_fragment", fromFragment)
            properties.put("selected_language", language)
            properties.put("time_spent", timeSpent)
            analyticsTracker.trackClick(properties, eventName)
        }
    }

    /**
     * Sends the same properties as a click, including time_spent, through trackClose.
     */
    private fun trackScreenClose() {
        if (::viewModel.isInitialized) {
            val language: String = viewModel.userRepository.languageCode
            val timeSpent =
                if (screenOpenTime > 0) (System.currentTimeMillis() - screenOpenTime) / 1000 else 0L
            val properties = viewModel.getAnalyticsProperties()
            properties.put("from_fragment", fromFragment)
            properties.put("selected_language", language)
            properties.put("time_spent", timeSpent)
            val analyticsTracker =
                SgAnalyticsTracker(
                    analyticsScreenName,
                    context,
                )
            analyticsTracker.trackClose(properties)
        }
    }

    /**
     * Unlike the click and close events, no time_spent is added here.
     */
    private fun trackScreenOpen() {
        if (::viewModel.isInitialized) {
            val language = viewModel.userRepository.languageCode
            val analyticsTracker =
                SgAnalyticsTracker(analyticsScreenName, context)
            val properties = viewModel.getAnalyticsProperties()
            properties.put("from_fragment", fromFragment)
            properties.put("selected_language", language)
            analyticsTracker.trackOpen(properties)
        }
    }

    /**
     * Moves the camera one zoom level out or in
     */
    private fun toggleZoom(zoomOut: Boolean) {
        LogUtil.logDebugSafely(TAG, "toggleZoom() called with: zoomOut = $zoomOut")
        if (zoomOut) {
            googleMap?.moveCamera(CameraUpdateFactory.zoomOut())
        } else {
            googleMap?.moveCamera(CameraUpdateFactory.zoomIn())
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebugSafely(TAG, "onResume() called")
        // The binding guard covers the fragment resuming without a view having been created.
        if (::binding.isInitialized) {
            binding.mapView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logDebugSafely(TAG, "onPause() called")
        if (::binding.isInitialized) {
            binding.mapView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logDebugSafely(TAG, "onDestroy() called")
        if (::binding.isInitialized) {
            // The MapView is destroyed here, not in onDestroyView, because the binding and map are
            // kept across view recreation.
            binding.mapView.onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view destruction, whereas the open event is sent only on the first setup.
        sendScreenCloseAnalytics()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.logDebugSafely(TAG, "onLowMemory() called")
        if (::binding.isInitialized) {
            binding.mapView.onLowMemory()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtil.logDebugSafely(TAG, "onSaveInstanceState() called with: outState = $outState")
        if (::binding.isInitialized) {
            // Lets MapView store its own state in the outgoing bundle.
            binding.mapView.onSaveInstanceState(outState)
        }
    }

    /**
     * Only the first category group is searched; colours compare case-insensitively, so "#ff0000"
     * matches "#FF0000". An empty list, a null first group, a null category list or no match gives
     * null.
     */
    fun findCategoryValue(colorCode: String): String? {
        val categories: List<SatelliteIndexCategories?> = viewModel.dataManager.appConfigData.satelliteIndexCategories
        if (categories.isEmpty()) return null
        if (categories[0] == null) return null
        if (categories[0]!!.category == null) return null
        for (category in categories[0]!!.category) {
            if (category.colorCode.equals(colorCode, ignoreCase = true)) return category.value
        }
        return null
    }

    /**
     * Builds the properties stored on a polygon: "fill" sets the colour, and any key naming an
     * imagery type sets the type and a two-decimal index, e.g. 0.4567 becomes "0.46". When several
     * keys match, the last one wins. A non-numeric value throws, and drawGeoJson's catch then
     * stops drawing the remaining features.
     */
    fun createPolygonProp(
        feature: GeoJsonFeature,
        id: Int,
    ): SatellitePolygonProp {
        val polygonProp = SatellitePolygonProp()
        polygonProp.id = id.toString()
        val propertyKeys = feature.propertyKeys
        for (key in propertyKeys) {
            val value = feature.getProperty(key)
            if (key.equals("fill", ignoreCase = true)) {
                polygonProp.fillColor = value
                continue
            }
            // The type is set only by keys that name an imagery type, so other keys keep it.
            val imageryType = getImageryType(key!!)
            if (imageryType != null) {
                polygonProp.setType(imageryType)
                val index = String.format("%.2f", value!!.toDouble())
                polygonProp.index = index
            }
        }

        val colorCode = polygonProp.fillColor
        // The label text is the category value matching the fill colour, or null when none
        // matches.
        polygonProp.fillType = findCategoryValue(colorCode)
        return polygonProp
    }

    /**
     * The match is case-sensitive: "vegetation_index" gives VEGETATION, but "Vegetation" gives
     * null.
     */
    private fun getImageryType(name: String): SatellitePolygonProp.SatelliteImageryType? {
        if (name.contains("vegetation")) {
            return SatellitePolygonProp.SatelliteImageryType.VEGETATION
        }
        return null
    }

    override fun onFlagChanged(isOffline: Boolean) {
        if (::viewModel.isInitialized) {
            // Inverts the activity's offline flag into the view state's online field.
            viewModel.viewState.isOnline.set(!isOffline)
        }
    }

    /**
     * This is to draw geoJson data on the map: every polygon gets a tagged shape and a hidden
     * label marker, then the camera is fitted to all the points
     */
    private fun drawGeoJson(geoJson: JSONObject?) {
        try {
            // Clearing first removes the previous polygons and markers so redraws do not stack.
            googleMap?.clear()
            markerMap.clear()
            if (geoJson != null) {
                // The layer is used only to parse features; it is never added to the map, so
                // shapes come from the addPolygon calls below.
                val geoLayer = GeoJsonLayer(googleMap, geoJson)

                val bounds = LatLngBounds.Builder()
                var id = 0
                for (feature in geoLayer.features) {
                    val geometry = feature.geometry
                    if (geometry != null && geometry.geometryObject != null) {
                        // Point features only widen the camera bounds and draw nothing.
                        if (geometry.geometryType.equals("Point", ignoreCase = true)) {
                            val lineString = geometry.geometryObject as LatLng
                            bounds.include(lineString)
                        } else if (geometry.geometryType.equals("Polygon", ignoreCase = true)) {
                            val latLngMap: ArrayList<LatLng> = ArrayList()
                            val geometryObject = geometry.geometryObject
                            // Only the first ring of a polygon, its outer boundary, is used; any
                            // inner rings are ignored.
                            if (geometryObject is ArrayList<*>) {
                                if (geometryObject.size > 0) {
                                    if (geometryObject[0] is ArrayList<*>) {
                                        val subList = geometryObject[0] as ArrayList<*>
                                        if (subList.size > 0) {
                                            latLngMap.addAll(subList as ArrayList<LatLng>)
                                        }
                                    }
                                }
                            }

                            val color = feature.getProperty("fill")
                            // A missing or unparseable fill throws here, and the catch abandons
                            // the remaining features and the camera move.
                            val fillColor = Color.parseColor(color)
                            val polygonOptions = PolygonOptions().fillColor(fillColor).strokeWidth(2f).strokeColor(Color.BLACK).clickable(true)
                            // Per-polygon bounds, used to place the label at the centre of its
                            // box; build() throws if the ring had no points.
                            val markerBoundBuilder = LatLngBounds.Builder()
                            for (latLng in latLngMap) {
                                bounds.include(latLng)
                                polygonOptions.add(latLng)
                                markerBoundBuilder.include(latLng)
                            }

                            val polygonProp = createPolygonProp(feature, id)
                            val textBubble = TextBubble(context)
                            textBubble.setTextStyleId(R.style.map_bubble_text)
                            val markerBounds = markerBoundBuilder.build()
                            val center = markerBounds.center
                            googleMap?.run {
                                val marker =
                                    addMarker(
                                        MarkerOptions()
                                            .position(center)
                                            .title(polygonProp.fillType)
                                            .icon(
                                                BitmapDescriptorFactory.fromBitmap(
                                                    textBubble.renderText(
                                                        polygonProp.fillType,
                                                    ),
                                                ),
                                            )
                                            .visible(false),
                                    )
                                if (marker != null) {
                                    markerMap[id.toString()] = marker
                                }
                                val polygon = addPolygon(polygonOptions)
                                // The tag carries the polygon's properties to whatever reads it,
                                // e.g. a polygon click handler.
                                polygon.tag = polygonProp
                                // Incremented only when a polygon is added, so ids run 0..n-1 over
                                // polygons and Point features take none.
                                id++
                            }
                        }
                    }
                }
                // With no points at all, build() throws inside moveCameraToBounds and is caught
                // there.
                moveCameraToBounds(bounds)
            } else {
                // A null document just leaves the map empty.
                googleMap?.clear()
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    private fun moveCameraToBounds(builder: LatLngBounds.Builder?) {
        if (builder != null) {
            try {
                // Stored before building, so the zoom reset reuses these bounds even if this move
                // fails.
                boundsBuilder = builder
                // 72 is the padding in pixels; this call throws if the map has not been laid out
                // yet, which the catch absorbs.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 72))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the selected analysis date as "doa" when the view model exists, and navigates only
     * from the analysis landing destination.
     */
    fun navigateToIndexScreen() {
        val bundle = Bundle()
        if (::viewModel.isInitialized) {
            bundle.putString(
                "doa",
                viewModel.selectedDateOfAnalysis,
            )
        }
        bundle.putString("from", TAG)
        if (NavHostFragment.findNavController(this@SatelliteImageryAvailableFragment).currentDestination?.id
            == R.id.fm_analysis_landing
        ) {
            NavHostFragment.findNavController(this@SatelliteImageryAvailableFragment)
                .navigate(R.id.satelliteIndexFragment, bundle)
        }
    }

    override fun onMapReady(gMap: GoogleMap) {
        LogUtil.logDebugSafely(TAG, "onMapReady() called with: gMap = $gMap")

        try {
            // Initializes the Maps SDK before BitmapDescriptorFactory is used for marker icons; a
            // missing Play Services is only logged.
            MapsInitializer.initialize(
                requireContext(),
            )
        } catch (e: GooglePlayServicesNotAvailableException) {
            LogUtil.logException(e)
        }

        setupGoogleMap(gMap)
    }

    /**
     * Reports the close to two sinks: the view model's event and the SgAnalyticsTracker close
     * event.
     */
    fun sendScreenCloseAnalytics() {
        AppLogger.logError(TAG, "screenDestroyCommonAnalytics")
        if (::viewModel.isInitialized) {
            // Unlike the tracker methods, there is no check that screenOpenTime is positive here.
            val timeSpentSec = (System.currentTimeMillis() - screenOpenTime) / 1000

            val analyticsProperties = viewModel.getAnalyticsBundle()
            analyticsProperties.putString("on_view_destroy", TAG)
            analyticsProperties.putLong("time_spent", timeSpentSec)

            viewModel.trackAnalyticsEvent("APP_SIA_CLOSE", "si_available_screen_close", analyticsProperties)
            trackScreenClose()
        }
    }

    fun sendScreenOpenAnalytics() {
        AppLogger.logError(TAG, "screenOpenCommonAnalytics")
        if (::viewModel.isInitialized) {
            // Restarts the timer, so time_spent counts from this first view setup rather than from
            // construction.
            screenOpenTime = System.currentTimeMillis()

            val analyticsProperties = viewModel.getAnalyticsBundle()
            analyticsProperties.putString("on_view_created", TAG)
            analyticsProperties.putString("from_fragment", fromFragment)

            viewModel.trackAnalyticsEvent("APP_SIA_OPEN", "si_available_screen_open", analyticsProperties)
            trackScreenOpen()
        }
    }

    fun setAdvisoryAdapter(advisories: ArrayList<AdvisoryData>?) {
        // A null list shows an empty adapter; each call replaces the previous adapter.
        val advisoryItemAdapter = CropHealthStatusAdapter(advisories ?: arrayListOf())
        binding.doaList.adapter = advisoryItemAdapter
    }

    private fun showErrorDialog(
        message: String?,
        finishActivity: Boolean = false,
    ) {
        // The no-internet case builds a translated retry dialog; every other message goes to the
        // host activity's error dialog.
        if (message == "API_ERROR_NO_INTERNET") {
            val retryDialogTitle: String =
                viewModel.userRepository.getTranslation(
                    "API_ERROR_NO_INTERNET_TITLE",
                )
            val retryDialogSubtitle: String =
                viewModel.userRepository.getTranslation(
                    "API_ERROR_NO_INTERNET_SUBTITLE",
                )
            val tryAgain: String =
                viewModel.userRepository.getTranslation("LABEL_TRY_AGAIN")
            val cancel =
                TranslationStore.getInstance(viewModel.dataManager)
                    .translate("CANCEL")
            DialogUtil.showGenericDialog(
                requireContext(),
                retryDialogTitle,
                retryDialogSubtitle,
                tryAgain,
                cancel,
                true,
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_no_internet),
                false,
                ContextCompat.getColor(requireContext(), R.color.success),
                null,
                null,
                false,
                true,
                object : DialogUtil.GenericDialogListener {
                    override fun onPositive() {
                        // If still offline, the same dialog is opened again; otherwise the data is
                        // fetched once more.
                        if (!viewModel.isNetworkAvailable()) {
                            showErrorDialog(message)
                            return
                        } else {
                            viewModel.fetchDoa2()
                        }
                    }

                    override fun onNegative() {
                        // Cancel closes the activity only when no analysis dates have been loaded,
                        // leaving the screen usable if data already exists.
                        if (viewModel.doaList.isEmpty()) {
                            requireActivity().finish()
                        }
                    }

                    override fun onNeutral() {}

                    override fun onCancel() {}
                },
            )
        } else {
            (activity as BaseActivityV3).showErrorDialog(
                message,
                false,
                { dialog, which -> onErrorDialogClick(finishActivity, dialog, which) },
                "",
                "",
            )
        }
    }

    private fun onErrorDialogClick(
        finishActivity: Boolean,
        dialog: DialogInterface,
        id: Int,
    ) {
        // Only finishActivity decides the outcome; the dialog and button id do not.
        if (finishActivity) {
            requireActivity().finish()
        }
    }
}
