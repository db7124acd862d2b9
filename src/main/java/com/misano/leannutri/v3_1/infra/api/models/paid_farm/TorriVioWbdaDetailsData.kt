/*
 * Holds one detail record that combines media links, a compliance flag, control measures and
 * crop-management text, with every field nullable so absent values stay null instead of blocking
 * construction.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm

import java.util.ArrayList

/**
 * Only imageUrls and compliance are var, so just those two can be reassigned after construction,
 * and as a data class its equality compares every field.
 */
data class TorriVioWbdaDetailsData(
    val id: String?,
    val table: String?,
    val executionDate: String?,
    val title: String?,
    val subTitle: String?,
    val videoUrl: String?,
    val thumbnail: String?,
    var imageUrls: ArrayList<String>?,
    var compliance: Boolean?,
    val controlMeasures: ArrayList<ControlMeasuresData>?,
    val controlMeasureInstructions: String?,
    val advisoryType: String?,
    val activityType: String?,
    val symptoms: String?,
    val nutrientScheduleIds: String?,
    val pestScheduleIds: String?,
    val wbdaDescription: String?,
    val effectOnCrop: String?,
    val preventiveMeasures: String?,
    val organicManagement: String?,
    val chemicalManagement: String?
)
