package nps

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.api_requests.nps.NpsPostRequest
import com.misano.leannutri.v3_1.infra.api.models.nps_model.NPSModelResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fetches the NPS questions for an item and posts the user's answers. Each flow is cold and emits
 * exactly one Result2 per collection.
 */
object NpsRatingHelper {

    fun getNpsRating(api: LeanNutriApi, itemId: String, lang: String): Flow<Result2<NPSModelResponse>> = flow {
        emit(safeApiCall { api.getNpsQuestions(itemId, lang) })
    }

    fun postNpsRating(api: LeanNutriApi, request: NpsPostRequest): Flow<Result2<Any>> = flow {
        emit(safeApiCall { api.postNpsResponse(request) })
    }
}
