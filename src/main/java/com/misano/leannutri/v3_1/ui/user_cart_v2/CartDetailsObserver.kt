/*
 * Sends a cart page result to onCartStateLoaded on success and to onCartStateFailed on failure.
 * These are the same two handlers that CartStateObserver uses, and it holds no state beyond the
 * view model.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * CartDetailsObserver: Handles cart details loading results.
 */
class CartDetailsObserver(
    private val viewModel: UserCartV2ViewModel
) : FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(result: Result2<CartPageData>) {
        when (result) {
            is Result2.Success -> {
                viewModel.onCartStateLoaded(result.data)
            }
            is Result2.Error -> {
                viewModel.onCartStateFailed(result.throwable)
            }
        }
    }
}
