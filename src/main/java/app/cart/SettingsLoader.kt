/*
 * Requests the home page dynamic UI for a fixed numeric id and emits one result, with a success
 * rewrapped around the same value.
 */
package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result2<Any>>.settingsLoader(api: LeanNutriApi) {
    val result = safeApiCall { api.getHomePageDynamicUi(301054) }

    if (result is Result2.Success) {
        emit(Result2.Success(result.value))
    } else {
        emit(result)
    }
}
