/*
 * Plain data for one feed entry; compliance, displayDate, displayMonth and activity stay mutable
 * after construction.
 */
package com.misano.leannutri.v3_1.infra.api.models.paid_farm

/**
 * Only activity lacks a default and must be passed; both schedule-id strings default to the text
 * "[]".
 */
data class TorriVioFeedItemData(
    val id: String? = "",
    val table: String? = "",
    val advisoryType: String = "",
    val executionDate: String = "",
    val title: String? = "",
    val subTitle: String? = "",
    val videoUrl: String? = "",
    val imageUrl: String? = "",
    val thumbnail: String? = "",
    var compliance: Boolean? = null,
    val nutrientScheduleIds: String? = "[]",
    val pestScheduleIds: String? = "[]",
    val aspectRatio: String? = "",
    val redirectionDl: String? = "",
    val isActivitySeen: Boolean? = null,
    var displayDate: String? = "",
    var displayMonth: String? = "",
    var activity: Int?,
)
