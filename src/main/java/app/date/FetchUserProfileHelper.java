/*
 * Detects the user's state and district, stores them on the user profile, then refreshes the data
 * that depends on them. The position comes either from storage or from a fresh device request. It
 * then passes through a reverse-geocoding call that yields a postal code, a location-detection
 * call that maps the code to a state and district, a profile PUT, and a user GET whose response is
 * merged into the user held by dataManager. A separate entry point, initApiRequestToGetUser, only
 * re-reads the user and merges its fields, and identifyUser pushes the stored user to analytics.
 * Every request runs on the background scheduler, delivers its result on the main thread and is
 * added to one CompositeDisposable, which is also handed to the weather, farm and crop advisory
 * singletons. Results reach the screen through Callback, and each detection outcome is reported
 * through trackLocationFetch.
 */
package app.date;

import app.binding.AppLogger;
import app.binding.LocationHelper;
import app.farm.FarmDataSingleton;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;
import app.viewmodel.WeatherV4DataSingleton;
import crop.advisory.CropAdvisorySingleton;
import provider.ComponentSource;
import io.reactivex.disposables.CompositeDisposable;
import tracking.AnalyticsTracker;
import tracking.EventTracker;

import android.app.Activity;
import android.content.Context;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.bridge.BridgeViewModel;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getgeolocation.AddressComponent;
import com.misano.leannutri.data.model.api.getgeolocation.GeoLocationResponse;
import com.misano.leannutri.data.model.api.getlocationdetection.GeoLocation;
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse;
import com.misano.leannutri.data.model.api.updateprofile.Location;
import com.misano.leannutri.data.model.api.updateprofile.Profile;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.GoogleMapsConfig;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.NetworkUtils;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with LocationHelper as its callback in fetchLocation, so a new device position
 * arrives through onLocationUpdated.
 */
public class FetchUserProfileHelper implements LocationHelper.LocationCallback {

    private static final String TAG = "FetchUserProfileHelper";

    /**
     * Public like the other injected fields, which FetchUserProfileHelper_MembersInjector writes
     * directly.
     */
    public DataManager dataManager;
    public ComponentSource schedulerProvider;
    public UserRepository userRepository;
    public IntentBroadcastHelper intentBroadcastHelper;
    /**
     * Chooses refreshData's path; it is unboxed there, so it must not be null.
     */
    public Boolean forceRefresh = Boolean.FALSE;
    public final Activity activity;
    public final Callback callback;
    /**
     * Holds every subscription this helper starts; the same instance is passed to the weather,
     * farm and crop advisory singletons.
     */
    public final CompositeDisposable compositeDisposable;
    public WeatherV4DataSingleton weatherV4DataSingleton;
    public final FarmDataSingleton farmDataSingleton;

    public FetchUserProfileHelper(Activity activity, Boolean forceRefresh, Callback callback) {
        // Injection must run first, because the two getInstance calls below read dataManager and
        // schedulerProvider, which are still null before it.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
        this.activity = activity;
        this.forceRefresh = forceRefresh;
        this.callback = callback;
        compositeDisposable = new CompositeDisposable();
        weatherV4DataSingleton = WeatherV4DataSingleton.getInstance(dataManager, schedulerProvider, compositeDisposable, activity);
        farmDataSingleton = FarmDataSingleton.getInstance(dataManager, schedulerProvider, compositeDisposable, activity);
    }

    /**
     * Last step of the detection chain: logs the time of the user GET sent in
     * requestUserAfterProfileUpdate, then merges its result with the detected state and district.
     */
    private void onUserFetchedAfterLocation(Long requestStart, GeoLocation state, GeoLocation district, Long start,
            UpdateProfileResponse response) {
        LogUtil.logResponseTime(TAG, "/api/v4/user/", requestStart, System.currentTimeMillis());
        onUserFetchedWithLocation(response, state, district, start);
    }

    /**
     * A failed GET after the profile update ends the chain here with logging only; no callback is
     * called.
     */
    private void onGetUserFailure(Throwable throwable) {
        AppLogger.logException(throwable);
        onGetUserError(throwable);
    }

