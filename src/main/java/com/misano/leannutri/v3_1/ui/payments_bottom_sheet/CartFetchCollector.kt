/*
 * Forwards each cart fetch result to the view model, whether it is a success or an error.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

// Collector for fetching a cart
class CartFetchCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // The value is passed on without a cast, so onCartFetched receives whatever the
                // flow emitted.
                val order = value.value
                model.onCartFetched(order)
            }
            is Result2.Error -> {
                model.onCartFetchError(value.throwable)
            }
        }
    }
}
