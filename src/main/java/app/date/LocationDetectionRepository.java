/*
 * Turns an IP-based position or a pincode into the user's saved location and pushes it to the
 * profile and cart. fetchGoogleLocation asks the geolocation service for coordinates,
 * processGeoLocationData formats them as "lat,lng", and fetchPostalCodeFromLatLng reverse-geocodes
 * them into a LocationDetectionResponse; fetchSdtvFromPinCode gets the same type directly from a
 * pincode. Both paths cache that response as JSON in userRepository and pass it to
 * updateUserProfile, whose success runs updateUserDetailsInLocal to refresh local user data,
 * update the cart pincode and report onProfileUpdated. Requests run and call back on the io
 * scheduler, and several failure paths only log without telling the listener.
 */
package app.date;

import app.binding.AppLogger;

import android.app.Application;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.getlocationdetection.GeoLocation;
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse;
import com.misano.leannutri.data.model.api.updateprofile.Location;
import com.misano.leannutri.data.model.api.updateprofile.Profile;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;
import com.misano.leannutri.data.model.api.verifyotp.Comments;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.v3_1.infra.api.api_requests.PinCodeRequest;
import com.misano.leannutri.v3_1.infra.api.models.CartPageData;
import com.misano.leannutri.v3_1.infra.api.models.onboard.geolocation.GeoLocationResponse;
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.GoogleMapsConfig;
import com.misano.leannutri.v3_1.utils.NetworkUtils;

import java.util.ArrayList;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import api.LeanNutriApi;

import com.google.gson.Gson;
import io.reactivex.schedulers.Schedulers;

public final class LocationDetectionRepository {
    // API Constants
    private static final String MAPS_API_FIELD_GEOCODE = "postal_code";
    private static final String MAPS_API_GEOLOCATION_URL = "https://www.googleapis.com/geolocation/v1/geolocate";

    // GeoLocation Type Constants
    private static final String LOCATION_TYPE_NODE_TALUKA = "taluka";
    private static final String LOCATION_TYPE_NODE_DISTRICT = "district";
    private static final String LOCATION_TYPE_NODE_STATE = "state";

    @NotNull
    public final Application application;

    @NotNull
    public final LeanNutriApi apiService;

    @NotNull
    public final UserRepository userRepository;

    @NotNull
    public final DataManager dataManager;

