/*
 * Collects the given items whose recommendation count is positive into a comma-separated id
 * string. If the location's own count is positive too, it sends them through an address update and
 * emits one prepared product map, or the failure.
 */
package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result2<Any>>.checkProductCount(
    repository: UserRepository,
    location: String,
    items: ArrayList<String>,
    api: LeanNutriApi,
    sourceTag: String
) {
    val productCount = repository.getRecommendationProductCount(location)
    var ids = ""

    items.forEach {
        // Each kept id gets a trailing comma, so items a and b with counts 2 and 0 give "a,",
        // which is trimmed below to "a".
        if (repository.getRecommendationProductCount(it) > 0) ids += "$it,"
    }
    // Drop the trailing separator
    ids = ids.replace(",$".toRegex(), "")
    if (productCount > 0 && ids.isNotEmpty()) {
        val result = safeApiCall { CartRepositoryHelper.addressUpdate(api, ids, productCount, sourceTag, repository) }

        if (result is Result2.Success) {
            @Suppress("UNCHECKED_CAST")
            emit(Result2.Success(CartRepositoryHelper.prepareProductMap(result.value, repository)))
        } else {
            emit(result)
        }
    } else {
        emit(Result2.Error(Throwable("FRC product count is zero for location: $items")))
    }
}
