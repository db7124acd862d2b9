/*
 * Declares the Retrofit service for the app's backend: each abstract method maps to one HTTP call,
 * and Retrofit builds a proxy at runtime that turns the annotations into method, path, query
 * string, headers and body. Suspend methods return the parsed body and throw HttpException on a
 * non-2xx status. Methods returning Single do nothing until subscribed, and they need an RxJava
 * call adapter registered on the Retrofit instance. Several endpoints are declared twice, either
 * as a suspend and Single pair or under two names that parse one path into different models, so a
 * server change may require editing both declarations. Paths begin with a slash, so they resolve
 * from the host root of the base URL, and any path segment in the base URL is dropped; the two
 * geolocation methods take a full URL at call time instead. The interface holds no state, and
 * cart, payment and address calls are linked only by ids the caller passes between them.
 */
package api

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import retrofit2.http.PATCH
import retrofit2.http.PUT

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import io.reactivex.Single

import com.misano.leannutri.data.model.api.floatingVideoView.FloatingVideoViewApiResponse
import com.misano.leannutri.data.model.api.getdistricts.District
import com.misano.leannutri.data.model.api.getlocationdetection.LocationDetectionResponse
import com.misano.leannutri.data.model.api.getstates.State
import com.misano.leannutri.data.model.api.gettalukas.Taluka
import com.misano.leannutri.data.model.api.getvillages.Village
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse
import com.misano.leannutri.v3_1.infra.api.api_requests.AddToCartItemRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.ApplyPromoCodeRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.CartQuantityRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.PinCodeRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.ProcessOrderRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.UpdatePaymentStatusRequest
import com.misano.leannutri.v3_1.infra.api.api_requests.nps.NpsPostRequest
import com.misano.leannutri.v3_1.infra.api.models.AddBundleCartRequest
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkListEntity
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData
import com.misano.leannutri.v3_1.infra.api.models.TorriVioLandingData
import com.misano.leannutri.v3_1.infra.api.models.PaymentOption
import com.misano.leannutri.v3_1.infra.api.models.PopPestDetailsPageData
import com.misano.leannutri.v3_1.infra.api.models.PostPaymentData
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import com.misano.leannutri.v3_1.infra.api.models.UserConfigResponse
import com.misano.leannutri.v3_1.infra.api.models.bharatagri_updates.FarmerTestimony
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcomProductVariantsNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceListingBannersData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdBundleDataEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductComparisonTableItemEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductInformationTableEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItemNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItemNetworkListEntity
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.DUSectionInlineNetworkEntity
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.DynamicUiInlineEntity
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDynamicUIEntity
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InLineApiPagingDataResponse
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData
import com.misano.leannutri.v3_1.infra.api.models.native_trail.AddCropRequest
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem
import com.misano.leannutri.v3_1.infra.api.models.native_trail.GetPlanPcr
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PCRData
import com.misano.leannutri.v3_1.infra.api.models.native_trail.PlanGenerationRequest
import com.misano.leannutri.v3_1.infra.api.models.native_trail.ServiceDetails
import com.misano.leannutri.v3_1.infra.api.models.nps_model.NPSModelResponse
import com.misano.leannutri.v3_1.infra.api.models.onboard.geolocation.GeoLocationResponse
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.TrueCallerVerificationRequest
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpRequest
import com.misano.leannutri.v3_1.infra.api.models.onboard.otp.VerifyOtpResponse
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.CancelOrderRequest
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.EcomOrderInvoice
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderHistoryListingData
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity
import com.misano.leannutri.v3_1.infra.api.models.orderHistory.PendingOrderCount
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioActivityDetailsData
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioFeedResponse
import com.misano.leannutri.v3_1.infra.api.models.paid_farm.TorriVioWbdaDetailsData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.LatestAddressData
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.SaveAddressData
import com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData
import com.misano.leannutri.v3_1.infra.api.models.referral.UserReferralData
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.TelroTraUploadResponse
import com.misano.leannutri.v3_1.infra.api.models.satellite_imagery.SatelliteImageryData
import com.misano.leannutri.v3_1.infra.api.models.wallet.CoinsExpiryData
import com.misano.leannutri.v3_1.infra.api.models.wallet.RewardActivityData
import com.misano.leannutri.v3_1.infra.api.models.wallet.RewardEventBasedDataResponse
import com.misano.leannutri.v3_1.infra.api.models.wallet.WalletBalance
import com.misano.leannutri.v3_1.infra.api.models.wallet.WalletPageDynamicUIResponse
import com.misano.leannutri.v3_1.infra.api.models.web_to_app.WebUrlToAppData
import com.misano.leannutri.v3_1.infra.api.models.web_to_app.WebUrlToAppRequest
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarLandingData

interface LeanNutriApi {

	// Returns the paid farm feed.
	@GET("/api/v2/activity-schedule/")
	suspend fun getActivitySchedule(@Query("plan") plan: String,
									@Query("least_date") least_date: String,
									@Query("lang") lang: String): TorriVioFeedResponse

