/*
 * Passes each product-bundle result from a flow to the view model, sending the bundle entity on
 * success and the throwable on error.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdBundleDataEntity
import kotlinx.coroutines.flow.FlowCollector

private class BundleResultCollector(
    private val viewModel: EcommerceProductDetailsViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        // The success payload must be a ProdBundleDataEntity for the cast to hold.
        when (value) {
            is Result2.Success<*> -> viewModel.productBundleSuccessCallback(value.value as ProdBundleDataEntity)
            is Result2.Error -> viewModel.productBundleErrorCallback(value.throwable)
        }
    }
}
