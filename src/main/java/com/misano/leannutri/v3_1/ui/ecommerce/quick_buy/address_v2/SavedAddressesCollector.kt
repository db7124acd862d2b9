/*
 * Routes each emitted saved-address result into the view model: a success list goes to
 * applySavedAddresses as it is, without the ArrayList cast that AddressesCollector applies, and no
 * extra list is passed.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

// Applies the loaded list, or signals an app failure.
class SavedAddressesCollector(
    private val model: QuickBuyAddressV2ViewModel,
) : FlowCollector<Result2<List<ListAddressEntry>>> {

    override suspend fun emit(value: Result2<List<ListAddressEntry>>) = handleResult(value)

    private suspend fun handleResult(e: Result2<List<ListAddressEntry>>) {
        // Failures emit the fixed key rather than calling showError.
        when (e) {
            is Result2.Success -> model.applySavedAddresses(e.value)
            is Result2.Error -> model.errorEvent.emit("API_ERROR_APP_FAILURE")
        }
    }
}