	/**
	 * The three form fields go out as named multipart text parts, and a null RequestBody is left
	 * out of the body, while plan and lang travel in the query string. Because the return type is
	 * Response, a non-2xx status does not throw, so callers must check isSuccessful and close the
	 * raw body themselves.
	 */
	@Multipart
	@PUT("/api/v2/activity-compliance/")
	suspend fun submitActivityCompliance(
		@Part("nutrient_schedule_ids") nutrient_schedule_ids: RequestBody?,
		@Part("pest_schedule_ids") pest_schedule_ids: RequestBody?,
		@Part("status") status: RequestBody?,
		@Query("plan") plan: String?,
		@Query("lang") lang: String?
	): Response<ResponseBody>

	/**
	 * The body comes back raw and unparsed, so the caller owns it and must close it. A non-2xx
	 * status still throws.
	 */
	@GET("/satelliteImagery/api/v2/satellite-imagery/{farm_id}/request_help/")
	suspend fun requestSatelliteHelp(@Path("farm_id") farmId: Int): ResponseBody

	@Multipart
	@POST("/satelliteImagery/api/v2/satellite-imagery/")
	suspend fun uploadSatelliteImagery(
		@Part farm_boundary_kml_file: MultipartBody.Part?,
		@Part farm_photo: MultipartBody.Part?,
		@Query("user_preference_fk") user_preference_fk: Int
	): TelroTraUploadResponse

	/**
	 * The date string is sent unchanged, so it must already be in the format the server expects.
	 */
	@GET("/satelliteImagery/api/v2/satellite-imagery/{farm_id}/image/")
	suspend fun getSatelliteImage(
		@Path("farm_id") farmId: Int,
		@Query("date_of_analysis") date_of_analysis: String,
		@Query("lang") lang: String
	): SatelliteImageryData

	/**
	 * The body is parsed straight into a list of strings, and an empty JSON array yields an empty
	 * list.
	 */
	@GET("/satelliteImagery/api/v2/satellite-imagery/{farm_id}/doa/")
	suspend fun getSatelliteDoaDates(
		@Path("farm_id") farmId: Int,
		@Query("lang") lang: String
	): ArrayList<String>

	// Returns the landing page for the Paid Farm feature.
	@GET("/api/v2/paid-farm/landing/")
	suspend fun getTorriVioLanding(
		@Query("lang") lang: String,
		@Query("plan") plan: Int
	): TorriVioLandingData

	// Get the activity details for some WBDA activity.
	@GET("/api/v1/activity-details/")
	suspend fun getWbdaActivityDetails(
		@Query("plan") plan: String,
		@Query("activity_id") activityId: String,
		@Query("table") table: String,
		@Query("advisory_type") advisoryType: String,
		@Query("lang") lang: String
	): TorriVioWbdaDetailsData


	/**
	 * This uses the same path and query keys as getWbdaActivityDetails, so choosing this method
	 * over that one changes only the model the response is parsed into.
	 */
	@GET("/api/v1/activity-details/")
	suspend fun getTorriVioActivityDetails(
		@Query("plan") plan: String,
		@Query("activity_id") activityId: String,
		@Query("table") table: String,
		@Query("advisory_type") advisoryType: String,
		@Query("lang") lang: String
	): TorriVioActivityDetailsData

	/**
	 * Each subscription to the returned Single issues a new request, and nothing is sent until a
	 * subscription happens.
	 */
	@GET("/bharatagri/api/v1/user-config/")
	fun getUserConfig(): Single<UserConfigResponse>


	/**
	 * This is the Single twin of getLocationDetection on the same path, so both declarations must
	 * change together if the endpoint moves.
	 */
	@GET("/bharatagri/api/v1/location-detection/{pin_code}/")
	fun getLocationDetectionCall(
		@Path("pin_code") pinCode: String,
		@Query("lang") lang: String
	): Single<LocationDetectionResponse>

	/**
	 * This suspend form returns the parsed body directly and throws HttpException on a non-2xx
	 * status instead of returning a value.
	 */
	@GET("/bharatagri/api/v1/location-detection/{pin_code}/")
	suspend fun getLocationDetection(
		@Path("pin_code") pinCode: String,
		@Query("lang") lang: String
	): LocationDetectionResponse

	/**
	 * The token goes into the Authorization header exactly as given, so any scheme prefix must
	 * already be part of the string. A null country_code drops the country filter from the query.
	 */
	@GET("/bharatagri/api/v1/state/")
	@Headers("Content-Type: application/json")
	suspend fun getStates(
		@Header("Authorization") token: String,
		@Query("country") country_code: Int?,
		@Query("lang") lang: String
	): List<State>

	/**
	 * Districts are filtered by the state id, which is passed as a string query value. The header
	 * works the same way as in getStates.
	 */
	@GET("/bharatagri/api/v1/district/")
	@Headers("Content-Type: application/json")
	suspend fun getDistricts(
		@Header("Authorization") token: String,
		@Query("state") state_id: String,
		@Query("lang") lang: String
	): List<District>

