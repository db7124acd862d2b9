/*
 * Routes order processing results to the view model and passes along, with every success, the
 * isRetry flag fixed at construction.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import kotlinx.coroutines.flow.FlowCollector

// Collector for processed orders, passing the flag along to the view model
class ProcessOrderRetryCollector(
    private val model: PaymentOptionsViewModel,
    private val isRetry: Boolean
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // Errors do not get isRetry, so only onOrderRetrySuccess sees the flag, and a
                // value that is not ProcessOrderData throws ClassCastException.
                model.onOrderRetrySuccess(value.value as ProcessOrderData, isRetry)
            }
            is Result2.Error -> {
                model.onOrderRetryError(value.throwable)
            }
        }
    }
}
