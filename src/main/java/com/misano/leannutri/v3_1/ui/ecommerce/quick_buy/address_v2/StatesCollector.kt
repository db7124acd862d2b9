/*
 * Routes each emitted state-list result into the view model, forwarding the list to applyStates on
 * success.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

// Applies the loaded list, or signals an app failure.
class StatesCollector(
    private val model: QuickBuyAddressV2ViewModel,
) : FlowCollector<Result2<List<State>>> {

    override suspend fun emit(value: Result2<List<State>>) = handleResult(value)

    private suspend fun handleResult(e: Result2<List<State>>) {
        // Every error, whatever its cause, becomes the same fixed key on errorEvent.
        when (e) {
            is Result2.Success -> model.applyStates(e.value)
            is Result2.Error -> model.errorEvent.emit("API_ERROR_APP_FAILURE")
        }
    }
}
