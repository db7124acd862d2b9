/*
 * Loads a product's primary details in the user's language, formats them with
 * ProductDisplayHelper.formatProductDetail and emits the result, or emits the call's error
 * unchanged.
 */
package app.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProductDetailFlow(
    collector: FlowCollector<Result2<*>>,
    userRepository: UserRepository,
    api: LeanNutriApi,
    productId: Int
) {
    val language = userRepository.getLanguageCode()
    when (val detail = safeApiCall {
        api.getProductPrimaryDetails(productId = productId, lang = language!!)
    }) {
        is Result2.Success<*> -> {
            // The success value is cast to EcommerceProductDetailNetworkEntity, so any other type
            // throws ClassCastException before anything is emitted.
            val entity = ProductDisplayHelper.formatProductDetail(detail.value as EcommerceProductDetailNetworkEntity, userRepository)
            collector.emit(Result2.Success(value = entity))
        }
        is Result2.Error -> {
            collector.emit(detail)
        }
    }
}
