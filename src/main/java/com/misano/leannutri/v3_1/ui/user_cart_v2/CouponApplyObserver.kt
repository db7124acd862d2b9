/*
 * Forwards the result of applying a coupon to the view model. Category-wise totals on success go
 * to onCouponApplied.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.Coupon
import kotlinx.coroutines.flow.FlowCollector

/**
 * CouponApplyObserver: Handles coupon application results.
 */
class CouponApplyObserver(
    private val viewModel: UserCartV2ViewModel,
    private val coupon: Coupon
) : FlowCollector<Result2<ArrayList<CategoryWiseTotalBackendEntity>>> {

    override suspend fun emit(value: Result2<ArrayList<CategoryWiseTotalBackendEntity>>) {
        when (value) {
            is Result2.Success -> {
                viewModel.onCouponApplied(value.data)
            }

            is Result2.Error -> {
                // Only the failure path uses the stored coupon, passing it along with the
                // throwable; the success path ignores it.
                viewModel.onCouponApplyFailed(value.throwable, coupon)
            }
        }
    }
}
