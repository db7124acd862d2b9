/*
 * Passes each result to the view model, sending a ProcessOrderData success to onOrderProcessed and
 * an error to onOrderProcessFailed, which are different handlers from OrderProcessCollector's.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import kotlinx.coroutines.flow.FlowCollector

class PaymentOrderCollector(
    private val viewModel: EcomQuickBuyBtViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // This cast fails with a ClassCastException if the payload is not a
                // ProcessOrderData.
                viewModel.onOrderProcessed(value.value as ProcessOrderData)
            }

            is Result2.Error -> {
                viewModel.onOrderProcessFailed(value.throwable)
            }
        }
    }
}
