/*
 * Forwards each cart result to the view model. A loaded CartPageData goes to onCartDisplayed with
 * the showMessage and refreshCart flags fixed at construction, and a failure's throwable goes to
 * onCartFailed.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * CartCheckoutObserver: Observes cart loading results and displays the loaded cart.
 */
class CartCheckoutObserver(
    private val viewModel: UserCartV2ViewModel,
    private val showMessage: Boolean,
    private val refreshCart: Boolean
) : FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(result: Result2<CartPageData>) {
        when (result) {
            is Result2.Success -> {
                // The third and fifth arguments are always true for this observer, so only
                // showMessage and refreshCart vary between instances.
                viewModel.onCartDisplayed(result.data, showMessage, true, refreshCart, true)
            }
            is Result2.Error -> {
                viewModel.onCartFailed(result.throwable)
            }
        }
    }
}
