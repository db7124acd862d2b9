/*
 * Loads recommended products for a location, asking for as many as the repository's recommendation
 * count for it. It emits one result: the prepared item list, the unchanged failure, or an error
 * when that count is not positive.
 */
package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result2<Any>>.productCountLoader(
    repository: UserRepository,
    location: String, pageSection: String?,
    api: LeanNutriApi, limit: Int?
) {
    val lang = repository.languageCode
    val numberProducts = repository.getRecommendationProductCount(location)
    if (numberProducts > 0) {
        val result = safeApiCall {
            api.getRecommendedProducts(
                location, numberProducts, pageSection, limit, lang
            )
        }

        if (result is Result2.Success) {
            // pageSection is passed on only for the three cart locations, so "cart_bottom" keeps
            // it while any other location gets null.
            val list = CartRepositoryHelper.prepareProductItems(
                result.value,
                repository,
                if (location == "cart_below_products" || location == "cart_bottom" || location == "empty_cart") pageSection
                else null
            )
            emit(Result2.Success(list))
        } else {
            emit(result)
        }
    } else {
        emit(Result2.Error(Throwable("FRC product count is zero for location: $location")))
    }
}
