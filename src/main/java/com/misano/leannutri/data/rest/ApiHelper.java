/*
 * Wraps DataManager's network calls so callers get RxJava Singles without supplying the user's
 * language code, and in a few cases the auth token or user id. Most methods pass the caller's
 * arguments straight through and append the language code read from the stored user. A few read
 * the token or user id from DataManager instead. The private helpers substitute an empty string or
 * null when DataManager, its user or the field is missing, so a request can still be built. One
 * shared instance comes from getInstance and keeps the DataManager it was first given.
 */
package com.misano.leannutri.data.rest;

import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.data.model.api.GetNotificationRepsonse;
import com.misano.leannutri.data.model.api.deletemypref.DeleteMyPreferenceRequest;
import com.misano.leannutri.data.model.api.deletemypref.DeleteMyPreferenceResponse;
import com.misano.leannutri.data.model.api.devices.DevicesRequest;
import com.misano.leannutri.data.model.api.devices.DevicesResponse;
import com.misano.leannutri.data.model.api.getPopCustomImages.PopCustomImagesResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopConfigResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopOtherDetailsResponse;
import com.misano.leannutri.data.model.api.getPopPestLite.PopPestListResponse;
import com.misano.leannutri.data.model.api.getadvertlayouts.GetAllAdvertLayoutsResponse;
import com.misano.leannutri.data.model.api.getadvertsforlayout.GetAllAdvertsForLayoutRequest;
import com.misano.leannutri.data.model.api.getadvertsforlayout.GetAllAdvertsForLayoutResponse;
import com.misano.leannutri.data.model.api.getareaunit.AreaData;
import com.misano.leannutri.data.model.api.getcroplist.NorvoNix;
import com.misano.leannutri.data.model.api.getdistricts.District;
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse;
import com.misano.leannutri.data.model.api.getlogout.LogoutRequestResponse;
import com.misano.leannutri.data.model.api.getmyfarm.MyFarmData;
import com.misano.leannutri.data.model.api.getnewweather.NewWeatherResponse;
import com.misano.leannutri.data.model.api.getnotificationtypes.NotificationType;
import com.misano.leannutri.data.model.api.getstates.State;
import com.misano.leannutri.data.model.api.gettalukas.Taluka;
import com.misano.leannutri.data.model.api.getvillages.Village;
import com.misano.leannutri.data.model.api.poplite.PopLiteResponse;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;
import com.misano.leannutri.data.model.api.uploadfarmmapping.FetchTelroTraResponse;
import com.misano.leannutri.data.model.api.uploadfarmmapping.UploadTelroTraResponse;
import com.misano.leannutri.data.model.api.uploadsoilreport.FetchAlveTraFileResponse;
import com.misano.leannutri.data.model.api.uploadsoilreport.UploadSoiReportResponse;
import com.misano.leannutri.data.model.db.PestPlanSchedule;
import com.misano.leannutri.data.model.db.Plan;
import com.misano.leannutri.data.model.db.PlanFertilizer;
import com.misano.leannutri.data.model.db.AlveTra;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;

public class ApiHelper {
    /**
     * Created lazily on the first getInstance call and reused afterwards; nothing in this class
     * resets it.
     */
    private static ApiHelper INSTANCE;
    private final DataManager dataManager;

