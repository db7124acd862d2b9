/*
 * Passes a loaded FAQ list to the view model's coupon item callbacks: the list on success, the
 * throwable on error.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductFAQ
import kotlinx.coroutines.flow.FlowCollector

private class FaqListCollector(
    private val viewModel: EcommerceProductDetailsViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        // The cast only checks for an ArrayList, so its element types are not verified here.
        when (value) {
            is Result2.Success<*> -> viewModel.couponItemsSuccessCallback(value.value as ArrayList<ProductFAQ>)
            is Result2.Error -> viewModel.couponItemsErrorCallback(value.throwable)
        }
    }
}
