/*
 * Routes each cart page result from a flow to the view model, with one callback for each outcome.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

// Collector for cart page data
class CartPageCollector(private val model: PaymentOptionsViewModel) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                // A success whose value is not CartPageData throws ClassCastException out of emit
                // and on up through collect.
                val data = value.value as CartPageData
                model.onCartPageLoaded(data)
            }
            is Result2.Error -> {
                model.onCartPageError(value.throwable)
            }
        }
    }
}
