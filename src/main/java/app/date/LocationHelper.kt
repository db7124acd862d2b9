/*
 * Shows location-related dialogs, checks and requests fine-location permission and device location
 * settings, gets a device fix (continuous or one-shot), and calls network APIs that turn
 * coordinates into pincode, serviceability and profile data, then saves the results into the
 * cached user and repository. The one-shot path runs checkLocationSettings, then the
 * settings-client task, then fetchOneShotLocation, getCurrentLocation and handleLocationTask, and
 * ends in the caller's LocationCallback; a settings failure goes to startResolution instead. The
 * fusedLocationClient and locationCallback fields are shared by the continuous and one-shot paths,
 * and each start first stops whatever session those fields hold. The suspend functions switch to
 * Dispatchers.IO and wrap one API call in safeApiCall, returning its Result2.
 */
package app.date

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.misano.leannutri.R
import com.misano.leannutri.data.DataManager
import com.misano.leannutri.data.model.api.getlocationdetection.GeoLocation
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse
import com.misano.leannutri.data.model.api.updateprofile.Profile
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse
import com.misano.leannutri.data.model.api.verifyotp.Comments
import com.misano.leannutri.data.model.others.AppUser
import com.misano.leannutri.v3_1.infra.api.api_requests.PinCodeRequest
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.onboard.geolocation.GeoLocationResponse
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import app.binding.AppLogger
import com.misano.leannutri.v3_1.utils.DialogUtil
import com.misano.leannutri.v3_1.utils.GoogleMapsConfig
import com.misano.leannutri.v3_1.utils.StringUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Because this is a Kotlin object, its two session fields are process-wide, so every screen that
 * uses the helper shares one client and one callback slot.
 */
object LocationHelper {
    private val TAG = "LocationHelper"

    /**
     * Builds the enable-GPS dialog texts from repository translations and hands them, with a fixed
     * illustration, to DialogUtil.showGenericDialog.
     */
    fun showEnableGpsDialog(
        context: Context,
        isPinCodeFlow: Boolean,
        userRepository: UserRepository,
        genericDialogListener: DialogUtil.GenericDialogListener
    ) {
        var title = userRepository.getTranslation("LABEL_ENABLE_GPS")
        var description = userRepository.getTranslation("DESC_ENABLE_GPS")
        val okLabel = userRepository.getTranslation("LABEL_TRY_AGAIN")
        var cancelLabel = userRepository.getTranslation("LABEL_SETUP_LATER")
        val imageDrawable = AppCompatResources.getDrawable(context, R.drawable.gps_location_location_enable)
        val btnColor = ContextCompat.getColor(context, R.color.sea_green)

        // In the pincode flow the description switches to the pincode wording, and an empty string
        // replaces the setup-later cancel label.
        if (isPinCodeFlow) {
            description = userRepository.getTranslation("DESC_ENABLE_GPS_PINCODE")
            cancelLabel = ""
        }

        DialogUtil.showGenericDialog(
            context, title, description, okLabel, cancelLabel, true, imageDrawable, false,
            null, null, null, false, true, genericDialogListener
        )
    }


    /**
     * Two flags pick the wording. For example, neverAskAgainEnable=true with isPinCodeFlow=true
     * gives the "required" title, the forever description, the go-to-settings button and an empty
     * cancel label. With neverAskAgainEnable=false and isPinCodeFlow=true it gives the default
     * title, the pincode description, try-again and an empty cancel label.
     */
    fun showLocationPermissionDialog(
        context: Context,
        isPinCodeFlow: Boolean,
        neverAskAgainEnable: Boolean,
        userRepository: UserRepository,
        genericDialogListener: DialogUtil.GenericDialogListener
    ) {
        var title = userRepository.getTranslation("LABEL_ALLOW_LOCATION_PERMISSION")
        var description = userRepository.getTranslation("DESC_ALLOW_LOCATION_PERMISSION")
        var okLabel = userRepository.getTranslation("LABEL_TRY_AGAIN")
        var cancelLabel = userRepository.getTranslation("LABEL_SETUP_LATER")
        var imageDrawable = AppCompatResources.getDrawable(context, R.drawable.delivery_map_location)

        // When the system will no longer show the permission prompt, the dialog points the user to
        // settings and uses a different illustration.
        if (neverAskAgainEnable) {
            title = userRepository.getTranslation("LABEL_LOCATION_PERMISSION_REQUIRED")
            description = userRepository.getTranslation("DESC_ALLOW_LOCATION_PERMISSION_FOREVER")
            okLabel = userRepository.getTranslation("LABEL_GO_TO_SETTINGS")
            imageDrawable = AppCompatResources.getDrawable(context, R.drawable.illustration_location_permission)
        }

        val btnColor = ContextCompat.getColor(context, R.color.sea_green)

        if (isPinCodeFlow) {
            // The pincode description applies only when the settings variant is off, so the
            // forever description wins when both flags are set.
            if (!neverAskAgainEnable) {
                description =
                    userRepository.getTranslation("DESC_ALLOW_LOCATION_PERMISSION_PINCODE")
            }
            cancelLabel = ""
        }

        DialogUtil.showGenericDialog(
            context, title, description, okLabel, cancelLabel, true, imageDrawable, false,
            null, null, null, false, true, genericDialogListener
        )
    }

