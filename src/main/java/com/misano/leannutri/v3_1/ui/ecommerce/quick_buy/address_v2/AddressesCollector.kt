/*
 * Turns each emitted address-list result into a view model call, passing the constructor's list
 * through unchanged on success and the throwable to the static showError on failure.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

// Applies the loaded address list together with the captured list, or reports the error.
class AddressesCollector(
    private val model: QuickBuyAddressV2ViewModel,
    private val list: ArrayList<ListAddressEntry>,
) : FlowCollector<Result2<List<ListAddressEntry>>> {

    override suspend fun emit(value: Result2<List<ListAddressEntry>>) = handleResult(value)

    private suspend fun handleResult(e: Result2<List<ListAddressEntry>>) {
        // The success value must be an ArrayList at runtime, or the cast throws.
        when (e) {
            is Result2.Success -> model.applyAddresses(e.value as ArrayList<ListAddressEntry>, list)
            is Result2.Error -> QuickBuyAddressV2ViewModel.showError(model, e.throwable)
        }
    }
}
