/*
 * Declares Retrofit endpoints for profile work: requesting a one-time code for a phone number,
 * fetching a translation map for a language, and updating a user record. Each returns an RxJava
 * Single that emits once, and each sends lang as a query parameter.
 */
package api;

import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.PUT;
import io.reactivex.Single;

public interface ProfileRemoteApi {
    @GET("/api/v2/getOtp/")
    @Headers({"Content-Type: application/json"})
    Single<Object> getOtp(@Query("phone_number") String phoneNumber, @Query("lang") String lang, @Query("type") String type);

    @GET("/sampleco/api/v1/get_trans/")
    @Headers({"Content-Type: application/json"})
    Single<HashMap<String, String>> makeGetTranslationsRequest(@Query("lang") String lang);

    /**
     * Retrofit URL-encodes the id into the path segment, so id 42 targets /api/v4/user/42/, and
     * the request object is written as the body.
     */
    @Headers({"Content-Type: application/json"})
    @PUT("/api/v4/user/{id}/")
    Single<UpdateProfileResponse> updateProfile(@Path("id") String id, @Body UpdateProfileRequest updateProfileRequest, @Query("lang") String lang);
}