    /**
     * Reports through Callback.onLocationFallback; its only caller is onUserFetchedWithLocation,
     * after the login state is saved.
     */
    private void notifyLoginComplete() {
        if (callback != null) {
            callback.onLocationFallback();
        }
    }
    
    private void onLocationDetected(final LocationDetectionResponse detectResponse,final Long start){
        AppLogger.logDebug(TAG,"locationDetectionSuccessResponse");
        GeoLocation locationState = detectResponse.getState();
        GeoLocation locationDistrict = detectResponse.getDistrict();
        // Both are needed, because requestUpdateProfile parses the district id and the later merge
        // reads both names; if either is missing the chain stops without a tracking event.
        if(locationState != null && locationDistrict != null){
            trackLocationFetch(start, true, true, true);
            requestUpdateProfile(locationState,locationDistrict,start);
        }else{
            showErrorDialog();
        }
    }

    private void onGetUserError(final Throwable throwable) {
        showErrorDialog();
    }

    private void onProfileUpdateError(final Throwable throwable){
        showErrorDialog();
    }

    /**
     * Only writes a debug log line, and every failure path of the detection chain ends here, so
     * listeners get no callback on failure.
     */
    private void showErrorDialog(){
        AppLogger.logDebug(TAG,"launchErrorDialogForUpdateProfile");
    }

    /**
     * Merges a fresh user GET into the stored user. The language code goes to userRepository,
     * dataManager and the user, and the subscription goes to both the user and userRepository.
     * Assumes dataManager still holds a user, which initApiRequestToGetUser checks before sending.
     */
    private void onGetUserSuccessResponse(UpdateProfileResponse response) {
        AppLogger.logDebug(TAG, "onGetUserSuccessResponse");
        AppUser user = dataManager.getUser();
        userRepository.setLanguageCode(response.getLanguageCode());
        dataManager.setAppLanguageCode(response.getLanguageCode());
        user.setLanguageCode(response.getLanguageCode());
        user.setType(response.getType());
        // A null name is stored as "-", the same placeholder requestUpdateProfile sends.
        user.setName(response.getName() != null ? response.getName() : "-");
        user.setCustomUserType(response.getCustomUserType());
        user.setCustomUserTypeV5(response.getCustomUserTypeV5());
        user.setTotalSavings(response.getTotalSavings());
        user.setTotalOrderCount(response.getTotalOrderCount());
        user.setSubscription(response.getSubscription());
        userRepository.setSubscription(response.getSubscription());
        // Without a profile location the stored location fields stay as they were.
        if (response.getProfile() != null && response.getProfile().getLocation() != null) {
            user.setStateId(response.getProfile().getLocation().getStateId() != null
                    ? response.getProfile().getLocation().getStateId() : null);
            user.setDistrictId(response.getProfile().getLocation().getDistrictId() != null
                    ? response.getProfile().getLocation().getDistrictId() : null);
            user.setTalukaId(response.getProfile().getLocation().getTalukaId() != null
                    ? response.getProfile().getLocation().getTalukaId() : null);
            // The pin code falls back to the stored one when the response has none; for the other
            // location fields, a null in the response clears the stored value.
            user.setPinCode(response.getProfile().getPinCode() != null ? response.getProfile().getPinCode()
                    : user.getPinCode());
            user.setState(response.getProfile().getLocation().getState() != null
                    ? response.getProfile().getLocation().getState() : null);
            user.setDistrict(response.getProfile().getLocation().getDistrict() != null
                    ? response.getProfile().getLocation().getDistrict() : null);
            user.setTaluka(response.getProfile().getLocation().getTaluka() != null
                    ? response.getProfile().getLocation().getTaluka() : null);
            user.setVillage(response.getProfile().getLocation().getVillage() != null
                    ? response.getProfile().getLocation().getVillage() : null);
        }
        // The user is saved before the callback, so listeners that read dataManager see the merged
        // user.
        dataManager.setUser(user);
        if (callback != null) {
            callback.onUserUpdated(user);
        }
    }

