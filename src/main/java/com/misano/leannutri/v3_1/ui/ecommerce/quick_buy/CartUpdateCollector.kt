/*
 * Passes the result of adding a bundle to the virtual cart to the view model, with a success
 * carrying the bundleIndex and checkoutValue set at construction.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

class CartUpdateCollector(
    private val viewModel: EcomQuickBuyBtViewModel,
    private val bundleIndex: Int,
    private val checkoutValue: Int
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is Result2.Success -> {
                val cartPageDataValue = value.value as CartPageData
                // Unlike CartRefreshCollector, this passes checkoutValue only on success, and the
                // error branch never touches checkoutFlag.
                viewModel.onAddBundleToVirtualCartSuccess(cartPageDataValue, bundleIndex, checkoutValue)
            }

            is Result2.Error -> viewModel.onAddBundleToVirtualCartError(value.throwable)
        }
    }
}
