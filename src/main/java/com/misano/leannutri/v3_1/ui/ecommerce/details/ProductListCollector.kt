/*
 * Forwards product comparison results to the view model, passing the list of product models on
 * success and the throwable on error.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

private class ProductListCollector(
    private val viewModel: EcommerceProductDetailsViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success<*> -> viewModel.productComparisonSuccessCallback(value.value as ArrayList<EcommerceProductModel>)
            is Result2.Error -> viewModel.productComparisonErrorCallback(value.throwable)
        }
    }
}
