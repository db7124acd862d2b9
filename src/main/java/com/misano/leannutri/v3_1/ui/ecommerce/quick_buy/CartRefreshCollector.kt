/*
 * Passes cart refresh results to the view model along with the bundleIndex and checkoutValue fixed
 * at construction. A success hands all three to onCartRefreshed, and an error reports its
 * throwable.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

class CartRefreshCollector(
    private val viewModel: EcomQuickBuyBtViewModel,
    private val bundleIndex: Int,
    private val checkoutValue: Int
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                viewModel.onCartRefreshed(value.value as CartPageData, bundleIndex, checkoutValue)
            }

            is Result2.Error -> {
                viewModel.onCartRefreshFailed(value.throwable)
                // -1 means there is no checkout value to publish
                if (checkoutValue != -1) {
                    // This runs after onCartRefreshFailed, so with checkoutValue 2 the failure
                    // handler runs first and checkoutFlag then becomes 2.
                    viewModel.checkoutFlag.value = checkoutValue
                }
            }
        }
    }
}