	/**
	 * Talukas are filtered by district id, and the Authorization header is supplied per call, as
	 * in getStates.
	 */
	@GET("/bharatagri/api/v1/taluka/")
	suspend fun getTalukas(
		@Header("Authorization") token: String,
		@Query("district") district_id: String,
		@Query("lang") lang: String
	): List<Taluka>

	/**
	 * Unlike the three calls above, this method takes no Authorization parameter, so no token is
	 * set by this declaration.
	 */
	@GET("/bharatagri/api/v1/village/")
	suspend fun getVillages(
		@Query("taluka") taluka_id: String,
		@Query("lang") lang: String
	): List<Village>

	/**
	 * All three filters are nullable, and each null one is omitted, so the query can narrow by any
	 * combination of district, taluka and village. The response is parsed with the same Taluka
	 * model that getTalukas uses.
	 */
	@GET("/bharatagri/api/v1/post_office/")
	@Headers("Content-Type: application/json")
	suspend fun getPostOffices(
		@Query("district") districtId: String?,
		@Query("taluka") talukaId: String?,
		@Query("village") villageId: String?,
		@Query("lang") lang: String
	): List<Taluka>

	/**
	 * The request body is sent as JSON, and the Single emits an error instead of a value on a
	 * non-2xx status.
	 */
	@Headers("Content-Type: application/json")
	@POST("/rest-auth/login/")
	fun loginWithOtp(@Body request: VerifyOtpRequest, @Query("lang") lang: String): Single<VerifyOtpResponse>

	/**
	 * This returns the same VerifyOtpResponse type as loginWithOtp, so both login paths produce
	 * results of one shape.
	 */
	@POST("/third_parties/true_caller/rest-auth/login/v2/")
	suspend fun loginWithTrueCaller(
		@Body request: TrueCallerVerificationRequest,
		@Query("lang") lang: String
	): VerifyOtpResponse

	@POST
	suspend fun getGeoLocation(
		@Url url: String,
		@Query("key") key: String
	): GeoLocationResponse

	@POST
	fun getGeoLocationCall(
		@Url url: String,
		@Query("key") key: String
	): Single<GeoLocationResponse>

	/**
	 * The listing is page-based and filtered to one category. It shares its path with getProducts
	 * and searchProducts, which differ only in the query keys they add.
	 */
	@GET("/ecom/api/v6/product/")
	suspend fun getProductsByCategory(
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
		@Query("category__id") category_id: Int,
		@Query("lang") lang: String
	): ProductItemNetworkListEntity

	/**
	 * This is the same listing with no filter, where page and page_size select the window the
	 * server returns.
	 */
	@GET("/ecom/api/v6/product/")
	suspend fun getProducts(
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
		@Query("lang") lang: String
	): ProductItemNetworkListEntity


	/**
	 * The search text goes under q, and Retrofit URL-encodes it, so spaces and non-Latin text can
	 * be passed raw.
	 */
	@GET("/ecom/api/v6/product/")
	suspend fun searchProducts(
		@Query("page") page: Int,
		@Query("page_size") pageSize: Int,
		@Query("q") q: String,
		@Query("lang") lang: String
	): ProductItemNetworkListEntity


	// Used for getting listing banners
	@GET("/ecom/api/v2/banner/")
	suspend fun getListingBanners(
		@Query("lang") lang: String
	): EcommerceListingBannersData


	// Used for getting product details by id
	@GET("/ecom/api/v6/product/{id}/")
	suspend fun getProductDetail(
		@Path("id") productId: Int,
		@Query("lang") lang: String
	): EcommerceProductDetailNetworkEntity


	/**
	 * This parses into the same model as getProductDetail but reads from the primary sub-path of
	 * the same product.
	 */
	@GET("/ecom/api/v6/product/{id}/primary/")
	suspend fun getProductPrimaryDetails(
		@Path("id") productId: Int,
		@Query("lang") lang: String
	): EcommerceProductDetailNetworkEntity


	/**
	 * One product is checked against a pin code, and the result uses the same response type as the
	 * cart and pin-code serviceability checks below.
	 */
	@GET("/ecom/api/v6/product/{id}/serviceable/")
	suspend fun checkProductServiceability(
		@Path("id") productId: Int,
		@Query("pin_code") pin_code: String,
		@Query("lang") lang: String
	): CheckPinCodeServiceabilityResponse


	/**
	 * The productId is substituted into the path and the body is parsed into bundle data.
	 */
	@GET("/ecom/api/v6/product/{id}/bundle_data/")
	suspend fun getProductBundleData(
		@Path("id") productId: Int,
		@Query("lang") lang: String
	): ProdBundleDataEntity


	/**
	 * This reads the light sub-path of the product and parses it into the variants model.
	 */
	@GET("/ecom/api/v6/product/{id}/light/")
	suspend fun getProductVariants(
		@Path("id") productId: Int,
		@Query("lang") lang: String
	): EcomProductVariantsNetworkEntity


