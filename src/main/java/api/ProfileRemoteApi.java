package api;

import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileRequest;
import com.misano.leannutri.data.model.api.updateprofile.UpdateProfileResponse;

import java.util.HashMap;

import http.Body;
import http.Get;
import http.Headers;
import http.Path;
import http.Query;
import http.Update;
import rx.Observable2;

public interface ProfileRemoteApi {
    @Get("/api/v2/getOtp/")
    @Headers({"Content-Type: application/json"})
    Observable2<Object> getOtp(@Query("phone_number") String phoneNumber, @Query("lang") String lang, @Query("type") String type);

    @Get("/sampleco/api/v1/get_trans/")
    @Headers({"Content-Type: application/json"})
    Observable2<HashMap<String, String>> makeGetTranslationsRequest(@Query("lang") String lang);

    @Headers({"Content-Type: application/json"})
    @Update("/api/v4/user/{id}/")
    Observable2<UpdateProfileResponse> updateProfile(@Path("id") String id, @Body UpdateProfileRequest updateProfileRequest, @Query("lang") String lang);
}
