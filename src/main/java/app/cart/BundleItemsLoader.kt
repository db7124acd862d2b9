/*
 * Fetches one bundle's items in the repository's language code and emits one result. On success
 * the response is cast to BundleItemNetworkListEntity and prepared by CartRepositoryHelper, while
 * any other result is emitted unchanged.
 */
package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkListEntity
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result2<Any?>>.bundleItemsLoader(repository: UserRepository, api: LeanNutriApi, bundleId: String) {
    val result = safeApiCall {
        val langCode = repository.languageCode
        api.getProductBundles(bundleId, langCode)
    }

    if (result is Result2.Success) {
        val list = CartRepositoryHelper.prepareBundleItems(
            result.value as BundleItemNetworkListEntity, repository
        )
        emit(Result2.Success(list))
    } else {
        emit(result)
    }
}