	/**
	 * Each null filter is dropped, so passing only productCount and lang sends no location,
	 * product or category filter. product_ids is a single string sent as given, so any joining of
	 * several ids is done by the caller.
	 */
	@GET("/ecom/api/v5/product_recommendation/")
	suspend fun getRecommendedProducts(
		@Query("location_key") locationKey: String?,
		@Query("product_count") productCount: Int,
		@Query("product_ids") productIds: String?,
		@Query("category_id") categoryId: Int?,
		@Query("lang") lang: String
	): ArrayList<ProductItemNetworkEntity>

	/**
	 * The body is parsed into a map from string keys to product lists, and an empty JSON object
	 * gives an empty map.
	 */
	@GET("/ecom/api/v5/product_recommendation/list_bulk/")
	suspend fun getRecommendedProductsBulk(
		@Query("location_key") locationKey: String?,
		@Query("product_count") productCount: Int,
		@Query("product_ids") productIds: String?,
		@Query("lang") lang: String
	): Map<String, ArrayList<ProductItemNetworkEntity>>

	/**
	 * The productId is substituted into the path, and the body becomes one table entity.
	 */
	@GET("/ecom/api/v6/product/{id}/information_table/")
	suspend fun getProductInformationTable(
		@Path("id") productId: Int,
		@Query("lang") lang: String
	): ProductInformationTableEntity


	/**
	 * Unlike the information table, this body is a JSON array parsed into a list of rows.
	 */
	@GET("/ecom/api/v6/product/{id}/comparison_table/")
	suspend fun getProductComparisonTable(
		@Path("id") productId: Int,
		@Query("lang") lang: String
	): ArrayList<ProductComparisonTableItemEntity>

	/**
	 * The method takes no arguments, so the request carries no user id in the URL or query.
	 */
	@GET("/third_parties/voucherify/api/v1/card/")
	fun getWalletBalance(): Single<WalletBalance>


	/**
	 * Both lang and pin_code are non-null here, so both keys are always sent.
	 */
	@GET("/ecom/api/v1/address/latest_address/")
	suspend fun getLatestAddress(
		@Query("lang") lang: String,
		@Query("pin_code") pinCode: String
	): LatestAddressData

	/**
	 * The body is a JSON array of order entries, and an empty array yields an empty list.
	 */
	@GET("/ecom/api/v4/order_history/")
	suspend fun getOrderHistory(
		@Query("lang") lang: String
	): ArrayList<OrderHistoryListingData>

	/**
	 * The Int id is formatted into the path segment, and the body becomes one tracking entity.
	 */
	@GET("/ecom/api/v6/order_history/{child_esr_id}/order_tracking_details/")
	suspend fun getOrderTrackingDetails(
		@Path("child_esr_id") childEsrId: Int
	): OrderTrackingEntity

	/**
	 * The body is parsed into the same OrderTrackingEntity that getOrderTrackingDetails returns.
	 */
	@GET("/ecom/api/v6/order_history/order_tracking_nudge/")
	fun getOrderTrackingNudge(): Single<OrderTrackingEntity>


	/**
	 * The orderId is substituted into the path.
	 */
	@GET("/ecom/api/v1/ecom_order_invoice/{orderId}/")
	suspend fun getEcomOrderInvoice(
		@Path("orderId") orderId: Int
	): EcomOrderInvoice


	/**
	 * A single request is made per subscription.
	 */
	@GET("/ecom/api/v6/order_history/get_pending_order_count/")
	fun getPendingOrderCount(): Single<PendingOrderCount>


	/**
	 * The cancel request is sent as a JSON body, and the result is parsed into CancelOrderData.
	 */
	@POST("/ecom/v1/cancel_order/")
	suspend fun cancelOrder(@Body cancelOrderRequest: CancelOrderRequest): CancelOrderData


	/**
	 * Both keys are always sent, and the result type is shared with the other serviceability
	 * checks.
	 */
	@GET("/ecom/api/v1/pincode_service/check_serviceability/")
	suspend fun checkPinCodeServiceability(
		@Query("pin_code") pinCode: String,
		@Query("lang") lang: String
	): CheckPinCodeServiceabilityResponse


	/**
	 * latlng is one string, URL-encoded as a query value, and the result is parsed as a pin-code
	 * serviceability response rather than a separate geocode model.
	 */
	@GET("/ecom/ba-geocode/")
	suspend fun reverseGeocode(@Query("latlng") latlng: String, @Query("key") key: String, @Query("result_type") result_type: String): CheckPinCodeServiceabilityResponse

	/**
	 * This is the Single twin of reverseGeocode with the same query keys.
	 */
	@GET("/ecom/ba-geocode/")
	fun reverseGeocodeCall(@Query("latlng") latlng: String, @Query("key") key: String, @Query("result_type") result_type: String): Single<CheckPinCodeServiceabilityResponse>