    /**
     * Merges the user GET that follows a location update, using the detected state and district as
     * fallbacks, then marks the user logged in and refreshes the location text and data. A null
     * response is handled: the name becomes "-" and all location fields come from the detected
     * values.
     */
    private void onUserFetchedWithLocation(UpdateProfileResponse response, GeoLocation state, GeoLocation district,
            Long start) {
        AppLogger.logDebug(TAG, "onGetUserSuccessResponse");
        AppUser user = dataManager.getUser();
        // A present response's name is stored as is, even when null, unlike
        // onGetUserSuccessResponse.
        user.setName(response == null ? "-" : response.getName());
        if (response != null) {
            user.setCustomUserType(response.getCustomUserType());
            user.setCustomUserTypeV5(response.getCustomUserTypeV5());
            user.setTotalSavings(response.getTotalSavings());
            user.setTotalOrderCount(response.getTotalOrderCount());
        }
        // Both detected ids must be decimal integer strings, or Integer.parseInt throws
        // NumberFormatException, which nothing here catches.
        user.setStateId(Integer.parseInt(state.getId()));
        String defaultContentType = "district";
        // With a profile location, each response field wins and the detected value is the
        // fallback; for example, a null response district and a detected district named Pune
        // stores Pune. stateId, districtId and talukaId come only from the response, so a null
        // there overwrites the state id parsed above.
        if (response != null && response.getProfile() != null && response.getProfile().getLocation() != null) {
            // The response object id is narrowed with intValue; without it, the detected district
            // id is used, the same object id requestUpdateProfile sent.
            user.setObjectId(response.getProfile().getLocation().getObjectId() != null
                    ? response.getProfile().getLocation().getObjectId().intValue() : Integer.parseInt(district.getId()));
            user.setContentType(response.getProfile().getLocation().getContentType() != null
                    ? response.getProfile().getLocation().getContentType() : defaultContentType);
            user.setDistrict(response.getProfile().getLocation().getDistrict() != null
                    ? response.getProfile().getLocation().getDistrict() : district.getName());
            user.setState(response.getProfile().getLocation().getState() != null
                    ? response.getProfile().getLocation().getState() : state.getName());
            user.setPinCode(response.getProfile().getPinCode() != null ? response.getProfile().getPinCode()
                    : user.getPinCode());
            user.setStateId(response.getProfile().getLocation().getStateId() != null
                    ? response.getProfile().getLocation().getStateId() : null);
            user.setDistrictId(response.getProfile().getLocation().getDistrictId() != null
                    ? response.getProfile().getLocation().getDistrictId() : null);
            user.setTalukaId(response.getProfile().getLocation().getTalukaId() != null
                    ? response.getProfile().getLocation().getTalukaId() : null);
        } else {
            // Without a profile location, the detected district and state fully define the stored
            // location, with content type district.
            user.setObjectId(Integer.parseInt(district.getId()));
            user.setContentType("district");
            user.setDistrict(district.getName());
            user.setState(state.getName());
        }
        // In both branches the English district name comes from detection whenever it has a name.
        user.setDistrictEn(district.getName() != null ? district.getName() : user.getDistrictEn());
        // The user must be saved before updateLocationText and refreshData, because both read it
        // back from dataManager.
        dataManager.setUser(user);
        Boolean loggedIn = Boolean.TRUE;
        dataManager.setLoggedIn(loggedIn);
        if (callback != null) {
            callback.onLoggedIn(loggedIn);
        }
        // Runs after onLoggedIn, so listeners get the login flag before the fallback signal.
        notifyLoginComplete();
        updateLocationText();
        refreshData();
    }

    /**
     * The PUT response itself is not merged; the user is read again with a GET, and that response
     * is merged.
     */
    private void onProfileUpdated(UpdateProfileResponse response, GeoLocation state, GeoLocation district, Long start) {
        fetchUser(state, district, start);
    }

