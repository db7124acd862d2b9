/*
 * Forwards cart page data results from a flow to the capture-address view model. A success passes
 * the loaded data, and a failure passes the error's throwable, so the view model decides how to
 * handle the failure.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.CartPageData
import kotlinx.coroutines.flow.FlowCollector

class CartPageDataCollector(private val model: CaptureAddressV2ViewModel) :
    FlowCollector<Result2<CartPageData>> {

    override suspend fun emit(result: Result2<CartPageData>) {
        handleResult(result)
    }

    private fun handleResult(result: Result2<CartPageData>) {

        when (result) {
            is Result2.Success<CartPageData> -> model.onCartPageDataLoaded(result.value)
            is Result2.Error -> model.onCartPageDataError(result.throwable)
        }
    }
}
