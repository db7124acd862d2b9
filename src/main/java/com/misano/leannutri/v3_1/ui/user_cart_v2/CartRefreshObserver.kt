/*
 * Routes a cart refresh result to the view model. Success data goes to onCartRefreshed with the
 * stored notify, refreshing and selected-index values, and a failure goes to onCartRefreshFailed.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * CartRefreshObserver: Handles cart refresh results.
 */
class CartRefreshObserver(
    private val viewModel: UserCartV2ViewModel,
    private val shouldNotify: Boolean,
    private val isRefreshing: Boolean,
    private val selectedIndex: Int
) : FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(result: Result2<CartPageData>) {
        when (result) {
            is Result2.Success -> {
                viewModel.onCartRefreshed(result.data, shouldNotify, isRefreshing, selectedIndex)
            }
            is Result2.Error -> {
                viewModel.onCartRefreshFailed(result.throwable)
                // bottomSheetIndex is set only when both conditions hold; if shouldNotify is false
                // or selectedIndex is -1, it keeps its current value.
                if (selectedIndex != -1 && shouldNotify) {
                    viewModel.bottomSheetIndex.value = selectedIndex
                }
            }
        }
    }
}
