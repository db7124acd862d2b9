package app.fetch

import api.LeanNutriApi
import api.Result
import api.safeApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FetchRepository {
    /**
     * The flow is cold: the API call runs on each collection. It emits exactly one Result; a
     * success is rewrapped with the same value, and an error passes through unchanged.
     */
    suspend fun fetchResult(leanNutriApi: LeanNutriApi): Flow<Result> = flow {
        val apiResponse = safeApiCall { leanNutriApi.getCoinsExpiryData() }
        when (apiResponse) {
            is Result.Success -> emit(Result.Success(apiResponse.value))
            is Result.Error -> emit(apiResponse)
        }
    }

    suspend fun fetchResultList(leanNutriApi: LeanNutriApi): Flow<Result> = flow {
        val apiResponse = safeApiCall { leanNutriApi.getAllItems() }
        when (apiResponse) {
            is Result.Success -> emit(Result.Success(apiResponse.value))
            is Result.Error -> emit(apiResponse)
        }
    }

    suspend fun fetchResultById(id: Int, leanNutriApi: LeanNutriApi): Flow<Result> = flow {
        val apiResponse = safeApiCall { leanNutriApi.getRewardActivity(id) }
        when (apiResponse) {
            is Result.Success -> emit(Result.Success(apiResponse.value))
            is Result.Error -> emit(apiResponse)
        }
    }
}
