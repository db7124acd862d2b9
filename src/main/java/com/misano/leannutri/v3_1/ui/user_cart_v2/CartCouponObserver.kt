/*
 * Sends cart results to the same view model handlers as CartCheckoutObserver. Success calls
 * onCartDisplayed with the stored showMessage and refreshCart flags, and errors call onCartFailed.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * CartCouponObserver: Observes cart loading results and displays the loaded cart.
 */
class CartCouponObserver(
    private val viewModel: UserCartV2ViewModel,
    private val showMessage: Boolean,
    private val refreshCart: Boolean
) : FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(result: Result2<CartPageData>) {
        when (result) {
            is Result2.Success -> {
                // Only showMessage and refreshCart come from the instance; the third and fifth
                // arguments are always true.
                viewModel.onCartDisplayed(result.data, showMessage, true, refreshCart, true)
            }
            is Result2.Error -> {
                viewModel.onCartFailed(result.throwable)
            }
        }
    }
}
