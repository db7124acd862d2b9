/*
 * Holds the dashboard screen's observable UI state (toolbar, drawer header, unread counts, plan
 * and crop details, location text) and the network flows behind it. The constructor fills every
 * field from the stored user, the translation store and the shared farm and weather helpers. Later
 * calls refresh those fields as the host screen reports changes. Location setup is one
 * asynchronous chain: stored coordinates are reverse geocoded to a postal code, the postal code is
 * resolved to a state and district, the profile is updated with that district, and the user is
 * fetched again and written back. Each network call subscribes on the secondary module, delivers
 * on the primary module and is added to the shared composite disposable. Results reach the screen
 * through the navigator, cast to DashboardView.
 */
package dashboard;

import analytics.AnalyticsHelper;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.binding.AppLogger;
import app.farm.FarmDataSingleton;
import app.translation.TranslationStore;
import app.util.AppSpecificUtils;
import app.viewmodel.WeatherV4DataSingleton;
import livedata.SingleLiveEvent;
import advisory.CropAdvisoryHelper;
import base.BaseViewModel;
import tracking.EventTracker;
import provider.ComponentSource;

import com.misano.leannutri.R;
import com.misano.leannutri.bridge.BridgeViewModel;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.local.logout.LogoutDataHandler;
import com.misano.leannutri.data.model.api.getgeolocation.AddressComponent;
import com.misano.leannutri.data.model.api.getgeolocation.GeoLocationResponse;
import com.misano.leannutri.data.model.api.getlocationdetection.GeoLocation;
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse;
import com.misano.leannutri.data.model.api.getmyfarm.MyFarmResponseDataHandler;
import com.misano.leannutri.data.model.api.updateprofile.Location;
import com.misano.leannutri.data.model.api.updateprofile.Profile;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.db.SelectionCrop;
import com.misano.leannutri.data.model.others.AppUser;
import com.misano.leannutri.data.rest.ApiHelper;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.GoogleMapsConfig;
import com.misano.leannutri.v3_1.utils.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.HttpException;

/**
 * Acts as listener for logout and farm-list handlers, which call back into
 * onClearContentDataSuccessful, onLogoutSuccessful, onMyFarmApiError and
 * onMyFarmApiProcessCompletion. Several methods cast the navigator to DashboardView, so the
 * attached navigator must implement it.
 */
