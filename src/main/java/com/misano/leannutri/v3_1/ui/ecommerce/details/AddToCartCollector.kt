/*
 * Forwards each add-to-cart result emitted by a flow to the view model, keeping the recommendation
 * item so the success handler knows which one was added.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import kotlinx.coroutines.flow.FlowCollector

private class AddToCartCollector(
    private val viewModel: EcommerceProductDetailsViewModel,
    private val cart: ProdRecommendationAddedToCart
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        // A success payload that is not CartPageData makes the cast throw.
        when (value) {
            is Result2.Success<*> -> viewModel.addToCartSuccessCallback(value.value as CartPageData, cart)
            is Result2.Error -> viewModel.addToCartErrorCallback(value.throwable)
        }
    }
}
