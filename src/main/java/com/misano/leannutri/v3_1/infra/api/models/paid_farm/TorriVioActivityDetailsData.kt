/*
 * Holds one activity's details in nullable fields, so callers must null-check each one; only
 * imageUrls and compliance are var, so only they can be reassigned after construction.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm

/**
 * controlMeasures nests lists of ControlMeasuresData, giving groups of measures, while the
 * schedule id fields are single strings rather than lists.
 */
data class TorriVioActivityDetailsData(
    val id: String?,
    val table: String?,
    val executionDate: String?,
    val title: String?,
    val subTitle: String?,
    val videoUrl: String?,
    val thumbnail: String?,
    var imageUrls: ArrayList<String>?,
    var compliance: Boolean?,
    val controlMeasures: ArrayList<ArrayList<ControlMeasuresData>>?,
    val controlMeasureInstructions: String?,
    val advisoryType: String?,
    val activityType: String?,
    val symptoms: ArrayList<String>?,
    val kdDescription: String?,
    val nutrientScheduleIds: String?,
    val pestScheduleIds: String?,
    val wbdaDescription: String?,
    val effectOnCrop: String?,
    val preventiveMeasures: String?,
    val organicManagement: String?,
    val chemicalManagement: String?,
    val ecomShopifyCollection: String?
)
