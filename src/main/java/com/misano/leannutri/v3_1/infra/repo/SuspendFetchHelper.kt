package com.misano.leannutri.v3_1.infra.repo

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import okhttp3.ResponseBody

object SuspendFetchHelper {
    /** Returns the result of safeApiCall, so the caller learns whether the request failed. */
    suspend fun fetch(id: Int, leanNutriApi: LeanNutriApi): Result2<ResponseBody> {
        return safeApiCall {
            leanNutriApi.requestSatelliteHelp(id)
        }
    }
}
