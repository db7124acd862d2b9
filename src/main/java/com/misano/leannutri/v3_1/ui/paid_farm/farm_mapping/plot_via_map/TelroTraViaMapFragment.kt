/*
 * Lets the user trace a farm boundary on a hybrid Google map by tapping points, which are shown as
 * markers joined into a polygon, and then submits the mapping once the user confirms in a call
 * dialog. Setup runs in onViewCreated: the view model is built from the host activity's plan data,
 * its LiveData events are observed, a LocationCallback is created, and the MapView starts loading.
 * onMapReady then configures the map and asks for the location. In edit mode the first location
 * result instead loads the saved farm, and its point features are turned back into markers. The
 * point list lives in the view model's mappedPoints, while markers, the polygon and a pulsing
 * circle live on the map and are kept in step here. Plain string events from the view model choose
 * dialogs, zoom steps, restarts and upload, and analytics are sent when the view is created and
 * destroyed.
 */
package com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.plot_via_map

import analytics.SgAnalyticsTracker
import android.Manifest
import android.animation.LayoutTransition
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog as AppAlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.misano.leannutri.LeanNutriApplication
import com.misano.leannutri.R
import com.misano.leannutri.v3_1.ui.base.BaseActivityV3
import com.misano.leannutri.v3_1.ui.paid_farm.farm_mapping.TelroTraActivity
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.LayoutUtils
import com.misano.leannutri.v3_1.utils.LogUtil
import com.misano.leannutri.v3_1.utils.PulseCircleOverlay
import com.misano.leannutri.v3_1.utils.ViewAnimationUtils
import app.util.AppSpecificUtils
import com.google.android.gms.tasks.CancellationTokenSource
import app.databinding.AnimatedMessageBinding
import app.databinding.PlotMapBinding
import app.databinding.SessionItemBinding
import com.google.maps.android.PolyUtil
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.FlagListener
import app.date.LocationHelper
import app.binding.AppLogger
import org.json.JSONArray
import org.json.JSONObject
import Q7.AnalyticsEvents
import app.translation.TranslationStore
import di.viewmodel.ViewModelFactory

/**
 * Implements OnMapReadyCallback so the MapView hands over its GoogleMap in onMapReady. Implements
 * FlagListener so the host activity, which registers this fragment in onCreate, can switch the
 * map's visibility through onFlagChanged.
 */
