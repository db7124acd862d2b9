/*
 * Passes each process-order result to the view model, sending a ProcessOrderData success to
 * onProcessOrderSuccess and an error's throwable to onProcessOrderError.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import kotlinx.coroutines.flow.FlowCollector

class OrderProcessCollector(
    private val viewModel: EcomQuickBuyBtViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // This cast throws a ClassCastException if the payload is not a ProcessOrderData.
                viewModel.onProcessOrderSuccess(value.value as ProcessOrderData)
            }

            is Result2.Error -> {
                viewModel.onProcessOrderError(value.throwable)
            }
        }
    }
}
