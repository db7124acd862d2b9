/*
 * Passes a loaded cart summary to onCartSummaryLoaded. A failure's throwable goes to
 * onCartRefreshFailed, which is the same failure handler that CartRefreshObserver calls, so both
 * report errors the same way.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * CartSummaryObserver: Handles cart summary loading results.
 */
class CartSummaryObserver(
    private val viewModel: UserCartV2ViewModel
) : FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(result: Result2<CartPageData>) {
        when (result) {
            is Result2.Success -> {
                viewModel.onCartSummaryLoaded(result.data)
            }
            is Result2.Error -> {
                viewModel.onCartRefreshFailed(result.throwable)
            }
        }
    }
}
