/*
 * Passes each result from a flow to the view model, sending a CartPageData success to
 * virtualCartForQuickBuyDataSuccess and an error's throwable to onVirtualCartError.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

class CartFetchCollector(
    private val viewModel: EcomQuickBuyBtViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // If the success payload is not a CartPageData, this cast throws a
                // ClassCastException.
                viewModel.virtualCartForQuickBuyDataSuccess(value.value as CartPageData)
            }

            is Result2.Error -> {
                viewModel.onVirtualCartError(value.throwable)
            }
        }
    }
}
