/*
 * Routes each address-list result from a flow into the capture-address view model: a success hands
 * its list to the second-list handler, and an error sets an error event.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import api.Result2
import kotlinx.coroutines.flow.FlowCollector

class AddressListSecondCollector(private val model: CaptureAddressV2ViewModel) : FlowCollector<Result2<List<*>>> {

    override suspend fun emit(result: Result2<List<*>>) {
        handleResult(result)
    }

    /**
     * The list arrives as List<*>, so the type of its elements is not checked here.
     */
    private fun handleResult(result: Result2<List<*>>) {

        when (result) {
            is Result2.Success<List<*>> -> model.onAddressListSecondLoaded(result.value)
            // Any failure is reported as a generic app failure.
            is Result2.Error -> model.errorEvent.setValue("API_ERROR_APP_FAILURE")
        }
    }
}
