/*
 * Loads the cart page and emits one result: on success the response is cast to CartPageData,
 * formatted by CartRepositoryHelper with the repository and wrapped again in Result2.Success,
 * while any other result passes through unchanged.
 */
package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result2<Any>>.cartPageLoader2(repository: UserRepository, api: LeanNutriApi) {
    val result = safeApiCall { api.getCartPage() }

    if (result is Result2.Success) {
        val data = CartRepositoryHelper.formatCartPageData(result.value as CartPageData, repository)
        emit(Result2.Success(data))
    } else {
        emit(result)
    }
}
