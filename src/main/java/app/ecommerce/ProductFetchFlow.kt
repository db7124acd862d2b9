/*
 * Checks whether a product can be served to a pin code, in the user's language, and emits the
 * success value rewrapped or the error unchanged.
 */
package app.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProductFetchFlow(
    collector: FlowCollector<Result2<*>>,
    api: LeanNutriApi,
    productId: Int,
    pinCode: String,
    userRepository: UserRepository
) {
    when (val result = safeApiCall {
        // The language code is passed as returned, with no non-null assertion.
        api.checkProductServiceability(productId = productId, pin_code = pinCode, lang = userRepository.getLanguageCode())
    }) {
        is Result2.Success<*> -> {
            collector.emit(Result2.Success(value = result.value))
        }
        is Result2.Error -> {
            collector.emit(result)
        }
    }
}
