package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

// Applies a loaded cart page; on failure the captured index is passed to the error handler.
class CartPageCollector(
    private val model: QuickBuyAddressV2ViewModel,
    private val index: Int,
) : FlowCollector<Result2<CartPageData>> {

    /**
     * Every emission of the flow shares the index fixed at construction.
     */
    override suspend fun emit(value: Result2<CartPageData>) = handleResult(value)

    private suspend fun handleResult(e: Result2<CartPageData>) {
        // Success ignores the captured index; only the error handler receives it, together with
        // the throwable.
        when (e) {
            is Result2.Success -> model.applyCartPage(e.value)
            is Result2.Error -> { QuickBuyAddressV2ViewModel.handleCartPageError(model, e.throwable, index) }
        }
    }
}
