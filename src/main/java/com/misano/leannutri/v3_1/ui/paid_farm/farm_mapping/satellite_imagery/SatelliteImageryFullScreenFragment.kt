/*
 * Shows one acquisition date of a farm's satellite imagery full screen on a hybrid Google map,
 * drawn from GeoJSON that the view model supplies. onViewCreated connects the view model, its
 * three LiveData streams and the MapView. Once the map is ready, every camera-idle event asks the
 * view model for imagery, and each result clears the map and redraws it. Polygons are tagged with
 * a SatellitePolygonProp, and their hidden label markers are kept in markers by polygon index.
 * Zoom commands arrive as string actions from the view model. The MapView lifecycle is forwarded
 * by hand, and open and close analytics record the time spent on screen.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.satellite_imagery

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.Gson
import com.google.maps.android.data.geojson.GeoJsonFeature
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.ui.IconGenerator
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.data.model.api.getappconfig.SatelliteCategory
import com.misano.leannutri.data.model.api.getappconfig.SatelliteIndexCategories
import com.misano.leannutri.data.model.others.SatellitePolygonProp
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.SatelliteImageryData
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity
import com.misano.leannutri.v3_1.utils.LogUtil
import app.databinding.SatelliteImageryBinding2
import di.viewmodel.ViewModelFactory
import javax.inject.Inject
import listeners.FlagListener
import app.binding.AppLogger
import org.json.JSONObject

/**
 * Implements FlagListener so the host activity can report its flag changes; onCreate registers
 * this fragment with setNetworkListener.
 */
