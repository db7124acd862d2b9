/*
 * Sends a cart update result to the view model. On success the new CartPageData goes to
 * onCartUpdated with the isRefresh flag fixed at construction, and on failure the throwable goes
 * to onCartUpdateFailed.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * CartUpdateObserver: Handles cart update results.
 */
class CartUpdateObserver(
    private val viewModel: UserCartV2ViewModel,
    private val isRefresh: Boolean
) : FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(result: Result2<CartPageData>) {
        when (result) {
            is Result2.Success -> {
                viewModel.onCartUpdated(result.data, isRefresh)
            }
            is Result2.Error -> {
                viewModel.onCartUpdateFailed(result.throwable)
            }
        }
    }
}
