/*
 * Feeds pincode serviceability results from a flow into the capture-address view model, carrying
 * the quickBuy flag given at construction. A success passes the response together with that flag,
 * and an error passes its throwable.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address

import api.Result2
import com.misano.leannutri.v3_1.infra.api.models.pincode_and_address.CheckPinCodeServiceabilityResponse
import kotlinx.coroutines.flow.FlowCollector

class PincodeServiceabilityCollector(
    private val model: CaptureAddressV2ViewModel,
    private val quickBuy: Boolean
) : FlowCollector<Result2<CheckPinCodeServiceabilityResponse>> {

    override suspend fun emit(result: Result2<CheckPinCodeServiceabilityResponse>) {
        handleResult(result)
    }

    private fun handleResult(result: Result2<CheckPinCodeServiceabilityResponse>) {

        when (result) {
            is Result2.Success<CheckPinCodeServiceabilityResponse> -> model.onPincodeServiceabilitySuccess(
                result.value,
                quickBuy
            )
            is Result2.Error -> model.onPincodeServiceabilityError(result.throwable)
        }
    }
}
