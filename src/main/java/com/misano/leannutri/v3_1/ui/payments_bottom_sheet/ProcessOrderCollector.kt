/*
 * Sends each order processing result to the view model's processed callback or its error callback.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.ProcessOrderData
import kotlinx.coroutines.flow.FlowCollector

// Collector for processed orders
class ProcessOrderCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // The cast is done inline, so a value that is not ProcessOrderData throws
                // ClassCastException before the callback runs.
                model.onOrderProcessed(value.value as ProcessOrderData)
            }
            is Result2.Error -> {
                model.onOrderProcessError(value.throwable)
            }
        }
    }
}
