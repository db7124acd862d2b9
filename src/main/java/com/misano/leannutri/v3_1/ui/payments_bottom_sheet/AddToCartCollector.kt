/*
 * Forwards each result of an add-to-cart flow to PaymentOptionsViewModel, pairing a success with
 * the cart item given at construction so the view model knows which recommendation was added.
 */
package com.misano.leannutri.v3_1.ui.payments_bottom_sheet

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdRecommendationAddedToCart
import kotlinx.coroutines.flow.FlowCollector

// Collector for add to cart
class AddToCartCollector(
    private val model: PaymentOptionsViewModel,
    private val cart: ProdRecommendationAddedToCart
) : FlowCollector<Result2<*>> {
    /**
     * A success must carry CartPageData, or the cast throws ClassCastException.
     */
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                val data = value.value as CartPageData
                model.onAddToCartSuccess(data, cart)
            }
            is Result2.Error -> {
                model.onAddToCartError(value.throwable)
            }
        }
    }
}
