package api

import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Absolute-URL calls: the deeplink JSON and the search suggestions (a plain string body, so the
 * Retrofit behind it needs the scalars converter). (api/DeeplinkRemoteApi.java is this interface
 * as decompiled Java; it stays out of the build.)
 */
interface DeeplinkRemoteApi {
    @GET
    fun getDeeplinkData(@Url url: String): Single<DeeplinkCloudFrontData>

    @GET
    suspend fun getSearchSuggestions(
        @Url url: String,
        @Header("CustomCF") customCf: String = "CUSTOM_CF_KEY_PLACEHOLDER"
    ): String
}
