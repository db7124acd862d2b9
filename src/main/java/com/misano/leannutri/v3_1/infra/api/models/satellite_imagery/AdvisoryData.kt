/*
 * Holds one advisory entry whose color, title, subtitle and activities list are all nullable.
 */
package com.misano.leannutri.v3_1.infra.api.models.satellite_imagery

data class AdvisoryData(
    val color: String?,
    val title: String?,
    val subTitle: String?,
    val activities: ArrayList<String>?
)
