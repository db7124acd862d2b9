/*
 * Sends each flow result to the view model: a success is cast to CartPageData for
 * dispatchVirtualCartLoaded, and an error goes to dispatchItemError.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

class CartItemCollector(
    private val viewModel: EcomQuickBuyBtViewModel,
    private val position: Int
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                viewModel.dispatchVirtualCartLoaded(value.value as CartPageData)
            }

            is Result2.Error -> {
                // The position given at construction is used only here; the success path ignores
                // it.
                viewModel.dispatchItemError(value.throwable, position)
            }
        }
    }
}
