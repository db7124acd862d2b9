/*
 * Holds contact numbers, coordinates and an address as a Gson-mapped request body; every field is
 * nullable, mutable and defaults to null, so callers can fill fields in any order.
 */
package com.misano.leannutri.v3_1.infra.api.models.pincode_and_address

import com.google.gson.annotations.SerializedName

data class AddressRequestBody(
    var name: String? = null,

    @SerializedName("phone_number")
    var phoneNumber: String? = null,

    @SerializedName("alternate_number")
    var alternateNumber: String? = null,

    @SerializedName("pin_code")
    var pinCode: String? = null,

    var latitude: String? = null,

    var longitude: String? = null,

    var state: Int? = null,

    @SerializedName("state_name")
    var stateName: String? = null,

    var district: Int? = null,

    @SerializedName("district_name")
    var districtName: String? = null,

    var taluka: Int? = null,

    @SerializedName("taluka_name")
    var talukaName: String? = null,

    var village: Int? = null,

    @SerializedName("village_name")
    var villageName: String? = null,

    var address: String? = null,

    var landmark: String? = null,

    @SerializedName("post_office")
    var postOffice: String? = null,

    @SerializedName("post_office_fk")
    var postOfficeFkId: Int? = null,
)
