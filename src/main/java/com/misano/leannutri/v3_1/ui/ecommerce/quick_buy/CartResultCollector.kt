/*
 * Sends results of a subscription add or remove to the view model, pairing a CartPageData success
 * with the couponCode given at construction.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

class CartResultCollector(
    private val viewModel: EcomQuickBuyBtViewModel,
    private val couponCode: String?
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // couponCode may be null and is passed on unchanged.
                viewModel.onAddOrRemoveSubscriptionSuccess(value.value as CartPageData, couponCode)
            }

            is Result2.Error -> {
                viewModel.onAddOrRemoveSubscriptionError(value.throwable)
            }
        }
    }
}
