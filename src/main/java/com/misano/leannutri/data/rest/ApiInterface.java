/*
 * Declares the Retrofit HTTP endpoints the app calls, each method turning an annotated verb, path,
 * headers and query or path values into one request whose reply body is converted into the named
 * model type. Every method returns an RxJava Single, so no request goes out until the caller
 * subscribes, and the reply arrives as one value or one error. Most calls take the Authorization
 * header as a plain String from the caller, and most take a lang query; the interface holds no
 * state and imposes no call order of its own. Paths start with a slash, so Retrofit resolves them
 * against the host of the base URL the instance was built with and drops any path on that base
 * URL.
 */
package com.misano.leannutri.data.rest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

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
import com.misano.leannutri.data.model.api.getgeolocation.GeoLocationResponse;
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

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.Single;

public interface ApiInterface {

    /**
     * Sent without an Authorization header, so it can run before any token exists; the reply is
     * read as a flat map from each key to its text in the requested language.
     */
    @GET("/bharatagri/api/v1/get_trans/")
    @Headers("Content-Type: application/json")
    Single<HashMap<String, String>> makeGetTranslationsRequest(@Query("lang") String lang);

    /**
     * The country value is an Integer, unlike the String keys of the other location levels. This
     * call and the next three step down one level each: country to states, state to districts,
     * district to talukas, taluka to villages.
     */
    @GET("/bharatagri/api/v1/state/")
    @Headers("Content-Type: application/json")
    Single<List<State>> makeGetStatesRequest(@Header("Authorization") String authHeader,
                                          @Query("country") Integer country,
                                          @Query("lang") String lang);

    /**
     * Districts are filtered by the state query value, which the caller takes from the level
     * above.
     */
    @GET("/bharatagri/api/v1/district/")
    @Headers("Content-Type: application/json")
    Single<List<District>> makeGetDistrictsRequest(@Header("Authorization") String authHeader,
                                                @Query("state") String state,
                                                @Query("lang") String lang);

    /**
     * Talukas are filtered by the district query value, one level below the district call.
     */
    @GET("/bharatagri/api/v1/taluka/")
    @Headers("Content-Type: application/json")
    Single<List<Taluka>> makeGetTalukasRequest(@Header("Authorization") String authHeader,
                                            @Query("district") String district,
                                            @Query("lang") String lang);

    /**
     * Villages are filtered by the taluka query value; this is the lowest level of the location
     * chain.
     */
    @GET("/bharatagri/api/v1/village/")
    @Headers("Content-Type: application/json")
    Single<List<Village>> makeGetVillagesRequest(@Header("Authorization") String authHeader,
                                              @Query("taluka") String taluka,
                                              @Query("lang") String lang);

    /**
     * The lang query comes first and the Authorization header second here, the reverse of the
     * location calls, so callers must pass them in this order.
     */
    @GET("/weatherBasedAdvisory/get_list_of_area_units_v2/")
    @Headers("Content-Type: application/json")
    Single<AreaData> makeGetAreaUnitList(@Query("lang") String lang,
                                      @Header("Authorization") String authHeader);

    /**
     * Takes only the Authorization header, with no lang query and no Content-Type header, so the
     * crop list comes back in whatever language the server defaults to.
     */
    @GET("/weatherBasedAdvisory/api/v2/get_list_of_crops/")
    Single<NorvoNix> makeGetCropList(@Header("Authorization") String authHeader);

    /**
     * The id fills the {id} segment of the path, and lang and the Authorization header follow it
     * in that order. A null id fails the call before anything is sent, because path values cannot
     * be null.
     */
    @GET("/weatherBasedAdvisory/get_my_preferences_v2/{id}/")
    @Headers("Content-Type: application/json")
    Single<MyFarmData> makeGetMyFarmList(@Path("id") String id,
                                      @Query("lang") String lang,
                                      @Header("Authorization") String authHeader);

