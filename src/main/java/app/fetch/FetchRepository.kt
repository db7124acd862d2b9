package app.fetch

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object FetchRepository {
    /**
     * The flow is cold: the API call runs on each collection. It emits exactly one Result2; a
     * success is rewrapped with the same value, and an error passes through unchanged.
     */
    suspend fun fetchResult(leanNutriApi: LeanNutriApi): Flow<Result2<*>> = flow {
        val apiResponse = safeApiCall { leanNutriApi.getCoinsExpiryData() }
        when (apiResponse) {
            is Result2.Success -> emit(Result2.Success(apiResponse.value))
            is Result2.Error -> emit(apiResponse)
        }
    }

    suspend fun fetchResultList(leanNutriApi: LeanNutriApi): Flow<Result2<*>> = flow {
        val apiResponse = safeApiCall { leanNutriApi.getWalletPageDynamicUi() }
        when (apiResponse) {
            is Result2.Success -> emit(Result2.Success(apiResponse.value))
            is Result2.Error -> emit(apiResponse)
        }
    }

    suspend fun fetchResultById(id: Int, leanNutriApi: LeanNutriApi): Flow<Result2<*>> = flow {
        val apiResponse = safeApiCall { leanNutriApi.getRewardActivity(id) }
        when (apiResponse) {
            is Result2.Success -> emit(Result2.Success(apiResponse.value))
            is Result2.Error -> emit(apiResponse)
        }
    }
}
