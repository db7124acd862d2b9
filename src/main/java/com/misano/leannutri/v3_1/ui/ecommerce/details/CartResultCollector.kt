/*
 * Hands each quick-buy result from a flow to the view model: the cart page data on success, the
 * throwable on error.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

private class CartResultCollector(
    private val viewModel: EcommerceProductDetailsViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        // A success payload that is not CartPageData fails the cast.
        when (value) {
            is Result2.Success<*> -> viewModel.quickBuySuccessCallback(value.value as CartPageData)
            is Result2.Error -> viewModel.quickBuyErrorCallback(value.throwable)
        }
    }
}
