/*
 * Fetches coupons for an optional product id via safeApiCall, then emits a rebuilt Result2.Success
 * on success or the unchanged error to the collector.
 */
package app.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartCountFlow(
    collector: FlowCollector<Result2<*>>,
    api: LeanNutriApi,
    productId: Int?
) {
    when (val result = safeApiCall { api.getCoupons(productId) }) {
        is Result2.Success<*> -> {
            collector.emit(Result2.Success(value = result.value))
        }
        is Result2.Error -> {
            collector.emit(result)
        }
    }
}