    private ApiHelper(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Only the first call's dataManager is used: once INSTANCE exists, the argument of later calls
     * is ignored, so passing a different DataManager has no effect.
     */
    public static ApiHelper getInstance(DataManager dataManager) {
        if (INSTANCE == null)
        {
            INSTANCE = new ApiHelper(dataManager);
        }
        return INSTANCE;
    }

    /**
     * Like most methods below, forwards the caller's arguments unchanged and adds the current
     * language code. The code is read at call time, so a language change applies to the next
     * request.
     */
    public Single<GetAllAdvertLayoutsResponse> makeGetAllAdvertLayoutsRequest(String authToken, String appVersion) {
        return dataManager.makeGetAllAdvertLayoutsRequest(authToken, appVersion, getLanguageCode());
    }

    /**
     * The language code goes before getAllAdverts, not at the end, matching DataManager's
     * parameter order.
     */
    public Single<GetAllAdvertsForLayoutResponse> makeGetAllAdvertsForLayoutRequest(String authToken, GetAllAdvertsForLayoutRequest payload, String userId, String getAllAdverts) {
        return dataManager.makeGetAllAdvertsForLayoutRequest(authToken, payload, userId, getLanguageCode(), getAllAdverts);
    }

    public Single<List<Plan>> makeGetPaidPlanRequest(String authToken, String userId) {
        return dataManager.makeGetPaidPlanRequest(authToken, userId, getLanguageCode());
    }

    public Single<List<Plan>> makeGetNewPaidPlanDetailsRequest(String authToken, String planId) {
        return dataManager.makeGetNewPaidPlanDetailsRequest(authToken, planId, getLanguageCode());
    }

    /**
     * Here the language code sits before userId in DataManager's parameter list.
     */
    public Single<MyFarmData> makeGetMyFarmList(String authToken, String userId) {
        return dataManager.makeGetMyFarmList(authToken, getLanguageCode(), userId);
    }

    /**
     * country is an Integer id, while the lower levels take String ids from the level above:
     * districts by stateId, talukas by districtId, villages by talukaId.
     */
    public Single<List<State>> makeGetStatesRequest(String authToken, Integer country) {
        return dataManager.makeGetStatesRequest(authToken, country, getLanguageCode());
    }

    public Single<List<District>> makeGetDistrictsRequest(String authToken, String stateId) {
        return dataManager.makeGetDistrictsRequest(authToken, stateId, getLanguageCode());
    }

    public Single<List<Taluka>> makeGetTalukasRequest(String authToken, String districtId) {
        return dataManager.makeGetTalukasRequest(authToken, districtId, getLanguageCode());
    }

    public Single<List<Village>> makeGetVillagesRequest(String authToken, String talukaId) {
        return dataManager.makeGetVillagesRequest(authToken, talukaId, getLanguageCode());
    }

    /**
     * Sends no language code; only the caller's token, user id, payload and operation type are
     * forwarded.
     */
    public Single<UpdateProfileResponse> makePutUpdateUserRequest(String authToken, String userId, UpdateProfileRequest payload, String operationType) {
        return dataManager.makePutUpdateUserRequest(authToken, userId, payload, operationType);
    }

    /**
     * showLoader and logEvent are passed on untouched, and DataManager decides how they are used.
     */
    public Single<UploadTelroTraResponse> uploadTelroTra(String authToken, String farmId, File telroTraFile, Boolean showLoader, Boolean logEvent) {
        return dataManager.uploadTelroTra(authToken, farmId, telroTraFile, showLoader, logEvent, getLanguageCode());
    }

    public Single<FetchTelroTraResponse> fetchTelroTraFromServer(String authToken, String userId, Boolean isLoading) {
        return dataManager.fetchTelroTraFromServer(authToken, userId, isLoading, getLanguageCode());
    }

    public Single<FetchAlveTraFileResponse> fetchAlveTraFileFromServer(String authToken, String userId, Boolean isLoading) {
        return dataManager.fetchAlveTraFileFromServer(authToken, userId, isLoading, getLanguageCode());
    }

    public Single<UploadSoiReportResponse> uploadAlveTra(String authToken, String farmId, String plotId, Boolean isLoading, File file, Boolean logEvent) {
        return dataManager.uploadAlveTra(authToken, farmId, plotId, isLoading, file, logEvent, getLanguageCode());
    }

    public Single<AlveTra> makeGetAlveTraRequest(String authToken, String planId) {
        return dataManager.makeGetAlveTraRequest(authToken, planId, getLanguageCode());
    }

    public Single<PlanFertilizer> makeGetFertilizerForPlanId(String authToken, String planId) {
        return dataManager.makeGetFertilizerForPlanId(authToken, planId, getLanguageCode());
    }

    public Single<PopConfigResponse> makeGetPOPConfigRequest(String authToken, String popId) {
        return dataManager.makeGetPOPConfigRequest(authToken, popId, getLanguageCode());
    }

    public Single<List<PestPlanSchedule>> makeGetPestPlanScheduleRequest(String authToken, String planId) {
        return dataManager.makeGetPestPlanScheduleRequest(authToken, planId, getLanguageCode());
    }

    public Single<PopPestListResponse> makeGetPOPPestListRequest(String authToken, String popId) {
        return dataManager.makeGetPOPPestListRequest(authToken, popId, getLanguageCode());
    }

    public Single<PopOtherDetailsResponse> makeGetPOPOtherDetailsRequest(String authToken, String popId) {
        return dataManager.makeGetPOPOtherDetailsRequest(authToken, popId, getLanguageCode());
    }

    public Single<PopLiteResponse> makeGetPoPLiteRequest(String authToken) {
        return dataManager.makeGetPoPLiteRequest(authToken, getLanguageCode());
    }

    /**
     * Takes no token from the caller: getAuthToken supplies the stored one, or an empty string
     * when DataManager holds none, and it is passed after the language code.
     */
    public Single<DeleteMyPreferenceResponse> makePostDeleteMyPreference(DeleteMyPreferenceRequest payload) {
        return dataManager.makePostDeleteMyPreference(payload, getLanguageCode(), getAuthToken());
    }

    public Single<PopCustomImagesResponse> makeGetCustomPopImagesRequest(String popId) {
        // The token comes from DataManager, so it is empty when none is stored; only popId is
        // taken from the caller.
        return dataManager.makeGetCustomPopImagesRequest(getAuthToken(), popId, getLanguageCode());
    }

    /**
     * Forwards without a language code, as do makeGetCropList, makeGetTranslationsRequest and
     * makeGetNewNotificationTypesRequest.
     */
    public Single<UpdateProfileResponse> makeGetUserRequest(String authToken, String userId) {
        return dataManager.makeGetUserRequest(authToken, userId);
    }

    /**
     * The user id comes from the stored user and becomes text by string concatenation; when
     * getUserId returns null, the string sent is "null".
     */
    public Single<NewWeatherResponse> makeNewGetWeatherRequest(String authToken) {
        return dataManager.makeNewGetWeatherRequest(authToken, getUserId() + "", getLanguageCode());
    }

    public Single<NorvoNix> makeGetCropList(String authToken) {
        return dataManager.makeGetCropList(authToken);
    }

    /**
     * The page number and user id are forwarded exactly as the caller gives them, not read from
     * the stored user.
     */
    public Single<GetNotificationRepsonse> makeGetNotificationRequest(String authToken, String userId, String pageNo) {
        return dataManager.makeGetNotificationRequest(authToken, userId, pageNo, getLanguageCode());
    }

    public Single<HashMap<String, String>> makeGetTranslationsRequest(String authToken) {
        return dataManager.makeGetTranslationsRequest(authToken);
    }

    public Single<DevicesResponse> makePostDevicesRequest(String authToken, DevicesRequest deviceData) {
        return dataManager.makePostDevicesRequest(authToken, deviceData, getLanguageCode());
    }

    /**
     * The path id is the registration id taken from deviceData, so a null deviceData throws
     * NullPointerException before any request is built.
     */
    public Single<DevicesResponse> makePutDevicesRequest(String authToken, DevicesRequest deviceData) {
        return dataManager.makePutDevicesRequest(authToken, deviceData.getRegistrationId(), deviceData, getLanguageCode());
    }

    /**
     * Needs no arguments: both the language code and the token come from DataManager, in that
     * order.
     */
    public Single<AreaData> makeGetAreaUnitList() {
        return dataManager.makeGetAreaUnitList(getLanguageCode(), getAuthToken());
    }

    public Single<LocationDetectionResponse> makeGetLocationDetectionRequest(String authToken, String pinCode) {
        return dataManager.makeGetLocationDetectionRequest(authToken, pinCode, getLanguageCode());
    }

    public Single<List<NotificationType>> makeGetNewNotificationTypesRequest(String authToken) {
        return dataManager.makeGetNewNotificationTypesRequest(authToken);
    }

    /**
     * deviceId travels separately from the payload, and the language code is appended last.
     */
    public Single<LogoutRequestResponse> makeNewGetLogoutRequest(String authToken, LogoutRequestResponse payload, String deviceId) {
        return dataManager.makeNewGetLogoutRequest(authToken, payload, deviceId, getLanguageCode());
    }

    /**
     * Checks DataManager, then its user, then the user's language code, and returns an empty
     * string as soon as one is null, so callers never pass null as the language parameter.
     */
    private String getLanguageCode() {
        return dataManager != null && dataManager.getUser() != null && dataManager.getUser().getLanguageCode() != null ? dataManager.getUser().getLanguageCode() : "";
    }

    /**
     * Same null checks as getLanguageCode, but the fallback is null rather than a default id,
     * which makeNewGetWeatherRequest then turns into text.
     */
    private Integer getUserId() {
        return dataManager != null && dataManager.getUser() != null && dataManager.getUser().getId() != null ? dataManager.getUser().getId() : null;
    }

    /**
     * Returns the stored token, or an empty string when DataManager or its token is null; used
     * only by methods whose callers supply no token.
     */
    private String getAuthToken() {
        return dataManager != null && dataManager.getToken() != null ? dataManager.getToken() : "";
    }
}
