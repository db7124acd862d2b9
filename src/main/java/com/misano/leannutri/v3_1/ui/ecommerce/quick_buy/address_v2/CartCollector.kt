package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

// Applies the loaded cart data, or passes the error to the cart error handler.
class CartCollector(
    private val model: QuickBuyAddressV2ViewModel,
) : FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(value: Result2<CartPageData>) = handleResult(value)

    private suspend fun handleResult(e: Result2<CartPageData>) {
        // Takes the same CartPageData as CartPageCollector, but routes success to applyCartSummary
        // and errors to handleCartError, with no index.
        when (e) {
            is Result2.Success -> model.applyCartSummary(e.value)
            is Result2.Error -> QuickBuyAddressV2ViewModel.handleCartError(model, e.throwable)
        }
    }
}