public class DashboardViewModel extends BaseViewModel implements
        LogoutDataHandler.LogoutDataHandlerListener,
        MyFarmResponseDataHandler.MyFarmResponseDataHandlerListener,
        MyFarmResponseDataHandler.FarmListHandlerListener {
    // Events
    public final SingleLiveEvent drawerEvent = new SingleLiveEvent();
    /**
     * Single-shot events, so an observer that resubscribes after a configuration change does not
     * receive the same signal twice.
     */
    public final SingleLiveEvent sessionEvent = new SingleLiveEvent();
    public final SingleLiveEvent navigationEvent = new SingleLiveEvent();
    /**
     * Starts true. updateUnreadCount hides it when the screen reports a chat notification, and
     * setDealerFeature also ties it to the dealer flag and the screen's chat-disabled state.
     */
    public final ObservableBoolean chatButtonVisible;
    public final ObservableBoolean unreadBadgeVisible;
    public final ObservableBoolean dealerVisible;
    public final ObservableBoolean newFeatureVisible;
    public final ObservableBoolean mainMenuVisible;
    public final ObservableField planIdText;
    public final ObservableField locationText;
    /**
     * Holds the unread count as text, capped at "99+" by the constructor and by updateUnreadCount.
     */
    public final ObservableField unreadCountText;
    public final ObservableBoolean loadingVisible;
    public final ObservableField unreadMessageText;
    /**
     * True only while there are unread messages and the user is not on a paid plan.
     */
    public final ObservableBoolean hasUnreadMessage;
    public final ObservableField assistanceText;
    public final ObservableBoolean freshChatNewMessage;
    /**
     * Label shown before the crop name in the toolbar; setFarmPlan sets it again from the
     * translation store.
     */
    public final ObservableField farmCropHint;
    public final ObservableField userName;
    public final ObservableField phoneNumber;
    public final ObservableField welcomeText;
    public final ObservableBoolean paidUser;
    public final ObservableField buyKrushiTitle;
    public final ObservableField chatLabel;
    public final ObservableField callLabel;
    public final ObservableField chatButtonText;
    public final ObservableBoolean planFlag;
    public final ObservableBoolean planFlagVisible;
    /**
     * True when the user's language code is "en" ignoring case, and also when no user is stored.
     */
    public final ObservableBoolean englishLanguage;
    public final ObservableBoolean offlineVisible;
    public final ObservableBoolean internetHintVisible;
    public final ObservableField primeLabel;
    public final ObservableField needAssistanceText;
    public final ObservableField noInternetText;
    public final ObservableField appVersionLabel;
    public final ObservableBoolean farmPlanVisible;
    public final ObservableField farmAreaHint;
    public final ObservableField farmAreaText;
    public final ObservableField userPhoto;
    public final ObservableField cropName;
    public final ObservableField cropImageUrl;
    /**
     * Set once from isPaidUser at construction; unlike paidUser, no method here updates it
     * afterwards.
     */
    public final ObservableBoolean premiumUser;
    /**
     * Holds a View visibility constant rather than a boolean, so the binding can pass it straight
     * to a view; it starts as GONE.
     */
    public final ObservableField mainGroupVisibility;
    /**
     * Static, so every instance of this view model shares these two event streams.
     */
    public static final SingleLiveEvent firstSharedEvent = new SingleLiveEvent();
    public static final SingleLiveEvent secondSharedEvent = new SingleLiveEvent();
    /**
     * Read once from the data manager at construction. setMainMenuState reads the data manager
     * again instead of this copy.
     */
    public Boolean dealerFeatureAllowed = false;
    public UserRepository userRepository;
    public final JobScheduler jobScheduler;
    /**
     * Package version name, or "NA" when the package lookup fails.
     */
    public final String appVersionName;
    /**
     * Shared farm-data instance obtained in the constructor. It supplies paid plans and farm data,
     * and logoutUser clears its lists.
     */
    public FarmDataSingleton dashboardHelper;
    public final CropAdvisoryHelper farmHelper;
    public final AnalyticsHelper analyticsTracker;
    /**
     * Holds a single observable flag that starts true.
     */
    public final VisibilityHolder visibilityHolder = new VisibilityHolder();

    /**
     * Every observable is created here, so the view can bind to all of them as soon as the object
     * exists. The helper singletons are obtained and their database loads and syncs are started
     * before the location text and analytics are set up.
     */
    public DashboardViewModel(
            DataManager dataManager,
            ComponentSource schedulerProvider,
            Context mContext, UserRepository userRepository) {
        super(dataManager, schedulerProvider, mContext, userRepository);
        this.userRepository = userRepository;
        // The main content group starts hidden.
        mainGroupVisibility = new ObservableField(View.GONE);
        setInitialized(false);
        // getUnreadMessage counts messages, which is a different value from getUnreadCount used
        // for the badge below.
        hasUnreadMessage = new ObservableBoolean(getAppDataManager().getUnreadMessage() > 0 && !AppSpecificUtils.isPaidUser(dataManager.getUser()));
        chatLabel = new ObservableField(TranslationStore.getInstance(getAppDataManager()).translate("CHAT"));
        // Falls back to an empty string when there is no user or no photo, so bindings never
        // receive null.
        userPhoto =  new ObservableField((getAppDataManager().getUser() != null && getAppDataManager().getUser().getPhoto() != null) ? getAppDataManager().getUser().getPhoto() : "");
        // "-" is the placeholder name written when the server returns none (see
        // applyProfileUpdate), and it is shown as an empty name.
        userName = new ObservableField((getAppDataManager().getUser() != null && !getAppDataManager().getUser().getName().equalsIgnoreCase("-")) ? getAppDataManager().getUser().getName() : "");
        // With a stored user the number is formatted with a dash; without one the field is created
        // with no value.
        if(getAppDataManager().getUser() != null)
            phoneNumber = new ObservableField(AppSpecificUtils.formatPhoneWithDash(getAppDataManager().getUser().getPhoneNumber()));
        else
            phoneNumber = new ObservableField();
        // getAppVersion returns null when the package lookup fails, and that case becomes "NA".
        appVersionName = (getAppVersion() == null) ? "NA" : getAppVersion();
        appVersionLabel = new ObservableField(TranslationStore.getInstance(getAppDataManager()).translate("APP_VERSION") + " " + appVersionName);
        buyKrushiTitle = new ObservableField("");
        // The title is only filled when the repository has the base translation. Otherwise it
        // stays "". Paid users then get the paid variant of the key.
        if(userRepository != null && userRepository.getTranslation("TITLE_DRAWER_ITEM_BUY_KRUSHI") != null){
            this.userRepository = userRepository;
            if(getAppDataManager() != null && getAppDataManager().getUser() != null && AppSpecificUtils.isPaidUser(getAppDataManager().getUser()))
                buyKrushiTitle.set(userRepository.getTranslation("TITLE_DRAWER_ITEM_BUY_KRUSHI_PAID"));
            else
                buyKrushiTitle.set(userRepository.getTranslation("TITLE_DRAWER_ITEM_BUY_KRUSHI"));
        }
        primeLabel = new ObservableField("Prime");
        // Example: an unread count of 150 shows "99+", and 7 shows "7".
        unreadCountText = new ObservableField((getAppDataManager().getUnreadCount() > 99) ? "99+" : String.valueOf(getAppDataManager().getUnreadCount()));
        chatButtonVisible = new ObservableBoolean(true);
        // The badge is shown only for a positive unread count.
        unreadBadgeVisible = new ObservableBoolean(getAppDataManager().getUnreadCount() > 0);
        dealerVisible = new ObservableBoolean(true);
        dealerFeatureAllowed = getAppDataManager().isDealerFeatureAllowed();
        newFeatureVisible = new ObservableBoolean(false);
        mainMenuVisible = new ObservableBoolean(true);
        assistanceText = new ObservableField("");
        loadingVisible = new ObservableBoolean(false);
        freshChatNewMessage = new ObservableBoolean(getAppDataManager().getIsNewMessageFromFreshChat());
        unreadMessageText = new ObservableField(Integer.toString(getAppDataManager().getUnreadMessage()));
        welcomeText = new ObservableField(getContext().getString(R.string.welcome_caption));
        // Example: a translation of "Need assistance" becomes "Need assistance?".
        needAssistanceText = new ObservableField(TranslationStore.getInstance(getAppDataManager()).translate("NEED_ASSISTANCE")+"?");
        paidUser = new ObservableBoolean(AppSpecificUtils.isPaidUser(dataManager.getUser()));
        englishLanguage = new ObservableBoolean(getAppDataManager().getUser() == null || getAppDataManager().getUser().getLanguageCode().equalsIgnoreCase("en"));
        // Obtains the shared farm helper with this model's disposable and context. It then loads
        // paid plans and farms from the database and starts the unit and crop syncs. The false
        // arguments are passed through unchanged.
        dashboardHelper = FarmDataSingleton.getInstance(getAppDataManager(), getComponentSource(), getCompositeDisposable(), getContext());
        dashboardHelper.fetchPaidPlansFromDb(false);
        dashboardHelper.fetchMyFarmsFromDb(false);
        dashboardHelper.syncUnits();
        dashboardHelper.syncCropsIfStale();

        // The returned weather instance is not kept; later methods such as refreshDealerState
        // obtain it again through getInstance with the same arguments.
        WeatherV4DataSingleton.getInstance(dataManager,schedulerProvider,getCompositeDisposable(),getContext());
        farmHelper = CropAdvisoryHelper.create(dataManager, schedulerProvider, getCompositeDisposable(), getContext());

        callLabel = new ObservableField(TranslationStore.getInstance(dataManager).translate("CALL"));
        chatButtonText = new ObservableField(TranslationStore.getInstance(dataManager).translate("CHAT"));

        planFlag = new ObservableBoolean(false);
        // Obtained from the system service using the context passed in, not the base class
        // context.
        jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        planFlagVisible = new ObservableBoolean(false);
        offlineVisible = new ObservableBoolean(false);
        internetHintVisible = new ObservableBoolean(true);
        noInternetText = new ObservableField(TranslationStore.getInstance(getAppDataManager()).translate("NO_INTERNET_CONNECTION_HINT"));
        premiumUser = new ObservableBoolean(isPaidUser());
        // Missing or empty district and state both become "", so the checks below only need
        // isEmpty.
        String district = (dataManager.getUser() != null && dataManager.getUser().getDistrict() != null && !dataManager.getUser().getDistrict().isEmpty())? dataManager.getUser().getDistrict():"";
        String state = (dataManager.getUser() != null && dataManager.getUser().getState() != null && !dataManager.getUser().getState().isEmpty())? dataManager.getUser().getState():"";
        // Example: district "Pune" gives " Pune ", and both values empty give the ADD_LOCATION
        // translation padded with spaces. updateLocationText, called below, sets this field again.
        locationText = new ObservableField(((state.isEmpty() && district.isEmpty()) ? " "+TranslationStore.getInstance(dataManager).translate("ADD_LOCATION")+" " :" "+district+" "));
        farmPlanVisible = new ObservableBoolean(false);
        cropImageUrl  = new ObservableField("");

        farmAreaHint = new ObservableField(TranslationStore.getInstance(dataManager).translate("TOOLBAR_FARM_AREA_HINT"));
        farmAreaText = new ObservableField("");
        farmCropHint = new ObservableField(TranslationStore.getInstance(dataManager).translate("TOOLBAR_FARM_CROP_HINT"));
        cropName = new ObservableField("");
        planIdText = new ObservableField("");

        // Recomputes the location text with the stricter rule that an empty district always shows
        // ADD_LOCATION, even when a state is stored.
        updateLocationText();
        if(userRepository != null){
            // Copies the stored token into the repository so its requests carry the current
            // session.
            userRepository.setAuthToken(dataManager.getToken());
            AppLogger.logRequest("DashboardViewModel","userRepository.getAuthToken set");
        }
        analyticsTracker = new AnalyticsHelper(mContext);

        // Logs the first-open event at most once. The flag is cleared right after, so later
        // constructions skip it.
        if(userRepository != null && userRepository.isAppFirstOpen()) {
            android.os.Bundle params = new android.os.Bundle();
            params.putString("from_fragment","DashboardViewModel");
            trackAnalytics("APP_FIRST_OPEN","app_first_open",params);
            userRepository.setAppFirstOpen(false);
        }
    }

    /**
     * Shared failure end for the whole location chain. It does nothing when no navigator is
     * attached.
     */
    private void showErrorState() {
        if (getNavigator() != null) {
            ((DashboardView) getNavigator()).showErrorScreen();
        }
    }

    /**
     * Used by logoutUser to release the advisory helper and empty the shared farm lists.
     */
    private void disposeHelpers() {
        farmHelper.dispose();
        dashboardHelper.clearLists();
    }

    /**
     * Reads every stored farm and passes the list, with the start time, to handleMyFarmList.
     * Errors go to handleMyFarmError. It is triggered by onMyFarmApiProcessCompletion.
     */
    private void fetchMyFarms() {
        final Long startTime = System.currentTimeMillis();
        getCompositeDisposable().add(getAppDataManager().getAllMyFarmData()
                .subscribeOn(getComponentSource().getSecondaryModule())
                .observeOn(getComponentSource().getPrimaryModule())
                .subscribe(result -> handleMyFarmList(startTime, result),
                        error -> handleMyFarmError(error)));
    }

    /**
     * Error end of fetchUserProfile, the last request in the location chain; it ends in the error
     * screen.
     */
    public final void handleLocationError(Throwable error) {
        handleProfileError(error);
    }

    /**
     * Both state and district must be present. If either is missing, the chain stops on the error
     * screen without recording a timing. On success the timing is logged with all three flags
     * true, and the same start time is passed on so later steps can still refer to when the chain
     * began.
     */
    public final void onLocationDetected(LocationDetectionResponse payload, Long startTime) {
        GeoLocation stateGeoLocation = payload.getState();
        GeoLocation districtGeoLocation = payload.getDistrict();
        if (stateGeoLocation == null || districtGeoLocation == null) {
            showErrorState();
            return;
        }
        trackLocationTiming(startTime, true, true, true);
        updateUserProfile(stateGeoLocation, districtGeoLocation, startTime);
    }

    /**
     * Asks the screen to redraw user details after the stored user has changed; does nothing
     * without a navigator.
     */
    public final void notifyUserChanged() {
        if (getNavigator() != null) {
            ((DashboardView) getNavigator()).refreshUserUi();
        }
    }

    public final void handleProfileError(Throwable error) {
        showErrorState();
    }

    /**
     * Final step of the location chain. It merges the fetched user with the detected state and
     * district, saves the result and refreshes the screen. Server location fields win, and each
     * falls back to the detected geolocation when the server omits it.
     */
    public final void applyProfileUpdate(
            UpdateProfileResponse responsePayload,
            GeoLocation stateLocation,
            GeoLocation districtLocation,
            Long startTime
    ) {
        // Changes the stored user object in place; setUser below saves it.
        AppUser user = getAppDataManager().getUser();
        // A missing response or name stores the "-" placeholder, which the name fields display as
        // empty.
        user.setName(responsePayload == null || responsePayload.getName() == null ? "-" : responsePayload.getName());
        if (responsePayload != null) {
            user.setCustomUserType(responsePayload.getCustomUserType());
        }
        // The detected state id must be a numeric string, as Integer.parseInt throws otherwise. A
        // server location below overwrites this value.
        user.setStateId(Integer.parseInt(stateLocation.getId()));
        if (responsePayload != null && responsePayload.getProfile() != null
                && responsePayload.getProfile().getLocation() != null) {
            user.setObjectId(responsePayload.getProfile().getLocation().getObjectId() != null ? responsePayload.getProfile().getLocation().getObjectId() : Integer.parseInt(districtLocation.getId()));
            user.setContentType(responsePayload.getProfile().getLocation().getContentType() != null ? responsePayload.getProfile().getLocation().getContentType() : "district");
            user.setDistrict(responsePayload.getProfile().getLocation().getDistrict() != null ? responsePayload.getProfile().getLocation().getDistrict() : districtLocation.getName());
            user.setState(responsePayload.getProfile().getLocation().getState() != null ? responsePayload.getProfile().getLocation().getState() : stateLocation.getName());
            user.setPinCode(responsePayload.getProfile().getPinCode() != null ? responsePayload.getProfile().getPinCode() : user.getPinCode());
            // Takes the server value even when it is null, so a server location without a state id
            // clears the id set from the detected state.
            user.setStateId(responsePayload.getProfile().getLocation().getStateId() != null ? responsePayload.getProfile().getLocation().getStateId() : null);
            user.setDistrictId(responsePayload.getProfile().getLocation().getDistrictId() != null ? responsePayload.getProfile().getLocation().getDistrictId() : null);
            user.setTalukaId(responsePayload.getProfile().getLocation().getTalukaId() != null ? responsePayload.getProfile().getLocation().getTalukaId() : null);
        } else {
            user.setObjectId(Integer.parseInt(districtLocation.getId()));
            user.setContentType("district");
            user.setDistrict(districtLocation.getName());
            user.setState(stateLocation.getName());
        }
        // The English district name always comes from the detected district, and keeps the old
        // value only when that name is null.
        user.setDistrictEn((districtLocation.getName() != null ? districtLocation.getName() : user.getDistrictEn()));
        getAppDataManager().setUser(user);
        // The user is marked logged in only after the merged profile has been saved.
        getAppDataManager().setLoggedIn(true);
        if (getNavigator() != null) {
            ((DashboardView) getNavigator()).onLoggedIn(true);
        }
        // The screen is told to redraw before the location text is rebuilt from the saved user and
        // the farm and weather state is refreshed.
        notifyUserChanged();
        updateLocationText();
        refreshDealerState();
    }

    public final void handleProfileUpdateFailure(Throwable error) {
        showErrorState();
    }

    /**
     * Continues after the profile PUT succeeds by fetching the user again through
     * saveProfileLocation. The data applied to the stored user comes from that fetch, not from
     * this response.
     */
    public final void proceedAfterProfile(
            UpdateProfileResponse responsePayload,
            GeoLocation stateLocation,
            GeoLocation districtLocation,
            Long startTime
    ) {
        saveProfileLocation(stateLocation, districtLocation, startTime);
    }

    /**
     * With a navigator, a screen without a farm reloads farms from the database, and one with a
     * farm fetches weather when connected. The menu visibility follows farm availability. Without
     * a navigator, only the location-dependent step at the end runs.
     */
    public void refreshDealerState() {
        if (getNavigator() != null) {
            if(!(((DashboardView)getNavigator()).isFarmAvailable())) {
                dashboardHelper.fetchMyFarmsFromDb(false);
            }else{
                WeatherV4DataSingleton.getInstance(getAppDataManager(), getComponentSource(), getCompositeDisposable(), getContext()).fetchWeatherIfConnected(false);
            }
        }
        // The menu follows farm availability when a navigator is attached.
        if (getNavigator() != null) {
            farmHelper.setMenuVisible((((DashboardView)getNavigator()).isFarmAvailable()));
        }
        // Only for users with a stored location: weather is requested when there is no farm, and
        // farm data is refreshed either way.
        if (AppSpecificUtils.hasLocation(getAppDataManager().getUser())) {
            if(getNavigator() != null && !(((DashboardView)getNavigator()).isFarmAvailable())) {
                WeatherV4DataSingleton.getInstance(getAppDataManager(), getComponentSource(), getCompositeDisposable(), getContext()).requestWeather(false);
            }
            dashboardHelper.refreshFarmData();
        }
    }

    /**
     * Starts a paid-plan sync on the shared farm helper with its flag set to true.
     */
    public void openChatSupport() {
        dashboardHelper.syncPaidPlans(true);
    }

    /**
     * doInBackground only subscribes the user request and returns at once. The request itself runs
     * on the secondary module, and its result is handled on the primary module. Each instance can
     * be executed only once, so updateUserInBackground creates a new one each time.
     */
    public class UpdateUserTask extends AsyncTask<Void, Integer, Void> {
        public final String tag = "UpdateUserDataAsync";

        @Override
        public Void doInBackground(Void... params) {
            fetchUserData();
            return null;
        }

        /**
         * Does nothing when no user is stored, because the request path needs the user's id.
         */
        public final void fetchUserData() {
            if (getAppDataManager().getUser() == null) {
                return;
            }
            final Long startTime = System.currentTimeMillis();
            getCompositeDisposable().add(ApiHelper.getInstance(getAppDataManager())
                    .makeGetUserRequest(getAppDataManager().getToken(), "" + getAppDataManager().getUser().getId())
                    .subscribeOn(getComponentSource().getSecondaryModule())
                    .observeOn(getComponentSource().getPrimaryModule())
                    .subscribe(result -> onUserDataFetched(startTime, result),
                            error -> onFetchFailed(error)));
        }

        /**
         * Logs how long the user request took, then copies the fields into the stored user.
         */
        public final void onUserDataFetched(Long startTime, UpdateProfileResponse responsePayload) {
            final Long endTime = System.currentTimeMillis();
            logApiResponseTime(tag, "/api/v4/user/", startTime, endTime);
            applyUserUpdate(responsePayload);
        }

        public final void onFetchFailed(Throwable error) {
            handleFetchError(error);
        }

        /**
         * Sorts errors into HTTP, timeout, unreachable-host and other cases for logging only.
         * ConnectException is logged with the same message as UnknownHostException, and no UI
         * state changes.
         */
        public final void handleFetchError(Throwable throwable) {
            if (throwable instanceof HttpException) {
                logEndpointError(tag, "/api/v4/user/", (HttpException) throwable);
            } else if (throwable instanceof SocketTimeoutException) {
                logApiFailure(tag, "/api/v4/user/", "Throwable type is SocketTimeoutException");
            } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
                logApiFailure(tag, "/api/v4/user/", "Throwable type is UnknownHostException");
            } else {
                logApiFailure(tag, "/api/v4/user/", "Throwable type is not Http/SocketTimeout Exception");
            }
        }

        /**
         * Saves the user type before overwriting it, so a change from unpaid to paid can be
         * detected once the new type is stored.
         */
        public final void applyUserUpdate(UpdateProfileResponse responsePayload) {
            AppUser user = getAppDataManager().getUser();
            String oldUserType = user.getType();
            user.setType(responsePayload.getType());
            user.setName((responsePayload.getName() != null ? responsePayload.getName() : "-"));
            // Location ids and pin code change only when the response carries a location; a null
            // id in that location clears the stored id.
            if (responsePayload.getProfile() != null && responsePayload.getProfile().getLocation() != null) {
                user.setStateId(responsePayload.getProfile().getLocation().getStateId() != null ? responsePayload.getProfile().getLocation().getStateId() : null);
                user.setDistrictId(responsePayload.getProfile().getLocation().getDistrictId() != null ? responsePayload.getProfile().getLocation().getDistrictId() : null);
                user.setTalukaId(responsePayload.getProfile().getLocation().getTalukaId() != null ? responsePayload.getProfile().getLocation().getTalukaId() : null);
                user.setPinCode(responsePayload.getProfile().getPinCode() != null ? responsePayload.getProfile().getPinCode() : user.getPinCode());
            }
            user.setCustomUserType(responsePayload.getCustomUserType());
            user.setCustomUserTypeV5(responsePayload.getCustomUserTypeV5());
            getAppDataManager().setUser(user);
            // When the saved type was "unpaid" (ignoring case) and the new type counts as paid,
            // the current local time is stored as text in day-month-year hours:minutes form.
            if (oldUserType.equalsIgnoreCase("unpaid") && AppSpecificUtils.isPaidUser(user)) {
                String currentDateTimeString = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(new Date());
                UnpaidDateStore.getInstance(getAppDataManager(), getContext()).saveUnpaidDate(currentDateTimeString);
            }
            // paidUser and userName are refreshed from the saved user, so bound views show the new
            // plan and name.
            setPaidUser(AppSpecificUtils.isPaidUser(getAppDataManager().getUser()));
            userName.set((user.getName().equalsIgnoreCase("-") ? "" : user.getName()));
        }
    }

    /**
     * Example: a count of 0 gives "0" and hides the badge. The chat button is hidden while the
     * screen reports a chat notification and is left as it is without a navigator.
     */
    public void updateUnreadCount() {
        unreadCountText.set((getAppDataManager().getUnreadCount() > 99) ? "99+" : String.valueOf(getAppDataManager().getUnreadCount()));
        if (getNavigator() != null) {
            chatButtonVisible.set(!((DashboardView) getNavigator()).hasChatNotification(null));
        }
        unreadBadgeVisible.set(getAppDataManager().getUnreadCount() > 0);
    }

    /**
     * Resets the sync times of the shared farm helper; onLogoutSuccessful calls it after a logout.
     */
    public void openFreshChatConversations() {
        FarmDataSingleton dataSingleton = FarmDataSingleton.getInstance(getAppDataManager(), getComponentSource(), getCompositeDisposable(), getContext());
        dataSingleton.resetSyncTimes();
    }

    public void setInitialized(boolean initialized) {

    }

    /** Whether the user has a paid farm plan that has not expired. */
    public boolean hasTorriVio() {
        // True exactly when the helper's paid-plan list is non-empty; this method does not check
        // plan dates.
        return !dashboardHelper.getPaidPlans().isEmpty();
    }

    // Toolbar state the hosted screen sets: header, map mode, drawer and the location text.
    public final ObservableBoolean headerVisible = new ObservableBoolean(true);
    /**
     * Off by default; setMapMode switches it.
     */
    public final ObservableBoolean mapMode = new ObservableBoolean(false);
    public final ObservableBoolean drawerEnabled = new ObservableBoolean(true);
    public final ObservableBoolean locationVisible = new ObservableBoolean(true);
    public final ObservableBoolean locationClickable = new ObservableBoolean(true);

    public void setHeaderVisible(boolean visible) {
        headerVisible.set(visible);
    }

    public void setMapMode(Boolean on) {
        // Treats a null argument as false.
        mapMode.set(Boolean.TRUE.equals(on));
    }

    public void setDrawerEnabled(boolean enabled) {
        drawerEnabled.set(enabled);
    }

    /**
     * Visibility and clickability of the location text are set together.
     */
    public void setLocationUiState(boolean visible, boolean clickable) {
        locationVisible.set(visible);
        locationClickable.set(clickable);
    }

    /** A notification with secondary redirection 9 refreshes the weather page's advisory feed. */
    public void handleSpecialRedirection() {
        WeatherV4DataSingleton.getInstance(getAppDataManager(), getComponentSource(), getCompositeDisposable(), getContext()).logWbdaFeedData(true, false);
    }

    /**
     * The two arguments are copied directly. newFeatureVisible is only ever forced to false here,
     * when dealer and new features are both disallowed and the user is unpaid, and is otherwise
     * left unchanged.
     */
    public void setMainMenuState(Boolean chatMenuVisible, Boolean planFlagVisible) {
        this.mainMenuVisible.set(chatMenuVisible);
        this.planFlag.set(planFlagVisible);
        if (!getAppDataManager().isDealerFeatureAllowed() && !getAppDataManager().isNewFeatureAllowed()
                && !AppSpecificUtils.isPaidUser(getAppDataManager().getUser()))
            this.newFeatureVisible.set(false);
    }

    public void setInternetHint(Boolean visible) {
        internetHintVisible.set(visible);
    }

    /**
     * Example: district "Nashik" gives " Nashik ". An empty or missing district gives the
     * ADD_LOCATION translation even if a state is stored. The leading and trailing spaces act as
     * padding in the toolbar.
     */
    public void updateLocationText() {
        String district = (getAppDataManager().getUser() != null && getAppDataManager().getUser().getDistrict() != null && !getAppDataManager().getUser().getDistrict().isEmpty()) ? getAppDataManager().getUser().getDistrict() : "";
        String state = (getAppDataManager().getUser() != null && getAppDataManager().getUser().getState() != null && !getAppDataManager().getUser().getState().isEmpty()) ? getAppDataManager().getUser().getState() : "";
        if ((district != null) && (district.compareTo("") != 0)) {
            locationText.set(((state.isEmpty() && district.isEmpty()) ? " " + TranslationStore.getInstance(getAppDataManager()).translate("ADD_LOCATION") + " " : " " + district + " "));
        } else
            locationText.set(" " + TranslationStore.getInstance(getAppDataManager()).translate("ADD_LOCATION") + " ");
        // Forces bound views to update even when the new text equals the old one, since set alone
        // skips unchanged values.
        locationText.notifyChange();
    }

    /**
     * The chat button shows only when the dealer feature is on and the screen does not report chat
     * as disabled. Without a navigator only dealerVisible changes.
     */
    public void setDealerFeature(Boolean visible) {
        if (getNavigator() != null) {
            chatButtonVisible.set(visible && !((DashboardView) getNavigator()).isChatDisabled());
        }
        dealerVisible.set(visible);
    }

    public final void setPaidUser(boolean visible) {
        paidUser.set(visible);
    }

    /**
     * The timespan is in whole seconds by integer division, so 2999 ms gives 2. The flags record
     * how far the location chain got: all false when geocoding failed, (true,false,false) when no
     * postal code was found, (true,true,false) when detection failed, and all true when a state
     * and district were found.
     */
    public void trackLocationTiming(final Long startTime,
                                    Boolean isLocationVerified, Boolean isGeoLocatedByPin, Boolean isGeoLocatedByLatLong) {
        final Long endTime = System.currentTimeMillis();
        final Long timespan = (System.currentTimeMillis() - startTime) / 1000L;
        EventTracker.getInstance(getAppDataManager(), getContext()).logTiming(startTime, endTime, timespan,
                isLocationVerified, isGeoLocatedByPin, isGeoLocatedByLatLong);
    }

    /**
     * Every link from data manager to name is null-checked, and the "-" placeholder shows as
     * empty.
     */
    public void updateUserName() {
        userName.set((getAppDataManager() != null && getAppDataManager().getUser() != null && getAppDataManager().getUser().getName() != null && !getAppDataManager().getUser().getName().equalsIgnoreCase("-")) ? getAppDataManager().getUser().getName() : "");
    }

    /**
     * Starts a new background user refresh; AsyncTask execute has to be called from the main
     * thread.
     */
    public void updateUserInBackground() {
        new UpdateUserTask().execute();
    }

    /**
     * Writes a log line before passing the event to the analytics helper.
     */
    public void trackAnalytics(String fromFragment, String eventName, android.os.Bundle eventData) {
        AppLogger.logError("DashboardViewModel", "viewModelTriggerAnalytics: " + fromFragment + ">>>>" + eventName);
        analyticsTracker.logEvent(fromFragment, eventName, eventData);
    }

    public void setPlanFlagVisible(Boolean visible) {
        planFlagVisible.set(visible);
    }

    /**
     * A null plan hides both the plan and the flag whatever the arguments say. Otherwise the crop
     * is looked up by the plan's crop id, or by its crop data id when the first is null, and the
     * area and plan id labels are built from translations.
     */
    public void setFarmPlan(Boolean visible, Boolean planVisible, Plan plan) {
        farmPlanVisible.set(planVisible);
        planFlagVisible.set(visible);
        HashMap<Integer,SelectionCrop> selectionMap = getAppDataManager().getSelectionCropHashMap();
        if(plan != null) {
            // Example: an area of 2.5 gives "2.5" followed by the ACRES translation.
            String area = plan.getAreaAcre() + "";
            String acres = area + " " + TranslationStore.getInstance(getAppDataManager()).translate("ACRES");
            if(selectionMap != null) {
                SelectionCrop crop = null;
                if(plan.getCrop() != null)
                    crop = selectionMap.get(plan.getCrop());
                else if(plan.getCropData() != null && plan.getCropData().getId() != null)
                    crop = selectionMap.get(plan.getCropData().getId());
                // Crop name and image stay as they were when no matching crop or no user exists.
                // The name follows the user's language code.
                if(crop != null && getAppDataManager().getUser() != null){
                    cropName.set(crop.getNameAsPerLanguage(getAppDataManager().getUser().getLanguageCode()));
                    cropImageUrl.set(crop.getImageUrl()+"");
                }
            }
            String plan_id = TranslationStore.getInstance(getAppDataManager()).translate("PLAN_ID");
            // Example: plan id 42 gives the PLAN_ID translation followed by ": 42".
            plan_id = plan_id + ": " + plan.getId();
            farmAreaHint.set(TranslationStore.getInstance(getAppDataManager()).translate("TOOLBAR_FARM_AREA_HINT"));
            farmAreaText.set(acres);
            farmCropHint.set(TranslationStore.getInstance(getAppDataManager()).translate("TOOLBAR_FARM_CROP_HINT"));
            planIdText.set(plan_id);
        }else{
            farmPlanVisible.set(false);
            planFlagVisible.set(false);
        }
    }

    public void setOfflineVisible(Boolean offlineVisible) {
        this.offlineVisible.set(offlineVisible);
    }

    /**
     * Reloads every translated label and the user's name and language flag, for example after a
     * language change or a content reset. The last call is made without a null check, so a
     * navigator must be attached.
     */
    public void refreshHeader() {
        chatLabel.set(TranslationStore.getInstance(getAppDataManager()).translate("CHAT"));
        if(userRepository != null) {
            if (getAppDataManager() != null && getAppDataManager().getUser() != null && AppSpecificUtils.isPaidUser(getAppDataManager().getUser()))
                buyKrushiTitle.set(userRepository.getTranslation("TITLE_DRAWER_ITEM_BUY_KRUSHI_PAID"));
            else
                buyKrushiTitle.set(userRepository.getTranslation("TITLE_DRAWER_ITEM_BUY_KRUSHI"));
        }
        welcomeText.set(getContext().getString(R.string.welcome_caption));
        AppUser user = getAppDataManager().getUser();
        if (user != null) {
            // englishLanguage keeps its previous value when the language code is null.
            if(user.getLanguageCode() != null)
                englishLanguage.set(user.getLanguageCode().equalsIgnoreCase("en"));
            userName.set(user.getName().equalsIgnoreCase("-") ? "" : user.getName());
        }
        appVersionLabel.set(TranslationStore.getInstance(getAppDataManager()).translate("APP_VERSION") + " " + appVersionName);
        callLabel.set(TranslationStore.getInstance(getAppDataManager()).translate("CALL"));
        chatButtonText.set(TranslationStore.getInstance(getAppDataManager()).translate("CHAT"));
        ((DashboardView)getNavigator()).updateHeaderViews();
    }

    /**
     * Shows a loading message, then starts clearing stored content with this object as listener.
     * Success arrives in onClearContentDataSuccessful, which rebuilds the header.
     */
    public void clearContentData(){
        ((DashboardView)getNavigator()).showLoading(TranslationStore.getInstance(getAppDataManager()).translate("LOADING_FETCHING_DATA"));
        final LogoutDataHandler logoutDataHandler = new LogoutDataHandler(getCompositeDisposable(), getAppDataManager(),getComponentSource(), getContext());
        logoutDataHandler.setLogoutDataHandlerListener(this);
        logoutDataHandler.initClearContentData();
    }

    public void registerLogoutListener(){
        final LogoutDataHandler logoutDataHandler = new LogoutDataHandler(getCompositeDisposable(), getAppDataManager(),getComponentSource(), getContext());
        logoutDataHandler.setLogoutDataHandlerListener(this);
    }

    @Override
    public void onClearContentDataSuccessful(){
        // Rebuilds translated labels after stored content has been cleared.
        refreshHeader();
    }

    @Override
    public void onLogoutSuccessful() {
        // Hides the loading view and tells the screen the logout is done, then resets the farm
        // helper's sync times even without a navigator.
        if (getNavigator() != null) {
            ((DashboardView) getNavigator()).hideLoadingIndicator();
            ((DashboardView) getNavigator()).onLogoutComplete();
        }
        openFreshChatConversations();
    }

    @Override
    public void onMyFarmApiError(Throwable throwable) {
        ((DashboardView) getNavigator()).hideLoadingIndicator();
        // HTTP errors are logged with the preferences endpoint, and a 401 only adds a log line.
        // Any non-null error ends here with just the loading view hidden.
        AppLogger.logError("DashboardViewModel", "onMyFarmApiError");

        // Handle specific error types
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            logEndpointError("DashboardViewModel", "/weatherBasedAdvisory/get_my_preferences_v2/", httpException);
            if (httpException.code() == 401) {
                AppLogger.logError("DashboardViewModel", "onMyFarmApiError ((HttpException) throwable).code() == 401");
            }
        }
        // A null error is treated like an empty farm list: the user is refreshed in the
        // background, the farm count is zeroed and the screen moves to the bottom navigation.
        if (throwable == null) {
            AppLogger.logError("DashboardViewModel", "onMyFarmApiError throwable == null");
            updateUserInBackground();
            getAppDataManager().setMyFarmCount(0);
            getAppDataManager().setIsMyFarmDataAvailable(false);
            ((DashboardView) getNavigator()).hideLoadingIndicator();
            ((DashboardView) getNavigator()).navigateTo("bottom_navigation");
        }
    }

    @Override
    public void onMyFarmApiProcessCompletion() {
        fetchMyFarms();
    }

    @Override
    public void setMyFarmList(List myFarmList) {

    }

    /**
     * Shows a logging-out message and starts the logout. The helpers are released right away,
     * without waiting for onLogoutSuccessful.
     */
    public void logoutUser() {
        ((DashboardView) getNavigator()).showLoading(TranslationStore.getInstance(getAppDataManager()).translate("LOADING_LOGGING_OUT") + "...");
        final LogoutDataHandler logoutDataHandler = new LogoutDataHandler(getCompositeDisposable(), getAppDataManager(), getComponentSource(),getContext());
        logoutDataHandler.setLogoutDataHandlerListener(this);
        logoutDataHandler.initUserLogout();
        disposeHelpers();
    }

    /**
     * False when no user is stored.
     */
    public boolean isPaidUser(){
        if(getAppDataManager().getUser() != null)
            return AppSpecificUtils.isPaidUser(getAppDataManager().getUser());
        return false;
    }

    /**
     * Builds the profile PUT from the stored user, with its location set to the detected
     * district's id and content type "district". Preferred crops are set to null and the
     * coordinator list is empty. Nothing happens without a stored user. tm is the chain's start
     * time, passed through, while startTime measures only this request.
     */
    public final void updateUserProfile(final GeoLocation stateGeoLocation, final GeoLocation districtGeoLocation, final Long tm) {
        final AppUser userObject = getAppDataManager().getUser();
        if (userObject != null) {
            final String phoneNumber = userObject.getPhoneNumber();
            final String langCode = userObject.getLanguageCode();
            final String photo = userObject.getPhoto();
            final String name = (userObject.getName() != null ? userObject.getName() : "-");
            final Integer objectId = userObject.getId();
            final Boolean isActive = userObject.getIsActive();
            final Boolean isStaff = userObject.getIsStaff();
            final String type = userObject.getType();
            final Boolean orgUser = (Boolean) userObject.getOrgUser();
            final List<Object> coordinatorList = new ArrayList<>();

            final Profile profileObject = new Profile();
            final Location locationObject = new Location();
            locationObject.setContentType("district");
            locationObject.setObjectId(Integer.parseInt(districtGeoLocation.getId()));
            profileObject.setLocation(locationObject);
            profileObject.setPreferredCrops(null);
            profileObject.setComments(userObject.getComments());
            profileObject.setBetaFlag(userObject.getBetaFlag());

            final UpdateProfileRequest request = new UpdateProfileRequest(phoneNumber, langCode, photo, name,
                    objectId, isStaff, isActive, type, orgUser);
            request.setCoordinatorList(coordinatorList);
            request.setProfile(profileObject);
            final Long startTime = System.currentTimeMillis();
            getCompositeDisposable().add(ApiHelper.getInstance(getAppDataManager()).makePutUpdateUserRequest(getAppDataManager().getToken(), "" + userObject.getId(),
                    request, getAppDataManager().getUser().getLanguageCode())
                    .subscribeOn(getComponentSource().getSecondaryModule()).observeOn(getComponentSource().getPrimaryModule())
                    .subscribe(result -> handleProfileUpdatedSuccess(startTime,
                                stateGeoLocation, districtGeoLocation, tm, result),
                            error -> handleProfileUpdateError(error)));
        }
    }

    /**
     * Only an "OK" status is read, and only the first result. Every address component whose first
     * type is "postal_code" overwrites the pin, so the last one wins. Example: components with a
     * postal code value of 411001 give pin "411001", which is sent to location detection. No pin
     * logs timing (true,false,false) and shows the error screen.
     */
    public final void handleGeoLocationResponse(final GeoLocationResponse geoLocationResponse, final Long startTime) {
        String addressPin = "";
        if (geoLocationResponse.getStatus().equals("OK")) {
            if (null != geoLocationResponse.getResults() && geoLocationResponse.getResults().size() > 0
                    && null != geoLocationResponse.getResults().get(0)) {
                final List<AddressComponent> addressComponentList = geoLocationResponse.getResults().get(0)
                        .getAddressComponents();
                if (null != addressComponentList) {
                    for (final AddressComponent addressComponent : addressComponentList) {
                        if (addressComponent.getTypes().size() > 0
                                && addressComponent.getTypes().get(0).equals("postal_code")) {
                            addressPin = addressComponent.getLongName();
                            AppLogger.logError("DashboardViewModel", "geoLocationResponseSuccessResponse : " + addressPin);
                        }
                    }
                }
            }
        }
        if (addressPin == null || addressPin.isEmpty()) {
            trackLocationTiming(startTime, true, false, false);
            showErrorState();
        } else {
            requestLocationDetection(addressPin, startTime);
        }
    }

    /**
     * Returns the package version name, or null when the package cannot be found.
     */
    public String getAppVersion(){
        String appVersee = null;
        try{
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            appVersee = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logException(e);
        }
        return appVersee;
    }

    public DataManager getDataManager(){
        return getAppDataManager();
    }

    /**
     * Runs the location chain only when a device location is stored, it is not the first run, and
     * the user lacks a state or a district. Example: latitude 18.5 and longitude 73.8 are sent as
     * "18.5,73.8". Without a user nothing happens; otherwise the error screen is shown.
     */
    public void detectLocation() {
        if (getAppDataManager().getUser() != null) {
            if ((getAppDataManager().getUserLocation() != null) && (!BridgeViewModel.isFirstRun()) && (getAppDataManager().getUser().getState() == null || getAppDataManager().getUser().getState().isEmpty() || getAppDataManager().getUser().getDistrict() == null || getAppDataManager().getUser().getDistrict().isEmpty())) {
                final Long startTime = System.currentTimeMillis();
                final Double latitude = getAppDataManager().getUserLocation().latitude;
                final Double longitude = getAppDataManager().getUserLocation().longitude;
                requestGeoLocationByCoords(latitude + "," + longitude, startTime);
            } else {
                showErrorState();
            }
        }
    }

    /**
     * Passes through to fetchUserProfile, keeping the chain's start time.
     */
    public final void saveProfileLocation(GeoLocation stateGeoLocation, GeoLocation districtGeoLocation, Long startTime) {
        fetchUserProfile(stateGeoLocation, districtGeoLocation, startTime);
    }

    /**
     * Sends the "latitude,longitude" string and the configured maps key. The result goes to
     * handleGeoLocationSuccess and errors to handleGeoLocationError.
     */
    public final void requestGeoLocationByCoords(String locationWithCommaSeparator, final Long startTime) {
        String googleMapAPIKey = GoogleMapsConfig.googleMapsApiKey;
        getCompositeDisposable().add(getAppDataManager().makeGetGeoLocationRequest(locationWithCommaSeparator, googleMapAPIKey)
                .subscribeOn(getComponentSource().getSecondaryModule())
                .observeOn(getComponentSource().getPrimaryModule())
                .subscribe(result -> handleGeoLocationSuccess(startTime, result),
                        error -> handleGeoLocationError(startTime, error)));
    }

    /**
     * Sends the postal code with the session token. The response's status decides whether a state
     * and district were found.
     */
    public final void requestLocationDetection(String addressPin, final Long startTime) {
        getCompositeDisposable().add(ApiHelper.getInstance(getAppDataManager()).makeGetLocationDetectionRequest(getAppDataManager().getToken(), addressPin)
                .subscribeOn(getComponentSource().getSecondaryModule())
                .observeOn(getComponentSource().getPrimaryModule())
                .subscribe(result -> handleLocationDetectionSuccess(startTime, result),
                        error -> handleLocationDetectionError(startTime, error)));
    }

    /**
     * Fetches the stored user by id, so a stored user is required. tm times this request, and
     * startTime is the chain start passed on to applyProfileUpdate.
     */
    public final void fetchUserProfile(final GeoLocation stateGeoLocation, final GeoLocation districtGeoLocation, final Long startTime) {
        final Long tm = System.currentTimeMillis();
        getCompositeDisposable().add(ApiHelper.getInstance(getAppDataManager()).makeGetUserRequest(getAppDataManager().getToken(), "" + getAppDataManager().getUser().getId())
                .subscribeOn(getComponentSource().getSecondaryModule()).observeOn(getComponentSource().getPrimaryModule())
                .subscribe(result -> handleProfileUpdateSuccess(tm, stateGeoLocation, districtGeoLocation, startTime, result),
                        error -> handleLocationError(error)));
    }

    /**
     * Example: 3 farms set the count to 3 and mark farm data as available. An empty list zeroes
     * the count and also refreshes the user in the background. Both cases then navigate to the
     * bottom navigation, which needs an attached navigator.
     */
    public final void handleMyFarmList(Long startTime, List myFarmData) {
        AppSpecificUtils.logOperationTime("DashboardViewModel", "myFarmList", startTime, System.currentTimeMillis());

        if ((myFarmData).isEmpty()) {
            updateUserInBackground();
            getAppDataManager().setMyFarmCount(0);
            getAppDataManager().setIsMyFarmDataAvailable(false);
        } else {
            getAppDataManager().setMyFarmCount((myFarmData).size());
            getAppDataManager().setIsMyFarmDataAvailable(true);
        }
        ((DashboardView) getNavigator()).hideLoadingIndicator();
        ((DashboardView) getNavigator()).navigateTo("bottom_navigation");
    }

    /**
     * A storage read error only hides the loading view; no navigation follows.
     */
    public final void handleMyFarmError(Throwable error) {
        ((DashboardView) getNavigator()).hideLoadingIndicator();
        AppLogger.logError("DashboardViewModel", "getMyFarmFromDb : ERROR");
    }

    /**
     * Success of the reverse-geocoding request; parsing happens in handleGeoLocationResponse.
     */
    public final void handleGeoLocationSuccess(final Long startTime, GeoLocationResponse response) {
        AppLogger.logError("DashboardViewModel", "initApiForGeoLocationPin : Success");
        handleGeoLocationResponse(response, startTime);
    }

    /**
     * Geocoding failed, so all three timing flags are false.
     */
    public final void handleGeoLocationError(final Long startTime, Throwable error) {
        AppLogger.logError("DashboardViewModel", "initApiForGeoLocationPin : Throwable" + error);
        trackLocationTiming(startTime, false, false, false);
        showErrorState();
    }

    /**
     * A false detection status is logged like a detection error, as (true,true,false), and shows
     * the error screen.
     */
    public final void handleLocationDetectionSuccess(final Long startTime, LocationDetectionResponse response) {
        AppLogger.logError("DashboardViewModel", "initApiForLocationDetection : Success");
        if (response.getStatus()) {
            onLocationDetected(response, startTime);
        } else {
            trackLocationTiming(startTime, true, true, false);
            showErrorState();
        }
    }

    /**
     * Detection request failed after a postal code was found, hence (true,true,false).
     */
    public final void handleLocationDetectionError(final Long startTime, Throwable error) {
        AppLogger.logError("DashboardViewModel", "initApiForLocationDetection : Throwable" + error);
        trackLocationTiming(startTime, true, true, false);
        showErrorState();
    }

    /**
     * Success of the profile PUT, as opposed to handleProfileUpdateSuccess below, which handles
     * the follow-up user GET. It times the PUT and then continues the chain.
     */
    public final void handleProfileUpdatedSuccess(
            Long requestStart,
            GeoLocation stateGeoLocation,
            GeoLocation districtGeoLocation,
            Long processingStart,
            UpdateProfileResponse response
    ) {
        final Long endTime = System.currentTimeMillis();
        final String tag = "DashboardViewModel";
        logApiResponseTime(tag, "/api/v4/user/", requestStart, endTime);
        proceedAfterProfile(response, stateGeoLocation, districtGeoLocation, processingStart);
    }

    /**
     * Error of the profile PUT; it ends in the error screen.
     */
    public final void handleProfileUpdateError(Throwable error) {
        handleProfileUpdateFailure(error);
    }

    /**
     * Success of the user GET that follows the PUT. It times the GET and applies the fetched user
     * with the detected state and district.
     */
    public final void handleProfileUpdateSuccess(
            Long requestStart,
            GeoLocation stateGeoLocation,
            GeoLocation districtGeoLocation,
            Long processingStart,
            UpdateProfileResponse response
    ) {
        final Long endTime = System.currentTimeMillis();
        final String tag = "DashboardViewModel";
        logApiResponseTime(tag, "/api/v4/user/", requestStart, endTime);
        applyProfileUpdate(response, stateGeoLocation, districtGeoLocation, processingStart);
    }

    /**
     * Holds one observable flag that starts true.
     */
    public static class VisibilityHolder {
        public ObservableField visible = new ObservableField(true);

    }
}
