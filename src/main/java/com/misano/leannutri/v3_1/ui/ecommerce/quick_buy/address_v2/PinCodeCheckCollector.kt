/*
 * Turns each pin code serviceability result into a view model call: success runs
 * applyPinCodeResult with false as its second argument, and failure goes to the static
 * handlePinCodeError with the throwable.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import kotlinx.coroutines.flow.FlowCollector

// Applies the pin code serviceability result with the flag off, or reports the error.
class PinCodeCheckCollector(
    private val model: QuickBuyAddressV2ViewModel,
) : FlowCollector<Result2<CheckPinCodeServiceabilityResponse>> {

    override suspend fun emit(value: Result2<CheckPinCodeServiceabilityResponse>) = handleResult(value)

    private suspend fun handleResult(e: Result2<CheckPinCodeServiceabilityResponse>) {
        // Differs from PinCodeServiceableCollector only in fixing the flag to false.
        when (e) {
            is Result2.Success -> model.applyPinCodeResult(e.value, false)
            is Result2.Error -> QuickBuyAddressV2ViewModel.handlePinCodeError(model, e.throwable)
        }
    }
}