	/**
	 * Each field is a prebuilt MultipartBody.Part that carries its own name, and any null part is
	 * skipped, so one method serves both partial and full address forms. Parts appear in the body
	 * in parameter order.
	 */
	@Multipart
	@POST("/ecom/api/v1/address/")
	suspend fun saveAddress(
		@Part landmark_part: MultipartBody.Part?,
		@Part address_line1_part: MultipartBody.Part?,
		@Part pin_code_obj_id_part: MultipartBody.Part?,
		@Part gateway_code_part: MultipartBody.Part?,
		@Part id_part: MultipartBody.Part?,
		@Part mobile_part: MultipartBody.Part?,
		@Part order_esr_id_part: MultipartBody.Part?,
		@Part latitude_part: MultipartBody.Part?,
		@Part landline_part: MultipartBody.Part?,
		@Part user_part: MultipartBody.Part?,
		@Part type_part: MultipartBody.Part?,
		@Part recipient_name_part: MultipartBody.Part?,
		@Part longitude_part: MultipartBody.Part?,
		@Part order_part: MultipartBody.Part?,
		@Part address_line2_part: MultipartBody.Part?
	): SaveAddressData

	/**
	 * This is the suspend form; addCartItem posts the same body to the same path and returns the
	 * same updated cart.
	 */
	@POST("/payments/cart/api/v10/ecom-cart-item/")
	suspend fun addToCart(@Body addToCartItemRequestData: AddToCartItemRequest): CartPageData


	/**
	 * This is the Single twin of addToCart, so both must change together if the endpoint moves.
	 */
	@POST("/payments/cart/api/v10/ecom-cart-item/")
	fun addCartItem(@Body addToCartItemRequestData: AddToCartItemRequest): Single<CartPageData>

	/**
	 * The bundle request goes as a JSON body, while addBundleCart below sends the same intent as
	 * query keys.
	 */
	@POST("/payments/cart/api/v10/ecom-cart-item/create_bundled_item/")
	suspend fun addBundleToCart(@Body addBundleCartRequest: AddBundleCartRequest): CartPageData

	/**
	 * Same endpoint as addBundleToCart, with the bundle, quantity and store in the query string
	 * instead of a body.
	 */
	@POST("/payments/cart/api/v10/ecom-cart-item/create_bundled_item/")
	suspend fun addBundleCart(
		@Query("bundle_id") bundleId: Int,
		@Query("quantity") quantity: Int,
		@Query("store_id") storeId: Int
	): CartPageData

	/**
	 * The String id is formatted into the path, and the updated cart comes back as the result.
	 */
	@DELETE("/payments/cart/api/v10/ecom-cart-item/{item_id}/")
	suspend fun deleteCartItem(@Path("item_id") item_id: String): CartPageData

	/**
	 * This is the Single form of getCartPage on the same path.
	 */
	@GET("/payments/cart/api/v10/ecom-cart/")
	fun getCart(): Single<CartPageData>


	/**
	 * This is the suspend form of getCart, and it throws on a non-2xx status.
	 */
	@GET("/payments/cart/api/v10/ecom-cart/")
	suspend fun getCartPage(): CartPageData


	/**
	 * The single string is sent as-is under primary_product_id__in, whereas the virtual-cart
	 * counterpart takes an Int for the same key.
	 */
	@GET("/payments/cart/api/v9/product_bundles/")
	suspend fun getProductBundles(@Query("primary_product_id__in") primary_product_id: String,
							  @Query("lang") lang: String
	): BundleItemNetworkListEntity


	/**
	 * A null pin code omits the key, leaving only lang in the query.
	 */
	@GET("/payments/cart/api/v7/ecom-cart/check_serviceability/")
	suspend fun checkCartServiceability(
		@Query("pin_code") pinCode: String?,
		@Query("lang") lang: String
	): CheckPinCodeServiceabilityResponse


	/**
	 * The cart is addressed by a fixed path segment, not an id from the caller. The new pin code
	 * goes in the body, and the updated cart is returned.
	 */
	@PATCH("/payments/cart/api/v10/ecom-cart/0/")
	suspend fun updateCartPinCode(@Body pinCodeRequest: PinCodeRequest): CartPageData


	/**
	 * This is the Single twin of updateCartPinCode, with the same path and body.
	 */
	@PATCH("/payments/cart/api/v10/ecom-cart/0/")
	fun updateCartPinCodeCall(@Body pinCodeRequest: PinCodeRequest): Single<CartPageData>


	/**
	 * item_id is an Int here but a String in deleteCartItem, and both are formatted into the same
	 * path segment.
	 */
	@PATCH("/payments/cart/api/v10/ecom-cart-item/{item_id}/")
	suspend fun updateCartItemQuantity(
		@Path("item_id") item_id: Int,
		@Body cartQuantityRequest: CartQuantityRequest
	): CartPageData


	/**
	 * The coupon goes in the JSON body and the pin code in the query string, and the pin code is
	 * omitted when null.
	 */
	@POST("/payments/cart/api/v10/ecom-cart/apply_coupon/")
	suspend fun applyCoupon(
		@Query("pin_code") pinCode: String?,
		@Body couponRequest: ApplyPromoCodeRequest
	): CartPageData


	/**
	 * This method sends no body, only the pin_code query value, which is dropped when null.
	 */
	@POST("/payments/cart/api/v10/ecom-cart/remove_coupon/")
	suspend fun removeCoupon(@Query("pin_code") pin_code: String?): CartPageData


