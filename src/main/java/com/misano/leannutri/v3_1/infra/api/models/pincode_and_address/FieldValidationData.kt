/*
 * Holds one nullable Boolean per address field, plus integer settings for taluka and village
 * input; no field has a default, so each must be passed.
 */
package com.misano.leannutri.v3_1.infra.api.models.pincode_and_address

data class FieldValidationData(
    var name: Boolean?,
    var mobileNumber: Boolean?,
    var alternateNumber: Boolean?,
    var pincode: Boolean?,
    var state: Boolean?,
    var district: Boolean?,
    var taluka: Boolean?,
    var village: Boolean?,
    var houseNumber: Boolean?,
    var landmark: Boolean?,
    var postOffice: Boolean?,
    var talukaAllowInput: Int?,
    var villageAllowInput: Int?,
    var enablePostOffice: Boolean?
)
