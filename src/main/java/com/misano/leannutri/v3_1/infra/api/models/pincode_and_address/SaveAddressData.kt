package com.misano.leannutri.v3_1.infra.api.models.pincode_and_address

import w6.c_2

/**
 * Unlike LatestAddressData.id, addressId is a non-null Int and must always be supplied.
 */
data class SaveAddressData(
    @field:c_2("address_id")
    val addressId: Int
)
