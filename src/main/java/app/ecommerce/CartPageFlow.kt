/*
 * Updates a virtual cart item's quantity on the server and emits the resulting cart page,
 * formatted by CartRepositoryHelper, or the call's error unchanged. The product ids sent come from
 * idsParam when it is non-null, otherwise from the keys of productIds.
 */
package app.ecommerce

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import app.cart.CartRepositoryHelper
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun CartPageFlow(
    collector: FlowCollector<Result2<*>>,
    productIds: Map<Int, Int>?,
    idsParam: String?,
    userRepository: UserRepository,
    api: LeanNutriApi,
    id: Int,
    qty: Int,
    promoCode: String?,
    key: String?,
    client: String?
) {
    // Comma-separated product ids from the map keys, without the trailing comma
    val productList = if (productIds != null) {
        var s = ""
        // Builds a map such as {5:1, 9:2} into "5,9,", and the next line strips the final comma to
        // give "5,9". An empty map yields "".
        productIds.keys.forEach { k -> s += "$k," }
        s.replace(Regex(",$"), "")
    } else ""
    val chosenIds = idsParam ?: productList
    when (val result = safeApiCall {
        api.updateVirtualCartItemQuantity(id, qty, promoCode, key, chosenIds, client)
    }) {
        is Result2.Success<*> -> {
            // The success value is cast to CartPageData, so any other type throws before anything
            // is emitted.
            val formatted = CartRepositoryHelper.formatCartPageData(result.value as CartPageData, userRepository, true)
            collector.emit(Result2.Success(value = formatted))
        }
        is Result2.Error -> {
            collector.emit(result)
        }
    }
}
