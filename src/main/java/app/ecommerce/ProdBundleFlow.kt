/*
 * Loads bundle data for a product in the user's language, formats it with
 * ProductDisplayHelper.formatBundle and emits it, or emits the call's error unchanged.
 */
package app.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdBundleDataEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun ProdBundleFlow(
    collector: FlowCollector<Result2<*>>,
    userRepository: UserRepository,
    api: LeanNutriApi,
    productId: Int
) {
    val language = userRepository.getLanguageCode()
    when (val bundle = safeApiCall {
        // A null language code fails the non-null assertion inside the block handed to
        // safeApiCall.
        api.getProductBundleData(productId, language!!)
    }) {
        is Result2.Success<*> -> {
            val entity = ProductDisplayHelper.formatBundle(bundle.value as ProdBundleDataEntity, userRepository)
            collector.emit(Result2.Success(value = entity))
        }
        is Result2.Error -> {
            collector.emit(bundle)
        }
    }
}
