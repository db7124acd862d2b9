/*
 * Routes each emitted city-list result into the view model, which holds all the state; this
 * collector keeps nothing but its model reference.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

// Applies the loaded list, or signals an app failure.
class CitiesCollector(
    private val model: QuickBuyAddressV2ViewModel,
) : FlowCollector<Result2<List<City>>> {

    override suspend fun emit(value: Result2<List<City>>) = handleResult(value)

    private suspend fun handleResult(e: Result2<List<City>>) {
        // The throwable is dropped, so errorEvent receives only the fixed key.
        when (e) {
            is Result2.Success -> model.applyCities(e.value)
            is Result2.Error -> model.errorEvent.emit("API_ERROR_APP_FAILURE")
        }
    }
}