    /**
     * Sends a second header, android_id, alongside the Authorization header; if androidId is null
     * Retrofit leaves that header out rather than sending an empty one.
     */
    @GET("/weatherBasedAdvisory/get_push_notif_data_v2/{id}/")
    @Headers("Content-Type: application/json")
    Single<GetNotificationRepsonse> makeGetNotificationRequest(@Header("Authorization") String authHeader,
                                                            @Header("android_id") String androidId,
                                                            @Path("id") String id,
                                                            @Query("lang") String lang);

    /**
     * Version two of the notification type list, taking only the Authorization header and no lang
     * query.
     */
    @GET("/bharatagri/api/v2/notificationtype/")
    @Headers("Content-Type: application/json")
    Single<List<NotificationType>> makeGetNewNotificationTypesRequest(@Header("Authorization") String authHeader);

    /**
     * The pin code becomes a path segment, so it reaches the server as typed and Retrofit
     * URL-encodes it; lang stays a query value.
     */
    @GET("/bharatagri/api/v1/location-detection/{pinCode}/")
    Single<LocationDetectionResponse> makeGetLocationDetectionRequest(@Header("Authorization") String authHeader,
                                                                   @Path("pinCode") String pinCode,
                                                                   @Query("lang") String lang);

    /**
     * Shares its path with makePutUpdateUserRequest; this GET reads the profile and takes no lang
     * query, while the PUT sends a new one.
     */
    @GET("/api/v4/user/{id}/")
    @Headers("Content-Type: application/json")
    Single<UpdateProfileResponse> makeGetUserRequest(@Header("Authorization") String authHeader,
                                                  @Path("id") String id);

    /**
     * The whole UpdateProfileRequest object is serialized by the configured converter into the
     * JSON request body, and the server's reply is read into the same response type that
     * makeGetUserRequest returns.
     */
    @PUT("/api/v4/user/{id}/")
    @Headers("Content-Type: application/json")
    Single<UpdateProfileResponse> makePutUpdateUserRequest(@Header("Authorization") String authHeader,
                                                        @Path("id") String id,
                                                        @Body UpdateProfileRequest username,
                                                        @Query("lang") String lang);

    /**
     * The body object names which preference to delete; the request goes out as a POST rather than
     * DELETE, and the Authorization header comes last in the parameter list.
     */
    @POST("/weatherBasedAdvisory/delete_my_pref_v2/")
    @Headers("Content-Type: application/json")
    Single<DeleteMyPreferenceResponse> makePostDeleteMyPreference(@Body DeleteMyPreferenceRequest userDeleteMyPrefId,
                                                               @Query("lang") String lang,
                                                               @Header("Authorization") String authHeader);

    @Multipart
    @POST("/userPreferences/api/v1/user-soil-report/")
    Single<UploadSoiReportResponse> makePostAlveTraRequestForPlan(@Header("Authorization") String authHeader,
                                                                  @Part MultipartBody.Part file,
                                                                  @Query("plan_id") String planId,
                                                                  @Query("lang") String lang);

    /**
     * Same path and parameters as the POST above, but sent as PUT, which lets a soil report
     * already stored for the plan be sent again.
     */
    @Multipart
    @PUT("/userPreferences/api/v1/user-soil-report/")
    Single<UploadSoiReportResponse> makePutAlveTraRequestForPlan(@Header("Authorization") String authHeader,
                                                                 @Part MultipartBody.Part file,
                                                                 @Query("plan_id") String planId,
                                                                 @Query("lang") String lang);

    /**
     * Same path as the plan-scoped upload, but keyed by the user_pref_id query instead of plan_id;
     * the server tells the two apart only by which query key is present.
     */
    @Multipart
    @POST("/userPreferences/api/v1/user-soil-report/")
    Single<UploadSoiReportResponse> makePostAlveTraRequest(@Header("Authorization") String authHeader,
                                                           @Part MultipartBody.Part file,
                                                           @Query("user_pref_id") String userPreferenceId,
                                                           @Query("lang") String lang);

