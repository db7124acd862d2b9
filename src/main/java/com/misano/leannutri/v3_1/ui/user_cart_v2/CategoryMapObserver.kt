/*
 * Hands a string-to-string map result to the view model together with the categories list given at
 * construction. Both onCategoryMapLoaded and onCategoryMapFailed receive those same categories,
 * whatever the outcome.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

/**
 * CategoryMapObserver: Handles category mapping results.
 */
class CategoryMapObserver(
    private val viewModel: UserCartV2ViewModel,
    private val categories: ArrayList<CartItemTypeDetails>
) : FlowCollector<Result2<Map<String, String>>> {

    override suspend fun emit(result: Result2<Map<String, String>>) {
        when (result) {
            is Result2.Success -> {
                viewModel.onCategoryMapLoaded(result.data, categories)
            }
            is Result2.Error -> {
                viewModel.onCategoryMapFailed(result.throwable, categories)
            }
        }
    }
}
