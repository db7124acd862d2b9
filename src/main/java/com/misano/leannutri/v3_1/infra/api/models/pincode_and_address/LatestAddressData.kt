/*
 * Holds an address record parsed from JSON by Gson; every field is nullable, so absent keys leave
 * null. Each location level pairs a numeric id with its name, and coordinates stay strings.
 */
package com.misano.leannutri.v3_1.infra.api.models.pincode_and_address

import com.google.gson.annotations.SerializedName

/**
 * Only postOfficeId carries an explicit JSON key, post_office_fk_id.
 */
data class LatestAddressData(
    val id              : Int?,
    val name            : String?,
    val phoneNumber     : String?,
    val alternateNumber : String?,
    val pinCode         : String?,
    val latitude        : String?,
    val longitude       : String?,
    val state           : Int?,
    val stateName       : String?,
    val district        : Int?,
    val districtName    : String?,
    val taluka          : Int?,
    val talukaName      : String?,
    val village         : Int?,
    val villageName     : String?,
    val address         : String?,
    val landmark        : String?,// nullable field
    @field:SerializedName("post_office_fk_id")
    val postOfficeId    : Int?,
    val postOffice      : String?
)