    /**
     * Non-null only while a session started by this object is running; stopLocationUpdates and
     * releaseOneShotSession set it back to null.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Checked with isInitialized before use, because nothing assigns it until a session starts.
     * After its first assignment it never becomes uninitialized again, and releaseOneShotSession
     * replaces it with an empty callback.
     */
    private lateinit var locationCallback: LocationCallback

    /**
     * Counts only ACCESS_FINE_LOCATION, so a grant of coarse location alone returns false and
     * every location path here stays inactive.
     */
    fun hasFineLocationPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Opens this app's system details page, where the user can grant the permission that is no
     * longer prompted. The result returns to the fragment's onActivityResult under
     * SETTINGS_REQUEST_CODE, and any launch exception is only logged.
     */
    fun openAppSettings(fragment: Fragment) {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", fragment.activity?.packageName, null)
            }
            fragment.startActivityForResult(intent, SETTINGS_REQUEST_CODE)
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Unregisters the stored callback from the stored client. After releaseOneShotSession the
     * client is null, so this call then changes nothing.
     */
    fun stopLocationUpdates() {
        try {
            if (this::locationCallback.isInitialized) {
                fusedLocationClient?.removeLocationUpdates(locationCallback)
                fusedLocationClient = null
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * Asks only while the fragment is attached; a null or detached fragment is ignored silently.
     * The answer arrives in the fragment's onRequestPermissionsResult with requestCode, which
     * defaults to 1002.
     */
    fun requestLocationPermission(fragment: Fragment?, requestCode: Int = LOCATION_REQUEST_CODE) {
        if (fragment != null && fragment.isAdded()) {
            fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
        }
    }

    // Continuous location updates delivered on the main looper
    fun startLocationUpdates(activity: Activity, mLocationCallback: LocationCallback) {
        val context = activity.applicationContext
        // Does nothing without fine permission. Any earlier session is stopped first, because
        // overwriting the fields would otherwise leave the old callback registered with no way to
        // remove it.
        if (hasFineLocationPermission(context)) {
            stopLocationUpdates()

            // Asks for a fix about every 30 s, never more often than every 25 s. The 5 s maximum
            // delay is below the interval, so fixes are delivered one by one and not batched.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 30000L)
                .setWaitForAccurateLocation(false)
                .setMinUpdateIntervalMillis(25000L)
                .setMaxUpdateDelayMillis(5000L)
                .build()

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            this.locationCallback = mLocationCallback
            if (this::locationCallback.isInitialized) {
                // Delivery on the main looper means the caller's callback runs on the UI thread.
                fusedLocationClient?.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            }
        }
    }

    fun checkLocationSettings(
        activity: Activity, fragment: Fragment?, cancellationTokenSource: CancellationTokenSource,
        mLocationCallback: LocationCallback
    ) {
        val context = activity.applicationContext
        // Without fine permission the whole one-shot flow ends here with no callback and no
        // dialog.
        if (!hasFineLocationPermission(context)) return

        // Stops any continuous session, since the one-shot path below overwrites the same client
        // and callback fields.
        stopLocationUpdates()

        // 1. Request Settings Check (max 1 update)
        val checkRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L) // 1 second
            .setWaitForAccurateLocation(false) // Don't hang waiting for perfection
            .setMaxUpdates(1)                  // Stop immediately after the first fix
            .build()

        // The single-update request only describes the needs to the settings check; no location is
        // requested from it. setAlwaysShow(true) asks Play services to show the enable-location
        // dialog when resolution is needed.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(checkRequest)
            .setAlwaysShow(true)

        // 2. Check Hardware Settings
        val client = LocationServices.getSettingsClient(activity)
        // The check runs asynchronously, and exactly one of the two listeners below reacts to its
        // outcome.
        val task = client.checkLocationSettings(builder.build())

        // Settings are satisfied, so the response is passed on and its GPS state decides whether a
        // fix is requested.
        task.addOnSuccessListener { response ->
            // SUCCESS: Settings are satisfied. Now fetch a single location fix.

            fetchOneShotLocation(
                activity, mLocationCallback,
                cancellationTokenSource,
                fragment,
                response
            )

        }
        // Nothing here runs the check again after the resolution dialog; its outcome comes back to
        // the fragment or activity under REQUEST_CHECK_SETTINGS.
        task.addOnFailureListener { e ->
            // FAILURE: Settings are not satisfied, try to resolve them.
            startResolution(fragment, activity, e)
        }
    }

    /**
     * Stores the caller's callback in the shared field so handleLocationTask can reach it and can
     * restart the flow with it. Cancelling the token makes the task unsuccessful, which ends the
     * session in the failure branch.
     */
    private fun fetchOneShotLocation(
        activity: Activity, mLocationCallback: LocationCallback,
        cancellationTokenSource: CancellationTokenSource,
        fragment: Fragment?,
        response: LocationSettingsResponse
    ) {
        val states = response.locationSettingsStates
        // If the response has no states or reports GPS as unusable, nothing is requested and the
        // caller's callback never fires.
        if (states != null && states.isGpsUsable) {

            // Initialize the FusedLocationProviderClient
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
            this.locationCallback = mLocationCallback

            // Request a single, high-accuracy fix
            fusedLocationClient?.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                cancellationTokenSource.token
            )?.addOnCompleteListener { task ->
                handleLocationTask(activity, fragment, cancellationTokenSource, task)
            }
        }
    }

    /**
     * Ends a one-shot session. It swaps in an empty callback rather than leaving the field
     * uninitialized, so later isInitialized checks still pass but can reach no caller.
     */
    private fun releaseOneShotSession() {
        fusedLocationClient = null
        locationCallback = object : LocationCallback() {}
    }

    /**
     * Has three outcomes. A fix is handed to the callback. A null fix restarts the whole settings
     * check. A failed task is logged and the session is released without calling the callback. A
     * null task does nothing.
     */
    private fun handleLocationTask(
        activity: Activity, fragment: Fragment?,
        cancellationTokenSource: CancellationTokenSource, task: Task<Location?>?
    ) {
        if (task != null) {
            if (task.isSuccessful) {
                val location: Location? = task.result
                if (location == null) {
                    AppLogger.logException(Exception("Error: Location result was null."))
                    // Retry from the settings check
                    checkLocationSettings(activity, fragment, cancellationTokenSource, locationCallback)
                    return
                }

                AppLogger.logDebugSafely(
                    TAG,
                    "fetchOneShotLocation() called with: task successful. LatLng=${location.latitude},${location.longitude}"
                )

                if (this::locationCallback.isInitialized) {
                    // Wrap the location in a LocationResult for the callback
                    val locationResult = LocationResult.create(listOf(location))
                    // The callback is captured before release and called after it. If the callback
                    // starts a new session, a release run afterwards would wipe that new session's
                    // client and callback.
                    val callback = locationCallback
                    releaseOneShotSession()
                    callback.onLocationResult(locationResult)
                }
            } else {
                val e = task.exception
                // A failed task may carry no exception, so a generic one that names the task is
                // logged instead.
                AppLogger.logException(e ?: Exception("Error fetching one shot location $task"))
                releaseOneShotSession()
            }
        }
    }

    /**
     * Logs every settings failure, but only a ResolvableApiException opens the system dialog; any
     * other failure ends the flow.
     */
    private fun startResolution(fragment: Fragment?, activity: Activity?, exception: Exception) {
        AppLogger.logException(exception)
        if (exception is ResolvableApiException) {
            try {
                // A non-null fragment takes precedence so the result reaches the fragment. If that
                // fragment is detached nothing is launched, and the activity is not used as a
                // fallback.
                if (fragment != null) {
                    if (fragment.isAdded()) {
                        fragment.startIntentSenderForResult(
                            exception.resolution.intentSender,
                            REQUEST_CHECK_SETTINGS,
                            null, 0, 0, 0, null
                        )
                    }
                } else if (activity != null) {
                    exception.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                }
            } catch (sendEx: Exception) {
                AppLogger.logException(sendEx)
            }
        }
    }

    suspend fun getPincodeFromApi(
        mLeanNutriApi: LeanNutriApi, latLngStr: String,
        deviceType: String
    ): Result2<LocationDetectionResponse> {
        // The request runs on Dispatchers.IO inside safeApiCall. latLngStr is sent unchanged, so
        // its format is decided by the caller.
        return withContext(Dispatchers.IO) {
            AppLogger.logDebugSafely(TAG, "getPincodeFromLatLngFromApi() called with: pincode: $latLngStr")
            safeApiCall {
                mLeanNutriApi.getLocationDetection(latLngStr, deviceType)
            }
        }
    }

    // For geolocation API
    suspend fun getLatLngFromDeviceIp(mLeanNutriApi: LeanNutriApi) : Result2<GeoLocationResponse> {
        return withContext(Dispatchers.IO) {
            AppLogger.logDebugSafely(TAG, "getLatLngFromDeviceIP() called")

            // A full endpoint URL is passed together with the Maps key, so this request goes to
            // Google's geolocation service and not to the app backend.
            val baseUrl = "https://www.googleapis.com/geolocation/v1/geolocate"
            val mApiKey = GoogleMapsConfig.googleMapsApiKey

            safeApiCall {
                mLeanNutriApi.getGeoLocation(baseUrl, mApiKey)
            }
        }
    }

    // For reverse geocoding API (Gets pincode)
    suspend fun getPincodeFromLatLng(context: Context, mLeanNutriApi: LeanNutriApi, latLngStr: String): Result2<CheckPinCodeServiceabilityResponse> {
        return withContext(Dispatchers.IO) {
            AppLogger.logDebugSafely(TAG, "getPincodeFromLatLngFromApi() called with: latLngStr = $latLngStr")

            val mApiKey = GoogleMapsConfig.googleMapsApiKey
            // Reverse-geocodes with the Maps key and asks only for "postal_code" results, the
            // level from which a pincode is read.
            safeApiCall {
                mLeanNutriApi.reverseGeocode(latLngStr, mApiKey, "postal_code")
            }
        }
    }


    /**
     * Sends the pincode as a PinCodeRequest through updateCartPinCode and returns the cart data
     * that comes back.
     */
    suspend fun checkPinCodeServiceability(
        context: Context,
        api: LeanNutriApi,
        pincode: String
    ): Result2<CartPageData> {
        return withContext(Dispatchers.IO) {
            AppLogger.logDebugSafely(TAG, "checkPinCodeServiceabilityToCart() called with: pincode: $pincode")

            safeApiCall {
                api.updateCartPinCode(
                    PinCodeRequest(pincode)
                )
            }
        }
    }

    /**
     * Merges a location-detection response and an optional profile response into the cached user,
     * then writes it back. Detection values are filled first. Non-null profile-location values
     * then override them, falling back to detection per field. For example, with detection
     * district id "12", name "A" and profile districtId null, district "B", the result is
     * districtId 12, district "B".
     */
    fun updateUserDetailsInLocal(
        updateProfileResponse: UpdateProfileResponse?,
        response: LocationDetectionResponse,
        dataManager: DataManager,
        userRepository: UserRepository
    ) {
        AppLogger.logDebug(TAG, "updateUserDetailsInLocal()")
        val state = response.state
        val district = response.district
        val taluka = response.taluka
        val user = dataManager.user

        try {
            // Without a profile response the name stays "-".
            user.name = "-"
            if (district != null && StringUtils.isNotBlank(district.id)) {
                // A non-numeric id throws NumberFormatException, and the catch block handles it.
                user.objectId = district.id.toInt()
            }
            user.contentType = "district"

            // We are doing default filling from the by location response
            if (state != null) {
                user.state = state.name
                // A blank or missing id is stored as 0, not null.
                var stateId = 0
                if (StringUtils.isNotBlank(state.id)) {
                    stateId = state.id!!.toInt()
                }
                user.stateId = stateId
            }
            if (district != null) {
                user.district = district.name
                var districtId = 0
                if (StringUtils.isNotBlank(district.id)) {
                    districtId = district.id!!.toInt()
                }
                user.districtId = districtId
            }

            if (updateProfileResponse != null) {
                user.name = if (updateProfileResponse.name == null) "-" else updateProfileResponse.name
                user.customUserType = updateProfileResponse.customUserType
                user.customUserTypeV5 = updateProfileResponse.customUserTypeV5
                user.totalSavings = updateProfileResponse.totalSavings
                user.totalOrderCount = updateProfileResponse.totalOrderCount
                user.subscription = updateProfileResponse.subscription
                userRepository.setUserSubscriptionInfo(updateProfileResponse.subscription)
                val profile = updateProfileResponse.profile
                if (profile != null) {
                    val location = profile.location
                    if (location != null) {
                        // We are doing default filling from the by location response
                        user.objectId = location.objectId
                        // A profile location replaces objectId and falls back to "district" only
                        // when its content type is null.
                        user.contentType = location.contentType ?: "district"
                        // We are doing default filling from the by location response
                        if (state != null) {
                            user.state = if (location.state == null) state.name else location.state
                            // Uses the profile id if present, otherwise parses the detection id; a
                            // failed parse jumps to the catch block with this update partly
                            // applied.
                            user.stateId = location.stateId ?: state.id.toInt()
                        }

                        // We are doing default filling from the by location response
                        if (district != null) {
                            user.district = if (location.district == null) district.name else location.district
                            user.districtId = location.districtId ?: district.id.toInt()
                        }

                        // We are doing default filling from the by location response
                        if (taluka != null) {
                            // Taluka is written only from this profile branch, so without a
                            // profile location the user's taluka fields keep their previous
                            // values.
                            user.taluka = if (location.taluka == null) taluka.name else location.taluka
                            user.talukaId = location.talukaId ?: taluka.id.toInt()
                        }
                    }
                    // The pincode comes only from the profile, so without one user.pinCode keeps
                    // its earlier value.
                    user.pinCode = profile.pinCode
                }
            }
            if (district != null) {
                // districtEn takes the detection name even when the profile overrode district, and
                // keeps its old value when that name is null.
                user.districtEn = if (district.name == null) user.districtEn else district.name
            }
            // Saving the pin code as the cart delivery pincode
            userRepository.setEcomDeliveryPincode(user.pinCode)
            dataManager.user = user
        } catch (e: Exception) {
            // Fields assigned before the exception remain on the user object. This block only adds
            // the profile pincode before saving.
            AppLogger.logException(Exception("Custom Exception updateUserDetailsInLocal() " + e.localizedMessage))
            if (updateProfileResponse != null) {
                val profile = updateProfileResponse.profile
                if (profile != null) {
                    user.pinCode = profile.pinCode
                }
            }
            // Saving the pin code as the cart delivery pincode
            userRepository.setEcomDeliveryPincode(user.pinCode)
            dataManager.user = user
        }
    }

    /**
     * Builds the request on the caller's thread from the cached user plus the detection result;
     * only the network call moves to IO.
     */
    suspend fun updateUserProfile(
        mLeanNutriApi: LeanNutriApi,
        locationDetectionResponse: LocationDetectionResponse,
        dataManager: DataManager,
        userRepository: UserRepository
    ): Result2<UpdateProfileResponse> {
        val user = dataManager.user
        //create a requestModel
        var phone = ""
        // A blank phone number is sent as an empty string.
        if (StringUtils.isNotBlank(user.phoneNumber)) {
            phone = user.phoneNumber
        }
        val updateProfileRequest = UpdateProfileRequest(
            phone, userRepository.languageCode, user.photo, user.name, user.id, user.isStaff, user.isActive, user.type, user.orgUser
        )
        updateProfileRequest.setCoordinatorList(ArrayList())
        val profile = Profile()
        val location = com.misano.leannutri.data.model.api.updateprofile.Location()
        var level = ""
        val state = locationDetectionResponse.state
        val district = locationDetectionResponse.district
        val taluka = locationDetectionResponse.taluka
        // The most specific level present is chosen: taluka, then district, then state. For
        // example, taluka "X" with id "305" gives contentType "taluka", objectId 305 and level
        // "X". Without a taluka, level stays empty.
        if (taluka != null) {
            // Editing by taluka
            location.contentType = "taluka"
            // A null id leaves objectId at the Location default.
            taluka.id?.let { location.objectId = it.toInt() }
            level = taluka.name ?: ""
        } else {
            if (district != null) {
                // Editing by district
                location.contentType = "district"
                district.id?.let { location.objectId = it.toInt() }
            } else {
                if (state != null) {
                    // Editing by state
                    location.contentType = "state"
                    state.id?.let { location.objectId = it.toInt() }
                }
            }
        }

        // Storing the taluka name in comments
        val comments = Comments(level, "")
        profile.pinCode = locationDetectionResponse.pinCode
        profile.location = location
        profile.setPreferredCrops(null)
        // Comments are nested as a JSON string inside the profile, not as an object.
        profile.comments = Gson().toJson(comments)
        profile.betaFlag = user.betaFlag
        updateProfileRequest.setProfile(profile)
        AppLogger.logInfo(TAG, "updateUserProfile() updateProfileRequest: " +
                Gson().toJson(updateProfileRequest))
        return withContext(Dispatchers.IO) {
            AppLogger.logDebugSafely(TAG, "updateUserProfileRequest() called with: ")
            safeApiCall {
                // The user id is sent as a string together with the language code.
                mLeanNutriApi.updateUserProfile(user.id.toString(), updateProfileRequest, userRepository.languageCode)
            }
        }
    }

    /**
     * Works in the reverse direction: it rebuilds location-detection and serviceability JSON from
     * the cached user and stores both, plus the delivery pincode. If any step throws, only the
     * delivery pincode is saved.
     */
    fun createAndStoreLocationDataFromUser(user: AppUser, userRepository: UserRepository) {
        AppLogger.logInfo(TAG, "createAndStoreLocationDataFromUser()")
        try {
            val locationResponse = LocationDetectionResponse()
            locationResponse.pinCode = user.pinCode

            // A missing id stays null here, unlike updateUserDetailsInLocal, which maps a blank
            // id to 0.
            val stateId = if (user.stateId != null) user.stateId.toString() else null
            // A GeoLocation is stored for each level even when the user's name and id are null, so
            // the JSON always contains state, district and taluka objects.
            locationResponse.state = GeoLocation(user.state, stateId)

            val districtId = if (user.districtId != null) user.districtId.toString() else null
            locationResponse.district = GeoLocation(user.district, districtId)

            val talukaId = if (user.talukaId != null) user.talukaId.toString() else null
            locationResponse.taluka = GeoLocation(user.taluka, talukaId)

            // Saving the location details of user
            userRepository.locationDetectionBaGeocode = Gson().toJson(locationResponse)

            // Storing the serviceability details built from the user's location in local
            val serviceabilityResponse = CheckPinCodeServiceabilityResponse(
                false, user.pinCode, user.state, user.stateId, user.district, user.districtId, user.taluka,
                user.talukaId, user.village, null, null, null
            )

            val localJsonString = Gson().toJson(serviceabilityResponse)
            userRepository.setPincodeServiceabilityDetails(localJsonString)

            // Saving the pin code as the cart delivery pincode
            userRepository.setEcomDeliveryPincode(user.pinCode)
        } catch (e: Exception){
            AppLogger.logException(Exception("Custom Exception createAndStoreLocationDataFromUser() " +
                    e.localizedMessage))
            userRepository.setEcomDeliveryPincode(user.pinCode)
        }
    }


    /**
     * These codes must stay distinct. 1001 and 1004 both arrive in onActivityResult, and 1002
     * arrives in onRequestPermissionsResult.
     */
    const val LOCATION_REQUEST_CODE = 1002
    private const val SETTINGS_REQUEST_CODE = 1004
    const val REQUEST_CHECK_SETTINGS = 1001 // Request code for enabling GPS from Activity result of enable GPS dialog
}
