/*
 * Delivers product details fetched through the cart-item request used as the fallback path. On
 * success the view model gets the entity paired with the requested variant id, and on failure it
 * gets the throwable through the exit error callback.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DetailsFallbackCollector(
    private val viewModel: EcommerceProductDetailsViewModel,
    private val variantId: Int
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success<*> -> viewModel.productDetailsSuccessCallback(value.value as EcommerceProductDetailNetworkEntity, variantId)
            is Result2.Error -> viewModel.productDetailsExitErrorCallback(value.throwable)
        }
    }
}
