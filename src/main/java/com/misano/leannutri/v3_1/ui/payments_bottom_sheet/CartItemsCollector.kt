package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

// Collector for cart items
class CartItemsCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result> {
    override suspend fun b(value: Result) {
        when (value) {
            is Result.Success -> {
                // The cast checks only that the value is an ArrayList; the element types stay
                // unchecked.
                val data = value.value as ArrayList<*>
                model.onCartItemsLoaded(data)
            }
            is Result.Error -> {
                model.onCartItemsError(value.throwable)
            }
        }
    }
}
