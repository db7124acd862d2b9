package com.misano.leannutri.v3_1.infra.repo

import api.LeanNutriApi
import api.safeApiCall

object SuspendFetchHelper {
    /**
     * The result of safeApiCall is discarded, so the caller never learns whether the request
     * failed.
     */
    suspend fun fetch(id: Int, leanNutriApi: LeanNutriApi) {
        safeApiCall {
            leanNutriApi.requestSatelliteHelp(id)
        }
    }
}
