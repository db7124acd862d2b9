/*
 * Carries the address id that Gson reads from the JSON key address_id.
 */
package com.misano.leannutri.v3_1.infra.api.models.pincode_and_address

import com.google.gson.annotations.SerializedName

data class SaveAddressData(
    @field:SerializedName("address_id")
    val addressId: Int
)
