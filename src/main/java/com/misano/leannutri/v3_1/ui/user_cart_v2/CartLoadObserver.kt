/*
 * Routes one cart load result to the view model. Success data goes to onCartLoaded with the
 * first-load flag, position and selected index fixed at construction, and a failure goes to
 * onCartLoadFailed.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * CartLoadObserver: Handles cart loading results.
 */
class CartLoadObserver(
    private val viewModel: UserCartV2ViewModel,
    private val isFirstLoad: Boolean,
    private val position: Int,
    private val selectedIndex: Int
) : FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(result: Result2<CartPageData>) {
        when (result) {
            is Result2.Success -> {
                viewModel.onCartLoaded(result.data, isFirstLoad, position, selectedIndex)
            }
            is Result2.Error -> {
                viewModel.onCartLoadFailed(result.throwable)
                // A selectedIndex of -1 leaves bottomSheetIndex untouched, while any other value,
                // such as 2, is written back after the failure is reported.
                if (selectedIndex != -1) {
                    viewModel.bottomSheetIndex.value = selectedIndex
                }
            }
        }
    }
}