    /**
     * Picks the postal code from the first reverse-geocoding result. The status must be non-null
     * because equals is called on it. Each address component whose first type is postal_code
     * overwrites pinCode, so the last match wins, and components with an empty type list are
     * skipped.
     */
    private void onGeoLocationResponse(GeoLocationResponse response, Long start) {
        AppLogger.logDebug(TAG, "geoLocationResponseSuccessResponse");
        boolean isOk = response.getStatus().equals("OK");
        String pinCode = "";
        if (isOk && response.getResults() != null && response.getResults().size() > 0
                && response.getResults().get(0) != null) {
            List<AddressComponent> addressComponents = response.getResults().get(0).getAddressComponents();
            if (addressComponents != null) {
                for (AddressComponent component : addressComponents) {
                    if (component.getTypes().size() > 0 && component.getTypes().get(0).equals("postal_code")) {
                        pinCode = component.getLongName();
                        AppLogger.logInfo(TAG, "geoLocationResponseSuccessResponse : " + pinCode);
                    }
                }
            }
        }
        // A postal code moves the chain on to location detection; otherwise the event is tracked
        // as position known but no postal code, and the chain stops.
        if (pinCode != null && !pinCode.isEmpty()) {
            requestLocationDetection(pinCode, start);
            return;
        }
        trackLocationFetch(start, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
        showErrorDialog();
    }

    private void fetchUser(GeoLocation state, GeoLocation district, Long start) {
        requestUserAfterProfileUpdate(state, district, start);
    }

    /**
     * latLng is "latitude,longitude" as built in getStateDistrict, for example "18.52,73.85", and
     * it is sent with the configured maps API key.
     */
    private void requestGeoLocationPin(String latLng, Long start) {
        AppLogger.logDebug(TAG, "initApiForGeoLocationPin");
        compositeDisposable.add(dataManager.makeGetGeoLocationRequest(latLng, GoogleMapsConfig.googleMapsApiKey)
                .subscribeOn(schedulerProvider.background()).observeOn(schedulerProvider.mainThread())
                .subscribe(response -> onGeoLocationPinSuccess(start, response),
                throwable -> onGeoLocationPinError(start, throwable)));
    }

    /**
     * Maps a postal code to a state and district with the user's token. The same start time is
     * passed on, so the tracked duration covers the whole chain.
     */
    private void requestLocationDetection(String pinCode, Long start) {
        AppLogger.logDebug(TAG, "initApiForLocationDetection");
        compositeDisposable.add(ApiHelper.getInstance(dataManager)
                .makeGetLocationDetectionRequest(dataManager.getToken(), pinCode)
                .subscribeOn(schedulerProvider.background()).observeOn(schedulerProvider.mainThread())
                .subscribe(response -> onLocationDetectionSuccess(start, response),
                throwable -> onLocationDetectionError(start, throwable)));
    }

    /**
     * Sends a PUT that sets the user's profile location to the detected district and copies the
     * stored user's identity fields into the request. With no stored user nothing is sent, and no
     * callback or failure log follows.
     */
    private void requestUpdateProfile(GeoLocation state, GeoLocation district, Long start) {
        AppLogger.logDebug(TAG, "initApiRequestForUpdateProfile");
        AppUser user = dataManager.getUser();
        if (user != null) {
            UpdateProfileRequest request = new UpdateProfileRequest(user.getPhoneNumber(), user.getLanguageCode(),
                    user.getPhoto(), user.getName() != null ? user.getName() : "-", user.getId(), user.getIsStaff(),
                    user.getIsActive(), user.getType(), user.getOrgUser());
            request.setCoordinatorList(new ArrayList<>());
            Profile profile = new Profile();
            Location location = new Location();
            // The location is the detected district, sent as content type district with its parsed
            // id; the state is not sent.
            location.setContentType("district");
            location.setObjectId(Integer.parseInt(district.getId()));
            profile.setLocation(location);
            profile.setPreferredCrops(null);
            profile.setComments(user.getComments());
            profile.setBetaFlag(user.getBetaFlag());
            request.setProfile(profile);
            // requestStart times only this PUT, while start keeps timing the whole chain for
            // trackLocationFetch.
            Long requestStart = System.currentTimeMillis();
            compositeDisposable.add(ApiHelper.getInstance(dataManager)
                    .makePutUpdateUserRequest(dataManager.getToken(), "" + user.getId(), request,
                            dataManager.getUser().getLanguageCode())
                    .subscribeOn(schedulerProvider.background()).observeOn(schedulerProvider.mainThread())
                    .subscribe(response -> onUpdateProfileSuccess(requestStart, state, district, start, response),
                    throwable -> onUpdateProfileFailure(throwable)));
        }
    }

    /**
     * Reads the user back after the PUT; the stored user must still exist, because its id is read
     * without a check.
     */
    private void requestUserAfterProfileUpdate(GeoLocation state, GeoLocation district, Long start) {
        AppLogger.logDebug(TAG, "initApiRequestToGetUser");
        Long requestStart = System.currentTimeMillis();
        compositeDisposable.add(ApiHelper.getInstance(dataManager)
                .makeGetUserRequest(dataManager.getToken(), "" + dataManager.getUser().getId())
                .subscribeOn(schedulerProvider.background()).observeOn(schedulerProvider.mainThread())
                .subscribe(response -> onUserFetchedAfterLocation(requestStart, state, district, start, response),
                throwable -> onGetUserFailure(throwable)));
    }

    private void onGeoLocationPinSuccess(Long start, GeoLocationResponse response) {
        AppLogger.logInfo(TAG, "initApiForGeoLocationPin : Success");
        onGeoLocationResponse(response, start);
    }

    /**
     * Reverse geocoding failed, so every step is tracked as not fetched.
     */
    private void onGeoLocationPinError(Long start, Throwable throwable) {
        AppLogger.logInfo(TAG, "initApiForGeoLocationPin : Throwable" + throwable);
        Boolean failed = Boolean.FALSE;
        trackLocationFetch(start, failed, failed, failed);
        showErrorDialog();
        AppLogger.logException(throwable);
    }

    /**
     * getStatus is unboxed, so a null status throws; a false status is tracked as position and
     * postal code found but no state or district.
     */
    private void onLocationDetectionSuccess(Long start, LocationDetectionResponse response) {
        AppLogger.logInfo(TAG, "initApiForLocationDetection : Success");
        if (response.getStatus()) {
            onLocationDetected(response, start);
            return;
        }
        Boolean succeeded = Boolean.TRUE;
        trackLocationFetch(start, succeeded, succeeded, Boolean.FALSE);
        showErrorDialog();
    }

    /**
     * Tracked the same way as a false status: the postal code was found, so only the state and
     * district step counts as failed.
     */
    private void onLocationDetectionError(Long start, Throwable throwable) {
        AppLogger.logInfo(TAG, "initApiForLocationDetection : Throwable" + throwable);
        Boolean succeeded = Boolean.TRUE;
        trackLocationFetch(start, succeeded, succeeded, Boolean.FALSE);
        showErrorDialog();
    }

    /**
     * Logs the PUT's time under the same label used for the user GET, then continues to the GET.
     */
    private void onUpdateProfileSuccess(Long requestStart, GeoLocation state, GeoLocation district, Long start,
            UpdateProfileResponse response) {
        LogUtil.logResponseTime(TAG, "/api/v4/user/", requestStart, System.currentTimeMillis());
        onProfileUpdated(response, state, district, start);
    }

    private void onUpdateProfileFailure(Throwable throwable) {
        AppLogger.logException(throwable);
        onProfileUpdateError(throwable);
    }

    /**
     * Entry point for the plain refresh started by initApiRequestToGetUser; start is that
     * request's send time and only goes into the debug log.
     */
    public final void onGetUserResponse(long start, UpdateProfileResponse response) {
        AppLogger.logDebug(TAG, "/api/v4/user/>>>>" + start + ">>>>" + System.currentTimeMillis());
        onGetUserSuccessResponse(response);
    }

    /**
     * Reloads dependent data after the user changes. When not forced, it loads the weather
     * forecast and farm data, plus crop advisory if the user has a location. When forced, it
     * resets crop advisory, force-loads farm data, and fetches weather only if the user has a
     * location.
     */
    public void refreshData() {
        AppLogger.logDebug(TAG, "refreshData: " + forceRefresh);
        if (!forceRefresh) {
            weatherV4DataSingleton.loadWeatherForecast(Boolean.FALSE);
        } else {
            CropAdvisorySingleton.getInstance(dataManager, schedulerProvider, compositeDisposable, activity).reset();
        }
        farmDataSingleton.loadData(forceRefresh);
        // Crop advisory loading and weather location data need a stored user with a location.
        if (AppSpecificUtils.hasLocation(dataManager.getUser())) {
            if (!forceRefresh) {
                CropAdvisorySingleton.getInstance(dataManager, schedulerProvider, compositeDisposable, activity)
                        .loadData(Boolean.FALSE);
            }
            // loadWeatherForecast above already fetched unless forced.
            if (forceRefresh) {
                weatherV4DataSingleton.fetchWeatherIfConnected(Boolean.TRUE);
            }
        }
    }

    /**
     * Builds the header text from the stored user's district: a district of Pune gives " Pune ",
     * and a missing or empty district gives the translated ADD_LOCATION text, also padded with one
     * space on each side.
     */
    public void updateLocationText() {
        String district;
        if (dataManager.getUser() != null && dataManager.getUser().getDistrict() != null
                && !dataManager.getUser().getDistrict().isEmpty()) {
            district = dataManager.getUser().getDistrict();
        } else {
            district = "";
        }
        String state = dataManager.getUser() != null && dataManager.getUser().getState() != null
                && !dataManager.getUser().getState().isEmpty() ? dataManager.getUser().getState() : "";
        String locationText = district != null && district.compareTo("") != 0
                ? state.isEmpty() && district.isEmpty()
                        ? " " + TranslationStore.getInstance(dataManager).translate("ADD_LOCATION") + " "
                        : " " + district + " "
                : " " + TranslationStore.getInstance(dataManager).translate("ADD_LOCATION") + " ";
        if (callback != null) {
            callback.onLocationTextChanged(locationText);
        }
    }

    // Reports how long location detection took (in seconds) and which of its steps succeeded.
    public void trackLocationFetch(Long start, Boolean geoLocationFetched, Boolean pinCodeFetched,
            Boolean stateDistrictFetched) {
        Long end = System.currentTimeMillis();
        // Integer division truncates, so a chain that took 2999 ms is reported as 2 seconds.
        Long durationSeconds = (System.currentTimeMillis() - start) / 1000L;
        EventTracker.getInstance(dataManager, activity).logLocationFetchEvent(start, end, durationSeconds,
                geoLocationFetched, pinCodeFetched, stateDistrictFetched);
    }

    /**
     * Starts detection: a stored position goes straight to getStateDistrict; otherwise
     * LocationHelper is asked for one and answers through onLocationUpdated.
     */
    public void fetchLocation() {
        if (dataManager.getUserLocation() != null) {
            getStateDistrict();
            return;
        }
        new LocationHelper(activity, dataManager, this, Boolean.TRUE).requestLocation();
    }

    /**
     * Sends the stored user's identity to Segment and AnalyticsTracker, keyed by phone number.
     * Does nothing when the activity is null or destroyed or there is no user, and any exception
     * while sending is logged and dropped.
     */
    public void identifyUser() {
        if (activity != null && !BridgeViewModel.isActivityDestroyed(activity)) {
            if (dataManager != null && dataManager.getUser() != null) {
                AppUser user = dataManager.getUser();
                try {
                    Context applicationContext = activity.getApplicationContext();
                    String lastName = "";
                    String firstName = user.getName();
                    // Splits at the first space and keeps that space in lastName: "First Middle
                    // Last" gives firstName "First" and lastName " Middle Last", and fullName
                    // rejoins them unchanged. A name without a space stays whole in firstName.
                    if (firstName != null && !firstName.isEmpty() && firstName.contains(" ")) {
                        int indexOf = firstName.indexOf(" ");
                        if (indexOf < firstName.length()) {
                            lastName = firstName.substring(indexOf);
                            firstName = firstName.substring(0, indexOf);
                        }
                    }
                    String fullName = firstName + lastName;
                    String phoneNumber = user.getPhoneNumber();
                    if (applicationContext != null) {
                        Traits traits = new Traits();
                        // The phone number is both the Segment user id and two traits; the name
                        // trait is the rejoined full name.
                        traits.put("user", phoneNumber);
                        traits.putPhone(phoneNumber);
                        traits.putName(fullName);
                        Analytics.with(applicationContext).identify(phoneNumber, traits, null);
                        AnalyticsTracker.getInstance(applicationContext).setUserId(phoneNumber);
                        if (firstName != null && !firstName.isEmpty()) {
                            AnalyticsTracker.getInstance(applicationContext).setFirstName(firstName);
                        }
                        if (lastName != null && !lastName.isEmpty()) {
                            AnalyticsTracker.getInstance(applicationContext).setLastName(lastName);
                        }
                        if (fullName != null && !fullName.isEmpty()) {
                            AnalyticsTracker.getInstance(applicationContext).setFullName(fullName);
                        }
                        AnalyticsTracker.getInstance(applicationContext).setPhoneNumber(phoneNumber);
                        AnalyticsTracker.getInstance(applicationContext).setAttribute("version", "301054");
                        if (user.getLanguageCode() != null) {
                            AnalyticsTracker.getInstance(applicationContext).setAttribute("language",
                                    user.getLanguageCode());
                        }
                        // Location attributes are sent only when non-empty, so absent ones stay
                        // unset in the tracker.
                        if (user.getState() != null && !user.getState().isEmpty()) {
                            AnalyticsTracker.getInstance(applicationContext).setAttribute("state", user.getState());
                        }
                        if (user.getDistrict() != null && !user.getDistrict().isEmpty()) {
                            AnalyticsTracker.getInstance(applicationContext).setAttribute("district",
                                    user.getDistrict());
                        }
                        if (user.getTaluka() != null && !user.getTaluka().isEmpty()) {
                            AnalyticsTracker.getInstance(applicationContext).setAttribute("taluka", user.getTaluka());
                        }
                        if (user.getVillage() != null && !user.getVillage().isEmpty()) {
                            AnalyticsTracker.getInstance(applicationContext).setAttribute("village",
                                    user.getVillage());
                        }
                        // Recorded through BridgeViewModel once all attributes are set; an
                        // exception above skips it.
                        BridgeViewModel.saveUserRegisterAttribute(applicationContext, "true");
                    }
                } catch (Exception e) {
                    LogUtil.logException(e);
                }
            }
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnectingToInternet(activity);
    }

    /**
     * Starts reverse geocoding only when a position is stored, detection is not disabled in
     * BridgeViewModel, and the state or district is missing or empty. Otherwise it ends at
     * showErrorDialog, and without a stored user it does nothing.
     */
    public void getStateDistrict() {
        AppLogger.logDebug(TAG, "getStateDistrict");
        if (dataManager.getUser() != null) {
            if (dataManager.getUserLocation() != null && !BridgeViewModel.isLocationDetectionDisabled()
                    && (dataManager.getUser().getState() == null || dataManager.getUser().getState().isEmpty()
                    || dataManager.getUser().getDistrict() == null || dataManager.getUser().getDistrict().isEmpty())) {
                // Marks the start of the whole detection chain; it is passed through every step to
                // trackLocationFetch.
                Long start = System.currentTimeMillis();
                requestGeoLocationPin(dataManager.getUserLocation().latitude + ","
                        + dataManager.getUserLocation().longitude, start);
                return;
            }
            showErrorDialog();
        }
    }

    /**
     * Re-reads the user when online and a user is stored, and merges the result through
     * onGetUserResponse; errors are only logged, and offline calls do nothing.
     */
    public void initApiRequestToGetUser() {
        AppLogger.logDebug(TAG, "initApiRequestToGetUser");
        if (isNetworkAvailable() && dataManager.getUser() != null) {
            long currentTimeMillis = System.currentTimeMillis();
            compositeDisposable.add(ApiHelper.getInstance(dataManager)
                    .makeGetUserRequest(dataManager.getToken(), "" + dataManager.getUser().getId())
                    .subscribeOn(schedulerProvider.background()).observeOn(schedulerProvider.mainThread())
                    .subscribe(response -> onGetUserResponse(currentTimeMillis, response),
                    throwable -> AppLogger.logException(throwable)));
        }
    }

    /**
     * Called once a position is available; getStateDistrict then reads it from
     * dataManager.getUserLocation.
     */
    @Override
    public void onLocationUpdated() {
        AppLogger.logDebug(TAG, "onLocationFetched");
        getStateDistrict();
    }

    /**
     * onLoggedIn, onLocationFallback and onLocationTextChanged follow a location merge, and
     * onUserUpdated follows a plain user refresh; updateLocationText can also fire
     * onLocationTextChanged on its own.
     */
    public interface Callback {
        void onLocationFallback();

        void onLocationTextChanged(String locationText);

        void onLoggedIn(Boolean loggedIn);

        void onUserUpdated(AppUser user);
    }
}
