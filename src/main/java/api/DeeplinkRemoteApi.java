/*
 * Declares Retrofit endpoints that take a full URL per call: one returns deep-link data as an
 * RxJava Single, the other is a suspend-style call that sends a CustomCF header and resumes its
 * Continuation with a String. The nested helper supplies the header when a caller omits it and
 * then calls the interface method.
 */
package api;

import com.misano.leannutri.v3_1.infra.api.models.DeeplinkCloudFrontData;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;
import io.reactivex.Single;

public interface DeeplinkRemoteApi {
    @GET
    Single<DeeplinkCloudFrontData> getDeeplinkData(@Url String url);

    @GET
    Object getSearchSuggestions(@Url String url, @Header("CustomCF") String customCf, Continuation<? super String> continuation);

    abstract class SearchSuggestionsDefaults {
        /**
         * defaultsMask carries one flag per omitted argument, and only the value 2 flag is
         * handled. With mask 2, customCf becomes the fixed constant while url and continuation
         * pass through unchanged. A non-null superCall is refused before any request is made.
         */
        public static Object getSearchSuggestions$default(DeeplinkRemoteApi deeplinkRemoteApi, String url, String customCf, Continuation continuation, int defaultsMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchSuggestions");
            }
            // Bit 2 of the mask means the header value was left out
            if ((defaultsMask & 2) != 0) {
                customCf = "CUSTOM_CF_KEY_PLACEHOLDER";
            }
            return deeplinkRemoteApi.getSearchSuggestions(url, customCf, continuation);
        }
    }
}