class TelroTraViaMapFragment :
    Fragment(),
    OnMapReadyCallback,
    FlagListener {
    private lateinit var binding: PlotMapBinding
    /**
     * Assigned in setupViewModel, which must run before any observer, dialog or analytics call
     * reads it.
     */
    lateinit var viewModel: PlotViaMapViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays null until onMapReady; map calls go through safe calls, so they do nothing before the
     * map is ready.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Built once, on the first call to updateCurrentLocationMarker, from the marker drawable
     * scaled to 30x30 pixels, and reused for every later location marker.
     */
    private var markerIcon: BitmapDescriptor? = null

    /**
     * Marker for the device location; it is removed and re-added on every location update. Tapping
     * it once turns its position into a mapped pin.
     */
    private var currentMarker: Marker? = null
    /**
     * Pin created from the current-location marker. Tapping it removes its point and clears
     * isCenterMarkerAdded so a new pin can be made.
     */
    private var pinMarker: Marker? = null

    /**
     * Created in setupLocationCallback; requestCurrentLocation does nothing while it is null.
     */
    private var locationCallback: LocationCallback? = null

    private var polygon: Polygon? = null

    /**
     * False until the first location result. That result triggers onLocation's first-time zoom and
     * then switches from a one-shot fetch to continuous updates.
     */
    private var isCurrentLocationReceived = false
    /**
     * Set to true in onMapReady; public so it can be read from outside the fragment.
     */
    var isMapReady = false
    var loaderPending = false
    /**
     * Makes the edit-mode branch of the location callback run only once per fragment instance, so
     * the saved mapping is fetched a single time.
     */
    private var isLocationHandled = false
    /**
     * One-shot request to centre the camera on the next location; onLocation clears it as soon as
     * it is used.
     */
    private var shouldZoomToLocation = false
    /**
     * Makes onLocation call updateInstruction only on the first location received while no points
     * are mapped.
     */
    private var isInitialFetchDone = false
    /**
     * Set when the user taps the map or a marker, and cleared after a saved mapping has loaded.
     */
    private var isMarkerInProgress = false
    /**
     * Radius override for the next pulse circle. The current-location action sets it to
     * currentLocationDistance, and handleMarkerPosition uses it once and resets it to 0.
     */
    private var pendingDistance = 0

    /**
     * The single pulsing circle around the location marker. It is stopped and nulled whenever the
     * camera starts moving, so the next idle draws a fresh one sized for the new zoom.
     */
    private var pulseOverlay: PulseCircleOverlay? = null
    /**
     * Previous location fix; updateCurrentLocationMarker compares against it to decide whether the
     * pulse should be redrawn.
     */
    private var lastLocation: LatLng? = null
    /**
     * True once a pin has been made from the current-location marker; while true, further taps on
     * that marker add nothing.
     */
    private var isCenterMarkerAdded = false

    /**
     * Reset to resetZoom by the restart, current-location, invalid-marker and moved-location
     * paths, and written into the camera debug logs.
     */
    private var previousZoom = 18f
    /**
     * Gate for handleMarkerPosition. It is closed on the first handled camera idle and reopened
     * one second later by a coroutine, so camera idles within that second are ignored.
     */
    private var isFirstCameraIdle = true
    /**
     * Makes the first handled camera idle size the pulse as if at defaultZoom instead of reading
     * the live camera zoom.
     */
    private var isInitialZoomPending = true

    /**
     * Used as the log tag, as the "from" value in navigation and chat, and as the screen name in
     * analytics.
     */
    private val tag = "TelroTraViaMapFragment"

    /**
     * minZoom and maxZoom are applied as map zoom preferences, so the radius table in
     * handleMarkerPosition only sees zooms from 10 to 20.
     */
    private val minZoom = 10f
    private val maxZoom = 20f
    /**
     * Zoom at or below which the instruction zoom-out action shows the retry-location dialog
     * instead of zooming further out.
     */
    private val resetZoom = 12f
    /**
     * Zoom used whenever the camera centres on one location.
     */
    private val defaultZoom = 18f

    /**
     * Pulse radius used right after the user asks for the current location, overriding the
     * zoom-based radius once.
     */
    private val currentLocationDistance = 30

    /**
     * Reset when the view is created. Time spent is (now - screenOpenTime) / 1000; for example,
     * 95,400 ms gives 95 seconds.
     */
    private var screenOpenTime = System.currentTimeMillis()

    /**
     * India Bounds
     */
    private val indiaBounds =
        LatLngBounds(
            LatLng(
                7.96553477623,
                68.1766451354,
            ),
            LatLng(
                35.4940095078,
                97.4025614766,
            ),
        )
    /**
     * Read from the "from" argument in onCreate and attached to every analytics event as
     * from_fragment.
     */
    private var fromFragment: String? = ""

    // Requests the call permission and calls support when it is granted
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The callback receives true only when the permission is granted; a denial does
            // nothing.
            if (it) {
                callSupportNumber()
            }
        }

    // Analytics Event Prefix
    private val eventPrefix = "Si"

    /**
     * Initialises & sets up [toolbar]
     */
    private fun setupToolbar() {
        // Back uses the activity's own back handling, so leaving the map follows the activity's
        // rules.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Initialises [viewModel] & sets up viewModel
     */
    private fun setupViewModel() {
        // Scoped to this fragment. The factory is injected in onCreateView, which runs before
        // onViewCreated calls this method.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PlotViaMapViewModel::class.java)
        binding.viewModel = viewModel
        // The host must be a TelroTraActivity; it supplies the plan, plot position and plot source
        // passed to the view model.
        val plan = (activity as TelroTraActivity).getPlan()
        val plotPosition = (activity as TelroTraActivity).getPlotPosition()
        val plotSource = (activity as TelroTraActivity).getPlotSource()
        viewModel.setPlanDetails(plan, plotPosition, plotSource)
        viewModel.initInstructions()
        // Loading stays on and map controls stay off until the first location result or the saved
        // mapping arrives, where both are switched back.
        viewModel.setLoadingState(true, false)
        viewModel.setMapControlsEnabled(false)
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so events stop being delivered once the view
     * is destroyed.
     */
    private fun observeViewModel() {
        viewModel.navigationEvent
            .observe(
                viewLifecycleOwner,
                Observer {
                    handleNavigationEvent(it)
                },
            )
        viewModel.errorEvent
            .observe(
                viewLifecycleOwner,
                Observer {
                    handleUiEvent(it)
                },
            )
        viewModel.tintEvent
            .observe(
                viewLifecycleOwner,
                Observer {
                    handleTintEvent(it)
                },
            )
        viewModel.savedMapping
            .observe(
                viewLifecycleOwner,
                Observer {
                    handleMappingLoaded(it)
                },
            )
    }

    /**
     * Null data skips parsing but still ends loading. The following location request then takes
     * the normal path, because isLocationHandled is already true.
     */
    private fun handleMappingLoaded(data: JSONObject?) {
        data?.let { parseFeatures(it) }
        viewModel.setLoadingState(false, true)
        viewModel.setMapControlsEnabled(true)
        requestCurrentLocation()
        // Cleared inside a lifecycleScope coroutine, so the reset is skipped if the lifecycle is
        // already destroyed.
        lifecycleScope.launch { isMarkerInProgress = false }
    }

    private fun handleNavigationEvent(action: String?) {
        // Actions are plain strings; null or unknown values match no branch and do nothing.
        when (action) {
            "ACTION_INSTRUCTION_CHANGE_ANIMATION" -> {
                // Clearing first replaces any fade already in progress with a new 1.5-second
                // fade-in of the marker image.
                binding.markerImage.clearAnimation()
                val alpha = AlphaAnimation(0.0f, 1.0f)
                alpha.interpolator = DecelerateInterpolator()
                alpha.duration = 1500
                binding.markerImage.setAnimation(alpha)
            }

            "ACTION_DISPLAY_THANKS_FOR_CONTACTING_DIALOG" -> {
                LogUtil.logDebugSafely(
                    tag,
                    "initObservers() called displayThanksForContactingDialog",
                )
                showThanksDialog()
            }

            "ACTION_DISPLAY_HELP_DIALOG" -> {
                // Help shown on entry uses the entry title; the plain help action below uses the
                // normal title.
                lifecycleScope.launch { showHelpDialog(true) }
            }

            "ACTION_HELP" -> {
                showHelpDialog(false)
            }

            "NAVIGATE_TO_FARM_UPLOAD_SUCCESS" -> {
                val bundle = Bundle()
                bundle.putString("from", tag)
                // Navigates only when the current destination is cancelOrderDefaultFragment,
                // because the Navigation library throws if the action is not valid from the
                // current destination.
                if (findNavController().currentDestination?.id == R.id.cancelOrderDefaultFragment) {
                    findNavController().navigate(R.id.cancelOrderSuccessPlotFragment, bundle)
                }
            }

            "NAVIGATE_TO_CHAT" -> {
                (requireActivity() as BaseActivityV3).openChatActivity(tag)
            }

            "ACTION_ZOOM_OUT_VIA_INSTRUCTIONS" -> {
                LogUtil.logDebugSafely(
                    tag,
                    "initObservers() called navigation: toggleZoomOutViaInstructions: ${googleMap?.cameraPosition?.zoom}",
                )
                // Falls back to 15 when the map is not ready. For example, zoom 12 or lower opens
                // the retry dialog, while zoom 12.5 zooms out one level.
                val zoomPos = googleMap?.cameraPosition?.zoom ?: 15.0f
                if (zoomPos <= resetZoom) {
                    showCurrentLocationRetry()
                } else {
                    toggleZoom(true)
                }
            }

            "ACTION_ZOOM_IN" -> {
                LogUtil.logDebugSafely(
                    tag,
                    "initObservers() called navigation: toggleZoomIn",
                )
                toggleZoom(false)
            }

            "ACTION_ZOOM_OUT" -> {
                LogUtil.logDebugSafely(
                    tag,
                    "initObservers() called navigation: toggleZoomOut",
                )
                toggleZoom(true)
            }

            "NAVIGATE_TO_FARM_MAPPING" -> {
                lifecycleScope.launch {
                    showInvalidMappingDialog(true)
                }
            }

            "ACTION_RESTART" -> {
                // Restart wipes the view model's points and every map overlay. googleMap.clear()
                // removes all markers and the polygon, so the pin references are reset to match.
                // Then a click on the zoom-in control is simulated, which runs its bound handler.
                previousZoom = resetZoom
                LogUtil.logDebugSafely(tag, "initObservers() called navigation: restart")
                viewModel.clearPoints()
                viewModel.updateInstruction()
                googleMap?.clear()
                pinMarker = null
                isCenterMarkerAdded = false
                binding.zoomInImage.performClick()
                binding.actionText.clearAnimation()
            }

            "ACTION_CURRENT_LOCATION" -> {
                LogUtil.logDebugSafely(
                    tag,
                    "initObservers() called navigation: CurrentLocation $isCurrentLocationReceived",
                )
                // The next location result recentres the camera, and the next pulse uses the
                // 30-unit override. The old pulse is stopped so a new one is drawn.
                shouldZoomToLocation = true
                previousZoom = resetZoom
                pendingDistance = currentLocationDistance

                pulseOverlay?.stop()
                pulseOverlay = null
                requestCurrentLocation()
            }

            "ACTION_UPLOAD_MAPPING" -> {
                // Only frames the mapped points on screen; the mapping is submitted only when the
                // user confirms in the call dialog.
                uploadMapping()
                LogUtil.logDebugMessage(tag, "initObservers isClosedPolygon  ${PolyUtil.isClosedPolygon(viewModel.mappedPoints)}")
                showCallDialog()
            }

            "ACTION_HELP_AFTER_ALL_MARKERS_MAPPED" -> {
                // Opens help in all-markers-mapped mode, where the dialog button leads to the call
                // dialog and submission.
                showHelpDialog(false, true)
            }
        }
    }

    private fun handleUiEvent(action: String?) {
        // The two colour events switch the instruction card between orange and white; the error
        // events open the matching dialogs.
        when (action) {
            "ERROR_NO_INTERNET" -> showNoInternetDialog()
            "EVENT_CHANGE_INSTRUCTION_CARD_COLOR_TO_YELLOW" -> binding.instructionCard.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.orange))
            "ERROR_DISPLAY_DIALOG" -> showErrorDialog("API_ERROR_APP_FAILURE")
            "EVENT_CHANGE_INSTRUCTION_CARD_COLOR_TO_WHITE" -> binding.instructionCard.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.white_app))
            "ERROR_INVALID_MAPPING" -> showInvalidMappingDialog(false)
        }
    }

    private fun handleTintEvent(event: String?) {
        // Colours the progress bar green, orange or red according to the event; other values leave
        // it unchanged.
        when (event) {
            "ACTION_TINT_GREEN" -> binding.progressBar.setProgressTintList(ContextCompat.getColorStateList(requireContext(), R.color.green))
            "ACTION_TINT_ORANGE" -> binding.progressBar.setProgressTintList(ContextCompat.getColorStateList(requireContext(), R.color.sun_flower))
            "ACTION_TINT_RED" -> binding.progressBar.setProgressTintList(ContextCompat.getColorStateList(requireContext(), R.color.dark_red))
        }
    }

    /**
     * To show dynamic generic dialog for Thanks for contacting Action
     *
     */
    private fun showThanksDialog() {
        // All texts come from the view model's screenState. Only the positive button acts:
        // finish() only schedules the activity to close, so the logging after it still runs.
        val title = viewModel.screenState.thanksTitle
        val subTitle = viewModel.screenState.thanksSubtitle
        val actionText = viewModel.screenState.thanksAction
        val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.bootb_si_ic_thanks_for_contacting)

        DialogUtil.showGenericDialog(
            requireContext(),
            title,
            subTitle,
            actionText,
            null,
            true,
            icon,
            false,
            null,
            null,
            null,
            false,
            true,
            object : DialogUtil.GenericDialogListener {
                override fun onNeutral() {
                }

                override fun onNegative() {
                }

                override fun onPositive() {
                    requireActivity().finish()
                    viewModel.logEvent(
                        "APP_SI_BT_THANKS_CONTACT_OK_CLICK",
                        "thanks_for_contacting_ok_cta_click",
                        viewModel.buildAnalyticsBundle(),
                    )
                    trackClickEvent("btThanksContactOk")
                }

                override fun onCancel() {
                }
            },
        )
    }

    /**
     * Shows the dialog offering to retry locating or to request a call back
     */
    private fun showCurrentLocationRetry() {
        // The positive button requests a call back; the negative button retries location with
        // shouldZoomToLocation set, so a found fix recentres the map.
        val title = viewModel.screenState.retryLocationTitle
        val subTitle = viewModel.screenState.retryLocationSubtitle
        val actionCallBack = viewModel.screenState.callBackAction
        val actionRetry = viewModel.screenState.retryLocationAction
        val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.bootb_si_ic_retry_location)
        DialogUtil.showGenericDialog(
            requireContext(),
            title,
            subTitle,
            actionCallBack,
            actionRetry,
            true,
            icon,
            false,
            null,
            null,
            null,
            false,
            true,
            object : DialogUtil.GenericDialogListener {
                override fun onNeutral() {
                }

                override fun onNegative() {
                    viewModel.logEvent(
                        "APP_SI_BT_RETRY_LOCATION_CLICK",
                        "retry_locating_cta_click",
                        viewModel.buildAnalyticsBundle(),
                    )
                    trackClickEvent("btRetryLocation")
                    shouldZoomToLocation = true
                    requestCurrentLocation()
                }

                override fun onPositive() {
                    viewModel.requestCallBack()
                    viewModel.logEvent(
                        "APP_SI_BT_CALL_BACK_CLICK",
                        "request_call_back_cta_click",
                        viewModel.buildAnalyticsBundle(),
                    )
                    trackClickEvent("btCallBack")
                }

                override fun onCancel() {
                }
            },
        )
    }

    /**
     * To Show Dynamic Generic dialog for No Internet Error
     */
    private fun showNoInternetDialog() {
        // Title, subtitle and retry label come from the view model's translationService, while the
        // cancel label comes from TranslationStore.
        val translationService = viewModel.translationService
        val title = translationService.translate("API_ERROR_NO_INTERNET_TITLE")
        val subTitle = translationService.translate("API_ERROR_NO_INTERNET_SUBTITLE")
        val actionYes = translationService.translate("LABEL_TRY_AGAIN")
        val actionNo = TranslationStore.getInstance(viewModel.dataManager).translate("CANCEL")
        val icon = AppCompatResources.getDrawable(requireContext(), R.drawable.round_button_transparent)
        val buttonTextColor = ContextCompat.getColor(requireContext(), R.color.dark_red)
        DialogUtil.showGenericDialog(
            requireContext(),
            title,
            subTitle,
            actionYes,
            actionNo,
            true,
            icon,
            false,
            buttonTextColor,
            null,
            null,
            false,
            true,
            object : DialogUtil.GenericDialogListener {
                override fun onNeutral() {
                }

                override fun onNegative() {
                }

                override fun onPositive() {
                    // Connectivity is checked again on retry. If the device is still offline the
                    // same dialog reopens; otherwise a click on the screen's retry button is
                    // simulated.
                    if (!viewModel.isInternetAvailable()) {
                        showNoInternetDialog()
                    } else {
                        binding.retryButton.performClick()
                    }
                }

                override fun onCancel() {
                }
            },
        )
    }

    /**
     * This function shows a dynamic error dialog
     * @param errorTag - primary key for getting data in form of object from labels map
     * @param close - to describe if closing dialog on ok click is necessary or not, false by default
     */
    private fun showErrorDialog(
        errorTag: String,
        close: Boolean = false,
    ) {
        (activity as BaseActivityV3).showErrorDialog(
            errorTag,
            true,
            { _, _ ->
                if (close) {
                    // The only call in this class leaves close false, so pressing OK there just
                    // closes the dialog.
                    requireActivity().finish()
                }
            },
            "",
            "",
        )
    }

    /**
     * To get Current Location of a user and if not granted then ask for access, also check gps is on or not
     * @param fetchContinuousLocation - either get a continuous location or current location for one time
     */
    private fun requestCurrentLocation(fetchContinuousLocation: Boolean = false) {
        // Returns early when the fragment is detached, because requireContext() and
        // requireActivity() would throw.
        if (!isAdded || context == null) {
            return
        }
        LogUtil.logDebugSafely(
            tag,
            "initLocation() called with: fetchContinuousLocation = $fetchContinuousLocation",
        )
        // With permission, a continuous request starts location updates, and a one-shot request
        // first checks location settings through LocationHelper. Both need the callback, so
        // setupLocationCallback must run before the first request.
        if (LocationHelper.hasFineLocationPermission(requireContext())) {
            val callback = locationCallback
            if (callback != null) {
                if (fetchContinuousLocation) {
                    LocationHelper.startLocationUpdates(requireActivity(), callback)
                } else {
                    LocationHelper.checkLocationSettings(
                        requireActivity(),
                        this,
                        CancellationTokenSource(),
                        callback,
                    )
                }
            }
        } else {
            // request permission
            LocationHelper.requestLocationPermission(this)
        }
    }

    override fun onFlagChanged(isCurrentFragmentAdded: Boolean) {
        // Hides the map while the flag reports that another fragment has been added, and shows it
        // again when the flag is cleared.
        viewModel.screenState.mapVisible.set(!isCurrentFragmentAdded)
    }

    /**
     * callback for getting continuous Location and current location
     */
    private fun setupLocationCallback() {
        // Each fix passes through this callback. In edit mode the first fix loads the saved
        // mapping and is discarded. Later fixes end loading, update the marker, and after the
        // first fix switch to continuous updates.
        locationCallback =
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    try {
                        LogUtil.logDebugSafely(
                            tag,
                            "onLocationResult() called with: locationResult = $locationResult",
                        )
                        LogUtil.logDebugSafely(
                            tag,
                            "onLocationResult() called with: isCurrentLocationReceived: $isCurrentLocationReceived",
                        )

                        // Runs once in edit mode: the saved farm is handed to the view model and
                        // its mapping is fetched. The result reaches handleMappingLoaded through
                        // savedMapping, and that method requests location again.
                        if ((activity != null) && isAdded && (activity as TelroTraActivity).isEditMode() && !isLocationHandled
                        ) {
                            isLocationHandled = true
                            viewModel.setExistingFarm(
                                (activity as TelroTraActivity).getSavedFarm(),
                            )
                            viewModel.fetchSavedMapping()
                            return
                        }

                        viewModel.setLoadingState(false, true)
                        viewModel.setMapControlsEnabled(true)

                        // onLocation runs before isCurrentLocationReceived becomes true, so during
                        // the first fix it still sees false and zooms to the location.
                        locationResult.lastLocation?.let { onLocation(it) }
                        if (!isCurrentLocationReceived) {
                            // After the first one-shot fix, continuous updates are started once;
                            // the flag keeps later fixes from starting them again.
                            requestCurrentLocation(true)
                            isCurrentLocationReceived = true
                        }
                    } catch (e: Exception) {
                        // Exceptions are logged so that a failure in one fix does not crash the
                        // location delivery.
                        LogUtil.logException(e)
                    }
                }
            }
    }

    /**
     * initialize map
     * @param savedInstanceState - A mapping from String keys to various Parcelable values.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        LogUtil.logDebugSafely(
            tag,
            "initMap() called with: savedInstanceState = $savedInstanceState",
        )
        // MapView needs onCreate before getMapAsync. Its resume, pause, low-memory, save and
        // destroy calls are forwarded in the matching fragment callbacks below.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    /**
     * Called whenever camera stops moving (after user scroll, zoom, rotate the map,
     * or when an animated move has finished.
     */
    private fun onCameraIdleHandler() {
        // Once the camera settles, the pulse is redrawn around the location marker, subject to the
        // one-second gate in handleMarkerPosition.
        val gMap = googleMap ?: return
        val zoom = gMap.cameraPosition.zoom
        LogUtil.logDebugMessage(tag, "onCameraIdle zoomPos:$zoom prevZoom:$previousZoom")
        currentMarker?.let {
            handleMarkerPosition(it.position)
        }
    }

    /**
     * Called when camera movement has started. The reason is one of REASON_GESTURE,
     * REASON_API_ANIMATION, or REASON_DEVELOPER_ANIMATION.
     */
    private fun onCameraMoveStarted(i: Int) {
        val gMap = googleMap ?: return

        val zoom = gMap.cameraPosition.zoom
        LogUtil.logDebugMessage(tag, "onCameraIdle moveStarted zoomPos:$zoom prevZoom:$previousZoom")

        // Any camera movement stops the pulse so it does not stay sized for the old zoom; the next
        // idle creates a new one.
        pulseOverlay?.stop()
        pulseOverlay = null
    }

    /**
     * Updates the current location marker and zooms to the new location when needed
     * @param location - Latitude, longitude co-ordinates of a particular region
     */
    private fun onLocation(location: Location) {
        LogUtil.logDebugSafely(
            tag,
            "onLocation() called with: location = $location",
        )

        // Decision order: an explicit zoom request always recentres. Otherwise, while no point is
        // mapped, the first fix recentres and updates the instruction once. After mapping starts,
        // fixes only move the marker.
        val latLng = LatLng(location.latitude, location.longitude)
        updateCurrentLocationMarker(latLng)

        if (shouldZoomToLocation) {
            shouldZoomToLocation = false
            zoomToCurrentLocation(latLng)
        } else if (viewModel.mappedPoints
                .isEmpty()
        ) {
            if (!isCurrentLocationReceived) {
                zoomToCurrentLocation(latLng)
            }
            if (!isInitialFetchDone) {
                viewModel.updateInstruction()
                isInitialFetchDone = true
            }
        }
    }

    private fun handleMarkerPosition(markerPos: LatLng) {
        try {
            // Ignore extra fires
            if (!isFirstCameraIdle) return
            // Closing the gate here means camera idles are dropped until the delayed coroutine
            // below reopens it.
            isFirstCameraIdle = false // lock after first handling

            // Resolve zoom level
            val zoomLevel =
                when {
                    // The first pass reads defaultZoom (18), which picks a radius of 24 unless a
                    // pending distance overrides it.
                    isInitialZoomPending -> {
                        isInitialZoomPending = false
                        defaultZoom
                    }

                    else -> googleMap?.cameraPosition?.zoom ?: defaultZoom
                }

            // Choose overlay radius
            val overlayRadius =
                when {
                    // A pending distance wins over the zoom table and is used once; for example,
                    // after the current-location action the radius is 30 at any zoom.
                    pendingDistance != 0 -> {
                        val distance = pendingDistance.toDouble()
                        pendingDistance = 0
                        distance
                    }

                    // Radius shrinks as zoom grows; for example, zoom 16.2 falls in the 16 to 16.5
                    // band and gives 80. The else value 60 covers zooms outside every band, such
                    // as below 10.
                    zoomLevel >= 10f && zoomLevel < 11f -> 7000.0
                    zoomLevel >= 11f && zoomLevel < 12f -> 4000.0
                    zoomLevel >= 12f && zoomLevel < 13f -> 1500.0
                    zoomLevel >= 13f && zoomLevel < 13.5f -> 900.0
                    zoomLevel >= 13.5f && zoomLevel < 14f -> 500.0
                    zoomLevel >= 14f && zoomLevel < 14.5f -> 350.0
                    zoomLevel >= 14.5f && zoomLevel < 15f -> 280.0
                    zoomLevel >= 15f && zoomLevel < 15.5f -> 200.0
                    zoomLevel >= 15.5f && zoomLevel < 16f -> 130.0
                    zoomLevel >= 16f && zoomLevel < 16.5f -> 80.0
                    zoomLevel >= 16.5f && zoomLevel < 17f -> 60.0
                    zoomLevel >= 17f && zoomLevel < 17.5f -> 40.0
                    zoomLevel >= 17.5f && zoomLevel < 18f -> 30.0
                    zoomLevel >= 18f && zoomLevel < 18.5f -> 24.0
                    zoomLevel >= 18.5f && zoomLevel < 19f -> 18.0
                    zoomLevel >= 19f && zoomLevel < 19.5f -> 12.0
                    zoomLevel >= 19.5f && zoomLevel < 20f -> 10.0
                    zoomLevel >= 20f -> 6.0
                    else -> 60.0
                }

            LogUtil.logDebugMessage(tag, "overlayDimensOnZoom zoomLevel:$zoomLevel distance:$overlayRadius")

            // Restart pulse overlay
            pulseOverlay?.stop()
            pulseOverlay = null
            // The pulse is rebuilt at the marker's position; showPulseOverlay creates a new
            // overlay only because the old one was nulled just above.
            showPulseOverlay(markerPos, overlayRadius)

            // Unlock camera idle handling after 1s
            lifecycleScope.launch {
                // The delay runs in lifecycleScope, so it is cancelled if the fragment's lifecycle
                // ends first.
                delay(1000)
                setFirstCameraIdle(true)
            }
        } catch (ex: Exception) {
            LogUtil.logException(ex)
        }
    }

    /**
     * Handles a marker click: the current location marker is mapped once as a pin,
     * a clicked pin or mapped marker is removed and the polygon redrawn
     * @param marker - { @link Marker } point marker for pin and polygon
     */
    private fun onMarkerDragged(marker: Marker): Boolean {
        // Handles a tap on any marker, in three cases. Tapping the location marker adds a pin at
        // its position, once. Tapping that pin removes its point and allows a new pin. Tapping any
        // other marker removes its point. The polygon is redrawn in each case. Every path returns
        // false, so the map's default marker click behaviour still runs.
        isMarkerInProgress = true
        binding.actionText.clearAnimation()
        if (currentMarker != null && currentMarker!!.id == marker.id) {
            if (!isCenterMarkerAdded) {
                val currentMarkerPosition: LatLng = currentMarker!!.position
                // mayBeDrag makes addMarker store the new marker as pinMarker so a later tap on it
                // is recognised.
                addMarker(currentMarkerPosition, mayBeDrag = true)
                drawPolygon()
                isCenterMarkerAdded = true
            }

            return false
        } else if (pinMarker != null && pinMarker!!.id == marker.id) {
            viewModel.removePoint(pinMarker!!.position)
            pinMarker!!.remove()
            drawPolygon()
            pinMarker = null
            isCenterMarkerAdded = false

            return false
        }
        viewModel.removePoint(marker.position)
        marker.remove()
        drawPolygon()
        return false
    }

    /**
     * Adds a marker for every point feature of the saved mapping and fits the camera to them
     */
    private fun parseFeatures(data: JSONObject) {
        // Reads GeoJSON-style features. Coordinates are listed longitude first, so index 1 is
        // latitude and index 0 is longitude. Features whose geometry type is not Point are
        // skipped.
        val boundsBuilder = LatLngBounds.Builder()
        val features: JSONArray = data.optJSONArray("features")
        for (i in 0 until features.length()) {
            val geometry = features.optJSONObject(i).optJSONObject("geometry")
            if (geometry.optString("type").equals("Point", ignoreCase = true)) {
                val coordinates = geometry.optJSONArray("coordinates")
                val latLng = LatLng(coordinates.optDouble(1), coordinates.optDouble(0))
                // isStart sends the point through addSavedPoint instead of addPoint; the 1000 m
                // distance check in addMarker still applies.
                addMarker(latLng, isStart = true)
                boundsBuilder.include(latLng)
            }
        }
        drawPolygon()
        viewModel.onSavedPointsLoaded()
        if (viewModel.mappedPoints.size > 0) {
            // Guarded because LatLngBounds.Builder.build() throws when nothing was included.
            moveCameraToBounds(boundsBuilder.build())
        }
    }

    override fun onMapReady(gMap: GoogleMap) {
        LogUtil.logDebugSafely(tag, "onMapReady() called with: gMap = $gMap")
        try {
            // Initialises the Maps SDK before map objects are used; if Play services are missing
            // the error is only logged and setup continues.
            MapsInitializer.initialize(requireContext())
        } catch (e: GooglePlayServicesNotAvailableException) {
            LogUtil.logException(e)
        }

        setupGoogleMap(gMap)
        isMapReady = true
        // Location is requested only after the map is configured, so the first fix has a map to
        // draw its marker on.
        requestCurrentLocation()
    }

    fun showLoader(show: Boolean) {
        loaderPending = false
        // Clears loaderPending and passes the opposite of show as the second loading flag.
        viewModel.setLoadingState(show, !show)
    }

    fun showEnableLocationDialog(show: Boolean) {
        // Only true opens the GPS dialog; false does nothing.
        if (show) showEnableGpsDialog()
    }

    private fun showPulseOverlay(
        marker: LatLng,
        radius: Double,
    ) {
        try {
            // A new overlay is created only when none exists; an existing running overlay is just
            // moved to the new centre. The current radius is applied only when a new overlay is
            // created.
            if (pulseOverlay == null) {
                pulseOverlay = PulseCircleOverlay(googleMap, marker, context)

                pulseOverlay?.apply {
                    setPulseCount(3)
                    setFillColor(Color.parseColor("#1AFF0000")) // Light red
                    setStrokeColor(Color.parseColor("#FF0000")) // Solid red
                    setStrokeWidth(8) // thin border
                    setRadius(radius)
                    setPulseDuration(2100)
                    setPulseDelay(700)
                    start()
                }
            } else if (pulseOverlay?.isRunning() == true) {
                pulseOverlay?.setCenter(marker)
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }

    fun setFirstCameraIdle(value: Boolean) {
        // Public setter; the delayed coroutine in handleMarkerPosition uses it to reopen the
        // camera-idle gate.
        isFirstCameraIdle = value
    }

    /**
     * Initializes [googleMap] along with [GoogleMap.getUiSettings]
     * @param gMap - the map instance
     */
    private fun setupGoogleMap(gMap: GoogleMap?) {
        LogUtil.logDebugSafely(
            tag,
            "setupGoogleMap() called with: gMap = $gMap",
        )

        // Stored even when null, so every later map call becomes a no-op.
        googleMap = gMap

        gMap?.let {
            gMap.uiSettings.isZoomControlsEnabled =
                false // Do not show inbuilt buttons for zoom control as we have custom buttons

            gMap.uiSettings.isMyLocationButtonEnabled =
                false // showing rotating marker instead of default ui

            gMap.uiSettings.isMapToolbarEnabled = false

            gMap.mapType = GoogleMap.MAP_TYPE_HYBRID

            // Camera zoom is kept between 10 and 20, and the camera target is kept inside
            // indiaBounds.
            gMap.setMinZoomPreference(minZoom)
            gMap.setMaxZoomPreference(maxZoom)
            gMap.setLatLngBoundsForCameraTarget(indiaBounds)
            // Padding of 64 dp on the left and 24 dp at the bottom shrinks the map's usable area,
            // which also shifts the centre used by camera moves and bounds fitting.
            gMap.setPadding(
                LayoutUtils.dpToPx(64f),
                0,
                0,
                LayoutUtils.dpToPx(24f),
            )

            // Map taps add points, marker taps run onMarkerDragged, and camera idle and move-start
            // events drive the pulse overlay.
            gMap.setOnMapClickListener { gMp -> addMarkerAndDrawPolygon(gMp) }
            gMap.setOnMarkerClickListener { onMarkerDragged(it) }
            gMap.setOnCameraIdleListener { onCameraIdleHandler() }
            gMap.setOnCameraMoveStartedListener { onCameraMoveStarted(it) }
        }
    }

    /**
     * @param zoomOut - if true the map zooms out, otherwise it zooms in.
     */
    private fun toggleZoom(zoomOut: Boolean) {
        LogUtil.logDebugSafely(
            tag,
            "toggleZoom() called with: zoomOut = $zoomOut",
        )
        // Each call animates the camera by exactly one zoom level within the min and max
        // preferences.
        if (zoomOut) {
            googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
        } else {
            googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
        }
    }

    /**
     * Update current location [Marker] to passed position
     * @param currentLocation - the location to set the current location position to
     */
    private fun updateCurrentLocationMarker(currentLocation: LatLng) {
        LogUtil.logDebugSafely(
            tag,
            "updateCurrentLocationMarker() called with: currentLocation = $currentLocation",
        )
        LogUtil.logDebugSafely(
            tag,
            "updateCurrentLocationMarker() called isFragmentAdded = $isAdded",
        )
        if (!isAdded || context == null) {
            return
        }
        // The bitmap is decoded and scaled only once, then cached in markerIcon.
        if (markerIcon == null) {
            val imageBitmap =
                Bitmap.createScaledBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.si_markicon,
                    ),
                    30,
                    30,
                    false,
                )
            markerIcon = BitmapDescriptorFactory.fromBitmap(imageBitmap)
        }
        // The old marker is removed and a new one added, rather than moved. The 0.5/0.6 anchor
        // places the location slightly below the image's centre.
        currentMarker?.remove()
        currentMarker =
            googleMap?.addMarker(
                MarkerOptions()
                    .icon(markerIcon)
                    .anchor(0.5f, 0.6f)
                    .position(currentLocation),
            )
        // Runs only when both latitude and longitude differ from the previous fix. For example,
        // (20.0, 75.0) to (20.1, 75.0) keeps the same longitude and skips this block. The first
        // fix also skips it, because lastLocation is null.
        if (lastLocation != null &&
            lastLocation!!.latitude != currentLocation.latitude &&
            lastLocation!!.longitude != currentLocation.longitude
        ) {
            previousZoom = resetZoom
            onCameraIdleHandler()
        }
        lastLocation = currentLocation
    }

    /**
     * To Show dynamic Help Dialog
     * @param onEnter : "to check whether user needs to setup help dialog for instruction card or help button"
     * @param allMarkersMapped : "to check whether user needs to setup help dialog for maps page or farm upload page"
     */
    private fun showHelpDialog(onEnter: Boolean, allMarkersMapped: Boolean = false) {
        LogUtil.logDebugSafely(tag, "displayHelpDialog() called")
        // Uses a custom layout in a cancellable dialog; the close icon just dismisses it.
        val dialogBinding =
            AnimatedMessageBinding.inflate(
                LayoutInflater.from(context),
            )
        val alertDialog =
            AlertDialog.Builder(context)
                .setView(dialogBinding.root)
                .setCancelable(true)
                .create()

        // All-mapped mode shows the congratulation texts with the animation view. Otherwise the
        // help texts show with the static icon, and onEnter picks which title is used.
        if (allMarkersMapped) {
            dialogBinding.buttonText.text =
                viewModel.screenState.allMarkersMappedTitle.uppercase()
            dialogBinding.messageView.text =
                viewModel.screenState.allMarkersMappedMessage
            dialogBinding.iconView.setImageResource(R.drawable.bootb_si_ic_congrats)
            dialogBinding.animationView.visibility = View.VISIBLE
            dialogBinding.iconView.visibility = View.GONE
        } else {
            dialogBinding.buttonText.text =
                if (onEnter) viewModel.screenState.helpTitleOnEnter.uppercase() else viewModel.screenState.helpTitle.uppercase()
            dialogBinding.iconView.visibility = View.VISIBLE
            dialogBinding.animationView.visibility = View.GONE
            dialogBinding.messageView.text =
                viewModel.screenState.helpMessage
        }

        // In all-mapped mode the button opens the call dialog and leaves help open until
        // submission; otherwise it only dismisses the dialog.
        dialogBinding.buttonText.setOnClickListener { onHelpPositive(allMarkersMapped, alertDialog) }
        dialogBinding.closeIcon.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }

    /**
     * Moves the camera so that all mapped points are visible.
     */
    private fun uploadMapping() {
        // Bounds include every mapped point; the empty check avoids build(), which throws on an
        // empty builder.
        val boundsBuilder = LatLngBounds.Builder()

        viewModel.mappedPoints.forEach {
            boundsBuilder.include(it)
        }

        if (viewModel.mappedPoints.isNotEmpty()) {
            val bounds = boundsBuilder.build()
            moveCameraToBounds(bounds)
        }
    }

    /**
     * @param latLng - the lat long to set as target for camera, default zoom is [defaultZoom]
     */
    private fun zoomToCurrentLocation(latLng: LatLng?) {
        LogUtil.logDebugSafely(
            tag,
            "zoomToCurrentLocation() called with: latLng = $latLng",
        )
        // Null returns early. Otherwise the camera animates to the point at defaultZoom with tilt
        // and bearing reset to 0.
        if (latLng == null) return
        val cameraPosition =
            CameraPosition.Builder()
                .target(latLng)
                .zoom(defaultZoom)
                .tilt(0f)
                .bearing(0f)
                .build()

        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
        )
    }

    /**
     * @param bounds - bounds to move the camera to i.e. map view bounds.
     *
     * If more than 1 location are present
     * then the camera is moved to fit the bounds.
     *
     * If only 1 location is present then calls [zoomToCurrentLocation] passing the first selected point.
     *
     */
    private fun moveCameraToBounds(bounds: LatLngBounds?) {
        if (bounds == null) return
        // A single point has no extent to fit, so the camera zooms to it at defaultZoom instead.
        // Two or more points are fitted with 16 dp padding.
        if (viewModel.mappedPoints.size == 1) {
            zoomToCurrentLocation(viewModel.mappedPoints[0])
        } else {
            val cu =
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    LayoutUtils.dpToPx(16f),
                )
            googleMap?.animateCamera(cu)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logDebugSafely(
            tag,
            "onActivityResult() called with: requestCode = $requestCode, resultCode = $resultCode, data = $data",
        )
        // Result code 1001: OK requests location again, cancel opens the GPS dialog, and other
        // results are ignored. Result code 1004 requests location again whatever the result.
        if (requestCode == 1001) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    requestCurrentLocation()
                }

                Activity.RESULT_CANCELED -> {
                    showEnableGpsDialog()
                }
            }
        }
        if (requestCode == 1004) {
            requestCurrentLocation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as TelroTraActivity).setNetworkListener(this)
        arguments?.let {
            // Missing arguments leave fromFragment at its initial value; a missing "from" key
            // gives an empty string.
            fromFragment = it.getString("from", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection happens before inflation, so viewModelFactory is ready when onViewCreated
        // builds the view model.
        LeanNutriApplication.getInstance().appComponent.inject(this)
        binding = PlotMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logDebugSafely(
            tag,
            "onDestroy() called",
        )
        // Stops the pulse animation when the fragment is destroyed.
        pulseOverlay?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Close analytics are sent here, then location updates stop and the MapView is destroyed.
        // The isInitialized check covers a view that never inflated.
        screenCloseAnalytics()
        LocationHelper.stopLocationUpdates()
        if (::binding.isInitialized) {
            binding.mapView.onDestroy()
        }
    }

    override fun onDetach() {
        super.onDetach()
        LogUtil.logDebugSafely(
            tag,
            "onDetach() called",
        )
        // Stops location updates again on detach.
        LocationHelper.stopLocationUpdates()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.logDebugSafely(
            tag,
            "onLowMemory() called",
        )
        if (::binding.isInitialized) {
            // Forwards low-memory to the MapView only when the binding exists.
            binding.mapView.onLowMemory()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logDebugSafely(tag, "onPause() called")
        if (::binding.isInitialized) {
            // Forwards pause to the MapView only when the binding exists.
            binding.mapView.onPause()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogUtil.logDebugSafely(
            tag,
            "onRequestPermissionsResult() called with: requestCode = $requestCode, permissions = $permissions, grantResults = $grantResults",
        )
        if (requestCode == 1002) {
            // Granted: location is requested again. Denied with a rationale: the non-permanent
            // dialog is shown, and its OK asks again. Denied without a rationale, as after "don't
            // ask again": the dialog is shown as permanent.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCurrentLocation()
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                ) {
                    showLocationPermissionDenied(false)
                } else {
                    showLocationPermissionDenied(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logDebugSafely(tag, "onResume() called")
        if (::binding.isInitialized) {
            // Forwards resume to the MapView only when the binding exists.
            binding.mapView.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtil.logDebugSafely(
            tag,
            "onSaveInstanceState() called with: outState = $outState",
        )
        if (::binding.isInitialized) {
            // Lets the MapView save its own state into the fragment's bundle.
            binding.mapView.onSaveInstanceState(outState)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Animates layout changes, such as views appearing or disappearing, inside the root
        // layout.
        binding.rootLayout.layoutTransition = LayoutTransition()
        // Order matters: the view model must exist before observers attach, and the location
        // callback must exist before initMap, whose onMapReady requests location.
        setupViewModel()
        setupToolbar()
        observeViewModel()
        setupLocationCallback()
        initMap(savedInstanceState)
        screenOpenCommonAnalytics()
    }

    /**
     * Show Location Permission Denied
     */
    private fun showLocationPermissionDenied(isDeniedPermanently: Boolean) {
        LogUtil.logDebugSafely(
            tag,
            "displayLocationPermissionDeniedDialog() called with: isDeniedPermanently = $isDeniedPermanently",
        )
        // Only the positive button acts: it asks for location again unless the denial was
        // permanent.
        LocationHelper.showLocationPermissionDialog(
            requireContext(),
            false,
            isDeniedPermanently,
            viewModel.userRepository,
            object : DialogUtil.GenericDialogListener {
                override fun onNeutral() {
                }

                override fun onNegative() {
                }

                override fun onPositive() {
                    if (!isDeniedPermanently) {
                        requestCurrentLocation()
                    }
                }

                override fun onCancel() {
                }
            },
        )
    }

    /**
     * Displays Invalid Mapping Error Dialog
     */
    private fun showInvalidMappingDialog(onEnter: Boolean) {
        LogUtil.logDebugSafely(
            tag, "displayInvalidMappingDialog() called with: onEnter = $onEnter"
        )
        // Uses the session-item layout: timeView acts as the main button and statusView as a
        // second button.
        val dialogBinding = SessionItemBinding.inflate(LayoutInflater.from(context))
        val alertDialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()

        dialogBinding.titleView.text = viewModel.screenState.invalidMappingTitle
        dialogBinding.subtitleView.text = viewModel.screenState.invalidMappingSubtitle
        dialogBinding.timeView.text = viewModel.screenState.invalidMappingAction
            .uppercase()

        // On entry the second button is hidden. After an error it shows the contact-support action
        // with the recapture icon.
        if (onEnter) {
            dialogBinding.statusView.visibility = View.GONE
            dialogBinding.iconView.setImageResource(R.drawable.bootb_si_ic_invalid_mapping)
        } else {
            dialogBinding.statusView.visibility = View.VISIBLE
            dialogBinding.statusView.text = viewModel.screenState.contactSupportAction
                .uppercase()
            dialogBinding.iconView.setImageResource(R.drawable.bootb_si_ic_recapture_data)
        }

        // When the title is the renew-subscription label, the main button shows contact support
        // and the second button is hidden.
        if (viewModel.screenState.invalidMappingTitle == viewModel.translationService
                .translate("LABEL_RENEW_SUBSCRIPTION")
        ) {
            dialogBinding.timeView.text =
                viewModel.screenState.contactSupportAction.uppercase()
            dialogBinding.statusView.visibility = View.GONE
        }

        // The main button calls support only in the renew-subscription case and otherwise closes
        // the dialog; the second button always tries to call support.
        dialogBinding.timeView.setOnClickListener { onInvalidRenew(alertDialog) }
        dialogBinding.statusView.setOnClickListener { onInvalidRenewAction() }

        // Show dialog
        if (isAdded && context != null) {
            // Shown only while attached, since a dialog needs a live context.
            alertDialog.show()
        }
    }

    /**
     * Displays call support number dialog.
     */
    private fun showCallDialog(alertDialog: AlertDialog? = null) {
        // Does nothing without an activity. Yes closes this dialog and any passed help dialog,
        // then submits the mapping through the view model; No only closes this dialog.
        activity?.let { currentActivity ->
            val callDialog = AlertDialog.Builder(currentActivity)
                .setMessage(viewModel.screenState.callDialogMessage)
                .setPositiveButton(
                    TranslationStore.getInstance(viewModel.dataManager)
                        .translate("CALL_DIALOG_YES")
                ) { dialog, _ ->
                    dialog.dismiss()
                    alertDialog?.dismiss()
                    viewModel.submitMapping()
                }
                .setNegativeButton(
                    TranslationStore.getInstance(viewModel.dataManager)
                        .translate("CALL_DIALOG_NO")
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()

            callDialog.setCancelable(true)
            callDialog.show()
        }
    }

    /**
     * Handles positive button click for information dialog (when i is clicked)
     */
    private fun onHelpPositive(
        allMarkersMapped: Boolean, alertDialog: AlertDialog
    ) {
        // In all-mapped mode the help dialog stays open until the user confirms in the call
        // dialog.
        if (allMarkersMapped) {
            showCallDialog(alertDialog)
        } else {
            alertDialog.dismiss()
        }
    }

    /**
     * Handles actions based on title
     */
    private fun onInvalidRenew(alertDialog: AlertDialog) {
        // Compares against the translated renew-subscription label, so the check follows the
        // current language's text.
        if (viewModel.screenState.invalidMappingTitle == viewModel.translationService
                .translate("LABEL_RENEW_SUBSCRIPTION")
        ) {
            renewSubscription()
        } else {
            alertDialog.dismiss()
        }
    }

    /**
     * Action on Renew Button
     */
    private fun onInvalidRenewAction() {
        // The second button always goes to the support call flow.
        renewSubscription()
    }

    /**
     * Calls support directly if the call permission is granted, otherwise opens the dialer
     * or requests the permission
     */
    private fun renewSubscription() {
        try {
            // With CALL_PHONE granted, support is called directly.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                callSupportNumber()
                return
            }
            // If a rationale should be shown, the dialer opens with the number filled in;
            // ACTION_DIAL needs no call permission.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                val supportNumber = getSupportNumber()
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$supportNumber")
                startActivity(intent)
                return
            }
            // Otherwise the permission is requested; permissionLauncher calls support only if it
            // is granted.
            permissionLauncher.launch(Manifest.permission.CALL_PHONE)
        } catch (e: Exception) {
            // Failures such as a missing dialer app are logged instead of thrown.
            LogUtil.logException(e)
        }
    }

    /**
     * To Call Support Number
     */
    private fun callSupportNumber() {
        // Places the call through AppSpecificUtils and then records it in analytics under this
        // screen's tag.
        AppSpecificUtils.makePhoneCall(getSupportNumber(), activity)
        AnalyticsEvents.getInstance(context).trackCall(tag)
    }

    /**
     * Returns the support number for paid or unpaid users, or the default number
     */
    private fun getSupportNumber(): String {
        // A paid user with a paid number gets that number. Anyone else with an unpaid number gets
        // that one; for example, a paid user whose paid number is null gets the unpaid number.
        // Otherwise the fixed fallback below is returned.
        if (viewModel.dataManager.user != null && viewModel.dataManager.appConfigData != null) {
            if (viewModel.dataManager.appConfigData.supportNumberPaid != null &&
                AppSpecificUtils.isPaidUser(viewModel.dataManager.user)
            ) {
                return viewModel.dataManager.appConfigData.supportNumberPaid
            }
            if (viewModel.dataManager.appConfigData.supportNumberUnpaid != null) {
                return viewModel.dataManager.appConfigData.supportNumberUnpaid
            }
        }
        return "+910000000000"
    }

    /**
     * To Display Dynamic Generic Dialog to Enable gps
     */
    private fun showEnableGpsDialog() {
        LogUtil.logDebugSafely(
            tag,
            "displayEnableGPSDialog() called",
        )

        // The negative button leaves the map only from cancelOrderDefaultFragment; the positive
        // button asks for location again.
        LocationHelper.showEnableGpsDialog(requireContext(), false, viewModel.userRepository, object : DialogUtil.GenericDialogListener {
            override fun onNeutral() {}
            override fun onNegative() {
                if (findNavController().currentDestination?.id == R.id.cancelOrderDefaultFragment) {
                    findNavController().navigate(R.id.action_cancelOrderDefaultFragment_to_cancelOrderFragment)
                }
            }

            override fun onPositive() {
                requestCurrentLocation()
            }

            override fun onCancel() {}
        })
    }

    /**
     * Add marker at clicking location
     * and redraw the polygon
     *
     * @param latLng - coordinates of a location
     */
    private fun addMarkerAndDrawPolygon(latLng: LatLng) {
        LogUtil.logDebugSafely(
            tag,
            "addMarkerAndDrawPolygon() called with: latLng = $latLng",
        )

        LogUtil.logDebugMessage(tag, "addMarkerAndDrawPolygon currentInstr : ${viewModel.currentInstruction}")
        // For instructions 1 to 4 the action text starts pulsing between 0.9 and 1.4 scale; any
        // other instruction stops the pulse.
        when (viewModel.currentInstruction) {
            1, 2, 3, 4 ->
                ViewAnimationUtils.INSTANCE.pulseView(binding.actionText, 0.9f, 1.4f)
            else ->
                binding.actionText.clearAnimation()
        }
        isMarkerInProgress = true
        // The marker and point are added before the polygon is redrawn, so the new point is part
        // of the shape.
        addMarker(latLng)
        drawPolygon()
    }

    private fun addMarker(
        latLng: LatLng,
        isStart: Boolean = false,
        mayBeDrag: Boolean = false,
    ) {
        LogUtil.logDebugSafely(
            tag,
            "addMarker() called with: latLng = $latLng",
        )
        // Measures the straight-line distance in metres between the new point and the first mapped
        // point. With no points the end location is never filled, but the isEmpty check below
        // makes the distance irrelevant.
        val startPoint = Location("locationA")
        startPoint.latitude = latLng.latitude
        startPoint.longitude = latLng.longitude

        val endPoint = Location("locationB")
        val points = viewModel.mappedPoints
        if (points.isNotEmpty()) {
            endPoint.latitude = points[0].latitude
            endPoint.longitude = points[0].longitude
        }
        LogUtil.logDebugSafely(
            tag,
            "addMarker startPoint:$startPoint & endPoint:$endPoint",
        )

        val distance: Double = startPoint.distanceTo(endPoint).toDouble()
        LogUtil.logDebugSafely(
            tag,
            "addMarker distance: $distance",
        )
        if (googleMap != null) {
            // The first point is always accepted; later points must be under 1000 m from the
            // first. For example, a point 1200 m away opens the invalid-marker dialog instead.
            if (points.isEmpty() || distance < 1000) {
                val markerOptionsA =
                    MarkerOptions()
                        .position(latLng)
                        .alpha(1f)

                // Saved points from parseFeatures go through addSavedPoint, and user taps go
                // through addPoint.
                if (isStart) {
                    viewModel.addSavedPoint(latLng)
                } else {
                    viewModel.addPoint(latLng)
                }

                // Only a marker created from the current-location marker is kept as pinMarker;
                // others are not tracked here.
                if (mayBeDrag) {
                    pinMarker =
                        googleMap?.addMarker(markerOptionsA)
                } else {
                    googleMap?.addMarker(markerOptionsA)
                }
            } else {
                showInvalidMarkerDialog(latLng, isStart, mayBeDrag)
            }
        }
    }

    /**
     * Warns that the marker is too far from the first point; on OK the mapping restarts from this point
     */
    private fun showInvalidMarkerDialog(
        latLng: LatLng,
        isStart: Boolean,
        mayBeDrag: Boolean,
    ) {
        // OK discards the whole mapping and starts a new one from the rejected point, using the
        // same saved or tapped and pin routing. Cancel drops the point.
        AppAlertDialog.Builder(requireContext())
            .setMessage(
                TranslationStore.getInstance(viewModel.dataManager)
                    .translate("FARM_MAPVIEW_INVALID_MARKER_ERR_MSG"),
            )
            .setPositiveButton(
                TranslationStore.getInstance(viewModel.dataManager)
                    .translate("OK"),
            ) { dialog, _ ->
                googleMap?.clear()
                pinMarker = null
                isCenterMarkerAdded = false
                viewModel.clearPoints()
                binding.actionText.clearAnimation()
                previousZoom = resetZoom
                // The location request is asynchronous, so the location marker comes back after
                // the map was cleared above.
                requestCurrentLocation()
                if (mayBeDrag) {
                    pinMarker = googleMap?.addMarker(MarkerOptions().position(latLng).alpha(1f))
                    isCenterMarkerAdded = true
                } else {
                    googleMap?.addMarker(MarkerOptions().position(latLng).alpha(1f))
                }
                if (isStart) {
                    viewModel.addSavedPoint(latLng)
                } else {
                    viewModel.addPoint(latLng)
                }
                dialog.dismiss()
            }
            .setNegativeButton(
                TranslationStore.getInstance(viewModel.dataManager)
                    .translate("CANCEL"),
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * creates polygon according to cordinates provided
     */
    private fun drawPolygon() {
        // With no points the method returns before removing anything.
        if (viewModel.mappedPoints.isEmpty()) return
        // The old polygon is removed and a new one built from mappedPoints in order; Maps polygons
        // close the last point back to the first on their own.
        polygon?.remove()
        polygon = null
        val polygonOptions =
            PolygonOptions()
                .fillColor(
                    Color.argb(100, 0, 255, 255),
                )
                .strokeColor(Color.RED)
        viewModel.mappedPoints.forEach { polygonOptions.add(it) }

        polygon = googleMap?.addPolygon(polygonOptions)
    }

    // <editor-fold desc="Analytics">
    /**
     * Analytics before Open screen event
     *
     */
    private fun screenOpenCommonAnalytics() {
        AppLogger.logError(tag, "screenOpenCommonAnalytics")

        // Reset here, so time spent is counted from view creation rather than from fragment
        // construction.
        screenOpenTime = System.currentTimeMillis()

        // prepare analytics bundle
        val bundle = viewModel.buildAnalyticsBundle()

        // add screen name and from fragment
        bundle.putString(
            "on_view_created",
            tag,
        )
        bundle.putString(
            "from_fragment",
            fromFragment ?: "",
        )

        // Sent through the view model with the shared analytics bundle plus the screen name and
        // source fragment; trackOpenEvent then sends the tracker's open event.
        viewModel.logEvent(
            "APP_SI_OPEN",
            "farm_mapping_map_screen_open",
            bundle,
        )

        trackOpenEvent()
    }

    /**
     * Analytics before Close screen event
     *
     */
    private fun screenCloseAnalytics() {
        AppLogger.logError(tag, "screenDestroyCommonAnalytics")
        // Integer division truncates to whole seconds; for example, 59,999 ms gives 59.
        val timeSpent = (System.currentTimeMillis() - screenOpenTime) / 1000

        // prepare analytics bundle
        val bundle = viewModel.buildAnalyticsBundle()

        bundle.putString(
            "on_view_destroy",
            tag,
        )
        bundle.putLong("time_spent", timeSpent)

        viewModel.logEvent(
            "APP_SI_CLOSE",
            "farm_mapping_map_screen_close",
            bundle,
        )

        trackCloseEvent()
    }

    private fun trackClickEvent(eventName: String) {
        // Skipped unless the fragment is attached and translationService is set. If the properties
        // are null the click is still tracked without them. time_spent stays 0 when screenOpenTime
        // is not positive.
        if (activity != null && context != null) {
            if (viewModel.translationService != null) {
                val languageCode = viewModel.languageCode
                val tracker = SgAnalyticsTracker(eventPrefix, context)
                var timeSpent = 0L
                if (screenOpenTime > 0L) {
                    timeSpent = (System.currentTimeMillis() - screenOpenTime) / 1000
                }
                val properties = viewModel.buildSegmentProperties()
                if (properties != null) {
                    properties.put("from_fragment", fromFragment)
                    properties.put("selected_language", languageCode)
                    properties.put("time_spent", timeSpent)
                }
                tracker.trackClick(properties, eventName)
            }
        }
    }

    private fun trackCloseEvent() {
        // Same guards and properties as trackClickEvent, sent as a close event.
        if (activity != null && context != null) {
            if (viewModel.translationService != null) {
                val languageCode: String = viewModel.languageCode
                var timeSpent = 0L
                if (screenOpenTime > 0L) {
                    timeSpent = (System.currentTimeMillis() - screenOpenTime) / 1000
                }
                val properties = viewModel.buildSegmentProperties()
                if (properties != null) {
                    properties.put("from_fragment", fromFragment)
                    properties.put("selected_language", languageCode)
                    properties.put("time_spent", timeSpent)
                }
                SgAnalyticsTracker(eventPrefix, context).trackClose(properties)
            }
        }
    }

    private fun trackOpenEvent() {
        // Same guards as the other trackers; the open event carries no time_spent.
        if (activity != null && context != null) {
            if (viewModel.translationService != null) {
                val languageCode = viewModel.languageCode
                val tracker = SgAnalyticsTracker(eventPrefix, context)
                val properties = viewModel.buildSegmentProperties()
                if (properties != null) {
                    properties.put("from_fragment", fromFragment)
                    properties.put("selected_language", languageCode)
                }
                tracker.trackOpen(properties)
            }
        }
    }
    // </editor-fold>
}