	/**
	 * The body is parsed into a map from string keys to option lists, and
	 * getVirtualPaymentProviders uses the same shape.
	 */
	@GET("/payments/cart/api/v7/payment-provider/")
	suspend fun getPaymentProviders(): Map<String, ArrayList<PaymentOption>>


	/**
	 * Body and query are mixed here: payment_provider_id is always sent, while pin_code and
	 * address_id are dropped when null. Parameter order does not matter, because each value goes
	 * where its annotation puts it.
	 */
	@POST("/payments/cart/api/v10/ecom-cart/process_order/")
	suspend fun processOrder(
		@Query("pin_code") pinCode: String?,
		@Query("payment_provider_id") paymentProviderId: String,
		@Body processOrderRequest: ProcessOrderRequest,
		@Query("address_id") addressId: Int?
	): ProcessOrderData


	/**
	 * The result is typed as Any, so the body is parsed without a model, and only success versus a
	 * thrown HttpException carries typed meaning.
	 */
	@PATCH("/payments/api/v5/payment/{payment_id}/")
	suspend fun updatePaymentStatus(
		@Path("payment_id") paymentId: String,
		@Body updatePaymentStatusRequest: UpdatePaymentStatusRequest,
		@Query("lang") lang: String
	): Any


	/**
	 * The String id is substituted into the path, and the user is parsed with the same model that
	 * the update calls return.
	 */
	@GET("/api/v4/user/{id}/")
	suspend fun getUserProfile(@Path("id") id: String): UpdateProfileResponse


	/**
	 * This is the Single twin of updateUserProfile, with the same path, body and response type.
	 */
	@PUT("/api/v4/user/{id}/")
	fun updateUserProfileCall(
		@Path("id") id: String,
		@Body updateProfileRequest: UpdateProfileRequest,
		@Query("lang") lang: String
	): Single<UpdateProfileResponse>

	/**
	 * This is the suspend form, and it throws on a non-2xx status.
	 */
	@PUT("/api/v4/user/{id}/")
	suspend fun updateUserProfile(
		@Path("id") id: String,
		@Body updateProfileRequest: UpdateProfileRequest,
		@Query("lang") lang: String
	): UpdateProfileResponse


	/**
	 * It shares its path with getItemWithAppliedCoupon, which differs only by adding
	 * applied_coupon.
	 */
	@GET("/payments/api/v5/item/{item_id}/")
	suspend fun getQuickBuyItemData(
		@Path("item_id") itemId: String,
		@Query("lang") lang: String
	): QuickBuyData.QbItemDataMain


	/**
	 * The coupon code is always sent here, since the parameter is non-null.
	 */
	@GET("/payments/api/v5/item/{item_id}/")
	suspend fun getItemWithAppliedCoupon(
		@Path("item_id") itemId: String,
		@Query("applied_coupon") appliedCoupon: String,
		@Query("lang") lang: String
	): QuickBuyData.QbItemDataMain


	/**
	 * The itemId is substituted into the add_item_process sub-path of the item.
	 */
	@GET("/payments/api/v5/item/{item_id}/add_item_process/")
	suspend fun getQuickBuyItemProcess(
		@Path("item_id") itemId: String,
		@Query("lang") lang: String
	): QuickBuyData.QbPaymentResponseJson


	/**
	 * The reason and comments travel as URL-encoded query values on a GET. The payment id is an
	 * Int here, while other payment paths take it as a String.
	 */
	@GET("/payments/api/v6/payment/{payment_id}/cancel_payment_v2/")
	suspend fun cancelPayment(
		@Path("payment_id") paymentId: Int,
		@Query("invalid_reason") invalidReason: String,
		@Query("comments") comments: String
	): Any


	/**
	 * The result is parsed into ProcessOrderData, like processOrder, and a null pin code drops the
	 * key.
	 */
	@PATCH("/payments/api/v6/payment/{payment_id}/")
	suspend fun patchPaymentWithPinCode(
		@Path("payment_id") paymentId: String,
		@Query("pin_code") pinCode: String?,
		@Body updatePaymentStatusRequest: UpdatePaymentStatusRequest
	): ProcessOrderData


	/**
	 * app_version is required here, while the Single variant reads a different path version.
	 */
	@GET("/dynamic_ui/api/v3/payments/dynamic_ui/")
	suspend fun getHomePageDynamicUi(@Query("app_version") app_version: Int): HomePageDynamicUIEntity


	/**
	 * shortUrlCode is URL-encoded into the path, so a code containing a slash is sent escaped
	 * rather than as a new segment.
	 */
	@GET("/deeplink/api/v1/redirect-deeplink/{shortUrlCode}")
	fun resolveDeeplink(@Path("shortUrlCode") shortUrlCode: String): Single<DeeplinkCloudFrontData>

	/**
	 * The Single call is made on a different path version from getHomePageDynamicUi but parses
	 * into the same entity.
	 */
	@GET("/dynamic_ui/api/v6/dynamic_ui/")
	fun getHomePageDynamicUiCall(@Query("app_version") app_version: Int): Single<HomePageDynamicUIEntity>


