/*
 * Feeds product information results to the view model: a list of recommendation items on success,
 * the throwable on error.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

private class RecommendationListCollector(
    private val viewModel: EcommerceProductDetailsViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        // Only the ArrayList type is checked by this cast.
        when (value) {
            is Result2.Success<*> -> viewModel.productInformationSuccessCallback(value.value as ArrayList<RecommendationItemModel>)
            is Result2.Error -> viewModel.productInformationErrorCallback(value.throwable)
        }
    }
}