    /**
     * PUT form of the preference-scoped upload, again keyed by user_pref_id on the shared soil
     * report path.
     */
    @Multipart
    @PUT("/userPreferences/api/v1/user-soil-report/")
    Single<UploadSoiReportResponse> makePutAlveTraRequest(@Header("Authorization") String authHeader,
                                                          @Part MultipartBody.Part file,
                                                          @Query("user_pref_id") String userPreferenceId,
                                                          @Query("lang") String lang);

    /**
     * Fetches the stored soil report for a plan. The query keys on this path use underscores
     * (plan_id, user_pref_id), whereas the farm mapping endpoints above use hyphens (plan-id,
     * user-pref-id), so each key must be spelled to match its own endpoint.
     */
    @GET("/userPreferences/api/v1/user-soil-report/")
    @Headers("Content-Type: application/json")
    Single<FetchAlveTraFileResponse> makeGetAlveTraFileRequestForPlan(@Header("Authorization") String authHeader,
                                                                         @Query("plan_id") String planId,
                                                                         @Query("lang") String lang);

    /**
     * Preference-scoped fetch on the same soil report path, chosen by the user_pref_id query
     * instead of plan_id.
     */
    @GET("/userPreferences/api/v1/user-soil-report/")
    @Headers("Content-Type: application/json")
    Single<FetchAlveTraFileResponse> makeGetAlveTraFileRequest(@Header("Authorization") String authHeader,
                                                                  @Query("user_pref_id") String userPreferenceId,
                                                                  @Query("lang") String lang);

    /**
     * Upload Unpaid Farm Mapping file
     *
     * @param file               File to be uploaded
     * @param userPrefId         User preference id
     * @param lang               Language
     * @param authorizationToken Authorization header value
     * @return Upload response
     */
    @Multipart
    @POST("/userPreferences/api/v2/user-farm-mapping/")
    Single<UploadTelroTraResponse> makePostUnpaidTelroTraRequest(@Header("Authorization") String authorizationToken,
                                                                    @Part MultipartBody.Part file,
                                                                    @Query("user-pref-id") String userPrefId,
                                                                    @Query("lang") String lang);

    /**
     * Upload Paid Farm Mapping file
     *
     * @param file               File to be uploaded
     * @param planId             Plan id
     * @param lang               Language
     * @param authorizationToken Authorization header value
     * @return Upload response
     */
    @Multipart
    @POST("/userPreferences/api/v2/user-farm-mapping/")
    Single<UploadTelroTraResponse> makePostTorriVioMappingRequest(@Header("Authorization") String authorizationToken,
                                                                  @Part MultipartBody.Part file,
                                                                  @Query("plan-id") String planId,
                                                                  @Query("lang") String lang);

    /**
     * Re-Upload Unpaid Farm Mapping file
     *
     * @param file               File to be uploaded
     * @param userPrefId         User preference id
     * @param lang               Language
     * @param authorizationToken Authorization header value
     * @return Upload response
     */
    @Multipart
    @PUT("/userPreferences/api/v2/user-farm-mapping/")
    Single<UploadTelroTraResponse> makePutUnpaidTelroTraRequest(@Header("Authorization") String authorizationToken,
                                                                   @Part MultipartBody.Part file,
                                                                   @Query("user-pref-id") String userPrefId,
                                                                   @Query("lang") String lang);

    /**
     * Re-Upload Paid Farm Mapping file
     *
     * @param file               File to be uploaded
     * @param planId             Plan id
     * @param lang               Language
     * @param authorizationToken Authorization header value
     * @return Upload response
     */
    @Multipart
    @PUT("/userPreferences/api/v2/user-farm-mapping/")
    Single<UploadTelroTraResponse> makePutTorriVioMappingRequest(@Header("Authorization") String authorizationToken,
                                                                 @Part MultipartBody.Part file,
                                                                 @Query("plan-id") String planId,
                                                                 @Query("lang") String lang);

