/*
 * Reports the outcome of an add-to-cart step. On success it sends only the stored added-to-cart
 * flag and ignores the payload, while an error goes to the product details error callback.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

private class LoadStateCollector(
    private val viewModel: EcommerceProductDetailsViewModel,
    private val addedToCart: Boolean
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success<*> -> viewModel.addToCartResultCallback(addedToCart)
            is Result2.Error -> viewModel.productDetailsErrorCallback(value.throwable)
        }
    }
}
