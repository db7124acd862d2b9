/*
 * Routes each cart items result to the view model's loaded callback or its error callback.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

// Collector for cart items
class CartItemsCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // The cast throws ClassCastException unless the value is a java.util.ArrayList,
                // and element types go unchecked.
                val data = value.value as ArrayList<*>
                model.onCartItemsLoaded(data)
            }
            is Result2.Error -> {
                model.onCartItemsError(value.throwable)
            }
        }
    }
}