    /**
     * fetch Unpaid Farm Mapping file from the server
     *
     * @param userPrefId         User preference id
     * @param lang               Language
     * @param authorizationToken Authorization header value
     * @return Fetch response
     */
    @GET("/userPreferences/api/v2/user-farm-mapping/")
    @Headers("Content-Type: application/json")
    Single<FetchTelroTraResponse> makeGetUnpaidTelroTraRequest(@Header("Authorization") String authorizationToken,
                                                                  @Query("user-pref-id") String userPrefId,
                                                                  @Query("lang") String lang);

    /**
     * fetch Paid Farm Mapping file from the server
     *
     * @param planId             Plan id
     * @param lang               Language
     * @param authorizationToken Authorization header value
     * @return Fetch response
     */
    @GET("/userPreferences/api/v2/user-farm-mapping/")
    @Headers("Content-Type: application/json")
    Single<FetchTelroTraResponse> makeGetTorriVioMappingRequest(@Header("Authorization") String authorizationToken,
                                                                @Query("plan-id") String planId,
                                                                @Query("lang") String lang);

    /**
     * Lists plans filtered by the user query; the result is a list even when only one plan
     * matches.
     */
    @GET("/userPlans_v2/")
    @Headers("Content-Type: application/json")
    Single<List<Plan>> makeGetPaidPlanRequest(@Header("Authorization") String authorizationToken, @Query("user") String user, @Query("lang") String lang);

    /**
     * Takes no POP id; it returns the lightweight POP data for the token's user in the requested
     * language.
     */
    @GET("/bharatagri/api/v2/pop_lightweight/")
    @Headers("Content-Type: application/json")
    Single<PopLiteResponse> makeGetPoPLiteRequest(@Header("Authorization") String authorizationToken, @Query("lang") String lang);

    /**
     * Sends no Authorization header; the coordinates go in the latlng query and the key goes in
     * the key query. Because the path is absolute, the host comes from whichever base URL built
     * this Retrofit instance.
     */
    @GET("/maps/api/geocode/json")
    Single<GeoLocationResponse> makeGetGeoLocationRequest(@Query("latlng") String latlng, @Query("key") String apiKey);

    /**
     * The body and the reply share the LogoutRequestResponse type, and the device query names
     * which device session is ending.
     */
    @POST("/logout/")
    @Headers("Content-Type: application/json")
    Single<LogoutRequestResponse> makeNewGetLogoutRequest(@Header("Authorization") String authorizationToken, @Body LogoutRequestResponse logoutRequestResponse, @Query("device") String device, @Query("lang") String lang);

    /**
     * Version three weather predictions, selected by the user-id query (hyphenated) rather than a
     * path id.
     */
    @GET("/bharatagri/api/v3/weather_predictions/")
    @Headers("Content-Type: application/json")
    Single<NewWeatherResponse> makeNewGetWeatherRequest(@Header("Authorization") String token, @Query("user-id") String userId, @Query("lang") String lang);

    /**
     * The app_version query passes the caller's version name, so the layouts returned can depend
     * on the installed build.
     */
    @GET("/advertBanners/get_all_advert_layout_info/")
    Single<GetAllAdvertLayoutsResponse> makeGetAllAdvertLayoutsRequest(@Header("Authorization") String authorizationToken, @Query("app_version") String appVersionName, @Query("lang") String lang);

    /**
     * Although it fetches data, this call is a POST because it carries the request object as a
     * JSON body. The pop_id query is filled from the parameter named pageId and uses an
     * underscore, unlike the pop-id key of the POP calls below.
     */
    @POST("/advertBanners/get_all_advert_for_layout/")
    Single<GetAllAdvertsForLayoutResponse> makeGetAllAdvertsForLayoutRequest(@Header("Authorization") String authorizationToken, @Body GetAllAdvertsForLayoutRequest getAllAdvertsForLayoutRequest, @Query("app_version") String appVersionName, @Query("lang") String lang, @Query("pop_id") String pageId);

