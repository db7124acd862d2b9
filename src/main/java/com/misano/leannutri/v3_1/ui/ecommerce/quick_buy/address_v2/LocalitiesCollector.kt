/*
 * Routes each emitted locality-list result into the view model, which holds all the state; the
 * collector keeps only its model reference, so repeated emissions are each handled the same way.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

// Applies the loaded list, or signals an app failure.
class LocalitiesCollector(
    private val model: QuickBuyAddressV2ViewModel,
) : FlowCollector<Result2<List<Locality>>> {

    override suspend fun emit(value: Result2<List<Locality>>) = handleResult(value)

    private suspend fun handleResult(e: Result2<List<Locality>>) {
        // Error details are discarded, and errorEvent receives the fixed key instead of the
        // throwable.
        when (e) {
            is Result2.Success -> model.applyLocalities(e.value)
            is Result2.Error -> model.errorEvent.emit("API_ERROR_APP_FAILURE")
        }
    }
}
