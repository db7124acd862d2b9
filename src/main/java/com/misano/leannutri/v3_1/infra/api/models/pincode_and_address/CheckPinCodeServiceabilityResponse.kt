package com.misano.leannutri.v3_1.infra.api.models.pincode_and_address

/**
 * Only service, serviceable and the fields after them have defaults; every other field must be passed,
 * even if null.
 */
data class CheckPinCodeServiceabilityResponse(
    var service: Boolean? = false,
    var pinCode: String?,
    var stateName: String?,
    var state: Int?,
    var districtName: String?,
    var district: Int?,
    var talukaName: String?,
    var taluka: Int?,
    var villageName: String?,
    var village: Int?,
    var addressLine1: String?,
    var addressLine2: String?,

    var serviceable: Boolean? = false,
    var deliveryDetails: String? = null,
    var pinCodeType: String? = null,
    var isCod: Boolean? = null,
    var offerServicePincode: Boolean = false,
)
