/*
 * Carries one nullable pin code, which Gson writes and reads under the key pin_code.
 */
package com.misano.leannutri.v3_1.infra.api.api_requests

import com.google.gson.annotations.SerializedName

data class PinCodeRequest(
    @SerializedName("pin_code")
    val pinCode: String?
)
