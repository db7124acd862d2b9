/*
 * Receives pin code serviceability results started by checkPinCodeCoroutine and forwards the
 * response or the throwable to the matching view model callback.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.details

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PinCodeResultCollector(
    private val viewModel: EcommerceProductDetailsViewModel
) : FlowCollector<Result2<*>> {
    override suspend fun emit(value: Result2<*>) {
        // A success payload must be a CheckPinCodeServiceabilityResponse, or the cast throws.
        when (value) {
            is Result2.Success<*> -> viewModel.serviceableSuccessCallback(value.value as CheckPinCodeServiceabilityResponse)
            is Result2.Error -> viewModel.pincodeErrorCallback(value.throwable)
        }
    }
}