	/**
	 * The default argument means callers that omit app_version send the fixed value shown, so
	 * changing it here moves all of them at once.
	 */
	@GET("/dynamic_ui/api/v3/rewards/dynamic_ui/")
	suspend fun getWalletPageDynamicUi(@Query("app_version") app_version: Int = 301054): WalletPageDynamicUIResponse

	/**
	 * The referrer id is an Int formatted into the path.
	 */
	@GET("/referral/api/v1/referral-user/{referrer_id}/")
	fun getReferralUser(@Path("referrer_id") referrerId: Int): Single<UserReferralData>

	/**
	 * This uses the same base path as getReferralUser but with no id segment.
	 */
	@GET("/referral/api/v1/referral-user/")
	fun getCurrentReferralUser(): Single<UserReferralData>


	/**
	 * The paymentId is substituted into the post_payment_ui sub-path.
	 */
	@GET("/payments/api/v6/payment/{payment_id}/post_payment_ui/")
	suspend fun getPostPaymentUi(@Path("payment_id") paymentId: String, @Query("lang") lang: String): PostPaymentData


	/**
	 * The query string goes under q, and the body is a JSON array of inline items.
	 */
	@GET("/dynamic_ui/api/v1/live-sessions/")
	fun getLiveSessions(@Query("q") query: String): Single<List<InlineApiData>>


	/**
	 * Only page is sent, and the server decides the page size.
	 */
	@GET("/third_parties/voucherify/api/v1/activity/")
	suspend fun getRewardActivity(@Query("page") page: Int): RewardActivityData


	/**
	 * The method takes no parameters and returns one expiry model.
	 */
	@GET("/third_parties/voucherify/api/v1/card/expiry_data/")
	suspend fun getCoinsExpiryData(): CoinsExpiryData


	/**
	 * event_name is URL-encoded as a query value.
	 */
	@GET("/third_parties/voucherify/api/v1/pop-up/")
	fun getRewardPopUp(@Query("event_name") eventName: String): Single<RewardEventBasedDataResponse>


	/**
	 * It shares its path with getWebinarLanding, and adding q plus parsing the body as a list is
	 * what separates search from landing.
	 */
	@GET("/webinar/api/v1/web_detail/")
	suspend fun searchWebinars(@Query("lang") lang: String, @Query("q") query: String): ArrayList<WebinarItem>

	// NOTE: This API is for webinar landing page.
	@GET("/webinar/api/v1/web_detail/")
	suspend fun getWebinarLanding(@Query("lang") lang: String): WebinarLandingData


	/**
	 * The request is paged by page, with one request per subscription.
	 */
	@GET("/dynamic_ui/api/v1/krushi-book/")
	fun getKrushiBook(@Query("page") page: Int): Single<InLineApiPagingDataResponse>


	/**
	 * itemId is substituted into the path, which has no trailing slash.
	 */
	@GET("/nps/get_questions/{item_id}")
	suspend fun getNpsQuestions(@Path("item_id") itemId: String, @Query("lang") lang: String): NPSModelResponse


	/**
	 * The result is typed as Any, so no response model is bound.
	 */
	@POST("/nps/nps_user/")
	suspend fun postNpsResponse(@Body npsPostRequest: NpsPostRequest): Any


	/**
	 * This has the same default-argument behaviour as getWalletPageDynamicUi.
	 */
	@GET("/dynamic_ui/api/v4/dynamic_ui_inline/")
	fun getDynamicUiInline(@Query("app_version") app_version: Int = 301054): Single<DynamicUiInlineEntity>


	/**
	 * The Kotlin name is singular, but the key is section_ids, and the string goes out unchanged
	 * under that key.
	 */
	@GET("/dynamic_ui/api/v6/dynamic_ui_section/section_data/")
	fun getDynamicUiSection(
		@Query("du_id") du_id: Int,
		@Query("section_ids") section_id: String,
		@Query("page") page: Int
	): Single<DUSectionInlineNetworkEntity>


	/**
	 * This parses into the same ServiceDetails model as getActiveFormData.
	 */
	@GET("/core/api/v1/service-details/")
	suspend fun getServiceDetails(): ServiceDetails


	/**
	 * It reads a sub-path of service-details into the same model.
	 */
	@GET("/core/api/v1/service-details/active_form_data/")
	suspend fun getActiveFormData(): ServiceDetails


	/**
	 * The pcr value is sent as an Int query, and the path has no trailing slash.
	 */
	@GET("/core/api/v1/service-details/get_plan_pcr")
	suspend fun getPlanPcr(@Query("pcr") pcr: Int): GetPlanPcr


	/**
	 * The id goes in the path, generate in the query and the plan request as the JSON body.
	 */
	@PATCH("/core/api/v1/service-details/{pcrId}/")
	suspend fun generatePcr(
		@Path("pcrId") pcrId: Int,
		@Query("generate") generate: Int,
		@Body planGenerationRequest: PlanGenerationRequest
	): PCRData

