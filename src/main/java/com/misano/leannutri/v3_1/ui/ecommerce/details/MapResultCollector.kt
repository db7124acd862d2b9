/*
 * Completes recommendation loading: the view model receives the Int-keyed result map on success,
 * or the throwable on error, together with the recommendation list held since creation.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

private class MapResultCollector(
    private val viewModel: EcommerceProductDetailsViewModel,
    private val list: ArrayList<RecommendationItemModel>
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success<*> -> viewModel.recommendationSuccessCallback(value.value as MutableMap<Int, *>, list)
            is Result2.Error -> viewModel.recommendationErrorCallback(value.throwable, list)
        }
    }
}