    /**
     * This call and the POP pest list, banner image and other-details calls all take the same
     * hyphenated pop-id query and lang, each returning one slice of that POP's data.
     */
    @GET("/bharatagri/api/v1/pop-config/")
    @Headers("Content-Type: application/json")
    Single<PopConfigResponse> makeGetPOPConfigRequest(@Header("Authorization") String authorizationToken, @Query("pop-id") String popId, @Query("lang") String lang);

    /**
     * Pest list for a POP; unlike its neighbours it sends no Content-Type header.
     */
    @GET("/bharatagri/api/v1/pop-pest-list/")
    Single<PopPestListResponse> makeGetPOPPestListRequest(@Header("Authorization") String authorizationToken, @Query("pop-id") String popId, @Query("lang") String lang);

    /**
     * Banner images for a POP, keyed by the same pop-id query as the other POP calls.
     */
    @GET("/bharatagri/api/v1/pop-banner-images/")
    @Headers("Content-Type: application/json")
    Single<PopCustomImagesResponse> makeGetCustomPopImagesRequest(@Header("Authorization") String authorizationToken, @Query("pop-id") String popId, @Query("lang") String lang);

    /**
     * Registers a device with a POST to the collection path; makePutDevicesRequest below updates
     * an existing one by id with the same request body type.
     */
    @POST("/devices/")
    @Headers("Content-Type: application/json")
    Single<DevicesResponse> makePostDevicesRequest(@Header("Authorization") String authorizationToken, @Body DevicesRequest devicesRequest, @Query("lang") String lang);

    /**
     * The id fills the {id} path segment, so it must be non-null; the body replaces that device's
     * stored details.
     */
    @PUT("/devices/{id}/")
    @Headers("Content-Type: application/json")
    Single<DevicesResponse> makePutDevicesRequest(@Header("Authorization") String authorizationToken, @Path("id") String id, @Body DevicesRequest devicesRequest, @Query("lang") String lang);

    /**
     * The remaining POP details, fetched by pop-id and lang like the config, pest list and banner
     * calls.
     */
    @GET("/bharatagri/api/v1/pop-other-details/")
    @Headers("Content-Type: application/json")
    Single<PopOtherDetailsResponse> makeGetPOPOtherDetailsRequest(@Header("Authorization") String authorizationToken, @Query("pop-id") String popId, @Query("lang") String lang);

    /**
     * Filters pest schedules by the plan query key, spelled plan rather than plan-id or plan_id,
     * and returns every matching schedule as a list.
     */
    @GET("/protect/pest-plan-schedule/")
    @Headers("Content-Type: application/json")
    Single<List<PestPlanSchedule>> makeGetPestPlanScheduleRequest(@Header("Authorization") String authorizationToken, @Query("plan") String planId, @Query("lang") String lang);

    /**
     * The value passed as planId fills the {id} path segment; the reply is a single AlveTra
     * object.
     */
    @GET("/api/v2/alveTraView/{id}/")
    @Headers("Content-Type: application/json")
    Single<AlveTra> makeGetAlveTraRequest(@Header("Authorization") String authorizationToken, @Path("id") String planId, @Query("lang") String lang);

    /**
     * Fertilizer details for one plan, with the plan id given as a path segment and no
     * Content-Type header.
     */
    @GET("/api/v1/planFertilizers/{planId}/")
    Single<PlanFertilizer> makeGetFertilizerForPlanId(@Header("Authorization") String authorizationToken, @Path("planId") String planId, @Query("lang") String lang);

    /**
     * This path has no trailing slash, unlike the other endpoints, so the URL ends right after the
     * plan id. The reply is read as a list of Plan objects even though only one plan id is asked
     * for.
     */
    @GET("/api/v1/adv-calling-plan-details/{planId}")
    @Headers("Content-Type: application/json")
    Single<List<Plan>> makeGetNewPaidPlanDetailsRequest(@Header("Authorization") String authorizationToken, @Path("planId") String planId, @Query("lang") String lang);

}
