/*
 * Fetches the cart's coupons and emits one result: on success the list is prepared by
 * CartRepositoryHelper together with the optional coupon passed in, which may be null, while other
 * results are emitted unchanged.
 */
package app.cart

import api.LeanNutriApi
import api.Result2
import api.safeApiCall
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import com.misano.leannutri.v3_1.infra.repo.UserRepository
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result2<Any?>>.couponApplier(repository: UserRepository, coupon: Coupon?, api: LeanNutriApi) {
    val result = safeApiCall { api.getCartCoupons() }

    if (result is Result2.Success) {
        @Suppress("UNCHECKED_CAST")
        val list = CartRepositoryHelper.prepareCouponsData(
            result.value as ArrayList<Coupon>, repository, coupon
        )
        emit(Result2.Success(list))
    } else {
        emit(result)
    }
}