    public LocationDetectionRepository(@NotNull Application application, @NotNull LeanNutriApi apiService, @NotNull UserRepository userRepository, @NotNull DataManager dataManager) {
        super();
        this.application = application;
        this.apiService = apiService;
        this.userRepository = userRepository;
        this.dataManager = dataManager;
        // Registers this instance with the application's component during construction, so the
        // application singleton and its component must already exist.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    public LocationDetectionListener listener;

    /**
     * Of the ways this can fail, only the disabled flag reaches notifyListenerFailure; offline
     * does nothing and a request error is only logged.
     */
    public final void fetchGoogleLocation() {
        AppLogger.logDebug("LocationDetectionRepository", "fetchGoogleLocationLocate()");
        AppLogger.logInfo("LocationDetectionRepository", "fetchGoogleLocationLocate(): isIPBasedLocationDetectionEnabled: " + userRepository.isIPBasedLocationDetectionEnabled());

        if (userRepository.isIPBasedLocationDetectionEnabled()) {
            if (NetworkUtils.isConnectingToInternet(application)) {
                String apiKey = GoogleMapsConfig.googleMapsApiKey;
                apiService.getGeoLocationCall(MAPS_API_GEOLOCATION_URL, apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                            }

                            public void handleResponse(@NonNull GeoLocationResponse response) {
                                AppLogger.logInfo("LocationDetectionRepository", "fetchGoogleLocationLocate() " + new Gson().toJson(response));
                                // Hands the coordinates on to the next step of the chain instead
                                // of returning them.
                                LocationDetectionRepository.this.processGeoLocationData(response);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                AppLogger.logThrowable(e);
                            }

                            @Override
                            public void onSuccess(Object o) {
                                handleResponse((GeoLocationResponse) o);
                            }
                        });
            }
        } else {
            AppLogger.logInfo("LocationDetectionRepository", "fetchGoogleLocationLocate(): isIPBasedLocationDetectionEnabled false");
            this.notifyListenerFailure();
        }
    }

    /*
     * Resolves the postal code for the coordinates of the detected location
     * */
    public final void processGeoLocationData(GeoLocationResponse response) {
        AppLogger.logDebug("LocationDetectionRepository", "processGeoLocationData()");

        com.misano.leannutri.v3_1.infra.api.models.onboard.geolocation.GeoLocation location = response.getLocation();
        if (location != null) {
            if (location.getLat() != null && location.getLng() != null) {
                Float lat = location.getLat();
                Float lng = location.getLng();

                String latLng = lat + "," + lng;
                fetchPostalCodeFromLatLng(latLng);
            }
        }
    }

    /**
     * Offline or a request error ends the chain with no listener callback; only the success path
     * continues to updateUserProfile.
     */
    public final void fetchPostalCodeFromLatLng(@NotNull String latLng) {
        AppLogger.logInfo("LocationDetectionRepository", "fetchMapsGeocodeJson(): " + latLng);


        if (NetworkUtils.isConnectingToInternet(application)) {

            apiService.reverseGeocodeCall(latLng, GoogleMapsConfig.googleMapsApiKey, MAPS_API_FIELD_GEOCODE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        public void handleResponse(@NonNull CheckPinCodeServiceabilityResponse response) {
                            AppLogger.logInfo("LocationDetectionRepository", "fetchMapsGeocodeJson() " + new Gson().toJson(response));

                            // Converts the geocode reply into the same response type the pincode
                            // lookup returns, so both paths share updateUserProfile.
                            LocationDetectionResponse locationResponse = new LocationDetectionResponse();
                            locationResponse.setPinCode(response.getPinCode());

                            Number state = response.getState();
                            if (state != null) {
                                // Numeric ids become strings through intValue, which truncates: a
                                // state id of 27.9 becomes "27". A level whose id is null stays
                                // unset.
                                locationResponse.setState(new GeoLocation(response.getStateName(), String.valueOf(state.intValue())));
                            }

                            Number district = response.getDistrict();
                            if (district != null) {
                                locationResponse.setDistrict(new GeoLocation(response.getDistrictName(), String.valueOf(district.intValue())));
                            }

                            Number taluka = response.getTaluka();
                            if (taluka != null) {
                                locationResponse.setTaluka(new GeoLocation(response.getTalukaName(), String.valueOf(taluka.intValue())));
                            }

                            // The geocode is cached before the profile update, so it stays stored
                            // even if that update fails.
                            userRepository.setLocationDetectionGeocode(new Gson().toJson(locationResponse));

                            updateUserProfile(locationResponse);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            AppLogger.logThrowable(e);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleResponse((CheckPinCodeServiceabilityResponse) o);
                        }
                    });
        }
    }

    /**
     * Does nothing unless a user is stored and the device is online; a request error notifies the
     * listener, unlike the reverse-geocode path.
     */
    public final void fetchSdtvFromPinCode(@NotNull String pincode) {
        AppLogger.logInfo("LocationDetectionRepository", "fetchSDTVfromPinCode(): " + pincode);

        if (this.dataManager.getUser() != null && NetworkUtils.isConnectingToInternet(application)) {
            apiService.getLocationDetectionCall(pincode, userRepository.getLanguageCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        public void handleResponse(@NonNull LocationDetectionResponse response) {
                            AppLogger.logInfo("LocationDetectionRepository", "fetchSDTVfromPinCode() " + new Gson().toJson(response));

                            // Caches the server's response as-is, with no reshaping of its fields.
                            userRepository.setLocationDetectionGeocode(new Gson().toJson(response));

                            updateUserProfile(response);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            AppLogger.logThrowable(e);
                            notifyListenerFailure();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleResponse((LocationDetectionResponse) o);
                        }
                    });
        }
    }

    /*
     * Calls api to update location
     *
     * */
    public final void updateUserProfile(LocationDetectionResponse locationResponse) {
        AppLogger.logDebug("LocationDetectionRepository", "updateUserProfile(): " + new Gson().toJson(locationResponse));

        if(dataManager.getUser() != null && dataManager.getUser().getId() != null && NetworkUtils.isConnectingToInternet(application) && locationResponse != null) {
                AppUser user = dataManager.getUser();
                // The request copies the cached user's identity fields and uses the current
                // language code, so only the profile part carries the new location.
                UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(user.getPhoneNumber(),
                        userRepository.getLanguageCode(),
                        user.getPhoto(),
                        user.getName(),
                        user.getId(),
                        user.getIsStaff(),
                        user.getIsActive(),
                        user.getType(),
                        user.getOrgUser());

                updateProfileRequest.setCoordinatorList(new ArrayList<>());
                Profile profile = new Profile();

                Location location = new Location();
                GeoLocation state = locationResponse.getState();
                GeoLocation district = locationResponse.getDistrict();
                GeoLocation taluka = locationResponse.getTaluka();

                // Only a taluka supplies a display name; for a district or state the comment is
                // built with an empty name.
                String geoName = "";
                // The most specific level present wins: taluka, then district, then state. With no
                // taluka and a district id of "512", the content type is district and the object
                // id is 512.
                if (taluka != null) {
                    location.setContentType(LOCATION_TYPE_NODE_TALUKA);
                    String id = taluka.getId();
                    if (id != null) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric id,
                        // which escapes this method.
                        location.setObjectId(Integer.parseInt(id));
                    }
                    geoName = taluka.getName();
                    if (geoName == null) {
                        geoName = "";
                    }
                } else if (district != null) {
                    location.setContentType(LOCATION_TYPE_NODE_DISTRICT);
                    String id = district.getId();
                    if (id != null) {
                        location.setObjectId(Integer.parseInt(id));
                    }
                } else if (state != null) {
                    location.setContentType(LOCATION_TYPE_NODE_STATE);
                    String id = state.getId();
                    if (id != null) {
                        location.setObjectId(Integer.parseInt(id));
                    }
                }

                // The object id is read only from the chosen level, so a taluka with a null id
                // fails here even if the district has an id.
                if (location.getObjectId() != null) {

                    // The name is wrapped in a Comments object and stored on the profile as a JSON
                    // string.
                    Comments commentObj = new Comments(geoName, "");

                    profile.setPinCode(locationResponse.getPinCode());
                    profile.setLocation(location);
                    profile.setPreferredCrops(null);
                    profile.setComments(new Gson().toJson(commentObj));
                    profile.setBetaFlag(user.getBetaFlag());
                    updateProfileRequest.setProfile(profile);

                    AppLogger.logInfo("LocationDetectionRepository", "updateUserProfile() updateProfileRequest: " + new Gson().toJson(updateProfileRequest));

                    // The user id is sent as a string, together with the request and the current
                    // language code.
                    apiService.updateUserProfileCall(user.getId().toString(), updateProfileRequest, userRepository.getLanguageCode())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new SingleObserver() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                }

                                public void handleResponse(@NonNull UpdateProfileResponse updateProfileResponse) {
                                    AppLogger.logInfo("LocationDetectionRepository", "updateUserProfile() " + new Gson().toJson(updateProfileResponse));
                                    // locationResponse is captured from the enclosing call so the
                                    // local update can use both the server reply and the detected
                                    // location.
                                    updateUserDetailsInLocal(updateProfileResponse, locationResponse);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    AppLogger.logThrowable(e);
                                    notifyListenerFailure();
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    handleResponse((UpdateProfileResponse) o);
                                }
                            });
                } else {
                    this.notifyListenerFailure();
                }
        }
    }

    /**
     * Guards on the field itself, because getListener returns the field without a check.
     */
    public final void notifyListenerFailure() {
        if (this.listener != null) {
            getListener().onLocationUnavailable();
        }
    }

    /**
     * Order matters: the local update runs first, so the delivery pincode read next reflects
     * anything LocationHelper changed. onProfileUpdated then fires without waiting for the cart
     * request.
     */
    public final void updateUserDetailsInLocal(UpdateProfileResponse updateProfileResponse, LocationDetectionResponse locationResponse) {
        AppLogger.logDebug("LocationDetectionRepository", "updateUserDetailsInLocal()");

        LocationHelper.INSTANCE.updateUserDetailsInLocal(updateProfileResponse, locationResponse, this.dataManager, this.userRepository);
        this.updateCartPinCode(userRepository.getEcomDeliveryPincode());

        if (this.listener != null) {
            getListener().onProfileUpdated();
        }
    }

    /**
     * Skipped when offline or when the pincode is null; on success the returned serviceability
     * data is cached as JSON, and errors are only logged.
     */
    public final void updateCartPinCode(String pinCode) {
        AppLogger.logInfo("LocationDetectionRepository", "updateCartPinCode() " + pinCode);
        if (NetworkUtils.isConnectingToInternet(application) && pinCode != null) {
            apiService.updateCartPinCodeCall(new PinCodeRequest(pinCode))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        public void handleResponse(@NonNull CartPageData response) {
                            AppLogger.logInfo("LocationDetectionRepository", "updateCartPinCode() onSuccess()");
                            userRepository.setPincodeServiceabilityDetails(new Gson().toJson(response.getPinCodeData()));
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            AppLogger.logThrowable(e);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            handleResponse((CartPageData) o);
                        }
                    });
        }
    }

    /**
     * Returns the field as-is, which is null until a listener is assigned; callers in this class
     * check the field first.
     */
    @NotNull
    public final LocationDetectionListener getListener() {
        return this.listener;
    }
}
