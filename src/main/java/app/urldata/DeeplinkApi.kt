package app.urldata

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.web_to_app.WebUrlToAppData
import com.misano.leannutri.v3_1.infra.api.models.web_to_app.WebUrlToAppRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Asks the backend which app screen a web URL stands for (one result, success or error). */
object DeeplinkApi {
    fun getUrlData(api: LeanNutriApi, url: String): Flow<Result2<WebUrlToAppData>> = flow {
        emit(safeApiCall { api.convertWebUrlToApp(WebUrlToAppRequest(url)) })
    }
}
