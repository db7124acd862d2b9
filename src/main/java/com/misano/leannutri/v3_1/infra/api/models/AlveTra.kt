package com.misano.leannutri.v3_1.infra.api.models

import com.google.gson.annotations.SerializedName

/**
 * AlveTra
 * @param status true/false
 * @param reportId alveTra ID
 * @param customAlveTra custom_soil_report in soil data
 */
data class AlveTra(
    val status: Boolean,
    @SerializedName("report_id")
    val reportId: Int,
    @SerializedName("sample_id")
    val sampleId: Int,
    @SerializedName("custom_soil_report")
    var customAlveTra: String?
)
