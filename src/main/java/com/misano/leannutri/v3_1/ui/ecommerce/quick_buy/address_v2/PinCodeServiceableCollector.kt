/*
 * Handles each pin code serviceability result like PinCodeCheckCollector, but forwards a flag
 * chosen at construction instead of a fixed false, so one type serves both settings of
 * applyPinCodeResult's second argument.
 */
package com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.address_v2

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import kotlinx.coroutines.flow.FlowCollector

// Applies the pin code serviceability result with the captured flag, or reports the error.
class PinCodeServiceableCollector(
    private val model: QuickBuyAddressV2ViewModel,
    private val flag: Boolean,
) : FlowCollector<Result2<CheckPinCodeServiceabilityResponse>> {

    override suspend fun emit(value: Result2<CheckPinCodeServiceabilityResponse>) = handleResult(value)

    private suspend fun handleResult(e: Result2<CheckPinCodeServiceabilityResponse>) {
        // Errors ignore the flag, and handlePinCodeError gets only the model and the throwable.
        when (e) {
            is Result2.Success -> model.applyPinCodeResult(e.value, flag)
            is Result2.Error -> QuickBuyAddressV2ViewModel.handlePinCodeError(model, e.throwable)
        }
    }
}