class SatelliteImageryFullScreenFragment :
    Fragment(),
    OnMapReadyCallback,
    FlagListener {

    lateinit var binding: SatelliteImageryBinding2
    lateinit var viewModel: SatelliteImageryModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var googleMap: GoogleMap? = null
    // set on fetched data
    private var boundsBuilder: LatLngBounds.Builder? = null
    private val TAG: String = this::class.java.simpleName
    private val minZoom = 15f
    private val maxZoom = 20f

    /**
     * Keys are the polygon index as a string, the same value buildPolygonProp sets as the prop's
     * id; the map is emptied at the start of every draw.
     */
    private val markers: HashMap<String, Marker> = HashMap<String, Marker>()
    private var fromFragment: String = ""
    /**
     * Reset in sendScreenOpenAnalytics, so the reported time spent is counted from view creation
     * rather than from construction.
     */
    private var openTime = System.currentTimeMillis()
    private var acquisitionDate = ""
    /**
     * Southwest and northeast corners passed to setLatLngBoundsForCameraTarget, so the camera
     * centre cannot be panned outside this box.
     */
    private val indiaBounds =
        LatLngBounds(
            LatLng(7.96553477623, 68.1766451354), LatLng(35.4940095078, 97.4025614766)
        )
    /**
     * Pixel padding for newLatLngBounds, which keeps the drawn shapes off the map edges.
     */
    private var padding = 72

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a TelroTraActivity, otherwise this cast throws.
        val farmActivity = activity as TelroTraActivity
        farmActivity.setNetworkListener(this)

        val args = arguments
        if (args != null) {
            // String?.toString() turns a missing key into the text "null", so acquisitionDate and
            // fromFragment are never Kotlin null.
            val doa = args.getString("doa").toString()
            val from = args.getString("from").toString()
            acquisitionDate = doa
            fromFragment = from
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated calls setupViewModel, because viewModelFactory is a
        // lateinit field filled by this injection.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        binding = SatelliteImageryBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress view is hidden only by handleImageryData, so it stays up until the first
        // imagery result arrives.
        showProgress(true)
        // viewModel is lateinit, so it must be set up before the observers and the open analytics
        // use it.
        setupViewModel()
        setupBackButton()
        observeViewModel()
        initMap(savedInstanceState)
        sendScreenOpenAnalytics()
    }

    private fun setupBackButton() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        LogUtil.logDebug(SatelliteImageryAvailableFragment.TAG, "initMap() called with: savedInstanceState = $savedInstanceState")
        // MapView must receive onCreate with the saved state before getMapAsync; onMapReady is
        // then called back asynchronously.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(SatelliteImageryModel::class.java)
        binding.setSatelliteImagery(viewModel)

        // Setup farm params
        val farmActivity = activity as TelroTraActivity
        val plan = farmActivity.getPlan()
        val farmId = farmActivity.getFarmId()
        val statusText = farmActivity.getStatusText()
        // Plan, farm id and status text come from the host activity, which must be a
        // TelroTraActivity.
        viewModel.setPlanDetails(plan, farmId, statusText)

        viewModel.initLabels()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // even if the fragment itself stays alive.
        viewModel.zoomEvents
            .observe(viewLifecycleOwner, Observer(::handleZoomAction))
        viewModel.imageryDataEvents
            .observe(viewLifecycleOwner, Observer(::handleImageryData))
        viewModel.errorEvents
            .observe(viewLifecycleOwner, Observer(::handleImageryError))
    }

    private fun handleImageryData(data: SatelliteImageryData) {
        val geoJson = data.geoJson
        // A value that is not already a JSONObject is serialised with Gson and parsed again, so
        // any Gson-serialisable model or map reaches the map as JSON.
        drawGeoJson(if (geoJson is JSONObject) geoJson else JSONObject(Gson().toJson(geoJson)))
        showProgress(false)
    }

    private fun handleImageryError(error: String?) {
        // Offline shows the no-internet hint; any other failure shows a dialog that closes the screen.
        if (error == "ERROR_NO_INTERNET") {
            viewModel.labels.isVisible.set(true)
        } else if (error == "ERROR_DISPLAY_DIALOG_AND_EXIT") {
            (activity as BaseActivityV3).showErrorDialog(
                "API_ERROR_APP_FAILURE",
                false,
                { _, _ -> requireActivity().finish() },
                "",
                ""
            )
        }
    }

    private fun showProgress(show: Boolean) {
        binding.loadingAnimation.setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Each zoom action moves the camera by one zoom level; a null or unknown action is ignored.
     */
    private fun handleZoomAction(action: String?) {
        when (action) {
            "ACTION_ZOOM_IN" -> {
                toggleZoom(false)
            }
            "ACTION_ZOOM_OUT" -> {
                toggleZoom(true)
            }
            "ACTION_ZOOM_RESET" -> {
                // Re-fits the camera to the bounds collected by the last draw.
                boundsBuilder?.let {
                    zoomToBounds(it)
                }
            }
        }
    }

    private fun toggleZoom(zoomOut: Boolean) {
        LogUtil.logDebug(
            SatelliteImageryAvailableFragment.TAG,
            "toggleZoom() called with: zoomOut = $zoomOut"
        )
        // moveCamera jumps without animation, and nothing happens before onMapReady has set
        // googleMap.
        googleMap?.moveCamera(if (zoomOut) CameraUpdateFactory.zoomOut() else CameraUpdateFactory.zoomIn())
    }

    /**
     * Stores the builder so a later reset can reuse it. build() throws IllegalStateException when
     * no point was included, and the catch then leaves the camera where it is.
     */
    private fun zoomToBounds(bounds: LatLngBounds.Builder?) {
        bounds?.let {
            try {
                boundsBuilder = it
                val bounds: LatLngBounds = it.build()
                googleMap?.let { map ->
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            padding
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The GeoJsonLayer is used only to parse features and is never added to the map. Points
     * therefore only widen the bounds, while polygons are drawn by hand with a hidden label marker
     * each.
     */
    fun drawGeoJson(geoJson: JSONObject?) {
        try {
            googleMap?.clear()
            markers.clear()
            if (geoJson != null) {
                val layer = GeoJsonLayer(googleMap, geoJson)
                // This local builder shadows the field; the field is updated only when
                // zoomToBounds receives this builder.
                var boundsBuilder = LatLngBounds.Builder()
                // Counts only polygons drawn while the map exists, so prop ids and marker keys run
                // 0, 1, 2… across polygons alone.
                var index = 0
                layer.features.forEach { item: GeoJsonFeature ->
                    val geometry = item.geometry
                    if (geometry != null && geometry.geometryObject != null) {
                        if (geometry.geometryType.equals("Point", true)) {
                            // For a Point geometry the geometry object is a single LatLng.
                            val latLng = geometry.geometryObject as com.google.android.gms.maps.model.LatLng
                            // collect coords for bounds
                            boundsBuilder.include(latLng)
                        } else if (geometry.geometryType.equals(
                                "Polygon",
                                true
                            )
                        ) {
                            val polygonCoords = ArrayList<LatLng>()
                            val polygonGeometry = geometry.geometryObject
                            // A Polygon geometry is a list of rings; only the first, outer ring is
                            // used, so holes are not drawn.
                            if (polygonGeometry is java.util.ArrayList<*>) {
                                val polygonArrayList: java.util.ArrayList<*> = polygonGeometry as java.util.ArrayList<*>
                                if (polygonArrayList.size > 0 && polygonArrayList.get(0) is java.util.ArrayList<*>) {
                                    val outerRing = polygonArrayList.get(0) as java.util.ArrayList<*>
                                    if (outerRing.size > 0) {
                                        val coords =
                                            polygonArrayList.get(0) as java.util.ArrayList<com.google.android.gms.maps.model.LatLng>
                                        polygonCoords.addAll(coords)
                                    }
                                }
                            }
                            // render polygon
                            val fillColor =
                                Color.parseColor(item.getProperty("fill"))
                            val polygonOptions = PolygonOptions()
                                .fillColor(fillColor)
                                .strokeWidth(2F)
                                .strokeColor(Color.BLACK)
                                .clickable(true)

                            // Separate bounds per polygon give the label position. For example, a
                            // square from (0,0) to (2,2) puts the label at its centre (1,1).
                            val textBoundsBuilder = LatLngBounds.Builder()
                            polygonCoords.forEach { latLng: LatLng ->
                                boundsBuilder.include(latLng)
                                polygonOptions.add(latLng)
                                textBoundsBuilder.include(latLng)
                            }
                            val polygonPropMap: SatellitePolygonProp =
                                buildPolygonProp(item, index)
                            val textBubble =
                                IconGenerator(context)
                            textBubble.setTextAppearance(R.style.range_text_bubble)
                            val middle = textBoundsBuilder.build().center
                            googleMap?.let {
                                // The label marker is created hidden, with the fill category as
                                // both its title and its bubble text.
                                val marker = it.addMarker(
                                    MarkerOptions()
                                        .position(middle)
                                        .title(polygonPropMap.getFillType())
                                        .icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                textBubble.makeIcon(
                                                    polygonPropMap.getFillType()
                                                )
                                            )
                                        )
                                        .visible(false)
                                )
                                // Stored under the same index as the polygon's prop id, so a
                                // polygon and its label can be matched.
                                marker?.let { marker ->
                                    markers.put(index.toString(), marker)
                                }

                                // render on map
                                val polygon: Polygon = it.addPolygon(polygonOptions)
                                // The prop travels with the clickable polygon as its tag.
                                polygon.setTag(polygonPropMap)
                                index++
                            }
                        }
                    }
                }
                // Fits the camera to every point and polygon vertex collected in this pass.
                zoomToBounds(boundsBuilder)
            } else {
                googleMap?.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks every feature property. "fill" sets the fill colour, and a key containing "vegetation"
     * sets the type and a two-decimal index. The fill type is then looked up from the fill colour
     * in the app config categories.
     */
    fun buildPolygonProp(item: GeoJsonFeature, index: Int): SatellitePolygonProp {
        val polygonPropMap: SatellitePolygonProp = SatellitePolygonProp()
        polygonPropMap.setId(index.toString())
        val propertyKeys: MutableIterator<String?> = item.getPropertyKeys().iterator()

        while (propertyKeys.hasNext()) {
            // Keys come from the GeoJSON feature as String?, so this cast fails on a null key.
            val propKey = propertyKeys.next() as String
            val propValue = item.getProperty(propKey)
            if (propKey.equals(
                    "fill",
                    true
                )
            ) {
                polygonPropMap.setFillColor(propValue)
                continue
            }
            // Only a key that parses to an imagery type sets the type, so a later non-vegetation
            // key does not clear it.
            val imageryType = parseImageryType(propKey)
            if (imageryType != null) polygonPropMap.setType(imageryType)
            imageryType?.let {
                // The value must parse as a Double, or a NumberFormatException reaches
                // drawGeoJson's catch. Formatting uses the default locale, so 0.4567 becomes
                // "0.46", or "0,46" where a comma is the decimal separator.
                val index = String.format("%.2f", propValue.toDouble())
                polygonPropMap.setIndex(index)
            }
        }
        val category: String? = findCategoryValue(polygonPropMap.getFillColor())
        polygonPropMap.setFillType(category)
        return polygonPropMap
    }

    /**
     * Searches only the first SatelliteIndexCategories entry, matching colour codes
     * case-insensitively, so "#ff0000" matches "#FF0000". The first match wins, and null is
     * returned when nothing matches or the list is empty.
     */
    private fun findCategoryValue(fillColor: String): String? {
        val satelliteIndexCategories: List<SatelliteIndexCategories> =
            viewModel.dataManager.appConfigData.satelliteIndexCategories
        if (satelliteIndexCategories.isNotEmpty()) {
            val first: SatelliteIndexCategories? = satelliteIndexCategories.get(0)
            if (first != null && first.category != null) {
                val categories: List<SatelliteCategory>? = first.category
                if (categories != null) {
                    for (category in categories) {
                        if (category.colorCode.equals(fillColor, true)) {
                            return category.value
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * returns the type of the index based on key
     * @param propKey
     */
    private fun parseImageryType(propKey: String): SatellitePolygonProp.SatelliteImageryType? {
        // A case-sensitive substring test: "vegetation_index" matches, but "Vegetation" does not.
        if (propKey.contains("vegetation")) {
            return SatellitePolygonProp.SatelliteImageryType.VEGETATION
        }
        return null
    }

    override fun onFlagChanged(value: Boolean) {
        // The label visibility is the inverse of the flag, so true hides the no-internet hint and
        // false shows it.
        viewModel.labels.isVisible.set(!value)
    }

    override fun onMapReady(gMap: GoogleMap) {
        LogUtil.logDebug(SatelliteImageryAvailableFragment.TAG, "onMapReady() called with: gMap = $gMap")
        try {
            // Initialising Maps before drawing lets BitmapDescriptorFactory build marker icons; a
            // Play Services failure is only logged, and setup continues.
            MapsInitializer.initialize(requireContext())
        } catch (e: GooglePlayServicesNotAvailableException) {
            LogUtil.logException(e)
        }

        setupGoogleMap(gMap)

    }

    private fun setupGoogleMap(gMap: GoogleMap) {
        LogUtil.logDebug(SatelliteImageryAvailableFragment.TAG, "setupGoogleMap() called with: gMap = $gMap")
        googleMap = gMap
        googleMap?.uiSettings?.isZoomControlsEnabled = false
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
        // Limits the camera target to the corners in indiaBounds.
        googleMap?.setLatLngBoundsForCameraTarget(indiaBounds)
        // Every time the camera stops, imagery is fetched again, including after zoomToBounds
        // moves the camera at the end of a draw.
        googleMap?.setOnCameraIdleListener { onMapIdle() }
    }

    private fun onMapIdle() {
        // The date comes from the "doa" argument read in onCreate.
        viewModel.fetchImageryData(acquisitionDate)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.logDebug(SatelliteImageryAvailableFragment.TAG, "onLowMemory() called")
        binding.mapView.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebug(SatelliteImageryAvailableFragment.TAG, "onResume() called")
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logDebug(SatelliteImageryAvailableFragment.TAG, "onPause() called")
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logDebug(SatelliteImageryAvailableFragment.TAG, "onDestroy() called")
    }

    override fun onDestroyView() {
        // Forwarded before super.onDestroyView while the binding still refers to the live MapView.
        binding.mapView.onDestroy()
        super.onDestroyView()
        sendScreenDestroyAnalytics()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtil.logDebug(SatelliteImageryAvailableFragment.TAG, "onSaveInstanceState() called with: outState = $outState")
        binding.mapView.onSaveInstanceState(outState)
    }

    fun sendScreenDestroyAnalytics() {
        val screenName = SatelliteImageryAvailableFragment.TAG
        AppLogger.log(screenName, "screenDestroyCommonAnalytics")

        val currentTimeInMillis = System.currentTimeMillis()
        // Whole seconds, truncated: for example, 65,900 ms spent gives 65.
        val totalTimeSpent = (currentTimeInMillis - openTime) / 1000

        // The common analytics bundle comes from the view model, extended with the screen name and
        // the time spent.
        val bundle = viewModel.getAnalyticsData()
        bundle.putString("on_view_destroy", screenName)
        bundle.putLong("time_spent", totalTimeSpent)
        viewModel.triggerAnalytics("BA_SI_AVAILALBE_CLOSE", "full_screen_si_available_close", bundle)
    }

    fun sendScreenOpenAnalytics() {
        val screenName = SatelliteImageryAvailableFragment.TAG
        AppLogger.log(screenName, "screenOpenCommonAnalytics")
        // Resets the open timestamp that sendScreenDestroyAnalytics subtracts from when the view
        // is destroyed.
        openTime = System.currentTimeMillis()
        val bundle = viewModel.getAnalyticsData()
        bundle.putString("on_view_created", screenName)
        // fromFragment is the "from" argument, or the text "null" when it is missing.
        bundle.putString("from_fragment", fromFragment)
        viewModel.triggerAnalytics("WE_SI_AVAILABLE_OPEN", "full_screen_si_available_open", bundle)
    }
}