	/**
	 * The result is typed as Any, with no response model bound.
	 */
	@POST("/weatherBasedAdvisory/api/v3/preferred_crops/add_crops/")
	suspend fun addPreferredCrops(@Body addPreferredCropsRequest: AddCropRequest): Any

	/**
	 * A null pop_crop omits the key, while true or false is sent as its string form.
	 */
	@GET("/weatherBasedAdvisory/api/v3/get_list_of_crops/")
	suspend fun getCropList(
		@Query("pop_crop") pop_crop: Boolean?,
		@Query("lang") lang: String
	): ArrayList<CropItem>


	/**
	 * The hyphenated key is sent exactly as written.
	 */
	@GET("/bharatagri/api/v1/pop-pest-details/")
	suspend fun getPopPestDetails(
		@Query("pest-control-id") pestControlId: String,
		@Query("lang") lang: String
	): PopPestDetailsPageData


	/**
	 * The request body is sent as JSON.
	 */
	@POST("/ecom/api/v5/product/web_url_to_app/")
	suspend fun convertWebUrlToApp(@Body requestData: WebUrlToAppRequest): WebUrlToAppData

	/**
	 * The method takes no parameters and returns a single coupon.
	 */
	@GET("/payments/cart/api/v8/coupons/ugc_coupon/")
	suspend fun getUgcCoupon(): Coupon

	/**
	 * A null variantId drops the filter.
	 */
	@GET("/payments/cart/api/v8/coupons/")
	suspend fun getCoupons(@Query("variant_id") variantId: Int?): ArrayList<Coupon>

	/**
	 * version is sent as an Int query value.
	 */
	@GET("/leanServices/api/v1/floating_video/")
	fun getFloatingVideo(@Query("version") version: Int): Single<FloatingVideoViewApiResponse>

	/**
	 * The body is a JSON array of coupons.
	 */
	@GET("/payments/cart/api/v9/coupons/cart_coupons/")
	suspend fun getCartCoupons(): ArrayList<Coupon>

	/**
	 * The bundle and vip item keys are optional, and null ones are omitted, while quantity is
	 * always sent.
	 */
	@GET("/payments/virtual_cart/api/v10/ecom/items/{paymentId}/")
	suspend fun getVirtualCartItem(
		@Path("paymentId") paymentId: Int,
		@Query("bundle_id") bundleId: String?,
		@Query("vip_item_id") vipItemId: String?,
		@Query("quantity") quantity: Int
	): CartPageData

	/**
	 * It shares its path with getVirtualCartItem, so the two differ only by which query keys are
	 * set.
	 */
	@GET("/payments/virtual_cart/api/v10/ecom/items/{paymentId}/")
	suspend fun updateVirtualCartItemQuantity(
		@Path("paymentId") paymentId: Int,
		@Query("quantity") quantity: Int,
		@Query("applied_coupon") appliedCoupon: String?,
		@Query("pin_code") pinCode: String?,
		@Query("bundle_id") bundleId: String?,
		@Query("vip_item_id") vipItemId: String?,
	): CartPageData

	/**
	 * Every query value is nullable and dropped when null, so only the path id is guaranteed.
	 */
	@GET("/payments/virtual_cart/api/v10/ecom/items/{paymentId}/add_item_process/")
	suspend fun processVirtualItem(
		@Path("paymentId") paymentId: Int,
		@Query("payment_provider_id") paymentProviderId: String?,
		@Query("provider") provider: String?,
		@Query("bundle_id") bundleId: String?,
		@Query("vip_item_id") vipItemId: String?,
		@Query("address_id") addressId: Int?
	): ProcessOrderData

	/**
	 * The path has no trailing slash, and both query keys are required.
	 */
	@GET("/payments/virtual_cart/api/v8/ecom/items/{paymentId}/check_serviceability")
	suspend fun checkVirtualItemServiceability(
		@Path("paymentId") paymentId: Int,
		@Query("pin_code") pinCode: String,
		@Query("lang") lang: String
	): CheckPinCodeServiceabilityResponse

	/**
	 * The key matches getProductBundles, but the value here is an Int.
	 */
	@GET("/payments/virtual_cart/api/v9/ecom/product_bundles/")
	suspend fun getVirtualProductBundles(@Query("primary_product_id__in") primary_product_id: Int,
									 @Query("lang") lang: String
	): BundleItemNetworkListEntity

	/**
	 * The body is parsed into the same map shape as getPaymentProviders.
	 */
	@GET("/payments/virtual_cart/api/v8/ecom/payment-provider/")
	suspend fun getVirtualPaymentProviders(): Map<String, ArrayList<PaymentOption>>

	/**
	 * The response is parsed into the same payment model that getQuickBuyItemProcess returns.
	 */
	@GET("/subscriptions/api/v1/subscriptions/create_auto_pay/")
	suspend fun createAutoPaySubscription(@Query("product_id") product_id: String): QuickBuyData.QbPaymentResponseJson

	/**
	 * The body is a JSON array of testimonies.
	 */
	@GET("/farmer_stories/api/v1/story/")
	suspend fun getNorbeNex(@Query("lang") lang: String): ArrayList<FarmerTestimony>

}
