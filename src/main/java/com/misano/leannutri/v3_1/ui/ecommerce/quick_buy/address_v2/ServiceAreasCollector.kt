/*
 * Routes each emitted service-area result into the view model, handing the list of country entries
 * to applyServiceAreas on success.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

// Applies the loaded list, or signals an app failure.
class ServiceAreasCollector(
    private val model: QuickBuyAddressV2ViewModel,
) : FlowCollector<Result2<List<ServiceAreaCountryEntry>>> {

    override suspend fun emit(value: Result2<List<ServiceAreaCountryEntry>>) = handleResult(value)

    private suspend fun handleResult(e: Result2<List<ServiceAreaCountryEntry>>) {
        // On error the throwable is discarded and only the fixed failure key is emitted on
        // errorEvent.
        when (e) {
            is Result2.Success -> model.applyServiceAreas(e.value)
            is Result2.Error -> model.errorEvent.emit("API_ERROR_APP_FAILURE")
        }
    }
}
