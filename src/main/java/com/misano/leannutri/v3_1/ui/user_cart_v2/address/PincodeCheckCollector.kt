/*
 * Feeds pincode serviceability results from a flow into the capture-address view model. A success
 * passes on the response together with a fixed false flag, and a failure hands its throwable to
 * the view model's error handler.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import kotlinx.coroutines.flow.FlowCollector

class PincodeCheckCollector(private val model: CaptureAddressV2ViewModel) :
    FlowCollector<Result2<CheckPinCodeServiceabilityResponse>> {

    override suspend fun emit(result: Result2<CheckPinCodeServiceabilityResponse>) {
        handleResult(result)
    }

    private fun handleResult(result: Result2<CheckPinCodeServiceabilityResponse>) {

        // This false argument sits in the same place where PincodeServiceabilityCollector passes
        // its quickBuy field.
        when (result) {
            is Result2.Success<CheckPinCodeServiceabilityResponse> -> model.onPincodeServiceabilitySuccess(
                result.value,
                false
            )
            is Result2.Error -> model.onPincodeServiceabilityError(result.throwable)
        }
    }
}
